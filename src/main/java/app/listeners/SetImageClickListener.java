/*
 * Starts the Photo activity through ActivityLauncher with the IME's application context on each
 * tap. It keeps no state beyond the IME reference.
 */
package app.listeners;

import android.view.View;

import app.util.ActivityLauncher;

import com.lantavel.apaniapps.Photo;
import com.lantavel.apaniapps.SimpleIME;

/**
 * Opens the background editor from the keyboard.
 */
public class SetImageClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public SetImageClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        ActivityLauncher.launch(ime.getApplicationContext(), Photo.class);
    }
}
