/*
 * Lets the user set the pregnancy due date by picking either the first day of the last period or
 * the conception date, each converted to a due date. On start it reads the stored "DueDate"
 * millisecond string from shared preferences, derives both input dates from it and shows them.
 * Picking a date in either picker sets the shared fields time and isDateChanged and refreshes the
 * other date field. Saving writes the due date to preferences and, when there is network and a
 * logged-in Parse user, to the user's "duedate" field, then shows a confirmation dialog that
 * finishes the activity. A last-period date is saved as soon as it is picked, while a conception
 * date waits for the save button.
 */
package com.hp.pregnancy.lite.more.settings.pregnancysettings;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.lite.HelpViewScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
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
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Implements PregnancyAppConstants so constants such as CONST_LAST_CLICK_TIME are used
 * unqualified, and serves as the click listener for its own rows and buttons.
 */
public class CalculateDueDateScreen extends PregnancyActivity implements View.OnClickListener,PregnancyAppConstants{

    private TextView mHeadingText;
    private TextView mOption1Text;
    private TextView mOption2Text;
    private TextView mPeriodText;
    private TextView mConceptionText;
    private Button mSaveBtn;
    private Button mInfoBtn;
    private TextView mLastPeriodDate;
    private TextView mConceptionDate;
    private RelativeLayout mLastPeriodLayout;
    private RelativeLayout mConceptionLayout;
    /**
     * Elapsed-realtime stamp of the last accepted click, used by onClick to drop rapid repeat
     * taps.
     */
    private long mLastClickTime = 0;
    private String currentTime;
    private PregnancyAppSharedPrefs mAppPrefs;
    /**
     * Due date in epoch milliseconds, written only by the two pickers; it is saved only when
     * isDateChanged is true, so its initial zero is never stored.
     */
    private long time;
    private AlertDialogStub mAlertDialogStub;
    /**
     * Becomes true once either picker sets a date, and decides whether saving stores data or
     * simply finishes.
     */
    Boolean isDateChanged;
    /**
     * Fragment tag under which both date pickers are shown.
     */
    public static final String DATEPICKER_TAG = "datepicker";


    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calculate_duedate_screen);
		mAlertDialogStub = new AlertDialogStub();
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(CalculateDueDateScreen.this);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// initUI must run first because initDefaultValues writes into the views it looks up.
		initUI();
		initDefaultValues();
	}
	
	private void initUI() {
		Typeface tfLight = PregnancyConfiguration
				.getHelviticaLight(CalculateDueDateScreen.this);
		mHeadingText = (TextView)findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		// ORs in subpixel text positioning without dropping existing paint flags; the same pattern
		// repeats for each styled view below.
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mOption1Text = (TextView)findViewById(R.id.text1);
		mOption1Text.setTypeface(tfLight);
		mOption1Text.setPaintFlags(mOption1Text.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mPeriodText = (TextView)findViewById(R.id.lastPeriodTxt);
		mPeriodText.setTypeface(tfLight);
		mPeriodText.setPaintFlags(mPeriodText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mOption2Text = (TextView)findViewById(R.id.text2);
		mOption2Text.setTypeface(tfLight);
		mOption2Text.setPaintFlags(mOption2Text.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mConceptionText = (TextView)findViewById(R.id.conceptionTxt);
		mConceptionText.setTypeface(tfLight);
		mConceptionText.setPaintFlags(mConceptionText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		// The whole row, not just its date text, opens the matching picker when tapped.
		mLastPeriodLayout = (RelativeLayout)findViewById(R.id.secondCalculateDueDateLayout);
		mLastPeriodLayout.setOnClickListener(this);
		mConceptionLayout = (RelativeLayout)findViewById(R.id.fourthCalculateDueDateLayout);
		mConceptionLayout.setOnClickListener(this);
		mLastPeriodDate = (TextView)findViewById(R.id.lastPeriod);
		mLastPeriodDate.setTypeface(tfLight);
		mLastPeriodDate.setPaintFlags(mLastPeriodDate.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mConceptionDate = (TextView)findViewById(R.id.conception);
		mConceptionDate.setTypeface(tfLight);
		mConceptionDate.setPaintFlags(mConceptionDate.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mInfoBtn = (Button)findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);
		mSaveBtn = (Button)findViewById(R.id.saveBtn);
		mSaveBtn.setOnClickListener(this);
		mSaveBtn.setTypeface(tfLight);
		mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
	}

    private void initDefaultValues(){
        isDateChanged=false;
        mLastClickTime = 0;
        String sDueDate;
        currentTime = System.currentTimeMillis() + "";
        // Falls back to the current time when "DueDate" is absent or empty, so the fields then
        // show dates derived from a due date of today.
        if(mAppPrefs.getAppPrefs().getString("DueDate",currentTime)!=null &&
                mAppPrefs.getAppPrefs().getString("DueDate",currentTime).length()>0)
            sDueDate = mAppPrefs.getAppPrefs().getString("DueDate",currentTime);
        else sDueDate = currentTime;

        
        // Parses the stored millisecond string into a due date, formats it, converts that to the
        // last-period date and formats the result for display; the next line does the same for the
        // conception date.
        mLastPeriodDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.DueDateToLMP(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(sDueDate)))));
        mConceptionDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.DueDateToDOC(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(sDueDate)))));
    }
	
	@Override
	public void onClick(View view) {
		// Debounce: a tap within CONST_LAST_CLICK_TIME milliseconds of the last accepted one is
		// ignored; for example, with a limit of 500, taps at 1000 and 1200 only run the first.
		if (SystemClock.elapsedRealtime() - mLastClickTime > CONST_LAST_CLICK_TIME) {
			mLastClickTime = SystemClock.elapsedRealtime();  
			if(view == mLastPeriodLayout){
				displayDatePickerPeriod();
			}else if(view == mConceptionLayout){
				displayDatePickerConception();
			}else if(view==mInfoBtn){
				Bundle taskInfo = new Bundle();
				taskInfo.putString("filename", "Info_pregnancysettings.html");
				Intent helpScreen = new Intent(CalculateDueDateScreen.this,HelpViewScreen.class);
				helpScreen.putExtras(taskInfo);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				startActivity(helpScreen);
				
			}else if(view==mSaveBtn){
				// Same save path as saveDataAndReturn, except that here the confirmation is
				// skipped if the activity was destroyed before the Parse save returned.
				if(isDateChanged) {
                    // Both preferences are committed synchronously before any network work, so the
                    // local due date is kept even when the server save is skipped or fails.
                    mAppPrefs.getAppPrefs().edit().putString("isDueDate", "Yes").commit();
                    mAppPrefs.getAppPrefs().edit().putString("DueDate", time + "").commit();
					PregnancyAppDelegate applicationContext = (PregnancyAppDelegate) getApplicationContext();
					// Without network, or without a logged-in Parse user, only the local save
					// happens and the confirmation appears at once.
					boolean isNetworkAvailable = NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable();
					if(isNetworkAvailable) {
						dialog = ProgressDialog.show(CalculateDueDateScreen.this, null, getResources().getString(R.string.savingData));
						ParseUser user = ParseUser.getCurrentUser();
						if (user != null) {
							// Long.valueOf(time + "") gives back time unchanged, so the server
							// receives the same instant stored locally.
							user.put("duedate", new Date(Long.valueOf(time + "")));
							user.saveInBackground(new SaveCallback() {
								@Override
								public void done(ParseException e) {
									// done runs whether or not e is null, so a failed server save
									// still closes the progress dialog and confirms.
									if (dialog != null && dialog.isShowing())
										dialog.dismiss();
									if (!mDestroyed)
										displaySavedDueDateDialog();
								}
							});
						} else
							displaySavedDueDateDialog();
					}else
						displaySavedDueDateDialog();
				}
				else {
					// No date was picked, so there is nothing to store.
					finish();
				}
			}	
			
		}
	}

    /**
     * Called by the last-period picker right after a date is set; it repeats the save-button logic
     * but shows the confirmation without checking mDestroyed.
     */
    public void saveDataAndReturn(){
        if(isDateChanged) {
            mAppPrefs.getAppPrefs().edit().putString("isDueDate", "Yes").commit();
            mAppPrefs.getAppPrefs().edit().putString("DueDate", time + "").commit();
            PregnancyAppDelegate applicationContext = (PregnancyAppDelegate) getApplicationContext();
            boolean isNetworkAvailable = NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable();
            if(isNetworkAvailable) {
				dialog = ProgressDialog.show(CalculateDueDateScreen.this, null, getResources().getString(R.string.savingData));
                ParseUser user = ParseUser.getCurrentUser();
                if (user != null) {
                    user.put("duedate", new Date(Long.valueOf(time + "")));
                    user.saveInBackground(new SaveCallback() {
                        @Override
                        public void done(ParseException e) {
							if (dialog != null && dialog.isShowing())
								dialog.dismiss();
                            displaySavedDueDateDialog();
                        }
                    });
                } else
                    displaySavedDueDateDialog();
            }else
                displaySavedDueDateDialog();
        }
        else {
            finish();
        }
    }

	/**
	 * Progress dialog shown during the Parse save; closed by the save callback, onPause or
	 * onDestroy.
	 */
	private ProgressDialog dialog;
	/**
	 * Set in onDestroy and read by the save-button callback.
	 */
	private boolean mDestroyed;

	/**
	 * Confirmation titled with the screen heading; its OK button dismisses the shared alert and
	 * finishes the activity, which is how every save path ends.
	 */
	private void displaySavedDueDateDialog() {
		AlertDialogStub.getAlertDialog(CalculateDueDateScreen.this,
				mHeadingText.getText().toString(), getResources()
						.getString(R.string.duedatesaved),
				getResources().getString(R.string.ok_button),
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						   AlertDialogStub.dismiss();
						finish();
					}
				}).show();
	}
	
	private void displayDatePickerPeriod(){
		
		int mYear;
		int mMonth;
		int mDay;
		
		// The picker opens on the date currently shown, or on today if the field is empty.
		String date = mLastPeriodDate.getText().toString();
		
		if(date.length()== 0){
			
		 Calendar c = Calendar.getInstance(); 
	     mYear = c.get(Calendar.YEAR); 
	     mMonth = c.get(Calendar.MONTH);
	     mDay = c.get(Calendar.DAY_OF_MONTH);
		}
		else
		{
			// Parses the displayed text back into a Calendar; its month is zero-based, as the
			// picker expects.
			Calendar cal = PregnancyAppUtils.getCalendarFromLocalDate(date, null);
			mMonth = cal.get(Calendar.MONTH);
			mDay = cal.get(Calendar.DAY_OF_MONTH);
			mYear = cal.get(Calendar.YEAR);
		}
		
		DatePickerDialog dpDate = new DatePickerDialog();
		
		dpDate.initialize(new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePickerDialog datePickerDialog,
										  int year, int month, int day) {
						// The picked date is shown, converted to a due date, stored in time and
						// used to refresh the conception field, then saved straight away.
						mLastPeriodDate.setText(PregnancyAppUtils.ConstructDate(day, month, year, null));
						{
							Calendar cDueDate = PregnancyAppUtils.LMPToDueDate(mLastPeriodDate.getText().toString());
							// Keeps year, month and day while setting hour, minute and second to
							// zero, so the stored due date does not carry the time of day.
							cDueDate.set(cDueDate.get(Calendar.YEAR), cDueDate.get(Calendar.MONTH) ,cDueDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
							time = cDueDate.getTimeInMillis();
							isDateChanged=true;
							
							mConceptionDate.setText(PregnancyAppUtils.getFormattedDueDate
									(PregnancyAppUtils.DueDateToDOC(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(time+"")))));
						    saveDataAndReturn();
						}
					}
				}, mYear, mMonth, mDay);

	Date date1;
	Date minDate = PregnancyAppUtils.LMPMinDate().getTime();
	// Formatting to "MMM dd, yyyy" and parsing back drops the time of day, so the bound becomes
	// the start of that day; if parsing fails the unrounded bound is kept.
	DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
	String date_ = dateFormat.format(minDate);
