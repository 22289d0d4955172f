package unnamed;

import android.content.Context;
import android.widget.ImageView;

/** The tab thumbnail that shrinks or expands, on the toolbar's colour, its image inset. */
public final class ThumbnailImageView extends ImageView {
    public ThumbnailImageView(Context context) {
        super(context);
    }

    public void setToolbarColor(int color) {
        setBackgroundColor(color);
    }

    public void setImageInsets(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }
}
