/*
 * Shows a web page explaining CRM opt-in, with a "count me in" button and a "maybe later" text,
 * and returns the choice to the caller. The choice is sent back as an "optInMK" extra: 101 for
 * opt-in, 102 for later. setupViews picks the button and text setup based on where the screen was
 * opened from. loadWebUrl installs a WebView client that shows a progress dialog while pages load
 * and sends non-network links to handleUrl. Opting in needs a successful remote config fetch; if
 * that has not happened, the activity registers as a callback and finishes in onConfigUpdated or
 * shows an error alert.
 */
package com.hp.pregnancy.lite.onboarding;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.hp.config.DPRemoteConfig;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.CommonConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.lite.DialogUtils;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.WebScreenActivity;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.CrmWhatMeansActivityBinding;
import com.hp.pregnancy.lite.util.WindowInsetsUtilsKt;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.CustomWebViewClient;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.daryl.DeprecatedGamViewModel;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

public class WhatItMeansCRMActivity extends PregnancyActivity implements View.OnClickListener, DPRemoteConfig.Callback {
    public PreferencesManager preferencesManager;
    public Intent resultIntent;
    public CrmWhatMeansActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs an analytics event for the CRM opt-in information screen each time the activity is
        // created.
        new PPAnalyticsEventKmm("256")
                .setScreen(AnalyticsScreen.INFORMATION)
                .setCategory(AnalyticsCategory.SUPPORT)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.CRM_OPT_IN, -1)
                .getEventId();
        binding = DataBindingUtil.setContentView(this, R.layout.crm_what_means_activity);
        // Held in a field because saveCadencePopupTime writes through it.
        preferencesManager = PreferencesManager.INSTANCE;
        binding.setClickListener(this);
        setupViews();
    }

    /**
     * Nulls the dialog after dismissing, so the next page start builds a new one; a finishing
     * activity skips dismissal entirely.
     */
    private void dismissProgressDialog() {
        if (!isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    private void setupViews() {
        // A toolbar setup failure is only logged, so the rest of the screen is still configured.
        try {
            binding.toolbarLayout.iconRight.setVisibility(View.GONE);
            setSupportActionBar(binding.toolbar);
        } catch (Exception e) {
            Logger.debug("WhatItMeansCRMActivity", e.getLocalizedMessage());
        }

        // Navigate to previous from the back arrow seen at the top
        binding.toolbar.setNavigationOnClickListener(view -> {
            onNavigationClick(view);
        });

        // The source starts as the screen_name extra (or "") and is replaced by
        // from_profile_screen when present. Example: screen_name "SingleConsentScreen" with no
        // from_profile_screen takes the first branch.
        String from = getScreenName();
        if (getIntent().hasExtra("from_profile_screen")) {
            from = getIntent().getStringExtra("from_profile_screen");
        }
        binding.toolbarLayout.titleText.setText(getResources().getString(R.string.information_page_title));

        // Consent sources show both the opt-in button and the "maybe later" text.
        if ((from != null && from.equalsIgnoreCase("SingleConsentScreen")) || (from != null && from.equalsIgnoreCase("from_crm_popup"))) {
            loadWebUrl(getString(R.string.crm_what_does_it_mean_link));
            binding.button.setText(getString(R.string.okay_count_me_in));
            binding.title.setText(getString(R.string.mayBeLater));
        } else if (from != null && from.equals("profile")) {
            loadWebUrl(getString(R.string.crm_what_does_it_mean_link));
            binding.button.setText(getString(R.string.okay_count_me_in));
            binding.title.setText(getString(R.string.mayBeLater));
            binding.title.setVisibility(View.GONE);
            binding.button.setVisibility(View.GONE);
        } else {
            loadWebUrl(getString(R.string.crm_what_does_it_mean_link));
            binding.button.setText(getString(R.string.okay_count_me_in));
            binding.title.setText("");
        }

        WindowInsetsUtilsKt.applyTopAndOptionalBottomPadding(binding.getRoot(), true);
    }

    public final void loadWebUrl(String url) {
        // A null URL leaves the WebView empty and without this client.
        if (url == null) {
            return;
        }
        binding.webView.loadUrl(url);
        binding.webView.setWebViewClient(new CustomWebViewClient(url, AnalyticsValue.CTA.getRawValue()) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                if (!isFinishing()) {
                    if (progressDialog == null || !progressDialog.isShowing()) {
                        progressDialog = new ProgressDialog(WhatItMeansCRMActivity.this, true);
                        progressDialog.setMessage(getResources().getString(R.string.pleaseWait));
                        progressDialog.show();
                    }
                }

                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // http and https links return false so the WebView loads them itself; any other
                // scheme is handed to handleUrl instead of loading.
                if (URLUtil.isNetworkUrl(url)) {
                    return false;
                }
                handleUrl(url);
                return true;
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                // Commit-visible and page-finished both dismiss, whichever comes first; the later
                // call finds the dialog null and does nothing.
                dismissProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissProgressDialog();
            }

            @Override
            public void onPageStarted(
                    WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page start shows the dialog unless one is already showing.
                showProgressDialog();
            }
        });

    }

    /**
     * Returns "" when the extra is absent, so callers can compare strings without a null check.
     */
    public String getScreenName() {
        if (getIntent().hasExtra("screen_name")) {
            return getIntent().getStringExtra("screen_name");
        }
        return "";
    }

    @Override
    public void onClick(View view) {
        // A fresh result intent is made on each click; optInAndFinish and finishWithResult depend
        // on it being set before they run.
        resultIntent = new Intent();
        int id = view.getId();

        if (id == R.id.btn_count_in) {
            onConsentClicked();
        } else if (id == R.id.tv_crm_may_be_later) {
            onMaybeLaterClicked();
        }
    }

    /**
     * Opens from registration are not stored; otherwise the current time is saved as a Joda
     * DateTime string.
     */
    public final void saveCadencePopupTime() {
        if (!getScreenName().equalsIgnoreCase("registration")) {
            preferencesManager.putString(StringPreferencesKey.CRM_CADENCE_POPUP, org.joda.time.DateTime.now().toString());
        }
    }

    public final void onConsentClicked() {
        // Opt-in needs a successful remote config fetch; SingleConsentScreen only flips the CRM
        // switch preference, while other sources call syncCrmToParse with the current time.
        if (DPRemoteConfig.Companion.getInstance().isFetchSucceeded()) {
            if (getScreenName().equals("SingleConsentScreen")) {
                PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.CRM_SWITCH_ENABLED, true);
            } else {
                syncCrmToParse(new org.joda.time.DateTime(System.currentTimeMillis()).toDate());
            }

            optInAndFinish();
            return;
        }
        // With no successful fetch yet, the opt-in waits for onConfigUpdated.
        DPRemoteConfig.Companion.getInstance().addCallback(this, true);
    }

    public final void onMaybeLaterClicked() {
        if (getIntent().hasExtra("screen_name")) {
            // finishWithResult below calls setResult again, so the caller gets resultIntent with
            // 102 in both branches.
            setResult(RESULT_OK, new Intent());
        } else {
            finish();
        }
        finishWithResult(resultIntent, 102);
    }

    /**
     * The dialog is created even while finishing, but shown only when the activity is not
     * finishing; any exception is logged.
     */
    public final void showProgressDialog() {
        try {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = new ProgressDialog(this, true);
                progressDialog.setMessage(getResources().getString(R.string.pleaseWait));
                if (!isFinishing()) {
                    progressDialog.show();
                }
            }
        } catch (Exception e) {
            CommonUtilsKt.logException(e);
        }

    }

    @Override
    public void onBackPressed() {
        // Back records the popup time but sets no result, so the caller sees RESULT_CANCELED
        // unless a result was set before.
        saveCadencePopupTime();
        finish();
    }

    // Listener methods for observing api call
    @Override
    public void onConfigUpdated(boolean fetchSucceeded) {
        // Removes the callback first so one config update is handled only once.
        DPRemoteConfig.Companion.getInstance().removeCallback(this);
        if (fetchSucceeded) {
            optInAndFinish();
            return;
        }

        // On failure the user sees an alert, and dismissing it finishes with no result set.
        CommonUtilsKt.logException(new Exception("Unable to fetch crmEnabled4 from firebase"));
        DialogUtils.SINGLE_INSTANCE.displayAlert(this, getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.updateError), this::onErrorDismissed);
    }

    public final void optInAndFinish() {
        // Uses resultIntent from onClick, which is always set because opting in is reached only
        // from a click.
        finishWithResult(this.resultIntent, 101);
        DeprecatedGamViewModel.trackCrmPopUp();
    }

    public final void finishWithResult(Intent resultData, int result) {
        // Records the popup time, attaches the choice code, then sets the result before finishing
        // so the caller receives it.
        saveCadencePopupTime();
        resultData.putExtra("optInMK", result);
        setResult(RESULT_OK, resultData);
        finish();
    }

    // Listener for dialog box
    public final void onErrorDismissed(DialogInterface dialogInterface) {
        finish();
    }

    public final void onNavigationClick(View view) {
        onBackPressed();
    }

    public final void handleUrl(String url) {
        // Privacy links open in-app in WebScreenActivity using resource ids, and this screen stays
        // open.
        if (url.contains("action://show-privacy") || url.contains(getString(R.string.privacyPolicy_deeplink_uri))) {
            Intent webBrowserIntent = new Intent(getApplicationContext(), WebScreenActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("Heading", R.string.privacy);
            bundle.putInt(CommonConstants.URL.getCamelCase(), R.string.privacy_link);
            bundle.putString("AnalyticsScreen", AnalyticsScreen.PRIVACY_POLICY.getRawValue());
            webBrowserIntent.putExtras(bundle);
            startActivity(webBrowserIntent);
        } else {
            try {
                Intent webBrowserIntent = new Intent(Intent.ACTION_VIEW);
                webBrowserIntent.setData(Uri.parse(url));
                startActivity(webBrowserIntent);
                // External links leave this screen; if no app can handle them, a toast is shown
                // and the screen stays.
                finish();
            } catch (ActivityNotFoundException anf) {
                CommonUtilsKt.showNoAppFoundToast(binding.webView.getContext());
            }
        }
    }
}
