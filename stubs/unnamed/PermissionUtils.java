package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the browser's system settings launcher: each page opened is kept. */
public final class PermissionUtils {
    public static final List<Integer> opened = new ArrayList<>();

    public static void openSettings(Context context, int page) {
        opened.add(page);
    }
}
