// Stand-in for the app's outlined runtime helper that throws IllegalStateException.
package unnamed;

public final class IllegalStateHandler {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
