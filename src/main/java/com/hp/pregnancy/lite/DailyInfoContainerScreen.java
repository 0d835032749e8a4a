/*
 * Shows a horizontally paged view of per-day info, with one DailyInfoScreen fragment per day, and
 * keeps a title label in step with the selected page. On creation it reads the stored due-date
 * preferences to pick the starting day and raises it to at least 1. When the app is not purchased,
 * it caps the day at 98 and opens the purchase screen. Page swipes and dayClicked calls apply the
 * same cap. The info button opens a help activity on phones; on tablets it opens a popup dialog
 * whose web view can be swapped for a help topic list and back, with the dialog's views held in
 * fields that each step reassigns.
 */
package com.hp.pregnancy.lite;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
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
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

public class DailyInfoContainerScreen extends Fragment implements PregnancyAppConstants, View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * Page count the adapter reports; page index is day minus one, so pages cover days 1 to 294.
	 */
	private final int NUM_PAGES = 294;

	private ViewPager mPager;
	private PagerAdapter mPagerAdapter;
	private TextView mDayTitle;
	/**
	 * Starting day, 1-based, computed once in initUI.
	 */
	private int dayNumber;
	/**
	 * The 1-based day currently shown; it is passed to the cover flow screen as its Position
	 * argument.
	 */
	private int currentPosition;
	private Typeface tfLight;
	
	private View mMainView;
	private Button mTopInfoBtn;
	private Button mOtherViewBtn;
	private WebView mMainWebView;
	private ProgressBar progressDialog;
	private RelativeLayout topLayout;
	private ListView helpListView;

	private PregnancyAppDataManager mPregDataManager;
	private PregnancyAppSharedPrefs mAppPrefs;
	/**
	 * Help topics behind helpListView; onItemClick reads the tapped entry from it, so it must be
	 * set before a row can be tapped.
	 */
	private ArrayList<Info> lstInfo;
	private Dialog helpDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(), "Baby Daily Screen");	
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		mMainView = inflater.inflate(R.layout.daily_info_container, container, false);
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
		// The data manager is set before the UI is wired, so the help popup's topic list can read
		// from it later.
		initDBDetails();
		initUI();
		return mMainView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// getItemPosition returns POSITION_NONE, so this makes the pager rebuild its page
		// fragments and reload their day data each time the screen resumes.
		mPagerAdapter.notifyDataSetChanged();
	}

	private void initDBDetails()
	{
		mPregDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
	}

	private void initUI()
	{
		topLayout = (RelativeLayout)mMainView.findViewById(R.id.topLayout);
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		mTopInfoBtn= (Button)mMainView.findViewById(R.id.topInfoBtn);
		mTopInfoBtn.setOnClickListener(this);
		
		mOtherViewBtn = (Button)mMainView.findViewById(R.id.topOtherBtn);
		mOtherViewBtn.setOnClickListener(this);
		
		mDayTitle=(TextView)mMainView.findViewById(R.id.dayTitle);
		mDayTitle.setTypeface(tfLight);
		// OR-ing in SUBPIXEL_TEXT_FLAG keeps the view's existing paint flags and adds subpixel
		// text positioning; the same step is repeated for the other labels.
		mDayTitle.setPaintFlags( mDayTitle.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG );
		mPager = (ViewPager) mMainView.findViewById(R.id.pager);
		mPagerAdapter = new ScreenSlidePagerAdapterDaily(getChildFragmentManager());

		mPager.setAdapter(mPagerAdapter);

		// Seconds since the epoch, as a string; it is used as the DueDate fallback only when
		// isDueDate is "Yes" but no DueDate is stored.
		String currentTime = "" + System.currentTimeMillis() / 1000l;
		// The day comes from the stored due date only when isDueDate is exactly "Yes"; otherwise
		// the pager starts at day 1.
		if ((mAppPrefs.getAppPrefs().getString("isDueDate", "")).equals("Yes"))
			dayNumber = PregnancyAppUtils.pastWeeksDays ("" + mAppPrefs.getAppPrefs().getString("DueDate", currentTime));
		else
			dayNumber=1;
		// A result of 0 is raised to day 1, so setCurrentItem below gets index 0 rather than -1.
		if(dayNumber==0)
			dayNumber = 1;
		// Without a purchase, day 98 is the last reachable day: for example, a computed day of 150
		// becomes 98, the pager opens at index 97, and the purchase screen starts.
		if(dayNumber > 97 && !mAppPrefs.getAppPrefs().getBoolean("isAppPurchased", false))
		{
			dayNumber = 98;
			displayPurchaseDialog();
		}
		mDayTitle.setText(getResources().getString(R.string.dailyInfoScreenTitle) + " " + dayNumber);
		currentPosition = dayNumber;
		// Pager positions are zero-based and day numbers one-based.
		mPager.setCurrentItem(dayNumber-1);

		// Days past the free range open the purchase screen unless the app is purchased.
		mPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){

			@Override
			public void onPageSelected(int position) {
                // Position 98 is day 99, the first locked day. The pager is pushed back to
                // position 97 (day 98) and the title set to match before the purchase screen
                // opens; currentPosition is left unchanged on this path.
                if(position > 97 && !mAppPrefs.getAppPrefs().getBoolean("isAppPurchased", false) )
                {
                    mPager.setCurrentItem(97);
                    mDayTitle.setText(getResources().getString(R.string.dailyInfoScreenTitle) + " " + 98);
                    displayPurchaseDialog();
                }
                else
                {
                    // Converts the zero-based page to a 1-based day; for example, position 4 shows
                    // day 5.
                    currentPosition = position + 1;
                    mDayTitle.setText(getResources().getString(R.string.dailyInfoScreenTitle) + " " + currentPosition);
                }
			}       
		});
	}

	private void displayPurchaseDialog()
	{
        PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(),	"IAP_days");
		Intent iAPScreenIntent = new Intent();
		iAPScreenIntent.setClassName(getActivity(),  IAPScreen.class.getName());
		// The landing activity's static isDbBackupNeeded flag is set to false before each activity
		// launch from this screen, here and before the help activity.
		LandingScreenPhoneActivity.isDbBackupNeeded = false;
		startActivity(iAPScreenIntent);

	}
	
	@Override
	public void onClick(View v)
	{
		if(v==mOtherViewBtn)
		{
			// The arguments carry Type 1 and the current 1-based day, so the cover flow screen
			// receives the day being viewed.
			CoverFlowScreen coverFlowScreen = new CoverFlowScreen();
			Bundle bundle = new Bundle();
			bundle.putInt("Type", 1);
			bundle.putInt("Position",currentPosition);
			coverFlowScreen.setArguments(bundle);
			FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();

			// Tablets add the fragment to the detail pane and phones to the tab content container;
			// addToBackStack lets Back remove it again.
			if(LandingScreenPhoneActivity.isTablet(getActivity()))
				fragTransaction.add(R.id.detailFragmentBaby, coverFlowScreen);
			else
				fragTransaction.add(R.id.realtabcontent, coverFlowScreen);

			fragTransaction.addToBackStack(null);
			fragTransaction.commit();
		}
		else if(v == mTopInfoBtn)
		{
			// On tablets help opens as a popup over this screen; on phones a separate activity
			// loads Info_daily.html.
			if(LandingScreenPhoneActivity.isTablet(getActivity()))
				showHelpPopUp();
			else
			{
				Bundle b = new Bundle();
				b.putString("fileName", "Info_daily.html");
				Intent helpIntent = new Intent(getActivity(), HelpViewScreen.class);
				helpIntent.putExtras(b);
				LandingScreenPhoneActivity.isDbBackupNeeded = false; 
				getActivity().startActivity(helpIntent);
			}
		}
	}

	/**
	 * Jumps to a 1-based day; for example, day 10 selects page index 9. Days above 98 are refused
	 * without a purchase, which matches the swipe check that locks position 98 (day 99) and
	 * beyond.
	 */
	public void dayClicked(int day)
	{
		if(day > 98 && !mAppPrefs.getAppPrefs().getBoolean("isAppPurchased", false))
		{
			mPager.setCurrentItem(97);
			mDayTitle.setText(getResources().getString(R.string.dailyInfoScreenTitle) + " " + 98);
			displayPurchaseDialog();
		}
		else
			mPager.setCurrentItem(day-1);
	}

	private void showHelpPopUp()
	{
		// Drops references from any earlier popup, so each tap builds a fresh dialog and fresh
		// view bindings.
		helpDialog = null;
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;

		helpDialog = new Dialog(getActivity());

		// Screen size, used to size the popup
		final DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
		final int heightInPixels = displayMetrics.heightPixels;
		final int widthInPixels = displayMetrics.widthPixels;		

		// requestFeature must run before setContentView, or the window throws.
		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate( R.layout.help_view_screen_center, null));
		helpDialog.setCancelable(true);
		//Dialog screen size
		helpDialog.getWindow().setLayout((int)(widthInPixels*0.55), (int)(heightInPixels*0.6));

		helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// Place the popup below the top bar, next to the info button
		WindowManager.LayoutParams winManager = helpDialog.getWindow().getAttributes();
		winManager.gravity = Gravity.TOP | Gravity.LEFT;
		// y is the top bar's height, so the popup sits just under it; x is the info button's left
		// edge plus 8 pixels.
		winManager.y = topLayout.getHeight();
		winManager.x = mTopInfoBtn.getLeft()+8;
		helpDialog.getWindow().setAttributes(winManager);
		int t = winManager.x;
		helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

		mMainWebView = (WebView)helpDialog.findViewById(R.id.webView1);
		progressDialog=(ProgressBar)helpDialog.findViewById(R.id.progressIcon);
		// initHelpView inflates the layout and binds the fields and the all-topics link, then
		// startWebView loads the daily info page into the new web view.
		initHelpView();
		startWebView("Info_daily.html");		


		helpDialog.show();	
	}

	private void startWebView(String fileName)
	{
		// The file name is appended to the folder returned by getFolderAccordingToDeviceLocale.
		String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale() + fileName;
		mMainWebView.setWebViewClient(new WebViewClient() {   
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// keep links inside the popup's web view
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// The callbacks read the progressDialog field when they fire, so after
				// initHelpView rebinds it they control the newly bound bar.
				progressDialog.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				progressDialog.setVisibility(View.GONE);
			}
		});
		mMainWebView.getSettings().setJavaScriptEnabled(true);
		mMainWebView.loadUrl(url); 
	}

	private void initAllHelpTopic()
	{
		// Replaces the dialog content with the topic-list layout, leaving the web view and
		// progress bar fields pointing at views that are no longer shown.
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate( R.layout.all_help_topics_screen_center, null));

		TextView mHeadingTxt;
		mHeadingTxt=(TextView)helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags( mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG );
		mHeadingTxt.setText(R.string.information_page_title);
	}
	
	private void initHelpView()
	{
		// Inflating again replaces whatever the dialog showed, so the same call returns the dialog
		// from the topic list to the web view.
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate( R.layout.help_view_screen_center, null));
		mMainWebView = (WebView)helpDialog.findViewById(R.id.webView1);
		progressDialog=(ProgressBar)helpDialog.findViewById(R.id.progressIcon);

		TextView mHeadingTxt;
		mHeadingTxt=(TextView)helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags( mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG );
		mHeadingTxt.setText(R.string.information_page_title);

		TextView mAllHelpTopicsText;
		mAllHelpTopicsText=(TextView)helpDialog.findViewById(R.id.allHelpTopicsTitle);
		mAllHelpTopicsText.setTypeface(tfLight);
		mAllHelpTopicsText.setPaintFlags( mAllHelpTopicsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG );
		mAllHelpTopicsText.setText(R.string.see_all_help_topics);

		RelativeLayout mAllHelpTopics;
		mAllHelpTopics=(RelativeLayout)helpDialog.findViewById(R.id.allHelpTopics);
		mAllHelpTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				initAllHelpTopic();
				// The topic list comes from the data manager, and row taps are routed to this
				// fragment's onItemClick.
				lstInfo = mPregDataManager.getAllHelpTopicsList();
				HelpTopicListTabAdapter mAdapter = new HelpTopicListTabAdapter(getActivity(), lstInfo);
				helpListView = (ListView) helpDialog.findViewById(R.id.help_topics_list);
				helpListView.setAdapter(mAdapter);					
				helpListView.setOnItemClickListener(DailyInfoContainerScreen.this); 
			}
		});

	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, final View view,
			int position, long id) {

		// The file name is read before lstInfo is cleared; the dialog then switches back to the
		// web view layout and loads the chosen topic.
		String fileName = lstInfo.get(position).getFileName();
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;

		initHelpView();
		startWebView(fileName);	

	}
	

	/**
	 * Builds a new DailyInfoScreen for each requested position, passing dayNo as position + 1
	 * (position 0 is day 1).
	 */
	private class ScreenSlidePagerAdapterDaily extends FragmentStatePagerAdapter {
		public ScreenSlidePagerAdapterDaily(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {

			Fragment f = new DailyInfoScreen();

			Bundle bundle=new Bundle();
			bundle.putInt("dayNo", position+1);
			f.setArguments(bundle);
			return f;
		} 

		@Override
		public int getCount() {
			return NUM_PAGES;
		}
		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE tells the pager that no existing page keeps its place, so
			// notifyDataSetChanged in onResume recreates the visible fragments.
			return POSITION_NONE;
		}
	}
}
