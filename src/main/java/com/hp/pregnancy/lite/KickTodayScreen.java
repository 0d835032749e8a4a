/*
 * Shows the kicks recorded in one kick-counting session as a list. The session id and start time
 * come from the fragment arguments, and each row can be long-pressed to delete it. onCreateView
 * reads the arguments, then initUI loads the session's kicks into mKicksTodayList. The inner
 * adapter reads that field on every call, so replacing it and calling notifyDataSetChanged
 * refreshes the list. The share button offers an HTML email summary or a Facebook image share,
 * which adds a helper fragment, waits, then crops and sends a saved screenshot. The info button
 * opens a help page in a separate activity on phones, or in an anchored WebView dialog on tablets.
 */
package com.hp.pregnancy.lite;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapRegionDecoder;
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
import com.hp.pregnancy.dao.KickDao;
import com.hp.pregnancy.dao.KickTodayDao;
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

/**
 * Acts as its own listener for three things: onClick tells the share and info buttons apart by
 * identity, onItemClick serves the tablet help topic list, and onItemLongClick serves the kick
 * list.
 */
public class KickTodayScreen extends Fragment implements PregnancyAppConstants, OnClickListener, OnItemClickListener, OnItemLongClickListener {

	private View mMainView;
	
	private TextView mTimeText ,mElapsedText,mKickText;
	private ImageView mBackView;
	/**
	 * Session key from the "id" argument, 0 when absent; it selects both the kick rows and the
	 * session record.
	 */
	private int mSessionId;
	/**
	 * Session date from the "dt" argument as decimal seconds since the epoch; it must be present
	 * and numeric, because initUI parses it with Long.parseLong.
	 */
	private String mDateString;
	private Button mShareBtn,mTopInfoBtn;
	private TextView mTopHeadingText;
	
	
	/**
	 * Kicks of the current session; the adapter, the email share and the delete handler all index
	 * into it, so after a delete it is replaced wholesale.
	 */
	private ArrayList<KickTodayDao> mKicksTodayList;
	private PregnancyAppDataManager mDataManager;
	private ListView mTodayList;
	private KicksTodayAdapter mAdapter;
	private Typeface tfLight;
	
	/**
	 * Help topics shown in the tablet dialog's topic list; onItemClick reads a file name from it
	 * by position before clearing it.
	 */
	private ArrayList<Info> lstInfo;
	private PregnancyAppSharedPrefs mAppPrefs;
	/**
	 * WebView and spinner of the current help dialog content; they are looked up again each time
	 * initHelpView swaps the dialog's layout.
	 */
	private WebView mMainWebView;
	private ProgressBar progressDialog;
	
