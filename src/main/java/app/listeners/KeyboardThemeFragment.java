/*
 * Builds a keyboard-theme customization screen with a horizontal strip of 26 background
 * thumbnails, a four-row demo keyboard backed by DemoKeyboardAdapter2, key and font color
 * previews, a dark-overlay dial, and option buttons. Every appearance setting is read from the
 * "photo_keyboard" SharedPreferences keys ending in "2", and refreshAppearance repaints the
 * preview from them. Each option button and thumbnail gets a listener object that is handed this
 * fragment. onActivityResult runs a two-step flow: request 1 picks an image and starts Crop as
 * request 2, and Crop's OK result saves the cropped URI and repaints. onCreateView must run first,
 * because the other methods use the views and the editor it assigns.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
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

import app.theme.picker.DemoKeyboardAdapter2;

import com.lantavel.apaniapps.Crop;
import com.lantavel.apaniapps.NativeAdLoader;
import com.lantavel.apaniapps.Photo;
import com.lantavel.apaniapps.R;
import com.sdsmdg.harjot.crollerTest.Croller;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class KeyboardThemeFragment extends Fragment {
    /**
     * Inflater taken from the host activity in onCreateView and used to inflate one row view per
     * background thumbnail.
     */
    public LayoutInflater layoutInflater;
    public ImageView keyboardBgView;
    public ImageView customBgView;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * The adapters are kept as fields so that refreshAppearance can call notifyDataSetChanged on
     * each of them after the preferences change.
     */
    public DemoKeyboardAdapter2 numberAdapter;
    public DemoKeyboardAdapter2 topRowAdapter;
    public DemoKeyboardAdapter2 middleRowAdapter;
    public DemoKeyboardAdapter2 bottomRowAdapter;

    public GridView numberGrid;
    public GridView topRowGrid;
    public GridView middleRowGrid;
    public GridView bottomRowGrid;

    public LinearLayout bgColorLayout;
    public LinearLayout keyIconLayout;
    public LinearLayout keyColorLayout;

    /**
     * This list and the other key-label lists below are created once with the fragment.
     * onCreateView clears and refills them, so a recreated view does not end up with duplicate
     * keys.
     */
    public ArrayList<String> middleRowKeys = new ArrayList<>();
    public TextView firstKeyLabel, secondKeyLabel, thirdKeyLabel;
    /**
     * The seven preview key images that refreshAppearance repaints from "key_bg2".
     */
    public ImageView keyImage1, keyImage2, keyImage3, keyImage4, keyImage5,
            keyImage6, keyImage7;
    /**
     * Only bgThemeIds gets a list here. keyImageIds stays null until onCreateView creates it.
     */
    public ArrayList<Integer> keyImageIds, bgThemeIds = new ArrayList<>();
    public ArrayList<String> numberKeys = new ArrayList<>();
    public ArrayList<String> topRowKeys = new ArrayList<>();
    public ArrayList<String> bottomRowKeys = new ArrayList<>();
    public ImageView keyColorPreview, fontColorView;

    public CardView changeImageCard;

    /**
     * Dial whose progress mirrors "dark_bg_transparancy2". The same stored value, divided by 100,
     * sets the alpha of darkBgView.
     */
    public Croller darkBgSeekBar;
    public ImageView darkBgView;

    /**
     * The steps run in a fixed order: preferences, resource lists, thumbnails, view lookups,
     * adapters, listeners, then refreshAppearance. Every view must be assigned before that final
     * repaint, because refreshAppearance uses them all.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                    Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_fragment_portrait, container, false);

        layoutInflater = LayoutInflater.from(getActivity());
        // getActivity() is used without a null check, so this relies on the fragment being
        // attached, which it is while onCreateView runs.
        prefs = getActivity().getSharedPreferences(
                "photo_keyboard", Context.MODE_PRIVATE);
        // This single editor is kept for the fragment's lifetime and is reused by onActivityResult() to save a
        // cropped image.
        prefsEditor = prefs.edit();

        // A new list is created on every call to onCreateView, so the clear() that follows runs on
        // an empty list and the ids are simply appended in order.
        keyImageIds = new ArrayList<Integer>();

        keyImageIds.clear();
        keyImageIds.add(R.mipmap.k01);
        keyImageIds.add(R.mipmap.k02);
        keyImageIds.add(R.mipmap.k03);
        keyImageIds.add(R.mipmap.k04);
        keyImageIds.add(R.mipmap.k05);
        keyImageIds.add(R.mipmap.k06);
        keyImageIds.add(R.mipmap.k07);
        keyImageIds.add(R.mipmap.k08);
        keyImageIds.add(R.mipmap.k09);
        keyImageIds.add(R.mipmap.k1);
        keyImageIds.add(R.mipmap.k2);
        keyImageIds.add(R.mipmap.k3);
        keyImageIds.add(R.mipmap.k4);
        keyImageIds.add(R.mipmap.k5);
        keyImageIds.add(R.mipmap.k6);
        keyImageIds.add(R.mipmap.k7);
        keyImageIds.add(R.mipmap.k8);
        keyImageIds.add(R.mipmap.k9);
        keyImageIds.add(R.mipmap.k10);
        keyImageIds.add(R.mipmap.k11);
        keyImageIds.add(R.mipmap.k12);

        keyImageIds.add(R.mipmap.k13);
        keyImageIds.add(R.mipmap.k14);
        keyImageIds.add(R.mipmap.k15);
        keyImageIds.add(R.mipmap.k16);
        keyImageIds.add(R.mipmap.k17);
        keyImageIds.add(R.mipmap.k18);
        keyImageIds.add(R.mipmap.k19);
        keyImageIds.add(R.mipmap.k20);
        keyImageIds.add(R.mipmap.k21);
        keyImageIds.add(R.mipmap.k22);
        keyImageIds.add(R.mipmap.k23);
        keyImageIds.add(R.mipmap.k24);
        keyImageIds.add(R.mipmap.k25);
        keyImageIds.add(R.mipmap.k26);
        keyImageIds.add(R.mipmap.k27);
        keyImageIds.add(R.mipmap.k28);
        keyImageIds.add(R.mipmap.k29);
        keyImageIds.add(R.mipmap.k30);
        keyImageIds.add(R.mipmap.k31);
        keyImageIds.add(R.mipmap.k32);
        keyImageIds.add(R.mipmap.k33);
        keyImageIds.add(R.mipmap.k34);
        keyImageIds.add(R.mipmap.k35);
        keyImageIds.add(R.mipmap.k36);
        keyImageIds.add(R.mipmap.k37);
        keyImageIds.add(R.mipmap.k38);
        keyImageIds.add(R.mipmap.k39);
        keyImageIds.add(R.mipmap.k40);
        keyImageIds.add(R.mipmap.k41);
        keyImageIds.add(R.mipmap.k42);
        keyImageIds.add(R.mipmap.k43);
        keyImageIds.add(R.mipmap.k44);
        keyImageIds.add(R.mipmap.k45);
        keyImageIds.add(R.mipmap.k46);
        keyImageIds.add(R.mipmap.k47);
        keyImageIds.add(R.mipmap.k48);
        keyImageIds.add(R.mipmap.k49);
        keyImageIds.add(R.mipmap.k50);
        keyImageIds.add(R.mipmap.k51);
        keyImageIds.add(R.mipmap.k52);
        keyImageIds.add(R.mipmap.k53);
        keyImageIds.add(R.mipmap.k54);
        keyImageIds.add(R.mipmap.k55);
        keyImageIds.add(R.mipmap.k56);
        keyImageIds.add(R.mipmap.k57);
        keyImageIds.add(R.mipmap.k58);
        keyImageIds.add(R.mipmap.k59);
        keyImageIds.add(R.mipmap.k60);

        // bgThemeIds outlives view recreation, so clearing it first keeps it at 26 entries instead
        // of growing on each call to onCreateView.
        bgThemeIds.clear();
        bgThemeIds.add(R.mipmap.bg1);
        bgThemeIds.add(R.mipmap.bg2);
        bgThemeIds.add(R.mipmap.bg3);
        bgThemeIds.add(R.mipmap.bg4);
        bgThemeIds.add(R.mipmap.bg5);
        bgThemeIds.add(R.mipmap.bg6);
        bgThemeIds.add(R.mipmap.bg7);
        bgThemeIds.add(R.mipmap.bg8);
        bgThemeIds.add(R.mipmap.bg9);
        bgThemeIds.add(R.mipmap.bg10);

        bgThemeIds.add(R.mipmap.bg11);
        bgThemeIds.add(R.mipmap.bg12);
        bgThemeIds.add(R.mipmap.bg13);
        bgThemeIds.add(R.mipmap.bg14);
        bgThemeIds.add(R.mipmap.bg15);
        bgThemeIds.add(R.mipmap.bg16);
        bgThemeIds.add(R.mipmap.bg17);
        bgThemeIds.add(R.mipmap.bg18);
        bgThemeIds.add(R.mipmap.bg19);
        bgThemeIds.add(R.mipmap.bg20);

        bgThemeIds.add(R.mipmap.bg21);
        bgThemeIds.add(R.mipmap.bg22);
        bgThemeIds.add(R.mipmap.bg23);
        bgThemeIds.add(R.mipmap.bg24);
        bgThemeIds.add(R.mipmap.bg25);
        bgThemeIds.add(R.mipmap.bg26);

        LinearLayout horizontalView = (LinearLayout) view.findViewById(R.id.ll_horizontal_view);

        // Each thumbnail's view id is set to its loop index, 0 to 25, so the id of a clicked
        // thumbnail equals its position in bgThemeIds.
        for (int i = 0; i < bgThemeIds.size(); i++) {
            // Because the inflate call passes a null parent, the layout_* attributes on the row's
            // root are not applied when the row is added to the strip.
            View v = layoutInflater.inflate(R.layout.raw_item_hv_theme, null);
            ImageView thumbNail = (ImageView) v.findViewById(R.id.hor_image_item);
            thumbNail.setId(i);
            thumbNail.setImageResource(bgThemeIds.get(i));
            thumbNail.setVisibility(View.VISIBLE);

            // Each thumbnail gets its own listener instance, and every instance holds a reference
            // to this fragment.
            thumbNail.setOnClickListener(new ThemeChoiceClickListener(this));
            horizontalView.addView(v);
        }


			/*
             * ########################################################################
			 *
			 * Set the demo keyboard view
			 */

        numberGrid = (GridView) view.findViewById(R.id.grid_num);
        topRowGrid = (GridView) view.findViewById(R.id.grid_qwer);
        middleRowGrid = (GridView) view.findViewById(R.id.grid_asdf);
        bottomRowGrid = (GridView) view.findViewById(R.id.grid_zxc);

        keyImage1 = (ImageView) view.findViewById(R.id.iv_k1);
        keyImage2 = (ImageView) view.findViewById(R.id.iv_k2);
        keyImage3 = (ImageView) view.findViewById(R.id.iv_k3);
        keyImage4 = (ImageView) view.findViewById(R.id.iv_k4);
        keyImage5 = (ImageView) view.findViewById(R.id.iv_k5);
        keyImage6 = (ImageView) view.findViewById(R.id.iv_k6);
        keyImage7 = (ImageView) view.findViewById(R.id.iv_k7);

        firstKeyLabel = (TextView) view.findViewById(R.id.tv_k1);
        secondKeyLabel = (TextView) view.findViewById(R.id.tv_k2);
        thirdKeyLabel = (TextView) view.findViewById(R.id.tv_k3);

        keyColorPreview = (ImageView) view
                .findViewById(R.id.keycolorshown);
        fontColorView = (ImageView) view.findViewById(R.id.fntcolor);

        // A stored value of 0 counts as unset and shows white. Because of that, a color saved as 0
        // (fully transparent black) cannot be told apart from no choice at all.
        if (prefs.getInt("bg_color2", 0) == 0) {
            keyColorPreview.setBackgroundColor(Color.WHITE);
        } else {
            keyColorPreview.setBackgroundColor(prefs.getInt("bg_color2", 0));
        }


        // Same rule for the font color: 0 means unset and shows white.
        if (prefs.getInt("text_color2", 0) == 0) {
            fontColorView.setBackgroundColor(Color.WHITE);
        } else {
            fontColorView.setBackgroundColor(prefs.getInt("text_color2", 0));
        }

        keyboardBgView = (ImageView) view.findViewById(R.id.iv_kbd_bg);
        customBgView = (ImageView) view.findViewById(R.id.customizebg);

        darkBgView = (ImageView) view.findViewById(R.id.iv_kbd_dark_bg);

        // These lists are fields that survive view recreation, so each one is cleared before it is
        // refilled.
        numberKeys.clear();
        numberKeys.add("1");
        numberKeys.add("2");
        numberKeys.add("3");
        numberKeys.add("4");
        numberKeys.add("5");
        numberKeys.add("6");
        numberKeys.add("7");
        numberKeys.add("8");
        numberKeys.add("9");
        numberKeys.add("0");

        topRowKeys.clear();
        topRowKeys.add("q");
        topRowKeys.add("w");
        topRowKeys.add("e");
        topRowKeys.add("r");
        topRowKeys.add("t");
        topRowKeys.add("y");
        topRowKeys.add("u");
        topRowKeys.add("i");
        topRowKeys.add("o");
        topRowKeys.add("p");

        middleRowKeys.clear();
        middleRowKeys.add("a");
        middleRowKeys.add("s");
        middleRowKeys.add("d");
        middleRowKeys.add("f");
        middleRowKeys.add("g");
        middleRowKeys.add("h");
        middleRowKeys.add("j");
        middleRowKeys.add("k");
        middleRowKeys.add("l");

        bottomRowKeys.clear();
        bottomRowKeys.add("z");
        bottomRowKeys.add("x");
        bottomRowKeys.add("c");
        bottomRowKeys.add("v");
        bottomRowKeys.add("b");
        bottomRowKeys.add("n");
        bottomRowKeys.add("m");

        // Each adapter wraps the field list directly, so refreshAppearance only needs to notify it
        // rather than rebuild it.
        numberAdapter = new DemoKeyboardAdapter2(getActivity(),
                numberKeys);
        numberGrid.setAdapter(numberAdapter);

        topRowAdapter = new DemoKeyboardAdapter2(getActivity(),
                topRowKeys);
        topRowGrid.setAdapter(topRowAdapter);

        middleRowAdapter = new DemoKeyboardAdapter2(getActivity(),
                middleRowKeys);
        middleRowGrid.setAdapter(middleRowAdapter);

        bottomRowAdapter = new DemoKeyboardAdapter2(getActivity(),
                bottomRowKeys);
        bottomRowGrid.setAdapter(bottomRowAdapter);

    /*
     * ########################################################################
     *
     * Bind click listeners to buttons
     */

        bgColorLayout = (LinearLayout) view.findViewById(R.id.iv_bg_color);
        keyIconLayout = (LinearLayout) view.findViewById(R.id.iv_key_icon);
        keyColorLayout = (LinearLayout) view.findViewById(R.id.iv_key_color);
        changeImageCard = (CardView) view.findViewById(R.id.iv_change_image);

        darkBgSeekBar = (Croller) view.findViewById(R.id.sb_dark_bg);

        // The stored dial value is mapped to an alpha. For example, 40 gives 0.4f, and the default
        // 0 leaves the dark overlay fully transparent.
        darkBgView.setAlpha(prefs.getInt("dark_bg_transparancy2", 0) / 100f);

        // The dial starts at the stored value so that its position matches the overlay alpha set
        // just above.
        darkBgSeekBar.setProgress(prefs.getInt("dark_bg_transparancy2", 0));
        darkBgSeekBar.setLabel("");

        // Each of these listeners receives this fragment so that it can reach its preferences and
        // views.
        bgColorLayout
                .setOnClickListener(new BackgroundColorPickClick(this));
        keyIconLayout
                .setOnClickListener(new BackgroundImageDialogClick(this));
        keyColorLayout.setOnClickListener(new KeyColorPickClick(this));
        changeImageCard.setOnClickListener(new ImagePickClick(this));

        darkBgSeekBar.setOnCrollerChangeListener(new TransparencyListener(this));

        // This repaint runs only after every view field above has been assigned, because it reads
        // each of them.
        refreshAppearance();

        NativeAdLoader.load((FrameLayout) view.findViewById(R.id.native_frame), getActivity());

        return view;
    }

