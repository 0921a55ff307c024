/*
 * Starts the Backgroundstore activity through ActivityLauncher, passing the IME's application
 * context, because the input method service is not an activity.
 */
package app.listeners;

import android.view.View;

import app.util.ActivityLauncher;

import com.lantavel.apaniapps.Backgroundstore;
import com.lantavel.apaniapps.SimpleIME;

/**
 * Opens the key image store from the keyboard.
 */
public class SetIconClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public SetIconClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        ActivityLauncher.launch(ime.getApplicationContext(), Backgroundstore.class);
    }
}
