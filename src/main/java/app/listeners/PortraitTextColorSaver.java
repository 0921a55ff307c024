package app.listeners;

import com.lantavel.apaniapps.SimpleIME;

/**
 * Color picker callback that stores the portrait key text color as text_color.
 */
public class PortraitTextColorSaver implements o3.e_2 {
    public final ThemeCustomizeFragment fragment;

    public PortraitTextColorSaver(ThemeCustomizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int color) {
        fragment.prefEditor.putInt("text_color", color);
        fragment.prefEditor.commit();
        SimpleIME.refreshKeyboardView();
        fragment.refreshTheme();
        fragment.fontColorView.setBackgroundColor(color);
    }
}
