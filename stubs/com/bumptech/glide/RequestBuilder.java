package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for Glide's request: into() shows the placeholder, then decodes a content:, file: or
 * android.resource: image at once, or fetches an http(s) image off the main thread.
 */
public class RequestBuilder {
    private final Context context;
    private Uri uri;
    private int placeholder;

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder load(String url) {
        return load(url == null ? null : Uri.parse(url));
    }

    public RequestBuilder load(Uri uri) {
        this.uri = uri;
        return this;
    }

    public RequestBuilder placeholder(int resourceId) {
        placeholder = resourceId;
        return this;
    }

    /**
     * The strategy is ignored and nothing is cached.
     */
    public RequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public void into(ImageView view) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        String scheme = uri == null ? null : uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            new Thread(() -> {
                try (InputStream in = new URL(uri.toString()).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        view.post(() -> view.setImageBitmap(bitmap));
                    }
                } catch (Exception e) {
                    // The placeholder stays.
                }
            }).start();
        } else if (scheme != null) {
            // Local images are decoded at full size on the calling thread, whereas Glide decodes
            // off the main thread and downsamples to the view.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    view.setImageBitmap(bitmap);
                }
            } catch (Exception e) {
                // The placeholder stays.
            }
        }
    }
}
