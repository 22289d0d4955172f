// Stands in for AndroidX RecyclerView.ItemDecoration (renamed into package unnamed): by default an
// item gets no offsets.
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemDecoration {
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerViewState state) {
        outRect.set(0, 0, 0, 0);
    }
}
