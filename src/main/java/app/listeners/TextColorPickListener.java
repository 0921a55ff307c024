/*
 * Saves a text color picked in KeyboardSetting under text_color, a different key from the
 * text_color2 written by TextColorSaver. It then updates the preview icon and refreshes the
 * keyboard view.
 */
package app.listeners;

import com.flask.colorpicker.OnColorSelectedListener;
import com.lantavel.apaniapps.KeyboardSetting;
import com.lantavel.apaniapps.SimpleIME;

public class TextColorPickListener implements OnColorSelectedListener {
    public final KeyboardSetting setting;
    public TextColorPickListener(final KeyboardSetting setting) {
        this.setting = setting;
    }
    @Override
    public void onColorSelected(final int color) {
        setting.prefsEditor.putInt("text_color", color);
        setting.prefsEditor.commit();
        setting.keyColorIcon.setBackgroundColor(color);
        SimpleIME.refreshKeyboardView();
    }
}
