package x4;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for NativeAd: e headline, c body, d call to action, g price, i store, h star rating, b advertiser,
 * f media. None is ever served here.
 */
public abstract class b_2 {
    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract p5.bo f();

    public abstract String g();

    public abstract Double h();

    public abstract String i();

    public interface c_2 {
        void a(b_2 nativeAd);
    }

    /** NativeAd.Image: b is its drawable. */
    public static class Image {
        public Drawable b;
    }
}
