package com.hp.pregnancy.lite;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aress.permission.handler.PermissionResultListener;
import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.share.widget.LikeView;
import com.hp.pregnancy.RemoteConfig.RemoteConfig;
import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PaidContentFragment;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.customviews.CircleImageView;
import com.hp.pregnancy.customviews.TypeWriter;
import com.hp.pregnancy.dao.BabyNamesDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.listeners.DailyBlogResponse;
import com.hp.pregnancy.lite.IAP.UpgradeScreen;
import com.hp.pregnancy.lite.baby.daily.DailyInfoContainerScreen;
import com.hp.pregnancy.lite.baby.images.WeeklyImagesContainerScreen;
import com.hp.pregnancy.lite.baby.size.SizeGuideScreen;
import com.hp.pregnancy.lite.baby.weekly.WeeklyInfoContainerScreen;
import com.hp.pregnancy.lite.me.appointment.MyAppointmentsListScreen;
import com.hp.pregnancy.lite.me.mybelly.MyBellyImageContainer;
import com.hp.pregnancy.lite.me.myweight.MyWeightScreen;
import com.hp.pregnancy.lite.me.todo.ToDoListScreen;
import com.hp.pregnancy.lite.more.babynames.BabyNamesScreen;
import com.hp.pregnancy.lite.more.phone.PhoneScreen;
import com.hp.pregnancy.lite.more.settings.SettingsScreen;
import com.hp.pregnancy.lite.more.settings.pregnancysettings.DueDateSettingScreenFragment;
import com.hp.pregnancy.lite.more.shopping.ShoppingCategoryScreen;
import com.hp.pregnancy.lite_tab.BabyScreenTab;
import com.hp.pregnancy.lite_tab.MeScreenTab;
import com.hp.pregnancy.lite_tab.MoreScreenTab;
import com.hp.pregnancy.model.Coordiantes;
import com.hp.pregnancy.model.Daily;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.model.LineGraph;
import com.hp.pregnancy.model.MyAppointment;
import com.hp.pregnancy.model.MyWeight;
import com.hp.pregnancy.model.Size;
import com.hp.pregnancy.model.ToDo;
import com.hp.pregnancy.model.Week;
import com.hp.pregnancy.rssfeed.HandleXML;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.DailyAdvertVideoActivity;
import com.hp.pregnancy.util.DailyBlogAsyncTask;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.GraphViewSeries;
import com.jjoe64.graphview.LineGraphView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.parse.ParseUser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.text.WordUtils;
import org.joda.time.DateTime;

public class TodayScreen extends PaidContentFragment implements PregnancyAppConstants, AdapterView.OnItemClickListener, DailyBlogResponse
{
	/**
	 * Greeting line at the top of the screen; setTexts animates into it either the week/day
	 * message from getUserMessage or a no-due-date or birth message.
	 */
	private TypeWriter mTextView;
	private Typeface tfLight;
	private TextView mheadingText;
	private RelativeLayout mFirstRowLayout;
	private CircleImageView mUserPhoto;
	private ImageView mTopUnlockBtn;
	private TextView mDaysText;
	private TextView mNumberOfDays;
	private TextView mWeeksText;
	private TextView mNumberOfWeeks;
	private ProgressBar mTrimesterProgressbar;
	private TextView mTrimesterText;
	private TextView mDueDateDesc;
	private TextView mDueDateTitle;
	private TextView mBlogTitle;
	private ImageView mBlogImage;
	private TextView mDueDateValImg;
	private TextView mDayValImg;
	private TextView mDayInfoTitle;
	private TextView mDayInfoDesc;
	private TextView mWeekValImg;
	private TextView mWeekInfoTitle;
	private TextView mWeekInfoDesc;
	private TextView mSizeText;
	private TextView mToDoTitle;
	private TextView mToDoDesc;
	private TextView mMonthText;
	private TextView mAppointmentText;
	private TextView mAppointmentDesc;
	private TextView mWeight1Desc;
	private LinearLayout mDailyBlogLayout;
	private RelativeLayout mThirdRowLayout;
	private RelativeLayout mFourthRowLayout;
	private RelativeLayout mFifthRowLayout;
	private RelativeLayout mSixthRowLayout;
	private RelativeLayout mTenthRowLayout;
	private RelativeLayout mEleventhLayout;
	private RelativeLayout mThirteenthLayout;
	private TextView mBabyBoyNameTitle;
	private TextView mBabyGirlNameTitle;
	private View mMainView;
	private ImageView mWeekImageCard;
	private TextView mWeekImgTitle;
	private ImageView mSizeImage;
	private ImageView mMonthImage;
	private TextView mAppointmentImage;
	private ImageView mBackImageView;
	private Button mMayBeLater;
	private Button mBabyPlusAppBtn;
	/**
	 * Preferences wrapper used by nearly every method; obtained in onCreateView and fetched again
	 * in initDueDate if it is still null.
	 */
	private PregnancyAppSharedPrefs mAppPrefs;
	/**
	 * Due-date state copied from the "isDueDate" preference by initDueDate. "Yes" means a usable
	 * due date, and "Reset" means none is set or it lies more than 280 days ahead. Any other
	 * stored value sends setTexts to its birth-message branch. The tap handlers read it to choose
	 * between detail screens and the due-date settings.
	 */
	private String isDueDate;

	private PregnancyAppDataManager mPregDataManager;

	/**
	 * Full daily, weekly and size tables loaded once per view by initDBDetails. getDailyInfo and
	 * getWeekInfo index the first two by number minus one, and configureSizeRow indexes the third
	 * through PregnancyAppUtils.jumpToItem.
	 */
	private ArrayList<Daily> dailyDetails;
	private ArrayList<Week> weekDetails;
	private ArrayList<Size> sizeDetails;
	private ImageLoader imageLoader = null;
	private DisplayImageOptions imageOptions;

	private RelativeLayout outerRelativelayout;
	private LinearLayout outerLinearLayout;

	private ArrayList<Info> lstInfo;
	private WebView mMainWebView;
	private ImageView progressDialog;
	/**
	 * Daily entry for today's day count, set by configureDailyRow; it keeps its old value when
	 * getDailyInfo returns null.
	 */
	private Daily currenyDay;
	/**
	 * Locale flags computed in initUI from the default language code. English or German puts the
	 * blog layout into the local-language card, and German also enables the timezone-based card
	 * swap in onResume.
	 */
	private boolean isLanguageEnglish = true;
	private boolean isLanguageGerman;

	/**
	 * Current time in whole seconds as a string, assigned in onResume and used as the fallback
	 * value whenever "DueDate" is read; it holds null until the first onResume assigns it.
	 */
	private String currentTime;
	/**
	 * Elapsed-realtime stamp of the last accepted tap. onClick ignores taps that come within
	 * CONST_LAST_CLICK_TIME of it, and onResume sets it back to 0.
	 */
	private long mLastClickTime = 0;

	private View mDialogView;

	private ParseUser currentUser;
	private DailyBlogAsyncTask dailyBlogAsyncTask;

	/**
	 * Weight entries inside the due-date window, reloaded in onResume and sorted by date in
	 * drawLineChart before coordinates are computed.
	 */
	private ArrayList<MyWeight> lineGraphArray;
	/**
	 * Largest weight value found by drawLineChart; calculateCoordinates uses it as the top of the
	 * y axis.
	 */
	float max = 0;
	/**
	 * Measured size of the chart container, read inside a posted runnable after layout.
	 */
	private int lineChartHeight;
	private int lineChartWidth;
	private float lineChartY;
	private RelativeLayout mLineGraph;
	private RelativeLayout mFemibionLayout;
	private RelativeLayout mGoPremium;
	private CardView mGoPremiumCardView;
	private CardView mRelativeMonthImageAndWeightGraphView;
	private TextView mBabyGirlNames;

	private TextView mBabyNamesDesc;

	private TextView mBabyBoyNames;

	/**
	 * Facebook SDK callback manager. onActivityResult forwards every result to it so the like
	 * button can complete its flow.
	 */
	private CallbackManager callbackManager;
	private LikeView likeView;

	private CardView mAppointmentCardView, mTodoCardView;
	private CardView mLocalLanguageBlog, mOtherLanguageBlog;
	private RelativeLayout mDailyHeader;

	private CardView mMumforceCardView;
	/**
	 * Promotional cards for the two locale cases; mGermanCardView is looked up with the same id as
	 * mMumforceCardView, so both fields refer to one view.
	 */
	private CardView mGermanCardView,mNonGermanCardView;

	private TextView mGoPremiumTitle,mGoPremiumDesc;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	/**
	 * Inflates the layout and prepares data and views. The due-date texts are not filled here;
	 * initDueDate fills them from onResume.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		mMainView = inflater.inflate(R.layout.today_screen, container, false);
		mAppPrefs=PregnancyAppSharedPrefs.getSingleInstance(getActivity());

		// Loads the week, day and size tables before anything reads them; setTexts indexes these
		// lists directly.
		initDBDetails();

		// Created up front with this fragment as the DailyBlogResponse, so a finished fetch calls
		// processFinish. setDailyBlogTitle executes this instance, while initFeedsDate replaces it
		// with a fresh one before running.
		dailyBlogAsyncTask = new DailyBlogAsyncTask(getActivity(),this);

		//Initialize call back manager of facebook
		callbackManager = CallbackManager.Factory.create();

		// Binds and styles every view field. The blog-title block below and all later lifecycle
		// methods dereference these fields, so this call has to come first.
		initUI();

		configureFBLikeViewSection();
		
		// A cached feed is reused only when a title is stored, that title is not the placeholder
		// "Getting feeds..." and an image URL is stored; in every other case setDailyBlogTitle
		// decides whether to fetch. For example, a stored title with an empty "Feed_Image" leads
		// to a fetch.
		if (!mAppPrefs.getAppPrefs().getString("feedTitle", "").isEmpty()) {
			if (mAppPrefs.getAppPrefs().getString("feedTitle", "")
					.equals("Getting feeds...")
				|| mAppPrefs.getAppPrefs().getString("Feed_Image", "")
					.equals("")) {
				setDailyBlogTitle();
			} else {
				mBlogTitle.setText(mAppPrefs.getAppPrefs().getString(
						"feedTitle",
						getString(R.string.loading_feeds)));
				ImageLoader.getInstance().displayImage(mAppPrefs.getAppPrefs().getString("Feed_Image", ""), mBlogImage);
			}
		} else {
			setDailyBlogTitle();
		}

		// Selects the first tab in the activity's static tab host so the tab bar matches this
		// screen.
		LandingScreenPhoneActivity.tabHost.getTabWidget().setCurrentTab(0);

		setupDrawer(mMainView);

		return mMainView;
	}

	/**
	 * One-time preference housekeeping, run by checkLogin when "Is_First_Time" holds a value other
	 * than "0" or "1". It defaults "Show week" to "Completed" if unset, clears the "Dailog
	 * displayed" flag, and hands a pending local notification (flag value 1) to the activity.
	 */
	private void checkFirsttimeDialog()
	{
		if (mAppPrefs.getAppPrefs().getString("Show week", "").length() == 0)
			mAppPrefs.getAppPrefs().edit().putString("Show week","Completed").commit();

		if (mAppPrefs.getAppPrefs().getBoolean("Dailog displayed", false) == true)
			mAppPrefs.getAppPrefs().edit().putBoolean("Dailog displayed", false).commit();

		if (mAppPrefs.getAppPrefs().getInt("NotificationPresent", 0) == 1)
		{
			// The flag is cleared before the activity handles the notification, so a later call
			// does not handle the same notification again.
			mAppPrefs.getAppPrefs().edit().putInt("NotificationPresent", 0).commit();
			((LandingScreenPhoneActivity)getActivity()).handleLocalNotification();
		}
	}

	/**
	 * Re-reads everything that can change while the user is on other screens: login flags,
	 * due-date state, the daily feed and the weight chart. checkLogin runs first because it may
	 * rewrite preferences that initDueDate then reads.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		
		((PregnancyActivity)getActivity()).setupRegularAnalyticsUpdater();
		AnalyticsManager.setScreen("Today");
		LandingScreenPhoneActivity.tabHost.getTabWidget().setCurrentTab(0);

		// Resetting to 0 lets the first tap after returning pass the debounce check in onClick.
		mLastClickTime = 0;

		checkLogin();

		initDueDate();

		initFeedsDate();

		// Seconds, not milliseconds: 1234567890123 ms becomes "1234567890".
		currentTime = ""+System.currentTimeMillis()/1000;


		// The chart window is derived from the due date by PregnancyAppUtils and formatted as
		// yyyy-MM-dd strings for the database query. calculateCoordinates and getRunningDay
		// rebuild the same window, so x positions line up with it.
		Date minDate = PregnancyAppUtils.minDateForWeight(""+ mAppPrefs.getAppPrefs().getString("DueDate", currentTime)).getTime();
		Date maxDate = PregnancyAppUtils.maxDateForWeight(""+ mAppPrefs.getAppPrefs().getString("DueDate", currentTime)).getTime();
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		String minDateStr = df.format(minDate);
		String maxDateStr = df.format(maxDate);

		try
		{
			// On a ParseException the trace is printed and lineGraphArray keeps whatever it held
			// before.
			lineGraphArray=mPregDataManager.getAllWeightForLineGraph(minDateStr, maxDateStr);
		}catch (ParseException e){e.printStackTrace();}

		// With at least one entry, the placeholder background is removed and the chart is drawn;
		// with none, the weight card gets a badge instead.
		if (lineGraphArray.size() > 0)
		{
			
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
			{
				mLineGraph.setBackground(null);
			} else
			{
				mLineGraph.setBackgroundDrawable(null);
			}

			// Posted so it runs after the next layout pass. Before layout, getMeasuredHeight and
			// getMeasuredWidth return 0 and every point would collapse onto the inset.
			mLineGraph.post(new Runnable()
			{
				@Override
				public void run()
				{
					lineChartHeight = mLineGraph.getMeasuredHeight();
					lineChartWidth = mLineGraph.getMeasuredWidth();

					//if view top margin is not 0 then manually set Y of view here and do calculation according to Y.
					lineChartY = 0;

					drawLineChart(lineChartHeight, lineChartWidth, lineChartY);

				}
			});
		} else
		{
			// Same badge call used for the premium card, marking the weight card while no weights
			// exist in the window.
			PregnancyAppUtils.showBadgeWithNumber(getActivity(), mRelativeMonthImageAndWeightGraphView, 2, 1);
		}

		// Applies only to German-language devices whose timezone name contains "Central European",
		// and the stored video flag chooses which card hosts the promotional layout. When the flag
		// is true, the layout goes into mNonGermanCardView and the German card is hidden; when it
		// is false, the reverse.
		if(isLanguageGerman && PregnancyAppUtils.getDeviceTimezone().contains("Central European")){
			if(mAppPrefs.getAppPrefs().getBoolean("femibion_video",false)){
				manageViews(mGermanCardView, mNonGermanCardView,mFemibionLayout, mGermanCardView, mNonGermanCardView);
			}else{
				manageViews(mGermanCardView,mNonGermanCardView,mFemibionLayout, mNonGermanCardView, mGermanCardView);
			}
		}
	}

	/**
	 * Builds the custom chart. It sorts entries by date, finds the largest weight, and picks line
	 * and point sizes (3 and 4 on tablets, 5 and 8 on phones). It then computes segment
	 * coordinates inside an area inset by the point radius on every side and swaps the result into
	 * mLineGraph. For a phone container 300 px high, the height passed on is 300 − 16 = 284, and
	 * every y value is shifted down by 8 so edge points are not clipped.
	 */
	public void drawLineChart(int lineChartHeight, int lineChartWidth, float lineChartY)
	{

		Collections.sort(lineGraphArray, myWeightComparator);

		//Calculate Max Weight for y axis
		for (int i = 0; i < lineGraphArray.size(); i++)
		{
			// Weights are stored as strings; a value that is not a float makes Float.parseFloat
			// throw NumberFormatException here.
			float myWeight = (Float.parseFloat(lineGraphArray.get(i).getMyWeight()));

			if (max < myWeight)
				max = myWeight;
		}

		LineGraph lineGraphModel = new LineGraph();
		// getActivity can be null because this method runs from a posted runnable that may fire
		// after the fragment is detached; the phone sizes are used in that case.
		if(getActivity()!=null &&LandingScreenPhoneActivity.isTablet(getActivity())){
			lineGraphModel.setStrokeWidth(3);
			lineGraphModel.setPointRadius(4);
		}else{
			lineGraphModel.setStrokeWidth(5);
			lineGraphModel.setPointRadius(8);
		}
		lineGraphModel.setStartColor(Color.LTGRAY);
		lineGraphModel.setEndColor(Color.LTGRAY);
		lineGraphModel.setIsGradientShade(true);
		ArrayList<Coordiantes> coordiantesArray = new ArrayList<Coordiantes>();
		coordiantesArray = calculateCoordinates((lineGraphModel.getPointRadius()), lineChartHeight - (lineGraphModel.getPointRadius() * 2), lineChartWidth - (lineGraphModel.getPointRadius() * 2), lineChartY);
		// The new view is attached only while an activity is present. removeAllViews drops the
		// previous chart so repeated resumes do not stack charts.
		if(getActivity()!=null){
			DrawLineGraph Line = new DrawLineGraph(getActivity(), coordiantesArray, lineGraphModel);
			mLineGraph.removeAllViews();
			mLineGraph.addView(Line);
		}
	}

