package unnamed;

public final class DisabledCallbackState extends BackCallback {
    public DisabledCallbackState(boolean z) {
        super(z);
    }

    @Override
    public final void handleBack() {
    }
}
