/*
 * Lets the user create or edit an appointment and optionally mirror it into the device calendar.
 * onCreateView gets the data manager, and initUI resets the per-instance fields, reads an optional
 * MyAppointment from the arguments and binds every view to this fragment as listener. The views
 * are then filled either from those fields or, when returning from the weight screen, from a
 * static snapshot. Pickers and dialogs write only into the text views. Save parses those texts
 * back into numbers, stores a MyAppointment and, after calendar permission, adds or deletes a
 * calendar event before popping the back stack.
 */
package com.hp.pregnancy.lite_tab;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.aress.permission.handler.PermissionResultListener;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.MyAppointment;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.AlertDialogStub.RadioButtionDialogClickListener;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import net.simonvt.numberpicker.NumberPicker;
import net.simonvt.numberpicker.NumberPicker.OnValueChangeListener;

public class AddAppointmentTabMe extends PregnancyFragment implements OnCheckedChangeListener, OnValueChangeListener, OnClickListener{

	/**
	 * Stays 0 unless an appointment is passed in the arguments; it is handed unchanged to the
	 * MyAppointment built on save.
	 */
	private int key;
	/**
	 * Values taken from the appointment being edited. date holds whole seconds since the epoch as
	 * text, weight holds kilograms as text, and name keeps the original title, which is used to
	 * find calendar events to delete.
	 */
	private String name,profession,date,weight,bp,notes;
	private int heartRate;
	/**
	 * The calendar sync state. It changes only through onCheckedChanged and its permission
	 * callbacks, or through setStaticTexts, and it decides on save whether an event is added.
	 */
	boolean sync;
	private Uri uri_base;
	private InputMethodManager imm;

    /**
     * Normalised to lowercase "lb", "kg" or "st" when it matches one of them ignoring case. It
     * selects the display conversion in setTexts and the parsing on save.
     */
    private String wtUnit;
	private View view;
	private PregnancyAppDataManager  mPregnancyAppDataManager;
	private PregnancyAppSharedPrefs mAppPrefs;
	
	private TextView mHeadingText,mName,mProfession,mDate,mTime,mMyWeight,mBP,mBabyHeart,mSyncCalendar;
	private TextView mProfessionText,mDateText,mTimeText, mMyWeightText;
	private TextView mBPText;
	private TextView mBabyHeartText;
	private EditText mNotesText,mNameText;
	private Button mSaveBtn,mCancelBtn,mClearBtn;
	private RelativeLayout mProfessionTextLayout,mDateTextLayout,mTimeTextLayout,mMyWeightTextLayout,mBPTextLayout,mBabyHeartTextLayout;
	/**
	 * Shared between the blood pressure and heart rate dialogs; heartRatePicker reassigns np1, so
	 * only the most recently opened dialog's pickers are referenced.
	 */
	private NumberPicker np1,np2;
	private Typeface tfLight;
	private ToggleButton mSyncSwitch;
	
	public interface OnClickUpdateInterface {
        /**
         *
         * @param text Text which should be set to text field of the add appointment screen
         */
        void updateAddAppointmentFragment(String text);
	}

