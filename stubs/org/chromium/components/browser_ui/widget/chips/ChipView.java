package org.chromium.components.browser_ui.widget.chips;

import android.content.Context;
import android.view.View;

/** Stands in for the browser's chip widget. */
public class ChipView extends View {
    public ChipView(Context context) {
        super(context);
    }
}
