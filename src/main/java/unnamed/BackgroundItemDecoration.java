/*
 * Gives each list row a background drawable chosen by where it sits among the rows, and a 2 dp gap
 * beneath every row but the last.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BackgroundItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        int position = RecyclerView.O(view);
        int itemCount = recyclerView.L().b();
        int backgroundRes = R.drawable.list_item_background_single;
        if (itemCount != 1) {
            // With 3 rows, position 0 gets the first background, 1 the middle and 2 the last; a
            // lone row keeps the single background set above.
            backgroundRes = position == itemCount - 1 ? R.drawable.list_item_background_last : position == 0 ? R.drawable.list_item_background_first : R.drawable.list_item_background_middle;
        }
        view.setBackgroundResource(backgroundRes);
        if (position != itemCount - 1) {
            rect.bottom = DisplayUtils.dpToPx(view.getContext(), 2.0f);
        }
    }
}
