// Stand-in for org.chromium.ui.modelutil.PropertyModel, the browser's UI model.
package org.chromium.ui.modelutil;

public class PropertyModel {
}
