/*
 * Lets the user set a pregnancy due date by picking either a last-period date or a conception
 * date, each shown as "Mon d, yyyy" text. onCreate wires the views and fills both fields from the
 * stored "DueDate" millisecond string, or from the current time. Picking a date in either dialog
 * converts it to a due date through PregnancyAppUtils, stores it in the shared field time, sets
 * isDateChanged and refreshes the other field. Save writes time to shared preferences only if a
 * date was picked; when the network is up and a Parse user is logged in, it also saves the date to
 * that user in the background and finishes in the callback, otherwise it finishes at once. onClick
 * ignores taps that arrive within CONST_LAST_CLICK_TIME of the last accepted one.
 */
package com.hp.pregnancy.lite;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.util.PregnancyAppDelegate;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.SaveCallback;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/*************************************************************************
 * Comment: Activity class for the CalculateDueDateScreen Screen
 *************************************************************************/
public class CalculateDueDateScreen extends Activity implements OnClickListener, PregnancyAppConstants {
	/**
	 * Month abbreviations indexed 0 to 11, matching Calendar.MONTH and DatePicker's monthOfYear;
	 * they build the displayed text, and getMonth uses them to parse it back.
	 */
	private String[] arrayMonth = { "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };

	private TextView mHeadingText;
	private TextView mOption1Text;
	private TextView mPeriodText;
	private TextView mConceptionText;
	private RelativeLayout mLastPeriodLayout;
	private RelativeLayout mConceptionLayout;
	private TextView mLastPeriodDate;
	private TextView mConceptionDate;
	private Button mInfoBtn;
	private Button mSaveBtn;
	private TextView mOption2Text;
	private PregnancyAppSharedPrefs mAppPrefs;
	/**
	 * Due date in epoch milliseconds, set only by the two date listeners; Save reads it only when
	 * isDateChanged is true, so its default of 0 is never stored.
	 */
	private long time;
	private String currentTime;

	/**
	 * The prefs must be fetched, and initUI must assign the text views, before initDefaultValues
	 * reads the prefs and writes those views.
	 */
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calculate_duedate_screen);
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(CalculateDueDateScreen.this);

		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		initUI();
		initDefaultValues();

	}

	protected void onResume() {
		super.onResume();
		// Runs on every resume, not only on creation, so coming back from the help screen logs the
		// screen again.
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(CalculateDueDateScreen.this, "Settings Calculate Due Date Screen");
	};

	/**
	 * Looks up each view, gives the text views the light typeface plus the subpixel flag, and
	 * registers this activity as click listener only for the two date rows and the info and save
	 * buttons.
	 */
	private void initUI() {
		Typeface tfLight = PregnancyConfiguration.getHelviticaLight(this);
		mHeadingText = (TextView) findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mOption1Text = (TextView) findViewById(R.id.text1);
		mOption1Text.setTypeface(tfLight);
		mOption1Text.setPaintFlags(mOption1Text.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mPeriodText = (TextView) findViewById(R.id.lastPeriodTxt);
		mPeriodText.setTypeface(tfLight);
		mPeriodText.setPaintFlags(mPeriodText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mOption2Text = (TextView) findViewById(R.id.text2);
		mOption2Text.setTypeface(tfLight);
		mOption2Text.setPaintFlags(mOption2Text.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mConceptionText = (TextView) findViewById(R.id.conceptionTxt);
		mConceptionText.setTypeface(tfLight);
		mConceptionText.setPaintFlags(mConceptionText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mLastPeriodLayout = (RelativeLayout) findViewById(R.id.secondCalculateDueDateLayout);
		mLastPeriodLayout.setOnClickListener(this);

		mConceptionLayout = (RelativeLayout) findViewById(R.id.fourthCalculateDueDateLayout);
		mConceptionLayout.setOnClickListener(this);

		mLastPeriodDate = (TextView) findViewById(R.id.lastPeriod);
		mLastPeriodDate.setTypeface(tfLight);
		mLastPeriodDate.setPaintFlags(mLastPeriodDate.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mConceptionDate = (TextView) findViewById(R.id.conception);
		mConceptionDate.setTypeface(tfLight);
		mConceptionDate.setPaintFlags(mConceptionDate.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mInfoBtn = (Button) findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);

		mSaveBtn = (Button) findViewById(R.id.saveBtn);
		mSaveBtn.setOnClickListener(this);
		mSaveBtn.setTypeface(tfLight);
		mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
	}

	/**
	 * Set to false on creation and to true by either date listener; it decides whether Save
	 * persists anything.
	 */
	Boolean isDateChanged;

	private void initDefaultValues() {
		isDateChanged = false;
		mLastClickTime = 0;
		// Milliseconds since the epoch, held as a string. It is used when no due date is stored,
		// or when the stored one is empty.
		currentTime = System.currentTimeMillis() + "";
		String dueDate = "";
		// The lookup defaults to currentTime, so a missing key yields the current time; the length
		// check also replaces a stored empty string with currentTime.
		if (mAppPrefs.getAppPrefs().getString("DueDate", currentTime) != null
				&& mAppPrefs.getAppPrefs().getString("DueDate", currentTime).length() > 0) {
			dueDate = mAppPrefs.getAppPrefs().getString("DueDate", currentTime);
		} else {
			dueDate = currentTime;
		}
		// Both fields come from the same due date: myDueDate turns the millisecond string into a
		// date, which is formatted, converted to the last period (DueDateToLMP) or to conception
		// (DueDateToDOC), and formatted again for display.
		mLastPeriodDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.DueDateToLMP(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(dueDate)))));
		mConceptionDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.DueDateToDOC(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(dueDate)))));

	}

	private long mLastClickTime = 0;

	@Override
	public void onClick(View v) {
		// elapsedRealtime is monotonic, so changing the wall clock does not affect the debounce;
		// if the constant were 1000 and a tap was accepted at 5000 ms, a tap at 5600 is dropped
		// and one at 6100 is handled.
		if ((SystemClock.elapsedRealtime() - mLastClickTime) > CONST_LAST_CLICK_TIME) {
			mLastClickTime = SystemClock.elapsedRealtime();

			if (v == mLastPeriodLayout) {
				displayDatePickerPeriod();
			} else if (v == mConceptionLayout) {
				displayDatePickerConception();
			} else if (v == mInfoBtn) {
				Bundle bundle = new Bundle();
				bundle.putString("fileName", "Info_pregnancysettings.html");
				Intent intent = new Intent(this, HelpViewScreen.class);
				intent.putExtras(bundle);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				startActivity(intent);
			} else if (v == mSaveBtn) {
				if (isDateChanged) {
					// Each key is written with its own synchronous commit before the network step;
					// time is stored as a decimal millisecond string, the same form
					// initDefaultValues reads back.
					mAppPrefs.getAppPrefs().edit().putString("isDueDate", "Yes").commit();
					mAppPrefs.getAppPrefs().edit().putString("DueDate", time + "").commit();
					if (((PregnancyAppDelegate) getApplicationContext()).isNetworkAvailable(CalculateDueDateScreen.this)) {
						final ProgressDialog dialog = ProgressDialog.show(CalculateDueDateScreen.this, null, getResources().getString(R.string.savingData));
						ParseUser currentUser = ParseUser.getCurrentUser();
						if (currentUser != null) {
							currentUser.put("android_duedate", time + "");

							// The screen finishes in the callback whether or not e is null, and
							// the local preferences have already been written by then.
							currentUser.saveInBackground(new SaveCallback() {

								@Override
								public void done(ParseException e) {
									if (dialog != null && dialog.isShowing()) {
										dialog.dismiss();
									}

									CalculateDueDateScreen.this.finish();
								}
							});
						} else {
							CalculateDueDateScreen.this.finish();
						}

					} else {
						CalculateDueDateScreen.this.finish();
					}

				} else {
					finish();
				}

			}
		}
	}

	/**
	 * Seeds the dialog from the field text, which must read "Mon d, yyyy": text like "Mar 5,
	 * <year>" splits on spaces into "Mar", "5," and the year, so getMonth gives 2 and the day is
	 * taken from "5," split on the comma; empty text falls back to today.
	 */
	private void displayDatePickerPeriod() {
		int mYear;
		int mMonth;
		int mDay;
		if (mLastPeriodDate.getText().toString().length() == 0) {
			final Calendar c = Calendar.getInstance();
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH);
			mDay = c.get(Calendar.DAY_OF_MONTH);
		} else {
			String[] split = mLastPeriodDate.getText().toString().split(" ");
			String monthName = String.valueOf(split[0]);
			String[] dateStr = String.valueOf(split[1]).split(",");
			mMonth = getMonth(monthName);
			mDay = Integer.valueOf(dateStr[0]);
			mYear = Integer.valueOf(split[2]);
		}
		DatePickerDialog dpdDate = new DatePickerDialog(CalculateDueDateScreen.this, new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				mLastPeriodDate.setText(arrayMonth[monthOfYear] + " " + dayOfMonth + ", " + year);
				// The picked date is written into the field first because LMPToDueDate takes that
				// formatted text, not the picker's ints.
				Calendar cDueDate = PregnancyAppUtils.LMPToDueDate(mLastPeriodDate.getText().toString());
				// Hours, minutes and seconds are zeroed so the due date lands at local midnight;
				// this set call leaves the milliseconds field untouched.
				cDueDate.set(cDueDate.get(Calendar.YEAR), cDueDate.get(Calendar.MONTH), cDueDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
				time = cDueDate.getTimeInMillis();
				isDateChanged = true;
				// Recomputes the conception field from the new due date through the same chain
				// initDefaultValues uses, so the two fields stay consistent.
				mConceptionDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.DueDateToDOC(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(time + "")))));

			}

		}, mYear, mMonth, mDay);
		// Each bound is formatted as "MMM dd, yyyy" and parsed back, which drops the time of day
		// so the limit falls at midnight of that day; if parsing fails, the unrounded date is
		// kept.
		Date minimumDate = PregnancyAppUtils.LMPMinDate().getTime();
		DateFormat df = new SimpleDateFormat("MMM dd, yyyy");
		String minDateStr = df.format(minimumDate);
		try {
			minimumDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(minDateStr);
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}
		dpdDate.getDatePicker().setMinDate(minimumDate.getTime());

		Date maximumDate = PregnancyAppUtils.LMPMaxDate().getTime();
		String maxDateStr = df.format(maximumDate);
		try {
			maximumDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(maxDateStr);
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}
		// The upper bound is rounded to midnight in the same way as the lower one.
		dpdDate.getDatePicker().setMaxDate(maximumDate.getTime());
		dpdDate.show();
	}

	/**
	 * Linear search with an exact, case-sensitive match against arrayMonth; the index it returns
	 * is zero-based, as DatePickerDialog expects.
	 */
	private int getMonth(String month) {
		int i2;
		for (i2 = 0; i2 < arrayMonth.length; i2++) {
			if (arrayMonth[i2].equals(month)) {
				return i2;
			}
		}
		// Unknown month names fall back to January
		return 0;
	}

	/**
	 * Mirrors displayDatePickerPeriod for the conception field: it parses that field's text the
	 * same way, converts the pick through DOCToDueDate, updates the last-period field, and bounds
	 * the picker with DOCMinDate and DOCMaxDate.
	 */
	private void displayDatePickerConception() {

		int mYear;
		int mMonth;
		int mDay;
		if (mConceptionDate.getText().toString().length() == 0) {
			final Calendar c = Calendar.getInstance();
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH);
			mDay = c.get(Calendar.DAY_OF_MONTH);
		} else {
			String[] split = mConceptionDate.getText().toString().split(" ");
			String monthName = String.valueOf(split[0]);
			String[] dateStr = String.valueOf(split[1]).split(",");
			mMonth = getMonth(monthName);
			mDay = Integer.valueOf(dateStr[0]);
			mYear = Integer.valueOf(split[2]);
		}
		DatePickerDialog dpdDate = new DatePickerDialog(CalculateDueDateScreen.this, new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				mConceptionDate.setText(arrayMonth[monthOfYear] + " " + dayOfMonth + ", " + year);
				// As in the period picker, DOCToDueDate reads the freshly written field text, so
				// the text must be set before this call.
				Calendar cDueDate = PregnancyAppUtils.DOCToDueDate(mConceptionDate.getText().toString());
				cDueDate.set(cDueDate.get(Calendar.YEAR), cDueDate.get(Calendar.MONTH), cDueDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
				time = cDueDate.getTimeInMillis();
				isDateChanged = true;
				// The last-period field is derived from the rounded time, not directly from the
				// picked conception date.
				mLastPeriodDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.DueDateToLMP(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(time + "")))));

			}

		}, mYear, mMonth, mDay);

		Date minimumDate = PregnancyAppUtils.DOCMinDate().getTime();
		DateFormat df = new SimpleDateFormat("MMM dd, yyyy");
		String minDateStr = df.format(minimumDate);
		try {
			minimumDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(minDateStr);
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}
		dpdDate.getDatePicker().setMinDate(minimumDate.getTime());

		Date maximumDate = PregnancyAppUtils.DOCMaxDate().getTime();
		String maxDateStr = df.format(maximumDate);
		try {
			maximumDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(maxDateStr);
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}
		dpdDate.getDatePicker().setMaxDate(maximumDate.getTime());
		// The dialog is not kept in a field; only its listener carries the result back, through
		// time and isDateChanged.
		dpdDate.show();

	}
}
