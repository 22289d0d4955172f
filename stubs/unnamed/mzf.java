package unnamed;

/** Stands in for the browser's thin web view constraints. */
public class mzf {}
