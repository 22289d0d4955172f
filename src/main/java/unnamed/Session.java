package unnamed;

/** The session a RequestHolder's request belongs to. */
public interface Session {
}
