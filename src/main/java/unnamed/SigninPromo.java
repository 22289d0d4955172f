package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.profiles.Profile;

/**
 * A sign-in promo: its context and profile for the checks of each kind of promo, the listener and
 * the runnable its creator hands in, and what each kind answers.
 */
public abstract class SigninPromo {
    public final Context context;
    public final Profile profile;
    public final PromoListener listener;
    public final Runnable runnable;

    public SigninPromo(Context context, Profile profile, PromoListener listener, Runnable runnable) {
        this.context = context;
        this.profile = profile;
        this.listener = listener;
        this.runnable = runnable;
    }

    public abstract boolean isShowing();

    /** Works out whether the promo shows; true when that changed. */
    public abstract boolean updateVisibility(PromoConfig config);

    public abstract boolean isImpressionLimitReached();

    public abstract String getDescription();

    public abstract int getImpressionCount();

    public abstract int getPromoId();

    public abstract String getPromoName();

    public abstract int getSigninState();

    public abstract String getTitle(String s);

    public abstract void markDismissed();

    public abstract void recordImpression();
}
