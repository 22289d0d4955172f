package unnamed;

/** Stands in for the browser's password check supplier: returns what it holds. */
public class PasswordCheckState {
    public Object value;

    public Object get() {
        return value;
    }
}
