/*
 * Shows an about screen with three tappable rows (contact, terms of use, privacy policy) and an
 * info button, and sends each tap to a mail app, a content fragment or a help view. onCreateView
 * inflates the layout, gets the data manager and wires the listeners, and onClick tells taps apart
 * by comparing the clicked view with the stored fields. On tablets the info button builds a
 * floating help dialog whose content is swapped between a WebView page and a topic list.
 * showHelpPopUp, initHelpView, initAllHelpTopic and onItemClick share the dialog, WebView,
 * progress bar, list and topic fields, and each rebinds them to whichever layout is current.
 */
package com.hp.pregnancy.lite;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.adapter.HelpTopicListTabAdapter;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

public class AboutUs extends Fragment implements PregnancyAppConstants, View.OnClickListener, AdapterView.OnItemClickListener {

	private ListView helpListView;
	private PregnancyAppDataManager mPregDataManager;
	/**
	 * Topics shown in the tablet dialog's list; onItemClick indexes it by position, so it must be
	 * the same list given to the adapter.
	 */
	private ArrayList<Info> lstInfo;
	private View mMainView;
	private RelativeLayout contactUsLayout,termsOfUseLayout,privacyPolicyLayout,topLayout;
	private TextView mContactUsText,mTermsOfUseText,mPrivacyPolicyText, mHeadingText, mAboutUsText;
	/**
	 * Recreated on every tablet info tap; the fields below point into whichever layout it
	 * currently shows.
	 */
	private Dialog helpDialog;
	private Button mInfoBtn;
	private WebView mMainWebView;
	private ProgressBar progressDialog;
	private Typeface tfLight;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		mMainView = inflater.inflate(R.layout.about_us, container, false);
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
		// Runs on every resume, so coming back from a pushed fragment logs the screen again.
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(), "More About Us Screen");
	}

	private void initUI(){
		topLayout = (RelativeLayout)mMainView.findViewById(R.id.topLayout);
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());

		mInfoBtn = (Button)mMainView.findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);

		mAboutUsText = (TextView)mMainView.findViewById(R.id.txtAboutUs);
		mAboutUsText.setTypeface(tfLight);
		// OR-ing keeps the flags the view already has and adds subpixel text positioning; the same
		// pattern is used for every styled label.
		mAboutUsText.setPaintFlags(mAboutUsText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
		mAboutUsText.setText(R.string.about_us_info_text);

		mContactUsText =(TextView)mMainView.findViewById(R.id.contactUsTitle);
		mContactUsText.setTypeface(tfLight);
		mContactUsText.setPaintFlags(mContactUsText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mTermsOfUseText =(TextView)mMainView.findViewById(R.id.termsOfUseTitle);
		mTermsOfUseText.setTypeface(tfLight);
		mTermsOfUseText.setPaintFlags(mTermsOfUseText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);


		mPrivacyPolicyText =(TextView)mMainView.findViewById(R.id.privacyPolicyTitle);
		mPrivacyPolicyText.setTypeface(tfLight);
		mPrivacyPolicyText.setPaintFlags(mPrivacyPolicyText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		contactUsLayout =(RelativeLayout)mMainView.findViewById(R.id.ContactUsLayout);
		contactUsLayout.setOnClickListener(this);

		termsOfUseLayout =(RelativeLayout)mMainView.findViewById(R.id.TermsOfUseLayout);
		termsOfUseLayout.setOnClickListener(this);

		privacyPolicyLayout =(RelativeLayout)mMainView.findViewById(R.id.PrivacyPolicyLayout);
		privacyPolicyLayout.setOnClickListener(this);
		mHeadingText = (TextView)mMainView.findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
	}

	@Override
	public void onClick(View v) {
		// Identity checks against the fields set in initUI; a view that matches none of them is
		// ignored.
		if(v == contactUsLayout)	{
			PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Settings_aboutus_contact");
			sendContactUsMail();
		}
		else if(v == termsOfUseLayout)	{
			PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Settings_about us_terms");
			ContentViewScreen contentViewFrag=new ContentViewScreen();
			Bundle bundle=new Bundle();
			// ContentViewScreen receives a heading, a local asset page URL and an info key through
			// its arguments.
			bundle.putString("Heading", getActivity().getResources().getString(R.string.terms_of_use));
			bundle.putString("Url", "file:///android_asset/Z_Legal/App_EULA_Google.html");
			bundle.putString("Info_Key", "AboutUsInfo");
			contentViewFrag.setArguments(bundle);
			FragmentTransaction fragTransaction=getFragmentManager().beginTransaction();
			// Tablets replace the detail pane and phones replace the tab content container.
			if(LandingScreenPhoneActivity.isTablet(getActivity()))
				fragTransaction.replace(R.id.detailFragmentMore, contentViewFrag);
			else
				fragTransaction.replace(R.id.realtabcontent, contentViewFrag);
			// Added to the back stack so Back returns to this screen.
			fragTransaction.addToBackStack(null);
			fragTransaction.commit();
		}
		else if(v == privacyPolicyLayout)	{
			PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Settings_about us_privacy");
			ContentViewScreen contentViewFrag=new ContentViewScreen();
			Bundle bundle=new Bundle();
			bundle.putString("Heading", getActivity().getResources().getString(R.string.privacy_policy));
			bundle.putString("Url", "file:///android_asset/Z_Legal/Privacy_Policy_Android.html");
			bundle.putString("Info_Key", "AboutUsInfo");
			contentViewFrag.setArguments(bundle);
			FragmentTransaction fragTransaction=getFragmentManager().beginTransaction();
			if(LandingScreenPhoneActivity.isTablet(getActivity()))
				fragTransaction.replace(R.id.detailFragmentMore, contentViewFrag);
			else
				fragTransaction.replace(R.id.realtabcontent, contentViewFrag);
			fragTransaction.addToBackStack(null);
			fragTransaction.commit();
		}
		else if(v == mInfoBtn)	{
			// Tablets get the floating help dialog; phones start HelpViewScreen with the page name
			// as an extra.
			if(LandingScreenPhoneActivity.isTablet(getActivity())){
				showHelpPopUp();
			}else{
				Bundle bundle = new Bundle();
				bundle.putString("fileName", "Info_other_Settings.html");
				Intent intent = new Intent(getActivity(), HelpViewScreen.class);
				intent.putExtras(bundle);
				getActivity().startActivity(intent);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
			}
		}

	}

	private void sendContactUsMail(){
		String manufacturer = Build.MANUFACTURER;
		String modelNumber = Build.MODEL;
		// Stays null if the package lookup throws, and string concatenation then writes "null"
		// into the body.
		String appVersion = null;
		try {
			appVersion = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
		} catch (Exception e) { }
		
		String deviceName = "";
		 if (manufacturer != null ){
			 // Capitalises only the first letter and adds a trailing space, for example "ACME"
			 // becomes "Acme ".
			 deviceName = new StringBuilder(String.valueOf(manufacturer.substring(0, 1).toUpperCase())).append(manufacturer.substring(1, manufacturer.length()).toLowerCase()).append(" ").toString();
		 }
		// The body opens with a separator line, so the user writes above the device details (OS
		// release, device, package, version).
		String emailBody="\n--- \nOS: "+Build.VERSION.RELEASE+"\n" +"Device: "+deviceName+modelNumber +" \nApp: "+getActivity().getPackageName()+"\nVersion: "+appVersion;

		Intent sendMailIntent = new Intent(Intent.ACTION_SENDTO);
		sendMailIntent.setType("text/plain");
		sendMailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.rateUsMailHeading));
		sendMailIntent.putExtra(Intent.EXTRA_TEXT, emailBody);
		sendMailIntent.setData(Uri.parse("mailto:support@pregnancy-app.example"));
		sendMailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The chooser lists the mail apps each time rather than using a default.
		startActivity(Intent.createChooser(sendMailIntent, "Choose an Email client :"));
	}
	
	private void showHelpPopUp()
	{
		// Drops references left from an earlier popup before the new dialog is built.
		helpDialog=null;
		mMainWebView=null;
		progressDialog=null;
		helpListView=null;
		lstInfo=null;
		helpDialog = new Dialog(getActivity());
		
		DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
		int height =dm.heightPixels;
		int width = dm.widthPixels;
		// requestFeature must come before setContentView, or the window throws.
		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View updatedLayout = (View)inflater.inflate(R.layout.help_view_screen_center, null);
		helpDialog.setContentView(updatedLayout);
		helpDialog.setCancelable(true);
		// Example: a 1280x800 screen gives a 704x480 dialog.
		int w= (int)(width * 0.55);
		int h= (int)(height*0.6);
		helpDialog.getWindow().setLayout(w, h);
		helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		android.view.WindowManager.LayoutParams wmlp = helpDialog.getWindow().getAttributes();
		// Top-left gravity makes x and y offsets from the screen's top-left: y puts the dialog
		// under the top bar and x lines it up with the info button plus 8 px.
		wmlp.gravity = Gravity.TOP|Gravity.LEFT;
		wmlp.y = topLayout.getHeight();
		wmlp.x = mInfoBtn.getLeft()+8;
		helpDialog.getWindow().setAttributes(wmlp);
		
		int xOffset = wmlp.x;
		// A transparent window background lets only the layout's own drawable show.
		helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		mMainWebView = (WebView)helpDialog.findViewById(R.id.webView1);
		progressDialog=(ProgressBar)helpDialog.findViewById(R.id.progressIcon);
		// Inflates a fresh copy of the help layout and rebinds the WebView and progress bar, so
		// startWebView works on that copy.
		initHelpView();
		startWebView("Info_other_Settings.html");
		helpDialog.show();
	}
	
	private void startWebView(String filename) {
		// Adds the locale-specific folder in front of the file name, so the same name loads the
		// page for the device language.
		String fileName = PregnancyAppUtils.getFolderAccordingToDeviceLocale() + filename;
		mMainWebView.setWebViewClient(new WebViewClient() {
			// Links open in the same WebView, not an outside browser; returning true marks the URL
			// as handled.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			// The spinner is shown while a page loads and hidden when it finishes.
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				progressDialog.setVisibility(View.VISIBLE);

			}

			public void onPageFinished(WebView view, String url) {
				progressDialog.setVisibility(View.GONE);
			}
		});
		// JavaScript is turned on before loading, so the page's scripts run.
		mMainWebView.getSettings().setJavaScriptEnabled(true);
		mMainWebView.loadUrl(fileName);
	}
	
	/**
	 * Swaps the dialog to the topic-list layout and sets its heading; the click handler that calls
	 * it fills the list.
	 */
	private void initAllHelpTopic(){

		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View updatedLayout = (View)inflater.inflate(R.layout.all_help_topics_screen_center, null);
		helpDialog.setContentView(updatedLayout);

		TextView mHeadingTxt = (TextView)helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);

	}
	
	/**
	 * Swaps the dialog back to the help-page layout and rebinds the WebView and progress fields;
	 * it must run before startWebView so the page loads into the views on screen.
	 */
	private void initHelpView(){

		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View updatedLayout = (View)inflater.inflate(R.layout.help_view_screen_center, null);
		helpDialog.setContentView(updatedLayout);

		mMainWebView = (WebView)helpDialog.findViewById(R.id.webView1);
		progressDialog=(ProgressBar)helpDialog.findViewById(R.id.progressIcon);

		TextView mHeadingTxt = (TextView)helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);

		TextView mAllHelpTopicsText = (TextView)helpDialog.findViewById(R.id.allHelpTopicsTitle);
		mAllHelpTopicsText.setTypeface(tfLight);
		mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
		mAllHelpTopicsText.setText(R.string.see_all_help_topics);
		RelativeLayout mAllHelpTopics = (RelativeLayout)helpDialog.findViewById(R.id.allHelpTopics);
		mAllHelpTopics.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The list layout must be set first so findViewById below can find the list view
				// inside it.
				initAllHelpTopic();
				// The topic list is read again from the data manager on every tap.
				lstInfo  = mPregDataManager.getAllHelpTopicsList();
				HelpTopicListTabAdapter mAdapter = new HelpTopicListTabAdapter(getActivity(), lstInfo);
				helpListView = (ListView)helpDialog.findViewById(R.id.help_topics_list);
				helpListView.setAdapter(mAdapter);
				// Item taps go to this fragment's onItemClick.
				helpListView.setOnItemClickListener(AboutUs.this);
				
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		// The file name is read before lstInfo is cleared a few lines below.
		String filename = lstInfo.get(position).getFileName();
		mMainWebView=null;
		progressDialog=null;
		helpListView=null;
		lstInfo=null;
		// Returns the dialog to the page view, then loads the chosen topic.
		initHelpView();
		startWebView(filename);
	}


}
