/*
 * Shows the About Us page inside LandingScreenPhoneActivity. onCreateView inflates the layout, and
 * initUI then hides the host's header and close toggle, shows and wires the back icon, sets the
 * title and loads the locale folder's About_Us.html into a WebView. onClick opens HtmlScreen with
 * a "filename" extra for terms of use, privacy policy, credits or special thanks; credits first
 * needs a network. The back icon pops the fragment back stack. Further helpers load a locale file
 * into the host's shared mMainWebView or into local web views, showing the host's rotating
 * progress image while a page loads.
 */
package com.hp.pregnancy.lite.more.settings;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.BaseFragmentWithDrawer;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.menudrawer.HtmlScreen;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;

import java.util.ArrayList;

public class AboutUs extends BaseFragmentWithDrawer implements View.OnClickListener,
		PregnancyAppConstants,AdapterView.OnItemClickListener {
	private View mMainView;
	private Button mInfoBtn;
	private ImageView progressDialog;
	private WebView mMainWebView;
	private WebView mAboutUsWebView;
	private WebView mDisclaimerWebView;
	private PregnancyAppSharedPrefs mAppPrefs;
	private RelativeLayout topLayout,privacyPolicyLayout,termsOfUseLayout,contactUsLayout,creditsLayout;
	private PregnancyAppDataManager mPregDataManager;
	private WebView mSecondWebView;
	private Typeface tfLight;
	private TextView mHeadingText, mPrivacyPolicyText, mTermsOfUseText,mCreditsText,mContactUsText,mTermOfUse,mPrivacyPolicy,mCredits,mSpecialThanks;
	private Dialog helpDialog;
	private ArrayList<Info> lstInfo;
	private ListView helpListView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A clickable root consumes touches that land on its empty areas.
		mMainView = inflater
				.inflate(R.layout.about_us, container, false);
		mMainView.setClickable(true);
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
		initDBDetails();
		initUI();
		return mMainView;
	}

	private void initDBDetails() {
		mPregDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsManager.setScreen("Side Menu", "About Us");
	}

	private void initUI() {

		// Every host access casts getActivity() to LandingScreenPhoneActivity, so this fragment
		// must be attached to that activity. The header, back icon and close toggle are
		// null-checked, but the title view is used directly.
		if (((LandingScreenPhoneActivity) getActivity()).mHeaderView != null) {
			((LandingScreenPhoneActivity) getActivity()).mHeaderView
					.setVisibility(View.GONE);
		}

		if (((LandingScreenPhoneActivity) getActivity()).mBackIcon != null) {
			((LandingScreenPhoneActivity) getActivity()).mBackIcon
					.setVisibility(View.VISIBLE);
			((LandingScreenPhoneActivity) getActivity()).mBackIcon
					.setOnClickListener(this);
		}

		if (((LandingScreenPhoneActivity) getActivity()).toggle_button_close != null) {
			((LandingScreenPhoneActivity) getActivity()).toggle_button_close
					.setVisibility(View.GONE);
		}
		((LandingScreenPhoneActivity) getActivity()).mHeaderTitle.setText(getResources().getString(R.string.abt_us_setting));
		mSecondWebView = (WebView) mMainView.findViewById(R.id.secondWebView);
		mSecondWebView.setBackgroundColor(getResources().getColor(R.color.transparent));
		// The path is the locale folder string followed directly by the file name, so the page
		// that loads follows the device locale.
		mSecondWebView.loadUrl(PregnancyAppUtils.getFolderAccordingToDeviceLocale()+"About_Us.html");
		
		mTermOfUse = (TextView)mMainView.findViewById(R.id.termOfUse);
		mTermOfUse.setOnClickListener(this);
		
		mPrivacyPolicy = (TextView)mMainView.findViewById(R.id.privacyPolicy);
		mPrivacyPolicy.setOnClickListener(this);
		
		mCredits = (TextView)mMainView.findViewById(R.id.credits);
		mCredits.setOnClickListener(this);
		
		mSpecialThanks = (TextView)mMainView.findViewById(R.id.specialThanks);
		mSpecialThanks.setOnClickListener(this);
		
	}



	@Override
	public void onClick(View view) {
		if(view == mTermOfUse){
			Intent htmlIntent = new Intent(getActivity(), HtmlScreen.class);
			htmlIntent.putExtra("filename", "TermsOfUse");
			startActivity(htmlIntent);
		}else if(view == mPrivacyPolicy){
			Intent htmlIntent = new Intent(getActivity(), HtmlScreen.class);
			htmlIntent.putExtra("filename", "PrivacyPolicy");
			startActivity(htmlIntent);
		}else if(view == mCredits){
			// Credits is the only link checked for connectivity. Without a network, a network
			// alert is shown and HtmlScreen is not started.
			if(!NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable())
				PregnancyAppUtils.showNetworkAlertDialog(getActivity());
			else{
				Intent htmlIntent = new Intent(getActivity(), HtmlScreen.class);
				htmlIntent.putExtra("filename", "Credits");
				startActivity(htmlIntent);
			}

		}else if(view == mSpecialThanks){
			Intent htmlIntent = new Intent(getActivity(), HtmlScreen.class);
			htmlIntent.putExtra("filename", "SpecialThanks");
			startActivity(htmlIntent);
		}else if (view == ((LandingScreenPhoneActivity) getActivity()).mBackIcon) {
			getActivity().getSupportFragmentManager().popBackStack();
		} 

	}

	/**
	 * Builds the locale URL and loads it into the host activity's mMainWebView with JavaScript
	 * enabled. The client keeps followed links in that same view and shows the host's rotating
	 * progressDialog from page start until page finish.
	 */
	private void startWebView(String fileName) {

		String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale()+fileName;
		((PregnancyActivity)getActivity()).mMainWebView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				// Loading the URL in the same view and returning true keeps followed links inside
				// this WebView.
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				((PregnancyActivity)getActivity()).progressDialog.startAnimation(((PregnancyActivity)getActivity()).getRotateAnimation());
				((PregnancyActivity)getActivity()).progressDialog.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPageFinished(WebView view, String url) {

				((PregnancyActivity)getActivity()).progressDialog.clearAnimation();
				((PregnancyActivity)getActivity()).progressDialog.setVisibility(View.GONE);

			}
		});

		((PregnancyActivity)getActivity()).mMainWebView.getSettings().setJavaScriptEnabled(true);
		((PregnancyActivity)getActivity()).mMainWebView.loadUrl(url);

	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The file name is read before lstInfo and the other help fields are cleared. The host
		// then rebuilds its help view with this fragment as listener before the file loads.
		String fileName = lstInfo.get((int) position).getFileName();
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;
		((PregnancyActivity)getActivity()).initHelpView(this);
		startWebView(fileName);
	}

	/**
	 * Loads the locale-prefixed file into mAboutUsWebView with JavaScript on, and logs the URL.
	 * mAboutUsWebView must be set before this is called.
	 */
	private void startAboutUsWebView(String fileName) {

		String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale()+fileName;
		mAboutUsWebView.getSettings().setJavaScriptEnabled(true);
		mAboutUsWebView.loadUrl(url);
		Log.d("aboutus url", url);
	}
	
	/**
	 * Same steps as startAboutUsWebView, aimed at mDisclaimerWebView and logged under a different
	 * tag.
	 */
	private void startDisclaimerWebView(String fileName) {

		String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale()+fileName;
		mDisclaimerWebView.getSettings().setJavaScriptEnabled(true);
		mDisclaimerWebView.loadUrl(url);
		Log.d("help url", url);
	}
	/**
	 * Returns one fixed address, whatever the device locale.
	 */
	public String getPPFileNameAccordingToDeviceLocale(){
		return "http://app-maker.example/policy/Privacy_Policy.html";
	}

	/**
	 * Returns one fixed address whatever the device locale, like the privacy policy getter.
	 */
	public String getTermsUseFileNameAccordingToDeviceLocale(){
		return "http://app-maker.example/policy/EULA.html";
	}

}
