package unnamed;

/** The parent that a ChildState points at. */
public class ParentEntry {}
