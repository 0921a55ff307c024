/*
 * Moves the emoji pager to index 7, the eighth page, since ViewPager positions count from zero.
 */
package app.listeners;

import android.view.View;

import com.lantavel.apaniapps.SimpleIME;

public class EmojiTab8ClickListener implements android.view.View.OnClickListener {
    public final SimpleIME ime;
    public EmojiTab8ClickListener(final SimpleIME ime) {
        this.ime=ime;
    }

    @Override
    public void onClick(final View view) {
        ime.emojiPager.setCurrentItem(7);
    }
}
