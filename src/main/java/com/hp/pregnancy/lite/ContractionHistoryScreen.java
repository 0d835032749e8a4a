/*
 * Shows the recorded contractions that the data manager returns. Each row gives a start date and
 * time, a duration and an interval. The user can delete one record by long press, or all records
 * through the trash button. contractionList is shared by the fragment and its inner adapter: every
 * delete reloads it from the data manager and then calls notifyDataSetChanged, so the adapter's
 * count and rows follow the new list. The info button opens help, either as a separate activity on
 * phones or, on tablets, as a floating dialog whose web view can switch to a list of all help
 * topics and back.
 */
package com.hp.pregnancy.lite;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.adapter.HelpTopicListTabAdapter;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.ContractionDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.PregnancyAppDelegate;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * The fragment is its own listener for button clicks, for long clicks on history rows and for item
 * clicks in the tablet help topic list.
 */
public class ContractionHistoryScreen  extends Fragment implements OnClickListener, PregnancyAppConstants,OnItemClickListener,OnItemLongClickListener
{
	
	private View mMainView;
	private Typeface tfLight;
	private PregnancyAppDataManager mDataManager;
	private PregnancyAppSharedPrefs mAppPrefs;
	private TextView mTopHeading;
	private TextView mDateText;
	private TextView mDuration;
	private TextView mInterval;
	private ListView mContractionHistoryList;
	private Button mTrashBtn;
	/**
	 * Backs the inner adapter and the long-click position lookup. Deletes replace it with a fresh
	 * list instead of editing it, so each reassignment must be followed by notifyDataSetChanged.
	 */
	private ArrayList<ContractionDao> contractionList;
	private ContractionHistoryAdapter mContractionHistoryAdapter;
	private ImageLoader mImageLoader;
	private DisplayImageOptions mDisplayImageOptions;

	private ImageView mBackImg;
	
	private Button mInfoBtn;
	
