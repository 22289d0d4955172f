/*
 * Touch handler that feeds every event to its GestureDetector only to observe it: it never
 * consumes an event and never intercepts one.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureTouchHandler implements TouchEventHandler {
    public float startX;
    public float startY;
    public ScrollListener listener;
    public GestureDetector gestureDetector;
    public boolean active;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // The detector's own return value is ignored; returning false leaves the event to other
        // handlers.
        this.gestureDetector.onTouchEvent(event);
        return false;
    }

    @Override
    public final boolean shouldIntercept(MotionEvent event) {
        return false;
    }
}
