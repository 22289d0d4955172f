package unnamed;

import androidx.preference.Preference;

/** Stands in for androidx's preference click listener, under its obfuscated name. */
public interface web {
    boolean h0(Preference preference);
}
