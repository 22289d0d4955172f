/*
 * Forwards an Integer result to N.VIJ with the constant 44, but only while the wrapper's r field,
 * read as a long, is nonzero; otherwise the result is dropped.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.components.messages.MessageWrapper;

public final class MessageResultCallback implements Callback {
    public MessageWrapper wrapper;

    @Override
    public final void onResult(Object result) {
        MessageWrapper wrapper = this.wrapper;
        int res = (Integer) result;
        long nativePointer = wrapper.r;
        if (nativePointer != 0) {
            N.VIJ(44, res, nativePointer);
        }
    }
}
