package com.flask.colorpicker;

/** Stand-in for the colour picker's colour-selected listener. */
public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
