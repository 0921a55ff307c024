/*
 * An input method service that shows a keyboard panel with a themed background image, an emoji
 * pager, a banner ad and a tappable image, and turns key events from a KeyboardView into text on
 * the editor's InputConnection. onCreateInputView inflates the panel, wires click and touch
 * listener classes that each receive this service, and sets up the background, ad and emoji tabs;
 * the fields it fills are used by the later callbacks, so it has to run first. onStartInputView,
 * on each new input, resets the panels and reloads the saved layout and the background for the
 * saved orientation, which onConfigurationChanged records. For each key, onPress switches XML
 * layouts and starts a digit timer, onKey plays feedback and commits text, and onRelease commits
 * either a digit or its saved text according to digitPressState. The service, the listeners and
 * the static fields share the "photo_keyboard" preferences and the static keyboardView and
 * currentInputConnection.
 */
package com.lantavel.apaniapps;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Typeface;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.flaviofaria.kenburnsview.RandomTransitionGenerator;
import com.flaviofaria.kenburnsview.Transition;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;

import app.database.DatabaseHelper;

import app.listeners.HomeSettingClickListener;
import app.listeners.SettingClickListener;
import app.listeners.LanguageClickListener;
import app.listeners.HotKeysClickListener;
import app.listeners.ThemesClickListener;
import app.listeners.SetImageClickListener;
import app.listeners.SetIconClickListener;
import app.listeners.EmojiTab1ClickListener;
import app.listeners.EmojiTab2ClickListener;
import app.listeners.EmojiTab3ClickListener;
import app.listeners.EmojiTab4ClickListener;
import app.listeners.EmojiTab5ClickListener;
import app.listeners.EmojiTab6ClickListener;
import app.listeners.EmojiTab7ClickListener;
import app.listeners.EmojiTab8ClickListener;
import app.listeners.EmojiTab9ClickListener;
import app.listeners.ResetKeyboardModeClick;
import app.listeners.SpaceRepeatTouchListener;
import app.listeners.BackspaceRepeatTouchListener;
import app.listeners.EnterRepeatTouchListener;
import app.listeners.EmojiPanelClickListener;
import app.listeners.CountdownSecondsTimer;
import app.listeners.CategoryToggleClick;
import app.listeners.LanguagesOpenClick;
import app.listeners.MoreSettingToggleClick;
import app.listeners.PanelResetClick;
import app.listeners.OpenThemeListener;
import app.listeners.AddStatusClickListener;
import app.listeners.KeyboardToggleClick;
import app.listeners.Keyboard123ToggleClick;
import app.listeners.VoiceSearchClickListener;
import app.listeners.GoogleSearchClickListener;

import app.theme.picker.EmojiPagerAdapter;
import app.theme.picker.SelectedLanguageAdapter;

