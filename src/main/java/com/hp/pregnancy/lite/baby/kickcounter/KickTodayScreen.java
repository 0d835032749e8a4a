/*
 * Shows the kick entries of one kick-counter session, whose id and start time arrive as fragment
 * arguments, in a swipeable list with a heading that says "today" or the session's day and month.
 * The list is loaded from the data manager once, when the view is built. A swiped row leaves the
 * list at once, but its database row is removed only when the undo snackbar closes without its
 * action. The share button offers mail, which builds an HTML summary of the session, or Facebook,
 * which overlays a summary fragment, captures it on a background thread and publishes the image.
 * The info button opens help in a popup web view on tablets or in a separate activity on phones.
 */
package com.hp.pregnancy.lite.baby.kickcounter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.adapter.KicksTodayAdapter;
import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.KickDao;
import com.hp.pregnancy.dao.KickTodayDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.HelpViewScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.ShareFBKickCounter;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.FacebookShareUtils;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperAdapter;
import com.hp.pregnancy.util.dragdrop_utils.SimpleItemTouchHelperCallback;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class KickTodayScreen extends PregnancyFragment implements
		PregnancyAppConstants, OnItemClickListener, ItemTouchHelperAdapter
{
	private TextView mElapsedText, mTimeText, mKickText, mTopHeadingText;
	private ImageView mShareBtn;
	private PregnancyAppDataManager mDataManager;
	private PregnancyAppSharedPrefs mAppPrefs;
	private KicksTodayAdapter mAdapter;
	private RecyclerView mTodayList;
	private int mSessionId;
	private String mDateText;
	private View mMainView;
	private ImageView mBackView, progressDialog;;
	private RelativeLayout topLayout;
	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions;
	private ImageView mTopInfoBtn;
	private WebView mMainWebView;
	private ListView helpListView;
	private Dialog helpDialog;
	private ArrayList<Info> lstInfo;
	private Fragment parentFragment;
	private Typeface tfLight;
	/**
	 * Backs the adapter directly, so removing or reinserting items here changes what the list
	 * shows once the adapter is notified.
	 */
	private ArrayList<KickTodayDao> mKicksTodayList;
	private FacebookShareUtils mfacFacebookShareUtils;
	private SimpleItemTouchHelperCallback callback;
	private ItemTouchHelper mItemTouchHelper;
	/**
	 * Holds the single swiped kick awaiting undo or database removal; swiping is disabled while it
	 * is pending, so a second swipe cannot overwrite it.
	 */
	private KickTodayDao mLastDeleted;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Reports the screen name on every resume, including returns from the help activity or the
		// share screens.
		AnalyticsManager.setScreen("Kick Counter");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{

		Context contextThemeWrapper = new ContextThemeWrapper(getActivity(),
				R.style.appcompat_theme);

		mMainView = inflater
				.cloneInContext(contextThemeWrapper).inflate(
						R.layout.kick_today_screen, container, false);

		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
		mDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
		mfacFacebookShareUtils = new FacebookShareUtils(container.getContext());
		Bundle bundle = getArguments();
		// The arguments bundle must be present: "id" selects the session (0 if missing) and "dt"
		// holds its start time as epoch seconds in string form, parsed later in initUI.
		mSessionId = bundle.getInt("id", 0);
		mDateText = bundle.getString("dt");

		// Must run after the data manager and session id are set, because initUI loads the kick
		// list with them.
		initUI();

		// On tablets this fragment is nested, so the share fragment is added through the parent's
		// fragment manager; on phones this fragment's own manager is used.
		if (LandingScreenPhoneActivity.isTablet(getActivity()))
		{
			parentFragment = getParentFragment();
		}
		else
		{
			parentFragment = this;
		}

		return mMainView;
	}

	private void initUI()
	{

		topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);

		imageLoader = ((PregnancyAppDelegate) getActivity()
				.getApplicationContext()).getImageLoader();
		imageOptions = ((PregnancyAppDelegate) getActivity()
				.getApplicationContext()).getImageOptions();

		// Loaded once per view creation; later deletes and undos edit this list in memory instead
		// of reloading it.
		mKicksTodayList = mDataManager.getAllKickTodayHistory(mSessionId);

		

		Calendar c = Calendar.getInstance();
		// The stored time is in seconds, so it is multiplied by 1000 for Calendar.
		c.setTimeInMillis(Long.parseLong(mDateText) * 1000);
		SimpleDateFormat fmt = new SimpleDateFormat("dd MMM",
				Locale.getDefault());

		mTopHeadingText = (TextView) mMainView.findViewById(R.id.topHeading);
		mTopHeadingText.setTypeface(tfLight);
		mTopHeadingText.setPaintFlags(mTopHeadingText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		// A session started today reads "<kick text> <today>"; any other day shows its day and
		// month, for example "<kick text> 05 Mar".
		if (isDayToday(Long.parseLong(mDateText) * 1000))
		{

			mTopHeadingText.setText(getResources().getString(R.string.kicktext)
					+ " " + getResources().getString(R.string.today));
		}
		else
		{
			mTopHeadingText.setText(getResources().getString(R.string.kicktext)
					+ " " + fmt.format(c.getTime()));
		}

		mBackView = (ImageView) mMainView.findViewById(R.id.imgBack);
		if (!LandingScreenPhoneActivity.isTablet(getActivity()))
		{
			imageLoader.displayImage(
					getString(R.string.drawable_path)
							+ "2130837606",
					mBackView, imageOptions);
		}

		mKickText = (TextView) mMainView.findViewById(R.id.kickText);
		mKickText.setTypeface(tfLight);
		mKickText.setPaintFlags(mKickText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mTimeText = (TextView) mMainView.findViewById(R.id.time);
		mTimeText.setTypeface(tfLight);
		mTimeText.setPaintFlags(mTimeText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mElapsedText = (TextView) mMainView.findViewById(R.id.elapsedText);
		mElapsedText.setTypeface(tfLight);
		mElapsedText.setPaintFlags(mElapsedText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mTopInfoBtn = (ImageView) mMainView.findViewById(R.id.topInfoBtn);
		// The fragment itself handles clicks for both the info and share buttons in onClick.
		mTopInfoBtn.setOnClickListener(this);

		mShareBtn = (ImageView) mMainView.findViewById(R.id.shareBtn);
		mShareBtn.setOnClickListener(this);

		mTodayList = (RecyclerView) mMainView.findViewById(R.id.kicksTodayList);
		mTodayList.setLayoutManager(new LinearLayoutManager(getActivity()));

		mAdapter = new KicksTodayAdapter(getActivity(),mKicksTodayList);

		// The touch callback and helper are created only on the first view creation and kept
		// across later ones; only the attach to the new RecyclerView is repeated.
		if(callback==null)
		{
			callback = new SimpleItemTouchHelperCallback(this);
		}
		// Rows can only be swiped; long-press dragging is off, and onItemMove refuses moves
		// anyway.
		callback.setLongPressDragEnabled(false);
		if(mItemTouchHelper==null)
		{
			mItemTouchHelper = new ItemTouchHelper(callback);
		}
		mItemTouchHelper.attachToRecyclerView(mTodayList);
		mTodayList.setAdapter(mAdapter);

	}

	/**
	 * Compares day-and-month strings of the given time and the current time, so 05 Mar of any year
	 * equals 05 Mar of this year.
	 */
	private boolean isDayToday(long timeinmillis)
	{

		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(timeinmillis);
		SimpleDateFormat fmt = new SimpleDateFormat("dd MMM",
				Locale.getDefault());

		Calendar c1 = Calendar.getInstance();
		c1.setTimeInMillis(System.currentTimeMillis());
		SimpleDateFormat df = new SimpleDateFormat("dd MMM", Locale.getDefault());

		if (((fmt.format(c.getTime())).equals(df.format(c1.getTime()))))
		{

			return true;
		}
		else
		{
			return false;
		}
	}

	@Override
	public void onClick(View v)
	{
		// Buttons are told apart by reference equality with the stored views.
		if (v == mShareBtn)
		{
			displayDialogWithShareChoice();
		}
		else if (v == (ImageView) mTopInfoBtn)
		{
			if (LandingScreenPhoneActivity.isTablet(getActivity()))
			{
				this.showHelpPopUp();
			}
			else
			{

				Bundle bundle = new Bundle();
				// The phone help activity receives only the file name and loads it itself.
				bundle.putString("filename", "info_kickcounter.html");
				Intent intent = new Intent(getActivity(), HelpViewScreen.class);
				intent.putExtras(bundle);

				// Cleared before leaving for the help activity.
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(intent);

			}

		}
	}

	private void displayDialogWithShareChoice()
	{

		final String[] txtShare;
		ArrayAdapter<String> adapter;
		ListView listOptions;
		// creating custom dialog
		
		txtShare = getResources().getStringArray(R.array.shareOptions);
		adapter = new ArrayAdapter<String>(getActivity(),R.layout.alert_dialog_list_row,txtShare);

		listOptions = new ListView(getActivity());
		// set layout pamams for listview
		listOptions
				.setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// setting adapter to listview
		listOptions.setAdapter(adapter);
		
		// The shared dialog helper is given the list as its content and a cancel button that just
		// dismisses it.
		AlertDialogStub.getAlertDialog(getActivity(),
				getResources().getString(R.string.shareDialogTitle),
				listOptions, getResources().getString(R.string.backCancel),
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						AlertDialogStub.dismiss();
					}
				});

		// set click listener for listview items
		listOptions.setOnItemClickListener(new OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id)
			{
				switch (position)
				{
				// Position 0 is the mail option and position 1 Facebook, matching the order of the
				// shareOptions array.
				case 0:
					// Mail is used only when the mail app is both installed and enabled; otherwise
					// the chooser closes and a missing-account dialog appears.
					if(mfacFacebookShareUtils.isGmailPresent() && mfacFacebookShareUtils.isGmailAppEnabled(getActivity()))
					{
						shareGmailData();
						AlertDialogStub.dismiss();
					}
					else
					{
						AlertDialogStub.dismiss();
						mfacFacebookShareUtils.displayAccountMissingDialog("Gmail");
					}

					break;
				case 1:
					// Facebook sharing needs a network connection first, then the Facebook app;
					// each failure closes the chooser before showing its alert.
					if (PregnancyAppDelegate.isNetworkAvailable(null))
					{
						if (mfacFacebookShareUtils.isFacebookPresent())
						{
							displayShareFBScreen();
							AlertDialogStub.dismiss();
						}
						else
						{
							AlertDialogStub.dismiss();
							mfacFacebookShareUtils.displayAccountMissingDialog("Facebook");
						}
					}
					else
					{
						AlertDialogStub.dismiss();
						PregnancyAppUtils.showNetworkAlertDialog(getActivity());
					}
					break;

				default:
					break;
				}

			}
		});
		AlertDialogStub.show();

	}

	
	/**
	 * Reads the session and its kicks fresh from the database rather than using the on-screen
	 * list, so a kick removed but still undoable is included.
	 */
	public void shareGmailData()
	{

		KickDao k = mDataManager.getKickSession(mSessionId);
		ArrayList<KickTodayDao> list = mDataManager.getAllKickTodayHistory(mSessionId);
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		// The intent is addressed to the mail app package only, so the send fails rather than
		// offering other apps.
		shareIntent.setType("plain/text");
		shareIntent.setPackage("com.google.android.gm");

		Calendar ct = Calendar.getInstance();
		ct.setTimeInMillis(Long.parseLong(k.getStartTime()) * 1000);
		SimpleDateFormat fmt = new SimpleDateFormat("dd MMM yy",
				Locale.getDefault());
		SimpleDateFormat fmt1 = new SimpleDateFormat("hh:mm:ss a",
				Locale.getDefault());

		shareIntent
				.putExtra(
						Intent.EXTRA_SUBJECT,
						getResources().getString(R.string.kickTodayMsgTitle)
								+ " " + fmt.format(ct.getTime()));

		StringBuilder build = new StringBuilder();
		build.append(getResources().getString(R.string.kickTodaytopTitle) + " "
				+ fmt.format(ct.getTime()) + "<br/><br/>");
		build.append(getResources().getString(R.string.startTimeText) + " "
				+ fmt1.format(ct.getTime()) + "<br/>");

		// A duration of -1 marks a session still running, shown as the "active" text instead of a
		// number.
		if (k.getDuration() == -1)
		{
			build.append(getResources().getString(R.string.durationTimeText)
					+ " " + getResources().getString(R.string.active) + "<br/><br/>");
		}
		else
		{
			build.append(getResources().getString(R.string.durationTimeText)
					+ " " + k.getDuration() + "<br><br/>");
		}

		// Kick numbers count down from the list size, for example with three kicks the first entry
		// is number 3 and the last number 1.
		for (int i = 0; i < list.size(); i++)
		{
			KickTodayDao k1 = list.get(i);
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(Long.parseLong(k1.getKickMoment()) * 1000);
			SimpleDateFormat date = new SimpleDateFormat("hh:mm:ss a", Locale.getDefault());

			// Each elapsed time is stored as a string of whole seconds and formatted by the
			// utility before being added.
			String elapsedTime = PregnancyAppUtils.calculateElapsedTime(Integer
					.parseInt(k1.getElapsedTime()));

			build.append("<b>"
					+ getResources().getString(R.string.kicknumber)
					+ "</b> = "
					+ (list.size() - i)
					+ ",<br><b>"
					+ getResources().getString(R.string.kickmoment)
					+ "</b> = "
					+ DateTimeUtils
							.getDateTimeFromCalender(c, "hh:mm:ss a")
					+ ",<br><b>"
					+ getResources().getString(R.string.elapsedTimetext)
					+ "</b> = " + elapsedTime + "<br><br>");
		}

		build.append("<br><br>"
				+ getResources()
						.getString(
								R.string.bottomText,
								"<a href=\"https://play.google.com/store/apps/details?id=com.hp.pregnancy.lite\">",
								"</a>",
								"<a href=\"http://www.app-maker.example/\">",
								"</a>"));

		// The assembled markup is converted with Html.fromHtml so the mail body carries bold
		// labels and line breaks as styled text.
		shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(build.toString()));
		startActivity(shareIntent);

	}
	
	private void showHelpPopUp()
	{

		((PregnancyActivity) getActivity()).showHelpPopUp(mDataManager,
				topLayout, mTopInfoBtn, this);
		mMainWebView = ((PregnancyActivity) getActivity()).mMainWebView;
		progressDialog = ((PregnancyActivity) getActivity()).progressDialog;
		startWebView("info_kickcounter.html");
	}

	// To display the HTML file content in the help web view
	private void startWebView(String fileName)
	{

		// The help file is looked up in a folder chosen by the device locale, so each language has
		// its own copy of the same file name.
		String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale()
				+ fileName;

		{
			((PregnancyActivity) getActivity()).mMainWebView
					.setWebViewClient(new WebViewClient()
					{

						@Override
						public boolean shouldOverrideUrlLoading(WebView view,
								String url)
						{
							// Links clicked inside the help page load in the same web view instead
							// of opening a browser.
							view.loadUrl(url);
							return true;
						}

						// The activity's progress indicator spins while a page loads and is hidden
						// again when loading finishes.
						public void onPageStarted(WebView view, String url,
								Bitmap favicon)
						{

							((PregnancyActivity) getActivity()).progressDialog
									.startAnimation(((PregnancyActivity) getActivity())
											.getRotateAnimation());
							((PregnancyActivity) getActivity()).progressDialog
									.setVisibility(View.VISIBLE);
						}

						public void onPageFinished(WebView view, String url)
						{

							((PregnancyActivity) getActivity()).progressDialog
									.clearAnimation();
							((PregnancyActivity) getActivity()).progressDialog
									.setVisibility(View.GONE);
						}

					});

			((PregnancyActivity) getActivity()).mMainWebView.getSettings()
					.setJavaScriptEnabled(true);
			((PregnancyActivity) getActivity()).mMainWebView.loadUrl(url);
		}
	}

	/**
	 * Called when a topic in the tablet help list is picked: the file name is read before the
	 * activity rebuilds the help view, then the chosen page is loaded.
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3)
	{
		String fileName = ((PregnancyActivity) getActivity()).lstInfo.get(
				position).getFileName();
		// Clears this fragment's references to the old help views before the activity recreates
		// them.
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;
		((PregnancyActivity) getActivity()).initHelpView(this);
		startWebView(fileName);
	}

	private void displayShareFBScreen()
	{
		// Nothing is shared when the session has no kicks.
		if (mKicksTodayList != null && mKicksTodayList.size() > 0)
		{
			KickTodayDao k = mKicksTodayList.get(0);

			final ShareFBKickCounter fb = new ShareFBKickCounter();
			// The elapsed time of the first list entry, in seconds, is split into hours and
			// leftover minutes, for example 3725 seconds gives 1 hour and 2 minutes.
			int duration = Integer.parseInt(k.getElapsedTime());
			int minutes = (duration / 60) % 60;
			int hours = duration / 3600;

			Bundle bundle = new Bundle();
			bundle.putInt("kicks", mKicksTodayList.size());
			bundle.putInt("hours", hours);
			bundle.putInt("mins", minutes);
			fb.setArguments(bundle);
			FragmentTransaction fragTransaction = parentFragment
					.getFragmentManager().beginTransaction();
			// The share fragment is added to the back stack, so Back removes it if the background
			// thread has not yet.
			fragTransaction.add(R.id.realtabcontent, fb);
			fragTransaction.addToBackStack(null);
			fragTransaction.commit();

			Thread t = new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					try
					{

						// give the share fragment time to be drawn before capturing it
						Thread.sleep(3000);
						fb.captureScreenShotAndSave();
						// The path must match where captureScreenShotAndSave writes its image in
						// the app's external cache directory.
						String mPath = getActivity().getExternalCacheDir()+"/PregKickCounter.jpg";
						mfacFacebookShareUtils.publishStoryToFacebook(mPath);
						// The temporary share fragment is removed once the image has been handed
						// to the Facebook helper.
						parentFragment.getFragmentManager().beginTransaction()
								.remove(fb).commit();

					}
					catch (Exception e)
					{

						// Any failure in the capture or publish sequence is only printed, so the
						// share fragment may stay on screen.
						e.printStackTrace();
					}

				}
			});
			t.start();

		}

	}

	@Override
	public boolean onItemMove(int fromPosition, int toPosition) {
		// Returning false refuses every move.
		return false;
	}

	@Override
	public void onItemDismiss(int position) {

	}

	@Override
	public void onItemDelete(int position)
	{
		// Swiping is blocked until the snackbar closes or the user undoes, which keeps a single
		// pending deletion in mLastDeleted.
		callback.setSwipeEnabled(false);
		mLastDeleted = mKicksTodayList.get(position);
		mKicksTodayList.remove(position);
		mAdapter.notifyItemRemoved(position);
		// The database row is not touched here; the snackbar decides later whether to remove it.
		showSnackbar(position);
		// A full refresh after the removal animation lets rows whose content depends on their
		// position redraw.
		mAdapter.notifyDataSetChanged();
	}

	public void showSnackbar(final int position)
	{
		Snackbar snackbar =
				Snackbar.make(mMainView.findViewById(R.id.cl_list_parent), R.string.snackbar_deleted, Snackbar.LENGTH_SHORT)
				.setAction(R.string.snackbar_undo_cap, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						undoDelete(position);
					}
				})
						.setCallback(new Snackbar.Callback(){
							@Override
							public void onDismissed(Snackbar snackbar, int event)
							{
								Log.e("Dismissed","position : "+position);
								// the kick is only removed from the database when the user did not undo
								if(event!=Snackbar.Callback.DISMISS_EVENT_ACTION) {
									mDataManager.removeKickToday(mLastDeleted.getPk());
								}
								super.onDismissed(snackbar, event);
								// Runs after every dismissal, including after an undo, so swiping
								// is always enabled again once the snackbar is gone.
								callback.setSwipeEnabled(true);
							}
						});

		// Reaches into the design library's snackbar layout to force white message text.
		TextView textView = (TextView) snackbar.getView().findViewById(android.support.design.R.id.snackbar_text);
		textView.setTextColor(Color.WHITE);
		snackbar.show();
	}

	private void undoDelete(int position)
	{
		// Puts the kick back at its original position; this relies on no other row having been
		// removed meanwhile, which the disabled swipe ensures.
		mKicksTodayList.add(position, mLastDeleted);
		mAdapter.notifyItemInserted(position);
		mAdapter.notifyDataSetChanged();
		callback.setSwipeEnabled(true);
	}

	@Override
	public void onPause() {
		super.onPause();
		if(callback!=null)
		{
			// Re-enables swiping when the screen is left while a snackbar is still pending, so the
			// list is not stuck unswipeable on return.
			callback.setSwipeEnabled(true);
		}
	}
}
