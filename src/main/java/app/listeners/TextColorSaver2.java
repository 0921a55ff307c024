package app.listeners;

import com.lantavel.apaniapps.SimpleIME;

/**
 * Color picker callback that stores the portrait key text color as text_color.
 */
public class TextColorSaver2 implements o3.e_2 {
    public final ThemeCustomizeFragment fragment;

    public TextColorSaver2(ThemeCustomizeFragment fragment) {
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