	private RelativeLayout topLayout;
	private ListView helpListView;
	private Dialog helpDialog;
	
	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions;
	
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Logs the screen name once per fragment creation, not on every view rebuild.
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(),
				"Baby Kick History Screen");

	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		mMainView = inflater.inflate(R.layout.kick_today_screen, container, false);
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());

		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
		mDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
		Bundle bundle=getArguments();
		// getArguments must not be null here, so the fragment has to be created with a Bundle
		// holding at least "dt".
		mSessionId = bundle.getInt("id",0);
		mDateString=bundle.getString("dt");
		initUI();
		return mMainView;
	}

	private void initUI() {
		topLayout = (RelativeLayout)mMainView.findViewById(R.id.topLayout);
		imageLoader= ((PregnancyAppDelegate)getActivity().getApplicationContext()).getImageLoader();
		imageOptions= ((PregnancyAppDelegate)getActivity().getApplicationContext()).getImageOptions();
		// Loaded before the adapter is created, since getCount reads this field as soon as the
		// list is attached.
		mKicksTodayList = mDataManager.getAllKickTodayHistory(mSessionId);
		Calendar c = Calendar.getInstance();
		// Converts seconds to milliseconds, e.g. 1400000000 becomes 1400000000000.
		c.setTimeInMillis(Long.parseLong(mDateString)* 1000);
		SimpleDateFormat dformat=new SimpleDateFormat("dd MMM");

		mTopInfoBtn=(Button)mMainView.findViewById(R.id.topInfoBtn);
		mTopInfoBtn.setOnClickListener(this);
		
		
		
		mTopHeadingText=(TextView)mMainView.findViewById(R.id.topHeading);
		mTopHeadingText.setTypeface(tfLight);
		mTopHeadingText.setPaintFlags(mTopHeadingText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		// Shows the localized "today" word when the session day matches the current day, otherwise
		// the day and abbreviated month, e.g. "05 Mar".
		if(isDayToday(Long.parseLong(mDateString)* 1000))
			mTopHeadingText.setText(getResources().getString(R.string.kicktext)+" "+getResources().getString(R.string.today));
		else
			mTopHeadingText.setText(getResources().getString(R.string.kicktext)+" "+dformat.format(c.getTime()));
		
		
		
		mBackView=(ImageView)mMainView.findViewById(R.id.imgBack);
		if (LandingScreenPhoneActivity.isTablet(getActivity())) {
			imageLoader.displayImage("drawable://"+R.drawable.tabcommon_topbackbtn, mBackView, imageOptions);
        }
        else{
         imageLoader.displayImage("drawable://"+R.drawable.common_topbackbtn, mBackView, imageOptions);	
        }
	
		
		
		
		mKickText=(TextView)mMainView.findViewById(R.id.kickText);
		mKickText.setTypeface(tfLight);
		mKickText.setPaintFlags(mKickText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		mTimeText = (TextView)mMainView.findViewById(R.id.time);
		mTimeText.setTypeface(tfLight);
		mTimeText.setPaintFlags(mTimeText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		
		mElapsedText = (TextView)mMainView.findViewById(R.id.elapsedText);
		mElapsedText.setTypeface(tfLight);
		mElapsedText.setPaintFlags(mElapsedText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		
		mShareBtn = (Button)mMainView.findViewById(R.id.shareBtn);
		mShareBtn.setOnClickListener(this);
		mTodayList = (ListView)mMainView.findViewById(R.id.kicksTodayList);
		// The adapter has no list of its own; it reads mKicksTodayList from the fragment on every
		// call.
		mAdapter = new KicksTodayAdapter(getActivity());
		mTodayList.setAdapter(mAdapter);
		// Only long clicks are wired on the kick list; a plain tap on a row does nothing.
		mTodayList.setOnItemLongClickListener(this);
		
	}
	
	
	
	/**
	 * Formats both the given instant and the current time as "dd MMM" in the default locale and
	 * compares the strings, so the result depends on day and month text only.
	 */
	private boolean isDayToday(long timeinmillis) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(timeinmillis);
		SimpleDateFormat dformat=new SimpleDateFormat("dd MMM");
		Calendar today = Calendar.getInstance();
		today.setTimeInMillis(System.currentTimeMillis());
		SimpleDateFormat todayFormat = new SimpleDateFormat("dd MMM");
		
		
		return dformat.format(c.getTime()).equals(todayFormat.format(today.getTime()));		
	}



	@Override
	public void onClick(View v) {
					
		if(v == mShareBtn)
		{
			displayDialogWithShareChoice();
		}
		else if(v == mTopInfoBtn){
			// Tablets get the in-place popup; phones open HelpViewScreen, passing the page name
			// under the "fileName" extra.
			if (LandingScreenPhoneActivity.isTablet(getActivity())) 
				showHelpPopUp();
			else{
				Bundle bundle = new Bundle();
				bundle.putString("fileName", "Info_daily.html");
				Intent intent = new Intent(getActivity(), HelpViewScreen.class);
				intent.putExtras(bundle);
				// The static isDbBackupNeeded flag is cleared before leaving for another activity,
				// as the other launches in this class also do.
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
			 getActivity().startActivity(intent);
			}
		}

	}




	/**
	 * Shows the shareOptions string array; position 0 is handled as email and 1 as Facebook, and
	 * any other position does nothing.
	 */
	private void displayDialogWithShareChoice()
	{
		String []shareOptions = getResources().getStringArray(R.array.shareOptions);
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getResources().getString(R.string.shareDialogTitle))
		.setItems(shareOptions, new DialogInterface.OnClickListener() {

			@SuppressLint("DefaultLocale")
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				switch (which)
				{
					case 0:
						// Re-reads the session record and its kicks from the data manager rather
						// than reusing the screen's list.
						KickDao k = mDataManager.getKickSession(mSessionId);
						ArrayList<KickTodayDao> list = mDataManager.getAllKickTodayHistory(mSessionId);
			
						// Addressed explicitly to the Gmail compose activity, so the chooser is
						// not shown and no other mail app receives it.
						Intent shareIntent = new Intent(Intent.ACTION_VIEW);
						shareIntent.setType("plain/text");
						shareIntent.setClassName("com.google.android.gm","com.google.android.gm.ComposeActivityGmail");
						Calendar ct = Calendar.getInstance();
						// The session start time is parsed as milliseconds directly, unlike the
						// kick moments and the "dt" argument, which are seconds multiplied by
						// 1000.
						ct.setTimeInMillis(Long.parseLong(k.getStartTime()));
						SimpleDateFormat fmt = new SimpleDateFormat("dd MMM yy");
						SimpleDateFormat fmt1 = new SimpleDateFormat("hh:mm:ss a");
						shareIntent.putExtra(Intent.EXTRA_SUBJECT,getResources().getString(R.string.kickTodayMsgTitle) + " "+fmt.format(ct.getTime()));
						StringBuilder build = new StringBuilder();
						build.append(getResources().getString(R.string.kickTodaytopTitle) + " " + fmt.format(ct.getTime()) + "<br/><br/>");
						build.append(getResources().getString(R.string.startTimeText) + " "+fmt1.format(ct.getTime()) +"<br/>");
			
						// A duration of -1 marks a session still running, shown as "Active"
						// instead of a number.
						if(k.getDuration() == -1)
							build.append(getResources().getString(R.string.durationTimeText) + " "+"Active" + "<br/><br/>");
						else
							build.append(getResources().getString(R.string.durationTimeText) + " "+k.getDuration() + "<br><br/>");
			
						// Each kick adds three bold-labelled lines; its number counts down from
						// the list size, so with 4 kicks, indexes 0 to 3 get 4, 3, 2, 1.
						for(int i=0;i < list.size();i++){
							KickTodayDao kickToday = list.get(i);
							Calendar c = Calendar.getInstance();
							c.setTimeInMillis( Long.parseLong(kickToday.getKickMoment()) * 1000);
							SimpleDateFormat momentFormat = new SimpleDateFormat("hh:mm:ss a");
							String elapsedTime= PregnancyAppUtils.calculateElapsedTime(Integer.parseInt(mKicksTodayList.get(i).getElapsedTime()));
			
							build.append("<b>"+getResources().getString(R.string.kicknumber)+ "</b> = " + (list.size() - i) + ",<br>"+"<b>"+getResources().getString(R.string.kickmoment)+"</b> = "+momentFormat.format(c.getTime()) + ",<br>"+"<b>"+getResources().getString(R.string.elapsedTimetext)+"</b> = "+elapsedTime +"<br><br>");
			
						}
							// The bottomText string resource takes the opening and closing anchor
							// tags as format arguments, so links wrap the words chosen by the
							// translation.
							build.append("<br><br>"
									+getResources().getString(
							R.string.bottomText,
							"<a href=\"https://play.google.com/store/apps/details?id=com.hp.pregnancy.lite\">",
							"</a>",
							"<a href=\"http://www.appmaker.example/\">","</a>"));
						// Html.fromHtml turns the markup into a Spanned, so the body carries bold
						// text and links instead of raw tags.
						shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(build
											.toString()));
			
								startActivity(shareIntent);
								break;
					case 1:
						// getPackageInfo throws NameNotFoundException when the package is absent;
						// that leaves the flag false and shows the install prompt instead.
						PackageManager pm = getActivity().getApplicationContext().getPackageManager();
						boolean isFacebookAppPresent = false;
						try  
						{
							pm.getPackageInfo("com.facebook.katana", PackageManager.GET_ACTIVITIES);
							isFacebookAppPresent = true;
							displayShareFBScreen();
			
						}  
						catch (NameNotFoundException ne)   
						{  
							
						}
						if(!isFacebookAppPresent)
						{
							displayAccountMissingDialog("Facebook").show();        
						}
						break;
			
				}
		
		}
		});
		builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				dialog.dismiss();
			}
		});
		AlertDialog d = builder.create();
		d.show();
	}

	/**
	 * Builds but does not show the dialog; the caller calls show. Install maps "Facebook" and
	 * "Twitter" to their package names and opens a market: URI, and ActivityNotFoundException is
	 * ignored when no store app handles it.
	 */
	public AlertDialog displayAccountMissingDialog(final String type)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(type + " not installed");
		builder.setMessage("Please install "+type+" from Google play."); 
		builder.setPositiveButton("Install", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				try
				{
					String appName = "";                           
					if(type.equals("Facebook"))
						appName = "com.facebook.katana";
					else if(type.equals("Twitter"))
						appName = "com.twitter.android";
					LandingScreenPhoneActivity.isDbBackupNeeded = false;
							startActivity(new Intent(Intent.ACTION_VIEW,
							        Uri.parse("market://details?id=" + appName)));
				}
				catch (ActivityNotFoundException anfe) {
				}
			}
		});
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.dismiss();
			}
		});
		return builder.create();
	}


	/**
	 * Tablet help popup sized to 55% by 60% of the screen, e.g. 1280x800 gives 704x480. Gravity is
	 * top-left, with y at the top bar's height and x at the info button's left edge plus 8 px, so
	 * it drops just below the button. The background is transparent and nothing behind it is
	 * dimmed.
	 */
	private void showHelpPopUp()
	{
		helpDialog = null;
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;
		
		helpDialog = new Dialog(getActivity());


		DisplayMetrics displayMetrics = (getActivity().getResources()).getDisplayMetrics();
		int height = displayMetrics.heightPixels;
		int width = displayMetrics.widthPixels;
		
		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		helpDialog.setContentView(LayoutInflater.from(getActivity())
				.inflate(R.layout.help_view_screen_center, null));

		helpDialog.setCancelable(true);
		helpDialog.getWindow().setLayout((int)(width * 0.55), (int)(height * 0.6));
				
		helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		
		WindowManager.LayoutParams winManager = helpDialog.getWindow().getAttributes();
		winManager.gravity = Gravity.TOP | Gravity.LEFT;
		// getHeight and getLeft are layout results, so they are 0 until the views have been
		// measured and placed.
		winManager.y = topLayout.getHeight();
		winManager.x = mTopInfoBtn.getLeft() + 8;
		
		
		helpDialog.getWindow().setAttributes(winManager);
		int x = winManager.x;
		
		helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
				android.graphics.Color.TRANSPARENT));
		
		
		// These lookups are replaced right away, since initHelpView inflates a fresh layout and
		// finds its own WebView and spinner.
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog.findViewById(R.id.progressIcon);
		
		// Must run before startWebView, which uses the mMainWebView and progressDialog fields that
		// initHelpView sets.
		initHelpView();
		
		startWebView("Info_daily.html");
		
		helpDialog.show();
		
	}
	
	/**
	 * Loads the locale-specific folder prefix plus fileName. The client keeps link navigation
	 * inside the WebView by loading the URL itself and returning true. It shows the spinner when a
	 * page starts and hides it when it finishes.
	 */
	private void startWebView(String fileName) {
        
        String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale() + fileName;

        mMainWebView.setWebViewClient(new WebViewClient() {
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                progressDialog.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
          //to hide the progress dialog
                progressDialog.setVisibility(View.GONE);
            }

        
         });

     // this will enable the javascript.
        mMainWebView.getSettings().setJavaScriptEnabled(true);

     // this will load the url of the website
        mMainWebView.loadUrl(url);
        	
	}
	
	
	/**
	 * Replaces the dialog content with the topic-list layout and sets its heading; the click
	 * handler in initHelpView fills the list afterwards.
	 */
	private void initAllHelpTopic() {
		
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.all_help_topics_screen_center, null));
		
		TextView mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
		
		
	}
	
