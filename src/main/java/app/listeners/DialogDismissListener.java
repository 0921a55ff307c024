/*
 * Closes the dialog it was built with when clicked; the fragment argument is accepted but not
 * stored.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public class DialogDismissListener implements android.view.View.OnClickListener {
    public final Dialog dialog;
    public DialogDismissListener(final KeyboardThemeFragment fragment, final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
