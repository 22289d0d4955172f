// Stand-in for Kotlin's closeFinally: closes, keeping a failure in close under the first one.
package unnamed;

import com.android.extensions.xr.node.NodeTransaction;

public final class TransactionCloser {
    public static void close(NodeTransaction closeable, Throwable cause) {
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
