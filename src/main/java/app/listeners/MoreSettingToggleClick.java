/*
 * Toggles the keyboard between its normal keys and the more-settings panel. Opening shows
 * moreSettingLayout and hides the custom keyboard, message, emoji and language layouts. Closing
 * hides the panel, brings back the custom keyboard and reloads the selected keyboard. Only the
 * closing path remeasures the background view height.
 */
package app.listeners;

import android.view.View;

import com.lantavel.apaniapps.R;
import com.lantavel.apaniapps.SimpleIME;

public class MoreSettingToggleClick implements android.view.View.OnClickListener {
    public final SimpleIME ime;

    public MoreSettingToggleClick(final SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(final View view) {
        // Either way, the category and alt modes end and the 123 icon resets to its default.
        ime.numberSwitchIcon.setImageResource(R.mipmap.iv_km_123);
        SimpleIME.isCategoryMode = false;
        SimpleIME.isAltMode = false;
        if (!SimpleIME.isMoreSettingMode) {
            // isMoreSettingMode is static on SimpleIME, so the previous click, or another listener
            // such as ResetKeyboardModeClick that clears it, decides which branch runs.
            SimpleIME.isMoreSettingMode = true;
            ime.moreSettingLayout.setVisibility(View.VISIBLE);
            ime.keyboardLayout.setVisibility(View.VISIBLE);
            ime.customKeyboardLayout.setVisibility(View.GONE);
            ime.defaultMsgLayout.setVisibility(View.GONE);
            ime.emojiLayout.setVisibility(View.GONE);
            ime.selectedLanguageLayout.setVisibility(View.GONE);
        } else {
            SimpleIME.isMoreSettingMode = false;
            SimpleIME.isCategoryMode = false;
            SimpleIME.isAltMode = false;
            ime.moreSettingLayout.setVisibility(View.GONE);
            ime.keyboardLayout.setVisibility(View.VISIBLE);
            ime.customKeyboardLayout.setVisibility(View.VISIBLE);
            ime.defaultMsgLayout.setVisibility(View.GONE);
            ime.moreSettingLayout.setVisibility(View.GONE);
            ime.emojiLayout.setVisibility(View.GONE);
            ime.reloadSelectedKeyboard();
            ime.selectedLanguageLayout.setVisibility(View.GONE);
            ime.backgroundView.getLayoutParams().height = 0;
            ime.backgroundView.getLayoutParams().height = SimpleIME.measureViewHeight(ime.inputView);
        }
    }
}
