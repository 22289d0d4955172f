package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.Callback;

/** Tracks the toolbar's bounds and hands each change to its observers. */
public final class BoundsTracker {
    public final Rect bounds = new Rect();
    public final List<Callback<Rect>> observers = new ArrayList<>();

    public void onBoundsChanged() {
        for (Callback<Rect> observer : new ArrayList<>(observers)) {
            observer.onResult(new Rect(bounds));
        }
    }
}
