/*
 * On click, calls showDropDown on the r field of the stored PasswordEditDialogView; dialogView
 * must be set first.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.password_edit_dialog.PasswordEditDialogView;

public final class PasswordDropdownClickListener implements View.OnClickListener {
    public PasswordEditDialogView dialogView;

    @Override
    public final void onClick(View view) {
        int ignored = PasswordEditDialogView.z;
        dialogView.r.showDropDown();
    }
}
