// Stand-in for the browser's autofill error dialog bridge: a is its native pointer, b the dialog
// manager, d the dialog's model. b.c(model, cause) dismisses and keeps each in b.dismissed.
package org.chromium.chrome.browser.ui.autofill;

import java.util.ArrayList;
import java.util.List;

import org.chromium.ui.modelutil.PropertyModel;

public class AutofillErrorDialogBridge {
    public long a;
    public final DialogManager b = new DialogManager();
    public PropertyModel d;

    public static final class DialogManager {
        public final List<String> dismissed = new ArrayList<>();

        public void c(PropertyModel model, int cause) {
            dismissed.add(model + " with cause " + cause);
        }
    }
}
