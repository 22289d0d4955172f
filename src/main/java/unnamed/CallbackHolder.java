package unnamed;

import org.chromium.base.Callback;

/** Holds the callback that receives the packed video format result. */
public final class CallbackHolder {
    public Callback<Integer> callback;
}
