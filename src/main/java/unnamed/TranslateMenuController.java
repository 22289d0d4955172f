/*
 * Backs a translate menu list: an item click either swaps the adapter to a submenu or runs every
 * queued action, and getMenuWidth reports the first value TranslateMenuHelper measures for the
 * adapter and list.
 */
package unnamed;

import J.N;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import org.chromium.components.translate.TranslateMessage;

public final class TranslateMenuController implements ViewHolderBase, AdapterView.OnItemClickListener {
    public View contentView;
    public TranslateMenuAdapter menuAdapter;
    public ListView listView;
    public TranslateMessage translateMessage;
    public ArrayList pendingActions;

    @Override
    public final View getContentView() {
        return contentView;
    }

    @Override
    public final void addItemChosenAction(Runnable action) {
        // Actions pile up here and nothing in this class removes them, so each later leaf click
        // runs all of them again.
        pendingActions.add(action);
    }

    @Override
    public final int getMenuWidth() {
        return TranslateMenuHelper.measure(this.menuAdapter, this.listView)[0];
    }

    // Opens the submenu of the clicked item, or runs the pending actions when it has none.
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        TranslateMessage translateMessage = this.translateMessage;
        TranslateMenuAdapter adapter = this.menuAdapter;
        TranslateMessage.MenuItem item = adapter.items[position];
        TranslateMessage.MenuItem[] subMenu = null;
        long messageId = translateMessage.d;
        // When messageId is zero no lookup is made, so subMenu stays null and the click is treated
        // as a leaf.
        if (messageId != 0L) {
            subMenu = (TranslateMessage.MenuItem[]) N.OIJOZ(item.d, messageId, item.e, item.c);
        }
        if (subMenu != null) {
            // Replaces the shown items in place; pending actions do not run for a click that opens
            // a submenu.
            adapter.items = subMenu;
            adapter.notifyDataSetChanged();
        } else {
            ArrayList actions = this.pendingActions;
            // The size is read once, so actions queued while these run wait for the next leaf
            // click.
            int size = actions.size();
            for (int i = 0; i < size; i++) {
                ((Runnable) actions.get(i)).run();
            }
        }
    }
}
