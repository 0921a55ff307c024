/*
 * Click listener that dismisses the dialog it was given at construction each time its view is
 * clicked.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public class DialogDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public DialogDismissClickListener(KeyboardThemeFragment keyboardThemeFragment, Dialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
