/*
 * Backs a list view with a fixed array of translate menu items. Positions double as item ids. Each
 * row is a plain TextView showing the item's title, with a check mark in front when item.c is set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.chromium.components.translate.TranslateMessage;

/** The translate message's menu list: one row per item, a check mark on the chosen one. */
public final class TranslateMenuAdapter extends BaseAdapter {
    public TranslateMessage.MenuItem[] items;

    public TranslateMenuAdapter(TranslateMessage.MenuItem[] items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; any other view is replaced by a
        // new one.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        TranslateMessage.MenuItem item = items[position];
        row.setText(item.c ? "\u2713 " + item.title : item.title);
        return row;
    }
}
