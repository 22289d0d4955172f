// Stands in for AndroidX OnBackPressedCallback (renamed into package unnamed): it keeps whether it
// is enabled; handleBack runs on a back press while it is.
package unnamed;

public abstract class BackCallback {
    public boolean enabled;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleBack();
}
