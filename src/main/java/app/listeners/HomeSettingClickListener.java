/*
 * On each tap, starts MainPage through ActivityLauncher with the IME's application context, so the
 * home screen opens from inside the keyboard.
 */
package app.listeners;

import android.view.View;

import app.util.ActivityLauncher;

import com.lantavel.apaniapps.MainPage;
import com.lantavel.apaniapps.SimpleIME;

/**
 * Opens the home screen from the keyboard.
 */
public class HomeSettingClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public HomeSettingClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        ActivityLauncher.launch(ime.getApplicationContext(), MainPage.class);
    }
}
