/*
 * Shows a titled web page in a WebView, configured by extras on the starting Intent. onCreate
 * first rewrites any navigation deep link into plain extras through processDeepLink and
 * handleDeepLink. initFromIntent then picks a reader: initFromExtras when an int "Heading" is
 * present, otherwise WebScreenActivityArgs. Both readers fill heading, currentUrl and
 * profileVisible, and setupToolbar and loadWebView consume those values afterwards. setUrl reads
 * heading, and handleTermsLink can clear applyDefaultWebSettings before loadWebView reads it. An
 * Intent without extras, or any exception during onCreate, closes the screen.
 */
package com.hp.pregnancy.lite;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.faradaj.blurbehind.BlurBehind;
import com.hp.config.testconfig.TestConfig;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.CommonConstants;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.ActivityWebScreenBinding;
import com.hp.pregnancy.lite.util.WindowInsetsUtilsKt;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.DefaultWebSettingsHelper;
import com.hp.pregnancy.util.PregnancyIndiaUtilsKt;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;
import com.parse.ParseUser;

public class WebScreenActivity extends PregnancyActivity implements PregnancyAppConstants {

    public ActivityWebScreenBinding binding;
    public String currentUrl;
    public String heading;
    public MenuItem profileMenuItem;
    /**
     * True by default. Only the community terms deep link turns it off, and loadWebView reads it
     * once when it configures the WebView.
     */
    public boolean applyDefaultWebSettings = true;


