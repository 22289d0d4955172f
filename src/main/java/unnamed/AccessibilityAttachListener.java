/*
 * Keeps the host view's touch-exploration listener registered with its AccessibilityManager while
 * the view is attached. Attaching adds the listener and detaching removes it. Both callbacks read
 * the listener and manager from the shared host, and if either is null the step is skipped.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityAttachListener implements View.OnAttachStateChangeListener {
    public AccessibleView host;

    @Override
    public final void onViewAttachedToWindow(View v) {
        AccessibleView host = this.host;
        AccessibilityManager manager = host.accessibilityManager;
        // The extra isAttachedToWindow check means the listener is added only if the host reports
        // itself attached at this moment.
        if (host.touchExplorationListener != null && manager != null && host.isAttachedToWindow()) {
            manager.addTouchExplorationStateChangeListener(host.touchExplorationListener);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        AccessibleView host = this.host;
        AccessibilityManager.TouchExplorationStateChangeListener listener = host.touchExplorationListener;
        if (listener != null) {
            AccessibilityManager manager = host.accessibilityManager;
            if (manager != null) {
                manager.removeTouchExplorationStateChangeListener(listener);
            }
        }
    }
}
