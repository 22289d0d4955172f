/*
 * Click listener for Safety Check preferences that picks its action from the type fixed at
 * construction. Both branches save pageId into the host fragment's prefs and consume the click, so
 * host and pageId must be set before any click arrives.
 */
package unnamed;

import android.content.Context;

import androidx.preference.Preference;

public final class SafetyCheckPreferenceListener implements Preference.OnPreferenceClickListener {
    public final int type;
    public SafetyCheckFragment host;
    public int pageId;

    public SafetyCheckPreferenceListener(int i) {
        this.type = i;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        switch (this.type) {
            // Type 0 opens system settings through PermissionUtils with the preference's context.
            case 0:
                SafetyCheckFragment safetyCheckFragment = this.host;
                PreferenceHelper.save(this.pageId, safetyCheckFragment.prefs);
                Context context = preference.mContext;
                ProfileSupplier profileSupplier = (ProfileSupplier) safetyCheckFragment.profileSource.getPasswordCheckState().get();
                PermissionUtils.openSettings(context, 10);
                return true;
            // Any type other than 0 records the manage-passwords metrics first, then launches the
            // password manager with the host's password check state.
            default:
                SafetyCheckFragment safetyCheckFragment2 = this.host;
                int i = this.pageId;
                MetricsRecorder.record("Settings.SafetyCheck.ManagePasswords");
                HistogramRecorder.recordEnumerated(2, 9, "Settings.SafetyCheck.Interactions");
                PreferenceHelper.save(i, safetyCheckFragment2.prefs);
                SafetyCheckHelper safetyCheckHelper2 = safetyCheckFragment2.safetyCheckHelper;
                Context context2 = preference.mContext;
                PasswordCheckState passwordCheckState = safetyCheckFragment2.profileSource.getPasswordCheckState();
                // getClass throws NullPointerException here if the helper is null, before the
                // static launch call runs.
                safetyCheckHelper2.getClass();
                SafetyCheckHelper.launchPasswordManager(context2, passwordCheckState);
                return true;
        }
    }
}
