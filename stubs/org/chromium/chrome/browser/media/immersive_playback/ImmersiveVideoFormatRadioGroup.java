package org.chromium.chrome.browser.media.immersive_playback;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Stands in for the browser's ImmersiveVideoFormatRadioGroup, the video format choices: one radio
 * button per format, its id the format's number (1 up), the first checked.
 */
public class ImmersiveVideoFormatRadioGroup extends RadioGroup {
    public static final String[] FORMATS = {"Flat", "180 degrees", "360 degrees"};

    public ImmersiveVideoFormatRadioGroup(Context context) {
        super(context);
        for (int i = 0; i < FORMATS.length; i++) {
            RadioButton button = new RadioButton(context);
            button.setId(i + 1);
            button.setText(FORMATS[i]);
            addView(button);
        }
        check(1);
    }

    /** The format whose radio button is checked. */
    public int getCheckedFormat() {
        return getCheckedRadioButtonId();
    }
}
