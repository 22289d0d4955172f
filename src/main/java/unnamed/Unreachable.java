package unnamed;

/** Reports a state the code should never reach, as an IllegalStateException that keeps its cause. */
public final class Unreachable {
    public static void report(Throwable cause, String message) {
        throw new IllegalStateException(message, cause);
    }
}
