package org.chromium.components.bookmarks;

import org.chromium.url.GURL;

/** Stands in for the browser's BookmarkItem: c is its id; a folder has no url. */
public final class BookmarkItem {
    public final long c;
    public final long parentId;
    public final String title;
    public final GURL url;

    public BookmarkItem(long id, long parentId, String title, GURL url) {
        this.c = id;
        this.parentId = parentId;
        this.title = title;
        this.url = url;
    }
}
