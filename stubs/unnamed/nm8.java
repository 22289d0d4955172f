// Stands in for an obfuscated view helper: o(view, height) sets the view's layout height.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class nm8 {
    public static void o(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }
}
