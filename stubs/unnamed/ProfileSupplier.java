package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.chromium.ui.modelutil.PropertyModel;

/**
 * Stands in for the browser's modal dialog manager: its observers and the dialog shown; each call
 * is recorded in order, and the observers hear of each dismissal.
 */
public class ProfileSupplier {
    /** Hears of each dialog dismissed, with its cause. */
    public interface Observer {
        void onDialogDismissed(PropertyModel model, int cause);
    }

    public final List<Observer> observers = new ArrayList<>();
    public final List<String> calls = new ArrayList<>();
    public PropertyModel shown;

    public void addObserver(Observer observer) {
        observers.add(observer);
        calls.add("addObserver");
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
        calls.add("removeObserver");
    }

    public void showDialog(int type, PropertyModel model, boolean showAsNext) {
        shown = model;
        calls.add("showDialog " + type);
    }

    public void dismissDialog(PropertyModel model, int cause) {
        if (shown == model) shown = null;
        calls.add("dismissDialog " + cause);
        for (Observer observer : new ArrayList<>(observers)) observer.onDialogDismissed(model, cause);
    }
}
