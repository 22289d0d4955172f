package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The hub's container, where its panes and their animations are drawn. */
public class HubContainerView extends FrameLayout {
    public HubContainerView(Context context) {
        super(context);
    }
}
