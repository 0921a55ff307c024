/*
 * Opens the same kind of color picker as BackgroundColorPickClick, starting at white with the
 * flower wheel at density 12. The chosen color goes to TextColorSaver, which stores it under
 * text_color2. Cancel goes to NoopDialogClick, whose handler does nothing.
 */
package app.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.lantavel.apaniapps.R;

public class KeyColorPickClick implements android.view.View.OnClickListener {
    public final KeyboardThemeFragment fragment;

    public KeyColorPickClick(final KeyboardThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The builder and dialog are rebuilt on each click.
        ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(fragment.getActivity());
        builder.setTitle("Choose Key's color");
        builder.initialColor(ContextCompat.getColor(fragment.getActivity(), R.color.white));
        builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        builder.density(12);
        builder.setOnColorSelectedListener(new TextColorSaver(fragment));
        builder.setNegativeButton("cancel", new NoopDialogClick(fragment));
        builder.build().show();
    }
}
