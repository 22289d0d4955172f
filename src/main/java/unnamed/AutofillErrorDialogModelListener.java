/*
 * Forwards the two button clicks of a property-model dialog to the bridge it holds: the primary
 * click goes to a native call and the secondary click to an object inside the bridge.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.ui.autofill.AutofillErrorDialogBridge;
import org.chromium.ui.modelutil.PropertyModel;

public final class AutofillErrorDialogModelListener implements PropertyModelChangeListener {

    // Fields
    public AutofillErrorDialogBridge bridge;

    @Override
    public void onPrimaryClicked(PropertyModel model, int eventType) {
        // Passes the fixed code 252 and the bridge's field a to the native side; model and
        // eventType are not used.
        N.VJ(252, this.bridge.a);
    }

    @Override
    public void onSecondaryClicked(PropertyModel model, int eventType) {
        AutofillErrorDialogBridge bridge = this.bridge;
        // Calls c on the bridge's b with the bridge's d and the constant 1.
        bridge.b.c(bridge.d, 1);
    }
}
