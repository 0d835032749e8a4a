/*
 * Screen for creating or editing one appointment. Optional intent extras prefill the name,
 * profession, date, notes, blood pressure, heart rate, weight, sync flag and key, and setTexts
 * renders them into the form. Each field is edited through its own dialog or, for weight, a
 * separate activity whose result is written straight into the label, so the displayed text holds
 * the form's state. On save the labels are parsed back into numbers and a yyyy-MM-dd_HH:mm string,
 * and a MyAppointment goes to the data manager. When sync is on, a one-hour calendar event with an
 * alert reminder is also written through the calendar content provider. Date parsing depends on
 * the labels keeping the day, month-abbreviation, year shape built from arrayMonth, and weight
 * parsing depends on wtFlag, chosen from the stored unit preference.
 */
package com.hp.pregnancy.lite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import android.text.format.DateFormat;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.MyAppointment;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own listener for clicks, the sync toggle and number pickers; onClick dispatches by
 * comparing the clicked view with the stored field references.
 */
public class AddAppointmentScreen extends Activity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, NumberPicker.OnValueChangeListener{

	   private PregnancyAppDataManager mPregnancyAppDataManager;
	   private InputMethodManager imm;
	   private TextView mSyncCalendar, mMyWeight, mMyWeightText, mDate, mDateText, mTime, mTimeText, mProfession, mProfessionText,
	   					mName, mHeadingText, mBP, mBPText, mBabyHeart, mBabyHeartText;
	   private EditText mNameText, mNotesText;
	   private Button mSaveBtn, mCancelBtn, mClearBtn;
	   private RelativeLayout mDateTextLayout, mTimeTextLayout, mProfessionTextLayout, mMyWeightTextLayout, mBPTextLayout, mBabyHeartTextLayout;
	   private ToggleButton mSyncSwitch;
	   /**
	    * Initial values loaded from the intent. name keeps the original title, which addEvent uses
	    * to delete the earlier calendar event, while the form's current values live in the views.
	    */
	   private String name, profession, date, weight, notes, bp, wtUnit;
	   /**
	    * key is passed unchanged into the saved MyAppointment; a heartRate of 0 means no reading.
	    */
	   private int key, heartRate;
	   /**
	    * Assigned anew each time a picker dialog opens and read only inside that dialog's Done
	    * handler.
	    */
	   private NumberPicker np1, np2;
	   /**
	    * Whether to mirror the appointment into the device calendar; flipped by onCheckedChanged
	    * and read on save.
	    */
	   boolean sync;
	   /**
	    * Static, so it is shared by every instance and recomputed in initUI on each create; true
	    * means weights are shown in pounds and converted to kilograms on save.
	    */
	   private static boolean wtFlag = true;
	   
	   private PregnancyAppSharedPrefs mAppPrefs;
	   
	   /**
	    * Indexed by zero-based month. Entries must match the English MMM abbreviations produced in
	    * setTexts, since getMonth maps labels back by exact string equality.
	    */
	   private String[] arrayMonth = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
	   
	    @Override
		protected void onCreate(Bundle savedInstanceState) {
	    	
			super.onCreate(savedInstanceState);
			setContentView(R.layout.add_appointment_screen);
			
			mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(AddAppointmentScreen.this);
			
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			
			// initUI must run before the extras are read because it resets every field to its
			// not-set default; the extras then overwrite those defaults and setTexts renders the
			// result.
			initDB();
			initUI();
			
			Intent intent = getIntent();
			
			if(intent.getExtras() != null) {
				name = intent.getExtras().getString("Name");
				profession = intent.getExtras().getString("Profession");
				// Upper-cases the first letter, e.g. "abc" becomes "Abc".
				profession = "" + Character.toUpperCase(profession.charAt(0)) + profession.substring(1);
				date = intent.getExtras().getString("Date");
				// The date extra is epoch seconds as text; anything from the dot on is dropped so
				// Long.parseLong in setTexts accepts it, e.g. "1400000000.75" becomes
				// "1400000000".
				if(date.contains(".")) {
					date = date.substring(0, date.indexOf("."));
				}
				notes = intent.getExtras().getString("Notes");
				bp = intent.getExtras().getString("Bp");
				heartRate = intent.getExtras().getInt("HeartRate");
				weight = intent.getExtras().getString("Weight");
				sync = intent.getExtras().getBoolean("Sync");
				key = intent.getExtras().getInt("Key");
			}
			
			setTexts();
		}
	    
	    
		@Override
		protected void onResume() {
			super.onResume();
			// Runs on every resume, not only on first creation, so the screen name is logged each
			// time the screen returns to the foreground.
			PregnancyAppUtils.logScreenNameToGoogleAnalytics(AddAppointmentScreen.this, "Me App Card Screen");
		}
		
