// Stand-in for Kotlin's outlined checkNotNull failure, see IllegalStateHandler.
package unnamed;

public final class Checks {
    public static void fail(String message) {
        IllegalStateHandler.fail(message);
    }
}
