package unnamed;

import android.os.Bundle;

/** Stands in for the browser's bundle helper: a bundle with one int. */
public final class BundleFactory {
    public static Bundle withInt(int value, String key) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }
}
