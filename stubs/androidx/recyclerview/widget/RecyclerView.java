// Stands in for AndroidX RecyclerView, under the obfuscated names its callers use: L() is
// getAdapter, O(view) getChildAdapterPosition and Adapter.b() getItemCount. It keeps its adapter and
// holds one child per adapter item, in order, so a child's index is its adapter position. An item
// decoration gives no offsets unless it says otherwise.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private final Adapter adapter;

    public RecyclerView(Context context, Adapter adapter) {
        super(context);
        setOrientation(VERTICAL);
        this.adapter = adapter;
    }

    /** The adapter position of a child view, or -1 (no position) for a view this list does not hold. */
    public static int O(View view) {
        return view.getParent() instanceof RecyclerView ? ((RecyclerView) view.getParent()).indexOfChild(view) : -1;
    }

    public Adapter L() {
        return adapter;
    }

    public abstract static class Adapter {
        public abstract int b();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /** What a layout pass hands to item decorations. */
    public static class State {}
}
