package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.lantavel.apaniapps.Photo;

/**
 * Opens the image picker for the portrait background once reading images is allowed, as ImagePickClick does for
 * landscape; until then it asks for the permission.
 */
public class PortraitImagePickClick implements View.OnClickListener {
    public final ThemeCustomizeFragment fragment;

    public PortraitImagePickClick(ThemeCustomizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || fragment.prefs.getBoolean("first_time_permission", false)) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            fragment.startActivityForResult(intent, 1);
        } else {
            Photo.requestImagePermission();
        }
    }
}
