package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

/** The Autofill AI entity prompt's coordinator: its view, the model bound to it, and its owner. */
public final class EntityPromptCoordinator {
    public PropertyModel model;
    public PropertyModelHolder owner;
    public View view;
}
