// Stand-in for androidx.pdf's outlined check failure, see IllegalStateHandler.
package unnamed;

public final class Failures {
    public static void illegalState(String message) {
        IllegalStateHandler.fail(message);
    }
}
