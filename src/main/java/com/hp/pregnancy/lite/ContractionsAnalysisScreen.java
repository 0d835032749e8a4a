/*
 * Shows an analysis of recorded contractions: two rows of up to ten vertical bars for the interval
 * and the duration of each entry, averages over the last 3, 5 or all entries, three lines of labor
 * text picked from the average interval, and delete and share actions. onCreate loads the full
 * history once into mContractionsList, and initUI binds every view and then fills labels and bars
 * from that list. setIntervalDurationVals must run before initVals, because it sets the maxima
 * that the bars are scaled against. The chosen averaging window is kept in the preference
 * LastContractionButtonSelected (3, 5, or 6 for all); the segment buttons write it and initUI
 * reads it back. Sharing either sends an HTML mail built from the text on screen, or starts a
 * helper screen for result, after which onActivityResult crops the saved image and sends it to
 * matching share targets.
 */
package com.hp.pregnancy.lite;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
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
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.customviews.VerticalProgressBar;
import com.hp.pregnancy.dao.ContractionDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.util.PregnancyAppDelegate;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles its own clicks. The info, share, trash and three segment views all register this
 * activity as their listener, and onClick tells them apart by comparing object references.
 */
public class ContractionsAnalysisScreen extends FragmentActivity implements
		PregnancyAppConstants, View.OnClickListener {
	private ImageView mBackImg;
	private Button mInfoBtn;

	private PregnancyAppSharedPrefs mAppPrefs;
	private PregnancyAppDataManager mDataManager;
	private TextView mTopHeading;
	private TextView mShareText;
	private TextView mTimeBetweenText;
	private TextView mUpperLimitText;
	private TextView mMiddleLimitText;
	private TextView mDurationText;
	private TextView mUpperLimitD;
	private TextView mMiddleLimitD;
	private TextView mCinfo;

	private TextView mFirstI;
	private TextView mSecondI;
	private TextView mThirdI;
	private TextView mFourthI;
	private TextView mFifthI;
	private TextView mSixthI;
	private TextView mSeventhI;
	private TextView mEightI;
	private TextView mNinethI;
	private TextView mTenthI;

	private TextView mFirstD;
	private TextView mSecondD;
	private TextView mThirdD;
	private TextView mFourthD;
	private TextView mFifthD;
	private TextView mSixthD;
	private TextView mSeventhD;
	private TextView mEightD;
	private TextView mNinethD;
	private TextView mTenthD;
	private TextView mAvgDurationText;
	private TextView mAvgDurationVal;
	private TextView mAvgIntervalText;
	private TextView mAvgIntervalVal;
	private TextView mLaborInfo;
	private TextView mLaborInfo1;
	private TextView mLaborInfo2;
	private TextView mLaborInfo3;
	private Button mTrashBtn;
	private Button mList3Btn;
	private Button mList5Btn;
	private Button mListAllBtn;
	private Typeface tfLight;

	/**
	 * Full history as returned by getAllContractionsHistory. Entry 0 is drawn with the dark bar
	 * style, so the list order decides which entry stands out. The field is replaced only after a
	 * delete-all.
	 */
	private ArrayList<ContractionDao> mContractionsList;
	/**
	 * Interval bars in display order, with index 0 holding mIntvP1. initVals pairs list entry i
	 * with bar i, so the order of adds in createDSForIntervalProgressBars defines the mapping.
	 */
	private ArrayList<VerticalProgressBar> mIntervalBars;
	/**
	 * Duration bars, filled and indexed the same way as the interval bars.
	 */
	private ArrayList<VerticalProgressBar> mDurationBars;

	private VerticalProgressBar mIntvP1;
	private VerticalProgressBar mIntvP2;
	private VerticalProgressBar mIntvP3;
	private VerticalProgressBar mIntvP4;
	private VerticalProgressBar mIntvP5;
	private VerticalProgressBar mIntvP6;
	private VerticalProgressBar mIntvP7;
	private VerticalProgressBar mIntvP8;
	private VerticalProgressBar mIntvP9;
	private VerticalProgressBar mIntvP10;

	private VerticalProgressBar mDurP1;
	private VerticalProgressBar mDurP2;
	private VerticalProgressBar mDurP3;
	private VerticalProgressBar mDurP4;
	private VerticalProgressBar mDurP5;
	private VerticalProgressBar mDurP6;
	private VerticalProgressBar mDurP7;
	private VerticalProgressBar mDurP8;
	private VerticalProgressBar mDurP9;
	private VerticalProgressBar mDurP10;

	/**
	 * Image loader and options come from the application object and are used only for the back
	 * arrow.
	 */
	private ImageLoader mImageLoader;
	private DisplayImageOptions mDisplayOptions;
	/**
	 * Largest interval in the whole history, used as the max of every interval bar. It starts at 1
	 * so setMax never gets zero when the data is empty. Example: intervals 120 and 300 give 300,
	 * so the bar for 120 is 40% full.
	 */
	private int maxIntervalVal = 1;
	/**
	 * Same role for durations. Each run of setIntervalDurationVals resets it to 1 before scanning.
	 */
	private int maxDurationVal = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(ContractionsAnalysisScreen.this, "More Contraction Analysis Screen");
		setContentView(R.layout.contraction_ananlysis_screen);

		// Shared singletons. The data manager supplies both the history list and the averages for
		// each window.
		mDataManager = PregnancyAppDataManager.getSingleInstance(this);
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(this);
		// The application object must be a PregnancyAppDelegate, otherwise these casts throw
		// ClassCastException.
		mImageLoader = ((PregnancyAppDelegate) getApplicationContext())
				.getImageLoader();
		mDisplayOptions = ((PregnancyAppDelegate) getApplicationContext())
				.getImageOptions();
		tfLight = PregnancyConfiguration.getHelviticaLight(this);
		// Loaded once here. Later clicks read their averages straight from the data manager, and
		// only the delete-all path reloads this list.
		mContractionsList = mDataManager.getAllContractionsHistory();
		// Created empty before initUI runs, because initUI appends the bar views to them.
		mIntervalBars = new ArrayList<VerticalProgressBar>(0);
		mDurationBars = new ArrayList<VerticalProgressBar>(0);
		initUI();

	}

	/**
	 * Binds every view, then derives all displayed values. It also runs again after delete-all to
	 * refresh the screen. The order at the end matters: visibility first, then maxima and axis
	 * labels, then bar values, then labor text and averages.
	 */
	private void initUI() {
		mInfoBtn = (Button) findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(ContractionsAnalysisScreen.this);
		mBackImg = (ImageView) findViewById(R.id.backImg);
		// Loads the back arrow through the image loader by a drawable URI instead of setting the
		// resource directly.
		mImageLoader.displayImage("drawable://2130837781", mBackImg, mDisplayOptions);

		/*
		 * Interval Progress bar
		 */
		mIntvP1 = (VerticalProgressBar) findViewById(R.id.whiteProgressI1);
		mIntvP2 = (VerticalProgressBar) findViewById(R.id.whiteProgressI2);
		mIntvP3 = (VerticalProgressBar) findViewById(R.id.whiteProgressI3);
		mIntvP4 = (VerticalProgressBar) findViewById(R.id.whiteProgressI4);
		mIntvP5 = (VerticalProgressBar) findViewById(R.id.whiteProgressI5);
		mIntvP6 = (VerticalProgressBar) findViewById(R.id.whiteProgressI6);
		mIntvP7 = (VerticalProgressBar) findViewById(R.id.whiteProgressI7);
		mIntvP8 = (VerticalProgressBar) findViewById(R.id.whiteProgressI8);
		mIntvP9 = (VerticalProgressBar) findViewById(R.id.whiteProgressI9);
		mIntvP10 = (VerticalProgressBar) findViewById(R.id.whiteProgressI10);

		// Must come after the ten findViewById calls above, since it stores the field values as
		// they are at that moment. If it ran earlier it would add nulls.
		createDSForIntervalProgressBars();
		/*
		 * Duration progress bar
		 */
		mDurP1 = (VerticalProgressBar) findViewById(R.id.whiteProgressD1);
		mDurP2 = (VerticalProgressBar) findViewById(R.id.whiteProgressD2);
		mDurP3 = (VerticalProgressBar) findViewById(R.id.whiteProgressD3);
		mDurP4 = (VerticalProgressBar) findViewById(R.id.whiteProgressD4);
		mDurP5 = (VerticalProgressBar) findViewById(R.id.whiteProgressD5);
		mDurP6 = (VerticalProgressBar) findViewById(R.id.whiteProgressD6);
		mDurP7 = (VerticalProgressBar) findViewById(R.id.whiteProgressD7);
		mDurP8 = (VerticalProgressBar) findViewById(R.id.whiteProgressD8);
		mDurP9 = (VerticalProgressBar) findViewById(R.id.whiteProgressD9);
		mDurP10 = (VerticalProgressBar) findViewById(R.id.whiteProgressD10);

		// Same rule for the duration bars: they are looked up first, then listed.
		createDSForDurationProgressBars();

		mTopHeading = (TextView) findViewById(R.id.topHeading);
		mTopHeading.setTypeface(tfLight);
		// The OR keeps the view's existing paint flags and adds subpixel text positioning. The
		// same pattern repeats for every label and button below.
		mTopHeading
				.setPaintFlags(mTopHeading.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mShareText = (TextView) findViewById(R.id.shareBtn);
		mShareText.setTypeface(tfLight);
		mShareText.setPaintFlags(mShareText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		// The share label behaves as a button and is routed through onClick.
		mShareText.setOnClickListener(ContractionsAnalysisScreen.this);

		mTimeBetweenText = (TextView) findViewById(R.id.timeBetweenText);
		mTimeBetweenText.setTypeface(tfLight);
		mTimeBetweenText
				.setPaintFlags(mTimeBetweenText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mUpperLimitText = (TextView) findViewById(R.id.upperLimit);
		mUpperLimitText.setTypeface(tfLight);
		mUpperLimitText.setPaintFlags(mUpperLimitText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mMiddleLimitText = (TextView) findViewById(R.id.middleLimit);
		mMiddleLimitText.setTypeface(tfLight);
		mMiddleLimitText.setPaintFlags(mMiddleLimitText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mDurationText = (TextView) findViewById(R.id.durationText);
		mDurationText.setTypeface(tfLight);
		mDurationText.setPaintFlags(mDurationText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mFirstI = (TextView) findViewById(R.id.firstI);
		mFirstI.setTypeface(tfLight);
		mFirstI.setPaintFlags(mFirstI.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mSecondI = (TextView) findViewById(R.id.secondI);
		mSecondI.setTypeface(tfLight);
		mSecondI.setPaintFlags(mSecondI.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mThirdI = (TextView) findViewById(R.id.thirdI);
		mThirdI.setTypeface(tfLight);
		mThirdI.setPaintFlags(mThirdI.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mFourthI = (TextView) findViewById(R.id.forthI);
		mFourthI.setTypeface(tfLight);
		mFourthI.setPaintFlags(mFourthI.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mFifthI = (TextView) findViewById(R.id.fifthI);
		mFifthI.setTypeface(tfLight);
		mFifthI.setPaintFlags(mFifthI.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mSixthI = (TextView) findViewById(R.id.sixthI);
		mSixthI.setTypeface(tfLight);
		mSixthI.setPaintFlags(mSixthI.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mSeventhI = (TextView) findViewById(R.id.seventhI);
		mSeventhI.setTypeface(tfLight);
		mSeventhI.setPaintFlags(mSeventhI.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mEightI = (TextView) findViewById(R.id.eighthI);
		mEightI.setTypeface(tfLight);
		mEightI.setPaintFlags(mEightI.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mNinethI = (TextView) findViewById(R.id.ninethI);
		mNinethI.setTypeface(tfLight);
		mNinethI.setPaintFlags(mNinethI.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mTenthI = (TextView) findViewById(R.id.tenthI);
		mTenthI.setTypeface(tfLight);
		mTenthI.setPaintFlags(mTenthI.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mFirstD = (TextView) findViewById(R.id.firstd);
		mFirstD.setTypeface(tfLight);
		mFirstD.setPaintFlags(mFirstD.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mSecondD = (TextView) findViewById(R.id.secondd);
		mSecondD.setTypeface(tfLight);
		mSecondD.setPaintFlags(mSecondD.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mThirdD = (TextView) findViewById(R.id.thirdd);
		mThirdD.setTypeface(tfLight);
		mThirdD.setPaintFlags(mThirdD.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mFourthD = (TextView) findViewById(R.id.forthd);
		mFourthD.setTypeface(tfLight);
		mFourthD.setPaintFlags(mFourthD.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mFifthD = (TextView) findViewById(R.id.fifthd);
		mFifthD.setTypeface(tfLight);
		mFifthD.setPaintFlags(mFifthD.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mSixthD = (TextView) findViewById(R.id.sixthd);
		mSixthD.setTypeface(tfLight);
		mSixthD.setPaintFlags(mSixthD.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mSeventhD = (TextView) findViewById(R.id.seventhd);
		mSeventhD.setTypeface(tfLight);
		mSeventhD.setPaintFlags(mSeventhD.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mEightD = (TextView) findViewById(R.id.eighthd);
		mEightD.setTypeface(tfLight);
		mEightD.setPaintFlags(mEightD.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mNinethD = (TextView) findViewById(R.id.ninethd);
		mNinethD.setTypeface(tfLight);
		mNinethD.setPaintFlags(mNinethD.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mTenthD = (TextView) findViewById(R.id.tenthd);
		mTenthD.setTypeface(tfLight);
		mTenthD.setPaintFlags(mTenthD.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mUpperLimitD = (TextView) findViewById(R.id.upperLimitI);
		mUpperLimitD.setTypeface(tfLight);
		mUpperLimitD.setPaintFlags(mUpperLimitD.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mMiddleLimitD = (TextView) findViewById(R.id.middleLimitI);
		mMiddleLimitD.setTypeface(tfLight);
		mMiddleLimitD.setPaintFlags(mMiddleLimitD.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mCinfo = (TextView) findViewById(R.id.cinfo);
		mCinfo.setTypeface(tfLight);
		mCinfo.setPaintFlags(mCinfo.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mTrashBtn = (Button) findViewById(R.id.trashBtn);
		mTrashBtn.setOnClickListener(ContractionsAnalysisScreen.this);

		// Maps the stored window to a label and a window size, with 3 as the default when nothing
		// is stored. Only 3, 5 and 6 are recognised. Any other stored value leaves tempVal empty
		// and listType 0, and 0 is still passed on to the data manager below.
		String tempVal = "";
		int listType=0;
		if (mAppPrefs.getAppPrefs().getInt("LastContractionButtonSelected", 3) == 3) {
			tempVal = "3";
			listType=3;
		} else if (mAppPrefs.getAppPrefs().getInt(
				"LastContractionButtonSelected", 3) == 5) {
			tempVal = "5";
			listType=5;
		}
		
		// A separate if rather than else-if. It cannot clash with the branches above, because all
		// three tests compare one value against different numbers.
		if(mAppPrefs.getAppPrefs().getInt(
						"LastContractionButtonSelected", 3) == 6) {
			tempVal = "all";
			listType=6;
		}
		mAvgDurationText = (TextView) findViewById(R.id.avgDurationText);
		mAvgDurationText.setTypeface(tfLight);
		mAvgDurationText.setPaintFlags(mAvgDurationText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		// The all window uses its own string resource. Both resources take tempVal as a format
		// argument, for example lastcontractiontext with "3".
		if(tempVal.equals("all")) {
			mAvgDurationText.setText(getResources().getString(R.string.avgdurationtext1) + "\n" + getResources().getString(R.string.lastAllcontractiontext, tempVal));
		}else {
			mAvgDurationText.setText(getResources().getString(R.string.avgdurationtext1) + "\n" + getResources().getString(R.string.lastcontractiontext, tempVal));
		}

		mAvgDurationVal = (TextView) findViewById(R.id.avgDurationVal);
		mAvgDurationVal.setTypeface(tfLight);
		mAvgDurationVal.setPaintFlags(mAvgDurationVal.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mAvgIntervalText = (TextView) findViewById(R.id.avgintevalText);
		mAvgIntervalText.setTypeface(tfLight);
		mAvgIntervalText.setPaintFlags(mAvgIntervalText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		// Same window label as the duration heading, so both headings always name the same window.
		if(tempVal.equals("all")) {
			mAvgIntervalText.setText(getResources().getString(R.string.avgintervaltext1) + "\n" + getResources().getString(R.string.lastAllcontractiontext, tempVal));
		}else {
			mAvgIntervalText.setText(getResources().getString(R.string.avgintervaltext1) + "\n" + getResources().getString(R.string.lastcontractiontext, tempVal));
		}

		mAvgIntervalVal = (TextView) findViewById(R.id.avgintervalVal);
		mAvgIntervalVal.setTypeface(tfLight);
		mAvgIntervalVal.setPaintFlags(mAvgIntervalVal.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mLaborInfo = (TextView) findViewById(R.id.laborInfo);
		mLaborInfo.setTypeface(tfLight);
		mLaborInfo.setPaintFlags(mLaborInfo.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mLaborInfo1 = (TextView) findViewById(R.id.laborInfo1);
		mLaborInfo1.setTypeface(tfLight);
		mLaborInfo1.setPaintFlags(mLaborInfo1.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mLaborInfo2 = (TextView) findViewById(R.id.laborInfo2);
		mLaborInfo2.setTypeface(tfLight);
		mLaborInfo2.setPaintFlags(mLaborInfo2.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mLaborInfo3 = (TextView) findViewById(R.id.laborInfo3);
		mLaborInfo3.setTypeface(tfLight);
		mLaborInfo3.setPaintFlags(mLaborInfo3.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mList3Btn = (Button) findViewById(R.id.lst3);
		mList3Btn.setTypeface(tfLight);
		mList3Btn.setPaintFlags(mList3Btn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mList3Btn.setOnClickListener(ContractionsAnalysisScreen.this);
		mList5Btn = (Button) findViewById(R.id.lst5);
		mList5Btn.setTypeface(tfLight);
		mList5Btn.setPaintFlags(mList5Btn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mList5Btn.setOnClickListener(ContractionsAnalysisScreen.this);
		mListAllBtn = (Button) findViewById(R.id.allBtn);
		mListAllBtn.setTypeface(tfLight);
		mListAllBtn.setPaintFlags(mListAllBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mListAllBtn.setOnClickListener(ContractionsAnalysisScreen.this);
		// Interval visibility depends only on the list size. This must run before initVals, which
		// sets progress on these same bars.
		setProgressBarVisibility();
		// Sets maxIntervalVal and maxDurationVal, which initVals reads as the bar maxima. If the
		// two calls were swapped, the bars would be scaled against the previous maxima, which are
		// 1 on the first run.
		setIntervalDurationVals();
		// For an empty list, initVals blanks the labor text and the averages. initLaborInfo writes
		// nothing when the average interval is not positive, so the labor text stays blank; the
		// two averages are set again just below.
		initVals();
		initLaborInfo(listType);
		// Averages over the same window as the headings. listType 3, 5 or 6 is handed to the data
		// manager unchanged.
		mAvgDurationVal.setText(PregnancyAppUtils
				.calculateContractionTime(mDataManager
						.getAverageContractionDuration(listType)));
		mAvgIntervalVal.setText(PregnancyAppUtils
				.calculateContractionTime(mDataManager
						.getAverageContractionInterval(listType)));
	}

	/**
	 * The order of adds sets the index-to-bar mapping used by initVals. initUI calls this on every
	 * run, so after a delete-all refresh the list holds the ten bars twice; indexes 0 to 9, the
	 * only ones initVals reads, still point at the same views.
	 */
	private void createDSForIntervalProgressBars() {
		mIntervalBars.add(mIntvP1);
		mIntervalBars.add(mIntvP2);
		mIntervalBars.add(mIntvP3);
		mIntervalBars.add(mIntvP4);
		mIntervalBars.add(mIntvP5);
		mIntervalBars.add(mIntvP6);
		mIntervalBars.add(mIntvP7);
		mIntervalBars.add(mIntvP8);
		mIntervalBars.add(mIntvP9);
		mIntervalBars.add(mIntvP10);
	}

	private void createDSForDurationProgressBars() {
		mDurationBars.add(mDurP1);
		mDurationBars.add(mDurP2);
		mDurationBars.add(mDurP3);
		mDurationBars.add(mDurP4);
		mDurationBars.add(mDurP5);
		mDurationBars.add(mDurP6);
		mDurationBars.add(mDurP7);
		mDurationBars.add(mDurP8);
		mDurationBars.add(mDurP9);
		mDurationBars.add(mDurP10);
	}

	/**
	 * Chooses which bars show from the history size alone. The interval row shows one bar fewer
	 * than the number of entries (n entries give n-1 bars, capped at ten from 11 entries up). The
	 * duration row shows one bar per entry, capped at ten. Bars past the count are INVISIBLE so
	 * the row keeps its spacing.
	 */
	private void setProgressBarVisibility() {
		int listsize = 0;

		// A null list and an empty list both give 0.
		if ((mContractionsList != null) && (mContractionsList.size() > 0)) {
			listsize = mContractionsList.size();
		}
		/*
		 * Interval Progress bars visibility
		 */
		switch (listsize) {
		// With 0 or 1 entry the whole interval row is GONE and takes no layout space.
		case 0:
		case 1: {
			mIntvP1.setVisibility(ProgressBar.GONE);
			mIntvP2.setVisibility(ProgressBar.GONE);
			mIntvP3.setVisibility(ProgressBar.GONE);
			mIntvP4.setVisibility(ProgressBar.GONE);
			mIntvP5.setVisibility(ProgressBar.GONE);
			mIntvP6.setVisibility(ProgressBar.GONE);
			mIntvP7.setVisibility(ProgressBar.GONE);
			mIntvP8.setVisibility(ProgressBar.GONE);
			mIntvP9.setVisibility(ProgressBar.GONE);
			mIntvP10.setVisibility(ProgressBar.GONE);

			break;
		}
		// Example: two entries show only the first interval bar, and the other nine stay
		// INVISIBLE.
		case 2: {
			mIntvP1.setVisibility(ProgressBar.VISIBLE);
			mIntvP2.setVisibility(ProgressBar.INVISIBLE);
			mIntvP3.setVisibility(ProgressBar.INVISIBLE);
			mIntvP4.setVisibility(ProgressBar.INVISIBLE);
			mIntvP5.setVisibility(ProgressBar.INVISIBLE);
			mIntvP6.setVisibility(ProgressBar.INVISIBLE);
			mIntvP7.setVisibility(ProgressBar.INVISIBLE);
			mIntvP8.setVisibility(ProgressBar.INVISIBLE);
			mIntvP9.setVisibility(ProgressBar.INVISIBLE);
			mIntvP10.setVisibility(ProgressBar.INVISIBLE);

			break;
		}
		case 3: {
			mIntvP1.setVisibility(ProgressBar.VISIBLE);
			mIntvP2.setVisibility(ProgressBar.VISIBLE);
			mIntvP3.setVisibility(ProgressBar.INVISIBLE);
			mIntvP4.setVisibility(ProgressBar.INVISIBLE);
			mIntvP5.setVisibility(ProgressBar.INVISIBLE);
			mIntvP6.setVisibility(ProgressBar.INVISIBLE);
			mIntvP7.setVisibility(ProgressBar.INVISIBLE);
			mIntvP8.setVisibility(ProgressBar.INVISIBLE);
			mIntvP9.setVisibility(ProgressBar.INVISIBLE);
			mIntvP10.setVisibility(ProgressBar.INVISIBLE);

			break;
		}
		case 4: {
			mIntvP1.setVisibility(ProgressBar.VISIBLE);
			mIntvP2.setVisibility(ProgressBar.VISIBLE);
			mIntvP3.setVisibility(ProgressBar.VISIBLE);
			mIntvP4.setVisibility(ProgressBar.INVISIBLE);
			mIntvP5.setVisibility(ProgressBar.INVISIBLE);
			mIntvP6.setVisibility(ProgressBar.INVISIBLE);
			mIntvP7.setVisibility(ProgressBar.INVISIBLE);
			mIntvP8.setVisibility(ProgressBar.INVISIBLE);
			mIntvP9.setVisibility(ProgressBar.INVISIBLE);
			mIntvP10.setVisibility(ProgressBar.INVISIBLE);

			break;
		}
		case 5: {
			mIntvP1.setVisibility(ProgressBar.VISIBLE);
			mIntvP2.setVisibility(ProgressBar.VISIBLE);
			mIntvP3.setVisibility(ProgressBar.VISIBLE);
			mIntvP4.setVisibility(ProgressBar.VISIBLE);
			mIntvP5.setVisibility(ProgressBar.INVISIBLE);
			mIntvP6.setVisibility(ProgressBar.INVISIBLE);
			mIntvP7.setVisibility(ProgressBar.INVISIBLE);
			mIntvP8.setVisibility(ProgressBar.INVISIBLE);
			mIntvP9.setVisibility(ProgressBar.INVISIBLE);
			mIntvP10.setVisibility(ProgressBar.INVISIBLE);

			break;
		}
		case 6: {
			mIntvP1.setVisibility(ProgressBar.VISIBLE);
			mIntvP2.setVisibility(ProgressBar.VISIBLE);
			mIntvP3.setVisibility(ProgressBar.VISIBLE);
			mIntvP4.setVisibility(ProgressBar.VISIBLE);
			mIntvP5.setVisibility(ProgressBar.VISIBLE);
			mIntvP6.setVisibility(ProgressBar.INVISIBLE);
			mIntvP7.setVisibility(ProgressBar.INVISIBLE);
			mIntvP8.setVisibility(ProgressBar.INVISIBLE);
			mIntvP9.setVisibility(ProgressBar.INVISIBLE);
			mIntvP10.setVisibility(ProgressBar.INVISIBLE);

			break;
		}
		case 7: {
			mIntvP1.setVisibility(ProgressBar.VISIBLE);
			mIntvP2.setVisibility(ProgressBar.VISIBLE);
			mIntvP3.setVisibility(ProgressBar.VISIBLE);
			mIntvP4.setVisibility(ProgressBar.VISIBLE);
			mIntvP5.setVisibility(ProgressBar.VISIBLE);
			mIntvP6.setVisibility(ProgressBar.VISIBLE);
			mIntvP7.setVisibility(ProgressBar.INVISIBLE);
			mIntvP8.setVisibility(ProgressBar.INVISIBLE);
			mIntvP9.setVisibility(ProgressBar.INVISIBLE);
			mIntvP10.setVisibility(ProgressBar.INVISIBLE);

			break;
		}
		case 8: {
			mIntvP1.setVisibility(ProgressBar.VISIBLE);
			mIntvP2.setVisibility(ProgressBar.VISIBLE);
			mIntvP3.setVisibility(ProgressBar.VISIBLE);
			mIntvP4.setVisibility(ProgressBar.VISIBLE);
			mIntvP5.setVisibility(ProgressBar.VISIBLE);
			mIntvP6.setVisibility(ProgressBar.VISIBLE);
			mIntvP7.setVisibility(ProgressBar.VISIBLE);
			mIntvP8.setVisibility(ProgressBar.INVISIBLE);
			mIntvP9.setVisibility(ProgressBar.INVISIBLE);
			mIntvP10.setVisibility(ProgressBar.INVISIBLE);

			break;
		}
		case 9: {
			mIntvP1.setVisibility(ProgressBar.VISIBLE);
			mIntvP2.setVisibility(ProgressBar.VISIBLE);
			mIntvP3.setVisibility(ProgressBar.VISIBLE);
			mIntvP4.setVisibility(ProgressBar.VISIBLE);
			mIntvP5.setVisibility(ProgressBar.VISIBLE);
			mIntvP6.setVisibility(ProgressBar.VISIBLE);
			mIntvP7.setVisibility(ProgressBar.VISIBLE);
			mIntvP8.setVisibility(ProgressBar.VISIBLE);
			mIntvP9.setVisibility(ProgressBar.INVISIBLE);
			mIntvP10.setVisibility(ProgressBar.INVISIBLE);

			break;
		}
		case 10: {
			mIntvP1.setVisibility(ProgressBar.VISIBLE);
			mIntvP2.setVisibility(ProgressBar.VISIBLE);
			mIntvP3.setVisibility(ProgressBar.VISIBLE);
			mIntvP4.setVisibility(ProgressBar.VISIBLE);
			mIntvP5.setVisibility(ProgressBar.VISIBLE);
			mIntvP6.setVisibility(ProgressBar.VISIBLE);
			mIntvP7.setVisibility(ProgressBar.VISIBLE);
			mIntvP8.setVisibility(ProgressBar.VISIBLE);
			mIntvP9.setVisibility(ProgressBar.VISIBLE);
			mIntvP10.setVisibility(ProgressBar.INVISIBLE);

			break;
		}
		// Eleven entries is the first size that fills all ten interval bars.
		case 11: {
			mIntvP1.setVisibility(ProgressBar.VISIBLE);
			mIntvP2.setVisibility(ProgressBar.VISIBLE);
			mIntvP3.setVisibility(ProgressBar.VISIBLE);
			mIntvP4.setVisibility(ProgressBar.VISIBLE);
			mIntvP5.setVisibility(ProgressBar.VISIBLE);
			mIntvP6.setVisibility(ProgressBar.VISIBLE);
			mIntvP7.setVisibility(ProgressBar.VISIBLE);
			mIntvP8.setVisibility(ProgressBar.VISIBLE);
			mIntvP9.setVisibility(ProgressBar.VISIBLE);
			mIntvP10.setVisibility(ProgressBar.VISIBLE);

			break;
		}
		// Above eleven entries the interval row stays full.
		default: {
			mIntvP1.setVisibility(ProgressBar.VISIBLE);
			mIntvP2.setVisibility(ProgressBar.VISIBLE);
			mIntvP3.setVisibility(ProgressBar.VISIBLE);
			mIntvP4.setVisibility(ProgressBar.VISIBLE);
			mIntvP5.setVisibility(ProgressBar.VISIBLE);
			mIntvP6.setVisibility(ProgressBar.VISIBLE);
			mIntvP7.setVisibility(ProgressBar.VISIBLE);
			mIntvP8.setVisibility(ProgressBar.VISIBLE);
			mIntvP9.setVisibility(ProgressBar.VISIBLE);
			mIntvP10.setVisibility(ProgressBar.VISIBLE);
		}
		}
		/*
		 * Duration Progress bars visibility
		 */
		switch (listsize) {
		// Unlike the interval row, only 0 collapses the duration row, because a single entry
		// already shows one duration bar.
		case 0: {
			mDurP1.setVisibility(ProgressBar.GONE);
			mDurP2.setVisibility(ProgressBar.GONE);
			mDurP3.setVisibility(ProgressBar.GONE);
			mDurP4.setVisibility(ProgressBar.GONE);
			mDurP5.setVisibility(ProgressBar.GONE);
			mDurP6.setVisibility(ProgressBar.GONE);
			mDurP7.setVisibility(ProgressBar.GONE);
			mDurP8.setVisibility(ProgressBar.GONE);
			mDurP9.setVisibility(ProgressBar.GONE);
			mDurP10.setVisibility(ProgressBar.GONE);

			break;
		}
		case 1: {
			mDurP1.setVisibility(ProgressBar.VISIBLE);
			mDurP2.setVisibility(ProgressBar.INVISIBLE);
			mDurP3.setVisibility(ProgressBar.INVISIBLE);
			mDurP4.setVisibility(ProgressBar.INVISIBLE);
			mDurP5.setVisibility(ProgressBar.INVISIBLE);
			mDurP6.setVisibility(ProgressBar.INVISIBLE);
			mDurP7.setVisibility(ProgressBar.INVISIBLE);
			mDurP8.setVisibility(ProgressBar.INVISIBLE);
			mDurP9.setVisibility(ProgressBar.INVISIBLE);
			mDurP10.setVisibility(ProgressBar.INVISIBLE);

			break;
		}
		case 2: {
			mDurP1.setVisibility(ProgressBar.VISIBLE);
			mDurP2.setVisibility(ProgressBar.VISIBLE);
			mDurP3.setVisibility(ProgressBar.INVISIBLE);
			mDurP4.setVisibility(ProgressBar.INVISIBLE);
			mDurP5.setVisibility(ProgressBar.INVISIBLE);
			mDurP6.setVisibility(ProgressBar.INVISIBLE);
			mDurP7.setVisibility(ProgressBar.INVISIBLE);
			mDurP8.setVisibility(ProgressBar.INVISIBLE);
			mDurP9.setVisibility(ProgressBar.INVISIBLE);
			mDurP10.setVisibility(ProgressBar.INVISIBLE);

			break;
		}
		case 3: {
			mDurP1.setVisibility(ProgressBar.VISIBLE);
			mDurP2.setVisibility(ProgressBar.VISIBLE);
			mDurP3.setVisibility(ProgressBar.VISIBLE);
			mDurP4.setVisibility(ProgressBar.INVISIBLE);
			mDurP5.setVisibility(ProgressBar.INVISIBLE);
			mDurP6.setVisibility(ProgressBar.INVISIBLE);
			mDurP7.setVisibility(ProgressBar.INVISIBLE);
			mDurP8.setVisibility(ProgressBar.INVISIBLE);
			mDurP9.setVisibility(ProgressBar.INVISIBLE);
			mDurP10.setVisibility(ProgressBar.INVISIBLE);

			break;
		}
		case 4: {
			mDurP1.setVisibility(ProgressBar.VISIBLE);
			mDurP2.setVisibility(ProgressBar.VISIBLE);
			mDurP3.setVisibility(ProgressBar.VISIBLE);
			mDurP4.setVisibility(ProgressBar.VISIBLE);
			mDurP5.setVisibility(ProgressBar.INVISIBLE);
			mDurP6.setVisibility(ProgressBar.INVISIBLE);
			mDurP7.setVisibility(ProgressBar.INVISIBLE);
			mDurP8.setVisibility(ProgressBar.INVISIBLE);
			mDurP9.setVisibility(ProgressBar.INVISIBLE);
			mDurP10.setVisibility(ProgressBar.INVISIBLE);

			break;
		}
		case 5: {
			mDurP1.setVisibility(ProgressBar.VISIBLE);
			mDurP2.setVisibility(ProgressBar.VISIBLE);
			mDurP3.setVisibility(ProgressBar.VISIBLE);
			mDurP4.setVisibility(ProgressBar.VISIBLE);
			mDurP5.setVisibility(ProgressBar.VISIBLE);
			mDurP6.setVisibility(ProgressBar.INVISIBLE);
			mDurP7.setVisibility(ProgressBar.INVISIBLE);
			mDurP8.setVisibility(ProgressBar.INVISIBLE);
			mDurP9.setVisibility(ProgressBar.INVISIBLE);
			mDurP10.setVisibility(ProgressBar.INVISIBLE);

			break;
		}
		case 6: {
			mDurP1.setVisibility(ProgressBar.VISIBLE);
			mDurP2.setVisibility(ProgressBar.VISIBLE);
			mDurP3.setVisibility(ProgressBar.VISIBLE);
			mDurP4.setVisibility(ProgressBar.VISIBLE);
			mDurP5.setVisibility(ProgressBar.VISIBLE);
			mDurP6.setVisibility(ProgressBar.VISIBLE);
			mDurP7.setVisibility(ProgressBar.INVISIBLE);
			mDurP8.setVisibility(ProgressBar.INVISIBLE);
			mDurP9.setVisibility(ProgressBar.INVISIBLE);
			mDurP10.setVisibility(ProgressBar.INVISIBLE);

			break;
		}
		case 7: {
			mDurP1.setVisibility(ProgressBar.VISIBLE);
			mDurP2.setVisibility(ProgressBar.VISIBLE);
			mDurP3.setVisibility(ProgressBar.VISIBLE);
			mDurP4.setVisibility(ProgressBar.VISIBLE);
			mDurP5.setVisibility(ProgressBar.VISIBLE);
			mDurP6.setVisibility(ProgressBar.VISIBLE);
			mDurP7.setVisibility(ProgressBar.VISIBLE);
			mDurP8.setVisibility(ProgressBar.INVISIBLE);
			mDurP9.setVisibility(ProgressBar.INVISIBLE);
			mDurP10.setVisibility(ProgressBar.INVISIBLE);

			break;
		}
		case 8: {
			mDurP1.setVisibility(ProgressBar.VISIBLE);
			mDurP2.setVisibility(ProgressBar.VISIBLE);
			mDurP3.setVisibility(ProgressBar.VISIBLE);
			mDurP4.setVisibility(ProgressBar.VISIBLE);
			mDurP5.setVisibility(ProgressBar.VISIBLE);
			mDurP6.setVisibility(ProgressBar.VISIBLE);
			mDurP7.setVisibility(ProgressBar.VISIBLE);
			mDurP8.setVisibility(ProgressBar.VISIBLE);
			mDurP9.setVisibility(ProgressBar.INVISIBLE);
			mDurP10.setVisibility(ProgressBar.INVISIBLE);

			break;
		}
		case 9: {
			mDurP1.setVisibility(ProgressBar.VISIBLE);
			mDurP2.setVisibility(ProgressBar.VISIBLE);
			mDurP3.setVisibility(ProgressBar.VISIBLE);
			mDurP4.setVisibility(ProgressBar.VISIBLE);
			mDurP5.setVisibility(ProgressBar.VISIBLE);
			mDurP6.setVisibility(ProgressBar.VISIBLE);
			mDurP7.setVisibility(ProgressBar.VISIBLE);
			mDurP8.setVisibility(ProgressBar.VISIBLE);
			mDurP9.setVisibility(ProgressBar.VISIBLE);
			mDurP10.setVisibility(ProgressBar.INVISIBLE);

			break;
		}
		// Ten entries fill the duration row. Larger sizes fall to default and look the same.
		case 10: {
			mDurP1.setVisibility(ProgressBar.VISIBLE);
			mDurP2.setVisibility(ProgressBar.VISIBLE);
			mDurP3.setVisibility(ProgressBar.VISIBLE);
			mDurP4.setVisibility(ProgressBar.VISIBLE);
			mDurP5.setVisibility(ProgressBar.VISIBLE);
			mDurP6.setVisibility(ProgressBar.VISIBLE);
			mDurP7.setVisibility(ProgressBar.VISIBLE);
			mDurP8.setVisibility(ProgressBar.VISIBLE);
			mDurP9.setVisibility(ProgressBar.VISIBLE);
			mDurP10.setVisibility(ProgressBar.VISIBLE);

			break;
		}
		default: {
			mDurP1.setVisibility(ProgressBar.VISIBLE);
			mDurP2.setVisibility(ProgressBar.VISIBLE);
			mDurP3.setVisibility(ProgressBar.VISIBLE);
			mDurP4.setVisibility(ProgressBar.VISIBLE);
			mDurP5.setVisibility(ProgressBar.VISIBLE);
			mDurP6.setVisibility(ProgressBar.VISIBLE);
			mDurP7.setVisibility(ProgressBar.VISIBLE);
			mDurP8.setVisibility(ProgressBar.VISIBLE);
			mDurP9.setVisibility(ProgressBar.VISIBLE);
			mDurP10.setVisibility(ProgressBar.VISIBLE);
		}
		}
	}

	/**
	 * Pushes the first ten entries (or fewer) into both rows, scaled against the maxima from
	 * setIntervalDurationVals. Entry i goes to bar i of each row. With 4 entries, interval bar 4
	 * also gets a value, even though setProgressBarVisibility left it INVISIBLE.
	 */
	private void initVals() {
		// Capped at ten to match the ten bars in each row.
		int listSize = 10;
		ContractionDao tempObj = null;

		if ((mContractionsList != null) && (mContractionsList.size() > 0)) {
			if (mContractionsList.size() < 10) {
				listSize = mContractionsList.size();
			}

			for (int index = 0; index < listSize; index++) {
				tempObj = mContractionsList.get(index);
				VerticalProgressBar tempInterVal = mIntervalBars.get(index);
				// The max is set before the progress, so ProgressBar clamps the value against the
				// current maximum and not the layout default.
				tempInterVal.setMax(maxIntervalVal);
				tempInterVal.setProgress(tempObj.getInterval());
				// The first entry gets the dark drawable and the others the light one, so entry 0
				// stands out in the interval row.
				if (index == 0) {
					tempInterVal.setProgressDrawable(getResources()
							.getDrawable(R.drawable.round_progress_bar_blue_dark));

				} else {
					tempInterVal.setProgressDrawable(getResources()
							.getDrawable(R.drawable.round_progress_blue_light));
				}
			}

			for (int index = 0; index < listSize; index++) {
				tempObj = mContractionsList.get(index);
				VerticalProgressBar tempDurVal = mDurationBars.get(index);
				// Duration bars follow the same steps, with their own maximum and drawables.
				tempDurVal.setMax(maxDurationVal);
				tempDurVal.setProgress(tempObj.getDuration());
				if (index == 0) {
					tempDurVal.setProgressDrawable(getResources()
							.getDrawable(R.drawable.round_progress_bar));

				} else {
					tempDurVal.setProgressDrawable(getResources().getDrawable(
							R.drawable.round_progress_bar_light));
				}
			}

		}

		// Only an empty, non-null list reaches here. A null list leaves these texts unchanged.
		if (mContractionsList != null && mContractionsList.size() == 0) {
			mAvgDurationVal.setText("");
			mAvgIntervalVal.setText("");
			mLaborInfo1.setText("");
			mLaborInfo2.setText("");
			mLaborInfo3.setText("");

		}

	}

	/**
	 * Scans the whole history, not just the first ten entries, for the largest interval and
	 * duration. It stores them for initVals and writes the axis labels. Both maxima start at 1, so
	 * an empty list, or values that are all 1 or less, give 1 and a middle label of 0 through
	 * integer halving.
	 */
	private void setIntervalDurationVals() {
		int maxInterval = 1;
		int maxDuration = 1;
		maxIntervalVal = 1;
		maxDurationVal = 1;
		ContractionDao tempObj = null;

		if ((mContractionsList != null) && (mContractionsList.size() > 0)) {
			for (int index = 0; index < mContractionsList.size(); index++) {
				tempObj = mContractionsList.get(index);
				// Strict greater-than: ties keep the earlier value, and values of 1 or less never
				// replace the starting 1.
				if (tempObj.getInterval() > maxInterval) {
					maxInterval = tempObj.getInterval();
					maxIntervalVal = maxInterval;
				}
				if (tempObj.getDuration() > maxDuration) {
					maxDuration = tempObj.getDuration();
					maxDurationVal = maxDuration;
				}

			}
		}
		// The top label is the full maximum and the middle label is half of it by integer
		// division. Example: 301 gives labels for 301 and 150.
		mUpperLimitText.setText(PregnancyAppUtils
				.calculateElapsedTime(maxInterval));
		// If the formatter renders the maximum as 00:00, the label shows 00:01 instead, so the top
		// of the scale never reads zero.
		if (mUpperLimitText.getText().toString().equals("00:00")) {
			mUpperLimitText.setText("00:01");
		}
		mMiddleLimitText.setText(PregnancyAppUtils
				.calculateElapsedTime(maxInterval / 2));
		mUpperLimitD.setText(PregnancyAppUtils
				.calculateElapsedTime(maxDuration));
		// Same rule for the duration scale.
		if (mUpperLimitD.getText().toString().equals("00:00")) {
			mUpperLimitD.setText("00:01");
		}
		mMiddleLimitD.setText(PregnancyAppUtils
				.calculateElapsedTime(maxDuration / 2));

	}

	/**
	 * Picks three labor text lines from the average interval over the given window. The ranges 300
	 * or more, 180 to 299, and 1 to 179 each select their own set of three strings. A zero or
	 * negative average sets nothing and leaves the current text. Example: an average of 240 takes
	 * the middle branch with lbinfo4 to lbinfo6.
	 */
	private void initLaborInfo(int lastRows) {
		int interval = mDataManager.getAverageContractionInterval(lastRows);

		if (interval >= 300) {

			String dialationLength = "";
			// The Unit preference defaults to LB/IN. Any value other than LB/IN or KG/CM leaves
			// dialationLength empty, so the third line gets no range appended.
			if (mAppPrefs.getAppPrefs().getString("Unit", "LB/IN")
					.equals("LB/IN")) {
				dialationLength = " 0 - 1.5 \"";
			} else if (mAppPrefs.getAppPrefs().getString("Unit", "LB/IN")
					.equals("KG/CM")) {
				dialationLength = " 0 - 3 cm";
			}
			mLaborInfo1.setText(getResources().getString(R.string.lbinfo7));
			mLaborInfo2.setText(getResources().getString(R.string.lbinfo8));
			// The range is appended after the resource string instead of being passed as a format
			// argument.
			mLaborInfo3.setText(getResources().getString(R.string.lbinfo9)
					+ dialationLength);

		} else if (interval >= 180) {

			String dialationLength = "";
			if (mAppPrefs.getAppPrefs().getString("Unit", "LB/IN")
					.equals("LB/IN")) {
				dialationLength = " 1.5 - 3 \"";
			} else if (mAppPrefs.getAppPrefs().getString("Unit", "LB/IN")
					.equals("KG/CM")) {
				dialationLength = " 4 - 7 cm";
			}
			mLaborInfo1.setText(getResources().getString(R.string.lbinfo4));
			mLaborInfo2.setText(getResources().getString(R.string.lbinfo5));
			mLaborInfo3.setText(getResources().getString(R.string.lbinfo6)
					+ dialationLength);

		} else if (interval > 0) {

			String dialationLength = "";
			if (mAppPrefs.getAppPrefs().getString("Unit", "LB/IN")
					.equals("LB/IN")) {
				dialationLength = " 3 - 4 \"";
			} else if (mAppPrefs.getAppPrefs().getString("Unit", "LB/IN")
					.equals("KG/CM")) {
				dialationLength = " 8 - 10 cm";
			}
			mLaborInfo1.setText(getResources().getString(R.string.lbinfo1));
			mLaborInfo2.setText(getResources().getString(R.string.lbinfo2));
			mLaborInfo3.setText(getResources().getString(R.string.lbinfo3)
					+ dialationLength);

		}
	}

	/**
	 * Dispatches on view identity. Each segment button stores its window (3, 5, or 6 for all),
	 * restyles the segments so only the chosen one is filled with white text, and recomputes the
	 * averages and labor text for that window. The bars are not touched, because they always show
	 * the full history.
	 */
	@Override
	public void onClick(View target) {
		Intent intent = null;
		Bundle bundle = new Bundle();

		if (target == mInfoBtn) {
			// The help page name travels to HelpViewScreen in the fileName extra.
			bundle.putString("fileName", "Info_contraction_counter.html");
			intent = new Intent(ContractionsAnalysisScreen.this,
					HelpViewScreen.class);
			intent.putExtras(bundle);
			// This flag is cleared before every activity launch in this class: here, in the two
			// share paths and in the install path.
			LandingScreenPhoneActivity.isDbBackupNeeded = false;
			startActivity(intent);
		} else if (target == mList3Btn) {
			// commit writes synchronously, so a later initUI run reads the new choice.
			mAppPrefs.getAppPrefs().edit()
					.putInt("LastContractionButtonSelected", 3).commit();
			mList3Btn.setBackgroundResource(R.drawable.segment_bt_left_fill_c);
			mList5Btn.setBackgroundResource(R.drawable.segment_bt_middel_c);
			mList3Btn.setTextColor(Color.WHITE);
			// The unselected segments all share this one color literal.
			mList5Btn.setTextColor(Color.parseColor("#5DCBDA"));
			mListAllBtn.setTextColor(Color.parseColor("#5DCBDA"));
			mListAllBtn.setBackgroundResource(R.drawable.segment_bt_right_c);
			mAvgDurationText.setText(getResources().getString(R.string.avgdurationtext1) + "\n" + getResources().getString(R.string.lastcontractiontext, "3"));
			mAvgIntervalText.setText(getResources()
					.getString(R.string.avgintervaltext1) + "\n" + getResources().getString(R.string.lastcontractiontext, "3"));
			mAvgDurationVal.setText(PregnancyAppUtils
					.calculateContractionTime(mDataManager
							.getAverageContractionDuration(3)));
			mAvgIntervalVal.setText(PregnancyAppUtils
					.calculateContractionTime(mDataManager
							.getAverageContractionInterval(3)));
			initLaborInfo(3);
		} else if (target == mList5Btn) {
			mAppPrefs.getAppPrefs().edit()
					.putInt("LastContractionButtonSelected", 5).commit();
			mList3Btn.setBackgroundResource(R.drawable.segment_bt_left_c);
			mList5Btn.setBackgroundResource(R.drawable.segment_bt_middelfill_c);
			mListAllBtn.setBackgroundResource(R.drawable.segment_bt_right_c);
			mList3Btn.setTextColor(Color.parseColor("#5DCBDA"));
			mList5Btn.setTextColor(Color.WHITE);
			mListAllBtn.setTextColor(Color.parseColor("#5DCBDA"));
			mAvgDurationText.setText(getResources().getString(R.string.avgdurationtext1) + "\n" + getResources().getString(R.string.lastcontractiontext, "5"));
			mAvgIntervalText.setText(getResources()
					.getString(R.string.avgintervaltext1) + "\n" + getResources().getString(R.string.lastcontractiontext, "5"));
			mAvgDurationVal.setText(PregnancyAppUtils
					.calculateContractionTime(mDataManager
							.getAverageContractionDuration(5)));
			mAvgIntervalVal.setText(PregnancyAppUtils
					.calculateContractionTime(mDataManager
							.getAverageContractionInterval(5)));
			initLaborInfo(5);
		} else if (target == mListAllBtn) {
			mAppPrefs.getAppPrefs().edit()
					.putInt("LastContractionButtonSelected", 6).commit();
			mList3Btn.setBackgroundResource(R.drawable.segment_bt_left_c);
			mList5Btn.setBackgroundResource(R.drawable.segment_bt_middel_c);
			mListAllBtn
					.setBackgroundResource(R.drawable.segment_bt_right_fill_c);
			mList3Btn.setTextColor(Color.parseColor("#5DCBDA"));
			mList5Btn.setTextColor(Color.parseColor("#5DCBDA"));
			mListAllBtn.setTextColor(Color.WHITE);
			// The all heading passes "all" to lastAllcontractiontext, the same text initUI builds
			// for the stored value 6.
			mAvgDurationText.setText(getResources().getString(R.string.avgdurationtext1) + "\n" + getResources().getString(R.string.lastAllcontractiontext, "all"));
			mAvgIntervalText.setText(getResources()
					.getString(R.string.avgintervaltext1) + "\n" + getResources().getString(R.string.lastAllcontractiontext, "all"));
			mAvgDurationVal.setText(PregnancyAppUtils
					.calculateContractionTime(mDataManager
							.getAverageContractionDuration(6)));
			mAvgIntervalVal.setText(PregnancyAppUtils
					.calculateContractionTime(mDataManager
							.getAverageContractionInterval(6)));
			initLaborInfo(6);
		} else if (target == mShareText) {
			PregnancyAppUtils.logEventToGoogleAnalytics(ContractionsAnalysisScreen.this,
					"More_contraction_share");
			// Sharing needs at least one entry, otherwise a notice dialog is shown. The list
			// checked is the one loaded in onCreate or after delete-all.
			if (mContractionsList.size() > 0) {
				displayDialogWithShareChoice();
			} else {
				displayNoDataDialog();
			}
		} else if (target == mTrashBtn) {
			deleteAllRecordedSessionsDialog();
		}
	}

	/**
	 * Two-step confirmation. Yes deletes every stored contraction, clears the isContractionStarted
	 * flag, and then shows the success dialog. No only dismisses.
	 */
	private void deleteAllRecordedSessionsDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle(getResources().getString(R.string.alert));
		dialog.setMessage(getResources().getString(
				R.string.deleteAllContractions));
		dialog.setPositiveButton(getResources().getString(R.string.yes),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						mDataManager.deleteAllContractions();
						// The flag is cleared in the same step as the deletion.
						mAppPrefs.getAppPrefs().edit()
								.putBoolean("isContractionStarted", false)
								.commit();
						deleteAllRecordedSessionsSuccessDialog();
					}
				});
		dialog.setNegativeButton(getResources().getString(R.string.no),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		dialog.create().show();
	}

	/**
	 * The refresh happens only when OK is pressed: the list is reloaded and initUI rebuilds every
	 * label and bar from the now empty history.
	 */
	private void deleteAllRecordedSessionsSuccessDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle(getResources().getString(R.string.alert));
		dialog.setMessage(getResources().getString(
				R.string.deletedAllContractions));
		dialog.setPositiveButton(getResources().getString(R.string.ok),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						mContractionsList = mDataManager
								.getAllContractionsHistory();
						initUI();
					}
				});
		dialog.create().show();
	}

	/**
	 * Shown when share is tapped with no entries. Its single OK button only dismisses.
	 */
	private void displayNoDataDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle(getResources().getString(R.string.alert));
		dialog.setMessage(getResources().getString(
				R.string.nocontractionsdata));
		dialog.setPositiveButton(getResources().getString(R.string.ok),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
					}
				});
		AlertDialog alertDialog1 = dialog.create();
		alertDialog1.show();
	}

	/**
	 * Lists the shareOptions array. Index 0 sends mail, index 1 goes through the helper share
	 * screen, and any other index does nothing.
	 */
	private void displayDialogWithShareChoice() {
		String[] shareOptions = getResources().getStringArray(
				R.array.shareOptions);

		AlertDialog.Builder shareDialog = new AlertDialog.Builder(this);
		shareDialog
				.setTitle(getResources().getString(R.string.shareDialogTitle))
				.setItems(shareOptions,
						new android.content.DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {

								switch (which) {
								case 0: {
									Intent emailIntent = new Intent(
											Intent.ACTION_SEND);
									// The type plus an explicit class name send this intent to one
									// named compose activity instead of a chooser.
									emailIntent.setType("plain/text");
									emailIntent.setClassName("com.google.android.gm","com.google.android.gm.ComposeActivityGmail");
									emailIntent
											.putExtra(
													Intent.EXTRA_SUBJECT,
													getResources()
															.getString(
																	R.string.contractionemailtitle));
									// The body is HTML built from the text on screen, so it
									// reports whichever window was selected last. It takes the
									// averages from mAvgIntervalVal and mAvgDurationVal and joins
									// the three labor lines with no separators.
									String emailMsg1 = getResources()
											.getString(
													R.string.contractionemailmsg1)
											+ "<br>" + "<br>";
									String emailMsg2 = "<b>"
											+ getResources()
													.getString(
															R.string.contractionemailmsg3)
											+ "</b>" + "<br>" + "<br>";
									String emailMsg3 = getResources()
											.getString(
													R.string.contractionemailmsg4)
											+ mAvgIntervalVal.getText()
													.toString() + "<br>";
									String emailMsg4 = getResources()
											.getString(
													R.string.contractionemailmsg5)
											+ mAvgDurationVal.getText()
													.toString() + "<br>";

									String emailMsg5 = getResources()
											.getString(
													R.string.contractionemailmsg6)
											+ mLaborInfo1.getText().toString()
											+ mLaborInfo2.getText().toString()
											+ mLaborInfo3.getText().toString()
											+ "<br>" + "<br>";

									// contractionemailmsg7 takes four format arguments, two
									// opening anchor tags and their closing tags, so the link
									// wording stays inside the translated string.
									String awsomeHTML = "<br>"
											+ "<br>"
											+ getResources()
													.getString(
															R.string.contractionemailmsg7,
															"<a href=\"https://play.google.com/store/apps/details?id=com.hp.pregnancy.lite\">",
															"</a>",
															"<a href=\"http://www.app-maker.example/\">",
															"</a>");

									String totalMsg = emailMsg1 + emailMsg2
											+ emailMsg3 + emailMsg4 + emailMsg5
											+ awsomeHTML;

									// Html.fromHtml turns the markup into styled text before it is
									// attached as EXTRA_TEXT.
									emailIntent
											.putExtra(
													android.content.Intent.EXTRA_TEXT,
													Html.fromHtml(totalMsg));
									LandingScreenPhoneActivity.isDbBackupNeeded = false;
									startActivity(emailIntent);
									break;
								}
								case 1: {
									PackageManager packageManager = getApplicationContext()
											.getPackageManager();
									boolean isFacebookAppPresent = false;
									// getPackageInfo throws NameNotFoundException when the package
									// is absent, so reaching the next line means it is installed.
									try {
										packageManager.getPackageInfo(
												"com.facebook.katana",
												PackageManager.GET_ACTIVITIES);
										isFacebookAppPresent = true;
										Intent intent = new Intent();
										intent.setClassName(
												ContractionsAnalysisScreen.this,
												ShareFBContractionScreen.class
														.getName());
										LandingScreenPhoneActivity.isDbBackupNeeded = false;
										// Request code 0 is the only one onActivityResult acts on.
										// The crop and share happen only after this screen returns
										// OK.
										startActivityForResult(intent, 0);
									} catch (PackageManager.NameNotFoundException e) {
										isFacebookAppPresent = false;
									}

									// If the package is missing, the install dialog is offered
									// instead.
									if (!isFacebookAppPresent) {
										displayAccountMissingDialog("Facebook")
												.show();
									}

									break;
								}
								default:
									break;
								}
							}
						});
		// Cancel only dismisses the list of choices.
		shareDialog.setNegativeButton(getResources()
				.getString(R.string.cancel),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
					}
				});
		AlertDialog shareAlert = shareDialog.create();
		shareAlert.show();
	}

	/**
	 * Builds the dialog but does not show it, so callers must call show(). Install maps the type
	 * name to a store package id; only the two type strings tested below are mapped, and any other
	 * type opens a store query with an empty id.
	 */
	public AlertDialog displayAccountMissingDialog(final String type) {
		// Asking user to go to Google Play to install account
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(type + " not installed");
		builder.setMessage("Please install " + type + " from Google play.");
		builder.setPositiveButton("Install",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						try {
							String appName = "";
							if (type.equals("Facebook")) {
								appName = "com.facebook.katana";
							} else if (type.equals("Twitter")) {
								appName = "com.twitter.android";
							}

							LandingScreenPhoneActivity.isDbBackupNeeded = false;
							// The market URI is handled by a store app. If none can handle it, the
							// ActivityNotFoundException is swallowed and nothing else happens.
							startActivity(new Intent(Intent.ACTION_VIEW, Uri
									.parse("market://details?id=" + appName)));
						} catch (ActivityNotFoundException anfe) {
						}
					}
				});
		builder.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		AlertDialog alertDialog = builder.create();
		return alertDialog;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		// This runs only on an OK result from the screen started with request code 0, so a
		// cancelled share neither crops nor shares the file at the path.
		super.onActivityResult(requestCode, resultCode, intent);
		if (requestCode != 0 || resultCode != RESULT_OK) {
			return;
		}
		try {
			Rect rect;
			// The crop area always starts at the top-left corner. On tablets it is a fixed 550 by
			// 500 region; otherwise it is as wide as the screen and 20 pixels taller than it is
			// wide. Example: a phone 720 pixels wide gives 720 by 740.
			if (LandingScreenPhoneActivity.isTablet(ContractionsAnalysisScreen.this)) {
				rect = new Rect(0, 0, 550, 500);
			} 

			else {
				rect = new Rect(
						0,
						0,
						ContractionsAnalysisScreen.this.getResources()
								.getDisplayMetrics().widthPixels,
						ContractionsAnalysisScreen.this.getResources()
								.getDisplayMetrics().widthPixels + 20);

			}

		// The image is read from, and written back to, the same file at the root of external
		// storage.
		String path = Environment.getExternalStorageDirectory().toString()
					+ "/" + "PregContractionImg.jpg";

		// Crop the shared screenshot to the chart area and save it back
		BitmapRegionDecoder brd = BitmapRegionDecoder.newInstance(path, true);
			// decodeRegion produces a separate bitmap, so the decoder can be recycled before the
			// file is overwritten. Any failure here goes to the outer catch.
			Bitmap croppedImage = brd.decodeRegion(rect, null);
			brd.recycle();

			File file = new File(path);
			// Overwrites the original file with the cropped JPEG at quality 90.
			OutputStream fOut = new FileOutputStream(file);

		croppedImage
					.compress(Bitmap.CompressFormat.JPEG, 90, fOut);

		// Flushed and closed before the share starts, so the receiving app reads the complete
		// file.
		fOut.flush();
		fOut.close();
			boolean isFacebookAppPresent = false;

		// The share intent carries a file URI for that same path.
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");

			Uri uri = Uri.fromFile(new File(Environment
					.getExternalStorageDirectory().toString()
					+ "/"
					+ "PregContractionImg.jpg"));

		share.putExtra(Intent.EXTRA_STREAM, uri);
			PackageManager packageManager = getApplicationContext()
					.getPackageManager();

			// Each resolver whose activity class name contains facebook gets the intent addressed
			// to it and started. The flag records that at least one matched.
			List<ResolveInfo> resInfos = packageManager
					.queryIntentActivities(share, 0);
			for (ResolveInfo resolveInfo : resInfos) {
				String packageName = resolveInfo.activityInfo.name;
				if (packageName.contains("facebook")) {

					ActivityInfo activity = resolveInfo.activityInfo;
					ComponentName name = new ComponentName(
							activity.applicationInfo.packageName, activity.name);
					// share is changed inside the loop, so a later match receives the category and
					// flags already set, with the component replaced by its own.
					share.addCategory(Intent.CATEGORY_LAUNCHER);
					share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
					share.setComponent(name);
					LandingScreenPhoneActivity.isDbBackupNeeded = false;
					startActivity(share);
					isFacebookAppPresent = true;
				}
			}

			// No matching share target leads to the install dialog.
			if (!isFacebookAppPresent) {
				displayAccountMissingDialog("Facebook").show();
			}

		} catch (Exception e) {
			// Any failure in the crop, the write or the share is printed to the log and swallowed.
			// The screen stays as it was.
			e.printStackTrace();
		}
	}
}
