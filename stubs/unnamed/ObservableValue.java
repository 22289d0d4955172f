package unnamed;

/**
 * Stands in for androidx.lifecycle.MutableLiveData (renamed): setValue keeps the value; a value
 * posted from another thread waits in pendingValue until postValueRunnable runs.
 */
public class ObservableValue {
    public static final Object NOT_SET = new Object();
    public final Object lock = new Object();
    public volatile Object pendingValue = NOT_SET;
    public Object value;
    public final PostValueTask postValueRunnable = new PostValueTask(this);

    public void setValue(Object value) {
        this.value = value;
    }
}
