package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/** Stands in for AppCompat's AlertDialog.Builder, with a theme. */
public class DialogBuilder extends AlertDialog.Builder {
    public DialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }
}