/**
 * Puts the help-page layout into the dialog, rebinds the WebView and spinner fields to it, and
 * sets both headings. The "see all" row then switches the same dialog to the topic list.
 */
private void initHelpView() {
		
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null));
		
		
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog.findViewById(R.id.progressIcon);
		
		TextView mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
		
		TextView mAllHelpTopicsText=(TextView)helpDialog.findViewById(R.id.allHelpTopicsTitle);
		mAllHelpTopicsText.setTypeface(tfLight);
		mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mAllHelpTopicsText.setText(R.string.see_all_help_topics);
		
		
		
		RelativeLayout mAllHelpTopics= (RelativeLayout) helpDialog.findViewById(R.id.allHelpTopics);
		mAllHelpTopics.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The layout is swapped first so that findViewById below can find help_topics_list
				// in the new content.
				initAllHelpTopic();
				
				lstInfo = mDataManager.getAllHelpTopicsList();
				

				HelpTopicListTabAdapter mAdapter = new HelpTopicListTabAdapter(getActivity(), lstInfo);

				helpListView = (ListView)helpDialog.findViewById(R.id.help_topics_list);

				helpListView.setAdapter(mAdapter);
				// Topic taps reach this fragment's onItemClick, which reopens the page view for
				// the chosen file.
				helpListView.setOnItemClickListener(KickTodayScreen.this);
				
			}
		});
		
		
		
				
			}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		
		// The file name is read before lstInfo is cleared on the following lines.
		String fileName = lstInfo.get(position).getFileName();
		
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;
		
		// Swaps the dialog back to the page layout, then loads the chosen topic into the new
		// WebView.
		initHelpView();
		
		startWebView(fileName);
		
		
	}
	
	
	/**
	 * Runs only when the session has at least one kick. It takes the elapsed seconds of index 0,
	 * e.g. 3725 gives 3725/3600 = 1 hour and 3725/60 % 60 = 2 minutes. These values go with the
	 * kick count to ShareFBKickCounter, which is added over realtabcontent on the back stack.
	 */
	private void displayShareFBScreen()
	{
		
		if(mKicksTodayList != null && mKicksTodayList.size() > 0){
			KickTodayDao k = mKicksTodayList.get(0);
			final ShareFBKickCounter fb = new ShareFBKickCounter();
			int duration = Integer.parseInt(k.getElapsedTime());			
			int elapsedMinutes = duration / 60 % 60;
			int elapsedHours = duration / 3600;
			Bundle bundle = new Bundle();
			bundle.putInt("kicks", mKicksTodayList.size());
			bundle.putInt("hours", elapsedHours);
			bundle.putInt("mins", elapsedMinutes);
			fb.setArguments(bundle);
			FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
			fragTransaction.add(R.id.realtabcontent, fb);
			fragTransaction.addToBackStack(null);
			fragTransaction.commit();
			
			// A background thread waits 3 seconds so the helper fragment can be drawn, then
			// captures and publishes, then removes the fragment; any exception is only printed.
			new Thread(new Runnable()
			{
				 @Override
				 public void run() 
				 {
					 try
					 {
						 Thread.sleep(3000);
						 fb.captureScreenShotAndSave();
						 publishStory();
						 getFragmentManager().beginTransaction().remove(fb).commit();
						 
						 
					 }
					 catch(Exception e)
					 {
						 e.printStackTrace();
					 }
				 }
			}).start();
				
			
		}
	}
	
	
	
	
	/**
	 * Crops the saved screenshot and hands it to a Facebook share activity. The crop is 550x500 on
	 * tablets; on phones it is screen width by width plus 20, e.g. 720 gives 720x740.
	 */
	private void publishStory() 
	{
		
		
		try
		{
			Rect rect;
			if (LandingScreenPhoneActivity.isTablet(getActivity())) {
				 rect = new Rect(0, 0, 550, 500);
	        }
	        else{
	         rect = new Rect(0, 0, getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().widthPixels  + 20);	
	        }
			
	        
	        // The same external-storage file is read here and then overwritten with the cropped
	        // image.
	        String mPath= Environment.getExternalStorageDirectory().toString() + "/" + "PregKickCounter.jpg";
	        BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(mPath,true);
	        
	        Bitmap croppedBitmap = decoder.decodeRegion(rect, null);
	        decoder.recycle();
	        
	        File imageFile = new File(mPath);
	        OutputStream fout = new FileOutputStream(imageFile);
	        // Re-encodes the crop as JPEG at quality 90 over the original file before it is
	        // shared.
	        croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);
	        fout.flush();
	        fout.close();
	        
			
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("image/*");
			Uri temp = Uri.fromFile(new File(Environment.getExternalStorageDirectory().toString() + "/" + "PregKickCounter.jpg"));
			shareIntent.putExtra(Intent.EXTRA_STREAM, temp);
			PackageManager pm = getActivity().getApplicationContext().getPackageManager();
			List<ResolveInfo> activities = pm.queryIntentActivities(shareIntent, 0);
			
			for(ResolveInfo app: activities)
			{
				if(app.activityInfo.name.contains("facebook"))
				{
					ActivityInfo activity = app.activityInfo;
					
					ComponentName name=new ComponentName(activity.applicationInfo.packageName, activity.name);
					shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
					// Launcher category and new-task flags are added along with the explicit
					// component before the target activity is started.
					shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
					shareIntent.setComponent(name);
					LandingScreenPhoneActivity.isDbBackupNeeded = false;
					startActivity(shareIntent);
				}
			}		
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	
	}

	/**
	 * Opens the delete choice for the row's primary key; returning true consumes the long press.
	 */
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		displayDeleteKickTodayDialog(mKicksTodayList.get(position).getPk());
		return true;
	}
	
	
	/**
	 * Any item picked from the deleteOption list deletes the row. It then lowers the
	 * "kick_counter" preference by one but never below 0, reloads the session's kicks and notifies
	 * the adapter.
	 */
	public void displayDeleteKickTodayDialog(final int pk)
	{
		String []items = getResources().getStringArray(R.array.deleteOption);
		
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.doYouWantToDelete).setItems(items, new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int which) {
		            mDataManager.removeKickToday(pk);
		            int t = mAppPrefs.getAppPrefs().getInt("kick_counter", 0);
		            if(t > 0) t--;
		            mAppPrefs.getAppPrefs().edit().putInt("kick_counter", t).commit();
		            mKicksTodayList = mDataManager.getAllKickTodayHistory(mSessionId);
		            mAdapter.notifyDataSetChanged();
		           }
		    });

		
		AlertDialog d = builder.create();
		d.show();
	}

	/**
	 * Row count and row data come live from the fragment's mKicksTodayList; getItem and getItemId
	 * both return the position, not a kick record.
	 */
	public class KicksTodayAdapter extends BaseAdapter
	{
		private LayoutInflater mInflater;
		public Context ctxt;

		public KicksTodayAdapter(Context context) 
		{
			mInflater = LayoutInflater.from(context);
			ctxt=context;
		}

		@Override
		public int getCount() {
			return mKicksTodayList.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			// Recycled row views reuse their cached holder, so the typeface and paint flags are
			// set only when a row is first inflated.
			ViewHolder holder = null;

			if (convertView == null)
			{
				convertView = mInflater.inflate(R.layout.kick_today_list_item, null);

				holder = new ViewHolder();
				
				
				holder.kick = (TextView) convertView
						.findViewById(R.id.kicks);
				holder.kick.setTypeface(tfLight);
				holder.kick.setPaintFlags(holder.kick.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);

				holder.timeTxt = (TextView) convertView
						.findViewById(R.id.timedText);
				holder.timeTxt.setTypeface(tfLight);
				holder.timeTxt.setPaintFlags(holder.timeTxt.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
				
				holder.elapsedtimeText = (TextView) convertView
						.findViewById(R.id.etimeText);
				holder.elapsedtimeText.setTypeface(tfLight);
				holder.elapsedtimeText.setPaintFlags(holder.elapsedtimeText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);

				convertView.setTag(holder);
			} else 
			{
				holder = (ViewHolder) convertView.getTag();
			}
			Calendar c = Calendar.getInstance();
			// Kick moments are stored in seconds and converted to milliseconds here.
			c.setTimeInMillis(Long.parseLong(mKicksTodayList.get(position).getKickMoment()) * 1000);
			SimpleDateFormat fmt = new SimpleDateFormat("HH:mm:ss a");
			// Row numbers count down from the list size, matching the numbering used in the email
			// share.
			holder.kick.setText(""+(mKicksTodayList.size()-position));
			holder.timeTxt.setText(fmt.format(c.getTime()));
			// Elapsed time is stored as integer seconds and formatted by calculateElapsedTime.
			holder.elapsedtimeText.setText(PregnancyAppUtils.calculateElapsedTime(Integer.parseInt(mKicksTodayList.get(position).getElapsedTime())));

			return convertView;
		}

		/**
		 * Caches a row's three text views in its tag so getView skips findViewById on reuse.
		 */
		class ViewHolder
		{
			TextView kick;
			TextView timeTxt;
			TextView elapsedtimeText;
			

		}
	}



}
