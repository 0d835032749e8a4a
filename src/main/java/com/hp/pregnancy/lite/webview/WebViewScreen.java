/*
 * An activity that shows one web page named in its launch intent under a toolbar title, and sends
 * analytics when the page session starts and when the screen finishes. onCreate reads the "url",
 * "title" and "url_type_for_analytics" extras, sets up the WebView with JavaScript and DOM
 * storage, installs a web client and a chrome client, loads the page, then records a session id
 * and start time that sendFinishedAnalytics later reads from onPause. Page-load callbacks show and
 * dismiss a progress dialog, and http or https links are checked against a survey exit link that
 * closes the screen. Other links are handed to other apps through a view intent. A file chooser
 * request from the page keeps its callback until onActivityResult answers it, and losing the
 * network raises an alert whose dismissal closes the screen.
 */
package com.hp.pregnancy.lite.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.lite.DialogUtils;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.ActivityCustomWebScreenBinding;
import com.hp.pregnancy.lite.util.WindowInsetsUtilsKt;
import com.hp.pregnancy.survey.SurveyManager;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.CustomWebViewClient;
import com.hp.pregnancy.util.StringExtensionsKt;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;
import com.philips.dp.networkcomponent.networkcheck.NetworkChangeCallback;
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import com.philips.hp.components.dpads.DpAdTypes;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.joda.time.DateTime;

public class WebViewScreen extends PregnancyActivity implements View.OnClickListener, NetworkChangeCallback {
    public static final String TAG = WebViewScreen.class.getSimpleName();

    /**
     * Request code that onActivityResult matches to find the file chooser result; results with any
     * other code go straight to super.
     */
    private static final int INPUT_FILE_REQUEST_CODE = 4097;
    public WebView webView;
    public String url;
    public String urlTypeForAnalytics;
    /**
     * Holds the page's pending file-chooser callback between onShowFileChooser and
     * onActivityResult; each new chooser request replaces it.
     */
    public ValueCallback mFilePathCallback;
    /**
     * Empty until trackScreenStarted assigns an uppercased random UUID; browser and web-session
     * events both send it, so start and finish events share one id.
     */
    public String sessionId = "";
    /**
     * Set only in trackScreenStarted, which runs only when onCreate reaches the page load;
     * sendFinishedAnalytics subtracts it from the current time.
     */
    public DateTime startTime;

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    private void onToolbarBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCustomWebScreenBinding activityCustomWebScreenBinding = DataBindingUtil.setContentView(WebViewScreen.this, R.layout.activity_custom_web_screen);
        Intent startupIntent = getIntent();
        setupToolbar();
        // Registers for connectivity changes for the activity's lifetime; onDestroy removes this
        // callback.
        NetworkCheckAvailabilityManager.INSTANCE.addCallback(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(WebViewScreen.this::onToolbarBackClicked);

        PregnancyAppDelegate.getInstance().otherActivityComponent(this).injectWebViewScreen(this);
        // Without extras there is no URL to load, so the else branch closes the screen at once.
        if (startupIntent != null && startupIntent.getExtras() != null) {
            String title = startupIntent.getExtras().getString("title");

            if (title != null) {
                activityCustomWebScreenBinding.toolbarLayout.titleText.setText(title);
            }
            // Edge-to-edge layout and insets padding are applied only in this branch, because the
            // other branch finishes the activity.
            WindowInsetsUtilsKt.enableEdgeToEdge(this);
            WindowInsetsUtilsKt.applyTopAndOptionalBottomPadding(activityCustomWebScreenBinding.getRoot(), true);

            url = startupIntent.getExtras().getString("url");
            urlTypeForAnalytics = startupIntent.getExtras().getString("url_type_for_analytics");
            webView = activityCustomWebScreenBinding.webView;
            // If the bound view is missing, the error is recorded and the screen closes before any
            // client or setting is touched.
            if (webView == null) {
                CrashlyticsHelper.recordException(new Exception("WebView is null in WebViewScreen"));
                finish();
                return;
            }
            // The clients are installed before loadUrl, so the first load already runs through the
            // custom callbacks, including the progress dialog shown from onPageStarted.
            setupWebViewClient(webView);
            setupChromeClient(webView);

            // Overview mode plus a wide viewport fit the page to the screen width; built-in zoom
            // keeps pinch gestures while the on-screen zoom buttons stay hidden.
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.loadUrl(url);
            trackScreenStarted();

        } else {
            finish();
        }
    }

