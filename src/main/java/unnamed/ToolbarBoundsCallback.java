/*
 * Copies a non-null Rect result into the tracker's bounds, then notifies it; a null result changes
 * nothing.
 */
package unnamed;

import android.graphics.Rect;

import org.chromium.base.Callback;

public final class ToolbarBoundsCallback implements Callback {
  public BoundsTracker target;

  @Override
  public final void onResult(Object object) {
    BoundsTracker tracker = this.target;
    Rect rect = (Rect) object;
    if (rect == null) return;
    // Rect.set copies the coordinates, so the tracker keeps its own Rect instance.
    tracker.bounds.set(rect);
    tracker.onBoundsChanged();
  }
}
