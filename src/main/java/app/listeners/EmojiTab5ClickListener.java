/*
 * Click listener that moves the SimpleIME emoji pager to page index 4, the fifth page, on each
 * click.
 */
package app.listeners;

import android.view.View;

import com.lantavel.apaniapps.SimpleIME;

public class EmojiTab5ClickListener implements View.OnClickListener {

    public final SimpleIME ime ;
    public EmojiTab5ClickListener(SimpleIME instance) {
        this.ime = instance;
    }
    @Override
    public void onClick(View v) {
        ime.emojiPager.setCurrentItem(4);
    }
}
