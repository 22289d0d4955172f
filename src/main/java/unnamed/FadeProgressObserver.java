package unnamed;

/** Passes fade progress on to the controller's progress consumer. */
public final class FadeProgressObserver {
    public HubAnimationController controller;

    public void onProgress(float fraction) {
        controller.progressConsumer.accept(fraction);
    }
}
