/*
 * A settings screen where the user edits their profile: first and last name, relation to the baby,
 * baby gender, completed or current week display, and photo. It also links to the due date screen
 * and a help page. On creation, values load either from shared preferences (login type 4) or from
 * the current Parse user, and stored English keys are shown as localized labels. Picker dialogs
 * and photo selection change only the on-screen labels and the photo fields and flags. Save maps
 * the labels back to keys and writes them to preferences or, for other login types, to the Parse
 * user, uploading a new photo first.
 */
package com.hp.pregnancy.lite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.customviews.RoundedImageView;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.util.Base64;
import com.hp.pregnancy.util.PregnancyAppDelegate;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.parse.ParseACL;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseUser;
import com.parse.ProgressCallback;
import com.parse.SaveCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.List;

public class PregnancySettingsScreen extends Activity implements
		View.OnClickListener, PregnancyAppConstants {

	private RoundedImageView mUserPhoto;
	private Button mCancelBtn, mSaveBtn, mInfoBtn;
	private TextView mHeadingText;
	private TextView mFnameText, mLnameText, mRelationTxt, mYouAre,
			mBabyGender, mDueDate, mShowWeek, mBabygenderTxt, mDueDateTxt,
			mShowWeekTxt;
	private PregnancyAppSharedPrefs mAppPrefs;
	private EditText mFNameEditText, mLNameEditText;
	/**
	 * Holds the "isDueDate" preference read in onResume; only the exact value "Yes" makes the due
	 * date label show a date.
	 */
	private String isDueDate;
	private RelativeLayout mRelationLayout, mBabyGenderLayout, mDueDateLayout,
			mShowWeekLayout;


	private InputMethodManager imm;
	private PregnancyAppDataManager mPregnancyAppDataManager;

	/**
	 * MediaStore row the camera app writes its picture into. It is replaced each time the camera
	 * option is chosen and restored from the "param1" key after the activity is recreated.
	 */
	private Uri mCapturedImageURI;
	/**
	 * File path of the chosen picture, or "" after the remove option. For the local login type it
	 * is stored as "Picture Url" on Save when the picture changed or was removed.
	 */
	private String picturePath;
	private Bitmap selectedBitmapImage;
	/**
	 * JPEG bytes at quality 60 of the last picked or captured picture; uploaded as a ParseFile on
	 * Save when isPicChanged is true.
	 */
	private byte[] imageArray;
	/**
	 * Base64 text of imageArray, reset to null and then refilled on each picture result.
	 */
	private String encodedImageString;
	private String fileName;
	/**
	 * Photo state for Save: a camera or gallery result sets changed and clears removed, and the
	 * remove option does the reverse, so at most one is true. Both start false in initUI.
	 */
	private Boolean isPicChanged, isPicRemoved;

	/**
	 * Loader and display options come from the application object; they are used only to show a
	 * picture URL stored on the Parse user.
	 */
	private ImageLoader imageLoader = null;
	private DisplayImageOptions imageOptions;

	/**
	 * Elapsed-realtime stamp of the last accepted click, used by onClick to drop rapid repeat
	 * taps.
	 */
	private long mLastClickTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pregnancy_settings_screen);

		// A MediaStore row is created up front, so mCapturedImageURI is non-null even before the
		// camera option is used.
		fileName = "temp.jpg";
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.TITLE, fileName);
		mCapturedImageURI = getContentResolver().insert(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		// After recreation (for example a rotation while the camera app is open), the URI saved in
		// onSaveInstanceState replaces the fresh row. onActivityResult then reads the row the
		// camera actually wrote to.
		if (savedInstanceState != null && savedInstanceState.getString("param1") != null) {
			mCapturedImageURI = Uri.parse(savedInstanceState.getString("param1"));
		}

		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(this);// getting
																	// the app
																	// shared
																	// preferences
																	// reference
																	// pointer

		PregnancyAppUtils.logScreenNameToGoogleAnalytics(this,
				"More Pregnancy Settings Screen");

		// Keeps the keyboard closed on entry even though the name fields are editable.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		initDB();

		initUI();

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Resetting to 0 makes the first click after returning from another screen always pass the
		// debounce check in onClick.
		mLastClickTime = 0;

		// Re-read on every resume because DueDateSettingScreen, launched from this screen, can
		// change the due date. If "DueDate" is missing, the current time in seconds (as a string)
		// is used as its default.
		isDueDate = mAppPrefs.getAppPrefs().getString("isDueDate", "");

		if (isDueDate.equals("Yes")) {
			String currentTime = System.currentTimeMillis() / 1000 + "";

			mDueDateTxt
					.setText(PregnancyAppUtils
							.getFormattedDueDate(PregnancyAppUtils
									.myDueDate(mAppPrefs.getAppPrefs()
											.getString("DueDate",
													currentTime))));
		} else {
			mDueDateTxt.setText("");
		}
	}

	private void initDB() {
		// DB should be inited first
		mPregnancyAppDataManager = PregnancyAppDataManager
				.getSingleInstance(this);
	}

	/**
	 * Looks up every view, gives labels the light Helvetica typeface with subpixel text, and
	 * registers this activity as the click listener for the photo, the three buttons and the four
	 * setting rows. It then fills in the stored values.
	 */
	private void initUI() {
		PregnancyAppUtils.logEventToGoogleAnalytics(this,"More_Settings_Pregnancy_settings");
		imageLoader = ((PregnancyAppDelegate) getApplicationContext())
				.getImageLoader();
		imageOptions = ((PregnancyAppDelegate) getApplicationContext())
				.getImageOptions();

		Typeface tfLight = PregnancyConfiguration.getHelviticaLight(this);

		mHeadingText = (TextView) findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mFnameText = (TextView) findViewById(R.id.fName);
		mFnameText.setTypeface(tfLight);
		mFnameText.setPaintFlags(mFnameText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mLnameText = (TextView) findViewById(R.id.lName);
		mLnameText.setTypeface(tfLight);
		mLnameText.setPaintFlags(mLnameText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mYouAre = (TextView) findViewById(R.id.youAre);
		mYouAre.setTypeface(tfLight);
		mYouAre.setPaintFlags(mYouAre.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mBabyGender = (TextView) findViewById(R.id.babyGender);
		mBabyGender.setTypeface(tfLight);
		mBabyGender.setPaintFlags(mBabyGender.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mDueDate = (TextView) findViewById(R.id.dueDate);
		mDueDate.setTypeface(tfLight);
		mDueDate.setPaintFlags(mDueDate.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mShowWeek = (TextView) findViewById(R.id.showWeek);
		mShowWeek.setTypeface(tfLight);
		mShowWeek.setPaintFlags(mShowWeek.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mUserPhoto = (RoundedImageView) findViewById(R.id.userImage);
		// Placeholder is shown first; getUserDetails replaces it only when a picture file or URL
		// is found.
		mUserPhoto.setImageDrawable(getResources().getDrawable(R.drawable.profile_placeholder));
		mUserPhoto.setOnClickListener(this);

		mCancelBtn = (Button) findViewById(R.id.cancelBtn);
		mCancelBtn.setOnClickListener(this);
		mCancelBtn.setTypeface(tfLight);
		mCancelBtn.setPaintFlags(mCancelBtn.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mSaveBtn = (Button) findViewById(R.id.saveBtn);
		mSaveBtn.setOnClickListener(this);
		mSaveBtn.setTypeface(tfLight);
		mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mInfoBtn = (Button) findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);

		mFNameEditText = (EditText) findViewById(R.id.fNameEditText);
		mFNameEditText.setTypeface(tfLight);
		mFNameEditText.setPaintFlags(mFNameEditText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mLNameEditText = (EditText) findViewById(R.id.lNameEditText);
		mLNameEditText.setTypeface(tfLight);
		mLNameEditText.setPaintFlags(mLNameEditText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mRelationTxt = (TextView) findViewById(R.id.relation);
		mRelationTxt.setTypeface(tfLight);
		mRelationTxt.setPaintFlags(mRelationTxt.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mBabygenderTxt = (TextView) findViewById(R.id.babyGenderTxt);
		mBabygenderTxt.setTypeface(tfLight);
		mBabygenderTxt.setPaintFlags(mBabygenderTxt.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mDueDateTxt = (TextView) findViewById(R.id.dueDateTxt);
		mDueDateTxt.setTypeface(tfLight);
		mDueDateTxt.setPaintFlags(mDueDateTxt.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mShowWeekTxt = (TextView) findViewById(R.id.showWeekTxt);
		mShowWeekTxt.setTypeface(tfLight);
		mShowWeekTxt.setPaintFlags(mShowWeekTxt.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mRelationLayout = (RelativeLayout) findViewById(R.id.fourthSettingsLayout);
		mRelationLayout.setOnClickListener(this);

		mBabyGenderLayout = (RelativeLayout) findViewById(R.id.fifthSettingsLayout);
		mBabyGenderLayout.setOnClickListener(this);

		mDueDateLayout = (RelativeLayout) findViewById(R.id.sixthSettingsLayout);
		mDueDateLayout.setOnClickListener(this);
		
		mShowWeekLayout = (RelativeLayout) findViewById(R.id.seventhSettingsLayout);
		mShowWeekLayout.setOnClickListener(this);

		// The flags are boxed Booleans compared in onClick, so they are set here before any click
		// can arrive.
		isPicChanged = false;
		isPicRemoved = false;

		getUserDetails();
	}

	/**
	 * Fills the labels, name fields and photo from the stored profile. Relation and gender keys
	 * become localized strings, and any unrecognised key falls back to a default label.
	 */
	private void getUserDetails() {

		String strWeek;

		// A missing "Show week" counts as Completed; any value other than Completed (ignoring
		// case) shows the "current" label.
		if (mAppPrefs.getAppPrefs().getString("Show week", "Completed")
				.equalsIgnoreCase("Completed"))
			strWeek = getResources().getString(R.string.completed);
		else
			strWeek = getResources().getString(R.string.current);
		mShowWeekTxt.setText(strWeek);

		// Login type 4 - profile kept in local preferences
		if (mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4) {
			// LoginType defaults to 4, so a missing preference is treated as a locally stored
			// profile.
			String strRelation = mAppPrefs.getAppPrefs().getString(
					"Relation with baby", "");
			// An empty or unknown relation shows the Mother label; the stored key Sibling is shown
			// with the reluncleoraunt string.
			if (strRelation.equalsIgnoreCase("Father"))
				strRelation = getResources().getString(R.string.relfather);
			else if (strRelation.equalsIgnoreCase("Grandparent"))
				strRelation = getResources().getString(R.string.relgrandparent);
			else if (strRelation.equalsIgnoreCase("Sibling"))
				strRelation = getResources().getString(R.string.reluncleoraunt);
			else if (strRelation.equalsIgnoreCase("Partner"))
				strRelation = getResources().getString(R.string.relpartner);
			else if (strRelation.equalsIgnoreCase("Friend"))
				strRelation = getResources().getString(R.string.relfriend);
			else
				strRelation = getResources().getString(R.string.relMother);
			mRelationTxt.setText(strRelation);

			String strGender = mAppPrefs.getAppPrefs().getString(
					"Gender of baby", "");
			// Besides the English keys, the twins branch also accepts the localized twins label as
			// stored text. Any value matching none of the branches, including "", is shown as boy.
			if (strGender.equalsIgnoreCase("Twin")
					|| strGender.equalsIgnoreCase(getResources().getString(
							R.string.babygendertwins)))
				strGender = getResources().getString(R.string.babygendertwins);
			else if (strGender.equalsIgnoreCase("girl")
					|| strGender.equalsIgnoreCase("Girl"))
				strGender = getResources().getString(R.string.babygendergirl);
			else if (strGender.equalsIgnoreCase("Unknown"))
				strGender = getResources().getString(R.string.babygenderunknown);
			else
				strGender = getResources().getString(R.string.babygenderboy);
			mBabygenderTxt.setText(strGender);

			// Empty names leave the edit texts as they are in the layout.
			String fName = mAppPrefs.getAppPrefs().getString("First Name", "");
			if (fName.length() > 0)
				mFNameEditText.setText(fName);

			String lName = mAppPrefs.getAppPrefs().getString("Last Name", "");
			if (lName.length() > 0)
				mLNameEditText.setText(lName);

			// Loads the local picture only if the stored path names an existing file; otherwise
			// the placeholder from initUI stays.
			String picPath = mAppPrefs.getAppPrefs().getString("Picture Url",
					"");
			if (picPath.length() > 0) {
				File imgFile = new File(picPath);
				if (imgFile.exists()) {
					// First pass decodes only the image bounds into o;
					// PregnancyConfiguration.decodeFile then decodes the file using those filled
					// options.
					BitmapFactory.Options o = new BitmapFactory.Options();
					o.inJustDecodeBounds = true;
					try {

						BitmapFactory.decodeStream(getContentResolver()
								.openInputStream(Uri.fromFile(imgFile)), null,
								o);

					} catch (FileNotFoundException e) {

						e.printStackTrace();
					}
					selectedBitmapImage = PregnancyConfiguration.decodeFile(
							picPath, o);
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					selectedBitmapImage.compress(Bitmap.CompressFormat.JPEG, 60,
							baos);
					mUserPhoto.setImageBitmap(selectedBitmapImage);
				}
			} else
			{
				mUserPhoto.setImageDrawable(getResources().getDrawable(R.drawable.profile_placeholder));
			}

		}
		/*
		 * Other login types read the profile from the Parse user
		 */
		else {
			// With no current Parse user, the fields keep their layout defaults and the
			// placeholder photo.
			ParseUser currentUser = ParseUser.getCurrentUser();
			if (currentUser != null) {
				// A null Parse field falls back to the value kept in preferences, so a user
				// without a saved relation still shows a label.
				String strRelation = currentUser.getString("relationship");
				if (strRelation == null)
					strRelation = mAppPrefs.getAppPrefs().getString(
							"Relation with baby", "");
				if (strRelation.equalsIgnoreCase("Father"))
					strRelation = getResources().getString(R.string.relfather);
				else if (strRelation.equalsIgnoreCase("Grandparent"))
					strRelation = getResources().getString(
							R.string.relgrandparent);
				else if (strRelation.equalsIgnoreCase("Sibling"))
					strRelation = getResources().getString(
							R.string.reluncleoraunt);
				else if (strRelation.equalsIgnoreCase("Partner"))
					strRelation = getResources().getString(R.string.relpartner);
				else if (strRelation.equalsIgnoreCase("Friend"))
					strRelation = getResources().getString(R.string.relfriend);
				else
					strRelation = getResources().getString(R.string.relMother);
				mRelationTxt.setText(strRelation);
				String strGender = currentUser.getString("gender");
				if (strGender == null)
					strGender = mAppPrefs.getAppPrefs().getString(
							"Gender of baby", "");
				// Unlike the local branch, only the English keys are matched here; anything else,
				// including a null from both sources turned into "", shows boy.
				if (strGender.equalsIgnoreCase("Twin"))
					strGender = getResources().getString(
							R.string.babygendertwins);
				else if (strGender.equalsIgnoreCase("girl"))
					strGender = getResources().getString(
							R.string.babygendergirl);
				else if (strGender.equalsIgnoreCase("Unknown"))
					strGender = getResources().getString(
							R.string.babygenderunknown);
				else
					strGender = getResources().getString(
							R.string.babygenderboy);
				mBabygenderTxt.setText(strGender);
				mFNameEditText.setText(currentUser.getString("firstName"));
				mLNameEditText.setText(currentUser.getString("lastName"));
				// The remote picture is loaded asynchronously by the image loader into the rounded
				// view.
				if (currentUser.getString("pictureURL") != null)
					imageLoader.displayImage(currentUser.getString("pictureURL"),
							mUserPhoto, imageOptions);
				else
				{
					mUserPhoto.setImageDrawable(getResources().getDrawable(R.drawable.profile_placeholder));
				}
			}
		}

	}

	/** Closes the screen after a successful save, or shows the update error. */
	private void finishOrShowUpdateError(ParseException e) {
		if (e == null)
			finish();
		else
			displayAlertDialog(getResources().getString(R.string.alertDialogTitle),
					getResources().getString(R.string.updateError),
					getResources().getString(R.string.ok));
	}

	@Override
	public void onClick(View v) {
		// The keyboard is hidden on every click, including taps the debounce below ignores.
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);

		// A click is handled only if more than CONST_LAST_CLICK_TIME ms have passed since the last
		// accepted one. With mLastClickTime at 0 after onResume, elapsed time since boot exceeds
		// the limit, so the first tap passes.
		if ((android.os.SystemClock.elapsedRealtime() - mLastClickTime) > CONST_LAST_CLICK_TIME) {
			mLastClickTime = android.os.SystemClock.elapsedRealtime();
			if (v == mCancelBtn) {
				finish();
			} else if (v == mUserPhoto) {
				getThePhoto();
			} else if (v == mSaveBtn) {
				// Only a label equal to the localized current string saves "Current"; every other
				// label saves "Completed".
				String strWeek = mShowWeekTxt.getText().toString();
				if (strWeek.equals(getResources().getString(R.string.current)))
					strWeek = "Current";
				else
					strWeek = "Completed";
				// Week type and gender are written to preferences for every login type, before the
				// login branch, so they persist even if the later Parse save fails.
				mAppPrefs.getAppPrefs().edit()
						.putString("Show week", strWeek).commit();
				// Reverse of the mapping in getUserDetails: labels go back to the keys girl,
				// Unknown, Twin or boy. Any label matching none of the localized strings is saved
				// as boy.
				String strGender = mBabygenderTxt.getText().toString();
				if (strGender.equalsIgnoreCase(getResources().getString(
						R.string.babygendergirl)))
					strGender = "girl";
				else if (strGender.equalsIgnoreCase(getResources().getString(
						R.string.babygenderunknown)))
					strGender = "Unknown";
				else if (strGender.equalsIgnoreCase(getResources().getString(
						R.string.babygendertwins)))
					strGender = "Twin";
				else
					strGender = "boy";

				mAppPrefs.getAppPrefs().edit()
						.putString("Gender of baby", strGender).commit();
				// Same reverse mapping for relation; an unmatched label is saved as Mother.
				String strRelation = mRelationTxt.getText().toString();
				if (strRelation.equalsIgnoreCase(getResources().getString(
						R.string.relfather)))
					strRelation = "Father";
				else if (strRelation.equalsIgnoreCase(getResources().getString(
						R.string.relgrandparent)))
					strRelation = "Grandparent";
				else if (strRelation.equalsIgnoreCase(getResources().getString(
						R.string.reluncleoraunt)))
					strRelation = "Sibling";
				else if (strRelation.equalsIgnoreCase(getResources().getString(
						R.string.relfriend)))
					strRelation = "Friend";
				else if (strRelation.equalsIgnoreCase(getResources().getString(
						R.string.relpartner)))
					strRelation = "Partner";
				else
					strRelation = "Mother";

				// Login type 4 - profile kept in local preferences
				if (mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4) {
					// Local profile: each value is committed separately and the screen closes at
					// once, with no network call.
					mAppPrefs.getAppPrefs().edit()
							.putString("Relation with baby", strRelation)
							.commit();
					mAppPrefs.getAppPrefs().edit()
							.putString("First Name", mFNameEditText.getText().toString())
							.commit();
					mAppPrefs.getAppPrefs().edit()
							.putString("Last Name", mLNameEditText.getText().toString())
							.commit();

					// picturePath is "" after the remove option, so the stored URL becomes empty
					// and the next load shows the placeholder.
					if ((isPicChanged == true) || isPicRemoved == true)
						mAppPrefs.getAppPrefs().edit()
								.putString("Picture Url", picturePath).commit();

					finish();
				}
				/*
				 * Other login types save the profile to the Parse user
				 */
				else {
					// Without a network connection a network alert is shown and the screen stays
					// open; nothing is sent to Parse.
					if (((PregnancyAppDelegate) getApplicationContext())
							.isNetworkAvailable(this)) {
						// The saving dialog is shown before the user check so every later branch
						// can dismiss it.
						final ProgressDialog dialog = ProgressDialog.show(this, null,
								getResources().getString(R.string.savingData));
						final ParseUser currentUser = ParseUser.getCurrentUser();
						if (null != currentUser) {
							// The edits are only set on the local user object here; they reach the
							// server in whichever saveInBackground call follows.
							currentUser.put("firstName", mFNameEditText.getText().toString());
							currentUser.put("lastName", mLNameEditText.getText().toString());
							currentUser.put("gender", strGender);
							currentUser.put("relationship", strRelation);
							// New photo path, in order: upload the image bytes as a file, save a
							// UserPhoto object that points to it, then set pictureURL to the file
							// URL and save the user. A failure at any step dismisses the open
							// dialog, shows the update error and leaves the screen open.
							if (isPicChanged) {

								if (dialog != null && dialog.isShowing()) {
									dialog.dismiss();
								}

										// The saving dialog is swapped for an uploading dialog,
										// whose progress the upload callback updates.
										final ProgressDialog progressingDialog = (ProgressDialog) ProgressDialog
												.show(PregnancySettingsScreen.this,
														null,
														getResources().getString(R.string.uploadingPhoto),
														false);
										progressingDialog.setProgress(10);

										final ParseFile file = new ParseFile(
												"image.jpg", imageArray);

										file.saveInBackground(new SaveCallback() {
											public void done(ParseException e) {
												if (e == null) {
													ParseObject object = new ParseObject("UserPhoto");
													object.put("imageFile", file);
													// The UserPhoto object is readable and writable only
													// by the current user's object id.
													ParseACL roleACL = new ParseACL();
													roleACL.setReadAccess(
															currentUser.getObjectId(), true);
													roleACL.setWriteAccess(
															currentUser.getObjectId(), true);
													object.setACL(roleACL);
													object.saveInBackground(new SaveCallback() {
														public void done(ParseException e) {
															if (e == null) {
																if (progressingDialog != null && progressingDialog.isShowing()) {
																	progressingDialog.dismiss();
																}
																// The saving dialog dismissed before the upload is
																// shown again for the final user save.
																dialog.show();
																currentUser.put(
																		"pictureURL",
																		file.getUrl());
																currentUser.saveInBackground(new SaveCallback() {
																	@Override
																	public void done(
																			ParseException e) {
																		if (dialog != null && dialog.isShowing()) {
																			dialog.dismiss();
																		}
																		finishOrShowUpdateError(e);
																	}
																});

															} else {
																if (progressingDialog != null && progressingDialog.isShowing()) {
																	progressingDialog.dismiss();
																}
																displayAlertDialog(getResources().getString(R.string.alertDialogTitle),
																				getResources().getString(R.string.updateError),
																				getResources().getString(R.string.ok));
															}
														}
													});

												} else {
													if (progressingDialog != null
															&& progressingDialog.isShowing()) {
														progressingDialog.dismiss();
													}
													displayAlertDialog(
															getResources()
																	.getString(
																			R.string.alertDialogTitle),
															getResources()
																	.getString(
																			R.string.updateError),
															getResources()
																	.getString(
																			R.string.ok));
												}

											}
										}, new ProgressCallback() {
											// Parse reports upload progress as a percentage,
											// passed straight to the dialog.
											@Override
											public void done(Integer value) {
												progressingDialog
														.setProgress(value);
											}
										});
							} else {

								// pic removed
								if (isPicRemoved) {
									// Removal clears pictureURL on the server by storing an empty
									// string, then saves the user.
									currentUser.put("pictureURL", "");
									currentUser.saveInBackground(new SaveCallback() {
										@Override
										public void done(ParseException e) {
											if (dialog != null && dialog.isShowing()) {
												dialog.dismiss();
											}
											finishOrShowUpdateError(e);
										}
									});
								}

								else {
									// Only this branch, with no photo change, refreshes the local
									// data manager with the saved user, and only on success.
									currentUser.saveInBackground(new SaveCallback() {
										@Override
										public void done(ParseException e) {
											if (e == null)
												mPregnancyAppDataManager
														.updateUserDetails(ParseUser.getCurrentUser());
											if (dialog != null && dialog.isShowing()) {
												dialog.dismiss();
											}
											finishOrShowUpdateError(e);
										}
									});
								}

							}
						} else {
							// No logged-in Parse user: the save is abandoned with the update
							// error.
							if (dialog != null && dialog.isShowing()) {
								dialog.dismiss();
							}
							displayAlertDialog(getResources().getString(
									R.string.alertDialogTitle), getResources()
									.getString(R.string.updateError),
									getResources().getString(R.string.ok));
						}
					} else {
						InviteFriend.showNetworkAlertDialog(this);
					}
				}
			}

			// display the relations
			else if (v == mRelationLayout) {
				// The relation, gender and week dialogs change only the labels; Save reads those
				// labels back.
				displayRelastionsWithBaby();
			}

			// display the baby genders
			else if (v == mBabyGenderLayout) {
				displayDialogWithBabyGenders();
			}

			// display the Due date settings
			else if (v == mDueDateLayout) {
				// isDbBackupNeeded is set to false before each screen this activity starts, here
				// and in the photo and help branches.
				final Intent intent = new Intent(
						PregnancySettingsScreen.this,
						DueDateSettingScreen.class);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				startActivity(intent);
			}

			else if (v == mShowWeekLayout) {
				displayWeekSelection();
			} 
			else if (v == mInfoBtn) {
				// The help screen receives the HTML page to show through the "fileName" extra.
				Bundle bundle = new Bundle();
				bundle.putString("fileName", "Info_pregnancysettings.html");
				Intent vIntent = new Intent(this, HelpViewScreen.class);
				vIntent.putExtras(bundle);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				startActivity(vIntent);
			}
		}
	}

	/*
	 * Alert dialog box
	 */
	private void displayAlertDialog(String alertDialogTitle,
			String alertDialogMessage, String btnName) {
		// One-button dialog that just dismisses; used for every save or photo error in this
		// screen.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(alertDialogTitle);
		builder.setMessage(alertDialogMessage);
		builder.setPositiveButton(btnName,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	// method to show photo source options and get the same
	private void getThePhoto() {
		// The position in photoAttachOptions picks the action: 0 gallery, 1 camera, 2 remove. The
		// array order must match these cases.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getResources().getString(R.string.chooseSource))
				.setItems(
						getResources().getStringArray(R.array.photoAttachOptions),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								switch (which) {
								case 0:
									Intent gallIntent = new Intent(
											Intent.ACTION_PICK,
											android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
									// Gallery results come back with request code 2, the camera
									// with 1; onActivityResult tells them apart by these codes.
									gallIntent
											.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

									LandingScreenPhoneActivity.isDbBackupNeeded = false;
									startActivityForResult(gallIntent, 2);
									break;
								case 1:
									// Each camera use creates a new MediaStore row. Passing it as
									// EXTRA_OUTPUT makes the camera app write the full image there
									// instead of returning a thumbnail.
									fileName = "temp.jpg";
									ContentValues values = new ContentValues();
									values.put(MediaStore.Images.Media.TITLE,
											fileName);
									mCapturedImageURI = getContentResolver()
											.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
													values);
									Intent intent = new Intent(
											MediaStore.ACTION_IMAGE_CAPTURE);
									intent.putExtra(MediaStore.EXTRA_OUTPUT,
											mCapturedImageURI);

									LandingScreenPhoneActivity.isDbBackupNeeded = false;
									startActivityForResult(intent, 1);
									break;
								case 2:
									// Removal only updates the view and flags here; the profile
									// changes when Save is pressed.
									isPicRemoved = true;
									isPicChanged = false;
									mUserPhoto.setImageDrawable(getResources().getDrawable(R.drawable.profile_placeholder));
									picturePath = "";
									break;

								default:
									break;
								}
							}
						});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stored under "param1", the key onCreate reads to restore the camera URI.
		if (mCapturedImageURI != null) {
			outState.putString("param1", mCapturedImageURI.toString());
		}
	}

	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {

		// Cancelled results and codes other than 1 or 2 leave the current photo and flags
		// unchanged.
		if (resultCode != RESULT_CANCELED) {
			// picked from camera
			if (requestCode == 1 && resultCode == RESULT_OK) {
				// The camera result is read from mCapturedImageURI, not from the returned intent,
				// since EXTRA_OUTPUT was set.
				if (null != mCapturedImageURI) {
					BitmapDrawable img;
					encodedImageString = null;

					fileName = "profile_pic.jpg";

					// The DATA column of the first row gives the file path that decodeFile needs.
					String[] projection = { MediaStore.Images.Media.DATA };
					Cursor cursor = getContentResolver().query(
							mCapturedImageURI, projection, null, null, null);
					cursor.moveToFirst();
					int columnIndex = cursor
							.getColumnIndexOrThrow(projection[0]);
					cursor.moveToFirst();
					picturePath = cursor.getString(columnIndex);
					cursor.close();

					// Bounds are read from the content URI stream; the full decode then goes
					// through decodeFile with the resulting options and the file path.
					BitmapFactory.Options o = new BitmapFactory.Options();
					o.inJustDecodeBounds = true;
					try {

						BitmapFactory.decodeStream(getContentResolver()
								.openInputStream(mCapturedImageURI), null, o);

					} catch (FileNotFoundException e) {

						e.printStackTrace();
					}
					selectedBitmapImage = PregnancyConfiguration.decodeFile(
							picturePath, o);
					// Compression at quality 60 yields the bytes kept for upload; Save sends
					// imageArray, not the bitmap.
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					selectedBitmapImage.compress(Bitmap.CompressFormat.JPEG, 60,
							baos);
					imageArray = baos.toByteArray();

					encodedImageString = Base64.encode(imageArray);

					img = new BitmapDrawable(getResources(),
							selectedBitmapImage);

					mUserPhoto.setImageDrawable(img);

					// These flags make Save take the upload path (Parse) or write picturePath
					// (local login).
					isPicChanged = true;
					isPicRemoved = false;
				}
			}
			// picked from gallery
			else if (requestCode == 2
					&& resultCode == RESULT_OK) {
				// A result with no intent or no URI is ignored.
				if (null != data) {
					fileName = "profile_pic.jpg";
					encodedImageString = null;
					// Get the Image from data
					Uri selectedImage = data.getData();
					if (null != selectedImage) {
						String[] filePathColumn = { MediaStore.Images.Media.DATA };
						Cursor cursor = getContentResolver().query(
								selectedImage, filePathColumn, null, null, null);
						cursor.moveToFirst();

						// getColumnIndex gives -1 when the provider has no DATA column, and then
						// the path stays null.
						int columnIndex = cursor
								.getColumnIndex(filePathColumn[0]);
						String path = columnIndex >= 0 ? cursor.getString(columnIndex) : null;
						cursor.close();
						// Without a file path the picture can't be decoded, so an error is shown
						// and the earlier photo, path and flags are kept.
						if (path == null) {
							displayAlertDialog(getResources().getString(R.string.alertDialogTitle),
									getResources().getString(R.string.updateError),
									getResources().getString(R.string.ok));
							return;
						}
						picturePath = path;

						BitmapFactory.Options o = new BitmapFactory.Options();
						o.inJustDecodeBounds = true;
						try {

							// Bounds come from the content URI stream while the pixels come from
							// the resolved file path.
							BitmapFactory
									.decodeStream(getContentResolver()
											.openInputStream(data.getData()),
											null, o);

						} catch (FileNotFoundException e) {

							e.printStackTrace();
						}
						selectedBitmapImage = PregnancyConfiguration
								.decodeFile(picturePath, o);
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						selectedBitmapImage.compress(Bitmap.CompressFormat.JPEG,
								60, baos);
						imageArray = baos.toByteArray();

						encodedImageString = Base64.encode(imageArray);

						BitmapDrawable img = new BitmapDrawable(getResources(),
								selectedBitmapImage);

						mUserPhoto.setImageDrawable(img);

						isPicChanged = true;
						isPicRemoved = false;
					}
				}
			}
		}

	}

	private void displayDialogWithBabyGenders() {
		final String[] babyGenders = getResources().getStringArray(
				R.array.babygenders);
		List<String> oneStringList = Arrays.asList(babyGenders);
		// indexOf returns -1 when the shown label equals no array entry, and then no item starts
		// checked.
		int selectedGender = oneStringList.indexOf(mBabygenderTxt.getText());

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.babygendertitle).setSingleChoiceItems(
				babyGenders,
				selectedGender,
				new DialogInterface.OnClickListener() {

					// A tap updates the label at once; Done only closes the dialog, and nothing is
					// saved until Save.
					public void onClick(DialogInterface dialog, int which) {
						mBabygenderTxt.setText(babyGenders[which]);
					}
				});
		// Entries must equal the babygender strings for Save's reverse mapping; any other entry
		// would be saved as boy.
		builder.setPositiveButton(R.string.done,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	private void displayRelastionsWithBaby() {
		final String[] relations = getResources().getStringArray(
				R.array.relations);
		List<String> oneStringList = Arrays.asList(relations);
		// Same preselection rule as the gender dialog; an unmatched label leaves nothing checked.
		int selectedGender = oneStringList.indexOf(mRelationTxt.getText());
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.babyrelationtitle).setSingleChoiceItems(
				relations, selectedGender,
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						// Entries that match none of the rel* strings are saved as Mother.
						mRelationTxt.setText(relations[which]);
					}
				});
		builder.setPositiveButton(R.string.done,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	private void displayWeekSelection() {
		final String[] weekType = getResources().getStringArray(
				R.array.weekSelection);
		List<String> weekTypeList = Arrays.asList(weekType);
		// The shown week label picks the checked item; -1 means none.
		int weekTypeInt = weekTypeList.indexOf(mShowWeekTxt.getText());
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.weektitle).setSingleChoiceItems(weekType,
				weekTypeInt, new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						// Only an entry equal to the localized current string saves "Current"; all
						// others save "Completed".
						mShowWeekTxt.setText(weekType[which]);
					}
				});
		builder.setPositiveButton(R.string.done,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});
		AlertDialog dialog = builder.create();
		dialog.show();
	}
}
