/*
 * Applies a preset background theme when a theme view is clicked. The clicked view's id is used
 * both to look up bgThemeIds and as the stored position theme_pos2.
 */
package app.listeners;

import android.view.View;

import com.lantavel.apaniapps.SimpleIME;

public class ThemeChoiceClickListener implements android.view.View.OnClickListener {
    public final KeyboardThemeFragment fragment;
    public ThemeChoiceClickListener(final KeyboardThemeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(final View view) {
        fragment.prefsEditor.putInt("theme_bg2", fragment.bgThemeIds.get(view.getId()));
        // The image URI is emptied and bg_color2 is zeroed, the reverse of BackgroundColorSaver,
        // which zeroes theme_bg2.
        fragment.prefsEditor.putString("bg_uri2", "");
        fragment.prefsEditor.putInt("bg_color2", 0);
        fragment.prefsEditor.putInt("theme_pos2", view.getId());
        fragment.prefsEditor.commit();
        SimpleIME.refreshKeyboardView();
        fragment.refreshAppearance();
    }
}
