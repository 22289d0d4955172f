package unnamed;

import android.graphics.Bitmap;

import org.chromium.base.Token;
import org.chromium.url.GURL;

/** A tab item's favicon with what it was read for: url, group and selection. */
public final class TabFaviconModel {
    public final CardHelper helper;
    public final Bitmap favicon;
    public final GURL url;
    public final Token groupId;
    public final boolean selected;

    public TabFaviconModel(CardHelper helper, Bitmap favicon, GURL url, Token groupId, boolean selected) {
        this.helper = helper;
        this.favicon = favicon;
        this.url = url;
        this.groupId = groupId;
        this.selected = selected;
    }
}
