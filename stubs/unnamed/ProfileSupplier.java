package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.chromium.ui.modelutil.PropertyModel;

/**
 * Stands in for the browser's modal dialog manager: its observers and the dialog shown; each call
 * is recorded in order.
 */
public class ProfileSupplier {
    public final List<Object> observers = new ArrayList<>();
    public final List<String> calls = new ArrayList<>();
    public PropertyModel shown;

    public void addObserver(Object observer) {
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
    }
}
