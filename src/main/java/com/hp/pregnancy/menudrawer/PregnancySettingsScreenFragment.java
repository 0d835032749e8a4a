/*
 * Runs the pregnancy settings screen, which switches between due-date mode and baby-born mode,
 * picks a due date or birth date, and sets the baby gender and the week-display style. The mode
 * lives in the isDueDate string ("Yes", "No" or "Reset"), is mirrored in shared preferences, and
 * together with isDateChanged and time decides what saveDueDate and saveUserDetails write.
 * onResume builds the views, fills the host activity's week and day header, applies the mode,
 * loads the spinners and attaches the switch listener last. Edits are saved as they happen and
 * again in onPause through a background task. Gender and week style go to preferences when
 * LoginType is 4 (also the default) and to the Parse user otherwise.
 */
package com.hp.pregnancy.menudrawer;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableRow;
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
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.hp.pregnancy.util.ResetAppUtils;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.SaveCallback;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PregnancySettingsScreenFragment extends BaseFragmentWithDrawer implements PregnancyAppConstants,View.OnClickListener, AdapterView.OnItemSelectedListener, android.widget.CompoundButton.OnCheckedChangeListener, AdapterView.OnItemClickListener {

	private TextView mDueDate;
	private Spinner mGenderVal;
	private Spinner mShowWeek;
	private TextView mBirthDate;
	private Context mContext;
	/**
	 * Mode string read from the "isDueDate" preference; some checks compare it exactly ("Yes",
	 * "No") and others ignore case, so a value written as "yes" takes different branches in
	 * different methods.
	 */
	private String isDueDate;
	private PregnancyAppSharedPrefs mAppPrefs;
	private PregnancyAppDataManager mPregnancyAppDataManager;
	/**
	 * Epoch milliseconds of the chosen due date; saveDueDate sends it to the Parse user as
	 * "duedate".
	 */
	private long time;
	private SwitchCompat mBabyBornSwitch;
    /**
     * System time in milliseconds as a string, taken on each resume and used as the fallback when
     * the "DueDate" preference is missing.
     */
    private String currentTime;
    private TextView mTvBabyBorn;
    private View view;
    /**
     * Set by the date picker, the switch and the born-mode dialog; saveDueDate and saveUserDetails
     * write dates only when it is true.
     */
    private boolean isDateChanged = false;
    private UpdateUserProfileData updateUserProfileData;
    
    // Help pop up
	private WebView mMainWebView;
	private ImageView progressDialog;
	private ProgressDialog dialog;
	private ImageView ivDuedate;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	
	
	  @Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	            Bundle savedInstanceState) {
		  new ContextThemeWrapper(getActivity(), R.style.appcompat_theme);
		  view = inflater.inflate(R.layout.pregnancy_settings_screen, container, false );
		  view.setClickable(true);
		  // Cached as the context for preferences, dialogs and the date picker; displayDatePicker
		  // later casts it to LandingScreenPhoneActivity.
		  mContext = (FragmentActivity) getContext();
		  mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(mContext);
		initDB();
	    	return view;
	    }

	@Override
	public void onResume()
	{ 
		super.onResume();
		AnalyticsManager.setScreen("Side Menu", "Pregnancy");
        // initUI has to run first because setWeekAndDaysText, manageViews and
        // setSpinnerAdapterValues use the views it looks up.
        initUI(view);
		currentTime = System.currentTimeMillis() + "";        
		if(((LandingScreenPhoneActivity)getActivity()).mHeaderTitle != null)
		((LandingScreenPhoneActivity)getActivity()).mHeaderTitle.setText(getString(R.string.pregnancyHeading).replace("+", ""));
		isDueDate = mAppPrefs.getAppPrefs().getString("isDueDate", "");
        setWeekAndDaysText();
        manageViews();
        setSpinnerAdapterValues();
        // Attached last so the setChecked calls in initUI and manageViews do not open the
        // confirmation dialog when the screen is first built.
        mBabyBornSwitch.setOnCheckedChangeListener(this);
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
		// The keyboard is closed only when a view has focus, because closeKeyboard needs that
		// view's window token.
		View currentFocus = getActivity().getCurrentFocus();
		if (currentFocus != null)
			PregnancyAppUtils.closeKeyboard(getContext(), currentFocus.getWindowToken());
		// A new task is made on each pause because an AsyncTask can run only once.
		updateUserProfileData = new UpdateUserProfileData();
		updateUserProfileData.execute();
	}
	
	 private void initDB()
	    {
	    	mPregnancyAppDataManager = PregnancyAppDelegate.getInstance().getDataManager();
	    }
	  
	  private void initUI(View mView)
	  {    manageLandingScreenActivityViews();
		  mGenderVal = (Spinner) mView.findViewById(R.id.sp_gender);
		  mShowWeek = (Spinner) mView.findViewById(R.id.sp_show_week);
          mDueDate = (TextView) mView.findViewById(R.id.tv_duedate);
          mDueDate.setOnClickListener(this);
          mBirthDate = (TextView) mView.findViewById(R.id.tv_dob);
          mBirthDate.setOnClickListener(this);
          mBabyBornSwitch = (SwitchCompat) mView.findViewById(R.id.sw_baby_born);
          mTvBabyBorn = (TextView)mView.findViewById(R.id.tv_baby_born);
          RelativeLayout helpMeCalculate = (RelativeLayout) mView.findViewById(R.id.calculateDueDateLayout);
          helpMeCalculate.setOnClickListener(this);
          ivDuedate =(ImageView)mView.findViewById(R.id.iv_duedate);
		  // pastWeeksDays returns days, so 308 is the same limit as the comment's 44 weeks (44 ×
		  // 7).
		  if(PregnancyAppUtils.pastWeeksDays(mAppPrefs.getAppPrefs().getString("DueDate", currentTime)+"") > 308 ){ //44 weeks exceeded
   				PregnancyAppUtils.showBadge(getActivity(),ivDuedate,2);
   				PregnancyAppUtils.showDueDateDialog(getActivity());
			}
          TableRow resetAppLayout = (TableRow) mView.findViewById(R.id.resetAppLayout);
          resetAppLayout.setOnClickListener(this);
	        
		  
		// A missing preference counts as "yes" here, so a fresh install starts with the switch
		// off.
		if( mAppPrefs.getAppPrefs().getString("isDueDate", "yes").equalsIgnoreCase("yes")) {
			mBabyBornSwitch.setChecked(false);
			mTvBabyBorn.setText(getString(R.string.no));
		}
	  }
	  
	  /**
	   * Writes the host activity's week number and week/day sentence from the stored due date, and
	   * only when the mode is "yes" in any case.
	   */
	  private void setWeekAndDaysText() {
		  String currentTime = (System.currentTimeMillis()/1000) + "";
		  if (isDueDate.equalsIgnoreCase("yes")) {
				int weekText = PregnancyAppUtils.pastWeeks(mAppPrefs.getAppPrefs().getString("DueDate", currentTime)+"");
				int dayText = PregnancyAppUtils.pastWeeksDays(mAppPrefs.getAppPrefs().getString("DueDate", currentTime)+"");				
						// With the "Current" style the header shows the week in progress, one more
						// than the completed weeks; the sentence below always uses the completed
						// count.
						if(mAppPrefs.getAppPrefs().getString("Show week", "").equals("Current"))
						{
							int currentWeek = weekText + 1;
							((LandingScreenPhoneActivity)getActivity()).mTvWeeks.setText(currentWeek+"");
						} else {
							((LandingScreenPhoneActivity)getActivity()).mTvWeeks.setText(weekText+"");
						}
						// Keeps only the leftover days of the part-week; for example, 38 days
						// gives 38 % 7 = 3, and with 5 weeks the innerMsg5 sentence is used with 5
						// and 3.
						dayText = dayText % 7; 
				      	// Zero weeks and zero days falls into innerMsg1 along with the one-day
				      	// case, and week 0 with 2 to 6 days uses innerMsg2.
				      	if(weekText ==0 && dayText == 0) {
				      		   ((LandingScreenPhoneActivity)getActivity()).mTvPregnancyDays.setText(getResources().getString(R.string.innerMsg1, "", dayText+""));//For Pragnancy
				      		}else if(weekText ==0 && dayText >= 1){
				      			if(dayText == 1) {
				      				((LandingScreenPhoneActivity)getActivity()).mTvPregnancyDays.setText(getResources().getString(R.string.innerMsg1, "", dayText+""));
				      			}else{
				      				((LandingScreenPhoneActivity)getActivity()).mTvPregnancyDays.setText(getResources().getString(R.string.innerMsg2, "", dayText+""));
				      			}
				      		}else if(weekText >= 1 && dayText >=1){
				      			// innerMsg3 to innerMsg5 cover one or more weeks with leftover
				      			// days; whole weeks with no days go to innerMsg6 for one week and
				      			// innerMsg7 otherwise.
				      			if(weekText ==1 && dayText ==1){
				      				((LandingScreenPhoneActivity)getActivity()).mTvPregnancyDays.setText(getResources().getString(R.string.innerMsg3, "", weekText+"", dayText+""));
				      			 }else if(weekText >1 && dayText ==1){
				      				((LandingScreenPhoneActivity)getActivity()).mTvPregnancyDays.setText(getResources().getString(R.string.innerMsg4, "",weekText+"", dayText+""));
				      			}else {
				      				((LandingScreenPhoneActivity)getActivity()).mTvPregnancyDays.setText(getResources().getString(R.string.innerMsg5, "",weekText+"", dayText+""));
				      			}
				      		}else if(weekText == 1){
				      			((LandingScreenPhoneActivity)getActivity()).mTvPregnancyDays.setText(getResources().getString(R.string.innerMsg6, "", weekText+""));
				      		}
				      		else {
				      			((LandingScreenPhoneActivity)getActivity()).mTvPregnancyDays.setText(getResources().getString(R.string.innerMsg7, "", weekText+""));
				      		}
			}
	  }
	
	  /**
	   * Reads the stored gender key and turns it into the label shown in the spinner.
	   */
	  private String getBabyGender()
	  {
		  String strGender = "";
		  if(mAppPrefs.getAppPrefs().getInt("LoginType", 4)==4)
		  {
			  strGender = mAppPrefs.getAppPrefs().getString("gender", "");
		  }
		  else
		  {
		// With no Parse user the string stays empty rather than null, so the "Gender of baby"
		// fallback is skipped and the result becomes the boy label.
		ParseUser currentUser = ParseUser.getCurrentUser();
		                                                    
		if (currentUser != null) {
	       strGender = currentUser.getString("gender");			    
		} 
		  }
		// The fallback runs only when the Parse user has no "gender" value.
		if(strGender == null)
		{
			strGender = mAppPrefs.getAppPrefs().getString("Gender of baby", "");
		}
		// Any value that is not twins, girl or "Unknown" becomes the boy label, including an empty
		// string.
		if(strGender.equalsIgnoreCase("Twin") || strGender.equalsIgnoreCase(getResources().getString(R.string.babygendertwins)))
		{
			strGender = getResources().getString(R.string.babygendertwins);
		}
    	else  if(strGender.equalsIgnoreCase("girl")||strGender.equalsIgnoreCase("Girl"))
    	{
    		strGender = getResources().getString(R.string.babygendergirl);
    	}
    	else if("Unknown".equalsIgnoreCase(strGender))
    	{
    		strGender = getResources().getString(R.string.babygenderunknown);
    	}
    	else
    	{
    		strGender = getResources().getString(R.string.babygenderboy);
    	}
		return strGender;
	  }
	  
	  /**
	   * Same source rules as getBabyGender, with "Completed" as the default; anything other than
	   * "Completed" becomes the current label.
	   */
	  private String getShowWeekSelection()
	  {
		  String strWeekSelection;
		  if(mAppPrefs.getAppPrefs().getInt("LoginType", 4)==4)
		  {
			  strWeekSelection = mAppPrefs.getAppPrefs().getString("Show week", "Completed");
		  }
		  else
		  {
			  strWeekSelection = ParseUser.getCurrentUser().getString("showweek");
		  }

		if(strWeekSelection == null)
		{
			strWeekSelection = mAppPrefs.getAppPrefs().getString("Show week", "Completed");
		}
		if(strWeekSelection.equalsIgnoreCase("Completed"))
			strWeekSelection =  getResources().getString(R.string.completed);
	   	else
	   		strWeekSelection = getResources().getString(R.string.current);
		
		return strWeekSelection;
	  }

	@Override
	public void onClick(View v) {
		
		switch(v.getId())
		{
			// Resetting is handed to ResetAppUtils with the host activity; nothing is done if the
			// fragment is detached.
			case R.id.resetAppLayout:
			if (getActivity() != null ){
				ResetAppUtils resetAppUtils =  new ResetAppUtils(getActivity());
				resetAppUtils.resetAppData();
			}
				break;
			case R.id.info_btn:

				// Tablets show help in the activity's pop-up; phones open HelpViewScreen with the
				// page name in the extras.
				if (getActivity() != null && LandingScreenPhoneActivity.isTablet())
				{
					showHelpPopUp();
				} else if (!isDetached()) {
				        Bundle bundle = new Bundle();
						bundle.putString("filename", "Info_pregnancysettings.html");
						Intent intent = new Intent(mContext, HelpViewScreen.class);
						intent.putExtras(bundle);
						// Cleared before leaving for the help screen, which stops the landing
						// activity from running its database backup for this switch.
						LandingScreenPhoneActivity.isDbBackupNeeded = false;
						startActivity(intent);
				}
				
			
				break;
		case R.id.backIcon:
			
			if (getActivity() != null)
			{
				getActivity().getSupportFragmentManager().popBackStack();
			}
			break;
			case R.id.tv_duedate:
				displayDatePicker(1, mDueDate.getText().toString());
                 break;
			case R.id.calculateDueDateLayout :
				// Transaction to Calculate your Due Date Screen
				if(getActivity()!=null)
				{
					changeFragmentForDrawer(getActivity().getSupportFragmentManager(),new CalculateDueDateScreenFragment());
				}
			break;
			case R.id.tv_dob:
              // The birth date can only be picked in born mode, and the check is exact, so "no" or
              // "Reset" does not open the picker.
              if(isDueDate.equals("No"))
                displayDatePicker(0, mBirthDate.getText().toString()); 
				break;
			default:
				break;
	   }
	}
	
	/**
	 * Stores the mode, clears "Date of setting feed", and in due-date mode saves a changed due
	 * date to preferences and then to the Parse user.
	 */
	public void saveDueDate(){
		mAppPrefs.getAppPrefs().edit().putString("isDueDate", isDueDate).commit();
        mAppPrefs.getAppPrefs().edit().putString("Date of setting feed", "").commit();
        if(isDueDate.equals("Yes")) {
			if (isDateChanged){
				// Without a network only the alert is shown, and the Parse user keeps its old due
				// date; the picker has already stored the new value in preferences.
				if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
	                mAppPrefs.getAppPrefs().edit().putString("DueDate", time + "").commit();
	    			final ProgressDialog dialog = ProgressDialog.show(mContext, null, getResources().getString(R.string.savingData));
	    			ParseUser currentUser = ParseUser.getCurrentUser();
	    			if(currentUser!=null){
					currentUser.put("duedate", new Date(Long.valueOf(time+"")));
	                // After the save finishes, the callback copies the saved date into the local
	                // database and closes the progress dialog.
	                currentUser.saveInBackground(new SaveCallback() {
					public void done(ParseException arg0) {
						/*update user details in local database.*/
						mPregnancyAppDataManager.updateUserDueDate(currentUser.getDate("duedate"));
						if (dialog != null &&
				                dialog.isShowing())
								dialog.dismiss();
					}
	    		});
	    			}else	if (dialog != null &&
			                dialog.isShowing())
						dialog.dismiss();
	    			
				} else {
					PregnancyAppUtils.showNetworkAlertDialog(getActivity());
				}
			}
		} else {
			if (isDateChanged)
				mAppPrefs.getAppPrefs().edit().putString("Birth date", mBirthDate.getText().toString()).commit();
		}
	}


	/**
	 * Runs saveUserDetails off the main thread during onPause; any exception is printed, and the
	 * result is always 1.
	 */
	public class UpdateUserProfileData extends AsyncTask {

		@Override
		protected Object doInBackground(Object[] objects) {
			try {
				saveUserDetails(true);
			}catch(Exception e){
				e.printStackTrace();
			}
			return 1;
		}
	}
	/**
	 * Writes the feed marker, the mode and any changed birth date to preferences, then stores the
	 * spinner choices in their generic form.
	 */
	private void saveUserDetails(boolean showDialogue){
			mAppPrefs.getAppPrefs().edit().putString("Date of setting feed", "").commit();
			mAppPrefs.getAppPrefs().edit().putString("isDueDate", isDueDate).commit();
			if (isDateChanged)
				mAppPrefs.getAppPrefs().edit().putString("Birth date", mBirthDate.getText().toString()).commit();
			if(mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4)
			{
				mAppPrefs.getAppPrefs().edit().putString("gender", getGenericGenderName(mGenderVal.getSelectedItem().toString())).commit();
				mAppPrefs.getAppPrefs().edit().putString("Show week", getGenericWeekSelection(mShowWeek.getSelectedItem().toString())).commit();
			}
			else
			{
				if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
					ParseUser currentUser = ParseUser.getCurrentUser();
					if(currentUser!=null)
					{
						 currentUser.put("gender", getGenericGenderName(mGenderVal.getSelectedItem().toString()));
						currentUser.put("showweek", getGenericWeekSelection(mShowWeek.getSelectedItem().toString()));
						currentUser.saveInBackground(new SaveCallback() {
							@Override
							public void done(ParseException e) {
								// After the Parse save the local database is refreshed from the
								// same user object.
								mPregnancyAppDataManager.updatePregnancyDueDateDetails(currentUser);
							}
						});
					}
				} else {
					PregnancyAppUtils.showNetworkAlertDialog(getActivity());
				}
			}
	}
	  /**
	   * Turns a spinner label into the stored key ("boy", "girl", "Twin", "Unknown"), the reverse
	   * of getBabyGender; a label that matches none of these becomes "Unknown".
	   */
	  private String getGenericGenderName(String strGender)
	  {
		    String generalizedGender = strGender;
	    	if(strGender.equalsIgnoreCase(getResources().getString(R.string.babygenderboy)))
	    	{
	    		generalizedGender = "boy";
	    	}
	    	else  if(strGender.equalsIgnoreCase(getResources().getString(R.string.babygendergirl)))
	    	{
	    		generalizedGender = "girl";
	    	}
	    	else if(strGender.equalsIgnoreCase(getResources().getString(R.string.babygendertwins)))
	    	{
	    		generalizedGender = "Twin";
	    	}
	    	else
	    	{
	    		generalizedGender = "Unknown";
	    	}
	    	return generalizedGender;
	  }
	  
	  
	  /**
	   * Turns a week label into "Completed" or "Current"; setWeekAndDaysText compares against the
	   * exact "Current".
	   */
	  private String getGenericWeekSelection(String strWeekSelection)
	  {
		  String strGenWeekSelection = strWeekSelection;
		  if(strWeekSelection.equalsIgnoreCase(getResources().getString(R.string.completed)))
			  strGenWeekSelection = "Completed";
		  else
			  strGenWeekSelection = "Current";
		  return strGenWeekSelection;
	  }
	  
	  /**
	   * One-button alert whose button only closes the dialog.
	   */
	  private void   displayAlertDialog(String title,String msg,String positiveButtonText){

		  com.hp.pregnancy.util.AlertDialogStub.getAlertDialog(mContext, title, msg, positiveButtonText, new View.OnClickListener() {
			  @Override
			  public void onClick(View v) {
				  com.hp.pregnancy.util.AlertDialogStub.dismiss();
			  }

		  });
		  com.hp.pregnancy.util.AlertDialogStub.show();
	  }


	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		
		 TextView adsTxt = null;
		 switch(parent.getId()) {
		case R.id.sp_gender:
			 // The child at index 0 is the view showing the current selection, and it is turned
			 // white after each change.
			 adsTxt = (TextView) parent.getChildAt(0);
			 // The choice is written straight to preferences whatever the login type, so the
			 // screen shows it again even before saveUserDetails runs.
			 mAppPrefs.getAppPrefs().edit().putString("gender", getGenericGenderName(mGenderVal.getSelectedItem().toString())).commit();
			 break;
	   case R.id.sp_show_week:
		    	 adsTxt = (TextView) parent.getChildAt(0);
			 mAppPrefs.getAppPrefs().edit().putString("Show week", getGenericWeekSelection(mShowWeek.getSelectedItem().toString())).commit();
			 break;
		 }
		 if(null != adsTxt){
		      adsTxt.setTextColor(getResources().getColor(R.color.white));
		    }
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

