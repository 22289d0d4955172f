/*
 * Exercises settings helpers, prompts and click listeners under Robolectric, each wired by hand
 * through public fields. Their effects are read back from shared preferences or from static lists
 * such as PermissionUtils.opened, SafetyCheckHelper.launches, MetricsRecorder.actions,
 * HistogramRecorder.samples and ChipHelper.clicks. Each test builds its objects, fires a callback
 * or click, then asserts on views, models, preferences or those lists. The last test pins the
 * order of static key arrays.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.*;

import androidx.preference.Preference;

import java.util.List;

import org.chromium.chrome.browser.autofill.autofill_ai.AutofillAiSaveUpdateEntityPrompt;
import org.chromium.chrome.browser.night_mode.settings.RadioButtonGroupThemePreference;
import org.chromium.chrome.browser.password_edit_dialog.PasswordEditDialogView;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.browser_ui.widget.chips.ChipView;
import org.chromium.ui.modelutil.PropertyModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SettingsPromptsTest {
    /**
     * JUnit makes a new instance for every test, so every test gets a fresh activity driven
     * through create, start and resume.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void signinPromoShowsUntilDismissedOrSeenTwentyTimes() {
        // The promo keeps its impression count and dismissal in these preferences, as clearing
        // them later shows.
        AppPrefs.prefs = activity.getSharedPreferences("app", 0);
        Profile profile = new Profile();
        AutofillSigninPromo promo = new AutofillSigninPromo(activity, profile, null, null);
        // updateVisibility returns false while the profile is not eligible. Once it is eligible it
        // returns true, whether or not the promo ends up showing.
        assertFalse(promo.updateVisibility(null)); // not eligible
        IdentityProvider.forProfile(profile).eligible = true;
        assertTrue(promo.updateVisibility(null) && promo.isShowing());
        FeatureFlags.INSTANCE.enabled.add("EnableSeamlessSignin");
        assertEquals(activity.getString(R.string.signin_promo_autofill_description_seamless), promo.getDescription());
        // A restricted profile hides the promo even though it is eligible.
        StringUtils.restricted.add(profile);
        assertTrue(promo.updateVisibility(null) && !promo.isShowing());
        StringUtils.restricted.clear();
        // Nineteen impressions still show the promo; the twentieth hides it.
        for (int i = 0; i < 19; i++) promo.recordImpression();
        assertTrue(promo.updateVisibility(null) && promo.getImpressionCount() == 19);
        promo.recordImpression();
        assertTrue(promo.updateVisibility(null) && !promo.isShowing());
        // Clearing the preferences resets the count. The update before markDismissed means the
        // final hidden state comes from dismissal alone.
        AppPrefs.prefs.edit().clear().apply();
        promo.updateVisibility(null);
        promo.markDismissed();
        assertTrue(promo.updateVisibility(null) && !promo.isShowing());
    }

    /**
     * Builds a listener of the given type on the fragment, with page id 4 for it to store.
     */
    private static SafetyCheckPreferenceListener safetyCheck(int type, SafetyCheckFragment fragment) {
        SafetyCheckPreferenceListener listener = new SafetyCheckPreferenceListener(type);
        listener.host = fragment;
        listener.pageId = 4;
        return listener;
    }

    @Test
    public void safetyCheckAndSafeBrowsingClicks() {
        Preference preference = new Preference(activity);
        SafetyCheckFragment fragment = new SafetyCheckFragment();
        fragment.prefs = activity.getSharedPreferences("safety", 0);
        PasswordCheckState state = new PasswordCheckState();
        fragment.profileSource = () -> state;
        // Type 0 handles the click, stores page 4 as last_page and adds 10 to
        // PermissionUtils.opened.
        assertTrue(safetyCheck(0, fragment).onPreferenceClick(preference));
        assertEquals(4, fragment.prefs.getInt("last_page", 0));
        assertEquals(List.of(10), PermissionUtils.opened);
        fragment.safetyCheckHelper = new SafetyCheckHelper();
        // Clearing first makes the next assertion prove that type 1 also writes last_page. Type 1
        // then launches the helper with the state from profileSource.
        fragment.prefs.edit().clear().apply();
        assertTrue(safetyCheck(1, fragment).onPreferenceClick(preference));
        assertEquals(4, fragment.prefs.getInt("last_page", 0));
        assertEquals(List.of(state), SafetyCheckHelper.launches);

        // Type 1 declines the click and stores access point 1 in the bundle the assertion reads.
        assertFalse(new SafeBrowsingPreferenceListener(1).onPreferenceClick(preference));
        assertEquals(1, preference.q().getInt("SafeBrowsingSettingsFragment.AccessPoint"));
        // Type 0 is handled without starting an activity. Type 2 starts one whose
        // show_fragment_args carry access point 2, and it records a user action and an
        // interactions sample of 3.
        assertTrue(new SafeBrowsingPreferenceListener(0).h0(preference));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(new SafeBrowsingPreferenceListener(2).h0(preference));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, intent.getBundleExtra("show_fragment_args").getInt("SafeBrowsingSettingsFragment.AccessPoint"));
        assertTrue(MetricsRecorder.actions.contains("Settings.SafetyCheck.ManageSafeBrowsing"));
        assertTrue(HistogramRecorder.samples.contains("Settings.SafetyCheck.Interactions=3"));
    }

    @Test
    public void themeManagedSettingsAndHomepage() {
        ThemePreferenceClickListener theme = new ThemePreferenceClickListener();
        theme.preference = new RadioButtonGroupThemePreference();
        theme.preference.m0 = new CheckBox(activity);
        theme.preference.g0 = 2;
        // The click checks the preference's box and reports the value 2, once.
        theme.onClick(null);
        assertTrue(theme.preference.m0.isChecked());
        assertEquals(List.of(2), theme.preference.reported);

        PreferenceFlags flags = new PreferenceFlags();
        flags.managed = true;
        // Managed with enabled unset counts as both disabled and managed; setting enabled lifts
        // the disabled state.
        SettingsPreferenceEnabler enabler = new SettingsPreferenceEnabler(new Profile(), flags);
        assertTrue(enabler.isPreferenceDisabled(null) && enabler.isPreferenceManaged(null));
        flags.enabled = true;
        assertFalse(enabler.isPreferenceDisabled(null));

        ProfileManager.lastUsedProfile = new Profile();
        PrefWatcher prefs = PrefWatcher.forProfile(ProfileManager.lastUsedProfile);
        prefs.values.put("homepage", "https://start.example/");
        HomepageSettingsRunnable runnable = new HomepageSettingsRunnable();
        runnable.owner = new HomepageState();
        // Two runs still leave three observed prefs, with the owner listed once on the home button
        // key, so repeat runs add no observers. The homepage pref is copied to the owner.
        runnable.run();
        runnable.run();
        assertEquals(3, prefs.observers.size());
        assertEquals(List.of(runnable.owner), prefs.observers.get("browser.show_home_button"));
        assertEquals("https://start.example/", runnable.owner.homepage);
    }

    @Test
    public void autofillAndPasswordUi() {
        AutofillAiSaveUpdateEntityPrompt prompt = new AutofillAiSaveUpdateEntityPrompt();
        prompt.g = true;
        prompt.f = new EntityPromptCoordinator();
        prompt.f.owner = new PropertyModelHolder();
        prompt.f.owner.model = new PropertyModel();
        prompt.f.view = new View(activity);
        AutofillAiSaveClickListener save = new AutofillAiSaveClickListener();
        save.prompt = prompt;
        // Save clears the prompt's flag, sets SAVE_CLICKED on the model and disables the view.
        save.onClick(null);
        assertFalse(prompt.g);
        assertTrue(prompt.f.owner.model.h(EntityPromptProperties.SAVE_CLICKED));
        assertFalse(prompt.f.view.isEnabled());

        PasswordDropdownClickListener dropdown = new PasswordDropdownClickListener();
        dropdown.dialogView = new PasswordEditDialogView();
        AutoCompleteTextView names = dropdown.dialogView.r = new AutoCompleteTextView(activity);
        names.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, List.of("ann")));
        // The field is put on screen first, because a drop-down popup needs its anchor to be in a
        // window.
        activity.setContentView(names);
        dropdown.onClick(null);
        assertTrue(names.isPopupShowing());

        Exception error = new IllegalStateException();
        // The error reaches the log under cr_SyncSettingsUtils as the throwable of the first
        // entry.
        new SyncTrustedVaultCallback().onResult(error);
        assertSame(error, ShadowLog.getLogsForTag("cr_SyncSettingsUtils").get(0).throwable);

        ChipClickListener chip = new ChipClickListener();
        chip.chip = new ChipView(activity);
        // The chip click records the chip's context, which is the activity.
        chip.onClick(null);
        assertEquals(List.of(activity), ChipHelper.clicks);
    }

    @Test
    public void tintOverlayHidesAndTints() {
        // Wires the updater by hand: a coordinator with a view, a registry holding the tint
        // callback, a processor entry keyed by the model, and a scrim supplier that reports true.
        PropertyModelUpdater updater = new PropertyModelUpdater();
        updater.coordinator = new OverlayCoordinator();
        updater.coordinator.view = new View(activity);
        updater.callbacks = new CallbackRegistry();
        updater.callback = new TintResultCallback();
        updater.callback.owner = updater;
        updater.callbacks.add(updater.callback);
        updater.controller = new ProcessorRegistry();
        updater.scrim = () -> true;
        PropertyModel model = updater.model = new PropertyModel();
        ProcessorEntry entry = new ProcessorEntry();
        entry.state = new TintState();
        entry.state.model = model;
        updater.controller.entries.put(model, entry);

        // A true result sets the dark background colour both on the model and in the entry's
        // state.
        updater.callback.onResult(true);
        int dark = activity.getColor(android.R.color.background_dark);
        assertEquals(dark, model.values.get(TintProperties.TINT_COLOR));
        assertEquals(dark, entry.state.tintColor.get());

        // hideIfShowing does nothing while the coordinator state is false. Once the state is true,
        // it drops the model, empties the callbacks and sets the state back to false.
        updater.hideIfShowing(); // not showing
        assertSame(model, updater.model);
        updater.coordinator.state.value = true;
        updater.hideIfShowing();
        assertNull(updater.model);
        assertTrue(updater.callbacks.isEmpty());
        assertEquals(false, updater.coordinator.state.value);
    }

    @Test
    public void propertyKeysKeepTheirOrder() {
        // The arrays must keep this exact order. Only indices 0 and 14 to 17 of the presets are
        // pinned, so that array needs at least 18 entries.
        assertArrayEquals(new ModelKey[] {ObserverRegistry.profileObserver, ObserverRegistry.nullObserver}, ObserverRegistry.observers);
        assertArrayEquals(new PropertyObserver[] {PropertyKeyGroups.titleKey, PropertyKeyGroups.subtitleKey,
                PropertyKeyGroups.iconKey, PropertyKeyGroups.buttonKey, PropertyKeyGroups.checkboxKey,
                PropertyKeyGroups.imageKey, PropertyKeyGroups.tintKey, PropertyKeyGroups.visibilityKey},
                PropertyKeyGroups.allKeys);
        PropertyObserver[] presets = PresetRegistry.ALL_PRESETS;
        assertEquals(List.of(BaseItemProperties.TITLE, BaseItemProperties.ON_LONG_CLICK, PresetRegistry.SECONDARY_PALETTE,
                PresetRegistry.PRIMARY_PALETTE, PresetRegistry.EMPTY_HOLDER), List.of(presets[0], presets[14], presets[15],
                presets[16], presets[17]));
    }
}
