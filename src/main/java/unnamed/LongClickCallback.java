/*
 * Long-click listener that passes the stored logo item to the eviction callback and returns true,
 * consuming the long click.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;

public final class LongClickCallback implements View.OnLongClickListener {
    public Callback mEvictionCallback;
    public ql7 mLogoItem;

    @Override
    public final boolean onLongClick(View view) {
        this.mEvictionCallback.onResult(this.mLogoItem);
        return true;
    }
}
