package unnamed;

/**
 * An action on the hub animation controller; 0: the thumbnail arrived, so supply the animator once
 * the hub state holds its params.
 */
public final class ControllerAction implements Runnable {
    public final int action;
    public HubAnimationController controller;

    public ControllerAction(int action) {
        this.action = action;
    }

    @Override
    public void run() {
        if (action == 0 && controller.hubState.value != null) controller.supplyAnimatorNow();
    }
}
