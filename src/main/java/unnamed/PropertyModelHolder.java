/*
 * Holds one mutable PropertyModel reference, read and written through the public field.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class PropertyModelHolder {

    // Field
    public PropertyModel model;
}
