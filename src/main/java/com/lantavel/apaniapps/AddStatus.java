/*
 * Lets the user type a message and stores it through DatabaseHelper.addCategory, closing the
 * screen once the save has been made.
 */
package com.lantavel.apaniapps;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.database.DatabaseHelper;

/** Adds a message that the keyboard's message panel offers. */
public class AddStatus extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_add_status);

        final EditText message = findViewById(R.id.ed_status);
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = message.getText().toString();
                // Only a zero-length string is refused; text made of spaces alone is not trimmed,
                // so it passes and is saved.
                if (text.isEmpty()) {
                    Toast.makeText(AddStatus.this, "Please write a message", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A fresh helper is built from the application context for each save, so nothing
                // here keeps a reference to this activity.
                new DatabaseHelper(getApplicationContext()).addCategory(text);
                Toast.makeText(AddStatus.this, "Message saved", Toast.LENGTH_SHORT).show();
                // A refused message returns before this line, so the screen stays open for the
                // user to correct it; it closes only after a save or the back icon.
                finish();
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
