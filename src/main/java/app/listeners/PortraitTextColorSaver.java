/*
 * Stores the picked color under text_color and commits it. Then it refreshes the keyboard and the
 * fragment theme and paints fontColorView with the color as a preview.
 */
package app.listeners;

import com.flask.colorpicker.OnColorSelectedListener;
import com.lantavel.apaniapps.SimpleIME;

/**
 * Color picker callback that stores the portrait key text color as text_color.
 */
public class PortraitTextColorSaver implements OnColorSelectedListener {
    public final ThemeCustomizeFragment fragment;

    public PortraitTextColorSaver(ThemeCustomizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onColorSelected(int color) {
        fragment.prefEditor.putInt("text_color", color);
        // commit writes synchronously, so the refresh below sees the new color.
        fragment.prefEditor.commit();
        SimpleIME.refreshKeyboardView();
        fragment.refreshTheme();
        fragment.fontColorView.setBackgroundColor(color);
    }
}
