/*
 * Returns the keyboard to its plain typing state from any panel. All three mode flags are cleared,
 * the 123 icon resets, the key and custom keyboard layouts show, the others hide and the selected
 * keyboard is reloaded. The language layout and background height are left as they are.
 */
package app.listeners;

import android.view.View;

import com.lantavel.apaniapps.R;
import com.lantavel.apaniapps.SimpleIME;

public class ResetKeyboardModeClick implements android.view.View.OnClickListener {
    public final SimpleIME ime;

    public ResetKeyboardModeClick(final SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(final View view) {
        ime.numberSwitchIcon.setImageResource(R.mipmap.iv_km_123);
        SimpleIME.isCategoryMode = false;
        SimpleIME.isAltMode = false;
        SimpleIME.isMoreSettingMode = false;
        ime.moreSettingLayout.setVisibility(View.GONE);
        ime.keyboardLayout.setVisibility(View.VISIBLE);
        ime.customKeyboardLayout.setVisibility(View.VISIBLE);
        ime.defaultMsgLayout.setVisibility(View.GONE);
        ime.emojiLayout.setVisibility(View.GONE);
        ime.reloadSelectedKeyboard();
    }
}
