/*
 * Displays and edits the user's account profile (first and last name, relation to the baby,
 * location) and offers login, sign-up and logout entries plus context help. Profile values come
 * from shared preferences when the stored LoginType is 4 (also the default when the key is
 * absent), otherwise from the current ParseUser. They are written back the same way on name focus
 * changes, spinner selections and pause. getRelationWithBaby and getGenericRelationName translate
 * between stored English relation keys and localized resource strings. Help opens as a separate
 * activity on phones, or inside the host activity's web view on tablets.
 */
package com.hp.pregnancy.menudrawer;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.hp.pregnancy.adapter.widgetadapter.SpinnerAdapter;
import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.BaseFragmentWithDrawer;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.HelpViewScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.LoginScreenActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.LogoutUtils;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.SaveCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Receives clicks through setOnClickListener(this) on the login, sign-up and logout rows and on
 * the host's back and info buttons. Also listens to spinner selections, name-field focus changes
 * and help-list item clicks.
 */
public class MyAccount extends BaseFragmentWithDrawer implements PregnancyAppConstants, AdapterView.OnItemSelectedListener, View.OnFocusChangeListener, AdapterView.OnItemClickListener {

	private TextView mTvFirstName;
	private TextView mTvLastName;
	private Spinner mYouAreVal;
	private Spinner mLocationVal;
	private PregnancyAppSharedPrefs mAppPrefs;
	private ProgressDialog dialog;
	private TextView mAccount;
	private TextView mTvLogin;
	private TextView mTvSignUp;
	private ImageView mIvAccount;
	private TextView mLogout;
	private TextView mDbModifiedDate;
	/**
	 * Read once in initUI. Only manageViews uses it to choose which rows are visible.
	 */
	private boolean isLoggedIn;
	private boolean isSignedUp;
	/**
	 * Handed to the host's help popup, and given the Parse user after a background save completes.
	 */
	private PregnancyAppDataManager mPregnancyAppDataManager;

