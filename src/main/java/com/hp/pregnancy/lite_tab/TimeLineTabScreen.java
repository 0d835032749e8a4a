/*
 * Shows a horizontally scrolling strip of week-by-week timeline images. The strip opens at the
 * user's current pregnancy week, under a heading that names the week and its seven-day date span.
 * onCreateView must load the shared preferences before initUI, because initUI reads the due date,
 * the "isDueDate" flag and the "Show week" choice to set weekNumber and startWeek. The heading
 * methods and the RecyclerView adapter then share those two values. On each scroll state change,
 * the listener derives a week from the middle visible item and rewrites the heading. The info
 * button hands off to the host activity's help popup and web view, which then loads a
 * locale-specific HTML page.
 */
package com.hp.pregnancy.lite_tab;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.SponsorshipProductScreenFragment;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Serves as click listener for the info button and as item-click listener for the help list that
 * the host activity builds.
 */
public class TimeLineTabScreen extends PregnancyFragment implements PregnancyAppConstants, View.OnClickListener, AdapterView.OnItemClickListener {

	private PregnancyAppSharedPrefs mAppPrefs;
	private PregnancyAppDataManager mPregDataManager;

	private ImageView mBackImg;
	private TextView mHeadingTxt;
	private LinearLayoutManager mLinearLayoutManager;
	private RecyclerView mRecyclerView;

	private MyTimeLineGallery myGallery;
	private GalleryTimelineImageAdapter imageAdapter;
	private ImageView mInfoBtn;
	private Dialog helpDialog;
	private ListView helpListView;
	private Typeface tfLight;
	private WebView mMainWebView;
	private ImageView progressDialog;
	private RelativeLayout topLayout;
	private View view;
	/**
	 * The week reached by the stored due date, or 0 when "isDueDate" is not "Yes", capped at 40.
	 * It is also the list position scrolled to on open.
	 */
	private int weekNumber;
	private RelativeLayout mContainer;
	/**
	 * Screen height minus 180dp in pixels. The Gallery adapter divides it by 2560 to get its image
	 * scale.
	 */
	private int mContainerHeight;
	/**
	 * Either 0 or 1, from the "Show week" preference. It is added to weekNumber for the displayed
	 * week, and subtracted from a displayed week before its dates are looked up.
	 */
	private int startWeek;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		view = inflater.inflate(
				R.layout.timeline_screen, container, false);

