package unnamed;

import android.view.View;

/**
 * delegate starts null. It is assigned after construction, not passed in.
 */
public final class ListItemViewHolder extends ViewHolderBase {

    // Listener reference
    public ListItemDelegate delegate;

    // Constructor
    public ListItemViewHolder(View view) {
        super(view);
    }
}
