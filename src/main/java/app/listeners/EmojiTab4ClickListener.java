/*
 * Click listener that moves the SimpleIME emoji pager to page index 3, the fourth page, on each
 * click.
 */
package app.listeners;

import android.view.View;

import com.lantavel.apaniapps.SimpleIME;

public class EmojiTab4ClickListener implements View.OnClickListener {

    public final SimpleIME ime ;
    public EmojiTab4ClickListener(SimpleIME instance) {
        this.ime = instance;
    }

    @Override
    public void onClick(View v) {
        ime.emojiPager.setCurrentItem(3);
    }
}
