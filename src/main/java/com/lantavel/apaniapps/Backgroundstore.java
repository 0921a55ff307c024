/*
 * Builds the list of key images by their resource names, 69 in all, and shows them in a vertical
 * list whose adapter handles the tap that sets the keys' image.
 */
package com.lantavel.apaniapps;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.theme.picker.KeyBgAdapter;

/** The key image store: k01 to k09 and k1 to k60; a tap sets the keys' image. */
public class Backgroundstore extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_backgroundstore);

        ArrayList<Integer> keyImages = new ArrayList<>();
        // Numbers 1 to 9 give k01 to k09, and 10 to 69 give k1 to k60; for example, 9 gives k09,
        // 10 gives k1 and 69 gives k60.
        for (int number = 1; number <= 69; number++) {
            String name = number <= 9 ? "k0" + number : "k" + (number - 9);
            // getIdentifier returns 0 for a name with no mipmap, so a missing image adds 0 to the
            // list instead of failing here.
            keyImages.add(getResources().getIdentifier(name, "mipmap", getPackageName()));
        }
        RecyclerView keyList = findViewById(R.id.rv_key_bg);
        keyList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        keyList.setAdapter(new KeyBgAdapter(this, keyImages));

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
