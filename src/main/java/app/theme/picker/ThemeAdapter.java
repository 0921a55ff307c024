/*
 * Feeds a RecyclerView with a list of keyboard themes mixed with native ad slots. Theme rows show
 * a drawable, a check for the stored theme_pos, and a premium badge. A tap on a theme row either
 * applies the theme through the shared preferences editor or, for premium rows, starts a
 * rewarded-ad flow that reads rewardedAd and loadingDialog from this adapter. Ad rows request a
 * new native ad on each bind and fill the row when it arrives, while loadRewardedAd refills
 * rewardedAd in the background.
 */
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdRequestData;
import com.google.android.gms.ads.AdRequestParcel;
import com.google.android.gms.ads.AdsLogger;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptionsParcel;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.lantavel.apaniapps.R;

import java.util.ArrayList;

import config.AdConfig;
import model.ThemeItem;

public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Overwritten on each bind with that row's one-based number, so it holds the last bound row,
     * not the selected one.
     */
    public int themeNumber = 0;
    /**
     * Static, so it is shared by every adapter; RewardAdClickListener creates and shows it and
     * RewardAdDelayTask dismisses it.
     */
    public static ProgressDialog loadingDialog;
    /**
     * Null until a load succeeds; it is reset to null on a load failure, after dismissal and after
     * a failure to show, and the reward flow checks it before showing.
     */
    public RewardedAd rewardedAd;

    public Activity activity;
    public ArrayList<ThemeItem> themes;
    /**
     * Private "photo_keyboard" store: the click paths write theme_bg, bg_uri, bg_color and
     * theme_pos, and binding reads theme_pos.
     */
    public SharedPreferences prefs;
    /**
     * One editor shared by this adapter's click paths; each path writes its four keys and commits
     * them together.
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int UNIFIED = 1;
    private static final int Normal = 2;

    /**
     * Starts a rewarded-ad load right away, so an ad may be ready before the first premium tap.
     */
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
        // Rows whose content is a UnifiedNativeAd become ad slots. Every other row's content is cast to
        // int as a drawable resource, here and in the click paths.
        return themes.get(position).content instanceof UnifiedNativeAd ? UNIFIED : Normal;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each new view holder starts another rewarded-ad load; each completing load overwrites
        // rewardedAd, so the last one to finish wins.
        loadRewardedAd();
        if (viewType == UNIFIED) {
            // Ad slots inflate ad_unified into a NativeAdViewHolder; every other view type falls
            // through to the theme row layout.
            View unifiedNativeLayoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ad_unified, parent, false);
            return new NativeAdViewHolder(unifiedNativeLayoutView);
        }
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_item_theme_bg, parent, false);
        return new ThemeViewHolder(layoutView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // Theme rows are bound in full on every call, since RecyclerView reuses holders across
        // positions.
        if (getItemViewType(position) != UNIFIED) {
            ThemeViewHolder holder1 = (ThemeViewHolder) holder;

            holder1.backgroundView.setImageResource((int) themes.get(position).content);

            // A missing theme_pos reads as 0, so the first row shows the check until a theme is
            // chosen.
            int themePos = prefs.getInt("theme_pos", 0);
            if (themePos == position)
                holder1.selectedCheck.setVisibility(View.VISIBLE);
            else
                holder1.selectedCheck.setVisibility(View.GONE);

            // Position 0 gets the label "Theme : 1".
            themeNumber = position + 1;
            holder1.titleView.setText(new StringBuilder("Theme : ").append(themeNumber).toString());
            holder1.titleImage.setAlpha(255);
            // The image view's id becomes its position; ThemeClickListener reads it back and
            // stores it as theme_pos.
            holder1.backgroundView.setId(position);

            // Both visibility branches are set, so a recycled holder does not keep the previous
            // row's badge.
            if (themes.get(position).premium)
                holder1.premiumBadge.setVisibility(View.VISIBLE);
            else
                holder1.premiumBadge.setVisibility(View.GONE);

            // A new listener on each bind captures the current position for both the free and the
            // premium paths.
            holder1.backgroundView.setOnClickListener(new ThemeClickListener(this, position));
        } else {
            // Ad rows request a new native ad on every bind, using the g_native unit id string;
            // the holder is captured and filled when the ad arrives.
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(activity, activity.getString(R.string.g_native));
            adLoaderBuilder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    NativeAdView adView = ((NativeAdViewHolder) holder).adView;
                    // These registrations repeat the ones made in the NativeAdViewHolder
                    // constructor, then each asset is filled.
                    adView.setMediaView(adView.findViewById(R.id.ad_media));
                    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                    adView.setBodyView(adView.findViewById(R.id.ad_body));
                    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                    adView.setPriceView(adView.findViewById(R.id.ad_price));
                    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                    adView.setStoreView(adView.findViewById(R.id.ad_store));
                    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                    ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                    adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

                    // Missing text assets are hidden with INVISIBLE, which keeps their space in
                    // the layout.
                    if (nativeAd.getBody() == null) {
                        adView.getBodyView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getBodyView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                    }

                    if (nativeAd.getCallToAction() == null) {
                        adView.getCallToActionView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getCallToActionView().setVisibility(View.VISIBLE);
                        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                    }

                    // A missing icon uses GONE instead, which collapses its space.
                    if (nativeAd.getIcon() == null) {
                        adView.getIconView().setVisibility(View.GONE);
                    } else {
                        ((ImageView) adView.getIconView()).setImageDrawable(
                                nativeAd.getIcon().getDrawable());
                        adView.getIconView().setVisibility(View.VISIBLE);
                    }

                    if (nativeAd.getPrice() == null) {
                        adView.getPriceView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getPriceView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
                    }

                    if (nativeAd.getStore() == null) {
                        adView.getStoreView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getStoreView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
                    }

                    if (nativeAd.getStarRating() == null) {
                        adView.getStarRatingView().setVisibility(View.INVISIBLE);
                    } else {
                        ((RatingBar) adView.getStarRatingView())
                                .setRating(nativeAd.getStarRating().floatValue());
                        adView.getStarRatingView().setVisibility(View.VISIBLE);
                    }

                    if (nativeAd.getAdvertiser() == null) {
                        adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                    } else {
                        ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                        adView.getAdvertiserView().setVisibility(View.VISIBLE);
                    }
                    // The ad is bound only after every asset view is filled.
                    adView.setNativeAd(nativeAd);
                    VideoController videoController = nativeAd.getMediaContent().getVideoController();

                    // The video check reads the same ad's media content.
                    if (videoController.hasVideoContent()) {
                        // The attached callback does nothing. It is added only when there is
                        // video content.
                        videoController.setVideoLifecycleCallbacks(new NoOpVideoCallback(ThemeAdapter.this));
                    }
                }
            });
            // Native ad options are set through the builder's service; a RemoteException is only
            // logged as a warning, and loading goes on without them.
            try {
                adLoaderBuilder.service.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to specify native ad options", e);
            }
            // On a load failure the listener only formats a message, so the row keeps its inflated
            // layout with no ad bound.
            adLoaderBuilder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    String.format(
                            "domain: %s, code: %d, message: %s",
                            loadAdError.getDomain(),
                            loadAdError.getCode(),
                            loadAdError.getMessage());

                }
            });
            AdLoader adLoader = adLoaderBuilder.build();

            // The request is prepared with the loader's context and sent through its service; a
            // RemoteException is logged as an error and the slot stays unfilled.
            AdRequestData requestData = new AdRequestData();
            requestData.testDevices.add("YOUR_TEST_DEVICE_ID");
            AdRequestParcel request = new AdRequestParcel(requestData);
            try {
                adLoader.service.loadAd(adLoader.requestPreparer.prepare(adLoader.context, request));
            } catch (RemoteException e) {
                AdsLogger.error("Failed to load ad.", e);
            }
        }
    }

    /**
     * Holds a theme row's views (background image, title text and image, selection check, premium
     * badge and a frame), each looked up by id once per inflated row.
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
        }
    }

    /**
     * IDs equal positions, so an item's ID changes when rows are inserted or removed before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Requests a rewarded ad with the configured unit id. The result arrives asynchronously and
     * lands in rewardedAd, so callers check for null before showing.
     */
    public void loadRewardedAd() {
        AdRequest.Builder adLoadBuilder = new AdRequest.Builder();
        AdRequest adRequest = adLoadBuilder.build();
        RewardedAd
                .load(activity, AdConfig.config.rewardedAdId, adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd loadedAd) {
                        rewardedAd = loadedAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load clears any earlier ad and shows a toast; no retry happens
                        // here, and the next load comes from a new view holder or a dismissed ad.
                        rewardedAd = null;
                        Toast.makeText(activity, "Video Ad Failed..! Try Again", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Inner class holding an ad row's NativeAdView, with all of its asset views registered once
     * when the row is inflated.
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
