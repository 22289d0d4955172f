package unnamed;

/** Stands in for the browser's modal dialog manager. */
public class ProfileSupplier {}
