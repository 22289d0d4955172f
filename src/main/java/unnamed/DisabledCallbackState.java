package unnamed;

public final class DisabledCallbackState extends BackCallback {
    public DisabledCallbackState(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handleBack() {
    }
}
