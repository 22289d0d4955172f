package unnamed;

import android.view.View;

/**
 * The focus state of an input field: whether it has focus, whether the user is working in its
 * expanded panel, and whether that panel is shown. The field is activated while focused.
 */
public class InputFocusState {
    public final View inputView;
    public final View expandedView;
    public boolean focused;
    public boolean interacting;
    public boolean expanded;

    public InputFocusState(View inputView, View expandedView) {
        this.inputView = inputView;
        this.expandedView = expandedView;
        InputFocusListener listener = new InputFocusListener();
        listener.owner = this;
        inputView.setOnFocusChangeListener(listener);
        updateViews();
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        updateViews();
    }

    public void updateViews() {
        inputView.setActivated(focused);
        expandedView.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }
}
