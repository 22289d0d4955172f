/*
 * Adapts a generic Callback to a BooleanResultHandler by casting each result to Boolean and
 * passing it on; a value of another type throws ClassCastException.
 */
package unnamed;

import org.chromium.base.Callback;

public final class BooleanResultCallback implements Callback {
    public BooleanResultHandler delegate;

    @Override
    public final void onResult(Object value) {
        Boolean boolResult = (Boolean) value;
        delegate.handle(boolResult);
    }
}