		// Must run before initUI, which reads these preferences to set weekNumber, startWeek and
		// the background.
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
		initDBDetails();
		initUI();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reports the screen to analytics on every resume, including returns from the sponsorship
		// fragment's back stack.
		AnalyticsManager.setScreen("Timeline");
	}

	/*
		 * Initialise Local DB object
		 */
	private void initDBDetails() {

		mPregDataManager = PregnancyAppDelegate.getInstance().getDataManager();
	}

	/*
			 * Initialise All Views
			 */
	private void initUI() {
		topLayout = (RelativeLayout) view.findViewById(R.id.topLayout);
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());

		mHeadingTxt = (TextView)view.findViewById(R.id.headingTitle);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() |
				0x80);

		mInfoBtn = (ImageView)view.findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);

		mBackImg  = (ImageView)view.findViewById(R.id.bckImg);

		// Current time in seconds as a string, used as the fallback when no "DueDate" is stored,
		// so the due date counts as now.
		String s = ""+System.currentTimeMillis()/1000;
		if (mAppPrefs.getAppPrefs().getString("isDueDate", "").equals("Yes")) {

			weekNumber = PregnancyAppUtils.pastWeeks("" + mAppPrefs.getAppPrefs().getString("DueDate", s));
		}
		else {
			weekNumber = 0;
		}
		if(weekNumber > 40)
		{
			weekNumber =40;
		}
		mContainer = (RelativeLayout)view.findViewById(R.id.imageFragment);
		int dp = 180;
		Resources r = getResources();
		// Converts 180dp to pixels for this display; at a density of 2.0 this is 360px, so a
		// 1920px-high screen gives mContainerHeight 1560.
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
		int pixels = (int) px;
		Display display = getActivity().getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int height = size.y;
		int width = size.x;
		mContainerHeight = height - pixels;
		// "Current" makes the displayed week one higher than weekNumber and swaps in the second
		// background image.
		if (mAppPrefs.getAppPrefs().getString("Show week", "").equals("Current")) {
			startWeek = 1;
			mBackImg.setImageResource(R.drawable.time_bg2);

		}
		else
		{
			mBackImg.setImageResource(R.drawable.time_bg);
			startWeek = 0;
		}

		if(weekNumber > 41)
		{
			weekNumber = 41;
		}

		mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
		mRecyclerView =(RecyclerView) view.findViewById(R.id.rv);
		mRecyclerView.setLayoutManager(mLinearLayoutManager);
		mRecyclerView.setHasFixedSize(true);
		// Opens the list at the item whose index equals weekNumber, before the adapter is attached
		// and before any scroll event has set the heading.
		mLinearLayoutManager.scrollToPosition(weekNumber);
		// Fills the heading once for the opening position, since the scroll listener only writes
		// it after a scroll state change.
		getCurrentWeekTimeLineDetails();
		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
			}

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				int week;
				int firstItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
				int lastItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();
				// Takes the middle of the visible range; for example, first 10 and last 14 give
				// mid 12, so week is 10 when startWeek is 0 and 14 when it is 1.
				int mid = (firstItemPosition+lastItemPosition)/2;
				// Scrolled fully to the start, the heading always reads week 1 whatever the
				// offset.
				if(mLinearLayoutManager.findFirstVisibleItemPosition() == 0)
				{
					 week = 1;
				}
				else {
					if (startWeek == 0)
						week = mid - 2;
					else
						week = mid + 2;
				}
				SimpleDateFormat formatter = new SimpleDateFormat("MMM dd", Locale.getDefault());


				// In "Reset" mode there is no due date to anchor dates, so only the week number
				// and a blank second line are shown.
				if(mAppPrefs.getAppPrefs().getString("isDueDate", "").equals("Reset"))
				{
					mHeadingTxt.setText(getResources().getString(R.string.weekC) + " " + week + "\n ");
				}
				else
				{
					String s = ""+System.currentTimeMillis()/1000;
					// Subtracts startWeek so the dates match the week index
					// getCurrentWeekTimeLineDetails would use; the range then runs from the week
					// start to six days later.
					Calendar cal = PregnancyAppUtils.getWeekStartDate(week - startWeek, "" + mAppPrefs.getAppPrefs().getString("DueDate", s));
					String frm = formatter.format(cal.getTime());
					cal.add(Calendar.DATE, 6);
					String to = formatter.format(cal.getTime());
					mHeadingTxt.setText(getResources().getString(R.string.weekC) + " " + week + "\n" + frm + " - " + to);
				}
			}
		});

		// The adapter receives startWeek, but the image array it picks is the same for either
		// value.
		RVAdapter adapter = new RVAdapter(getContext(), startWeek);
		mRecyclerView.setAdapter(adapter);

	}

	/**
	 * Decodes a file downsampled by a power of two chosen from whichever side, height or width,
	 * differs more from its target.
	 */
	public Bitmap resizeBitMapImage(String filePath, int targetWidth, int targetHeight) {
		Bitmap bitMapImage = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// First pass reads only the image size into options, without allocating pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		double sampleSize = 0;
		Boolean scaleByHeight = Math.abs(options.outHeight - targetHeight) >= Math
				.abs(options.outWidth - targetWidth);
		// Downsampling is considered only when twice the pixel count reaches 1638; smaller images
		// keep sampleSize 0, which BitmapFactory treats as 1.
		if (options.outHeight * options.outWidth * 2 >= 1638) {
			sampleSize = scaleByHeight ? options.outHeight / targetHeight
					: options.outWidth / targetWidth;
			// Rounds the integer ratio down to a power of two; for example, a 2000px height with
			// target 500 gives 4 and stays 4, while a ratio of 3 becomes 2.
			sampleSize = (int) Math.pow(2d,
					Math.floor(Math.log(sampleSize) / Math.log(2d)));
		}
		options.inJustDecodeBounds = false;
		options.inTempStorage = new byte[128];
		// Retries the full decode, doubling the sample size after each exception, until one decode
		// returns.
		while (true) {
			try {
				options.inSampleSize = (int) sampleSize;
				bitMapImage = BitmapFactory.decodeFile(filePath, options);
				break;
			} catch (Exception ex) {
				sampleSize = sampleSize * 2;
			}
		}
		return bitMapImage;
	}

	public void getCurrentWeekTimeLineDetails(){
		SimpleDateFormat formatter = new SimpleDateFormat("MMM dd", Locale.getDefault());
		String s = System.currentTimeMillis()/1000 + "";
		// Dates come from weekNumber while the number shown adds startWeek. For example,
		// weekNumber 20 with startWeek 1 reads "week 21" with the dates of index 20, matching what
		// the scroll listener computes for week 21.
		Calendar cal = PregnancyAppUtils.getWeekStartDate(weekNumber, "" + mAppPrefs.getAppPrefs().getString("DueDate", s));
		String frm = formatter.format(cal.getTime());
		cal.add(Calendar.DATE, 6);
		String to = formatter.format(cal.getTime());
		// The heading is the same two-line format the scroll listener writes, for weekNumber shown
		// with the same startWeek offset.
		if(mAppPrefs.getAppPrefs().getString("isDueDate", "").equals("Reset"))
		{
			mHeadingTxt.setText(getResources().getString(R.string.weekC) + " " + (weekNumber + startWeek) + "\n ");
		}
		else
		{
			mHeadingTxt.setText(getResources().getString(R.string.weekC) + " " + (weekNumber + startWeek) + "\n" + frm + " - "+ to);
		}

	}

	/*
		 * Use to handle click's on this screen
		 */
	@Override
	public void onClick(View view) {
		// Only the info button is handled; other views routed here are ignored.
		if (view == mInfoBtn) {
			showHelpPopUp();

		}
	}

	/*
			 * Open the help pop-up and load the timeline info page
			 */
	private void showHelpPopUp() {
		((PregnancyActivity) getActivity()).showHelpPopUp(mPregDataManager,
				topLayout, mInfoBtn, this);
		// After the activity builds the popup, the fragment keeps the activity's web view and
		// spinner, then loads the timeline help page into them.
		mMainWebView = ((PregnancyActivity) getActivity()).mMainWebView;
		progressDialog = ((PregnancyActivity) getActivity()).progressDialog;
		startWebView("Info_timeline.html");
	}

	private void startWebView(String fileName) {

		// The page path is the locale-dependent folder from PregnancyAppUtils followed by the bare
		// file name.
		String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale()	+ fileName;
		WebViewClient webClient = new WebViewClient() {
			// Keeps every followed link inside the same web view instead of handing it to another
			// app.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view,
													String url) {
				view.loadUrl(url);
				return true;
			}

			// Shows the activity's spinner and starts it rotating while a page loads.
			@Override
			public void onPageStarted(WebView view, String url,
									  Bitmap favicon) {
				((PregnancyActivity) getActivity()).progressDialog
						.startAnimation(((PregnancyActivity) getActivity())
								.getRotateAnimation());
				((PregnancyActivity) getActivity()).progressDialog
						.setVisibility(View.VISIBLE);
			}

			// Stops the rotation and hides the spinner once the page is done.
			@Override
			public void onPageFinished(WebView view, String url) {
				((PregnancyActivity) getActivity()).progressDialog
						.clearAnimation();
				((PregnancyActivity) getActivity()).progressDialog
						.setVisibility(View.GONE);
			}
		};

		((PregnancyActivity) getActivity()).mMainWebView
				.setWebViewClient(webClient);

		((PregnancyActivity) getActivity()).mMainWebView.getSettings()
				.setJavaScriptEnabled(true);

		((PregnancyActivity) getActivity()).mMainWebView.loadUrl(url);

	}

	@Override
	public void onItemClick(AdapterView<?> l, View arg1, int position,
							long arg3) {
		// Reads the chosen page name from the activity's list first, before initHelpView rebuilds
		// the help view.
		String fileName = ((PregnancyActivity) getActivity()).lstInfo.get(
				position).getFileName();

		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		// Clears this fragment's own lstInfo field, not the activity's list that was just read.
		lstInfo = null;

		((PregnancyActivity) getActivity()).initHelpView(this);

		// Loads the chosen help page into the activity's web view, which initHelpView has just set
		// up again.
		startWebView(fileName);
	}




	/*
	 * Horizontal gallery
	 */

	public class MyTimeLineGallery extends Gallery {

		public MyTimeLineGallery(Context context) {
			super(context);
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
							   float velocityY) {
			// Passes zero horizontal velocity, so a fling does not carry the gallery sideways
			// beyond the drag itself.
			return super.onFling(e1, e2, 0, velocityY);
		}
	}

	private ArrayList<Info> lstInfo;

	/**
	 * A Gallery adapter that loads each week's JPEG from the app's file directory, in a per-locale
	 * folder, scaled to the container height.
	 */
	public class GalleryTimelineImageAdapter extends BaseAdapter {
		private String[] arrayImg;
		private Context mContext;
		private String folder;

		private Bitmap mMeterBitmap;

		private String[] arrayImgCompleted = new String[]{"time_00.jpg", "time_01.jpg", "time_02.jpg", "time_03.jpg", "time_04.jpg", "time_05.jpg", "time_06.jpg",
				"time_07.jpg", "time_08.jpg", "time_09.jpg", "time_10.jpg", "time_11.jpg", "time_12.jpg",
				"time_13.jpg", "time_14.jpg", "time_15.jpg", "time_16.jpg", "time_17.jpg", "time_18.jpg",
				"time_19.jpg", "time_20.jpg", "time_21.jpg", "time_22.jpg", "time_23.jpg", "time_24.jpg",
				"time_25.jpg", "time_26.jpg", "time_27.jpg", "time_28.jpg", "time_29.jpg", "time_30.jpg",
				"time_31.jpg", "time_32.jpg", "time_33.jpg", "time_34.jpg", "time_35.jpg", "time_36.jpg",
				"time_37.jpg", "time_38.jpg", "time_39.jpg", "time_40.jpg", "time_41.jpg","time_42.jpg",
				"time_43.jpg"};

		/**
		 * Holds 43 names, time_01 to time_43, so position p maps to time_(p+1).
		 */
		private String[] arrayImgCurrent = new String[]{"time_01.jpg", "time_02.jpg", "time_03.jpg", "time_04.jpg", "time_05.jpg", "time_06.jpg",
				"time_07.jpg", "time_08.jpg", "time_09.jpg", "time_10.jpg", "time_11.jpg", "time_12.jpg",
				"time_13.jpg", "time_14.jpg", "time_15.jpg", "time_16.jpg", "time_17.jpg", "time_18.jpg",
				"time_19.jpg", "time_20.jpg", "time_21.jpg", "time_22.jpg", "time_23.jpg", "time_24.jpg",
				"time_25.jpg", "time_26.jpg", "time_27.jpg", "time_28.jpg", "time_29.jpg", "time_30.jpg",
				"time_31.jpg", "time_32.jpg", "time_33.jpg", "time_34.jpg", "time_35.jpg", "time_36.jpg",
				"time_37.jpg", "time_38.jpg", "time_39.jpg", "time_40.jpg", "time_41.jpg","time_42.jpg",
				"time_43.jpg"};

		public GalleryTimelineImageAdapter(Context c, int start) {
			mContext = c;
			// An exact "en_US" or an unset locale picks the English folder. Otherwise the first
			// matching prefix among de, es, fr, pt and ru picks that language's folder, and
			// anything else falls back to English.
			if(mAppPrefs.getAppPrefs().getString("LOCALE", "en_US").equals("en_US"))
			{
				folder = "Timeline EN";
			}
			else if(mAppPrefs.getAppPrefs().getString("LOCALE", "en_US").startsWith("de"))
			{
				folder = "Timeline DE";
			}
			else if(mAppPrefs.getAppPrefs().getString("LOCALE", "en_US").startsWith("es"))
			{
				folder = "Timeline ES";
			}
			else if(mAppPrefs.getAppPrefs().getString("LOCALE", "en_US").startsWith("fr"))
			{
				folder = "Timeline FR";
			}
			else if(mAppPrefs.getAppPrefs().getString("LOCALE", "en_US").startsWith("pt"))
			{
				folder = "Timeline PT";
			}
			else if(mAppPrefs.getAppPrefs().getString("LOCALE", "en_US").startsWith("ru"))
			{
				folder = "Timeline RU";
			}
			else
			{
				folder = "Timeline EN";
			}

			// arrayImg ends up as arrayImgCurrent for either value of start.
			if (start == 0)
				arrayImg = arrayImgCurrent;

			else
				arrayImg = arrayImgCurrent;

		}

		/**
		 * German and Portuguese give 42 items, Russian 43, and all other locales 41, so position
		 * 42 (time_43) is reached only under a Russian locale.
		 */
		public int getCount() {
			if(mAppPrefs.getAppPrefs().getString("LOCALE", "en_US").startsWith("de") ||
					mAppPrefs.getAppPrefs().getString("LOCALE", "en_US").startsWith("pt"))
			{
				return 42;
			}
			else if(mAppPrefs.getAppPrefs().getString("LOCALE", "en_US").startsWith("ru"))
			{
				return 43;
			}
			else {
				return 41;
			}

		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView = new ImageView(mContext);
			imageView.setLayoutParams(new Gallery.LayoutParams(
					Gallery.LayoutParams.WRAP_CONTENT, Gallery.LayoutParams.MATCH_PARENT));

			imageView.setBackgroundColor(Color.WHITE);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);

			{
				// Builds the path as file directory plus "//", folder, "/" and name, and scales
				// the width by mContainerHeight/2560; with 1560 that is about 0.61 of the file's
				// width.
				mMeterBitmap = loadBitmapAndResizeFromContext(mContext, PregnancyAppDelegate.getFileDirectory() + "//"
						+ folder + "/" + arrayImg[position], mContainerHeight / 2560f, 0f);
				Drawable mDrawable = new BitmapDrawable(getResources(),
						mMeterBitmap);
				imageView.setImageDrawable(mDrawable);
			}

			return imageView;
		}

		// Load and scale a bitmap, recycling the temporary one and running GC

		public Bitmap loadBitmapAndResizeFromContext(Context context,
													 String path, float mScale, float mRotation) {
			// The context is not used; this only delegates to loadBitmapAndResize.
			return loadBitmapAndResize(path, mScale, mRotation);
		}

		/**
		 * Downsamples by the largest power of two that stays above the desired width, then scales
		 * the remainder exactly with a matrix. Any exception is printed and results in null.
		 */
		public Bitmap loadBitmapAndResize(String path, float mScale,
										  float mRotation) {
			Bitmap bmp = null;
			try {
				BitmapFactory.Options opts = new BitmapFactory.Options();
				opts.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(path, opts);
				float desiredW = (float) opts.outWidth * mScale;
				int tries = 1;
				int realXScale = 1;

				// For example, width 2000 and scale 0.3 give desiredW 600: 2000/2 is 1000, which
				// is above 600, so tries becomes 2; 2000/4 is 500, which is not, so the loop
				// stops.
				while (opts.outWidth / (tries << 1) > desiredW) {
					tries <<= 1;
					realXScale <<= 1;
				}

				// Continuing the example, 600/(2000/2) gives realScale 0.6, applied after the
				// sample-size-2 decode yields about 1000px.
				float realScale = desiredW / (float) (opts.outWidth / tries);
				opts.inJustDecodeBounds = false;
				opts.inDither = false;
				opts.inSampleSize = realXScale;
				opts.inScaled = false;
				Bitmap tmpBmp = BitmapFactory.decodeFile(path, opts);

				// A new bitmap is made only when scaling or rotation is still needed; the decoded
				// one is then recycled.
				if (realScale != 1f) {
					Bitmap nBmp = getResizeBitmap(tmpBmp, realScale, mRotation);
					tmpBmp.recycle();
					System.gc();
					bmp = nBmp;
				} else if (mRotation != 0f) {
					Bitmap nBmp = getResizeBitmap(tmpBmp, realScale, mRotation);
					tmpBmp.recycle();
					System.gc();
					bmp = nBmp;
				} else
					bmp = tmpBmp;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bmp;
		}

		private Bitmap getResizeBitmap(Bitmap srcBmp, float scaleValue,
									   float mRotation) {
			Matrix matrix = new Matrix();
			// Scale is applied before rotation, and the filtered createBitmap smooths the resized
			// pixels.
			matrix.postScale(scaleValue, scaleValue);
			matrix.postRotate(mRotation);
			Bitmap resizedBitmap = Bitmap.createBitmap(srcBmp, 0, 0,
					srcBmp.getWidth(), srcBmp.getHeight(), matrix, true);
			return resizedBitmap;
		}

		@Override
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
		}

	}

	/**
	 * Backs the RecyclerView: one timeline drawable per position, with a sponsored image and link
	 * at two positions while a promotion is active.
	 */
	public class RVAdapter extends RecyclerView.Adapter<RVAdapter.TimeLineViewHolder>{

		private int[] arrayImg;
		private Context mContext;
		private Rect centerRect;

		private int[] arrayImgCompleted = new int[]{R.drawable.time_xleft, R.drawable.time_xleft, R.drawable.time_xleft,R.drawable.time_00, R.drawable.time_01, R.drawable.time_02, R.drawable.time_03, R.drawable.time_04, R.drawable.time_05, R.drawable.time_06,
				R.drawable.time_07, R.drawable.time_08, R.drawable.time_09, R.drawable.time_10, R.drawable.time_11, R.drawable.time_12,
				R.drawable.time_13, R.drawable.time_14, R.drawable.time_15, R.drawable.time_16, R.drawable.time_17, R.drawable.time_18,
				R.drawable.time_19, R.drawable.time_20, R.drawable.time_21, R.drawable.time_22, R.drawable.time_23, R.drawable.time_24,
				R.drawable.time_25, R.drawable.time_26, R.drawable.time_27, R.drawable.time_28, R.drawable.time_29, R.drawable.time_30,
				R.drawable.time_31, R.drawable.time_32, R.drawable.time_33, R.drawable.time_34, R.drawable.time_35, R.drawable.time_36,
				R.drawable.time_37, R.drawable.time_38, R.drawable.time_39, R.drawable.time_40, R.drawable.time_41,R.drawable.time_42,
				R.drawable.time_43, R.drawable.time_xright, R.drawable.time_xright};

		/**
		 * Holds 49 entries: four leading time_xleft fillers, then time_01 to time_43 at indexes 4
		 * to 46, then two time_xright. Index i therefore shows week i-3.
		 */
		private int[] arrayImgCurrent = new int[]{R.drawable.time_xleft, R.drawable.time_xleft, R.drawable.time_xleft, R.drawable.time_xleft,R.drawable.time_01, R.drawable.time_02, R.drawable.time_03, R.drawable.time_04, R.drawable.time_05, R.drawable.time_06,
				R.drawable.time_07, R.drawable.time_08, R.drawable.time_09, R.drawable.time_10, R.drawable.time_11, R.drawable.time_12,
				R.drawable.time_13, R.drawable.time_14, R.drawable.time_15, R.drawable.time_16, R.drawable.time_17, R.drawable.time_18,
				R.drawable.time_19, R.drawable.time_20, R.drawable.time_21, R.drawable.time_22, R.drawable.time_23, R.drawable.time_24,
				R.drawable.time_25, R.drawable.time_26, R.drawable.time_27, R.drawable.time_28, R.drawable.time_29, R.drawable.time_30,
				R.drawable.time_31, R.drawable.time_32, R.drawable.time_33, R.drawable.time_34, R.drawable.time_35, R.drawable.time_36,
				R.drawable.time_37, R.drawable.time_38, R.drawable.time_39, R.drawable.time_40, R.drawable.time_41, R.drawable.time_42,
				R.drawable.time_43, R.drawable.time_xright, R.drawable.time_xright};

		public class TimeLineViewHolder extends RecyclerView.ViewHolder {
			View cv;
			ImageView timeLinePhoto;
			ImageView timeLinePhoto1;
			ImageView timeLinePhoto2;

			TimeLineViewHolder(View itemView) {
				super(itemView);
				cv = (View)itemView.findViewById(R.id.cv);
				timeLinePhoto = (ImageView)itemView.findViewById(R.id.timelineimg);
				timeLinePhoto1 = (ImageView)itemView.findViewById(R.id.timelineimg1);
				timeLinePhoto2 = (ImageView)itemView.findViewById(R.id.timelineimg2);

			}
		}

		private final ImageLoader imageLoader;
		private final DisplayImageOptions imageOptions;

		public RVAdapter(Context c, int start) {
			mContext = c;

			if (start == 0)
				arrayImg = arrayImgCurrent;

			else
				arrayImg = arrayImgCurrent;

			// Reads the shared image loader and options from the application object, so the
			// context's application must be PregnancyAppDelegate.
			imageLoader = ((PregnancyAppDelegate)c.getApplicationContext()).getImageLoader();
			imageOptions = ((PregnancyAppDelegate)c.getApplicationContext()).getDefaultImageOptions();
		}

		@Override
		public void onAttachedToRecyclerView(RecyclerView recyclerView) {
			super.onAttachedToRecyclerView(recyclerView);
		}

		@Override
		public TimeLineViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

			View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tm_item, viewGroup, false);
			TimeLineViewHolder pvh = new TimeLineViewHolder(v);

			return pvh;
		}



		@Override
		public void onBindViewHolder(TimeLineViewHolder tlViewHolder, int i) {
			// Always binds the week image first, so the promotion branch only overrides it.
			tlViewHolder.timeLinePhoto.setImageResource(arrayImg[i]);
			// Indexes 12 and 13 hold time_09 and time_10 in arrayImgCurrent; while the promotion
			// runs, they are swapped for the _1 variants and become clickable.
			if((i == 12 || i==13) && PregnancyAppUtils.isFemibionPromotionActive())
			{
				tlViewHolder.timeLinePhoto.setImageResource(i == 12?R.drawable.time_09_1:R.drawable.time_10_1);
				tlViewHolder.timeLinePhoto.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Bundle arg = new Bundle();
						arg.putString("AnalyticsSource","Timeline");
						SponsorshipProductScreenFragment fragment = new SponsorshipProductScreenFragment();
						fragment.setArguments(arg);
						FragmentManager fragmentManager = getFragmentManager();
						FragmentTransaction fragmentTransaction = fragmentManager
								.beginTransaction();
						// Replaces the detailFragmentBaby container and adds the change to the
						// back stack, so Back returns to this timeline.
						fragmentTransaction.replace(R.id.detailFragmentBaby,
								fragment);
						fragmentTransaction.addToBackStack(null);
						fragmentTransaction.commit();
					}
				});
			}

		}

		@Override
		public int getItemCount() {
			return arrayImg.length;
		}

		@Override
		public int getItemViewType(int position) {
			// Each position is its own view type, so a holder is never rebound to another
			// position. This keeps the click listener set at 12 and 13 from appearing on other
			// weeks.
			return position;
		}

	}


}
