/*
 * Dialog click listener whose handler changes nothing, whatever button or item is clicked.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lantavel.apaniapps.KeyboardSetting;

public class KeyboardSettingDialogListener implements DialogInterface.OnClickListener {

    public KeyboardSettingDialogListener(KeyboardSetting keyboardSetting) {
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
