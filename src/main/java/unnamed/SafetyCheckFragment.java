package unnamed;

import android.content.SharedPreferences;

/** The safety check settings page: its prefs, its helper, and where its password check state comes from. */
public final class SafetyCheckFragment {
    public SharedPreferences prefs;
    public SafetyCheckHelper safetyCheckHelper;
    public ProfileSource profileSource;

    /** Gives the password check state of the page's profile. */
    public interface ProfileSource {
        PasswordCheckState getPasswordCheckState();
    }
}
