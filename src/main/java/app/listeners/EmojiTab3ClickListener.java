/*
 * Click listener that moves the SimpleIME emoji pager to page index 2, the third page, on each
 * click.
 */
package app.listeners;

import android.view.View;

import com.lantavel.apaniapps.SimpleIME;

public class EmojiTab3ClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public EmojiTab3ClickListener(SimpleIME instance) {
        this.ime = instance;
    }

    @Override
    public void onClick(View v) {
        ime.emojiPager.setCurrentItem(2);
    }
}
