package com.flask.colorpicker.builder;

/** Stand-in for the colour picker's positive-button listener; the picked colour has already gone to the
 * OnColorSelectedListener. */
public interface ColorPickerClickListener {
}
