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

/**
 * Draws every key with the saved key image and its label in the saved text colour: "key_bg" and "text_color" in
 * portrait, "key_bg2" and "text_color2" in landscape, as SimpleIME stores the orientation. 0 means unset: key_b1
 * and white.
 */
public class CustomKeyboardview extends KeyboardView {
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomKeyboardview(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onDraw(Canvas canvas) {
        SharedPreferences prefs = getContext().getSharedPreferences("photo_keyboard", 0);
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
