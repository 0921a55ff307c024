package app.listeners;

import com.lantavel.apaniapps.SimpleIME;

/**
 * Color picker callback for a solid portrait keyboard background color.
 */
public class PortraitBackgroundColorSaver implements o3.e_2 {
    public final ThemeCustomizeFragment fragment;

    public PortraitBackgroundColorSaver(ThemeCustomizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int color) {
        fragment.prefEditor.putInt("bg_color", color);
        fragment.prefEditor.putInt("theme_bg", 0);
        fragment.prefEditor.putString("bg_uri", "");
        fragment.keyColorPreview.setBackgroundColor(color);
        fragment.prefEditor.commit();
        SimpleIME.refreshKeyboardView();
        fragment.refreshTheme();
    }
}
