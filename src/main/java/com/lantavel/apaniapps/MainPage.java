/*
 * Runs the home screen entirely from onCreate: it loads remote images, wires five tiles that open
 * other screens, starts an in-app review request and styles the navigation drawer. All five tiles
 * share one clickCount, so every second tap, on any of them, shows an ad before navigating. The
 * three image buttons open their configured URLs in a Custom Tab built by hand from raw extras.
 * Preferences in the photo_keyboard file are seeded on first run and later take the picked
 * background image in onActivityResult, through the editor that onCreate creates.
 */
package com.lantavel.apaniapps;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.internal.ComponentStates;
import com.google.android.play.core.internal.PlayCoreLogger;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewFlowRequest;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewResultReceiver;
import com.google.android.play.core.review.ReviewService;
import com.google.android.play.core.tasks.OnCompleteCompletionListener;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;
import com.google.android.play.core.tasks.TaskExecutors;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;

import java.util.Objects;

import config.AdConfig;

@SuppressWarnings({"deprecation", "ConstantConditions", "rawtypes"})
public class MainPage extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {


    // Five home tiles; onCreate binds a launcher to each one.
    public ConstraintLayout settingLayout, themeLayout
            , backgroundLayout, backgroundStoreLayout, languageLayout;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    // Shared by all five tiles. At 0 the next tap navigates directly and counts up; at 1 the next
    // tap shows an ad, and the ad callback navigates and resets it to 0. Example: tap Theme (0
    // becomes 1), then tap Language, which shows the ad, opens Languages and sets 0.
    public int clickCount = 0;
    public ImageView gifImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It must come before setContentView, because the framework throws if a feature is
        // requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_page__main);

        gifImage = findViewById(R.id.ivQ_GIF);

        // Glide fetches the remote image in the background and shows it in gifImage once loaded.
        Glide
                .with(this)
                .load(AdConfig.config.gifUrl)
                .into(gifImage);

        Log.e("llllllllllll",AdConfig.config.gifUrl);

        gifImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds the Custom Tab by hand: action1Intent is the tab itself, and a second
                // intent, wrapped in a PendingIntent, becomes the tab's action button that reopens
                // the same URL.
                String url = AdConfig.config.mainUrl;

