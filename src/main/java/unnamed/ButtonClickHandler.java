package unnamed;

import org.chromium.base.Callback;

/**
 * Hears how the video format dialog was dismissed: Play finishes the request with the checked
 * format, Cancel and every other dismissal cancel it.
 */
public final class ButtonClickHandler implements Callback<Integer> {
    public VideoFormatDialog dialog;

    @Override
    public void onResult(Integer cause) {
        FullscreenVideoController controller = dialog.delegate.controller;
        if (cause == ModalController.POSITIVE_BUTTON_CLICKED) {
            controller.finishWithResult(0, dialog.radioGroup.getCheckedFormat(), 0);
        } else {
            controller.onCancelled(null);
        }
    }
}
