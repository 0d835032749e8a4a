/*
 * Shows the content of one pregnancy week as a fragment. The week number from the arguments keys
 * every read from PregnancyAppDataManager: the week text, the user's note and, past week 4, a
 * weight and length record. initUI then puts these into the inflated layout. The note field writes
 * back to the database on every edit, and a photo picked from the gallery or camera comes back
 * through onActivityResult, is recompressed to JPEG bytes and saved for the same week. Sharing
 * builds Gmail compose intents with HTML bodies and JPEG files on external storage, or for
 * Facebook adds a helper fragment, waits, captures it and sends a cropped image. A five-star
 * rating dialog keeps its selection in a static counter and ends in a store page or a feedback
 * email.
 */
package com.hp.pregnancy.lite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.Week;
import com.hp.pregnancy.model.WeekNote;
import com.hp.pregnancy.model.WeightLength;
import com.hp.pregnancy.util.Base64;
import com.hp.pregnancy.util.PregnancyAppDelegate;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * All clickable rows and buttons register this fragment as their listener, and onClick tells them
 * apart by comparing the clicked view with the stored fields, so a new clickable view needs both a
 * field and a branch there. The Facebook UiLifecycleHelper is driven by hand from onCreateView,
 * onSaveInstanceState, onResume and onActivityResult.
 */
public class WeeklyInfoScreen extends Fragment implements PregnancyAppConstants, View.OnClickListener {

	/**
	 * Length and weight each appear as a number view plus a unit view, filled by splitting one
	 * stored string at its first space; mWeekLengthText and mWeekWeightText only have their
	 * visibility changed here.
	 */
	private TextView mWeekTitle1, mWeekLengthText, mWeekLengthUnitText, mWeekActualLength, mWeekWeightText,
			mWeekWeightUnitText, mWeekActualWeight;
	private TextView mTitleText2;
	private TextView mTitleText3;
	private TextView mTitleText4;
	private TextView mTitleText5;
	private TextView mDescText1;
	private TextView mDescText2;
	private TextView mDescText3;
	private TextView mDescText4;
	private TextView mDescText5;
	private TextView mDisclaimerText;
	private TextView mCopyRightText;
	/**
	 * Read from the "weekNo" argument and left at 0 if the fragment has no arguments. It keys the
	 * week, note and photo database calls, picks the baby image and decides which sections are
	 * visible.
	 */
	private int mCurrentWeekNo;
	private View mMainView;
	private ImageView mWeeklyBabyImg;
	private RelativeLayout mShareWeeklyInfo, mVisitDailyBlog, mTellAFriendLayout, mPleaseRateUsHereLayout, mShareNotesBtn, mExportDiary;
											
