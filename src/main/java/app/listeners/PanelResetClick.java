/*
 * Reloads the selected keyboard, hides the language layout and shows the more-settings panel.
 * Unlike the toggles, it changes no mode flags and no other layouts.
 */
package app.listeners;

import android.view.View;

import com.lantavel.apaniapps.SimpleIME;

public class PanelResetClick implements android.view.View.OnClickListener{
    public final SimpleIME ime;

    public PanelResetClick(final SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(final View view) {
        ime.reloadSelectedKeyboard();
        ime.selectedLanguageLayout.setVisibility(View.GONE);
        ime.moreSettingLayout.setVisibility(View.VISIBLE);
    }
}
