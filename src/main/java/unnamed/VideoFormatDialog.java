package unnamed;

import android.content.res.Resources;

import org.chromium.chrome.browser.media.immersive_playback.ImmersiveVideoFormatRadioGroup;
import org.chromium.ui.modelutil.PropertyModel;

/** The immersive video format dialog: its model, choices, manager and observer. */
public final class VideoFormatDialog {
    public DialogObserver observer;
    public Resources resources;
    public ProfileSupplier dialogManager;
    public DialogDelegate delegate;
    public ImmersiveVideoFormatRadioGroup radioGroup;
    public PropertyModel model;
}
