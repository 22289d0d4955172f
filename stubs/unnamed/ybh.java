package unnamed;

/** Stands in for the browser's web contents internals holder. */
public class ybh {}
