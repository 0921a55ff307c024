/*
 * Shows an editable preview of the keyboard theme and saves the user's choices in the private
 * "photo_keyboard" preferences. onCreateView builds the resource-id lists, fills a horizontal
 * strip of background thumbnails and binds four grids of demo key rows. It then attaches click and
 * dial listeners, each handed this fragment, and ends by calling refreshTheme. refreshTheme reads
 * the saved key image, text colour, background colour, theme image, image URI and overlay
 * transparency, and redraws every preview view from them. Picking a photo is a two-step result
 * chain: request 1 starts cropping as request 2, whose result stores the cropped URI and redraws.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.theme.picker.DemoKeyboardAdapter;

import com.lantavel.apaniapps.Crop;
import com.lantavel.apaniapps.Photo;
import com.lantavel.apaniapps.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sdsmdg.harjot.crollerTest.Croller;

import java.util.ArrayList;

public class ThemeCustomizeFragment extends Fragment {


    public LayoutInflater inflater;

    /**
     * The "photo_keyboard" preferences, opened in private mode in onCreateView; every setting
     * shown in the preview is read from here.
     */
    public SharedPreferences prefs;

    /**
     * Adapters for the four demo key rows. refreshTheme calls notifyDataSetChanged on each so the
     * rows rebind and redraw.
     */
    public DemoKeyboardAdapter numKeyAdapter;

    public DemoKeyboardAdapter qwerKeyAdapter;

    public DemoKeyboardAdapter asdfKeyAdapter;

    public DemoKeyboardAdapter zxcKeyAdapter;

    /**
     * One editor created in onCreateView and reused for every write; its changes reach prefs only
     * when commit() is called.
     */
    public android.content.SharedPreferences.Editor prefEditor;

    public GridView numGrid;

    public GridView qwerGrid;

    public GridView asdfGrid;

    public GridView zxcGrid;

    /**
     * Seven preview keys. refreshTheme clears their backgrounds and sets their image from
     * "key_bg", or from key_b1 when that is 0.
     */
    public ImageView keyImage1, keyImage2, keyImage3, keyImage4, keyImage5, keyImage6, keyImage7;

    /**
     * Preview labels, coloured from "text_color" and white when that value is 0.
     */
    public TextView keyLabel1, keyLabel2, keyLabel3;

    public CardView changeImageCard;

    /**
     * Row label lists are instance fields that outlive a single view. onCreateView clears each one
     * before refilling it, so re-creating the view does not append the labels a second time.
     */
    public ArrayList<String> asdfKeys = new ArrayList<>();

    /**
     * Key-image resource ids, k01 to k09 and then k1 to k60, giving 69 entries. A new list is
     * built on every onCreateView.
     */
    public ArrayList<Integer> keyBgResIds;

    public ArrayList<String> numKeys = new ArrayList<>();

    public ArrayList<String> qwerKeys = new ArrayList<>();

    /**
     * Background theme ids bg1 to bg26. Index i is the image shown by the thumbnail whose view id
     * is i.
     */
    public ArrayList<Integer> bgResIds = new ArrayList<>();

    public ArrayList<String> zxcKeys = new ArrayList<>();

    /**
     * keyboardBgView and customizeBgView both show the chosen background. darkBgView is an overlay
     * whose alpha comes from the saved transparency.
     */
    public ImageView keyboardBgView, darkBgView, keyColorPreview, fontColorView, customizeBgView;

    /**
     * Tap targets for the background colour, key image and key colour choices; each gets its own
     * listener in onCreateView.
     */
    public LinearLayout bgColorLayout, keyIconLayout, keyColorLayout;
    /**
     * Dial for the dark overlay. Its saved value is divided by 100 to give the alpha, so 40 gives
     * 0.4.
     */
    public Croller transparencySlider;

    /**
     * Builds the preview view and then draws it from saved settings. Every view field and adapter
     * is assigned here before refreshTheme runs, because refreshTheme uses them all. It must
     * therefore not be called before this method.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false, so the container is used only for layout params and the fragment
        // manager attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_fragment_portrait, viewGroup, false);

        // This field is built from getActivity(), not from the inflater parameter. The thumbnail loop below
        // inflates through this field.
        this.inflater = LayoutInflater.from(getActivity());
        this.prefs = getActivity().getSharedPreferences("photo_keyboard", Activity.MODE_PRIVATE);
        prefEditor = prefs.edit();

        // The order of these additions fixes each key image's index in the list.
        keyBgResIds = new ArrayList<>();
        keyBgResIds.clear();
        keyBgResIds.add(Integer.valueOf(R.mipmap.k01));

        keyBgResIds.add(Integer.valueOf(R.mipmap.k02));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k03));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k04));

        keyBgResIds.add(Integer.valueOf(R.mipmap.k05));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k06));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k07));

        keyBgResIds.add(Integer.valueOf(R.mipmap.k08));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k09));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k1));

        keyBgResIds.add(Integer.valueOf(R.mipmap.k2));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k3));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k4));

        keyBgResIds.add(Integer.valueOf(R.mipmap.k5));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k6));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k7));

        keyBgResIds.add(Integer.valueOf(R.mipmap.k8));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k9));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k10));

        keyBgResIds.add(Integer.valueOf(R.mipmap.k11));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k12));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k13));

        keyBgResIds.add(Integer.valueOf(R.mipmap.k14));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k15));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k16));

        keyBgResIds.add(Integer.valueOf(R.mipmap.k17));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k18));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k19));

        keyBgResIds.add(Integer.valueOf(R.mipmap.k20));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k21));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k22));

        keyBgResIds.add(Integer.valueOf(R.mipmap.k23));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k24));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k25));

        keyBgResIds.add(Integer.valueOf(R.mipmap.k26));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k27));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k28));

        keyBgResIds.add(Integer.valueOf(R.mipmap.k29));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k30));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k31));

        keyBgResIds.add(Integer.valueOf(R.mipmap.k32));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k33));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k34));

        keyBgResIds.add(Integer.valueOf(R.mipmap.k35));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k36));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k37));

        keyBgResIds.add(Integer.valueOf(R.mipmap.k38));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k39));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k40));

        keyBgResIds.add(Integer.valueOf(R.mipmap.k41));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k42));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k43));

        keyBgResIds.add(Integer.valueOf(R.mipmap.k44));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k45));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k46));

        keyBgResIds.add(Integer.valueOf(R.mipmap.k47));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k48));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k49));

        keyBgResIds.add(Integer.valueOf(R.mipmap.k50));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k51));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k52));

        keyBgResIds.add(Integer.valueOf(R.mipmap.k53));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k54));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k55));

        keyBgResIds.add(Integer.valueOf(R.mipmap.k56));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k57));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k58));

        keyBgResIds.add(Integer.valueOf(R.mipmap.k59));
        keyBgResIds.add(Integer.valueOf(R.mipmap.k60));

        // Cleared first because this list is initialised with the field and keeps its contents
        // across view re-creation, which would otherwise double the thumbnail strip.
        bgResIds.clear();
        bgResIds.add(Integer.valueOf(R.mipmap.bg1));
        bgResIds.add(Integer.valueOf(R.mipmap.bg2));
        bgResIds.add(Integer.valueOf(R.mipmap.bg3));
        bgResIds.add(Integer.valueOf(R.mipmap.bg4));
        bgResIds.add(Integer.valueOf(R.mipmap.bg5));
        bgResIds.add(Integer.valueOf(R.mipmap.bg6));
        bgResIds.add(Integer.valueOf(R.mipmap.bg7));
        bgResIds.add(Integer.valueOf(R.mipmap.bg8));
        bgResIds.add(Integer.valueOf(R.mipmap.bg9));
        bgResIds.add(Integer.valueOf(R.mipmap.bg10));
        bgResIds.add(Integer.valueOf(R.mipmap.bg11));
        bgResIds.add(Integer.valueOf(R.mipmap.bg12));
        bgResIds.add(Integer.valueOf(R.mipmap.bg13));
        bgResIds.add(Integer.valueOf(R.mipmap.bg14));
        bgResIds.add(Integer.valueOf(R.mipmap.bg15));
        bgResIds.add(Integer.valueOf(R.mipmap.bg16));
        bgResIds.add(Integer.valueOf(R.mipmap.bg17));
        bgResIds.add(Integer.valueOf(R.mipmap.bg18));
        bgResIds.add(Integer.valueOf(R.mipmap.bg19));
        bgResIds.add(Integer.valueOf(R.mipmap.bg20));
        bgResIds.add(Integer.valueOf(R.mipmap.bg21));
        bgResIds.add(Integer.valueOf(R.mipmap.bg22));
        bgResIds.add(Integer.valueOf(R.mipmap.bg23));
        bgResIds.add(Integer.valueOf(R.mipmap.bg24));
        bgResIds.add(Integer.valueOf(R.mipmap.bg25));
        bgResIds.add(Integer.valueOf(R.mipmap.bg26));

        LinearLayout llHorizaontalView = (LinearLayout) view.findViewById(R.id.ll_horizontal_view);
        for (int i = 0; i < bgResIds.size(); i++) {
            // Inflated with no parent, so the item root's layout_ attributes are not applied;
            // addView then gives it default LayoutParams for the strip.
            View itemView = ThemeCustomizeFragment.this.inflater.inflate(R.layout.raw_item_hv_theme, null);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.hor_image_item);
            // the view id carries the theme index for the click listener
            imageView.setId(i);
            // Example: at i = 0 the thumbnail shows bg1 and has view id 0; at i = 25 it shows bg26
            // and has id 25.
            imageView.setImageResource(bgResIds.get(i).intValue());
            imageView.setVisibility(View.VISIBLE);
            // A separate listener object per thumbnail, each holding this fragment; the tapped
            // index is read from the clicked view's id.
            imageView.setOnClickListener(new PortraitThemeChoiceClickListener(this));
            llHorizaontalView.addView(itemView);
        }

        numGrid = (GridView) view.findViewById(R.id.grid_num);
        qwerGrid = (GridView) view.findViewById(R.id.grid_qwer);
        asdfGrid = (GridView) view.findViewById(R.id.grid_asdf);
        zxcGrid = (GridView) view.findViewById(R.id.grid_zxc);

        keyImage1 = (ImageView) view.findViewById(R.id.iv_k1);
        keyImage2 = (ImageView) view.findViewById(R.id.iv_k2);
        keyImage3 = (ImageView) view.findViewById(R.id.iv_k3);
        keyImage4 = (ImageView) view.findViewById(R.id.iv_k4);
        keyImage5 = (ImageView) view.findViewById(R.id.iv_k5);
        keyImage6 = (ImageView) view.findViewById(R.id.iv_k6);
        keyImage7 = (ImageView) view.findViewById(R.id.iv_k7);

        keyLabel1 = (TextView) view.findViewById(R.id.tv_k1);
        keyLabel2 = (TextView) view.findViewById(R.id.tv_k2);
        keyLabel3 = (TextView) view.findViewById(R.id.tv_k3);

        // Swatches for the saved key colour ("bg_color") and text colour ("text_color").
        keyColorPreview = (ImageView) view.findViewById(R.id.keycolorshown);
        fontColorView = (ImageView) view.findViewById(R.id.fntcolor);
        // 0 means no colour saved, and white is shown instead. A saved colour of exactly 0 also
        // reads as unset.
        if (prefs.getInt("bg_color", 0) == 0) {
            keyColorPreview.setBackgroundColor(Color.WHITE);
        } else {
            keyColorPreview.setBackgroundColor(prefs.getInt("bg_color", 0));
        }
        if (prefs.getInt("text_color", 0) == 0) {
            fontColorView.setBackgroundColor(Color.WHITE);
        } else {
            fontColorView.setBackgroundColor(prefs.getInt("text_color", 0));
        }

        keyboardBgView = (ImageView) view.findViewById(R.id.iv_kbd_bg);
        customizeBgView = (ImageView) view.findViewById(R.id.customizebg);
        darkBgView = (ImageView) view.findViewById(R.id.iv_kbd_dark_bg);

        // Each row list is refilled in display order; the grid shows the labels in list order.
        numKeys.clear();
        numKeys.add("1");
        numKeys.add("2");
        numKeys.add("3");
        numKeys.add("4");
        numKeys.add("5");
        numKeys.add("6");
        numKeys.add("7");
        numKeys.add("8");
        numKeys.add("9");
        numKeys.add("0");

        qwerKeys.clear();
        qwerKeys.add("q");
        qwerKeys.add("w");
        qwerKeys.add("e");
        qwerKeys.add("r");
        qwerKeys.add("t");
        qwerKeys.add("y");
        qwerKeys.add("u");
        qwerKeys.add("i");
        qwerKeys.add("o");
        qwerKeys.add("p");

        asdfKeys.clear();
        asdfKeys.add("a");
        asdfKeys.add("s");
        asdfKeys.add("d");
        asdfKeys.add("f");
        asdfKeys.add("g");
        asdfKeys.add("h");
        asdfKeys.add("j");
        asdfKeys.add("k");
        asdfKeys.add("l");

        zxcKeys.clear();
        zxcKeys.add("z");
        zxcKeys.add("x");
        zxcKeys.add("c");
        zxcKeys.add("v");
        zxcKeys.add("b");
        zxcKeys.add("n");
        zxcKeys.add("m");

        // Each demo row grid gets its own adapter over its own label list.
        numKeyAdapter = new DemoKeyboardAdapter(getActivity(), numKeys);
        numGrid.setAdapter(numKeyAdapter);

        qwerKeyAdapter = new DemoKeyboardAdapter(getActivity(), qwerKeys);
        qwerGrid.setAdapter(qwerKeyAdapter);

        asdfKeyAdapter = new DemoKeyboardAdapter(getActivity(), asdfKeys);
        asdfGrid.setAdapter(asdfKeyAdapter);

        zxcKeyAdapter = new DemoKeyboardAdapter(getActivity(), zxcKeys);
        zxcGrid.setAdapter(zxcKeyAdapter);

        bgColorLayout = (LinearLayout) view.findViewById(R.id.iv_bg_color);
        keyIconLayout = (LinearLayout) view.findViewById(R.id.iv_key_icon);
        keyColorLayout = (LinearLayout) view.findViewById(R.id.iv_key_color);
        changeImageCard = (CardView) view.findViewById(R.id.iv_change_image);
        transparencySlider = (Croller) view.findViewById(R.id.sb_dark_bg);

        // The overlay alpha and the dial both start from the same saved value, so they agree. An
        // unset value of 0 gives a fully transparent overlay.
        darkBgView.setAlpha(prefs.getInt("dark_bg_transparancy", 0) / 100.0f);
        transparencySlider.setProgress(prefs.getInt("dark_bg_transparancy", 0));
        transparencySlider.setLabel("");

        // Each listener receives this fragment, through which it can reach the public fields
        // above.
        bgColorLayout.setOnClickListener(new PortraitBackgroundColorPickClick(this));
        keyIconLayout.setOnClickListener(new PortraitBackgroundImageDialogClick(this));
        keyColorLayout.setOnClickListener(new PortraitKeyColorPickClick(this));
        changeImageCard.setOnClickListener(new PortraitImagePickClick(this));

        transparencySlider.setOnCrollerChangeListener(new PortraitTransparencyListener(this));
        // Applies the saved settings to the views just bound. It only works here, after every
        // field it touches has been assigned.
        refreshTheme();
        // Loads a native ad into the frame at the bottom of this layout.
        com.lantavel.apaniapps.NativeAdLoader.load((FrameLayout) view.findViewById(R.id.native_frame), getActivity());
        return view;
    }

    
    /**
     * Redraws the whole preview from prefs. The text colour, key image, background and overlay
     * each fall back to a default when their saved value is 0 or empty.
     */
    public void refreshTheme() {
        if (prefs.getInt("text_color", 0) == 0) {
            keyLabel1.setTextColor(Color.WHITE);
            keyLabel2.setTextColor(Color.WHITE);
            keyLabel3.setTextColor(Color.WHITE);
        } else {
            keyLabel1.setTextColor(prefs.getInt("text_color", 0));
            keyLabel2.setTextColor(prefs.getInt("text_color", 0));
            keyLabel3.setTextColor(prefs.getInt("text_color", 0));
        }
        // Backgrounds are cleared so that only the image set below is drawn on each key.
        keyImage1.setBackgroundResource(0);
        keyImage2.setBackgroundResource(0);
        keyImage3.setBackgroundResource(0);
        keyImage4.setBackgroundResource(0);
        keyImage5.setBackgroundResource(0);
        keyImage6.setBackgroundResource(0);
        keyImage7.setBackgroundResource(0);
        // A stored value of 0 means no key image was chosen, and the default key_b1 drawable is
        // used.
        if (prefs.getInt("key_bg", 0) == 0) {
            keyImage1.setImageResource(R.drawable.key_b1);
            keyImage2.setImageResource(R.drawable.key_b1);
            keyImage3.setImageResource(R.drawable.key_b1);
            keyImage4.setImageResource(R.drawable.key_b1);
            keyImage5.setImageResource(R.drawable.key_b1);
            keyImage6.setImageResource(R.drawable.key_b1);
            keyImage7.setImageResource(R.drawable.key_b1);
        } else {
            keyImage1.setImageResource(prefs.getInt("key_bg", 0));
            keyImage2.setImageResource(prefs.getInt("key_bg", 0));
            keyImage3.setImageResource(prefs.getInt("key_bg", 0));
            keyImage4.setImageResource(prefs.getInt("key_bg", 0));
            keyImage5.setImageResource(prefs.getInt("key_bg", 0));
            keyImage6.setImageResource(prefs.getInt("key_bg", 0));
            keyImage7.setImageResource(prefs.getInt("key_bg", 0));
        }
        // The background can come from three sources: a theme resource id, a solid colour or an
        // image URI.
        String uri = prefs.getString("bg_uri", "");
        int themeBg = prefs.getInt("theme_bg", 0);
        int bgColor = prefs.getInt("bg_color", 0);


        // Both views are reset first so that an image or background from the previous source does
        // not stay visible under the new one.
        keyboardBgView.setImageResource(0);
        keyboardBgView.setBackgroundResource(0);

        customizeBgView.setImageResource(0);
        customizeBgView.setBackgroundResource(0);


        // The sources are checked in order: a positive theme_bg wins, then a nonzero bg_color, and
        // then the bg_uri image, with bg1 used when no URI is saved. Example: theme_bg 0, bg_color
        // 0 and a saved URI load that image into both views.
        if (themeBg <= 0) {
            if (bgColor != 0) {
                keyboardBgView.setBackgroundColor(bgColor);
            } else if (uri.equals("")) {
                keyboardBgView.setBackgroundResource(R.mipmap.bg1);
            } else {

                keyboardBgView.setImageResource(0);
                keyboardBgView.setBackgroundResource(0);
                // Glide shows bg1 while loading and caches both the source and the transformed
                // image on disk.
                Glide.with(getActivity()).load(Uri.parse(uri)).placeholder(R.mipmap.bg1).diskCacheStrategy(DiskCacheStrategy.ALL).into(keyboardBgView);
                Glide.with(getActivity()).load(Uri.parse(uri)).placeholder(R.mipmap.bg1).diskCacheStrategy(DiskCacheStrategy.ALL).into(customizeBgView);
                keyboardBgView.invalidate();
            }
        } else {

            // a selected theme resource is shown while the saved image loads
            Glide.with(getActivity()).load(Uri.parse(uri)).placeholder(themeBg).diskCacheStrategy(DiskCacheStrategy.ALL).into(keyboardBgView);
            Glide.with(getActivity()).load(Uri.parse(uri)).placeholder(themeBg).diskCacheStrategy(DiskCacheStrategy.ALL).into(customizeBgView);
            keyboardBgView.invalidate();


        }
        // The overlay alpha is applied again so that a new transparency value takes effect on
        // refresh.
        darkBgView.setAlpha(prefs.getInt("dark_bg_transparancy", 0) / 100.0f);
        // Makes each demo row grid rebind and redraw its cells.
        numKeyAdapter.notifyDataSetChanged();
        qwerKeyAdapter.notifyDataSetChanged();
        asdfKeyAdapter.notifyDataSetChanged();
        zxcKeyAdapter.notifyDataSetChanged();
    }

    /**
     * Handles the two steps of the photo chain: the picked image goes on to cropping, and the crop
     * result becomes the saved background.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request 1: image picked, hand it on to cropping
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // With a cancelled or empty pick there is nothing to crop, so the crop step is not
            // started.
            if (data == null) {
                return;
            }
            // The picked URI is held in a static field until the crop result clears it.
            Photo.pickedImageUri = data.getData();
            // Request code 2 routes the crop activity's result into the second branch below.
            startActivityForResult(new Intent(getActivity(), Crop.class), 2);
        }
        // request 2: cropped image ready, save it as the keyboard background
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // Shows the picked image at once. refreshTheme below then replaces it by loading the
            // saved cropped URI through Glide.
            keyboardBgView.setImageURI(Photo.pickedImageUri);
            customizeBgView.setImageURI(Photo.pickedImageUri);
            // Photo.croppedImageUri must be non-null here, since toString() is called on it.
            prefEditor.putString("bg_uri", Photo.croppedImageUri.toString());
            // theme_bg and bg_color are zeroed because refreshTheme prefers a theme or colour over
            // the URI. Without this, a saved colour would hide the new photo.
            prefEditor.putInt("theme_bg", 0);
            prefEditor.putInt("bg_color", 0);
            prefEditor.commit();
            // Both static URIs are cleared so that a later result cannot reuse this photo.
            Photo.croppedImageUri = null;
            Photo.pickedImageUri = null;
            // Redraws with the new settings, which now select the URI branch.
            refreshTheme();

        }
    }
}
