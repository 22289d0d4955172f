package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

/** Binds the entity prompt's model to its view: once save is clicked, the view takes no input. */
public final class EntityPromptViewBinder implements ModelViewBinder {
    @Override
    public void bind(Object model, Object view, Object key) {
        if (key == EntityPromptProperties.SAVE_CLICKED) {
            ((View) view).setEnabled(!((PropertyModel) model).h(key));
        }
    }
}
