package unnamed;

/** The adaptive button to show, by its spec. */
public final class AdaptiveButtonData {
    public ButtonSpec buttonSpec;

    /** What the button does: its variant. */
    public static final class ButtonSpec {
        public int buttonVariant;
    }
}
