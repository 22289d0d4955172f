package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

/**
 * The dialog manager observer of one video format dialog: hands that dialog's dismissal to the
 * dialog's controller once, then stops listening.
 */
public final class DialogObserver implements ProfileSupplier.Observer {
    public VideoFormatDialog dialog;

    @Override
    public void onDialogDismissed(PropertyModel model, int cause) {
        if (model != dialog.model) return;
        dialog.dialogManager.removeObserver(this);
        ((ModalController) model.get(DialogProperties.CONTROLLER)).onDismiss(model, cause);
    }
}
