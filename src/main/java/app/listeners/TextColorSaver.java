package app.listeners;

import com.lantavel.apaniapps.SimpleIME;

/**
 * Color picker callback that stores the key text color as text_color2, refreshes, then updates the
 * swatch.
 */
public class TextColorSaver implements o3.e_2 {
    public final KeyboardThemeFragment fragment;
    public TextColorSaver(final KeyboardThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(final int color) {
        fragment.prefsEditor.putInt("text_color2", color);
        fragment.prefsEditor.commit();
        SimpleIME.refreshKeyboardView();
        fragment.refreshAppearance();
        fragment.fontColorView.setBackgroundColor(color);
    }
}
