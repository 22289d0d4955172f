/*
 * Opens or closes an edge panel when a horizontal swipe follows a long press that EdgeSwipeTracker
 * has recorded. It reads the tracker's lastX as the edge limit and lastY as the distance
 * threshold, and clears longPressed once a swipe qualifies, so one press yields at most one
 * toggle.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
   public final EdgeSwipeTracker host;

   public SwipeGestureListener(EdgeSwipeTracker tracker) {
      this.host = tracker;
   }

   @Override
   public final boolean onScroll(MotionEvent start, MotionEvent current, float distanceX, float distanceY) {
      EdgeSwipeTracker tracker = this.host;
      SwipeHandler listener = tracker.listener;
      float edgeLimit = tracker.lastX;
      float threshold = tracker.lastY;
      EdgePanel panel;
      if(tracker.longPressed && start != null) {
         // The open test needs horizontal travel beyond threshold, |distanceX| above 1.73 times
         // |distanceY| (for example, 10 against 5 passes, since 10 > 8.65), and a start left of
         // edgeLimit.
         if(Math.abs(start.getX() - current.getX()) > threshold && Math.abs(distanceX) > Math.abs(distanceY) * 1.73F && start.getX() < edgeLimit) {
            tracker.longPressed = false;
            panel = listener.panel;
            if(panel.enabled && !panel.animating && panel.panelView.getVisibility() == View.GONE) {
               panel.animating = true;
               panel.panelView.setVisibility(View.VISIBLE);
               panel.panelView.startAnimation(panel.showAnimation);
               // After 10000 ms the hide runnable fires, unless a close swipe removes it first.
               panel.handler.postDelayed(panel.hideRunnable, 10000L);
               return true;
            }
         } else {
            // The close test needs a leftward travel beyond threshold (start minus current), the
            // same direction ratio, and a current point left of edgeLimit.
            if(!(start.getX() - current.getX() > threshold) || !(Math.abs(distanceX) > Math.abs(distanceY) * 1.73F) || !(current.getX() < edgeLimit)) {
               return false;
            }

            tracker.longPressed = false;
            panel = listener.panel;
            if(panel.enabled && !panel.animating && panel.panelView.getVisibility() == View.VISIBLE) {
               panel.animating = true;
               panel.panelView.startAnimation(panel.hideAnimation);
               panel.handler.removeCallbacks(panel.hideRunnable);
            }
         }

         // Returns true once either test passed, even when the panel's state blocked the toggle.
         return true;
      }

      return false;
   }
}
