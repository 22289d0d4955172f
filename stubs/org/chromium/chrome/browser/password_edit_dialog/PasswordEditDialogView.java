package org.chromium.chrome.browser.password_edit_dialog;

import android.widget.AutoCompleteTextView;

/** Stands in for the browser's password edit dialog: its user name field r (with a dropdown). */
public class PasswordEditDialogView {
    public static int z;
    public AutoCompleteTextView r;
}
