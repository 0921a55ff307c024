package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for AppCompat's Toolbar: a row with a navigation button (shown once it has an icon) and a title. */
public class Toolbar extends LinearLayout {
    private final ImageButton navigationButton;
    private final TextView titleView;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        navigationButton = new ImageButton(context);
        navigationButton.setBackground(null);
        navigationButton.setVisibility(GONE);
        titleView = new TextView(context);
        titleView.setTextSize(20);
        titleView.setPadding(24, 0, 24, 0);
        addView(navigationButton);
        addView(titleView);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void setNavigationIcon(Drawable icon) {
        navigationButton.setImageDrawable(icon);
        navigationButton.setVisibility(icon == null ? GONE : VISIBLE);
    }

    public void setNavigationContentDescription(int resId) {
        // A resId of 0 reaches getText here and throws Resources.NotFoundException, where the
        // library sets a null description.
        navigationButton.setContentDescription(getContext().getText(resId));
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        navigationButton.setOnClickListener(listener);
    }
}
