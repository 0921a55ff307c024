/*
 * Switches the keyboard to the emoji panel: it shows emojiLayout, hides the key, custom keyboard,
 * message and more-setting layouts, and clears all three mode flags. It is not a toggle, so
 * repeated clicks leave the same state. ResetKeyboardModeClick hides the panel again.
 */
package app.listeners;

import android.view.View;

import com.lantavel.apaniapps.SimpleIME;

public class EmojiPanelClickListener implements android.view.View.OnClickListener {

    public final SimpleIME ime;

    public EmojiPanelClickListener(final SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(final View view) {
        ime.emojiLayout.setVisibility(View.VISIBLE);
        SimpleIME.isMoreSettingMode = false;
        SimpleIME.isAltMode = false;
        SimpleIME.isCategoryMode = false;
        ime.defaultMsgLayout.setVisibility(View.GONE);
        ime.moreSettingLayout.setVisibility(View.GONE);
        ime.customKeyboardLayout.setVisibility(View.GONE);
        ime.keyboardLayout.setVisibility(View.GONE);
        ime.backgroundView.getLayoutParams().height = 0;
        ime.backgroundView.getLayoutParams().height = SimpleIME.measureViewHeight(ime.inputView);
        ime.selectedLanguageLayout.setVisibility(View.GONE);
    }
}
