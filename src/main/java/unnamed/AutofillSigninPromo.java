/*
 * Sign-in promo for autofill and passwords. It is hidden once dismissed, once 20 impressions are
 * counted, or for a restricted profile, and otherwise it is shown only when the profile's identity
 * provider reports eligibility. updateVisibility turns these checks into a 0/1 flag in visibility,
 * which isShowing reads. Title and description switch to the seamless-sign-in strings when the
 * EnableSeamlessSignin flag is on.
 */
package unnamed;

import android.content.Context;

import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.Profile;

public final class AutofillSigninPromo extends SigninPromo {
    /**
     * Preference key passed to the preference calls in getImpressionCount,
     * isImpressionLimitReached and recordImpression, so all three work on the same count.
     */
    public String impressionCountKey;
    /**
     * 1 when the last updateVisibility found the promo eligible, 0 otherwise; it starts at 0, so
     * isShowing is false until updateVisibility has run.
     */
    public int visibility;

    public AutofillSigninPromo(Context context, Profile profile, PromoListener listener, Runnable runnable) {
        super(context, profile, listener, runnable);
    }

    @Override
    public final boolean isShowing() {
        return this.visibility != 0;
    }

    @Override
    public final boolean updateVisibility(PromoConfig config) {
        int visible;
        // Any one of dismissed, impression limit reached or restricted profile forces 0 without
        // asking the identity provider at all.
        if(!AppPrefs.prefs.getBoolean("Chrome.SigninPromoAutofillAndPasswords.Dismissed", false) && !this.isImpressionLimitReached() && !StringUtils.isRestricted(this.profile)) {
            IdentityProvider.get();
            visible = IdentityProvider.forProfile(this.profile).isEligible() ? 1 : 0;
        }
        else {
            visible = 0;
        }
        // Reports only a transition, e.g. 0 to 1 the first time the profile becomes eligible; a
        // repeat call with the same outcome returns false.
        boolean changed = this.visibility != visible;
        this.visibility = visible;
        return changed;
    }

    @Override
    public final boolean isImpressionLimitReached() {
        // With a count of 19 this is false and the promo may still show; 20 or more makes
        // updateVisibility choose 0.
        return SharedPreferencesManager.e(this.impressionCountKey) >= 20;
    }

    @Override
    public final String getDescription() {
        return this.context.getString(FeatureFlags.INSTANCE.isEnabled("EnableSeamlessSignin") ? R.string.signin_promo_autofill_description_seamless : R.string.signin_promo_autofill_description);
    }

    @Override
    public final int getImpressionCount() {
        return SharedPreferencesManager.e(this.impressionCountKey);
    }

    @Override
    public final int getPromoId() {
        return 101;
    }

    @Override
    public final String getPromoName() {
        return "AutofillAndPasswords";
    }

    @Override
    public final int getSigninState() {
        return PromoStateHelper.stateFor(this.context);
    }

    @Override
    public final String getTitle(String s) {
        return this.context.getString(FeatureFlags.INSTANCE.isEnabled("EnableSeamlessSignin") ? R.string.signin_promo_autofill_title_seamless : R.string.signin_promo_autofill_title);
    }

    @Override
    public final void markDismissed() {
        // Uses the same Dismissed key that updateVisibility reads before deciding visibility.
        ChromeSharedPreferences.getInstance().j("Chrome.SigninPromoAutofillAndPasswords.Dismissed", true);
    }

    @Override
    public final void recordImpression() {
        SharedPreferencesManager.c(this.impressionCountKey);
    }
}
