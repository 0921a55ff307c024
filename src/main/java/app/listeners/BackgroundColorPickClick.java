/*
 * Opens a color picker dialog so the user can choose the keyboard background color for the
 * fragment's theme. A chosen color goes to BackgroundColorSaver, which stores and applies it. The
 * cancel button is wired to EmptyDialogClick, whose handler does nothing.
 */
package app.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.lantavel.apaniapps.R;

public class BackgroundColorPickClick implements View.OnClickListener {
    public final KeyboardThemeFragment fragment;

    public BackgroundColorPickClick(final KeyboardThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A new builder and dialog are made on each click, always starting at white with the
        // flower wheel at density 12.
        ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(fragment.getActivity());
        builder.setTitle("Choose Background color");
        builder.initialColor(ContextCompat.getColor(fragment.getActivity(), R.color.white));
        builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        builder.density(12);
        builder.setOnColorSelectedListener(new BackgroundColorSaver(fragment));
        builder.setNegativeButton("cancel", new EmptyDialogClick(fragment));
        builder.build().show();
    }
}
