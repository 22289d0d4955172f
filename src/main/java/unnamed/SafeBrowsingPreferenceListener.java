/*
 * Handles preference clicks that lead to the Safe Browsing settings, with the behaviour chosen by
 * the type passed in.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.Preference;

import org.chromium.chrome.browser.privacy.settings.PrivacySettings;
import org.chromium.chrome.browser.safe_browsing.settings.SafeBrowsingSettingsFragment;

// Marks the access point in the preference extras before the Safe Browsing settings open.
public final class SafeBrowsingPreferenceListener implements Preference.OnPreferenceClickListener, web {
  public final int type;

  public SafeBrowsingPreferenceListener(int type) {
    this.type = type;
  }

    /**
     * Returning false leaves the click unhandled, so the preference's normal action still runs,
     * now with access point 1 in its extras.
     */
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SafeBrowsingSettings safeBrowsingSettings = PrivacySettings.H0;
        preference.q().putInt("SafeBrowsingSettingsFragment.AccessPoint", 1);
        return false;
    }

  @Override
  public final boolean h0(Preference preference) {
    // Type 0 reports the click handled and does nothing; any other type records the metrics and
    // opens the settings activity itself with access point 2.
    switch (this.type) {
      case 0:
        return true;
      default:
        MetricsRecorder.record("Settings.SafetyCheck.ManageSafeBrowsing");
        HistogramRecorder.recordEnumerated(3, 9, "Settings.SafetyCheck.Interactions");
        Context context = preference.r;
        SafeBrowsingFragmentState fragmentState = SafeBrowsingSettingsFragment.STATE;
        Bundle bundle =
                BundleFactory.withInt(
                        2, "SafeBrowsingSettingsFragment.AccessPoint");
        context.startActivity(SettingsIntentFactory.create(
                context, SafeBrowsingSettingsFragment.class.getName(), bundle, false));
        // True because the activity was already started here.
        return true;
    }
  }
}
