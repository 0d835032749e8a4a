/*
 * Lets the user pick a weight and its unit, then returns the value to the caller. initUI reads the
 * saved "Unit" preference and sets the toggle, the label and wtUnit. onCreate must call it before
 * choosing the starting value. That value comes from the "Weight" extra, or else from the latest
 * database weight within a window derived from the due date, or else from a default. Flipping the
 * toggle converts the shown value and saves the unit. Tapping the weight row opens a two-wheel
 * picker for whole units and one decimal digit. Save returns "value unit" under "WeightReturn" in
 * the launching intent.
 */
package com.hp.pregnancy.lite;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.ProfileDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** @description: This activity is used to add the weight */
public class SelectWeight extends Activity implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener, PregnancyAppConstants,
		NumberPicker.OnValueChangeListener {
	private TextView mHeadingText;
	private TextView mWeightText;
	private TextView mWeightUnitText;
	private Button mSaveBtn;
	private RelativeLayout mWeightLayout;
	private ToggleButton mUnitSwitch;
	private Button mInfoBtn;
	private String weight;
	/**
	 * Static, so the flag is shared by every instance of this activity and survives between
	 * launches.
	 */
	private static boolean wtFlag = true;
	private PregnancyAppSharedPrefs mAppPrefs;
	private Double latestWeight;
	private PregnancyAppDataManager mPregDataManager;
	private String wtUnit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_weight);
		mAppPrefs = PregnancyAppSharedPrefs
				.getSingleInstance(SelectWeight.this);
		mPregDataManager = PregnancyAppDataManager
				.getSingleInstance(SelectWeight.this);

		initUI();
		intent = getIntent();
		// A caller-supplied "Weight" string takes priority over the database and the defaults.
		if (intent.getExtras() != null) {
			weight = intent.getExtras().getString("Weight");
		}
		if (weight != null && weight.length() > 0) {
			mWeightText.setText(weight);
		} else {
			getLatestWeight();
			// The database value is treated as kilograms and converted with kgToLbs only when the
			// unit is LB/IN.
			if (latestWeight != 0.00) {
				// Locale.US keeps '.' as the decimal separator, e.g. 62.5 becomes "62.50", which
				// displayNumberPicker later splits on the dot.
				DecimalFormat numberFormat = new DecimalFormat("#0.00",
						new DecimalFormatSymbols(Locale.US));
				String strLatestWeight = numberFormat.format(latestWeight);
				if (wtUnit.equalsIgnoreCase("LB/IN")) {
					mWeightText.setText(PregnancyAppUtils
							.kgToLbs(strLatestWeight));
				} else {
					mWeightText.setText(strLatestWeight);
				}

			} else {
				// The two defaults are roughly the same weight: 50.0 kg times about 2.2046 gives
				// 110.2 lb.
				if (wtUnit.equalsIgnoreCase("LB/IN"))
					mWeightText.setText("110.2");
				else
					mWeightText.setText("50.0");
			}
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(this,
				"Me App Card Weight Screen");
	}

	/**
	 * Get the latest weights from Db
	 */
	public void getLatestWeight() {

		// If no DueDate is stored, the current time in seconds, as a string, is used instead.
		String millisInString = System.currentTimeMillis() / 1000 + "";
		String DueDate = ((mAppPrefs.getAppPrefs().getString("DueDate",
				millisInString) + ""));

		Calendar minRelevantDate = PregnancyAppUtils
				.minDateForWeight(DueDate);
		Calendar maxRelevantDate = PregnancyAppUtils
				.maxDateForWeight(DueDate);
		// Both window bounds are passed to the query as yyyy-MM-dd strings.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		String minDate = df.format(minRelevantDate.getTime());
		String maxDate = df.format(maxRelevantDate.getTime());
		latestWeight = mPregDataManager.getLatestWeightRecord(minDate, maxDate);
	}

	/**
	 * Function used to Initialize the object.
	 */
	private void initUI() {
		Typeface tfLight = PregnancyConfiguration
				.getHelviticaLight(SelectWeight.this);

		mHeadingText = (TextView) findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mWeightText = (TextView) findViewById(R.id.weightText);
		mWeightText.setTypeface(tfLight);
		mWeightText.setPaintFlags(mWeightText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mWeightUnitText = (TextView) findViewById(R.id.weightUnitText);
		mWeightUnitText.setTypeface(tfLight);
		mWeightUnitText.setPaintFlags(mWeightUnitText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mSaveBtn = (Button) findViewById(R.id.saveBtn);
		mSaveBtn.setTypeface(tfLight);
		mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mSaveBtn.setOnClickListener(this);

		mWeightLayout = (RelativeLayout) findViewById(R.id.secondAddWeightLayout);
		mWeightLayout.setOnClickListener(this);

		mUnitSwitch = (ToggleButton) findViewById(R.id.unit);
		// The listener is attached before the setChecked calls below, so if setChecked actually
		// changes the toggle state, onCheckedChanged also runs. It then converts the current text,
		// saves the unit and updates the profile.
		mUnitSwitch.setOnCheckedChangeListener(this);

		mInfoBtn = (Button) findViewById(R.id.infoBtn);
		mInfoBtn.setOnClickListener(this);
		wtUnit = mAppPrefs.getAppPrefs().getString("Unit", null);
		// With no saved unit, pounds become the default, and wtUnit is set so later checks never
		// see null.
		if (wtUnit == null) {
			wtUnit = "LB/IN";
			mUnitSwitch.setChecked(true);
			mUnitSwitch.setBackgroundResource(R.drawable.unite_lb);
			wtFlag = true;
			mWeightText.setText("110.2");
			mWeightUnitText.setText(getResources().getString(
					R.string.capitalLbs));
		} else if (wtUnit.equalsIgnoreCase("LB/IN")) {
			mUnitSwitch.setChecked(true);
			mUnitSwitch.setBackgroundResource(R.drawable.unite_lb);
			wtFlag = true;
			mWeightUnitText.setText(getResources().getString(
					R.string.capitalLbs));
		} else {
			mUnitSwitch.setChecked(false);
			mUnitSwitch.setBackgroundResource(R.drawable.unite_kg);
			wtFlag = false;
			mWeightUnitText.setText(getResources().getString(
					R.string.capitalkg));
		}
	}

	Intent intent = null;

	private NumberPicker np1;

	private NumberPicker np2;

	/**
	 * Picker values are read only when the dialog's done button is pressed, so nothing happens per
	 * change.
	 */
	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		String len = "";
		String wt = "";

		// The displayed number is converted in place, so toggling back and forth goes through
		// kgToLbs and lbsToKg on the current text.
		if (isChecked == true) {
			mUnitSwitch.setBackgroundResource(R.drawable.unite_lb);
			wtFlag = true;
			mWeightText.setText(PregnancyAppUtils.kgToLbs(mWeightText.getText()
					.toString()));
			mWeightUnitText.setText(getResources().getString(
					R.string.capitalLbs));
		} else {
			mUnitSwitch.setBackgroundResource(R.drawable.unite_kg);
			wtFlag = false;
			mWeightText.setText(PregnancyAppUtils.lbsToKg(mWeightText.getText()
					.toString()));
			mWeightUnitText.setText(getResources().getString(
					R.string.capitalkg));
		}
		// wtFlag now mirrors isChecked and selects the unit strings saved below.
		if (wtFlag == true) {
			wtUnit = "LB/IN";
			len = "IN";
			wt = "LB";
		} else {
			wtUnit = "KG/CM";
			len = "CM";
			wt = "KG";
		}

		// initUI reads this preference on the next launch to restore the toggle.
		mAppPrefs.getAppPrefs().edit()
				.putString("Unit", wtUnit).commit();
		ProfileDao profileDAOObject = new ProfileDao(SelectWeight.this);
		// The weight and length unit codes, e.g. "KG" and "CM", are written to the profile along
		// with the preference.
		profileDAOObject.updateProfileForUnits(wt, len);
	}

	@Override
	public void onClick(View v) {
		if (v == mSaveBtn) {
			// Builds the result as the number, a space, then the unit label, e.g. "62.5 " followed
			// by the kg label.
			StringBuffer sb = new StringBuffer();
			sb.append(mWeightText.getText().toString());
			sb.append(" ");
			sb.append(mWeightUnitText.getText().toString());
			// The launching intent from onCreate is reused as the result data.
			intent.putExtra("WeightReturn", sb.toString());
			setResult(RESULT_OK, intent);
			finish();
		} else if (v == mWeightLayout) {
			displayNumberPicker();
		} else if (v == mInfoBtn) {
			// Open the help screen
			Bundle bundle = new Bundle();
			bundle.putString("fileName", "Info_appointments.html");
			Intent whoGuideIntent = new Intent(SelectWeight.this,
					HelpViewScreen.class);
			whoGuideIntent.putExtras(bundle);
			LandingScreenPhoneActivity.isDbBackupNeeded = false;
			startActivity(whoGuideIntent);
		}
	}

	private void displayNumberPicker() {
		final Dialog d = new Dialog(this);
		d.setContentView(R.layout.number_picker);
		Button b1 = (Button) d.findViewById(R.id.done);
		String vlu = mWeightText.getText().toString();
		// Splits on a literal dot, e.g. "62.50" gives "62" and "50". The first wheel gets 62, and
		// the second gets only the first decimal digit, 5.
		String[] arr = vlu.split("\\.");
		np1 = (NumberPicker) d.findViewById(R.id.numberPicker1);

		if (wtUnit.equalsIgnoreCase("LB/IN")) {
			d.setTitle(getResources().getString(R.string.weightInLbs));
			// The whole-number range is 22 to 409 for pounds and 10 to 199 for kilograms.
			np1.setMaxValue(409);
			np1.setMinValue(22);
		} else {
			d.setTitle(getResources().getString(R.string.weightInKg));
			np1.setMaxValue(199);
			np1.setMinValue(10);
		}
		np1.setValue(Integer.valueOf(arr[0]));
		np1.setWrapSelectorWheel(false);
		np1.setOnValueChangedListener(this);
		np2 = (NumberPicker) d.findViewById(R.id.numberPicker2);
		np2.setMaxValue(9);
		np2.setMinValue(0);
		np2.setWrapSelectorWheel(false);
		np2.setOnValueChangedListener(this);
		np2.setValue(Integer.valueOf(arr[1].substring(0, 1)));
		b1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing focus makes a value typed into a wheel's text field count before
				// getValue reads it.
				np1.clearFocus();
				np2.clearFocus();
				// Writes back one decimal place, e.g. wheels at 62 and 5 give "62.5".
				mWeightText.setText(String.valueOf(np1.getValue()) + "."
						+ String.valueOf(np2.getValue()));
				d.dismiss();
			}
		});
		d.show();
	}
}
