package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the browser's registry of inset overlays: the handles added. */
public class OverlayRegistry {
    public final List<OverlayHandle> handles = new ArrayList<>();

    public void remove(OverlayHandle handle) {
        handles.remove(handle);
    }
}
