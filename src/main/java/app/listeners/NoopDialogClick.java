package app.listeners;

import android.content.DialogInterface;

/**
 * Dialog button listener that does nothing. The fragment argument is not stored.
 */
public class NoopDialogClick implements android.content.DialogInterface.OnClickListener {
    public NoopDialogClick(final KeyboardThemeFragment keyboardThemeFragment) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
