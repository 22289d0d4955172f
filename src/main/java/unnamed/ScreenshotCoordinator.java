package unnamed;

import androidx.fragment.app.FragmentActivity;

import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;

/** The screenshot share sheet's parts: its model (the bitmap), activity, window and callback. */
public final class ScreenshotCoordinator {
    public PropertyModel model;
    public FragmentActivity activity;
    public ScreenshotCallback callback;
    public WindowAndroid windowAndroid;
}
