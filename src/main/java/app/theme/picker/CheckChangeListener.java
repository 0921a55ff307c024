/*
 * Receives checked-state changes from the language switch; the constructor ignores its
 * LanguageAdapter argument and onCheckedChanged does not act on the event.
 */
package app.theme.picker;

import android.widget.CompoundButton;

public class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public CheckChangeListener(LanguageAdapter languageAdapter) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}
