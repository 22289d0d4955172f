/*
 * ViewModel holding a prompt's settings, callbacks and a set of observable values, plus helpers
 * that publish values on the main thread. postInt and postBoolean create their holder on first use
 * and go through postToMain. On the main thread postToMain sets the value directly; on other
 * threads it stores the value as pending and posts the holder's runnable to a main-thread handler
 * that is built lazily.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.Executor;

public class ViewModelState extends ViewModel {
    public PromptConfig settings;
    public CryptoHandle repository;
    public AuthCallback callback;
    public CallbackProvider provider;
    public CancellationProvider tracker;
    public ButtonListener activeTask;
    public ButtonListener pendingTask;
    public boolean ready;
    public boolean enabled;
    public boolean loading;
    public boolean visible;
    public boolean selected;
    public boolean dirty;
    public int flags;
    public ObservableValue errorState;
    public ObservableValue resultState;
    public ObservableValue lastState;
    public ObservableValue intValueA;
    public ObservableValue boolState;
    public ObservableValue boolValueA;
    public ObservableValue intValueB;
    public ObservableValue intState;
    public ObservableValue boolValueB;
    public int pendingFlags = 0;

    public static void postToMain(ObservableValue observableValue, Object obj) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            boolean postNeeded;
            synchronized (observableValue.lock) {
                // A post is needed only if no value was pending; a later call made before the
                // runnable runs just replaces the pending value, so only the latest value is
                // delivered.
                postNeeded = observableValue.pendingValue == ObservableValue.NOT_SET;
                observableValue.pendingValue = obj;
            }
            if (postNeeded) {
                TaskRunnerProvider app = TaskRunnerProvider.getInstance();
                PostValueTask task = observableValue.postValueRunnable;
                DefaultTaskRunner holder = app.delegate;
                // The handler is created once under double-checked locking; Handler.createAsync
                // makes its messages asynchronous.
                if (holder.mainHandler == null) {
                    synchronized (holder.lock) {
                        if (holder.mainHandler == null) {
                            holder.mainHandler = Handler.createAsync(Looper.getMainLooper());
                        }
                    }
                }
                holder.mainHandler.post(task);
                return;
            }
            return;
        }
        observableValue.setValue(obj);
    }

    /**
     * Each call builds a new executor with its own main-looper handler.
     */
    public final Executor createExecutor() {
        HandlerExecutor exec = new HandlerExecutor();
        exec.handler = new Handler(Looper.getMainLooper());
        return exec;
    }

    public final void postInt(int value) {

        ObservableValue holder = this.intState;
        if (holder == null) {
            holder = new ObservableValue();
            intState = holder;
        }
        postToMain(holder, Integer.valueOf(value));
    }

    public final void postBoolean(boolean value) {

        ObservableValue holder = this.boolState;
        if (holder == null) {
            holder = new ObservableValue();
            boolState = holder;
        }
        postToMain(holder, Boolean.valueOf(value));
    }

    public final void updateFlags() {
        // Every bit is overwritten on each call, so earlier flags are not kept.
        this.flags = (repository == null) ? 0 : 0x80FF;
    }
}
