/*
 * Selects pager page 1 on click; the page-change listener, when attached, then restyles the tabs.
 */
package app.listeners;

import android.view.View;

import com.lantavel.apaniapps.Photo;

public class PhotoTab1ClickListener implements View.OnClickListener {
    public final Photo photo;

    public PhotoTab1ClickListener(final Photo photo) {
        this.photo = photo;
    }

    @Override
    public void onClick(final View v) {
        photo.photoPager.setCurrentItem(1);
    }
}
