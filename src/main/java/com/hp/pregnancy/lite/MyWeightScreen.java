/*
 * Fragment that shows a pregnancy weight log: a start, current and change summary, a nine-bar
 * monthly gain chart and a line graph of recorded weights. onCreateView inflates the layout and
 * binds views through initUI. onResume reads the unit preference, loads weights for a date window
 * derived from the stored due date, and fills the screen. Clicks are throttled; on tablets, adding
 * a weight and help open as positioned dialogs inside this fragment, while on phones they start
 * separate activities. The add-weight dialog, date picker, number picker and unit toggle share
 * strDate, wtCreateDialogUnit and mWeightText, which Save reads before converting to kilograms,
 * storing the weight and calling onResume again.
 */
package com.hp.pregnancy.lite;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.NumberPicker.OnValueChangeListener;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.hp.pregnancy.adapter.HelpTopicListTabAdapter;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.customviews.VerticalProgressBar;
import com.hp.pregnancy.dao.ProfileDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.model.MyWeight;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.GraphView.GraphViewData;
import com.jjoe64.graphview.GraphViewSeries;
import com.jjoe64.graphview.GraphViewSeries.GraphViewSeriesStyle;
import com.jjoe64.graphview.LineGraphView;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * One instance handles view clicks, help topic list clicks, the dialog's unit toggle and number
 * picker changes, so the handlers below tell their sources apart by view identity.
 */
public class MyWeightScreen extends Fragment implements OnClickListener, PregnancyAppConstants, OnItemClickListener,OnCheckedChangeListener,OnValueChangeListener{

	/**
	 * Root of the inflated layout; every findViewById in initUI searches it, so it must be set
	 * before initUI runs.
	 */
	private View mMainView;
	/**
	 * One vertical bar per month; bar N shows gainArray index N-1 in drawStaticBarGraph.
	 */
	private VerticalProgressBar progressBar1, progressBar2, progressBar3, progressBar4, progressBar5, progressBar6, progressBar7, progressBar8, progressBar9;
	private Button mAddButton, mTopInfoBtn,mSaveBtn,mCancelBtn;
	private RelativeLayout mSeeAllWeightsLayout,mDateLayout,mWeightLayout;
	/**
	 * text1 to text9 are the labels under the nine bars, holding either a gain value or a month
	 * tag from "M1" to "M9".
	 */
	private TextView text1,text2,text3,text4,text5,text6,text7,text8,text9,mWeightUnitText,mStartWeight,mStartWeightText,mStartWeightUnitText,mStartWeightDateText,mCurrentWeight,mChangeWeight,mChangeWeightText,mChangeWeightUnitText,
	mCurrentWeightText,mCurrentWeightUnitText, mCurrentWeightDateText, mHeadingText, mSeeAllWeightsText, mOverallWeightText, mOverallWeight, mMonthlyWeightGain, mDateText, mCreateDialogHeadingText,mWeightText;
	private RelativeLayout weightRowLayout,topLayout;
	private Dialog helpDialog;
	private LinearLayout mLineGraph;
	private WebView mMainWebView;
	private ProgressBar progressDialog;
	private ListView helpListView;
	/**
	 * Help topics shown in the tablet help dialog's list; onItemClick reads the file name from it
	 * by position.
	 */
	private ArrayList<Info> lstInfo;

	private Dialog addWeightDialog;
	private PregnancyAppSharedPrefs mAppPrefs;
	Typeface tfLight;
	
	/**
	 * weightDetails feeds the summary fields, with index 0 taken as the current weight and the
	 * last index as the start weight. lineGraphArray feeds the line graph.
	 */
	private ArrayList<MyWeight> weightDetails, lineGraphArray;
	/**
	 * Per-month gains; drawStaticBarGraph reads indices 0 to 8, so it needs at least nine entries.
	 */
	private ArrayList<Double>gainArray;
	/**
	 * Seconds since the epoch as a string, used as the fallback when no "DueDate" preference is
	 * stored.
	 */
	String currentTime;
	/**
	 * strDate is the yyyy-MM-dd date that Save stores. wtCreateDialogUnit is the dialog's current
	 * unit, "LB/IN" or "KG/CM". wtUnit is the unit preference read in onResume.
	 */
	private String startDate, currentDate,currentCreateDialogTime,date,strDate,wtCreateDialogUnit,wtUnit;
	/**
	 * Values come from getWeightKgText and are held in kilograms; setTexts converts them for
	 * display only when isKg is false.
	 */
	private Double currentWeight, startWeight,changeWeight;
	
