package unnamed;

import android.content.Context;

/** Stands in for the browser's sign-in state lookup: the state the host set. */
public final class PromoStateHelper {
    public static int state;

    public static int stateFor(Context context) {
        return state;
    }
}
