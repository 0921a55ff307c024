/*
 * Stores a color picked for the keyboard background and applies it at once. It writes bg_color2
 * and resets theme_bg2 to 0 and bg_uri2 to empty. ThemeChoiceClickListener does the reverse and
 * zeroes bg_color2.
 */
package app.listeners;

import com.flask.colorpicker.OnColorSelectedListener;
import com.lantavel.apaniapps.SimpleIME;

public class BackgroundColorSaver implements OnColorSelectedListener {
    public final KeyboardThemeFragment fragment;

    public BackgroundColorSaver(final KeyboardThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onColorSelected(final int color) {
        fragment.prefsEditor.putInt("bg_color2", color);
        fragment.prefsEditor.putInt("theme_bg2", 0);
        fragment.prefsEditor.putString("bg_uri2", "");
        fragment.keyColorPreview.setBackgroundColor(color);
        // commit() writes synchronously, so the new values are stored before the keyboard view and
        // the fragment refresh.
        fragment.prefsEditor.commit();
        SimpleIME.refreshKeyboardView();
        fragment.refreshAppearance();
    }
}
