package unnamed;

/** Stands in for the browser's side panel animation options. */
public class lw1 {}
