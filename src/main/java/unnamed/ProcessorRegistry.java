package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The overlay models in use, each with its entry. */
public final class ProcessorRegistry {
    public final Map<Object, ProcessorEntry> entries = new HashMap<>();
}