    /**
     * Creates the session id and start time, then picks the events to send. With a "template_key"
     * extra it sends a started web-session event and a browser event. The browser event carries
     * the URL only when the title matches the help center or contact us raw value, ignoring case.
     * Without that extra it sends only a browser event with the in-app view type and no template,
     * ad or session parameters.
     */
    private void trackScreenStarted() {
        sessionId = StringExtensionsKt.uppercaseWithDefaultLocale(UUID.randomUUID().toString());

        startTime = new DateTime();
        if (getIntent() != null && (getIntent().getStringExtra("template_key") != null)) {
            sendWebSessionEvent(AnalyticsAction.STARTED, "", "531");/* START - Web Session */
            String stringExtra = getIntent().getStringExtra("title");
            if (!(AnalyticsValue.HELP_CENTER.getRawValue().equalsIgnoreCase(stringExtra)
                    || AnalyticsValue.CONTACT_US.getRawValue().equalsIgnoreCase(stringExtra))) { /* START - Browser */
                // Empty start and read times make sendBrowserEvent leave out the finished action
                // and read time, and an empty URL is sent as is.
                sendBrowserEvent("", "", "");
            }else{
                sendBrowserEvent("", "", url);

            }
        } else {
            new PPAnalyticsEventKmm("308").setScreen(AnalyticsScreen.BROWSER).setCategory(AnalyticsCategory.OTHER).setParameter(AnalyticsParam.VIEW_TYPE, AnalyticsValue.IN_APP, -1).getEventId();
        }
    }

