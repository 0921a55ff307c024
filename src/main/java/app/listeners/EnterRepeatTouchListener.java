package app.listeners;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.lantavel.apaniapps.SimpleIME;

/**
 * Holding the key repeats Enter or the editor action every 100 ms until release.
 */
public class EnterRepeatTouchListener implements android.view.View.OnTouchListener {
    public final SimpleIME ime;

    public EnterRepeatTouchListener(final SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ime.backgroundView.getLayoutParams().height = 0;
        ime.backgroundView.getLayoutParams().height = SimpleIME.measureViewHeight(ime.inputView);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ime.pendingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        EditorInfo currentInputEditorInfo = ime.getCurrentInputEditorInfo();
                        // Masking with 255 keeps only the action bits of imeOptions and drops the
                        // flag bits.
                        int action = currentInputEditorInfo.imeOptions & 255;
                        // GO, SEARCH and SEND run the editor action; anything else sends an Enter key
                        if (action == 2 || action == 3 || action == 4) {
                            // With true, the action is skipped when the editor sets
                            // IME_FLAG_NO_ENTER_ACTION.
                            ime.sendDefaultEditorAction(true);
                        } else {
                            // Action 0 is ACTION_DOWN, 1 is ACTION_UP and code 66 is KEYCODE_ENTER.
                            SimpleIME.currentInputConnection.sendKeyEvent(new KeyEvent(0, 66));
                            SimpleIME.currentInputConnection.sendKeyEvent(new KeyEvent(1, 66));
                        }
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
