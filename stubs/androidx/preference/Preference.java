package androidx.preference;

import android.content.Context;
import android.os.Bundle;

/**
 * Stands in for androidx's Preference (no Maven Central jar serves it): its context, under both
 * names the code reads it by, its extras, and its click listener.
 */
public class Preference {
    public final Context mContext;
    public final Context r;
    private Bundle extras;

    public Preference(Context context) {
        mContext = context;
        r = context;
    }

    /** The extras, made on first use. */
    public Bundle q() {
        if (extras == null) extras = new Bundle();
        return extras;
    }

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }
}
