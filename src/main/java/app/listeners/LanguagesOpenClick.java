/*
 * Opens the Languages screen from the keyboard by calling ActivityLauncher.launch with the IME's
 * application context and the Languages class.
 */
package app.listeners;

import android.view.View;

import app.util.ActivityLauncher;

import com.lantavel.apaniapps.Languages;
import com.lantavel.apaniapps.SimpleIME;

public class LanguagesOpenClick implements View.OnClickListener {

    public final SimpleIME ime;

    public LanguagesOpenClick(final SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        ActivityLauncher.launch(ime.getApplicationContext(), Languages.class);
    }
}
