package unnamed;

/** One child that a ChildState lists. */
public class ChildEntry {}
