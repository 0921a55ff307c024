package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.lantavel.apaniapps.Photo;

public class ImagePickClick implements View.OnClickListener {
    public final KeyboardThemeFragment fragment;

    public ImagePickClick(final KeyboardThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Before Android 6.0 (API 23), permissions are granted at install time, so the picker
        // opens directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            fragment.startActivityForResult(intent, 1);
        } else {
            // From 6.0 on, the picker opens only once first_time_permission is true. Otherwise
            // Photo.requestImagePermission() runs instead.
            if (fragment.prefs.getBoolean("first_time_permission", false)) {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                fragment.startActivityForResult(intent, 1);
            } else {
                Photo.requestImagePermission();
            }
        }
    }
}
