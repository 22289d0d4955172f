/*
 * Click handler for a theme preference: each click flips the checked state of the preference's m0
 * button, then calls l with the preference's g0 value.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import org.chromium.chrome.browser.night_mode.settings.RadioButtonGroupThemePreference;

public final class ThemePreferenceClickListener implements View.OnClickListener {
    public RadioButtonGroupThemePreference preference;

    @Override
    public final void onClick(View v) {
        RadioButtonGroupThemePreference preference = this.preference;
        // Toggle the checked state
        CompoundButton button = preference.m0;
        button.setChecked(!button.isChecked());

        preference.l(preference.g0);
    }
}
