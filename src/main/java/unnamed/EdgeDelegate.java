package unnamed;

/** The edge panel's delegate; an implementation that adds nothing changes nothing. */
public interface EdgeDelegate {}
