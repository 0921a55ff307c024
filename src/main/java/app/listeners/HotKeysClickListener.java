package app.listeners;

import android.view.View;

import app.util.ActivityLauncher;

import com.lantavel.apaniapps.KeyboardSetting;
import com.lantavel.apaniapps.SimpleIME;

/**
 * Opens the keyboard settings, where the hot keys are edited from the keyboard.
 */
public class HotKeysClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public HotKeysClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        ActivityLauncher.launch(ime.getApplicationContext(), KeyboardSetting.class);
    }
}
