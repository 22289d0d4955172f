/*
 * Creates the popup window lazily on the first call to getPopupWindow, configures it once from the
 * context's resources, and returns that same instance on every later call.
 */
package unnamed;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public final class PopupWindowHolder {
  public ThemedContext context;
  public PopupWindow popupWindow;

  public final PopupWindow getPopupWindow() {
    ThemedContext activity = this.context;
    // Configuration happens only here, so dimensions and drawables are read once and later
    // resource changes do not reach an existing popup.
    if (this.popupWindow == null) {
      this.popupWindow = new PopupWindow(activity);
      Resources resources = activity.getResources();
      this.popupWindow.setFocusable(true);
      this.popupWindow.setTouchModal(false);
      this.popupWindow.setElevation(resources.getDimensionPixelSize(R.dimen.popup_elevation));
      // Focusable, but INPUT_METHOD_NOT_NEEDED keeps the soft keyboard from being raised.
      this.popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
      // A sub-panel window is layered above the application window it is attached to.
      this.popupWindow.setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
      this.popupWindow.setBackgroundDrawable(activity.getDrawable(R.drawable.popup_background));
      this.popupWindow.setAnimationStyle(R.style.PopupAnimation);
      // Together with focusable, a touch outside the popup dismisses it.
      this.popupWindow.setOutsideTouchable(true);
      // The height wraps the content; the width is fixed from a dimension.
      this.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
      this.popupWindow.setWidth(resources.getDimensionPixelSize(R.dimen.popup_width));
    }
    return this.popupWindow;
  }
}
