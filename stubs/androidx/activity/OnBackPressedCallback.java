// Stands in for AndroidX's OnBackPressedCallback (no Maven Central jar serves it): it keeps whether
// it is enabled; handleOnBackPressed runs on a back press while it is.
package androidx.activity;

public abstract class OnBackPressedCallback {
    public boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
