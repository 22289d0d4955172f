// Stand-in for the browser's menu measuring helper: measures every row that the adapter gives.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public final class TranslateMenuHelper {
    /** The widest row's width and the rows' total height, each measured unconstrained. */
    public static int[] measure(ListAdapter adapter, ViewGroup parent) {
        int width = 0;
        int height = 0;
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, parent);
            row.measure(unspecified, unspecified);
            width = Math.max(width, row.getMeasuredWidth());
            height += row.getMeasuredHeight();
        }
        return new int[] {width, height};
    }
}
