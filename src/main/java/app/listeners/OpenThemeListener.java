/*
 * On click, returns the IME to its plain keyboard state by restoring the 123 switch icon, clearing
 * the static category, alt and more-setting flags, showing the keyboard layouts and hiding the
 * settings, message, emoji and language panels. It then opens Theme if Start_Activity.adsReady is
 * set, and otherwise opens Splash_Activity_new with the extra "4".
 */
package app.listeners;

import android.view.View;

import com.lantavel.apaniapps.R;
import com.lantavel.apaniapps.SimpleIME;
import com.lantavel.apaniapps.Splash_Activity_new;
import com.lantavel.apaniapps.Start_Activity;
import com.lantavel.apaniapps.Theme;

import app.util.ActivityLauncher;

public class OpenThemeListener implements View.OnClickListener {
    public final SimpleIME ime;

    public OpenThemeListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {

        ime.numberSwitchIcon
                .setImageResource(R.mipmap.iv_km_123);
        // These flags are static on SimpleIME, so clearing them affects every reader of the class,
        // not only this ime instance.
        SimpleIME.isCategoryMode = false;
        SimpleIME.isAltMode = false;
        SimpleIME.isMoreSettingMode = false;
        ime.moreSettingLayout.setVisibility(View.GONE);
        ime.keyboardLayout.setVisibility(View.VISIBLE);
        ime.customKeyboardLayout.setVisibility(View.VISIBLE);
        ime.defaultMsgLayout.setVisibility(View.GONE);
        ime.emojiLayout.setVisibility(View.GONE);
        ime.selectedLanguageLayout.setVisibility(View.GONE);
        // The flag is read at click time, so the activity that opens depends on its value at the
        // moment of the click.
        if (Start_Activity.adsReady)
            ActivityLauncher.launch(ime.getApplicationContext(), Theme.class);
        else
            ActivityLauncher.launchWithExtra(ime.getApplicationContext(), Splash_Activity_new.class, "4");
    }
}