/*
 * ############################################################################
 *
 * Refresh fragment
 */

    public void refreshAppearance() {
        // Repaints the preview from the current preferences and is safe to call only after
        // onCreateView has assigned the views. Label text color follows "text_color2", with 0
        // treated as unset and shown as white.
        if (prefs.getInt("text_color2", 0) == 0) {
            firstKeyLabel.setTextColor(Color.WHITE);
            secondKeyLabel.setTextColor(Color.WHITE);
            thirdKeyLabel.setTextColor(Color.WHITE);
        } else {
            firstKeyLabel.setTextColor(prefs.getInt("text_color2", 0));
            secondKeyLabel.setTextColor(prefs.getInt("text_color2", 0));
            thirdKeyLabel.setTextColor(prefs.getInt("text_color2", 0));
        }

        // The backgrounds of all seven keys are removed first, so only the image set below is
        // visible on each key.
        keyImage1.setBackgroundResource(0);
        keyImage2.setBackgroundResource(0);
        keyImage3.setBackgroundResource(0);
        keyImage4.setBackgroundResource(0);
        keyImage5.setBackgroundResource(0);
        keyImage6.setBackgroundResource(0);
        keyImage7.setBackgroundResource(0);

        // "key_bg2" holds a drawable resource id. When it is 0 the keys fall back to key_b1; any
        // other value is passed directly to setImageResource.
        if (prefs.getInt("key_bg2", 0) == 0) {
            keyImage1.setImageResource(R.drawable.key_b1);
            keyImage2.setImageResource(R.drawable.key_b1);
            keyImage3.setImageResource(R.drawable.key_b1);
            keyImage4.setImageResource(R.drawable.key_b1);
            keyImage5.setImageResource(R.drawable.key_b1);
            keyImage6.setImageResource(R.drawable.key_b1);
            keyImage7.setImageResource(R.drawable.key_b1);
        } else {
            keyImage1.setImageResource(prefs.getInt("key_bg2", 0));
            keyImage2.setImageResource(prefs.getInt("key_bg2", 0));
            keyImage3.setImageResource(prefs.getInt("key_bg2", 0));
            keyImage4.setImageResource(prefs.getInt("key_bg2", 0));
            keyImage5.setImageResource(prefs.getInt("key_bg2", 0));
            keyImage6.setImageResource(prefs.getInt("key_bg2", 0));
            keyImage7.setImageResource(prefs.getInt("key_bg2", 0));
        }

        final String bgUri = prefs.getString("bg_uri2", "");
        final int themeBg = prefs.getInt("theme_bg2", 0);

        final int bgColor = prefs.getInt("bg_color2", 0);

        // The image and background of both background views are cleared first, so a previous
        // choice cannot show through whichever branch applies below.
        keyboardBgView.setImageResource(0);
        keyboardBgView.setBackgroundResource(0);
        customBgView.setImageResource(0);
        customBgView.setBackgroundResource(0);
        // The branches are checked in priority order: a theme resource first, then a solid color,
        // then the saved image URI, and finally the bg1 default. For example, with theme_bg2 at 0
        // and bg_color2 set to a color, only keyboardBgView gets that color and customBgView stays
        // cleared.
        if (themeBg > 0) {
            // The theme resource is shown as the placeholder while Glide loads bgUri into both
            // views.
            Glide.with(getActivity()).load(Uri.parse(bgUri)).placeholder(themeBg).diskCacheStrategy(DiskCacheStrategy.ALL).into(keyboardBgView);

            Glide.with(getActivity()).load(Uri.parse(bgUri)).placeholder(themeBg).diskCacheStrategy(DiskCacheStrategy.ALL).into(customBgView);
            keyboardBgView.invalidate();
        } else {
            if (bgColor != 0) {
                keyboardBgView.setBackgroundColor(bgColor);
            } else {
                if (bgUri.equals("")) {
                    keyboardBgView.setBackgroundResource(R.mipmap.bg1);
                } else {
                    keyboardBgView.setImageResource(0);
                    keyboardBgView.setBackgroundResource(0);
                    Glide.with(getActivity()).load(Uri.parse(bgUri)).placeholder(R.mipmap.bg1).diskCacheStrategy(DiskCacheStrategy.ALL).into(keyboardBgView);

                    Glide.with(getActivity()).load(Uri.parse(bgUri)).placeholder(R.mipmap.bg1).diskCacheStrategy(DiskCacheStrategy.ALL).into(customBgView);
                    keyboardBgView.invalidate();
                }
            }
        }

        // Reapplied here so that a repaint also picks up a changed dial value.
        darkBgView.setAlpha(prefs.getInt("dark_bg_transparancy2", 0) / 100f);

        // Tells each grid to rebind its key cells so they reflect the new appearance.
        numberAdapter.notifyDataSetChanged();
        topRowAdapter.notifyDataSetChanged();
        middleRowAdapter.notifyDataSetChanged();
        bottomRowAdapter.notifyDataSetChanged();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the image pick. A cancelled pick or a null Intent stops the flow here and
        // Crop is not started.
        if (requestCode == 1) // Pick image
        {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return;
                }
                // The picked URI is handed over through a static field on Photo instead of an
                // Intent extra.
                Photo.pickedImageUri = data.getData();
                // Crop is started as request 2, and its result comes back into this same method.
                startActivityForResult(new Intent(getActivity(), Crop.class), 2);
            }
        }
        // Request codes 1 and 2 are tested separately, but each call carries only one code, so at
        // most one branch runs.
        if (requestCode == 2) // Crop
        {
            if (resultCode == Activity.RESULT_OK) {
                // The picked, uncropped image is shown at once in both views, and the repaint at
                // the end then loads the saved cropped URI.
                keyboardBgView.setImageURI(Photo.pickedImageUri);
                customBgView.setImageURI(Photo.pickedImageUri);
                // Photo.croppedImageUri must be non-null when Crop returns OK; otherwise toString() throws a
                // NullPointerException.
                prefsEditor.putString("bg_uri2",
                        Photo.croppedImageUri.toString());
                // Setting theme_bg2 and bg_color2 to 0 makes refreshAppearance skip the theme and
                // color branches and load bg_uri2.
                prefsEditor.putInt("theme_bg2", 0);
                prefsEditor.putInt("bg_color2", 0);
                // commit() writes synchronously, so the refreshAppearance call below reads the new
                // values.
                prefsEditor.commit();
                // Both static URIs are cleared so that a later pick-and-crop flow does not reuse
                // stale values.
                Photo.croppedImageUri = null;
                Photo.pickedImageUri = null;
                refreshAppearance();
            }
        }
    }
}
