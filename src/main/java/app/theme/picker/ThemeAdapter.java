package app.theme.picker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.lantavel.apaniapps.R;

import java.util.ArrayList;

import config.AdConfig;
import model.ThemeItem;
import p5.bo;
import p5.hr;
import p5.un;
import p5.uz;
import p5.vn;

/**
 * Theme list adapter whose rows are theme backgrounds or native ad slots. Picking a premium theme
 * goes through a rewarded ad before it is applied.
 */
public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is overwritten on every bind, so after a scroll it holds the last bound position plus
     * one, not any one row's number.
     */
    public int themeNumber = 0;
    /**
     * Static so RewardAdDelayTask can dismiss the dialog that RewardAdClickListener showed. A
     * newer dialog replaces the older reference.
     */
    public static ProgressDialog loadingDialog;
    /**
     * Null until a load succeeds, and reset to null after a failed load, a dismissal or a failed
     * show. RewardAdDelayTask checks it before showing.
     */
    public z4.a_2 rewardedAd;

    public Activity activity;
    public ArrayList<ThemeItem> themes;
    public SharedPreferences prefs;
    /**
     * One shared editor for this adapter and every listener and callback built from it. Each
     * writer ends with commit(), which writes synchronously.
     */
    public SharedPreferences.Editor prefsEditor;
    private static final int UNIFIED = 1;
    private static final int Normal = 2;

    public ThemeAdapter(Activity activity, ArrayList<ThemeItem> themes) {
        this.activity = activity;
        this.themes = themes;
        prefs = activity.getSharedPreferences("photo_keyboard", Activity.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        loadRewardedAd();

    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    }

    @Override
    public int getItemViewType(int position) {
        // Rows whose content is an n4.g_2 become ad slots. Every other row's content is cast to
        // int as a drawable resource, here and in the click paths.
        return themes.get(position).content instanceof n4.g_2 ? UNIFIED : Normal;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each new holder starts another rewarded load. Whichever load succeeds last becomes
        // rewardedAd.
        loadRewardedAd();
        if (viewType == UNIFIED) {
            View unifiedNativeLayoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ad_unified, parent, false);
            return new NativeAdViewHolder(unifiedNativeLayoutView);
        }
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_item_theme_bg, parent, false);
        return new ThemeViewHolder(layoutView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        if (getItemViewType(position) != UNIFIED) {
            ThemeViewHolder holder1 = (ThemeViewHolder) holder;

            // Content must be a drawable resource id, so a non-ad row holding anything else fails
            // here.
            holder1.backgroundView.setImageResource((int) (int) themes.get(position).content);

            // The check mark compares the saved theme_pos with the adapter position. Ad rows count
            // toward that position.
            int themePos = prefs.getInt("theme_pos", 0);
            if (themePos == position)
                holder1.selectedCheck.setVisibility(View.VISIBLE);
            else
                holder1.selectedCheck.setVisibility(View.GONE);

            // Ad rows count too. With an ad at position 2, the theme at position 3 reads "Theme :
            // 4".
            themeNumber = position + 1;
            holder1.titleView.setText(new StringBuilder("Theme : ").append(themeNumber).toString());
            holder1.titleImage.setAlpha(255);
            // ThemeClickListener saves view.getId() as theme_pos, so the id must stay equal to the
            // position.
            holder1.backgroundView.setId(position);

            if (themes.get(position).premium)
                holder1.premiumBadge.setVisibility(View.VISIBLE);
            else
                holder1.premiumBadge.setVisibility(View.GONE);

            holder1.backgroundView.setOnClickListener(new ThemeClickListener(this, position));
        } else {
            // A fresh native ad load starts on every bind of an ad row. The result is drawn into
            // the holder captured here.
            k4.d_2.a_2 adLoaderBuilder = new k4.d_2.a_2(activity, activity.getString(R.string.g_native));
            adLoaderBuilder.b(new x4.b_2.c_2() {
                @Override
                public void a(x4.b_2 nativeAd) {
                    NativeAdView adView = ((NativeAdViewHolder) holder).adView;
                    // Asset views are registered before setNativeAd, so clicks and impressions are
                    // tracked on them.
                    adView.setMediaView(adView.findViewById(R.id.ad_media));
                    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                    adView.setBodyView(adView.findViewById(R.id.ad_body));
                    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                    adView.setPriceView(adView.findViewById(R.id.ad_price));
                    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                    adView.setStoreView(adView.findViewById(R.id.ad_store));
                    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                    ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
                    adView.getMediaView().setMediaContent(nativeAd.f());

                    if (nativeAd.c() == null) {
                        // INVISIBLE keeps the slot's space, so the layout does not shift when an
                        // asset is missing.
                        adView.getBodyView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getBodyView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getBodyView()).setText(nativeAd.c());
                    }

                    if (nativeAd.d() == null) {
                        adView.getCallToActionView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getCallToActionView().setVisibility(View.VISIBLE);
                        ((Button) adView.getCallToActionView()).setText(nativeAd.d());
                    }

                    if (((uz) nativeAd).c == null) {
                        // Only the icon uses GONE, so a missing icon gives its space to the other
                        // views.
                        adView.getIconView().setVisibility(View.GONE);
                    } else {
                        ((ImageView) adView.getIconView()).setImageDrawable(
                                ((uz) nativeAd).c.b);
                        adView.getIconView().setVisibility(View.VISIBLE);
                    }

                    if (nativeAd.g() == null) {
                        adView.getPriceView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getPriceView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getPriceView()).setText(nativeAd.g());
                    }

                    if (nativeAd.i() == null) {
                        adView.getStoreView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getStoreView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getStoreView()).setText(nativeAd.i());
                    }

                    if (nativeAd.h() == null) {
                        adView.getStarRatingView().setVisibility(View.INVISIBLE);
                    } else {
                        ((RatingBar) adView.getStarRatingView())
                                .setRating(nativeAd.h().floatValue());
                        adView.getStarRatingView().setVisibility(View.VISIBLE);
                    }

                    if (nativeAd.b() == null) {
                        adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                    } else {
                        ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
                        adView.getAdvertiserView().setVisibility(View.VISIBLE);
                    }
                    // Called after every asset is filled in, so the view is complete when it is
                    // bound to the ad.
                    adView.setNativeAd(nativeAd);
                    k4.r_2 vc = ((bo) nativeAd.f()).a();

                    if (vc.a()) {
                        // The attached callback does nothing. It is added only when vc.a() is
                        // true.
                        vc.b(new NoOpVideoCallback(ThemeAdapter.this));
                    }
                }
            });
            try {
                // A RemoteException here is only logged, and the load goes ahead.
                adLoaderBuilder.b.p1(new hr(4, false, -1, false, 1, null, false, 0));
            } catch (RemoteException e) {
                f.d_2.N("Failed to specify native ad options", e);
            }
            adLoaderBuilder.c(new k4.b_2() {
                @Override
                public void c(k4.k_2 loadAdError) {
                    String.format(
                            "domain: %s, code: %d, message: %s",
                            loadAdError.c,
                            loadAdError.a,
                            loadAdError.b);

                }
            });
            k4.d_2 adLoader = adLoaderBuilder.a();

            un builderr = new un();
            builderr.d.add("YOUR_TEST_DEVICE_ID");
            vn req = new vn(builderr);
            try {
                adLoader.c.g0(adLoader.a.a(adLoader.b, req));
            } catch (RemoteException e) {
                // On failure the row keeps its inflated layout with no ad content.
                f.d_2.H("Failed to load ad.", e);
            }
        }
    }

    /**
     * Views of one theme row, looked up once per inflated layout and reused across binds.
     */
    public static class ThemeViewHolder extends RecyclerView.ViewHolder {
        public ImageView backgroundView;
        public FrameLayout nativeAdFrame;
        public ImageView selectedCheck;
        public TextView titleView, premiumBadge;
        public ImageView titleImage;

        public ThemeViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            titleImage = itemView.findViewById(R.id.iv_title_image);
            selectedCheck = itemView.findViewById(R.id.iv_theme_selected);
            backgroundView = itemView.findViewById(R.id.iv_key_bg);
            titleView = itemView.findViewById(R.id.tv_title);
            premiumBadge = itemView.findViewById(R.id.tv_Primisum);
            titleImage = itemView.findViewById(R.id.iv_title_image);
            selectedCheck = itemView.findViewById(R.id.iv_theme_selected);
            nativeAdFrame = itemView.findViewById(R.id.native_frame);
            RelativeLayout mainADLay = itemView.findViewById(R.id.relad);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it shifts whenever items are inserted or removed before it.
        return position;
    }

    /**
     * Each call replaces rewardedAd on success. A failed load clears it and shows a toast.
     */
    public void loadRewardedAd() {
        k4.e_2.a_2 adLoadBuilder = new k4.e_2.a_2();
        k4.e_2 adRequest = new k4.e_2(adLoadBuilder);
        z4.a_2
                .a(activity, AdConfig.config.rewardedAdId, adRequest, new z4.b_2() {
                    @Override
                    public void b(Object loadedAd) {
                        rewardedAd = (z4.a_2) loadedAd;
                    }

                    @Override
                    public void a(k4.k_2 loadAdError) {
                        rewardedAd = null;
                        Toast.makeText(activity, "Video Ad Failed..! Try Again", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Inner class. The asset views are registered once here, and binding registers them again.
     */
    public class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public NativeAdView adView;

        public NativeAdViewHolder(View view) {
            super(view);
            adView = view.findViewById(R.id.ad_view);
            adView.setMediaView(adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        }
    }


}
