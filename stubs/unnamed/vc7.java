package unnamed;

/** Stands in for the browser's window component that a thin web view attaches to. */
public class vc7 {}
