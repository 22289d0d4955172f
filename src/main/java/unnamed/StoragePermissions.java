package unnamed;

import android.os.Build;

import org.chromium.base.Callback;
import org.chromium.ui.base.WindowAndroid;

/** Gets the storage write permission: none is needed from API 33, else held or asked for. */
public final class StoragePermissions {
    public static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";

    public static void request(WindowAndroid window, Callback<Boolean> onResult) {
        if (Build.VERSION.SDK_INT >= 33 || window.hasPermission(WRITE)) {
            onResult.onResult(true);
        } else {
            window.requestPermission(WRITE, onResult);
        }
    }
}
