/*
 * Binds three feedback switches, a colour picker for the key text and ten text fields for the
 * digit hot keys to the "photo_keyboard" preferences that the keyboard reads. The switches save on
 * each change, the colour is handled by the picker's listener classes, which receive this
 * activity, and the hot keys are saved only when Save is pressed.
 */
package com.lantavel.apaniapps;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import app.listeners.KeyboardSettingCallback;
import app.listeners.KeyboardSettingDialogListener;
import app.listeners.TextColorPickListener;

/** Key feedback switches, the key text colour and the digit hot keys ("ed0" to "ed9") of the keyboard. */
public class KeyboardSetting extends AppCompatActivity {
    /**
     * These are public, so the colour picker's listener classes can reach the preferences, the
     * editor and the colour icon through the activity.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public ImageView keyColorIcon;
    /**
     * Index i holds the field with the id "ed" plus i, and its text is saved under the preference
     * key of the same name.
     */
    public EditText[] hotKeys = new EditText[10];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_keyboard_setting);
        prefs = getSharedPreferences("photo_keyboard", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        bindSwitch(R.id.sw_vibration, "viberation");
        bindSwitch(R.id.sw_sound, "sound");
        bindSwitch(R.id.sw_preview, "preview");

        keyColorIcon = findViewById(R.id.iv_text_color);
        // A colour of 0 means no colour has been saved, and then the icon keeps the background set
        // in its layout.
        if (prefs.getInt("text_color", 0) != 0) {
            keyColorIcon.setBackgroundColor(prefs.getInt("text_color", 0));
        }
        keyColorIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(KeyboardSetting.this);
                builder.setTitle("Choose key text color");
                builder.density(12);
                builder.setOnColorSelectedListener(new TextColorPickListener(KeyboardSetting.this));
                builder.setPositiveButton("ok", new KeyboardSettingCallback(KeyboardSetting.this));
                builder.setNegativeButton("cancel", new KeyboardSettingDialogListener(KeyboardSetting.this));
                builder.build().show();
            }
        });

        for (int digit = 0; digit < 10; digit++) {
            // The ids are found by name, so the layout must define ed0 to ed9; for a missing id,
            // getIdentifier returns 0 and the setText below fails.
            hotKeys[digit] = findViewById(getResources().getIdentifier("ed" + digit, "id", getPackageName()));
            hotKeys[digit].setText(prefs.getString("ed" + digit, ""));
        }
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All ten fields are written in one commit; edits made without pressing Save are
                // lost when the screen closes.
                for (int digit = 0; digit < 10; digit++) {
                    prefsEditor.putString("ed" + digit, hotKeys[digit].getText().toString());
                }
                prefsEditor.commit();
                Toast.makeText(KeyboardSetting.this, "Hot keys saved", Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /** Shows a saved on/off setting (on when never saved, as the keyboard reads it) and saves changes. */
    public void bindSwitch(int id, final String key) {
        Switch setting = findViewById(id);
        // The default is true, so a switch that has never been changed shows as on.
        setting.setChecked(prefs.getBoolean(key, true));
        setting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // Each change is committed at once, so the keyboard reads the new value without
                // any separate save.
                prefsEditor.putBoolean(key, checked);
                prefsEditor.commit();
            }
        });
    }
}
