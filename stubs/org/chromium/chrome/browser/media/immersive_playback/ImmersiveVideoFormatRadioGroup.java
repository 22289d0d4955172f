package org.chromium.chrome.browser.media.immersive_playback;

import android.content.Context;
import android.widget.RadioGroup;

/** Stands in for the browser's ImmersiveVideoFormatRadioGroup, the video format choices. */
public class ImmersiveVideoFormatRadioGroup extends RadioGroup {
    public ImmersiveVideoFormatRadioGroup(Context context) {
        super(context);
    }
}
