/*
 * A RecyclerView view holder that adds only a delegate field, which callers set after
 * construction; the constructor just passes the view up.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ListItemViewHolder extends RecyclerView.ViewHolder {

    // Listener reference
    public ListItemDelegate delegate;

    // Constructor
    public ListItemViewHolder(View view) {
        super(view);
    }
}
