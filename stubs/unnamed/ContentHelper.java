package unnamed;

/** Stands in for the type of the browser's content helper, which the overlay updater keeps. */
public class ContentHelper {}
