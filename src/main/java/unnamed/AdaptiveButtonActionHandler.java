package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

/** Binds the adaptive button's data, highlight and colour scheme into its button model. */
public final class AdaptiveButtonActionHandler {
    public Mediator mediator;

    /** Holds the button's model. */
    public static final class Mediator {
        public PropertyModel model;
    }

    public void bind(AdaptiveButtonData data, boolean highlighted) {
        mediator.model.values.put(ButtonIconProperties.BUTTON_DATA, data);
        mediator.model.values.put(ButtonIconProperties.IS_HIGHLIGHTED, highlighted);
    }

    public void applyColorScheme(int colorScheme) {
        mediator.model.o(ButtonIconProperties.COLOR_SCHEME, colorScheme);
    }
}
