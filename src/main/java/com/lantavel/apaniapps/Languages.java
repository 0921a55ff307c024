/*
 * Shows the language rows stored in the database and saves the user's on/off choices back to it.
 * onCreate clears the three parallel static lists shared through LanguageData and refills them
 * from the language table. It then hands those same list objects to LanguageAdapter, so flags
 * toggled in the list are exactly what the save button writes out.
 */
package com.lantavel.apaniapps;

import static data.LanguageData.languageIds;
import static data.LanguageData.languageNames;
import static data.LanguageData.languageSelected;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.picker.LanguageAdapter;

import app.database.DatabaseHelper;

public class Languages extends AppCompatActivity
{

    /**
     * Static so the save handler can reach it; onCreate replaces it on each visit, and the save
     * handler notifies it after the fallback below changes a flag.
     */
    public static LanguageAdapter languageAdapter;
    public DatabaseHelper dbHelper;
    public Button saveButton;


    @Override
    public void onBackPressed() {

        // Runs the shared handler first, then closes this screen without calling super.
        BackPressHandler.onBackPressed();
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_languages);



        FrameLayout frameLayout = findViewById(R.id.native_frame1);

        NativeAdLoader.load(frameLayout,this);

        dbHelper = new DatabaseHelper(getApplicationContext());


        // The lists are static and outlive this activity, so without clearing them a second visit
        // would append every row again after the old ones.
        languageNames.clear();
        languageIds.clear();
        languageSelected.clear();

        // Columns are read by position: 0 is the id, 1 the name and 2 the selected flag, so
        // reordering the table's columns would shift these values.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("select * from "
                + "language",null);

        saveButton = findViewById(R.id.ll_save);

        while(cursor.moveToNext())
        {
            languageIds.add(cursor.getInt(0));
            languageNames.add(cursor.getString(1));
            languageSelected.add(cursor.getInt(2));
        }
        cursor.close();

        ImageView backBtn = findViewById(R.id.iv_back);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Writes every row's current flag, pairing ids and flags by the same list index.
                for(int i = 0; i < languageNames.size();i++){
                    dbHelper.updateLanguage(languageIds.get(i), languageSelected.get(i));
                }



                // Ends true once any flag equals 1. For flags 0,1,0 it becomes true and the
                // fallback is skipped; for 0,0,0 it stays false.
                boolean allUnSelected = false;

                for(int i = 0;i<languageNames.size();i++){
                    if(languageSelected.get(i) == 1){
                        allUnSelected = true;
                    }
                }

                // Keep the first language enabled when none is selected.
                if(!allUnSelected){
                    // Writes the row whose id is 1, marks list index 0, then redraws the list so
                    // the change shows.
                    dbHelper.updateLanguage(1, 1);
                    languageSelected.set(0,1);
                    languageAdapter.notifyDataSetChanged();
                }
                Toast.makeText(getApplicationContext(), "Save language Successfully", Toast.LENGTH_SHORT).show();

            }
        });

        languageAdapter = new LanguageAdapter(getApplicationContext(),languageIds,languageNames,languageSelected);

        RecyclerView recyclerView = findViewById(R.id.lv_languages);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        recyclerView.setAdapter(languageAdapter);

    }
}
