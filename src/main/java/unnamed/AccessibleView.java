package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

/**
 * A view that follows touch exploration while it is attached: an AccessibilityAttachListener adds
 * its touchExplorationListener, which the host sets, to the accessibility manager and removes it.
 */
public class AccessibleView extends View {
    public final AccessibilityManager accessibilityManager;
    public AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener;

    public AccessibleView(Context context) {
        super(context);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        AccessibilityAttachListener attachListener = new AccessibilityAttachListener();
        attachListener.host = this;
        addOnAttachStateChangeListener(attachListener);
    }
}
