package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

/** Stand-in for the colour picker dialog builder: a dialog with the title, the colour grid and its buttons. */
public class ColorPickerDialogBuilder {
    private final Context context;
    private final ColorPickerView colorPickerView;
    private CharSequence title;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        colorPickerView = new ColorPickerView(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /** The initial colour; the grid has no selection to show it in. */
    public ColorPickerDialogBuilder initialColor(int initialColor) {
        return this;
    }

    /** The wheel type; the grid has one look. */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        colorPickerView.setDensity(density);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        colorPickerView.addOnColorSelectedListener(listener);
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) {
        // The listener is dropped, so the positive button only dismisses the dialog; the library
        // calls it with the selected colour.
        positiveText = text;
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public AlertDialog build() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setView(colorPickerView);
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, null);
        }
        return builder.create();
    }
}
