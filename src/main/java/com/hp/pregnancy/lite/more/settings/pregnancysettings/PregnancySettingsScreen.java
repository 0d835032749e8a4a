/*
 * An Android screen for viewing and editing pregnancy profile settings: the due date, how weeks
 * are shown, the baby's gender, the viewer's relation to the baby, first and last names, and a
 * profile photo. Preferences hold every setting as an English key, and the screen shows it as a
 * localized label, converting labels back to keys on Save. When the stored "LoginType" is 4 (also
 * the default), everything is written only to preferences. Otherwise the values go onto the
 * current ParseUser and are saved in the background, with a chained upload when the photo changed.
 * The photo comes from the gallery or the camera through onActivityResult, which sets the flags
 * that decide which save path runs.
 */
package com.hp.pregnancy.lite.more.settings.pregnancysettings;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.customviews.RoundedImageView;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.HelpViewScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.AlertDialogStub.RadioButtionDialogClickListener;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.hp.pregnancy.util.iap_utils.Base64;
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
import java.util.Date;

public class PregnancySettingsScreen extends PregnancyActivity implements OnClickListener, PregnancyAppConstants {

	private RoundedImageView mUserPhoto;
	/**
	 * Content URI of a MediaStore row that receives the camera's output; it is kept in the saved
	 * instance state under "param1" so a recreated activity still queries the same row.
	 */
	private Uri mCapturedImageURI;
	private Button mCancelBtn, mSaveBtn, mInfoBtn;
	private TextView mDueDate, mHeadingText, mShowWeek, mBabyGender,
			mFnameText, mLnameText, mYouAre;
	private RelativeLayout mDueDateLayout, mRelationLayout, mBabyGenderLayout,
			mShowWeekLayout;
	/**
	 * Used as the MediaStore TITLE when a camera row is created; set to "profile_pic.jpg" once a
	 * picked or captured image is handled.
	 */
	private String fileName;
	/**
	 * Holds the "isDueDate" preference; only the exact value "Yes" makes the due date appear.
	 */
	private String isDueDate;
	private EditText mFNameEditText, mLNameEditText;
	/**
	 * Filesystem path read from the MediaStore DATA column of the chosen image; set to "" when the
	 * photo is removed, and written to "Picture Url" on a local save.
	 */
	private String picturePath;

	private PregnancyAppSharedPrefs mAppPrefs;

	private InputMethodManager imm;
	private TextView mDueDateTxt, mBabygenderTxt, mRelationTxt, mShowWeekTxt;
	/**
	 * The decoded photo; imageArray holds it as JPEG bytes at quality 60, which is what gets
	 * uploaded as a ParseFile.
	 */
	private Bitmap selectedBitmapImage;
	private String encodedImageString;
	private byte[] imageArray;
	/**
	 * isPicChanged and isPicRemoved are never both true after a pick or a removal, and on Save
	 * they choose between the upload, clear and plain branches.
	 */
	private Boolean isPicChanged = false, isPicRemoved = false, isPicSelected = false;
	private PregnancyAppDataManager mPregnancyAppDataManager;