    /**
     * The chrome client reports every page console message and serves the page's file inputs
     * through a system content chooser.
     */
    public final void setupChromeClient(WebView customWebView) {
        customWebView.setWebChromeClient(new CustomChromeClient(new WeakReference<Activity>(this)) {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                try {

                    // Console messages of every level are joined into one string, logged, and
                    // recorded as an exception; a failure while building it is recorded instead.
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(" ");
                    stringBuilder.append(" source ");
                    stringBuilder.append(consoleMessage.sourceId());
                    stringBuilder.append(" message ");
                    stringBuilder.append(consoleMessage.message());
                    stringBuilder.append(" lineNumber ");
                    stringBuilder.append(consoleMessage.lineNumber());
                    stringBuilder.append(" messageLevel ");
                    stringBuilder.append(consoleMessage.messageLevel());
                    Logger.debug(TAG, "ShowFileChooser  " + stringBuilder);
                    CrashlyticsHelper.recordException(new Exception(stringBuilder.toString()));
                } catch (Exception e) {
                    CrashlyticsHelper.recordException(e);
                }
                // Returning super's result keeps the default console handling.
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback filePathCallback, FileChooserParams fileChooserParams) {
                try {
                    Logger.debug(TAG, "ShowFIleChooser clicked ");
                    // Kept on the activity so onActivityResult can deliver the picked file to the
                    // page.
                    mFilePathCallback = filePathCallback;
                    // GET_CONTENT with any MIME type and the openable category asks for a file
                    // that can be opened as a stream.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(Intent.createChooser(intent, ""), INPUT_FILE_REQUEST_CODE);
                } catch (ActivityNotFoundException e) {
                    CommonUtilsKt.showNoAppFoundToast(WebViewScreen.this);
                    CrashlyticsHelper.recordException(e);
                    Logger.debug(TAG, "ShowFIleChooser clicked  Activity not found");
                } catch (Exception e) {
                    CrashlyticsHelper.recordException(e);
                    Logger.debug(TAG, "ShowFIleChooser error");

                }
                // Returning true tells WebView that this client has taken the request and will
                // answer filePathCallback later.
                return true;
            }
        });
    }

    public final void setupWebViewClient(WebView mWebView) {
        // The client is built from url and urlTypeForAnalytics as they are now, so onCreate must
        // set both before calling this.
        mWebView.setWebViewClient(new CustomWebViewClient(url, urlTypeForAnalytics) {


            @Override
            public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The message is TAG followed by the error description, or by "onReceivedError"
                // when no error object is given.
                CrashlyticsHelper.recordException(new Exception(TAG + (error == null ? "onReceivedError" : error.getDescription())));
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (URLUtil.isNetworkUrl(url)) {
                    return handleSurveyFinishUrl(url);
                }
                openExternalUrlWithFallback(webView, url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                String url = webResourceRequest.getUrl().toString();
                if (URLUtil.isNetworkUrl(url)) {
                    return handleSurveyFinishUrl(url);
                }
                openExternalUrlWithFallback(webView, url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String
                    failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                CrashlyticsHelper.recordException(new Exception(TAG + "onReceivedError code " + errorCode + " description " + description));
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                dismissProgressDialogIfShowing();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissProgressDialogIfShowing();
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                // Runs on every page start, redirects included, so each navigation can show the
                // dialog again.
                handleSurveyPageStarted(url);
            }

            @Override
            public void onReceivedHttpError(final WebView view, final WebResourceRequest request, final WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                CrashlyticsHelper.recordException(new Exception(TAG + (errorResponse == null ? "onReceivedHttpError" : errorResponse.getReasonPhrase())));
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Whether the load goes on is left to the superclass; this override only adds a
                // recorded exception.
                super.onReceivedSslError(view, handler, error);
                CrashlyticsHelper.recordException(new Exception(TAG + "onReceivedHttpError"));
            }
        });
    }

    /**
     * If the survey exit link appears anywhere in the URL, the survey is marked completed, its id
     * is tracked, the screen closes and true keeps the WebView from loading the URL. Otherwise
     * false lets the WebView load it normally.
     */
    public final boolean handleSurveyFinishUrl(String url) {
        if (url.contains(SurveyManager.getInstance(this).getExitLink())) {
            SurveyManager surveyManager = SurveyManager.getInstance(this);
            surveyManager.markCompleted();
            AnalyticsHelpers.INSTANCE.trackSurveyCompleted(surveyManager.getSurveyId());
            finish();
            return true;
        }
        return false;
    }

    public final void handleSurveyPageStarted(String url) {
        String surveyId = SurveyManager.getInstance(this).getSurveyId();
        // A back callback is registered only when a non-empty survey id appears in the URL; the
        // progress dialog is shown in every case.
        if (!TextUtils.isEmpty(surveyId) && url.contains(surveyId)) {
            SurveyManager.getInstance(this).registerBackCallback(this);
        }
        showProgressDialog();
    }

    @Override
    public void onNetworkChanged(boolean isConnected) {
        // Only a lost connection raises the alert; regaining the connection does nothing here.
        if (!isConnected) {
            DialogUtils.SINGLE_INSTANCE.displayAlert(WebViewScreen.this, getResources().getString(R.string.alertDialogTitle),
                    getResources().getString(R.string.network_error_messsage), WebViewScreen.this::onNetworkErrorDismissed);
        }
    }

    /**
     * Bound as the alert's dismiss action, so closing the network alert also closes this screen.
     */
    public final void onNetworkErrorDismissed(DialogInterface dialogInterface) {
        finish();
    }

    /**
     * Does nothing for the expanded-story template. Otherwise it creates the dialog lazily and
     * shows it unless it is already showing or the activity is finishing.
     */
    public final void showProgressDialog() {
        if (isExpandedStoryTemplate()) {
            return;
        }
        if (progressDialog == null) {
            createProgressDialog();
        }
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    public final void createProgressDialog() {
        ProgressDialog dialog = new ProgressDialog(this, true);
        // The dialog is stored before its message is set, so showProgressDialog can show it as
        // soon as this returns.
        progressDialog = dialog;
        dialog.setMessage(getResources().getString(R.string.pleaseWait));
    }
    /**
     * True only when the "template_key" extra equals the expanded story 2.0 template id; a missing
     * extra is null, and equals with null returns false.
     */
    public final boolean isExpandedStoryTemplate() {
        if (getIntent() != null) {
            return DpAdTypes.EXPANDED_STORY_2_0.getTemplateId().equals(getIntent().getStringExtra("template_key"));
        } else {
            return false;
        }
    }

    private void dismissProgressDialogIfShowing() {
        // The reference is cleared after dismissal, so the next page start builds a new dialog;
        // while finishing, the dialog is left alone.
        if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Shows the dialog and then hands the URL to another app; when that hand-off succeeds the
     * activity finishes.
     */
    public final void loadUrlWithProgress(WebView webView, String url) {
        showProgressDialog();
        openExternalUrlWithFallback(webView, url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; the outcome is read only from the returned data.
        if (requestCode == INPUT_FILE_REQUEST_CODE) {
            try {
                Uri selectedUri = data != null ? data.getData() : null;
                Logger.debug("Webview", "ShowFIleChooser result " + selectedUri);
                // A cancelled pick must still answer the callback, or the page's file input stops responding
                mFilePathCallback.onReceiveValue(selectedUri != null ? new Uri[]{selectedUri} : null);
            } catch (Exception e) {
                CrashlyticsHelper.recordException(e);
            }
        }
        // super runs for every request code, including the file chooser one.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onClick(View view) {
        // Any click routed to this listener acts as back navigation.
        super.onClick(view);
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetworkCheckAvailabilityManager.INSTANCE.removeCallback(this);
        // Turns deep link navigation back on, undoing the setting made in onStart.
        disableDeepLinkNavigation.setDeepLinkNavDisabled(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen directly instead of stepping back through the WebView
        // history; super still gets the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Deep link navigation stays off from onStart until onDestroy.
        disableDeepLinkNavigation.setDeepLinkNavDisabled(true);
    }

    /**
     * Tries the target URL first. If no app handles it, it tries the WebView's original URL, and
     * any failure there is only recorded. Other exceptions from the first attempt propagate. For
     * example, a tel link on a device without a dialer falls back to opening the page's original
     * address.
     */
    public final void openExternalUrlWithFallback(WebView webView, String targetUrl) {
        try {
            launchViewIntent(targetUrl);
        } catch (ActivityNotFoundException e) {
            try {
                launchViewIntent(webView.getOriginalUrl());
            } catch (Exception fallbackError) {
                CrashlyticsHelper.recordException(fallbackError);
            }
        }
    }

    public final void launchViewIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
        // The screen closes only after startActivity returns; if startActivity throws, finish is
        // not reached.
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Checking isFinishing sends the finished analytics once, on exit, rather than on every
        // pause.
        if (isFinishing()) {
            sendFinishedAnalytics();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The WebView restores its history and page state from the same bundle that
        // onSaveInstanceState filled.
        webView.restoreState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    public final void sendFinishedAnalytics() {
        // Elapsed milliseconds divided by 1000 give seconds as a double; a start at 1000 ms and a
        // pause at 13500 ms give 12.5, sent as "12.5".
        double readTime = ((double) (new DateTime().getMillis() - startTime.getMillis()) / 1000);
        if (getIntent() != null && (getIntent().getStringExtra("template_key") != null)) {
            // The action's raw value is passed as startTime only so that the non-empty check in
            // sendBrowserEvent passes and the finished action is added.
            sendBrowserEvent(AnalyticsAction.FINISHED.getRawValue(), String.valueOf(readTime), url); /* FINISHED- Browser */
            sendWebSessionEvent(AnalyticsAction.FINISHED, String.valueOf(readTime), "532");/* FINISHED - Web session */
        }
    }

    /**
     * startTime is used only in the emptiness check. When it and readTime are both non-empty, the
     * event gets the finished action and the read time. Otherwise no action is set here.
     */
    public final void sendBrowserEvent(String startTime, String readTime, String urlForAnalytics) {
        PPAnalyticsEventKmm ppAnalyticsEventKmm = new PPAnalyticsEventKmm("308");
        ppAnalyticsEventKmm.setCategory(AnalyticsCategory.OTHER).setScreen(AnalyticsScreen.BROWSER).setParameter(AnalyticsParam.VIEW_TYPE, AnalyticsValue.IN_APP, -1)
                .setParameter(AnalyticsParam.TEMPLATE_ID, getIntent().getStringExtra("template_key"), -1)
                .setParameter(AnalyticsParam.AD_ID, getIntent().getStringExtra("ad_id_key"), -1)
                .setParameter(AnalyticsParam.AD_SET_ID, getIntent().getStringExtra("ad_set_id_key"), -1)
                .setParameter(AnalyticsParam.URL, urlForAnalytics, -1)
                .setParameter(AnalyticsParam.WEB_SESSION_ID, sessionId, -1);
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(readTime)) {
            ppAnalyticsEventKmm.setAction(AnalyticsAction.FINISHED)
                    .setParameter(AnalyticsParam.READ_TIME, "" + readTime, -1);
        }

        ppAnalyticsEventKmm.getEventId();
    }

    /**
     * The caller picks the event id, "531" when the session starts and "532" when it finishes. The
     * read time is added only when it is non-empty, so start events carry none.
     */
    public final void sendWebSessionEvent(AnalyticsAction webSessionAction, String readTime, String eventId) {
        PPAnalyticsEventKmm ppAnalyticsEventKmm = new PPAnalyticsEventKmm(eventId);
        ppAnalyticsEventKmm.setCategory(AnalyticsCategory.OTHER).setScreenName(AnalyticsScreen.BROWSER).setAction(webSessionAction)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.WEB_SESSION, -1)
                .setParameter(AnalyticsParam.SESSION_ID, sessionId, -1);
        if (!TextUtils.isEmpty(readTime)){
            ppAnalyticsEventKmm.setParameter(AnalyticsParam.READ_TIME, "" + readTime, -1);
        }
        ppAnalyticsEventKmm.getEventId();
    }

}
