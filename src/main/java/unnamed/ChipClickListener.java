/*
 * On click, hands the stored chip's context to ChipHelper; the clicked view itself is not used.
 */
package unnamed;

import android.view.View;

import org.chromium.components.browser_ui.widget.chips.ChipView;

public final class ChipClickListener implements View.OnClickListener {
    public ChipView chip;

    @Override
    public final void onClick(View v) {
        ChipHelper.handleChipClick(chip.getContext());
    }
}
