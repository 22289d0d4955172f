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
        int backgroundRes = 2131296496;
        if (itemCount != 1) {
            backgroundRes = position == itemCount - 1 ? 2131296497 : position == 0 ? 2131296498 : 2131296495;
        }
        view.setBackgroundResource(backgroundRes);
        // Adds a 2 dp gap below every item except the last.
        if (position != itemCount - 1) {
            rect.bottom = DisplayUtils.dpToPx(view.getContext(), 2.0f);
        }
    }
}
