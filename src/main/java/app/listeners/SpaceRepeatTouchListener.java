/*
 * Makes the space key repeat while held, with the same touch loop on ime.handler and
 * ime.pendingRunnable as the backspace listener.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.lantavel.apaniapps.SimpleIME;

public class SpaceRepeatTouchListener implements View.OnTouchListener {
    public final SimpleIME ime;
    public SpaceRepeatTouchListener(final SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every touch event, moves included, remeasures the background view before the action is
        // handled.
        ime.backgroundView.getLayoutParams().height = 0;
        ime.backgroundView.getLayoutParams().height = SimpleIME.measureViewHeight(ime.inputView);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Types a space now and repeats every 100 ms until released
                ime.pendingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // A cursor position of 1 places the cursor after the inserted space.
                        // Worked: holding for 250 ms commits at 0, 100 and 200 ms, giving three
                        // spaces.
                        SimpleIME.currentInputConnection.commitText(" ", 1);
                        ime.handler.postDelayed(this, 100);
                    }
                };
                ime.pendingRunnable.run();
                return true;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                ime.handler.removeCallbacks(ime.pendingRunnable);
                return true;
        }
        return false;
    }
}
