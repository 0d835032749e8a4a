/*
 * First-run setup screen for a user who starts without signing up: it collects a due date,
 * relation to the baby, baby gender, units, notification choice, name and an optional photo, and
 * requires the terms checkbox before continuing. onCreate wires the views, and onResume seeds the
 * due date preference and picks units from the device locale once. The click and checked-change
 * handlers open pickers, dialogs and other screens. A photo passes from a permission request to
 * the gallery or camera, then through a crop screen whose result fills the preview. The toggles
 * keep their choices in static flags that setUnitData reads when Done commits everything to
 * preferences and the database and opens the landing screen.
 */
package com.hp.pregnancy.lite;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.aress.permission.handler.PermissionResultListener;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.customviews.RoundedImageView;
import com.hp.pregnancy.dao.ProfileDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.listeners.SpannableClickListener;
import com.hp.pregnancy.lite.IAP.IabHelper;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.ImageCropViewActivity;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.hp.pregnancy.util.iap_utils.Base64;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The activity is its own click and checked-change listener, so onClick and onCheckedChanged tell
 * views apart by comparing the view argument with the fields below.
 */
public class FirstTimeDueDateSkipScreenActivity extends PregnancyActivity implements
		View.OnClickListener, PregnancyAppConstants, CompoundButton.OnCheckedChangeListener {

	private Context mContext;
	private ToggleButton mUnits;
	private ToggleButton mNotifications;
	private Button mRelationWithBaby;
	private Button mBabyGender;
	/**
	 * Static, so these values are held by the class rather than by one instance and outlive a
	 * recreated activity; true means lb/in and notifications on, and setUnitData reads both when
	 * Done is tapped.
	 */
	private static boolean lnWtFlag = true, pushFlag = true;
	private PregnancyAppDataManager mPregnancyAppDataManager;
	private String lenghtUnit, weightUnit, pushVal;
	private Button mDueDate;
	private Button mBottomDoneBtn;
	private Button mCalculateDueDate;
	private CheckBox mTAndCCheckbox;
	
	private TextView text1;
	private TextView text2;
	private TextView text3;
	private TextView text4;
	private TextView text5;
	private TextView text6;
	private TextView text7;
	private ToggleButton mLenghtUnits;
	private Button mAddPhotoBtn;
	private Uri mCapturedImageURI;
	private EditText mFirstNameEditText;
	private EditText mLastNameEditText;
	private TextView mTAndCText;

	private String lenWtUnit = null;

	private String fileName;
	private RoundedImageView mUserPhoto;
	private Bitmap selectedBitmapImage;
	
	/**
	 * imageArray holds the cropped bytes returned by the crop screen (request 333), and
	 * encodedImageString holds their Base64 form; picking from the gallery resets the encoding to
	 * null before cropping starts.
	 */
	private byte[] imageArray;
	private String encodedImageString;
	/**
	 * An empty path means no photo: it is set from the crop result, cleared by the remove option,
	 * and written to "Picture Url" on Done only when non-empty.
	 */
	private String picturePath = "";
	private InputMethodManager imm;

	private IabHelper mHelper;
	// For Downloading image purpose.
	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions;
	private PregnancyAppSharedPrefs mAppPrefs;
	private String mStoredImageName = null;
	/**
	 * isTAndCflag mirrors the terms checkbox; Done proceeds to the landing screen only while it is
	 * true and otherwise shows the terms alert.
	 */
	private boolean isInch = true, isLb = true, isTAndCflag=false;
	/**
	 * Stays false until the first onResume applies the locale units or onRestoreInstanceState
	 * marks them as restored; once true, later resumes leave the unit toggle alone.
	 */
	private boolean mLocaleUnitsApplied = false;

	
	/**
	 * Order matters here: the image loader and its options must be fetched before initUI, which
	 * uses them for the header image, and initUI must run before initWithDefaultValues, which
	 * writes into the buttons initUI finds. onResume reads mAppPrefs and mUnits, so it relies on
	 * initDB and initUI having run.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.first_time_due_date_skip_screen_activity);
		this.imageLoader = ((PregnancyAppDelegate) this.getApplicationContext())
				.getImageLoader();
		this.imageOptions = ((PregnancyAppDelegate) this.getApplicationContext())
				.getImageOptions();

		// mContext is kept for the permission-denied callbacks, which run inside anonymous
		// listeners where this would not refer to the activity.
		mContext = this;
		
		// Hiding the keyboard
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		 initDB();

		initUI();

		// Add the default values
		initWithDefaultValues();
		

	}

	/**
	 * Runs on every return to the screen, including after the calculation and crop screens, so the
	 * due date label is rebuilt from the stored preference each time.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		// Display the due date
		if (mAppPrefs.getAppPrefs().getString("DueDate", "").length() == 0) {
			// With no stored due date, the default one is shown and also saved as a millisecond
			// string, so later resumes take the else branch and read it back.
			mDueDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.defaultDueDate()));
			mAppPrefs.getAppPrefs().edit().putString("DueDate", "" + PregnancyAppUtils.defaultDueDate().getTimeInMillis()).commit();
		} else {
			// Because the key was just found non-empty, getString returns the stored milliseconds
			// and this fallback value is not used.
			String currentTime = "" + System.currentTimeMillis() / 1000;
			mDueDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(mAppPrefs.getAppPrefs().getString("DueDate", currentTime))));
		}

		// Check the unit of ToggleButton , and update our preference
		String locale = mAppPrefs.getAppPrefs().getString("LOCALE", "en-US");
		// The comparison ignores case, but when it differs the stored value is replaced by the
		// exact device locale string.
		if (!locale
				.equalsIgnoreCase(this.getResources().getConfiguration().locale.toString())) {
			// Update the preference
			mAppPrefs
					.getAppPrefs()
									.edit()
					.putString("LOCALE",
							this.getResources().getConfiguration().locale.toString())
					.commit();
		}
		// The block above has just stored the current locale string, so this compares the device
		// locale itself. Only en_US and en_GB get lb/in; every other locale gets kg/cm. This
		// runs on the first resume only, so a unit choice made before leaving the screen is kept,
		// for example when coming back from the calculate due date screen.
		if (!mLocaleUnitsApplied) {
		mLocaleUnitsApplied = true;
		if (mAppPrefs.getAppPrefs().getString("LOCALE", "en_US")
				.equals("en_US")||mAppPrefs.getAppPrefs().getString("LOCALE", "en_US").equals("en_GB")) {

			// setChecked calls onCheckedChanged only when the state actually changes, so the
			// background and lnWtFlag are also set here directly to cover a toggle that was
			// already in this state.
			mUnits.setChecked(true);
			mUnits.setBackgroundResource(R.drawable.unite_lb_in);
			lnWtFlag = true;
		} else {
			mUnits.setChecked(false);
			mUnits.setBackgroundResource(R.drawable.unite_kg_cm);
			lnWtFlag = false;
		}
		}
	}

	/**
	 * This method is used to init our dabase related variable
	 * */
	
	private void initDB() {

		 // Both helpers are shared single instances; they must exist before onResume, which reads
		 // mAppPrefs, and before Done, which writes through both.
		 mAppPrefs =
		PregnancyAppSharedPrefs.getSingleInstance(this);
		mPregnancyAppDataManager =
				PregnancyAppDataManager.getSingleInstance(this);
	}


	

	/**
	 * This method is used to init our UI
	 * */
	
	
	private void initUI() {

		// The light typeface and subpixel flag are applied to each text view, edit field and
		// button below, except mCalculateDueDate and mNotifications, which get neither, and
		// mUnits, which gets only the flag.
		Typeface tfLight = PregnancyConfiguration.getHelviticaLight(this);

		ImageView mBackImageView = (ImageView)findViewById(R.id.backImg);
		// The header image is loaded through the image loader from a path string built by joining
		// the drawable prefix string with the drawable id.
		imageLoader.displayImage(getString(R.string.drawable_path)+R.drawable.pattern_top, mBackImageView, imageOptions);
		
		text1 = (TextView) findViewById(R.id.text1);
		text1.setTypeface(tfLight);
		text1.setPaintFlags(text1.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		text3 = (TextView) findViewById(R.id.text3);
		text3.setTypeface(tfLight);
		text3.setPaintFlags(text3.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		text4 = (TextView) findViewById(R.id.text4);
		text4.setTypeface(tfLight);
		text4.setPaintFlags(text4.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		text5 = (TextView) findViewById(R.id.text5);
		text5.setTypeface(tfLight);
		text5.setPaintFlags(text5.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		text6 = (TextView) findViewById(R.id.text6);
		text6.setTypeface(tfLight);
		text6.setPaintFlags(text6.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		text7 = (TextView) findViewById(R.id.text7);
		text7.setTypeface(tfLight);
		text7.setPaintFlags(text7.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mFirstNameEditText = (EditText) findViewById(R.id.firstName);
		mFirstNameEditText.setTypeface(tfLight);
		mFirstNameEditText.setPaintFlags(mFirstNameEditText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mLastNameEditText = (EditText) findViewById(R.id.lastName);
		mLastNameEditText.setTypeface(tfLight);
		mLastNameEditText.setPaintFlags(mLastNameEditText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		
		// add a photo button
		mAddPhotoBtn = (Button) findViewById(R.id.addPhoto);
                

		// set it's listener
		mAddPhotoBtn.setOnClickListener(this);

		mAddPhotoBtn.setTypeface(tfLight);
		mAddPhotoBtn.setPaintFlags(mAddPhotoBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		
		// Relations with baby
		mRelationWithBaby = (Button) findViewById(R.id.relationWithBaby);

		// set it's listener
		mRelationWithBaby.setOnClickListener(this);

		mRelationWithBaby.setTypeface(tfLight);
		mRelationWithBaby.setPaintFlags(mRelationWithBaby.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

				
		// Gender of the baby
		mBabyGender = (Button) findViewById(R.id.gender);

		// set it's listener
		mBabyGender.setOnClickListener(this);
		mBabyGender.setTypeface(tfLight);
		mBabyGender.setPaintFlags(mBabyGender.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);


		// Due Date
		mDueDate = (Button) findViewById(R.id.dDate);

		// set it's listener
		mDueDate.setOnClickListener(this);
		mDueDate.setTypeface(tfLight);
		mDueDate.setPaintFlags(mDueDate.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		// Notifications
		mNotifications = (ToggleButton) findViewById(R.id.snotifications);

		// set it's listener
		mNotifications.setOnCheckedChangeListener(this);
		// The listener is attached first, so when this call changes the state, onCheckedChanged
		// sets the switch background and pushFlag; the units toggle below follows the same
		// pattern.
		mNotifications.setChecked(true);

				
		// Units options
		mUnits = (ToggleButton) findViewById(R.id.sunits);

		// set it's listener
		mUnits.setOnCheckedChangeListener(this);
		// Starting checked means lb/in until onResume applies the locale rule.
		mUnits.setChecked(true);
		mUnits.setPaintFlags(mUnits.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);


				
		// Done Action button
		mBottomDoneBtn = (Button) findViewById(R.id.bottomDoneBtn);

		// set it's listener
		mBottomDoneBtn.setOnClickListener(this);

		mBottomDoneBtn.setTypeface(tfLight);
		mBottomDoneBtn.setPaintFlags(mBottomDoneBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		

		
		// Calculate due date Action button
		mCalculateDueDate = (Button) findViewById(R.id.calculateDueDate);

		// set it's listener
		mCalculateDueDate.setOnClickListener(this);

		
		// user image view
		mUserPhoto = (RoundedImageView) findViewById(R.id.userImage);
		// set it's listener
		mUserPhoto.setOnClickListener(this);
		mUserPhoto.setImageDrawable(getResources().getDrawable(R.drawable.addpic_btn));
		
		text2 = (TextView) findViewById(R.id.text2);
		text2.setTypeface(tfLight);
		text2.setPaintFlags(text2.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		// text2 is styled like the others but hidden from the start.
		text2.setVisibility(View.GONE);
		
		
		String tncText;
		mTAndCText=(TextView)findViewById(R.id.tandc);
			tncText=mTAndCText.getText().toString().replaceAll(".*,", "");
			mTAndCText.setTypeface(tfLight);
			mTAndCText.setPaintFlags(mTAndCText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			// LinkMovementMethod is needed for the clickable spans built by addClickablePart to
			// receive taps.
			mTAndCText.setMovementMethod(LinkMovementMethod.getInstance());
			mTAndCText.setText(addClickablePart(tncText), TextView.BufferType.SPANNABLE);

		mTAndCCheckbox=(CheckBox)findViewById(R.id.tandcCheckbox);
			// The checkbox shares onCheckedChanged with the two toggles; its state only sets
			// isTAndCflag.
			mTAndCCheckbox.setOnCheckedChangeListener(this);

		
	}

	// Method to intialise the default values in UI elements.
	private void initWithDefaultValues() {

		mRelationWithBaby
				.setText(getResources().getString(R.string.relMother));
		mBabyGender.setText(getResources().getString(R.string.babygenderboy));

	}
	 

	
	/**
	 * Dispatches on the view that fired; each branch keeps one flag in step with its control, and
	 * the two toggles also swap their background image, because the drawables are what show the
	 * current state.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
		
		
		if (buttonView == mNotifications) {
            
                	if (isChecked) {
    					mNotifications
    							.setBackgroundResource(R.drawable.switchon);
    					pushFlag = true;
    				} else {
    					mNotifications
    							.setBackgroundResource(R.drawable.switchoff);
    					pushFlag = false;
    				}
                	
		
		} else if (buttonView == mUnits) {
			if (isChecked) {
				mUnits.setBackgroundResource(R.drawable.unite_lb_in);
				// "lb" an "in"
				lnWtFlag = true;
			} else {
				mUnits.setBackgroundResource(R.drawable.unite_kg_cm);
				// "kg" an "cm"
				lnWtFlag = false;
			}
		} else if (buttonView==mTAndCCheckbox){
			if (isChecked) {
				isTAndCflag=true;
				} else {
				isTAndCflag=false;
			}
		}
	}
		 
	@Override
	public void onClick(View v) {

		// Every click first hides the soft keyboard when a view has focus, so an open name field
		// does not stay on screen under a dialog or the next screen.
		imm = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null && getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(getCurrentFocus()
					.getApplicationWindowToken(), 0);
		}
		
		if (v == mBottomDoneBtn) {

			// Load the Today screen with an anonymous user once T&C are accepted
			if(isTAndCflag){
				invokeTodayScreenWithAnnonymousUserLogin();
			}else{
				PregnancyAppUtils.displayTAndCAlertDialog((PregnancyActivity)this);
			}

				
		} else if (v == mDueDate) {

			displayDatePicker();
			
		} else if (v == mBabyGender) {

			// Gender of the baby
			displayDialogWithBabyGenders();
			
		} else if (v == mRelationWithBaby) {

			// Relations with baby
			displayRelastionsWithBaby();

		} else if (v == mCalculateDueDate) {

			// The calculation screen opens without finishing this one, so onResume runs on return
			// and refreshes the due date label, while mLocaleUnitsApplied keeps the unit toggle as
			// the user left it.
			Intent calculateDueDateSetting = new Intent(this,
							CalculateFirstTimeDueDateScreen.class);
			this.startActivity(calculateDueDateSetting);
							

		} else if (v == mAddPhotoBtn || v == mUserPhoto) {

			// Camera and Storage Permission
			
			getThePhoto();

		}
	}

	/**
	 * Shows a chooser built from the photoAttachWithRemoveOption array: position 0 picks from the
	 * gallery, 1 takes a camera picture and 2 removes the current photo. The list is placed in a
	 * ListView, handed to AlertDialogStub, and the item listener is attached before
	 * AlertDialogStub.show() runs at the end.
	 */
	private void getThePhoto() {

		String[] alertDialogItems = getResources().getStringArray(
				R.array.photoAttachWithRemoveOption);

		ArrayAdapter<String> dialogAdapter = new ArrayAdapter<String>(this,
				R.layout.alert_dialog_list_row, alertDialogItems);

		ListView lv = new ListView(this);
		lv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));

		lv.setAdapter(dialogAdapter);
        AlertDialogStub.getAlertDialog(this, getResources().getString(R.string.chooseSource),lv, null,null);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				switch (position) {
				case 0:

					// Storage permission is requested with code 1; only after it is granted is the
					// gallery picker started with request code 2, which onActivityResult routes to
					// the gallery branch.
					requestReadStoragePermission(1, new PermissionResultListener() {
						@Override
						public void onAllPermissionsGranted(int requestCode, String[] permissions, int[] grantResults) {
							Intent galleryIntent = new Intent(
                                    Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                          
							galleryIntent
									.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivityForResult(galleryIntent,
									2);
                                AlertDialogStub.dismiss();
						}
						@Override
						public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
							PregnancyAppUtils.displayCustomPermissionMessage(mContext,new  String[]{mContext.getResources().getString(R.string.storage_permission)},"activity");
						}
					});

                        // The chooser is dismissed right after the request is made, without
                        // waiting for the permission answer.
                        AlertDialogStub.dismiss();

					break;
					
				case 1:

					// The camera path needs both write-storage and camera permissions, requested
					// together with code 2, while the camera activity itself uses request code 1,
					// the reverse of the gallery pairing.
					requestListOfPermissions(new  String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA},2, new PermissionResultListener() {
						@Override
						public void onAllPermissionsGranted(int requestCode, String[] permissions, int[] grantResults) {
							// An empty MediaStore row titled temp.jpg is inserted first and its
							// URI passed as EXTRA_OUTPUT, so the camera app writes the picture
							// there; the URI is kept in mCapturedImageURI because the request 1
							// branch of onActivityResult reads the image from it, not from the
							// returned intent.
							fileName = "temp.jpg";
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.Images.Media.TITLE, fileName);

                            mCapturedImageURI = getContentResolver()
                                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                            Intent intent = new Intent(
                                    MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    mCapturedImageURI);
                            startActivityForResult(intent, 1);
						}
						@Override
						public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
							PregnancyAppUtils.displayCustomPermissionMessage(mContext,new  String[]{mContext.getResources().getString(R.string.camera_permission),mContext.getResources().getString(R.string.storage_permission)},"activity");
						}
					});


                        AlertDialogStub.dismiss();

					break;
				// Removing resets only the hint, the placeholder picture and picturePath;
				// imageArray and encodedImageString keep their last values, but Done stores no
				// picture because picturePath is empty.
				case 2:
					picturePath = "";
					mAddPhotoBtn
							.setHint(getResources().getString(
									R.string.addProfilePic));
					mUserPhoto.setImageDrawable(getResources().getDrawable(
							R.drawable.addpic_btn));

					
					AlertDialogStub.dismiss();

				}
			}
		});

		AlertDialogStub.show();
	}

	

	/**
	 * Photo selection is a two-step chain: a camera (1) or gallery (2) result is forwarded to
	 * ImageCropViewActivity with request code 333, and only the crop result fills the photo
	 * fields. Both forwarding branches send the source URI as "img", "landscapeOnly" as the crop
	 * mode and the source request code as "capture_code".
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			final Intent data) {

		// 0 is Activity.RESULT_CANCELED, so backing out of the camera, gallery or crop screen
		// changes nothing.
		if (resultCode == 0) {
			return;
		}

		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			// mCapturedImageURI is restored in onRestoreInstanceState, so it is still available
			// here when the activity was recreated while the camera ran; a null URI skips
			// cropping.
			if (mCapturedImageURI != null) {
				Intent imageCropIntent = new Intent(FirstTimeDueDateSkipScreenActivity.this,ImageCropViewActivity.class);
				Bundle b = new Bundle();
				b.putString("img", mCapturedImageURI + "");
				b.putString("cropMode", "landscapeOnly");
				// To know whether the image is to be cropped from gallery or camera
				b.putInt("capture_code", requestCode);
				imageCropIntent.putExtras(b);
				startActivityForResult(imageCropIntent,333);
				}
		} else if (requestCode == 2
				&& resultCode == Activity.RESULT_OK) {
			if (data != null) {

				// The picture itself comes from the returned data URI; the earlier encoding is
				// cleared before the crop screen is opened.
				fileName = "profile_pic.jpg";
				encodedImageString = null;
				Uri selectedImage = data.getData();

				if (selectedImage != null) {
					Intent imageCropIntent = new Intent(FirstTimeDueDateSkipScreenActivity.this,ImageCropViewActivity.class);
					Bundle b = new Bundle();
					b.putString("img", selectedImage + "");
					b.putString("cropMode", "landscapeOnly");
					// To know whether the image is to be cropped from gallery or camera
					b.putInt("capture_code", requestCode);
					imageCropIntent.putExtras(b);
					startActivityForResult(imageCropIntent,333);
				}
			}
			
		}else if (requestCode==333){
			Bundle b = data.getExtras();
			if (b!=null) {
				imageArray = b.getByteArray("imageByteArray");
				encodedImageString = Base64.encode(imageArray);
				picturePath=b.getString("picturePath");
				mAddPhotoBtn.setHint(getResources().getString(R.string.photoAdded));
				selectedBitmapImage = BitmapFactory.decodeByteArray(imageArray, 0,
						imageArray.length);
				mUserPhoto.setImageBitmap(selectedBitmapImage);
			}
		}
	}

	
	// This method is used to invoke the Today screen.
	private void invokeTodayScreenWithAnnonymousUserLogin() {

		// Each value is written with commit(), which saves synchronously, and setUnitData also
		// runs before startActivity, so everything is stored before the landing screen starts and
		// this screen finishes.
		mAppPrefs.getAppPrefs().edit().putBoolean("isSignedUp", false).commit();
		
		mAppPrefs.getAppPrefs().edit().putInt("NotificationPresent", 0).commit();

		/**
		 * Intent for our landing screen activity
		 * */

		Intent todayScreenIntent = new Intent();
		todayScreenIntent.setClassName(this,
				LandingScreenPhoneActivity.class.getName());

		// "Is_First_Time" is passed as the string "1", not a boolean, and FLAG_ACTIVITY_CLEAR_TOP
		// clears any activities above an existing landing instance in the task.
		todayScreenIntent.putExtra("Is_First_Time", "1");

		todayScreenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		
		
		//Relation string localization into english

		String strRelation = mRelationWithBaby.getText().toString();

		// The buttons show localized text, so each is compared with the localized strings and
		// saved as a fixed English word, which keeps the stored value independent of the UI
		// language. For example, the relfather text in any language is saved as "Father"; text
		// matching none of the listed strings, the mother string included, is saved as "Mother".
		if (strRelation.equals(getResources().getString(R.string.relfather)))
			strRelation = "Father";
		else if (strRelation.equals(getResources().getString(
				R.string.relgrandparent)))
			strRelation = "Grandparent";
		else if (strRelation.equals(getResources().getString(
				R.string.reluncleoraunt)))
			strRelation = "Sibling";
		else if (strRelation
				.equals(getResources().getString(R.string.relfriend)))
			strRelation = "Friend";
		else if (strRelation.equals(getResources()
				.getString(R.string.relpartner)))
			strRelation = "Partner";
		else
			strRelation = "Mother";

		mAppPrefs.getAppPrefs()
					.edit()
					.putString("Relation with baby", strRelation)
					.commit();

		
		//Gender string localization into English
		
		String strGender = mBabyGender.getText().toString();

		// Gender follows the same scheme: unmatched text, the boy string included, falls back to
		// "boy", and the words are stored exactly as written, with "girl" and "boy" in lower case.
		if (strGender.equals(getResources().getString(R.string.babygendergirl)))
			strGender = "girl";
		else if (strGender.equals(getResources().getString(
				R.string.babygenderunknown)))
			strGender = "Unknown";
		else if (strGender.equals(getResources().getString(
				R.string.babygendertwins)))
			strGender = "Twin";
		else
			strGender = "boy";

		mAppPrefs.getAppPrefs()
												.edit()
				.putString("Gender of baby", strGender).commit();

		
	
		mAppPrefs.getAppPrefs()
											.edit()
				.putBoolean("Dailog displayed", true).commit();

		mAppPrefs.getAppPrefs().edit().putInt("LoginType", 4).commit();

		// Store the user name
		mAppPrefs
					.getAppPrefs()
													.edit()
				.putString("First Name",
						mFirstNameEditText.getText().toString()).commit();

		// Names are stored as typed; empty fields are saved as empty strings and no trimming is
		// done.
		mAppPrefs
					.getAppPrefs()
													.edit()
				.putString("Last Name",
						mLastNameEditText.getText().toString()).commit();


		// Reset the weekly popup flag

		mAppPrefs
				.getAppPrefs().edit()
					.putBoolean("Weekly Dailog displayed", false).commit();
		
		//Set image url if any
		if (!TextUtils.isEmpty(picturePath))
			mAppPrefs
					.getAppPrefs()
								.edit()
					.putString("Picture Url", picturePath)
					.commit();
				
		// Save the Units settings , store preferences for units , pushflag & DB
		setUnitData();
		// finish() runs after the landing screen is started, so this setup screen does not remain
		// in the back stack.
		startActivity(todayScreenIntent);
		finish();

	}

	/**
	 * Method that stores Unit setting data to corresponding preference and DB
	 * */
	private void setUnitData() {
		// Reads the static flags the toggles left behind: lnWtFlag true gives IN and LB, false
		// gives CM and KG; pushFlag true stores 1 in the database and "ON" in preferences, false
		// stores 0 and "OFF". The preference key "Lenght_Unit" is spelled as it stands here.
		String len;
		String wt;

		// **** pick length and weight units
		if (lnWtFlag) {
			len = "IN";
			wt = "LB";
	
		} else {
			len = "CM";
			wt = "KG";					
					
		}

		// **** store notification unit value in DB
		if (pushFlag) {
			pushVal = "ON";
			mPregnancyAppDataManager.savePushValueToDB(1);
		} else {
			pushVal = "OFF";
			mPregnancyAppDataManager.savePushValueToDB(0);
		}

		// **** store units and push value in preference

					mAppPrefs.getAppPrefs().edit().putString("Lenght_Unit", len)
				.commit();
					mAppPrefs.getAppPrefs().edit().putString("Weight_Unit", wt)
				.commit();
		mAppPrefs.getAppPrefs().edit().putString("push", pushVal).commit();

		// A new ProfileDao is built on each call; updateProfileForUnits takes weight before
		// length, the reverse of the order of the preference writes above.
		ProfileDao mProfileDao =
				new ProfileDao(
						FirstTimeDueDateSkipScreenActivity.this);
		mProfileDao.updateProfileForUnits(wt, len);
	}

	/**
	 * Method that displays the date picker
	 * */
	private void displayDatePicker() {

		// The picker starts from the date shown on the button, parsed back with
		// getCalendarFromLocalDate, so it opens on the current selection; an empty label, which
		// onResume normally prevents, falls back to today.
		String date = mDueDate.getText().toString();

		int mYear;
		int mMonth;
		int mDay;

		// First time
		if (date.length() == 0) {
			// Get Current Date
			final Calendar c = Calendar.getInstance();
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH);
			mDay = c.get(Calendar.DAY_OF_MONTH);
		} else {
			Calendar cal = PregnancyAppUtils.getCalendarFromLocalDate(date, null);
			// Calendar months are zero-based, and the picker takes and returns them the same way,
			// so no offset is added in either direction.
			mMonth = cal.get(Calendar.MONTH);
			mDay = cal.get(Calendar.DAY_OF_MONTH);
			mYear = cal.get(Calendar.YEAR);
		}

		final DatePickerDialog dpdFromDate = new DatePickerDialog();
		dpdFromDate.initialize(new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePickerDialog datePickerDialog, int year,
								  int month, int day) {
				try {
					// Set the text
					Calendar yourDate = Calendar.getInstance();
					// Hour, minute and second are zeroed before reading the milliseconds, which
					// are saved as a string under "DueDate", the key onResume reads on the next
					// return.
					yourDate.set(year, month, day, 0, 0, 0);
					long dueDateInMillis = yourDate.getTimeInMillis();
					mDueDate.setText(PregnancyAppUtils.ConstructDate(day, month, year,null));

						// Store due date value in preferences
						mAppPrefs
						   .getAppPrefs()
								.edit()
						   .putString("DueDate",dueDateInMillis + "")
						   .commit();

				}

				catch (Exception e) {
					e.printStackTrace();
				}
			}
		},
				mYear, mMonth, mDay);

		// The local variable named maxDate holds the lower bound from minDate(), and minimumDate
		// below holds the upper bound from maxDate(). Each bound is formatted as "MMM dd, yyyy"
		// and parsed back, which drops the time of day, so a bound at 14:30 becomes 00:00 of the
		// same day; if parsing fails, the untruncated date is kept.
		Date maxDate = PregnancyAppUtils.minDate().getTime();
		DateFormat df = new SimpleDateFormat("MMM dd, yyyy");
		String minDateStr = df.format(maxDate);
		Date min = maxDate;
		try {
			min = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
					.parse(minDateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar cMin = Calendar.getInstance();
		cMin.setTime(min);
		// Setting min date
		dpdFromDate.setMinDate(cMin);

		Date minimumDate = PregnancyAppUtils.maxDate().getTime();

		DateFormat dfMax = new SimpleDateFormat("MMM dd, yyyy");
		String maxDateStr = dfMax.format(minimumDate);
		Date max = minimumDate;

		try {
			max = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
					.parse(maxDateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar cMax = Calendar.getInstance();
		cMax.setTime(max);

		// Setting max date
		dpdFromDate.setMaxDate(cMax);

		dpdFromDate.show(getFragmentManager(), "datepicker");
	}

	/**
	 * This method is used to display our baby Genders
	 * */
	private void displayDialogWithBabyGenders() {

		// mBabyGender is handed to the dialog helper along with the babygenders array, and the
		// Done path later reads this button's text; the listener here only closes the dialog.
		AlertDialogStub.CreateRadioButtionDialog(this, getResources()
				.getString(R.string.babygendertitle), mBabyGender, getResources().getString(R.string.done),
				new AlertDialogStub.RadioButtionDialogClickListener() {
					@Override
					public void onRadioButtionDialogClickListener(View v, int position) {
						AlertDialogStub.dismiss();

					}
				}, R.array.babygenders);

		AlertDialogStub.show();
	}
	
	
	/**
	 * This method is used to display relations names.
	 * */

	private void displayRelastionsWithBaby() {
		// The same radio dialog as for gender, over the relations array and bound to
		// mRelationWithBaby, whose text the Done path maps back to an English word.
		AlertDialogStub.CreateRadioButtionDialog(this, getResources().getString(R.string.babygendertitle),
				mRelationWithBaby, getResources().getString(R.string.done),
				new AlertDialogStub.RadioButtionDialogClickListener() {
					@Override
					public void onRadioButtionDialogClickListener(View v,
							int position) {
						AlertDialogStub.dismiss();

					}
				}, R.array.relations);

		AlertDialogStub.show();
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed already finishes this activity; the landing screen is started
		// afterwards so that back leads there, and finish() is repeated.
		super.onBackPressed();
		
		Intent signUpIntent = new Intent();
		signUpIntent.setClass(this, LandingScreenActivity.class);
		startActivity(signUpIntent);
		finish();
	}


	/**
	 * Passes the index of the first "[" as the start and 0 as a count to an inherited overload
	 * that builds the spans; if the text has no "[", the start is -1. The click callback receives
	 * subCount, where 1 opens the terms of use and any other value opens the privacy policy, each
	 * shown in TAndCActivity with a Heading and a Url.
	 */
	private SpannableStringBuilder addClickablePart(String str) {
		 
			SpannableStringBuilder ssb = addClickablePart(str,
					str.indexOf("["), 0, new SpannableClickListener() {

				@Override
				public void onSpanClick(View view, int subCount) {

					Bundle b = new Bundle();

					if (subCount == 1) {

						b.putString(
								"Heading",
								FirstTimeDueDateSkipScreenActivity.this
								.getResources().getString(
										R.string.terms_of_use));
						String fileName;
						// With a network, the page is loaded from the remote address returned by
						// the getter below; offline, a copy bundled in the app's assets is shown
						// instead.
						if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
							fileName = getTermsUseFileNameAccordingToDeviceLocale();
						} else {
							fileName = "file:///android_asset/HTML_UK/Pregnancy_App_EULA_Google.html";
						}

						b.putString("Url", fileName);
					} else {

						b.putString("Heading", FirstTimeDueDateSkipScreenActivity.this.getResources().
										getString(R.string.privacy_policy));
						String fileName;
						if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
							fileName = getPPFileNameAccordingToDeviceLocale();
						} else {
							fileName = "file:///android_asset/HTML_UK/Pregnancy_App_Privacy_Policy_Google.html";
						}

						b.putString("Url", fileName);
					}

					Intent tAndCIntent = new Intent(FirstTimeDueDateSkipScreenActivity.this,TAndCActivity.class);
					tAndCIntent.putExtras(b);
					startActivity(tAndCIntent);
				}
			});
			return ssb;
	}

	/**
	 * Returns one fixed address whatever the device locale; the privacy policy getter below does
	 * the same.
	 */
	public String getTermsUseFileNameAccordingToDeviceLocale() {
		return "http://policies.example/policy/EULA.html";
	}

	public String getPPFileNameAccordingToDeviceLocale() {
		return "http://policies.example/policy/Privacy_Policy.html";
	}

	
	/**
	 * The platform calls this overload only for activities with a persistable mode; it stores the
	 * camera URI under the same key as the one-argument version.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
		outState.putParcelable("mImageUri", mCapturedImageURI);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// The unit toggle was restored by super, so onResume keeps it instead of the locale default.
		mLocaleUnitsApplied = true;
		// Restores the camera output URI saved before recreation, so a camera result that arrives
		// afterwards can still be forwarded to the crop screen.
		mCapturedImageURI = savedInstanceState.getParcelable("mImageUri");
	}
	
	@Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mStoredImageName is saved under "storedImagePath", but onRestoreInstanceState reads back
        // only "mImageUri".
        outState.putString("storedImagePath", mStoredImageName);
        outState.putParcelable("mImageUri", mCapturedImageURI);
    }

	
}
