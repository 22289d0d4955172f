/*
 * Works out once whether the status held by SplitCompatAppComponentFactory counts as enabled,
 * caches it in mIsEnabled, and serves it through a static accessor on the shared instance. f runs
 * the same initialization when it sees state 1 and then calls ApplicationStatus.l with itself.
 */
package unnamed;

import android.app.Activity;

import org.chromium.base.ApplicationStatus;
import org.chromium.chrome.browser.base.SplitCompatAppComponentFactory;

public final class SplitCompatCheck implements l90 {
    public static SplitCompatCheck sInstance;
    public Boolean mIsEnabled;

    /**
     * sInstance must be set before this is called; the answer is computed on first use and reused
     * afterwards. Unboxing is safe because ensureInitialized always leaves mIsEnabled non-null.
     */
    public static boolean isEnabled() {
        SplitCompatCheck instance = sInstance;
        instance.ensureInitialized();
        return instance.mIsEnabled;
    }

    @Override
    public final void f(Activity activity, int i) {
        // Only state 1 leads to initialization; every other state returns at once.
        if (i != 1) {
            return;
        }
        ensureInitialized();
        ApplicationStatus.l(this);
    }

    public final void ensureInitialized() {
        if (this.mIsEnabled != null) {
            return;
        }
        // While the stored status is -1 or below, b(2) is called before the status is read.
        if (SplitCompatAppComponentFactory.a <= -1) {
            SplitCompatAppComponentFactory.b(2);
        }
        int status = SplitCompatAppComponentFactory.a;
        // Enabled when the status is still -1 or below after that call, or exactly 0; for example,
        // status 1 gives false.
        this.mIsEnabled = Boolean.valueOf(status <= -1 || status == 0);
    }
}
