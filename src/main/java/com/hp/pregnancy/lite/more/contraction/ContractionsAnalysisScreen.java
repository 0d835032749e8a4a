/*
 * Shows the stored contraction history as two bar charts: up to ten interval bars and ten duration
 * bars, each scaled to the largest value in the whole history. It also shows average duration and
 * interval for the last 3, last 5 or all contractions, and three labor texts picked from the
 * average interval. onCreate loads the shared helpers and the history list, then calls initUI.
 * initUI finds and styles the views, restores the last range choice from preferences, then sets
 * bar visibility, axis maxima, bar values, labor texts and averages in that order. The range
 * buttons save the new choice and recompute only the averages and labor texts. The trash button
 * deletes everything, reloads the list and runs initUI again. The share buttons offer email or a
 * Facebook screen, and the Facebook screen's result is handled in onActivityResult.
 */
package com.hp.pregnancy.lite.more.contraction;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.customviews.VerticalProgressBar;
import com.hp.pregnancy.dao.ContractionDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.HelpViewScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.ShareFBContractionScreen;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.FacebookShareUtils;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Handles clicks from every clickable view on the screen in one onClick. It tells them apart by
 * comparing object identity with the stored view fields.
 */
public class ContractionsAnalysisScreen extends FragmentActivity implements PregnancyAppConstants, View.OnClickListener {

	private TextView mTimeBetweenText, mUpperLimitText, mMiddleLimitText, mDurationText, mTopHeading;
	private ImageView mBackImg, mInfoBtn;
	/**
	 * Ten labels under the interval chart. This class only gives them the light typeface and
	 * subpixel flag; it never sets their text.
	 */
	private TextView mFirstI, mSecondI, mThirdI, mFourthI, mFifthI, mSixthI, mSeventhI, mEightI, mNinethI, mTenthI;
	/**
	 * Ten labels under the duration chart. As with the interval labels, only typeface and paint
	 * flags are applied here.
	 */
	private TextView mFirstD, mSecondD, mThirdD, mFourthD, mFifthD, mSixthD, mSeventhD, mEightD, mNinethD, mTenthD;
	/**
	 * mUpperLimitD and mMiddleLimitD label the duration axis with the maximum and half the maximum
	 * from setIntervalDurationVals. mCinfo is only styled.
	 */
	private TextView mUpperLimitD,mMiddleLimitD,mCinfo;
	private ImageView mTrashBtn;
	/**
	 * Segmented range selector. Its three buttons map to the stored selection values 3, 5 and 6,
	 * where 6 means all contractions.
	 */
	private Button mList3Btn, mList5Btn, mListAllBtn;
	private TextView mAvgDurationVal, mAvgDurationText, mAvgIntervalText, mAvgIntervalVal, mLaborInfo, mLaborInfo1,
			mLaborInfo2, mLaborInfo3, mShareText;
	private ImageView mShareIcon;

	/**
	 * The ten interval bars in on-screen order. setProgressBarVisibility toggles them one by one,
	 * and initVals reaches them by index through mIntervalBars.
	 */
	private VerticalProgressBar mIntvP1,mIntvP2,mIntvP3,mIntvP4,mIntvP5,mIntvP6,mIntvP7,mIntvP8,mIntvP9,mIntvP10;
	private VerticalProgressBar mDurP1,mDurP2,mDurP3,mDurP4,mDurP5,mDurP6,mDurP7,mDurP8,mDurP9,mDurP10;
	/**
	 * Ordered lists of the same bar objects as the fields above. Index i holds bar i+1, and
	 * initVals pairs that index with contraction i of mContractionsList.
	 */
	private ArrayList<VerticalProgressBar> mIntervalBars, mDurationBars;
	/**
	 * History as returned by the data manager. initVals draws its first ten elements in list
	 * order, and element 0 gets a distinct drawable. The field is only reassigned in onCreate and
	 * after a delete-all.
	 */
	private ArrayList<ContractionDao> mContractionsList;

	private PregnancyAppDataManager mDataManager;
	private ImageLoader mImageLoader;
	private PregnancyAppSharedPrefs mAppPrefs;
	private FacebookShareUtils mfacFacebookShareUtils;
	private Typeface tfLight;
	private DisplayImageOptions mDisplayOptions;
	
	/**
	 * Request code for the Facebook share screen started with startActivityForResult.
	 * onActivityResult acts only on results carrying this code.
	 */
	private static final int REQUEST_CODE = 111;

	/**
	 * Largest interval and duration found in the history, never below 1. They serve as the max of
	 * every bar and as the top axis labels. The floor of 1 keeps setMax above zero when the list
	 * is empty or all values are zero.
	 */
	private int maxIntervalVal = 1,maxDurationVal = 1;

	@Override
	protected void onResume() {
		// Runs on every return to this screen, including coming back from the help, email or share
		// screens. So the analytics screen name is reported each time, not only at creation.
		super.onResume();
		AnalyticsManager.setScreen("Contractions");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The order here matters. The helpers and mContractionsList must exist before initUI reads
		// them, and the two bar lists must exist before initUI fills them.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contraction_ananlysis_screen);

		mDataManager = PregnancyAppDataManager.getSingleInstance(ContractionsAnalysisScreen.this);
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(ContractionsAnalysisScreen.this);
		mImageLoader = ((PregnancyAppDelegate) getApplicationContext()).getImageLoader();
		mDisplayOptions = ((PregnancyAppDelegate) getApplicationContext()).getImageOptions();
		tfLight = PregnancyConfiguration.getHelviticaLight(ContractionsAnalysisScreen.this);

		// Loaded once per activity instance. Contractions recorded after this point are not shown
		// until the activity is created again or the delete-all path reloads the list.
		mContractionsList = mDataManager.getAllContractionsHistory();
		mfacFacebookShareUtils = new FacebookShareUtils(this);

		// Created empty here because createDSForIntervalProgressBars and
		// createDSForDurationProgressBars only append to them.
		mIntervalBars = new ArrayList<VerticalProgressBar>(0);
		mDurationBars = new ArrayList<VerticalProgressBar>(0);
		
		initUI();
	}