                Intent action1Intent = new Intent(Intent.ACTION_VIEW);
                // The SESSION key must be present, even with a null binder, for a browser to treat
                // this VIEW intent as a Custom Tab request.
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                action1Intent.putExtras(extras);
                action1Intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(MainPage.this, R.color.colorAccent));
                action1Intent.putExtra(
                        "android.support.customtabs.extra.SHARE_MENU_ITEM", true);

                // This second intent serves only as the target of the action button set up below.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                // The wrapper keeps the intent it is given, so builder.intent is that same object,
                // which then gets NEW_TASK and the URL.
                CustomTabsIntent builder = new CustomTabsIntent(intent, null);
                Intent actionIntent = builder.intent;
                actionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                actionIntent.setData(Uri.parse(url));

                // Request code 100 with FLAG_UPDATE_CURRENT means an equal existing PendingIntent
                // has its extras replaced; FLAG_IMMUTABLE supplies the mutability flag that
                // Android 12 and later require.
                PendingIntent pendingIntent = PendingIntent.getActivity(MainPage.this,
                        100, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                // Action button description: id 0, no icon, a label, and the PendingIntent fired
                // when it is tapped.
                Bundle bundle = new Bundle();
                bundle.putInt("android.support.customtabs.customaction.ID", 0);
                bundle.putParcelable("android.support.customtabs.customaction.ICON", null);
                bundle.putString("android.support.customtabs.customaction.DESCRIPTION",
                        "Android");
                bundle.putParcelable("android.support.customtabs.customaction.PENDING_INTENT",
                        pendingIntent);
                action1Intent.putExtra("android.support.customtabs.extra.ACTION_BUTTON_BUNDLE",
                        bundle);

                action1Intent.putExtra("android.support.customtabs.extra.TINT_ACTION_BUTTON", true);
                // A value of 1 asks the tab to show the page title.
                action1Intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                action1Intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS",
                        true);

                // launchUrl puts the URL on action1Intent and starts it from this activity.
                CustomTabsIntent builder2 = new CustomTabsIntent(action1Intent, null);
                builder2.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                builder2.launchUrl(MainPage.this, Uri.parse(url));
            }
        });

        // Enables the dialog host activity that the review flow below launches directly by class.
        ComponentStates.setEnabledSetting(getPackageManager(), new ComponentName(
                getPackageName(),
                "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"
        ), PackageManager.COMPONENT_ENABLED_STATE_ENABLED);

        Context applicationContext = getApplicationContext();
        // Falls back to the activity itself when no application context is returned.
        ReviewManager reviewManager = new ReviewManager(new ReviewService(applicationContext == null ? this : applicationContext));

        ReviewService reviewService = reviewManager.service;
        PlayCoreLogger logger = ReviewService.logger;
        logger.log(Log.INFO, "requestInAppReview (%s)", new Object[]{reviewService.packageName});
        Task task;
        // A null connection means the Play Store service can't be reached, so the task is failed
        // at once with a ReviewException and no request is sent.
        if(reviewService.connection == null) {
            logger.log(Log.ERROR, "Play Store app is either not installed or not the official version",
                    new Object[0]);
            ReviewException reviewException = new ReviewException();

            task = new Task<>();
            task.setException(reviewException);
        } else {
            TaskCompletionSource taskSource = new TaskCompletionSource();
            // The request completes taskSource with a ReviewInfo, or with an error, when the
            // service answers.
            reviewService.connection.send(new ReviewFlowRequest(reviewService, taskSource, taskSource));
            task = taskSource.task;
        }

        OnCompleteListener reviewListener = new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task task) {
                // Only a successful task opens the review dialog; a failure, including the
                // no-connection case, ends here and nothing is shown.
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();

                    Objects.requireNonNull(reviewManager);
                    Intent intent = new Intent(MainPage.this, PlayCoreDialogWrapperActivity.class);
                    // The dialog host gets the confirmation PendingIntent from ReviewInfo, this
                    // window's system UI flags, and a receiver that completes resultSource when
                    // the flow ends.
                    intent.putExtra("confirmation_intent", reviewInfo.getPendingIntent());
                    intent.putExtra("window_flags", getWindow().getDecorView().getWindowSystemUiVisibility());
                    TaskCompletionSource resultSource = new TaskCompletionSource();
                    intent.putExtra("result_receiver", new ReviewResultReceiver(reviewManager.handler, resultSource));
                    startActivity(intent);
                    Task task2 = resultSource.task;

                    OnCompleteListener flowListener = new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task task) {
                            // Nothing to do once the review flow finishes.
                        }
                    };
                    Objects.requireNonNull(task2);
                    // Queuing the listener and then flushing delivers the result even if task2 has
                    // already finished.
                    task2.listenerQueue.add(new OnCompleteCompletionListener<>(TaskExecutors.MAIN_THREAD, flowListener));
                    task2.flushIfComplete();

                }
            }
        };

        Objects.requireNonNull(task);
        // The failure branch completes task before this listener exists; flushIfComplete is what
        // still runs reviewListener then. Callbacks run on the main thread, where startActivity is
        // called.
        task.listenerQueue.add(new OnCompleteCompletionListener<>(TaskExecutors.MAIN_THREAD, reviewListener));
        task.flushIfComplete();

        FrameLayout frameLayout = findViewById(R.id.native_frame);
        NativeAdLoader.load(frameLayout,this);

        // Opens this app's Play Store listing, with the URL built from the running package name.
        LinearLayout linearLayout = findViewById(R.id.ratingbarrr);

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id="
                                + getApplicationContext().getPackageName()));
                startActivity(intent);
            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        getDelegate().setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        AdvanceDrawerLayout drawer = findViewById(R.id.drawer_layout);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawer.addDrawerListener(toggle);

        // Sync the toggle's indicator with the state of the start drawer.
        DrawerLayout toggleLayout = toggle.mDrawerLayout;
        // If no drawer sits at START, the drawer counts as closed.
        View startDrawer = toggleLayout.findDrawerWithGravity(Gravity.START);
        boolean drawerOpen = false;
        if(startDrawer != null) {
            drawerOpen = toggleLayout.isDrawerOpen(startDrawer);
        }

        // Position 1 draws the arrow shown for an open drawer, and 0 draws the closed-drawer icon.
        toggle.setPosition(drawerOpen ? 1 : 0);

        DrawerArrowDrawable arrowDrawable = toggle.mSlider;
        DrawerLayout indicatorLayout = toggle.mDrawerLayout;
        startDrawer = indicatorLayout.findDrawerWithGravity(Gravity.START);
        drawerOpen = false;
        if(startDrawer != null) {
            drawerOpen = indicatorLayout.isDrawerOpen(startDrawer);
        }

        // The description names the action a tap would take next: close while open, open while
        // closed.
        int contentDescription = drawerOpen ? toggle.mCloseDrawerContentDescRes : toggle.mOpenDrawerContentDescRes;
        // Logs the warning once per toggle when the navigation icon is hidden, then sets the flag
        // so later syncs stay quiet.
        if(!toggle.mWarnedForDisplayHomeAsUp && !toggle.mActivityImpl.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");

            toggle.mWarnedForDisplayHomeAsUp = true;
        }

        toggle.mActivityImpl.setActionBarUpIndicator(arrowDrawable, contentDescription);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Menu taps go to onNavigationItemSelected on this activity.
        navigationView.setNavigationItemSelectedListener(this);

        // Each step below resolves the start gravity the same way and stores the entry back in the
        // map, so all values land on one params object.
        int mainDrawerGravity = Gravity.START;

        // Settings of the start drawer, created on first use.
        int drawerGravity = drawer.getDrawerViewAbsoluteGravity(mainDrawerGravity);

        // Relative START is turned into an absolute side by layout direction, so the map key
        // matches the drawer in both left-to-right and right-to-left layouts.
        AdvanceDrawerLayout.Setting params = drawer.settings.containsKey(drawerGravity) ? drawer.settings.get(drawerGravity) : drawer.new Setting();
        drawer.settings.put(drawerGravity, params);
        params.percentage = 0.90f;

        // A null background leaves nothing drawn behind the status bar over the drawer.
        drawer.setStatusBarBackground(null);
        // Clears every system UI visibility flag on the drawer.
        drawer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        params.scrimColor = Color.TRANSPARENT;
        params.drawerElevation = 0.0f;


        drawerGravity = drawer.getDrawerViewAbsoluteGravity(mainDrawerGravity);

        params = drawer.settings.containsKey(drawerGravity) ? drawer.settings.get(drawerGravity) : drawer.new Setting();
        drawer.settings.put(drawerGravity, params);
        params.radius = 35;

        drawerGravity = drawer.getDrawerViewAbsoluteGravity(mainDrawerGravity);

        params = drawer.settings.containsKey(drawerGravity) ? drawer.settings.get(drawerGravity) : drawer.new Setting();
        drawer.settings.put(drawerGravity, params);

        params.scrimColor = Color.TRANSPARENT;
        params.drawerElevation = 0.0f;
        params.elevation = 20;



        settingLayout = findViewById(R.id.cl_setting);
        themeLayout = findViewById(R.id.cl_theme);
        backgroundLayout = findViewById(R.id.cl_background);
        backgroundStoreLayout = findViewById(R.id.cl_keyboard_background_store);
        languageLayout = findViewById(R.id.cl_language);

        // The seeded defaults and the picked background both live in this private file. The editor
        // is kept as a field because onActivityResult writes through it.
        preferences = getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        editor = preferences.edit();

        // first_home reads false until it is first written, so only the first run seeds these
        // values. commit writes synchronously, so the defaults are stored before this method goes
        // on.
        boolean isFirst = preferences.getBoolean("first_home", false);
        if (!isFirst) {
            editor.putBoolean("viberation", false);
            editor.putBoolean("sound", false);
            editor.putBoolean("preview", true);
            editor.putBoolean("first_home", true);
            editor.commit();
        }

        // Each tile follows the same rule on the shared clickCount. At 1 the screen opens only
        // from the ad callback, and the reset to 0 happens there too.
        backgroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickCount == 1) {
                    AppInitializer.showAd(MainPage.this, new AppInitializer.AdCallback() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(MainPage.this, Photo.class);
                            startActivity(intent);
                            clickCount = 0;
                        }
                    });
                } else {

                    Intent intent = new Intent(MainPage.this, Photo.class);
                    startActivity(intent);
                    clickCount++;
                }
            }
        });

        // Opens Backgroundstore under the same shared clickCount rule.
        backgroundStoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickCount == 1) {
                    AppInitializer.showAd(MainPage.this, new AppInitializer.AdCallback() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(MainPage.this, Backgroundstore.class);
                            startActivity(intent);
                            clickCount = 0;
                        }
                    });
                } else {

                    Intent intent = new Intent(MainPage.this, Backgroundstore.class);
                    startActivity(intent);
                    clickCount++;
                }
            }
        });

        // Opens Languages under the same shared clickCount rule.
        languageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickCount == 1) {
                    AppInitializer.showAd(MainPage.this, new AppInitializer.AdCallback() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(MainPage.this, Languages.class);
                            startActivity(intent);
                            clickCount = 0;
                        }
                    });
                } else {

                    Intent intent = new Intent(MainPage.this, Languages.class);
                    startActivity(intent);
                    clickCount++;
                }
            }
        });

        // Opens Theme under the same shared clickCount rule.
        themeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickCount == 1) {
                    AppInitializer.showAd(MainPage.this, new AppInitializer.AdCallback() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(MainPage.this, Theme.class);
                            startActivity(intent);
                            clickCount = 0;
                        }
                    });
                } else {

                    Intent intent = new Intent(MainPage.this, Theme.class);
                    startActivity(intent);
                    clickCount++;
                }
            }
        });

        // Opens KeyboardSetting under the same shared clickCount rule.
        settingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (clickCount == 1) {
                    AppInitializer.showAd(MainPage.this, new AppInitializer.AdCallback() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(MainPage.this, KeyboardSetting.class);
                            startActivity(intent);
                            clickCount = 0;
                        }
                    });
                } else {

                    Intent intent = new Intent(MainPage.this, KeyboardSetting.class);
                    startActivity(intent);
                    clickCount++;
                }
            }
        });

        // The quiz and game buttons load their images and open their URLs the same way as the
        // banner above, each from its own config fields.
        ImageView quizbtn_img = findViewById(R.id.quizbtn_img);

        Glide
                .with(this)
                .load(AdConfig.config.quizImageUrl)
                .into(quizbtn_img);

        quizbtn_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String url = AdConfig.config.quizUrl;

                Intent action1Intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                action1Intent.putExtras(extras);
                action1Intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(MainPage.this, R.color.colorAccent));
                action1Intent.putExtra(
                        "android.support.customtabs.extra.SHARE_MENU_ITEM", true);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                CustomTabsIntent builder = new CustomTabsIntent(intent, null);
                Intent actionIntent = builder.intent;
                actionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                actionIntent.setData(Uri.parse(url));

                // Uses request code 100 like the banner. PendingIntents whose intents differ in
                // their data URL stay separate, while an equal one has its extras replaced.
                PendingIntent pendingIntent = PendingIntent.getActivity(MainPage.this,
                        100, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                Bundle bundle = new Bundle();
                bundle.putInt("android.support.customtabs.customaction.ID", 0);
                bundle.putParcelable("android.support.customtabs.customaction.ICON", null);
                bundle.putString("android.support.customtabs.customaction.DESCRIPTION",
                        "Android");
                bundle.putParcelable("android.support.customtabs.customaction.PENDING_INTENT",
                        pendingIntent);
                action1Intent.putExtra("android.support.customtabs.extra.ACTION_BUTTON_BUNDLE",
                        bundle);

                action1Intent.putExtra("android.support.customtabs.extra.TINT_ACTION_BUTTON", true);
                action1Intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                action1Intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS",
                        true);

                CustomTabsIntent builder2 = new CustomTabsIntent(action1Intent, null);
                builder2.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                builder2.launchUrl(MainPage.this, Uri.parse(url));

            }
        });

        ImageView gamebtn_img = findViewById(R.id.gamebtn_img);

        Glide
                .with(this)
                .load(AdConfig.config.gameImageUrl)
                .into(gamebtn_img);

        gamebtn_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = AdConfig.config.gameUrl;

                Intent action1Intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                action1Intent.putExtras(extras);
                action1Intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(MainPage.this, R.color.colorAccent));
                action1Intent.putExtra(
                        "android.support.customtabs.extra.SHARE_MENU_ITEM", true);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                CustomTabsIntent builder = new CustomTabsIntent(intent, null);
                Intent actionIntent = builder.intent;
                actionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                actionIntent.setData(Uri.parse(url));

                // Same request code and flags as the quiz and banner buttons; only the data URL
                // tells these PendingIntents apart.
                PendingIntent pendingIntent = PendingIntent.getActivity(MainPage.this,
                        100, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                Bundle bundle = new Bundle();
                bundle.putInt("android.support.customtabs.customaction.ID", 0);
                bundle.putParcelable("android.support.customtabs.customaction.ICON", null);
                bundle.putString("android.support.customtabs.customaction.DESCRIPTION",
                        "Android");
                bundle.putParcelable("android.support.customtabs.customaction.PENDING_INTENT",
                        pendingIntent);
                action1Intent.putExtra("android.support.customtabs.extra.ACTION_BUTTON_BUNDLE",
                        bundle);

                action1Intent.putExtra("android.support.customtabs.extra.TINT_ACTION_BUTTON", true);
                action1Intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                action1Intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS",
                        true);

                CustomTabsIntent builder2 = new CustomTabsIntent(action1Intent, null);
                builder2.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                builder2.launchUrl(MainPage.this, Uri.parse(url));


            }
        });

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning false leaves the tapped item unhighlighted, and no menu entry triggers an
        // action.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request 1 with RESULT_OK and returned data. The picked image URI
        // becomes the keyboard background, and theme_bg is set to 0.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            Uri imageUri = data.getData();
            editor.putString("bg_uri", imageUri.toString());
            editor.putInt("theme_bg", 0);
            editor.commit();
        }
    }


    @Override
    public void onBackPressed() {
        // Closes this screen without calling super.
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, including each time a tile opens another screen.
        AppInitializer.release(this);
    }


}
