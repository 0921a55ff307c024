/*
 * Opens the Google home page in a browser view when tapped, starting it from the IME's application
 * context.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lantavel.apaniapps.SimpleIME;

/**
 * Opens Google's search page from the keyboard.
 */
public class GoogleSearchClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public GoogleSearchClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com"));
        // An application context is not an activity, so startActivity needs the new-task flag to
        // launch from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ime.getApplicationContext().startActivity(intent);
    }
}