try {

	date1 = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(date_);
	minDate = date1;
} catch (java.text.ParseException e) {
	e.printStackTrace();
}
		Calendar cMin = Calendar.getInstance();

	cMin.setTime(minDate);
dpDate.setMinDate(cMin);


		Date date12;
		// The upper bound is rounded the same way, so the picker only offers last-period dates
		// within the range from PregnancyAppUtils.
		Date maxDate = PregnancyAppUtils.LMPMaxDate().getTime();
		String date_1 = dateFormat.format(maxDate);
		try {
			date12 = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(date_1);
			maxDate = date12;
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}

		Calendar cMax = Calendar.getInstance();
		cMax.setTime(maxDate);

	dpDate.setMaxDate(cMax);
		dpDate.show(getFragmentManager(), DATEPICKER_TAG);
	}
	
private void displayDatePickerConception(){
		
		int mYear;
		int mMonth;
		int mDay;
		
		// Same initial-date rule as the last-period picker: shown date, or today if empty.
		String date = mConceptionDate.getText().toString();
		
		if(date.length()== 0){
			
		 Calendar c = Calendar.getInstance(); 
	     mYear = c.get(Calendar.YEAR); 
	     mMonth = c.get(Calendar.MONTH);
	     mDay = c.get(Calendar.DAY_OF_MONTH);
		}
		else
		{
			Calendar cal = PregnancyAppUtils.getCalendarFromLocalDate(date, null);
			mMonth = cal.get(Calendar.MONTH);
			mDay = cal.get(Calendar.DAY_OF_MONTH);
			mYear = cal.get(Calendar.YEAR);
			
		}
	
		
		DatePickerDialog dpDate = new DatePickerDialog();
		dpDate.initialize(new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePickerDialog datePickerDialog,
										  int year, int month, int day) {
						mConceptionDate.setText(PregnancyAppUtils.ConstructDate(day, month, year, null));
						{
							// The conception date is converted to a due date and cleared to
							// midnight as in the last-period picker, but nothing is saved here, so
							// the user must press save.
							Calendar cDueDate = PregnancyAppUtils.DOCToDueDate(mConceptionDate.getText().toString());
							cDueDate.set(cDueDate.get(Calendar.YEAR), cDueDate.get(Calendar.MONTH) ,cDueDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
							time =cDueDate.getTimeInMillis();
							isDateChanged=true;
							// Refreshes the last-period field from the new due date so both fields
							// agree with time.
							mLastPeriodDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.DueDateToLMP(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(time+"")))));
						}
					}
				}, mYear, mMonth, mDay);
		
		Date date1;
		// Conception bounds come from DOCMinDate and DOCMaxDate and are rounded to the start of
		// the day by the same format-and-parse step.
		Date minDate = PregnancyAppUtils.DOCMinDate().getTime();
		DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
		String date_ = dateFormat.format(minDate);
		try {

			date1 = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(date_);
			minDate = date1;
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}
		Calendar cMin = Calendar.getInstance();

		cMin.setTime(minDate);
		dpDate.setMinDate(cMin);


		Date date12;
		Date maxDate = PregnancyAppUtils.DOCMaxDate().getTime();
		String date_1 = dateFormat.format(maxDate);
		try {
			date12 = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(date_1);
			maxDate = date12;
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}

		Calendar cMax = Calendar.getInstance();
		cMax.setTime(maxDate);
		dpDate.setMaxDate(cMax);

		dpDate.show(getFragmentManager(), DATEPICKER_TAG);
	}
@Override
protected void onDestroy()
{
	// Closes any open dialogs, then sets mDestroyed before super so a pending save-button callback
	// skips its confirmation.
	if (dialog != null && dialog.isShowing())
		dialog.dismiss();
	AlertDialogStub.dismiss();
	
	mDestroyed = true;
	super.onDestroy();
}
@Override
protected  void onPause(){
	// Leaving the screen closes the progress dialog and any open alert; a Parse save already
	// started is not cancelled, so its callback can still run.
	if (dialog != null && dialog.isShowing())
		dialog.dismiss();
	AlertDialogStub.dismiss();
	
	super.onPause();
}
}
