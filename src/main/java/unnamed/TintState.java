package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.ui.modelutil.PropertyModel;

/** An overlay's tint: its model and the tint colour last set. */
public final class TintState {
    public PropertyModel model;
    public final AtomicInteger tintColor = new AtomicInteger();
}