	/**
	 * Time of the last accepted click in elapsedRealtime milliseconds; onResume resets it to 0 so
	 * the first click after returning is never swallowed.
	 */
	private long mLastClickTime = 0;
	/**
	 * Indexed by Calendar.MONTH (0 to 11); getMonth searches it in reverse to turn a displayed
	 * abbreviation back into an index.
	 */
	private String[] arrayMonth = { "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };
	/**
	 * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so slot 0 is an empty filler that
	 * keeps the indices aligned.
	 */
	private String[] arrayDay={"","Sun","Mon","Tue","Wed","Thu","Fri","Sat"};
	private DateTime selectedDate;
	/**
	 * Added to every computed week number; it is 1 when the "Show week" preference equals
	 * "Current", and 0 otherwise.
	 */
	private int weekIncrement;
	
	/**
	 * True while the add-weight dialog is in pounds. Because the field is static, the value is
	 * shared by every instance of this fragment.
	 */
	private static boolean wtFlag = true;
	private ToggleButton mUnitSwitch;
	private String weight;
	private NumberPicker np1,np2;
	/**
	 * Chooses the display unit for the summary and bar labels; onResume sets it before getData
	 * draws anything.
	 */
	private Boolean isKg;
	private PregnancyAppDataManager mPregnancyDataManager;
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	    // Logs the screen name through the utility class once each time the fragment is created.
	    PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(),"Me My Weight Screen");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		mMainView = (View) inflater.inflate(R.layout.myweightscreen, container, false);
		initUI();
		mPregnancyDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
		// Renders this view tree in a software layer instead of a hardware one.
		mMainView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		return mMainView;
	}
	
	/**
	 * Computes the window from the due date, formats both ends as yyyy-MM-dd for the data manager,
	 * and loads three lists. The bar chart is always redrawn, while the line graph is redrawn only
	 * when there are at least two points, because one point makes no line. It depends on
	 * mAppPrefs, currentTime and mPregnancyDataManager, all of which are set during onCreateView.
	 */
	public void getData() {

		// The empty-string prefix keeps the argument a String. If no due date is stored, the
		// window is computed from the current time in seconds.
		Date minDate = PregnancyAppUtils.minDateForWeight("" + mAppPrefs.getAppPrefs().getString(	"DueDate", currentTime)).getTime();
		Date maxDate = PregnancyAppUtils.maxDateForWeight("" + mAppPrefs.getAppPrefs().getString(	"DueDate", currentTime)).getTime();
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		String minDateStr = df.format(minDate);
		String maxDateStr = df.format(maxDate);
		weightDetails = mPregnancyDataManager.getAllWeights(minDateStr,maxDateStr);
		gainArray=mPregnancyDataManager.getWeightGain(minDateStr, maxDateStr);
		lineGraphArray = mPregnancyDataManager.getAllWeightForLineGraph(minDateStr,maxDateStr);
		drawStaticBarGraph();
		if (lineGraphArray.size() > 1) {
			drawDynamicLineGraph();
		}
		
	}
	/**
	 * Runs on every return to the screen and again after a tablet Save, so it must fully rebuild
	 * the summary from the database. A null unit or "LB/IN" (compared case-insensitively) means
	 * pounds, and any other stored value means kilograms.
	 */
	@Override
	public void onResume() {
		super.onResume();
		mLastClickTime=0;
		
		wtUnit = mAppPrefs.getAppPrefs().getString("Unit", null);
		if(wtUnit == null)
		{
			isKg=false;
			mCurrentWeightUnitText.setText(getResources().getString(R.string.capitalLbs));
			mStartWeightUnitText.setText(getResources().getString(R.string.capitalLbs));
			mChangeWeightUnitText.setText(getResources().getString(R.string.capitalLbs));
		}
		else if(wtUnit.equalsIgnoreCase("LB/IN"))
		{
			isKg=false;
			mCurrentWeightUnitText.setText(getResources().getString(R.string.capitalLbs));
			mStartWeightUnitText.setText(getResources().getString(R.string.capitalLbs));
			mChangeWeightUnitText.setText(getResources().getString(R.string.capitalLbs));
		}
		else {
			isKg=true;
			mCurrentWeightUnitText.setText(getResources().getString(R.string.capitalkg));
			mStartWeightUnitText.setText(getResources().getString(R.string.capitalkg));
			mChangeWeightUnitText.setText(getResources().getString(R.string.capitalkg));
		}
		// getData has to run after isKg is set, because the bar labels it draws read isKg.
		getData();
		
		// With two or more records, index 0 is the current weight and the last index is the start.
		// For example, with three records the current weight comes from index 0 and the start
		// weight from index 2.
		if (weightDetails.size() > 1) 
		{
			currentDate = weightDetails.get(0).getDateMonthText();
			currentWeight = weightDetails.get(0).getWeightKgText();
			startDate= weightDetails.get(weightDetails.size() - 1).getDateMonthText();
			startWeight=weightDetails.get(weightDetails.size() - 1).getWeightKgText();
			setTexts();
		}
		else if(weightDetails.size() == 1)
		{
			startDate= weightDetails.get(0).getDateMonthText();
			startWeight=weightDetails.get(0).getWeightKgText();
			currentDate = startDate;
			currentWeight = startWeight;
			setTexts();
		}
		else
		{
			// With no records, the fields show "0.0". onClick and showAddWeightDialog check
			// mCurrentWeight for exactly this text to decide that there is no weight to prefill.
			mStartWeight.setText("0.0"); mStartWeightDateText.setText("");
			mCurrentWeight.setText("0.0"); mCurrentWeightDateText.setText("");
			mChangeWeightText.setCompoundDrawablesWithIntrinsicBounds(0,0, 0, 0);
			mChangeWeight.setText("0.0"); mOverallWeight.setText("");
		}	
		// Only the exact text "0.0" gets the smaller size. In kilograms, setTexts writes "0.00"
		// for a zero change, which takes the 26 branch.
		if(mChangeWeight.getText().toString().equals("0.0"))
		{
			mChangeWeight.setTextSize(24);
		}
		else
		{
			mChangeWeight.setTextSize(26);
		}
	}
	
	/**
	 * Requires startDate and currentDate in yyyy-MM-dd form and both weights in kilograms. The
	 * change is current minus start: a positive change gets the up arrow and a negative one the
	 * down arrow. The displayed change is the absolute value, so the arrow alone carries the
	 * direction. For example, a start of 60.5 and a current of 63.25 give a change of 2.75, shown
	 * as "2.75" with the up arrow.
	 */
	public void setTexts() 
	{
		mStartWeightDateText.setText(datetoFormattedDate(startDate));
		mCurrentWeightDateText.setText(datetoFormattedDate(currentDate));
		changeWeight = currentWeight - startWeight;

		if (changeWeight > 0)
			mChangeWeightText.setCompoundDrawablesWithIntrinsicBounds(0,
					0, R.drawable.up_arrow_gray, 0);
		else if (changeWeight < 0)
			mChangeWeightText.setCompoundDrawablesWithIntrinsicBounds(0,
					0, R.drawable.down_arrow_pink, 0);
		else
			mChangeWeightText.setCompoundDrawablesWithIntrinsicBounds(0,
					0, 0, 0);

		// Locale.UK symbols keep the decimal separator a period whatever the device locale, and
		// "#0.00" always gives two decimals, so 0.5 becomes "0.50".
		DecimalFormat numberFormat = new DecimalFormat("#0.00",
				DecimalFormatSymbols.getInstance(Locale.UK));
		String startWeightStr = numberFormat.format(startWeight);
		String currentWeightStr = numberFormat.format(currentWeight);
		String changeStr = numberFormat.format(Math.abs(changeWeight));
		if (isKg) 
		{
			mStartWeight.setText(startWeightStr);
			mCurrentWeight.setText(currentWeightStr);
			mChangeWeight.setText(changeStr);
			mOverallWeight.setText(currentWeightStr);
		} 
		else
		{
			// In pounds mode, the kilogram string formatted above is passed through kgToLbs, so
			// the conversion works on the rounded two-decimal text.
			mStartWeight.setText(PregnancyAppUtils.kgToLbs(startWeightStr));
			mCurrentWeight.setText(PregnancyAppUtils.kgToLbs(currentWeightStr));
			mChangeWeight.setText(PregnancyAppUtils.kgToLbs(changeStr));
			mOverallWeight.setText(PregnancyAppUtils.kgToLbs(currentWeightStr));
		}
	}
	
	/**
	 * Converts a yyyy-MM-dd string to dd-MMM-yyyy, with the month abbreviation in the device's
	 * default locale. If parsing fails, the stack trace is printed and the current date, from new
	 * Date(), is formatted instead.
	 */
	public String datetoFormattedDate(String dateStr) {
		
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Date convertedDate = new Date();
		try {
			convertedDate = dateFormat.parse(dateStr);
		} catch (ParseException e) {
			
			e.printStackTrace();
		}

		DateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
		return df.format(convertedDate);
	}

	/**
	 * Binds every view of the fragment, applies the light typeface with subpixel text, and
	 * registers this fragment as the click listener for the start and current values and units,
	 * the see-all row, the add button and the info button. It also sets mAppPrefs and currentTime,
	 * which onResume and getData need later.
	 */
	private void initUI() 
	{
		topLayout=(RelativeLayout) mMainView.findViewById(R.id.topLayout);
		// Uses the same id as mSeeAllWeightsLayout below, so both fields reference one view.
		weightRowLayout=(RelativeLayout)mMainView.findViewById(R.id.seeAllWeightsLayout);
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
		currentTime = ""+System.currentTimeMillis()/1000;
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		
		mTopInfoBtn = (Button) mMainView.findViewById(R.id.topInfoBtn);
		mTopInfoBtn.setOnClickListener(this);
		
		mHeadingText = (TextView) mMainView.findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		mStartWeight = (TextView) mMainView.findViewById(R.id.startWeight);
		mStartWeight.setTypeface(tfLight, Typeface.BOLD);
		mStartWeight.setPaintFlags(mStartWeight.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mStartWeight.setOnClickListener(this);
		
		mStartWeightText = (TextView) mMainView.findViewById(R.id.startWeightText);
		mStartWeightText.setTypeface(tfLight);
		mStartWeightText.setPaintFlags(mStartWeightText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		mStartWeightUnitText = (TextView) mMainView.findViewById(R.id.startWeightUnitText);
		mStartWeightUnitText.setTypeface(tfLight, Typeface.BOLD);
		mStartWeightUnitText.setPaintFlags(mStartWeightUnitText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mStartWeightUnitText.setOnClickListener(this);
		
		mStartWeightDateText = (TextView) mMainView.findViewById(R.id.startDateText);
		mStartWeightDateText.setTypeface(tfLight);
		mStartWeightDateText.setPaintFlags(mStartWeightDateText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		mCurrentWeight = (TextView) mMainView.findViewById(R.id.currentWeight);
		mCurrentWeight.setTypeface(tfLight, Typeface.BOLD);
		mCurrentWeight.setPaintFlags(mCurrentWeight.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mCurrentWeight.setOnClickListener(this);
		
		mCurrentWeightText = (TextView) mMainView.findViewById(R.id.currentWeightText);
		mCurrentWeightText.setTypeface(tfLight);
		mCurrentWeightText.setPaintFlags(mCurrentWeightText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		mCurrentWeightUnitText = (TextView) mMainView.findViewById(R.id.currentWeightUnitText);
		mCurrentWeightUnitText.setTypeface(tfLight, Typeface.BOLD);
		mCurrentWeightUnitText.setPaintFlags(mCurrentWeightUnitText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mCurrentWeightUnitText.setOnClickListener(this);
		
		mCurrentWeightDateText = (TextView) mMainView.findViewById(R.id.currentDateText);
		mCurrentWeightDateText.setTypeface(tfLight);
		mCurrentWeightDateText.setPaintFlags(mCurrentWeightDateText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		mChangeWeight = (TextView) mMainView.findViewById(R.id.changeWeight);
		mChangeWeight.setTypeface(tfLight, Typeface.BOLD);
		mChangeWeight.setPaintFlags(mChangeWeight.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		mChangeWeightText = (TextView) mMainView.findViewById(R.id.changeWeightText);
		mChangeWeightText.setTypeface(tfLight);
		mChangeWeightText.setPaintFlags(mChangeWeightText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		mChangeWeightUnitText = (TextView) mMainView.findViewById(R.id.changeWeightUnitText);
		mChangeWeightUnitText.setTypeface(tfLight, Typeface.BOLD);
		mChangeWeightUnitText.setPaintFlags(mChangeWeightUnitText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		mSeeAllWeightsText = (TextView) mMainView.findViewById(R.id.seeAllWeightsText);
		mSeeAllWeightsText.setTypeface(tfLight);
		mSeeAllWeightsText.setPaintFlags(mSeeAllWeightsText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		mSeeAllWeightsLayout = (RelativeLayout) mMainView.findViewById(R.id.seeAllWeightsLayout);
		mSeeAllWeightsLayout.setOnClickListener(this);
		
		mAddButton = (Button) mMainView.findViewById(R.id.plusBtn);
		mAddButton.setOnClickListener(this);

		mOverallWeightText = (TextView) mMainView.findViewById(R.id.overallWeight);
		mOverallWeightText.setTypeface(tfLight);
		mOverallWeightText.setPaintFlags(mOverallWeightText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		mOverallWeight = (TextView) mMainView.findViewById(R.id.weightValue);
		mOverallWeight.setTypeface(tfLight);
		mOverallWeight.setPaintFlags(mOverallWeight.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		mMonthlyWeightGain = (TextView) mMainView.findViewById(R.id.monthlyWeightGain);
		mMonthlyWeightGain.setTypeface(tfLight);
		mMonthlyWeightGain.setPaintFlags(mMonthlyWeightGain.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		mLineGraph = (LinearLayout) mMainView.findViewById(R.id.lineGraph);

		progressBar1 = (VerticalProgressBar) mMainView.findViewById(R.id.whiteProgress1);
		progressBar2 = (VerticalProgressBar) mMainView.findViewById(R.id.whiteProgress2);
		progressBar3 = (VerticalProgressBar) mMainView.findViewById(R.id.whiteProgress3);
		progressBar4 = (VerticalProgressBar) mMainView.findViewById(R.id.whiteProgress4);
		progressBar5 = (VerticalProgressBar) mMainView.findViewById(R.id.whiteProgress5);
		progressBar6 = (VerticalProgressBar) mMainView.findViewById(R.id.whiteProgress6);
		progressBar7 = (VerticalProgressBar) mMainView.findViewById(R.id.whiteProgress7);
		progressBar8 = (VerticalProgressBar) mMainView.findViewById(R.id.whiteProgress8);
		progressBar9 = (VerticalProgressBar) mMainView.findViewById(R.id.whiteProgress9);

		text1 = (TextView) mMainView.findViewById(R.id.text1);
		text1.setTypeface(tfLight,Typeface.BOLD);
		text1.setPaintFlags(text1.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		text2 = (TextView) mMainView.findViewById(R.id.text2);
		text2.setTypeface(tfLight,Typeface.BOLD);
		text2.setPaintFlags(text2.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		text3 = (TextView) mMainView.findViewById(R.id.text3);
		text3.setTypeface(tfLight,Typeface.BOLD);
		text3.setPaintFlags(text3.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		text4 = (TextView) mMainView.findViewById(R.id.text4);
		text4.setTypeface(tfLight,Typeface.BOLD);
		text4.setPaintFlags(text4.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		text5 = (TextView) mMainView.findViewById(R.id.text5);
		text5.setTypeface(tfLight,Typeface.BOLD);
		text5.setPaintFlags(text5.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		text6 = (TextView) mMainView.findViewById(R.id.text6);
		text6.setTypeface(tfLight,Typeface.BOLD);
		text6.setPaintFlags(text6.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		text7 = (TextView) mMainView.findViewById(R.id.text7);
		text7.setTypeface(tfLight,Typeface.BOLD);
		text7.setPaintFlags(text7.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		text8 = (TextView) mMainView.findViewById(R.id.text8);
		text8.setTypeface(tfLight,Typeface.BOLD);
		text8.setPaintFlags(text8.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		text9 = (TextView) mMainView.findViewById(R.id.text9);
		text9.setTypeface(tfLight,Typeface.BOLD);
		text9.setPaintFlags(text9.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
	}

	/**
	 * All nine bars share one maximum, taken from the largest monthly gain. Gains are multiplied
	 * by 10 and truncated to integers, so the bars resolve tenths. For example, a maximum of 1.2
	 * gives a max of 12, and a gain of 0.55 becomes 5.5 and then 5. Collections.max throws on an
	 * empty list.
	 */
	public void drawStaticBarGraph() 
	{
		Double val=Collections.max(gainArray);
		// When every gain is 0, the maximum becomes 10.0, which scales to 100. All bars then sit
		// empty instead of sharing a max of zero.
		if(val==0)
			val=10.0;
		int value=(int) (Double.valueOf(val*10)).intValue();
		progressBar1.setMax(value);
		progressBar2.setMax(value);
		progressBar3.setMax(value);
		progressBar4.setMax(value);
		progressBar5.setMax(value);
		progressBar6.setMax(value);
		progressBar7.setMax(value);
		progressBar8.setMax(value);
		progressBar9.setMax(value);
		
		ArrayList<Integer>gainInt=new ArrayList<Integer>(9);
		for(int i=0;i<9;i++)
		{
			Double gain=gainArray.get(i)*10;
			int gainIntVal=(int) gain.intValue();
			gainInt.add(gainIntVal);
		}
		
		progressBar1.setProgress(gainInt.get(0));
		progressBar2.setProgress(gainInt.get(1));
		progressBar3.setProgress(gainInt.get(2));
		progressBar4.setProgress(gainInt.get(3));
		progressBar5.setProgress(gainInt.get(4));
		progressBar6.setProgress(gainInt.get(5));
		progressBar7.setProgress(gainInt.get(6));
		progressBar8.setProgress(gainInt.get(7));
		progressBar9.setProgress(gainInt.get(8));
		DecimalFormat numberFormat = new DecimalFormat("#0.00",DecimalFormatSymbols.getInstance(Locale.UK));

		// A zero gain shows the month tag instead of a number. Otherwise the gain is formatted to
		// two decimals and, when isKg is false, converted with kgToLbs. The same rule repeats for
		// each of the nine bars.
		if(gainArray.get(0)==0)
			text1.setText("M1");
		else{String weightStr = numberFormat.format(gainArray.get(0));
		if (!isKg)
			weightStr = PregnancyAppUtils.kgToLbs(weightStr);
		text1.setText(weightStr);
		}
		
		if(gainArray.get(1)==0)
			text2.setText("M2");
		else{String weightStr = numberFormat.format(gainArray.get(1));
		if (!isKg) 
			weightStr = PregnancyAppUtils.kgToLbs(weightStr);
		text2.setText(weightStr);
		}
		
		if(gainArray.get(2)==0)
			text3.setText("M3");
		else{String weightStr = numberFormat.format(gainArray.get(2));
		if (!isKg) 
			weightStr = PregnancyAppUtils.kgToLbs(weightStr);
		text3.setText(weightStr);
		}
		
		if(gainArray.get(3)==0)
			text4.setText("M4");
		else{String weightStr = numberFormat.format(gainArray.get(3));
		if (!isKg) 
			weightStr = PregnancyAppUtils.kgToLbs(weightStr);
		text4.setText(weightStr);
		}
		
		if(gainArray.get(4)==0)
			text5.setText("M5");
		else{String weightStr = numberFormat.format(gainArray.get(4));
		if (!isKg) 
			weightStr = PregnancyAppUtils.kgToLbs(weightStr);
		text5.setText(weightStr);
		}
		
		if(gainArray.get(5)==0)
			text6.setText("M6");
		else{String weightStr = numberFormat.format(gainArray.get(5));
		if (!isKg) 
			weightStr = PregnancyAppUtils.kgToLbs(weightStr);
		text6.setText(weightStr);
		}
		
		if(gainArray.get(6)==0)
			text7.setText("M7");
		else{String weightStr = numberFormat.format(gainArray.get(6));
		if (!isKg) 
			weightStr = PregnancyAppUtils.kgToLbs(weightStr);
		text7.setText(weightStr);
		}
		
		if(gainArray.get(7)==0)
			text8.setText("M8");
		else{String weightStr = numberFormat.format(gainArray.get(7));
		if (!isKg) 
			weightStr = PregnancyAppUtils.kgToLbs(weightStr);
		text8.setText(weightStr);
		}
		
		if(gainArray.get(8)==0)
			text9.setText("M9");
		else{String weightStr = numberFormat.format(gainArray.get(8));
		if (!isKg) 
			weightStr = PregnancyAppUtils.kgToLbs(weightStr);
		text9.setText(weightStr);
		}
		
	}

	/**
	 * Rebuilds the graph from scratch on each call, removing the previous one first. Each point
	 * uses getChangeText for x and the kilogram weight for y. The y axis runs from the smallest
	 * weight minus 0.1 up to the largest, so the lowest point sits just above the bottom edge.
	 */
	public void drawDynamicLineGraph() 
	{
		mLineGraph.removeAllViews();
		GraphViewSeriesStyle seriesStyle = new GraphViewSeriesStyle(Color.parseColor("#5DCBDA"), 5);

		ArrayList<Double> allWeightList = new ArrayList<Double>();
		GraphViewData[] data = new GraphViewData[lineGraphArray.size()];

		for (int i = 0; i < lineGraphArray.size(); i++)
		{
			allWeightList.add(lineGraphArray.get(i).getWeightKgText());
			data[i] = new GraphViewData(lineGraphArray.get(i).getChangeText(),lineGraphArray.get(i).getWeightKgText());
		}
		
		Double minVal =Collections.min(allWeightList)-0.1;
		Double maxVal =Collections.max(allWeightList);
		if(minVal==maxVal)
		{
			minVal=0.0;
			maxVal=maxVal+ 10;
		}
		
		GraphViewSeries exampleSeries = new GraphViewSeries("", seriesStyle, data);
		
		GraphView graphView = new LineGraphView(getActivity(), "");
		
		graphView.addSeries(exampleSeries);

		// A color of 0 is fully transparent ARGB, so the grid lines and, further down, the
		// horizontal labels are drawn invisibly.
		graphView.getGraphViewStyle().setGridColor(0);
		graphView.getGraphViewStyle().setNumVerticalLabels(1);
		graphView.getGraphViewStyle().setNumHorizontalLabels(294);
		// The arguments are the maximum first and then the minimum.
		graphView.setManualYAxisBounds(maxVal,minVal);
		graphView.getGraphViewStyle().setHorizontalLabelsColor(0);
		// The background is semi-transparent white.
		graphView.setBackgroundColor(Color.parseColor("#70FFFFFF"));
		graphView.removeViewAt(0);
		mLineGraph.addView(graphView);
		System.out.println("Number of view in Graph View - "+graphView.getChildCount());
	}
	
	/**
	 * Clicks within CONST_LAST_CLICK_TIME milliseconds of the last accepted one are ignored
	 * entirely, including dialog buttons. Dispatch uses view identity. The dialog fields
	 * (mSaveBtn, mCancelBtn, mDateLayout, mWeightLayout) stay null until the tablet dialog has
	 * been built.
	 */
	public void onClick(View v) 
	{
		if ((SystemClock.elapsedRealtime() - mLastClickTime) > CONST_LAST_CLICK_TIME) {
			mLastClickTime = SystemClock.elapsedRealtime();
		if (v == mSeeAllWeightsLayout)
		{
			SeeAllWeighings seeAllWeighs = new SeeAllWeighings();  
			FragmentTransaction fragTransaction			= getFragmentManager().beginTransaction();  
			// Tablets put the list in the detail pane, and phones put it in the tab content
			// container. Both add it to the back stack so Back returns here.
			if(LandingScreenPhoneActivity.isTablet(getActivity()))
			{
				fragTransaction.replace(R.id.detailFragmentMe, seeAllWeighs); 
			}
			else	
			{
				fragTransaction.replace(R.id.realtabcontent, seeAllWeighs); 
			}
			fragTransaction.addToBackStack(null); 
			fragTransaction.commit();
		}
		
		else if (v == mStartWeight || v == mStartWeightUnitText) 
		{
			// For the start weight, the Date extra is the first day of the weight window. The
			// Weight extra is the displayed current weight text in the current display unit, or
			// empty when it shows "0.0".
			if(LandingScreenPhoneActivity.isTablet(getActivity()))
				showAddWeightDialog(0);
			else
			{
				Intent addWeight = new Intent(getActivity(),AddNewWeightScreen.class);
				Date minDate = PregnancyAppUtils.minDateForWeight("" + mAppPrefs.getAppPrefs().getString("DueDate", currentTime)).getTime();
				DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
				String startDateStr = df.format(minDate);
				addWeight.putExtra("Date", startDateStr);
				if(mCurrentWeight.getText().toString().equals("0.0"))
					addWeight.putExtra("Weight", "");
				else
					addWeight.putExtra("Weight", mCurrentWeight.getText().toString());
				LandingScreenPhoneActivity.isDbBackupNeeded=false;
				getActivity().startActivity(addWeight);
			}
		}
			else if (v == mCurrentWeight || v == mCurrentWeightUnitText)
			{
				// The current-weight and add-button paths send an empty Date extra. In the tablet
				// dialog, an empty date means today.
				if(LandingScreenPhoneActivity.isTablet(getActivity()))
				showAddWeightDialog(1);
				else
				{
					Intent addWeight = new Intent(getActivity(),AddNewWeightScreen.class);
					addWeight.putExtra("Date", "");
					if(mCurrentWeight.getText().toString().equals("0.0"))
						addWeight.putExtra("Weight", "");
					else
						addWeight.putExtra("Weight", mCurrentWeight.getText().toString());
					LandingScreenPhoneActivity.isDbBackupNeeded=false;
					getActivity().startActivity(addWeight);
				}
			}
			
			else if (v == mAddButton) 
			{
				if(LandingScreenPhoneActivity.isTablet(getActivity()))
				showAddWeightDialog(2);
				else
				{
					Intent addWeight = new Intent(getActivity(),AddNewWeightScreen.class);
					addWeight.putExtra("Date", "");
					if(mCurrentWeight.getText().toString().equals("0.0"))
						addWeight.putExtra("Weight", "");
					else
						addWeight.putExtra("Weight", mCurrentWeight.getText().toString());
					LandingScreenPhoneActivity.isDbBackupNeeded=false;
					getActivity().startActivity(addWeight);
				}
			} 
			
			else if (v == mTopInfoBtn) 
			{
				// On phones, the help page is given to HelpViewScreen by file name. On tablets,
				// the same file opens in a popup.
				if(LandingScreenPhoneActivity.isTablet(getActivity()))
					showHelpPopUp();
				else
				{
					Bundle bundle = new Bundle();
					bundle.putString("fileName", "info_weight.html");
					Intent intent = new Intent(getActivity(), HelpViewScreen.class);
					intent.putExtras(bundle);
					getActivity().startActivity(intent);
					LandingScreenPhoneActivity.isDbBackupNeeded=false;
				}
			}
			else if(v==mSaveBtn)
			{
				// The entered weight is in the unit currently selected in the dialog
				if(wtCreateDialogUnit.equalsIgnoreCase("LB/IN"))
					mPregnancyDataManager.addWeight(Double.valueOf(PregnancyAppUtils.lbsToKg(mWeightText.getText().toString())), strDate);
				else
					mPregnancyDataManager.addWeight(Double.valueOf(mWeightText.getText().toString()), strDate);
				
				addWeightDialog.dismiss();
				addWeightDialog=null;
				// Dismissing first and then calling onResume reloads the records and redraws the
				// summary and both graphs with the new weight.
				this.onResume();
			}
			else if(v==mCancelBtn)
			{
				addWeightDialog.dismiss();
				addWeightDialog=null;
			}
			
			else if(v==mDateLayout)
			{
				// The date text has the form "Day, d Mon yyyy - wk N", which displayDatePicker
				// splits to seed the picker.
				displayDatePicker(mDateText.getText().toString());
			}
			
			else if(v==mWeightLayout)
				displayNumberPicker();
		}
	}

	// ---------------------Methods for Help---------------------------//

	private void showHelpPopUp() {
		// Clears the references left by any earlier help dialog before creating a new one.
		helpDialog = null;
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;
		helpDialog = new Dialog(getActivity());
		
		DisplayMetrics displaymetrics = getActivity().getResources().getDisplayMetrics();
		int height = displaymetrics.heightPixels;
		int width = displaymetrics.widthPixels;
		
		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null));
		
		helpDialog.setCancelable(true);
		// The popup is 55% of the screen width and 60% of its height. For example, a 1280x800
		// display gives 704x480 pixels.
		helpDialog.getWindow().setLayout((int)(width*.55),(int)(height*.6));
		helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		LayoutParams winManager=helpDialog.getWindow().getAttributes();
		// It is anchored top-left, just below the top bar and 8 pixels right of the info button's
		// left edge, with no dimming behind it.
		winManager.gravity=Gravity.TOP | Gravity.LEFT;
		winManager.y=topLayout.getHeight();
		winManager.x=mTopInfoBtn.getLeft()+8;
		helpDialog.getWindow().setAttributes(winManager);
		int x=winManager.x;
		// A transparent window background lets the layout's own drawable show.
		helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));	
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog.findViewById(R.id.progressIcon);
		// initHelpView replaces the content view set above and looks up the web view and progress
		// bar again, so the two fields refer to the views that are actually shown.
		initHelpView();
		startWebView("info_weight.html");

		helpDialog.show();
	}

	/**
	 * The URL is the locale-specific folder plus the file name. The client loads every link inside
	 * the same WebView and returns true, so navigation never leaves the popup. The spinner shows
	 * on page start and hides on page finish, and it reads the progressDialog field at that
	 * moment.
	 */
	private void startWebView(String fileName) {
		String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale() + fileName;
		mMainWebView.setWebViewClient(new WebViewClient() {

			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);

				return true;
			}

			public void onPageStarted(WebView view, String url, Bitmap favicon) {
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
	 * Replaces the dialog's content with the topic list layout and sets its heading. The caller
	 * fills the list afterwards.
	 */
	private void initAllHelpTopic() {

		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.all_help_topics_screen_center, null));
		
		TextView mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
	
	}

	/**
	 * Replaces the dialog's content with the help page layout and looks up the page views again.
	 * Its "see all" row switches the same dialog to the topic list, loads the topics into lstInfo,
	 * and registers this fragment as the list's item listener, which leads to onItemClick.
	 */
	private void initHelpView() {
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null));
		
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
		mAllHelpTopics.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				initAllHelpTopic();
				lstInfo = mPregnancyDataManager.getAllHelpTopicsList();
				HelpTopicListTabAdapter mAdapter = new HelpTopicListTabAdapter(	getActivity(), lstInfo);
				helpListView = (ListView) helpDialog.findViewById(R.id.help_topics_list);
				helpListView.setAdapter(mAdapter);
				helpListView.setOnItemClickListener(MyWeightScreen.this);

			}
		});

	}

	/**
	 * The file name must be read before lstInfo is cleared on the next lines. The dialog then
	 * switches back to the page layout and loads the chosen topic in the same popup.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) 
	{
		String fileName = lstInfo.get(position).getFileName();
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;
		initHelpView();
		startWebView(fileName);

	}
	//--------------------------------------------------------Add Weight Dialog -----------------------//

	private void showAddWeightDialog(int option) 
	{
		View view=LayoutInflater.from(getActivity()).inflate(R.layout.add_new_weight_screen, null);  
		addWeightDialog = new Dialog(getActivity());
		
		DisplayMetrics displaymetrics = getActivity().getResources().getDisplayMetrics();
		int height = displaymetrics.heightPixels;
		int width = displaymetrics.widthPixels;
		addWeightDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		addWeightDialog.setContentView(view);
		addWeightDialog.setCancelable(false);
		addWeightDialog.getWindow().setLayout((int)(width*.55),(int)(height*.6));
		addWeightDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);	
		RelativeLayout relativeLayout=(RelativeLayout)view.findViewById(R.id.addWtRoot);
		LayoutParams winManager=addWeightDialog.getWindow().getAttributes();
		
		// Each option uses its own background and offsets so that the popup lines up with the
		// control that opened it. For option 2, x comes from the add button's left edge divided by
		// 3, minus 12.
		if(option == 2)
		{
			relativeLayout.setBackgroundResource(R.drawable.newgreen_popup_box);
			winManager.gravity=Gravity.TOP;
			winManager.y=topLayout.getHeight()-23;
			winManager.x=((mAddButton.getLeft()/3)-12);
		}
		else if(option == 1)
		{
			relativeLayout.setBackgroundResource(R.drawable.green_popup_box_center);
			winManager.gravity=Gravity.TOP;
			winManager.y=topLayout.getHeight()+55;
			winManager.x=70;
		}
		else if(option == 0)
		{
			relativeLayout.setBackgroundResource(R.drawable.green_popup_box_center);
			winManager.gravity=Gravity.TOP | Gravity.LEFT;
			winManager.y=topLayout.getHeight()+55;
			winManager.x=50;
		}
		addWeightDialog.getWindow().setAttributes(winManager);
		addWeightDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

		// This timestamp is the due-date fallback for all week numbers and the window bounds while
		// the dialog is open.
		currentCreateDialogTime = ""+System.currentTimeMillis()/1000;
		if (mAppPrefs.getAppPrefs().getString(	"Show week", "").equals("Current"))	{
			weekIncrement=1;
		}
		else
			weekIncrement=0;
		
		mCreateDialogHeadingText =(TextView) addWeightDialog.findViewById(R.id.topHeading);
		mCreateDialogHeadingText.setTypeface(tfLight);
		mCreateDialogHeadingText.setPaintFlags(mHeadingText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		mDateText = (TextView) addWeightDialog.findViewById(R.id.dateText);
		mDateText.setTypeface(tfLight);
		mDateText.setPaintFlags(mDateText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		mWeightText = (TextView) addWeightDialog.findViewById(R.id.weightText);
		mWeightText.setTypeface(tfLight);
		mWeightText.setPaintFlags(mWeightText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
				
		mWeightUnitText =(TextView) addWeightDialog.findViewById(R.id.weightUnitText);
		mWeightUnitText.setTypeface(tfLight);
		mWeightUnitText.setPaintFlags(mWeightUnitText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		mSaveBtn = (Button) addWeightDialog.findViewById(R.id.saveBtn);
		mSaveBtn.setTypeface(tfLight);
		mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mSaveBtn.setOnClickListener(this);
		
		mCancelBtn = (Button) addWeightDialog.findViewById(R.id.cancelBtn);
		mCancelBtn.setTypeface(tfLight);
		mCancelBtn.setPaintFlags(mCancelBtn.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mCancelBtn.setOnClickListener(this);
	
		mDateLayout = (RelativeLayout) addWeightDialog.findViewById(R.id.secondAddWeightLayout);
		mDateLayout.setOnClickListener(this);
		
		mWeightLayout = (RelativeLayout) addWeightDialog.findViewById(R.id.thirdAddWeightLayout);
		mWeightLayout.setOnClickListener(this);
		
		mUnitSwitch = (ToggleButton) addWeightDialog.findViewById(R.id.unit);
		// The listener is attached before setChecked runs below. Any change of checked state there
		// runs onCheckedChanged, which converts mWeightText and saves the unit preference.
		// mWeightText is overwritten again near the end of this method.
		mUnitSwitch.setOnCheckedChangeListener(this);
		
		// With no stored unit, the dialog starts in pounds and treats the unit as "LB/IN". The
		// later default weight then uses the pounds value.
		wtCreateDialogUnit= mAppPrefs.getAppPrefs().getString("Unit",null);
        if(wtCreateDialogUnit==null)
        {
        	wtCreateDialogUnit="LB/IN";
        	mUnitSwitch.setChecked(true);
			mUnitSwitch.setBackgroundResource(R.drawable.unite_lb);
			wtFlag = true;
			mWeightText.setText("110.2");
			mWeightUnitText.setText(getResources().getString(R.string.capitalLbs));
        }
        else if(wtCreateDialogUnit.equalsIgnoreCase("LB/IN"))
        {
        	mUnitSwitch.setChecked(true);
			mUnitSwitch.setBackgroundResource(R.drawable.unite_lb);
			wtFlag = true;
			mWeightUnitText.setText(getResources().getString(R.string.capitalLbs));
        }
        else
        {
        	mUnitSwitch.setChecked(false);
			mUnitSwitch.setBackgroundResource(R.drawable.unite_kg);
			wtFlag = false;
			mWeightUnitText.setText(getResources().getString(R.string.capitalkg));
        }
        
        // Options 1 and 2 set the same values. Only option 0 differs, by fixing the date to the
        // window start.
        if(option==2)
        {
        	date = "";
    		
        	// The prefilled weight is the summary text, which is shown in the stored unit. That is
        	// also the dialog's starting unit, so no conversion is needed here.
        	if(mCurrentWeight.getText().toString().equals("0.0"))
    			weight = "";
    		else
    			weight = mCurrentWeight.getText().toString();
        }
        else if(option==1)
        {
        	date = "";
        	
        	if(mCurrentWeight.getText().toString().equals("0.0"))
    			weight = "";
    		else
    			weight = mCurrentWeight.getText().toString();
        }
        else if(option==0)
        {
	        Date minDate = PregnancyAppUtils.minDateForWeight("" + mAppPrefs.getAppPrefs().getString("DueDate", currentTime)).getTime();
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			String startDateStr = df.format(minDate);
			
			date=startDateStr;
			if(mCurrentWeight.getText().toString().equals("0.0"))
				weight = "";
			else
				weight = mCurrentWeight.getText().toString();
        }
		
		// A preset date is parsed, shown as "Day, d Mon yyyy - wk N", and stored in strDate as
		// zero-padded yyyy-MM-dd. For example, month index 2 becomes "03" and day 7 becomes "07".
		if(date.length()>0)
		{
			SimpleDateFormat form = new SimpleDateFormat("yyyy-MM-dd");
			Date d1 = null;
			try {
				d1 = form.parse(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}

			Calendar c=Calendar.getInstance();
			c.setTime(d1);
			
			selectedDate = new DateTime(c.getTime());
			
			// The week number counts from the stored due date to the selected day, plus
			// weekIncrement.
			int weeks = PregnancyAppUtils.pastWeeksFromSelectedDate("" + mAppPrefs.getAppPrefs().getString("DueDate", currentCreateDialogTime), selectedDate);
			weeks += weekIncrement;
			mDateText.setText(arrayDay[c.get(Calendar.DAY_OF_WEEK)] +", "+c.get(Calendar.DAY_OF_MONTH)+" "+ arrayMonth[c.get(Calendar.MONTH)] + " "+c.get(Calendar.YEAR) + " - wk "+ weeks);
			
			String monthStr,dateStr;
			if(String.valueOf(c.get(Calendar.MONTH)+1).length()==1) 
				monthStr="0"+(c.get(Calendar.MONTH)+1);
			else
				monthStr=""+ (c.get(Calendar.MONTH) + 1);
			if(String.valueOf(c.get(Calendar.DAY_OF_MONTH)).length()==1)
				dateStr="0"+c.get(Calendar.DAY_OF_MONTH);
			else
				dateStr=""+c.get(Calendar.DAY_OF_MONTH);
			strDate=c.get(Calendar.YEAR) +"-"+monthStr+"-"+dateStr;
		}
		else
		{
			Calendar c = Calendar.getInstance();
			selectedDate = new DateTime(c.getTime());
			int weeks = PregnancyAppUtils.pastWeeksFromSelectedDate("" + mAppPrefs.getAppPrefs().getString("DueDate", currentCreateDialogTime), selectedDate);
			weeks += weekIncrement;
			mDateText.setText(arrayDay[c.get(Calendar.DAY_OF_WEEK)]+", "+c.get(Calendar.DAY_OF_MONTH)+" "+arrayMonth[c.get(Calendar.MONTH)] + " "+c.get(Calendar.YEAR) + " - wk "+ weeks);
			
			String monthStr,dateStr;
			if((String.valueOf(c.get(Calendar.MONTH)+1)).length()==1) 
				monthStr="0"+(c.get(Calendar.MONTH)+1);
			else
				monthStr=""+ (c.get(Calendar.MONTH)+ 1);
			if(String.valueOf(c.get(Calendar.DAY_OF_MONTH)).length()==1)
				dateStr="0"+c.get(Calendar.DAY_OF_MONTH);
			else
				dateStr=""+c.get(Calendar.DAY_OF_MONTH);
			strDate=c.get(Calendar.YEAR) +"-"+monthStr+"-"+dateStr;
		}
		// With no current weight, the dialog starts at 110.2 in pounds or 50.0 in kilograms.
		if (weight.length() > 0)
		{
			mWeightText.setText(weight);
		}
		else
		{
			if (wtCreateDialogUnit.equalsIgnoreCase("LB/IN"))
				mWeightText.setText("110.2");
			else
				mWeightText.setText("50.0");
			}
		addWeightDialog.show();
	}

	/**
	 * An empty text seeds the picker with today. Otherwise the text is split on spaces: index 1 is
	 * the day, index 2 the month abbreviation and index 3 the year. The leading "Day," token at
	 * index 0 is skipped.
	 */
	private void displayDatePicker(String date) {
		int mYear,mMonth,mDay;
		if(date.length()== 0)
		{
			Calendar c = Calendar.getInstance();
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH);
			mDay = c.get(Calendar.DAY_OF_MONTH);
		}
		else
		{
			String split [] = date.split(" ");
			String dateStr = String.valueOf(split[1]);
			String monthName = String.valueOf(split[2]);
			mMonth = getMonth(monthName);
			mDay = Integer.valueOf(dateStr);
			mYear = Integer.valueOf(split[3]);
		}
		DatePickerDialog dpdDate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() { 

			// The chosen day is rebuilt at midnight to get its day of week and week number. The
			// display text and strDate are then written in the same formats that
			// showAddWeightDialog uses.
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) 
			{
				Calendar c=Calendar.getInstance();
				c.set(view.getYear(), view.getMonth(), view.getDayOfMonth(),0,0,0);
				selectedDate = new DateTime(c.getTime());
				int weeks = PregnancyAppUtils.pastWeeksFromSelectedDate("" + mAppPrefs.getAppPrefs().getString("DueDate", currentCreateDialogTime), selectedDate);
				weeks += weekIncrement;
				mDateText.setText(arrayDay[c.get(Calendar.DAY_OF_WEEK)] +", "+dayOfMonth+" "+arrayMonth[monthOfYear] + " "+year + " - wk "+ weeks);
				String monthStr;
				String dateStr;
				int month = (monthOfYear+1);
				if((String.valueOf(month)).length()==1) 
					monthStr="0"+month;
				else
					monthStr=""+ month;
				if(String.valueOf(dayOfMonth).length()==1)
					dateStr="0"+dayOfMonth;
				else
					dateStr=""+dayOfMonth;
				strDate=year +"-"+monthStr+"-"+dateStr;
			}
		}, mYear, mMonth, mDay);
		// Both bounds come from the due date, are formatted as "MMM dd, yyyy" and are parsed back,
		// which drops the time of day so each bound falls at midnight. If parsing fails, the
		// unrounded date is kept.
		Date minDate = PregnancyAppUtils.minDateForWeight("" + mAppPrefs.getAppPrefs().getString("DueDate", currentCreateDialogTime)).getTime();
		DateFormat df = new SimpleDateFormat("MMM dd, yyyy");
		String minDateStr = df.format(minDate);
		Date minimumDate = minDate;
		try {
			minimumDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(minDateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		dpdDate.getDatePicker().setMinDate(minimumDate.getTime());

		Date maxDate = PregnancyAppUtils.maxDateForWeight("" + mAppPrefs.getAppPrefs().getString("DueDate", currentCreateDialogTime)).getTime();
		String maxDateStr = df.format(maxDate);
		Date maximumDate = maxDate;
		try {
			maximumDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(maxDateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		dpdDate.getDatePicker().setMaxDate(maximumDate.getTime());
		dpdDate.show();
	}
	
	/**
	 * Returns the 0-based index of a month abbreviation. Any text not found in arrayMonth returns
	 * 0, which means January.
	 */
	private int getMonth(String month) {

		for (int i = 0; i < arrayMonth.length; i++)
			if (arrayMonth[i].equals(month))
				return i;
		return 0;

	}
	//---------------------------------------Number picker display------------------------------//
	private void displayNumberPicker() 
	{
		final Dialog d = new Dialog(getActivity());
		d.setContentView(R.layout.number_picker);
		
		// Whole units go in the first picker and tenths in the second. For example, 63.27 rounds
		// to 633 tenths, giving 63 and 3, and Done writes "63.3".
		Button b1 = (Button) d.findViewById(R.id.done);
		// The weight text is read as a number and rounded to one decimal place for the two
		// pickers. The second picker holds a single digit from 0 to 9, so
		// Done always writes back exactly one decimal place.
		long tenths = Math.round(Double.valueOf(mWeightText.getText().toString()) * 10);
		
		 np1 = (NumberPicker) d.findViewById(R.id.numberPicker1);
		 // The whole-unit range is 22 to 409 in pounds and 10 to 199 in kilograms.
		 if(wtCreateDialogUnit.equalsIgnoreCase("LB/IN"))
		 {
			 d.setTitle(getResources().getString(R.string.weightInLbs));
			 np1.setMaxValue(409);
			 np1.setMinValue(22);
		 }
		 else
		 {
			 d.setTitle(getResources().getString(R.string.weightInKg));
			 np1.setMaxValue(199);
			 np1.setMinValue(10);
		 }
		
		np1.setValue((int) (tenths / 10));
		np1.setWrapSelectorWheel(false);
	    np1.setOnValueChangedListener(this);
	    
	    np2 = (NumberPicker) d.findViewById(R.id.numberPicker2);
	    np2.setMaxValue(9);
	    np2.setMinValue(0);
	    np2.setWrapSelectorWheel(false);
	    np2.setOnValueChangedListener(this); 
		np2.setValue((int) (tenths % 10));
		
		b1.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
				// Clearing focus commits any value being typed into a picker's text field before
				// getValue reads it.
				np1.clearFocus();
				np2.clearFocus();
				mWeightText.setText(String.valueOf(np1.getValue())+ "." +String.valueOf(np2.getValue()));
				d.dismiss();
			}
		});
		
		d.show();
	}

	/**
	 * Nothing happens on each change; the pickers are read only when Done is pressed.
	 */
	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		
		
	}

	/**
	 * Checked means pounds. The entered weight is converted in place and the unit label updated,
	 * and then wtCreateDialogUnit is set, which Save uses to decide whether to convert back to
	 * kilograms.
	 */
	public void onCheckedChanged(CompoundButton buttonView,	boolean isChecked) 
	{
		if (isChecked)
		{
			mUnitSwitch.setBackgroundResource(R.drawable.unite_lb);
			wtFlag=true;
			mWeightText.setText(PregnancyAppUtils.kgToLbs(mWeightText.getText().toString()));
			mWeightUnitText.setText(getResources().getString(R.string.capitalLbs));
		}
		else
		{
			mUnitSwitch.setBackgroundResource(R.drawable.unite_kg);
			wtFlag=false;
			mWeightText.setText(PregnancyAppUtils.lbsToKg(mWeightText.getText().toString())); 
			mWeightUnitText.setText(getResources().getString(R.string.capitalkg));
		}
		
		String len,wt;
		if(wtFlag)
		{
			wtCreateDialogUnit="LB/IN";
			len="IN";
			wt="LB";
		}
		else
		{			
			wtCreateDialogUnit="KG/CM";
			len="CM";
			wt="KG";
		}
		// The new unit is saved to preferences and written to the profile as separate weight and
		// length codes. The main screen switches units the next time onResume runs, for example
		// after Save.
		mAppPrefs.getAppPrefs().edit().putString("Unit", wtCreateDialogUnit).commit();
		ProfileDao mProfileDao=new ProfileDao(getActivity());
		mProfileDao.updateProfileForUnits(wt,len);
	}
}
