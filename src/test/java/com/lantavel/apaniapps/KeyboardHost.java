package com.lantavel.apaniapps;

import android.app.Activity;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Hosts SimpleIME as the system does: a text field of a plain activity is bound to the service, and the
 * service's input view sits in that activity's window beside the field. Keys are touched on the KeyboardView.
 */
public class KeyboardHost {
    public final Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
    public final EditText field = new EditText(activity);
    public final SimpleIME ime;
    public final View inputView;

    public KeyboardHost() {
        this(EditorInfo.IME_ACTION_UNSPECIFIED);
    }

    public KeyboardHost(int imeAction) {
        // The device plays the bundled click; Robolectric's player needs to be told that it can.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/"
                + R.raw.kbd), new ShadowMediaPlayer.MediaInfo(30, 0));
        ime = Robolectric.buildService(SimpleIME.class).create().get();
        field.setImeOptions(imeAction);
        inputView = ime.onCreateInputView();
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(field);
        content.addView(inputView);
        activity.setContentView(content);
        field.requestFocus();
        startInput();
    }

    /** Binds the field to the service again, as a new focus does. */
    public void startInput() {
        EditorInfo info = new EditorInfo();
        InputConnection connection = field.onCreateInputConnection(info);
        try {
            Method doStartInput = InputMethodService.class.getDeclaredMethod("doStartInput",
                    InputConnection.class, EditorInfo.class, boolean.class);
            doStartInput.setAccessible(true);
            doStartInput.invoke(ime, connection, info, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ime.onStartInputView(info, false);
        idle(0);
    }

    public String text() {
        return field.getText().toString();
    }

    public Keyboard.Key key(int code) {
        for (Keyboard.Key key : SimpleIME.keyboardView.getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                return key;
            }
        }
        throw new AssertionError("no key " + code);
    }

    /** Presses the key with this code, holds it for holdMillis, then lifts. */
    public void hold(int code, long holdMillis) {
        Keyboard.Key key = key(code);
        float x = key.x + key.width / 2f;
        float y = key.y + key.height / 2f;
        long down = SystemClock.uptimeMillis();
        SimpleIME.keyboardView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(holdMillis);
        long up = SystemClock.uptimeMillis();
        SimpleIME.keyboardView.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, y, 0));
        idle(0);
    }

    public void touch(int... codes) {
        for (int code : codes) {
            hold(code, 50);
        }
    }

    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }
}