    /**
     * Reads the extras layout that uses an int "Heading". A Heading of -1 leaves heading unset.
     * The URL is read as a string when present, otherwise the same key is read as a string
     * resource id.
     */
    private void initFromExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("Heading")) {
                int headingRes = extras.getInt("Heading");
                if (headingRes != -1) {
                    heading = getResources().getString(headingRes);
                }
            }
            trackScreen(extras.getString("AnalyticsScreen", ""));
            setFromProfile(extras.getBoolean("IsFromProfile"));
            // This runs after heading is set, because setUrl compares heading to the terms-of-use
            // title.
            if (extras.getString(CommonConstants.URL.getCamelCase()) != null) {
                setUrl(extras.getString(CommonConstants.URL.getCamelCase()));
            } else {
                // getInt returns 0 for a missing key, and getString(0) throws
                // Resources.NotFoundException, which the catch in onCreate turns into finish.
                setUrl(getString(extras.getInt(CommonConstants.URL.getCamelCase())));
            }
            if (isProfileIconHidden(extras))
                binding.toolbarLayout.avatarImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 222 sends the contact-us analytics parameters; other results stop at
        // the superclass.
        if (requestCode == 222) {
            AnalyticsHelpers.INSTANCE.sendParameters(analyticsUtil.buildContactUsParameters());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            applyDialogTheme();
            // Injection runs before the layout and the Intent are read, so the later steps can use
            // whatever it supplies.
            PregnancyAppDelegate.getInstance().otherActivityComponent(this).injectWebScreenActivity(this);
            parseUser = ParseUser.getCurrentUser();
            binding = DataBindingUtil.setContentView(this, R.layout.activity_web_screen);
            binding.toolbarLayout.avatarImage.setOnClickListener(this);
            // The avatar starts hidden, and the readers below only ever hide it again.
            binding.toolbarLayout.avatarImage.setVisibility(View.GONE);

            WindowInsetsUtilsKt.enableEdgeToEdge(this);
            WindowInsetsUtilsKt.applyTopAndOptionalBottomPadding(binding.getRoot(), true);

            Intent intent = getIntent();
            // Runs before initFromIntent, so extras derived from a deep link are already merged
            // when the readers inspect the Intent.
            processDeepLink(intent);
            if (intent.getExtras() != null) {
                initFromIntent(intent);
            } else {
                finish();
            }
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The menu is inflated only when the toolbar avatar is hidden. The profile then appears as
        // a menu item whose visibility comes from profileVisible, and the share item is always
        // hidden.
        if (isProfileIconHidden(getIntent().getExtras())) {
            inflater.inflate(R.menu.toolbar_menu, menu);
            profileMenuItem = menu.findItem(R.id.tv_toolbar_profile);
            profileMenuItem.setVisible(profileVisible);
            menu.findItem(R.id.tv_toolbar_share).setVisible(false);
            bindProfileMenuItem(profileMenuItem);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.tv_toolbar_profile)
        {
            CommonUtilsKt.navigateToProfile(this, 0, profileNavUtils);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // profileMenuItem stays null unless onCreateOptionsMenu inflated the menu, so rebinding
        // happens only in the hidden-avatar case.
        if (profileMenuItem != null) {
            bindProfileMenuItem(profileMenuItem);
        }
    }

    /**
     * Maps the link's last path segment to the three extras that initFromExtras reads. For
     * example, a URI ending in "/PrivacyPolicy" stores the privacy_policy heading, privacy_link
     * and the privacy analytics key. An unknown or null segment leaves the bundle empty.
     */
    public final void handleDeepLink(Uri uri, Bundle extras) {
        String lastPathSegment = uri.getLastPathSegment();
        if (lastPathSegment != null) {
            switch (lastPathSegment) {
                case "Terms":
                    handleTermsLink(uri, extras);
                    break;
                case "PrivacyPolicy":
                    putHeadingArgs(extras, R.string.privacy_policy,
                            getString(R.string.privacy_link),
                            AnalyticsScreen.PRIVACY_POLICY.getRawValue());
                    break;
                case "PrivacyPolicyCookieNotice":
                    putHeadingArgs(extras, R.string.co_reg_sign_up_privacy_notice,
                            getString(R.string.privacy_link) + "&anchortag=cookie_notice#cookie_notice",
                            AnalyticsScreen.PRIVACY_POLICY.getRawValue());
                    break;
                default:
                    Logger.debug(WebScreenActivity.class.getName(), "Deeplink selection default");
            }
        }
    }

    public final void initFromArgs(WebScreenActivityArgs args) {
        // fromBundle defaults Heading to -1, and this check also skips 0, so heading stays unset
        // for either value.
        if (args.getHeading() > 0) {
            heading = getResources().getString(args.getHeading());
        }
        trackScreen(args.getAnalyticsScreenKey());
        setFromProfile(args.isFromProfile());
        setUrl(args.getUrl());
        if (isProfileIconHidden(getIntent().getExtras())) {
            binding.toolbarLayout.avatarImage.setVisibility(View.GONE);
        }
    }

    // Translates a navigation deep link into the extras this screen reads.
    public final void processDeepLink(Intent intent) {
        if (intent.getExtras() != null) {
            // The navigation library stores the Intent that opened a deep link under this key.
            Intent deepLinkIntent = intent.getExtras().getParcelable("android-support-nav:controller:deepLinkIntent");
            if (deepLinkIntent != null && deepLinkIntent.getData() != null) {
                Uri uri = deepLinkIntent.getData();
                Bundle bundle = new Bundle();
                handleDeepLink(uri, bundle);
                // putExtras merges, so deep-link values replace any same-named extras already on
                // the Intent.
                intent.putExtras(bundle);
            }
        }
    }

    private void loadWebView() {
        try {
            if (binding.webView != null) {
                if (applyDefaultWebSettings) {
                    DefaultWebSettingsHelper.INSTANCE.applyDefaultSettings(binding.webView);
                }

                // The client is installed before loadUrl, so it handles the first page load as
                // well.
                binding.webView.setWebViewClient(new MyCustomWebViewClient(this));
                binding.webView.loadUrl(currentUrl);
            }
        } catch (Exception e) {
            Logger.debug(WebScreenActivity.class.getName(), e.getMessage());
        }
    }

    public final void onNavigationClick(View view) {
        onBackPressed();

    }

    /**
     * Writes the keys initFromExtras expects. Heading is an int resource id, so initFromIntent
     * later routes these extras to initFromExtras.
     */
    public final void putHeadingArgs(Bundle bundle, int heading, String url, String analyticsKey) {
        bundle.putInt("Heading", heading);
        bundle.putString(CommonConstants.URL.getCamelCase(), url);
        bundle.putString("AnalyticsScreen", analyticsKey);
    }

    public final void handleTermsLink(Uri uri, Bundle bundle) {
        // The anchorTag match ignores case. For example, "?anchorTag=Community" appends the
        // CMSEnvironment value from TestConfig (default "master") and the community anchor, and
        // turns off default web settings. Any other value leaves the plain terms link.
        String anchorTag = uri.getQueryParameter("anchorTag");
        String url = getString(R.string.terms_link);
        if (anchorTag != null && anchorTag.equalsIgnoreCase("community")) {
            url += "&environment=" + TestConfig.getInstance().getString("CMSEnvironment", "master") + "&anchortag=community#community";
            applyDefaultWebSettings = false;
        }
        putHeadingArgs(bundle, R.string.terms_of_use, url, AnalyticsScreen.TERMS_OF_USE.getRawValue());
    }


    public final void trackScreen(String screen) {
        // The screen is resolved from the raw key, which can be an empty string when the extras or
        // arguments carry none.
        new PPAnalyticsEventKmm()
                .setScreen(AnalyticsScreen.Companion.fromRawValue(screen))
                .setCategory(AnalyticsCategory.SUPPORT)
                .getEventId();
    }

    public final void initFromIntent(Intent intent) {
        // -1 is the sentinel for "no int Heading", which selects the WebScreenActivityArgs path.
        if (intent.getIntExtra("Heading", -1) != -1) {
            initFromExtras();
        } else {
            WebScreenActivityArgs args = WebScreenActivityArgs.fromBundle(getIntent().getExtras());
            initFromArgs(args);
        }
        // The toolbar and the WebView are set up only after a reader has filled heading and
        // currentUrl.
        setupToolbar();
        loadWebView();
    }


    private void setupToolbar() {
            // heading may still be null here if no heading was supplied.
            binding.toolbarLayout.titleText.setText(heading);
            setSupportActionBar(binding.toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("");
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    public final void setFromProfile(boolean fromProfile) {
        // Opening from the profile screen hides the profile menu item; any other entry shows it.
        profileVisible = !fromProfile;
    }

    private void setUrl(String url) {
        currentUrl = url;
        // Swaps in the India terms link only when the heading text equals the terms-of-use string
        // and the user is an India user, so heading must be set before this call.
        if (getString(R.string.terms_of_use).equals(heading) && PregnancyIndiaUtilsKt.isIndiaUser(this)) {
            currentUrl = getString(R.string.terms_link_india);
        }
    }

    public final void applyDialogTheme() {
        // On tablets the screen uses a dialog theme and sets a blurred background.
        if (LandingScreenPhoneActivity.isTablet()) {
            setTheme(R.style.New_Dialog_AppBaseTheme);
            BlurBehind.getInstance().setBackground(this);
        }
    }

    /**
     * Returns true only when the key is present with a value other than 1. For example, 0 gives
     * true and 1 gives false, and a non-int value reads as the default -1 and gives true.
     */
    public final boolean isProfileIconHidden(Bundle extras) {
        return extras != null && extras.containsKey("hide_profile_icon") &&
                (extras.getInt("hide_profile_icon", -1) != 1);
    }
    /**
     * Stays false until setFromProfile runs. It is read when the menu is built.
     */
    public boolean profileVisible = false;
}