/**
 * Opens the date picker at the date in the field, or at today if the field is empty; 1 means the
 * due date, and any other value means the birth date.
 */
private void displayDatePicker(final int isFromDueDate,String date)
{
    int mYear;
    int mMonth;
	int mDay;

	if(date.length()==0){
	  final Calendar c = Calendar.getInstance();
	mYear = c.get(Calendar.YEAR);
	mMonth = c.get(Calendar.MONTH);
	mDay = c.get(Calendar.DAY_OF_MONTH);
	}else{
		Calendar cal=PregnancyAppUtils.getCalendarFromLocalDate(date, null);
		mMonth =cal.get(Calendar.MONTH);
		mDay = cal.get(Calendar.DAY_OF_MONTH);
		mYear = cal.get(Calendar.YEAR);
	}
	/* Launch Date Picker Dialog */
	DatePickerDialog dpDate = new DatePickerDialog();
	dpDate.initialize(
			new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
				if(isFromDueDate == 1 ) {
					Calendar calendar = Calendar.getInstance();
					// Sets the time of day to midnight so the stored due date reflects only the
					// chosen day.
					calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
					time = calendar.getTimeInMillis();
                    mDueDate.setText(PregnancyAppUtils.ConstructDate(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR), null));
                    mAppPrefs.getAppPrefs().edit().putString("DueDate", time + "").commit();
                    // If the switch was on, unchecking it also runs the due-date branch of
                    // onCheckedChanged before the fields below are set.
                    mBabyBornSwitch.setChecked(false);
                    isDueDate = "Yes";
                    isDateChanged = true;
					setWeekAndDaysText();
					saveDueDate();
                } else {
                    isDateChanged = true;
					mBirthDate.setText(PregnancyAppUtils.ConstructDate(dayOfMonth, monthOfYear, year, null));
                	mAppPrefs.getAppPrefs().edit().putString("Birth date", mBirthDate.getText().toString()).commit();
				}
			}//onDateSet close
		},
		mYear,
		mMonth,
		mDay);

	// Only the due-date picker is given limits; the birth-date picker has none.
	if(isFromDueDate==1) {

		Date minDate= PregnancyAppUtils.minDate().getTime();
		// Formatting to a day-only pattern and parsing it back drops the time of day, so a limit
		// at 14:30 on some day becomes 00:00 of that day.
		DateFormat df = new SimpleDateFormat("MMM dd, yyyy");
		String minDateStr = df.format(minDate);
		java.text.DateFormat formatter = new java.text.SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
		try {
			minDate = formatter.parse(minDateStr);
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}
		Calendar cMin = Calendar.getInstance();
    	cMin.setTime(minDate);
    	dpDate.setMinDate(cMin);
		
		Date maxDate= PregnancyAppUtils.maxDate().getTime();
		String maxDateStr = df.format(maxDate);
		formatter = new java.text.SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
		try {
			maxDate = formatter.parse(maxDateStr);
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}
		Calendar cMax = Calendar.getInstance();
		cMax.setTime(maxDate);
		dpDate.setMaxDate(cMax);
	}
	dpDate.show(((LandingScreenPhoneActivity)mContext).getFragmentManager(), "datepicker");

}