	/**
	 * Static snapshot that outlives the view when the weight screen replaces this fragment.
	 * updateWeightStatus fills it and sets isWeightSelected, and onCreateView consumes the flag
	 * once.
	 */
	private static boolean wtFlag = true;
	private static boolean appSync = false;
	private static String appName,appProfession,appWeight,appBp,appNotes,appDate,appTime;
	private static int appHeartRate;
	private static boolean isWeightSelected = false;
	private boolean alreadyLoaded = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.add_appointment_screen, container, false);
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
        // Keeps the keyboard hidden on entry, so the name field does not grab input as soon as the
        // screen shows.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        imm=(InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // initDB must run before initUI, because initUI reads the weight unit through the data
        // manager.
        initDB();
		initUI();
        // initUI has already re-read the arguments, so key and the original name survive even when
        // the visible values come from the snapshot. The flag is cleared so that a later rebuild
        // uses the fields again.
        if(isWeightSelected){
            setStaticTexts();
            isWeightSelected = false;
        }
        else
			setTexts();
		
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (savedInstanceState == null && !alreadyLoaded) {
			alreadyLoaded = true;
		}
	}

	private void initDB(){
		mPregnancyAppDataManager = PregnancyAppDelegate.getInstance().getDataManager();
	}

	/**
	 * Resets every field to its "not entered" value before the arguments are read. Empty strings,
	 * weight "0.0" and heart rate 0 are the markers that setTexts checks to leave a view blank or
	 * show a default.
	 */
	private void initUI() {
		alreadyLoaded = true;
		bp = "";
		notes = "";
		date = "";
		profession = "";
		name = "";
		weight = "0.0";
		key = 0;
		heartRate = 0;
		sync = false;
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		mHeadingText = (TextView) view.findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		// ORs the subpixel flag into the existing flags instead of replacing them; the same
		// pattern repeats for each view below.
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mName = (TextView) view.findViewById(R.id.name);
		mName.setTypeface(tfLight);
		mName.setPaintFlags(mName.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mProfession = (TextView) view.findViewById(R.id.profession);
		mProfession.setTypeface(tfLight);
		mProfession.setPaintFlags(mProfession.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mDate = (TextView) view.findViewById(R.id.date);
		mDate.setTypeface(tfLight);
		mDate.setPaintFlags(mDate.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mTime = (TextView) view.findViewById(com.RalviTix.R.id.time);
		mTime.setTypeface(tfLight);
		mTime.setPaintFlags(mTime.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mMyWeight = (TextView) view.findViewById(R.id.myWeight);
		mMyWeight.setTypeface(tfLight);
		mMyWeight.setPaintFlags(mMyWeight.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mBP = (TextView) view.findViewById(R.id.bp);
		mBP.setTypeface(tfLight);
		mBP.setPaintFlags(mBP.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mBabyHeart = (TextView) view.findViewById(R.id.babysHeart);
		mBabyHeart.setTypeface(tfLight);
		mBabyHeart.setPaintFlags(mBabyHeart.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mSyncCalendar = (TextView) view.findViewById(R.id.sync);
		mSyncCalendar.setTypeface(tfLight);
		mSyncCalendar.setPaintFlags(mSyncCalendar.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mProfessionText = (TextView) view.findViewById(R.id.professionText);
		mProfessionText.setTypeface(tfLight);
		mProfessionText.setPaintFlags(mProfessionText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mDateText = (TextView) view.findViewById(R.id.dateText);
		mDateText.setTypeface(tfLight);
		mDateText.setPaintFlags(mDateText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mTimeText = (TextView) view.findViewById(R.id.timeText);
		mTimeText.setTypeface(tfLight);
		mTimeText.setPaintFlags(mTimeText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mMyWeightText = (TextView) view.findViewById(R.id.myWeightText);
		mMyWeightText.setTypeface(tfLight);
		mMyWeightText.setPaintFlags(mMyWeightText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mBPText = (TextView) view.findViewById(R.id.bpTxt);
		mBPText.setTypeface(tfLight);
		mBPText.setPaintFlags(mBPText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mBabyHeartText = (TextView) view.findViewById(R.id.babysHeartTxt);
		mBabyHeartText.setTypeface(tfLight);
		mBabyHeartText.setPaintFlags(mBabyHeartText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mNameText = (EditText) view.findViewById(R.id.nameEditText);
		mNameText.setTypeface(tfLight);
		mNameText.setPaintFlags(mNameText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mNotesText = (EditText) view.findViewById(R.id.notesEditText);
		mNotesText.setTypeface(tfLight);
		mNotesText.setPaintFlags(mNotesText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mSaveBtn = (Button) view.findViewById(R.id.saveBtn);
		mSaveBtn.setTypeface(tfLight);
		mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		// The buttons and every row layout share this fragment as listener, and onClick tells them
		// apart by reference.
		mSaveBtn.setOnClickListener(this);
		
		mCancelBtn = (Button) view.findViewById(R.id.cancelBtn);
		mCancelBtn.setTypeface(tfLight);
		mCancelBtn.setPaintFlags(mCancelBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mCancelBtn.setOnClickListener(this);
		
		mClearBtn = (Button) view.findViewById(R.id.clearTxtBtn);
		mClearBtn.setTypeface(tfLight);
		mClearBtn.setPaintFlags(mClearBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mClearBtn.setOnClickListener(this);
		
		mProfessionTextLayout = (RelativeLayout) view.findViewById(R.id.secondAddAppointmentLayout);
		mProfessionTextLayout.setOnClickListener(this);
		
		mDateTextLayout = (RelativeLayout) view.findViewById(R.id.thirdAddAppointmentLayout);
		mDateTextLayout.setOnClickListener(this);
		
		mTimeTextLayout = (RelativeLayout) view.findViewById(R.id.fourthAddAppointmentLayout);
		mTimeTextLayout.setOnClickListener(this);
		
		mMyWeightTextLayout = (RelativeLayout) view.findViewById(R.id.fifthAddAppointmentLayout);
		mMyWeightTextLayout.setOnClickListener(this);
		
		mBPTextLayout = (RelativeLayout) view.findViewById(R.id.sixthAddAppointmentLayout);
		mBPTextLayout.setOnClickListener(this);
		
		mBabyHeartTextLayout = (RelativeLayout) view.findViewById(R.id.seventhAddAppointmentLayout);
		mBabyHeartTextLayout.setOnClickListener(this);
		
		mSyncSwitch = (ToggleButton) view.findViewById(R.id.syncSwitch);
		mSyncSwitch.setOnCheckedChangeListener(this);

        wtUnit = PregnancyAppUtils.getWeightUnit(mPregnancyAppDataManager);
        // Only fixes the case, so "KG" becomes "kg". Any other string is kept as returned, and
        // then no weight branch in setTexts or the weight row matches.
        switch (wtUnit.toLowerCase())
        {
            case "lb":
                wtUnit = "lb";
                break;
            case "kg":
                wtUnit="kg";
                break;
            case "st":
                wtUnit = "st";
                break;
        }

		Bundle bundle = getArguments();
		// Edit mode. Blood pressure is joined as "high/low", so 120 and 80 give "120/80", while
		// two zeros give "0/0", which setTexts treats as no reading. The weight in kg becomes
		// text, for example 65.5 gives "65.5".
		if(bundle != null && !bundle.isEmpty()) {
			MyAppointment listItem = (MyAppointment) bundle.getSerializable("MY_APPOINTMENTS_MODEL");
			name = listItem.getName();
			profession = listItem.getProfession();
			date = listItem.getDate();
			notes = listItem.getNote();
			bp = listItem.getBloodHigh() + "/" + listItem.getBloodLow();
			heartRate = listItem.getHeartRate();
			weight = String.valueOf(listItem.getWeightKg());
			sync = listItem.getSync();
			key = listItem.getKey();
		}
	}

    /**
     * Restores the field values saved before the weight selection screen was opened
     */
    private void setStaticTexts()
	{
        mNameText.setText(appName);
		mProfessionText.setText(appProfession);
		mMyWeightText.setText(appWeight);
		mBPText.setText(appBp);
		mBabyHeartText.setText(((appHeartRate == 0 ? "" : String.valueOf(appHeartRate))));
        if(appSync)
            mSyncSwitch.setBackgroundResource(R.drawable.switchyes);
        else
            mSyncSwitch.setBackgroundResource(R.drawable.switchno1);
        sync = appSync;
		mDateText.setText(appDate);
		mTimeText.setText(appTime);
		mNotesText.setText(appNotes);
	}

	/**
	 * Copies the fields into the views, skipping or defaulting each value that still holds its
	 * "not entered" marker.
	 */
	public void setTexts(){
		if(name.length() != 0){
			mNameText.setText(name);
		}
		// With no stored profession the first visible choice is the doctor string, and that text
		// is what gets saved if left untouched.
		if(profession.length() == 0){
			mProfessionText.setText(getResources().getString(R.string.doctor));
		}
		else{
			mProfessionText.setText(profession);
		}
		if (!weight.equals("0.0")) {

        // The stored value is kg, converted for display. For kg the text is cut to five
        // characters, so "65.4321" shows "65.43" and "123.456" shows "123.4".
        switch (wtUnit){
            case "lb":
                mMyWeightText.setText(PregnancyAppUtils.kgToLbs(weight) + " " + getResources().getString(R.string.lbs));
                break;
            case "kg":
                if(weight.length() > 5) {
                    weight = weight.substring(0,5);
                }
                mMyWeightText.setText(weight + " " + getResources().getString(R.string.kg));
                break;
            case "st":
                mMyWeightText.setText(PregnancyAppUtils.kgToStones(weight) + " " + getResources().getString(R.string.lbs));
                break;
        }
		}

		if (!bp.equals("0/0")) {
			mBPText.setText(String.valueOf(bp));
		}
		if (heartRate != 0) {
			mBabyHeartText.setText(String.valueOf(heartRate));
		}
		if(sync){
			mSyncSwitch.setBackgroundResource(R.drawable.switchyes);
		}
		else{
			mSyncSwitch.setBackgroundResource(R.drawable.switchno1);
		}
		// A new appointment shows the current date and time. A stored date is whole seconds, and
		// Long.parseLong makes the multiplication by 1000 run in long arithmetic.
		if(date.length() == 0){
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy",Locale.getDefault());
			String currentDateandTime = sdf.format(new Date());
			mDateText.setText(currentDateandTime);
			
			SimpleDateFormat sdfTime = new SimpleDateFormat("hh:mm a",Locale.getDefault());
			mTimeText.setText(sdfTime.format(new Date()));
		}
		else{
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(Long.parseLong(date)*1000);
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy",Locale.getDefault());
			mDateText.setText(sdf.format(cal.getTime()));
            mTimeText.setText(DateTimeUtils.getDateTimeFromCalender(cal, "hh:mm aa"));
		}
		if(notes.length() > 0){
			mNotesText.setText(notes);
		}
	}
	@Override
	public void onClick(View v) {
		// The keyboard is dismissed from both text fields first, so it does not stay open over the
		// previous screen or a dialog.
		if(v == mSaveBtn){
            imm.hideSoftInputFromWindow(mNotesText.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(mNameText.getWindowToken(), 0);
			// A name made only of spaces counts as empty; the alert is shown and nothing is saved.
			if(mNameText.getText().toString().trim().length() == 0){
                    displayAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.appointmentName), getResources().getString(R.string.ok));
			}
			else{
				// The shown day-month-year text is turned into a Calendar and rebuilt as
				// year-month-day for storage.
				String dbDate = mDateText.getText().toString();
				Calendar cal = PregnancyAppUtils.getCalendarFromLocalDate(dbDate,"dd-MM-yyyy");
				dbDate = PregnancyAppUtils.ConstructDate(cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.MONTH), cal.get(Calendar.YEAR), "yyyy-MM-dd");
				SimpleDateFormat fm = new SimpleDateFormat("hh:mm a");
                SimpleDateFormat sfm = new SimpleDateFormat("hh:mm a");

				// The stored date is "yyyy-MM-dd_" followed by the time text, for example ending
				// in "_09:30 AM". If reparsing the time fails, this raw concatenation is kept.
				String insertdate = dbDate+"_"+mTimeText.getText();
                try {
					insertdate = dbDate+"_"+sfm.format(fm.parse(""+mTimeText.getText()));

                } catch (ParseException e) {
                    e.printStackTrace();
                }
				// Zero stays in place for any value the user left blank.
				int insertBloodLow=0,insertBloodHigh=0;
				int insertHeartRate=0;
                Double insertWeight = 0.0;
    			// Splits "high/low" text as written by showBpPicker, so "120/80" gives high 120
    			// and low 80.
    			if(mBPText.getText().toString().length() > 0){
    				String[] split = mBPText.getText().toString().split("/");
    				insertBloodHigh=Integer.valueOf(split[0]);
    				insertBloodLow=Integer.valueOf(split[1]);
    			}

				// Converts the shown weight back to kg. kg takes the first token, so "65.43 kg"
				// gives 65.43. For stones, the first and third space-separated tokens go to
				// stonesToLbs and then to kg, so that text needs at least three tokens.
				if(mMyWeightText.getText().toString().length()>0)
				{

                if(wtUnit.equalsIgnoreCase("LB")){
					insertWeight = Double.valueOf(PregnancyAppUtils.lbsToKgConversionWithoutRound(mMyWeightText.getText().toString()));
                }
                else if(wtUnit.equalsIgnoreCase("KG")){
					insertWeight = Double.valueOf(mMyWeightText.getText().toString().split(" ")[0]);
                }
                else {
                    String[] split = mMyWeightText.getText().toString().split(" ");
                    insertWeight = Double.valueOf(PregnancyAppUtils.lbsToKgConversionWithoutRound(PregnancyAppUtils.stonesToLbs(split[0], Integer.parseInt(split[2]))));

                }
				}

				if(mBabyHeartText.getText().toString().length() > 0){
					insertHeartRate=Integer.valueOf(mBabyHeartText.getText().toString());
				}

				final MyAppointment appointment = new MyAppointment(key, mNameText.getText().toString(), mProfessionText.getText().toString(), insertdate, insertBloodLow, insertBloodHigh, insertHeartRate, insertWeight, mNotesText.getText().toString(), sync,0);
				// The database write happens before any permission request, so the appointment is
				// stored whatever the calendar outcome.
				mPregnancyAppDataManager.addAppointment(appointment);
				// With sync on, addEvent runs only once both calendar permissions are granted.
				// addEvent first removes events titled with the original name, so an edit replaces
				// the old event.
				if(sync){
					((LandingScreenPhoneActivity) getActivity())
							.requestListOfPermissions(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
									5, new PermissionResultListener() {

										@Override
										public void onPermissionDenied(int requestCode, String[] deniedPermissionList,
																	   int[] deniedPermissionResultList) {
										}

										@Override
										public void onAllPermissionsGranted(int requestCode, String[] permissionList,
																			int[] permissionResultList) {
											addEvent();
										}

									});
				}
				else{
					// Sync off while editing (name is non-empty only when an appointment came in
					// the arguments): events titled with the original name are removed. The
					// activity is null-checked because the callback can arrive after this fragment
					// was popped.
					if(name.length() > 0){
                        //permission for deleting in calendar
						((LandingScreenPhoneActivity) getActivity())
								.requestListOfPermissions(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
										5, new PermissionResultListener() {

											@Override
											public void onPermissionDenied(int requestCode, String[] deniedPermissionList,
																		   int[] deniedPermissionResultList) {
											}

											@Override
											public void onAllPermissionsGranted(int requestCode, String[] permissionList,
																				int[] permissionResultList) {
												//delete an event in the calendar
												if (getActivity() != null)
													getActivity().getContentResolver().delete(Uri.parse("content://com.android.calendar/events"), "title=?", new String[]{name});
											}

										});
					}
				}
				// Runs immediately, without waiting for any permission callback started above.
				getFragmentManager().popBackStack();
			}
		}
		else if(v == mCancelBtn){
            imm.hideSoftInputFromWindow(mNotesText.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(mNameText.getWindowToken(), 0);
			getFragmentManager().popBackStack();
		}
		else if(v == mClearBtn){
			mNotesText.setText("");
		}
		else if(v == mProfessionTextLayout){
            imm.hideSoftInputFromWindow(mNotesText.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(mNameText.getWindowToken(), 0);
			displayProfessions();
		}
		else if(v == mDateTextLayout){
			displayDatePicker();
		}
		else if(v == mTimeTextLayout){
			displayTimePicker();
		}
		else if(v == mMyWeightTextLayout){
            imm.hideSoftInputFromWindow(mNotesText.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(mNameText.getWindowToken(), 0);
			// The weight row hands the current numeric part to SelectWeightFragment, so "65.43 kg"
			// passes "65.43"; stones text is passed whole. The replace destroys this view, and
			// adding to the back stack lets Back return here.
			SelectWeightFragment selectWeightFragment = new SelectWeightFragment();
			Bundle bundle = new Bundle();
			String weight = mMyWeightText.getText().toString();

            if(weight.length() != 0)
            {

                if(wtUnit.equalsIgnoreCase("lb"))
                    weight = weight.split(" ")[0];
                else if(wtUnit.equalsIgnoreCase("kg"))
                    weight = weight.split(" ")[0];
            }
            else
            {
                weight = "";
            }
			bundle.putString("Weight",weight);
			selectWeightFragment.setArguments(bundle);
			FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
			fragTransaction.replace(R.id.detailFragmentMe, selectWeightFragment, "Select Weight");
			fragTransaction.addToBackStack("Select Weight");
			fragTransaction.commit();
		}
		else if(v == mBPTextLayout){
			showBpPicker();
		}
		else if(v == mBabyHeartTextLayout){
			heartRatePicker();
		}
	}
	// add a event to calendar
	public void addEvent(){
		String startDate;
		if(name.length() > 0){
			// Deletes by title alone, so every event in every calendar with that exact title is
			// removed.
			getActivity().getContentResolver().delete(Uri.parse("content://com.android.calendar/events"), "title=?", new String[]{name});
		}

		long calID = 0;

		ContentValues values = new ContentValues();
		Cursor cur = null;
		long startMillis = 0; 
		long endMillis = 0;   
		ContentResolver cr = getActivity().getContentResolver();
		Uri uri = CalendarContract.Calendars.CONTENT_URI;   
		cur = cr.query(uri, null, null, null, null);

		Calendar beginTime = Calendar.getInstance();

		startDate = mDateText.getText().toString()+" "+mTimeText.getText().toString();
		// Parses the shown "dd-MM-yyyy" date and "hh:mm" 12-hour time together in one pattern,
		// giving the start in local time.
		Calendar cal = PregnancyAppUtils.getCalendarFromLocalDate(startDate,"dd-MM-yyyy hh:mm aa");
		startMillis = cal.getTimeInMillis(); 
		// 60*60*1000 = 3,600,000 ms, exactly one hour; the product fits in an int.
		endMillis = startMillis+60*60*1000;
		if (cur.moveToFirst()) {
			calID = cur.getLong(cur.getColumnIndex(CalendarContract.Calendars._ID));
			
			values.put(CalendarContract.Events.CALENDAR_ID, calID);
			values.put(CalendarContract.Events.TITLE, mNameText.getText().toString());
            //format the description string
	        String desc = getResources().getString(R.string.calendarDesc, mProfessionText.getText().toString(), mNotesText.getText().toString());
	        values.put(CalendarContract.Events.DESCRIPTION, desc);
	        values.put(CalendarContract.Events.DTSTART, startMillis);
	        values.put(CalendarContract.Events.DTEND, endMillis);
	        Calendar taiwanFormat = java.util.Calendar.getInstance();
			// Uses the ID of the device's default time zone.
			values.put(CalendarContract.Events.EVENT_TIMEZONE, taiwanFormat.getTimeZone().getID());
			values.put(CalendarContract.Events.HAS_ALARM , 1);
			Uri eventUri = getActivity().getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
			uri_base = eventUri;
			// parseId reads the numeric last path segment of the new event's URI, and that id ties
			// the reminder to the event.
			long eventID = ContentUris.parseId(eventUri);
			ContentValues reminders = new ContentValues();
			reminders.put(CalendarContract.Reminders.EVENT_ID, eventID);
			reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
			// Zero minutes makes the alert fire at the event's start time.
			reminders.put(CalendarContract.Reminders.MINUTES, 0);
			getActivity().getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminders);
		}
	}
	/**
	 * Display alert Dialog
	 * @param title
	 * @param msg
	 * @param positiveButtonText
	 */

	private void displayAlertDialog(String title, String msg, String positiveButtonText) {
		// The positive button only dismisses; callers return right after showing it, so no other
		// action follows.
		AlertDialogStub.getAlertDialog(getActivity(),title, msg, positiveButtonText, new OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialogStub.dismiss();
			}
		});

		AlertDialogStub.show();
	}
	/**
	 * Gets an array of professions
	 * Displays as a alert dialog to list the avaliable professions
	 */
	private void displayProfessions() {
		// The selected position indexes the same array resource that fills the list, so entries
		// and positions stay aligned.
		final String[] professions = getResources().getStringArray(R.array.professionNames);
		AlertDialogStub.CreateRadioButtionDialog(getActivity(), getResources().getString(R.string.babygendertitle),mProfessionText,getResources().getString(R.string.done),
				new RadioButtionDialogClickListener() {
					
					@Override
					public void onRadioButtionDialogClickListener(View v,int position) {
						mProfessionText.setText(professions[position]);
						AlertDialogStub.dismiss();
						
					}
				}
			,R.array.professionNames);
		
		AlertDialogStub.show();
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Decided by the sync field, not by isChecked. Turning on needs both calendar permissions:
		// on grant sync becomes true, on denial a message is shown and sync stays false. Turning
		// off needs no permission. The background drawable, not the checked state, shows which way
		// the switch is set.
		if(!sync){
            //onCheck wait for the permission
			((LandingScreenPhoneActivity) getActivity())
					.requestListOfPermissions(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
							5, new PermissionResultListener() {

								@Override
								public void onPermissionDenied(int requestCode, String[] deniedPermissionList,
															   int[] deniedPermissionResultList) {
									PregnancyAppUtils.displayCustomPermissionMessage(getActivity(),
											new String[]{getActivity().getResources().getString(R.string.calendar_permission)}, "fragment");
									mSyncSwitch.setBackgroundResource(R.drawable.switchno1);
									sync=false;
								}

								@Override
								public void onAllPermissionsGranted(int requestCode, String[] permissionList,
																	int[] permissionResultList) {
									sync = true;
									mSyncSwitch.setBackgroundResource(R.drawable.switchyes);
								}

							});
		}
		else{
			mSyncSwitch.setBackgroundResource(R.drawable.switchno1);
			sync = false;
		}
	}
	
	/**
	 * 
	 * Date picker dialog
	 * Sets the selected date into the date field
	 */
    private void displayDatePicker() {
		// The dialog opens on the shown date, or on today if the field is empty. Calendar.MONTH is
		// zero-based and is passed to the picker unchanged, which is why onDateSet's monthOfYear
		// goes straight to ConstructDate.
		final Calendar c = Calendar.getInstance();
		String selectedDate = mDateText.getText().toString();
        int mYear, mMonth, mDay;

		if(selectedDate.length() == 0){
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH);
			mDay = c.get(Calendar.DAY_OF_MONTH);
		}
		else{
            Calendar cal = PregnancyAppUtils.getCalendarFromLocalDate(selectedDate, "dd-MM-yyyy");
            mYear = cal.get(Calendar.YEAR);
            mMonth = cal.get(Calendar.MONTH);
            mDay = cal.get(Calendar.DAY_OF_MONTH);
		}
        DatePickerDialog dpDate = new DatePickerDialog();
        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
                //update the date
                mDateText.setText(PregnancyAppUtils.ConstructDate(dayOfMonth, monthOfYear, year, "dd-MM-yyyy"));
            }
        };
        dpDate.initialize(dateListener, mYear, mMonth, mDay);
        dpDate.show(getActivity().getFragmentManager(), "datepicker");
	}
	private void displayTimePicker() {
		// Parses the shown 12-hour text into a 24-hour hour, so "02:15 PM" gives hour 14 and
		// minute 15. If parsing fails, the picker opens at 00:00.
		String selectedTime = mTimeText.getText().toString();

		int hourOfDay = 0,minute=0;
		// parse the selected time for the picker
		SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());

		Date dt;
		try {
			dt = sdf.parse(selectedTime);
			Calendar cal = Calendar.getInstance();
			cal.setTime(dt);
			hourOfDay = cal.get(Calendar.HOUR_OF_DAY);
			minute = cal.get(Calendar.MINUTE);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar c = Calendar.getInstance();

        // init TimePickerDialog
        TimePickerDialog tp = new TimePickerDialog();
        TimePickerDialog.OnTimeSetListener tListener = new TimePickerDialog.OnTimeSetListener() {
			@Override
            public void onTimeSet(RadialPickerLayout radialPickerLayout, int hourOfDay, int minute, int second) {
                //set the hour and minute
                Calendar c = Calendar.getInstance();
                // Only the hour and minute of today's Calendar change, and only the time part is
                // formatted back into the field.
                c.set(Calendar.HOUR_OF_DAY, hourOfDay);
                c.set(Calendar.MINUTE, minute);
                mTimeText.setText(DateTimeUtils.getDateTimeFromCalender(c, "hh:mm aa"));
			}
        };
        // Starts at the parsed hour and minute with zero seconds, in 12-hour mode.
        tp.initialize(tListener,hourOfDay, minute,0,false);
        tp.show(getActivity().getFragmentManager(),"timepicker");
	}
	/**
	 * 
	 * Blood Pressure Number picker dialog 
	 * 
	 */
	public void showBpPicker() {

		// Two pickers, each from 1 to 299 and not wrapping, open on the current reading or on
		// 120/80. Done writes "np1/np2", the same form that onClick splits on "/".
		final LayoutInflater inflater = LayoutInflater.from(getActivity());
		final View dialogView = (View) inflater.inflate(R.layout.bloodpressure_picker, null);
		Button button = (Button) dialogView.findViewById(R.id.done);
		
		final String title = getResources().getString(R.string.bp);
	
		np1 = (NumberPicker) dialogView.findViewById(R.id.numberPicker1);
		np1.setMaxValue(299);
		np1.setMinValue(1);
		np1.setWrapSelectorWheel(false);
		np1.setOnValueChangedListener(this);
		np2 = (NumberPicker) dialogView.findViewById(R.id.numberPicker2);
		np2.setMaxValue(299);
		np2.setMinValue(1);
		np2.setWrapSelectorWheel(false);
		np2.setOnValueChangedListener(this);
		if(mBPText.getText().toString().length() > 0){
			String[] split = mBPText.getText().toString().split("/");
			np1.setValue(Integer.valueOf(split[0]));
			np2.setValue(Integer.valueOf(split[1]));
		}
		else{
			np1.setValue(120);
			np2.setValue(80);
		}
		AlertDialogStub.numberPickerDialog(getActivity(),title, dialogView,getResources().getString(R.string.done), new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Focus is cleared before reading, so a value typed into a picker's field is
				// committed before getValue is called.
				np1.clearFocus();
				np2.clearFocus();
				mBPText.setText(String.valueOf(np1.getValue())+"/"+String.valueOf(np2.getValue()));
				AlertDialogStub.dismiss();
			}
		},getResources().getString(R.string.backCancel), new OnClickListener(){

			@Override
			public void onClick(View v) {
				np1.clearFocus();
				np2.clearFocus();
				AlertDialogStub.dismiss();
			}
			
		},false).show();
	}
	/**
	 * A single picker from 1 to 299 that opens on the current rate or on 130; Done writes the
	 * plain number that onClick later parses.
	 */
	public void heartRatePicker() {

		final LayoutInflater inflater = LayoutInflater.from(getActivity());
		final View dialogView = (View) inflater.inflate(R.layout.heartrate_picker, null);
		Button button = (Button) dialogView.findViewById(R.id.done);

		final String title = getResources().getString(R.string.babysHeart);

		np1 = (NumberPicker) dialogView.findViewById(R.id.numberPicker1);
		np1.setMaxValue(299);
		np1.setMinValue(1);
		np1.setWrapSelectorWheel(false);
		np1.setOnValueChangedListener(this);
		if(mBabyHeartText.getText().toString().length() > 0){
			np1.setValue(Integer.valueOf(mBabyHeartText.getText().toString()));
		}
		else{
			np1.setValue(130);
		}
		AlertDialogStub.numberPickerDialog(getActivity(),title, dialogView,getResources().getString(R.string.done), new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				np1.clearFocus();
				mBabyHeartText.setText(String.valueOf(np1.getValue()));
				AlertDialogStub.dismiss();
			}
		},getResources().getString(R.string.backCancel), new OnClickListener(){

			@Override
			public void onClick(View v) {
				np1.clearFocus();
				AlertDialogStub.dismiss();
			}
			
		},false).show();
	}
	
	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		
	}
	public void updateWeightStatus(String weightTextData) {

            isWeightSelected = true;
            appName = mNameText.getText().toString();
            appProfession = mProfessionText.getText().toString();
            appWeight = weightTextData;
            appBp = mBPText.getText().toString();
            appHeartRate = ((mBabyHeartText.getText().toString().trim().length() == 0) ? 0 : Integer.parseInt(mBabyHeartText.getText().toString()));
            appNotes = mNotesText.getText().toString();
            appDate = mDateText.getText().toString();
            appTime = mTimeText.getText().toString();
            appSync = sync;
	}
}
