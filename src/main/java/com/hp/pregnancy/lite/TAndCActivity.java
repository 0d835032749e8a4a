/*
 * Shows a web page in a WebView with JavaScript enabled and a progress bar while it loads; the
 * heading and URL come from the launching intent's extras. Links are loaded inside the WebView and
 * the last one is remembered. A tel: link opens the dialer, and the WebView then reloads that
 * remembered page. The info button shows a locale-specific help page, in a base-class popup on
 * tablets or in a HelpViewScreen activity on phones. Picking an entry in the help list rebuilds
 * the help view and loads that entry's file.
 */
package com.hp.pregnancy.lite;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

public class TAndCActivity extends PregnancyActivity implements PregnancyAppConstants,
		View.OnClickListener, AdapterView.OnItemClickListener {

	Context mContext;
	private WebView mMainWebView;
	private PregnancyAppDataManager mPregDataManager;
	private ProgressBar progressDialog;
	private ImageView mInfoBtn;
	private TextView mHeadingTxt;
	private Typeface tfLight;
	private Dialog helpDialog;
	private WebView mMainDialogWebView;
	private ImageView mDialogprogressDialog;
	private ListView helpListView;
	private ArrayList<Info> lstInfo;
	private RelativeLayout topLayout;
	private String Url;
	/**
	 * Last non-phone link followed inside the WebView, reloaded after a tel: link is handed to the
	 * dialer.
	 */
	String previousURL = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.t_and_c_screen);

		mContext = this;
		// The first page is loaded with loadUrl and never passes through shouldOverrideUrlLoading.
		// So a tel: link tapped on that first page opens the dialer without any reload, because
		// previousURL is still empty.
		previousURL = "";
		initDBDetails();
		initUI();
		Bundle extras = getIntent().getExtras();
		// The launching intent must carry extras, because they are read with no null check. The
		// heading defaults to empty, while Url is passed straight on to be loaded and logged.
		mHeadingTxt.setText(extras.getString("Heading", ""));
		Url = extras.getString("Url");
		startWebView(Url);
	}

	private void initDBDetails() {
		mPregDataManager = PregnancyAppDataManager
				.getSingleInstance(mContext);
	}

	private void initUI() {
		topLayout = (RelativeLayout) findViewById(R.id.topLayout);
		tfLight = PregnancyConfiguration
				.getHelviticaLight(TAndCActivity.this);
		mInfoBtn = (ImageView) findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);
		mMainWebView = (WebView) findViewById(R.id.webView1);

		progressDialog = (ProgressBar) findViewById(R.id.progressIcon);
		mHeadingTxt = (TextView) findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
	}

	private void startWebView(String url) {

		mMainWebView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Phone links open the dialer and the previous page is reloaded
				if (url.startsWith("tel:")) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(intent);

					if (previousURL!=null && !previousURL.isEmpty()) {
						view.loadUrl(previousURL);
					}
				}
				else {
					previousURL = url;
					//load current url into webview
					view.loadUrl(url);
				}
				// Returning true means the WebView does not navigate by itself. Navigation still
				// happens because the URL was loaded by hand above, which is what lets previousURL
				// be recorded first.
				return true;
			}

			// Show loader on url load
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				progressDialog.setVisibility(View.VISIBLE);

			}

			public void onPageFinished(WebView view, String url) {
				// Dismiss the progress dialog
				progressDialog.clearAnimation();
				// The bar is hidden once the page finishes. It is shown again on the next
				// onPageStarted.
				progressDialog.setVisibility(View.GONE);

			}
		});

		// Javascript enabled on webview
		mMainWebView.getSettings().setJavaScriptEnabled(true);

		// Load the url into the webview
		mMainWebView.loadUrl(url);
		Log.d("url", url);
	}

	@Override
	public void onClick(View v) {
		if (v == mInfoBtn) {
			if (LandingScreenPhoneActivity.isTablet(TAndCActivity.this)) {
				showHelpPopUp();
			} else {
				Bundle b = new Bundle();
				// On phones the help content is a separate screen, told which HTML file to show
				// through the "filename" extra.
				b.putString("filename" ,"Info_other_Settings.html");
				Intent intent = new Intent(TAndCActivity.this, HelpViewScreen.class);
				intent.putExtras(b);
				startActivity(intent);
			}

		}

	}

	private void showHelpPopUp() {
		showHelpPopUp(mPregDataManager, topLayout, mInfoBtn, TAndCActivity.this);
		String fileName = "Info_other_Settings.html";
		// After the base class builds the popup, this class's mMainWebView and
		// mDialogprogressDialog take the base class's WebView and progress view, and
		// startDilaogWebView then drives those.
		mMainWebView = TAndCActivity.super.mMainWebView;
		mDialogprogressDialog = TAndCActivity.super.progressDialog;
		startDilaogWebView(fileName);

	}

	private void startDilaogWebView(String fileName) {

		// The help URL is the device-locale folder prefix followed by the file name, for example
		// prefix + "Info_other_Settings.html".
		String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale()
				+ fileName;

		TAndCActivity.super.mMainWebView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				view.loadUrl(url);
				return true;
			}

			// Show loader on url load
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// The spinner image rotates only while a help page is loading, and onPageFinished
				// stops it.
				mDialogprogressDialog.startAnimation(getRotateAnimation());
				mDialogprogressDialog.setVisibility(View.VISIBLE);

			}

			public void onPageFinished(WebView view, String url) {
				// Dismiss the progress dialog
				mDialogprogressDialog.clearAnimation();
				mDialogprogressDialog.setVisibility(View.GONE);

			}
		});

		// Javascript enabled on webview
		TAndCActivity.super.mMainWebView.getSettings()
				.setJavaScriptEnabled(true);

		// Load the url into the webview
		TAndCActivity.super.mMainWebView.loadUrl(url);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {

		// The file name is read from the base class list before this class's help references are
		// cleared and initHelpView rebuilds the help view.
		String fileName = TAndCActivity.super.lstInfo.get(pos).getFileName();
		mMainDialogWebView = null;
		mDialogprogressDialog = null;
		helpListView = null;
		lstInfo = null;
		initHelpView(TAndCActivity.this);
		mMainWebView = TAndCActivity.super.mMainWebView;
		mDialogprogressDialog = TAndCActivity.super.progressDialog;
		startDilaogWebView(fileName);

	}
}
