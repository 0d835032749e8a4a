/*
 * Shows a horizontal cover-flow carousel of numbered cards and returns the card the user picks.
 * The "Type" argument chooses the mode: 1 gives 294 daily cards, any other value gives 42 weekly
 * cards. The "Position" argument gives the first card to select. A tapped card's 1-based number
 * and the type go to the host activity through OnValueSelectedListener, and then the fragment is
 * popped. The info button opens local HTML help: on tablets in a dialog under the top bar, where a
 * "see all help topics" row swaps in a topic list, and on phones by starting HelpViewScreen.
 */
package com.hp.pregnancy.lite;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.Display;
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.technikum.mti.fancycoverflow.FancyCoverFlow;
import at.technikum.mti.fancycoverflow.FancyCoverFlowAdapter;

import com.hp.pregnancy.adapter.HelpTopicListTabAdapter;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

public class CoverFlowScreen extends Fragment implements View.OnClickListener,
		PregnancyAppConstants,AdapterView.OnItemClickListener{
	/**
	 * Daily mode when this equals 1, weekly mode for any other value, including the default 0.
	 */
	private Integer type;
	/**
	 * Card number from the arguments, counted from 1; initUI subtracts one to get the carousel
	 * index.
	 */
	private Integer currentPosition;
	private View mMainView;
	private RelativeLayout topLayout;
	private Typeface tfLight;
	private PregnancyAppDataManager mPregDataManager;
	private Button mInfoBtn;
	/**
	 * The tablet help dialog and the views inside it; these are reassigned whenever the dialog
	 * content is re-inflated.
	 */
	private Dialog helpDialog;
	private WebView mMainWebView;
	private ListView helpListView;
	private ProgressBar progressDialog;
	private ArrayList<Info> lstInfo;
	/**
	 * Set in onAttach from the host activity, so it is non-null once the fragment is attached.
	 */
	private OnValueSelectedListener mOnValueSelected;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(),
				"Baby Week/Daily Browser Screen");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mMainView = inflater.inflate(R.layout.coverflow, container, false);
		Bundle mBundle=getArguments();		
		// getArguments() must return a bundle, or this call throws; a missing key reads as 0.
		type=mBundle.getInt("Type", 0);
		currentPosition=mBundle.getInt("Position", 0);
		initDBDetails();
		// initUI looks views up in mMainView, so the inflate above must happen first.
		initUI();
		return mMainView;
	}

	private void initDBDetails() {
		mPregDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
	}

	public void initUI() {
		topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		mInfoBtn = (Button) mMainView.findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);
		if (isAdded()) {
			FancyCoverFlow fancyCoverFlow = (FancyCoverFlow) mMainView
					.findViewById(R.id.fancyCoverFlow);
			fancyCoverFlow.setReflectionEnabled(false);
			fancyCoverFlow.setAdapter(new ViewGroupExampleAdapter());
			// Converts the 1-based argument to an index: Position 5 selects index 4, whose card
			// shows "5".
			fancyCoverFlow.setSelection(currentPosition-1);
			fancyCoverFlow.setOnItemClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		if (v == mInfoBtn) {
			// Tablets get the anchored dialog; phones get a full help screen whose file depends on
			// type.
			if (LandingScreenPhoneActivity.isTablet(getActivity()))
				showHelpPopUp();
			else {
				if(type==1){
					Bundle extras = new Bundle();
					extras.putString("fileName", "Info_daily.html");
					Intent intent = new Intent(getActivity(),
							HelpViewScreen.class);
					intent.putExtras(extras);
					LandingScreenPhoneActivity.isDbBackupNeeded = false;
					getActivity().startActivity(intent);
				}
				else{
					Bundle extras = new Bundle();
					extras.putString("fileName", "Info_weekly.html");
					Intent intent = new Intent(getActivity(),
							HelpViewScreen.class);
					intent.putExtras(extras);
					LandingScreenPhoneActivity.isDbBackupNeeded = false;
					getActivity().startActivity(intent);
				}
			}
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The carousel and the help topic list both send clicks here, so the source view decides
		// the branch.
		if (parent == helpListView) {
			// The file name is read before lstInfo is cleared just below.
			String fileName = lstInfo.get(position)
					.getFileName();
			// initHelpView re-inflates the dialog content and looks up a new web view and progress
			// bar, so the old references are dropped first.
			mMainWebView = null;
			progressDialog = null;
			helpListView = null;
			lstInfo = null;
			initHelpView();
			startWebView(fileName);
		}
		else
		{
			// Index 9 is reported as 10, matching the number shown on the card.
			mOnValueSelected.onValueSelected(position + 1, type);
			// Pops only while a fragment manager is available, so a detached fragment does not
			// throw here.
			if (getFragmentManager() != null)
				getFragmentManager().popBackStack();
		}
			
	}

	/**
	 * Builds the carousel cards; an item is just its index, and the card's label is derived from
	 * that index.
	 */
	public class ViewGroupExampleAdapter extends FancyCoverFlowAdapter {

		private LayoutInflater inflator;
		/**
		 * Holder of the card being bound, overwritten on each getCoverFlowItem call.
		 */
		private CoverFlowViewHolder coverFlowView = null;

		@Override
		public int getCount() {
			// Daily mode has 294 cards and weekly mode has 42.
			return (type==1)?294:42;
		}

		@Override
		public Integer getItem(int i) {
			return i;
		}

		@Override
		public long getItemId(int i) {
			// Every item gets id 0; the listener uses only the position.
			return 0;
		}

		@Override
		public View getCoverFlowItem(int i, View reuseableView,
				ViewGroup viewGroup) {
			
			// A recycled card already carries its holder as its tag, so only the number needs
			// updating.
			if (reuseableView != null)
				coverFlowView = (CoverFlowViewHolder) reuseableView.getTag();
			else {
				inflator = (LayoutInflater) viewGroup.getContext()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				reuseableView = inflator.inflate(
						R.layout.coverflow_item, viewGroup, false);
				coverFlowView = new CoverFlowViewHolder();
				Display display = ((WindowManager)viewGroup.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
				// Cards are square, at 40% of the screen width: a 1080 px wide display gives 432 x
				// 432 px cards.
				int displayWidth =(int) (display.getWidth()*0.4);
				reuseableView.setLayoutParams(new FancyCoverFlow.LayoutParams(displayWidth,
						displayWidth));
				
				Typeface tfLight = PregnancyConfiguration.getHelviticaLight(viewGroup.getContext());
				coverFlowView.headingText = (TextView) reuseableView
						.findViewById(R.id.topText);
				coverFlowView.headingText.setTypeface(tfLight);
				coverFlowView.headingText.setPaintFlags(coverFlowView.headingText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
				coverFlowView.headingText.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));
				coverFlowView.headingText.setGravity(Gravity.CENTER_HORIZONTAL);
				// The heading depends only on type, which is fixed for this adapter, so it is set
				// once when the card is inflated.
				if(type==1)
					coverFlowView.headingText.setText(getResources().getString(R.string.dailyInfoScreenTitle));
				else
					coverFlowView.headingText.setText(getResources().getString(R.string.weekC));
				
				coverFlowView.dayText = (TextView) reuseableView
						.findViewById(R.id.dayText);
				coverFlowView.dayText.setTypeface(tfLight);
				coverFlowView.dayText.setPaintFlags(coverFlowView.dayText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
				coverFlowView.dayText.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));
				coverFlowView.dayText.setGravity(Gravity.CENTER);
				
				coverFlowView.centerImg = (ImageView) reuseableView
						.findViewById(R.id.coverImg);
				coverFlowView.centerImg.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));
				
				coverFlowView.imgLayout = (RelativeLayout)reuseableView.findViewById(R.id.centerImg);
				
		        reuseableView.setTag(coverFlowView);
			}
			// The only per-position content: index i shows i+1.
			coverFlowView.dayText.setText(String.format("%d",i+1));
			
			return reuseableView;
		}
		
		class CoverFlowViewHolder {
			TextView headingText,dayText;
			ImageView centerImg;
			RelativeLayout imgLayout;
		}
	}
	
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The host activity must implement the listener; otherwise attaching fails with a
			// message naming the activity.
			mOnValueSelected = (OnValueSelectedListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnValueSelectedListener");
		}
	}

	public interface OnValueSelectedListener {
		public void onValueSelected(Integer position, Integer type);
	}
	
	private void showHelpPopUp() {
		// Drops references left over from an earlier dialog before a new one is built.
		helpDialog = null;
		// Listing variables
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;
		helpDialog = new Dialog(getActivity());
		int y = 0, x = 0;
		DisplayMetrics displaymetrics = getActivity().getResources()
				.getDisplayMetrics();
		int height = displaymetrics.heightPixels;
		int width = displaymetrics.widthPixels;
		// The title feature has to be requested before setContentView, or the window throws.
		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View view = inflater.inflate(R.layout.help_view_screen_center,
				null);
		helpDialog.setContentView(view);
		helpDialog.setCancelable(true);
		helpDialog
				.getWindow()
				.setLayout(
						(int) (width * 0.55),
						(int) (height * 0.6));
		helpDialog.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		WindowManager.LayoutParams winManager = helpDialog.getWindow()
				.getAttributes();
		// With top-left gravity, x and y are offsets from the screen's top-left corner: the dialog
		// opens just below the top bar and 8 px right of the info button's left edge.
		winManager.gravity = Gravity.TOP | Gravity.LEFT;
		y = topLayout.getHeight();
		winManager.y = y;
		winManager.x = mInfoBtn.getLeft() + 8;
		helpDialog.getWindow().setAttributes(winManager);
		x = winManager.x;
		helpDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		// initHelpView below sets the same layout again and replaces these references with its own
		// lookups.
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog
				.findViewById(R.id.progressIcon);

		initHelpView();
		if(type==1)
			startWebView("Info_daily.html");
		else
			startWebView("Info_weekly.html");
		helpDialog.show();
	}

	private void startWebView(String fileName) {

		// The page is chosen by joining the locale folder prefix and the file name.
		String url = (PregnancyAppUtils.getFolderAccordingToDeviceLocale() + fileName);
		mMainWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// Reads the progressDialog field when the event fires, so it updates the progress
				// bar from the latest inflation.
				progressDialog.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				progressDialog.setVisibility(View.GONE);
			}
		});
		mMainWebView.getSettings().setJavaScriptEnabled(true);
		mMainWebView.loadUrl(url);
		return;
	}

	/**
	 * Replaces the dialog content with the topic list layout and styles its heading; the caller
	 * fills the list.
	 */
	private void initAllHelpTopic() {
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View view = inflater.inflate(R.layout.all_help_topics_screen_center,
				null);
		helpDialog.setContentView(view);

		TextView mHeadingTxt = (TextView) helpDialog
				.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
	}

	/**
	 * Inflates the help page layout into the existing helpDialog, so a dialog must already exist,
	 * as showHelpPopUp ensures. It refreshes the web view and progress bar references and wires up
	 * the "all topics" row.
	 */
	private void initHelpView() {
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View view = inflater.inflate(R.layout.help_view_screen_center,
				null);
		helpDialog.setContentView(view);
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog
				.findViewById(R.id.progressIcon);

		TextView mHeadingTxt = (TextView) helpDialog
				.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt
				.setText(R.string.information_page_title);

		TextView mAllHelpTopicsText = (TextView) helpDialog
				.findViewById(R.id.allHelpTopicsTitle);
		mAllHelpTopicsText.setTypeface(tfLight);
		mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mAllHelpTopicsText.setText(R.string.see_all_help_topics);

		RelativeLayout mAllHelpTopics = (RelativeLayout) helpDialog
				.findViewById(R.id.allHelpTopics);

		mAllHelpTopics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Must run first so that the list lookup below finds help_topics_list in the new
				// content.
				initAllHelpTopic();
				lstInfo = mPregDataManager.getAllHelpTopicsList();
				HelpTopicListTabAdapter mAdapter = new HelpTopicListTabAdapter(
						getActivity(), lstInfo);
				helpListView = (ListView) helpDialog
						.findViewById(R.id.help_topics_list);
				helpListView.setAdapter(mAdapter);
				// Clicks on a topic come back to onItemClick, which reopens the help page with
				// that topic's file.
				helpListView.setOnItemClickListener(CoverFlowScreen.this);
			}
		});
	}
}