	private Button mAddPhoto, mClearNotesBtn;
	private TextView mTellFriendText, mRateusText;
	/**
	 * Loaded once in initDB; initUI overwrites its missing fourth and fifth sections with empty
	 * strings, and the weekly share email body is later built from this object.
	 */
	private Week mCurrentWeekInfo;
	/**
	 * Note row for this week, null when none exists. It is read once for display and re-read from
	 * the database before sharing notes, because typing saves straight to the database without
	 * updating this object.
	 */
	private WeekNote mCurrentWeekNote;
	private PregnancyAppSharedPrefs mAppPrefs;
	/**
	 * Stays null for weeks 1 to 4, since initDB loads it only for later weeks.
	 */
	private WeightLength mCurrentWeekWeightLength;
	private EditText mNotesText;
	private PregnancyAppDataManager mPregDataManager;
	/**
	 * MediaStore row created before launching the camera; the camera writes into it and
	 * onActivityResult reads the file path back from it. It is saved under "param1" so it survives
	 * recreation.
	 */
	private Uri mCapturedImageURI;
	private String fileName, picturePath;
	private String encodedImageString;
	private InputMethodManager imm;
	private Bitmap selectedBitmapImage, mCurrentViewImg;
	private DisplayImageOptions imageOptions;
	/**
	 * JPEG bytes last saved as this week's photo; set to null when the photo is removed, and that
	 * null is what gets passed to saveWeekPhoto.
	 */
	private byte[] imageArray = null;
	/**
	 * Set just before the gallery picker is launched and cleared when its result is handled; a
	 * result with request code 2 is ignored while this is false.
	 */
	private boolean imageSelectedFromHere = false;
	private ImageLoader imageLoader;
	private Typeface tfLight;
	private UiLifecycleHelper uiHelper;
	/**
	 * Number of stars selected in the rating dialog, 0 to 5. Because it is static, every instance
	 * of this fragment shares it and it keeps its value after the dialog closes; it returns to 0
	 * when the maybe-later button is pressed or when the first star is tapped while it is the sole
	 * selected star.
	 */
	private static int starWeeklyCnt = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation the MediaStore row saved in onSaveInstanceState is restored so that
		// mCapturedImageURI is non-null again. The requestCode 1 branch of onActivityResult does
		// nothing while it is null, so a camera result arriving after recreation would otherwise
		// be dropped.
		if (savedInstanceState != null) {
			fileName = "temp.jpg";
			String savedUri = savedInstanceState.getString("param1");
			if (savedUri != null) {
				mCapturedImageURI = Uri.parse(savedUri);
			}
			mPregDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
		}

	}

	/**
	 * The image loader and its options are fetched before initUI because getImageDrawable, called
	 * from there, uses them, and the week number is read before initDB because every query is
	 * keyed by it. uiHelper is created here, so onSaveInstanceState, onResume and
	 * onActivityResult, which all call it, depend on this method having run first.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		imageLoader = ((PregnancyAppDelegate) getActivity().getApplicationContext()).getImageLoader();
		imageOptions = ((PregnancyAppDelegate) getActivity().getApplicationContext()).getImageOptions();
		uiHelper = new UiLifecycleHelper(getActivity(), null);
		uiHelper.onCreate(savedInstanceState);
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());

		if (getArguments() != null) {
			mCurrentWeekNo = getArguments().getInt("weekNo");
		}

		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
		mMainView = inflater.inflate(R.layout.weekly_info_screen, container, false);

		initDB();
		initUI();
		return mMainView;
	}

	/**
	 * Weight and length are looked up by day rather than by week: week 10 asks for day 70, week 41
	 * for day 287. For week 4 and below the query is skipped, which matches initUI hiding the size
	 * rows for weeks 1 to 4.
	 */
	private void initDB() {
		mPregDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
		mCurrentWeekInfo = mPregDataManager.getWeekData(mCurrentWeekNo);
		mCurrentWeekNote = mPregDataManager.getWeekNote(mCurrentWeekNo);
		if (mCurrentWeekNo > 4) {
			mCurrentWeekWeightLength = mPregDataManager.getWeightLengthData(mCurrentWeekNo * 7);
		}

	}

	/**
	 * The captured-image URI is written only once a camera capture has been started, and onCreate
	 * reads it back under the same "param1" key; the Facebook helper writes its own state
	 * afterwards.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (mCapturedImageURI != null) {
			Log.d("In", mCapturedImageURI.toString());
			outState.putString("param1", mCapturedImageURI.toString());
		}
		uiHelper.onSaveInstanceState(outState);
	}

	/**
	 * Binds every view and fills it from the records loaded by initDB, so it must run after that
	 * method; mCurrentWeekInfo is dereferenced without a null check. Almost every text view gets
	 * the light typeface from PregnancyConfiguration plus subpixel text rendering.
	 */
	private void initUI() {

		mWeeklyBabyImg = (ImageView) mMainView.findViewById(R.id.weekly_baby_img);
		mWeekTitle1 = (TextView) mMainView.findViewById(R.id.weekTitle1);
		mWeekTitle1.setText(mCurrentWeekInfo.getTitle1());
		mWeekTitle1.setTypeface(tfLight);
		mWeekTitle1.setPaintFlags(mWeekTitle1.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		// mWeeklyBabyImg has to be found before this call because getImageDrawable displays into
		// it.
		getImageDrawable(mCurrentWeekNo);
		mWeekLengthText = (TextView) mMainView.findViewById(R.id.length);
		mWeekLengthText.setTypeface(tfLight);
		mWeekLengthText.setPaintFlags(mWeekLengthText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mWeekLengthUnitText = (TextView) mMainView.findViewById(R.id.lengthUnit);
		mWeekLengthUnitText.setTypeface(tfLight);
		mWeekLengthUnitText.setPaintFlags(mWeekLengthUnitText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mWeekActualLength = (TextView) mMainView.findViewById(R.id.actualLength);
		mWeekActualLength.setTypeface(tfLight);
		mWeekActualLength.setPaintFlags(mWeekActualLength.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mWeekWeightText = (TextView) mMainView.findViewById(R.id.weight);
		mWeekWeightText.setTypeface(tfLight);
		mWeekWeightText.setPaintFlags(mWeekWeightText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mWeekWeightUnitText = (TextView) mMainView.findViewById(R.id.weightUnit);
		mWeekWeightUnitText.setTypeface(tfLight);
		mWeekWeightUnitText.setPaintFlags(mWeekWeightUnitText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mWeekActualWeight = (TextView) mMainView.findViewById(R.id.actualWeight);
		mWeekActualWeight.setTypeface(tfLight);
		mWeekActualWeight.setPaintFlags(mWeekActualWeight.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		// Weeks 1 to 4 have no size data, so all six size views are hidden. For any other week,
		// including 0, they are shown and keep their layout text unless a weight and length record
		// was found.
		if (mCurrentWeekNo >= 1 && mCurrentWeekNo <= 4) {
			mWeekLengthText.setVisibility(View.GONE);
			mWeekLengthUnitText.setVisibility(View.GONE);
			mWeekActualLength.setVisibility(View.GONE);
			mWeekWeightText.setVisibility(View.GONE);
			mWeekWeightUnitText.setVisibility(View.GONE);
			mWeekActualWeight.setVisibility(View.GONE);
		} else {
			mWeekLengthText.setVisibility(View.VISIBLE);
			mWeekLengthUnitText.setVisibility(View.VISIBLE);
			mWeekActualLength.setVisibility(View.VISIBLE);
			mWeekWeightText.setVisibility(View.VISIBLE);
			mWeekWeightUnitText.setVisibility(View.VISIBLE);
			mWeekActualWeight.setVisibility(View.VISIBLE);

			if (mCurrentWeekWeightLength != null) {
				// The "Unit" preference defaults to "LB/IN"; a value other than "LB/IN" or "KG/CM"
				// leaves the number and unit views with their layout text.
				String lenWtunits = mAppPrefs.getAppPrefs().getString("Unit", "LB/IN");
				if (lenWtunits.equals("LB/IN")) {
					// The stored string is split at its first space, and the unit part keeps that
					// space: "3.5 in" would put "3.5" in the number view and " in" in the unit
					// view. A weight of exactly "0" has no space to split on, so it gets its own
					// branch that shows "0" with an empty unit.
					String tmp = mCurrentWeekWeightLength.getLength_us();
					mWeekLengthUnitText.setText(tmp.substring(tmp.indexOf(" "), tmp.length()));
					mWeekActualLength.setText(tmp.substring(0, tmp.indexOf(" ")));

					String tmp1 = mCurrentWeekWeightLength.getWeight_us();
					if (!tmp1.equals("0")) {
						mWeekWeightUnitText.setText(tmp1.substring(tmp1.indexOf(" "), tmp1.length()));
						mWeekActualWeight.setText(tmp1.substring(0, tmp1.indexOf(" ")));
					} else {
						mWeekWeightUnitText.setText("");
						mWeekActualWeight.setText("0");
					}
				} else if (lenWtunits.equals("KG/CM")) {
					String tmp = mCurrentWeekWeightLength.getLength_metric();
					mWeekLengthUnitText.setText(tmp.substring(tmp.indexOf(" "), tmp.length()));
					mWeekActualLength.setText(tmp.substring(0, tmp.indexOf(" ")));

					String tmp1 = mCurrentWeekWeightLength.getWeight_metric();
					if (!tmp1.equals("0")) {
						mWeekWeightUnitText.setText(tmp1.substring(tmp1.indexOf(" "), tmp1.length()));
						mWeekActualWeight.setText(tmp1.substring(0, tmp1.indexOf(" ")));
					} else {
						mWeekWeightUnitText.setText("");
						mWeekActualWeight.setText("0");
					}
				}
			}
		}

		// Only the first description goes through PregnancyAppUtils.replaceString. The Gmail share
		// body later reads this view's text rather than the raw record, so it carries the replaced
		// version.
		mDescText1 = (TextView) mMainView.findViewById(R.id.descText1);
		mDescText1.setTypeface(tfLight);
		mDescText1.setText(PregnancyAppUtils.replaceString(mCurrentWeekInfo.getText1()));
		mDescText1.setPaintFlags(mDescText1.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mTitleText2 = (TextView) mMainView.findViewById(R.id.title2);
		mTitleText2.setTypeface(tfLight);
		mTitleText2.setText(mCurrentWeekInfo.getTitle2());
		mTitleText2.setPaintFlags(mTitleText2.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mDescText2 = (TextView) mMainView.findViewById(R.id.descText2);
		mDescText2.setTypeface(tfLight);
		mDescText2.setText(mCurrentWeekInfo.getText2());
		mDescText2.setPaintFlags(mDescText2.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mTitleText3 = (TextView) mMainView.findViewById(R.id.title3);
		mTitleText3.setTypeface(tfLight);
		mTitleText3.setText(mCurrentWeekInfo.getTitle3());
		mTitleText3.setPaintFlags(mTitleText3.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mDescText3 = (TextView) mMainView.findViewById(R.id.descText3);
		mDescText3.setTypeface(tfLight);
		mDescText3.setText(mCurrentWeekInfo.getText3());
		mDescText3.setPaintFlags(mDescText3.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mTitleText4 = (TextView) mMainView.findViewById(R.id.title4);
		mTitleText4.setTypeface(tfLight);
		mTitleText4.setPaintFlags(mTitleText4.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mDescText4 = (TextView) mMainView.findViewById(R.id.descText4);
		mDescText4.setTypeface(tfLight);
		mDescText4.setPaintFlags(mDescText4.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		// The fourth section uses the literal string "NULL" as its missing marker, while the fifth
		// section below checks for a Java null. In both cases the views are hidden and the record
		// fields are blanked, so text later built from the record gets empty strings in their
		// place.
		if (!mCurrentWeekInfo.getTitle4().equals("NULL")) {
			mTitleText4.setText(mCurrentWeekInfo.getTitle4());
			mDescText4.setText(mCurrentWeekInfo.getText4());
		} else {
			mTitleText4.setVisibility(View.GONE);
			mCurrentWeekInfo.setTitle4("");
			mDescText4.setVisibility(View.GONE);
			mCurrentWeekInfo.setText4("");
		}
		mTitleText5 = (TextView) mMainView.findViewById(R.id.title5);
		mTitleText5.setTypeface(tfLight);
		mTitleText5.setPaintFlags(mTitleText5.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		if (mCurrentWeekInfo.getTitle5() != null) {
			mTitleText5.setText(mCurrentWeekInfo.getTitle5());
		} else {
			mTitleText5.setVisibility(View.GONE);
			mCurrentWeekInfo.setTitle5("");
		}
		mDescText5 = (TextView) mMainView.findViewById(R.id.descText5);
		mDescText5.setTypeface(tfLight);
		mDescText5.setPaintFlags(mDescText5.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		if (mCurrentWeekInfo.getText5() != null) {
			mDescText5.setText(mCurrentWeekInfo.getText5());
		} else {
			mDescText5.setVisibility(View.GONE);
			mCurrentWeekInfo.setText5("");
		}
		mDisclaimerText = (TextView) mMainView.findViewById(R.id.disclaimerText);
		mDisclaimerText.setTypeface(tfLight, Typeface.ITALIC);
		mDisclaimerText.setPaintFlags(mDisclaimerText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mCopyRightText = (TextView) mMainView.findViewById(R.id.copyrightText);
		mCopyRightText.setTypeface(tfLight, Typeface.ITALIC);
		mCopyRightText.setPaintFlags(mCopyRightText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mTellAFriendLayout = (RelativeLayout) mMainView.findViewById(R.id.tellAFriend);
		mTellFriendText = (TextView) mMainView.findViewById(R.id.tellAFriendTitle);
		mTellFriendText.setTypeface(tfLight);
		mTellFriendText.setPaintFlags(mTellFriendText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mTellAFriendLayout.setOnClickListener(this);

		mPleaseRateUsHereLayout = (RelativeLayout) mMainView.findViewById(R.id.pleaseRateUsHere);
		mRateusText = (TextView) mMainView.findViewById(R.id.pleaseRateUsHereTitle);
		mRateusText.setTypeface(tfLight);
		mRateusText.setPaintFlags(mRateusText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mPleaseRateUsHereLayout.setOnClickListener(this);

		// The tell-a-friend and rate rows appear only from week 42 on.
		if (mCurrentWeekNo >= 42) {
			mTellAFriendLayout.setVisibility(View.VISIBLE);
			mPleaseRateUsHereLayout.setVisibility(View.VISIBLE);
		} else {
			mTellAFriendLayout.setVisibility(View.GONE);
			mPleaseRateUsHereLayout.setVisibility(View.GONE);
		}

		mVisitDailyBlog = (RelativeLayout) mMainView.findViewById(R.id.visitDailyBlog);
		final TextView visitDailyBlogTitle = (TextView) mMainView.findViewById(R.id.visitDailyBlogTitle);
		visitDailyBlogTitle.setTypeface(tfLight);
		visitDailyBlogTitle.setPaintFlags(visitDailyBlogTitle.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mVisitDailyBlog.setOnClickListener(this);

		mShareWeeklyInfo = (RelativeLayout) mMainView.findViewById(R.id.shareweeklyinfo);
		TextView shareWeeklyInfoTitle = (TextView) mMainView.findViewById(R.id.shareweeklyInfoTitle);
		shareWeeklyInfoTitle.setTypeface(tfLight);
		shareWeeklyInfoTitle.setPaintFlags(shareWeeklyInfoTitle.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mShareWeeklyInfo.setOnClickListener(this);

		// The saved note is put into the field before the watcher is attached, so filling it does
		// not write back to the database. After that every change saves the whole text for this
		// week through saveWeekNotes, and that includes the empty text set by the clear button.
		mNotesText = (EditText) mMainView.findViewById(R.id.notesEditText);
		mNotesText.setTypeface(tfLight);
		if (mCurrentWeekNote != null) {
			mNotesText.setText(mCurrentWeekNote.getmNote() == null ? "" : mCurrentWeekNote.getmNote());
		}
		mNotesText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				mPregDataManager.saveWeekNotes(mCurrentWeekNo, s.toString());
			}

		});
		mClearNotesBtn = (Button) mMainView.findViewById(R.id.clearTxtBtn);
		mClearNotesBtn.setOnClickListener(this);
		mAddPhoto = (Button) mMainView.findViewById(R.id.addPhototBtn);
		// A stored photo replaces the add-photo button's background, and the button's icon and
		// label are removed. onActivityResult repeats these three steps after a new photo is
		// chosen, and the remove option in getThePhoto undoes them.
		if (mCurrentWeekNote != null && (mCurrentWeekNote.getmPhoto() != null)) {

			byte[] photo = mCurrentWeekNote.getmPhoto();
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inMutable = true;
			Bitmap bmp = BitmapFactory.decodeByteArray(photo, 0, photo.length);
			@SuppressWarnings("deprecation")
			BitmapDrawable img = new BitmapDrawable(getResources(), bmp);
			mAddPhoto.setBackgroundDrawable(img);
			mAddPhoto.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			mAddPhoto.setText("");
		}
		mAddPhoto.setTypeface(tfLight);
		mAddPhoto.setOnClickListener(this);

		mShareNotesBtn = (RelativeLayout) mMainView.findViewById(R.id.shareNote);
		TextView shareNotesTitle = (TextView) mMainView.findViewById(R.id.shareNotesTitle);
		shareNotesTitle.setTypeface(tfLight);
		shareNotesTitle.setPaintFlags(shareNotesTitle.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mShareNotesBtn.setOnClickListener(this);

		mExportDiary = (RelativeLayout) mMainView.findViewById(R.id.exportDiary);
		TextView exportDiaryTitle = (TextView) mMainView.findViewById(R.id.exportDiaryTitle);
		exportDiaryTitle.setTypeface(tfLight);
		exportDiaryTitle.setPaintFlags(exportDiaryTitle.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mExportDiary.setOnClickListener(this);

	}

	/**
	 * The input method manager is fetched on each click, and every branch except clearing the note
	 * hides the keyboard from the note field before acting.
	 */
	@Override
	public void onClick(View v) {
		imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (v == mVisitDailyBlog) {
			imm.hideSoftInputFromWindow(mNotesText.getApplicationWindowToken(), 0);
			PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "Baby_Weekly_info_blog");

			// Opens the blog in a ContentViewScreen pushed on the back stack. The tablet layout
			// puts it in the baby detail pane, and phones put it in the tab content area.
			ContentViewScreen contentViewFrag = new ContentViewScreen();
			Bundle bundle = new Bundle();
			bundle.putString("Heading", getActivity().getResources().getString(R.string.dailyBlogScreenTitle));
			bundle.putString("Url", "http://www.pregapp.example/blog");
			contentViewFrag.setArguments(bundle);
			FragmentTransaction fragTransaction = getActivity().getSupportFragmentManager().beginTransaction();
			if (LandingScreenPhoneActivity.isTablet(getActivity())) {
				fragTransaction.add(R.id.detailFragmentBaby, contentViewFrag);
			} else {
				fragTransaction.add(R.id.realtabcontent, contentViewFrag);
			}
			fragTransaction.addToBackStack(null);
			fragTransaction.commit();
		} else if (v == mShareWeeklyInfo) {
			
			imm.hideSoftInputFromWindow(mNotesText.getApplicationWindowToken(), 0);
			PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "Baby_Weekly_info_share");

			displayShareDialog(true);

		} else if (v == mPleaseRateUsHereLayout) {
			
			imm.hideSoftInputFromWindow(mNotesText.getApplicationWindowToken(), 0);
			toRateUsAction();

		} else if (v == mTellAFriendLayout) {
		    
			imm.hideSoftInputFromWindow(mNotesText.getApplicationWindowToken(), 0);
			
			tellAFriend();

		} else if (v == mExportDiary) {
			
			imm.hideSoftInputFromWindow(mNotesText.getApplicationWindowToken(), 0);
			doExportDiary();

		} else if (v == mShareNotesBtn) {
            imm.hideSoftInputFromWindow(mNotesText.getApplicationWindowToken(), 0);
			// The note is re-read because the text watcher saves to the database without updating
			// mCurrentWeekNote. With no row, or with a row whose note and photo are both null, an
			// alert appears instead of the share dialog; an empty but non-null note still counts
			// as content.
			mCurrentWeekNote = mPregDataManager.getWeekNote(mCurrentWeekNo);
			if (mCurrentWeekNote != null) {
				if (mCurrentWeekNote.getmNote() == null && mCurrentWeekNote.getmPhoto() == null) {
					displayAlertDialog(getResources().getString(R.string.alertDialogTitle),
							getResources().getString(R.string.noNotesMessage),
							getResources().getString(R.string.ok));
				} else {
					displayShareDialog(false);
				}
			} else {
				displayAlertDialog(getResources().getString(R.string.alertDialogTitle),
						getResources().getString(R.string.noNotesMessage), getResources()
								.getString(R.string.ok));
			}
		} else if (v == mAddPhoto) {
			imm.hideSoftInputFromWindow(mNotesText.getApplicationWindowToken(), 0);
			getThePhoto();
		} else if (v == mClearNotesBtn) {
			mNotesText.setText("");
		}
	}

	/**
	 * Builds an HTML message from two string resources plus a link to this app's Play Store page,
	 * formed from the running package name, and launches a plain-text ACTION_SEND with it. Any
	 * error, including no app to receive it, is only printed.
	 */
	private void tellAFriend() {
		try {

			String playStoreBaseUrl = "https://play.google.com/store/apps/details?id=";
			String appPackageName = getActivity().getPackageName();
			Uri emailURL = Uri.parse(playStoreBaseUrl + appPackageName);
			String msgBodyPt1 = getResources().getString(R.string.pregnancyAppTellFriendsBody1) + "<br/><br/>";
			String msgBodyPt2 = getResources().getString(R.string.pregnancyAppTellFriendsBody2);
			String mailBody = msgBodyPt1 + msgBodyPt2;
			String pregnancyURLText = "<br/><br/><a href=\"" + emailURL + "\">" + emailURL + "</a>";
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.pregnancyApplication));
			shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(mailBody + pregnancyURLText));
			// LandingScreenPhoneActivity.isDbBackupNeeded is cleared before this launch and before
			// most other launches of outside activities in this class.
			LandingScreenPhoneActivity.isDbBackupNeeded = false;
			startActivity(shareIntent);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Shows a one-button alert whose button only dismisses it.
	 */
	private void displayAlertDialog(String title, String msg, String positiveButtonText) {

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(title);
		builder.setMessage(msg);
		builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create().show();

	}

	/**
	 * Collects every week's note into one Gmail message. Each stored photo is recompressed as JPEG
	 * at quality 50 into Pregnancy/tmp/week<N>.jpg on external storage, made readable by all and
	 * attached by file URI, and each non-empty note adds an HTML block to the body. The
	 * Pregnancy/tmp directory must already exist: if opening a file fails, the catch prints the
	 * error and nothing is sent.
	 */
	@SuppressLint("SdCardPath")
	private void doExportDiary() {
		try {
			ArrayList<WeekNote> weeklyNoteDetails = mPregDataManager.getWeeklyNoteData();
			ArrayList<Uri> fileUris = new ArrayList<Uri>(0);
			StringBuilder builder = new StringBuilder();
			// A null or empty list brings up the no-notes alert. A non-empty list whose rows carry
			// neither photo nor text still sends a message, with the no-notes text as its body.
			if (weeklyNoteDetails != null && weeklyNoteDetails.size() > 0) {
				Boolean isDataPresent = false;
				for (int i = 0; i < weeklyNoteDetails.size(); i++) {
					if (weeklyNoteDetails.get(i).getmPhoto() != null) {
						isDataPresent = true;
						byte[] photo = weeklyNoteDetails.get(i).getmPhoto();
						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inMutable = true;
						options.outHeight = 400;
						options.outWidth = 400;
						Bitmap bmp = BitmapFactory.decodeByteArray(photo, 0, photo.length, options);
						OutputStream stream;
						stream = new FileOutputStream(Environment.getExternalStorageDirectory() + "/" + "Pregnancy"
								+ "/tmp" + "/week" + weeklyNoteDetails.get(i).getmWeekNo() + ".jpg");
						bmp.compress(Bitmap.CompressFormat.JPEG, 50, stream);
						File bitmapFile = new File(Environment.getExternalStorageDirectory() + "/" + "Pregnancy" + "/tmp" + "/week" + weeklyNoteDetails.get(i).getmWeekNo()
								+ ".jpg");
						bitmapFile.setReadable(true, false);
						Uri myUri = Uri.fromFile(bitmapFile);
						fileUris.add(myUri);
					}
					if (weeklyNoteDetails.get(i).getmNote() != null && weeklyNoteDetails.get(i).getmNote().length() > 0) {
						isDataPresent = true;

						// The heading goes through Html.fromHtml on its own and is joined as plain
						// text, so for week 12 the body gets the word Week12 and line breaks. The
						// note's small and break tags go on to the second Html.fromHtml call made
						// on the whole builder.
						builder.append(Html
								.fromHtml("<h3><b> Week" + weeklyNoteDetails.get(i).getmWeekNo() + "</b></h3></br>")
								+ "<br><small>" + weeklyNoteDetails.get(i).getmNote()
								+ "</small></br><br></br><br></br>");
					}
				}
				if (!isDataPresent) {
					builder.append(getResources().getString(R.string.noNotesMessage));
				}
				// The message goes straight to the Gmail compose activity, named by class, with no
				// chooser. If that app is missing, the launch throws and the outer catch prints
				// the error.
				Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
				shareIntent.setType("text/plain");
				shareIntent.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My notes");
				shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(builder.toString()));
				shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				startActivity(shareIntent);
			} else {
				AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
				dialog.setTitle(getResources().getString(R.string.alertDialogTitle)).setMessage(
						getResources().getString(R.string.noNotesMessage));

				dialog.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				dialog.create().show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Offers the options from R.array.shareOptions: item 0 sends email through Gmail and item 1
	 * goes to Facebook. isShareWeeklyInfo selects what is shared: true, from the share row, shares
	 * the week's content; false, from the share-notes row, shares the week's note.
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("SdCardPath")
	private void displayShareDialog(final boolean isShareWeeklyInfo) {
		String[] shareOptions = getResources().getStringArray(R.array.shareOptions);
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getResources().getString(R.string.shareDialogTitle)).setItems(shareOptions,
				new DialogInterface.OnClickListener() {
					@SuppressLint({ "SdCardPath"})
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
						case 0: {// GMAIL
							if (isShareWeeklyInfo) {
								try {
                                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                    shareIntent.setType("image/jpeg");
                                    shareIntent.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
                                    shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                                                         getResources().getString(R.string.shareWeeklyInfoEmailTitle) + " "
                                                         + mCurrentWeekNo);
                                    // Both bodies list title and text for sections 1 to 4 as h3
                                    // and small blocks, and the second also adds section 5.
                                    // Section 1 text is read from mDescText1, so it matches what
                                    // is on screen.
                                    if (mCurrentWeekInfo.getTitle5() == null) {
                                        shareIntent
                                                .putExtra(
                                                          Intent.EXTRA_TEXT,
                                                          Html.fromHtml(getResources().getString(R.string.mailTitle)
                                                                        + "<h3><b>" + mCurrentWeekInfo.getTitle1() + "</b></h3></br>"
                                                                        + "<small>" + mDescText1.getText()
                                                                        + "</small></br></br>" + "<h3><b>"
                                                                        + mCurrentWeekInfo.getTitle2()
                                                                        + "</b></h3></br>" + "<small>"
                                                                        + mCurrentWeekInfo.getText2()
                                                                        + "</small></br></br>" + "<h3><b>"
                                                                        + mCurrentWeekInfo.getTitle3()
                                                                        + "</b></h3></br>" + "<small>"
                                                                        + mCurrentWeekInfo.getText3()
                                                                        + "</small></br></br>" + "<h3><b>"
                                                                        + mCurrentWeekInfo.getTitle4()
                                                                        + "</b></h3></br>" + "<small>"
                                                                        + mCurrentWeekInfo.getText4()
                                                                        + "</small></br></br>"));
                                    } else {
                                        shareIntent
                                                .putExtra(
                                                          Intent.EXTRA_TEXT,
                                                          Html.fromHtml(getResources().getString(R.string.mailTitle)
                                                                        + "<h3><b>" + mCurrentWeekInfo.getTitle1() + "</b></h3></br>"
                                                                        + "<small>" + mDescText1.getText()
                                                                        + "</small></br></br>" + "<h3><b>"
                                                                        + mCurrentWeekInfo.getTitle2()
                                                                        + "</b></h3></br>" + "<small>"
                                                                        + mCurrentWeekInfo.getText2()
                                                                        + "</small></br></br>" + "<h3><b>"
                                                                        + mCurrentWeekInfo.getTitle3()
                                                                        + "</b></h3></br>" + "<small>"
                                                                        + mCurrentWeekInfo.getText3()
                                                                        + "</small></br></br>" + "<h3><b>"
                                                                        + mCurrentWeekInfo.getTitle4()
                                                                        + "</b></h3></br>" + "<small>"
                                                                        + mCurrentWeekInfo.getText4()
                                                                        + "</small></br></br>" + "<h3><b>"
                                                                        + mCurrentWeekInfo.getTitle5()
                                                                        + "</b></h3></br>" + "<small>"
                                                                        + mCurrentWeekInfo.getText5()
                                                                        + "</small></br></br>"));
                                    }
                                    // The baby picture is taken from the image view's current
                                    // drawable, which must be a BitmapDrawable. It is written at
                                    // quality 50 to the fixed file Pregnancy/tmp/week.jpg,
                                    // overwritten on each share, and attached. If the cast or the
                                    // write fails, the catch prints the error and no email is
                                    // sent.
                                    OutputStream stream;
									stream = new FileOutputStream(Environment.getExternalStorageDirectory()
											+ "/Pregnancy/tmp/week.jpg");
									((BitmapDrawable) mWeeklyBabyImg.getDrawable()).getBitmap().compress(
											Bitmap.CompressFormat.JPEG, 50, stream);
									File bitmapFile = new File(Environment.getExternalStorageDirectory()
											+ "/Pregnancy/tmp/week.jpg");
									Uri myUri = Uri.fromFile(bitmapFile);
									shareIntent.putExtra(Intent.EXTRA_STREAM, myUri);
									LandingScreenPhoneActivity.isDbBackupNeeded = false;
									startActivity(shareIntent);
								} catch (Exception e) {
									e.printStackTrace();
								}
							} else {
								try {
									Intent shareIntent = new Intent(Intent.ACTION_SEND);
									shareIntent.setType("text/plain");
									shareIntent.setClassName("com.google.android.gm",
											"com.google.android.gm.ComposeActivityGmail");
									shareIntent.putExtra(
											Intent.EXTRA_SUBJECT,
											getResources().getString(R.string.shareWeeklyNotesEmailTitle) + " "
													+ mCurrentWeekNo);
									// The note text comes from mCurrentWeekNote, which the
									// share-notes click refreshed from the database just before
									// showing this dialog. A stored photo is decoded and
									// recompressed to Pregnancy/tmp/week<N>.jpg, the same path
									// doExportDiary writes for that week.
									shareIntent.putExtra(Intent.EXTRA_TEXT, mCurrentWeekNote.getmNote());
									if (mCurrentWeekNote.getmPhoto() != null) {

										byte[] photo = mCurrentWeekNote.getmPhoto();
										BitmapFactory.Options options = new BitmapFactory.Options();
										options.inMutable = true;
										Bitmap bmp = BitmapFactory.decodeByteArray(photo, 0, photo.length, options);
										OutputStream stream;
										stream = new FileOutputStream(Environment.getExternalStorageDirectory()
												+ "/Pregnancy/tmp/week" + mCurrentWeekNote.getmWeekNo() + ".jpg");
										bmp.compress(Bitmap.CompressFormat.JPEG, 50, stream);
										File bitmapFile = new File(Environment.getExternalStorageDirectory()
												+ "/Pregnancy/tmp/week" + mCurrentWeekNote.getmWeekNo() + ".jpg");
										Uri myUri = Uri.fromFile(bitmapFile);
										shareIntent.putExtra(Intent.EXTRA_STREAM, myUri);
									}
									LandingScreenPhoneActivity.isDbBackupNeeded = false;
									startActivity(shareIntent);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
							break;
						// Facebook sharing needs the Facebook app. When it is absent,
						// getPackageInfo throws NameNotFoundException, which skips the helper
						// screen and shows the install prompt instead.
						case 1: {// FB
							PackageManager packageManager = getActivity().getApplicationContext()
									.getPackageManager();
							boolean isFacebookAppPresent = false;
							try {
								packageManager.getPackageInfo("com.facebook.katana",
										PackageManager.GET_ACTIVITIES);
								isFacebookAppPresent = true;
								if(isShareWeeklyInfo)
								showEditDialog();
								else
								showShareNoteDialog();
								
							} catch (PackageManager.NameNotFoundException exception) {
								isFacebookAppPresent = false;
							}
							if (!isFacebookAppPresent) {
								AlertDialog builder = displayAccountMissingDialog("Facebook");
								builder.show();
							}
						}
							break;
						}
					}
				});

		builder.create().show();
	}

	private void shareNoteFB() {
		try {
			boolean isFacebookAppPresent = false;
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			String msg = "";
			shareIntent.setType("image/*");
			if (mCurrentWeekNote.getmNote().length() > 0) {
				msg = getResources().getString(R.string.fbWeekNotePostWithNote, mCurrentWeekNo,
						mCurrentWeekNote.getmNote());
			} else {
				msg = getResources().getString(R.string.fbWeekNotePostWithNote, mCurrentWeekNo, "");
			}
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, msg);

			// FB app setting
			PackageManager pm = getActivity().getApplicationContext().getPackageManager();
			List<ResolveInfo> activityList = pm.queryIntentActivities(shareIntent, 0);
			for (final ResolveInfo app : activityList) {
				if ((app.activityInfo.name).contains("facebook")) {
					final ActivityInfo activity = app.activityInfo;
					final ComponentName name = new ComponentName(activity.applicationInfo.packageName,
							activity.name);
					shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
					shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
					shareIntent.setComponent(name);
					LandingScreenPhoneActivity.isDbBackupNeeded = false;
					startActivity(shareIntent);
					isFacebookAppPresent = true;
				}
			}
			if (!isFacebookAppPresent) {
				AlertDialog builder = displayAccountMissingDialog("Facebook");
				builder.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * To share Week Notes.
	 */
	private void showShareNoteDialog() {
		// The helper screen gets the week number, the note as currently typed and trimmed, and the
		// stored photo bytes when present. mCurrentWeekNote is dereferenced here, which the
		// share-notes click has already checked for null. The screen is added over the tab content
		// through the parent fragment's manager, so this fragment must be nested.
		final ShareNoteFbScreenView fb = new ShareNoteFbScreenView();
		Bundle bundle = new Bundle();

		bundle.putInt("weekno", mCurrentWeekNo);
		bundle.putString("note", mNotesText.getText().toString().trim());
		if (mCurrentWeekNote.getmPhoto() != null) {
			bundle.putByteArray("photo", mCurrentWeekNote.getmPhoto());
		}

		fb.setArguments(bundle);
		FragmentTransaction fragTransaction = getParentFragment().getFragmentManager().beginTransaction();
		fragTransaction.add(R.id.realtabcontent, fb);
		fragTransaction.addToBackStack(null);
		fragTransaction.commit();

		// showEditDialog runs the same delayed capture, publish and removal. publishStory works on
		// PregImg.jpg in external storage, so it can succeed only once that file exists.
		mMainView.postDelayed(new Runnable() {
			@Override
			public void run() {
				try {
					// The 3000 ms delay gives the added fragment time to draw before its screen is
					// captured. Capture, publish and removal all run on the main thread.
					fb.captureScreenShotAndSave();
					publishStory();
					getParentFragment().getFragmentManager().beginTransaction().remove(fb).commit();

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, 3000);

	}

	/**
	 * To share Weekly Content.
	 */
	private void showEditDialog() {
		// The helper screen receives the length and weight exactly as displayed, number and unit
		// separately, so for weeks 1 to 4 it gets whatever text those hidden views hold.
		final ShareFBScreenView fb = new ShareFBScreenView();
		Bundle bundle = new Bundle();
		bundle.putInt("weekno", mCurrentWeekNo);
		bundle.putString("len", mWeekActualLength.getText().toString());
		bundle.putString("lenUnits", mWeekLengthUnitText.getText().toString());
		bundle.putString("weight", mWeekActualWeight.getText().toString());
		bundle.putString("weightUnits", mWeekWeightUnitText.getText().toString());
		fb.setArguments(bundle);
		FragmentTransaction fragTransaction = getParentFragment().getFragmentManager().beginTransaction();
		fragTransaction.add(R.id.realtabcontent, fb);
		fragTransaction.addToBackStack(null);
		fragTransaction.commit();

		// After 3000 ms on the main thread, the helper screen is captured, publishStory sends the
		// image and the helper is removed in its own transaction. Any failure in these steps is
		// only printed.
		mMainView.postDelayed(new Runnable() {
			@Override
			public void run() {
				try {
					fb.captureScreenShotAndSave();
					publishStory();
					getParentFragment().getFragmentManager().beginTransaction().remove(fb).commit();

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, 3000);

	}

	/**
	 * Crops the top-left of the saved screenshot and writes it back over the same file as JPEG at
	 * quality 90. The region is 550 by 500 on tablets. On phones it is the screen width by that
	 * width plus 20, so a 1080-pixel-wide screen keeps a 1080 by 1100 area.
	 */
	private void publishStory() {
		try {
			Rect rect = null;

			if (LandingScreenPhoneActivity.isTablet(getActivity())) {
				rect = new Rect(0, 0, 550, 500);
			} else {
				rect = new Rect(0, 0, getResources().getDisplayMetrics().widthPixels,
						getResources().getDisplayMetrics().widthPixels + 20);
			}

			String mPath = Environment.getExternalStorageDirectory().toString() + "/" + "PregImg.jpg";
			BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(mPath, true);
			Bitmap croppedBitmap = decoder.decodeRegion(rect, null);
			decoder.recycle();
			File imageFile = new File(mPath);
			OutputStream fout = new FileOutputStream(imageFile);
			croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);
			fout.flush();
			fout.close();
			boolean isFacebookAppPresent = false;

			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("image/*");
			Uri temp = Uri.fromFile(new File(Environment.getExternalStorageDirectory().toString() + "/" + "PregImg.jpg"));
			shareIntent.putExtra(Intent.EXTRA_STREAM, temp);

			// FB app setting
			PackageManager pm = getActivity().getApplicationContext().getPackageManager();
			List<ResolveInfo> activityList = pm.queryIntentActivities(shareIntent, 0);
			for (final ResolveInfo app : activityList) {
				if ((app.activityInfo.name).contains("facebook")) {
					final ActivityInfo activity = app.activityInfo;
					final ComponentName name = new ComponentName(activity.applicationInfo.packageName,
							activity.name);
					shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
					shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
					shareIntent.setComponent(name);
					LandingScreenPhoneActivity.isDbBackupNeeded = false;
					startActivity(shareIntent);
					isFacebookAppPresent = true;
				}
			}
			if (!isFacebookAppPresent) {
				AlertDialog builder = displayAccountMissingDialog("Facebook");
				builder.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Returns the dialog without showing it, so the caller must call show. Its install button
	 * opens the store page for the Facebook or Twitter package. Any other type gives an empty
	 * package id, and a missing store app is ignored without a message.
	 */
	public AlertDialog displayAccountMissingDialog(final String type) {

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(type + " not installed");
		builder.setMessage("Please install " + type + " from Google play.");
		builder.setPositiveButton("Install", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				try {
					String appName = "";
					if (type.equals("Facebook")) {
						appName = "com.facebook.katana";
					} else if (type.equals("Twitter")) {
						appName = "com.twitter.android";
					}
					LandingScreenPhoneActivity.isDbBackupNeeded = false;
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
				} catch (android.content.ActivityNotFoundException anfe) {
				}
			}
		});
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		return builder.create();
	}

	/**
	 * This method is to get the photo.
	 */
	private void getThePhoto() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getResources().getString(R.string.chooseSource)).setItems(
				getResources().getStringArray(R.array.photoAttachOptions), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
						case 0: {// from gallery

							Intent galleryIntent = new Intent(Intent.ACTION_PICK,
									android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
							imageSelectedFromHere = true;
							galleryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							LandingScreenPhoneActivity.isDbBackupNeeded = false;
							getParentFragment().startActivityForResult(galleryIntent, 2);

						}
							break;

						case 1: {// take a picture

							// An empty MediaStore row titled temp.jpg is created first, so the
							// camera has a URI to write its full-size picture into. The same URI
							// is later queried for the file path.
							fileName = "temp.jpg";
							ContentValues values = new ContentValues();
							values.put(MediaStore.Images.Media.TITLE, fileName);
							mCapturedImageURI = getActivity().getContentResolver().insert(
									MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
							Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
							intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
							LandingScreenPhoneActivity.isDbBackupNeeded = false;
							getParentFragment().startActivityForResult(intent, 1);
						}
							break;
						// Removing restores the button's default background, camera icon and
						// label, clears the photo on the in-memory note and passes null to
						// saveWeekPhoto for this week.
						case 2:// Remove photo
							mAddPhoto.setBackgroundResource(R.drawable.rounded_btn);
							mAddPhoto.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.camera_icon, 0, 0);
							mAddPhoto.setText(getActivity().getResources().getString(R.string.addPhoto));
							imageArray = null;
							if (mCurrentWeekNote != null) {
								mCurrentWeekNote.setmPhoto(null);
							}
							if (mPregDataManager.saveWeekPhoto(mCurrentWeekNo, imageArray)) {
								System.out.println("Record inserted/updated");
							} else {
								System.out.println("Record not inserted/updated");
							}
							break;
						}
					}
				});
		builder.create().show();
	}

	@Override
	public void onResume() {
		super.onResume();
		uiHelper.onResume();

	}

	/**
	 * The Facebook helper sees every result first. Results with code 0, which is
	 * Activity.RESULT_CANCELED, are ignored. Otherwise code 1 is the camera and code 2 the
	 * gallery; both end the same way, turning the picture into JPEG bytes at quality 50, showing
	 * it on the add-photo button and saving it with saveWeekPhoto.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		uiHelper.onActivityResult(requestCode, resultCode, data, new FacebookDialog.Callback() {
			@Override
			public void onError(FacebookDialog.PendingCall pendingCall, Exception error, Bundle data) {
				Log.e("Activity", String.format("Error: %s", error.toString()));
			}

			@Override
			public void onComplete(FacebookDialog.PendingCall pendingCall, Bundle data) {
				Log.i("Activity", "Success!");
			}
		});
		if (resultCode != 0) {// if not cancelled
			// The camera path needs mCapturedImageURI, which getThePhoto sets or onCreate
			// restores. The row's DATA column gives the file path, and a bounds-only decode of the
			// stream fills options with the image size before PregnancyConfiguration.decodeFile
			// reads the file with those options.
			if (requestCode == 1 && resultCode == Activity.RESULT_OK && mCapturedImageURI != null) {
				encodedImageString = null;
				String[] filePathColumn;
				fileName = "weekPic.jpg";
				filePathColumn = new String[] { MediaStore.Images.Media.DATA };
				Cursor cursor = getActivity().getContentResolver().query(mCapturedImageURI, filePathColumn, null, null,
						null);
				cursor.moveToFirst();

				int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
				cursor.moveToFirst();
				picturePath = cursor.getString(columnIndex);
				cursor.close();

				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;

				try {
					BitmapFactory.decodeStream(
							getActivity().getContentResolver().openInputStream(mCapturedImageURI), null, options);
				} catch (FileNotFoundException fileNotFound) {
					fileNotFound.printStackTrace();
				}

				selectedBitmapImage = PregnancyConfiguration.decodeFile(picturePath, options);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				selectedBitmapImage.compress(Bitmap.CompressFormat.JPEG, 50, baos);
				imageArray = baos.toByteArray();
				encodedImageString = Base64.encode(imageArray);
				@SuppressWarnings("deprecation")
				BitmapDrawable img = new BitmapDrawable(getResources(), selectedBitmapImage);
				mAddPhoto.setBackgroundDrawable(img);
				mAddPhoto.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				mAddPhoto.setText("");
				if (mPregDataManager.saveWeekPhoto(mCurrentWeekNo, imageArray)) {
					System.out.println("Record inserted/updated");
				} else {
					System.out.println("Record not inserted/updated");
				}
			} else if (requestCode == 2 && imageSelectedFromHere && data != null) {
				// The flag is cleared first, so a later code-2 result is handled only after the
				// gallery option is chosen again.
				imageSelectedFromHere = false;
				fileName = "weekPic.jpg";
				encodedImageString = null;

				Uri selectedImage = data.getData();
				if (selectedImage != null) {

					String[] filePathColumn = { MediaStore.Images.Media.DATA };
					Cursor cursor = getActivity().getContentResolver().query(selectedImage, filePathColumn, null, null,
							null);

					cursor.moveToFirst();
					int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
					// A picked image with no DATA column makes this method return without saving,
					// leaving the button and the stored photo unchanged.
					if (columnIndex == -1) {
						cursor.close();
						return;
					}
					picturePath = cursor.getString(columnIndex);
					cursor.close();

					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inJustDecodeBounds = true;

					try {
						BitmapFactory.decodeStream(
								getActivity().getContentResolver().openInputStream(data.getData()), null, options);
					} catch (FileNotFoundException fileNotFound) {
						fileNotFound.printStackTrace();
					}

					selectedBitmapImage = PregnancyConfiguration.decodeFile(picturePath, options);

					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					selectedBitmapImage.compress(Bitmap.CompressFormat.JPEG, 50, baos);
					imageArray = baos.toByteArray();
					

					encodedImageString = Base64.encode(imageArray);

					@SuppressWarnings("deprecation")
					BitmapDrawable img = new BitmapDrawable(getResources(), selectedBitmapImage);
					mAddPhoto.setBackgroundDrawable(img);
					mAddPhoto.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
					mAddPhoto.setText("");
					if (mPregDataManager.saveWeekPhoto(mCurrentWeekNo, imageArray)) {
						System.out.println("Record inserted/updated");
					} else {
						System.out.println("Record not inserted/updated");
					}
				}
			}
		}

	}

	private void getImageDrawable(int weekNo) {
		switch (weekNo) {
		case 1:
			imageLoader.displayImage("drawable://2130838062", mWeeklyBabyImg, imageOptions);

			break;
		case 2:
			imageLoader.displayImage("drawable://2130838095", mWeeklyBabyImg, imageOptions);

			break;
		case 3:
			imageLoader.displayImage("drawable://2130838128", mWeeklyBabyImg, imageOptions);

			break;
		case 4:
			imageLoader.displayImage("drawable://2130838161", mWeeklyBabyImg, imageOptions);

			break;
		case 5:
			imageLoader.displayImage("drawable://2130838167", mWeeklyBabyImg, imageOptions);

			break;
		case 6:
			imageLoader.displayImage("drawable://2130838170", mWeeklyBabyImg, imageOptions);

			break;
		case 7:
			imageLoader.displayImage("drawable://2130838173", mWeeklyBabyImg, imageOptions);

			break;
		case 8:
			imageLoader.displayImage("drawable://2130838176", mWeeklyBabyImg, imageOptions);

			break;
		case 9:
			imageLoader.displayImage("drawable://2130838179", mWeeklyBabyImg, imageOptions);

			break;
		case 10:
			imageLoader.displayImage("drawable://2130838063", mWeeklyBabyImg, imageOptions);

			break;
		case 11:
			imageLoader.displayImage("drawable://2130838066", mWeeklyBabyImg, imageOptions);

			break;
		case 12:
			imageLoader.displayImage("drawable://2130838069", mWeeklyBabyImg, imageOptions);
			break;
		case 13:
			imageLoader.displayImage("drawable://2130838072", mWeeklyBabyImg, imageOptions);

			break;
		case 14:
			imageLoader.displayImage("drawable://2130838075", mWeeklyBabyImg, imageOptions);

			break;
		case 15:
			imageLoader.displayImage("drawable://2130838078", mWeeklyBabyImg, imageOptions);

			break;
		case 16:
			imageLoader.displayImage("drawable://2130838081", mWeeklyBabyImg, imageOptions);

			break;
		case 17:
			imageLoader.displayImage("drawable://2130838084", mWeeklyBabyImg, imageOptions);

			break;
		case 18:
			imageLoader.displayImage("drawable://2130838087", mWeeklyBabyImg, imageOptions);

			break;
		case 19:
			imageLoader.displayImage("drawable://2130838090", mWeeklyBabyImg, imageOptions);

			break;
		case 20:
			imageLoader.displayImage("drawable://2130838096", mWeeklyBabyImg, imageOptions);

			break;
		case 21:
			imageLoader.displayImage("drawable://2130838099", mWeeklyBabyImg, imageOptions);

			break;
		case 22:
			imageLoader.displayImage("drawable://2130838102", mWeeklyBabyImg, imageOptions);

			break;
		case 23:
			imageLoader.displayImage("drawable://2130838105", mWeeklyBabyImg, imageOptions);

			break;
		case 24:
			imageLoader.displayImage("drawable://2130838108", mWeeklyBabyImg, imageOptions);

			break;
		case 25:
			imageLoader.displayImage("drawable://2130838111", mWeeklyBabyImg, imageOptions);

			break;
		case 26:
			imageLoader.displayImage("drawable://2130838114", mWeeklyBabyImg, imageOptions);

			break;
		case 27:
			imageLoader.displayImage("drawable://2130838117", mWeeklyBabyImg, imageOptions);

			break;
		case 28:
			imageLoader.displayImage("drawable://2130838120", mWeeklyBabyImg, imageOptions);

			break;
		case 29:
			imageLoader.displayImage("drawable://2130838123", mWeeklyBabyImg, imageOptions);

			break;
		case 30:
			imageLoader.displayImage("drawable://2130838129", mWeeklyBabyImg, imageOptions);

			break;
		case 31:
			imageLoader.displayImage("drawable://2130838132", mWeeklyBabyImg, imageOptions);

			break;
		case 32:
			imageLoader.displayImage("drawable://2130838135", mWeeklyBabyImg, imageOptions);

			break;
		case 33:
			imageLoader.displayImage("drawable://2130838138", mWeeklyBabyImg, imageOptions);

			break;
		case 34:
			imageLoader.displayImage("drawable://2130838141", mWeeklyBabyImg, imageOptions);

			break;
		case 35:
			imageLoader.displayImage("drawable://2130838144", mWeeklyBabyImg, imageOptions);

			break;
		case 36:
			imageLoader.displayImage("drawable://2130838147", mWeeklyBabyImg, imageOptions);
			break;
		case 37:
			imageLoader.displayImage("drawable://2130838150", mWeeklyBabyImg, imageOptions);
			break;
		case 38:
			imageLoader.displayImage("drawable://2130838153", mWeeklyBabyImg, imageOptions);
			break;
		case 39:
			imageLoader.displayImage("drawable://2130838156", mWeeklyBabyImg, imageOptions);
			break;
		case 40:
			imageLoader.displayImage("drawable://2130838162", mWeeklyBabyImg, imageOptions);
			break;
		default:
			imageLoader.displayImage("drawable://2130838162", mWeeklyBabyImg, imageOptions);

			break;
		}

	}

	/**
	 * Decodes a resource in two passes. The first, with inJustDecodeBounds, reads only the size
	 * into options; PregnancyConfiguration.calculateInSampleSize turns that size and the requested
	 * size into a sample size; the second pass decodes at the reduced size. The result is also
	 * kept in mCurrentViewImg.
	 */
	public Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {

		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(res, resId, options);

		// Calculate inSampleSize
		options.inSampleSize = PregnancyConfiguration.calculateInSampleSize(options, reqWidth, reqHeight);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		mCurrentViewImg = BitmapFactory.decodeResource(res, resId, options);

		return mCurrentViewImg;
	}

	
	/**
	 * Shows a full-screen, non-cancellable rating dialog on a transparent background, so it closes
	 * only through the rate button with a selection or through the maybe-later button. The five
	 * stars share starWeeklyCnt, and each star handler either steps the count down or sets it and
	 * repaints all five stars.
	 */
	private void toRateUsAction() {
		
		PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Settings_rate us");
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(), "Rate Us");
		
		final Dialog dialog = new Dialog(getActivity());
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View dialogLayout = inflater.inflate(R.layout.rate_us_here_layout, null);
		dialog.setContentView(dialogLayout);
		dialog.setCancelable(false);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		TextView question = (TextView) dialog.findViewById(R.id.questionText);
		question.setTypeface(tfLight);
		question.setPaintFlags(question.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		TextView requestText = (TextView) dialog.findViewById(R.id.requestText);
		requestText.setTypeface(tfLight);
		requestText.setPaintFlags(requestText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		TextView thankUText = (TextView) dialog.findViewById(R.id.thankuText);
		thankUText.setTypeface(tfLight);
		thankUText.setPaintFlags(thankUText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		final ImageView starOne = (ImageView) dialog.findViewById(R.id.firstStar);

		final ImageView starTwo = (ImageView) dialog.findViewById(R.id.secondStar);

		final ImageView starThree = (ImageView) dialog.findViewById(R.id.thirdStar);
		final ImageView starFour = (ImageView) dialog.findViewById(R.id.fourthStar);
		final ImageView starFive = (ImageView) dialog.findViewById(R.id.fifthStar);

		Button rateBtn = (Button) dialog.findViewById(R.id.rateBtn);
		rateBtn.setTypeface(tfLight);
		rateBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				doRatingAction(dialog);
			}
		});

		// Tapping the star that matches the current count lowers the count by one and turns only
		// that star black. Tapping any other star sets the count to that star's position and
		// repaints the whole row. With three stars pink, tapping the third leaves two pink, while
		// tapping the fifth makes all five pink.
		starOne.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				if (starWeeklyCnt == 1) {
					chnageStarStatus(0);
					starOne.setImageResource(R.drawable.black_star);
				} else {
					chnageStarStatus(1);
					starOne.setImageResource(R.drawable.pink_star);
					starTwo.setImageResource(R.drawable.black_star);
					starThree.setImageResource(R.drawable.black_star);
					starFour.setImageResource(R.drawable.black_star);
					starFive.setImageResource(R.drawable.black_star);
				}
			}
		});
		starTwo.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				if (starWeeklyCnt == 2) {
					chnageStarStatus(1);
					starTwo.setImageResource(R.drawable.black_star);
				} else {
					chnageStarStatus(2);
					starOne.setImageResource(R.drawable.pink_star);
					starTwo.setImageResource(R.drawable.pink_star);
					starThree.setImageResource(R.drawable.black_star);
					starFour.setImageResource(R.drawable.black_star);
					starFive.setImageResource(R.drawable.black_star);
				}
			}
		});
		starThree.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				if (starWeeklyCnt == 3) {
					chnageStarStatus(2);
					starThree.setImageResource(R.drawable.black_star);
				} else {
					chnageStarStatus(3);
					starOne.setImageResource(R.drawable.pink_star);
					starTwo.setImageResource(R.drawable.pink_star);
					starThree.setImageResource(R.drawable.pink_star);
					starFour.setImageResource(R.drawable.black_star);
					starFive.setImageResource(R.drawable.black_star);
				}
			}
		});
		starFour.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				if (starWeeklyCnt == 4) {
					chnageStarStatus(3);
					starFour.setImageResource(R.drawable.black_star);
				} else {
					chnageStarStatus(4);
					starOne.setImageResource(R.drawable.pink_star);
					starTwo.setImageResource(R.drawable.pink_star);
					starThree.setImageResource(R.drawable.pink_star);
					starFour.setImageResource(R.drawable.pink_star);
					starFive.setImageResource(R.drawable.black_star);
				}
			}
		});
		starFive.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				if (starWeeklyCnt == 5) {
					chnageStarStatus(4);
					starFive.setImageResource(R.drawable.black_star);
				} else {
					chnageStarStatus(5);
					starOne.setImageResource(R.drawable.pink_star);
					starTwo.setImageResource(R.drawable.pink_star);
					starThree.setImageResource(R.drawable.pink_star);
					starFour.setImageResource(R.drawable.pink_star);
					starFive.setImageResource(R.drawable.pink_star);
				}
			}
		});

		// Resets the shared count to 0 before closing, so the next dialog starts with no stars
		// counted.
		Button mayBeLaterBtn = (Button) dialog.findViewById(R.id.mayBeLaterBtn);
		mayBeLaterBtn.setTypeface(tfLight);
		mayBeLaterBtn.setPaintFlags(mayBeLaterBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mayBeLaterBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				starWeeklyCnt = 0;
				dialog.dismiss();
			}
		});

		dialog.show();
	}

	private void chnageStarStatus(int cnt) {
		starWeeklyCnt = cnt;
	}

	/**
	 * With no stars selected, an alert asks for a selection and the rating dialog stays open. Four
	 * or five stars open the app's store page, falling back to the web page when no market app
	 * handles the first intent. One to three stars open a feedback email instead. The count is
	 * left as it is on this path.
	 */
	private void doRatingAction(Dialog dialog) {
		if (starWeeklyCnt == 0) {
			AlertDialog.Builder aBuilder = new AlertDialog.Builder(getActivity());
			aBuilder.setTitle(getActivity().getResources().getString(R.string.alert));
			aBuilder.setMessage(getActivity().getResources().getString(R.string.pleaseSelectOneStar));
			aBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			aBuilder.create().show();
		} else {
			dialog.dismiss();
			if (starWeeklyCnt > 3) {
				String appPackageName = getActivity().getPackageName();
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
				} catch (android.content.ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
							+ appPackageName)));
				}

			} else {
				startEmailSendActivity();
			}
		}
	}

	/**
	 * Opens a Gmail compose screen addressed to the support address, with the feedback text
	 * followed by device details: OS release, manufacturer, model, package name and version name.
	 * Without Gmail the launch fails and a short toast says no email client is installed.
	 */
	@SuppressWarnings("deprecation")
	private void startEmailSendActivity() {

		String[] recipientList = { "support@pregapp.example" };

		try {

			String manufacturer = Build.MANUFACTURER;
			String model = android.os.Build.MODEL;
			// version stays null if the package lookup fails, and the body then reads "Version:
			// null".
			String version = null;
			try {
				version = getActivity().getPackageManager()
						.getPackageInfo(getActivity().getPackageName(), 0).versionName;
			} catch (Exception e) {

			}
			String capitalizeManufacturer = "";
			if (manufacturer != null) {

				// The manufacturer is recased to an initial capital with a trailing space, so a
				// value such as "xYZ" becomes "Xyz ".
				capitalizeManufacturer = String.valueOf(manufacturer.substring(0, 1).toUpperCase())
						+ String.valueOf(manufacturer.substring(1, manufacturer.length()).toLowerCase()) + " ";
			}

			String mailBody = "\n---" + " " + "\nOS: " + android.os.Build.VERSION.RELEASE + "\n" + "Device: "
					+ capitalizeManufacturer + model + " " + "\n" + "App: " + getActivity().getPackageName()
					+ "\nVersion: " + version;
			Intent emailIntent = new Intent(Intent.ACTION_VIEW);
			emailIntent.setType("text/plain");
			emailIntent.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipientList);
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.rateUsMailHeading));
			emailIntent.putExtra(Intent.EXTRA_TEXT,
					getResources().getString(R.string.rateUsMailBody) + "\n\n\n\n" + mailBody);
			LandingScreenPhoneActivity.isDbBackupNeeded = false;

			startActivity(emailIntent);

		} catch (ActivityNotFoundException e) {

			Toast.makeText(getActivity(), "No Email client is installed on the device", Toast.LENGTH_SHORT).show();
		}
	}
}
