/*
 * Shows and edits a user's pregnancy profile: relation to the baby, baby gender, how weeks are
 * shown, first and last name, profile photo and due date. When LoginType is 4 (also the default
 * when unset), values come from and go back to shared preferences; otherwise they come from and go
 * back to the current ParseUser, with new photos uploaded as a ParseFile first. Stored values are
 * fixed English keys that getUserDetails turns into localized labels, and the save branch of
 * onClick turns the labels back into keys, so the label text drives what gets saved. A photo moves
 * from the source dialog to the gallery (request 2) or camera (request 1), then to
 * ImageCropViewActivity (request 333); the crop result sets the photo flags that save later reads.
 * Clicks are debounced through mLastClickTime, and each finished save or cancel ends in
 * getFragmentState, which pops a back stack.
 */
package com.hp.pregnancy.lite_tab;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aress.permission.handler.PermissionResultListener;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.customviews.RoundedImageView;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.AlertDialogStub.RadioButtionDialogClickListener;
import com.hp.pregnancy.util.ImageCropViewActivity;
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
import com.parse.SaveCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

/**
 * Handles clicks on its own views through onClick and taps on the help list through onItemClick;
 * CONST_LAST_CLICK_TIME in onClick is used unqualified.
 */
@SuppressLint("InlinedApi")
public class PregnancySettingScreenTab extends PregnancyFragment implements OnClickListener,
		PregnancyAppConstants, OnItemClickListener {

	/**
	 * Name inputs, filled from preferences or from the Parse firstName and lastName fields, and
	 * read back unchanged on save.
	 */
	private EditText mFNameEditText, mLNameEditText;
	/**
	 * These labels hold localized text; on save that text is compared with resource strings to get
	 * back the stored key, so a label set to text outside the known strings saves as the default
	 * key.
	 */
	private TextView mRelationTxt, mBabygenderTxt, mShowWeekTxt, mDueDateTxt;
	private Button mCancelBtn, mSaveBtn, mInfoBtn;
	private RoundedImageView mUserPhoto;
	private RelativeLayout mRelationLayout, mDueDateLayout, mBabyGenderLayout,
			mShowWeekLayout, topLayout;
	/**
	 * elapsedRealtime of the last click that onClick accepted; onResume sets it to 0 so the first
	 * click after resuming is judged against time zero.
	 */
	private long mLastClickTime = 0;
	/**
	 * Bitmap currently shown in mUserPhoto, decoded either from the saved picture file or from the
	 * cropped bytes.
	 */
	private Bitmap selectedBitmapImage;
	/**
	 * Image bytes returned by the crop activity under "imageByteArray"; on a Parse save with
	 * isPicChanged these bytes become the uploaded ParseFile.
	 */
	private byte[] imageArray;
	private String encodedImageString;
	private PregnancyAppDataManager mPregnancyAppDataManager;
	private ImageLoader imageLoader = null;
	private InputMethodManager imm;
	private DisplayImageOptions imageOptions;
	/**
	 * Preference flag read in onResume; only the exact value "Yes" makes the due date show.
	 */
	private String isDueDate;
	/**
	 * MediaStore content URI the camera writes into; onCreate and the camera option both insert a
	 * new row to get it, and onActivityResult sends it to the crop screen.
	 */
	private Uri mCapturedImageURI;
	private String fileName,picturePath;
	private boolean isPregSettingFromToday;
	private Dialog helpDialog;
	private PregnancyAppSharedPrefs mAppPrefs;
	private View mMainView;
	private ListView helpListView;
	private ArrayList<Info> lstInfo;
	private TextView headingTitle;
	private WebView mMainWebView;
	private ImageView progressDialog;
	/**
	 * isPicChanged means a new cropped photo is waiting for upload, isPicRemoved means save should
	 * clear the picture, and isPicSelected decides whether the photo dialog offers a remove
	 * option.
	 */
	private Boolean isPicChanged = false, isPicRemoved = false, isPicSelected = false;
	private TextView fName, lName, showWeek , babyGender , dueDate , youAre;

	private Typeface tfLight;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Storage permission is asked as soon as the fragment is created, so a camera target URI
		// may already exist before the user opens the photo dialog.
		super.onCreate(savedInstanceState);
		
		((LandingScreenPhoneActivity) getActivity()).requestReadStoragePermission(1, new PermissionResultListener() {

            @Override
            public void onAllPermissionsGranted(int requestCode, String[] permissions, int[] grantResults) {
                // On grant, a new external images row titled temp.jpg is inserted; the returned
                // URI becomes mCapturedImageURI, which later serves as the camera output.
                fileName = "temp.jpg";
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, fileName);
                mCapturedImageURI = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values);
            }

            @Override
            public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {

                // On denial, the storage permission text is shown through the shared permission
                // message helper, with the "fragment" tag.
                PregnancyAppUtils.displayCustomPermissionMessage(PregnancySettingScreenTab.this.getActivity(), new String[]{getActivity().getResources().getString(R.string.storage_permission)}, "fragment");
            }
        });
		
	}
	
	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflated with attachToRoot false because the fragment manager adds the returned view to
		// the container itself.
		mMainView = inflater.inflate(R.layout.pregnancy_settings_screen,
				container, false);

		// mAppPrefs has to be ready before onResume, which reads isDueDate and DueDate from it.
		mAppPrefs = PregnancyAppSharedPrefs
				.getSingleInstance(getActivity().getApplicationContext());
		
		// Keeps the soft keyboard closed when the screen opens, even though it holds name fields.
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// initUI looks up views in mMainView, so it has to run after the inflate above.
		initUI();
		initDB();

		return mMainView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Resetting the debounce here means a click made right after returning from the due date
		// screen is not dropped.
		mLastClickTime = 0;
		isDueDate = mAppPrefs.getAppPrefs().getString("isDueDate", "");
		if (isDueDate.equals("Yes")) {
			
			// Fallback used when no "DueDate" is stored: the current time in whole seconds as a
			// string, so 5,250 ms becomes "5" because integer division drops the remainder.
			String currentTime = "" + (System.currentTimeMillis() / 1000);
			mDueDateTxt
				.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(mAppPrefs.getAppPrefs().getString("DueDate", currentTime))));
		} else {
			// Clears the label when no due date is set, so a stale date from an earlier resume is
			// not left showing.
			mDueDateTxt.setText("");
		}
	}

	private void initDB() {

		// The data manager comes from the app delegate singleton; only the plain Parse save path
		// uses it, to update the local user record.
		mPregnancyAppDataManager = PregnancyAppDelegate.getInstance().getDataManager();
	}

	@SuppressWarnings("deprecation")
	private void initUI() {

		// Casting the application context to PregnancyAppDelegate assumes that is the app's
		// Application class; both the loader and its display options come from there.
		imageLoader = ((PregnancyAppDelegate) getActivity()
				.getApplicationContext()).getImageLoader();
		imageOptions = ((PregnancyAppDelegate) getActivity()
				.getApplicationContext()).getDefaultImageOptions();

		tfLight = PregnancyConfiguration
				.getHelviticaLight(getActivity());
		topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);
		headingTitle = ((TextView) mMainView.findViewById(R.id.topHeading));
		headingTitle.setTypeface(tfLight);
		// ORs the subpixel flag into the existing paint flags so the flags already set on the
		// heading are kept.
		headingTitle
				.setPaintFlags(headingTitle.getPaintFlags()
						| android.graphics.Paint.SUBPIXEL_TEXT_FLAG);
		mDueDateTxt = (TextView) mMainView.findViewById(R.id.dueDateTxt);

	}

	@SuppressWarnings("deprecation")
	private void getUserDetails() {

		// LoginType 4, which is also the value used when the key is missing, reads everything from
		// preferences; any other login type reads from the current ParseUser.
		if (mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4) {
			// The stored relation is an English key such as "Father"; each known key maps to its
			// localized label, and empty or unknown values end as the mother label.
			String strRelation = mAppPrefs.getAppPrefs().getString(
					"Relation with baby", "");
			if (strRelation.equalsIgnoreCase("Father")) {
				strRelation = getResources().getString(R.string.relfather);
			} else if (strRelation.equalsIgnoreCase("Grandparent")) {
				strRelation = getResources()
						.getString(R.string.relgrandparent);
			} else if (strRelation.equalsIgnoreCase("Sibling")) {
				// The stored key "Sibling" is shown with the reluncleoraunt label, and save turns
				// that label back into "Sibling".
				strRelation = getResources().getString(R.string.reluncleoraunt);
			} else if (strRelation.equalsIgnoreCase("Partner")) {
				strRelation = getResources().getString(R.string.relpartner);
			} else if (strRelation.equalsIgnoreCase("Friend")) {
				strRelation = getResources().getString(R.string.relfriend);
			} else {
				strRelation = getResources().getString(R.string.relMother);
			}
			mRelationTxt.setText(strRelation);
			String strGender = mAppPrefs.getAppPrefs().getString(
					"Gender of baby", "");
			// Gender keys map to labels without regard to case; an empty or unrecognized value is
			// shown as the boy label, which matches what save writes for unknown labels.
			if (strGender.equalsIgnoreCase("Twin")) {
				strGender = getResources().getString(R.string.babygendertwins);
			} else if (strGender.equalsIgnoreCase("girl")
					|| strGender.equalsIgnoreCase("Girl")) {
				strGender = getResources().getString(R.string.babygendergirl);
			} else if (strGender.equalsIgnoreCase("Unknown")) {
				strGender = getResources().getString(
						R.string.babygenderunknown);
			} else {
				strGender = getResources().getString(R.string.babygenderboy);
			}
			mBabygenderTxt.setText(strGender);
			String fName = mAppPrefs.getAppPrefs().getString(
					"First Name", "");
			// The inputs are only overwritten when a stored name exists, so an empty preference
			// leaves the inputs as they are.
			if (fName.length() > 0)
				mFNameEditText.setText(fName);

			String lName = mAppPrefs.getAppPrefs().getString(
					"Last Name", "");
			if (lName.length() > 0)
				mLNameEditText.setText(lName);

			String picPath = mAppPrefs.getAppPrefs().getString(
					"Picture Url", "");
			// Picture Url holds a local file path; the photo is loaded only if that file still
			// exists, and an empty path shows the default avatar.
			if (picPath.length() > 0) {
				File imgFile = new File(picPath);
				if (imgFile.exists()) {
					// With inJustDecodeBounds set, this first decode only fills o with the image
					// size and builds no pixels; o is then handed to decodeFile.
					BitmapFactory.Options o = new BitmapFactory.Options();
					o.inJustDecodeBounds = true;
					try {
						BitmapFactory.decodeStream(getActivity()
								.getContentResolver().openInputStream(
										Uri.fromFile(imgFile)), null, o);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					selectedBitmapImage = PregnancyConfiguration.decodeFile(
							picPath, o);
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					selectedBitmapImage.compress(Bitmap.CompressFormat.JPEG,
							60, baos);
					// Marks a photo as present so the next photo dialog includes the remove
					// option.
					isPicSelected = true;
					mUserPhoto.setImageBitmap(selectedBitmapImage);
				}
			} else {
				isPicSelected = false;
				setDefaultProfileImage();
			}

			String strWeek;
			// A missing value counts as "Completed"; any other stored value is treated as current
			// and written back as "Current", so "current" becomes "Current".
			if (mAppPrefs.getAppPrefs()
					.getString("Show week",
							"Completed")
					.equalsIgnoreCase("Completed")) {
				strWeek = getResources().getString(R.string.completed);
				mAppPrefs.getAppPrefs()
						.edit()
						.putString("Show week",
								"Completed").commit();
			} else {
				strWeek = getResources().getString(R.string.current);
				mAppPrefs.getAppPrefs()
						.edit()
						.putString("Show week",
								"Current").commit();

			}
			mShowWeekTxt.setText(strWeek);

		} else {

			// With no logged-in ParseUser, the Parse branch leaves every field untouched.
			ParseUser currentUser = ParseUser.getCurrentUser();
			if (currentUser != null) {

				String strRelation = currentUser.getString("relationship");
				// A null relationship first becomes the localized mother label, which matches none
				// of the English keys, so it is shown as the mother label.
				if (strRelation == null)
					strRelation = getResources().getString(R.string.relMother);
				if (strRelation.equalsIgnoreCase("Father")) {
					strRelation = getResources().getString(R.string.relfather);
				} else if (strRelation.equalsIgnoreCase("Grandparent")) {
					strRelation = getResources().getString(
							R.string.relgrandparent);
				} else if (strRelation.equalsIgnoreCase("Sibling")) {
					strRelation = getResources().getString(
							R.string.reluncleoraunt);
				} else if (strRelation.equalsIgnoreCase("Partner")) {
					strRelation = getResources()
							.getString(R.string.relpartner);
				} else if (strRelation.equalsIgnoreCase("Friend")) {
					strRelation = getResources().getString(R.string.relfriend);
				} else {
					strRelation = getResources().getString(R.string.relMother);
				}

				mRelationTxt.setText(strRelation);
				String strGender = currentUser.getString("gender");
				// A null gender is replaced by the localized boy label and so ends in the boy
				// branch below.
				if (strGender == null)
					strGender = getResources().getString(
							R.string.babygenderboy);
				if (strGender.equalsIgnoreCase("Twin")) {
					strGender = getResources().getString(
							R.string.babygendertwins);

				} else if (strGender.equalsIgnoreCase("girl")) {
					strGender = getResources().getString(
							R.string.babygendergirl);
				} else if (strGender.equalsIgnoreCase("Unknown")) {
					strGender = getResources().getString(
							R.string.babygenderunknown);

				} else {
					strGender = getResources().getString(
							R.string.babygenderboy);
				}

				String weekText = currentUser.getString("showweek");
				String strWeek;
				// With no showweek on the user, the stored preference value is displayed as
				// stored, and preferences are left unchanged.
				if (weekText == null) {
					strWeek = mAppPrefs.getAppPrefs().getString(
							"Show week",
							"Completed");

				} else if (weekText.equalsIgnoreCase("Completed")) {
					strWeek = getResources().getString(R.string.completed);
					mAppPrefs
							.getAppPrefs()
							.edit()
							.putString("Show week",
									"Completed").commit();

				} else {
					strWeek = getResources().getString(R.string.current);
					mAppPrefs.getAppPrefs()
							.edit()
							.putString("Show week",
									"Current").commit();

				}
				mShowWeekTxt.setText(strWeek);

				mBabygenderTxt.setText(strGender);
				mFNameEditText.setText(currentUser.getString("firstName"));
				mLNameEditText.setText(currentUser.getString("lastName"));

				// A non-empty pictureURL is loaded asynchronously by the image loader into
				// mUserPhoto; a null or empty one shows the default avatar.
				if (currentUser.getString("pictureURL") != null
						&& !currentUser.getString("pictureURL").equals("")) {

					imageLoader.displayImage(
							currentUser.getString("pictureURL"), mUserPhoto,
							imageOptions);
				} else
					setDefaultProfileImage();
			}
		}
	}

	private void setDefaultProfileImage() {

		// The local path checks the stored relation with a case-sensitive equals, so only the
		// exact key "Father" shows the male avatar and every other value shows the female one.
		if (mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4) {

			if (mAppPrefs
					.getAppPrefs()
					.getString("Relation with baby",
							"").equals("Father")) {
				mUserPhoto
						.setImageDrawable(getResources().getDrawable(R.drawable.male));

			} else {
				mUserPhoto.setImageDrawable(getResources().getDrawable(
						R.drawable.female));

			}

		} else {
			ParseUser currentUser = ParseUser.getCurrentUser();
			if (currentUser != null) {
				// For Parse users the relationship field wins; only when it is null does the
				// stored local relation decide, compared without regard to case.
				String strRelation = currentUser.getString("relationship");
				if (strRelation == null)
					strRelation = mAppPrefs
							.getAppPrefs()
							.getString(
									"Relation with baby",
									"");

				if (strRelation.equalsIgnoreCase("Father")) {
					mUserPhoto.setImageDrawable(getResources().getDrawable(
							R.drawable.male));
				} else {
					mUserPhoto.setImageDrawable(getResources().getDrawable(
							R.drawable.female));

				}
			}
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {

		// The keyboard is hidden on every click, including clicks the debounce below then ignores.
		imm = (InputMethodManager) getActivity().getSystemService(
				Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v
				.getApplicationWindowToken(), 0);

		// A click only counts when more than CONST_LAST_CLICK_TIME milliseconds have passed since
		// the last counted click, which stops double taps from opening two dialogs or starting two
		// saves.
		if (SystemClock.elapsedRealtime() - mLastClickTime > CONST_LAST_CLICK_TIME) {
			mLastClickTime = SystemClock.elapsedRealtime();

			// Cancel leaves the screen without writing anything, so label changes made here are
			// lost.
			if (v == mCancelBtn) {
				getFragmentState();

			} else if (v == mUserPhoto) {

				getThePhoto();

			} else if (v == mSaveBtn) {
				// Save first turns every displayed label back into its stored English key, then
				// writes either to preferences or to the ParseUser.
				String strGender, strRelation, strWeek;
				strWeek = mShowWeekTxt.getText().toString();
				// Only the exact current label maps to "Current"; any other text, including an
				// empty label, saves as "Completed".
				if (strWeek.equals(getResources().getString(R.string.current))) {
					strWeek = "Current";
				} else {
					strWeek = "Completed";
				}

				// Week and gender are committed to preferences before the login type is checked,
				// so they are stored even when the Parse save later fails or the device is
				// offline.
				mAppPrefs
						.getAppPrefs()
						.edit()
						.putString("Show week",
								strWeek)
						.commit();
				// The girl label is stored as lowercase "girl" and unmatched labels as lowercase
				// "boy", matching the case-insensitive checks in getUserDetails.
				strGender = mBabygenderTxt.getText().toString();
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
				
				mAppPrefs
						.getAppPrefs()
						.edit()
						.putString("Gender of baby",
								strGender).commit();
				// Unmatched relation labels fall back to "Mother", the same default getUserDetails
				// uses.
				strRelation = mRelationTxt.getText().toString();
				if (strRelation.equalsIgnoreCase(getResources().getString(
						R.string.relfather))) {
					strRelation = "Father";
				} else if (strRelation.equalsIgnoreCase(getResources()
						.getString(R.string.relgrandparent))) {
					strRelation = "Grandparent";
				} else if (strRelation.equalsIgnoreCase(getResources()
						.getString(R.string.reluncleoraunt))) {
					strRelation = "Sibling";
				} else if (strRelation.equalsIgnoreCase(getResources()
						.getString(R.string.relfriend))) {
					strRelation = "Friend";
				} else if (strRelation.equalsIgnoreCase(getResources()
						.getString(R.string.relpartner))) {
					strRelation = "Partner";
				} else {
					strRelation = "Mother";
				}

				if (mAppPrefs.getAppPrefs().getInt(
						"LoginType",
						4) == 4) {
					// The local profile writes each field with its own commit, so relation and
					// names are on disk before the screen closes.
					mAppPrefs
							.getAppPrefs()
							.edit()
							.putString(
									"Relation with baby",
									strRelation).commit();

					mAppPrefs
							.getAppPrefs()
							.edit()
							.putString(
									"First Name",
									mFNameEditText.getText()
											.toString()).commit();
					mAppPrefs
							.getAppPrefs()
							.edit()
							.putString(
									"Last Name",
									mLNameEditText.getText()
											.toString()).commit();
					// Picture Url changes only when a photo was cropped or removed in this
					// session; otherwise the stored path is kept.
					if (isPicChanged || isPicRemoved) {
						mAppPrefs
								.getAppPrefs()
								.edit()
								.putString("Picture Url",
										picturePath).commit();
					}
					// Leaves the screen only after all local commits have finished.
					getFragmentState();

				} else {
					PregnancyAppDelegate applicationContext = (PregnancyAppDelegate) getActivity()
							.getApplicationContext();
					// The whole Parse save needs a network connection; offline, a network alert is
					// shown and the user stays on this screen.
					if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {

						// The saving dialog is shown first, and every completion path below
						// dismisses it before leaving or showing an error.
						final ProgressDialog dialog = ProgressDialog.show(
								getActivity(), null,
								getResources().getString(R.string.savingData));

						final ParseUser currentUser = ParseUser.getCurrentUser();

						if (currentUser != null) {
							// In the Parse branch these two preferences are written again with the
							// displayed label text, replacing the keys committed above.
							mAppPrefs
									.getAppPrefs()
									.edit()
									.putString(
											"Show week",
											mShowWeekTxt
													.getText().toString())
									.commit();
							mAppPrefs
									.getAppPrefs()
									.edit()
									.putString(
											"Gender of baby",
											mBabygenderTxt
													.getText().toString())
									.commit();
							// These puts only change the local ParseUser object; nothing reaches
							// the server until one of the saveInBackground calls below.
							currentUser.put("firstName", mFNameEditText
									.getText().toString());
							currentUser.put("lastName", mLNameEditText
									.getText().toString());
							currentUser.put("gender", strGender);
							currentUser.put("relationship", strRelation);
							currentUser.put("showweek", strWeek);

							// Exactly one of three paths runs: upload a new photo then save the
							// user, clear the picture URL, or save the user as it is.
							if (isPicChanged) {

								// A second dialog covers the upload; both dialogs are checked for
								// null and showing before each dismiss because either may already
								// be gone.
								final ProgressDialog progressingDialog = ProgressDialog
										.show(getActivity(),
												null,
												getResources()
														.getString(
																R.string.uploadingPhoto));

								// The cropped bytes are uploaded as image.jpg; the null second
								// argument means no progress callback.
								final ParseFile file = new ParseFile(
										"image.jpg", imageArray);
								file.saveInBackground(new SaveCallback() {

									@Override
									public void done(ParseException e) {

										// A null exception means the file upload worked; only then
										// is a UserPhoto object made to point at it.
										if (null == e) {
											ParseObject photo = new ParseObject(
													"UserPhoto");
											photo.put(
													"imageFile",
													file);

											// The ACL grants read and write on the photo object
											// only to the current user's object id.
											ParseACL roleACL = new ParseACL();
											roleACL.setReadAccess(
													currentUser.getObjectId(),
													true);
											roleACL.setWriteAccess(
													currentUser.getObjectId(),
													true);
											photo.setACL(roleACL);

											// Once the photo object is saved, the upload dialog
											// closes, the saving dialog is shown again, and the
											// user's pictureURL is set to the uploaded file's URL
											// before the user is saved.
											photo.saveInBackground(new SaveCallback() {

												@Override
												public void done(
														ParseException e) {

													if (null == e) {
														Log.d("Done storing photo",
																"Saving photo");
														if (null != progressingDialog
																&& progressingDialog
																		.isShowing()) {
															progressingDialog
																	.dismiss();
														}
														dialog.show();
														currentUser
																.put("pictureURL",
																		file.getUrl());
														currentUser
																.saveInBackground(new SaveCallback() {

																	@Override
																	public void done(
																			ParseException e) {

																		// The screen closes after the user save whether or
																		// not that save returned an error.
																		if (null != dialog
																				&& dialog.isShowing()) {
																			dialog.dismiss();
																		}

																		getFragmentState();
																	}
																});

													} else {
														// If the photo object fails to save, both dialogs
														// close and an update error is shown, and the user
														// stays on the screen with unsaved changes.
														if (null != dialog
																&& dialog.isShowing()) {
															dialog.dismiss();
														}
														if (null != progressingDialog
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
											});

										} else {
											// If the file upload fails, the same cleanup and error
											// alert run, and the user object is not saved.
											if (null != progressingDialog
													&& progressingDialog
															.isShowing()) {
												progressingDialog.dismiss();
											}
											if (null != dialog
													&& dialog.isShowing()) {
												dialog.dismiss();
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
								}, null);

							} else if (isPicRemoved) {

								// An empty pictureURL makes getUserDetails and
								// setDefaultProfileImage fall back to the avatar drawables.
								currentUser.put("pictureURL", "");
								currentUser
										.saveInBackground(new SaveCallback() {

											@Override
											public void done(ParseException e) {

												if (null != dialog
														&& dialog.isShowing()) {
													dialog.dismiss();
												}
												getFragmentState();
											}
										});
							} else {
								// The plain save path is the only one that also updates the local
								// user record through the data manager, and it does so even when
								// the save returned an error.
								currentUser
										.saveInBackground(new SaveCallback() {

											@Override
											public void done(ParseException e) {

												mPregnancyAppDataManager
														.updateUserDetails(ParseUser
																.getCurrentUser());
												if (null != dialog
														&& dialog.isShowing()) {
													dialog.dismiss();
												}
												getFragmentState();
											}
										});
							}

						} else {
							// Without a logged-in ParseUser nothing is uploaded; the saving dialog
							// closes and the update error is shown.
							if (null != dialog && dialog.isShowing()) {
								dialog.dismiss();
							}
							displayAlertDialog(
									getResources().getString(
											R.string.alertDialogTitle),
									getResources().getString(
											R.string.updateError),
									getResources()
											.getString(R.string.ok));
						}

					} else {

						PregnancyAppUtils
								.showNetworkAlertDialog(getActivity());
					}

				}
				
			} else if (v == mRelationLayout) {

				displayRelastionsWithBaby();

			} else if (v == mBabyGenderLayout) {

				displayDialogWithBabyGenders();

			} else if (v == mDueDateLayout) {

				// Opens the due date screen in the detailFragmentMore container and adds it to the
				// back stack, so going back returns here and onResume reloads the date; an
				// IllegalStateException, such as one from committing after state was saved, is
				// caught and logged.
				try {
					DueDateSettingScreenTab dueDateFragment = new DueDateSettingScreenTab();
					FragmentTransaction fragTransaction = getFragmentManager()
							.beginTransaction();
					fragTransaction.replace(R.id.detailFragmentMore,
							dueDateFragment);
					fragTransaction.addToBackStack(null);
					fragTransaction.commit();

				} catch (IllegalStateException e) {
					e.printStackTrace();
				}

			} else if (v == mShowWeekLayout) {
				displayWeekSelection();

			} else if (v == mInfoBtn) {
			}
		}
	}

	/**
	 * Builds a one-button alert through the static AlertDialogStub, whose button only dismisses
	 * it; show must follow getAlertDialog because the stub keeps the dialog it just built.
	 */
	private void displayAlertDialog(String title, String msg,
			String positiveButtonText) {

		AlertDialogStub.getAlertDialog(this.getActivity(), title, msg,
				positiveButtonText, new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						AlertDialogStub.dismiss();
					}
				});
		AlertDialogStub.show();
	}

	@SuppressLint("InflateParams")
	private void getThePhoto() {

		String[] alertDialogItems;
		// With a photo present, the option array includes a remove entry, which the item handler
		// expects at position 2.
		if (isPicSelected) {
			alertDialogItems = getResources().getStringArray(
					R.array.photoAttachWithRemoveOption);
		} else {
			// With no photo present, the remove flag is cleared when the dialog opens.
			isPicRemoved = false;
			alertDialogItems = getResources().getStringArray(
					R.array.photoAttachOptions);
		}

		// The options are shown as a plain list inside the stub dialog, with a cancel button that
		// only closes it.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_list_item_1, alertDialogItems);
		ListView listView = new ListView(getActivity());
		listView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		listView.setAdapter(adapter);

		AlertDialogStub.getAlertDialog(this.getActivity(),
				getResources().getString(R.string.chooseSource), listView,
				getResources().getString(R.string.backCancel),
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						AlertDialogStub.dismiss();
					}
				});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long identity) {
				// Position 0 picks from the gallery, 1 takes a camera photo and 2 removes the
				// current photo.
				switch (position) {
				case 0:
					((LandingScreenPhoneActivity)getActivity()).requestReadStoragePermission(1, new PermissionResultListener() {
						@Override
						public void onAllPermissionsGranted(int requestCode, String[] permissions, int[] grantResults) {
							// The gallery pick is started from the parent fragment with request
							// code 2, so the result is delivered to the parent fragment.
							Intent galleryIntent = new Intent(
									Intent.ACTION_PICK,
									MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
							galleryIntent
									.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


							getParentFragment().startActivityForResult(galleryIntent,
									2);
							AlertDialogStub.dismiss();
						}

						@Override
						public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {

							PregnancyAppUtils.displayCustomPermissionMessage(PregnancySettingScreenTab.this.getActivity(), new String[]{getActivity().getResources().getString(R.string.storage_permission)}, "fragment");
						}

					});
					// The options dialog is closed straight after the permission request, whether
					// or not permission is later granted.
					AlertDialogStub.dismiss();
					break;

				case 1:
					((LandingScreenPhoneActivity)getActivity()).requestListOfPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 2, new PermissionResultListener() {
						@Override
						public void onAllPermissionsGranted(int requestCode, String[] permissions, int[] grantResults) {
							// Each camera use inserts a new MediaStore row, and EXTRA_OUTPUT makes
							// the camera write the full image to that URI instead of returning it
							// in the result intent.
							fileName = "temp.jpg";
							ContentValues values = new ContentValues();
							values.put(MediaStore.Images.Media.TITLE,
									fileName);
							mCapturedImageURI = getActivity()
									.getContentResolver()
									.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
											values);

							System.out.println("Image URI::"
									+ mCapturedImageURI.toString());
							Intent intent = new Intent(
									MediaStore.ACTION_IMAGE_CAPTURE);

							intent.putExtra(MediaStore.EXTRA_OUTPUT,
									mCapturedImageURI);

							// The camera is started through the parent fragment with request code
							// 1, which onActivityResult matches.
							getParentFragment().startActivityForResult(intent,
									1);
							AlertDialogStub.dismiss();
						}

						@Override
						public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {

							PregnancyAppUtils.displayCustomPermissionMessage(PregnancySettingScreenTab.this.getActivity(), new String[]{getActivity().getResources().getString(R.string.storage_permission), getActivity().getResources().getString(R.string.camera_permission)}, "fragment");

						}
					});
					AlertDialogStub.dismiss();
					break;

				case 2:
					// Removal only sets flags and shows the default avatar; nothing changes in
					// storage until save uses isPicRemoved.
					isPicRemoved = true;
					isPicChanged = false;
					isPicSelected = false;
					setDefaultProfileImage();
					AlertDialogStub.dismiss();
					break;

				default:
					break;
				}
			}

		});

		AlertDialogStub.show();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Keeps the camera target URI in the saved state under "param1", because it only lives in
		// this fragment's memory.
		if (null != mCapturedImageURI) {
			outState.putString("param1", mCapturedImageURI.toString());
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.e("requestCode", "" + requestCode);

		// Cancelled results are ignored for all three request codes, so backing out of the camera,
		// gallery or crop leaves the photo unchanged.
		if (resultCode != Activity.RESULT_CANCELED) {

			// A camera result sends the stored capture URI to the crop screen in landscape-only
			// mode, using request code 333.
			if(requestCode == 1 && resultCode == Activity.RESULT_OK && mCapturedImageURI!=null){
				Intent intent = new Intent(getActivity(),
								ImageCropViewActivity.class);
						Bundle bundle = new Bundle();
						bundle.putString("img", "" + mCapturedImageURI);
						bundle.putString("cropMode", "landscapeOnly");
						intent.putExtras(bundle);
						getParentFragment().startActivityForResult(intent, 333);
			}else if (requestCode == 2 && resultCode == Activity.RESULT_OK && data!=null) {
				Intent intent = new Intent(getActivity(),
								ImageCropViewActivity.class);
						Bundle bundle = new Bundle();
						bundle.putString("img", "" + data.getData());
						bundle.putString("cropMode", "landscapeOnly");
						intent.putExtras(bundle);
						getParentFragment().startActivityForResult(intent, 333);
			} else {
				// Crop results arrive here as request 333 with RESULT_OK, since the camera and
				// gallery branches above match only their own request codes.
				if(requestCode == 333){
					Bundle bundle = data.getExtras();
					if(bundle!=null){
						imageArray = bundle.getByteArray("imageByteArray");
				        picturePath = bundle.getString(picturePath);
				        encodedImageString = Base64.encode(imageArray);
				        // The cropped bytes are decoded once for display; the same bytes are
				        // uploaded on a Parse save.
				        selectedBitmapImage = BitmapFactory.decodeByteArray(imageArray, 0, imageArray.length);
						mUserPhoto.setImageBitmap(selectedBitmapImage);
						// After a crop the photo counts as changed, not removed, and present, so
						// save uploads it and the next photo dialog offers removal.
						isPicChanged = true;
						isPicRemoved = false;
						isPicSelected = true;
					}
				}
			}
		}
	}

	/**
	 * The clicked position indexes the same string array given to the radio dialog, so the label
	 * shows the exact localized string that save compares against.
	 */
	private void displayDialogWithBabyGenders() {
		final String[] babyGenders = getResources().getStringArray(
				R.array.babygenders);

		RadioButtionDialogClickListener babyGenderClickListener = new RadioButtionDialogClickListener() {

			@Override
			public void onRadioButtionDialogClickListener(View v, int position) {

				mBabygenderTxt.setText(babyGenders[position]);
				AlertDialogStub.dismiss();
			}
		};
		AlertDialogStub
				.CreateRadioButtionDialog(getActivity(), getResources()
						.getString(R.string.babygendertitle),
						mBabygenderTxt, getResources()
								.getString(R.string.done),
						babyGenderClickListener, R.array.babygenders);
		AlertDialogStub.show();

	}

	private void displayRelastionsWithBaby() {
		// getResources throws when the fragment is not attached, so the dialog is only built while
		// the fragment is added.
		if(isAdded()){
			final String[] relations = getResources().getStringArray(
					R.array.relations);
	
			RadioButtionDialogClickListener relationClickListener = new RadioButtionDialogClickListener() {
	
				@Override
				public void onRadioButtionDialogClickListener(View v, int position) {
	
					mRelationTxt.setText(relations[position]);
					AlertDialogStub.dismiss();
				}
			};
			AlertDialogStub
					.CreateRadioButtionDialog(getActivity(), getResources()
							.getString(R.string.babygendertitle),
							mRelationTxt, getResources()
									.getString(R.string.done),
							relationClickListener, R.array.relations);
			AlertDialogStub.show();
		}
	}

	/**
	 * The week label is set to the chosen array entry; save stores "Current" only when it equals
	 * the current label.
	 */
	private void displayWeekSelection() {

		final String[] weekType = getResources().getStringArray(
				R.array.weekSelection);

		RadioButtionDialogClickListener weekSelectionListener = new RadioButtionDialogClickListener() {

			@Override
			public void onRadioButtionDialogClickListener(View v, int position) {

				mShowWeekTxt.setText(weekType[position]);
				AlertDialogStub.dismiss();
			}
		};
		AlertDialogStub
				.CreateRadioButtionDialog(getActivity(), getResources()
						.getString(R.string.weektitle),
						mShowWeekTxt, getResources()
								.getString(R.string.done),
						weekSelectionListener, R.array.weekSelection);
		AlertDialogStub.show();
	}

	private void startWebView(String link) {
		// The URL is the locale-specific folder followed by the help file name.
		String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale()
				+ link;
		// Every link is loaded inside the same web view, and returning true stops the system from
		// handing it to another app.
		mMainWebView
				.setWebViewClient(new WebViewClient() {
					@Override
					public boolean shouldOverrideUrlLoading(
							WebView view, String url) {
						view.loadUrl(url);
						return true;
					}

					// The spinner image rotates while a page loads and is hidden once loading
					// finishes.
					@Override
					public void onPageStarted(
							WebView view, String url,
							Bitmap favicon) {

						progressDialog
								.startAnimation(((PregnancyActivity) getActivity())
										.getRotateAnimation());
						progressDialog
								.setVisibility(View.VISIBLE);
					}

					@Override
					public void onPageFinished(
							WebView view, String url) {

						progressDialog
								.clearAnimation();
						progressDialog
								.setVisibility(View.GONE);

					}
				});

		mMainWebView.getSettings().setJavaScriptEnabled(true);

		mMainWebView.loadUrl(url);

	}

	/**
	 * First tries to pop this fragment manager's back stack right away; if nothing was popped, the
	 * number of fragments decides whether the parent's manager, this manager or the activity's
	 * manager is popped.
	 */
	private void getFragmentState() {

		getFragmentManager().getFragments().size();
		Log.e("fragment size", ""
				+ getFragmentManager().getBackStackEntryCount());
		if (!getFragmentManager().popBackStackImmediate()) {
			if (null != getFragmentManager()
					&& getFragmentManager().getFragments().size() == 2) {
				getParentFragment().getFragmentManager().popBackStack();
			} else if (null != getFragmentManager()
					&& getFragmentManager().getFragments().size() == 3) {
				getFragmentManager().popBackStack();

			} else if (null != getActivity().getSupportFragmentManager() && null!=getActivity()) {

				getActivity().getSupportFragmentManager().popBackStack();
			}
		}
	}

	// Shows the selected help item's file in the help web view
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The file name is read before the help list fields are cleared below.
		String fileName = lstInfo.get(position).getFileName();
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;
		((PregnancyActivity) getActivity()).initHelpView(this);
		startWebView(fileName);
	}
}
