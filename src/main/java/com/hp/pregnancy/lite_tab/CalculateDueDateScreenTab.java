/*
 * Fragment screen that works out the due date from either the last-period date or the conception
 * date, and saves it. It shows the stored "DueDate" preference (epoch millis) as both dates.
 * Picking a date in either picker sets the shared fields time and isDateChanged. It then
 * recomputes the other date and saves through saveDataAndReturn. That save writes the preferences,
 * sends the date to the current Parse user when online, and shows a confirmation whose OK leaves
 * the screen. The info button opens the activity's help popup, whose list items call back into
 * onItemClick to load help pages.
 */
package com.hp.pregnancy.lite_tab;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.SaveCallback;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalculateDueDateScreenTab extends PregnancyFragment implements PregnancyAppConstants,AdapterView.OnItemClickListener,View.OnClickListener  {
	private View mMainView;
	private TextView mHeadingText;
	private Typeface tfLight;
	private RelativeLayout mLastPeriodLayout;
	private RelativeLayout mConceptionLayout;
	private TextView mLastPeriodDate;
	private TextView mConceptionDate;
	private ImageView mInfoBtn;
	private Button mSaveBtn;
	private PregnancyAppDataManager mPregDataManager;
	private PregnancyAppSharedPrefs mAppPrefs;
	private TextView mOption1Text;
	private TextView mPeriodText;
	private TextView mOption2Text;
	private TextView mConceptionText;
	/**
	 * Fallback due date built in initDefaultValues, in the same millis-as-string form as the
	 * "DueDate" preference.
	 */
	private  String currentTime;
	/**
	 * Set to true only by a date picker callback; while false, saving writes nothing and just
	 * leaves the screen.
	 */
	Boolean isDateChanged;
	/**
	 * Due date in epoch millis, with the time of day set to midnight. It is computed in the picker
	 * callbacks and written to preferences and Parse.
	 */
	private long time;
	public static final String DATEPICKER_TAG = "datepicker";
	private WebView mMainWebView;
	private Dialog helpDialog;
	private ListView helpListView;
	private ArrayList<Info> lstInfo;
	private ProgressDialog dialog; 
	private ImageView progressDialog;
	/**
	 * elapsedRealtime of the last accepted tap, used by onClick to drop repeated taps.
	 */
	private long mLastClickTime = 0;

	@Override
	public void onResume() {
		super.onResume();
	}
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public View onCreateView(android.view.LayoutInflater inflater,
			android.view.ViewGroup container, Bundle savedInstanceState) {
		mMainView = inflater.inflate(R.layout.calculate_duedate_screen, container, false);
		mAppPrefs=PregnancyAppSharedPrefs.getSingleInstance(getActivity().getApplicationContext());
		initDBDetails();
		// Keeps the soft keyboard hidden while this screen is shown.
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		initUI();
		// Must run after initUI, because it writes into the date TextViews that initUI looks up.
		initDefaultValues();
		return mMainView;
	};

	private void initDefaultValues() {
		isDateChanged = false;
		mLastClickTime = 0;
		
		// Epoch milliseconds as a string, as "DueDate" is stored. It is only the fallback when no
		// "DueDate" is stored.
		currentTime = "" + System.currentTimeMillis();
		
		String tm = currentTime;
		// A stored value that is empty falls back to currentTime, so the screen then shows dates
		// derived from today as the due date.
		if(mAppPrefs.getAppPrefs().getString("DueDate", currentTime) != null && mAppPrefs.getAppPrefs().getString("DueDate", currentTime).length()>0)
		{
			tm = mAppPrefs.getAppPrefs().getString("DueDate", currentTime);
		} 
		// The stored millis string goes through myDueDate and is formatted. DueDateToLMP turns
		// that into the last-period date, which is formatted again for display. The next line
		// derives the conception date the same way through DueDateToDOC.
		mLastPeriodDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.DueDateToLMP(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(tm)))));
		mConceptionDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.DueDateToDOC(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(tm)))));

	}

	private void initDBDetails() {
		mPregDataManager = PregnancyAppDelegate.getInstance().getDataManager();
	}

	private void initUI() {
		//Light font
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());

		mHeadingText = (TextView) mMainView.findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
		
		mOption1Text = (TextView) mMainView.findViewById(R.id.text1);
		mOption1Text.setTypeface(tfLight);
		mOption1Text.setPaintFlags(mOption1Text.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mPeriodText = (TextView) mMainView.findViewById(R.id.lastPeriodTxt);
		mPeriodText.setTypeface(tfLight);
		mPeriodText.setPaintFlags(mPeriodText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
		
		mOption2Text = (TextView) mMainView.findViewById(com.RalviTix.R.id.text2);
		mOption2Text.setTypeface(tfLight);
		mOption2Text.setPaintFlags(mOption2Text.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
		
		mConceptionText = (TextView) mMainView.findViewById(R.id.conceptionTxt);
		mConceptionText.setTypeface(tfLight);
		mConceptionText.setPaintFlags(mConceptionText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
		
		mLastPeriodLayout = (RelativeLayout) mMainView.findViewById(R.id.secondCalculateDueDateLayout);
		// The whole row is the tap target for opening its date picker, not just the date text.
		mLastPeriodLayout.setOnClickListener(this);

		mConceptionLayout = (RelativeLayout) mMainView.findViewById(R.id.fourthCalculateDueDateLayout);
		mConceptionLayout.setOnClickListener(this);

		mLastPeriodDate = (TextView) mMainView.findViewById(R.id.lastPeriod);
		mLastPeriodDate.setTypeface(tfLight);
		mLastPeriodDate.setPaintFlags(mLastPeriodDate.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mConceptionDate = (TextView) mMainView.findViewById(R.id.conception);
		mConceptionDate.setTypeface(tfLight);
		mConceptionDate.setPaintFlags(mConceptionDate.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		mInfoBtn = (ImageView) mMainView.findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);

		mSaveBtn = (Button) mMainView.findViewById(R.id.saveBtn);
		mSaveBtn.setTypeface(tfLight);
		mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
		mSaveBtn.setOnClickListener(this);

		// Anchor layout handed to the activity when the help popup is shown.
		topLayout = (RelativeLayout)mMainView.findViewById(R.id.topLayout);
	}

	public void onClick(View v) {
		// Taps closer together than CONST_LAST_CLICK_TIME are ignored. Because initDefaultValues
		// resets mLastClickTime to 0, the first tap is measured from boot and goes through.
		if(SystemClock.elapsedRealtime() - mLastClickTime > CONST_LAST_CLICK_TIME){
			mLastClickTime = SystemClock.elapsedRealtime();
		
		if(v == mLastPeriodLayout) {
			displayDatePickerPeriod();
		}
		else if(v == mConceptionLayout) {
			displayDatePickerConception();
		}
		else if(v == mInfoBtn) {
			showHelpPopUp();
		}
		else if(v == mSaveBtn) {

			// The progress dialog is shown for every save tap, including the no-change case that
			// only pops the back stack.
			dialog = ProgressDialog.show(getActivity(), null, getResources().getString(R.string.savingData));
			
			if(isDateChanged) {

				// Preferences are written before any network work, so the due date is kept on the
				// device even when offline or with no Parse user.
				mAppPrefs.getAppPrefs().edit().putString("isDueDate", "Yes").commit();
				mAppPrefs.getAppPrefs().edit().putString("DueDate", ""+time).commit();
				PregnancyAppDelegate appDelegate = (PregnancyAppDelegate)getActivity().getApplicationContext();
				if(NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()){
					// The progress dialog shown on the tap is closed first: only the one held in
					// dialog is dismissed later.
					dialog.dismiss();
					dialog = ProgressDialog.show(getActivity(), null, getResources().getString(R.string.savingData));
					ParseUser currentUser = ParseUser.getCurrentUser();
					if(currentUser != null) {
						// The Parse "duedate" field gets a Date of the same millis stored under
						// "DueDate".
						currentUser.put("duedate", new Date(Long.valueOf(""+time)));
						currentUser.saveInBackground(new SaveCallback() {

							@Override
							public void done(ParseException arg0) {
								// Runs when the background save completes. arg0 is not inspected,
								// so the confirmation appears whatever the outcome.
								displaySavedDueDateDialog();

							}
						});
					} else {
						displaySavedDueDateDialog();
					}
				}
				else
				{
					displaySavedDueDateDialog();
				}

			}
			else {
				getFragmentManager().popBackStack();
			}
		}
		}
	}
	/**
	 * Closes any progress dialog still showing, then shows the confirmation titled with the screen
	 * heading. OK pops the back stack only while the fragment still has a fragment manager.
	 */
	private void displaySavedDueDateDialog() {
		if(dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		
		AlertDialogStub.getAlertDialog(getActivity(),mHeadingText.getText().toString(),
				getResources().getString(R.string.duedatesaved),
				getResources().getString(R.string.ok_button),
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(CalculateDueDateScreenTab.this.getFragmentManager()!=null)
						{
							popUpBackStack();
							AlertDialogStub.dismiss();
						}
					}
				});
		AlertDialogStub.show();
	}

	private void displayDatePickerPeriod(){

		// The picker opens on the date currently displayed, or on today when the field is empty.
		String date = mLastPeriodDate.getText().toString();
		
		int mYear;
		int mMonth;
		int mDay;
		
		if(date.length() == 0) {
			final Calendar c = Calendar.getInstance();
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH);
			mDay = c.get(Calendar.DAY_OF_MONTH);
		}
		else {
			Calendar cal =  PregnancyAppUtils.getCalendarFromLocalDate(date, null);
			mMonth = cal.get(Calendar.MONTH);
			mDay = cal.get(Calendar.DAY_OF_MONTH);
			mYear = cal.get(Calendar.YEAR);
		}
		
		DatePickerDialog dpdDate = new DatePickerDialog();
		dpdDate.initialize(
		    new DatePickerDialog.OnDateSetListener() {
		        @Override
		        public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
		        	// The picked date becomes the displayed last-period text. LMPToDueDate then
		        	// parses that same text, so display and computation agree.
		        	mLastPeriodDate.setText(PregnancyAppUtils.ConstructDate(dayOfMonth,monthOfYear,year, null));
		        	
		        	Calendar cDueDate = PregnancyAppUtils.LMPToDueDate(mLastPeriodDate.getText().toString());
		        	// Hour, minute and second are zeroed so the saved due date falls at the start
		        	// of its day.
		        	cDueDate.set(cDueDate.get(Calendar.YEAR), cDueDate.get(Calendar.MONTH), cDueDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
		        	time = cDueDate.getTimeInMillis();
		        	isDateChanged = true;	
		        	
		        	// Keeps the conception field consistent with the new due date.
		        	mConceptionDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.DueDateToDOC(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(""+time)))));
		        	// Choosing a date saves straight away; the Save button is not needed
		        	// afterwards.
		        	saveDataAndReturn();
		        }
		    },
		    mYear,
		    mMonth,
		    mDay
		);
		
		
		
		Date minDate = PregnancyAppUtils.LMPMinDate().getTime();

		//below lines of code converts Date type into Calender type
		DateFormat df = new SimpleDateFormat("MMM dd, yyyy");
		// Formatting to "MMM dd, yyyy" and parsing back drops the time of day, so the bound starts
		// at midnight. Both steps use the default locale. If parsing fails, the unrounded minDate
		// is kept.
		String minDateStr = df.format(minDate);

		Date minimumDate = minDate;
		try {
			minimumDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(minDateStr);
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}

		Calendar cMin = Calendar.getInstance();
		cMin.setTime(minimumDate);
		dpdDate.setMinDate(cMin);

		// The upper bound is rounded to midnight in the same way as the lower one.
		Date maxDate = PregnancyAppUtils.LMPMaxDate().getTime();
		String maxDateStr = df.format(maxDate);

		Date maximumDate = maxDate;
		try {
			maximumDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(maxDateStr);
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}

		Calendar cMax = Calendar.getInstance();
		cMax.setTime(maximumDate);			
		dpdDate.setMaxDate(cMax);
		
		// The picker's tag is shared with the conception picker.
		dpdDate.show(getActivity().getFragmentManager(), DATEPICKER_TAG);

	}

	/**
	 * Mirrors displayDatePickerPeriod for the conception date: DOCToDueDate computes the due date,
	 * and DOCMinDate/DOCMaxDate bound the picker.
	 */
	private void displayDatePickerConception(){

		String date = mConceptionDate.getText().toString();
		
		int mYear;
		int mMonth;
		int mDay;
		
		if(date.length() == 0) {
			final Calendar c = Calendar.getInstance();
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH);
			mDay = c.get(Calendar.DAY_OF_MONTH);
		}
		else {
			Calendar cal =  PregnancyAppUtils.getCalendarFromLocalDate(date, null);
			mMonth = cal.get(Calendar.MONTH);
			mDay = cal.get(Calendar.DAY_OF_MONTH);
			mYear = cal.get(Calendar.YEAR);
		}
		DatePickerDialog dpdDate = new DatePickerDialog();
		dpdDate.initialize(
		    new DatePickerDialog.OnDateSetListener() {
		        @Override
		        public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
		        	mConceptionDate.setText(PregnancyAppUtils.ConstructDate(dayOfMonth,monthOfYear,year, null));
		        	
		        	Calendar cDueDate = PregnancyAppUtils.DOCToDueDate(mConceptionDate.getText().toString());
		        	cDueDate.set(cDueDate.get(Calendar.YEAR), cDueDate.get(Calendar.MONTH), cDueDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
					time = cDueDate.getTimeInMillis();
					
		        	isDateChanged = true;
		        	
		        	// Recomputes the last-period field from the new due date, as the period picker
		        	// does for conception.
		        	mLastPeriodDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.DueDateToLMP(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(""+time)))));
		        	saveDataAndReturn();
		        }
		    },
		    mYear,
		    mMonth,
		    mDay
		);
		
		Date minDate = PregnancyAppUtils.DOCMinDate().getTime();

		//below lines of code converts Date type into Calender type
		DateFormat df = new SimpleDateFormat("MMM dd, yyyy");
		String minDateStr = df.format(minDate);

		Date minimumDate = minDate;
		try {
			minimumDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(minDateStr);
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}

		Calendar cMin = Calendar.getInstance();
		cMin.setTime(minimumDate);
		dpdDate.setMinDate(cMin);

		Date maxDate = PregnancyAppUtils.DOCMaxDate().getTime();
		String maxDateStr = df.format(maxDate);

		Date maximumDate = maxDate;
		try {
			maximumDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(maxDateStr);
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}

		Calendar cMax = Calendar.getInstance();
		cMax.setTime(maximumDate);			
		dpdDate.setMaxDate(cMax);

		dpdDate.show(getActivity().getFragmentManager(), DATEPICKER_TAG);
	}
	
	/**
	 * Called by both picker callbacks right after they set time and isDateChanged. Both preference
	 * writes use commit, so they finish before the network step starts. The progress dialog is
	 * shown only on the online path and is dismissed before the confirmation. Offline, only the
	 * preferences are updated.
	 */
	public void saveDataAndReturn() {
		
		if(isDateChanged) {
			mAppPrefs.getAppPrefs().edit().putString("isDueDate", "Yes").commit();
			mAppPrefs.getAppPrefs().edit().putString("DueDate", ""+time).commit();
			PregnancyAppDelegate appDelegate = (PregnancyAppDelegate)getActivity().getApplicationContext();
			if(NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()){
				dialog = ProgressDialog.show(getActivity(), null, getResources().getString(R.string.savingData));
				ParseUser currentUser = ParseUser.getCurrentUser();
				if(currentUser != null) {
					currentUser.put("duedate", new Date(Long.valueOf(""+time)));
					currentUser.saveInBackground(new SaveCallback() {

						@Override
						public void done(ParseException arg0) {
							if(dialog != null && dialog.isShowing()) {
								dialog.dismiss();
							}
							displaySavedDueDateDialog();
						}
					});
				}
				else {
					if(dialog != null && dialog.isShowing()) {
						dialog.dismiss();
					}
					displaySavedDueDateDialog();
				}
			}
			else
			{
				displaySavedDueDateDialog();
			}

		}
		else {
			// Reached only if isDateChanged is false; the picker callbacks always set it before
			// calling here.
			getFragmentManager().popBackStack();
		}
	}
	/**
	 * Set in initUI and passed to the activity as the popup anchor.
	 */
	private RelativeLayout topLayout;
	/**
	 * The activity builds the help popup and registers this fragment as its item-click listener.
	 * The fragment then takes the activity's web view and spinner and loads the default help page.
	 */
	private void showHelpPopUp() {
		((PregnancyActivity)getActivity()).showHelpPopUp(mPregDataManager, topLayout, mInfoBtn,this);
		mMainWebView =  ((PregnancyActivity)getActivity()).mMainWebView;
		progressDialog =  ((PregnancyActivity)getActivity()).progressDialog;
		startWebView("Info_today.html");
	}

	private void startWebView(String fileName) {
		String url;

		// The page path is the device-locale folder followed by the file name, for example the
		// folder plus "Info_today.html".
		url = PregnancyAppUtils.getFolderAccordingToDeviceLocale()+fileName;
		((PregnancyActivity)getActivity()).mMainWebView.setWebViewClient(new WebViewClient() {

			// A rotating spinner image is shown while a page loads and hidden when it finishes.
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				((PregnancyActivity)getActivity()).progressDialog.startAnimation(((PregnancyActivity)getActivity()).getRotateAnimation());
				((PregnancyActivity)getActivity()).progressDialog.setVisibility(View.VISIBLE);
				
			}
			public void onPageFinished(WebView view, String url) {
				((PregnancyActivity)getActivity()).progressDialog.clearAnimation();
				((PregnancyActivity)getActivity()).progressDialog.setVisibility(View.GONE);
			
			}

			// Links open inside the same web view; returning true stops any other app from
			// handling them.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		((PregnancyActivity)getActivity()).mMainWebView.getSettings().setJavaScriptEnabled(true);
		((PregnancyActivity)getActivity()).mMainWebView.loadUrl(url);
	}

	/**
	 * Called when a row in the activity's help list is tapped. The position indexes the activity's
	 * lstInfo, not this fragment's field.
	 */
	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int position, long l) {
		String fileName =  ((PregnancyActivity)getActivity()).lstInfo.get(position).getFileName();
		// Local references are cleared before initHelpView rebuilds the help view. startWebView
		// then reaches the web view only through the activity.
		mMainWebView=null;
		progressDialog =null;
		helpListView=null;
		lstInfo= null;
		((PregnancyActivity)getActivity()).initHelpView(this);
		startWebView(fileName);
	}
	/**
	 * Pops from this fragment's manager when it holds more than one fragment. Otherwise it falls
	 * back to the activity's support fragment manager.
	 */
	private void popUpBackStack() {
		if (getFragmentManager() != null
				&& getFragmentManager().getFragments().size() > 1) {
			getFragmentManager().popBackStack();
		} else if (getActivity() != null
				&& getActivity().getSupportFragmentManager() != null)
			getActivity().getSupportFragmentManager().popBackStack();
	}
	/**
	 * Closes the progress dialog so it is not left on screen after the fragment is destroyed.
	 */
	@Override
	public void onDestroy() {
		if(dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		super.onDestroy();
	}

	/**
	 * Same dismissal on pause, so a dialog opened during a save does not remain when the screen is
	 * left.
	 */
	@Override
	public void onPause() {
		if(dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		super.onPause();
	}
}