	/**
	 * Maps each weight entry to a line segment: x is days since the window start times width per
	 * day, and y is measured down from the heaviest weight so heavier points sit higher.
	 * Consecutive entries are joined end to start. Three transparent segments then run from the
	 * last point down to the baseline, back along it to the first point's x and up to the first
	 * point, closing the outline.
	 */
	private ArrayList<Coordiantes> calculateCoordinates(int pointRadius, int lineChartHeight, int lineChartWidth, float lineChartY)
	{

		ArrayList<Coordiantes> modelList = new ArrayList<Coordiantes>();
		Date minDate = PregnancyAppUtils.minDateForWeight("" + mAppPrefs.getAppPrefs().getString("DueDate",currentTime)).getTime();
		Date maxDate = PregnancyAppUtils.maxDateForWeight("" + mAppPrefs.getAppPrefs().getString("DueDate",currentTime)).getTime();
		System.currentTimeMillis();
		long different = maxDate.getTime() - minDate.getTime();
		long secondsInMilli = 1000;
		long minutesInMilli = secondsInMilli * 60;
		long hoursInMilli = minutesInMilli * 60;
		long daysInMilli = hoursInMilli * 24;

		// Integer division truncates partial days; a window of 24,192,000,000 ms gives 280 days.
		long elapsedDays = different / daysInMilli;

		// Pixels per day. With a 560 px drawable width and a 280-day window, widthProp is 2, so an
		// entry on day 10 lands at x = 10 × 2 + 8 = 28 with an 8 px radius.
		double widthProp = (float)lineChartWidth/(int)elapsedDays;
		// Pixels per weight unit. With max 70 and height 284, heightProp is about 4.057, and an
		// entry of 65 gets y = (70 − 65) × 4.057 + 0 + 8 ≈ 28.
		double heightProp = (float)lineChartHeight/max;
		int x1 = (int) (getRunningDay(lineGraphArray.get(0).getmDate())*widthProp+pointRadius);
		int y1 = (int) ((max-Float.parseFloat(lineGraphArray.get(0).getMyWeight()))*heightProp+lineChartY+pointRadius);

		// A single entry becomes a zero-length segment so its point is still drawn.
		if (lineGraphArray.size() == 1)
		{
			Coordiantes model = new Coordiantes();
			model.setX1(x1);
			model.setY1(y1);
			model.setX2(x1);
			model.setY2(y1);
			model.setLineColor(Color.WHITE);
			model.setPointColor(Color.WHITE);
			modelList.add(model);
		} else if (lineGraphArray.size() > 1)
		{
			// Each pass starts at the previous end point held in x1/y1, so the segments form one
			// connected polyline; after the loop, x1/y1 hold the last point.
			for (int i = 0; i < lineGraphArray.size() - 1; i++)
			{
				Coordiantes model = new Coordiantes();
				model.setX1(x1);
				model.setY1(y1);
				model.setX2(getRunningDay(lineGraphArray.get(i + 1).getmDate()) * widthProp + pointRadius);
				model.setY2((max - Float.parseFloat(lineGraphArray.get(i + 1).getMyWeight())) * heightProp + lineChartY + pointRadius);
				model.setLineColor(Color.WHITE);
				model.setPointColor(Color.WHITE);
				modelList.add(model);

				x1=model.getX2();
				y1=model.getY2();
			}
		}

		// The transparent closing segments start here. Their y of lineChartHeight + lineChartY +
		// pointRadius is the bottom edge of the drawable area.
		Coordiantes dummyModel1 = new Coordiantes();
		dummyModel1.setX1(x1);
		dummyModel1.setY1(y1);
		dummyModel1.setX2(x1);
		dummyModel1.setY2(lineChartHeight + lineChartY+pointRadius);
		dummyModel1.setLineColor(Color.TRANSPARENT);
		dummyModel1.setPointColor(Color.TRANSPARENT);
		modelList.add(dummyModel1);

		Coordiantes dummyModel2 = new Coordiantes();
		dummyModel2.setX1(dummyModel1.getX2());
		dummyModel2.setY1(dummyModel1.getY2());
		dummyModel2.setX2(getRunningDay(lineGraphArray.get(0).getmDate()) * widthProp + pointRadius);
		dummyModel2.setY2(dummyModel1.getY2());
		dummyModel2.setLineColor(Color.TRANSPARENT);
		dummyModel2.setPointColor(Color.TRANSPARENT);
		modelList.add(dummyModel2);

		Coordiantes dummyModel3 = new Coordiantes();
		dummyModel3.setX1(dummyModel2.getX2());
		dummyModel3.setY1(dummyModel2.getY2());
		dummyModel3.setX2(getRunningDay(lineGraphArray.get(0).getmDate()) * widthProp + pointRadius);
		dummyModel3.setY2((max - Float.parseFloat(lineGraphArray.get(0).getMyWeight())) * heightProp + lineChartY + pointRadius);
		dummyModel3.setLineColor(Color.TRANSPARENT);
		dummyModel3.setPointColor(Color.TRANSPARENT);
		modelList.add(dummyModel3);

		return modelList;
	}

	/**
	 * Whole days from the start of the weight window to the given millisecond timestamp, truncated
	 * toward zero. A timestamp 2.5 days after the start returns 2, and one before the start gives
	 * a negative number.
	 */
	public int getRunningDay(long toDate)
	{

		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(toDate);
		long minutes = System.currentTimeMillis();
		Date minDate = PregnancyAppUtils.minDateForWeight("" + mAppPrefs.getAppPrefs().getString("DueDate", "" + minutes)).getTime();

		long different = cal.getTime().getTime() - minDate.getTime();
		long secondsInMilli = 1000;
		long minutesInMilli = secondsInMilli * 60;
		long hoursInMilli = minutesInMilli * 60;
		long daysInMilli = hoursInMilli * 24;

		long elapsedDays = different / daysInMilli;
		return (int) elapsedDays;

	}

	/**
	 * Consumes the one-shot "Is_First_Time" preference. "0" does nothing. "1" stores the current
	 * millisecond time as the anonymous sign-up date when the login type is 4 (also the default
	 * when unset) and blanks it otherwise. Any other value runs checkFirsttimeDialog.
	 */
	void checkLogin()
	{
		if (mAppPrefs != null)
		{

			String strValue = mAppPrefs.getAppPrefs().getString("Is_First_Time", null);

			if (strValue != null)
			{
				if (strValue.equals("0"))
				{
				} else if (strValue.equals("1"))
				{
					if (mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4)
						mAppPrefs.getAppPrefs().edit().putString("Annonymous_signup_date",""+System.currentTimeMillis()).commit();
					else
						mAppPrefs.getAppPrefs().edit().putString("Annonymous_signup_date", "").commit();
					
				} else
					checkFirsttimeDialog();

				// The key is removed for every non-null value, so each write of it by other
				// screens is acted on once.
				mAppPrefs.getAppPrefs().edit().remove("Is_First_Time").commit();
			}
		}

	}

	/**
	 * Normalises the stored due-date state and then fills every card through setTexts.
	 */
	void initDueDate()
	{

		// The unlock icon reflects purchase state: the unlock graphic when not purchased, and
		// otherwise the icon whose tap opens the tell-friend popup.
		if (mTopUnlockBtn != null)
		{
			if (!PregnancyAppUtils.isAppPurchased())
				mTopUnlockBtn.setImageResource(R.drawable.unlocked);
			else
				mTopUnlockBtn.setImageResource(R.drawable.companions_icon_white);

		}

		if (mAppPrefs == null)
			mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());

		// No stored due date forces the "Reset" state, whatever "isDueDate" held.
		if(mAppPrefs.getAppPrefs().getString("DueDate", "").length() == 0){
			mAppPrefs.getAppPrefs().edit().putString("isDueDate", "Reset").commit();
		}

		isDueDate = mAppPrefs.getAppPrefs().getString("isDueDate", "");

		//If duedate doesnot have value, then we set it to "Yes"
		if (isDueDate.length() == 0)
		{
			// A missing state defaults to "Yes" and is written back so later reads agree.
			mAppPrefs.getAppPrefs().edit().putString("isDueDate", "Yes").commit();
			isDueDate = "Yes";
		}
		if(!isDueDate.equals("Reset")){
			// "DueDate" must hold a millisecond count here, and Long.parseLong throws
			// NumberFormatException on any other text. An empty value cannot reach this line
			// because the check above turned it into "Reset".
			long miliSeconds = Long.parseLong(mAppPrefs.getAppPrefs().getString("DueDate", ""));
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(miliSeconds);
			// Going back 280 days from the due date gives the estimated start. If today is still
			// before that start, the due date is more than 280 days away and both preferences are
			// reset. For example, a due date 300 days ahead has a start 20 days in the future and
			// is cleared.
			calendar.add(Calendar.DATE,-280);

			DateTime firstDate = new DateTime(calendar.getTime());
			Calendar nowCal = Calendar.getInstance();
			DateTime nowDate = new DateTime(nowCal.getTime());
			if(nowDate.isBefore(firstDate)){
				mAppPrefs.getAppPrefs().edit().putString("isDueDate","Reset").commit();
				mAppPrefs.getAppPrefs().edit().putString("DueDate", "").commit();
				isDueDate="Reset";
			}
		}
		// A ParseException from the weight query inside setTexts is printed here; when
		// configureWeightRow throws, configureToDoRow does not run for that call.
		try
		{
			setTexts();
		} catch (ParseException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Refreshes the blog feed at most once per calendar day. The "Date of setting feed" preference
	 * holds the last fetch day as dd-MMM-yyyy, and a fetch starts only when that differs from
	 * today and the network is available.
	 */
	void initFeedsDate(){
		SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
		Calendar c = Calendar.getInstance();
		String todayDate = df.format(c.getTime());

		if(!mAppPrefs.getAppPrefs().getString("Date of setting feed", "").equals(todayDate)
				&& NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()){
			mAppPrefs.getAppPrefs().edit().putString("Date of setting feed", todayDate).commit();
			mBlogTitle.setText(getString(R.string.loading_feeds));
			// An AsyncTask instance can be executed only once, so any running task is cancelled
			// and a new one is built before execute.
			if(dailyBlogAsyncTask!=null && !dailyBlogAsyncTask.isCancelled()){
				dailyBlogAsyncTask.cancel(true);
			}
			dailyBlogAsyncTask = new DailyBlogAsyncTask(getActivity(),this);
			dailyBlogAsyncTask.execute("");
		}

	}

	/**
	 * Stops the feed task so it does not deliver to a paused fragment, then checks completed weeks
	 * for promotional dialogs.
	 */
	@Override
	public void onPause()
	{
		super.onPause();
		if(dailyBlogAsyncTask!=null && !dailyBlogAsyncTask.isCancelled()){
			dailyBlogAsyncTask.cancel(true);
		}
		if (mAppPrefs != null)
		{	int weekText=PregnancyAppUtils.pastWeeks(""+ mAppPrefs.getAppPrefs().getString("DueDate", currentTime));
		// Weeks 26, 30 and 34 open one dialog, and weeks 35, 37 and 39 open another, but only on
		// API 19 and later. Each dialog method also checks its own per-week preference flag, so
		// each week's dialog appears at most once.
		if(weekText==26||weekText==30||weekText==34)
		{

			showBabyNameGeniusDialog();
		}
		if(weekText==35||weekText==37||weekText==39)
		{
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
			showBabyPlusDialog();


		}
		}
	}


	/**
	 * Pulls the full week, day and size tables from the database singleton; they are kept for the
	 * lifetime of this view.
	 */
	private void initDBDetails()
	{
		mPregDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());

		weekDetails = mPregDataManager.getAllWeekData();
		dailyDetails = mPregDataManager.getAllDailyData();
		sizeDetails = mPregDataManager.getAllSizeData();

	}

	/**
	 * Finds, styles and wires every view. Most text views get the light typeface from
	 * PregnancyConfiguration plus SUBPIXEL_TEXT_FLAG, and several headline views use bold on
	 * tablets. Clickable rows and images all register this fragment as their listener, so onClick
	 * identifies the source by reference.
	 */
	private void initUI()
	{
		isLanguageEnglish = Locale.getDefault().getLanguage().equalsIgnoreCase("en");
		isLanguageGerman=Locale.getDefault().getLanguage().equalsIgnoreCase("de");

		// Posted so it runs after layout; scrolling before the content is measured would have no
		// effect.
		final ScrollView scrollView = (ScrollView)mMainView.findViewById(R.id.scrollview);
		scrollView.post(new Runnable()
		{
			@Override
			public void run()
			{
				scrollView.fullScroll(ScrollView.FOCUS_UP);
			}
		});

		// The root layout has a different class on tablets and phones under the same id, so only
		// one of these two fields is set. The premium-card removal below uses the matching one.
		if(LandingScreenPhoneActivity.isTablet(getActivity())){
			outerRelativelayout = (RelativeLayout)mMainView.findViewById(R.id.outerLayout);
		}else{
			outerLinearLayout = (LinearLayout)mMainView.findViewById(R.id.outerLayout);
		}

		// Shared image loader and thumbnail options from the application object; configureSizeRow
		// and the image setters use them.
		imageLoader = ((PregnancyAppDelegate)getActivity().getApplicationContext()).getImageLoader();
		imageOptions = ((PregnancyAppDelegate)getActivity().getApplicationContext()).getImageThumbOptions();

		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());

