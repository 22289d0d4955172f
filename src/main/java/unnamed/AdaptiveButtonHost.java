package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.customtabs.features.toolbar.CustomTabToolbar;
import org.chromium.ui.modelutil.PropertyModel;

/** The custom tab's adaptive button: its toolbar, model, action handler and context. */
public final class AdaptiveButtonHost {
    public CustomTabToolbar mToolbar;
    public PropertyModel mModel;
    public AdaptiveButtonActionHandler mAdaptiveButtonActionHandler;
    public Context mContext;
}
