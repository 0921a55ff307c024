/*
 * Makes the Enter key repeat while held, using the same press, repost every 100 ms and
 * remove-on-release loop as the backspace and space listeners. It shares ime.handler and
 * ime.pendingRunnable with them. Each step reads the focused editor's imeOptions to choose between
 * running the editor action and sending a raw Enter key.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.lantavel.apaniapps.SimpleIME;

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
                        // The editor info is read again on every step, so a field that gains focus
                        // while the key is held is used from the next repeat on.
                        EditorInfo currentInputEditorInfo = ime.getCurrentInputEditorInfo();
                        // The mask keeps only the action bits of imeOptions and drops the flag bits.
                        int action = currentInputEditorInfo.imeOptions & EditorInfo.IME_MASK_ACTION;
                        // GO, SEARCH and SEND run the editor action; anything else sends an Enter key
                        if (action == EditorInfo.IME_ACTION_GO || action == EditorInfo.IME_ACTION_SEARCH
                                || action == EditorInfo.IME_ACTION_SEND) {
                            // Worked: imeOptions of IME_ACTION_SEARCH (3) combined with
                            // IME_FLAG_NO_EXTRACT_UI masks down to 3, so this branch runs, and it
                            // runs again on each repeat while held.
                            ime.sendDefaultEditorAction(true);
                        } else {
                            // A down event followed by an up event makes one full Enter key press
                            // for the editor.
                            SimpleIME.currentInputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                            SimpleIME.currentInputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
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
