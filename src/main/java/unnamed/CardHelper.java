package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.components.bookmarks.BookmarkItem;
import org.chromium.ui.modelutil.PropertyModel;

/** Builds the card list items: one per bookmark, a placeholder, and each item's layout. */
public final class CardHelper {
    /** Items for the bookmarks given, in their order; folders (no url) get none. */
    public ArrayList collectItems(List<BookmarkItem> bookmarks, BookmarkModel model) {
        ArrayList items = new ArrayList();
        for (BookmarkItem bookmark : bookmarks) {
            if (bookmark.url == null) continue;
            PropertyModelBuilder builder = new PropertyModelBuilder(PropertyKeys.ITEM_KEYS);
            builder.set(ItemProperties.TITLE, bookmark.title);
            builder.set(ItemProperties.URL, bookmark.url);
            items.add(new TabListItem(builder.build(), TabListItem.TYPE_BOOKMARK));
        }
        return items;
    }

    /** The item shown in place of an empty bookmark list. */
    public static TabListItem createDefaultItem() {
        return new TabListItem(new PropertyModel(), TabListItem.TYPE_PLACEHOLDER);
    }

    public void applyLayout(PropertyModelBuilder builder, int layoutId) {
        builder.setInt(PropertyKeys.LAYOUT_ID, layoutId);
    }
}
