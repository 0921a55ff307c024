package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** Stand-in for DrawerArrowDrawable: three white bars; the outer two shorten as the drawer opens. */
public class DrawerArrowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float progress;

    public DrawerArrowDrawable(Context context) {
        size = (int) (24 * context.getResources().getDisplayMetrics().density);
        // Fixed white, where the library takes its color from the theme's drawer arrow style.
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(size / 8f);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        float unit = size / 4f;
        for (int bar = 1; bar <= 3; bar++) {
            float shortening = bar == 2 ? 0 : progress * unit;
            // The bars only shorten; the library rotates them into an arrow.
            canvas.drawLine(unit, bar * unit, 3 * unit - shortening, bar * unit, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