		private void initDB()
		{
			mPregnancyAppDataManager = PregnancyAppDataManager.getSingleInstance(AddAppointmentScreen.this);
			
		}
		
		private void initUI()
		{
			// Empty strings, a "0.0" weight and zero numbers are the not-set markers that setTexts
			// checks.
			bp = "";
			notes = "";
			date = "";
			profession = "";
			name ="";
			weight="0.0";
			key = 0;
			heartRate = 0;
			sync = false;
			
			Typeface tfLight = PregnancyConfiguration.getHelviticaLight(AddAppointmentScreen.this);
			
			mHeadingText = (TextView) findViewById(R.id.topHeading);
			mHeadingText.setTypeface(tfLight);
			mHeadingText.setPaintFlags(mHeadingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			
			mName = (TextView) findViewById(R.id.name);
			mName.setTypeface(tfLight);
			mName.setPaintFlags(mName.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			
			mProfession = (TextView) findViewById(R.id.profession);
			mProfession.setTypeface(tfLight);
			mProfession.setPaintFlags(mProfession.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			
			mDate = (TextView) findViewById(R.id.date);
			mDate.setTypeface(tfLight);
			mDate.setPaintFlags(mDate.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			
			mTime = (TextView) findViewById(R.id.time);
			mTime.setTypeface(tfLight);
			mTime.setPaintFlags(mTime.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			
			mMyWeight = (TextView) findViewById(R.id.myWeight);
			mMyWeight.setTypeface(tfLight);
			mMyWeight.setPaintFlags(mMyWeight.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			
			mBP = (TextView) findViewById(R.id.bp);
			mBP.setTypeface(tfLight);
			mBP.setPaintFlags(mBP.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			
			mBabyHeart = (TextView) findViewById(R.id.babysHeart);
			mBabyHeart.setTypeface(tfLight);
			mBabyHeart.setPaintFlags(mBabyHeart.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);			
			
			mSyncCalendar = (TextView) findViewById(R.id.sync);
			mSyncCalendar.setTypeface(tfLight);
			mSyncCalendar.setPaintFlags(mSyncCalendar.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			
			mProfessionText = (TextView) findViewById(R.id.professionText);
			mProfessionText.setTypeface(tfLight);
			mProfessionText.setPaintFlags(mProfessionText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			
			mDateText = (TextView) findViewById(R.id.dateText);
			mDateText.setTypeface(tfLight);
			mDateText.setPaintFlags(mDateText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			
			mTimeText = (TextView) findViewById(R.id.timeText);
			mTimeText.setTypeface(tfLight);
			mTimeText.setPaintFlags(mTimeText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			
			mMyWeightText = (TextView) findViewById(R.id.myWeightText);
			mMyWeightText.setTypeface(tfLight);
			mMyWeightText.setPaintFlags(mMyWeightText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			
			mBPText = (TextView) findViewById(R.id.bpTxt);
			mBPText.setTypeface(tfLight);
			mBPText.setPaintFlags(mBPText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			
			mBabyHeartText = (TextView) findViewById(R.id.babysHeartTxt);
			mBabyHeartText.setTypeface(tfLight);
			mBabyHeartText.setPaintFlags(mBabyHeartText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			
			mNameText = (EditText) findViewById(R.id.nameEditText);
			mNameText.setTypeface(tfLight);
			mNameText.setPaintFlags(mNameText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			
			mNotesText = (EditText) findViewById(R.id.notesEditText);
			mNotesText.setTypeface(tfLight);
			mNotesText.setPaintFlags(mNotesText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			
			mSaveBtn = (Button) findViewById(R.id.saveBtn);
			mSaveBtn.setTypeface(tfLight);
			mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			mSaveBtn.setOnClickListener(this);
			
			mCancelBtn = (Button) findViewById(R.id.cancelBtn);
			mCancelBtn.setTypeface(tfLight);
			mCancelBtn.setPaintFlags(mCancelBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			mCancelBtn.setOnClickListener(this);
			
			mClearBtn = (Button) findViewById(R.id.clearTxtBtn);
			mClearBtn.setTypeface(tfLight);
			mClearBtn.setPaintFlags(mClearBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			mClearBtn.setOnClickListener(this);
			
			mProfessionTextLayout = (RelativeLayout) findViewById(R.id.secondAddAppointmentLayout);
			mProfessionTextLayout.setOnClickListener(this);
			
			mDateTextLayout = (RelativeLayout) findViewById(R.id.thirdAddAppointmentLayout);
			mDateTextLayout.setOnClickListener(this);
			
			mTimeTextLayout = (RelativeLayout) findViewById(R.id.fourthAddAppointmentLayout);
			mTimeTextLayout.setOnClickListener(this);
			
			mMyWeightTextLayout = (RelativeLayout) findViewById(R.id.fifthAddAppointmentLayout);
			mMyWeightTextLayout.setOnClickListener(this);
			
			mBPTextLayout = (RelativeLayout) findViewById(R.id.sixthAddAppointmentLayout);
			mBPTextLayout.setOnClickListener(this);
			
			mBabyHeartTextLayout = (RelativeLayout) findViewById(R.id.seventhAddAppointmentLayout);
			mBabyHeartTextLayout.setOnClickListener(this);
			
			mSyncSwitch = (ToggleButton) findViewById(R.id.syncSwitch);
			mSyncSwitch.setOnCheckedChangeListener(this);
			
			// A missing preference or a case-insensitive "LB/IN" selects pounds; any other stored
			// unit selects kilograms.
			wtUnit = mAppPrefs.getAppPrefs().getString("Unit", null);
			
			if(wtUnit == null) {
				wtUnit = "LB/IN";
				wtFlag = true;
			}
			else if(wtUnit.equalsIgnoreCase("LB/IN")) {
				wtFlag = true;
			}
			else {
				wtFlag = false;
			}
			
		}
		
		/**
		 * Fills the form from the fields. Not-set values leave the layout's default text, except
		 * profession, which falls back to the doctor string, and date, which falls back to the
		 * current time.
		 */
		public void setTexts()
		{
			if(name.length() != 0)
				mNameText.setText(name);
			if(profession.length() == 0)
				mProfessionText.setText(getResources().getString(R.string.doctor));
			else
				mProfessionText.setText(profession);
			// weight holds kilograms as text. In kilogram mode it is cut to five characters, e.g.
			// "65.4321" shows as "65.43" plus the kg unit string; in pound mode it goes through
			// kgToLbs first.
			if(!weight.equals("0.0")) {
				if(!wtFlag) {
					if(weight.length() > 5)
						weight = weight.substring(0, 5);
					mMyWeightText.setText(weight + " " + getResources().getString(R.string.capitalkg));
				}
				else
					mMyWeightText.setText(PregnancyAppUtils.kgToLbs(weight) + " " + getResources().getString(R.string.capitalLbs));
			}
			// "0/0" is the no-reading marker for blood pressure; any other value, including an
			// empty one, is written to the label as is.
			if(!bp.equals("0/0"))
				mBPText.setText(bp);
			if(heartRate != 0)
				mBabyHeartText.setText(String.valueOf(heartRate));
			// Only the background is set here. onCheckedChanged flips the sync field rather than
			// reading isChecked, so the two stay in step through this field.
			if(sync)
				mSyncSwitch.setBackgroundResource(R.drawable.switchyes);
			else
				mSyncSwitch.setBackgroundResource(R.drawable.switchno);
			
			if(date.length() == 0) {
				
				// The English locale keeps the month abbreviation equal to an arrayMonth entry.
				// One format call is split at "_" into the date part, with hyphens turned into
				// spaces, and the HH:mm time.
				SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy_HH:mm", Locale.ENGLISH);
				String[] split = sdf.format(new Date()).split("_");
				mDateText.setText(split[0].replace("-", " "));
				mTimeText.setText(split[1]);
			}
			else {
				Calendar cal = Calendar.getInstance();
				// The stored value is seconds, so it is scaled to milliseconds.
				cal.setTimeInMillis(Long.parseLong(date)*1000);
				
				// A numeric month avoids locale-dependent month names; it is mapped through
				// arrayMonth, e.g. "03" gives index 2 and "Mar".
				SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy_HH:mm");
				String[] split = sdf.format(cal.getTime()).split("_");
				String[] displayDate = split[0].split("-");
				mDateText.setText(displayDate[0] + " " + arrayMonth[Integer.valueOf(displayDate[1]) - 1] + " " + displayDate[2]);
				mTimeText.setText(split[1]);
			}
			
			if(notes.length() > 0)
				mNotesText.setText(notes);
		}

		@Override
		public void onClick(View v) {
			
			if(v == mSaveBtn) {
				
				imm.hideSoftInputFromWindow(mNotesText.getWindowToken(), 0);
				imm.hideSoftInputFromWindow(mNameText.getWindowToken(), 0);
				
				// A blank or whitespace-only name blocks saving and only shows an alert.
				if(mNameText.getText().toString().trim().length() == 0)
					displayAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.appointmentName), getResources().getString(R.string.ok));
				else {
					// The label is either "dd MMM yyyy" from setTexts or "d-MMM-yyyy" from the
					// date picker; turning hyphens into spaces lets both split into day, month
					// name and year.
					String dbDate = mDateText.getText().toString();
					
					dbDate =  dbDate.replace("-", " ");
					String[] dSplit = dbDate.split(" ");
					// getMonth is zero-based, so one is added and single digits are padded: "Mar"
					// gives 2, then 3, then "03"; a day of "7" becomes "07".
					int month = getMonth(dSplit[1]) + 1;
					String monthStr, dateStr;
					if(String.valueOf(month).length() == 1)
						monthStr = "0" + month;
					else
						monthStr = "" + month;
					
					if(dSplit[0].length() == 1)
						dateStr = "0" + dSplit[0];
					else
						dateStr = "" + dSplit[0];
					dbDate = dSplit[2] + "-" + monthStr + "-" + dateStr;
					
					// Combines the date and time into the form yyyy-MM-dd_HH:mm, e.g. the year
					// followed by "-03-07_09:05".
					String insertdate = dbDate + "_" + mTimeText.getText();
					int insertBloodLow = 0, insertBloodHigh = 0, insertHeartRate = 0;
					Double insertWeight = 0.00;
					
					// The label is "high/low", e.g. "120/80" gives high 120 and low 80; the
					// constructor takes low before high.
					if(mBPText.getText().toString().length() > 0) {
						String[] split = mBPText.getText().toString().split("/");
						insertBloodHigh = Integer.valueOf(split[0]);
						insertBloodLow = Integer.valueOf(split[1]);
					}
					// The label is "value unit", and only the number before the first space is
					// used. Pound values go through lbsToKg, so the stored weight is in kilograms,
					// matching what setTexts expects when it reloads.
					if(mMyWeightText.getText().toString().length() > 0) {
						String[] split = mMyWeightText.getText().toString().split(" ");
						if(!wtFlag)
							insertWeight = Double.valueOf(split[0]);
						else
							insertWeight = Double.valueOf(PregnancyAppUtils.lbsToKg(split[0]));
					}
					if(mBabyHeartText.getText().toString().length() > 0) {
						insertHeartRate = Integer.valueOf(mBabyHeartText.getText().toString());
					}
					
					// key and sync are the field values; the trailing 0 is passed as given.
					MyAppointment appointment = new MyAppointment(key, mNameText.getText().toString(), mProfessionText.getText().toString(), 
							insertdate, insertBloodLow, insertBloodHigh, insertHeartRate, insertWeight, 
							mNotesText.getText().toString(), sync, 0);
					
					// The appointment is stored before any calendar event is written, and the
					// activity closes only after both steps.
					mPregnancyAppDataManager.addAppointment(appointment);
					
					if(sync)
						addEvent();
					
					finish();
				}
				
			}
			else if(v == mCancelBtn) {
				
				imm.hideSoftInputFromWindow(mNotesText.getWindowToken(), 0);
				imm.hideSoftInputFromWindow(mNameText.getWindowToken(), 0);
				
				finish();
			}
			else if(v == mClearBtn)
				mNotesText.setText("");
			else if(v == mProfessionTextLayout) {
				// Hides the keyboard before the profession dialog opens over the edit fields.
				imm.hideSoftInputFromWindow(mNameText.getWindowToken(), 0);
				imm.hideSoftInputFromWindow(mNotesText.getWindowToken(), 0);
				displayProfessions();
			}
			else if(v == mDateTextLayout)
				displayDatePicker();
			else if(v == mTimeTextLayout)
				displayTimePicker();
			else if(v == mMyWeightTextLayout) {
				imm.hideSoftInputFromWindow(mNameText.getWindowToken(), 0);
				imm.hideSoftInputFromWindow(mNotesText.getWindowToken(), 0);
				
				Intent selectWeightScreen = new Intent(AddAppointmentScreen.this, SelectWeight.class);
				
				String weight;
				weight = mMyWeightText.getText().toString();
				// An empty label sends an empty weight; otherwise the unit suffix is stripped, so
				// "65.43" followed by the unit sends just "65.43".
				if(weight.length() == 0)
					weight = "";
				else {
					weight = weight.split(" ")[0];
				}
				selectWeightScreen.putExtra("Weight", weight);
				
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				// Request code 1. onActivityResult does not check it, so any OK result is taken as
				// the new weight label.
				startActivityForResult(selectWeightScreen, 1);		
				
			}
			else if(v == mBPTextLayout) {
				PregnancyAppUtils.logScreenNameToGoogleAnalytics(AddAppointmentScreen.this, "Me App Card BP Screen");
				showBpPicker();
			}
			else if(v == mBabyHeartTextLayout) {
				PregnancyAppUtils.logScreenNameToGoogleAnalytics(AddAppointmentScreen.this, "Me App Card Heart Rate Screen");
				heartRatePicker();
			}
		}
		
		/**
		 * Writes the current form as a one-hour calendar event with an alert at its start, after
		 * deleting any event titled with the appointment's original name.
		 */
		@SuppressWarnings("deprecation")
		public void addEvent() {
			// get a calendar id (the last one listed)
			String l_CalendarId = null;
			String[] l_projection = new String[]{"_id", "calendar_displayName"};
			Uri l_calendars = Uri.parse("content://com.android.calendar/calendars");
			Cursor l_managedCursor = getContentResolver().query(l_calendars, l_projection, null, null, null);

			// Walks every calendar row and keeps the last _id, so the event goes to the last
			// calendar listed; with no rows the id stays null.
			if (l_managedCursor.moveToFirst()) {
				int l_calenderColumnId =0;
				int l_calenderColumn = l_managedCursor.getColumnIndex(l_projection[0]);	
				do {
					l_CalendarId = l_managedCursor.getString(l_calenderColumn);
					l_calenderColumnId++;
				} while (l_managedCursor.moveToNext());
				l_managedCursor.close();
			}
			
			// name is the original title from the intent, and empty for a new appointment. An
			// edited appointment's earlier synced event is therefore replaced; the delete matches
			// on title alone.
			if(name.length() > 0)
				getContentResolver().delete(Uri.parse("content://com.android.calendar/events"), "title=?", new String[]{name});
			
			// Set calender
			Calendar calendar = Calendar.getInstance();
			String[] split = mDateText.getText().toString().replaceAll("-", " ").split(" ");
			String[] timeSplit = mTimeText.getText().toString().split(":");
			// The month comes from getMonth and is zero-based, as Calendar expects; seconds and
			// milliseconds keep the values from getInstance.
			calendar.set(Integer.valueOf(split[2]), getMonth(split[1]), Integer.valueOf(split[0]), 
					Integer.valueOf(timeSplit[0]) ,Integer.valueOf(timeSplit[1]));
			long start = calendar.getTimeInMillis();
			// The duration is fixed at one hour: 60*60*1000 = 3,600,000 ms.
			long end = start + 60*60*1000;
			
			// Fill colendar details
			ContentResolver cr = getContentResolver();
			ContentValues values = new ContentValues();
			values.put(Events.DTSTART, start);
			values.put(Events.DTEND, end);
			values.put(Events.TITLE, mNameText.getText().toString());
			values.put(Events.DESCRIPTION, getResources().getString(R.string.calendarDesc, mProfessionText.getText().toString(), mNotesText.getText().toString()));
			values.put(Events.CALENDAR_ID, l_CalendarId);
			values.put(Events.HAS_ALARM, 1);
			
			Calendar cal = Calendar.getInstance();
			// Uses the device default zone, the same one Calendar.getInstance used to build start.
			values.put(Events.EVENT_TIMEZONE, cal.getTimeZone().getID());
			
			Uri event = cr.insert(Events.CONTENT_URI, values);
			// The inserted event's URI ends with its numeric id, which links the reminder to it.
			long eventID = Long.parseLong(event.getLastPathSegment());

			// Set reminder
			ContentValues reminders = new ContentValues();
			reminders.put(Reminders.EVENT_ID, eventID);
			reminders.put(Reminders.METHOD, Reminders.METHOD_ALERT);
			// Zero minutes puts the alert at the event's start time.
			reminders.put(Reminders.MINUTES, 0);
			
			cr.insert(Reminders.CONTENT_URI, reminders);
			
		}
		
		/*Used to display alert dialog*/
		private void displayAlertDialog(String title, String msg, String positiveButtonText)
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(AddAppointmentScreen.this);
			builder.setTitle(title);
			builder.setMessage(msg);
			
			// The only button just dismisses the dialog; nothing else happens when it is pressed.
			builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();					
				}
			});
			
			builder.create().show();
		}
		
		/*Used to display profession list*/
		private void displayProfessions()
		{
			final String[] professions = getResources().getStringArray(R.array.professionNames);
			List<String> professionList = Arrays.asList(professions);
			
			int index = 0;
			// Capitalises the current label to match list entries; indexOf returns -1 when the
			// label is absent, and the dialog then shows no item checked.
			String temp = "" + Character.toUpperCase(mProfessionText.getText().toString().charAt(0)) + mProfessionText.getText().toString().substring(1);
			index = professionList.indexOf(temp);
						
			AlertDialog.Builder builder = new AlertDialog.Builder(AddAppointmentScreen.this);
			builder.setTitle(R.string.babyrelationtitle).setSingleChoiceItems(professions, index, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Tapping an item updates the label at once. Done only closes the dialog, so
					// the last tapped choice stands however the dialog is closed.
					mProfessionText.setText(professions[which]);
				}
			}).setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();
				}
			});
		
			builder.create().show();
		}
		
		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			
			if(resultCode == RESULT_OK) {
				// The returned string replaces the label verbatim, so it must keep the "value
				// unit" shape that the save path splits on a space.
				mMyWeightText.setText(data.getExtras().getString("WeightReturn"));
			}
		}


		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			
			// Flips sync from its own value, ignoring isChecked, and mirrors it in the background
			// drawable.
			if(!sync) {
				mSyncSwitch.setBackgroundResource(R.drawable.switchyes);
				sync = true;
			}else {
				mSyncSwitch.setBackgroundResource(R.drawable.switchno);
				sync = false;
			}
		}	
		
		private void displayDatePicker()
		{	
			int mYear, mMonth, mDay;
			final String selectedDate = mDateText.getText().toString();
			
			// Falls back to today only when the label is empty; otherwise the label's day, month
			// name and year seed the picker, with the month zero-based as DatePickerDialog
			// expects.
			if(selectedDate.length() == 0) {
				/*Get Current date*/
				Calendar c = Calendar.getInstance();
				 mYear = c.get(Calendar.YEAR);
				 mMonth = c.get(Calendar.MONTH);
				 mDay = c.get(Calendar.DAY_OF_MONTH);
			}
			else {
				/*Get selected date*/
				String[] split = selectedDate.replaceAll("-", " ").split(" ");
				mDay = Integer.valueOf(split[0]);
				mMonth = getMonth(split[1]);
				mYear = Integer.valueOf(split[2]);
			}
			
			DatePickerDialog dpdDate = new DatePickerDialog(this,new DatePickerDialog.OnDateSetListener() {	
				@Override
				public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
					Calendar calendar = Calendar.getInstance();
				
					calendar.set(view.getYear(), view.getMonth(), view.getDayOfMonth(), 0, 0, 0);
					
					// Writes d-MMM-yyyy with hyphens and no zero padding, e.g. day 7 of month
					// index 2 gives "7-Mar-" plus the year; every reader replaces hyphens before
					// splitting.
					mDateText.setText(dayOfMonth + "-" + arrayMonth[monthOfYear] + "-" + year);
				}
			}, mYear, mMonth, mDay);
			dpdDate.show();
		
		}			
		
		/*Returns the month index, or 0 when the name is unknown*/
		private int getMonth(String month) {
			
			int i = 0;
			for(i = 0; i < arrayMonth.length; i ++) {
				// Exact, case-sensitive comparison against the English abbreviations.
				if(arrayMonth[i].equals(month))
					return i;
			}
			i = 0;
			return i;
		}
		
		private void displayTimePicker()
		{
			int hourOfDay, minute;
			String  selectedTime = mTimeText.getText().toString();
			if(selectedTime.length() > 0) {
				String[] split = selectedTime.split(":");
				hourOfDay = Integer.valueOf(split[0]);
				minute = Integer.valueOf(split[1]);
			}
			else
			{
				Calendar c = Calendar.getInstance();
				hourOfDay = c.get(Calendar.HOUR_OF_DAY);
				minute = c.get(Calendar.MINUTE);
			}
			// Only affects how the picker is shown; the label is always written in 24-hour HH:mm.
			Boolean is24HourView = DateFormat.is24HourFormat(AddAppointmentScreen.this);
		
			TimePickerDialog tp = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
				
				@Override
				public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
					
					String strHourDay, strMinuteDay;
					// Pads both parts to two digits, e.g. 9 and 5 become "09:05", keeping the
					// HH:mm shape that the save path and addEvent split on the colon.
					if(String.valueOf(hourOfDay).length() == 1)
						strHourDay = "0" +hourOfDay;
					else
						strHourDay = "" +hourOfDay;
					if(String.valueOf(minute).length() == 1)
						strMinuteDay = "0" +minute;
					else
						strMinuteDay = "" +minute;
					
					mTimeText.setText(strHourDay + ":" + strMinuteDay);
				}
			}, hourOfDay, minute, is24HourView);
			tp.show();
		}
		
		/**
		 * Required by the interface; picker values are read only when Done is pressed.
		 */
		@Override
		public void onValueChange(NumberPicker picker, int oldVal, int newVal) {}
		
		public void showBpPicker()
		{
			final Dialog d = new Dialog(AddAppointmentScreen.this);
			d.setContentView(R.layout.bloodpressure_picker);
			Button b1 = (Button) d.findViewById(R.id.done);
		
			d.setTitle(getResources().getString(R.string.bp));
			np1 = (NumberPicker) d.findViewById(R.id.numberPicker1);
			// Both pickers run from 1 to 299 without wrapping; the first gives the number written
			// before the slash, the second the one after it.
			np1.setMaxValue(299);
			np1.setMinValue(1);
			np1.setWrapSelectorWheel(false);
			np1.setOnValueChangedListener(this);
			
			np2 = (NumberPicker) d.findViewById(R.id.numberPicker2);	
			np2.setMaxValue(299);
			np2.setMinValue(1);
			np2.setWrapSelectorWheel(false);
			np2.setOnValueChangedListener(this);
			
			// An existing "high/low" label seeds the pickers; otherwise they start at 120 and 80.
			if(mBPText.getText().toString().length() > 0) {
				String[] split = mBPText.getText().toString().split("/");
				np1.setValue(Integer.valueOf(split[0]));
				np2.setValue(Integer.valueOf(split[1]));
			}
			else
			{
				np1.setValue(120);
				np2.setValue(80);
			}
			b1.setOnClickListener(new View.OnClickListener()		{
				
				@Override
				public void onClick(View v) {
					
					// Clearing focus makes a NumberPicker commit any value typed into its field
					// before getValue reads it.
					np1.clearFocus();
					np2.clearFocus();
					mBPText.setText(String.valueOf(np1.getValue()) + "/" + String.valueOf(np2.getValue()));
					d.dismiss();
					}
			});
			
			d.show();
		}
		
		public void heartRatePicker()
		{
			final Dialog d = new Dialog(AddAppointmentScreen.this);
			d.setContentView(R.layout.heartrate_picker);
			Button b1 = (Button) d.findViewById(R.id.done);
		
			d.setTitle(getResources().getString(R.string.babysHeart));
			np1 = (NumberPicker) d.findViewById(R.id.numberPicker1);
			np1.setMaxValue(299);
			np1.setMinValue(1);
			np1.setWrapSelectorWheel(false);
			np1.setOnValueChangedListener(this);
			
			// Seeds the picker from the existing label, or starts it at 130; the range is 1 to
			// 299, as for blood pressure.
			if(mBabyHeartText.getText().toString().length() > 0) {
				np1.setValue(Integer.valueOf(mBabyHeartText.getText().toString()));
			}
			else
			{
				np1.setValue(130);
			}
			b1.setOnClickListener(new View.OnClickListener()		{
				
				@Override
				public void onClick(View v) {
					
					np1.clearFocus();
					// Writes the bare number, which the save path parses with Integer.valueOf.
					mBabyHeartText.setText(String.valueOf(np1.getValue()));
					d.dismiss();
					}
			});
			d.show();
		}

}
