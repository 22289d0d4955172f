package unnamed;

import java.util.function.DoubleConsumer;

/** Hears an animation's progress, 0 to 1. */
public interface ProgressCallback extends DoubleConsumer {}
