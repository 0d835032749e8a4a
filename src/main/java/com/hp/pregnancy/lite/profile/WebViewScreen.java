/*
 * Shows a URL in an in-app WebView. onCreate reads title, url and analytics type from the extras,
 * finishing at once if there are none, then installs a CustomWebViewClient and a WebChromeClient
 * and loads the page. The web view client keeps a progress dialog up while pages load, closes the
 * screen when the survey exit link is reached, and hands non-network URLs to other apps. The
 * chrome client logs console messages and serves file inputs through a system chooser whose result
 * returns under request code 4097 to the stored filePathCallback. A network receiver closes the
 * screen after an alert when the connection drops.
 */
package com.hp.pregnancy.lite.profile;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.hp.dpanalytics.DPAnalytics;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.receivers.NetworkChangeCallback;
import com.hp.pregnancy.receivers.NetworkStateChangeReceiver;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.CustomWebViewClient;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.SurveyManager;

public class WebViewScreen extends PregnancyActivity implements View.OnClickListener, NetworkChangeCallback {
    public static final String TAG = WebViewScreen.class.getSimpleName();
    /**
     * Assigned from the extras before setupWebViewClient, which passes it to the
     * CustomWebViewClient constructor.
     */
    public String url;
    public String urlTypeForAnalytics;
    /**
     * Null when no dialog exists. onPageStarted creates it lazily, and the commit and finish
     * callbacks dismiss it and set it back to null.
     */
    public ProgressDialog progressDialog;
    /**
     * The WebView callback from the latest file chooser request, answered in onActivityResult.
     */
    public ValueCallback<Uri[]> filePathCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.web_view_screen);

        Intent intent = getIntent();

        setupToolbar();

        // Registered here and unregistered in onDestroy, so network changes reach this screen only
        // while it exists.
        NetworkStateChangeReceiver.INSTANCE.register(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // The screen needs extras to know what to load, so without them it finishes immediately.
        if (intent != null && intent.getExtras() != null) {
            if (getSupportActionBar() != null) {
                CommonUtilsKt.setActionBarTitle(getSupportActionBar(), intent.getExtras().getString("title"));
            }
            url = intent.getExtras().getString("url");
            urlTypeForAnalytics = intent.getExtras().getString("url_type_for_analytics");

            WebView webView = findViewById(R.id.webview);
            // url and urlTypeForAnalytics must already be set here, because the client is
            // constructed with their current values.
            setupWebViewClient(webView);
            setupChromeClient(webView);
            webView.loadUrl(url);
        } else {
            finish();
        }
    }

    /**
     * Replaces the field with a new dialog but does not show it; callers decide when to show it.
     */
    public final void createProgressDialog() {
        progressDialog = new ProgressDialog(this, true);
        progressDialog.setMessage(getResources().getString(R.string.pleaseWait));
    }

    /**
     * Compares case-insensitively against the survey exit link. On a match it marks the survey
     * done, tracks it, closes the screen and returns true, so the WebView does not load the link.
     * Otherwise false lets loading go ahead.
     */
    public final boolean handleSurveyUrl(String url) {
        if (url.equalsIgnoreCase(SurveyManager.getInstance(this).getExitLink())) {
            SurveyManager surveyManager = SurveyManager.getInstance(this);
            surveyManager.markSurveyCompleted();
            AnalyticsHelpers.trackSurveyCompleted(surveyManager.getSurveyId());
            finish();
            return true;
        }
        return false;
    }

    public final void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    /**
     * When a template_key extra is present, the ad and ad set IDs are sent with it even if they
     * are null. Otherwise a plain in-app browser view is tracked. Errors are recorded and not
     * thrown.
     */
    public final void trackBrowserView() {
        try {
            if (getIntent() != null && getIntent().getStringExtra("template_key") != null) {
                DPAnalytics.getInstance().trackScreenWithProperties("Other", "Browser",
                        "View Type", "In App", "Template ID",
                        getIntent().getStringExtra("template_key"), "Ad ID",
                        getIntent().getStringExtra("ad_id_key"), "Ad Set ID",
                        getIntent().getStringExtra("ad_set_id_key"));
            } else {
                DPAnalytics.getInstance().trackScreen("Other", "Browser",
                        "View Type", "In App");
            }
        } catch (Exception e) {
            CrashlyticsHelper.recordException(e);
        }
    }

    public final void setupChromeClient(WebView webView) {

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                try {
                    // Builds one line such as " source S message M lineNumber N messageLevel L"
                    // for both the debug log and the crash log.
                    StringBuilder sb = new StringBuilder();
                    sb.append(" ");
                    sb.append(" source ");
                    sb.append(consoleMessage.sourceId());
                    sb.append(" message ");
                    sb.append(consoleMessage.message());
                    sb.append(" lineNumber ");
                    sb.append(consoleMessage.lineNumber());
                    sb.append(" messageLevel ");
                    sb.append(consoleMessage.messageLevel());
                    Logger.debug(TAG, "ShowFileChooser  " + sb.toString());
                    CrashlyticsHelper.log(sb.toString());
                } catch (Exception e) {
                    CrashlyticsHelper.recordException(e);
                }
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                try {
                    Logger.debug(TAG, "ShowFIleChooser clicked ");
                    WebViewScreen.this.filePathCallback = filePathCallback;
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    // Any MIME type is allowed, and CATEGORY_OPENABLE limits results to content
                    // that can be opened as a stream.
                    intent.setType("*/*");
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(Intent.createChooser(intent, ""),
                            4097);
                } catch (ActivityNotFoundException e) {
                    showNoActivityMessage();
                    CrashlyticsHelper.recordException(e);
                    Logger.debug(TAG, "ShowFIleChooser clicked " + " Activity not found");
                } catch (Exception e) {
                    CrashlyticsHelper.recordException(e);
                    Logger.debug(TAG, "ShowFIleChooser error");
                }
                return true;
            }
        });
    }

    public final void setupWebViewClient(WebView webView) {
        webView.setWebViewClient(new CustomWebViewClient(url, urlTypeForAnalytics) {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                // Either this or onPageFinished closes the dialog, whichever comes first. Setting
                // it to null makes the other one skip the dismiss.
                super.onPageCommitVisible(view, url);
                if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Reuses the existing dialog if there is one, and shows it only if it is hidden
                // and the activity is not finishing.
                super.onPageStarted(view, url, favicon);
                if (progressDialog == null) {
                    createProgressDialog();
                }
                if (!progressDialog.isShowing() && !isFinishing()) {
                    progressDialog.show();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);

                if (progressDialog == null || !progressDialog.isShowing()) {
                    createProgressDialog();
                    if (!isFinishing()) {
                        progressDialog.show();
                    }
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (URLUtil.isNetworkUrl(url)) {
                    return handleSurveyUrl(url);
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        finish();
                    } catch (ActivityNotFoundException e) {
                        Logger.error("AndroiRide :", e.toString());
                        showNoActivityMessage();
                    }
                    return true;
                }
            }
        });
    }

    public final void showNoActivityMessage() {
        Toast.makeText(WebViewScreen.this, "No activity found", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNetworkStateChanged(boolean isConnected) {
        // Only a lost connection acts: an alert appears, and dismissing it closes the screen.
        // Reconnects are ignored.
        if (!isConnected) {
            PregnancyAppUtils.showAlertWithDismiss(this,
                    getResources().getString(R.string.alertDialogTitle), getResources().getString(
                            R.string.network_error_messsage),
                    dialog -> finish());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 4097) {
            try {
                // A null intent or URI passes null to the callback, and a single pick passes a
                // one-element array. The result code is not checked.
                Uri result = data != null ? data.getData() : null;
                Logger.debug("Webview", "ShowFIleChooser result " + result);
                filePathCallback.onReceiveValue(result != null ? new Uri[]{result} : null);
            } catch (Exception e) {
                CrashlyticsHelper.recordException(e);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Any click runs the base handling first, then goes back.
        super.onClick(v);

        onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        NetworkStateChangeReceiver.INSTANCE.unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen directly rather than going back through WebView
        // history, and the event is still passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Screen tracking runs on every resume, not just the first, so returning to this
            // screen is counted again.
            trackBrowserView();
        } catch (Exception e) {
            Logger.warning(WebViewScreen.class.getSimpleName(), e.getMessage());
        }
    }
}
