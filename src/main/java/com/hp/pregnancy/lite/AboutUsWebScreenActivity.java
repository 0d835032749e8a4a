/*
 * Shows a web page under a toolbar, with the app version in a footer and, when the test
 * configuration is enabled, feed details. onCreate inflates the binding first, then loadFromIntent
 * reads the launch intent. With no extras the activity finishes; otherwise readIntentExtras fills
 * heading and url, writes the footer, sets up the toolbar and loads the page. Window insets are
 * applied last.
 */
package com.hp.pregnancy.lite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.faradaj.blurbehind.BlurBehind;
import com.google.gson.Gson;
import com.hp.config.testconfig.TestConfig;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.injections.component.OtherActivitySubComponent;
import com.hp.pregnancy.constants.CommonConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.AboutusWebviewLayoutBinding;
import com.hp.pregnancy.lite.today.providers.FeedDetails;
import com.hp.pregnancy.lite.util.WindowInsetsUtilsKt;
import com.hp.pregnancy.util.DeprecatedShareUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

public class AboutUsWebScreenActivity extends PregnancyActivity {

    /**
     * Both are set only by readIntentExtras: heading becomes the toolbar title and url is what
     * loadWebPage opens.
     */
    public String url, heading;

    /**
     * Set in onCreate before loadFromIntent runs, since every later step writes into these views.
     */
    public AboutusWebviewLayoutBinding binding;

    public final void loadWebPage() {
        binding.webView.loadUrl(url);
        binding.webView.setWebViewClient(createWebViewClient());
    }

    public final WebViewClient createWebViewClient() {
        return new MyCustomWebViewClient(this);
    }

    /**
     * Expects non-null extras, which loadFromIntent checks first; Heading is always read as a
     * string resource id.
     */
    public final void readIntentExtras(@NonNull final Intent intent) {
        final Bundle extras = intent.getExtras();
        heading = getResources().getString(extras.getInt("Heading"));  // Text got from bundle is Through Resource
        // Only the presence of either key matters, not its value: an intent carrying
        // IsFromMore=false still takes the plain string URL, while one with neither key must carry
        // a string resource id under the URL key.
        if (extras.containsKey("IsFromProfile") || extras.containsKey("IsFromMore"))
            url = extras.getString(CommonConstants.URL.getCamelCase());  // URL got from bundle is Through String
        else
            url = getResources().getString(extras.getInt(CommonConstants.URL.getCamelCase()));  // URL got from bundle is Through Resource

        // Any exception from the version lookup, the footer or showFeedDetails is only logged, so
        // the toolbar and page still load; the footer is written before the feed step runs.
        try {
            String versionName = getApplicationContext().getPackageManager()
                    .getPackageInfo(getApplicationContext().getPackageName(), 0).versionName;
            binding.footerText.setText(String.format(getResources().getString(R.string.version), versionName));
            showFeedDetails();
        } catch (final Exception e) {
            Logger.debug(AboutUsWebScreenActivity.class.getSimpleName(), e.getMessage());
        }
        setupToolbar();
        loadWebPage();
    }

    public final void onNavigationClicked(@SuppressWarnings("unused") @NonNull View view) {
        onBackPressed();
    }

    /**
     * The custom title view shows the heading, so the action bar's own title is blanked to avoid a
     * second title; the up arrow and the navigation listener both lead to onBackPressed.
     */
    public final void setupToolbar() {
        binding.toolbarLayoutBinding.titleText.setText(heading);
        binding.toolbarLayoutBinding.actionButton.setVisibility(View.GONE);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null)
            try {
                getSupportActionBar().setTitle("");
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            } catch (final Exception e) {
                Logger.debug(AboutUsWebScreenActivity.class.getSimpleName(), e.getMessage());
            }

        binding.toolbar.setNavigationOnClickListener(this::onNavigationClicked);
    }

    /**
     * Parses the JSON stored under the dynamic feed id preference (default empty) into FeedDetails
     * and shows its file and id; with the test configuration off, both lines are hidden instead.
     */
    public final void showFeedDetails() {
        if(TestConfig.getInstance().isEnabled()) {
            String feedDetails = PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.DYNAMIC_TODAY_FEED_ID, "");
            FeedDetails details = new Gson().fromJson(feedDetails, FeedDetails.class);
            binding.headerText.setVisibility(View.VISIBLE);
            binding.bodyText.setVisibility(View.VISIBLE);
            binding.headerText.setText(String.format(getResources().getString(R.string.feed_file_colon), details.getFeedFile()));
            binding.bodyText.setText(String.format(getResources().getString(R.string.feed_id_colon), details.getFeedId()));
        } else {
            binding.headerText.setVisibility(View.GONE);
            binding.bodyText.setVisibility(View.GONE);
        }

    }

    /**
     * Always returns true, so the WebView never loads the URL itself; callbackParameter only goes into the
     * recorded message.
     */
    public boolean handleUrlOverride(WebView view, String url, String callbackParameter) {
        // Only when handleMailto does not take the URL: a cancellable progress dialog is shown,
        // the returned dialog is kept in progressDialog, and an exception naming callbackParameter
        // is recorded to Crashlytics.
        if (!DeprecatedShareUtils.handleMailto(view, url, this)) {
            progressDialog = DialogUtils.showCancellableProgressDialog(progressDialog, this);
            CrashlyticsHelper.recordException(new Exception("inside shouldOverrideUrlLoading(WebView view, " + callbackParameter + ")"));
        }
        return true;
    }

    public final void loadFromIntent() {
        // Builds an analytics event for this screen on every launch; the value returned by
        // getEventId is not kept.
        new PPAnalyticsEventKmm("245")
                .setScreen(AnalyticsScreen.ABOUT_US)
                .setCategory(AnalyticsCategory.PROFILE)
                .getEventId();
        final Intent intent = getIntent();
        // Without extras there is nothing to show, so the activity closes.
        if ((intent != null) && (intent.getExtras() != null))
            readIntentExtras(intent);
        else
            finish();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets show this screen as a dialog over a blurred background; the theme is set before
        // setContentView inflates the layout.
        if (LandingScreenPhoneActivity.isTablet()) {
            setTheme(R.style.New_Dialog_AppBaseTheme);
            BlurBehind.getInstance().setBackground(this);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.aboutus_webview_layout);
        loadFromIntent();
        // Runs after loadFromIntent, even when that has called finish.
        WindowInsetsUtilsKt.enableEdgeToEdge(this);
        WindowInsetsUtilsKt.applyTopAndOptionalBottomPadding(binding.getRoot(), true);
    }

    @Override
    public void injectOtherComponent(OtherActivitySubComponent otherActivitySubComponent) {
        // Lets the subcomponent fill this activity's injected members.
        otherActivitySubComponent.injectAboutUsWebScreenActivity(this);
    }
}
