package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;

import java.util.ArrayList;

/** Stand-in for the colour picker's view: a grid of colours; a tapped one goes to each listener. */
public class ColorPickerView extends GridLayout {
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    private final ArrayList<OnColorSelectedListener> listeners = new ArrayList<>();

    public ColorPickerView(Context context) {
        super(context);
    }

    public void addOnColorSelectedListener(OnColorSelectedListener listener) {
        listeners.add(listener);
    }

    /** Shows density hues in each of four rows of lightness. */
    public void setDensity(int density) {
        // The library draws a colour wheel; here each call rebuilds a grid of 4 × density swatch
        // views.
        removeAllViews();
        setColumnCount(density);
        int cell = (int) (24 * getResources().getDisplayMetrics().density);
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < density; column++) {
                final int color = Color.HSVToColor(new float[]{360f * column / density, 1f - row / 4f, 1f - row / 5f});
                View swatch = new View(getContext());
                swatch.setBackgroundColor(color);
                swatch.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (OnColorSelectedListener listener : listeners) {
                            listener.onColorSelected(color);
                        }
                    }
                });
                addView(swatch, new LayoutParams(new android.view.ViewGroup.LayoutParams(cell, cell)));
            }
        }
    }
}