@Override
public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
	    	// Turning the switch on only asks for confirmation; born mode is applied in the
	    	// dialog's positive handler.
	    	if(isChecked)
	    		displayAlertDialog(getResources().getString(R.string.alertDialogTitle),
						getResources().getString(R.string.SettingDueDateOff),
						getResources().getString(R.string.yes),getResources().getString(R.string.no));
	    	
	    	else
	    	{	isDueDate = "Yes";
	    		// Back to due-date mode. Because the preference has just been set to "Yes", the
	    		// "Reset" check below passes and the stored due date is shown; the birth date's
	    		// milliseconds are used only when no due date is stored.
	    		mAppPrefs.getAppPrefs().edit().putString("isDueDate", isDueDate).commit();
	    		Calendar cal = PregnancyAppUtils.getCalendarFromLocalDate(mBirthDate.getText().toString(), null);
	    		if(!mAppPrefs.getAppPrefs().getString("isDueDate", "").equals("Reset")){
	    		mDueDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(mAppPrefs.getAppPrefs().getString("DueDate", cal.getTimeInMillis()+""))));
	    		// time takes the birth date's milliseconds, so saveDueDate sends that date to
	    		// Parse when the mode is later saved with isDateChanged set.
	    		time = cal.getTimeInMillis();
	    		isDateChanged = true;
	    		}
	    		((LandingScreenPhoneActivity)getActivity()).mTvWeeks.setVisibility(View.VISIBLE);
	    		((LandingScreenPhoneActivity)getActivity()).mTvPregnancyDays.setVisibility(View.VISIBLE);
	    		((LandingScreenPhoneActivity)getActivity()).mTvWeeksLabel.setVisibility(View.VISIBLE);
				mBirthDate.setText(getResources().getString(R.string.select));
				mBirthDate.setTypeface(PregnancyConfiguration.getHelveticaNeue(getContext()), Typeface.ITALIC);
		    	mTvBabyBorn.setText(getResources().getString(R.string.no).toLowerCase());
	    	}

		 
	}

