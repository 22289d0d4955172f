package unnamed;

import androidx.preference.Preference;

/** Stands in for androidx's preference click listener. */
public interface PreferenceClickListener {
    boolean onPreferenceClick(Preference preference);
}
