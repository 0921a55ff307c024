/*
 * Saves a picked color as the portrait background and clears the preset theme and image URI, so
 * only the solid color applies. Then it refreshes the keyboard and the fragment's preview.
 */
package app.listeners;

import com.flask.colorpicker.OnColorSelectedListener;
import com.lantavel.apaniapps.SimpleIME;

/**
 * Color picker callback for a solid portrait keyboard background color.
 */
public class PortraitBackgroundColorSaver implements OnColorSelectedListener {
    public final ThemeCustomizeFragment fragment;

    public PortraitBackgroundColorSaver(ThemeCustomizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onColorSelected(int color) {
        fragment.prefEditor.putInt("bg_color", color);
        fragment.prefEditor.putInt("theme_bg", 0);
        fragment.prefEditor.putString("bg_uri", "");
        fragment.keyColorPreview.setBackgroundColor(color);
        // Committed before refreshKeyboardView so the keyboard reads the new values.
        fragment.prefEditor.commit();
        SimpleIME.refreshKeyboardView();
        fragment.refreshTheme();
    }
}
