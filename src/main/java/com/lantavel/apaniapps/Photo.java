/*
 * Hosts a two-page pager, one page for the portrait keyboard and one for the landscape one, with
 * two tab views that switch pages; the listener classes receive this activity to update the tabs.
 * The static fields let the fragments and Crop share the picked image, the cropped file and the
 * running screen. A granted image permission is recorded as "first_time_permission" in the
 * "photo_keyboard" preferences.
 */
package com.lantavel.apaniapps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.listeners.PhotoPageChangeListener;
import app.listeners.PhotoTab0ClickListener;
import app.listeners.PhotoTab1ClickListener;
import app.listeners.TabPagerAdapter;

/**
 * The background editor: page 0 edits the portrait keyboard, page 1 the landscape one. The picked image and the
 * cropped file pass between the fragments and Crop through pickedImageUri and croppedImageUri.
 */
public class Photo extends AppCompatActivity {
    /**
     * This is set by Crop after a successful crop and is kept across screens until another crop
     * replaces it.
     */
    public static Uri croppedImageUri;
    public static Uri pickedImageUri;
    /**
     * This is the most recently created Photo, which requestImagePermission uses; it stays null
     * until a Photo has been created.
     */
    public static Photo instance;

    public TextView tabTextOne, tabTextTwo;
    public View pageOneLayout, pageTwoLayout;
    public LinearLayout tabBackgroundOne, tabBackgroundTwo;
    public ViewPager photoPager;

    /** Asks for the image-reading permission; once granted, the image picker may open. */
    public static void requestImagePermission() {
        // From API level 33, images are read with READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        // The answer arrives in onRequestPermissionsResult of this same instance.
        instance.requestPermissions(new String[]{permission}, 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set before the pages are built, so a fragment can call requestImagePermission
        // once it is shown.
        instance = this;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_photo);

        tabTextOne = findViewById(R.id.tv_tab_one);
        tabTextTwo = findViewById(R.id.tv_tab_two);
        pageOneLayout = findViewById(R.id.v_page_one);
        pageTwoLayout = findViewById(R.id.v_page_two);
        tabBackgroundOne = findViewById(R.id.ll_tab_one);
        tabBackgroundTwo = findViewById(R.id.ll_tab_two);
        tabBackgroundOne.setOnClickListener(new PhotoTab0ClickListener(this));
        tabBackgroundTwo.setOnClickListener(new PhotoTab1ClickListener(this));

        photoPager = findViewById(R.id.photo_pager);
        // The pager has two pages, 0 and 1, and the page listener keeps the tabs in step with the
        // page shown.
        photoPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), 2));
        photoPager.setOnPageChangeListener(new PhotoPageChangeListener(this));

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, and the request code is not checked. A denial or an
        // empty result leaves the saved flag as it was.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getSharedPreferences("photo_keyboard", MODE_PRIVATE).edit()
                    .putBoolean("first_time_permission", true).commit();
        }
    }
}
