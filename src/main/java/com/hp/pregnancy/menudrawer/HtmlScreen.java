/*
 * Shows one static page in a WebView, picked by the "filename" string extra of the starting
 * intent. onCreate reads that extra and calls initUI. initUI maps the name to a URL and sets the
 * header title. Terms of use and privacy policy load a remote page when the network is up and a
 * bundled asset when it is not. startWebView installs a client that keeps link navigation inside
 * the WebView and shows a progress dialog, held in the shared dialog field, from page start to
 * page finish.
 */
package com.hp.pregnancy.menudrawer;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;

import java.util.Locale;

/**
 * All static screen will be shown through this activity i.e Terms of Use, Special Thanks, etc.
 */
public class HtmlScreen extends PregnancyActivity implements View.OnClickListener, PregnancyAppConstants {

	private WebView mArticleContent;
	private ImageView mBtnBack;
	private TextView mPageTitle;
	private String pageName;
	private PregnancyAppSharedPrefs mAppPrefs;
	/**
	 * Comes from the device default locale and is used only to pick the online URL; the offline
	 * branches read the stored "LOCALE" preference instead.
	 */
	private boolean isLanguageGerman;
	private ProgressDialog dialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_html_screens);

		//getting values
		final Intent intent = getIntent();
		// With no extras, pageName stays null.
		if (null != intent.getExtras()) {
			pageName = getIntent()
					.getExtras().getString("filename");
		}

		initUI();
	}

	/**
	 * Initialise all user interface items
	 */
	private void initUI() {
		isLanguageGerman = Locale.getDefault().getLanguage()
				.equalsIgnoreCase("de");
		mAppPrefs = PregnancyAppSharedPrefs
				.getSingleInstance(this);
		mBtnBack = (ImageView) findViewById(R.id.topInfoBtn);
		mBtnBack.setOnClickListener(this);
		mPageTitle = (TextView) findViewById(R.id.topHeading);
		mArticleContent = (WebView) findViewById(R.id.articleContent);

		// Names are matched exactly and case-sensitively; any other value loads nothing and leaves
		// the title unchanged.
		switch (pageName) {
			case "TermsOfUse":
				mArticleContent.invalidate();
				// The online or offline choice is made once, at creation; a later change in
				// connectivity does not reload the page.
				if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
					if (isLanguageGerman) {
						startWebView("https://vendor.example/policy/German_EULA.html");
					} else {
						startWebView("https://vendor.example/policy/EULA.html");
					}
				} else {
					String fileName = "file:///android_asset/HTML_UK/Pregnancy_App_EULA_Google.html";
					// Falls back to "en_US" when no locale is stored; only values starting with
					// "de", e.g. "de_DE", switch to the HTML_DE asset folder.
					String locale = mAppPrefs
							.getAppPrefs().getString(
									"LOCALE", "en_US");
					if (locale.startsWith("de")) {
						fileName = "file:///android_asset/HTML_DE/Pregnancy_App_EULA_Google.html";
					}
					startWebView(fileName);
				}
				mPageTitle.setText(R.string.terms_of_use);
				break;

			case "PrivacyPolicy":
				mArticleContent.invalidate();
				if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {

					if (isLanguageGerman) {
						startWebView("https://vendor.example/policy/German_Privacy_Policy.html");
					} else {
						startWebView("https://vendor.example/policy/Privacy_Policy.html");
					}
				} else {
					String fileName = "file:///android_asset/HTML_UK/Pregnancy_App_Privacy_Policy_Google.html";
					String locale = mAppPrefs
							.getAppPrefs().getString(
									"LOCALE", "en_US");
					if (locale.startsWith("de")) {
						fileName = "file:///android_asset/HTML_DE/Pregnancy_App_Privacy_Policy_Google.html";
					}
					startWebView(fileName);
				}

				mPageTitle.setText(R.string.privacy_policy);
				break;

			case "Credits":
				mArticleContent.invalidate();
				if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {

					startWebView("https://vendor.example/credits/Android_Pregnancy.html");
				} else {
					// Credits has no bundled copy, so offline it shows the alert and the WebView
					// stays empty, although the title below is still set.
					PregnancyAppUtils.showNetworkAlertDialog(this);
				}
				mPageTitle.setText(R.string.credits);
				break;

			case "SpecialThanks":
				mArticleContent.invalidate();
				// Loaded from the locale-dependent folder with no network check.
				startWebView(PregnancyAppUtils
						.getFolderAccordingToDeviceLocale()
						+ "Special_Thanks.html");
				mPageTitle.setText(R.string.special_thanks);
				break;

			case "Info_Account_Settings.html":
				mArticleContent.invalidate();
				startWebView(PregnancyAppUtils
						.getFolderAccordingToDeviceLocale()
						+ "Info_Account_Settings.html");
				mPageTitle.setText(R.string.accountSettingScreenTitle);
				break;
		}
	}

	@Override
	public void onClick(View v) {

		// Only the back button is handled; the exit uses no enter animation (0) and slide_in_up
		// for the closing screen.
		if (v == mBtnBack) {
			finish();
			overridePendingTransition(0, R.anim.slide_in_up);
		}
	}

	private void startWebView(String url) {

		// The client is replaced on every call. Returning true after loading the link in this same
		// view keeps navigation out of other apps.
		mArticleContent.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {

				// Reuses a dialog that is already showing, so repeated page starts such as
				// redirects do not stack dialogs.
				if (dialog == null || !dialog.isShowing()) {
					dialog = new ProgressDialog(HtmlScreen.this,true);
					dialog.setMessage(getResources().getString(
							R.string.pleaseWait));
					dialog.show();
				}

			}

			@Override
			public void onPageFinished(WebView view, String url) {
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
				// Cleared so the next page start builds a fresh dialog.
				dialog = null;

			}

		});

		mArticleContent.getSettings().setJavaScriptEnabled(true);
		// 5 * 1024 * 1024 = 5,242,880 bytes.
		mArticleContent.getSettings().setAppCacheMaxSize(5 * 1024 * 1024); // 5MB
		mArticleContent.getSettings().setAppCachePath(
				getCacheDir().getAbsolutePath());
		mArticleContent.getSettings().setAllowFileAccess(true);
		mArticleContent.getSettings().setAppCacheEnabled(true);
		mArticleContent.getSettings().setJavaScriptEnabled(true);
		mArticleContent.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

		// All settings above are applied before this load so they take effect for it.
		mArticleContent.loadUrl(url);

	}
}
