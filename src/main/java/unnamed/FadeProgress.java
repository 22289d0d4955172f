package unnamed;

/** Hands a fade's progress to its observers. */
public final class FadeProgress {
    public ObserverCollection observers;

    public void onProgress(float fraction) {
        FlowIterator iter = new FlowIterator(observers);
        while (iter.hasNext()) ((FadeProgressObserver) iter.next()).onProgress(fraction);
    }
}
