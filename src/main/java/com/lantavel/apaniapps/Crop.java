/*
 * Shows the image that Photo.pickedImageUri points at, and on Done cuts the largest centred area
 * with a width 1.5 times its height, writes it as a new PNG in the app's files, stores that file's
 * Uri in Photo.croppedImageUri and returns RESULT_OK. Back returns RESULT_CANCELED and leaves
 * croppedImageUri unchanged.
 */
package com.lantavel.apaniapps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the picked image (Photo.pickedImageUri) to the keyboard's shape, centred, and saves it as a PNG in the
 * app's files; Photo.croppedImageUri then points at it.
 */
public class Crop extends AppCompatActivity {
    /** Width over height of the keyboard. */
    public static final float KEYBOARD_ASPECT = 1.5f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_crop);

        ImageView image = findViewById(R.id.iv_crop_image);
        image.setImageURI(Photo.pickedImageUri);

        findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // croppedImageUri is set before the OK result, so the caller reads the new
                    // file once the result arrives.
                    Photo.croppedImageUri = crop(Photo.pickedImageUri);
                    setResult(RESULT_OK);
                    finish();
                } catch (Exception e) {
                    Toast.makeText(Crop.this, "This image can't be used", Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    public Uri crop(Uri picked) throws Exception {
        Bitmap source;
        try (InputStream in = getContentResolver().openInputStream(picked)) {
            source = BitmapFactory.decodeStream(in);
        }
        // For a 4000 by 3000 source, the width is min(4000, 4500), which is 4000, and the height
        // is min(3000, 2667), which is 2667, so the cut starts at y = 166. For a 1000 by 400
        // source, the width is min(1000, 600), which is 600, the height is 400, and the cut starts
        // at x = 200.
        int width = Math.min(source.getWidth(), Math.round(source.getHeight() * KEYBOARD_ASPECT));
        int height = Math.min(source.getHeight(), Math.round(width / KEYBOARD_ASPECT));
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height);
        // The time in the name gives each crop its own file, so a new crop never overwrites an
        // earlier one.
        File file = new File(getFilesDir(), "keyboard_bg_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
