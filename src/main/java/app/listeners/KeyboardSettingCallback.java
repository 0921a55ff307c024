/*
 * Implements the color picker's button callback interface; its constructor keeps nothing from the
 * setting it is given.
 */
package app.listeners;

import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.lantavel.apaniapps.KeyboardSetting;

public class KeyboardSettingCallback implements ColorPickerClickListener {
    public KeyboardSettingCallback(KeyboardSetting keyboardSetting) {
    }
}
