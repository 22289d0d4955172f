package androidx.appcompat.app;

import android.content.Context;

/** Stands in for AppCompat's AlertDialog (no Maven Central jar serves it): its Builder is Android's, with a theme. */
public class AlertDialog {
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context, int themeResId) {
            super(context, themeResId);
        }
    }
}
