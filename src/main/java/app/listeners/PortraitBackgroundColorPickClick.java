package app.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.lantavel.apaniapps.R;

/**
 * Opens a color picker for the portrait keyboard background, as BackgroundColorPickClick does for landscape.
 */
public class PortraitBackgroundColorPickClick implements View.OnClickListener {
    public final ThemeCustomizeFragment fragment;

    public PortraitBackgroundColorPickClick(ThemeCustomizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        pickColor(fragment, "Choose Background color", new PortraitBackgroundColorSaver(fragment));
    }

    /** Shows the color picker; a picked color goes to the saver, cancel only closes the picker. */
    public static void pickColor(ThemeCustomizeFragment fragment, String title, OnColorSelectedListener saver) {
        ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(fragment.getActivity());
        builder.setTitle(title);
        builder.initialColor(ContextCompat.getColor(fragment.getActivity(), R.color.white));
        builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        builder.density(12);
        builder.setOnColorSelectedListener(saver);
        builder.setNegativeButton("cancel", null);
        builder.build().show();
    }
}