	/**
	 * Taken from the host activity when the tablet help popup opens, and reset to null before a
	 * help item reloads the view.
	 */
	private WebView mMainWebView;
	private ImageView progressDialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_my_account, container,
				false);
		// A clickable root consumes touches, so taps on empty areas do not reach views stacked
		// underneath the fragment.
		view.setClickable(true);
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
		initDB();
		initUI(view);
		return view;
	}

	private void initUI(View view) {
		manageLandingScreenActivityViews();
		// Both flags must be read before manageViews runs further down, because it branches on
		// them.
		isLoggedIn = mAppPrefs.getAppPrefs().getBoolean("isLoggedIn", false);
		isSignedUp = mAppPrefs.getAppPrefs().getBoolean("isSignedUp", false);
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
		mTvLogin = (TextView) view.findViewById(R.id.login);
		mTvLogin.setText(getString(R.string.capsLogin) + " (" + getString(R.string.alreadyAccount) + ")");
		view.findViewById(R.id.loginLayout).setOnClickListener(this);
		mTvSignUp = (TextView) view.findViewById(R.id.createNew);
		view.findViewById(R.id.signUpLayout).setOnClickListener(this);
		mTvFirstName = (TextView) view.findViewById(R.id.firstNameVal);
		mTvLastName = (TextView) view.findViewById(R.id.lastNameVal);
		mTvFirstName.setOnFocusChangeListener(this);
		mTvLastName.setOnFocusChangeListener(this);
		mYouAreVal = (Spinner) view.findViewById(R.id.youAreVal);
		mYouAreVal.setAdapter(new SpinnerAdapter(getContext(), R.layout.custom_spinner, getResources().getStringArray(R.array.relations)));
		mYouAreVal.setOnTouchListener(spinnerOnTouch);
		mYouAreVal.setOnItemSelectedListener(this);
		mYouAreVal.setAdapter(new SpinnerAdapter(getContext(), R.layout.custom_spinner, getResources().getStringArray(R.array.relations)));
		// Selects the relation entry equal to the localized label returned by getRelationWithBaby.
		// The loop has no break, so the last matching index wins. Example: a stored "Father"
		// becomes R.string.relfather, and the spinner moves to the entry with that text.
		String relation = getRelationWithBaby();
		for (int i = 0; i < getResources().getStringArray(R.array.relations).length; i++) {
			if (relation.equalsIgnoreCase(getResources().getStringArray(R.array.relations)[i])) {
				mYouAreVal.setSelection(i);
			}
		}
		mLocationVal = (Spinner) view.findViewById(R.id.locationVal);
		// Fills the location spinner and sets its initial selection before listeners are attached.
		getCountryNames();
		mLocationVal.setOnTouchListener(spinnerOnTouch);
		mLocationVal.setOnItemSelectedListener(this);
		// When the location still shows the "select" placeholder, the displayed child view gets
		// the medium italic hint style.
		if(mLocationVal.getSelectedItem().toString() != null && mLocationVal.getSelectedItem().toString() == getString(R.string.select)) {
			TextView selectedText = (TextView)mLocationVal.getChildAt(0);
			selectedText.setTypeface(PregnancyConfiguration.getHelviticaMedium(getActivity()),Typeface.ITALIC);
		}
		mDbModifiedDate = (TextView) view.findViewById(R.id.dbModifiedDate);
		mIvAccount = (ImageView) view.findViewById(R.id.iv_account_img);
		// Must come after the date and account-image lookups above, because manageViews writes to
		// both.
		manageViews(view);
		getUserFirstAndLastName();
		mLogout = (TextView) view.findViewById(R.id.logout);
		view.findViewById(R.id.logoutLayout).setOnClickListener(this);
		// The flag is set only inside showNoAccountDialog and only for LoginType 4. For other
		// login types this check passes on every creation, yet the dialog is never shown.
		if(!mAppPrefs.getAppPrefs().getBoolean("is_Account_Dialog_Displayed", false))
		{
			showNoAccountDialog();
		}

		// Empty fields get the medium italic hint style; typed text switches to the light face.
		// The same watcher logic applies to the last name below.
		mTvFirstName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				if(!editable.toString().isEmpty())
					mTvFirstName.setTypeface(PregnancyConfiguration.getHelviticaLight(getActivity()));
				else
					mTvFirstName.setTypeface(PregnancyConfiguration.getHelviticaMedium(getActivity()), Typeface.ITALIC);
			}
		});

		mTvLastName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				if(!editable.toString().isEmpty())
					mTvLastName.setTypeface(PregnancyConfiguration.getHelviticaLight(getActivity()));
				else
					mTvLastName.setTypeface(PregnancyConfiguration.getHelviticaMedium(getActivity()), Typeface.ITALIC);
			}
		});

	}

	private void initDB() {
		//initialize DB

		mPregnancyAppDataManager = PregnancyAppDelegate.getInstance().getDataManager();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reports the screen to analytics and, when the host has a header title, sets it to the
		// account title.
		AnalyticsManager.setScreen("Side Menu", "My Account");
		if (((LandingScreenPhoneActivity) getActivity()).mHeaderTitle != null)
			((LandingScreenPhoneActivity) getActivity()).mHeaderTitle
					.setText(getString(R.string.my_account));
	}

	@Override
	public void onPause() {
		super.onPause();
		// Saving is skipped if the pause happens while the host's info button is pressed, as when
		// the phone help screen is launched from it.
		if(!(((LandingScreenPhoneActivity) getActivity()).info_btn.isPressed()))
			saveUserDetails();
	}

	@Override
	public void onClick(View v) {
		// Clicks after the fragment has detached from its activity are ignored.
		if (getActivity() != null) {
			switch (v.getId()) {
				case R.id.loginLayout:
					Intent loginScreenIntent = new Intent();
					loginScreenIntent.setClassName(getActivity(), LoginScreenActivity.class.getName());
					// Login and sign-up open the same activity; this extra is true for login and
					// false for sign-up.
					loginScreenIntent.putExtra("is_registered_user", true);
					startActivity(loginScreenIntent);
					break;
				case R.id.signUpLayout:
					Intent signUpIntent = new Intent();
					signUpIntent.setClassName(getActivity(), LoginScreenActivity.class.getName());
					signUpIntent.putExtra("is_registered_user", false);
					startActivity(signUpIntent);
					break;
				case R.id.logoutLayout:
					LogoutUtils logoutUtils = new LogoutUtils(getActivity());
					logoutUtils.doLogoutOperation();
					break;
				case R.id.backIcon:
					// Closes the keyboard before popping the back stack, so it does not stay open
					// over the previous screen.
					PregnancyAppUtils.closeKeyboard(getContext(),mTvFirstName.getWindowToken());
					if(getActivity() != null)
						getActivity().getSupportFragmentManager().popBackStack();
					break;
				case R.id.info_btn:
					if (LandingScreenPhoneActivity.isTablet()) {
						showHelpPopUp();
					} else {
						Bundle bundle = new Bundle();
						bundle.putString("filename", "Info_Account_Settings.html");
						Intent intent = new Intent(getActivity(), HelpViewScreen.class);
						intent.putExtras(bundle);
						// Cleared before starting the help activity.
						LandingScreenPhoneActivity.isDbBackupNeeded = false;
						getActivity().startActivity(intent);
					}
					break;
				default:
					break;
			}
		}
	}

	/**
	 * A null Parse user leaves both fields untouched. An empty stored name leaves the field blank
	 * in the medium italic hint style.
	 */
	private void getUserFirstAndLastName() {
		if (mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4) {
			String fName = mAppPrefs.getAppPrefs().getString("First Name", "");
			if (fName.length() > 0) {
				mTvFirstName.setText(fName);
			} else {
				mTvFirstName.setTypeface(PregnancyConfiguration.getHelviticaMedium(getActivity()), Typeface.ITALIC);
			}
			String lName = mAppPrefs.getAppPrefs()
					.getString("Last Name", "");
			if (lName.length() > 0) {
				mTvLastName.setText(lName);
			} else {
				mTvLastName.setTypeface(PregnancyConfiguration.getHelviticaMedium(getActivity()), Typeface.ITALIC);
			}

		} else {
			ParseUser currentUser = ParseUser.getCurrentUser();
			if (currentUser != null) {
				if(currentUser.getString("firstName") != null && !currentUser.getString("firstName").isEmpty())
					mTvFirstName.setText(currentUser.getString("firstName"));
				else
					mTvFirstName.setTypeface(PregnancyConfiguration.getHelviticaMedium(getActivity()), Typeface.ITALIC);

				if(currentUser.getString("lastName") != null && !currentUser.getString("lastName").isEmpty())
					mTvLastName.setText(currentUser.getString("lastName"));
				else
					mTvLastName.setTypeface(PregnancyConfiguration.getHelviticaMedium(getActivity()), Typeface.ITALIC);
			}
		}
	}

	/**
	 * Reads the stored English key from preferences or from the Parse "relationship" field. A null
	 * Parse value falls back to preferences. Matching is case-insensitive, and anything unmatched,
	 * including an empty string, maps to the mother label. Example: "partner" yields
	 * R.string.relpartner, and "Sibling" yields R.string.reluncleoraunt.
	 */
	private String getRelationWithBaby() {
		String strRelation = "";
		if (mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4) {
			strRelation = mAppPrefs.getAppPrefs().getString("Relation with baby", "");
		} else {
			ParseUser currentUser = ParseUser.getCurrentUser();
			if (currentUser != null)
				strRelation = currentUser.getString("relationship");
		}
		if(strRelation == null)
			strRelation = mAppPrefs.getAppPrefs().getString("Relation with baby","");
		if (strRelation.equalsIgnoreCase("Father")) {
			strRelation = getResources().getString(R.string.relfather);
		} else if (strRelation
				.equalsIgnoreCase("Grandparent")) {
			strRelation = getResources()
					.getString(R.string.relgrandparent);
		} else if (strRelation
				.equalsIgnoreCase("Sibling")) {
			strRelation = getResources()
					.getString(R.string.reluncleoraunt);
		} else if (strRelation.equalsIgnoreCase("Partner")) {
			strRelation = getResources()
					.getString(R.string.relpartner);
		} else if (strRelation.equalsIgnoreCase("Friend")) {
			strRelation = getResources()
					.getString(R.string.relfriend);
		} else {
			strRelation = getResources()
					.getString(R.string.relMother);
		}
		return strRelation;
	}

	/**
	 * Returns the raw stored country name. When the Parse value is null it falls back to the
	 * preference, defaulting to the "select" string. On the preference path itself the default is
	 * an empty string.
	 */
	private String getUserSelectedLocation() {
		String strLocation;
		if (mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4) {
			strLocation = mAppPrefs.getAppPrefs().getString("Location", "");
		} else {
			strLocation = ParseUser.getCurrentUser().getString("location");
		}
		if(strLocation == null)
			strLocation = mAppPrefs.getAppPrefs().getString(
					"Location", getResources()
							.getString(R.string.select));
		return strLocation;
	}

	/**
	 * Every selection is committed to preferences whatever the LoginType; Parse is updated only
	 * later in saveUserDetails. Child 0 is the view showing the current selection.
	 */
	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
		TextView selectedText = null;

		switch (adapterView.getId()) {
			case R.id.locationVal:
				selectedText = (TextView)adapterView.getChildAt(0);
				mAppPrefs.getAppPrefs().edit().putString("Location", mLocationVal.getSelectedItem().toString()).commit();
				break;

			case R.id.youAreVal:
				selectedText = (TextView)adapterView.getChildAt(0);
				// The header avatar changes with the relation only while the user has no profile
				// photo.
				if (selectedText != null && !isUserProfilePhotoExists()) {
					setPlaceholderUserImage(selectedText.getText().toString());
				}
				// Stored as the English key rather than the localized label, so
				// getRelationWithBaby can map it back in any locale.
				mAppPrefs.getAppPrefs().edit().putString("Relation with baby", getGenericRelationName(mYouAreVal.getSelectedItem().toString())).commit();
				break;
		}

		if(selectedText != null) {
			if (selectedText.getText().toString().equalsIgnoreCase(getString(R.string.select))) {
				selectedText.setTypeface(PregnancyConfiguration.getHelviticaMedium(getContext()), Typeface.ITALIC);
			}
			// Text is always turned white; the italic style is added only for the placeholder
			// entry.
			selectedText.setTextColor(getResources().getColor(R.color.white));
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}

	/**
	 * True when a non-empty picture path exists: the "Picture Url" preference for LoginType 4,
	 * otherwise the Parse "pictureURL" field.
	 */
	private boolean isUserProfilePhotoExists() {
		if (mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4) {
			String picPath = mAppPrefs.getAppPrefs().getString("Picture Url",
					"");
			if (picPath.length() > 0)
				return true;
		} else {
			ParseUser currentUser = ParseUser.getCurrentUser();
			if (currentUser.getString("pictureURL") != null
					&& !currentUser.getString("pictureURL").equals(""))
				return true;
		}
		return false;
	}

	/**
	 * Exact, case-sensitive comparison against localized labels. Father and partner get the male
	 * placeholder; every other relation gets the female one.
	 */
	private void setPlaceholderUserImage(String relation) {
		if (relation.equals(getResources().getString(R.string.relfather))
				|| relation.equals(getResources().getString(R.string.relpartner))) {
			((LandingScreenPhoneActivity) getActivity()).mProfilePicture.setImageResource(R.drawable.male_without_border);
		} else {
			((LandingScreenPhoneActivity) getActivity()).mProfilePicture.setImageResource(R.drawable.female_without_border);
		}
	}


	/**
	 * Preferences are committed one key at a time. A name is written only if it is non-blank after
	 * trimming, so clearing a field keeps the previous value.
	 */
	private void saveUserDetails() {
		if (mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4) {
			mAppPrefs.getAppPrefs().edit().putString("Relation with baby", getGenericRelationName(mYouAreVal.getSelectedItem().toString())).commit();
			mAppPrefs.getAppPrefs().edit().putString("Location", mLocationVal.getSelectedItem().toString()).commit();
			if (mTvFirstName.getText().toString().trim().length() > 0)
				mAppPrefs.getAppPrefs().edit().putString("First Name", mTvFirstName.getText().toString()).commit();
			if (mTvLastName.getText().toString().trim().length() > 0)
				mAppPrefs.getAppPrefs().edit().putString("Last Name", mTvLastName.getText().toString()).commit();

		} else {	// Parse Data.
			// Without a network connection or a current user, nothing is pushed to Parse. Only the
			// values already written to preferences by the listeners remain.
			if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
				final ParseUser currentUser = ParseUser.getCurrentUser();
				if (currentUser != null) {
					// Kept in a field so onDestroy can dismiss it if the background save finishes
					// after the fragment is gone.
					dialog = ProgressDialog.show(getActivity(), null, getResources().getString(R.string.savingData));
					if (mTvFirstName.getText().toString().trim().length() > 0)
						currentUser.put("firstName", mTvFirstName.getText().toString());
					if (mTvLastName.getText().toString().trim().length() > 0)
						currentUser.put("lastName", mTvLastName.getText().toString());
					currentUser.put("location", mLocationVal.getSelectedItem().toString());
					currentUser.put("relationship", getGenericRelationName(mYouAreVal.getSelectedItem().toString()));
					currentUser.saveInBackground(new SaveCallback() {
						@Override
						public void done(ParseException e) {
							mPregnancyAppDataManager.updateMyAccountDetails(currentUser);
							if (dialog != null && dialog.isShowing()) {
								dialog.dismiss();
							}
						}
					});
				}
			}
		}
	}

	/**
	 * Inverse of getRelationWithBaby, compared case-insensitively. Any unmatched label, including
	 * the mother label, yields "Mother". Example: the localized friend label returns "Friend".
	 */
	private String getGenericRelationName(String strRelation) {
		return strRelation.equalsIgnoreCase(getResources().getString(R.string.relfather)) ? "Father"
				: strRelation.equalsIgnoreCase(getResources()
				.getString(R.string.relgrandparent)) ? "Grandparent"
				: strRelation.equalsIgnoreCase(getResources()
				.getString(R.string.reluncleoraunt)) ? "Sibling"
				: strRelation.equalsIgnoreCase(getResources()
				.getString(R.string.relfriend)) ? "Friend" :
				strRelation.equalsIgnoreCase(getResources()
						.getString(R.string.relpartner)) ? "Partner" : "Mother";
	}

	/**
	 * Returns the location unchanged; countries are stored exactly as displayed.
	 */
	private String getGenericLocationName(String strLocation) {
		return strLocation;
	}

	private void manageViews(View mainView) {
		// A user who has neither logged in nor signed up sees the login and sign-up rows and the
		// divider, and the account icon gets badge 2.
		if (!isLoggedIn && !isSignedUp) {
			mainView.findViewById(R.id.loginLayout).setVisibility(View.VISIBLE);
			mainView.findViewById(R.id.signUpLayout).setVisibility(View.VISIBLE);
			mainView.findViewById(com.RalviTix.R.id.line1).setVisibility(View.VISIBLE);
			mDbModifiedDate.setVisibility(View.VISIBLE);
			PregnancyAppUtils.showBadge(getActivity(), mIvAccount, 2);
		} else {
			mainView.findViewById(R.id.loginLayout).setVisibility(View.GONE);
			mainView.findViewById(R.id.signUpLayout).setVisibility(View.GONE);
			mainView.findViewById(com.RalviTix.R.id.line1).setVisibility(View.GONE);
			// The stored value is epoch milliseconds saved as a string. It is formatted as day,
			// month and year with a 12-hour time and AM/PM marker, followed by account info on a
			// new line. An empty value leaves the date text unchanged.
			if(mAppPrefs.getAppPrefs().getString("db_updated", "").length()>0) {
				long lastBackUpTime = Long.parseLong(mAppPrefs.getAppPrefs()
						.getString("db_updated", ""));
				Calendar ct=Calendar.getInstance();
				ct.setTimeInMillis(lastBackUpTime);
				mDbModifiedDate.setText(getResources().getString(R.string.lastUpdate) + " " + DateTimeUtils.getDateTimeFromCalender(ct,"dd MMM yyyy, hh:mm:ss a") + " \n" + PregnancyAppUtils.getAccountInfo(getActivity()));
			}
		}
	}

	// Hides the soft keyboard when a spinner is tapped
	private View.OnTouchListener spinnerOnTouch = new View.OnTouchListener() {

		// Acts only on ACTION_UP and returns false, so the spinner still processes the touch and
		// opens its dropdown.
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				PregnancyAppUtils.closeKeyboard(getContext(), view.getWindowToken());
			}
			return false;
		}
	};

	/**
	 * Casts the host to LandingScreenPhoneActivity and null-checks each header view. Back and info
	 * clicks are routed to this fragment's onClick, and the close toggle is hidden.
	 */
	private void manageLandingScreenActivityViews() {
		if (((LandingScreenPhoneActivity) getActivity()).mHeaderView != null)
			((LandingScreenPhoneActivity) getActivity()).mHeaderView.setVisibility(View.VISIBLE);
		if (((LandingScreenPhoneActivity) getActivity()).mBackIcon != null) {
			((LandingScreenPhoneActivity) getActivity()).mBackIcon.setVisibility(View.VISIBLE);
			((LandingScreenPhoneActivity) getActivity()).mBackIcon.setOnClickListener(this);
		}
		if (((LandingScreenPhoneActivity) getActivity()).info_btn != null) {
			((LandingScreenPhoneActivity) getActivity()).info_btn.setVisibility(View.VISIBLE);
			((LandingScreenPhoneActivity) getActivity()).info_btn.setOnClickListener(this);
		}
		if (((LandingScreenPhoneActivity) getActivity()).toggle_button_close != null)
			((LandingScreenPhoneActivity) getActivity()).toggle_button_close.setVisibility(View.GONE);

	}

	/**
	 * The dialog is always built, but it is shown only for LoginType 4. Only then is the shown
	 * flag committed, which limits it to one appearance.
	 */
	private void showNoAccountDialog(){
		AlertDialogStub.getAlertDialog(getActivity(), getString(R.string.alertDialogTitle), getString(R.string.no_account_text), getString(R.string.gotIt), new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AlertDialogStub.dismiss();
			}
		});
		if(mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4){
			AlertDialogStub.show();
			mAppPrefs.getAppPrefs().edit().putBoolean("is_Account_Dialog_Displayed",true).commit();
		}
	}

	@Override
	public void onFocusChange(View view, boolean b) {
		switch (view.getId()){
			case R.id.firstNameVal:
				if (mTvFirstName.getText().toString().trim().length() > 0)
					mAppPrefs.getAppPrefs().edit().putString("First Name", mTvFirstName.getText().toString()).commit();
				break;
			case R.id.lastNameVal:
				if (mTvLastName.getText().toString().trim().length() > 0)
					mAppPrefs.getAppPrefs().edit().putString("Last Name", mTvLastName.getText().toString()).commit();
				break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Prevents a progress dialog started by saveUserDetails from outliving the fragment.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	/**
	 * The host builds the popup with this fragment as its list click listener. Its web view and
	 * progress image are then captured, and the account settings page is loaded.
	 */
	private void showHelpPopUp(){
		((PregnancyActivity) getActivity()).showHelpPopUp(mPregnancyAppDataManager,((LandingScreenPhoneActivity) getActivity()).topLayout,((LandingScreenPhoneActivity) getActivity()).mHeaderTitle, this);
		mMainWebView = ((PregnancyActivity) getActivity()).mMainWebView;
		progressDialog = ((PregnancyActivity) getActivity()).progressDialog;
		startWebView("Info_Account_Settings.html");
	}

	private void startWebView(String fileName) {

		// The URL is the locale-specific help folder followed by the file name.
		String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale() + fileName;

		((PregnancyActivity) getActivity()).mMainWebView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view,
					String url) {
				// Links load inside the same web view; returning true stops the system from
				// opening them elsewhere.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url,
					Bitmap favicon) {
				((PregnancyActivity) getActivity()).progressDialog.startAnimation(((PregnancyActivity) getActivity())
						.getRotateAnimation());

				((PregnancyActivity) getActivity()).progressDialog.setVisibility(View.VISIBLE);

			}

			@Override
			public void onPageFinished(WebView view, String url) {
				((PregnancyActivity) getActivity()).progressDialog.clearAnimation();
				((PregnancyActivity) getActivity()).progressDialog.setVisibility(View.GONE);

			}

		});
		((PregnancyActivity) getActivity()).mMainWebView.getSettings().setJavaScriptEnabled(true);
		((PregnancyActivity) getActivity()).mMainWebView.loadUrl(url);

	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
		// The file name comes from the host's help list at the clicked position. The help view is
		// re-initialized before loading it.
		String fileName = ((PregnancyActivity) getActivity()).lstInfo.get(position).getFileName();
		mMainWebView = null;
		progressDialog = null;
		((PregnancyActivity) getActivity()).initHelpView(this);
		startWebView(fileName);
	}

	/**
	 * Selection priority: the first country equal (case-insensitively) to the saved location,
	 * which stops the loop. Next comes the last country matching the device locale's country name
	 * in UK English, seen before any saved match. Otherwise index 0 is used. Example: nothing
	 * saved and a French device locale select "France" if the list contains it.
	 */
	private void getCountryNames(){
		String SelectedLocation = getUserSelectedLocation();
		ArrayList<String> countries = PregnancyAppUtils.getCountryNamesList();
		String localeLocation = getResources().getConfiguration().locale.getDisplayCountry(Locale.UK);
		int selectedCountry = -1, localeSelectedCountry = -1;
		for (int i=0; i<countries.size(); i++) {
			if(countries.get(i).equalsIgnoreCase(SelectedLocation)){
				selectedCountry = i;
				break;
			} else if (countries.get(i).equalsIgnoreCase(localeLocation)) {
				localeSelectedCountry = i;
			}
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.custom_spinner, countries);
		mLocationVal.setAdapter(adapter);
		if(selectedCountry != -1)
			mLocationVal.setSelection(selectedCountry);
		else if(localeSelectedCountry != -1)
			mLocationVal.setSelection(localeSelectedCountry);
		else
			mLocationVal.setSelection(0);
	}

}
