package unnamed;

import org.chromium.base.Callback;

/** Supplies the controller's animator once the hub state holds its params. */
public final class HubStateObserver implements Callback<Object> {
    public HubAnimationController controller;

    @Override
    public void onResult(Object params) {
        if (params != null) controller.supplyAnimatorNow();
    }
}
