/*
 * Starts the Theme activity through ActivityLauncher, using the IME's application context, each
 * time the view is tapped.
 */
package app.listeners;

import android.view.View;

import app.util.ActivityLauncher;

import com.lantavel.apaniapps.Theme;
import com.lantavel.apaniapps.SimpleIME;

/**
 * Opens the theme list from the keyboard.
 */
public class ThemesClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public ThemesClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        ActivityLauncher.launch(ime.getApplicationContext(), Theme.class);
    }
}
