package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the browser's chip click handling: the context of each click is kept. */
public final class ChipHelper {
    public static final List<Context> clicks = new ArrayList<>();

    public static void handleChipClick(Context context) {
        clicks.add(context);
    }
}
