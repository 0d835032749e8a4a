/*
 * A settings fragment that lists three other apps, each with an icon, heading and description, and
 * a share button and a store button on each row. The info button on the top bar shows help, either
 * as an anchored pop-up dialog on tablets or as the HelpViewScreen activity on phones. In the
 * pop-up, a WebView loads a locale-specific HTML file and a spinning icon shows while each page
 * loads. The "see all help topics" row swaps the dialog content to a topic list from
 * PregnancyAppDataManager, and picking a topic restores the web layout in the same dialog and
 * loads that topic's file. The fields helpDialog, mMainWebView, progressDialog, anim and lstInfo
 * are shared across these steps and are reset and reassigned as the dialog content changes.
 */
package com.hp.pregnancy.lite.more.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.adapter.HelpTopicListTabAdapter;
import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.ContentViewScreen;
import com.hp.pregnancy.lite.HelpViewScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class OtherAppsByUsScreen extends PregnancyFragment implements PregnancyAppConstants, OnItemClickListener {

	/**
	 * Inflated in onCreateView; initUI finds every screen view through it, so it must be set
	 * first.
	 */
	private View mMainView;
	private ListView otherAppList;
	private Typeface tfLight;
	private TextView headingText;
	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions;
	private BaseAdapter adapter;
	/**
	 * Created in initHelpView and started by the WebViewClient in startWebView, so initHelpView
	 * has to run before any page starts loading.
	 */
	private RotateAnimation anim;
	private Dialog helpDialog;
	private ListView helpListView;
	/**
	 * Topic list shown in the pop-up; onItemClick reads the tapped entry from it by position.
	 */
	private ArrayList<Info> lstInfo;
	private Button mInfoBtn;
	private WebView mMainWebView;
	private ViewPager mPager;
	private PregnancyAppDataManager mPregDataManager;
	private ImageView progressDialog;
	private RelativeLayout topLayout;
	/**
	 * Built when the fragment is constructed, so runnables posted to it run on that thread's
	 * Looper.
	 */
	private Handler mHandler = new Handler();
	/**
	 * Advances the pager every five seconds, wrapping back to the first of four pages.
	 */
	private Runnable mTickRunnable = new Runnable() {
		@Override
		public void run() {
			int pos = mPager.getCurrentItem();
			// With the pager on page 3, pos becomes 4, which is not below 4, so it wraps to 0.
			if (++pos >= 4) {
				pos = 0;
			}
			mPager.setCurrentItem(pos);
			// Each run schedules the next one, so the cycle repeats until the callback is removed
			// from mHandler.
			mHandler.postDelayed(this, 5000L);
		}
	};
	
	@Override
	public void onResume() {
		super.onResume();
		// Reports the screen name to analytics on every resume, not just on first creation.
		AnalyticsManager.setScreen("Other Apps");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mMainView = inflater.inflate(R.layout.other_apps_by_us, container, false);
		initUI();
		// mPregDataManager is first read when the all-help-topics row is tapped, so setting it
		// after initUI is early enough.
		initDBDetails();
		return mMainView;
	}

	private void initDBDetails() {
		mPregDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
	}

	private void initUI() {
		topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);
		// The image loader and thumbnail options come from the application object, so every screen
		// shares them.
		imageLoader = ((PregnancyAppDelegate)getActivity().getApplicationContext()).getImageLoader();
		imageOptions = ((PregnancyAppDelegate)getActivity().getApplicationContext()).getImageThumbOptions();
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		headingText = (TextView) mMainView.findViewById(R.id.topHeading);
		headingText.setTypeface(tfLight);
		// ORs the subpixel flag into the existing paint flags so the flags already set are kept.
		headingText.setPaintFlags(headingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mInfoBtn = (Button) mMainView.findViewById(R.id.topInfoBtn);
		// Taps on the info button are routed to this fragment's onClick.
		mInfoBtn.setOnClickListener(this);
		otherAppList = (ListView) mMainView.findViewById(R.id.otherAppList);
		adapter = new OtherAppsAdapter(getActivity()); 
		otherAppList.setAdapter(adapter);
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}
	
	/*
	 * (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// Only the info button is handled; clicks from any other view do nothing.
		if (v == mInfoBtn) {
			if (LandingScreenPhoneActivity.isTablet(getActivity())) {
				showHelpPopUp();

			} else {
				Bundle bundle = new Bundle();
				bundle.putString("fileName", "Info_other_Settings.html");
				Intent intent = new Intent(getActivity(), HelpViewScreen.class);
				intent.putExtras(bundle);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(intent);
			}

		}
	}
	
	/*
	 * Method Name : gotoContainerScreen
	 * Description: Start Containter screen
	 * @param url, heading
	 * @return none
	 */
	public void gotoContainerScreen(String url, String heading) {
		// The target fragment reads the heading and URL from its arguments. On tablets it replaces
		// the detail pane and on phones the tab content. Adding it to the back stack lets Back
		// return to this list.
		ContentViewScreen contentViewFrag = new ContentViewScreen();
		Bundle bundle = new Bundle();
		bundle.putString("Heading", heading);
		bundle.putString("Url", url);
		contentViewFrag.setArguments(bundle);
		FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
		if (LandingScreenPhoneActivity.isTablet(getActivity())) {
			fragTransaction.replace(R.id.detailFragmentMore, contentViewFrag);
		} else
			fragTransaction.replace(R.id.realtabcontent, contentViewFrag);
		fragTransaction.addToBackStack(null);
		fragTransaction.commit();
	}
	
	/*
	 * Method Name : showHelpPopUp
	 * Description: Method to show the help info
	 * @param none
	 * @return none
	 */
	private void showHelpPopUp() {
		// Clears the old dialog state so that each tap builds a fresh dialog with fresh views.
		helpDialog = null;
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;
		helpDialog = new Dialog(getActivity());
		DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
		int height = displayMetrics.heightPixels;
		int width = displayMetrics.widthPixels;
		// Android requires window features to be requested before content is set, so this call
		// must stay ahead of setContentView.
		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null));
		helpDialog.setCancelable(true);
		// Sizes the dialog to 55% of screen width and 60% of screen height; on a 1280x800 display
		// that is 704x480 pixels.
		helpDialog.getWindow().setLayout((int) (width * 0.55), (int) (height * 0.6));
		helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		android.view.WindowManager.LayoutParams winManager = helpDialog.getWindow().getAttributes();
		// Anchors the pop-up from the top-left corner, just below the top bar and 8 pixels right
		// of the info button's left edge; for example, a button at left 1000 gives x = 1008.
		winManager.gravity = Gravity.TOP | Gravity.LEFT;
		winManager.y = topLayout.getHeight();
		winManager.x = mInfoBtn.getLeft() + 8;
		helpDialog.getWindow().setAttributes(winManager);
		int x = winManager.x;
		helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ImageView) helpDialog.findViewById(R.id.progressIcon);
		// initHelpView sets the content again, re-finds the WebView and progress icon, and creates
		// anim, which the WebViewClient in startWebView needs.
		initHelpView();
		startWebView("Info_other_Settings.html");
		helpDialog.show();
	}
	
	/**
	 * starting the web view for pop up
	 */
	private void startWebView(String fileName) {
		// The file name is appended to the folder chosen for the device locale, so the same name
		// resolves to a localized page.
		String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale() + fileName;
		mMainWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// The icon spins and is visible from the start of each page load until
				// onPageFinished hides it.
				progressDialog.startAnimation(anim);
				progressDialog.setVisibility(View.VISIBLE);
			}
			@Override
			public void onPageFinished(WebView view, String url) {
				progressDialog.clearAnimation();
				progressDialog.setVisibility(View.GONE);
			}
		});
		// JavaScript is enabled before the first load so the help pages' scripts run.
		mMainWebView.getSettings().setJavaScriptEnabled(true);
		mMainWebView.loadUrl(url);
	}

	/**
	 * initialize the all help topics view
	 */
	private void initAllHelpTopic() {
		// Replaces the dialog content with the topic-list layout and sets only its heading; the
		// caller fills the list.
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.all_help_topics_screen_center, null));
		TextView mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
	}
	
	/** 
	 * This will initialize the layout of the help view.
	 * It will create the animation on loading till the page loads
	 */
	private void initHelpView() {
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null));
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		// Spins the icon around its own centre, one full turn every 1.5 seconds, repeating forever
		// at a steady speed.
		anim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, .5f,
				Animation.RELATIVE_TO_SELF, .5f);
		anim.setDuration(1500);
		anim.setRepeatCount(Animation.INFINITE);
		anim.setInterpolator(new LinearInterpolator());
		progressDialog = (ImageView) helpDialog.findViewById(R.id.progressIcon);
		// Attaches the animation to the icon; onPageStarted starts it again for each load.
		progressDialog.setAnimation(anim);
		TextView mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
		TextView mAllHelpTopicsText = (TextView) helpDialog.findViewById(R.id.allHelpTopicsTitle);
		mAllHelpTopicsText.setTypeface(tfLight);
		mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mAllHelpTopicsText.setText(R.string.see_all_help_topics);
		 RelativeLayout mAllHelpTopics=(RelativeLayout)helpDialog.findViewById(R.id.allHelpTopics);
		 mAllHelpTopics.setOnClickListener(new OnClickListener() {
			 @Override
			public void onClick(View v) {
					// The list view exists only in the topic-list layout, so the content must be
					// swapped before help_topics_list is looked up.
					initAllHelpTopic();
					lstInfo = mPregDataManager.getAllHelpTopicsList();
					HelpTopicListTabAdapter mAdapter=new HelpTopicListTabAdapter(getActivity(),lstInfo);
					helpListView = (ListView) helpDialog.findViewById(R.id.help_topics_list);
					helpListView.setAdapter(mAdapter);
					// The fragment handles item taps through onItemClick, which uses lstInfo set
					// just above.
					helpListView.setOnItemClickListener(OtherAppsByUsScreen.this);
			}
		});
	}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		// The file name is read before lstInfo is cleared; reversing the order would throw a
		// NullPointerException.
		String fileName = lstInfo.get(position).getFileName();
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;
		// Rebuilds the web layout in the already-open dialog, then loads the chosen topic.
		initHelpView();
		startWebView(fileName);
	}
	
	/**
	 * Serves rows from parallel arrays indexed by position. getCount uses mImageArray's length, so
	 * every array must keep the same order and the same length (three).
	 */
	public class OtherAppsAdapter extends BaseAdapter{
		private LayoutInflater inflator;
		/**
		 * Store URI for this app's own package, opened with ACTION_VIEW from the second row.
		 */
		final String appPackageName = "market://details?id=" + PregnancyAppDelegate.getInstance().getPackageName();
		private Integer[] mImageArray = {R.drawable.baby_genius_app_icon, R.drawable.pregnancy, R.drawable.baby_plus};
		private String[] mHeadingTextArray = {getResources().getString(R.string.babyNameGeniusHeadingText), getResources().getString(R.string.pregnancyHeading), getResources().getString(R.string.baby_plus_title)};

		/**
		 * Points at either the phone or the tablet description array, chosen in the constructor.
		 */
		private String[] mDescTextArray;
		private String[] mDescTextArrayPhone = {getResources().getString(R.string.babyNameAppDesc), getResources().getString(R.string.pregnancyAppDesc), getResources().getString(R.string.baby_plus_description)};
		private String[] mDescTextArrayTab = {getResources().getString(R.string.babyNameAppDescTab), getResources().getString(R.string.pregnancyAppDescTab), getResources().getString(R.string.baby_plus_description)};
		
		/**
		 * Per-row link used by both the store button and the share text; the second entry is the
		 * market URI above.
		 */
		private String[] mAppLinkArray = {"http://ad.apps.fm/llyp_ykQMZsSv8zZyitxR65px440Px0vtrw1ww5B54x4fECQQ90VSVsRnYiyqgya2bikPr5ftMgMzFOKfjLVh-leUlc7AOL4QpCxNs29v4TZSA3Lo2U61dW0R1ANhAoP",
										  appPackageName, "https://ad.apps.fm/6ELbniVJ4xWkrhcGmOfIRq5px440Px0vtrw1ww5B54wBR7PKSem5Hg5YuQpeApDHkm6QbEx0MWZ-O_WSDCCsW5yr0vwu-FA9weIUaFNCflR9f-z2FKhtEefG8znmI5uU"};
		private String[] mHeadingEmailTextArray = {getResources().getString(R.string.babyNameEmailHeading),getResources().getString(R.string.pregnancyAppEmailHeading),getResources().getString(R.string.baby_plus_email_subject) };
		private String[] mEmailTextArray = {getResources().getString(R.string.babyNameEmailText), getResources().getString(R.string.pregnancyAppEmailText), getResources().getString(R.string.baby_plus_email_body)}; 
		private Context mContext;

		public OtherAppsAdapter(Context context) {
			mContext = context;
			//Different description text is shown on phone and tablet.
			if (LandingScreenPhoneActivity.isTablet(getActivity())) {
				mDescTextArray = mDescTextArrayTab;
			} else {
				mDescTextArray = mDescTextArrayPhone;
			}
		}

		/* (non-Javadoc)
		 * @see android.widget.Adapter#getCount()
		 */
		@Override
		public int getCount() {
			return mImageArray.length;
		}

		/* (non-Javadoc)
		 * @see android.widget.Adapter#getItem(int)
		 */
		@Override
		public Object getItem(int position) {
			return mImageArray.length;
		}

		/* (non-Javadoc)
		 * @see android.widget.Adapter#getItemId(int)
		 */
		@Override
		public long getItemId(int position) {
			// The row position doubles as its id.
			return position;
		}

		/* (non-Javadoc)
		 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			OtherAppsViewHolder viewholder;
			final int index = position;
			// A new row is inflated once and its child views are cached in a holder stored as the
			// view's tag; recycled rows skip the lookups.
			if(convertView == null) {
				inflator = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflator.inflate(R.layout.other_apps_by_us_item, null);
				viewholder = new OtherAppsViewHolder();
				viewholder.appHeadingText = (TextView) convertView.findViewById(R.id.OtherAppsText);
				viewholder.appHeadingText.setTypeface(tfLight);
				viewholder.appHeadingText.setPaintFlags(viewholder.appHeadingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
				viewholder.appDescText = (TextView) convertView.findViewById(R.id.OtherAppsDescText);
				viewholder.appDescText.setTypeface(tfLight);
				viewholder.appDescText.setPaintFlags(viewholder.appDescText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
				viewholder.appIcon = (ImageView) convertView.findViewById(R.id.otherAppImg);
				viewholder.tellFriendsBtn = (ImageView) convertView.findViewById(R.id.tellFriendImage);
				viewholder.appStoreBtn = (ImageView) convertView.findViewById(R.id.googlePlayButton);
				convertView.setTag(viewholder);
			}
			else viewholder = (OtherAppsViewHolder) convertView.getTag();
				// Text, icon and listeners are set on every call, because a recycled row may have
				// been showing a different position.
				viewholder.appHeadingText.setText(mHeadingTextArray[position]);
				viewholder.appDescText.setText(mDescTextArray[position]);
				imageLoader.displayImage("drawable://" + mImageArray[position], viewholder.appIcon, imageOptions);
				// Replaces any listener left from earlier use of this row, binding it to the
				// current index.
				viewholder.tellFriendsBtn.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						shareData(index);
					}
				});
				
				viewholder.appStoreBtn.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Opens the row's link with ACTION_VIEW; a market URI goes to the store
						// app and a web link goes to a browser.
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mAppLinkArray[position]));
						startActivity(intent);
					}
				});
			return convertView;
		}
		
		/**
		 * Shares the row's email subject and body through ACTION_SEND. startActivity throws
		 * ActivityNotFoundException when no app can handle the intent; the catch only logs it, so
		 * the tap does nothing.
		 */
		public void shareData(int index) {
			try {

				String text = mEmailTextArray[index];
				// Adds two line breaks and an anchor whose target is the row's link; the visible
				// link text is the same for every row.
				String link = "<br/><br/><a href=\""+ mAppLinkArray[index] +"\">http://www.app-maker.example/our-apps/</a>";

				Intent shareIntent = new Intent(
						Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(Intent.EXTRA_SUBJECT,
						mHeadingEmailTextArray[index]);
				shareIntent.putExtra(
						Intent.EXTRA_TEXT, Html.fromHtml(text + link));
				startActivity(shareIntent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		/**
		 * Caches one row's child views so getView can rebind them without searching the layout
		 * again.
		 */
		private class OtherAppsViewHolder {
			TextView appHeadingText;
			TextView appDescText;
			ImageView appIcon;
			ImageView tellFriendsBtn;
			ImageView appStoreBtn;
		}
	}
}
