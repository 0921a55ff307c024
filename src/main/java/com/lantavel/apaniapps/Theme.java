/*
 * Builds 26 theme rows from the mipmap resources bg1 to bg26, flags each fifth as premium, and
 * shows them through ThemeAdapter in a vertical RecyclerView. The static instance lets other code
 * reach the live screen and call refreshThemes to redraw the rows.
 */
package com.lantavel.apaniapps;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.theme.picker.ThemeAdapter;
import model.ThemeItem;

/** The keyboard themes bg1 to bg26; a premium one is applied only after a rewarded ad. */
public class Theme extends AppCompatActivity {
    public static Theme instance;
    public ThemeAdapter themeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // Must run before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_theme);

        ArrayList<ThemeItem> themes = new ArrayList<>();
        for (int number = 1; number <= 26; number++) {
            // Every fifth theme (5, 10, 15, 20, 25) is premium.
            themes.add(new ThemeItem(getResources().getIdentifier("bg" + number, "mipmap", getPackageName()),
                    number % 5 == 0));
        }
        // Rows keep list order, so theme n sits at index n - 1.
        themeAdapter = new ThemeAdapter(this, themes);
        RecyclerView themeList = findViewById(R.id.rv_themes);
        themeList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        themeList.setAdapter(themeAdapter);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Redraws every row, and works only after onCreate has set themeAdapter.
     */
    public void refreshThemes() {
        themeAdapter.notifyDataSetChanged();
    }
}
