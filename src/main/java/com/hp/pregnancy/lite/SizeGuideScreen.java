/*
 * Shows the baby size list and scrolls it to the week taken from shared preferences, then gives an
 * info button that opens help on the size guide. On phones the help opens in a separate activity;
 * on tablets it opens in a dialog that is placed under the top bar. The dialog switches between
 * two layouts: a web page view and a list of all help topics. Picking a topic from the list loads
 * that topic's page back into the web page layout. Because each switch inflates new views, the
 * fields that hold the web view, progress bar and topic list are reset and bound again each time.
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

public class SizeGuideScreen extends Fragment implements PregnancyAppConstants, View.OnClickListener, AdapterView.OnItemClickListener {
	private ListView lv;
	private Typeface tfLight;
	private Button mTopInfoBtn;
	private View mMainView;
	private PregnancyAppSharedPrefs mAppPrefs;
	private WebView mMainWebView;
	private ProgressBar progressDialog;
	private Dialog helpDialog;
	private RelativeLayout topLayout;
	private TextView headingText;
	private PregnancyAppDataManager mPregDataManager;
	private ListView helpListView;
	private ArrayList<Info> lstInfo;
	/**
	 * Week used to pick the list row to scroll to; initUI keeps it at 1 or more unless pastWeeks
	 * returns a negative number.
	 */
	private int weekNumber;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(), "Baby Size Guide Screen");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout must be inflated before initUI runs, because initUI looks up every view
		// inside mMainView.
		mMainView = (View) inflater.inflate(R.layout.size_guide, container, false);

		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
		initDBDetails();
		initUI();

		return mMainView;
	}

	/********************************************************************************************** 
	 * @Name - initDBDetails
	 * @Description - Initialize the PregnancyDataManager
	 *********************************************************************************************/
	private void initDBDetails() {
		mPregDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
	}

	/********************************************************************************************** 
	 * @Name - initUI
	 * @Description - Fetch the reference of UI component
	 *********************************************************************************************/
	private void initUI() {
		// Fetching references
		topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		mTopInfoBtn = (Button) mMainView.findViewById(R.id.topInfoBtn);
		mTopInfoBtn.setOnClickListener(this);

		headingText = (TextView) mMainView.findViewById(R.id.headingTitle);
		headingText.setTypeface(tfLight);
		headingText.setPaintFlags(headingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		lv = (ListView) mMainView.findViewById(R.id.sizeList);
		lv.setAdapter(new SizeAdapter(getActivity()));

		// Seconds since epoch, used as the DueDate fallback when that preference is missing.
		String currentTime = "" + System.currentTimeMillis() / 1000;
		// Without a stored due date the list starts at week 1; with one, the week comes from how
		// much time has passed relative to that date.
		if (mAppPrefs.getAppPrefs().getString("isDueDate", "").equals("Yes")) {
			weekNumber = PregnancyAppUtils.pastWeeks("" + mAppPrefs.getAppPrefs().getString("DueDate", currentTime));
		} else {
			weekNumber = 1;
		}

		// With "Show week" set to Current, one more week is added; for example, 12 past weeks
		// becomes week 13.
		if (mAppPrefs.getAppPrefs().getString("Show week", "").equals("Current")) {
			weekNumber = weekNumber + 1;
		}
		// Stops a result of 0 from pastWeeks from selecting a week 0; it is raised to 1.
		if (weekNumber == 0) {
			weekNumber = 1;
		}
		// jumpToItem turns the week number into the list position that setSelection scrolls to.
		int pos = PregnancyAppUtils.jumpToItem(weekNumber);
		lv.setSelection(pos);
	}

	@Override
	public void onClick(View v) {
		if (v == mTopInfoBtn) {
			// Tablets get an in-place dialog; other devices start HelpViewScreen and pass the page
			// name in the "fileName" extra.
			if (LandingScreenPhoneActivity.isTablet(getActivity())) {
				showHelpPopUp();
			} else {
				Bundle bundle = new Bundle();
				// pass values next activity
				bundle.putString("fileName", "Info_size_guide.html");
				Intent intent = new Intent(getActivity(), HelpViewScreen.class);
				intent.putExtras(bundle);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(intent);
			}
		}
	}

	private void showHelpPopUp() {
		// Clears references left by an earlier popup so that none of them point at views from an
		// old dialog.
		helpDialog = null;
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;
		helpDialog = new Dialog(getActivity());

		DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
		int height = displayMetrics.heightPixels;
		int width = displayMetrics.widthPixels;
		// The no-title feature has to be requested before setContentView, or the dialog window
		// rejects it.
		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null));
		helpDialog.setCancelable(true);
		// The dialog is sized to 55% of the screen width and 60% of its height; on a 1280x800
		// screen that is 704x480 pixels.
		helpDialog.getWindow().setLayout((int) (width * .55), (int) (height * .6));
		helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		// Place the popup below the top bar, aligned with the info button
		WindowManager.LayoutParams winManager = helpDialog.getWindow().getAttributes();
		// With LEFT|TOP gravity, x and y count from the top-left of the screen, so the popup
		// starts just below topLayout and 8 pixels right of the info button's left edge.
		winManager.gravity = Gravity.LEFT | Gravity.TOP;
		winManager.y = topLayout.getHeight();
		winManager.x = mTopInfoBtn.getLeft() + 8;
		helpDialog.getWindow().setAttributes(winManager);
		int popupX = winManager.x;

		// A transparent window background lets the layout's own background set the popup's shape.
		helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog.findViewById(R.id.progressIcon);
		initHelpView();
		startWebView("Info_size_guide.html");

		helpDialog.show();
	}

	private void startWebView(String fileName) {
		// The path is the folder for the device locale with the page name added, so the same page
		// name loads the matching language version.
		String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale() + fileName;
		mMainWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// The spinner stays visible from the start of each page load until onPageFinished
				// hides it.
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

	private void initAllHelpTopic() {
		// Replaces the dialog content with the topic-list layout, so the web view and progress bar
		// found earlier are no longer shown.
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.all_help_topics_screen_center, null));
		TextView mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
	}

	private void initHelpView() {
		// Inflates a fresh web page layout, so mMainWebView and progressDialog must be looked up
		// again before startWebView uses them.
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null));
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog.findViewById(R.id.progressIcon);
		TextView mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);

		TextView mAllHelpTopicsText = (TextView) helpDialog.findViewById(R.id.allHelpTopicsTitle);
		mAllHelpTopicsText.setTypeface(tfLight);
		mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mAllHelpTopicsText.setText(R.string.see_all_help_topics);

		RelativeLayout mAllHelpTopics = (RelativeLayout) helpDialog.findViewById(R.id.allHelpTopics);
		mAllHelpTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				initAllHelpTopic();
				// The fetched list is kept in lstInfo because onItemClick looks up the tapped
				// row's file name by its position.
				lstInfo = mPregDataManager.getAllHelpTopicsList();
				HelpTopicListTabAdapter mAdapter = new HelpTopicListTabAdapter(getActivity(), lstInfo);
				helpListView = (ListView) helpDialog.findViewById(R.id.help_topics_list);
				helpListView.setAdapter(mAdapter);
				helpListView.setOnItemClickListener(SizeGuideScreen.this);
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// The file name is read before lstInfo is set to null; reversing this order would throw on
		// the null list.
		String fileName = lstInfo.get(position).getFileName();
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;
		// Switches the dialog back to the web page layout and binds new view references, then
		// loads the chosen topic page.
		initHelpView();
		startWebView(fileName);
	}
}
