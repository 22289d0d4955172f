package unnamed;

/** Turns a broken expectation into an IllegalStateException with its message. */
public final class IllegalStateHandler {
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
