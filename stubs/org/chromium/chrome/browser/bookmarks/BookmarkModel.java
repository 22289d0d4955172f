package org.chromium.chrome.browser.bookmarks;

import java.util.ArrayList;
import java.util.List;

import org.chromium.components.bookmarks.BookmarkItem;

/** Stands in for the browser's BookmarkModel: keeps bookmarks; g(id) lists a folder's children. */
public class BookmarkModel {
    public final List<BookmarkItem> items = new ArrayList<>();

    public List<BookmarkItem> g(long folderId) {
        List<BookmarkItem> children = new ArrayList<>();
        for (BookmarkItem item : items) {
            if (item.parentId == folderId) children.add(item);
        }
        return children;
    }
}