		mheadingText=(TextView)mMainView.findViewById(R.id.headingTitle);
		mheadingText.setTypeface(tfLight);
		mheadingText.setPaintFlags(mheadingText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mFirstRowLayout = (RelativeLayout)mMainView.findViewById(R.id.firstlayout);
		mFirstRowLayout.setOnClickListener(this);

		mUserPhoto = (CircleImageView)mMainView.findViewById(R.id.userImage);
		mUserPhoto.setOnClickListener(this);

		mTextView = (TypeWriter)mMainView.findViewById(R.id.topTodayText);
		mTextView.setOnClickListener(this);

		if(LandingScreenPhoneActivity.isTablet(getActivity())){
			mTextView.setTypeface(tfLight, Typeface.BOLD);
		}else{
			mTextView.setTypeface(tfLight);
		}
		mTextView.setPaintFlags(mTextView.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);


		mTopUnlockBtn = (ImageView)mMainView.findViewById(R.id.unlockBtn);
		mTopUnlockBtn.setOnClickListener(this);

		mDaysText = (TextView)mMainView.findViewById(R.id.dayText);
		if(LandingScreenPhoneActivity.isTablet(getActivity())){
			mDaysText.setTypeface(tfLight,Typeface.BOLD);
		}else{
			mDaysText.setTypeface(tfLight);
		}


		mDaysText.setPaintFlags(mDaysText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mNumberOfDays = (TextView)mMainView.findViewById(R.id.daysCount);
		mNumberOfDays.setTypeface(tfLight);
		mNumberOfDays.setPaintFlags(mNumberOfDays.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mWeeksText = (TextView)mMainView.findViewById(R.id.weekText);

		if(LandingScreenPhoneActivity.isTablet(getActivity())){
			mWeeksText.setTypeface(tfLight,Typeface.BOLD);
		}else{
			mWeeksText.setTypeface(tfLight);
		}


		mWeeksText.setPaintFlags(mWeeksText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mNumberOfWeeks = (TextView)mMainView.findViewById(R.id.weekCount);
		mNumberOfWeeks.setTypeface(tfLight);
		mNumberOfWeeks.setPaintFlags(mNumberOfWeeks.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mTrimesterProgressbar = (ProgressBar)mMainView.findViewById(R.id.trimesterprogressbar);
		// 280 days is the full term used throughout; setTexts sets progress to 280 minus the days
		// remaining.
		mTrimesterProgressbar.setMax(280);

		mTrimesterText = (TextView)mMainView.findViewById(R.id.trimesterText);

		if(LandingScreenPhoneActivity.isTablet(getActivity())){
			mTrimesterText.setTypeface(tfLight, Typeface.BOLD);
		}else{
			mTrimesterText.setTypeface(tfLight);
		}


		mTrimesterText.setPaintFlags(mTrimesterText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mBlogTitle = (TextView)mMainView.findViewById(R.id.blogtitle);
		mBlogTitle.setTypeface(tfLight);
		mBlogTitle.setPaintFlags(mBlogTitle.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);


		mBlogImage = (ImageView)mMainView.findViewById(R.id.iv_blog);

		mDueDateValImg = (TextView)mMainView.findViewById(R.id.fourth_imgid);
		mDueDateValImg.setTypeface(tfLight);
		mDueDateValImg.setPaintFlags(mDueDateValImg.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mDueDateTitle = (TextView)mMainView.findViewById(R.id.dueDate_title);
		mDueDateTitle.setTypeface(tfLight);
		mDueDateTitle.setPaintFlags(mDueDateTitle.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mDueDateDesc = (TextView)mMainView.findViewById(R.id.duedatedesc);
		mDueDateDesc.setTypeface(tfLight);
		mDueDateDesc.setPaintFlags(mDueDateDesc.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mDayValImg = (TextView)mMainView.findViewById(R.id.fifth_imgid);
		mDayValImg.setTypeface(tfLight);
		mDayValImg.setPaintFlags(mDayValImg.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mDayInfoTitle = (TextView)mMainView.findViewById(R.id.dayInfo_title);
		mDayInfoTitle.setTypeface(tfLight);
		mDayInfoTitle.setPaintFlags(mDayInfoTitle.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mDayInfoDesc = (TextView)mMainView.findViewById(R.id.dayInfodesc);
		mDayInfoDesc.setTypeface(tfLight);
		mDayInfoDesc.setPaintFlags(mDayInfoDesc.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mWeekValImg = (TextView)mMainView.findViewById(R.id.sixth_imgid);
		mWeekValImg.setTypeface(tfLight);
		mWeekValImg.setPaintFlags(mWeekValImg.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mWeekInfoTitle = (TextView)mMainView.findViewById(R.id.weekInfo_title);
		mWeekInfoTitle.setTypeface(tfLight);
		mWeekInfoTitle.setPaintFlags(mWeekInfoTitle.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mWeekInfoDesc = (TextView)mMainView.findViewById(R.id.weekdesc);
		mWeekInfoDesc.setTypeface(tfLight);
		mWeekInfoDesc.setPaintFlags(mWeekInfoDesc.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mWeekImageCard = (ImageView)mMainView.findViewById(R.id.weekImageCard);
		mWeekImageCard.setOnClickListener(this);

		mWeekImgTitle = (TextView)mMainView.findViewById(R.id.week_img_title);
		mWeekImgTitle.setTypeface(tfLight);
		mWeekImgTitle.setPaintFlags(mWeekImgTitle.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mSizeImage = (ImageView)mMainView.findViewById(R.id.eighth_imgid);
		mSizeImage.setOnClickListener(this);

		mSizeText = (TextView)mMainView.findViewById(R.id.babysize_title);
		mSizeText.setTypeface(tfLight);
		mSizeText.setPaintFlags(mSizeText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mToDoTitle = (TextView)mMainView.findViewById(R.id.todo_title);
		mToDoTitle.setTypeface(tfLight);
		mToDoTitle.setPaintFlags(mToDoTitle.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mToDoDesc = (TextView)mMainView.findViewById(R.id.todo_desc);
		mToDoDesc.setTypeface(tfLight);
		mToDoDesc.setPaintFlags(mToDoDesc.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);


		mMonthImage = (ImageView)mMainView.findViewById(R.id.twelveth_imgid);
		mMonthImage.setOnClickListener(this);

		mMonthText = (TextView)mMainView.findViewById(R.id.month_wise_title);
		mMonthText.setTypeface(tfLight);
		mMonthText.setPaintFlags(mMonthText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mAppointmentImage = (TextView)mMainView.findViewById(R.id.tenth_imgid);
		mAppointmentImage.setTypeface(tfLight);
		mAppointmentImage.setPaintFlags(mAppointmentImage.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);


		mAppointmentText = (TextView)mMainView.findViewById(R.id.appt_title);
		mAppointmentText.setTypeface(tfLight);
		mAppointmentText.setPaintFlags(mAppointmentText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mAppointmentDesc = (TextView)mMainView.findViewById(R.id.appt_desc);
		mAppointmentDesc.setTypeface(tfLight);
		mAppointmentDesc.setPaintFlags(mAppointmentDesc.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);


		mWeight1Desc = (TextView)mMainView.findViewById(R.id.myweight_desc1);
		mWeight1Desc.setTypeface(tfLight);
		mWeight1Desc.setPaintFlags(mWeight1Desc.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mDailyBlogLayout = (LinearLayout)mMainView.findViewById(R.id.dailyBlog);

		mThirdRowLayout = (RelativeLayout)mMainView.findViewById(R.id.headerLayout);
		mThirdRowLayout.setOnClickListener(this);

		mFourthRowLayout = (RelativeLayout)mMainView.findViewById(R.id.forthLayout);
		mFourthRowLayout.setOnClickListener(this);

		mFifthRowLayout = (RelativeLayout)mMainView.findViewById(R.id.fifthLayout);
		mFifthRowLayout.setOnClickListener(this);

		mSixthRowLayout = (RelativeLayout)mMainView.findViewById(R.id.sixthLayout);
		mSixthRowLayout.setOnClickListener(this);

		mTenthRowLayout = (RelativeLayout)mMainView.findViewById(R.id.tenthLayout);
		mTenthRowLayout.setOnClickListener(this);

		mEleventhLayout = (RelativeLayout)mMainView.findViewById(R.id.eleventhLayout);
		mEleventhLayout.setOnClickListener(this);

		mThirteenthLayout = (RelativeLayout)mMainView.findViewById(R.id.thirteenthLayout);
		mThirteenthLayout.setOnClickListener(this);

		mBabyBoyNameTitle = (TextView)mMainView.findViewById(R.id.babyBoynames_title);
		mBabyBoyNameTitle.setTypeface(tfLight);
		mBabyBoyNameTitle.setPaintFlags(mBabyBoyNameTitle.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mBabyGirlNameTitle = (TextView)mMainView.findViewById(R.id.babyGirlnames_title);
		mBabyGirlNameTitle.setTypeface(tfLight);
		mBabyGirlNameTitle.setPaintFlags(mBabyGirlNameTitle.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mBabyBoyNames = (TextView)mMainView.findViewById(R.id.babyBoyFavNames_title);
		mBabyBoyNames.setTypeface(tfLight);
		mBabyBoyNames.setPaintFlags(mBabyBoyNames.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mBabyGirlNames = (TextView)mMainView.findViewById(R.id.babyGirlFavNames_title);
		mBabyGirlNames.setTypeface(tfLight);
		mBabyGirlNames.setPaintFlags(mBabyGirlNames.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mBabyNamesDesc = (TextView)mMainView.findViewById(R.id.babyNames_desc);
		mBabyNamesDesc.setTypeface(tfLight);
		mBabyNamesDesc.setPaintFlags(mBabyNamesDesc.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		// Favourite names are filled here, once per created view, rather than in onResume.
		setFavoriteBabyNames();

		mBackImageView = (ImageView)mMainView.findViewById(R.id.backImage);


		mLocalLanguageBlog = (CardView)mMainView.findViewById(R.id.localLanguageBlog);
		mLocalLanguageBlog.setOnClickListener(this);

		mOtherLanguageBlog = (CardView)mMainView.findViewById(R.id.otherLanguageBlog);
		mOtherLanguageBlog.setOnClickListener(this);

		mGoPremium =(RelativeLayout)mMainView.findViewById(R.id.goPremiumLayout);
		mGoPremium.setOnClickListener(this);

		mMumforceCardView= (CardView)mMainView.findViewById(R.id.mumforceCardView);
		mMumforceCardView.setOnClickListener(this);
		// Hidden by default; it is shown only while PregnancyAppUtils reports the promotion as
		// active.
		mMumforceCardView.setVisibility(View.GONE);

		if(PregnancyAppUtils.isFemibionPromotionActive()){
			mMumforceCardView.setVisibility(View.VISIBLE);
		}

		mLineGraph =(RelativeLayout)mMainView.findViewById(R.id.chart_container);
		mLineGraph.setOnClickListener(this);
		mGoPremiumCardView=(CardView)mMainView.findViewById(R.id.goPremiumCardView);
		mGoPremiumTitle=(TextView)mMainView.findViewById(R.id.goPremium_title);
		mGoPremiumDesc=(TextView)mMainView.findViewById(R.id.goPremium_desc);

		// Remote-config values with local string fallbacks. getGoPremiumRemoteConfigOptions later
		// reads back whichever text ended up displayed.
		mGoPremiumTitle.setText(RemoteConfig.getStringParam("TodayGoPremiumMessage1", getResources().getString(R.string.go_premium_today)));
		mGoPremiumDesc.setText(RemoteConfig.getStringParam("TodayGoPremiumMessage2", getResources().getString(R.string.get_everything_text_today)));

		// For a purchased app, the premium card is hidden and also removed from its parent, so it
		// takes no space in the layout.
		if(PregnancyAppUtils.isAppPurchased())
		{
			mGoPremiumCardView.setVisibility(View.GONE);
			if(LandingScreenPhoneActivity.isTablet(getActivity())){
				outerRelativelayout.removeView(mGoPremiumCardView);
			}else{
				outerLinearLayout.removeView(mGoPremiumCardView);
			}

		}
		else
		{
			PregnancyAppUtils.showBadgeWithNumber(getActivity(),mGoPremiumCardView,2,1);
		}

		// Same id as mMumforceCardView above, so both fields point to one card; onResume's swap
		// and onClick's check both act on that card.
		mGermanCardView=(CardView)mMainView.findViewById(R.id.mumforceCardView);
		mNonGermanCardView=(CardView)mMainView.findViewById(R.id.nonGermanCardView);
		mNonGermanCardView.setOnClickListener(this);
		mFemibionLayout =(RelativeLayout)mMainView.findViewById(R.id.mumforceLayout);

		mAppointmentCardView = (CardView) mMainView.findViewById(R.id.appointmentCardView);
		mTodoCardView = (CardView) mMainView.findViewById(R.id.todoCardView);

		mDailyHeader = (RelativeLayout)mMainView.findViewById(R.id.dailyHeader);
		mDailyHeader.setOnClickListener(this);

		mRelativeMonthImageAndWeightGraphView = (CardView)mMainView.findViewById(R.id.monthImageAndWeightGraphCardView);

	}

	/**
	 * Shows up to four favourite boy names and four girl names, capitalised with WordUtils and one
	 * per line. With no favourites at all, the description is shown and the boy title carries the
	 * generic heading; otherwise each side that has no names is hidden.
	 */
	private void setFavoriteBabyNames(){
		BabyNamesDao babyNamesDao = new BabyNamesDao(getActivity());
		ArrayList<String> boyNames = babyNamesDao.getFavoriteNamesOnly("boy");
		ArrayList<String> girlNames = babyNamesDao.getFavoriteNamesOnly("girl");

		if(boyNames.size()==0 && girlNames.size()==0){
			mBabyNamesDesc.setVisibility(View.VISIBLE);
			mBabyBoyNames.setText("");
			mBabyGirlNames.setText("");
			mBabyBoyNameTitle.setText(getResources().getString(R.string.baby_names));
			mBabyGirlNameTitle.setText("");
		}else {
			mBabyNamesDesc.setVisibility(View.GONE);
			mBabyBoyNameTitle.setText(getResources().getString(R.string.allBoysNames));
			mBabyGirlNameTitle.setText(getResources().getString(R.string.allGirlsNames));

			if(boyNames.size()==0){
				mBabyBoyNameTitle.setVisibility(View.GONE);
				mBabyBoyNames.setVisibility(View.GONE);
			}else{
				mBabyBoyNameTitle.setVisibility(View.VISIBLE);
				mBabyBoyNames.setVisibility(View.VISIBLE);
			}

			if(girlNames.size()==0){
				mBabyGirlNameTitle.setVisibility(View.GONE);
				mBabyGirlNames.setVisibility(View.GONE);
			}
			else {
				mBabyGirlNameTitle.setVisibility(View.VISIBLE);
				mBabyGirlNames.setVisibility(View.VISIBLE);
			}


			if(boyNames.size()>0){
				StringBuffer stringBuffer = new StringBuffer();
				int size=boyNames.size();
				int i=1;


				// i counts from 1, the newline is left off only after the list's last element, and
				// the loop stops after the fourth. ["anna", "mia"] becomes "Anna\nMia"; with six
				// names, the fourth keeps its newline because it is not the last.
				for (String aValue : boyNames) {
					if(i==size) {
						stringBuffer.append(String.format("%s", WordUtils.capitalize(aValue)));
					}else{
						stringBuffer.append(String.format("%s\n", WordUtils.capitalize(aValue)));
					}
					if (i == 4) {
						break;
					}
					i++;
				}
				mBabyBoyNames.setText(stringBuffer.toString());
			}else{
				mBabyBoyNames.setText("");
			}
			if(girlNames.size()>0){
				StringBuffer stringBuffer = new StringBuffer();
				int size=girlNames.size();
				int i=1;

				for (String aValue : girlNames) {

					if(i==size) {
						stringBuffer.append(String.format("%s", WordUtils.capitalize(aValue)));
					}else{
						stringBuffer.append(String.format("%s\n", WordUtils.capitalize(aValue)));
					}
					if (i == 4) {
						break;
					}
					i++;
				}
				mBabyGirlNames.setText(stringBuffer.toString());
			}else{
				mBabyGirlNames.setText("");
			}
		}

	}

	/**
	 * Pairs each remote-config key with the text currently on screen; onClick sends this map with
	 * the upgrade analytics event.
	 */
	Map<String, String> getGoPremiumRemoteConfigOptions() {
		Map<String, String> dict = new HashMap<String, String>();

		dict.put("TodayGoPremiumMessage1", String.valueOf(mGoPremiumTitle.getText()));
		dict.put("TodayGoPremiumMessage2", String.valueOf(mGoPremiumDesc.getText()));

		return dict;
	}

	/**
	 * Central filler called from initDueDate. It places the blog layout and refreshes the Parse
	 * user and profile row. It then either computes week and day values for the "Yes" state or
	 * shows placeholders, and finally fills the appointment, weight and to-do rows in both cases.
	 */
	private void setTexts() throws ParseException
	{
		// English and German put the blog layout into mLocalLanguageBlog and hide
		// mOtherLanguageBlog; every other language does the reverse.
		if (isLanguageEnglish || isLanguageGerman)
		{
			manageViews(mLocalLanguageBlog, mOtherLanguageBlog, mDailyBlogLayout, mOtherLanguageBlog, mLocalLanguageBlog);
		}else
		{
			manageViews(mLocalLanguageBlog, mOtherLanguageBlog, mDailyBlogLayout, mLocalLanguageBlog, mOtherLanguageBlog);
		}

		// configureProfileRow may copy the due date and "Show week" from this Parse user into
		// preferences, and the reads below see those values; isDueDate was already decided in
		// initDueDate.
		currentUser = ParseUser.getCurrentUser();

		configureProfileRow();


		if (isDueDate.equals("Yes"))
		{
			// pastWeeks gives completed weeks and pastWeeksDays gives total elapsed days; the
			// greeting and the due-date row reduce the latter modulo 7.
			int weekText = PregnancyAppUtils.pastWeeks("" + mAppPrefs.getAppPrefs().getString("DueDate", currentTime));
			int dayText = PregnancyAppUtils.pastWeeksDays("" + mAppPrefs.getAppPrefs().getString("DueDate", currentTime));
			int weekLeft = PregnancyAppUtils.remainWeeks(mAppPrefs.getAppPrefs().getString("DueDate", currentTime));
			int dayLeft = PregnancyAppUtils.remainDays(mAppPrefs.getAppPrefs().getString("DueDate", currentTime));
			// The greeting is built before weekText is adjusted below, so it uses completed weeks.
			mTextView.animateText(getUserMessage(weekText,dayText));

			mDaysText.setVisibility(View.VISIBLE);
			mWeeksText.setVisibility(View.VISIBLE);

			// With "Show week" set to "Current", the counters and week-based rows show the week in
			// progress, so 12 completed weeks display as 13.
			if(mAppPrefs.getAppPrefs().getString("Show week", "").equals("Current")){
				weekText++;
			}
			mNumberOfDays.setText("" + dayText);
			mNumberOfWeeks.setText("" + (weekText));

			// Singular label for 0 or 1 days, plural otherwise.
			if (dayText <= 1)
				mDaysText.setText(getResources().getString(R.string.day));
			else
				mDaysText.setText(getResources().getString(R.string.days));

			// Days elapsed out of 280: with 100 days remaining, the bar shows 180.
			mTrimesterProgressbar.setProgress(280 - PregnancyAppUtils.remainDays("" + mAppPrefs.getAppPrefs().getString("DueDate", currentTime)));
			mTrimesterText.setText(PregnancyAppUtils.trimester("" + mAppPrefs.getAppPrefs().getString("DueDate", currentTime)));

			// The trimester text from PregnancyAppUtils is compared with resource strings to pick
			// green or blue; any text matching neither gets pink.
			if (mTrimesterText.getText().toString().equals(getResources().getString(R.string.trimester1Text)))
				mTrimesterProgressbar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbarstyle_green));
			else if (mTrimesterText.getText().toString().equals(getResources().getString(R.string.trimester2Text)))
				mTrimesterProgressbar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbarstyle_blue));
			else
				mTrimesterProgressbar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbarstyle_pink));		

			configureDueDateRow(weekText, dayText, weekLeft, dayLeft);

			configureDailyRow();

			configureWeeklyRow(weekText);

			setWeeklyImageDrawable(weekText);
			setWeekly2DImage(weekText);

			configureSizeRow(weekText);

			configureBellyRow();

		} else
		{
			// No usable due date, so the greeting and every due-date card get placeholders. Name
			// and gender come from preferences for login type 4 or from the Parse user otherwise,
			// and the Parse gender is saved to preferences.
			String currentUserName = "";
			String gender = "";
			if (mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4)
			{
				currentUserName = mAppPrefs.getAppPrefs().getString("First Name", "");
				gender = mAppPrefs.getAppPrefs().getString("Gender of baby", "");	
			}
			else
			{
				if (currentUser != null)
				{
					currentUserName = currentUser.getString("firstName");
					gender = currentUser.getString("gender");
					mAppPrefs.getAppPrefs().edit().putString("Gender of baby", gender).commit();
				}
			}

			// A leading space is added so the name can go straight into the message template; an
			// empty name stays empty.
			if (currentUserName != null && currentUserName.length() > 0)
				currentUserName = " " + currentUserName;

			// "Reset" or "no" means no due date has been entered. A stored gender of "Twin"
			// chooses the twins message, and anything else uses the single-baby message.
			if(isDueDate.equals("Reset")||isDueDate.equalsIgnoreCase("no"))
			{
				mTextView.animateText(getResources().getString(R.string.takeAMinute,currentUserName));
			}else if (gender != null && gender.equals("Twin")){
				mTextView.animateText(getResources().getString(R.string.babyBornTwins,currentUserName));
			}else{
				mTextView.animateText(getResources().getString(R.string.babyBornNoTwins,currentUserName));
			}

			mDaysText.setVisibility(View.GONE);
			mWeeksText.setVisibility(View.GONE);


			mNumberOfDays.setText("");
			mNumberOfWeeks.setText("");

			mTrimesterProgressbar.setProgress(0);
			mTrimesterText.setText("");

			mDueDateValImg.setText("");
			mDueDateTitle.setText(getResources().getString(R.string.dueDateOff));
			mDueDateDesc.setText(getResources().getString(R.string.pleaseSetDueDate));

			mDayValImg.setText(getResources().getString(R.string.daysC)+"\n"+"...");
			mDayInfoTitle.setText(getResources().getString(R.string.dueDateOff));
			mDayInfoDesc.setText(getResources().getString(R.string.pleaseSetDueDate));

			mWeekValImg.setText(getResources().getString(R.string.weekC) +"\n"+"...");
			mWeekInfoTitle.setText(getResources().getString(R.string.dueDateOff));
			mWeekInfoDesc.setText(getResources().getString(R.string.pleaseSetDueDate));
			mWeekImgTitle.setText(getResources().getString(R.string.pleaseSetDueDate));
			// Week 1 and month 1 images serve as defaults while no due date is set.
			setWeeklyImageDrawable(1);
			setWeekly2DImage(1);

			mSizeText.setText(getResources().getString(R.string.pleaseSetDueDate));
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.fruit_3_4);
			mSizeImage.setImageBitmap(bitmap);

			mSizeImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

			mMonthText.setText(getResources().getString(R.string.pleaseSetDueDate));
			setMonthlyImageDrawable(1);


		}

		// These rows depend only on database content and the unit setting, so they run in both
		// branches.
		configureAppointmentsRow();

		configureWeightRow();

		configureToDoRow();

	}


	/**
	 * Starts from the generic appointment text and icon. Then, for each appointment whose showBell
	 * is 1, it overwrites the title, date line and badge, so when several are flagged the last one
	 * in list order is shown.
	 */
	private void configureAppointmentsRow()
	{
		ArrayList<MyAppointment> appointmentList = mPregDataManager.getAllMyAppointments();
		mAppointmentText.setText(getResources().getString(R.string.appointment));
		mAppointmentDesc.setText(getResources().getString(R.string.enterYourAppointment));
		mAppointmentImage.setText("");
		mAppointmentImage.setBackgroundResource(R.drawable.today_appointment);

		if (appointmentList.size() > 0)
		{
			for (int i = 0; i < appointmentList.size(); i++)
			{

				if (appointmentList.get(i).getShowBell() == 1)
				{
					mAppointmentText.setText(getResources().getString(R.string.appointment) + ": " + appointmentList.get(i).getName());

					PregnancyAppUtils.showBadgeWithNumber(getActivity(),mAppointmentCardView,2,1);

					// Dates are stored as seconds, possibly with a fractional part.
					// "1234567890.25" is cut to "1234567890" and multiplied by 1000, and text that
					// is not a number makes Long.parseLong throw.
					String date = appointmentList.get(i).getDate();
					if (date.contains("."))
						date = date.substring(0, date.indexOf("."));

					Calendar cal = Calendar.getInstance();
					cal.setTimeInMillis(Long.parseLong(date) * 1000);

					// The formatted string is split at "_" into a date part and a time part. The
					// date part is parsed back so weekday, day, month and year can be printed
					// separately, followed by the time with its AM/PM marker.
					SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy_hh:mm a");
					String currentDateandTime = sdf.format(cal.getTime());
					String[] split = currentDateandTime.split("_");
					SimpleDateFormat form = new SimpleDateFormat("dd-MMM-yyyy");
					Date d1 = null;
					try
					{
						d1 = form.parse(split[0]);
					} catch (ParseException e)
					{
						e.printStackTrace();
					}
					Calendar c = Calendar.getInstance();
					c.setTime(d1);


					mAppointmentDesc.setText(new SimpleDateFormat("EEE").format(c.getTime()) + ", " + c.get(Calendar.DATE) + " " + new SimpleDateFormat("MMM").format(c.getTime()) + " " + c.get(Calendar.YEAR) + " " + split[1]);


					Spannable span3 = new SpannableString(mAppointmentImage.getText());
					int indexs3 = mAppointmentImage.getText().toString().indexOf("\n");
					span3.setSpan(new RelativeSizeSpan((float)1.4), indexs3 + 1, mAppointmentImage.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}
		}

	}

	/**
	 * Shows the current weight in the user's chosen unit. The "Reset" state skips the query and
	 * prompts for a weight.
	 */
	private void configureWeightRow() throws ParseException
	{
		String weightUnits=PregnancyAppUtils.getWeightUnit(mPregDataManager);

		if (isDueDate.equals("Reset"))
		{
			mWeight1Desc.setText(getResources().getString(R.string.enterYourWeight));
		} else
		{

			Date minDate = PregnancyAppUtils.minDateForWeight("" + mAppPrefs.getAppPrefs().getString("DueDate", currentTime)).getTime();
			Date maxDate = PregnancyAppUtils.maxDateForWeight("" + mAppPrefs.getAppPrefs().getString("DueDate", currentTime)).getTime();
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			String minDateStr = df.format(minDate);
			String maxDateStr = df.format(maxDate);

			// The code treats index 0 as the latest entry and the last index as the earliest.
			ArrayList<MyWeight> weightDetails = mPregDataManager.getAllWeights(minDateStr, maxDateStr);
			Double weightGainedInKg;
			Double startWeightKg;
			Double currentWeightKg;

			// Zero entries prompt for input; one or more entries show the entry at index 0.
			if (weightDetails.size() == 0)
			{
				mWeight1Desc.setText(getResources().getString(R.string.enterYourWeight));

			} else if (weightDetails.size() == 1)
			{
				currentWeightKg = weightDetails.get(0).getWeightKgText();
				// "LB" converts kilograms to pounds, "ST" (any case here) uses kgToStones, and any
				// other unit shows kilograms.
				if (weightUnits.equals("LB"))
				{
					mWeight1Desc.setText(getResources().getString(R.string.currentWeight) + "\n" + PregnancyAppUtils.kgToLbs("" + currentWeightKg) + " " + getResources().getString(R.string.lbs));
				}
				else if(weightUnits.equalsIgnoreCase("ST"))
				{

					mWeight1Desc.setText(getResources().getString(R.string.currentWeight)+ "\n" +PregnancyAppUtils.kgToStones(""+ currentWeightKg ) +" " + getResources().getString(R.string.lbs));
				}
				else
				{
					// Formats to one decimal place with UK symbols, so the separator is a dot in
					// every locale; 64.27 becomes "64.3".
					DecimalFormat numberFormat = new DecimalFormat("#0.0", DecimalFormatSymbols.getInstance(Locale.UK));
					String currentWeightStr = numberFormat.format(currentWeightKg);
					mWeight1Desc.setText(getResources().getString(R.string.currentWeight) + "\n" + currentWeightStr + " " + getResources().getString(R.string.kg));
				}
			} else
			{
				currentWeightKg = weightDetails.get(0).getWeightKgText();

				startWeightKg = weightDetails.get(weightDetails.size() - 1).getWeightKgText();

				weightGainedInKg = currentWeightKg - startWeightKg;

				// For "ST", the pounds text is written first and then replaced by lbsToStones
				// applied to that pounds value.
				if (weightUnits.equals("LB")||weightUnits.equals("ST"))
				{
					mWeight1Desc.setText(getResources().getString(R.string.currentWeight) + "\n" + PregnancyAppUtils.kgToLbs("" + currentWeightKg) + " " + getResources().getString(R.string.lbs));

					if (weightUnits.equals("ST"))
					{
						mWeight1Desc.setText(getResources().getString(R.string.currentWeight) + "\n" + PregnancyAppUtils.lbsToStones(PregnancyAppUtils.kgToLbs("" + currentWeightKg)) + " " + getResources().getString(R.string.lbs));
					}

				}
				else
				{
					DecimalFormat numberFormat = new DecimalFormat("#0.0", DecimalFormatSymbols.getInstance(Locale.UK));
					String currentWeightStr = numberFormat.format(currentWeightKg);
					mWeight1Desc.setText(getResources().getString(R.string.currentWeight) + "\n" + currentWeightStr + " " + getResources().getString(R.string.kg));

					if (weightUnits.equals("ST"))
					{
						mWeight1Desc.setText(getResources().getString(R.string.currentWeight) + "\n" +PregnancyAppUtils.lbsToStones(PregnancyAppUtils.kgToLbs(""+ currentWeightKg )) + " " + getResources().getString(R.string.lbs));
					}
				}
			}
		}

	}

	/**
	 * Lists every to-do entry returned by the data manager. The title uses the singular or plural
	 * string for the count, the description joins each trimmed detail with ", ", and the card
	 * badge shows the count.
	 */
	private void configureToDoRow()
	{
		ArrayList<ToDo> toDoDetails;
		toDoDetails = mPregDataManager.getAllToDo();
		if (toDoDetails.size() > 0)
		{
			if (toDoDetails.size() == 1)
				mToDoTitle.setText(getResources().getString(R.string.itemLeftToDo, "" + toDoDetails.size()));
			else
				mToDoTitle.setText(getResources().getString(R.string.itemsLeftToDo, "" + toDoDetails.size()));

			StringBuilder builder = new StringBuilder();
			// ["Pack bag ", "Buy crib"] builds "Pack bag, Buy crib, " before the trailing
			// separator is cut.
			for (ToDo aValue : toDoDetails)
			{

				builder.append(aValue.getDetail().trim()).append(", ");

			}
			// The enclosing branch guarantees at least one entry, so the final ", " is present to
			// cut.
			if (toDoDetails.size()> 0)
			{
				// remove the last delimiter
				builder.setLength(builder.length() - 2);
			}

			mToDoDesc.setText(builder.toString());

			PregnancyAppUtils.showBadgeWithNumber(getActivity(),mTodoCardView,2,toDoDetails.size());
		} else
		{
			// With an empty list, the prompt texts are shown and the badge is not updated.
			mToDoTitle.setText(getResources().getString(R.string.noTasksSelected));
			mToDoDesc.setText(getResources().getString(R.string.selectThingsToDoHere));
		}

	}

	/**
	 * The month number from the due date drives both the caption and the belly image; values
	 * outside 1–9 fall back to the month 1 image in setMonthlyImageDrawable.
	 */
	private void configureBellyRow()
	{
		int monthNum = PregnancyAppUtils.pastMonths(mAppPrefs.getAppPrefs().getString("DueDate", currentTime));
		mMonthText.setText(getResources().getString(R.string.monthMsg, "" + monthNum));
		setMonthlyImageDrawable(monthNum);
	}

	/**
	 * Also sets the weekly image caption, then shows the size comparison for the week. jumpToItem
	 * maps the week to a row of sizeDetails, and an index outside the list makes get throw
	 * IndexOutOfBoundsException.
	 */
	private void configureSizeRow(int weekText)
	{
		mWeekImgTitle.setText(getResources().getString(R.string.weeklyInfo, "" + weekText));
		int recordNo = PregnancyAppUtils.jumpToItem(weekText);
		mSizeText.setText(getResources().getString(R.string.babySizeGuide) + " " + sizeDetails.get(recordNo).getFruitNameText());
		// Database names use hyphens, which Android resource names cannot contain, so they become
		// underscores before getIdentifier. A name with no matching drawable gives id 0.
		String name = sizeDetails.get(recordNo).getImageNameText().replace("-", "_");
		int id = getResources().getIdentifier(name, "drawable", getActivity().getPackageName());
		// The image loader receives a drawable path prefix from resources followed by the numeric
		// resource id.
		imageLoader.displayImage(getString(R.string.drawable_path) + id, mSizeImage, imageOptions);
	}

	/**
	 * Fills the week badge, title and description from the week table.
	 */
	private void configureWeeklyRow(int weekText)
	{
		String mWeekValImgText;
		mWeekValImgText =getResources().getString(R.string.weekC);
		// On tablets, a label longer than four characters is cut to three plus "..", so "Woche"
		// becomes "Woc..".
		if(LandingScreenPhoneActivity.isTablet(getActivity())&&(mWeekValImgText.length()>4))
			mWeekValImgText =mWeekValImgText.substring(0,3)+"..";
		mWeekValImg.setText(mWeekValImgText + "\n" + weekText);

		// getWeekInfo turns 0 into 1 and anything from 42 up into 42 before reading the table.
		Week currentWeek = getWeekInfo(weekText);
		mWeekInfoTitle.setText(PregnancyAppUtils.replaceString(currentWeek.getText1()));
		// Russian locales, detected through the "LOCALE" preference (default "en_US"), use a
		// format string that embeds the number; other locales append it after the text.
		if(mAppPrefs.getAppPrefs().getString("LOCALE", "en_US").startsWith("ru")){
			mWeekInfoDesc.setText(getResources().getString(R.string.weekDescRussian, ""+currentWeek.getWeekNo()));
		}else{
			mWeekInfoDesc.setText(getResources().getString(R.string.weekDesc) + " " + currentWeek.getWeekNo());
		}

		//Enlarge the number after the line break
		Spannable span2 = new SpannableString(mWeekValImg.getText());
		// The span starts after the line break, so only the number is enlarged 1.4 times. Text
		// with no newline gives indexOf −1, and the span would then cover the whole string.
		int indexs2 = mWeekValImg.getText().toString().indexOf("\n");
		span2.setSpan(new RelativeSizeSpan((float)1.4), indexs2 + 1, mWeekValImg.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		mWeekValImg.setText(span2);

		mWeekInfoTitle.setText(PregnancyAppUtils.replaceString(currentWeek.getText1()));
		if(mAppPrefs.getAppPrefs().getString("LOCALE", "en_US").startsWith("ru")){
			mWeekInfoDesc.setText(getResources().getString(R.string.weekDescRussian, ""+currentWeek.getWeekNo()));
		}else{
			mWeekInfoDesc.setText(getResources().getString(R.string.weekDesc) + " " + currentWeek.getWeekNo());
		}
	}

	/**
	 * The badge shows total elapsed days, with the number after the newline enlarged 1.4 times.
	 */
	private void configureDailyRow()
	{
		mDayValImg.setText(getResources().getString(R.string.daysC) + "\n" + PregnancyAppUtils.pastWeeksDays("" + mAppPrefs.getAppPrefs().getString("DueDate", currentTime)));
		Spannable span1 = new SpannableString(mDayValImg.getText());
		int indexs1 = mDayValImg.getText().toString().indexOf("\n");
		span1.setSpan(new RelativeSizeSpan((float)1.4), indexs1 + 1, mDayValImg.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		mDayValImg.setText(span1);

		// The day count is passed unreduced, so day 100 reads table row 99. Past 294, getDailyInfo
		// returns null and the title and description keep their previous text.
		currenyDay = getDailyInfo(PregnancyAppUtils.pastWeeksDays("" + mAppPrefs.getAppPrefs().getString("DueDate", currentTime)));

		if (currenyDay != null)
		{
			mDayInfoTitle.setText(currenyDay.getText1() + ". " + currenyDay.getText2());
			mDayInfoDesc.setText(getResources().getString(R.string.dayDesc));
		}

	}

	/**
	 * Shows the due date and a sentence about the time left. The image text is the due date
	 * without a year and the title is the full date; both read "DueDate" with the current time in
	 * seconds as fallback.
	 */
	private void configureDueDateRow(int weekText, int dayText, int weekLeft, int dayLeft)
	{
		mDueDateValImg.setText(PregnancyAppUtils.getFormattedDueDateWithoutYear(PregnancyAppUtils.myDueDate(mAppPrefs.getAppPrefs().getString("DueDate", "" + System.currentTimeMillis() / 1000))));

		Spannable span = new SpannableString(mDueDateValImg.getText());
		int indexs = mDueDateValImg.getText().toString().indexOf("\n");
		span.setSpan(new RelativeSizeSpan((float) 1.4), indexs + 1, mDueDateValImg.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		mDueDateValImg.setText(span);

		mDueDateTitle.setText(getResources().getString(R.string.duedatetitle)+" "+PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(mAppPrefs.getAppPrefs().getString("DueDate", "" + System.currentTimeMillis() / 1000))));

		// The remaining-day count is shifted by one, and a full 7 rolls into the week count. For
		// example, weekLeft 3 with dayLeft 6 gives daysLeft 7, which becomes weekLeft 4 and
		// daysLeft 0.
		int daysLeft = dayLeft + 1;
		if(daysLeft==7){
			weekLeft=weekLeft+1;
			daysLeft=0;
		}
		// modDays chooses the sentence form: 0 gives weeks only; otherwise the text is weeks plus
		// days, or days only.
		int modDays=daysLeft%7;

		// On the due date itself (40 completed weeks and no extra days), the sentence is blank.
		dayText=dayText%7;
		if(weekText==40&&dayText==0){
			mDueDateDesc.setText("");
		}else if(modDays==0){
			// Weeks-only text. Outside Russian locales, the number printed is
			// getWeekLeftForDelivery, which is remainWeeks plus one.
			if(weekLeft>0){	
				if(mAppPrefs.getAppPrefs().getString("LOCALE", "en_US").startsWith("ru")){
					if(daysLeft!=0)
						weekLeft=weekLeft+1;

					// Russian plural rule: 1, 21 and 31 take the singular form, 2–4, 22–24 and
					// 32–34 the few form, and the rest the many form.
					if(weekLeft==1 ||weekLeft==21 ||weekLeft==31){
						mDueDateDesc.setText(getResources().getString(R.string.dueDateDescSingular,""+weekLeft));
					}else if((weekLeft>=2&&weekLeft<=4)||(weekLeft>=22&&weekLeft<=24)||(weekLeft>=32&&weekLeft<=34)){
						mDueDateDesc.setText(getResources().getString(R.string.dueDateDesc,""+getWeekLeftForDelivery()));
					}else{
						mDueDateDesc.setText(getResources().getString(R.string.dueDateDesc2,""+getWeekLeftForDelivery()));
					}
				}else{
					if (weekLeft == 1)
					{
						mDueDateDesc.setText(getResources().getString(R.string.dueDateDescSingular, ""+getWeekLeftForDelivery()));
					}
					else
					{
						mDueDateDesc.setText(getResources().getString(R.string.dueDateDesc,""+getWeekLeftForDelivery()));
					}					
				}
			}else
			{
				mDueDateDesc.setText("");
			}
		}else{
			// Weeks plus days, or days only when no whole week remains; when both counts are zero,
			// the text is cleared.
			if(weekLeft>0||daysLeft>0){
				if(weekLeft>0){
					if(mAppPrefs.getAppPrefs().getString("LOCALE", "en_US").startsWith("ru")){
						String mDueDateDescWeek="";
						if (weekLeft == 1 ||weekLeft==21 ||weekLeft==31)
						{
							mDueDateDescWeek = getResources().getString(R.string.dueDateDescSingular, ""+weekLeft);
						}
						else if((weekLeft>=2&&weekLeft<=4)||(weekLeft>=22&&weekLeft<=24)||(weekLeft>=32&&weekLeft<=34))
						{
							mDueDateDescWeek = getResources().getString(R.string.dueDateDesc,""+weekLeft);
						}else{
							mDueDateDescWeek = getResources().getString(R.string.dueDateDesc2,""+weekLeft);
						}					


						String mDueDateDescDay="";
						if (modDays == 1)
						{
							mDueDateDescDay = getResources().getString(R.string.dueDateDescWeekAndDay, ""+modDays);
						}
						else if((modDays>=2&&modDays<=4))
						{
							mDueDateDescDay = getResources().getString(R.string.dueDateDescWeekAndDays,""+modDays);
						}else{
							mDueDateDescDay = getResources().getString(R.string.dueDateDescWeekAndDays2,""+modDays);
						}					
						mDueDateDesc.setText(mDueDateDescWeek+" "+mDueDateDescDay);

					}else{
						// Non-Russian templates: weekLeft 5 with dayLeft 2 gives daysLeft 3 and
						// "mulweekmulday" with 5 and 3, while weekLeft 1 with modDays 1 uses
						// "oneweekoneday".
						if (weekLeft == 1 && modDays == 1)
						{
							mDueDateDesc.setText(getString(R.string.oneweekoneday));
						}
						else if (weekLeft > 1 && modDays == 1)
						{
							mDueDateDesc.setText(getString(R.string.mulweekoneday, "" + weekLeft));
						}

						else if (modDays > 1 && weekLeft == 1)
						{
							mDueDateDesc.setText(getString(R.string.oneweekmuldays, "" + modDays));
						}
						else
						{
							mDueDateDesc.setText(getString(R.string.mulweekmulday, "" + weekLeft, "" + modDays));
						}
					}
				}else{
					// Days only: weekLeft 0 with dayLeft 0 gives modDays 1 and the singular day
					// template.
					if(mAppPrefs.getAppPrefs().getString("LOCALE", "en_US").startsWith("ru")){
						if(modDays==1)
						{
							mDueDateDesc.setText(getString(R.string.dueDateDescAndDay,""+modDays));
						}
						else if((modDays>=2&&modDays<=4))
						{
							mDueDateDesc.setText(getString(R.string.dueDateDescAndDays,""+modDays));
						}else{
							mDueDateDesc.setText(getString(R.string.dueDateDescAndDays2,""+modDays));
						}

					}else
					{
						if(modDays==1){
							mDueDateDesc.setText(getString(R.string.dueDateDescAndDay,""+modDays));
						}else
						{
							mDueDateDesc.setText(getString(R.string.dueDateDescAndDays,""+modDays));
						}
					}
				}
			}else{
				mDueDateDesc.setText("");
			}
		}


	}


	/**
	 * Sets the avatar and, for Parse users, copies profile values into preferences.
	 */
	private void configureProfileRow()
	{

		if (mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4){


			// Login type 4 keeps a local image path in "Picture Url". A non-empty path to an
			// existing file is decoded after read-storage permission (request code 1) is granted.
			// An empty path gets a male or female default from "Relation with baby", and a path to
			// a missing file leaves the current image.
			final String value = mAppPrefs.getAppPrefs().getString("Picture Url", "");
			if (!value.equalsIgnoreCase("") && value.length() > 0){
				final File imgFile = new File(value);

				if (imgFile.exists()){

					((LandingScreenPhoneActivity)getActivity()).requestReadStoragePermission(1, new PermissionResultListener() {
						@Override
						public void onAllPermissionsGranted(int requestCode, String[] permissions, int[] grantResults) {

							// The bounds-only pass fills o with the image size without allocating
							// pixels; PregnancyConfiguration.decodeFile then receives these
							// options together with the path.
							BitmapFactory.Options o = new BitmapFactory.Options();
							o.inJustDecodeBounds = true;

							try {
								BitmapFactory.decodeStream(getActivity().getContentResolver().openInputStream(Uri.fromFile(imgFile)), null, o);
							} catch (FileNotFoundException e) {
								e.printStackTrace();
							}

							Bitmap selectedBitmapImage = PregnancyConfiguration.decodeFile(value, o);
							ByteArrayOutputStream baos = new ByteArrayOutputStream();
							if (selectedBitmapImage != null)
								selectedBitmapImage.compress(Bitmap.CompressFormat.JPEG, 60, baos);
							mUserPhoto.setImageBitmap(selectedBitmapImage);
						}

						@Override
						public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {


							// On denial, the app's permission explanation naming the storage
							// permission is shown.
							PregnancyAppUtils.displayCustomPermissionMessage(getActivity(),new String[]{getActivity().getResources().getString(R.string.storage_permission)}, "fragment");


						}
					});

				}

			}
			else
			{
				String strRelation = mAppPrefs.getAppPrefs().getString("Relation with baby", "");
				if (strRelation.equalsIgnoreCase("Father") || strRelation.equalsIgnoreCase("Partner"))
					mUserPhoto.setImageDrawable(getResources().getDrawable(R.drawable.male_without_border));
				else
					mUserPhoto.setImageDrawable(getResources().getDrawable(R.drawable.female_without_border));
			}
		}
		else if (currentUser != null)
		{
			// For Parse users, a non-empty "pictureURL" is loaded through the image loader.
			// Otherwise the avatar falls back to a default chosen from the Parse "relationship"
			// field, or from preferences when that field is null.
			if (currentUser.getString("pictureURL") != null && !currentUser.getString("pictureURL").equals(""))
			{
				imageLoader.displayImage(currentUser.getString("pictureURL"), mUserPhoto, imageOptions);
			} else
			{

				String relationWithBaby = currentUser.getString("relationship");
				if (relationWithBaby == null)
					relationWithBaby = mAppPrefs.getAppPrefs().getString("Relation with baby", "");

				if (relationWithBaby.equalsIgnoreCase("Father") || relationWithBaby.equalsIgnoreCase("Partner"))
					mUserPhoto.setImageDrawable(getResources().getDrawable(R.drawable.male_without_border));
				else
					mUserPhoto.setImageDrawable(getResources().getDrawable(R.drawable.female_without_border));
			}

			// The Parse "showweek" value is mirrored into "Show week": "Current" in any case stays
			// "Current", and anything else, including null, becomes "Completed".
			String weekText = currentUser.getString("showweek");
			if (weekText != null)
			{
				if (weekText.equalsIgnoreCase("Current"))
					mAppPrefs.getAppPrefs().edit().putString("Show week", "Current").commit();
				else
					mAppPrefs.getAppPrefs().edit().putString("Show week", "Completed").commit();

			} else
				mAppPrefs.getAppPrefs().edit().putString("Show week",  "Completed").commit();

			// A Parse Date is stored as its millisecond value; otherwise the "android_duedate"
			// string is copied as is. When neither exists, the stored due date is left alone.
			if (currentUser.has("duedate") && currentUser.getDate("duedate") != null)
			{
				mAppPrefs.getAppPrefs().edit().putString("DueDate", "" + currentUser.getDate("duedate").getTime()).commit();
			} else if (currentUser.has("android_duedate") && currentUser.getString("android_duedate") != null)
			{
				mAppPrefs.getAppPrefs().edit().putString("DueDate", currentUser.getString("android_duedate")).commit();
			}

			PregnancyAppUtils.isDueDateBeforeMinDate();

		}
	}

	/**
	 * Returns a row of the week table. 0 maps to week 1 and anything from 42 up maps to week 42,
	 * so 45 reads index 41; negative numbers or a missing table return null.
	 */
	private Week getWeekInfo(int weekNo)
	{
		Week currentWeek = null;

		if (weekNo == 0) weekNo = 1;
		if (weekNo >= 42) weekNo = 42;
		if (weekNo > 0 && weekNo <= 42 && weekDetails != null)
			currentWeek = weekDetails.get(weekNo - 1);

		return currentWeek;

	}

	//Returns the daily entry for the given day number
	private Daily getDailyInfo(int dayNo)
	{
		// Day 0 maps to day 1, and days 1–294 (42 weeks × 7) read row day − 1; anything else, or a
		// missing table, returns null.
		Daily currentDay = null;

		if (dayNo == 0) dayNo = 1;
		if (dayNo > 0 && dayNo <= 294 && dailyDetails != null)
			currentDay = dailyDetails.get(dayNo - 1);

		return currentDay;
	}

	/**
	 * Single click dispatcher for every view registered in initUI. A tap is accepted only when
	 * more than CONST_LAST_CLICK_TIME milliseconds of elapsed realtime have passed since the last
	 * accepted one, which keeps a double tap from pushing two fragments.
	 */
	@Override
	public void onClick(View v)
	{

		if ((SystemClock.elapsedRealtime() - mLastClickTime) > CONST_LAST_CLICK_TIME)
		{
			mLastClickTime = SystemClock.elapsedRealtime();

			// The header row, avatar and greeting all open the account screen through the
			// activity.
			if ((v == mFirstRowLayout || v == mUserPhoto || v == mTextView))
			{
				((LandingScreenPhoneActivity)getActivity()).goToMyAccount();			
			}
			else if (v == mLocalLanguageBlog || v == mOtherLanguageBlog||v == mDailyHeader||v==mThirdRowLayout)
			{
				// Both blog cards, the daily header and the header row lead to the daily blog.
				handleThirdRowLayoutClick();
			}
			else if (v == mFourthRowLayout)
			{
				openDueDateSettingScreen();
			}
			else if (v == mFifthRowLayout)
			{
				handleFifthRowLayoutClick();
			}
			else if (v == mSixthRowLayout)
			{
				handleSixthRowLayoutClick();
			}
			else if (v == mLineGraph)
			{
				handleNinthRowLayoutClick();
			}
			else if (v == mTenthRowLayout)
			{
				handleTenthRowLayoutClick();
			}
			else if (v == mEleventhLayout)
			{
				handleEleventhRowLayoutClick();
			}
			else if (v == mThirteenthLayout)
			{
				handleThirteenthRowLayoutClick();
			}
			else if (v == mTopUnlockBtn)
			{
				handleTopUnlockButtonClick();
			}
			else if (v == mWeekImageCard)
			{
				handleSeventhRowLayoutClick();
			}
			else if (v == mSizeImage)
			{
				handleEighthRowLayoutClick();
			}
			else if (v == mMonthImage)
			{
				handleTwelthRowLayoutClick();
			}
			else if (v == mGoPremium)
			{
				// Logs the upgrade tap with the currently displayed premium texts, then opens the
				// upgrade screen with source "Today".
				AnalyticsManager.sendEvent("Today", "Upgrade", null, getGoPremiumRemoteConfigOptions());

				Intent iAPScreenIntent = new Intent();
				iAPScreenIntent.setClassName(getActivity(), UpgradeScreen.class.getName());
				iAPScreenIntent.putExtra("calling-activity","");
				iAPScreenIntent.putExtra("IAPSource", "Today"); 
				startActivity(iAPScreenIntent);
			}
			else if(v==mMumforceCardView||v==mNonGermanCardView){
				// Both promotional cards open the video activity for a result with request code
				// 123; the result returns through onActivityResult, which passes it to the
				// Facebook callback manager.
				Intent intent = new Intent(getActivity(), DailyAdvertVideoActivity.class);
				intent.putExtra("isFromToday","true");
				intent.putExtra("AnalyticsSource", "Today");
				startActivityForResult(intent, 123);

			}
		}
	}

	/**
	 * Opens the daily blog. Tablets switch to the baby tab container with a "DailyInfo" flag, and
	 * phones push a content-view fragment with a URL chosen from the day count.
	 */
	void handleThirdRowLayoutClick()
	{
		LandingScreenPhoneActivity.tabHost.getTabWidget().setCurrentTab(2);
		if(LandingScreenPhoneActivity.isTablet(getActivity()))
		{

			BabyScreenTab.changeFlagStatus(0);
			Bundle bundle = new Bundle();
			bundle.putBoolean("DailyInfo", true);
			BabyScreenTab babyScreenTab = new BabyScreenTab();
			replaceFragment(getFragmentManager(), babyScreenTab, bundle);

		} else
		{
			Bundle bundle = new Bundle();
			bundle.putString("Heading", getActivity().getResources().getString(R.string.dailyBlogScreenTitle));
			int dayNo = 0;
			try
			{
				// If computing the day count throws, the trace is printed and dayNo stays 0.
				dayNo = PregnancyAppUtils.pastWeeksDays("" + mAppPrefs.getAppPrefs().getString("DueDate", "" + System.currentTimeMillis()));
			} catch (Exception e)
			{
				e.printStackTrace();
			}

			// A day-specific URL is used for days 22–294 when a due date is set, so day 100 gives
			// item 1 of getDailyBlogUrl plus "100/". Day 10, or any day without a due date, uses
			// item 2. A negative day enters the first branch but adds no URL, so the bundle has no
			// "Url" key.
			if (dayNo < 0 || ((dayNo >= 22 && dayNo <= 294) && !(mAppPrefs.getAppPrefs().getString("isDueDate", "").equalsIgnoreCase("RESET") || mAppPrefs.getAppPrefs().getString("DueDate", "").length() == 0)))
			{
				if (dayNo > 0)
				{
					bundle.putString("Url", (String) PregnancyAppUtils.getDailyBlogUrl().get(1) + dayNo + "/");
				}
			} else
			{
				bundle.putString("Url", (String) PregnancyAppUtils.getDailyBlogUrl().get(2));
			}

			ContentViewScreen contentViewFrag = new ContentViewScreen();
			contentViewFrag.setArguments(bundle);
			FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
			fragTransaction.replace(R.id.realtabcontent, contentViewFrag);
			fragTransaction.addToBackStack(null);
			// commitAllowingStateLoss avoids the IllegalStateException that commit throws after
			// the activity has saved its state, at the cost of losing this transaction if that
			// state is restored.
			fragTransaction.commitAllowingStateLoss();
		}

	}

	/**
	 * Opens the due-date settings. Tablets show the tab container with a "TodayToDueDate" flag,
	 * and phones push the settings fragment directly; the tablet branch catches and prints the
	 * IllegalStateException that commit can throw after state is saved.
	 */
	void handleFourthRowLayoutClick()
	{
		LandingScreenPhoneActivity.tabHost.getTabWidget().setCurrentTab(4);
		if(LandingScreenPhoneActivity.isTablet(getActivity())){
			try{
				MoreScreenTab.changeFlagStatus(0);
				MoreScreenTab moreScreenTab = new MoreScreenTab();
				Bundle bundle = new Bundle();
				bundle.putBoolean("TodayToDueDate", true);
				moreScreenTab.setArguments(bundle);
				FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.realtabcontent, moreScreenTab);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();
			}catch(IllegalStateException ex){
				ex.printStackTrace();
			}

		}else
		{
			// Clears the activity's static backup flag before navigating.
			LandingScreenPhoneActivity.isDbBackupNeeded = false;
			FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
			fragTransaction.replace(R.id.realtabcontent,new DueDateSettingScreenFragment());
			fragTransaction.addToBackStack(null);
			fragTransaction.commitAllowingStateLoss();
		}
	}

	/**
	 * With a usable due date, opens daily info: the baby tab container on tablets, or a
	 * "Daily"-tagged container with source "Today" on phones. Otherwise the due-date settings
	 * open.
	 */
	void handleFifthRowLayoutClick()
	{
		if (isDueDate.equals("Yes")){
			try{
				LandingScreenPhoneActivity.tabHost.getTabWidget().setCurrentTab(2);
				if(LandingScreenPhoneActivity.isTablet(getActivity())){
					BabyScreenTab.changeFlagStatus(0);
					BabyScreenTab babyScreenTab = new BabyScreenTab();
					FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
					fragTransaction.replace(R.id.realtabcontent, babyScreenTab);
					fragTransaction.addToBackStack(null);
					fragTransaction.commit();
				}else{
					DailyInfoContainerScreen dailyScreen = new DailyInfoContainerScreen();
					Bundle bundle = new Bundle();
					bundle.putString("Source","Today");
					dailyScreen.setArguments(bundle);
					FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
					// The fragment tag and back-stack name are both "Daily", so the entry can be
					// found or popped by that name.
					fragTransaction.replace(R.id.realtabcontent, dailyScreen, "Daily");
					fragTransaction.addToBackStack("Daily");
					fragTransaction.commitAllowingStateLoss();
				}
			}catch(IllegalStateException e){
				e.printStackTrace();;
			}

		} else
		{
			openDueDateSettingScreen();
		}

	}

	/**
	 * Same pattern for weekly info: a "WEEK_TAB" flag on tablets, and a "Weekly" tag and
	 * back-stack name on phones.
	 */
	void handleSixthRowLayoutClick()
	{
		if (isDueDate.equals("Yes"))
		{
			LandingScreenPhoneActivity.tabHost.getTabWidget().setCurrentTab(2);
			try{
				if (LandingScreenPhoneActivity.isTablet(getActivity()))
				{
					BabyScreenTab.changeFlagStatus(1);
					Bundle bundle = new Bundle();
					bundle.putBoolean("WEEK_TAB", true);
					BabyScreenTab babyScreenTab = new BabyScreenTab();
					babyScreenTab.setArguments(bundle);
					FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
					fragTransaction.replace(R.id.realtabcontent, babyScreenTab);
					fragTransaction.addToBackStack(null);
					fragTransaction.commit();				
				} else
				{
					WeeklyInfoContainerScreen weeklyScreen = new WeeklyInfoContainerScreen();
					FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
					fragTransaction.replace(R.id.realtabcontent, weeklyScreen, "Weekly");
					fragTransaction.addToBackStack("Weekly");
					fragTransaction.commit();
				}
			}catch(IllegalStateException e){
				e.printStackTrace();;
			}

		}
		else
		{
			openDueDateSettingScreen();
		}

	}

	/**
	 * Opens weekly images without checking the due-date state; both paths pass "fromToday" as
	 * true.
	 */
	void handleSeventhRowLayoutClick()
	{
		LandingScreenPhoneActivity.tabHost.getTabWidget().setCurrentTab(2);
		try{
			if (LandingScreenPhoneActivity.isTablet(getActivity()))
			{
				BabyScreenTab.changeFlagStatus(2);
				Bundle bundle = new Bundle();
				bundle.putBoolean("IMAGE_TAB", true);
				bundle.putBoolean("fromToday", true);
				BabyScreenTab babyScreenTab = new BabyScreenTab();
				babyScreenTab.setArguments(bundle);
				FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.realtabcontent, babyScreenTab);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();
			} else
			{
				Bundle bundle = new Bundle();
				bundle.putBoolean("fromToday", true);
				WeeklyImagesContainerScreen weeklyImagesScreen = new WeeklyImagesContainerScreen();
				weeklyImagesScreen.setArguments(bundle);
				FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.realtabcontent, weeklyImagesScreen);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();
			}
		}catch(IllegalStateException e){
			e.printStackTrace();;
		}


	}

	/**
	 * Opens the size guide, with "SIZE_GUIDE_TAB" on tablets; there is no due-date check.
	 */
	void handleEighthRowLayoutClick()
	{
		LandingScreenPhoneActivity.tabHost.getTabWidget().setCurrentTab(2);
		try{
			if (LandingScreenPhoneActivity.isTablet(getActivity()))
			{
				BabyScreenTab.changeFlagStatus(3);
				Bundle bundle = new Bundle();
				bundle.putBoolean("SIZE_GUIDE_TAB", true);
				BabyScreenTab babyScreenTab = new BabyScreenTab();
				babyScreenTab.setArguments(bundle);
				FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.realtabcontent, babyScreenTab);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();

			} else
			{
				SizeGuideScreen sizeGuideScreen = new SizeGuideScreen();
				FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.realtabcontent, sizeGuideScreen);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();
			}
		}catch(IllegalStateException e){
			e.printStackTrace();;
		}

	}

	/**
	 * Opens weight tracking unless the state is "Reset", in which case an alert says that no due
	 * date is set.
	 */
	void handleNinthRowLayoutClick()
	{

		if (isDueDate.equals("Reset"))
		{
			displayAlertDialog(getResources().getString(R.string.dueDate), getResources().getString(R.string.noDueDatehasBeenSet), getResources().getString(R.string.ok));
		}
		else
		{
			LandingScreenPhoneActivity.tabHost.getTabWidget().setCurrentTab(3);
			try{
				if (LandingScreenPhoneActivity.isTablet(getActivity()))
				{
					MeScreenTab.changeFlagStatus(1);
					MeScreenTab meScreenTab = new MeScreenTab();
					FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
					fragTransaction.replace(R.id.realtabcontent, meScreenTab);
					fragTransaction.addToBackStack(null);
					fragTransaction.commit();					

				} else
				{
					LandingScreenPhoneActivity.tabHost.getTabWidget().setCurrentTab(3);

					MyWeightScreen myWeightScreen = new MyWeightScreen();
					FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
					fragTransaction.replace(R.id.realtabcontent, myWeightScreen);
					fragTransaction.addToBackStack(null);
					fragTransaction.commit();
				}
			}catch(IllegalStateException e){
				e.printStackTrace();;
			}

		}

	}

	/**
	 * Opens appointments. The tablet transaction uses "me" as both tag and back-stack name.
	 */
	void handleTenthRowLayoutClick()
	{
		LandingScreenPhoneActivity.tabHost.getTabWidget().setCurrentTab(3);
		try{
			if (LandingScreenPhoneActivity.isTablet(getActivity()))
			{
				MeScreenTab.changeFlagStatus(4);
				MeScreenTab meScreenTab = new MeScreenTab();
				FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.realtabcontent, meScreenTab,"me");
				fragTransaction.addToBackStack("me");
				fragTransaction.commit();	

			} else
			{
				MyAppointmentsListScreen myAppointmentListScreen = new MyAppointmentsListScreen();
				FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.realtabcontent, myAppointmentListScreen);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();
			}
		}catch(IllegalStateException e){
			e.printStackTrace();;
		}


	}

	/**
	 * Opens the to-do list: the Me tab container on tablets, the list fragment on phones.
	 */
	void handleEleventhRowLayoutClick()
	{
		LandingScreenPhoneActivity.tabHost.getTabWidget().setCurrentTab(3);
		try{
			if (LandingScreenPhoneActivity.isTablet(getActivity()))
			{
				MeScreenTab.changeFlagStatus(5);
				MeScreenTab meScreenTab = new MeScreenTab();
				FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.realtabcontent, meScreenTab);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();

			} else
			{
				ToDoListScreen toDoScreen = new ToDoListScreen();
				FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.realtabcontent, toDoScreen);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();

			}
		}catch(IllegalStateException e){
			e.printStackTrace();;
		}

	}

	/**
	 * Opens belly images: the Me tab container on tablets, the image container on phones.
	 */
	void handleTwelthRowLayoutClick()
	{
		LandingScreenPhoneActivity.tabHost.getTabWidget().setCurrentTab(3);
		try{
			if (LandingScreenPhoneActivity.isTablet(getActivity()))
			{
				MeScreenTab.changeFlagStatus(2);
				MeScreenTab meScreenTab = new MeScreenTab();
				FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.realtabcontent, meScreenTab);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();

			} else
			{
				MyBellyImageContainer myBellyImagesScreen = new MyBellyImageContainer();
				FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.realtabcontent, myBellyImagesScreen);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();
			}
		}catch(IllegalStateException e){
			e.printStackTrace();;
		}

	}

	/**
	 * Opens shopping categories: the More tab container on tablets, the category fragment on
	 * phones.
	 */
	void handleFourteenthRowLayoutClick()
	{
		LandingScreenPhoneActivity.tabHost.getTabWidget().setCurrentTab(4);
		try{
			if (LandingScreenPhoneActivity.isTablet(getActivity()))
			{
				MoreScreenTab.changeFlagStatus(3);
				MoreScreenTab moreScreenTab = new MoreScreenTab();
				FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.realtabcontent, moreScreenTab);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();

			} else
			{
				ShoppingCategoryScreen shoppingScreenFragment = new ShoppingCategoryScreen();
				FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.realtabcontent, shoppingScreenFragment);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();	

			}
		}catch(IllegalStateException e){
			e.printStackTrace();;
		}


	}

	/**
	 * Opens baby names. The phone fragment receives "isFromToday" as true.
	 */
	void handleThirteenthRowLayoutClick()
	{
		LandingScreenPhoneActivity.tabHost.getTabWidget().setCurrentTab(4);
		try{
			if (LandingScreenPhoneActivity.isTablet(getActivity()))
			{
				MoreScreenTab.changeFlagStatus(2);
				MoreScreenTab moreScreenTab = new MoreScreenTab();
				FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.realtabcontent, moreScreenTab);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();

			} else
			{
				BabyNamesScreen babyNamesScreen = new BabyNamesScreen();
				Bundle bundle = new Bundle();
				bundle.putBoolean("isFromToday", true);
				babyNamesScreen.setArguments(bundle);
				FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.realtabcontent, babyNamesScreen);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();

			}
		}catch(IllegalStateException e){
			e.printStackTrace();;
		}


	}

	/**
	 * Opens the phone screen: the More tab container on tablets, the fragment directly on phones.
	 */
	void handleFifteenthRowLayoutClick()
	{
		LandingScreenPhoneActivity.tabHost.getTabWidget().setCurrentTab(4);
		try{
			if (LandingScreenPhoneActivity.isTablet(getActivity()))
			{
				MoreScreenTab.changeFlagStatus(1);
				MoreScreenTab moreScreenTab = new MoreScreenTab();
				FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.realtabcontent, moreScreenTab);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();

			} else
			{
				PhoneScreen phoneScreen = new PhoneScreen();
				FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.realtabcontent, phoneScreen);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();

			}
		}catch(IllegalStateException e){
			e.printStackTrace();;
		}


	}

	/**
	 * Opens settings. As in the other handlers, the tablet branch sets a static index on the tab
	 * container class before creating it, and each handler uses its own index.
	 */
	void handleSixteenthRowLayoutClick()
	{
		LandingScreenPhoneActivity.tabHost.getTabWidget().setCurrentTab(4);
		try{
			if (LandingScreenPhoneActivity.isTablet(getActivity()))
			{
				MoreScreenTab.changeFlagStatus(0);
				MoreScreenTab moreScreenTab = new MoreScreenTab();
				FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.realtabcontent, moreScreenTab);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();
			} else
			{	SettingsScreen settingsScreenFragment = new SettingsScreen();
			FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
			fragTransaction.replace(R.id.realtabcontent, settingsScreenFragment);
			fragTransaction.addToBackStack(null);
			fragTransaction.commit();

			}
		}catch(IllegalStateException e){
			e.printStackTrace();;
		}


	}

	/**
	 * When not purchased, shows a network alert if offline and opens the upgrade screen if online.
	 * When purchased, opens the tell-friend popup from PregnancyAppUtils.
	 */
	void handleTopUnlockButtonClick()
	{
		if (!PregnancyAppUtils.isAppPurchased())
		{
			if (!NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable())
				PregnancyAppUtils.showNetworkAlertDialog(getActivity());
			else
				displayPurchaseDialog();			
		}
		else
		{
			PregnancyAppUtils.displayTellFriendPopUp(getActivity());

		}

	}

	/**
	 * Sends plain text with ACTION_SEND to whichever app handles it. Html.fromHtml turns the break
	 * tag into a line break, and any exception, such as no app handling the intent, is printed and
	 * ignored.
	 */
	public void shareData()
	{
		try
		{
			String string = getResources().getString(R.string.tellafriendemailtextTwitter);

			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(string + "<br/>" + "http://tinyurl.com/jwutljk"));
			startActivity(shareIntent);
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Uses the static AlertDialogStub, whose single button dismisses it; show is called after the
	 * dialog is built.
	 */
	private void displayAlertDialog(String title, String msg, String positiveButtonText)
	{
		AlertDialogStub.getAlertDialog(getActivity(), title, msg, positiveButtonText, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				AlertDialogStub.dismiss();
			}
		});
		AlertDialogStub.show();
	}

	/**
	 * Opens the upgrade screen with source "Unlock Icon", then clears the activity's static backup
	 * flag.
	 */
	private void displayPurchaseDialog()
	{
		Intent iAPScreenIntent = new Intent(getActivity(), UpgradeScreen.class);
		iAPScreenIntent.putExtra("calling-activity","");		
		iAPScreenIntent.putExtra("IAPSource","Unlock Icon");
		startActivity(iAPScreenIntent);

		LandingScreenPhoneActivity.isDbBackupNeeded = false;
	}

	/**
	 * Callback from DailyBlogAsyncTask. It returns early when there is no activity, the fragment
	 * is not added or it is being removed, because getString and the views need an attached
	 * fragment. It then shows the title and image stored under "feedTitle" and "Feed_Image" rather
	 * than anything from its arguments.
	 */
	@Override
	public void processFinish(HandleXML result, Bitmap bmp,boolean isDailyBlog) {

		if(getActivity() == null || !isAdded() || isRemoving())
			return;

		mBlogTitle.setText(mAppPrefs.getAppPrefs().getString("feedTitle", getString(R.string.loading_feeds)));
		ImageLoader.getInstance().displayImage(mAppPrefs.getAppPrefs().getString("Feed_Image", ""), mBlogImage);		

		mBlogTitle.invalidate();
	}

	/**
	 * Builds a drawable name from the week. Weeks 1–9 are zero-padded ("scan_images_2d07" for week
	 * 7), 10–39 use two digits, and any other value, including 0 and 40, uses the week 39 image.
	 */
	private void setWeekly2DImage(int weekNo)
	{
		String name = "scan_images_2d39";
		if (weekNo > 0 && weekNo < 10)
			name = "scan_images_2d0" + weekNo;
		else if (weekNo > 9 && weekNo < 40)
			name = "scan_images_2d" + weekNo;

		int id = getResources().getIdentifier(name, "drawable", getActivity().getPackageName());
		imageLoader.displayImage(getString(R.string.drawable_path) + id, mWeekImageCard, imageOptions);
	}

	/**
	 * Background image for the week: weeks 1–39 each have their own drawable, while 40–42 and
	 * every other value, including 0 or negatives, use the week 40 image.
	 */
	private void setWeeklyImageDrawable(int weekNo)
	{
		int weeklyImage;
		switch (weekNo) 
		{

		case 1: weeklyImage = R.drawable.week1_back;
		break;

		case 2: weeklyImage = R.drawable.week2_back;
		break;

		case 3: weeklyImage = R.drawable.week3_back;
		break;

		case 4: weeklyImage = R.drawable.week4_back;
		break;

		case 5: weeklyImage = R.drawable.week5_back;
		break;

		case 6: weeklyImage = R.drawable.week6_back;
		break;

		case 7: weeklyImage = R.drawable.week7_back;
		break;

		case 8: weeklyImage = R.drawable.week8_back;
		break;

		case 9: weeklyImage = R.drawable.week9_back;
		break;

		case 10: weeklyImage = R.drawable.week10_back;
		break;

		case 11: weeklyImage = R.drawable.week11_back;
		break;

		case 12: weeklyImage = R.drawable.week12_back;
		break;

		case 13: weeklyImage = R.drawable.week13_back;
		break;

		case 14: weeklyImage = R.drawable.week14_back;
		break;

		case 15: weeklyImage = R.drawable.week15_back;
		break;

		case 16: weeklyImage = R.drawable.week16_back;
		break;

		case 17: weeklyImage = R.drawable.week17_back;
		break;

		case 18: weeklyImage = R.drawable.week18_back;
		break;

		case 19: weeklyImage = R.drawable.week19_back;
		break;

		case 20: weeklyImage = R.drawable.week20_back;
		break;

		case 21: weeklyImage = R.drawable.week21_back;
		break;

		case 22: weeklyImage = R.drawable.week22_back;
		break;

		case 23: weeklyImage = R.drawable.week23_back;
		break;

		case 24: weeklyImage = R.drawable.week24_back;
		break;

		case 25: weeklyImage = R.drawable.week25_back;
		break;

		case 26: weeklyImage = R.drawable.week26_back;
		break;

		case 27: weeklyImage = R.drawable.week27_back;
		break;

		case 28: weeklyImage = R.drawable.week28_back;
		break;

		case 29: weeklyImage = R.drawable.week29_back;
		break;

		case 30: weeklyImage = R.drawable.week30_back;
		break;

		case 31: weeklyImage = R.drawable.week31_back;
		break;

		case 32: weeklyImage = R.drawable.week32_back;
		break;

		case 33: weeklyImage = R.drawable.week33_back;
		break;

		case 34: weeklyImage = R.drawable.week34_back;
		break;

		case 35: weeklyImage = R.drawable.week35_back;
		break;

		case 36: weeklyImage = R.drawable.week36_back;
		break;

		case 37: weeklyImage = R.drawable.week37_back;
		break;

		case 38: weeklyImage = R.drawable.week38_back;
		break;

		case 39: weeklyImage = R.drawable.week39_back;
		break;

		case 40:
		case 41:
		case 42: weeklyImage = R.drawable.week40_back;
		break;
		default: weeklyImage = R.drawable.week40_back;
		break;
		}

		imageLoader.displayImage(getString(R.string.drawable_path) + weeklyImage, mBackImageView, imageOptions);

	}

	/**
	 * Belly image for months 1–9; any other value uses the month 1 image.
	 */
	private void setMonthlyImageDrawable(int monthNo)
	{
		int bellyImage;
		switch (monthNo)
		{
		case 1: bellyImage = R.drawable.belly1_small;
		break;

		case 2: bellyImage = R.drawable.belly2_small;
		break;

		case 3: bellyImage = R.drawable.belly3_small;
		break;

		case 4: bellyImage = R.drawable.belly4_small;
		break;

		case 5: bellyImage = R.drawable.belly5_small;
		break;

		case 6: bellyImage = R.drawable.belly6_small;
		break;

		case 7: bellyImage = R.drawable.belly7_small;
		break;

		case 8: bellyImage = R.drawable.belly8_small;
		break;

		case 9: bellyImage = R.drawable.belly9_small;
		break;

		default: bellyImage = R.drawable.belly1_small;
		break;
		}
		imageLoader.displayImage(getString(R.string.drawable_path) + bellyImage, mMonthImage, imageOptions);

	}

	/**
	 * Delegates to loadBitmapAndResize with the same file, scale and angle.
	 */
	public Bitmap loadBitmapAndResizeFromContext(Context ctx, String file, float desiredScale, float rotateAngle)
	{
		return loadBitmapAndResize(file, desiredScale, rotateAngle);
	}

	/**
	 * Loads an image file scaled by desiredScale and rotated by rotateAngle. To keep memory low,
	 * it first decodes at a power-of-two sample size and then applies the remaining scale with a
	 * matrix. It returns null if anything throws.
	 */
	public Bitmap loadBitmapAndResize(String file, float desiredScale, float rotateAngle)
	{
		Bitmap bmp = null;
		float rotate = rotateAngle;

		try
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(file, options);

			int srcWidth = options.outWidth;
			float desiredWidth = srcWidth * desiredScale;

			// Calculate the correct inSampleSize/scale value. This helps reduce
			// memory use. It should be a power of 2
			int inSampleSize = 1;
			// Example: srcWidth 2000 with desiredScale 0.2 gives desiredWidth 400. The loop halves
			// to 1000 (sample 2) and 500 (sample 4), then stops because 250 is not above 400.
			while (srcWidth / 2 > desiredWidth)
			{
				srcWidth /= 2;
				inSampleSize *= 2;
			}

			// Scale still needed after sampling: 400 / 500 = 0.8.
			float desiredScaleTemp = (float)desiredWidth /(float) srcWidth;
			// Decode with inSampleSize
			options.inJustDecodeBounds = false;
			options.inDither = false;
			options.inSampleSize = inSampleSize;
			options.inScaled = false;
			Bitmap tmpBmp = BitmapFactory.decodeFile(file, options);
			// Resize
			if (desiredScaleTemp!= 1f)
			{
				// Any remaining scale goes through getResizeBitmap, which also applies the
				// rotation; the sampled bitmap is recycled once the new one exists.
				Bitmap resizedBmp = getResizeBitmap(tmpBmp, desiredScaleTemp, rotate);
				tmpBmp.recycle();
				tmpBmp = null;
				System.gc();
				bmp = resizedBmp;
			} else if (rotate != 0f)
			{
				// A scale of exactly 1 with a non-zero angle takes this rotation-only path.
				Bitmap roatedBmp = getResizeBitmap(tmpBmp, desiredScaleTemp, rotate);
				tmpBmp.recycle();
				tmpBmp = null;
				System.gc();
				bmp = roatedBmp;
			} else
			{
				bmp = tmpBmp;
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return bmp;
	}

	/**
	 * Scales first, then rotates about the origin; createBitmap with filtering enabled smooths the
	 * result, and its size comes from the transformed bounds.
	 */
	private Bitmap getResizeBitmap(Bitmap bitmap, float desiredScale, float rotateAngle)
	{
		// create a matrix for the manipulation 
		Matrix matrix = new Matrix();

		matrix.postScale(desiredScale, desiredScale);
		matrix.postRotate(rotateAngle);
		// recreate the new Bitmap 
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true); 

		return resizedBitmap;
	}

	/**
	 * Two-pass decode: bounds first, then a full decode at the sample size that
	 * PregnancyConfiguration computes for the requested width and height.
	 */
	public Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight)
	{

		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(res, resId, options);

		// Calculate inSampleSize
		options.inSampleSize = PregnancyConfiguration.calculateInSampleSize(options, reqWidth, reqHeight);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeResource(res, resId, options);
	}

	/**
	 * Shows a non-cancelable, untitled dialog with a transparent window background. Only the
	 * button closes it, after which displayeTopLeftPopup is called.
	 */
	private void displayFirstTimeCenterPopUp()
	{
		final Dialog dialog = new Dialog(getActivity());

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.first_time_popup);

		dialog.setCancelable(false);

		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


		TextView popupTitle = (TextView) dialog.findViewById(R.id.popup_title);
		popupTitle.setTypeface(tfLight);
		popupTitle.setPaintFlags(popupTitle.getPaintFlags() |Paint.SUBPIXEL_TEXT_FLAG);	

		TextView desc = (TextView) dialog.findViewById(R.id.popup_desc);
		desc.setTypeface(tfLight);
		desc.setPaintFlags(desc.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		Button gotIt = (Button) dialog.findViewById(R.id.gotItBtn);
		gotIt.setTypeface(tfLight);
		gotIt.setPaintFlags(desc.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		gotIt.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{	
				dialog.dismiss();
				displayeTopLeftPopup();
			}
		});

		dialog.show();

		// On tablets, the window width is set to 600 pixels with wrapped height after the dialog
		// is shown.
		if (LandingScreenPhoneActivity.isTablet(getActivity()))
		{
			int height = ViewGroup.LayoutParams.WRAP_CONTENT;
			int width = 600;
			dialog.getWindow().setLayout(width, height);
		}		

	}

	/**
	 * Loads a locale-specific help page into the activity's web view. mMainWebView and
	 * progressDialog must be set first, as onItemClick does.
	 */
	private void startWebView(String fileName)
	{
		final String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale() + fileName;
		mMainWebView.setWebViewClient(new WebViewClient()
		{
			// Returning true after loadUrl keeps link navigation inside this web view.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon)
			{
				// The spinner rotates while a page loads and is hidden when loading finishes.
				progressDialog.startAnimation(((PregnancyActivity)getActivity()).getRotateAnimation());
				progressDialog.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPageFinished(WebView view, String url)
			{
				progressDialog.clearAnimation();
				progressDialog.setVisibility(View.GONE);
			}
		});

		mMainWebView.getSettings().setJavaScriptEnabled(true);
		mMainWebView.loadUrl(url);
	}

	private void displayeTopLeftPopup()
	{

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// The file name is read from the activity's list, which backs the help topics shown.
		String fileName = ((PregnancyActivity)getActivity()).lstInfo.get(position).getFileName();
		// Old references are cleared before initHelpView, so the fields below are taken fresh from
		// the activity afterwards.
		mMainWebView = null;
		progressDialog = null;
		lstInfo = null;

		((PregnancyActivity)getActivity()).initHelpView(this);
		mMainWebView = ((PregnancyActivity)getActivity()).mMainWebView;
		progressDialog = ((PregnancyActivity)getActivity()).progressDialog;
		startWebView(fileName);
	}

	/**
	 * Returns the first name from preferences for login type 4, otherwise from the Parse user; it
	 * returns an empty string when there is no user or no name.
	 */
	public String getUserFirstName()
	{
		String currentUserName;
		ParseUser currentUser = ParseUser.getCurrentUser();

		if (mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4)
			currentUserName = mAppPrefs.getAppPrefs().getString("First Name", "");
		else
		{
			if (currentUser != null && currentUser.getString("firstName") != null)
				currentUserName = currentUser.getString("firstName");
			else
				currentUserName = "";
		}
		return currentUserName;
	}

	public void openDueDateSettingScreen(){
		((LandingScreenPhoneActivity)getActivity()).goToDueDateFragment();
	}

	/**
	 * Opens the URL with ACTION_VIEW in whichever app handles it; startActivity throws
	 * ActivityNotFoundException when no app does.
	 */
	public void gotoContainerScreen(String url, String heading)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, 
				Uri.parse(url));
		startActivity(intent);
	}

