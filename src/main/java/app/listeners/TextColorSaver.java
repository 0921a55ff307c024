/*
 * Saves a color picked in the keyboard theme fragment under text_color2, refreshes the keyboard
 * view and the fragment, then paints fontColorView with it.
 */
package app.listeners;

import com.flask.colorpicker.OnColorSelectedListener;
import com.lantavel.apaniapps.SimpleIME;

public class TextColorSaver implements OnColorSelectedListener {
    public final KeyboardThemeFragment fragment;
    public TextColorSaver(final KeyboardThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onColorSelected(final int color) {
        fragment.prefsEditor.putInt("text_color2", color);
        // commit() writes synchronously, so the color is stored before either refresh runs.
        fragment.prefsEditor.commit();
        SimpleIME.refreshKeyboardView();
        fragment.refreshAppearance();
        fragment.fontColorView.setBackgroundColor(color);
    }
}
