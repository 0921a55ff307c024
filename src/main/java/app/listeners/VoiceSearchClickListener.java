/*
 * On tap, starts a RecognizerIntent web search from the IME's application context.
 */
package app.listeners;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

import com.lantavel.apaniapps.SimpleIME;

/**
 * Starts a spoken web search from the keyboard.
 */
public class VoiceSearchClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public VoiceSearchClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(RecognizerIntent.ACTION_WEB_SEARCH);
        // The context is not an activity, so the new-task flag is required. If no app handles this
        // action, startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ime.getApplicationContext().startActivity(intent);
    }
}