	private ImageLoader imageLoader = null;
	private DisplayImageOptions imageOptions;
	/**
	 * elapsedRealtime of the last accepted click; onResume resets it to 0 so the first click after
	 * returning always passes the debounce.
	 */
	private long mLastClickTime = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.pregnancy_settings_screen);
		fileName = "temp.jpg";
		// Reuses the saved row when the activity is recreated. Otherwise it inserts a fresh row so
		// a capture has a destination. Inserting a new row on recreation would make the camera
		// result query an empty entry.
		if (savedInstanceState != null && savedInstanceState.getString("param1") != null) {
			mCapturedImageURI = Uri.parse(savedInstanceState.getString("param1"));
		} else {
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.TITLE, fileName);
		mCapturedImageURI = getContentResolver().insert(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		}

		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(this);

		// Keeps the keyboard closed when the screen opens, even though it contains name fields.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		initUI();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mLastClickTime=0;
		// An absent preference reads as "", which takes the else branch and shows an empty due
		// date.
		isDueDate = mAppPrefs.getAppPrefs().getString("isDueDate", "");
		if (isDueDate.equals("Yes")) {
			// The fallback is the current time in whole seconds as a decimal string, e.g.
			// 1700000000123 ms becomes "1700000000".
			String currentTime = ""+(System.currentTimeMillis()/1000);
			mDueDateTxt.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(mAppPrefs.getAppPrefs().getString("DueDate",currentTime))));
		} else {
			mDueDateTxt.setText("");
		}

	}

	/**
	 * Fetches the shared data manager that the plain-save callback uses to mirror the saved
	 * ParseUser into local storage.
	 */
	private void initDB() {
		mPregnancyAppDataManager = PregnancyAppDataManager
				.getSingleInstance(this);
	}

	private void initUI() {
		mDueDateTxt = (TextView) findViewById(R.id.dueDateTxt);
	}

	/**
	 * Fills the form from stored values. For LoginType 4 it reads preferences only. For other
	 * login types it reads the current ParseUser and falls back to preferences when a server field
	 * is null. Unrecognised relations display as Mother and unrecognised genders as boy, mirroring
	 * the defaults used on Save.
	 */
	private void getUserDetails() {
		String strWeek;
		// When "Show week" is unset it defaults to "Completed", so only a stored "Current" (in any
		// case) shows the current label.
		if (mAppPrefs.getAppPrefs().getString("Show week", "Completed")
				.equalsIgnoreCase("Completed")) {
			strWeek = getResources().getString(R.string.completed);
		} else {
			strWeek = getResources().getString(R.string.current);
		}
		mShowWeekTxt.setText(strWeek);

		// The value 4, which is also the default when no login type is stored, selects the
		// preferences-only branch.
		if (mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4) {

			String strRelation = mAppPrefs.getAppPrefs().getString(
					"Relation with baby", "");
			if (strRelation.equalsIgnoreCase("Father")) {
				strRelation = getResources().getString(R.string.relfather);
			} else if (strRelation
					.equalsIgnoreCase("Grandparent")) {
				strRelation = getResources().getString(R.string.relgrandparent);
			} else if (strRelation
					.equalsIgnoreCase("Sibling")) {
				strRelation = getResources().getString(R.string.reluncleoraunt);
			} else if (strRelation
					.equalsIgnoreCase("Partner")) {
				strRelation = getResources().getString(R.string.relpartner);
			} else if (strRelation
					.equalsIgnoreCase("Friend")) {
				strRelation = getResources().getString(R.string.relfriend);
			} else {
				strRelation = getResources().getString(R.string.relMother);
			}
			mRelationTxt.setText(strRelation);

			String strGender = mAppPrefs.getAppPrefs().getString(
					"Gender of baby", "");
			// Accepts either the stored key "Twin" or the localized twins label, so both forms map
			// to the same display text.
			if (strGender.equalsIgnoreCase("Twin")
					|| strGender.equalsIgnoreCase(getResources().getString(
							R.string.babygendertwins))) {
				strGender = getResources().getString(R.string.babygendertwins);
			} else if (strGender.equalsIgnoreCase("girl")
					|| strGender.equalsIgnoreCase("Girl")) {
				strGender = getResources().getString(R.string.babygendergirl);
			} else if (strGender.equalsIgnoreCase("Unknown")) {
				strGender = getResources()
						.getString(R.string.babygenderunknown);
			} else {
				strGender = getResources().getString(R.string.babygenderboy);
			}
			mBabygenderTxt.setText(strGender);
			String fName = mAppPrefs.getAppPrefs().getString("First Name", "");
			if (fName.length() > 0) {
				mFNameEditText.setText(fName);
			}
			String lName = mAppPrefs.getAppPrefs().getString("Last Name", "");
			if (lName.length() > 0) {
				mLNameEditText.setText(lName);
			}

			String picPath = mAppPrefs.getAppPrefs()
					.getString("Picture Url", "");
			// An empty path shows the placeholder. A non-empty path whose file is missing leaves
			// the image view and isPicSelected as they were.
			if (picPath.length() > 0) {
				File imgFile = new File(picPath);
				if (imgFile.exists()) {
					// A bounds-only decode fills the options with the image's size without
					// allocating pixels, and decodeFile then receives those options. A
					// FileNotFoundException here is only logged, and decoding by path still runs.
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
					selectedBitmapImage.compress(Bitmap.CompressFormat.JPEG,
							60, baos);
					mUserPhoto.setImageBitmap(selectedBitmapImage);

					isPicSelected = true;
				}
			} else {
				mUserPhoto.setImageDrawable(getResources().getDrawable(
						R.drawable.profile_placeholder));
				isPicSelected = false;
			}
		} else {
			// A null current user leaves every field untouched.
			ParseUser currentUser = ParseUser.getCurrentUser();
			if (currentUser != null) {
				String strRelation = currentUser
						.getString("relationship");
				// A relationship missing on the server falls back to the locally stored value
				// before it is mapped to a label.
				if (strRelation == null) {
					strRelation = mAppPrefs.getAppPrefs().getString(
							"Relation with baby", "");
				}
				if (strRelation.equalsIgnoreCase("Father")) {
					strRelation = getResources().getString(R.string.relfather);
				} else if (strRelation
						.equalsIgnoreCase("Grandparent")) {
					strRelation = getResources().getString(
							R.string.relgrandparent);
				} else if (strRelation
						.equalsIgnoreCase("Sibling")) {
					strRelation = getResources().getString(
							R.string.reluncleoraunt);
				} else if (strRelation
						.equalsIgnoreCase("Partner")) {
					strRelation = getResources().getString(R.string.relpartner);
				} else if (strRelation
						.equalsIgnoreCase("Friend")) {
					strRelation = getResources().getString(R.string.relfriend);
				} else {
					strRelation = getResources().getString(R.string.relMother);
				}
				mRelationTxt.setText(strRelation);

				String strGender = currentUser.getString("gender");
				if (strGender == null) {
					strGender = mAppPrefs.getAppPrefs().getString(
							"Gender of baby", "");
				}
				// Unlike the local branch, only the stored English keys are matched here, so a
				// localized label stored on the server would display as boy.
				if (strGender.equalsIgnoreCase("Twin")) {
					strGender = getResources()
							.getString(R.string.babygendertwins);
				} else if (strGender.equalsIgnoreCase("girl")) {
					strGender = getResources().getString(R.string.babygendergirl);
				} else if (strGender.equalsIgnoreCase("Unknown")) {
					strGender = getResources().getString(
							R.string.babygenderunknown);
				} else {
					strGender = getResources().getString(R.string.babygenderboy);
				}
				mBabygenderTxt.setText(strGender);

				mFNameEditText.setText(currentUser.getString("firstName"));
				mLNameEditText.setText(currentUser.getString("lastName"));

				// The remote picture is loaded asynchronously into the rounded view. Without a URL
				// the placeholder is shown.
				if (currentUser.getString("pictureURL") != null) {
					imageLoader.displayImage(currentUser.getString("pictureURL"), mUserPhoto,imageOptions);
				}else{
					mUserPhoto.setImageDrawable(getResources().getDrawable(
							R.drawable.profile_placeholder));
				}
			}
		}
	}

	/**
	 * Every click first hides the keyboard. A click arriving within CONST_LAST_CLICK_TIME
	 * milliseconds of the last accepted one is then ignored completely, which guards against
	 * double submits and double navigation.
	 */
	@Override
	public void onClick(View v) {

		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
		if(SystemClock.elapsedRealtime() - mLastClickTime > CONST_LAST_CLICK_TIME){
			mLastClickTime = SystemClock.elapsedRealtime() ;
		if (v == mCancelBtn) {
			finish();

		}else if (v == mUserPhoto) {
			getThePhoto();
		} else if (v == mSaveBtn) {

			// Save converts the displayed localized labels back to English keys, the inverse of
			// getUserDetails. Anything that matches no known label becomes "Completed", "boy" or
			// "Mother".
			String strWeek = mShowWeekTxt.getText().toString();
			if (strWeek.equals(getResources().getString(R.string.current))) {
				strWeek = "Current";
			} else {
				strWeek = "Completed";
			}
			// The week choice and baby gender are committed to preferences for every login type,
			// before the branch below. Only the local branch writes the relation and names to
			// preferences.
			mAppPrefs.getAppPrefs().edit().putString("Show week", strWeek)
					.commit();

			String strGender = mBabygenderTxt.getText().toString();
			if (strGender.equalsIgnoreCase(getResources().getString(
					R.string.babygendergirl))) {
				strGender = "girl";
			} else if (strGender.equalsIgnoreCase(getResources().getString(
					R.string.babygenderunknown))) {
				strGender = "Unknown";
			} else if (strGender.equalsIgnoreCase(getResources().getString(
					R.string.babygendertwins))) {
				strGender = "Twin";
			} else {
				strGender = "boy";
			}
			mAppPrefs.getAppPrefs().edit()
					.putString("Gender of baby", strGender).commit();

			String strRelation = mRelationTxt.getText().toString();
			if (strRelation.equalsIgnoreCase(getResources().getString(
					R.string.relfather))) {
				strRelation = "Father";
			} else if (strRelation.equalsIgnoreCase(getResources().getString(
					R.string.relgrandparent))) {
				strRelation = "Grandparent";
			} else if (strRelation.equalsIgnoreCase(getResources().getString(
					R.string.reluncleoraunt))) {
				strRelation = "Sibling";
			} else if (strRelation.equalsIgnoreCase(getResources().getString(
					R.string.relfriend))) {
				strRelation = "Friend";
			} else if (strRelation.equalsIgnoreCase(getResources().getString(
					R.string.relpartner))) {
				strRelation = "Partner";
			} else {
				strRelation = "Mother";
			}

			// Local profile: the values are committed and the screen closes. "Picture Url" is
			// written only when the photo was changed or removed, so an untouched photo keeps its
			// old path and a removal stores "".
			if (mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4) {
				mAppPrefs.getAppPrefs().edit()
						.putString("Relation with baby", strRelation).commit();
				mAppPrefs.getAppPrefs().edit()
						.putString("First Name", mFNameEditText.getText().toString()).commit();
				mAppPrefs.getAppPrefs().edit()
						.putString("Last Name", mLNameEditText.getText().toString()).commit();
				
				if (isPicChanged || isPicRemoved) {
					mAppPrefs.getAppPrefs().edit()
							.putString("Picture Url", picturePath).commit();
				}
				finish();
			} else {

				// Without a network an alert is shown and nothing is sent, though the week and
				// gender preferences above are already committed.
				if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
					final ProgressDialog dialog = ProgressDialog.show(this,
							null, getResources()
									.getString(R.string.savingData));

					// The fields are set on the in-memory ParseUser first, and each branch below
					// then persists them with saveInBackground.
					ParseUser currentUser = ParseUser.getCurrentUser();
					if (currentUser != null) {
						Log.e("username", currentUser.getUsername());
						currentUser.put("firstName", mFNameEditText
								.getText().toString());
						currentUser.put("lastName", mLNameEditText.getText()
								.toString());
						currentUser.put("gender", strGender);
						currentUser.put("relationship", strRelation);
						String currentTime = ""+(System.currentTimeMillis()/1000);
						// The due date is parsed from the stored string as a long, falling back to
						// the current time in seconds.
						currentUser.put("duedate", new Date(Long.parseLong(mAppPrefs.getAppPrefs().getString("DueDate",currentTime))));

						// With a new photo the save is a chain. It uploads the file, saves a
						// UserPhoto object that points to it, sets pictureURL to the file's URL
						// and then saves the user. A failure in either of the first two steps
						// dismisses the upload dialog and shows updateError, leaving the screen
						// open with its edits.
						if (isPicChanged) {
							if (dialog != null) {
								if (dialog.isShowing()) {
									dialog.dismiss();
								}
							}
							final ProgressDialog progressingDialog = ProgressDialog
									.show(this, null, getResources()
											.getString(R.string.uploadingPhoto));
							// imageArray holds the JPEG bytes produced in onActivityResult for
							// this pick.
							final ParseFile file = new ParseFile("image.jpg",
									imageArray);
							file.saveInBackground(new SaveCallback() {

								@Override
								public void done(ParseException e) {
									if (e == null) {

										ParseObject userPhoto = new ParseObject(
												"UserPhoto");
										userPhoto
												.put("imageFile", file);
										// The UserPhoto object is readable and writable only by
										// the current user's objectId.
										ParseACL roleACL = new ParseACL();
										roleACL.setReadAccess(
												currentUser.getObjectId(), true);
										roleACL.setWriteAccess(
												currentUser.getObjectId(), true);
										userPhoto.setACL(roleACL);
										userPhoto
												.saveInBackground(new SaveCallback() {

													@Override
													public void done(
															ParseException e) {
														if (e == null) {

															if (progressingDialog != null) {
																if (progressingDialog
																		.isShowing()) {
																	progressingDialog
																			.dismiss();
																}
															}
															// The first progress dialog is shown again to cover
															// the final user save.
															dialog.show();
															currentUser.put(
																	"pictureURL",
																	file.getUrl());
															currentUser
																	.saveInBackground(new SaveCallback() {

																		@Override
																		public void done(
																				ParseException e) {
																			if (dialog != null) {
																				if (dialog
																						.isShowing()) {
																					dialog.dismiss();
																				}
																			}
																			// The screen closes whether or not the final user
																			// save reported an error.
																			finish();
																		}
																	});
														} else {

															if (progressingDialog != null) {
																if (progressingDialog
																		.isShowing()) {
																	progressingDialog.dismiss();
																}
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
												});

									} else {

										if (progressingDialog != null) {
											if (progressingDialog.isShowing()) {
												progressingDialog.dismiss();
											}
										}
										displayAlertDialog(
												getResources().getString(
														R.string.alertDialogTitle),
												getResources().getString(
														R.string.updateError),
												getResources().getString(
														R.string.ok));
									}

								}
							}, new ProgressCallback() {
								// Upload progress is received but not displayed.
								public void done(Integer percentDone) {
								}
							});
						} else if (isPicRemoved) {
							// Removal stores an empty pictureURL instead of deleting the field.
							currentUser.put("pictureURL", "");
							currentUser.saveInBackground(new SaveCallback() {

								@Override
								public void done(ParseException e) {

									if (dialog != null) {
										if (dialog.isShowing()) {
											dialog.dismiss();
										}
									}
									finish();
								}
							});
						} else {
							// Without a photo change the user is saved, then mirrored locally
							// through the data manager, and the screen closes whatever the error.
							currentUser.saveInBackground(new SaveCallback() {

								@Override
								public void done(ParseException e) {
									mPregnancyAppDataManager
											.updateUserDetails(ParseUser
													.getCurrentUser());
									if (dialog != null) {
										if (dialog.isShowing()) {
											dialog.dismiss();
										}
									}
									finish();
								}
							});
						}

					} else {

						if (dialog != null) {
							if (dialog.isShowing()) {
								dialog.dismiss();
							}
						}
						displayAlertDialog(
								getResources().getString(
										R.string.alertDialogTitle),
								getResources().getString(R.string.updateError),
								getResources().getString(R.string.ok));
					}
				} else {
					PregnancyAppUtils.showNetworkAlertDialog(this);
				}
			}
		} else if (v == mRelationLayout) {

			displayRelastionsWithBaby();

		} else if (v == mBabyGenderLayout) {

			displayDialogWithBabyGenders();

		} else if (v == mDueDateLayout) {
			// Due date editing happens on its own screen, and onResume re-reads "DueDate" when it
			// returns.
			final Intent dueDateSetting = new Intent(this,DueDateSettingScreen.class);
			// This static flag is cleared before each navigation this screen starts.
			LandingScreenPhoneActivity.isDbBackupNeeded = false;
			startActivity(dueDateSetting);

		} else if (v == mShowWeekLayout) {

			displayWeekSelection();

		} else if (v == mInfoBtn) {
			Bundle bundle = new Bundle();
			// The help screen receives the HTML page name through the "filename" extra.
			bundle.putString("filename", "Info_pregnancysettings.html");
			Intent intent = new Intent(this, HelpViewScreen.class);
			intent.putExtras(bundle);
			LandingScreenPhoneActivity.isDbBackupNeeded = false;
			startActivity(intent);
		}
	}}

	/**
	 * Shows a single-button alert through the shared AlertDialogStub, and its button only
	 * dismisses it.
	 */
	private void displayAlertDialog(String title, String msg,
			String positiveButtonText) {
		AlertDialogStub.getAlertDialog(this, title, msg,
				positiveButtonText, new OnClickListener() {

					@Override
					public void onClick(View arg0) {

						AlertDialogStub.dismiss();
					}
				});
		AlertDialogStub.show();
	}

	/**
	 * Offers a list of photo sources built from photoAttachWithRemoveOption. Position 0 opens the
	 * gallery (request 2), 1 opens the camera (request 1), and 2 removes the photo. The array's
	 * order must match these positions, and any other position does nothing.
	 */
	private void getThePhoto() {

		String[] alertDialogItems = this.getResources().getStringArray(
				R.array.photoAttachWithRemoveOption);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.alert_dialog_list_row, alertDialogItems);
		ListView listView = new ListView(this);
		listView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
		listView.setAdapter(adapter);
		AlertDialogStub.getAlertDialog(this, getResources()
				.getString(R.string.chooseSource), listView, getResources()
				.getString(R.string.backCancel), new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				AlertDialogStub.dismiss();
			}
		});

		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {

				switch (position) {
				case 0:
					final Intent galleryIntent = new Intent(
							Intent.ACTION_PICK,
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					galleryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					LandingScreenPhoneActivity.isDbBackupNeeded = false;
					startActivityForResult(galleryIntent, 2);
					AlertDialogStub.dismiss();
					break;
				case 1:
					fileName = "temp.jpg";
					// A new MediaStore row is inserted for each capture so the camera writes to a
					// fresh entry, whose URI onActivityResult then queries for the file path.
					ContentValues values = new ContentValues();
					values.put(MediaStore.Images.Media.TITLE, fileName);
					mCapturedImageURI = getContentResolver().insert(
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
							values);
					Intent intent = new Intent(
							MediaStore.ACTION_IMAGE_CAPTURE);
					intent.putExtra(MediaStore.EXTRA_OUTPUT,
							mCapturedImageURI);

					LandingScreenPhoneActivity.isDbBackupNeeded = false;
					startActivityForResult(intent, 1);
					AlertDialogStub.dismiss();
					break;

				case 2:
					// Removal only changes in-memory state and the preview. It is persisted when
					// Save is tapped.
					isPicRemoved = true;
					isPicChanged = false;
					isPicSelected = false;
					mUserPhoto.setImageDrawable(getResources().getDrawable(
							R.drawable.profile_placeholder));
					picturePath = "";
					AlertDialogStub.dismiss();
					break;

				default:
					break;
				}
			}
		});

		AlertDialogStub.show();

	}

	/**
	 * Stores the capture URI so that, if the activity is recreated while the camera is open,
	 * onCreate restores it and the result still finds the right row.
	 */
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {

		super.onSaveInstanceState(savedInstanceState);

		if (mCapturedImageURI != null) {
			savedInstanceState
					.putString("param1", mCapturedImageURI.toString());
		}

	}

	/**
	 * A resultCode of 0 (RESULT_CANCELED) skips all handling, so cancelling a pick leaves the
	 * current photo and flags unchanged.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != 0) {
			// 1: camera capture, 2: gallery pick
			if (requestCode == 1
					&& resultCode == Activity.RESULT_OK
					&& mCapturedImageURI != null) {

				// Camera path: the file path is read from the DATA column of the capture row, the
				// image is decoded using bounds-first options and then re-encoded as JPEG at
				// quality 60 into imageArray and a Base64 string before being previewed. Any
				// exception is logged before the flags are set, so the previous state stays.
				encodedImageString = null;
				fileName = "profile_pic.jpg";
				String[] filePathColumn = { MediaStore.Images.Media.DATA };
				Cursor cursor = getContentResolver().query(mCapturedImageURI,
						filePathColumn, null, null, null);
				cursor.moveToFirst();
				int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
				cursor.moveToFirst();
				picturePath = cursor.getString(columnIndex);
				cursor.close();
				BitmapFactory.Options o = new BitmapFactory.Options();
				o.inJustDecodeBounds = true;
				try {
					BitmapFactory.decodeStream(getContentResolver()
							.openInputStream(mCapturedImageURI), null, o);
					selectedBitmapImage = PregnancyConfiguration.decodeFile(
							picturePath, o);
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
					isPicSelected = true;
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else if (requestCode == 2
					&& resultCode == Activity.RESULT_OK && null != data) {

				// Gallery path: same pipeline as the camera path, but the row comes from the
				// returned URI. Any exception returns before the preview or flags change, and a
				// null URI changes nothing.
				fileName = "profile_pic.jpg";
				encodedImageString = null;
				Uri selectedImage = data.getData();

				if (selectedImage != null) {
					String[] filePathColumn = { MediaStore.Images.Media.DATA };
					Cursor cursor = getContentResolver().query(selectedImage,
							filePathColumn, null, null, null);
					cursor.moveToFirst();
					int columnIndex = cursor
							.getColumnIndex(filePathColumn[0]);
					picturePath = cursor.getString(columnIndex);
					cursor.close();

					BitmapFactory.Options o = new BitmapFactory.Options();
					o.inJustDecodeBounds = true;
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					try {
						BitmapFactory.decodeStream(getContentResolver()
								.openInputStream(data.getData()), null, o);
						selectedBitmapImage = PregnancyConfiguration
								.decodeFile(picturePath, o);
						selectedBitmapImage.compress(
								Bitmap.CompressFormat.JPEG, 60, baos);
						imageArray = baos.toByteArray();
						encodedImageString = Base64.encode(imageArray);
					} catch (FileNotFoundException e) {
						
						e.printStackTrace();
						return;
					} catch (Exception e) {
						
						e.printStackTrace();
						return;
					}

					BitmapDrawable img = new BitmapDrawable(getResources(),
							selectedBitmapImage);
					mUserPhoto.setImageDrawable(img);
					isPicChanged = true;
					isPicRemoved = false;
					isPicSelected = true;

				}
			}
		}
	}

	/**
	 * Shows a radio list over the babygenders array, bound to the gender label. The chosen entry
	 * becomes the label text, and Save turns it into girl, Unknown or Twin only if it equals the
	 * matching babygender string, otherwise into boy.
	 */
	private void displayDialogWithBabyGenders() {

		final String babyGenders[] = this.getResources().getStringArray(
				R.array.babygenders);

		AlertDialogStub.CreateRadioButtionDialog(this, getResources()
				.getString(R.string.babygendertitle), mBabygenderTxt,
				getResources().getString(R.string.done),
				new RadioButtionDialogClickListener() {

					@Override
					public void onRadioButtionDialogClickListener(
							View mCustomList, int position) {
						PregnancySettingsScreen.this.mBabygenderTxt
								.setText(babyGenders[position]);
						AlertDialogStub.dismiss();
					}
				}, R.array.babygenders);

		AlertDialogStub.show();
	}

	/**
	 * Shows a radio list over the relations array, bound to the relation label. Save maps the
	 * chosen text back to a key, and any text matching no rel* string is stored as Mother.
	 */
	private void displayRelastionsWithBaby() {

		final String relations[] = this.getResources().getStringArray(
				R.array.relations);

		AlertDialogStub.CreateRadioButtionDialog(this, this.getResources()
				.getString(R.string.babygendertitle), mRelationTxt,
				getResources().getString(R.string.done),
				new RadioButtionDialogClickListener() {

					@Override
					public void onRadioButtionDialogClickListener(
							View mCustomList, int position) {
						PregnancySettingsScreen.this.mRelationTxt
								.setText(relations[position]);
						AlertDialogStub.dismiss();
					}
				}, R.array.relations);

		AlertDialogStub.show();
	}

	/**
	 * Shows a radio list over the weekSelection array. On Save, only text exactly equal to the
	 * current string becomes "Current", and everything else becomes "Completed".
	 */
	private void displayWeekSelection() {

		final String weekType[] = this.getResources().getStringArray(
				R.array.weekSelection);

		AlertDialogStub.CreateRadioButtionDialog(
				PregnancySettingsScreen.this,
				getResources().getString(R.string.weektitle), mShowWeekTxt,
				getResources().getString(R.string.done),
				new RadioButtionDialogClickListener() {

					@Override
					public void onRadioButtionDialogClickListener(
							View mCustomList, int position) {
						PregnancySettingsScreen.this.mShowWeekTxt
								.setText(weekType[position]);
						AlertDialogStub.dismiss();
					}
				}, R.array.weekSelection);

		AlertDialogStub.show();
	}
}