public class SimpleIME extends InputMethodService implements
        KeyboardView.OnKeyboardActionListener {
    /**
     * The layout now on screen; loadKeyboard and reloadSelectedKeyboard replace it, and the shift
     * key toggles its shifted state.
     */
    public Keyboard currentKeyboard;

    /**
     * Preferences file "photo_keyboard", opened in onCreateInputView; it holds the selected layout
     * id, the background and overlay settings for each orientation, the saved orientation, the
     * feedback switches and the per-digit texts "ed0" to "ed9".
     */
    public SharedPreferences prefs;
    /**
     * Editor used by onConfigurationChanged, which makes it again if it is still null.
     */
    public SharedPreferences.Editor prefsEditor;

    /**
     * Static, so shared by every instance and reachable without one; onStartInputView sets all
     * three to false each time input starts.
     */
    public static boolean isMoreSettingMode, isAltMode, isCategoryMode;

    public LinearLayout adContainer;

    public DatabaseHelper appHelper;
    public ImageView gifImage;
    public AdRequest adRequest;

    /**
     * The rest value 4 is restored after every handled digit release. onRelease commits the saved
     * text for the digit when the value is 1 or less and the digit itself when it is 2 or more, so
     * a release that finds 4 types the digit.
     */
    public int digitPressState = 4;
    /**
     * Null until the first digit press; onRelease ignores digit keys while it is null and cancels
     * it after each handled digit.
     */
    public CountDownTimer digitTimer = null;
    public Runnable pendingRunnable;

    /**
     * Static so that the static refreshKeyboardView can reach it; set each time onCreateInputView
     * runs.
     */
    public static CustomKeyboardview keyboardView;

    public static SelectedLanguageAdapter selectedLanguageAdapter;
    public View rootView;

    public View inputView;

    public LinearLayout moreSettingLayout;
    public LinearLayout selectedLanguageLayout;
    public ListView selectedLanguageList;

    public ImageView showMoreSettingImage;
    public RelativeLayout keyboardLayout;
    public LinearLayout defaultMsgLayout;
    public LinearLayout customKeyboardLayout;
    public ListView defaultMsgList;
    public ImageView addMsgIcon;

    public ImageView numberSwitchIcon;

    /**
     * shiftOn is flipped by the shift key and upper-cases letters in onKey. capsState is set in
     * onPress: 0 plain, 1 for a single capital (code 5001), 2 for caps lock (code 5011); code 5002
     * returns it to 0.
     */
    public boolean shiftOn = false;
    public int capsState = 0;

    public LinearLayout settingLayout, languageLayout, hotKeysLayout, themesLayout, setImageLayout, setIconLayout;

    /**
     * Static; refreshed in onStartInputView and at the start of each onKey, and read by onRelease
     * without a refresh.
     */
    public static InputConnection currentInputConnection;

    public final Handler handler = new Handler();

    public AdView adView;

    public LinearLayout emojiTab1, emojiTab2, emojiTab3, emojiTab4, emojiTab5, emojiTab6, emojiTab7, emojiTab8, emojiTab9;
    public TextView emojiLabel1, emojiLabel2, emojiLabel3, emojiLabel4, emojiLabel5, emojiLabel6, emojiLabel7, emojiLabel8, emojiLabel9;
    /**
     * Custom code of the emoji mode key; onPress and onKey turn off the key preview for it, and
     * onKey commits no text for it.
     */
    public static final int KEYCODE_EMOJI_MODE_CK = 6001;

    public RelativeLayout emojiLayout;
    public EmojiPagerAdapter pagerAdapter;
    public ViewPager emojiPager;

    public ImageView darkOverlay;
    public KenBurnsView backgroundView;

    public RelativeLayout mainLayout;
    /**
     * Key click player made from R.raw.kbd; onKey starts it on each key while the "sound" setting
     * is on.
     */
    public MediaPlayer clickSound;

    /**
     * Does nothing before the first input view exists. invalidate redraws the view and
     * invalidateAllKeys also marks every key for redraw, so changed key labels or shift state
     * show.
     */
    public static void refreshKeyboardView() {
        if (keyboardView != null) {
            keyboardView.invalidate();
            keyboardView.invalidateAllKeys();
        }
    }

    @Override
    public View onCreateInputView() {

        // Opened first because nearly every step below reads these preferences.
        prefs = getSharedPreferences("photo_keyboard", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // Inflated with no parent; inputView and rootView are the same view under two names.
        inputView = getLayoutInflater().inflate(R.layout.keyboard, null);
        rootView = inputView;

        gifImage = (ImageView) rootView.findViewById(R.id.ivQ_GIF);
        Log.e("aaaaaaa", prefs.getString("gif", ""));
       try {
            // Loads the saved "gif" value into the image with Glide; any exception is dropped so
            // the setup below still runs.
            if (prefs.getString("gif", "") != null) {
                Glide.with(this)
                        .load(prefs.getString("gif", ""))
                        .into(gifImage);
            }
        } catch (Exception e) {}

        // A tap opens the saved "link" value in a browser through a view intent that carries
        // Custom Tabs extras, with a toolbar action button that opens the same address again.
        gifImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// load the url on the browser
                String url = prefs.getString("link", "");

                // Custom Tabs extras are written directly on the view intents
                Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                Bundle bundleCustomTabs = new Bundle();
                // The session key is put even with a null binder; a browser that supports Custom
                // Tabs looks for this key to treat the intent as a Custom Tabs launch, and other
                // browsers handle it as a plain view intent.
                bundleCustomTabs.putBinder("android.support.customtabs.extra.SESSION", null);
                customTabsIntent.putExtras(bundleCustomTabs);
                // The toolbar is tinted with the app's accent colour and a share item is added to
                // the menu.
                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(SimpleIME.this, R.color.colorAccent));
                customTabsIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);

                // A second intent, wrapped in the PendingIntent that the action button fires; it
                // opens the saved link in a new task.
                Intent intentAction = new Intent(Intent.ACTION_VIEW);
                Bundle bundleAction = new Bundle();
                bundleAction.putBinder("android.support.customtabs.extra.SESSION", null);
                intentAction.putExtras(bundleAction);
                intentAction.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intentAction.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentAction.setData(Uri.parse(url));
                // Request code 100 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces
                // its extras on each tap; Android 12 and later require an explicit mutability
                // flag, given here as FLAG_IMMUTABLE.
                PendingIntent pIntent = PendingIntent.getActivity(SimpleIME.this, 100, intentAction, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                // Create the action
                Bundle actionBundle = new Bundle();
                // Action button bundle: id 0, no icon, a short description and the PendingIntent
                // built above.
                actionBundle.putInt("android.support.customtabs.customaction.ID", 0);
                actionBundle.putParcelable("android.support.customtabs.customaction.ICON", null);
                actionBundle.putString("android.support.customtabs.customaction.DESCRIPTION", "Android");
                actionBundle.putParcelable("android.support.customtabs.customaction.PENDING_INTENT", pIntent);

                customTabsIntent.putExtra("android.support.customtabs.extra.ACTION_BUTTON_BUNDLE", actionBundle);
                customTabsIntent.putExtra("android.support.customtabs.extra.TINT_ACTION_BUTTON", true);
                // Title visibility 1 asks the browser to show the page title in the toolbar.
                customTabsIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                // A service is not an activity, so starting an activity from here needs
                // FLAG_ACTIVITY_NEW_TASK.
                customTabsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                customTabsIntent.setData(Uri.parse(url));
                // With no link saved yet, or no browser, no activity takes the intent.
                try {
                    ContextCompat.startActivity(SimpleIME.this, customTabsIntent, null);
                } catch (ActivityNotFoundException e) {}
            }


        });


        // The layout comes from the saved "selected_lang_id" resource, or R.xml.qwerty when none
        // is saved; setting this service as the action listener routes onPress, onKey and
        // onRelease here.
        keyboardView = (CustomKeyboardview) inputView
                .findViewById(R.id.keyboard);
        currentKeyboard = new Keyboard(this, prefs.getInt("selected_lang_id", R.xml.qwerty));
        keyboardView.setKeyboard(currentKeyboard);
        keyboardView.setOnKeyboardActionListener(this);
        keyboardView.invalidate();

        appHelper = new DatabaseHelper(getApplicationContext());
        keyboardLayout = (RelativeLayout) rootView.findViewById(R.id.ll_keyboard);
        adContainer = (LinearLayout) rootView.findViewById(R.id.adView);
        // The banner is built in code at full width and 60 dp tall and added to adContainer,
        // filling it; the request is kept in adRequest so onStartInputView can load again with the
        // same one.
        adView = new AdView(this);
        adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, 60));
        adView.setAdUnitId(getString(R.string.google_baner));
        AdRequest.Builder adRequestBuild = new AdRequest.Builder();
        adRequest = adRequestBuild.build();
        adView.loadAd(adRequest);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        adContainer.addView(adView, layoutParam);

        defaultMsgLayout = (LinearLayout) rootView.findViewById(R.id.ll_default_msg);
        customKeyboardLayout = (LinearLayout) rootView.findViewById(R.id.ll_custom_kbd);

        moreSettingLayout = (LinearLayout) rootView.findViewById(R.id.ll_more_setting);
        selectedLanguageLayout = (LinearLayout) rootView.findViewById(R.id.ll_selected_language);

        LinearLayout switchKeyboard = (LinearLayout) rootView.findViewById(R.id.iv_kbd);
        // Each listener class receives this service and so can reach its public fields and
        // methods.
        switchKeyboard.setOnClickListener(new ResetKeyboardModeClick(this));

        LinearLayout space = (LinearLayout) rootView.findViewById(R.id.iv_space);
        // Space, backspace and enter take touch listeners rather than click listeners, so they get
        // the press and the release as separate events.
        space.setOnTouchListener(new SpaceRepeatTouchListener(this));

        LinearLayout backspace = (LinearLayout) rootView.findViewById(R.id.iv_delete);
        backspace.setOnTouchListener(new BackspaceRepeatTouchListener(this));

        LinearLayout enter = (LinearLayout) rootView.findViewById(R.id.iv_enter);
        enter.setOnTouchListener(new EnterRepeatTouchListener(this));

        numberSwitchIcon = (ImageView) rootView.findViewById(R.id.iv_123);

        defaultMsgList = (ListView) rootView.findViewById(R.id.lv_default_msg);
        addMsgIcon = (ImageView) rootView.findViewById(R.id.iv_add_msg);

        settingLayout = (LinearLayout) rootView.findViewById(R.id.iv_s_setting);
        languageLayout = (LinearLayout) rootView.findViewById(R.id.iv_s_language);
        hotKeysLayout = (LinearLayout) rootView.findViewById(R.id.ll_hot_keys);
        themesLayout = (LinearLayout) rootView.findViewById(R.id.ll_themes);
        setImageLayout = (LinearLayout) rootView.findViewById(R.id.ll_set_image);
        setIconLayout = (LinearLayout) rootView.findViewById(R.id.ll_set_icon);

        addMsgIcon.setOnClickListener(new AddStatusClickListener(this));

        Button keyboard = (Button) rootView.findViewById(R.id.iv_keyboard);
        keyboard.setOnClickListener(new KeyboardToggleClick(this));

        LinearLayout emoji = (LinearLayout) rootView.findViewById(R.id.iv_emoji);
        emoji.setOnClickListener(new EmojiPanelClickListener(this));

        LinearLayout digit = (LinearLayout) rootView.findViewById(R.id.iv_digit);
        digit.setOnClickListener(new Keyboard123ToggleClick(this));

        LinearLayout status = (LinearLayout) rootView.findViewById(R.id.iv_status);
        status.setOnClickListener(new CategoryToggleClick(this));

        LinearLayout moreSetting = (LinearLayout) rootView.findViewById(R.id.iv_more_setting);
        moreSetting.setOnClickListener(new MoreSettingToggleClick(this));

        LinearLayout theme = (LinearLayout) rootView.findViewById(R.id.iv_theme);
        theme.setOnClickListener(new OpenThemeListener(this));

        LinearLayout voice = (LinearLayout) rootView.findViewById(R.id.iv_voice_search);
        voice.setOnClickListener(new VoiceSearchClickListener(this));

        LinearLayout google = (LinearLayout) rootView.findViewById(R.id.iv_google_search);
        google.setOnClickListener(new GoogleSearchClickListener(this));

        LinearLayout home = (LinearLayout) rootView.findViewById(R.id.iv_home_setting);
        home.setOnClickListener(new HomeSettingClickListener(this));

        // Each of these six items gets its own listener class.
        settingLayout.setOnClickListener(new SettingClickListener(this));
        languageLayout.setOnClickListener(new LanguageClickListener(this));
        hotKeysLayout.setOnClickListener(new HotKeysClickListener(this));
        themesLayout.setOnClickListener(new ThemesClickListener(this));
        setImageLayout.setOnClickListener(new SetImageClickListener(this));
        setIconLayout.setOnClickListener(new SetIconClickListener(this));

        selectedLanguageList = (ListView) rootView.findViewById(R.id.lv_selected_language);
        showMoreSettingImage = (ImageView) rootView.findViewById(R.id.iv_show_more_setting);

        ImageView addLanguage = (ImageView) rootView.findViewById(R.id.iv_s_add_languages);
        addLanguage.setOnClickListener(new LanguagesOpenClick(this));

        showMoreSettingImage.setOnClickListener(new PanelResetClick(this));

        // A new input view (after a rotation, say) gets a new player; the old one is released.
        if (clickSound != null) {
            clickSound.release();
        }
        clickSound = MediaPlayer.create(getApplicationContext(), R.raw.kbd);

        // Nine placeholder entries, one per emoji tab; highlightEmojiTab likewise handles
        // positions 0 to 8.
        ArrayList<String> list = new ArrayList<>();
        list.add(" ");
        list.add(" ");
        list.add(" ");
        list.add(" ");
        list.add(" ");
        list.add(" ");
        list.add(" ");
        list.add(" ");
        list.add(" ");
        emojiTab1 = (LinearLayout) rootView.findViewById(R.id.ll_e1);
        emojiTab2 = (LinearLayout) rootView.findViewById(R.id.ll_e2);
        emojiTab3 = (LinearLayout) rootView.findViewById(R.id.ll_e3);
        emojiTab4 = (LinearLayout) rootView.findViewById(R.id.ll_e4);
        emojiTab5 = (LinearLayout) rootView.findViewById(R.id.ll_e5);
        emojiTab6 = (LinearLayout) rootView.findViewById(R.id.ll_e6);
        emojiTab7 = (LinearLayout) rootView.findViewById(R.id.ll_e7);
        emojiTab8 = (LinearLayout) rootView.findViewById(R.id.ll_e8);
        emojiTab9 = (LinearLayout) rootView.findViewById(R.id.ll_e9);

        // One font from the app's assets is applied to all nine tab labels; createFromAsset throws
        // if the file cannot be found.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/TAU_BHON.TTF");

        emojiLabel1 = (TextView) rootView.findViewById(R.id.tv_e1);
        emojiLabel1.setTypeface(font);
        // Each label shows one character built from a code point; a code above 0xFFFF, such as
        // 0x1F600, becomes a two-char surrogate pair, while 0x270C stays a single char.
        emojiLabel1.setText(codePointToString(0x1F600));

        emojiLabel2 = (TextView) rootView.findViewById(R.id.tv_e2);
        emojiLabel2.setTypeface(font);
        emojiLabel2.setText(codePointToString(0x1F49A));

        emojiLabel3 = (TextView) rootView.findViewById(R.id.tv_e3);
        emojiLabel3.setTypeface(font);
        emojiLabel3.setText(codePointToString(0x270C));

        emojiLabel4 = (TextView) rootView.findViewById(R.id.tv_e4);
        emojiLabel4.setTypeface(font);
        emojiLabel4.setText(codePointToString(0x1F429));

        emojiLabel5 = (TextView) rootView.findViewById(R.id.tv_e5);
        emojiLabel5.setTypeface(font);
        emojiLabel5.setText(codePointToString(0x1F349));

        emojiLabel6 = (TextView) rootView.findViewById(R.id.tv_e6);
        emojiLabel6.setTypeface(font);
        emojiLabel6.setText(codePointToString(0x1F3E0));

        emojiLabel7 = (TextView) rootView.findViewById(R.id.tv_e7);
        emojiLabel7.setTypeface(font);
        emojiLabel7.setText(codePointToString(0x1F384));

        emojiLabel8 = (TextView) rootView.findViewById(R.id.tv_e8);
        emojiLabel8.setTypeface(font);
        emojiLabel8.setText(codePointToString(0x1F45C));

        emojiLabel9 = (TextView) rootView.findViewById(R.id.tv_e9);
        emojiLabel9.setTypeface(font);
        emojiLabel9.setText(codePointToString(0x1F4F5));


        emojiTab1.setOnClickListener(new EmojiTab1ClickListener(this));
        emojiTab2.setOnClickListener(new EmojiTab2ClickListener(this));
        emojiTab3.setOnClickListener(new EmojiTab3ClickListener(this));
        emojiTab4.setOnClickListener(new EmojiTab4ClickListener(this));
        emojiTab5.setOnClickListener(new EmojiTab5ClickListener(this));
        emojiTab6.setOnClickListener(new EmojiTab6ClickListener(this));
        emojiTab7.setOnClickListener(new EmojiTab7ClickListener(this));
        emojiTab8.setOnClickListener(new EmojiTab8ClickListener(this));
        emojiTab9.setOnClickListener(new EmojiTab9ClickListener(this));

        // Create an instance of the adapter and set it to the ViewPager
        pagerAdapter = new EmojiPagerAdapter(this, list);
        emojiPager = (ViewPager) rootView.findViewById(R.id.pager);
        emojiPager.setAdapter(pagerAdapter);
        // Page 0 is selected and tab 0 highlighted together so the tab strip starts in step with
        // the pager; later page changes re-highlight through onPageSelected.
        emojiPager.setCurrentItem(0);


        highlightEmojiTab(0);

        backgroundView = (KenBurnsView) rootView.findViewById(R.id.iv_bg_image);
        mainLayout = (RelativeLayout) rootView.findViewById(R.id.relmain);

        // The listener removes itself on the first global layout, so it runs once.
        ViewTreeObserver vto = mainLayout.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        Log.e("Width-Height",""+measureViewHeight(inputView));

        darkOverlay = (ImageView) rootView.findViewById(R.id.iv_dark_image);

        // At creation the portrait settings are used; onStartInputView and onConfigurationChanged
        // then pick the set matching the orientation.
        applyBackground(prefs.getString("bg_uri",""),
                prefs.getInt("theme_bg",0),prefs.getInt("bg_color",0));

        backgroundView.setTransitionListener(new KenBurnsView.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {

            }

            @Override
            public void onTransitionEnd(Transition transition) {

            }
        });
        // Each pan-and-zoom move lasts 3000 ms and eases in and out; resume below starts the
        // animation.
        backgroundView.setTransitionGenerator(new RandomTransitionGenerator(3000, new AccelerateDecelerateInterpolator()));

        //Resume
        backgroundView.resume();

        // Only onPageSelected acts; the scroll callbacks do nothing.
        emojiPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Handle scroll event
            }
            @Override
            public void onPageSelected(int position) {
                // Zeroing the background's height before measuring keeps its old height out of the
                // panel's measured height, and the background then takes that measured height; the
                // tab highlight follows the selected page.
                ViewGroup.LayoutParams params = backgroundView.getLayoutParams();
                params.height = 0;
                Log.e("Width-Height",""+measureViewHeight(inputView));
                highlightEmojiTab(position);
                params = backgroundView.getLayoutParams();
                params.height = measureViewHeight(inputView);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                // Handle scrolling state change
            }
        });
        // Looked up after the pager setup; onStartInputView hides it each time input starts.
        emojiLayout = (RelativeLayout) rootView.findViewById(R.id.rel_emoji);

        //Initialise height wrt full screen
        ViewGroup.LayoutParams params = backgroundView.getLayoutParams();
        // At creation the height is not zeroed first, so this measurement includes the
        // background's height from the layout file.
        params.height = measureViewHeight(inputView);

        // On load and on failure alike, the background's height is zeroed and then set to the
        // panel's new measured height, the same steps as in onPageSelected.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                ViewGroup.LayoutParams params = backgroundView.getLayoutParams();
                params.height = 0;

                ViewGroup.LayoutParams params2 = backgroundView.getLayoutParams();
                params2.height = measureViewHeight(inputView);
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                // Code to be executed when an ad request fails.
                ViewGroup.LayoutParams params = backgroundView.getLayoutParams();
                params.height = 0;

                ViewGroup.LayoutParams params2 = backgroundView.getLayoutParams();
                params2.height = measureViewHeight(inputView);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

        });


        return rootView;
    }

    /**
     * Measures the view with its width capped at the default display's width and its height
     * unbounded, and returns the height it asks for. On a display 1080 px wide the width spec is
     * AT_MOST 1080. The call replaces the view's measured size until the next layout pass.
     */
    public static int measureViewHeight(View view) {
        WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        view.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        return view.getMeasuredHeight();
    }

    /**
     * Character.toChars returns one char for a code point up to 0xFFFF and a surrogate pair above
     * it; an invalid code point throws IllegalArgumentException.
     */
    public static String codePointToString(int codePoint) {
        return new String(Character.toChars(codePoint));
    }


    /**
     * For pos n, tab n+1 gets the selected colour and the other eight the unselected one; a pos
     * outside 0 to 8 changes nothing and leaves the earlier colours. Example: pos 2 colours
     * emojiTab3 as selected and the rest as unselected.
     */
    public void highlightEmojiTab(int pos) {
        int selectedBackgroundColor = getApplicationContext().getResources().getColor(R.color.emoji_selected);
        int deselectedBackgroundColor = getApplicationContext().getResources().getColor(R.color.emoji_unselected);

        if (pos == 0) {
            emojiTab1.setBackgroundColor(selectedBackgroundColor);
            emojiTab2.setBackgroundColor(deselectedBackgroundColor);
            emojiTab3.setBackgroundColor(deselectedBackgroundColor);
            emojiTab4.setBackgroundColor(deselectedBackgroundColor);
            emojiTab5.setBackgroundColor(deselectedBackgroundColor);
            emojiTab6.setBackgroundColor(deselectedBackgroundColor);
            emojiTab7.setBackgroundColor(deselectedBackgroundColor);
            emojiTab8.setBackgroundColor(deselectedBackgroundColor);
            emojiTab9.setBackgroundColor(deselectedBackgroundColor);
        }

        if (pos == 1) {
            emojiTab1.setBackgroundColor(deselectedBackgroundColor);
            emojiTab2.setBackgroundColor(selectedBackgroundColor);
            emojiTab3.setBackgroundColor(deselectedBackgroundColor);
            emojiTab4.setBackgroundColor(deselectedBackgroundColor);
            emojiTab5.setBackgroundColor(deselectedBackgroundColor);
            emojiTab6.setBackgroundColor(deselectedBackgroundColor);
            emojiTab7.setBackgroundColor(deselectedBackgroundColor);
            emojiTab8.setBackgroundColor(deselectedBackgroundColor);
            emojiTab9.setBackgroundColor(deselectedBackgroundColor);
        }
        if (pos == 2) {
            emojiTab1.setBackgroundColor(deselectedBackgroundColor);
            emojiTab2.setBackgroundColor(deselectedBackgroundColor);
            emojiTab3.setBackgroundColor(selectedBackgroundColor);
            emojiTab4.setBackgroundColor(deselectedBackgroundColor);
            emojiTab5.setBackgroundColor(deselectedBackgroundColor);
            emojiTab6.setBackgroundColor(deselectedBackgroundColor);
            emojiTab7.setBackgroundColor(deselectedBackgroundColor);
            emojiTab8.setBackgroundColor(deselectedBackgroundColor);
            emojiTab9.setBackgroundColor(deselectedBackgroundColor);
        }
        if (pos == 3) {
            emojiTab1.setBackgroundColor(deselectedBackgroundColor);
            emojiTab2.setBackgroundColor(deselectedBackgroundColor);
            emojiTab3.setBackgroundColor(deselectedBackgroundColor);
            emojiTab4.setBackgroundColor(selectedBackgroundColor);
            emojiTab5.setBackgroundColor(deselectedBackgroundColor);
            emojiTab6.setBackgroundColor(deselectedBackgroundColor);
            emojiTab7.setBackgroundColor(deselectedBackgroundColor);
            emojiTab8.setBackgroundColor(deselectedBackgroundColor);
            emojiTab9.setBackgroundColor(deselectedBackgroundColor);
        }
        if (pos == 4) {
            emojiTab1.setBackgroundColor(deselectedBackgroundColor);
            emojiTab2.setBackgroundColor(deselectedBackgroundColor);
            emojiTab3.setBackgroundColor(deselectedBackgroundColor);
            emojiTab4.setBackgroundColor(deselectedBackgroundColor);
            emojiTab5.setBackgroundColor(selectedBackgroundColor);
            emojiTab6.setBackgroundColor(deselectedBackgroundColor);
            emojiTab7.setBackgroundColor(deselectedBackgroundColor);
            emojiTab8.setBackgroundColor(deselectedBackgroundColor);
            emojiTab9.setBackgroundColor(deselectedBackgroundColor);
        }
        if (pos == 5) {
            emojiTab1.setBackgroundColor(deselectedBackgroundColor);
            emojiTab2.setBackgroundColor(deselectedBackgroundColor);
            emojiTab3.setBackgroundColor(deselectedBackgroundColor);
            emojiTab4.setBackgroundColor(deselectedBackgroundColor);
            emojiTab5.setBackgroundColor(deselectedBackgroundColor);
            emojiTab6.setBackgroundColor(selectedBackgroundColor);
            emojiTab7.setBackgroundColor(deselectedBackgroundColor);
            emojiTab8.setBackgroundColor(deselectedBackgroundColor);
            emojiTab9.setBackgroundColor(deselectedBackgroundColor);
        }
        if (pos == 6) {
            emojiTab1.setBackgroundColor(deselectedBackgroundColor);
            emojiTab2.setBackgroundColor(deselectedBackgroundColor);
            emojiTab3.setBackgroundColor(deselectedBackgroundColor);
            emojiTab4.setBackgroundColor(deselectedBackgroundColor);
            emojiTab5.setBackgroundColor(deselectedBackgroundColor);
            emojiTab6.setBackgroundColor(deselectedBackgroundColor);
            emojiTab7.setBackgroundColor(selectedBackgroundColor);
            emojiTab8.setBackgroundColor(deselectedBackgroundColor);
            emojiTab9.setBackgroundColor(deselectedBackgroundColor);
        }
        if (pos == 7) {
            emojiTab1.setBackgroundColor(deselectedBackgroundColor);
            emojiTab2.setBackgroundColor(deselectedBackgroundColor);
            emojiTab3.setBackgroundColor(deselectedBackgroundColor);
            emojiTab4.setBackgroundColor(deselectedBackgroundColor);
            emojiTab5.setBackgroundColor(deselectedBackgroundColor);
            emojiTab6.setBackgroundColor(deselectedBackgroundColor);
            emojiTab7.setBackgroundColor(deselectedBackgroundColor);
            emojiTab8.setBackgroundColor(selectedBackgroundColor);
            emojiTab9.setBackgroundColor(deselectedBackgroundColor);
        }
        if (pos == 8) {
            emojiTab1.setBackgroundColor(deselectedBackgroundColor);
            emojiTab2.setBackgroundColor(deselectedBackgroundColor);
            emojiTab3.setBackgroundColor(deselectedBackgroundColor);
            emojiTab4.setBackgroundColor(deselectedBackgroundColor);
            emojiTab5.setBackgroundColor(deselectedBackgroundColor);
            emojiTab6.setBackgroundColor(deselectedBackgroundColor);
            emojiTab7.setBackgroundColor(deselectedBackgroundColor);
            emojiTab8.setBackgroundColor(deselectedBackgroundColor);
            emojiTab9.setBackgroundColor(selectedBackgroundColor);
        }
    }

    /**
     * Turns off the key preview popup; keyboardView must already be set, and onKey catches the
     * failure of its first call when it is not.
     */
    public void disablePreview() {
        keyboardView.setPreviewEnabled(false);
    }

    /**
     * Picks one background source in order: when themeBg is above 0, that resource is the
     * placeholder while the image at path loads; otherwise a non-zero colour fills the view;
     * otherwise a non-empty path loads with R.mipmap.bg2 as placeholder; otherwise R.mipmap.bg7 is
     * set. A colour of 0 is fully transparent and counts as no colour. Example: themeBg 0,
     * themeColor 0 and path "" give bg7.
     */
    public void applyBackground(String path, int themeBg, int themeColor) {

        // Clears any earlier background and image so neither shows with the new image or
        // colour.
        this.backgroundView.setBackgroundResource(0);
        this.backgroundView.setImageDrawable(null);
        if (themeBg > 0) {
            Glide.with(getApplicationContext())
                    .load(Uri.parse(path))
                    .placeholder(themeBg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(this.backgroundView);

            this.backgroundView.invalidate();
        } else {
            //check if theme color is not transparent
            if (themeColor != 0) {
                this.backgroundView.setBackgroundResource(0);
                this.backgroundView.setBackgroundColor(themeColor);
            }
                // else the bg has some path, in that case load it
            else {
                // path must not be null here; the callers pass preference values whose default is
                // "".
                if (!path.equals("")) {
                    Glide.with(getApplicationContext()).load(Uri.parse(path)).placeholder(com.lantavel.apaniapps.R.mipmap.bg2).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.backgroundView);

                } else {
                    this.backgroundView.setBackgroundResource(com.lantavel.apaniapps.R.mipmap.bg7);
                }
            }

        }

    }

    /**
     * alpha is a percentage: 40 gives 0.4 and 100 gives fully opaque. The overlay is also made
     * VISIBLE, even when alpha is 0.
     */
    public void setDarkOverlayAlpha(int alpha) {
        this.darkOverlay.setVisibility(View.VISIBLE);
        // Float division, so 40 gives 0.4 where integer division would give 0.
        this.darkOverlay.setAlpha(alpha / 100.0f);
    }

    /**
     * Builds a new Keyboard from the XML resource on each call and makes it current; the new
     * object starts unshifted, and shiftOn is not touched here.
     */
    public void loadKeyboard(int default_kbd) {
        Keyboard keyboard = new Keyboard(this, default_kbd);
        currentKeyboard = keyboard;
        keyboardView.setKeyboard(keyboard);
        keyboardView.invalidate();
    }

    /**
     * Same as loadKeyboard with the saved "selected_lang_id" layout, falling back to R.xml.qwerty,
     * but built with the application context.
     */
    public void reloadSelectedKeyboard() {
        Keyboard keyboard = new Keyboard(getApplicationContext(), prefs.getInt("selected_lang_id", R.xml.qwerty));
        currentKeyboard = keyboard;
        keyboardView.setKeyboard(keyboard);
        keyboardView.invalidate();
    }


    /**
     * Handles a key after onPress: preview handling, a system key sound, then delete, enter,
     * letter, symbol or shift handling, and last vibration and the click player, each behind its
     * own setting.
     */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {

        // For the emoji, done and delete keys the preview is turned off first; if that fails
        // because no keyboard view exists, the press is dropped with no sound, text or vibration.
        if (primaryCode == KEYCODE_EMOJI_MODE_CK ||
                primaryCode == Keyboard.KEYCODE_DONE ||
                primaryCode == Keyboard.KEYCODE_DELETE) {
            try {
                disablePreview();
            } catch (Exception e) {
                return;
            }
        }
        // Refreshed on each key so commits go to the editor that is focused now.
        currentInputConnection = getCurrentInputConnection();
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Code 10 is a newline and 32 a space; each gets its matching system key sound, and every
        // other code, shift and layout keys included, the standard one.
        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE:
                audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_DELETE);
                break;
            case Keyboard.KEYCODE_DONE:
            case 10:
                audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_RETURN);
                break;
            case 32:
                audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_SPACEBAR);
                break;
            default:
                audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
                break;
        }
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            disablePreview();// Disable keypreview sooner
            // Reads the one char before the cursor. Example: text ending in code point 0x1F600 is
            // stored as a high then a low surrogate, so the char read is a low surrogate and two
            // chars are removed; at the start of the field the text read is empty and nothing is
            // removed.
            String selectedText = (String) currentInputConnection.getTextBeforeCursor(1, 0);
            if (!selectedText.isEmpty()) {
                char nr = selectedText.charAt(0);
                // One char is removed; after a low surrogate two are, the whole pair.
                if (!Character.isLowSurrogate(nr)) {
                    currentInputConnection.deleteSurroundingText(1, 0); // delete one character
                } else {
                    currentInputConnection.deleteSurroundingText(2, 0);// delete two
                }
            }
        } else if (primaryCode == Keyboard.KEYCODE_DONE) {
            disablePreview();// Disable keypreview sooner
            EditorInfo editorinfo = getCurrentInputEditorInfo();
            // The low 8 bits of imeOptions hold the editor action. GO, SEARCH and SEND the editor
            // performs itself. Any other action, including NEXT and DONE, gets a plain Enter.
            int imeOption = editorinfo.imeOptions & EditorInfo.IME_MASK_ACTION;
            switch (imeOption) {
                case EditorInfo.IME_ACTION_GO:
                case EditorInfo.IME_ACTION_SEARCH:
                case EditorInfo.IME_ACTION_SEND:
                    sendDefaultEditorAction(true);
                    break;
                default:
                    // A down event followed by an up event makes one full Enter key stroke.
                    currentInputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                    currentInputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
                    break;
            }
        } else if (primaryCode != Keyboard.KEYCODE_SHIFT) {

            // The code is cut to one char, so only codes up to 0xFFFF map directly. Example: 97
            // with shiftOn becomes 'A'; characters that are not letters are left as they are.
            char code = (char) primaryCode;
            if (Character.isLetter(code) && shiftOn) {
                code = Character.toUpperCase(code);
            }
            //digits are committed in onRelease
            if (primaryCode >= 48 && primaryCode <= 57) {
            } else if (primaryCode >= 65 && primaryCode <= 90) {

                // Codes 65 to 90 are the capital letters of the capital layouts. With capsState 1
                // one letter is committed and the lowercase qwerty layout comes back; with 2 the
                // caps lock layout stays; with 0 such a code commits nothing.
                if (capsState == 1) {
                    currentInputConnection.commitText(String.valueOf(code), 1);
                    loadKeyboard(R.xml.qwerty);
                    capsState = 0;
                }
                // The state 1 branch above has already set capsState to 0, so at most one of these
                // two branches commits per press.
                if (capsState == 2) {
                    currentInputConnection.commitText(String.valueOf(code), 1);

                }
            } else if (primaryCode > 0 && primaryCode != KEYCODE_EMOJI_MODE_CK) {
                // Negative codes (mode change, cancel) and the emoji mode key type nothing.
                currentInputConnection.commitText(String.valueOf(code), 1);
            }


        } else {
            // Shift flips shiftOn and the current keyboard's shifted state; invalidateAllKeys
            // redraws the keys so their labels follow.
            disablePreview();// Disable keypreview sooner
            shiftOn = !shiftOn;
            currentKeyboard.setShifted(shiftOn);
            keyboardView.invalidateAllKeys();
        }
        // "viberation" defaults to true, so vibration stays on until turned off. The 50 ms pulse
        // at default strength uses VibrationEffect on Android 8 and later and the older
        // millisecond call before that.
        if (prefs.getBoolean("viberation", true)) {
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(50);
            }
        }

        // Defaults to true like vibration; the player made in onCreateInputView is started for
        // each key that reaches this point.
        if (prefs.getBoolean("sound", true)) {
            clickSound.start();
        }
    }

    /**
     * Consumes every long press, returning true in both branches; a long press of the left meta
     * key also shows a toast.
     */
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_META_LEFT) {
            Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
            return true;
        } else {
            return true;
        }
    }

    /**
     * Runs when a key goes down, before onKey. Layout switch codes load their XML layout; for any
     * other code the preview follows the "preview" setting, on by default. Digit keys then also
     * start the long-press timer.
     */
    @Override
    public void onPress(int primaryCode) {
        // 5001-5011 and 6011-6044 are layout switch keys defined in the keyboard xml files
        if (primaryCode == KEYCODE_EMOJI_MODE_CK ||
                primaryCode == Keyboard.KEYCODE_DONE ||
                primaryCode == Keyboard.KEYCODE_DELETE) {
            disablePreview();
        } else if (primaryCode == 5001) {
            // Loads the capital layout for a single capital; onKey commits one letter and then
            // returns to lowercase.
            capsState = 1;
            disablePreview();
            loadKeyboard(R.xml.eng_qwerty_captial);
        } else if (primaryCode == 5002) {
            // Clears any caps state and returns to the lowercase qwerty layout.
            capsState = 0;
            disablePreview();
            loadKeyboard(R.xml.qwerty);

        } else if (primaryCode == 5011) {
            // Loads the caps lock layout; capsState stays 2 until code 5002.
            capsState = 2;
            disablePreview();
            loadKeyboard(R.xml.eng_qwert_cap_lock);
        } else if (primaryCode == 5003) {
            disablePreview();
            loadKeyboard(R.xml.sym_qwerty1);
        } else if (primaryCode == 5004) {
            disablePreview();
            // Returns to the language layout saved in preferences, or qwerty when none is saved.
            loadKeyboard(prefs.getInt("selected_lang_id", R.xml.qwerty));
        } else if (primaryCode == 5005) {
            disablePreview();
            loadKeyboard(R.xml.sym_qwerty2);
        } else if (primaryCode == 5006) {

            disablePreview();
            loadKeyboard(R.xml.sym_qwerty1);
        } else if (primaryCode == 5007) {
            disablePreview();
            loadKeyboard(R.xml.hindi_qwerty1);
        } else if (primaryCode == 5008) {
            disablePreview();
            loadKeyboard(R.xml.hindi_qwerty2);
        } else if (primaryCode == 5009) {
            disablePreview();
            loadKeyboard(R.xml.guj_qwerty2);
        } else if (primaryCode == 5010) {
            disablePreview();
            loadKeyboard(R.xml.guj_qwerty1);
        } else if (primaryCode == 6011) {
            disablePreview();
            loadKeyboard(R.xml.hindi2);
        } else if (primaryCode == 6012) {
            disablePreview();
            loadKeyboard(R.xml.hindi1);
        } else if (primaryCode == 6013) {
            disablePreview();
            loadKeyboard(R.xml.gujarati2);
        } else if (primaryCode == 6014) {
            disablePreview();
            loadKeyboard(R.xml.gujarati1);
        } else if (primaryCode == 6015) {
            disablePreview();
            loadKeyboard(R.xml.urdu2);
        } else if (primaryCode == 6016) {
            disablePreview();
            loadKeyboard(R.xml.urdu1);
        } else if (primaryCode == 6017) {
            disablePreview();
            loadKeyboard(R.xml.bulgarian2);
        } else if (primaryCode == 6018) {
            disablePreview();
            loadKeyboard(R.xml.bulgarian1);
        } else if (primaryCode == 6019) {
            disablePreview();
            loadKeyboard(R.xml.georgian2);
        } else if (primaryCode == 6020) {
            disablePreview();
            loadKeyboard(R.xml.georgian1);
        } else if (primaryCode == 6021) {
            disablePreview();
            loadKeyboard(R.xml.greek2);
        } else if (primaryCode == 6022) {
            disablePreview();
            loadKeyboard(R.xml.greek1);
        } else if (primaryCode == 6023) {
            disablePreview();
            loadKeyboard(R.xml.japanese2);
        } else if (primaryCode == 6024) {
            disablePreview();
            loadKeyboard(R.xml.japanese1);
        } else if (primaryCode == 6025) {
            disablePreview();
            loadKeyboard(R.xml.korean2);
        } else if (primaryCode == 6026) {
            disablePreview();
            loadKeyboard(R.xml.korean1);
        } else if (primaryCode == 6027) {
            disablePreview();
            loadKeyboard(R.xml.norwegian2);
        } else if (primaryCode == 6028) {
            disablePreview();
            loadKeyboard(R.xml.norwegian1);
        } else if (primaryCode == 6029) {
            disablePreview();
            loadKeyboard(R.xml.russian2);
        } else if (primaryCode == 6030) {
            disablePreview();
            loadKeyboard(R.xml.russian1);
        } else if (primaryCode == 6031) {
            disablePreview();
            loadKeyboard(R.xml.serbian2);
        } else if (primaryCode == 6032) {
            disablePreview();
            loadKeyboard(R.xml.serbian1);
        } else if (primaryCode == 6033) {
            disablePreview();
            loadKeyboard(R.xml.swedish2);
        } else if (primaryCode == 6034) {
            disablePreview();
            loadKeyboard(R.xml.swedish1);
        } else if (primaryCode == 6035) {
            disablePreview();
            loadKeyboard(R.xml.thai2);
        } else if (primaryCode == 6036) {
            disablePreview();
            loadKeyboard(R.xml.thai1);
        } else if (primaryCode == 6037) {
            disablePreview();
            loadKeyboard(R.xml.turkish2);
        } else if (primaryCode == 6038) {
            disablePreview();
            loadKeyboard(R.xml.turkish1);
        } else if (primaryCode == 6039) {
            disablePreview();
            loadKeyboard(R.xml.ukrainian2);
        } else if (primaryCode == 6040) {
            disablePreview();
            loadKeyboard(R.xml.ukrainian1);
        } else if (primaryCode == 6041) {
            disablePreview();
            loadKeyboard(R.xml.azerty2);
        } else if (primaryCode == 6042) {
            disablePreview();
            loadKeyboard(R.xml.azerty1);
        } else if (primaryCode == 6043) {
            disablePreview();
            loadKeyboard(R.xml.qwertzy2);
        } else if (primaryCode == 6044) {
            disablePreview();
            loadKeyboard(R.xml.qwertzy1);
        } else if (prefs.getBoolean("preview", true))

            keyboardView.setPreviewEnabled(true);

        else
            disablePreview();

        // Digit codes 48 to 57 start a timer of 3000 ms with 1000 ms ticks, kept in digitTimer;
        // onRelease commits the digit or its saved text and cancels it.
        if (primaryCode >= 48 && primaryCode <= 57) {
            // timer for the digit long press
            digitTimer = new CountdownSecondsTimer(this, 3000, 1000).start();

        }
    }

    /**
     * Only digit keys with a started timer are handled. Example: releasing 51 with digitPressState
     * 1 commits the saved "ed3" text; with the rest value 4 it commits "3". The state then goes
     * back to 4 and the timer is cancelled. A NullPointerException, such as from a missing input
     * connection, is dropped.
     */
    @Override
    public void onRelease(int keyCode) {
        try {
            if (keyCode >= 48 && keyCode <= 57 && digitTimer != null) {
                if (digitPressState <= 1) {
                    if (keyCode == 48) {
                        currentInputConnection.commitText(prefs.getString("ed0", ""), 1);
                    }

                    if (keyCode == 49) {
                        currentInputConnection.commitText(prefs.getString("ed1", ""), 1);
                    }

                    if (keyCode == 50) {
                        currentInputConnection.commitText(prefs.getString("ed2", ""), 1);
                    }

                    if (keyCode == 51) {
                        currentInputConnection.commitText(prefs.getString("ed3", ""), 1);
                    }

                    if (keyCode == 52) {
                        currentInputConnection.commitText(prefs.getString("ed4", ""), 1);
                    }

                    if (keyCode == 53) {
                        currentInputConnection.commitText(prefs.getString("ed5", ""), 1);
                    }

                    if (keyCode == 54) {
                        currentInputConnection.commitText(prefs.getString("ed6", ""), 1);
                    }

                    if (keyCode == 55) {
                        currentInputConnection.commitText(prefs.getString("ed7", ""), 1);
                    }

                    if (keyCode == 56) {
                        currentInputConnection.commitText(prefs.getString("ed8", ""), 1);
                    }

                    if (keyCode == 57) {
                        currentInputConnection.commitText(prefs.getString("ed9", ""), 1);
                    }

                }
                if (digitPressState >= 2) {
                    char code = (char) keyCode;
                    currentInputConnection.commitText(String.valueOf(code), 1);
                }

                // Restoring 4 means the next digit release types the digit unless the state is
                // lowered again first.
                digitPressState = 4;
                digitTimer.cancel();
            }
        } catch (NullPointerException e) {

        }
    }

    /**
     * Keys that carry output text insert nothing, because this callback is empty.
     */
    @Override
    public void onText(CharSequence text) {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }

    /**
     * Records orientation 0 for portrait or 1 for landscape and reapplies background and overlay
     * from that orientation's settings: the portrait keys with overlay default 0, the landscape
     * keys ending in "2" with overlay default 2. Other orientation values change nothing. Any
     * exception is dropped, including the one raised when prefs is still null before the first
     * input view.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The base service handles the change before the preference work below.
        super.onConfigurationChanged(newConfig);

        // Checks the orientation of the screen
        try {
            if (prefsEditor == null) {
                prefsEditor = prefs.edit();
            }

            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                prefsEditor.putInt("orientation", 0);
                // commit writes synchronously and returns only after the write, so the saved
                // orientation is stored before the background is reapplied; onStartInputView reads
                // it back later.
                prefsEditor.commit();
                applyBackground(prefs.getString("bg_uri",""),prefs.getInt("theme_bg",0),prefs.getInt("bg_color",0));

                //Dark overlay
                setDarkOverlayAlpha(prefs.getInt("dark_bg_transparancy",0));

            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                prefsEditor.putInt("orientation", 1);
                prefsEditor.commit();
                applyBackground(prefs.getString("bg_uri2",""),prefs.getInt("theme_bg2",0),prefs.getInt("bg_color2",0));
                setDarkOverlayAlpha(prefs.getInt("dark_bg_transparancy2",2));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Runs each time the keyboard starts on an editor: reloads the ad with the kept request, takes
     * the new input connection, clears the three mode flags, shows the keyboard panel and hides
     * the settings, message and emoji panels. The saved layout and the background for the saved
     * orientation are then applied.
     */
    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {
        super.onStartInputView(attribute, restarting);
        // Each new input requests a fresh banner with the same request object.
        adView.loadAd(adRequest);
        Log.e("sssssss","sdssdsd");
        currentInputConnection = getCurrentInputConnection();
        isCategoryMode = false;
        isAltMode = false;
        isMoreSettingMode = false;
        moreSettingLayout.setVisibility(View.GONE);
        keyboardLayout.setVisibility(View.VISIBLE);
        customKeyboardLayout.setVisibility(View.VISIBLE);
        defaultMsgLayout.setVisibility(View.GONE);
        emojiLayout.setVisibility(View.GONE);
        try {
            loadKeyboard(prefs.getInt("selected_lang_id", R.xml.qwerty));
            //checking orientation
            if (prefs.getInt("orientation",0)==0){//portrait
                // A saved orientation of 0, which is also the default, means portrait; any other
                // value uses the landscape settings below.
                applyBackground(prefs.getString("bg_uri", ""),prefs.getInt("theme_bg",0),prefs.getInt("bg_color",0));
                //Dark overlay
                setDarkOverlayAlpha(prefs.getInt("dark_bg_transparancy",0));
            }
            else{//landscape
                applyBackground(prefs.getString("bg_uri2", ""),prefs.getInt("theme_bg2",0),prefs.getInt("bg_color2",0));
                //Dark overlay
                setDarkOverlayAlpha(prefs.getInt("dark_bg_transparancy2",2));
            }

            // Redraws all keys after the layout and background changes; if any step in this block
            // throws, the rest is skipped silently and the panel changes already made stay.
            refreshKeyboardView();
        } catch (Exception e) {

        }

    }

}
