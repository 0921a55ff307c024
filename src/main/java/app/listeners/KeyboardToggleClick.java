/*
 * Resizes the background view to match the input view, then asks the system to toggle the soft
 * keyboard.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lantavel.apaniapps.SimpleIME;

public class KeyboardToggleClick implements android.view.View.OnClickListener {
    public final SimpleIME ime;

    public KeyboardToggleClick(final SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(final View view) {
        ime.backgroundView.getLayoutParams().height = 0;
        ime.backgroundView.getLayoutParams().height = SimpleIME.measureViewHeight(ime.inputView);
        InputMethodManager inputMethodManager = (InputMethodManager) ime.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput hides the input window if it is shown and shows it otherwise;
        // SHOW_FORCED applies when it shows.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
