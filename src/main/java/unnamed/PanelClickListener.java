package unnamed;

import android.view.View;

/** The translation panel's action button: kind 1 (Retry) translates again, kind 2 (Done) closes the panel. */
public final class PanelClickListener implements View.OnClickListener {
    public final int kind;
    public TranslationPanel target;

    public PanelClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                target.translate();
                return;
            default:
                target.dismiss();
        }
    }
}
