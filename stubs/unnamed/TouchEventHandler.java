// Stands in for the browser's interface of handlers that see a view's touch events (renamed into
// package unnamed): each event is dispatched to them, and they tell whether to take it over.
package unnamed;

import android.view.MotionEvent;

public interface TouchEventHandler {
    boolean dispatchTouchEvent(MotionEvent event);

    boolean shouldIntercept(MotionEvent event);
}
