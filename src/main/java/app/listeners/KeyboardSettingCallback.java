package app.listeners;

import com.lantavel.apaniapps.KeyboardSetting;

/**
 * The constructor argument is not stored, so instances carry no state.
 */
public class KeyboardSettingCallback implements p3.a_2 {
    public KeyboardSettingCallback(KeyboardSetting keyboardSetting) {
    }
}
