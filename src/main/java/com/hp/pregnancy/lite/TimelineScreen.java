/*
 * Shows a pregnancy timeline as a gallery of week images read from external storage, with a
 * heading that follows the selected item. onCreate loads the shared preferences before initUI,
 * which reads them for the starting week. The "Show week" preference sets startWeek and the
 * background image, and startWeek then picks one of the adapter's two 41-name image lists. The
 * selection listener turns a gallery position back into a week number using the same startWeek.
 * Unless the due-date flag is "Reset", it also shows that week's seven-day date range. Every image
 * is decoded at a power-of-two sample size and then scaled to fit the container height.
 */
package com.hp.pregnancy.lite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Screen showing the baby timeline as a horizontally scrolling gallery of week images.
 */

public class TimelineScreen extends Activity implements View.OnClickListener,PregnancyAppConstants {
	private MyTimeLineGallery myGallery;
	private ImageView mBackImg;
	private Button mInfoBtn;
	private TextView mHeadingTxt;
	private RelativeLayout mContainer;
	/**
	 * Gallery index selected first: derived from the due date and capped at 40, so it stays inside
	 * either 41-item list (indices 0 to 40).
	 */
	private int weekNumber;
	/**
	 * Screen height minus 90dp; used for the background decode target and for scaling each week
	 * image.
	 */
	private int mContainerHeight;
	/**
	 * 0 when a gallery position equals the week, 1 when position 0 stands for week 1; it must be
	 * set before the adapter is built.
	 */
	private int startWeek;
	private GalleryTimelineImageAdapter imageAdapter;
	private PregnancyAppSharedPrefs mAppPrefs;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.timeline_screen);
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(TimelineScreen.this, "Baby Timeline Screen");
		// Must be set before initUI, because initUI, the listener and the adapter constructor all
		// read it.
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(TimelineScreen.this);
		initUI();
	}

	public void initUI() {
		final Typeface tfLight = PregnancyConfiguration.getHelviticaLight(this);
		mHeadingTxt = (TextView) findViewById(R.id.headingTitle);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mInfoBtn = (Button) findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);
		mBackImg = (ImageView) findViewById(R.id.bckImg);
		
		// Current time in epoch seconds as a string; it is the fallback when no "DueDate" is
		// stored.
		final String currentTime = "" + (System.currentTimeMillis() / 1000);
		// Only the exact value "Yes" derives the week from the due date; any other value, or a
		// missing one, starts at week 0.
		if(mAppPrefs.getAppPrefs().getString("isDueDate", "").equals("Yes")) {
			weekNumber=PregnancyAppUtils.pastWeeks(""+mAppPrefs.getAppPrefs().getString("DueDate",currentTime));
		} else {
			weekNumber = 0;
		}
		if(weekNumber > 40) {
			weekNumber = 40;
		}
		mContainer = (RelativeLayout) findViewById(R.id.imageFragment);
		
		final int dp = 90;
		final Resources resources = getResources();
		
		// 90dp in pixels for this display's density; at density 2.0 this is 180, and the cast
		// truncates any fraction.
		final float pxValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, resources.getDisplayMetrics());
		final int px = (int) pxValue;
		
		final Display display = getWindowManager().getDefaultDisplay();
		
		final Point size = new Point();
		display.getSize(size);
		
		final int hSize=size.y;
		final int mcontainerWidth=size.x;
		
		// For example, a 1920px-high display at density 2.0 gives 1920 - 180 = 1740.
		mContainerHeight = hSize-px;
		// Only "Current" makes position 0 mean week 1; any other value, including a missing one,
		// uses the list that starts at week 0. The background is read from the "Timeline EN"
		// folder whatever the locale.
		if(mAppPrefs.getAppPrefs().getString("Show week","").equals("Current")){	
		startWeek=1;
		final Bitmap mMeterBitmap = resizeBitMapImage(Environment.getExternalStorageDirectory() + "/Pregnancy/Timeline EN" + "/time_bg2.jpg",mcontainerWidth,mContainerHeight);
		Drawable background = new BitmapDrawable(getResources(),  mMeterBitmap);
		mBackImg.setImageDrawable(background);
		}else {
			final Bitmap mMeterBitmap = resizeBitMapImage(Environment.getExternalStorageDirectory() + "/Pregnancy/Timeline EN" + "/time_bg.jpg",mcontainerWidth,mContainerHeight);
			Drawable background = new BitmapDrawable(getResources(), mMeterBitmap);
			mBackImg.setImageDrawable(background);
			startWeek=0;
		}
		
		if(weekNumber > 41) {
			weekNumber = 41;
		}
		
		myGallery = new MyTimeLineGallery(this);
		// The gallery copies the container's layout width and height values.
		myGallery.setLayoutParams(new ViewGroup.LayoutParams(mContainer.getLayoutParams().width, mContainer.getLayoutParams().height));
		imageAdapter = new GalleryTimelineImageAdapter(this,startWeek);

		myGallery.setAdapter(imageAdapter);
		// This is a position, not a week; with startWeek 1, weekNumber 20 selects position 20,
		// which the listener shows as week 21.
		myGallery.setSelection(weekNumber);
		myGallery.setSpacing(0);
		// Alpha 1 keeps neighbouring weeks fully opaque instead of faded.
		myGallery.setUnselectedAlpha(1);
		myGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
				
				int displayedWeek;
				// For example, in "Current" mode position 12 is shown as week 13.
				if(startWeek == 0) {
					displayedWeek = position;
				} else {
					displayedWeek = position + 1;
				}
				SimpleDateFormat formatter = new SimpleDateFormat("MMM dd");
				// With "Reset" the heading gets only the week and a blank second line, because no
				// due date is used.
				if(mAppPrefs.getAppPrefs().getString("isDueDate", "").equals("Reset")) {
					 mHeadingTxt.setText(getResources().getString(R.string.weekC) + " "+displayedWeek+"\n ");
				} else {
				final String currentTime = "" + (System.currentTimeMillis() / 1000);
				Calendar c = null;
				// displayedWeek - startWeek equals the position in both modes, so position 12
				// passes 12 whether the label reads 12 or 13.
				c =	PregnancyAppUtils.getWeekStartDate(displayedWeek-startWeek,""+mAppPrefs.getAppPrefs().getString("DueDate",currentTime));
				String strStartDate = formatter.format(c.getTime());
				// The end date is the start plus six days, so the range covers seven days
				// inclusive.
				c.add(Calendar.DATE, 6);
				String strEndDate = formatter.format(c.getTime());
				 mHeadingTxt.setText(getResources().getString(R.string.weekC) + " "+displayedWeek+"\n"+strStartDate +" - "+ strEndDate);
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
	
		mContainer.addView(myGallery);

	}

	//Image Slider Methods
	public class GalleryTimelineImageAdapter extends BaseAdapter  {


		/**
		 * 41 names for weeks 0 to 40, used when the adapter type is 0.
		 */
		private String arrayImgCompleted[] = { "time_00.jpg","time_01.jpg",
				"time_02.jpg", "time_03.jpg", "time_04.jpg", "time_05.jpg",
				"time_06.jpg", "time_07.jpg", "time_08.jpg", "time_09.jpg", "time_10.jpg",
				"time_11.jpg", "time_12.jpg", "time_13.jpg", "time_14.jpg", "time_15.jpg",
				"time_16.jpg", "time_17.jpg", "time_18.jpg", "time_19.jpg", "time_20.jpg",
				"time_21.jpg", "time_22.jpg", "time_23.jpg", "time_24.jpg", "time_25.jpg",
				"time_26.jpg", "time_27.jpg", "time_28.jpg", "time_29.jpg", "time_30.jpg",
				"time_31.jpg", "time_32.jpg", "time_33.jpg", "time_34.jpg", "time_35.jpg",
				"time_36.jpg", "time_37.jpg", "time_38.jpg", "time_39.jpg", "time_40.jpg",
				};

		/**
		 * 41 names for weeks 1 to 41; indexes 12 and 25 use "_curr" variants of weeks 13 and 26.
		 */
		private String arrayImgCurrent[] = { "time_01.jpg",
				"time_02.jpg", "time_03.jpg", "time_04.jpg", "time_05.jpg",
				"time_06.jpg", "time_07.jpg", "time_08.jpg", "time_09.jpg", "time_10.jpg",
				"time_11.jpg", "time_12.jpg", "time_13_curr.jpg", "time_14.jpg", "time_15.jpg",
				"time_16.jpg","time_17.jpg", "time_18.jpg", "time_19.jpg", "time_20.jpg",
				"time_21.jpg", "time_22.jpg", "time_23.jpg", "time_24.jpg", "time_25.jpg",
				"time_26_curr.jpg", "time_27.jpg", "time_28.jpg", "time_29.jpg", "time_30.jpg",
				"time_31.jpg", "time_32.jpg", "time_33.jpg", "time_34.jpg", "time_35.jpg",
				"time_36.jpg", "time_37.jpg", "time_38.jpg", "time_39.jpg", "time_40.jpg", "time_41.jpg",
				};

		private String arrImg[];

		private Context mContext;
		private String folder;

		public GalleryTimelineImageAdapter(Context c,int type) {

			mContext = c;
			// LOCALE defaults to "en_US"; that value, or any locale not starting with de, es or
			// fr, uses the English folder.
			if (mAppPrefs.getAppPrefs().getString("LOCALE", "en_US").equals("en_US")) {
				folder = "Timeline EN";
			} else if (mAppPrefs.getAppPrefs().getString("LOCALE", "en_US").startsWith("de")) {
				folder = "Timeline DE";
				} else if (mAppPrefs.getAppPrefs().getString("LOCALE", "en_US").startsWith("es")) {
					folder = "Timeline ES";
				}  else if (mAppPrefs.getAppPrefs().getString("LOCALE", "en_US").startsWith("fr")) {
					folder = "Timeline FR";
				} else {
				folder = "Timeline EN";
			}
			// Type 0 selects the week-0 list; any other value selects the week-1 list, so the
			// count is 41 either way.
			if(type == 0 ) {
				arrImg = arrayImgCompleted;
			} else {
			arrImg=arrayImgCurrent;
			}
		}

	

		public int getCount() {
			return arrImg.length;
		}

		public Object getItem(int position) {
			// Item and id are both just the position; the view is built from arrImg directly.
			return position;
		}

		public long getItemId(int position) {
			return position;
		}
		Bitmap mMeterBitmap;

		public View getView(int index, View convertView, ViewGroup parent) {

			// Each call builds a new ImageView and decodes its image again; convertView is not
			// used.
			final ImageView imageView = new ImageView(mContext);

			imageView.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
			imageView.setBackgroundColor(Color.WHITE);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			
			// The scale is container height over 2560, so with a height of 1740 each image shrinks
			// to about 0.68 of its size. mMeterBitmap keeps only the most recent bitmap.
			mMeterBitmap = loadBitmapAndResizeFromContext(mContext,Environment.getExternalStorageDirectory() + "/Pregnancy/" + folder + "/" + arrImg[index], mContainerHeight / 2560f, 0);
			Drawable d = new BitmapDrawable(getResources(), mMeterBitmap);
			imageView.setImageDrawable(d);


			return imageView;

		}
		public Bitmap loadBitmapAndResizeFromContext(Context ctx,
				String drawableFileName, float scale, float rotate) {
			Bitmap bmp = null;
			
			// Hands the file name, scale and rotation straight to loadBitmapAndResize.
			bmp = loadBitmapAndResize(drawableFileName, scale,rotate);
			
			return bmp;
		}

		public Bitmap loadBitmapAndResize(String drawableFileName, float scale,
				float rotate) {
			Bitmap bmp = null;

			try {
				BitmapFactory.Options opts = null;
				// get width and height
				opts = new BitmapFactory.Options();
				// A bounds-only decode fills outWidth without allocating pixels.
				opts.inJustDecodeBounds = true;

				BitmapFactory.decodeFile(drawableFileName, opts);
				int width = opts.outWidth;

				int sampleSize = 1;// default
				// calculate sample size
				float scaledWidth = width * scale;
				// Halves while another halving would still stay above the target. For width 2000
				// and scale 0.2 (target 400), it stops at width 500 with sampleSize 4.
				while (width > 1 && width / 2 > scaledWidth) {
					width /= 2;
					sampleSize *= 2;
				}
				// realScale finishes what the power-of-two sample cannot; in the same example 400
				// / 500 = 0.8.
				float realScale = scaledWidth / width;

				// create bitmap
				opts.inJustDecodeBounds = false;
				opts.inDither = false;
				opts.inSampleSize = sampleSize;
				// Turning off density scaling keeps the decoded width equal to the sampled width
				// used above.
				opts.inScaled = false;
				Bitmap tmpBmp = BitmapFactory.decodeFile(
						drawableFileName, opts);

				// A matrix copy is made only when scaling or rotation is needed; the sampled
				// bitmap is recycled once the copy exists.
				if (realScale != 1.0f) {
					Bitmap resizedBmp = getResizeBitmap(tmpBmp, realScale,
							rotate);
					tmpBmp.recycle();
					System.gc();
					bmp = resizedBmp;
				} else if (rotate != 0.0f) {
					Bitmap resizedBmp = getResizeBitmap(tmpBmp, realScale,
							rotate);
					tmpBmp.recycle();
					System.gc();
					bmp = resizedBmp;
				} else {
					bmp = tmpBmp;
				}

			} catch (Exception e) {
				// Any exception is printed, and bmp is still null if it fails before bmp is
				// assigned, so getView wraps a null bitmap.
				e.printStackTrace();
			}

			return bmp;
		}
		private Bitmap getResizeBitmap(Bitmap bitmap, float scale, float rotate) {
			Matrix matrix = new Matrix();
			// Scale is applied first and rotation second, both about the origin; filtering in
			// createBitmap smooths the scaled pixels.
			matrix.postScale(scale, scale);
			matrix.postRotate(rotate);
			Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
					bitmap.getWidth(), bitmap.getHeight(), matrix, true);

			return resizedBitmap;
		}
		@Override
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
		}

	}



	
	public class MyTimeLineGallery extends Gallery {

		public MyTimeLineGallery(Context context) {
			super(context);
		}

		// Horizontal fling velocity is dropped so a fling does not skip over several weeks
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

			return super.onFling(e1, e2, 0, velocityY);

		}
	}

	@Override
	public void onClick(View v) {
		// Only the info button opens help, passing the HTML file name in the extras.
		if(v== mInfoBtn){
			Bundle mBundle = new Bundle();
			mBundle.putString("fileName", "Info_timeline.html");
			Intent settingsIntent = new Intent(TimelineScreen.this, HelpViewScreen.class);
			settingsIntent.putExtras(mBundle);
			// The landing screen's static backup flag is cleared before the help screen starts.
			LandingScreenPhoneActivity.isDbBackupNeeded = false;
			startActivity(settingsIntent);
		}

	}
	 /**
	  * Picks the sample size from whichever dimension differs more from the target. A 1080x1920
	  * file with target 1080x1740 scales by height: 1920 / 1740 is 1 in integer division, so the
	  * sample size is 1.
	  */
	 public Bitmap resizeBitMapImage(String filePath, int targetWidth, int targetHeight) {
         Bitmap bitMapImage = null;
         BitmapFactory.Options options = new BitmapFactory.Options();
         options.inJustDecodeBounds = true;
         BitmapFactory.decodeFile(filePath, options);
         double sampleSize = 0;
         Boolean scaleByHeight = Math.abs(options.outHeight - targetHeight) >= Math.abs(options.outWidth - targetWidth);
         // Images below this pixel threshold keep sampleSize 0, which BitmapFactory treats as 1.
         if (options.outHeight * options.outWidth * 2 >= 1638) {
                 sampleSize = scaleByHeight ? options.outHeight / targetHeight : options.outWidth / targetWidth;
                 // Rounds down to a power of two, so 3 becomes 2 and 5 becomes 4.
                 sampleSize = (int) Math.pow(2d, Math.floor(Math.log(sampleSize) / Math.log(2d)));
         }
         options.inJustDecodeBounds = false;
         options.inTempStorage = new byte[128];
         // After an exception the sample size doubles and the decode is tried again; a normal
         // return from decodeFile leaves the loop.
         while (true) {
                 try {
                         options.inSampleSize = (int)sampleSize;
                         bitMapImage = BitmapFactory.decodeFile(filePath, options);
                         break;
                 } catch (Exception ex) {
                         sampleSize = sampleSize * 2;
                 }
         }
         return bitMapImage;
 }

}
