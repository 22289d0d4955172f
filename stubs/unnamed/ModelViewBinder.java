package unnamed;

/** Stands in for the browser's model view binder: applies one property of a model to a view. */
public interface ModelViewBinder {
    void bind(Object model, Object view, Object key);
}
