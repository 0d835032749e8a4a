/*
 * Shows a contraction analysis screen with two bar charts, one for the interval and one for the
 * duration of up to ten stored contractions, plus averages over the last 3, the last 5 or all
 * contractions and a labor hint chosen from the average interval. onCreateView loads the
 * contraction history once. initUI then binds the views and runs, in a fixed order, bar
 * visibility, axis scaling, bar filling and the labor text, because the bar filling reads the
 * maxima that the scaling step computes. The selected segment (3, 5 or all, stored as 6) is kept
 * in shared preferences and read back each time initUI runs, while segment clicks recompute the
 * averages through the data manager. Other clicks open help, share a summary by email or through a
 * separate share screen whose OK result publishes a cached image, and delete all contractions
 * after confirmation, which reloads the history and rebuilds the UI.
 */
package com.hp.pregnancy.lite_tab;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.customviews.VerticalProgressBar;
import com.hp.pregnancy.dao.ContractionDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.HelpViewScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.ShareFBContractionScreen;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.FacebookShareUtils;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Acts as the click listener for its own buttons and icons, and as the item-click listener for the
 * help list that the host activity shows when it is handed this fragment in showHelpPopUp and
 * onItemClick.
 */
public class ContractionAnalysisTabScreen extends PregnancyFragment implements PregnancyAppConstants,
        AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Request code sent with the share-screen launch and checked in onActivityResult; results
     * carrying any other code are ignored there.
     */
    private static final int REQUEST_CODE = 1111;

    /**
     * Root of the inflated layout; initUI looks up every child view from it, so initUI may only
     * run after onCreateView has assigned it.
     */
    private View view;

    /**
     * Contraction history from the data manager, read in onCreateView and again after delete-all;
     * only its first ten entries are charted, but the maxima are taken over every entry.
     */
    private ArrayList<ContractionDao> mContractionsList;
    /**
     * The ten interval bars and ten duration bars in order, so list index i is drawn from
     * contraction i by initVals; the createDS methods fill them from the individual fields below.
     */
    private ArrayList<VerticalProgressBar> mIntervalBars, mDurationBars;
    /**
     * Individual interval bars bound in initUI; setProgressBarVisibility toggles them by name
     * while initVals reaches them through mIntervalBars.
     */
    private VerticalProgressBar mIntvP1, mIntvP2, mIntvP3, mIntvP4, mIntvP5, mIntvP6, mIntvP7, mIntvP8, mIntvP9,
            mIntvP10;

    /**
     * Individual duration bars, handled the same way as the interval bars but tied to
     * mDurationBars.
     */
    private VerticalProgressBar mDurP1, mDurP2, mDurP3, mDurP4, mDurP5, mDurP6, mDurP7, mDurP8, mDurP9, mDurP10;

    private PregnancyAppDataManager mDataManager;
    private PregnancyAppSharedPrefs mAppPrefs;
    private Typeface tfLight;
    private ImageView shareIcon, mTrashBtn, mInfoBtn, mBackImg;
    private Dialog helpDialog;
    private WebView mMainWebView;
    private ListView helpListView;
    private ImageView progressDialog;
    private ArrayList<Info> lstInfo;
    private TextView mFirstI, mFirstD, mDurationText;

    /**
     * Largest interval and duration across the history. Both start at 1 and are reset to 1 before
     * each scan, so setMax on the bars gets at least 1 even when every record holds zero.
     */
    private int maxIntervalVal = 1;
    private int maxDurationVal = 1;

    private ImageLoader mImageLoader;
    private DisplayImageOptions mDisplayOptions;

    private TextView mNinethD, mTenthD, mEightD, mSeventhD, mSixthD, mFifthD, mFourthD, mThirdD, mSecondD, mLaborInfo,
            mMiddleLimitD, mUpperLimitD, mCinfo, mAvgDurationText, mAvgDurationVal, mAvgIntervalText,
            mAvgIntervalVal, mMiddleLimitText, mUpperLimitText, mNinethI, mTenthI, mEightI, mSeventhI, mSixthI, mFifthI,
            mFourthI, mThirdI, mSecondI, mTimeBetweenText, mTopHeading, mShareText;

    private TextView mLaborInfo1, mLaborInfo2, mLaborInfo3;

    private Button mList3Btn, mList5Btn, mListAllBtn;

    private RelativeLayout topLayout;

    /**
     * Share helper used to check that the social app is installed, to show the missing-app dialog
     * and to publish the cached image after the share screen returns OK.
     */
    private FacebookShareUtils mfacFacebookShareUtils;

    /**
     * Reports the screen name to analytics every time the fragment resumes, not only on the first
     * creation.
     */
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.setScreen("Contractions");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.contraction_ananlysis_screen, container, false);
        // Data manager, preferences, image loader, display options and typeface are all fetched
        // here, before initUI, which uses every one of them.
        mDataManager = PregnancyAppDelegate.getInstance().getDataManager();
        mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
        mImageLoader = ((PregnancyAppDelegate) getActivity().getApplicationContext()).getImageLoader();
        mDisplayOptions = ((PregnancyAppDelegate) getActivity().getApplicationContext()).getDefaultImageOptions();
        tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());

        // Built from the container's context, so it exists for every view creation and is reused
        // by the share flow and onActivityResult.
        mfacFacebookShareUtils = new FacebookShareUtils(container.getContext());

        // History must be loaded before initUI, because setProgressBarVisibility,
        // setIntervalDurationVals and initVals all read mContractionsList.
        mContractionsList = mDataManager.getAllContractionsHistory();
        // Both bar lists start empty; initUI appends the ten bar views to each through the
        // createDS methods.
        mIntervalBars = new ArrayList<VerticalProgressBar>(0);
        mDurationBars = new ArrayList<VerticalProgressBar>(0);
        initUI();

        return view;
    }

    /**
     * Binds every view, applies the light typeface, restores the last 3/5/all choice from
     * preferences, then draws the charts, the averages and the labor text for that choice.
     */
    private void initUI() {
        topLayout = (RelativeLayout) view.findViewById(R.id.topLayout);

        mInfoBtn = (ImageView) view.findViewById(R.id.topInfoBtn);
        mInfoBtn.setOnClickListener(this);

        mBackImg = (ImageView) view.findViewById(R.id.backImg);
        // Loads the background image asynchronously through the image loader; the path is the
        // drawable_path string followed by a fixed numeric id, shown with the shared default
        // display options.
        mImageLoader.displayImage(getString(R.string.drawable_path) + "2130837935", mBackImg, mDisplayOptions);

        // initialize the progress bars
        mIntvP1 = (VerticalProgressBar) view.findViewById(R.id.whiteProgressI1);
        mIntvP2 = (VerticalProgressBar) view.findViewById(R.id.whiteProgressI2);
        mIntvP3 = (VerticalProgressBar) view.findViewById(R.id.whiteProgressI3);
        mIntvP4 = (VerticalProgressBar) view.findViewById(R.id.whiteProgressI4);
        mIntvP5 = (VerticalProgressBar) view.findViewById(R.id.whiteProgressI5);
        mIntvP6 = (VerticalProgressBar) view.findViewById(R.id.whiteProgressI6);
        mIntvP7 = (VerticalProgressBar) view.findViewById(R.id.whiteProgressI7);
        mIntvP8 = (VerticalProgressBar) view.findViewById(R.id.whiteProgressI8);
        mIntvP9 = (VerticalProgressBar) view.findViewById(R.id.whiteProgressI9);
        mIntvP10 = (VerticalProgressBar) view.findViewById(R.id.whiteProgressI10);

        // create Data structure for interval bars
        createDSForIntervalProgressBars();

        // duration progress bars
        mDurP1 = (VerticalProgressBar) view.findViewById(R.id.whiteProgressD1);
        mDurP2 = (VerticalProgressBar) view.findViewById(R.id.whiteProgressD2);
        mDurP3 = (VerticalProgressBar) view.findViewById(R.id.whiteProgressD3);
        mDurP4 = (VerticalProgressBar) view.findViewById(R.id.whiteProgressD4);
        mDurP5 = (VerticalProgressBar) view.findViewById(R.id.whiteProgressD5);
        mDurP6 = (VerticalProgressBar) view.findViewById(R.id.whiteProgressD6);
        mDurP7 = (VerticalProgressBar) view.findViewById(R.id.whiteProgressD7);
        mDurP8 = (VerticalProgressBar) view.findViewById(R.id.whiteProgressD8);
        mDurP9 = (VerticalProgressBar) view.findViewById(R.id.whiteProgressD9);
        mDurP10 = (VerticalProgressBar) view.findViewById(R.id.whiteProgressD10);

        // Both createDS calls must come after their ten findViewById lookups, because they store
        // the references found there; if they ran earlier, the lists would hold nulls.
        createDSForDurationProgressBars();

        mTopHeading = (TextView) view.findViewById(R.id.topHeading);
        mTopHeading.setTypeface(tfLight);
        // OR-ing SUBPIXEL_TEXT_FLAG into the current flags keeps whatever paint flags the layout
        // already set; every label and button below repeats this same pattern.
        mTopHeading.setPaintFlags(mTopHeading.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mShareText = (TextView) view.findViewById(R.id.shareBtn);
        mShareText.setTypeface(tfLight);
        mShareText.setPaintFlags(mShareText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mShareText.setOnClickListener(this);

        shareIcon = (ImageView) view.findViewById(R.id.shareIcon);
        shareIcon.setOnClickListener(this);

        mTimeBetweenText = (TextView) view.findViewById(R.id.timeBetweenText);
        mTimeBetweenText.setTypeface(tfLight);
        mTimeBetweenText.setPaintFlags(mTimeBetweenText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mUpperLimitText = (TextView) view.findViewById(R.id.upperLimit);
        mUpperLimitText.setTypeface(tfLight);
        mUpperLimitText.setPaintFlags(mUpperLimitText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mMiddleLimitText = (TextView) view.findViewById(R.id.middleLimit);
        mMiddleLimitText.setTypeface(tfLight);
        mMiddleLimitText.setPaintFlags(mMiddleLimitText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mDurationText = (TextView) view.findViewById(R.id.durationText);
        mDurationText.setTypeface(tfLight);
        mDurationText.setPaintFlags(mDurationText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mFirstI = (TextView) view.findViewById(R.id.firstI);
        mFirstI.setTypeface(tfLight);
        mFirstI.setPaintFlags(mFirstI.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mSecondI = (TextView) view.findViewById(R.id.secondI);
        mSecondI.setTypeface(tfLight);
        mSecondI.setPaintFlags(mSecondI.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mThirdI = (TextView) view.findViewById(R.id.thirdI);
        mThirdI.setTypeface(tfLight);
        mThirdI.setPaintFlags(mThirdI.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mFourthI = (TextView) view.findViewById(R.id.forthI);
        mFourthI.setTypeface(tfLight);
        mFourthI.setPaintFlags(mFourthI.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mFifthI = (TextView) view.findViewById(R.id.fifthI);
        mFifthI.setTypeface(tfLight);
        mFifthI.setPaintFlags(mFifthI.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mSixthI = (TextView) view.findViewById(R.id.sixthI);
        mSixthI.setTypeface(tfLight);
        mSixthI.setPaintFlags(mSixthI.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mSeventhI = (TextView) view.findViewById(R.id.seventhI);
        mSeventhI.setTypeface(tfLight);
        mSeventhI.setPaintFlags(mSeventhI.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mEightI = (TextView) view.findViewById(R.id.eighthI);
        mEightI.setTypeface(tfLight);
        mEightI.setPaintFlags(mEightI.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mNinethI = (TextView) view.findViewById(R.id.ninethI);
        mNinethI.setTypeface(tfLight);
        mNinethI.setPaintFlags(mNinethI.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mTenthI = (TextView) view.findViewById(R.id.tenthI);
        mTenthI.setTypeface(tfLight);
        mTenthI.setPaintFlags(mTenthI.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mFirstD = (TextView) view.findViewById(R.id.firstd);
        mFirstD.setTypeface(tfLight);
        mFirstD.setPaintFlags(mFirstD.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mSecondD = (TextView) view.findViewById(R.id.secondd);
        mSecondD.setTypeface(tfLight);
        mSecondD.setPaintFlags(mSecondD.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mThirdD = (TextView) view.findViewById(R.id.thirdd);
        mThirdD.setTypeface(tfLight);
        mThirdD.setPaintFlags(mThirdD.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mFourthD = (TextView) view.findViewById(R.id.forthd);
        mFourthD.setTypeface(tfLight);
        mFourthD.setPaintFlags(mFourthD.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mFifthD = (TextView) view.findViewById(R.id.fifthd);
        mFifthD.setTypeface(tfLight);
        mFifthD.setPaintFlags(mFifthD.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mSixthD = (TextView) view.findViewById(R.id.sixthd);
        mSixthD.setTypeface(tfLight);
        mSixthD.setPaintFlags(mSixthD.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mSeventhD = (TextView) view.findViewById(R.id.seventhd);
        mSeventhD.setTypeface(tfLight);
        mSeventhD.setPaintFlags(mSeventhD.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mEightD = (TextView) view.findViewById(R.id.eighthd);
        mEightD.setTypeface(tfLight);
        mEightD.setPaintFlags(mEightD.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mNinethD = (TextView) view.findViewById(R.id.ninethd);
        mNinethD.setTypeface(tfLight);
        mNinethD.setPaintFlags(mNinethD.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mTenthD = (TextView) view.findViewById(R.id.tenthd);
        mTenthD.setTypeface(tfLight);
        mTenthD.setPaintFlags(mTenthD.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mUpperLimitD = (TextView) view.findViewById(R.id.upperLimitI);
        mUpperLimitD.setTypeface(tfLight);
        mUpperLimitD.setPaintFlags(mUpperLimitD.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mMiddleLimitD = (TextView) view.findViewById(R.id.middleLimitI);
        mMiddleLimitD.setTypeface(tfLight);
        mMiddleLimitD.setPaintFlags(mMiddleLimitD.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mCinfo = (TextView) view.findViewById(R.id.cinfo);
        mCinfo.setTypeface(tfLight);
        mCinfo.setPaintFlags(mCinfo.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mTrashBtn = (ImageView) view.findViewById(R.id.trashBtn);
        mTrashBtn.setOnClickListener(this);

        // the below code is to get the last contraction button selected.
        int selectedContractionButton = 0;
        // t becomes the count shown in the average labels ("3", "5" or "all"), and
        // selectedContractionButton is the key passed to the data manager's average methods.
        String t = "";
        // The preference is read with a default of 3, so a first run with no stored value behaves
        // like the last-3 choice. Any stored value other than 3, 5 or 6 leaves the key at 0 and t
        // empty.
        if (mAppPrefs.getAppPrefs().getInt("LastContractionButtonSelected", 3) == 3) {
            selectedContractionButton = 3;
            t = "3";
        } else if (mAppPrefs.getAppPrefs().getInt("LastContractionButtonSelected", 3) == 5) {
            selectedContractionButton = 5;
            t = "5";
        }

        // A separate if rather than else-if, but the result is the same, since a stored 6 matches
        // neither earlier test.
        if (mAppPrefs.getAppPrefs().getInt("LastContractionButtonSelected", 3) == 6) {
            selectedContractionButton = 6;
            t = "all";
        }

        mAvgDurationText = (TextView) view.findViewById(R.id.avgDurationText);
        mAvgDurationText.setTypeface(tfLight);
        mAvgDurationText.setPaintFlags(mAvgDurationText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        // The all choice uses its own label without a count; the 3 and 5 choices build a two-line
        // label with the count formatted into lastcontractiontext.
        if (t.equals("all")) {
            mAvgDurationText.setText(getResources().getString(R.string.avgDurationAllContractions));
        } else {
            // Example: with t = "5", the label is avgdurationtext1, a newline, then
            // lastcontractiontext with "5" filled into its placeholder.
            mAvgDurationText.setText(getResources().getString(R.string.avgdurationtext1)
                    + "\n"
                    + getResources().getString(R.string.lastcontractiontext, t));
        }

        mAvgDurationVal = (TextView) view.findViewById(R.id.avgDurationVal);
        mAvgDurationVal.setTypeface(tfLight);
        mAvgDurationVal.setPaintFlags(mAvgDurationVal.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mAvgIntervalText = (TextView) view.findViewById(R.id.avgintevalText);
        mAvgIntervalText.setTypeface(tfLight);
        mAvgIntervalText.setPaintFlags(mAvgIntervalText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        // The interval label follows the same rule as the duration label above, so the two always
        // name the same 3/5/all range.
        if (t.equals("all")) {
            mAvgIntervalText.setText(getResources().getString(R.string.avgDurationAllInvertals));
        } else {
            mAvgIntervalText.setText(getResources().getString(R.string.avgintervaltext1)
                    + "\n"
                    + getResources().getString(R.string.lastcontractiontext, t));
        }
        mAvgIntervalVal = (TextView) view.findViewById(R.id.avgintervalVal);
        mAvgIntervalVal.setTypeface(tfLight);
        mAvgIntervalVal.setPaintFlags(mAvgIntervalVal.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mLaborInfo = (TextView) view.findViewById(R.id.laborInfo);
        mLaborInfo.setTypeface(tfLight);
        mLaborInfo.setPaintFlags(mLaborInfo.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mLaborInfo1 = (TextView) view.findViewById(R.id.laborInfo1);
        mLaborInfo1.setTypeface(tfLight);
        mLaborInfo1.setPaintFlags(mLaborInfo1.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mLaborInfo2 = (TextView) view.findViewById(R.id.laborInfo2);
        mLaborInfo2.setTypeface(tfLight);
        mLaborInfo2.setPaintFlags(mLaborInfo2.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mLaborInfo3 = (TextView) view.findViewById(R.id.laborInfo3);
        mLaborInfo3.setTypeface(tfLight);
        mLaborInfo3.setPaintFlags(mLaborInfo3.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        // The three segment buttons each route to onClick, which stores the new choice and
        // refreshes the averages and labor text without reloading the charts.
        mList3Btn = (Button) view.findViewById(R.id.lst3);
        mList3Btn.setTypeface(tfLight);
        mList3Btn.setPaintFlags(mList3Btn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mList3Btn.setOnClickListener(this);

        mList5Btn = (Button) view.findViewById(R.id.lst5);
        mList5Btn.setTypeface(tfLight);
        mList5Btn.setPaintFlags(mList5Btn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mList5Btn.setOnClickListener(this);

        mListAllBtn = (Button) view.findViewById(R.id.allBtn);
        mListAllBtn.setTypeface(tfLight);
        mListAllBtn.setPaintFlags(mListAllBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mListAllBtn.setOnClickListener(this);

        // for the number of bars visible in upper/lower graphs
        setProgressBarVisibility();

        // set the interval and duration values
        setIntervalDurationVals();

        // initialize the vals.
        initVals();

        // Order matters here. setIntervalDurationVals must run before initVals, because initVals
        // sets each bar's max from the maxima it computes. initVals clears the average and labor
        // texts for an empty list, and initLaborInfo then writes labor text only when the average
        // interval is positive.
        initLaborInfo(selectedContractionButton);

        // Averages use the same key as the restored selection (3, 5, 6, or 0 for an unknown stored
        // value) and are formatted by calculateContractionTime before display.
        mAvgDurationVal.setText(PregnancyAppUtils.calculateContractionTime(
                mDataManager.getAverageContractionDuration(selectedContractionButton),
                getActivity()));
        mAvgIntervalVal
                .setText(PregnancyAppUtils.calculateContractionTime(
                        mDataManager.getAverageContractionInterval(selectedContractionButton),
                        getActivity()));
    }

    /**
     * Adds the bars in order 1 to 10, so list index 0 is mIntvP1 and gets the first contraction in
     * initVals.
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
     * Same ordering rule as the interval list: index i of mDurationBars is mDurP(i+1).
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
     * Shows one duration bar per contraction and one interval bar per gap between consecutive
     * contractions, each capped at the ten bars in the layout.
     */
    private void setProgressBarVisibility() {

        // interval bars: one interval less than the number of contractions
        int numRecords = 0;
        // A null list is treated like an empty one, so both switches fall into their zero case.
        if (mContractionsList != null && mContractionsList.size() > 0) {
            numRecords = mContractionsList.size();
        }

        // Interval bars show one fewer than the record count. For example, 4 contractions give 3
        // intervals, so bars 1 to 3 are VISIBLE and bars 4 to 10 are INVISIBLE.
        switch (numRecords) {
            // With no contractions or just one there is no interval to draw, so every interval bar
            // is GONE and takes no layout space.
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
                // INVISIBLE, unlike GONE, keeps each unused bar's space, so the visible bars stay
                // in their fixed slots instead of shifting along the chart.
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
            // Eleven contractions give ten intervals, which fills all ten interval bars.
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
            // Twelve or more records still show only ten bars, the first ten contractions in list
            // order.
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

        // duration bars visibility
        switch (numRecords) {
            // Only an empty history hides the duration chart; a single contraction already has a
            // duration, unlike its interval.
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
            // From here on, the number of visible duration bars equals the record count; for
            // example, 3 records show bars 1 to 3.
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
            // Eleven or more records cap the duration chart at its ten bars.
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
     * Fills the first ten interval and duration bars from the list and colours the bar for list
     * index 0 differently; for an empty, non-null list, it clears the average and labor texts
     * instead.
     */
    private void initVals() {

        // contraction list not empty.
        if (mContractionsList != null && mContractionsList.size() > 0) {

            int i = 0;
            // Caps the loop at ten because mIntervalBars and mDurationBars hold exactly ten bars;
            // a higher index would throw from get(i).
            int numRecords = 10;
            if (mContractionsList.size() < 10) {
                numRecords = mContractionsList.size();
            }

            ContractionDao contraction = null;
            VerticalProgressBar row = null;

            // interval vals
            for (i = 0; i < numRecords; i++) {
                contraction = mContractionsList.get(i);
                row = mIntervalBars.get(i);
                // Every bar gets the same max, the largest interval across the whole history, so
                // all interval bars share one scale rather than each filling its own height.
                row.setMax(maxIntervalVal);
                row.setProgress(contraction.getInterval());
                // List index 0 gets the dark drawable and the rest the light one; the same split
                // is applied to the duration bars below.
                if (i == 0) {
                    row.setProgressDrawable(getResources().getDrawable(R.drawable.round_progress_bar_blue_dark));
                } else {
                    row.setProgressDrawable(getResources().getDrawable(R.drawable.round_progress_blue_light));
                }
            }

            // duration vals
            VerticalProgressBar rowD = null;
            // The duration loop reuses i and the same record cap, so bar i always pairs with
            // contraction i in both charts.
            for (i = 0; i < numRecords; i++) {
                contraction = mContractionsList.get(i);
                rowD = mDurationBars.get(i);
                // Duration bars share maxDurationVal as their scale, in the same way as the
                // interval bars.
                rowD.setMax(maxDurationVal);
                rowD.setProgress(contraction.getDuration());
                if (i == 0) {
                    rowD.setProgressDrawable(getResources().getDrawable(R.drawable.round_progress_bar));
                } else {
                    rowD.setProgressDrawable(getResources().getDrawable(R.drawable.round_progress_bar_light));
                }
            }

        }

        // Only an empty list clears these texts; a null list leaves whatever text they held
        // before.
        if (mContractionsList != null && mContractionsList.size() == 0) {
            mAvgDurationVal.setText("");
            mAvgIntervalVal.setText("");
            mLaborInfo1.setText("");
            mLaborInfo2.setText("");
            mLaborInfo3.setText("");
        }

    }

    // method to initialize the interval and duration upper and lower limits.
    private void setIntervalDurationVals() {

        // Reset before scanning because initUI runs again after delete-all, and without this reset
        // the old maxima would survive the emptied history.
        maxIntervalVal = 1;
        maxDurationVal = 1;

        if (mContractionsList != null && mContractionsList.size() > 0) {

            // The scan covers every record, not just the ten charted ones, so a large value beyond
            // the tenth entry still sets the scale.
            for (ContractionDao contraction : mContractionsList) {

                if (contraction.getInterval() > maxIntervalVal) {
                    maxIntervalVal = contraction.getInterval();
                }

                if (contraction.getDuration() > maxDurationVal) {
                    maxDurationVal = contraction.getDuration();
                }
            }

        }

        // Integer division by 1000 happens before formatting. For example, a maximum of 185000
        // passes 185 to calculateElapsedTime, and the middle label gets 185000 / 2 = 92500, then
        // 92500 / 1000 = 92.
        mUpperLimitText.setText(PregnancyAppUtils.calculateElapsedTime(maxIntervalVal / 1000));
        // If the formatted text comes out as "00:00", for example when the maximum is still the
        // starting 1 because 1 / 1000 is 0, the top label is forced to "00:01" so the axis never
        // reads zero at its top.
        if (mUpperLimitText.getText().toString().equals("00:00")) {
            mUpperLimitText.setText("00:01");
        }
        mMiddleLimitText.setText(PregnancyAppUtils.calculateElapsedTime((maxIntervalVal / 2) / 1000));
        // The duration axis repeats the same steps: the top label is the maximum divided by 1000,
        // the middle label is half of that, and the same "00:01" floor applies.
        mUpperLimitD.setText(PregnancyAppUtils.calculateElapsedTime(maxDurationVal / 1000));
        if (mUpperLimitD.getText().toString().equals("00:00")) {
            mUpperLimitD.setText("00:01");
        }
        mMiddleLimitD.setText(PregnancyAppUtils.calculateElapsedTime((maxDurationVal / 2) / 1000));
    }

    /**
     * lastRows is the same key as the selection (3, 5 or 6). The average interval decides which of
     * three text sets is shown, and the unit preference decides the range suffix on the third
     * line.
     */
    private void initLaborInfo(int lastRows) {
        int avgInv = mDataManager.getAverageContractionInterval(lastRows);

        // Branches are tested from the highest threshold down. For example, an average of 240
        // fails the first test, passes >= 180 and gets lbinfo4 to lbinfo6.
        if (avgInv >= 300) {
            String dialationLength = "";
            // The Unit preference defaults to "LB/IN" when unset; a stored value that is neither
            // "LB/IN" nor "KG/CM" leaves the suffix empty, so only the string resource is shown.
            if (mAppPrefs.getAppPrefs().getString("Unit", "LB/IN").equals("LB/IN")) {
                dialationLength = " 0 - 1.5 \"";
            } else if (mAppPrefs.getAppPrefs().getString("Unit", "LB/IN").equals("KG/CM")) {
                dialationLength = " 0 - 3 cm";
            }
            mLaborInfo1.setText(getResources().getString(R.string.lbinfo7));
            mLaborInfo2.setText(getResources().getString(R.string.lbinfo8));
            mLaborInfo3.setText(getResources().getString(R.string.lbinfo9) + dialationLength);

        } else if (avgInv >= 180) {
            String dialationLength = "";
            if (mAppPrefs.getAppPrefs().getString("Unit", "LB/IN").equals("LB/IN")) {
                dialationLength = " 1.5 - 3 \"";
            } else if (mAppPrefs.getAppPrefs().getString("Unit", "LB/IN").equals("KG/CM")) {
                dialationLength = " 4 - 7 cm";
            }
            mLaborInfo1.setText(getResources().getString(R.string.lbinfo4));
            mLaborInfo2.setText(getResources().getString(R.string.lbinfo5));
            mLaborInfo3.setText(getResources().getString(R.string.lbinfo6) + dialationLength);

        } else if (avgInv > 0) {
            String dialationLength = "";
            if (mAppPrefs.getAppPrefs().getString("Unit", "LB/IN").equals("LB/IN")) {
                dialationLength = " 3 - 4 \"";
            } else if (mAppPrefs.getAppPrefs().getString("Unit", "LB/IN").equals("KG/CM")) {
                dialationLength = " 8 - 10 cm";
            }

            mLaborInfo1.setText(getResources().getString(R.string.lbinfo1));
            mLaborInfo2.setText(getResources().getString(R.string.lbinfo2));
            mLaborInfo3.setText(getResources().getString(R.string.lbinfo3) + dialationLength);
        }
    }

    @Override
    public void onClick(View v) {
        // Routes clicks by comparing view identity with the stored fields, so each branch depends
        // on initUI having bound that field first.
        if (v == mInfoBtn) {
            // On tablets, help opens as a popup web view hosted by the activity; otherwise, a
            // separate help screen gets the page name under the "filename" extra.
            if (LandingScreenPhoneActivity.isTablet()) {
                showHelpPopUp();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("filename", "Info_contraction_counter.html");

                Intent intent = new Intent(getActivity(), HelpViewScreen.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else if (v == mList3Btn) {

            // commit writes synchronously, so the new choice is already stored if initUI runs
            // again, for example after delete-all.
            mAppPrefs.getAppPrefs().edit().putInt("LastContractionButtonSelected", 3).commit();
            // The selected segment gets the filled drawable and white text; the other two get
            // outline drawables and the teal text colour.
            mList3Btn.setBackgroundResource(R.drawable.segment_bt_left_fill_c);
            mList5Btn.setBackgroundResource(R.drawable.segment_bt_middel_c);
            mList3Btn.setTextColor(Color.WHITE);
            mList5Btn.setTextColor(Color.parseColor("#5DCBDA"));
            mListAllBtn.setTextColor(Color.parseColor("#5DCBDA"));
            mListAllBtn.setBackgroundResource(R.drawable.segment_bt_right_c);
            mAvgDurationText.setText(getResources().getString(R.string.avgdurationtext1)
                    + "\n"
                    + getResources().getString(R.string.lastcontractiontext, "3"));
            mAvgIntervalText.setText(getResources().getString(R.string.avgintervaltext1)
                    + "\n"
                    + getResources().getString(R.string.lastcontractiontext, "3"));
            // Only the averages and labor text change for a new choice; the bar charts always show
            // the first ten records whatever the segment.
            mAvgDurationVal.setText(PregnancyAppUtils.calculateContractionTime(
                    mDataManager.getAverageContractionDuration(3), getActivity()));
            mAvgIntervalVal.setText(PregnancyAppUtils
                    .calculateContractionTime(mDataManager.getAverageContractionInterval(3),
                            getActivity()));

            initLaborInfo(3);

        } else if (v == mList5Btn) {

            mAppPrefs.getAppPrefs().edit().putInt("LastContractionButtonSelected", 5).commit();
            mList3Btn.setBackgroundResource(R.drawable.segment_bt_left_c);
            mList5Btn.setBackgroundResource(R.drawable.segment_bt_middelfill_c);
            mListAllBtn.setBackgroundResource(R.drawable.segment_bt_right_c);
            mList3Btn.setTextColor(Color.parseColor("#5DCBDA"));
            mList5Btn.setTextColor(Color.WHITE);
            mListAllBtn.setTextColor(Color.parseColor("#5DCBDA"));

            mAvgDurationText.setText(getResources().getString(R.string.avgdurationtext1)
                    + "\n"
                    + getResources().getString(R.string.lastcontractiontext, "5"));
            mAvgIntervalText.setText(getResources().getString(R.string.avgintervaltext1)
                    + "\n"
                    + getResources().getString(R.string.lastcontractiontext, "5"));
            mAvgDurationVal.setText(PregnancyAppUtils.calculateContractionTime(
                    mDataManager.getAverageContractionDuration(5), getActivity()));
            mAvgIntervalVal.setText(PregnancyAppUtils.calculateContractionTime(
                    mDataManager.getAverageContractionInterval(5), getActivity()));
            initLaborInfo(5);

        } else if (v == mListAllBtn) {

            // The all choice is stored as 6, the same number initUI checks for and the same key
            // passed to the data manager's average methods below.
            mAppPrefs.getAppPrefs().edit().putInt("LastContractionButtonSelected", 6).commit();

            mList3Btn.setBackgroundResource(R.drawable.segment_bt_left_c);
            mList5Btn.setBackgroundResource(R.drawable.segment_bt_middel_c);
            mListAllBtn.setBackgroundResource(R.drawable.segment_bt_right_fill_c);
            mList3Btn.setTextColor(Color.parseColor("#5DCBDA"));
            mList5Btn.setTextColor(Color.parseColor("#5DCBDA"));
            mListAllBtn.setTextColor(Color.WHITE);

            mAvgDurationText.setText(getResources().getString(R.string.avgDurationAllContractions));
            mAvgIntervalText.setText(getResources().getString(R.string.avgDurationAllInvertals));

            mAvgDurationVal.setText(PregnancyAppUtils.calculateContractionTime(
                    mDataManager.getAverageContractionDuration(6), getActivity()));
            mAvgIntervalVal.setText(PregnancyAppUtils.calculateContractionTime(
                    mDataManager.getAverageContractionInterval(6), getActivity()));

            initLaborInfo(6);

        } else if (v == mShareText || v == shareIcon) {

            // Sharing requires at least one recorded contraction; with an empty history, the user
            // sees the no-data alert instead of the share choices.
            if (mContractionsList.size() > 0) {
                displayDialogWithShareChoice();
            } else {
                displayNoDataDialog();
            }

        } else if (v == mTrashBtn) {
            // Deletion happens only through the confirmation dialog, never directly from this
            // click.
            deleteAllRecordedSessionsDialog();
        }

    }

    /**
     * Asks for confirmation. Yes deletes every contraction, clears the isContractionStarted
     * preference and then shows the success alert; No only dismisses.
     */
    private void deleteAllRecordedSessionsDialog() {
        AlertDialogStub.getAlertDialog(getActivity(),
                getResources().getString(R.string.alert),
                getResources().getString(R.string.deleteAllContractions),
                getResources().getString(R.string.yes),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirmation is dismissed before the success dialog is built,
                        // because both use the same AlertDialogStub calls.
                        AlertDialogStub.dismiss();
                        mDataManager.deleteAllContractions();
                        // Clears the stored started flag along with the records, so no contraction
                        // is left marked as in progress once the history is gone.
                        mAppPrefs.getAppPrefs().edit().putBoolean("isContractionStarted", false)
                                .commit();
                        deleteAllRecordedSessionsSuccessDialog();
                    }
                },
                getResources().getString(R.string.no),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialogStub.dismiss();
                    }
                }, false);
        AlertDialogStub.show();
    }

    /**
     * Shown after delete-all; its OK button reloads the history and reruns initUI, so the charts,
     * axis labels and texts reflect what the data manager now returns.
     */
    private void deleteAllRecordedSessionsSuccessDialog() {
        AlertDialogStub.getAlertDialog(getActivity(),
                getResources().getString(R.string.alert),
                getResources().getString(R.string.deletedAllContractions),
                getResources().getString(R.string.ok),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialogStub.dismiss();
                        // The list has to be re-read before initUI, because every chart step in
                        // initUI reads mContractionsList.
                        mContractionsList = mDataManager.getAllContractionsHistory();
                        initUI();
                    }
                });
        AlertDialogStub.show();
    }

    /**
     * Single-button alert used when sharing is requested with no recorded contractions; OK only
     * dismisses it.
     */
    private void displayNoDataDialog() {
        AlertDialogStub
                .getAlertDialog(getActivity(),
                        getResources().getString(R.string.alert),
                        getResources().getString(R.string.nocontractionsdata),
                        getResources().getString(R.string.ok),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AlertDialogStub.dismiss();
                            }
                        });

        AlertDialogStub.show();
    }

    /**
     * Builds a dialog whose body is a list of share options from a string array: position 0 sends
     * an email, position 1 opens the social share screen, and any other position does nothing.
     */
    private void displayDialogWithShareChoice() {
        String[] shareOptions = getResources().getStringArray(R.array.shareOptions);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_list_item_1, shareOptions);
        ListView listView = new ListView(getActivity());
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setAdapter(adapter);
        AlertDialogStub.getAlertDialog(getActivity(),
                getResources().getString(R.string.shareDialogTitle), listView,
                getResources().getString(R.string.backCancel),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialogStub.dismiss();
                    }
                });

        // The item listener is attached after the dialog is built but before show, so the first
        // tap on an option is handled.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {

                switch (position) {

                    case 0:

                        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        // The message/rfc822 type narrows the chooser toward email clients.
                        shareIntent.setType("message/rfc822");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                                getResources().getString(R.string.contractionemailtitle));

                        // The HTML body is built from the texts currently on screen, so the shared
                        // averages and labor hint match whichever 3/5/all segment is selected at
                        // that moment.
                        String s1 = getResources().getString(R.string.contractionemailmsg1) + "<br><br>";

                        String bodyContent1 = "<b>" + getResources().getString(R.string.contractionemailmsg3)
                                + "</b>" + "<br><br>";

                        String str2 = getResources().getString(R.string.contractionemailmsg4)
                                + mAvgIntervalVal.getText().toString() + "<br>";

                        String str3 = getResources().getString(R.string.contractionemailmsg5)
                                + mAvgDurationVal.getText().toString() + "<br>";

                        // The three labor lines are joined with no separator between them, in the
                        // same order the screen shows them.
                        String bodyContent2 = getResources().getString(R.string.contractionemailmsg6)
                                + mLaborInfo1
                                        .getText().toString() + mLaborInfo2.getText().toString()
                                + mLaborInfo3.getText().toString() + "<br><br>";

                        // Formats the footer resource with two opening anchor tags and their
                        // closing tags as its four arguments.
                        String str4 = "<br><br>"
                                + getResources().getString(R.string.contractionemailmsg7,
                                        "<a href=\"https://play.google.com/store/apps/details?id="
                                                + "com.hp.pregnancy.lite"
                                                + "\">",
                                        "</a>", "<a href=\"http://www.app-maker.example/\">", "</a>");

                        // Html.fromHtml turns the tags into styled text, so mail apps that read
                        // EXTRA_TEXT get formatted content rather than raw markup.
                        shareIntent.putExtra(
                                android.content.Intent.EXTRA_TEXT,
                                Html.fromHtml(s1
                                        + bodyContent1
                                        + str2
                                        + str3
                                        + bodyContent2
                                        + str4));
                        startActivity(shareIntent);
                        break;

                    case 1:
                        // The network is checked before app presence, so an offline device gets
                        // the network alert even when the app is installed.
                        if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
                            if (mfacFacebookShareUtils.isFacebookPresent()) {
                                Intent intent = new Intent();
                                intent.setClassName(getActivity(), ShareFBContractionScreen.class.getName());
                                // The share screen is started through the parent fragment with
                                // REQUEST_CODE, and the choice dialog is closed only after the
                                // launch call.
                                getParentFragment().startActivityForResult(intent, REQUEST_CODE);
                                AlertDialogStub.dismiss();
                            } else {
                                AlertDialogStub.dismiss();
                                // When the app is missing, the helper's own missing-app dialog is
                                // used, not the displayAccountMissingDialog method of this class.
                                mfacFacebookShareUtils.displayAccountMissingDialog("Facebook");
                            }

                        } else {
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();

        // Only an OK result carrying REQUEST_CODE triggers publishing; a cancelled or unrelated
        // result does nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                String mPath = null;
                try {
                    // The publisher is given a fixed file name in the external cache directory;
                    // any exception from building the path or publishing is printed and swallowed,
                    // so a failed post does not crash the screen.
                    mPath = getActivity().getExternalCacheDir() + "/PregContractionImg.jpg";
                    mfacFacebookShareUtils.publishStoryToFacebook(mPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /*
     * show help pop up for the contraction counter info.
     */
    private void showHelpPopUp() {
        ((PregnancyActivity) getActivity()).showHelpPopUp(mDataManager, topLayout,
                mInfoBtn, this);
        // Taken after the activity has shown the popup, so these fields refer to the popup's web
        // view and spinner.
        mMainWebView = ((PregnancyActivity) getActivity()).mMainWebView;
        progressDialog = ((PregnancyActivity) getActivity()).progressDialog;
        // Loads the same contraction help page that phones open through the separate help screen.
        startWebView("Info_contraction_counter.html");
    }

    /**
     * Points the host activity's shared web view at the locale-specific copy of the page, with a
     * client that keeps navigation in the view and shows a spinner while each page loads.
     */
    private void startWebView(String fileName) {

        // The page path is the locale folder followed by the file name, so each language loads its
        // own copy of the page.
        final String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale()
                + fileName;
        ((PregnancyActivity) getActivity()).mMainWebView
                .setWebViewClient(new WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view,
                            String url) {
                        // Loading the link in the same view and returning true keeps link clicks
                        // inside the popup instead of handing them to an external browser.
                        view.loadUrl(url);
                        return true;
                    }

                    // The host's progress image spins and becomes visible when each page starts
                    // loading.
                    @Override
                    public void onPageStarted(WebView view, String url,
                            Bitmap favicon) {

                        ((PregnancyActivity) getActivity()).progressDialog
                                .startAnimation(((PregnancyActivity) getActivity())
                                        .getRotateAnimation());
                        ((PregnancyActivity) getActivity()).progressDialog
                                .setVisibility(View.VISIBLE);
                    }

                    // The animation is cleared and the image hidden once the page finishes, so the
                    // spinner appears only while a load is under way.
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        ((PregnancyActivity) getActivity()).progressDialog.clearAnimation();
                        ((PregnancyActivity) getActivity()).progressDialog
                                .setVisibility(View.GONE);
                    }

                });
        ((PregnancyActivity) getActivity()).mMainWebView.getSettings().setJavaScriptEnabled(
                true);
        ((PregnancyActivity) getActivity()).mMainWebView.loadUrl(url);
    }

    /**
     * Handles taps in the host activity's help list: reads the chosen page name, clears the local
     * help references, has the activity rebuild its help view with this fragment as listener, then
     * loads the page.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // get the file name
        String fileName = ((PregnancyActivity) getActivity()).lstInfo.get(position)
                .getFileName();
        // These local references are dropped before initHelpView; startWebView reads the
        // activity's own fields, not these.
        mMainWebView = null;
        progressDialog = null;
        helpListView = null;
        lstInfo = null;
        ((PregnancyActivity) getActivity()).initHelpView(this);
        startWebView(fileName);
    }

    /**
     * Two-button alert titled from type. Install opens the store page for a package chosen from
     * type, and Cancel only dismisses.
     */
    public void displayAccountMissingDialog(final String type) {
        AlertDialogStub.getAlertDialog(getActivity(), type + " not installed",
                "Please install " + type + " from Google play.", "Install",
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        try {
                            String appName = "";
                            // Only the two type strings checked here map to a package id; any
                            // other type leaves appName empty, and the store link then carries no
                            // id.
                            if (type.equals("Facebook")) {
                                appName = "com.facebook.katana";
                            } else if (type.equals("Twitter")) {
                                appName = "com.twitter.android";
                            }
                            // Clears the static flag on LandingScreenPhoneActivity just before the
                            // store app is opened.
                            LandingScreenPhoneActivity.isDbBackupNeeded = false;
                            // The market scheme is handled by the store app; if nothing handles
                            // it, the ActivityNotFoundException is swallowed and the dialog stays
                            // open.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                    .parse("market://details?id=" + appName)));
                        } catch (ActivityNotFoundException activityNotFoundException) {
                        }
                    }
                }, "Cancel", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Cancel only dismisses; nothing is launched and no flag is changed.
                        AlertDialogStub.dismiss();
                    }
                }, false);
        AlertDialogStub.show();
    }

}
