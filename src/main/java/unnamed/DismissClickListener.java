/*
 * Usable as any button's listener, since it ignores which button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

/** Closes the dialog. */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
