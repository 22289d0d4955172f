package unnamed;

/** Stands in for the browser's delegate that applies window insets. */
public class InsetsDelegate {}
