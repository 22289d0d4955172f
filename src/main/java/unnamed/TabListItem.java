package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

/** One item of a card list: its model and its type (9 is a tab). */
public final class TabListItem {
    public static final int TYPE_PLACEHOLDER = 0;
    public static final int TYPE_BOOKMARK = 8;

    public final PropertyModel model;
    public final int type;

    public TabListItem(PropertyModel model, int type) {
        this.model = model;
        this.type = type;
    }
}