	/**
	 * Help popup state. It is rebuilt on each showHelpPopUp, and the web view, progress bar and
	 * topic list fields point into whichever layout the dialog currently shows.
	 */
	private Dialog helpDialog;
	private WebView mMainWebView;
	private ProgressBar progressDialog;
	private ListView helpListView;
	private ArrayList<Info> lstInfo;
	private RelativeLayout topLayout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(), "More Contraction History Screen");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mMainView = inflater.inflate(R.layout.contraction_history_screen,container, false);
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());

		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
		mDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
		mImageLoader = ((PregnancyAppDelegate)getActivity().getApplicationContext()).getImageLoader();
		mDisplayImageOptions = ((PregnancyAppDelegate) getActivity().getApplicationContext()).getImageOptions();
		// Loaded before initUI because the adapter created there reads contractionList as soon as
		// it is attached to the list view.
		contractionList  = mDataManager.getAllContractionsHistory();

		initUI();
		
		return mMainView;
	}
	
	private void initUI()
	{
		
		topLayout = (RelativeLayout)mMainView.findViewById(R.id.topLayout);
		mInfoBtn = (Button)mMainView.findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);
		
		
		mBackImg = (ImageView)mMainView.findViewById(R.id.backImg);
		// Tablets and phones get different background images, both loaded through the shared image
		// loader with the application's display options.
		if (LandingScreenPhoneActivity.isTablet(getActivity())) {
			mImageLoader.displayImage("drawable://2130837778",
					mBackImg, mDisplayImageOptions);
		} else {
			mImageLoader.displayImage("drawable://2130837781",
					mBackImg, mDisplayImageOptions);
		}
		
		
		mTopHeading = (TextView) mMainView.findViewById(R.id.topHeading);
		mTopHeading.setTypeface(tfLight);
		mTopHeading.setPaintFlags(mTopHeading.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		mDateText = (TextView) mMainView.findViewById(R.id.dateText);
		mDateText.setTypeface(tfLight);
		mDateText.setPaintFlags(mDateText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		mDuration = (TextView) mMainView.findViewById(R.id.duration);
		mDuration.setTypeface(tfLight);
		mDuration.setPaintFlags(mDuration.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		mInterval = (TextView) mMainView.findViewById(R.id.intervalText);
		mInterval.setTypeface(tfLight);
		mInterval.setPaintFlags(
				mInterval.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mContractionHistoryList = (ListView) mMainView.findViewById(R.id.contractionsList);
		// Only long clicks are wired on the history list. onItemClick is registered solely on the
		// help topic list, so it never receives history rows.
		mContractionHistoryList.setOnItemLongClickListener(this);
		
		mTrashBtn = (Button) mMainView.findViewById(R.id.trashBtn);
		mTrashBtn.setOnClickListener(this);
		
		mContractionHistoryAdapter = new ContractionHistoryAdapter(getActivity());
		mContractionHistoryList.setAdapter(mContractionHistoryAdapter);
		
	}
	
	/**
	 * Asks for confirmation. On yes it deletes every record, clears the started flag, reloads and
	 * redraws the list, then shows a success notice. The reload must come before
	 * notifyDataSetChanged, or the adapter would redraw from the old list.
	 */
	private void deleteAllRecordedSessionsDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(
				getActivity());
		builder.setTitle(getResources().getString(R.string.alert));
		builder.setMessage(getResources().getString(R.string.deleteAllContractions));
		builder.setPositiveButton(getResources().getString(R.string.yes),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						mDataManager.deleteAllContractions();
						// commit writes the preference synchronously, so the flag is already false
						// by the time the list is reloaded.
						mAppPrefs.getAppPrefs().edit().putBoolean("isContractionStarted", false).commit();
						contractionList = mDataManager.getAllContractionsHistory();
						mContractionHistoryAdapter.notifyDataSetChanged();
						deleteAllRecordedSessionsSuccessDialog();
					}
				}).setNegativeButton(
				getResources().getString(R.string.no),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int which) {
						dialog.dismiss();
					}
				});
		AlertDialog pregnyDialog = builder.create();
		pregnyDialog.show();
	}
	
	private void deleteAllRecordedSessionsSuccessDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(
				getActivity());
		builder.setTitle(getResources().getString(R.string.alert));
		builder.setMessage(getResources().getString(R.string.deletedAllContractions));
		builder.setPositiveButton(getResources().getString(R.string.ok),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		AlertDialog pregnyDialog = builder.create();
		pregnyDialog.show();
	}

	@Override
	public void onClick(View v) {
		// Views are compared by identity because this single handler serves both the trash button
		// and the info button.
		if(v == mTrashBtn)
		{
			deleteAllRecordedSessionsDialog();
			
		}
		else if(v == mInfoBtn){
			if(((LandingScreenPhoneActivity.isTablet(getActivity())))){
				showHelpPopUp();
			}
			else{

				Bundle b = new Bundle();
				// The phone help screen receives the page to show under the "fileName" extra.
				b.putString("fileName", "Info_contraction_counter.html");

				Intent newIntent2 = new Intent(getActivity(), HelpViewScreen.class);
				newIntent2.putExtras(b);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(newIntent2);
				
			}
		}
	}
	
	
	private void showHelpPopUp() {

		// Drops references from any earlier popup before a new dialog is built.
		helpDialog = null;
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null; 

		helpDialog = new Dialog(getActivity());

		DisplayMetrics displayMetrics = getActivity().getResources()
				.getDisplayMetrics();
		int height = displayMetrics.heightPixels;
		int width = displayMetrics.widthPixels; 

		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(
				R.layout.help_view_screen_center, null));
		helpDialog.setCancelable(true);

		// The popup takes 55% of the screen width and 60% of its height. For example, on a
		// 1280x800 display it is 704x480 pixels.
		helpDialog.getWindow().setLayout((int) (width * 0.55),
				(int) (height * 0.60));
		helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);  
		WindowManager.LayoutParams win_manager = helpDialog.getWindow().getAttributes();  
		// With top-left gravity, x and y are absolute offsets. y is the header bar's height, so
		// the popup sits just below it, and x is the info button's left edge plus 8 pixels.
		win_manager.gravity = Gravity.TOP | Gravity.LEFT;   
		win_manager.y = topLayout.getHeight();   
		win_manager.x =  mInfoBtn.getLeft()+8;   
		helpDialog.getWindow().setAttributes(win_manager);  
		int x = win_manager.x;

		// A transparent window background lets the layout's own shapes show, and clearing
		// FLAG_DIM_BEHIND keeps the screen behind it undimmed.
		helpDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(0x00000000));

		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog
				.findViewById(R.id.progressIcon);
		// initHelpView inflates the content again and looks the web view and progress bar up anew.
		// startWebView must run after it because it uses those fields.
		initHelpView();
		startWebView("Info_contraction_counter.html");
		helpDialog.show();

	}

	@SuppressLint("SetJavaScriptEnabled")
	private void startWebView(String fileName) {
		// The page URL is the locale-specific help folder followed by the file name, such as that
		// folder plus "Info_contraction_counter.html".
		String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale()
				+ fileName;
		mMainWebView.setWebViewClient(new WebViewClient() {
			// Returning true after loading the link in the same view keeps navigation inside the
			// popup instead of handing it to another app.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			public void onPageStarted(WebView view, String url,
					Bitmap favicon) {
				// The spinner shows while a page loads and is hidden again in onPageFinished.
				progressDialog.setVisibility(View.VISIBLE);
			}

			public void onPageFinished(WebView view, String url) {
				progressDialog.setVisibility(View.GONE);
			}
		});
		mMainWebView.getSettings().setJavaScriptEnabled(true);
		mMainWebView.loadUrl(url);
	}
	

	/**
	 * Swaps the dialog content to the topics layout and sets its heading. The caller must then
	 * find and fill help_topics_list itself.
	 */
	private void initAllHelpTopic() {
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(
				R.layout.all_help_topics_screen_center, null));

		TextView mHeadingTxt = (TextView) helpDialog
				.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);

	}
	
	private void initHelpView() {
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(
				R.layout.help_view_screen_center, null));
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog
				.findViewById(R.id.progressIcon);

		TextView mHeadingTxt = (TextView) helpDialog
				.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);

		TextView mAllHelpTopicsText = (TextView) helpDialog
				.findViewById(R.id.allHelpTopicsTitle);
		mAllHelpTopicsText.setTypeface(tfLight);
		mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mAllHelpTopicsText.setText(R.string.see_all_help_topics);

		RelativeLayout mAllHelpTopics = (RelativeLayout) helpDialog
				.findViewById(R.id.allHelpTopics);
		// "See all help topics" swaps the dialog to the topics layout, loads the topic list from
		// the data manager, binds it, and routes row taps to onItemClick.
		mAllHelpTopics.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				initAllHelpTopic();

				lstInfo = mDataManager.getAllHelpTopicsList();

				HelpTopicListTabAdapter mAdapter = new HelpTopicListTabAdapter(
						getActivity(), lstInfo);
				
				helpListView = (ListView) helpDialog
						.findViewById(R.id.help_topics_list);
			
				helpListView.setAdapter(mAdapter);
				helpListView.setOnItemClickListener(ContractionHistoryScreen.this);

			}
		});
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The file name is read before lstInfo is cleared, because the lookup needs the list.
		// initHelpView then puts the web layout back into the same dialog.
		String fileName = lstInfo.get(position).getFileName();
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;

		initHelpView();
		startWebView(fileName);

	}
	
	
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		// A row position is a direct index into contractionList, since the adapter draws from that
		// same list. The record's pk is what gets deleted. Returning false reports the long click
		// as not consumed.
		displayDeleteHistoryDialog(contractionList.get(position).getPk());
		return false;
	}
	
	
	private void displayDeleteHistoryDialog(final int id){
		// The handler ignores which, so picking any entry of the deleteOption array removes the
		// record.
		String []items = getResources().getStringArray(R.array.deleteOption);

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.doYouWantToDelete).setItems(items,new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				
				mDataManager.removeContractionHistory(id);
				contractionList  = mDataManager.getAllContractionsHistory();
				mContractionHistoryAdapter.notifyDataSetChanged();
				// The started flag is cleared only once the last record is gone. Deleting one of
				// several records leaves it as it was.
				if(contractionList.size() == 0)
					mAppPrefs.getAppPrefs().edit().putBoolean("isContractionStarted", false).commit();
			}
		});

		builder.create().show();
	}

	/**
	 * Has no copy of the data. It reads the outer contractionList on every call, so it shows
	 * whatever list the fragment last assigned.
	 */
	public class ContractionHistoryAdapter extends BaseAdapter 
	{
		private LayoutInflater mInflater;
		public Context ctxt;

		public ContractionHistoryAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
			ctxt = context;
		}

	
		/* (non-Javadoc)
		 * @see android.widget.Adapter#getCount()
		 */
		@Override
		public int getCount() {
			// The row count follows the current outer list. After a delete it shrinks once
			// contractionList is reassigned and notifyDataSetChanged runs.
			return contractionList.size();
		}

		
		/* (non-Javadoc)
		 * @see android.widget.Adapter#getItem(int)
		 */
		@Override
		public Object getItem(int position) {
			// Item and id are both the plain position. Callers fetch the record from
			// contractionList by that position.
			return position;
		}

		
		/* (non-Javadoc)
		 * @see android.widget.Adapter#getItemId(int)
		 */
		@Override
		public long getItemId(int position) {
			return position;
		}

	
		/* (non-Javadoc)
		 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			// Inflates a row and sets its typefaces only when there is no recycled view. Recycled
			// rows reuse the holder stored in their tag.
			if (convertView == null) {
				convertView = mInflater
						.inflate(R.layout.contraction_history_list_item, null);
				holder = new ViewHolder();
				
				holder.dateTxt = (TextView) convertView
						.findViewById(R.id.kicks);
				holder.dateTxt.setTypeface(tfLight);
				holder.dateTxt.setPaintFlags(holder.dateTxt
						.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

				holder.durationTxt = (TextView) convertView
						.findViewById(R.id.timedText);
				holder.durationTxt.setTypeface(tfLight);
				holder.durationTxt.setPaintFlags(holder.durationTxt
						.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
				
				holder.resultText = (TextView) convertView
						.findViewById(R.id.etimeText);
				holder.resultText .setTypeface(tfLight);
				holder.resultText .setPaintFlags(holder.resultText .getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// start time is stored in seconds
			Calendar c = Calendar.getInstance();  
			// The stored seconds string is parsed as a long and scaled to milliseconds. For
			// example, "90" becomes 90000 ms. A non-numeric string makes parseLong throw
			// NumberFormatException.
			c.setTimeInMillis(Long.parseLong(contractionList.get(position).getStartTime())*1000L);
			
			// The pattern gives the day, the short month name in the default locale, three spaces
			// and 24-hour time, for example "05 Mar   14:30".
			SimpleDateFormat fmt = new SimpleDateFormat("dd MMM   HH:mm");  
			holder.dateTxt.setText(fmt.format(c.getTime()));
			
			// Duration and interval both go through the same elapsed-time helper, so the two
			// columns share one format.
			holder.durationTxt.setText(PregnancyAppUtils.calculateElapsedTime(contractionList.get(position).getDuration()));
			holder.resultText.setText(PregnancyAppUtils.calculateElapsedTime(contractionList.get(position).getInterval()));
			return convertView;
		}
		
		/**
		 * Caches the three row text views so recycled rows skip findViewById.
		 */
		class ViewHolder {
			
			TextView dateTxt;
			TextView durationTxt;
			TextView resultText;
		}
	}

}
