package unnamed;

/** Sets an ObservableValue's pending value and clears it, run on the main thread. */
public final class PostValueTask implements Runnable {
    private final ObservableValue target;

    public PostValueTask(ObservableValue target) {
        this.target = target;
    }

    @Override
    public void run() {
        Object value;
        synchronized (target.lock) {
            value = target.pendingValue;
            target.pendingValue = ObservableValue.NOT_SET;
        }
        target.setValue(value);
    }
}
