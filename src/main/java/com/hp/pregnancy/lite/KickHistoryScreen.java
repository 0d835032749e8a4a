/*
 * Shows the saved baby-kick sessions in a list and lets the user open, delete or share them, or
 * read help pages. onCreateView loads every session once into kickHistory, and the inner adapter
 * reads that field on each call, so code that reassigns it must then call notifyDataSetChanged. A
 * tap opens KickTodayScreen for that session, and a long press deletes a finished one. The share
 * button builds an HTML email of all sessions, or adds ShareFBKickCounter, waits, and posts a
 * cropped screenshot. On tablets the info button opens a dialog whose WebView and help list are
 * held in shared fields that are reset before each reuse.
 */
package com.hp.pregnancy.lite;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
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
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.adapter.HelpTopicListTabAdapter;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.KickDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.PregnancyAppDelegate;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class KickHistoryScreen extends Fragment implements AdapterView.OnItemClickListener,PregnancyAppConstants,View.OnClickListener,AdapterView.OnItemLongClickListener{

	/**
	 * Inflated root view; initUI and onItemClick look up child views through it, so it must be set
	 * before they run.
	 */
	private View mMainView;
	private PregnancyAppDataManager mDataManager;
	/**
	 * Sessions shown by the list, filled in onCreateView and replaced after a delete; the adapter,
	 * the click handlers and the Facebook share all index into it.
	 */
	private ArrayList<KickDao> kickHistory;
	private PregnancyAppSharedPrefs mAppPrefs;
	private TextView mDateText,mDuration,mKickResultText,mTopHeading;
	private ListView mKickHistoryList,helpListView;
	private Button mShareBtn,mInfoBtn;
	private Typeface tfLight;
	private KickHistorySessionAdapter mAdapter;
	private DisplayImageOptions imageOptions;
	private ImageLoader imageLoader = null;
	private ImageView mBackView;
	/**
	 * WebView, progress bar, help list and topic list of the tablet help dialog; each re-inflation
	 * of the dialog sets them to null and looks them up again.
	 */
	private WebView mMainWebView;
	private ProgressBar progressDialog;
	private Dialog helpDialog;
	private ArrayList<Info> lstInfo;
	private RelativeLayout topLayout;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Logged here rather than in onCreateView, so it runs once per fragment instance and not
		// each time the view is rebuilt.
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(),"Baby Kick Details Screen");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mMainView = inflater.inflate(R.layout.kick_history_screen, container, false);
		mDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
		// Read once per view creation; sessions added later appear only after the view is
		// recreated or a delete reloads the list.
		kickHistory = mDataManager.getAllKickSessionHistory();
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		initUI();
		return mMainView;
	}

	/**
	 * Binds the header, the list and the buttons, gives each text view the light typeface with
	 * subpixel rendering, and attaches the adapter last, after the listeners are set.
	 */
	private void initUI() {
		topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);
		mInfoBtn = (Button) mMainView.findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);

		imageLoader = ((PregnancyAppDelegate)getActivity().getApplicationContext()).getImageLoader();
		imageOptions = ((PregnancyAppDelegate)getActivity().getApplicationContext()).getImageOptions();
		mBackView = (ImageView) mMainView.findViewById(R.id.backImg);

		// Loads a different background drawable depending on whether the device is a tablet.
		if(LandingScreenPhoneActivity.isTablet(getActivity())){
			imageLoader.displayImage("drawable://2130837520", mBackView, imageOptions);

		}else{
			imageLoader.displayImage("drawable://2130837523", mBackView, imageOptions);

		}
		
		mTopHeading = (TextView)mMainView.findViewById(R.id.topHeading);
		mTopHeading.setTypeface(tfLight);
		mTopHeading.setPaintFlags(mTopHeading.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mDateText = (TextView)mMainView.findViewById(R.id.dateText);
		mDateText.setTypeface(tfLight);
		mDateText.setPaintFlags(mDateText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mDuration = (TextView)mMainView.findViewById(R.id.duration);
		mDuration.setTypeface(tfLight);
		mDuration.setPaintFlags(mDuration.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mKickResultText = (TextView)mMainView.findViewById(R.id.kickResultText);
		mKickResultText.setTypeface(tfLight);
		mKickResultText.setPaintFlags(mKickResultText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mKickHistoryList = (ListView) mMainView.findViewById(R.id.kicksList);
		mKickHistoryList.setOnItemClickListener(this);
		// The fragment itself handles both taps and long presses, and onItemClick also serves the
		// help topic list, telling the two apart by the parent view.
		mKickHistoryList.setOnItemLongClickListener(this);
		
		
		mShareBtn = (Button)mMainView.findViewById(R.id.shareBtn);
		mShareBtn.setOnClickListener(this);
		
		mAdapter = new KickHistorySessionAdapter(getActivity());
		mKickHistoryList.setAdapter(mAdapter);
	}

	
	/**
	 * Handles taps from two lists. If the tap comes from a help topic row, the file name is read
	 * before lstInfo is set to null, and the dialog is then re-inflated back to the WebView layout
	 * to show that page. Otherwise the position indexes kickHistory, and KickTodayScreen opens for
	 * that session.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		if(parent ==  helpListView){
			String fileName = lstInfo.get(position).getFileName();
			mMainWebView=null;
			progressDialog=null;
			helpListView=null;
			lstInfo=null;
			initHelpView();

			startWebView(fileName);
		}else{
			// Positions match kickHistory indexes because the adapter's getCount is
			// kickHistory.size().
			KickDao kick = kickHistory.get(position);
			KickTodayScreen kickTodayScreen = new KickTodayScreen();

			FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();

			// The detail container differs by device: a side pane on tablets, the main tab content
			// on phones.
			if(LandingScreenPhoneActivity.isTablet(getActivity())){
				fragTransaction.replace(R.id.detailFragmentBaby, kickTodayScreen);
			}else{
				fragTransaction.replace(R.id.realtabcontent, kickTodayScreen);
			}
			// Added to the back stack so the back button returns to this list.
			fragTransaction.addToBackStack(null);
			Bundle bundle = new Bundle();
			// KickTodayScreen receives the session id and its raw start-time string, which is in
			// seconds as stored.
			bundle.putInt("id", kick.getId());
			bundle.putString("dt", kick.getStartTime());

			kickTodayScreen.setArguments(bundle);
			fragTransaction.commit();
		}
	}
	/**
	 * Formats both the given time and the current time as day plus short month name, and returns
	 * true only when the two strings are equal.
	 */
	private boolean isDayToday(long timeinmillis) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(timeinmillis);
		SimpleDateFormat fmt = new SimpleDateFormat("dd MMM");
		Calendar c1 = Calendar.getInstance();
		c1.setTimeInMillis(System.currentTimeMillis());
		SimpleDateFormat df = new SimpleDateFormat("dd MMM");
		if(fmt.format(c.getTime()).equals(df.format(c1.getTime()))){
			return true;
		}else{
			return false;
		}
	}

	@Override
	public void onClick(View v) {
		if(v == mShareBtn){
			PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(),"Baby_Kick_Counter_Share");
			// With an empty history there is nothing to share, so the user is shown an alert
			// instead of the choices.
			if(kickHistory.size()>0){
				displayDialogWithShareChoice();
			}else{
				displayNoKicksDialog();
			}

		}else if(v == mInfoBtn){
			if (LandingScreenPhoneActivity.isTablet(getActivity())) {
				showHelpPopUp();
			}else{
				// Phones open help as a full activity, passing the kick counter page name that the
				// tablet popup loads directly.
				Bundle bundle = new Bundle();
				bundle.putString("fileName", "info_kickcounter.html");
				Intent intent = new Intent(getActivity(),HelpViewScreen.class);
				intent.putExtras(bundle);
				// This flag is set to false before each activity this class starts from its own
				// code.
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(intent);
			}
		}
	}

	private void displayNoKicksDialog() {
		AlertDialog.Builder builder  = new AlertDialog.Builder(getActivity());
		builder.setTitle(getResources().getString(R.string.alert));
		builder.setMessage(getResources().getString(R.string.nokickinfo));

		builder.setPositiveButton(getResources().getString(R.string.ok),new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		builder.create().show();
	}

	/**
	 * Item 0 shares by email and item 1 through Facebook; the order must match the shareOptions
	 * string array.
	 */
	private void displayDialogWithShareChoice() {
		// Get a list of alert items from array resource
		String [] coloumns = getResources().getStringArray(R.array.shareOptions);
		//Create a dialog builder
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		//Set dialog title
		builder.setTitle(getResources().getString(R.string.shareDialogTitle))
		.setItems(coloumns, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {

				case 0:
					// Reloads from the database instead of using kickHistory, so the email
					// reflects the current stored data.
					ArrayList<KickDao> list = mDataManager.getAllKickSessionHistory();
					Intent shareIntent = new Intent(Intent.ACTION_VIEW);
					shareIntent.setType("plain/text");
					// Targets one named compose activity; if it is not installed, startActivity
					// below is not guarded here.
					shareIntent.setClassName("com.google.android.gm","com.google.android.gm.ComposeActivityGmail");
					shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.kickHistoryMsgTitle));


					StringBuilder build = new StringBuilder();
					build.append("<b>"+getResources().getString(R.string.kickHistoryMsgTitle)+"</b>"+"<br>"+"<br>");
					for(KickDao k:list){
						Calendar c = Calendar.getInstance();
						// start times are stored in seconds
						c.setTimeInMillis(Long.parseLong(k.getStartTime())*1000);
						SimpleDateFormat fmt = new SimpleDateFormat("dd MMM yy");
						SimpleDateFormat fm = new SimpleDateFormat("hh:mm:ss a");

						String t = "NO";
						// A session counts as successful only at exactly 10 kicks, the same test
						// the adapter uses for its foot icon.
						if(k.getKicks()==10){
							t="YES";
						}
						// A duration of -1 marks a session still in progress, shown as "Active"
						// instead of a number.
						if(k.getDuration()==-1){
							build.append("<b>"+getResources().getString(R.string.date)+"</b> = "+fmt.format(c.getTime())+","+"<br>"+
									"<b>"+getResources().getString(R.string.startTime)+"</b> = "+fm.format(c.getTime())+","+"<br>"+
									"<b>"+getResources().getString(R.string.duration)+"</b> = "+"Active"+","+"<br>"+
									"<b>"+getResources().getString(R.string.kicks)+"</b> = "+k.getKicks()+","+"<br>"+
									"<b>"+getResources().getString(R.string.success)+"</b> = "+t+"<br>"+"<br>");
						}else{
							build.append("<b>"+getResources().getString(R.string.date)+"</b> = "+fmt.format(c.getTime())+","+"<br>"+
									"<b>"+getResources().getString(R.string.startTime)+"</b> = "+fm.format(c.getTime())+","+"<br>"+
									"<b>"+getResources().getString(R.string.duration)+"</b> = "+k.getDuration()+","+"<br>"+
									"<b>"+getResources().getString(R.string.kicks)+"</b> = "+k.getKicks()+","+"<br>"+
									"<b>"+getResources().getString(R.string.success)+"</b> = "+t+"<br>"+"<br>");
						}


					}
					// The closing resource string takes four format arguments: the opening and
					// closing tags of two links.
					build.append("<br>"+"<br>"+getResources().getString(R.string.bottomtext1, "<a href=\"https://play.google.com/store/apps/details?id=com.hp.pregnancy.lite\">", "</a>", "<a href=\"http://www.app-maker.example/\">", "</a>"));
					// Html.fromHtml turns the tags into styled text, so the body is sent as
					// formatted text, not raw HTML.
					shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(build.toString()));

					LandingScreenPhoneActivity.isDbBackupNeeded = false;
					startActivity(shareIntent);
					break;

				case 1:
					PackageManager packageManager = getActivity().getApplicationContext().getPackageManager();
					boolean isFacebookAppPresent;
					try {
						// getPackageInfo throws NameNotFoundException when the package is absent;
						// the flag then stays false and the install prompt is shown.
						packageManager.getPackageInfo("com.facebook.katana", PackageManager.GET_ACTIVITIES);
						isFacebookAppPresent = true;
						displayShareFBScreen();
					} catch (PackageManager.NameNotFoundException e) {
						isFacebookAppPresent = false;
					}
					if(!isFacebookAppPresent){
						displayAccountMissingDialog("Facebook").show();
					}
					break;

				}
			}
		});


		//Create custom dialog button listener for the dialog builder object

		builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();				
			}
		});
		//Create the dialog from the dialog builder
		builder.create().show();
	}

	/**
	 * Builds, but does not show, a dialog offering to open the store page for the named app; the
	 * caller calls show.
	 */
	public AlertDialog displayAccountMissingDialog(final String type) {
		AlertDialog.Builder builder  = new AlertDialog.Builder(getActivity());
		builder.setTitle(type+" not installed");
		builder.setMessage("Please install "+type+" from Google play.");

		builder.setPositiveButton("Install", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				try
				{
					String appName = "";

					// Only "Facebook" and "Twitter" map to package names; any other type leaves
					// appName empty, so the market URI carries no id.
					if(type.equals("Facebook")){
						appName = "com.facebook.katana";
					}else if(type.equals("Twitter")){
						appName = "com.twitter.android";
					}


					LandingScreenPhoneActivity.isDbBackupNeeded = false;
					startActivity(new Intent(Intent.ACTION_VIEW, 
							Uri.parse("market://details?id=" + appName)));
				}
				catch (ActivityNotFoundException anfe)
				{
				}

			}
		});
		builder.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();

			}
		});
		return builder.create();
	}
	
	/**
	 * Clears the previous dialog's view fields, then builds a borderless dialog sized to 55% of
	 * the screen width and 60% of its height. For example, a 1280x800 screen gives 704x480.
	 */
	private void showHelpPopUp() {
		helpDialog = null;
		mMainWebView=null;
		progressDialog=null;
		helpListView=null;
		lstInfo=null;

		helpDialog = new Dialog(getActivity());
		DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
		int height = displayMetrics.heightPixels;
		int width = displayMetrics.widthPixels;
		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null));
		
		helpDialog.setCancelable(true);
		helpDialog.getWindow().setLayout((int)(width * .55), (int)(height * .6));
		helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		WindowManager.LayoutParams winManager = helpDialog.getWindow().getAttributes();
		// Top-left gravity makes x and y absolute offsets, so the popup opens just under the
		// header bar and roughly in line with the info button.
		winManager.gravity = Gravity.TOP | Gravity.LEFT;

     
        // Reads the laid-out height, which is valid because this runs from a button click after
        // the layout has been drawn.
        winManager.y = topLayout.getHeight();
		winManager.x = (mInfoBtn.getLeft() + 8);
		helpDialog.getWindow().setAttributes(winManager);
		int x = winManager.x;
		ColorDrawable winBackground = new ColorDrawable(Color.TRANSPARENT);
		helpDialog.getWindow().setBackgroundDrawable(winBackground);

		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog.findViewById(R.id.progressIcon);
		// initHelpView inflates the layout again and looks up the WebView and progress bar once
		// more, so the lookups just above are replaced.
		initHelpView();
		startWebView("info_kickcounter.html");
		helpDialog.show();
	}

	/**
	 * Swaps the dialog content to the topic list layout; the list itself is filled by the click
	 * listener set up in initHelpView.
	 */
	private void initAllHelpTopic() {
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.all_help_topics_screen_center,null));
		TextView mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
	}

	/**
	 * Builds the page address by putting the locale-specific folder in front of fileName, so the
	 * help language follows the device locale.
	 */
	private void startWebView(String fileName) {
		String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale()+fileName;
		mMainWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// The progress bar is shown while a page loads and hidden when it finishes, for
				// the first page and any link followed.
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

	/**
	 * Re-inflates the WebView layout into the help dialog, replacing whatever was shown, and
	 * rebinds the fields. It also wires the "all topics" row, which switches the dialog to the
	 * topic list and makes this fragment handle taps on it.
	 */
	private void initHelpView() {
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center,null));
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog.findViewById(R.id.progressIcon);
		
		TextView mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);

		TextView mAllHelpTopicsText = (TextView) helpDialog.findViewById(R.id.allHelpTopicsTitle);
		mAllHelpTopicsText.setTypeface(tfLight);
		mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mAllHelpTopicsText.setText(R.string.see_all_help_topics);

		RelativeLayout mAllHelpTopics = (RelativeLayout) helpDialog.findViewById(R.id.allHelpTopics);
		mAllHelpTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				initAllHelpTopic();
				// lstInfo must be filled before the list can be tapped, because onItemClick uses
				// it to find the chosen file name.
				lstInfo = mDataManager.getAllHelpTopicsList();
				HelpTopicListTabAdapter mAdapter = new HelpTopicListTabAdapter(getActivity(), lstInfo);
				helpListView = (ListView) helpDialog.findViewById(R.id.help_topics_list);
				helpListView.setAdapter(mAdapter);
				helpListView.setOnItemClickListener(KickHistoryScreen.this);
			}
		});

	}

	/**
	 * Shares only the first entry of kickHistory. It splits that entry's duration into hours and
	 * the remaining minutes; for example, 3725 gives hours 1 and minutes 2. The fragment is added
	 * over the tab content, and the background thread waits, captures, posts, and removes it.
	 */
	private void displayShareFBScreen() {
		if(kickHistory!=null && kickHistory.size()>0){
			KickDao k = kickHistory.get(0);
			final ShareFBKickCounter fb = new ShareFBKickCounter();
			
			int duration = k.getDuration();
			int minutes = (duration / 60) % 60;
			int hours = duration / 3600;
			Bundle bundle = new Bundle();
			bundle.putInt("kicks", k.getKicks());
			bundle.putInt("hours", hours);
			bundle.putInt("mins", minutes);
			fb.setArguments(bundle);
			FragmentTransaction fts = getFragmentManager().beginTransaction();
			fts.add(R.id.realtabcontent, fb);
			fts.addToBackStack(null);
			fts.commit();

			new Thread(new Runnable() {

				@Override
				public void run() {
					try {
						// The three-second wait gives the added fragment time to lay out before
						// its screenshot is taken.
						Thread.sleep(3000);
						fb.captureScreenShotAndSave();
						publishStory();
						getFragmentManager().beginTransaction().remove(fb).commit();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			}).start();

		}

	}

	/**
	 * Crops the saved screenshot in place and sends it to activities whose class names contain
	 * "facebook". Tablets keep a fixed 550x500 region; phones keep a region as wide as the screen
	 * and 20 pixels taller than that. For example, a 720-pixel-wide screen gives 720x740. Any
	 * exception, including a missing file, is caught and printed.
	 */
	private void publishStory() {
		try {
			Rect rect;
			if(LandingScreenPhoneActivity.isTablet(getActivity())){
				rect = new Rect(0, 0, 550, 500);
			}else{
				rect = new Rect(0, 0, getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().widthPixels+20);
			}

			// Must be the same file that captureScreenShotAndSave writes, since the crop reads it
			// and then overwrites it.
			String mPath = Environment.getExternalStorageDirectory().toString() + "/" + "PregKickCounter.jpg";

			BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(mPath, true);

			Bitmap croppedBitmap = decoder.decodeRegion(rect, null);

			decoder.recycle();

			File imageFile = new File(mPath);

			OutputStream fout = new FileOutputStream(imageFile);
			// The cropped image is written back as JPEG at quality 90, replacing the full
			// screenshot.
			croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);
			fout.flush();
			fout.close();

			Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
			shareIntent.setType("image/*");

			Uri temp = Uri.fromFile(new File(Environment.getExternalStorageDirectory().toString() + "/" + "PregKickCounter.jpg"));
			shareIntent.putExtra(Intent.EXTRA_STREAM,temp);

			List<ResolveInfo> activities;

			//List of applications that can handle our intent
			final PackageManager pm = getActivity().getApplicationContext().getPackageManager(); 
			activities = pm.queryIntentActivities(shareIntent, 0); 

			// Every match found gets startActivity, so more than one matching activity means more
			// than one launch.
			for (final ResolveInfo app : activities) { 
				if ((app.activityInfo.name).contains("facebook")) {
					//Facebook found in the list
					final ActivityInfo activity = app.activityInfo;
					//our target icon in a ComponentName variable
					final ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
					//set our intent to launch only the selected application
					shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
					shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
					shareIntent.setComponent(name);
					LandingScreenPhoneActivity.isDbBackupNeeded = false;
					//start our chosen facebook application
					startActivity(shareIntent);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Only finished sessions, with a duration other than -1, can be deleted. Returning true
	 * consumes the long press so no tap follows it, while false on an active session lets normal
	 * handling go on.
	 */
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,int position, long id) {
		boolean success = false;
		if( kickHistory.get(position).getDuration()!=-1){
			displayDeleteHistoryDialog(kickHistory.get(position).getId());
			success = true;
		}
		return success;
	}

	/**
	 * Any option in the list deletes the session, because the chosen index is not checked. The
	 * list is then reloaded from the database into kickHistory, and the adapter is told to redraw
	 * from it.
	 */
	private void displayDeleteHistoryDialog(final int id) {
		// Get a list of alert items from array resource
		String [] deleteOptions = getResources().getStringArray(R.array.deleteOption);
		//Create a dialog builder
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		//Set dialog title
		builder.setTitle(R.string.doYouWantToDelete)
		.setItems(deleteOptions, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				mDataManager.removeKickHistory(id);
				kickHistory = mDataManager.getAllKickSessionHistory();
				mAdapter.notifyDataSetChanged();

			}
		});

		//Create the dialog from the dialog builder
		builder.create().show();
	}	

//#######################==================KickHistorySessionAdapter==================#######################
	public class KickHistorySessionAdapter extends BaseAdapter{

		private LayoutInflater mInflater;
		public Context ctxt;
		
		public KickHistorySessionAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
			ctxt = context;
		}

		@Override
		public int getCount() {
			return kickHistory.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself, not the session; callers index kickHistory directly.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;

			// Rows are recycled: the holder's views and typefaces are set up only when a row is
			// first inflated, then reused from the tag.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.kick_history_listitem, null);

				holder = new ViewHolder();
				holder.dateTxt = (TextView) convertView.findViewById(R.id.date);
				holder.dateTxt.setTypeface(tfLight);
				holder.dateTxt.setPaintFlags(holder.dateTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
				holder.durationTxt = (TextView) convertView.findViewById(R.id.dtext);
				holder.durationTxt.setTypeface(tfLight);
				holder.durationTxt.setPaintFlags(holder.durationTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
				holder.resultText = (TextView) convertView.findViewById(R.id.result);
				holder.resultText.setTypeface(tfLight);
				holder.resultText.setPaintFlags(holder.resultText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
				holder.kickImg = (ImageView) convertView.findViewById(R.id.footImg);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			Calendar c = Calendar.getInstance();
			// Start times are stored in seconds, so they are multiplied by 1000 to get the
			// milliseconds Calendar expects.
			c.setTimeInMillis(Long.parseLong(kickHistory.get(position).getStartTime())*1000);
			SimpleDateFormat fmt = new SimpleDateFormat("dd MMM    HH:mm");
			SimpleDateFormat fmt1 = new SimpleDateFormat("HH:mm");
			// Sessions from today show the localized word for "today" and the time; older ones
			// show day, month and time.
			if(isDayToday(Long.parseLong(kickHistory.get(position).getStartTime())*1000)){
				holder.dateTxt.setText(getResources().getString(R.string.today)+"    "+fmt1.format(c.getTime()));
			}else{
				holder.dateTxt.setText(fmt.format(c.getTime()));
			}

			// "Active" is shown only when the counter is running and this session has duration -1.
			// A -1 session while the counter is stopped falls through to the elapsed-time branch.
			if(mAppPrefs.getAppPrefs().getBoolean("is_kick_counter_started", false) && kickHistory.get(position).getDuration()==-1){
				holder.durationTxt.setText(getResources().getString(R.string.active));
			}else{
				// When the stored duration formats as "00:00", the duration is asked from the
				// database by session id instead.
				if(PregnancyAppUtils.calculateElapsedTime(kickHistory.get(position).getDuration()).equals("00:00")){
					holder.durationTxt.setText(PregnancyAppUtils.calculateElapsedTime(mDataManager.getKickCounterDuration(kickHistory.get(position).getId())));
				}else{
				holder.durationTxt.setText(PregnancyAppUtils.calculateElapsedTime(kickHistory.get(position).getDuration()));
				}
			}
			
			// The kick count is the number of kick records stored for the session, found with one
			// database query for each row drawn, not the session's own kick field.
			int count = mDataManager.getAllKickTodayHistory(kickHistory.get(position).getId()).size();

			holder.resultText.setText(""+count);
		    
			// The foot icon appears at exactly 10 kicks. INVISIBLE rather than GONE keeps the row
			// layout the same either way.
			if(count==10){
			    holder.kickImg.setVisibility(View.VISIBLE);
			}else{
			    holder.kickImg.setVisibility(View.INVISIBLE);
			}
			
			return convertView;
		}

		//############==========================ViewHolder==========================#############
		class ViewHolder {
			TextView dateTxt;
			TextView durationTxt;
			TextView resultText;
			ImageView kickImg;
		}

	}
}
