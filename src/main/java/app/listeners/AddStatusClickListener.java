/*
 * When clicked, sets the IME's background view height to the measured height of its input view,
 * then starts the AddStatus activity from the application context rather than from the view's
 * context.
 */
package app.listeners;

import android.view.View;

import com.lantavel.apaniapps.AddStatus;
import com.lantavel.apaniapps.SimpleIME;

import app.util.ActivityLauncher;

public class AddStatusClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public AddStatusClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        ime.backgroundView.getLayoutParams().height = 0;
        ime.backgroundView.getLayoutParams().height = SimpleIME.measureViewHeight(ime.inputView);
        ActivityLauncher.launch(ime.getApplicationContext(), AddStatus.class);
    }
}
