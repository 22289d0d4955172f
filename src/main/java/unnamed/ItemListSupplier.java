/*
 * Builds a list of items on demand, and kind picks the source. Kind 0 turns what the bookmark
 * model returns into items through the card helper. Any other kind makes one tab list item for
 * each tab the tab model returns for a token. primary and secondary hold different types for each
 * kind, so they must match kind before get is called.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.chromium.base.Token;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabFavicon;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.bookmarks.BookmarkItem;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.url.GURL;

public final class ItemListSupplier implements Supplier {

    // Fields
    public CardHelper cardHelper;
    public Object primary;
    public Object secondary;
    /**
     * Fixed at construction; it decides how primary and secondary are cast in get.
     */
    public final int kind;

    // Constructor
    public ItemListSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0: {
                // Collect items from bookmarks
                CardHelper helper = this.cardHelper;
                BookmarkModel model = (BookmarkModel) this.primary;
                // The card helper collects items from what the bookmark model's g returns for the
                // secondary item's field c.
                ArrayList bookmarks = helper.collectItems(model.g(((BookmarkItem) this.secondary).c), model);

                // Fall back to a placeholder item when nothing was collected
                if (bookmarks.size() == 0) {
                    // A placeholder is added, so the kind 0 result is never empty.
                    bookmarks.add(CardHelper.createDefaultItem());
                }
                return bookmarks;
            }

            // Any other kind: one item per tab returned for the token
            default: {
                CardHelper helper = this.cardHelper;
                Token token = (Token) this.primary;
                TabModel model = (TabModel) this.secondary;

                ArrayList items = new ArrayList();
                // No tabs gives an empty list; unlike kind 0, no placeholder is added here.
                for (Tab tab : (List<Tab>) model.a2(token)) {
                    PropertyModelBuilder builder = new PropertyModelBuilder(PropertyKeys.ITEM_KEYS);
                    helper.applyLayout(builder, 2130775070);
                    builder.set(ItemProperties.TITLE, tab.getTitle());
                    builder.setInt(PropertyKeys.TAB_ID, tab.getId());

                    GURL url = tab.getUrl();
                    Token tabToken = tab.getTabGroupId();
                    boolean selected = tab.c();
                    Bitmap favicon = TabFavicon.getBitmapWithFallback(tab, false);
                    // The favicon model gets the tab's bitmap (with fallback), url, group token
                    // and the result of c().
                    TabFaviconModel faviconModel = new TabFaviconModel(helper, favicon, url, tabToken, selected);
                    builder.set(ItemProperties.FAVICON_MODEL, faviconModel);

                    PropertyModel propertyModel = builder.build();
                    // Each item is wrapped with the fixed type 9.
                    TabListItem item = new TabListItem(propertyModel, 9);
                    items.add(item);
                }
                return items;
            }
        }
    }
}
