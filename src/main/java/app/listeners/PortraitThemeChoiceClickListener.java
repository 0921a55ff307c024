/*
 * Applies the preset theme at the tapped view's index. The image URI and solid color are cleared
 * so only the preset shows, and then the keyboard is refreshed.
 */
package app.listeners;

import android.view.View;

import com.lantavel.apaniapps.SimpleIME;

/**
 * Applies a preset background theme to the portrait keyboard, as ThemeChoiceClickListener does for landscape.
 */
public class PortraitThemeChoiceClickListener implements View.OnClickListener {
    public final ThemeCustomizeFragment fragment;

    public PortraitThemeChoiceClickListener(ThemeCustomizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // view.getId() indexes bgResIds, so each theme view's id must be its position in that
        // list. For example, id 3 saves bgResIds.get(3) and theme_pos 3.
        fragment.prefEditor.putInt("theme_bg", fragment.bgResIds.get(view.getId()));
        fragment.prefEditor.putString("bg_uri", "");
        fragment.prefEditor.putInt("bg_color", 0);
        fragment.prefEditor.putInt("theme_pos", view.getId());
        fragment.prefEditor.commit();
        SimpleIME.refreshKeyboardView();
        fragment.refreshTheme();
    }
}
