package unnamed;

/** Stands in for the browser's property model key: a key with an optional debug name. */
public abstract class ModelKey {
    public final String name;

    protected ModelKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name != null ? name : super.toString();
    }
}
