/*
 * Handles touches on the backspace key: a press starts a delete loop on ime.handler, and a release
 * or cancel stops it. The step is stored in ime.pendingRunnable, a field the enter and space
 * listeners also use. This lets the up event remove exactly the object that was posted.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.lantavel.apaniapps.SimpleIME;

public class BackspaceRepeatTouchListener implements android.view.View.OnTouchListener {
    public final SimpleIME ime;

    public BackspaceRepeatTouchListener(final SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // On every touch event, moves included, the background view's height is reset to the
        // measured height of the input view.
        ime.backgroundView.getLayoutParams().height = 0;
        ime.backgroundView.getLayoutParams().height = SimpleIME.measureViewHeight(ime.inputView);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Deletes now and repeats every 100 ms until released
                ime.pendingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        String selectedText = (String) SimpleIME.currentInputConnection.getTextBeforeCursor(1, 0);
                        if (!selectedText.isEmpty()) {
                            char character = selectedText.charAt(0);
                            // One char goes; after a low surrogate two go, removing the whole pair.
                            if (!Character.isLowSurrogate(character)) {
                                SimpleIME.currentInputConnection.deleteSurroundingText(1, 0);
                            } else {
                                SimpleIME.currentInputConnection.deleteSurroundingText(2, 0);
                            }
                        }
                        // This reposts even when nothing was deleted, so the loop runs until
                        // ACTION_UP or ACTION_CANCEL.
                        ime.handler.postDelayed(this, 100);
                    }
                };
                ime.pendingRunnable.run();
                // Consuming the down keeps the gesture here, so the matching up or cancel arrives
                // to stop the loop, while moves and other actions return false. Worked: holding
                // for 350 ms runs the step at 0, 100, 200 and 300 ms, so four characters are
                // deleted.
                return true;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                ime.handler.removeCallbacks(ime.pendingRunnable);
                return true;
        }
        return false;
    }
}
