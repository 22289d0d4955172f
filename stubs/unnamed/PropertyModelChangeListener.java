// Stand-in for the browser's modal dialog controller: its two buttons' clicks.
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public interface PropertyModelChangeListener {
    void onPrimaryClicked(PropertyModel model, int eventType);

    void onSecondaryClicked(PropertyModel model, int eventType);
}
