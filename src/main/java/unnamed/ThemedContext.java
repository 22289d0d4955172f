package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** The themed context that popups are built in. */
public class ThemedContext extends ContextThemeWrapper {
    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
    }
}
