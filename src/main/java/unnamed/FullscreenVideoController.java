/*
 * Shows a video format dialog when fullscreen becomes available and reports one packed integer
 * result. onAvailable and onCancelled each first undo any fullscreen request, then either finish
 * at once or build and show the dialog. finishWithResult clears the dialog references and calls
 * resultCallback at most once. release tears everything down, dismissing an open dialog and
 * finishing with code 2 if a result is still owed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import java.util.function.Supplier;

import org.chromium.chrome.browser.fullscreen.FullscreenManager;
import org.chromium.chrome.browser.media.immersive_playback.ImmersiveVideoFormatRadioGroup;
import org.chromium.chrome.browser.tab.TabImpl;

public final class FullscreenVideoController implements FullscreenObserver {
    /**
     * Its target is set to null before the handle is dropped, in both finishWithResult and
     * release.
     */
    public CallbackHandle pendingDialog;
    public boolean fullscreenRequested;
    /**
     * A nonzero pendingState or pendingReason makes onAvailable report them instead of showing the
     * dialog.
     */
    public int pendingState;
    public int pendingReason;
    public VideoTabObserver observer;
    public Activity activity;
    public Supplier tabModelSupplier;
    public Supplier observerRegistrySupplier;
    /**
     * Set to null after its one call, so finishWithResult never reports twice.
     */
    public CallbackHolder resultCallback;
    public VideoFormatDialog dialog;
    public FullscreenListener listener;
    public FullscreenManager fullscreenManager;
    public TabImpl tab;

    @Override
    public final void onCancelled(Object tab) {
        // Cancellation reports code 1 with zero state and reason.
        restoreFullscreen();
        finishWithResult(1, 0, 0);
    }

    public final void finishWithResult(int resultCode, int state, int reason) {
        if (this.pendingDialog != null) {
            this.pendingDialog.target = null;
            this.pendingDialog = null;
        }
        this.dialog = null;
        if (this.resultCallback != null) {
            // The code goes in bits 0-3, the state from bit 4 and the reason from bit 8; for
            // example code 0, state 2, reason 3 gives 0 | 32 | 768 = 800. The code and state must
            // stay below 16 to keep the fields apart.
            int value = resultCode | (state << 4) | (reason << 8);
            this.resultCallback.callback.onResult(value);
            this.resultCallback = null;
        }
    }

    public final void release() {
        if (this.pendingDialog != null) {
            this.pendingDialog.target = null;
            this.pendingDialog = null;
        }
        restoreFullscreen();
        ((SnackbarProvider) this.observerRegistrySupplier.get()).removeObserver(this);
        VideoFormatDialog dialog = this.dialog;
        if (dialog != null) {
            ProfileSupplier dialogManager = dialog.dialogManager;
            // A non-null model means the dialog is still up: its observer is removed, it is
            // dismissed with code 4, and model is set to null so this runs only once.
            if (dialog.model != null) {
                dialogManager.removeObserver(dialog.observer);
                dialogManager.dismissDialog(dialog.model, 4);
                dialog.model = null;
            }
            this.dialog = null;
        }
        if (this.resultCallback != null) {
            // A result still owed at release is reported as code 2.
            finishWithResult(2, 0, 0);
        }
    }

    @Override
    public final void onAvailable(Object incognitoObj) {
        restoreFullscreen();

        int state = this.pendingState;
        int reason = this.pendingReason;

        // A pending state or reason is reported with code 0, and no dialog is shown.
        if (state != 0 || reason != 0) {
            finishWithResult(0, state, reason);
            return;
        }

        ProfileSupplier profileSupplier = (ProfileSupplier) this.tabModelSupplier.get();
        if (profileSupplier == null) {
            // Without a dialog manager, the request finishes with code 3.
            finishWithResult(3, 0, 0);
            return;
        }

        Context activity = this.activity;
        DialogDelegate delegate = new DialogDelegate();
        delegate.controller = this;
        VideoFormatDialog dialog = new VideoFormatDialog();
        DialogObserver dialogObserver = new DialogObserver();
        dialogObserver.dialog = dialog;
        dialog.observer = dialogObserver;
        Resources resources = activity.getResources();
        dialog.resources = resources;
        dialog.dialogManager = profileSupplier;
        dialog.delegate = delegate;
        // Stored before the dialog is shown, so that release and finishWithResult can reach it.
        this.dialog = dialog;

        // The same padding is applied on the left and right, with none on top or bottom.
        int paddingH = resources.getDimensionPixelSize(R.dimen.video_format_dialog_padding);
        dialog.radioGroup = new ImmersiveVideoFormatRadioGroup(activity);
        dialog.radioGroup.setPadding(paddingH, 0, paddingH, 0);
        dialog.radioGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ButtonClickHandler buttonHandler = new ButtonClickHandler();
        buttonHandler.dialog = dialog;
        ModalController property = new ModalController(profileSupplier, buttonHandler);

        PropertyModelBuilder propertyModelBuilder = new PropertyModelBuilder(DialogProperties.ALL_KEYS);
        propertyModelBuilder.withObject(DialogProperties.CONTROLLER, property);
        propertyModelBuilder.withStringResource(DialogProperties.TITLE, resources, R.string.video_format_dialog_title);
        propertyModelBuilder.withObject(DialogProperties.CUSTOM_VIEW, dialog.radioGroup);
        propertyModelBuilder.withStringResource(DialogProperties.POSITIVE_BUTTON_TEXT, resources, R.string.video_format_dialog_positive);
        propertyModelBuilder.withStringResource(DialogProperties.NEGATIVE_BUTTON_TEXT, resources, R.string.video_format_dialog_negative);
        propertyModelBuilder.withInt(DialogProperties.BUTTON_STYLES, 1);
        propertyModelBuilder.withBoolean(DialogProperties.CANCEL_ON_TOUCH_OUTSIDE, true);
        dialog.model = propertyModelBuilder.build();

        // The observer is added before showDialog; release removes it again when it dismisses the
        // dialog.
        profileSupplier.addObserver(dialogObserver);
        profileSupplier.showDialog(1, dialog.model, true);
    }

    public final void restoreFullscreen() {
        if (this.fullscreenRequested) {
            // The flag is cleared first, so repeated calls do nothing until fullscreen is
            // requested again.
            this.fullscreenRequested = false;
            this.tab.L(this.observer);
            FullscreenManager fullscreenManager = this.fullscreenManager;
            if (fullscreenManager != null) {
                fullscreenManager.a(this.listener);
            }
        }
    }
}
