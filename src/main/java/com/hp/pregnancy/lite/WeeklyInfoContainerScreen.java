/*
 * Shows a 42-page pager of weekly detail fragments and opens it at a week worked out from shared
 * preferences. Any page past week 14 is locked until a purchase flag is set: the pager snaps back
 * to week 14 and the purchase screen opens. currentPosition holds the shown week (1-based) for the
 * cover-flow button. The info button opens help in one of two ways. On a tablet a dialog swaps
 * between an HTML article view and a topic list, and initHelpView rebinds the shared WebView and
 * progress fields each time. On a phone a help activity is started instead.
 */
package com.hp.pregnancy.lite;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import android.support.v4.view.ViewPager.SimpleOnPageChangeListener;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
import java.util.List;

/**
 * The Class WeeklyInfoContainerScreen.
 * 
 * WeeklyInfoContainerScreen hosts the pager that shows the detail
 * of each pregnancy week.
 */
public class WeeklyInfoContainerScreen extends Fragment implements PregnancyAppConstants,OnClickListener,OnItemClickListener {
	
    private View mMainView;
    private Button mTopInfoBtn,mOtherViewBtn;
    private ViewPager mPager;
    private PagerAdapter mPagerAdapter;
    private ProgressBar progressDialog;
    private TextView mWeekTitle;
    private final int NUM_PAGES = 42;
    private Dialog helpDialog;
    private PregnancyAppDataManager mPregDataManager;
    private WebView mMainWebView;
    private ListView helpListView;
    Typeface tfLight,tfRegular;
    private ArrayList<Info> lstInfo;
    private RelativeLayout topLayout;
    private PregnancyAppSharedPrefs mAppPrefs;
    private int currentPosition;
    private int weekNumber;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Logs the screen name once per fragment creation, not on every view re-creation.
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(), "Baby Weekly Screen");
		// Kept so the help dialog's "see all topics" click can load the topic list.
		mPregDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Both typefaces must be loaded before initUI applies tfRegular to the title; the dialogs
		// later use tfLight.
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		tfRegular = PregnancyConfiguration.getHelviticaRegular(getActivity());
		this.mMainView = inflater.inflate(R.layout.weekly_info_container, container, false);
        // Must be set before initUI, which reads the due date, week mode and purchase flag from
        // these preferences.
        mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
        initUI();
        // The flag is written before the popup is shown, so the popup appears only on the first
        // view ever, even if the app closes while it is open.
        if(!mAppPrefs.getAppPrefs().getBoolean("Weekly Dailog displayed", false)) {
        	mAppPrefs.getAppPrefs().edit().putBoolean("Weekly Dailog displayed", true).commit();
        	displayFirstTimeCenterPopUp();
        }
		return this.mMainView;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Existing page fragments are kept because getItemPosition returns POSITION_UNCHANGED.
		mPagerAdapter.notifyDataSetChanged();
	}
	
	private void initUI() {
		topLayout = (RelativeLayout)this.mMainView.findViewById(R.id.topLayout);
		mTopInfoBtn = (Button) this.mMainView.findViewById(R.id.topInfoBtn);
		mTopInfoBtn.setOnClickListener(this);
		mOtherViewBtn = (Button) this.mMainView.findViewById(R.id.topOtherBtn);
		mOtherViewBtn.setOnClickListener(this);
		mWeekTitle = (TextView) this.mMainView.findViewById(R.id.weekTitle);
		mWeekTitle.setTypeface(tfRegular);
		mWeekTitle.setPaintFlags(mWeekTitle.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mWeekTitle.setOnClickListener(this);
		mPager = (ViewPager) this.mMainView.findViewById(R.id.pager);
		// The child fragment manager nests the week fragments inside this fragment, which is how
		// onActivityResult can reach them.
		mPagerAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager());
		mPager.setAdapter(mPagerAdapter);
		
		// The current time in seconds, as a string, is the default when no DueDate is stored.
		String currentTime = "" + System.currentTimeMillis()/1000;
		// Week comes from weeks elapsed since the stored due date only when isDueDate is "Yes";
		// otherwise it starts at week 1.
		if(mAppPrefs.getAppPrefs().getString("isDueDate", "").equals("Yes"))
			weekNumber = PregnancyAppUtils.pastWeeks(""+mAppPrefs.getAppPrefs().getString("DueDate", currentTime));
		else
			weekNumber = 1;
		// "Current" mode shows the week in progress, e.g. 9 past weeks gives week 10.
		if(mAppPrefs.getAppPrefs().getString("Show week", "").equals("Current"))
			weekNumber++;
		// Clamps the computed week into the pager's 1..42 range (42 equals NUM_PAGES).
		if(weekNumber == 0)
			weekNumber = 1;
		if(weekNumber>=42)
			weekNumber = 42;
		// Example: computed week 20 without purchase becomes week 14 and the purchase screen is
		// started.
		if(weekNumber>13 && !mAppPrefs.getAppPrefs().getBoolean("isAppPurchased", false)) {
			weekNumber = 14;
			displayPurchaseDialog();
		}
		mWeekTitle.setText(getResources().getString(R.string.weekC)+" "+weekNumber);
		// currentPosition is 1-based, while pager indices are 0-based, hence weekNumber-1 below.
		currentPosition = weekNumber;
		// The page is set before the listener is attached, so this initial jump does not run the
		// purchase check in onPageSelected.
		mPager.setCurrentItem(weekNumber-1);

		mPager.setOnPageChangeListener(new SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// position is 0-based, so index 14 (week 15) and beyond are locked; index 13 is
				// week 14. This branch leaves currentPosition unchanged and writes the title
				// directly.
				if(position>13 && !mAppPrefs.getAppPrefs().getBoolean("isAppPurchased", false)) {
					mPager.setCurrentItem(13);
					mWeekTitle.setText(getResources().getString(R.string.weekC) + " "+14);
					displayPurchaseDialog();
				} else {
					currentPosition = position + 1;
					mWeekTitle.setText(getResources().getString(R.string.weekC) + " "+(position + 1));
				}
			}
		});
	}
	
	
	/**
	 * Clears the static backup flag before leaving for the purchase screen, as the phone help path
	 * also does, then starts it by class name.
	 */
	private void displayPurchaseDialog() {
		PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(),"IAP_weeks");
		Intent iAPScreenIntent = new Intent();
		iAPScreenIntent.setClassName(getActivity(), IAPScreen.class.getName());
        LandingScreenPhoneActivity.isDbBackupNeeded = false;
        startActivity(iAPScreenIntent);
	}

	@Override
	public void onClick(View v) {
		// Views are matched by identity against the buttons bound in initUI.
		if(v == mTopInfoBtn) {
			// Tablets get the in-place help dialog; phones get a full help activity with the file
			// name as an extra.
			if(LandingScreenPhoneActivity.isTablet(getActivity())) {
				showHelpPopUp();
			}else {
				Bundle bundle = new Bundle();
				bundle.putString("fileName", "Info_weekly.html");
				Intent intent = new Intent(getActivity(), HelpViewScreen.class);
				intent.putExtras(bundle);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(intent);
			}
		} else if(v == mOtherViewBtn) {
			CoverFlowScreen coverFlowScreen = new CoverFlowScreen();
			Bundle bundle = new Bundle();
			bundle.putInt("Type", 2);
			// Passes the 1-based week last shown, as tracked by onPageSelected.
			bundle.putInt("Position", currentPosition);
			coverFlowScreen.setArguments(bundle);

			FragmentTransaction fragTransaction = getFragmentManager()
					.beginTransaction();
			// The container id differs between tablet and phone layouts.
			if (LandingScreenPhoneActivity.isTablet(getActivity())) {
				fragTransaction.add(R.id.detailFragmentBaby, coverFlowScreen);
			} else {
				fragTransaction.add(R.id.realtabcontent, coverFlowScreen);
			}
			// The cover flow is added on top of this fragment rather than replacing it, and
			// back-stacked so Back removes it.
			fragTransaction.addToBackStack(null);
			fragTransaction.commit();

		}
	}
	
	/**
     * Moves the pager to the given week, or shows the purchase screen
     * when the week is locked.
     */
	public void weekClicked(int week) {
		// week is 1-based, so weeks 15 and up are locked, matching the pager's check. Example:
		// week 15 moves to index 13 (week 14) and starts the purchase screen; week 7 moves to
		// index 6.
		if(week>14 && !mAppPrefs.getAppPrefs().getBoolean("isAppPurchased", false)) {
			
			mPager.setCurrentItem(13);
			mWeekTitle.setText(getResources().getString(R.string.weekC) + " "+14);
			displayPurchaseDialog();
		} else
			mPager.setCurrentItem(week - 1);  
    }
	
	/**
	 * Creates a fresh WeeklyInfoScreen per page; the state adapter may destroy off-screen pages
	 * and rebuild them through getItem.
	 */
	private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
        	WeeklyInfoScreen f = new WeeklyInfoScreen();
           	Bundle bundle = new Bundle();
           	// Page index 0..41 maps to weekNo 1..42.
           	bundle.putInt("weekNo",position+1);
           	f.setArguments(bundle);
            return f;
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }
         
        @Override
        public int getItemPosition(Object object) {
            return POSITION_UNCHANGED;
        }
    }

	/**
	     * Shows the help screen pop up.
	     */
	    private void showHelpPopUp() {
			// Drops references from any earlier dialog so every opening starts from a new dialog
			// and new views.
			helpDialog = null;
			mMainWebView = null;
			progressDialog = null;
			helpListView = null;
			lstInfo = null;
			helpDialog = new Dialog(getActivity());
		    DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
		    int height = metrics.heightPixels;
		    int width = metrics.widthPixels;
		    helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null));
			helpDialog.setCancelable(true);        
			// The dialog takes 55% of screen width and 60% of height, e.g. 1280x800 gives 704x480.
			helpDialog.getWindow().setLayout((int)(width*0.55),(int)(height*0.6));
			helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	        WindowManager.LayoutParams winManager = helpDialog.getWindow().getAttributes();
	        // Anchored top-left: y sits just below topLayout and x is 8 px right of the info
	        // button's left edge.
	        winManager.gravity = Gravity.TOP | Gravity.LEFT;
	        winManager.y = topLayout.getHeight();
	        winManager.x = mTopInfoBtn.getLeft()+8;
	        helpDialog.getWindow().setAttributes(winManager);
	        int x=winManager.x;
	        // A transparent window background lets the layout's own background and shape show.
	        helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			mMainWebView = (WebView)helpDialog.findViewById(R.id.webView1);
		    progressDialog = (ProgressBar) helpDialog.findViewById(R.id.progressIcon);
		    // initHelpView replaces the content and rebinds mMainWebView and progressDialog, so it
		    // must run before startWebView uses them.
		    initHelpView();
		    startWebView("Info_weekly.html");
			helpDialog.show();
	    }
	    
	    /**
	     * Starts the web view for each selected HTML article.
	     * @param fileName the HTML file to load.
	     */
	    private void startWebView(final String fileName) {
			String url;
			// The article path is the locale-specific folder prefix followed by the file name.
			url = PregnancyAppUtils.getFolderAccordingToDeviceLocale()+fileName;
			mMainWebView.setWebViewClient(new WebViewClient() {
	            @Override
	            public boolean shouldOverrideUrlLoading(WebView view, String url) {
	                view.loadUrl(url);
	                return true;
	            }
	            
	            @Override
	            public void onPageStarted(WebView view, String url, Bitmap favicon) {
	            	// The spinner stays visible from page start until the page finishes loading.
	            	WeeklyInfoContainerScreen.this.progressDialog.setVisibility(View.VISIBLE);
	            }
	            
	            @Override
	            public void onPageFinished(WebView view, String url) {
	            	WeeklyInfoContainerScreen.this.progressDialog.setVisibility(View.GONE);
	                
	            }
	        });
			mMainWebView.getSettings().setJavaScriptEnabled(true);
			mMainWebView.loadUrl(url);
		}

	    /**
	     * Creates the new screen (list view) to show all the help topics.
	     */
		private void initAllHelpTopic() {
			// Swaps the dialog content to the topic list layout; the article WebView is no longer
			// shown until initHelpView runs again.
			helpDialog.setContentView(LayoutInflater.from(
					getActivity()).inflate(R.layout.all_help_topics_screen_center, null));
			final TextView mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
			mHeadingTxt.setTypeface(tfLight);
			mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			mHeadingTxt.setText(R.string.information_page_title);
		}
		
	    @Override
	    public void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			System.out.println("In Parent Container class...");
			// Results for request codes 1 and 2 are passed to every non-null child fragment, since
			// the returned list can hold null slots.
			List<Fragment> fragments = getChildFragmentManager().getFragments();
			if (fragments != null) {
				for (Fragment fragment : fragments) {
					if (requestCode == 1 && fragment != null) {
						fragment.onActivityResult(requestCode, resultCode, data);
					} else if (requestCode == 2 && fragment != null) {
						fragment.onActivityResult(requestCode, resultCode, data);
					}
				}
			}
		}
		
		/**
		 * Used both when the dialog first opens and when returning from the topic list to show an
		 * article.
		 */
		private void initHelpView() {
			helpDialog.setContentView(LayoutInflater.from(
					getActivity()).inflate(R.layout.help_view_screen_center, null));
			mMainWebView = (WebView)helpDialog.findViewById(R.id.webView1);
		    progressDialog = (ProgressBar) helpDialog.findViewById(R.id.progressIcon);
			final TextView mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
			mHeadingTxt.setTypeface(tfLight);
			mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			mHeadingTxt.setText(R.string.information_page_title);
			final TextView mAllHelpTopicsText = (TextView) helpDialog.findViewById(R.id.allHelpTopicsTitle);
			mAllHelpTopicsText.setTypeface(tfLight);
			mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			mAllHelpTopicsText.setText(R.string.see_all_help_topics);
			final RelativeLayout mAllHelpTopics=(RelativeLayout)helpDialog.findViewById(R.id.allHelpTopics);
			mAllHelpTopics.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
						// Switches to the list layout first so help_topics_list exists; taps then
						// reach this fragment's onItemClick.
						initAllHelpTopic();
						lstInfo = mPregDataManager.getAllHelpTopicsList();
						
						HelpTopicListTabAdapter mAdapter = new HelpTopicListTabAdapter(getActivity(), lstInfo);
						helpListView = (ListView)helpDialog.findViewById(R.id.help_topics_list);
						helpListView.setAdapter(mAdapter);
						helpListView.setOnItemClickListener(WeeklyInfoContainerScreen.this);
				}
			});
		}
		
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
				// The file name is read before lstInfo is cleared below, since the list is dropped
				// when the article view is rebuilt.
				final String fileName = lstInfo.get(position).getFileName();
				mMainWebView = null;
				progressDialog = null;
				helpListView = null;
				lstInfo = null;
				// Rebuilds the article layout, then loads the chosen topic into the new WebView.
				initHelpView();
				startWebView(fileName);
		}
		
		/**
         * Displays the dialog with Got it button.
         */
        private void displayFirstTimeCenterPopUp() {
                final Dialog dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.first_time_weekly_popup);
                // The popup cannot be cancelled, so only the Got it button closes it.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                final TextView popupTitle = (TextView)dialog.findViewById(R.id.popup_title);
                popupTitle.setTypeface(tfLight);
                popupTitle.setPaintFlags(popupTitle.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
                final TextView desc = (TextView)dialog.findViewById(R.id.popup_desc);
                desc.setTypeface(tfLight);
                desc.setPaintFlags(desc.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
                Button gotIt = (Button)dialog.findViewById(R.id.gotItBtn);
                gotIt.setTypeface(tfLight);
                gotIt.setPaintFlags(desc.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
                gotIt.setOnClickListener(new OnClickListener() {
                        
                        @Override
                        public void onClick(View v) {
                                dialog.dismiss();
                        }
                });
                
                dialog.show();
                
                // On tablets the width is fixed at 600 px and the height wraps the content; this
                // is applied after show().
                if(LandingScreenPhoneActivity.isTablet(getActivity()))
                    dialog.getWindow().setLayout(600, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
	
}
