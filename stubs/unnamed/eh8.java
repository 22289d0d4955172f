package unnamed;

import java.util.List;

/** Stands in for Compose's MeasurePolicy (obfuscated): b is measure. */
public interface eh8 {
    n88 b(o88 scope, List measurables, long constraints);
}
