package unnamed;

import java.util.function.Supplier;

/** Stands in for the browser's profile supplier. */
public interface h19 extends Supplier {}
