package unnamed;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

/**
 * Stands in for the browser's simple modal dialog controller: a button click dismisses the dialog
 * through its manager with that click's cause, and the dismissal hands the cause to the callback.
 */
public class ModalController {
    /** Button types, and the dismissal causes that their clicks give. */
    public static final int POSITIVE = 0, NEGATIVE = 1;
    public static final int POSITIVE_BUTTON_CLICKED = 1, NEGATIVE_BUTTON_CLICKED = 2;

    public final ProfileSupplier dialogManager;
    public final Callback<Integer> onDismissed;

    public ModalController(ProfileSupplier dialogManager, Callback<Integer> onDismissed) {
        this.dialogManager = dialogManager;
        this.onDismissed = onDismissed;
    }

    public void onClick(PropertyModel model, int buttonType) {
        dialogManager.dismissDialog(
                model, buttonType == POSITIVE ? POSITIVE_BUTTON_CLICKED : NEGATIVE_BUTTON_CLICKED);
    }

    public void onDismiss(PropertyModel model, int cause) {
        onDismissed.onResult(cause);
    }
}
