package unnamed;

/** Stands in for the browser's tab delegate interface. */
public interface TabDelegate {}
