/*
 * Toggles between the numbers-and-symbols keyboard and the user's selected keyboard. Entering alt
 * mode builds a new Keyboard from the qwerty_123 XML, installs it on the shared keyboardView and
 * swaps the icon. Leaving restores the icon and calls ime.reloadSelectedKeyboard(). Either way the
 * category and more-setting modes end, capsState resets to 0, the key layouts show and the
 * background height is remeasured.
 */
package app.listeners;

import android.inputmethodservice.Keyboard;
import android.view.View;

import com.lantavel.apaniapps.R;
import com.lantavel.apaniapps.SimpleIME;

public class Keyboard123ToggleClick implements android.view.View.OnClickListener {
    public final SimpleIME ime;

    public Keyboard123ToggleClick(final SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(final View view) {
        ime.selectedLanguageLayout.setVisibility(View.GONE);
        SimpleIME.isMoreSettingMode = false;
        SimpleIME.isCategoryMode = false;
        ime.capsState = 0;
        if (!SimpleIME.isAltMode) {
            SimpleIME.isAltMode = true;
            ime.numberSwitchIcon.setImageResource(R.mipmap.iv_km_123_2);
            ime.currentKeyboard = new Keyboard(ime.getApplicationContext(),
                    R.xml.qwerty_123);
            SimpleIME.keyboardView.setKeyboard(ime.currentKeyboard);
            // invalidate() makes the key view redraw with the new layout.
            SimpleIME.keyboardView.invalidate();
        } else {
            ime.numberSwitchIcon.setImageResource(R.mipmap.iv_km_123);
            SimpleIME.isAltMode = false;
            SimpleIME.isCategoryMode = false;
            SimpleIME.isMoreSettingMode = false;
            ime.reloadSelectedKeyboard();
        }
        ime.defaultMsgLayout.setVisibility(View.GONE);
        ime.moreSettingLayout.setVisibility(View.GONE);
        ime.customKeyboardLayout.setVisibility(View.VISIBLE);
        ime.keyboardLayout.setVisibility(View.VISIBLE);
        ime.emojiLayout.setVisibility(View.GONE);
        ime.backgroundView.getLayoutParams().height = 0;
        ime.backgroundView.getLayoutParams().height = SimpleIME.measureViewHeight(ime.inputView);
    }
}