	/**
	 * Builds the whole screen state from mContractionsList and the saved range choice. It runs
	 * once from onCreate and again after all contractions are deleted, so every value it sets must
	 * come from current data rather than earlier state.
	 */
	private void initUI() {
		mInfoBtn = (ImageView) findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);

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
		
		// Must follow the ten findViewById calls above. The list stores the current field values,
		// so calling it earlier would add nulls.
		createDSForIntervalProgressBars();
		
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
		
		createDSForDurationProgressBars();
		
		mTopHeading = (TextView) findViewById(R.id.topHeading);
		mTopHeading.setTypeface(tfLight);
		// OR-ing SUBPIXEL_TEXT_FLAG into the existing flags keeps whatever paint flags the layout
		// already set. Every text view below follows the same pattern.
		mTopHeading.setPaintFlags(mTopHeading.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mShareText = (TextView)findViewById(R.id.shareBtn);
		mShareText.setTypeface(tfLight);
		mShareText.setPaintFlags(mShareText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mShareText.setOnClickListener(this);
		
		mShareIcon = (ImageView)findViewById(R.id.shareIcon);
		mShareIcon.setOnClickListener(this);
		
		mTimeBetweenText = (TextView) findViewById(R.id.timeBetweenText);
		mTimeBetweenText.setTypeface(tfLight);
		mTimeBetweenText.setPaintFlags(mTimeBetweenText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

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
		
		mTrashBtn = (ImageView) findViewById(R.id.trashBtn);
		mTrashBtn.setOnClickListener(this);
				
		// The saved choice is 3, 5 or 6, and defaults to 3 when nothing is stored. selection is
		// later passed to the data manager's average methods and to initLaborInfo. tp is the text
		// put into the "last N contractions" strings. Any other stored value leaves selection at 0
		// and tp empty.
		int selection = 0;
		String tp = "";
		if (mAppPrefs.getAppPrefs().getInt("LastContractionButtonSelected", 3) == 3) {
			tp = "3";
			selection = 3;
		}else if (mAppPrefs.getAppPrefs().getInt("LastContractionButtonSelected", 3) == 5) {
			tp = "5";
			selection = 5;
		}
		
		// A separate if rather than else-if. A value of 6 cannot match either earlier test, so the
		// result is the same as a three-way chain.
		if (mAppPrefs.getAppPrefs().getInt("LastContractionButtonSelected", 3) == 6) {
			tp = "all";
			selection = 6;
		}

		mAvgDurationText = (TextView) findViewById(R.id.avgDurationText);
		mAvgDurationText.setTypeface(tfLight);
		mAvgDurationText.setPaintFlags(mAvgDurationText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		// The "all" choice uses its own heading. The 3 and 5 choices join a generic heading and a
		// formatted "last N" line with a newline.
		if (tp.equals("all")) {
			mAvgDurationText.setText(getResources().getString(R.string.avgDurationAllContractions));
		}else {
			mAvgDurationText.setText(getResources().getString(R.string.avgdurationtext1) + "\n" + getResources().getString(R.string.lastcontractiontext, tp));
		}
		
		mAvgDurationVal = (TextView) findViewById(R.id.avgDurationVal);
		mAvgDurationVal.setTypeface(tfLight);
		mAvgDurationVal.setPaintFlags(mAvgDurationVal.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mAvgIntervalText = (TextView) findViewById(R.id.avgintevalText);
		mAvgIntervalText.setTypeface(tfLight);
		mAvgIntervalText.setPaintFlags(mAvgIntervalText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		// Same rule as the duration heading: "all" gets a fixed string, otherwise the interval
		// heading plus the "last N" line for tp.
		if (tp.equals("all")) {
			mAvgIntervalText.setText(getResources().getString(R.string.avgDurationAllInvertals));
		}else {
			mAvgIntervalText.setText(getResources().getString(R.string.avgintervaltext1) + "\n" + getResources().getString(R.string.lastcontractiontext, tp));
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
		mList3Btn.setOnClickListener(this);
		
		mList5Btn = (Button) findViewById(R.id.lst5);
		mList5Btn.setTypeface(tfLight);
		mList5Btn.setPaintFlags(mList5Btn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mList5Btn.setOnClickListener(this);
		
		mListAllBtn = (Button) findViewById(R.id.allBtn);
		mListAllBtn.setTypeface(tfLight);
		mListAllBtn.setPaintFlags(mListAllBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mListAllBtn.setOnClickListener(this);

		// setIntervalDurationVals has to run before initVals, because initVals uses maxIntervalVal
		// and maxDurationVal as each bar's max. initVals clears the labor texts for an empty list,
		// and initLaborInfo only writes them when the average interval is positive, so an empty
		// history leaves them blank.
		setProgressBarVisibility();
		setIntervalDurationVals();
		initVals();
		initLaborInfo(selection);

		// This runs after initVals, so for an empty history it replaces initVals' blank averages
		// with whatever calculateContractionTime returns for the data manager's average over
		// selection rows.
		mAvgDurationVal.setText(PregnancyAppUtils.calculateContractionTime(
				mDataManager.getAverageContractionDuration(selection),ContractionsAnalysisScreen.this));
		mAvgIntervalVal.setText(PregnancyAppUtils.calculateContractionTime(
				mDataManager.getAverageContractionInterval(selection),ContractionsAnalysisScreen.this));
	}
	
	/**
	 * Appends the ten interval bars in order 1 to 10. The order is what lets initVals write
	 * contraction i into bar i+1.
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
	
	/**
	 * Appends the ten duration bars in order 1 to 10, matching the index pairing used by initVals.
	 */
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
	 * Shows as many bars as the history can fill. Hidden bars use INVISIBLE so that visible bars
	 * keep their layout slots. An empty list, or a null one (counted as size 0), uses GONE to
	 * remove every bar's space.
	 */
	private void setProgressBarVisibility() {
		
		int size = 0;
		
		// A null list is treated like an empty one, so both switches take their size-0 branch.
		if (mContractionsList != null && mContractionsList.size() > 0) {
			
			size = mContractionsList.size();
		}
		
		// Interval chart: with k contractions, the first k-1 bars are visible for k from 2 to 11,
		// and any larger count shows all ten. For example, 4 contractions show interval bars 1 to
		// 3. initVals still writes a value into bar 4, but it stays invisible.
		switch (size) {
		
			// With fewer than two contractions, no interval bar is shown at all.
			case 0:
			case 1:
				mIntvP1.setVisibility(View.GONE);
				mIntvP2.setVisibility(View.GONE);
				mIntvP3.setVisibility(View.GONE);
				mIntvP4.setVisibility(View.GONE);
				mIntvP5.setVisibility(View.GONE);
				mIntvP6.setVisibility(View.GONE);
				mIntvP7.setVisibility(View.GONE);
				mIntvP8.setVisibility(View.GONE);
				mIntvP9.setVisibility(View.GONE);
				mIntvP10.setVisibility(View.GONE);
				break;
		
			case 2:
				mIntvP1.setVisibility(View.VISIBLE);
				mIntvP2.setVisibility(View.INVISIBLE);
				mIntvP3.setVisibility(View.INVISIBLE);
				mIntvP4.setVisibility(View.INVISIBLE);
				mIntvP5.setVisibility(View.INVISIBLE);
				mIntvP6.setVisibility(View.INVISIBLE);
				mIntvP7.setVisibility(View.INVISIBLE);
				mIntvP8.setVisibility(View.INVISIBLE);
				mIntvP9.setVisibility(View.INVISIBLE);
				mIntvP10.setVisibility(View.INVISIBLE);
				break;
			
			case 3:
				mIntvP1.setVisibility(View.VISIBLE);
				mIntvP2.setVisibility(View.VISIBLE);
				mIntvP3.setVisibility(View.INVISIBLE);
				mIntvP4.setVisibility(View.INVISIBLE);
				mIntvP5.setVisibility(View.INVISIBLE);
				mIntvP6.setVisibility(View.INVISIBLE);
				mIntvP7.setVisibility(View.INVISIBLE);
				mIntvP8.setVisibility(View.INVISIBLE);
				mIntvP9.setVisibility(View.INVISIBLE);
				mIntvP10.setVisibility(View.INVISIBLE);
				break;
				
			case 4:
				mIntvP1.setVisibility(View.VISIBLE);
				mIntvP2.setVisibility(View.VISIBLE);
				mIntvP3.setVisibility(View.VISIBLE);
				mIntvP4.setVisibility(View.INVISIBLE);
				mIntvP5.setVisibility(View.INVISIBLE);
				mIntvP6.setVisibility(View.INVISIBLE);
				mIntvP7.setVisibility(View.INVISIBLE);
				mIntvP8.setVisibility(View.INVISIBLE);
				mIntvP9.setVisibility(View.INVISIBLE);
				mIntvP10.setVisibility(View.INVISIBLE);
				break;
				
			case 5:
				mIntvP1.setVisibility(View.VISIBLE);
				mIntvP2.setVisibility(View.VISIBLE);
				mIntvP3.setVisibility(View.VISIBLE);
				mIntvP4.setVisibility(View.VISIBLE);
				mIntvP5.setVisibility(View.INVISIBLE);
				mIntvP6.setVisibility(View.INVISIBLE);
				mIntvP7.setVisibility(View.INVISIBLE);
				mIntvP8.setVisibility(View.INVISIBLE);
				mIntvP9.setVisibility(View.INVISIBLE);
				mIntvP10.setVisibility(View.INVISIBLE);
				break;
				
			case 6:
				mIntvP1.setVisibility(View.VISIBLE);
				mIntvP2.setVisibility(View.VISIBLE);
				mIntvP3.setVisibility(View.VISIBLE);
				mIntvP4.setVisibility(View.VISIBLE);
				mIntvP5.setVisibility(View.VISIBLE);
				mIntvP6.setVisibility(View.INVISIBLE);
				mIntvP7.setVisibility(View.INVISIBLE);
				mIntvP8.setVisibility(View.INVISIBLE);
				mIntvP9.setVisibility(View.INVISIBLE);
				mIntvP10.setVisibility(View.INVISIBLE);
				break;
				
			case 7:
				mIntvP1.setVisibility(View.VISIBLE);
				mIntvP2.setVisibility(View.VISIBLE);
				mIntvP3.setVisibility(View.VISIBLE);
				mIntvP4.setVisibility(View.VISIBLE);
				mIntvP5.setVisibility(View.VISIBLE);
				mIntvP6.setVisibility(View.VISIBLE);
				mIntvP7.setVisibility(View.INVISIBLE);
				mIntvP8.setVisibility(View.INVISIBLE);
				mIntvP9.setVisibility(View.INVISIBLE);
				mIntvP10.setVisibility(View.INVISIBLE);
				break;
				
			case 8:
				mIntvP1.setVisibility(View.VISIBLE);
				mIntvP2.setVisibility(View.VISIBLE);
				mIntvP3.setVisibility(View.VISIBLE);
				mIntvP4.setVisibility(View.VISIBLE);
				mIntvP5.setVisibility(View.VISIBLE);
				mIntvP6.setVisibility(View.VISIBLE);
				mIntvP7.setVisibility(View.VISIBLE);
				mIntvP8.setVisibility(View.INVISIBLE);
				mIntvP9.setVisibility(View.INVISIBLE);
				mIntvP10.setVisibility(View.INVISIBLE);
				break;
				
			case 9:
				mIntvP1.setVisibility(View.VISIBLE);
				mIntvP2.setVisibility(View.VISIBLE);
				mIntvP3.setVisibility(View.VISIBLE);
				mIntvP4.setVisibility(View.VISIBLE);
				mIntvP5.setVisibility(View.VISIBLE);
				mIntvP6.setVisibility(View.VISIBLE);
				mIntvP7.setVisibility(View.VISIBLE);
				mIntvP8.setVisibility(View.VISIBLE);
				mIntvP9.setVisibility(View.INVISIBLE);
				mIntvP10.setVisibility(View.INVISIBLE);
				break;

			case 10:
				mIntvP1.setVisibility(View.VISIBLE);
				mIntvP2.setVisibility(View.VISIBLE);
				mIntvP3.setVisibility(View.VISIBLE);
				mIntvP4.setVisibility(View.VISIBLE);
				mIntvP5.setVisibility(View.VISIBLE);
				mIntvP6.setVisibility(View.VISIBLE);
				mIntvP7.setVisibility(View.VISIBLE);
				mIntvP8.setVisibility(View.VISIBLE);
				mIntvP9.setVisibility(View.VISIBLE);
				mIntvP10.setVisibility(View.INVISIBLE);
				break;

			case 11:
				mIntvP1.setVisibility(View.VISIBLE);
				mIntvP2.setVisibility(View.VISIBLE);
				mIntvP3.setVisibility(View.VISIBLE);
				mIntvP4.setVisibility(View.VISIBLE);
				mIntvP5.setVisibility(View.VISIBLE);
				mIntvP6.setVisibility(View.VISIBLE);
				mIntvP7.setVisibility(View.VISIBLE);
				mIntvP8.setVisibility(View.VISIBLE);
				mIntvP9.setVisibility(View.VISIBLE);
				mIntvP10.setVisibility(View.VISIBLE);
				break;

			// Twelve or more contractions show all ten interval bars, matching the ten-item cap in
			// initVals.
			default:
				mIntvP1.setVisibility(View.VISIBLE);
				mIntvP2.setVisibility(View.VISIBLE);
				mIntvP3.setVisibility(View.VISIBLE);
				mIntvP4.setVisibility(View.VISIBLE);
				mIntvP5.setVisibility(View.VISIBLE);
				mIntvP6.setVisibility(View.VISIBLE);
				mIntvP7.setVisibility(View.VISIBLE);
				mIntvP8.setVisibility(View.VISIBLE);
				mIntvP9.setVisibility(View.VISIBLE);
				mIntvP10.setVisibility(View.VISIBLE);
				break;
		}
		
		//Duration
		
		switch (size) {
	
			// An empty history removes all duration bars from the layout.
			case 0:
				mDurP1.setVisibility(View.GONE);
				mDurP2.setVisibility(View.GONE);
				mDurP3.setVisibility(View.GONE);
				mDurP4.setVisibility(View.GONE);
				mDurP5.setVisibility(View.GONE);
				mDurP6.setVisibility(View.GONE);
				mDurP7.setVisibility(View.GONE);
				mDurP8.setVisibility(View.GONE);
				mDurP9.setVisibility(View.GONE);
				mDurP10.setVisibility(View.GONE);
				break;
	
			case 1:
				mDurP1.setVisibility(View.VISIBLE);
				mDurP2.setVisibility(View.INVISIBLE);
				mDurP3.setVisibility(View.INVISIBLE);
				mDurP4.setVisibility(View.INVISIBLE);
				mDurP5.setVisibility(View.INVISIBLE);
				mDurP6.setVisibility(View.INVISIBLE);
				mDurP7.setVisibility(View.INVISIBLE);
				mDurP8.setVisibility(View.INVISIBLE);
				mDurP9.setVisibility(View.INVISIBLE);
				mDurP10.setVisibility(View.INVISIBLE);
				break;
		
			case 2:
				mDurP1.setVisibility(View.VISIBLE);
				mDurP2.setVisibility(View.VISIBLE);
				mDurP3.setVisibility(View.INVISIBLE);
				mDurP4.setVisibility(View.INVISIBLE);
				mDurP5.setVisibility(View.INVISIBLE);
				mDurP6.setVisibility(View.INVISIBLE);
				mDurP7.setVisibility(View.INVISIBLE);
				mDurP8.setVisibility(View.INVISIBLE);
				mDurP9.setVisibility(View.INVISIBLE);
				mDurP10.setVisibility(View.INVISIBLE);
				break;
			
			case 3:
				mDurP1.setVisibility(View.VISIBLE);
				mDurP2.setVisibility(View.VISIBLE);
				mDurP3.setVisibility(View.VISIBLE);
				mDurP4.setVisibility(View.INVISIBLE);
				mDurP5.setVisibility(View.INVISIBLE);
				mDurP6.setVisibility(View.INVISIBLE);
				mDurP7.setVisibility(View.INVISIBLE);
				mDurP8.setVisibility(View.INVISIBLE);
				mDurP9.setVisibility(View.INVISIBLE);
				mDurP10.setVisibility(View.INVISIBLE);
				break;
				
			case 4:
				mDurP1.setVisibility(View.VISIBLE);
				mDurP2.setVisibility(View.VISIBLE);
				mDurP3.setVisibility(View.VISIBLE);
				mDurP4.setVisibility(View.VISIBLE);
				mDurP5.setVisibility(View.INVISIBLE);
				mDurP6.setVisibility(View.INVISIBLE);
				mDurP7.setVisibility(View.INVISIBLE);
				mDurP8.setVisibility(View.INVISIBLE);
				mDurP9.setVisibility(View.INVISIBLE);
				mDurP10.setVisibility(View.INVISIBLE);
				break;
				
			case 5:
				mDurP1.setVisibility(View.VISIBLE);
				mDurP2.setVisibility(View.VISIBLE);
				mDurP3.setVisibility(View.VISIBLE);
				mDurP4.setVisibility(View.VISIBLE);
				mDurP5.setVisibility(View.VISIBLE);
				mDurP6.setVisibility(View.INVISIBLE);
				mDurP7.setVisibility(View.INVISIBLE);
				mDurP8.setVisibility(View.INVISIBLE);
				mDurP9.setVisibility(View.INVISIBLE);
				mDurP10.setVisibility(View.INVISIBLE);
				break;
				
			case 6:
				mDurP1.setVisibility(View.VISIBLE);
				mDurP2.setVisibility(View.VISIBLE);
				mDurP3.setVisibility(View.VISIBLE);
				mDurP4.setVisibility(View.VISIBLE);
				mDurP5.setVisibility(View.VISIBLE);
				mDurP6.setVisibility(View.VISIBLE);
				mDurP7.setVisibility(View.INVISIBLE);
				mDurP8.setVisibility(View.INVISIBLE);
				mDurP9.setVisibility(View.INVISIBLE);
				mDurP10.setVisibility(View.INVISIBLE);
				break;
				
			case 7:
				mDurP1.setVisibility(View.VISIBLE);
				mDurP2.setVisibility(View.VISIBLE);
				mDurP3.setVisibility(View.VISIBLE);
				mDurP4.setVisibility(View.VISIBLE);
				mDurP5.setVisibility(View.VISIBLE);
				mDurP6.setVisibility(View.VISIBLE);
				mDurP7.setVisibility(View.VISIBLE);
				mDurP8.setVisibility(View.INVISIBLE);
				mDurP9.setVisibility(View.INVISIBLE);
				mDurP10.setVisibility(View.INVISIBLE);
				break;
				
			case 8:
				mDurP1.setVisibility(View.VISIBLE);
				mDurP2.setVisibility(View.VISIBLE);
				mDurP3.setVisibility(View.VISIBLE);
				mDurP4.setVisibility(View.VISIBLE);
				mDurP5.setVisibility(View.VISIBLE);
				mDurP6.setVisibility(View.VISIBLE);
				mDurP7.setVisibility(View.VISIBLE);
				mDurP8.setVisibility(View.VISIBLE);
				mDurP9.setVisibility(View.INVISIBLE);
				mDurP10.setVisibility(View.INVISIBLE);
				break;
				
			case 9:
				mDurP1.setVisibility(View.VISIBLE);
				mDurP2.setVisibility(View.VISIBLE);
				mDurP3.setVisibility(View.VISIBLE);
				mDurP4.setVisibility(View.VISIBLE);
				mDurP5.setVisibility(View.VISIBLE);
				mDurP6.setVisibility(View.VISIBLE);
				mDurP7.setVisibility(View.VISIBLE);
				mDurP8.setVisibility(View.VISIBLE);
				mDurP9.setVisibility(View.VISIBLE);
				mDurP10.setVisibility(View.INVISIBLE);
				break;

			case 10:
				mDurP1.setVisibility(View.VISIBLE);
				mDurP2.setVisibility(View.VISIBLE);
				mDurP3.setVisibility(View.VISIBLE);
				mDurP4.setVisibility(View.VISIBLE);
				mDurP5.setVisibility(View.VISIBLE);
				mDurP6.setVisibility(View.VISIBLE);
				mDurP7.setVisibility(View.VISIBLE);
				mDurP8.setVisibility(View.VISIBLE);
				mDurP9.setVisibility(View.VISIBLE);
				mDurP10.setVisibility(View.VISIBLE);
				break;

			default:
				mDurP1.setVisibility(View.VISIBLE);
				mDurP2.setVisibility(View.VISIBLE);
				mDurP3.setVisibility(View.VISIBLE);
				mDurP4.setVisibility(View.VISIBLE);
				mDurP5.setVisibility(View.VISIBLE);
				mDurP6.setVisibility(View.VISIBLE);
				mDurP7.setVisibility(View.VISIBLE);
				mDurP8.setVisibility(View.VISIBLE);
				mDurP9.setVisibility(View.VISIBLE);
				mDurP10.setVisibility(View.VISIBLE);
				break;

		}
	}

	/**
	 * Fills up to the first ten contractions into the bars. Interval bar i gets the contraction's
	 * interval against maxIntervalVal, and duration bar i gets its duration against
	 * maxDurationVal.
	 */
	private void initVals() {
		
		if (mContractionsList != null && mContractionsList.size() > 0) {
			
			// Caps the count at ten, the number of bars in each list. For example, 14 contractions
			// fill bars 1 to 10 with elements 0 to 9, and 6 contractions fill bars 1 to 6.
			int size = 10;
			
			if (mContractionsList.size() < 10) {
				
				size = mContractionsList.size();
			}
			
			// max is set before progress so each value is drawn against this screen's scale. For
			// example, intervals 300 and 150 with maxIntervalVal 300 give a full first bar and a
			// half-height second bar.
			for (int i = 0; i<size; i++) {
				
				ContractionDao contraction = mContractionsList.get(i);
				VerticalProgressBar bar = mIntervalBars.get(i);
				bar.setMax(maxIntervalVal);
				bar.setProgress(contraction.getInterval());
				// The bar for element 0 gets the dark blue drawable, and the rest get the light
				// one.
				if (i == 0) {
					
					bar.setProgressDrawable(getResources().getDrawable(
							R.drawable.round_progress_bar_blue_dark));
				} else {
					
					bar.setProgressDrawable(getResources().getDrawable(
							R.drawable.round_progress_bar_light));
				}
			}
			
			for (int i = 0; i<size; i++) {
				
				ContractionDao contraction = mContractionsList.get(i);
				VerticalProgressBar bar = mDurationBars.get(i);
				bar.setMax(maxDurationVal);
				bar.setProgress(contraction.getDuration());
				// The first duration bar gets a different highlight drawable from the first
				// interval bar. All later duration bars share the light drawable with the interval
				// chart.
				if (i == 0) {
					
					bar.setProgressDrawable(getResources().getDrawable(
							R.drawable.round_progress_bar));
				} else {
					
					bar.setProgressDrawable(getResources().getDrawable(
							R.drawable.round_progress_bar_light));
				}
			}
		}

		// Only a non-null empty list clears these texts. A null list leaves them as they were.
		if (mContractionsList != null
				&& mContractionsList.size() == 0) {
			
			mAvgDurationVal.setText("");
			mAvgIntervalVal.setText("");
			mLaborInfo1.setText("");
			mLaborInfo2.setText("");
			mLaborInfo3.setText("");
		}		
	}

	/**
	 * Finds the largest interval and duration across the whole history, not just the ten drawn. So
	 * a contraction that is not charted can still set the scale. It then writes the top and middle
	 * axis labels for both charts.
	 */
	private void setIntervalDurationVals() {

		// Reset to 1 on every call so that a rerun of initUI after deletion does not keep the old
		// maxima.
		maxIntervalVal = maxDurationVal = 1;

		if (mContractionsList != null
				&& mContractionsList.size() > 0) {

			// Example: durations 45, 60 and 30 make maxDurationVal 60, so the duration axis is
			// labelled from 60 at the top and 30 in the middle.
			for (ContractionDao contraction : mContractionsList) {

				if (contraction.getInterval() > maxIntervalVal) {
					maxIntervalVal = contraction.getInterval();
				}

				if (contraction.getDuration() > maxDurationVal) {
					maxDurationVal = contraction.getDuration();
				}
			}
		}

		// The value is passed as-is to calculateElapsedTime, and the screen uses the returned
		// string as the top interval label.
		mUpperLimitText.setText(PregnancyAppUtils.calculateElapsedTime(maxIntervalVal));
		
		// If the formatted maximum reads "00:00", it is shown as "00:01" so the top label never
		// reads zero.
		if (mUpperLimitText.getText().toString().equals("00:00")) {
			
			mUpperLimitText.setText("00:01");
		}
		
		// Integer division: a maximum of 301 gives a middle value of 150, and the floor value 1
		// gives 0.
		mMiddleLimitText.setText(PregnancyAppUtils
				.calculateElapsedTime(maxIntervalVal / 2));

		mUpperLimitD.setText(PregnancyAppUtils.calculateElapsedTime(maxDurationVal));
		
		// The same zero-label substitution is applied to the duration axis.
		if (mUpperLimitD.getText().toString().equals("00:00")) {
			
			mUpperLimitD.setText("00:01");
		}
		
		mMiddleLimitD.setText(PregnancyAppUtils
				.calculateElapsedTime(maxDurationVal / 2));
	}

	/**
	 * Chooses the three labor texts from the data manager's average interval over lastRows, which
	 * this screen passes as 3, 5 or 6. The bands are 300 and above, 180 to 299, and 1 to 179. An
	 * average of 0 or less writes nothing, so the previous texts stay on screen.
	 */
	private void initLaborInfo(int lastRows) {

		int avgInterval = mDataManager
				.getAverageContractionInterval(lastRows);

		// Top band, average interval at least 300. The texts are lbinfo7, lbinfo8 and lbinfo9 plus
		// a dilation range.
		if (avgInterval >= 5 * 60) {
			
			String dialationLength = "";
			
			// The suffix depends on the "Unit" preference, which defaults to "LB/IN". A value that
			// is neither "LB/IN" nor "KG/CM" leaves the suffix empty. The same rule holds in the
			// two bands below.
			if (mAppPrefs.getAppPrefs().getString("Unit","LB/IN")
					.equals("LB/IN")) {
				
				dialationLength = " 0 - 1.5 \"";
				
			} else if (mAppPrefs.getAppPrefs().getString("Unit", "LB/IN")
					.equals("KG/CM")) {
				
				dialationLength = " 0 - 3 cm";
			}
			
			mLaborInfo1.setText(getResources().getString(
					R.string.lbinfo7));
			
			mLaborInfo2.setText(getResources().getString(
					R.string.lbinfo8));
			
			mLaborInfo3.setText(getResources().getString(
					R.string.lbinfo9) + dialationLength);
			
		} else if (avgInterval >= 3 * 60) {

			String dialationLength = "";
			
			if (mAppPrefs.getAppPrefs().getString("Unit","LB/IN").equals("LB/IN")) {
				
				dialationLength = " 1.5 - 3 \"";
				
			} else if (mAppPrefs.getAppPrefs().getString("Unit", "LB/IN")
					.equals("KG/CM")) {
				
				dialationLength = " 4 - 7 cm";

			}
			
			mLaborInfo1.setText(getResources().getString(
					R.string.lbinfo4));
			
			mLaborInfo2.setText(getResources().getString(
					R.string.lbinfo5));
			
			mLaborInfo3.setText(getResources().getString(
					R.string.lbinfo6) + dialationLength);
			
		} else if (avgInterval > 0) {
			
			String dialationLength = "";

			if (mAppPrefs.getAppPrefs().getString("Unit", "LB/IN").equals("LB/IN")) {
				
				dialationLength = " 3 - 4 \"";
				
			} else if (mAppPrefs.getAppPrefs().getString("Unit", "LB/IN").equals("KG/CM")) {
				
				dialationLength = " 8 - 10 cm";
				
			}
			
			mLaborInfo1.setText(getResources().getString(
					R.string.lbinfo1));
			
			mLaborInfo2.setText(getResources().getString(
					R.string.lbinfo2));
			
			mLaborInfo3.setText(getResources().getString(
					R.string.lbinfo3) + dialationLength);
		}
	}

	@Override
	public void onClick(View v) {
		if (v == mInfoBtn) {

			Bundle bundle = new Bundle();
			// HelpViewScreen receives the name of the HTML page to show under the "filename"
			// extra.
			bundle.putString("filename", "Info_contraction_counter.html");
			Intent termsScreen = new Intent(ContractionsAnalysisScreen.this,
					HelpViewScreen.class);
			termsScreen.putExtras(bundle);
			// Clears the static isDbBackupNeeded flag on LandingScreenPhoneActivity before leaving
			// for another activity. The email share path does the same.
			LandingScreenPhoneActivity.isDbBackupNeeded = false;
			startActivity(termsScreen);

		} else if (v == mList3Btn) {

			// commit writes the choice synchronously, so a later initUI, including the one after
			// delete-all, restores the 3 selection.
			mAppPrefs.getAppPrefs().edit()
					.putInt("LastContractionButtonSelected", 3).commit();

			// Selected segment: fill drawable and white text. The other two get outline drawables
			// and "#5DCBDA" text. The 5 and All branches follow the same scheme.
			mList3Btn.setBackgroundResource(R.drawable.segment_bt_left_fill_c);
			mList5Btn.setBackgroundResource(R.drawable.segment_bt_middel_c);

			mList3Btn.setTextColor(Color.WHITE);
			mList5Btn.setTextColor(Color.parseColor("#5DCBDA"));

			mListAllBtn.setTextColor(Color.parseColor("#5DCBDA"));
			mListAllBtn.setBackgroundResource(R.drawable.segment_bt_right_c);

			mAvgDurationText.setText(getResources()
					.getString(R.string.avgdurationtext1)
					+ "\n"
					+ getResources().getString(R.string.lastcontractiontext,
							"3"));

			mAvgIntervalText.setText(getResources().getString(
					R.string.avgintervaltext1)
					+ "\n"
					+ getResources().getString(R.string.lastcontractiontext,
							"3"));

			// Only the averages and labor texts depend on the range. The charts and axis labels
			// stay on the first ten contractions and the full-history maxima.
			mAvgDurationVal.setText(PregnancyAppUtils
					.calculateContractionTime(mDataManager
							.getAverageContractionDuration(3),ContractionsAnalysisScreen.this));

			mAvgIntervalVal.setText(PregnancyAppUtils
					.calculateContractionTime(mDataManager
							.getAverageContractionInterval(3),ContractionsAnalysisScreen.this));

			initLaborInfo(3);

		} else if (v == mList5Btn) {

			// Stores 5 so the next initUI opens with the last-5 headings and averages.
			mAppPrefs.getAppPrefs().edit()
					.putInt("LastContractionButtonSelected", 5).commit();

			mList3Btn.setBackgroundResource(R.drawable.segment_bt_left_c);
			mList5Btn.setBackgroundResource(R.drawable.segment_bt_middelfill_c);
			mListAllBtn.setBackgroundResource(R.drawable.segment_bt_right_c);

			mList3Btn.setTextColor(Color.parseColor("#5DCBDA"));
			mList5Btn.setTextColor(Color.WHITE);
			mListAllBtn.setTextColor(Color.parseColor("#5DCBDA"));

			mAvgDurationText.setText(getResources().getString(
					R.string.avgdurationtext1)
					+ "\n"
					+ getResources().getString(R.string.lastcontractiontext,
							"5"));

			mAvgIntervalText.setText(getResources().getString(
					R.string.avgintervaltext1)
					+ "\n"
					+ getResources().getString(R.string.lastcontractiontext,
							"5"));

			mAvgDurationVal.setText(PregnancyAppUtils
					.calculateContractionTime(mDataManager
							.getAverageContractionDuration(5),ContractionsAnalysisScreen.this));

			mAvgIntervalVal
					.setText(PregnancyAppUtils
							.calculateContractionTime(mDataManager
									.getAverageContractionInterval(5),ContractionsAnalysisScreen.this));

			initLaborInfo(5);
			
		} else if (v == mListAllBtn) {
			
			// "All" is stored as 6, and the same 6 is passed to the data manager's average methods
			// and to initLaborInfo.
			mAppPrefs.getAppPrefs().edit()
			.putInt("LastContractionButtonSelected", 6).commit();
	
			mList3Btn.setBackgroundResource(R.drawable.segment_bt_left_c);
			mList5Btn.setBackgroundResource(R.drawable.segment_bt_middel_c);
			mListAllBtn.setBackgroundResource(R.drawable.segment_bt_right_fill_c);
			
			mList3Btn.setTextColor(Color.parseColor("#5DCBDA"));
			mList5Btn.setTextColor(Color.parseColor("#5DCBDA"));
			mListAllBtn.setTextColor(Color.WHITE);
			
			// The "all" headings have no "last N" line, unlike the 3 and 5 branches.
			mAvgDurationText.setText(getResources().
					getString(R.string.avgDurationAllContractions));
			
			mAvgIntervalText.setText(getResources().
					getString(R.string.avgDurationAllInvertals));
	
			mAvgDurationVal.setText(PregnancyAppUtils
					.calculateContractionTime(mDataManager
							.getAverageContractionDuration(6),ContractionsAnalysisScreen.this));
			
			mAvgIntervalVal
					.setText(PregnancyAppUtils
							.calculateContractionTime(mDataManager
									.getAverageContractionInterval(6),ContractionsAnalysisScreen.this));
	
			initLaborInfo(6);
			
		} else if (v == mShareText || v == mShareIcon) {
			
			// Sharing needs at least one contraction in the list loaded at creation or after the
			// last delete. Otherwise a no-data alert is shown.
			if (mContractionsList.size() > 0) {
				
				displayDialogWithShareChoice();
			}else {
				
				displayNoDataDialog();
			}
			
		} else if (v == mTrashBtn) {

			// Deletion is not immediate; it goes through a yes/no confirmation dialog.
			deleteAllRecordedSessionsDialog();
		}
	}
	
	/**
	 * Asks for confirmation before wiping the contraction store. "Yes" dismisses the dialog,
	 * deletes all contractions, resets the "isContractionStarted" preference to false and then
	 * shows a success dialog. "No" only dismisses.
	 */
	private void deleteAllRecordedSessionsDialog() {

		AlertDialogStub.getAlertDialog(
				ContractionsAnalysisScreen.this,
				getResources().getString(R.string.alert),
				getResources().getString(R.string.deleteAllContractions),
				getResources().getString(R.string.yes),
				new View.OnClickListener() {

					public void onClick(View v) {

						// dismiss runs before the delete and before the success dialog is built,
						// through the same static AlertDialogStub calls.
						AlertDialogStub.dismiss();
						mDataManager.deleteAllContractions();

						// Resets "isContractionStarted" to false right after the delete.
						mAppPrefs.getAppPrefs().edit()
								.putBoolean("isContractionStarted", false)
								.commit();

						deleteAllRecordedSessionsSuccessDialog();
					}
				},
				getResources().getString(R.string.no),
				new View.OnClickListener() {

					public void onClick(View v) {

						AlertDialogStub.dismiss();
					}
				}, false);
		AlertDialogStub.show();
	}

	/**
	 * Confirms the delete. Its OK button reloads the now-emptied history and reruns initUI, which
	 * rebuilds charts, axis labels, averages and labor texts from the new list.
	 */
	private void deleteAllRecordedSessionsSuccessDialog() {

		AlertDialogStub.getAlertDialog(
				ContractionsAnalysisScreen.this,
				getResources().getString(R.string.alert),
				getResources().getString(R.string.deletedAllContractions),
				getResources().getString(R.string.ok),
				new View.OnClickListener() {

					public void onClick(View v) {

						AlertDialogStub.dismiss();
						// Reloaded before initUI, because initUI and the methods it calls read
						// mContractionsList rather than querying the data manager for the list.
						mContractionsList = mDataManager
								.getAllContractionsHistory();
						initUI();
					}
				});
		AlertDialogStub.show();
	}
	
	/**
	 * Single-button alert shown when share is tapped with an empty history.
	 */
	private void displayNoDataDialog() {

		AlertDialogStub.getAlertDialog(
				ContractionsAnalysisScreen.this,
				getResources().getString(R.string.alert),
				getResources().getString(R.string.nocontractionsdata),
				getResources().getString(R.string.ok),
				new View.OnClickListener() {

					public void onClick(View v) {

						AlertDialogStub.dismiss();
					}
				});
		AlertDialogStub.show();
	}
	
	/**
	 * Shows a dialog whose body is a ListView of the shareOptions string array. Position 0 builds
	 * an email and position 1 goes to the Facebook share screen. Other positions do nothing, and
	 * the cancel button only dismisses.
	 */
	private void displayDialogWithShareChoice() {
		
		String[] shareOptions = getResources().getStringArray(R.array.shareOptions);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(ContractionsAnalysisScreen.this,
				R.layout.alert_dialog_list_row, shareOptions);

		ListView listView = new ListView(ContractionsAnalysisScreen.this);
		listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));

		listView.setAdapter(adapter);

		AlertDialogStub.getAlertDialog(ContractionsAnalysisScreen.this,
				getResources().getString(R.string.babygendertitle),listView,
				getResources().getString(R.string.backCancel),new View.OnClickListener() {

					public void onClick(View v) {
						AlertDialogStub.dismiss();
					}
				});

		// The item listener is attached after the dialog is built but before show, so it is in
		// place when the list appears.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				switch (position) {
				
					case 0:
						// The email body is HTML built from texts already on screen: the average
						// interval and duration values and the three labor lines. It therefore
						// follows whichever range (3, 5 or all) is selected.
						String msg = getResources().getString(R.string.contractionemailmsg1)
								+ "<br><br>";
						
						String msg1 = "<b>"	+ getResources().getString(R.string.contractionemailmsg3)
								+ "</b><br><br>";
						
						String msg2 = getResources().getString(R.string.contractionemailmsg4)
								+ mAvgIntervalVal.getText().toString() + "<br>";
						
						String msg3 = getResources().getString(R.string.contractionemailmsg5)
								+ mAvgDurationVal.getText().toString() + "<br>";
						
						String msg4 = getResources().getString(R.string.contractionemailmsg6)
								+ mLaborInfo1.getText().toString()
								+ mLaborInfo2.getText().toString()
								+ mLaborInfo3.getText().toString()
								+ "<br><br>";
						
						// contractionemailmsg7 is formatted with four arguments, an opening and a
						// closing anchor tag for each of two links.
						String msg5 = "<br><br>"
								+ getResources().getString(
										R.string.contractionemailmsg7,
										"<a href=\"https://play.google.com/store/apps/details?id=com.hp.pregnancy.lite\">",
										"</a>",
										"<a href=\"http://www.app-maker.example/\">",
										"</a>");

						LandingScreenPhoneActivity.isDbBackupNeeded = false;

						// The assembled body is passed as one string with the
						// contractionemailtitle text, and the returned intent is started directly.
						Intent email = PregnancyAppUtils.sendEmail(getResources()
								.getString(R.string.contractionemailtitle),
								msg + msg1 + msg2 + msg3 + msg4 + msg5, true);

						startActivity(email);
						
						break;
						
					case 1:
						
						// Facebook sharing first needs a network. Then, if isFacebookPresent is
						// true, it starts ShareFBContractionScreen for a result; otherwise it
						// shows the account-missing dialog. Without a network it shows the network
						// alert instead. Each branch dismisses the share dialog.
						if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
							
							if (mfacFacebookShareUtils.isFacebookPresent()) {
								
								Intent shareFbContractions = new Intent();
								shareFbContractions
								.setClassName(ContractionsAnalysisScreen.this,
										ShareFBContractionScreen.class.getName());
								// Started with REQUEST_CODE so that onActivityResult can recognise
								// this screen's result and publish.
								startActivityForResult(shareFbContractions,REQUEST_CODE);
					
								AlertDialogStub.dismiss();
							} else {
					
								AlertDialogStub.dismiss();
								mfacFacebookShareUtils.displayAccountMissingDialog("Facebook");
							}
							
						} else {
							
							AlertDialogStub.dismiss();
							PregnancyAppUtils.showNetworkAlertDialog(ContractionsAnalysisScreen.this);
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
	 * Publishes to Facebook only when the share screen returns -1, the value of
	 * Activity.RESULT_OK, for REQUEST_CODE. Any other result or request code is ignored.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == -1) {

			if(requestCode==REQUEST_CODE)
			{
				try
				{
					// Points at "PregContractionImg.jpg" in the external cache directory. This
					// class never writes that file; it only passes its path on.
					String mPath =  getExternalCacheDir()+"/PregContractionImg.jpg";

					// Any exception from building the path or from publishStoryToFacebook is
					// caught and only printed. The user sees no message when publishing fails.
					mfacFacebookShareUtils.publishStoryToFacebook(mPath);
				}
				catch (Exception e) {
					e.printStackTrace();
					e.printStackTrace();
					e.printStackTrace();
				}
			}
		}
	}
}
