package unnamed;

import androidx.activity.OnBackPressedCallback;

public final class DisabledCallbackState extends OnBackPressedCallback {
    public DisabledCallbackState(boolean z) {
        super(z);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
