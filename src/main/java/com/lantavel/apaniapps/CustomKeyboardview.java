package com.lantavel.apaniapps;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Draws every key with the saved key image and its label in the saved text colour: "key_bg" and "text_color" in
 * portrait, "key_bg2" and "text_color2" in landscape, as SimpleIME stores the orientation. 0 means unset: key_b1
 * and white.
 * <p>
 * SimpleIME switches layouts in onPress, which KeyboardView calls in the middle of handling the key's press and
 * after which it still reads the pressed key by its index in the old layout; so a layout set during a press is put
 * in right after that press is handled. As before, it cancels the pressed key, so a switch key types nothing.
 */
public class CustomKeyboardview extends KeyboardView {
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean handlingPress;
    private Keyboard keyboardAfterPress;

    public CustomKeyboardview(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        handlingPress = event.getActionMasked() == MotionEvent.ACTION_DOWN;
        boolean handled = super.onTouchEvent(event);
        handlingPress = false;
        if (keyboardAfterPress != null) {
            super.setKeyboard(keyboardAfterPress);
            keyboardAfterPress = null;
        }
        return handled;
    }

    @Override
    public void setKeyboard(Keyboard keyboard) {
        if (handlingPress) {
            keyboardAfterPress = keyboard;
        } else {
            super.setKeyboard(keyboard);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        SharedPreferences prefs = getContext().getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        String suffix = prefs.getInt("orientation", 0) == 1 ? "2" : "";
        int keyImage = prefs.getInt("key_bg" + suffix, 0);
        int textColor = prefs.getInt("text_color" + suffix, 0);
        Drawable keyBackground = getContext().getDrawable(keyImage == 0 ? R.drawable.key_b1 : keyImage);
        labelPaint.setColor(textColor == 0 ? Color.WHITE : textColor);
        float density = getResources().getDisplayMetrics().density;
        Keyboard keyboard = getKeyboard();
        for (Keyboard.Key key : keyboard.getKeys()) {
            int left = getPaddingLeft() + key.x;
            int top = getPaddingTop() + key.y;
            keyBackground.setBounds(left + 1, top + 1, left + key.width - 1, top + key.height - 1);
            keyBackground.draw(canvas);
            if (key.label != null) {
                String label = key.label.toString();
                if (keyboard.isShifted() && label.length() == 1) {
                    label = label.toUpperCase();
                }
                labelPaint.setTextSize((label.length() == 1 ? 22 : 14) * density);
                canvas.drawText(label, left + key.width / 2f, top + key.height / 2f + labelPaint.getTextSize() / 3, labelPaint);
            }
        }
    }
}
