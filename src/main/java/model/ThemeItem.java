package model;

/** One row of the theme list: a drawable id, or a UnifiedNativeAd, and whether it is premium. */
public class ThemeItem {
    public Object content;
    public boolean premium;

    public ThemeItem(Object content, boolean premium) {
        this.content = content;
        this.premium = premium;
    }
}