/**
 * Asks whether to switch to born mode; the positive button makes the shown due date the birth
 * date, and the negative button turns the switch off again.
 */
private void displayAlertDialog(String title,String msg,String positiveButtonText,String negativeButtonText){

	com.hp.pregnancy.util.AlertDialogStub.getAlertDialog(mContext, title, msg, positiveButtonText, new View.OnClickListener() {
		@Override
		public void onClick(View v) {
				isDateChanged = true;
				isDueDate = "No";
				// The due date text becomes the birth date before mDueDate is cleared, so the
				// order of these lines matters.
				mBirthDate.setText(mDueDate.getText());
				mAppPrefs.getAppPrefs().edit().putString("Birth date", mDueDate.getText().toString()).commit();
				mAppPrefs.getAppPrefs().edit().putString("isDueDate", isDueDate).commit();
				mBirthDate.setTypeface(PregnancyConfiguration.getHelveticaNeue(getContext()));
				mDueDate.setText("");
				mTvBabyBorn.setText(getResources().getString(R.string.yes).toLowerCase());
				((LandingScreenPhoneActivity)getActivity()).mTvWeeks.setVisibility(View.GONE);
	    		((LandingScreenPhoneActivity)getActivity()).mTvPregnancyDays.setVisibility(View.GONE);
	    		((LandingScreenPhoneActivity)getActivity()).mTvWeeksLabel.setVisibility(View.GONE);
			com.hp.pregnancy.util.AlertDialogStub.dismiss();
		}
	}, negativeButtonText, new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Since the switch was on, this change runs onCheckedChanged with false, which puts
			// the due-date views back.
			mBabyBornSwitch.setChecked(false);
			mTvBabyBorn.setText(getResources().getString(R.string.no).toLowerCase());
			com.hp.pregnancy.util.AlertDialogStub.dismiss();
		}
	}, false);
	// Skipped while a dialog is already open, so a second toggle does not stack dialogs.
	if(!com.hp.pregnancy.util.AlertDialogStub.isDisplaying())
	com.hp.pregnancy.util.AlertDialogStub.show();

	}
	
	/**
	 * Fills both spinners and selects the entry whose label matches the stored value; with no
	 * match the selection stays at 0, and if several match, the last one wins.
	 */
	private void setSpinnerAdapterValues()
	{
		mGenderVal.setAdapter(new SpinnerAdapter(getContext(), R.layout.custom_spinner, getResources().getStringArray(R.array.babygenders)));
        mGenderVal.setOnTouchListener(spinnerOnTouch);
    	mGenderVal.setOnItemSelectedListener(this);
    	// Changing the selection is reported to onItemSelected, which writes the generic value
    	// back to preferences.
    	mGenderVal.setSelection(0);
    	mGenderVal.setAdapter(new SpinnerAdapter(getContext(), R.layout.custom_spinner, getResources().getStringArray(R.array.babygenders)));
		 String relation = getBabyGender();
		 for(int i=0;i<getResources().getStringArray(R.array.babygenders).length;i++)
		    {
		    	if(relation.equalsIgnoreCase(getResources().getStringArray(R.array.babygenders)[i]))
		    		mGenderVal.setSelection(i);
		    }
		 
		 mShowWeek.setAdapter(new SpinnerAdapter(getContext(), R.layout.custom_spinner, getResources().getStringArray(R.array.weekSelection)));
		 mShowWeek.setOnTouchListener(spinnerOnTouch);
		 mShowWeek.setOnItemSelectedListener(this);
		 mShowWeek.setSelection(0);
		 mShowWeek.setAdapter(new SpinnerAdapter(getContext(), R.layout.custom_spinner, getResources().getStringArray(R.array.weekSelection)));
		 String showWeek = getShowWeekSelection();
		 for(int i=0;i<getResources().getStringArray(R.array.weekSelection).length;i++)
		    {
		    	if(showWeek.equalsIgnoreCase(getResources().getStringArray(R.array.weekSelection)[i]))
		    		mShowWeek.setSelection(i);
		    }
	}
	
	private void manageViews()
	{
		// "Yes" shows due-date mode, and "No" or "Reset" in any case shows born mode. Any other
		// value, including empty, leaves the views as they are.
		if(isDueDate.equals("Yes"))
		{
		   // Formats the stored due date, falling back to the resume time when none is stored.
		   mDueDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(mAppPrefs.getAppPrefs().getString("DueDate", currentTime))));
		   mBirthDate.setText(getResources().getString(R.string.select));
		   mBirthDate.setTypeface(PregnancyConfiguration.getHelveticaNeue(getContext()), Typeface.ITALIC);
		   mTvBabyBorn.setText(getResources().getString(R.string.no).toLowerCase());
		   ((LandingScreenPhoneActivity)getActivity()).mTvWeeks.setVisibility(View.VISIBLE);
	       ((LandingScreenPhoneActivity)getActivity()).mTvPregnancyDays.setVisibility(View.VISIBLE);
	       ((LandingScreenPhoneActivity)getActivity()).mTvWeeksLabel.setVisibility(View.VISIBLE);
		}else if(isDueDate.equalsIgnoreCase("no") || isDueDate.equalsIgnoreCase("RESET")){
			// Born mode: the switch is shown on, the stored birth date is shown, and the header
			// week views are hidden.
			mBabyBornSwitch.setChecked(true);
			 mBirthDate.setText(mAppPrefs.getAppPrefs().getString("Birth date", ""));
			   mDueDate.setText("");
			   mTvBabyBorn.setText(getResources().getString(R.string.yes).toLowerCase());
			   mBirthDate.setTypeface(PregnancyConfiguration.getHelveticaNeue(getContext()));
			   ((LandingScreenPhoneActivity)getActivity()).mTvWeeks.setVisibility(View.GONE);
			    ((LandingScreenPhoneActivity)getActivity()).mTvPregnancyDays.setVisibility(View.GONE);
			    ((LandingScreenPhoneActivity)getActivity()).mTvWeeksLabel.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Each view of the host activity is touched only when it exists, because not every layout has
	 * all of them.
	 */
	private void manageLandingScreenActivityViews(){
		 if(((LandingScreenPhoneActivity)getActivity()).mHeaderView != null)
			 ((LandingScreenPhoneActivity)getActivity()).mHeaderView.setVisibility(View.VISIBLE);			
		  if(((LandingScreenPhoneActivity)getActivity()).mBackIcon != null)
		 {
			  ((LandingScreenPhoneActivity)getActivity()).mBackIcon.setVisibility(View.VISIBLE);
			  ((LandingScreenPhoneActivity)getActivity()).mBackIcon.setOnClickListener(this);
		 }
		 if(((LandingScreenPhoneActivity)getActivity()).toggle_button_close != null)
			 ((LandingScreenPhoneActivity)getActivity()).toggle_button_close.setVisibility(View.GONE);
		  if(((LandingScreenPhoneActivity)getActivity()).info_btn != null)
		 {
			  ((LandingScreenPhoneActivity)getActivity()).info_btn.setVisibility(View.VISIBLE);
			  ((LandingScreenPhoneActivity)getActivity()).info_btn.setOnClickListener(this);
		 }
		  
		  if(((LandingScreenPhoneActivity)getActivity()).mTvWeeks != null)
		  {
			  ((LandingScreenPhoneActivity)getActivity()).mTvWeeks.setVisibility(View.VISIBLE);
			  ((LandingScreenPhoneActivity)getActivity()).mTvWeeksLabel.setVisibility(View.VISIBLE);
			  ((LandingScreenPhoneActivity)getActivity()).mTvPregnancyDays.setVisibility(View.VISIBLE);
		  }
	}

	/**
	 * Shows the activity's help pop-up and keeps its web view and spinner image, then loads this
	 * screen's help page.
	 */
	private void showHelpPopUp(){
		((PregnancyActivity)getActivity()).
		showHelpPopUp(mPregnancyAppDataManager,((LandingScreenPhoneActivity)getActivity()).topLayout,((LandingScreenPhoneActivity)getActivity()).info_btn,this);
		mMainWebView = ((PregnancyActivity)getActivity()).mMainWebView;
		progressDialog = ((PregnancyActivity)getActivity()).progressDialog;
		startWebView("Info_pregnancysettings.html");

	}

	private void startWebView(String fileName) {
		
		// The page path is the folder for the device locale followed by the file name.
		String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale()+fileName;
		((PregnancyActivity)getActivity()).mMainWebView.setWebViewClient(new WebViewClient() {
			// Links are loaded inside the same web view instead of opening another app.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
			// The activity's progress image spins while a page loads and is hidden when loading
			// ends.
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				((PregnancyActivity)getActivity()).progressDialog.startAnimation(((PregnancyActivity)getActivity()).getRotateAnimation());
				((PregnancyActivity)getActivity()).progressDialog.setVisibility(view.VISIBLE);
			}
			public void onPageFinished(WebView view, String url) {
				((PregnancyActivity)getActivity()).progressDialog.clearAnimation();
				((PregnancyActivity)getActivity()).progressDialog.setVisibility(view.GONE);

			}		
		});

		((PregnancyActivity)getActivity()).mMainWebView.getSettings().setJavaScriptEnabled(true);
		((PregnancyActivity)getActivity()).mMainWebView.loadUrl(url);
		
	}

	/**
	 * Closes the keyboard when a finger lifts off a spinner, and returns false so the spinner
	 * still opens.
	 */
	private View.OnTouchListener spinnerOnTouch = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				PregnancyAppUtils.closeKeyboard(getContext(), v.getWindowToken());
			}
			return false;
		}
	};


	/**
	 * Fired when a topic is tapped in the help pop-up that showHelpPopUp set up with this
	 * fragment; loads that topic's file in the help web view.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		String fileName = ((PregnancyActivity)getActivity()).lstInfo.get(position).getFileName();
		
		// The cached help views are cleared before the activity sets up the help view again.
		mMainWebView = null;
		progressDialog = null;
	
		((PregnancyActivity)getActivity()).initHelpView(this);
		
		startWebView(fileName);
	}
}
