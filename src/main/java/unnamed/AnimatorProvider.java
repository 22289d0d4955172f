package unnamed;

import org.chromium.base.Callback;

/** Supplies the hub's animation of one type, with the thumbnail it waits for. */
public interface AnimatorProvider {
    void supplyAnimatorNow();

    int getAnimationType();

    ObservableValue getAnimatorSupplier();

    Callback getThumbnailCallback();
}