	/**
	 * Fetches the feed when the cache is unusable: no title, the placeholder title, or no image.
	 * It records today as the fetch day and shows the loading text, then executes the task created
	 * in onCreateView if online; offline, it shows the unavailable message.
	 */
	public void setDailyBlogTitle()
	{
		Calendar c = Calendar.getInstance();
		SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
		String todayDate = df.format(c.getTime());
		if (mAppPrefs.getAppPrefs().getString("feedTitle", "").length() == 0
				|| mAppPrefs.getAppPrefs().getString("feedTitle", "")
				.equalsIgnoreCase("Getting feeds...")
				|| mAppPrefs.getAppPrefs().getString("Feed_Image", "")
				.equals(""))
		{

			mAppPrefs.getAppPrefs().edit().putString("Date of setting feed", todayDate).commit();
			mBlogTitle.setText(getString(R.string.loading_feeds));
			PregnancyAppDelegate aDelegate = (PregnancyAppDelegate)getActivity().getApplicationContext();
			if(NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable())
			{
				dailyBlogAsyncTask.execute("");
			}
			else 
			{
				mBlogTitle.setText(getResources().getString(R.string.feedNotAvailable));

			}
		}
	}

	/**
	 * Reuses the promotional dialog layout as a full-screen, transparent, cancelable tell-friend
	 * prompt, hiding the thank-you text and baby image and showing both tell-friend texts. The
	 * first button only dismisses; the main button dismisses and then calls shareData.
	 */
	public void displayTellFriendPopUp()
	{
		final Dialog dialog = new Dialog(getActivity());

		mDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.tiny_beats_dialog, null);
		dialog.setContentView(mDialogView);
		dialog.setCancelable(true);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		TextView requestText = (TextView)dialog.findViewById(R.id.requestText);
		requestText.setText(getResources().getString(R.string.tell_friend_request_text));
		requestText.setPaintFlags(requestText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		TextView thankuText=(TextView)dialog.findViewById(R.id.thankuText);
		thankuText.setVisibility(View.GONE);
		ImageView babyImage=(ImageView)dialog.findViewById(R.id.babyImage);
		babyImage.setVisibility(View.GONE);
		TextView tellFriendTextFirst=(TextView)dialog.findViewById(R.id.tellFriendText1);
		tellFriendTextFirst.setVisibility(View.VISIBLE);
		tellFriendTextFirst.setTypeface(tfLight);
		TextView tellFriendTextSecond=(TextView)dialog.findViewById(R.id.tellFriendText2);
		tellFriendTextSecond.setVisibility(View.VISIBLE);
		tellFriendTextSecond.setTypeface(tfLight);
		mMayBeLater = (Button)mDialogView.findViewById(R.id.mayBeLaterBtn);
		mMayBeLater.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
			}
		});

		Button tellFriendBtn=(Button)mDialogView.findViewById(R.id.appBtn);
		tellFriendBtn.setText(getResources().getString(R.string.tell_friend_btn_text));
		tellFriendBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
				shareData();
			}
		});
		dialog.show();
	}

	/**
	 * Promotional dialog for completed weeks 28, 32 and 36. Each of those weeks has a boolean
	 * preference; the dialog shows only when the week matches and its flag is false, and the flag
	 * is then set so the dialog appears once per week. The dialog is built even when it is not
	 * shown.
	 */
	public void showTinyBeatsDialog(){
		String currentTime = ""+System.currentTimeMillis()/1000L;

		int weekText=PregnancyAppUtils.pastWeeks(""+ mAppPrefs.getAppPrefs().getString("DueDate", currentTime));
		final Dialog dialog = new Dialog(getActivity());

		mDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.tiny_beats_dialog, null);
		dialog.setContentView(mDialogView);
		dialog.setCancelable(true);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		TextView requestText = (TextView)dialog.findViewById(R.id.requestText);
		requestText.setTypeface(tfLight);

		requestText.setPaintFlags(requestText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		Boolean week28=mAppPrefs.getAppPrefs().getBoolean("week28", false);
		Boolean week32=mAppPrefs.getAppPrefs().getBoolean("week32", false);
		Boolean week36=mAppPrefs.getAppPrefs().getBoolean("week36", false);
		if(weekText==28&&week28==false){
			dialog.show();
			mAppPrefs.getAppPrefs().edit().putBoolean("week28", true).commit();
		}
		if(weekText==32&&week32==false){
			dialog.show();
			mAppPrefs.getAppPrefs().edit().putBoolean("week32", true).commit();
		}
		if(weekText==36&&week36==false){
			dialog.show();
			mAppPrefs.getAppPrefs().edit().putBoolean("week36", true).commit();
		}
		// The listeners are attached after show; both happen in the same main-thread call, so they
		// are in place before any tap is handled.
		mMayBeLater = (Button)mDialogView.findViewById(R.id.mayBeLaterBtn);
		mMayBeLater.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
			}
		});
		mBabyPlusAppBtn=(Button)mDialogView.findViewById(R.id.appBtn);
		mBabyPlusAppBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

				dialog.dismiss();
				// Dismisses first, then opens the promotional link through gotoContainerScreen.
				gotoContainerScreen("http://ad.apps.fm/MVx0YNH3dpTH597KaKeLK65px440Px0vtrw1ww5B54zaQpfMOzfWqF4g0Ve3JpLTec09jGZmtthpxKW4n-NoDJClJKZRg9apvsg3C5toazJ9f-z2FKhtEefG8znmI5uU", "Tiny Beats");
			}
		});
	}

	/**
	 * Same once-per-week pattern for completed weeks 26, 30 and 34, using the preference keys
	 * "week26", "week30" and "week34"; onPause calls it only on those weeks.
	 */
	public void showBabyNameGeniusDialog()
	{ String currentTime = ""+System.currentTimeMillis()/1000L;

	int weekText=PregnancyAppUtils.pastWeeks(""+ mAppPrefs.getAppPrefs().getString("DueDate", currentTime));
	final Dialog dialog = new Dialog(getActivity());

	mDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.baby_names_genius, null);
	dialog.setContentView(mDialogView);
	dialog.setCancelable(true);
	dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

	TextView requestText = (TextView)dialog.findViewById(R.id.requestText);
	requestText.setTypeface(tfLight);
	requestText.setPaintFlags(requestText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

	Boolean week26=mAppPrefs.getAppPrefs().getBoolean("week26", false);
	Boolean week32=mAppPrefs.getAppPrefs().getBoolean("week30", false);
	Boolean week34=mAppPrefs.getAppPrefs().getBoolean("week34", false);
	if(weekText==26&&week26==false){
		dialog.show();
		mAppPrefs.getAppPrefs().edit().putBoolean("week26", true).commit();
	}
	if(weekText==30&&week32==false){
		dialog.show();
		mAppPrefs.getAppPrefs().edit().putBoolean("week30", true).commit();
	}
	if(weekText==34&&week34==false){
		dialog.show();
		mAppPrefs.getAppPrefs().edit().putBoolean("week34", true).commit();
	}
	mMayBeLater = (Button)mDialogView.findViewById(R.id.mayBeLaterBtn);
	mMayBeLater.setOnClickListener(new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			dialog.dismiss();
		}
	});
	mBabyPlusAppBtn=(Button)mDialogView.findViewById(R.id.appBtn);
	mBabyPlusAppBtn.setOnClickListener(new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{

			dialog.dismiss();
			gotoContainerScreen("http://ad.apps.fm/3Hoio7UVUY4SRUFf6RTlka5px440Px0vtrw1ww5B54yh3JQ2IB9VtLjsogiYIIge0qwXHYzE57JFx2q29Sy2MDtCyAVe_IU_PtqliMfq06Jo7z-S_xnkhW9HKSJKrvpG", "Baby Names Genius");
		}
	});
	}

	/**
	 * Same once-per-week pattern for completed weeks 35, 37 and 39, with a bold request text.
	 */
	public void showBabyPlusDialog()
	{ 
		String currentTime = ""+System.currentTimeMillis()/1000L;
		int weekText=PregnancyAppUtils.pastWeeks(""+ mAppPrefs.getAppPrefs().getString("DueDate", currentTime));
		final Dialog dialog = new Dialog(getActivity());
		mDialogView = LayoutInflater.from(getActivity()).
				inflate(R.layout.baby_plus_advert, null);
		dialog.setContentView(mDialogView);
		dialog.setCancelable(true);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 
				ViewGroup.LayoutParams.MATCH_PARENT);
		dialog.getWindow()
		.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		TextView requestText = (TextView)dialog.findViewById(R.id.requestText);
		requestText.setTypeface(tfLight,Typeface.BOLD);
		requestText.setPaintFlags(requestText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		// Each "+" in the layout text is wrapped as "{+}" before spanBlurredScreenIAPText receives
		// it with the blue colour.
		requestText.setText(PregnancyAppUtils.spanBlurredScreenIAPText("", requestText.getText().toString().replace("+","{+}"),getResources().getColor(R.color.blue)));
		Boolean week35=mAppPrefs.getAppPrefs().getBoolean("week35", false);
		Boolean week37=mAppPrefs.getAppPrefs().getBoolean("week37", false);
		Boolean week39=mAppPrefs.getAppPrefs().getBoolean("week39", false);
		if(weekText==35&&week35==false){
			dialog.show();
			mAppPrefs.getAppPrefs().edit().putBoolean("week35", true).commit();
		}
		if(weekText==37&&week37==false){
			dialog.show();
			mAppPrefs.getAppPrefs().edit().putBoolean("week37", true).commit();
		}
		if(weekText==39&&week39==false){
			dialog.show();
			mAppPrefs.getAppPrefs().edit().putBoolean("week39", true).commit();
		}
		mMayBeLater = (Button)mDialogView.findViewById(R.id.mayBeLaterBtn);
		mMayBeLater.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
			}
		});
		mBabyPlusAppBtn=(Button)mDialogView.findViewById(R.id.appBtn);
		mBabyPlusAppBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

				dialog.dismiss();
				gotoContainerScreen("https://ad.apps.fm/b-whhEJOHreDcRcuBPpqza5px440Px0vtrw1ww5B54xfkUpybCqeQ0rOk6rafZwDBk1XSMgTlKnT_CI0GxOFu2sZb-3NkVNY8BZtcC4Iq1E", "Baby +");
			}
		});
	}	

	/**
	 * Returns remainWeeks plus one for either "Show week" value, so 3 remaining weeks return 4.
	 */
	public int getWeekLeftForDelivery()
	{
		int actualWeekNumberLeft = 0;
		String strWeek = mAppPrefs.getAppPrefs().getString("Show week", "");
		String currentTime = ""+System.currentTimeMillis()/1000L;
		int weekLeft = PregnancyAppUtils.remainWeeks(mAppPrefs.getAppPrefs().getString("DueDate", currentTime));
		if(strWeek.equals("Current"))
		{
			actualWeekNumberLeft = weekLeft + 1; 
		}else
		{
			actualWeekNumberLeft = weekLeft + 1; 
		}
		return actualWeekNumberLeft;
	}

	/**
	 * Alternative chart built with the GraphView library. Each entry becomes a point of (change
	 * value, kilograms), with transparent grid and horizontal labels and 294 horizontal labels.
	 * The first child of the graph view is removed before the graph is added to mLineGraph.
	 */
	public void drawDynamicLineGraph(){
		mLineGraph.removeAllViews();

		GraphViewSeries.GraphViewSeriesStyle seriesStyle = new GraphViewSeries.GraphViewSeriesStyle(Color.parseColor("#5DCBDA"), 5);


		ArrayList<Double> allWeightList = new ArrayList<Double>();

		GraphView.GraphViewData[] data = new GraphView.GraphViewData[lineGraphArray.size()];
		for (int i = 0; i < lineGraphArray.size(); i++)
		{
			allWeightList.add(lineGraphArray.get(i).getWeightKgText());
			data[i] = new GraphView.GraphViewData(lineGraphArray.get(i).getChangeText(), lineGraphArray.get(i).getWeightKgText());
		}

		// The lower y bound is the smallest weight minus 0.1, so a minimum of 60.0 gives 59.9.
		Double minVal = Collections.min(allWeightList) - 0.1;
		Double maxVal = Collections.max(allWeightList);

		if (minVal == maxVal)
		{
			minVal = 0.0;
			maxVal = maxVal + 10;
		}	

		GraphViewSeries exampleSeries = new GraphViewSeries("",seriesStyle,data);
		GraphView graphView = new LineGraphView(getActivity(),"");
		graphView.addSeries(exampleSeries);

		graphView.getGraphViewStyle().setGridColor(Color.TRANSPARENT);
		graphView.getGraphViewStyle().setNumVerticalLabels(1);
		graphView.getGraphViewStyle().setNumHorizontalLabels(294);
		graphView.setManualYAxisBounds(maxVal, minVal);
		graphView.getGraphViewStyle().setHorizontalLabelsColor(Color.TRANSPARENT);
		graphView.setBackgroundColor(Color.parseColor("#70FFFFFF"));
		graphView.removeViewAt(0);
		mLineGraph.addView(graphView);

		System.out.println("Number of view in Graph View - "+graphView.getChildCount());

	}
	/**
	 * Orders entries by getmDate, oldest first; calculateCoordinates relies on this when it takes
	 * index 0 as the first point.
	 */
	public Comparator<MyWeight>myWeightComparator=new Comparator<MyWeight>(){	
		@Override
		public int compare(MyWeight d1, MyWeight d2) {   
			long date1=d1.getmDate();	
			long date2=d2.getmDate();	
			return date1<date2 ? -1 : 1;
		}									
	};

	/**
	 * Moves addLayout into addToView, shows that card and hides hideView. Both cards are emptied
	 * first because ViewGroup.addView throws IllegalStateException for a child that still has a
	 * parent, and this runs again on every resume.
	 */
	private void manageViews(CardView firstView, CardView secondView, View addLayout, CardView hideView, CardView addToView)
	{

		//Remove old layout to avoid duplication
		firstView.removeAllViews();
		secondView.removeAllViews();
		addToView.addView(addLayout);
		addToView.setVisibility(View.VISIBLE);
		hideView.setVisibility(View.GONE);
	}

	/**
	 * Sets up the Facebook like button for a page object, hosted by this fragment so its results
	 * return here. Errors are logged under the tag "TSF".
	 */
	public void configureFBLikeViewSection()
	{
		likeView = (LikeView)mMainView.findViewById(R.id.like_view);
		likeView.setFragment(this);
		likeView.setLikeViewStyle(LikeView.Style.STANDARD);
		likeView.setHorizontalAlignment(LikeView.HorizontalAlignment.LEFT);
		likeView.setAuxiliaryViewPosition(LikeView.AuxiliaryViewPosition.INLINE);
		likeView.setOnErrorListener(new LikeView.OnErrorListener()
		{
			@Override
			public void onError(FacebookException error)
			{
				Log.e("TSF", error.getMessage(), error);
			}
		});
		likeView.setObjectIdAndType(
				"https://www.facebook.example/pages/Example-Page/000000000000000",
				LikeView.ObjectType.PAGE);
	}



	/**
	 * Forwards every result to the Facebook callback manager, including request code 123 from the
	 * video activity.
	 */
	@Override
	public void onActivityResult(final int requestCode, final int resultCode,
			final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		callbackManager.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Maps relation names to string resources. "Father", "Partner", "Grandparent", "Sibling" and
	 * "Friend" have their own text, and anything else, including "", uses relationMsg6. A null
	 * argument makes the string switch throw NullPointerException; getUserMessage supplies ""
	 * rather than null.
	 */
	public String getRelation(String relationWithBaby){
		String relationWithMotherText;
		switch (relationWithBaby)
		{
		case "Father": relationWithMotherText = getResources().getString(R.string.relationMsg1);
		break;

		case "Partner": relationWithMotherText = getResources().getString(R.string.relationMsg2);
		break;

		case "Grandparent": relationWithMotherText = getResources().getString(R.string.relationMsg3);
		break;

		case "Sibling": relationWithMotherText = getResources().getString(R.string.relationMsg4);
		break;

		case "Friend": relationWithMotherText = getResources().getString(R.string.relationMsg5);
		break;

		default: relationWithMotherText = getResources().getString(R.string.relationMsg6);
		break;
		}

		return relationWithMotherText;
	}

	/**
	 * Builds the greeting from name, relation text, completed weeks and the remainder of days.
	 * Name and relation come from preferences for login type 4, otherwise from the Parse user with
	 * relation falling back to preferences, and a non-empty Parse gender is saved to preferences.
	 */
	public String getUserMessage(int weekText,int dayText){
		String currentUserName = "",relationWithBaby = "",gender = "";

		if (mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4)
		{
			currentUserName = mAppPrefs.getAppPrefs().getString("First Name", "");
			relationWithBaby = mAppPrefs.getAppPrefs().getString("Relation with baby", "");

		}
		else if(currentUser!=null)
		{
			relationWithBaby = currentUser.getString("relationship");
			if (relationWithBaby == null)
				relationWithBaby = mAppPrefs.getAppPrefs().getString("Relation with baby", "");

			currentUserName = currentUser.getString("firstName");
			gender = currentUser.getString("gender");
			if(gender!=null &&gender.length()>0){
				mAppPrefs.getAppPrefs().edit().putString("Gender of baby",gender).commit();
			}
		}



		if (currentUserName != null && currentUserName.length() > 0)
			currentUserName = " " + currentUserName;

		String relationWithMotherText = getRelation(relationWithBaby);


		// dayText is total elapsed days, so 38 days gives a remainder of 3.
		int remainDayText = dayText%7;

		if(currentUserName==null || currentUserName.trim().length()==0){
			currentUserName="";
		}else{
			// Russian locales append "!" to a non-empty name.
			if(Locale.getDefault().getLanguage().toLowerCase().startsWith("ru")){
				currentUserName=currentUserName+"!";
			}
		}


		// Template choice: week 0 with 0 or 1 extra day uses welcomeMsg1, and week 0 with 2–6 days
		// uses welcomeMsg2. One week and one day uses welcomeMsg3, more weeks with one day
		// welcomeMsg4, one week with more days welcomeMsg8, and otherwise welcomeMsg5. Whole weeks
		// use welcomeMsg6 for 1 and welcomeMsg7 for the rest. For example, weekText 5 with dayText
		// 38 gives welcomeMsg5 with "5" and "3".
		if (weekText == 0 && remainDayText == 0)
		{
			return getResources().getString(R.string.welcomeMsg1, currentUserName, relationWithMotherText, "" + remainDayText);
		} else if (weekText == 0 && remainDayText>=1)
		{
			if(remainDayText==1){
				return getResources().getString(R.string.welcomeMsg1, currentUserName, relationWithMotherText, "" + remainDayText);
			}else{
				return getResources().getString(R.string.welcomeMsg2, currentUserName, relationWithMotherText, "" + remainDayText);
			}
		} 
		else if ((weekText>=1 && remainDayText>=1)) {
			if(weekText==1&&remainDayText==1){
				return getResources().getString(R.string.welcomeMsg3, currentUserName, relationWithMotherText, "" + weekText, ""+remainDayText);
			}else if(weekText>1&&remainDayText==1){
				return getResources().getString(R.string.welcomeMsg4, currentUserName, relationWithMotherText,""+ weekText, ""+remainDayText);
			}else if(weekText==1&&remainDayText>1){
				return getResources().getString(R.string.welcomeMsg8, currentUserName, relationWithMotherText, ""+weekText, ""+remainDayText);
			}else {
				return getResources().getString(R.string.welcomeMsg5, currentUserName, relationWithMotherText, ""+weekText, ""+remainDayText);
			}
		} else if (weekText == 1)
		{			
			return getResources().getString(R.string.welcomeMsg6, currentUserName, relationWithMotherText, "" + weekText);
		} else
		{					
			return getResources().getString(R.string.welcomeMsg7, currentUserName, relationWithMotherText, "" + weekText);
		}
	}
}
