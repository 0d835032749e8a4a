/*
 * Lets the user pick a weight in kilograms, pounds or stones and hands the choice back to the
 * activity that launched it. onCreate builds the views through initUI, which seeds three parallel
 * strings (weightKg, weightLbs, weightSt) and reads the stored unit into wtUnit. It then refills
 * those strings from a "Weight" extra or from the latest stored record. The three strings are kept
 * in step, so onCheckedChanged can switch the shown unit without reparsing. displayNumberPicker
 * parses the shown text into two wheels and writes the picked value back into all three, and Save
 * returns the shown text plus unit label with RESULT_OK.
 */
package com.hp.pregnancy.lite.me.myweight;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.ProfileDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.HelpViewScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.simonvt.numberpicker.NumberPicker;

/**
 *         This activity is used for representing the weight selection sub-screen.
 */
@SuppressWarnings("unused")
public class SelectWeight extends PregnancyActivity implements View.OnClickListener,
        PregnancyAppConstants, NumberPicker.OnValueChangeListener,
        RadioGroup.OnCheckedChangeListener {
    /**
     * mWeightText holds the number, or "N st M" for stones; mWeightUnitText holds the label that
     * onClick appends to it when saving.
     */
    private TextView mHeadingText, mWeightText, mWeightUnitText;
    private RadioButton mKg, mLbs, mSt;
    private RadioGroup mUnitSwitch;
    private RelativeLayout mWeightLayout;
    private Button mSaveBtn;
    /**
     * weight is the raw "Weight" extra. weightKg, weightLbs and weightSt hold one value in each
     * unit, and wtUnit is the active unit code, read case-insensitively everywhere.
     */
    private String weight, weightLbs, weightSt, weightKg, wtUnit;
    private PregnancyAppDataManager mPregDataManager;
    private PregnancyAppSharedPrefs mAppPrefs;
    private NumberPicker np1, np2;
    /**
     * The launching intent, kept so onClick can put the result extras on it and hand it to
     * setResult.
     */
    Intent intent = null;
    /**
     * Filled by getLatestWeight from the data manager; onCreate treats a value of 0 as no record
     * in the date window.
     */
    private Double latestWeight;
    private ImageView mInfoBtn;


    /**
     * This method is used for starting the Select Weight Activity
     *
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.select_weight);

        mAppPrefs = PregnancyAppSharedPrefs
                .getSingleInstance(SelectWeight.this);
        mPregDataManager = PregnancyAppDataManager
                .getSingleInstance(SelectWeight.this);
        // initUI must run before the extra is parsed: it sets wtUnit and the default strings that
        // every branch below reads.
        initUI();

        intent = getIntent();

        if (intent.getExtras() != null)
            weight = intent.getExtras().getString("Weight");

        if (weight != null && weight.length() > 0) {

            // Stone extras look like "N st M lbs". If the resources read "st" and "lbs", "10 st 3
            // lbs" loses "lbs" to give "10 st 3 ", splits on " st " into "10" and "3 ", and the
            // trim makes the pounds part parseable.
            if (wtUnit.equalsIgnoreCase("ST")) {
                mWeightText.setText(getSpannableString(weight.replace(getString(R.string.lbs), ""), " " + getResources().getString(R.string.st) + " "));
                String val[] = weight.replace(getString(R.string.lbs), "").split(" " + getResources().getString(R.string.st) + " ");
                weightLbs = PregnancyAppUtils.stonesToLbs(val[0], Integer.parseInt(val[1].trim()));
                weightSt = weight.replace(" " + getString(R.string.lbs), "");
                weightKg = PregnancyAppUtils.lbsToKg(weightLbs);
            } else if (wtUnit.equalsIgnoreCase("LB")) {
                // The " lbs" suffix is stripped and the number is reformatted to one decimal, e.g.
                // "130 lbs" shows "130.0". The comma swap covers locales whose "%.1f" output uses
                // a decimal comma.
                mWeightText.setText(String.format("%.1f", Double.parseDouble(weight.replace(" " + getString(R.string.lbs), ""))).replace(",", "."));
                weightLbs = weight.replace(" " + getString(R.string.lbs), "");
                weightSt = PregnancyAppUtils.lbsToStones(weightLbs);
                weightKg = PregnancyAppUtils.lbsToKg(weightLbs);
            } else {
                // Kilograms keep the formatted one-decimal form in weightKg, and the other two
                // units are derived from it.
                mWeightText.setText(String.format("%.1f", Double.parseDouble(weight.replace(" " + getString(R.string.kg), ""))).replace(",", "."));
                weightKg = String.format("%.1f", Double.parseDouble(weight.replace(" " + getString(R.string.kg), ""))).replace(",", ".");
                weightLbs = PregnancyAppUtils.kgToLbs(weightKg);
                weightSt = PregnancyAppUtils.lbsToStones(weightLbs);
            }
        } else {
            // With no usable extra, the value comes from the most recent stored record inside the
            // window that getLatestWeight computes.
            getLatestWeight();
            if (latestWeight != 0) {
                // "#0.0" rounds to one decimal, e.g. 62.345 becomes "62.3", but it may use the
                // locale's comma, hence the replace calls below.
                DecimalFormat numberFormat = new DecimalFormat("#0.0");
                String strLatestWeight = numberFormat.format(latestWeight);
                weightKg = strLatestWeight;
                weightLbs = PregnancyAppUtils.kgToLbs(strLatestWeight);
                weightSt = PregnancyAppUtils.kgToStones(strLatestWeight);
                // All three strings are first derived from the kilogram value; the branch for the
                // active unit then fills the display.
                switch (wtUnit.toLowerCase()) {
                    case "lb":
                        mWeightText.setText(PregnancyAppUtils.kgToLbs(strLatestWeight).replace(",", "."));
                        weightLbs = PregnancyAppUtils.kgToLbs(strLatestWeight);
                        break;
                    case "kg":
                        mWeightText.setText(strLatestWeight.replace(",", "."));
                        weightKg = strLatestWeight;
                        break;
                    case "st":
                        mWeightText.setText(PregnancyAppUtils.kgToStones(strLatestWeight));
                        weightSt = PregnancyAppUtils.kgToStones(strLatestWeight);
                        break;
                    default:
                        break;
                }
            } else {
                // With no record, the defaults from initUI are shown for the active unit; an
                // unknown unit code leaves the display as setSwitchStates left it.
                switch (wtUnit.toLowerCase()) {
                    case "lb":
                        mWeightText.setText(weightLbs);
                        break;
                    case "kg":
                        mWeightText.setText(weightKg);
                        break;
                    case "st":
                        mWeightText.setText(weightSt);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a screen name to analytics on each resume.
        AnalyticsManager.setScreen("Appointments");
    }


    /**
     * get the latest weight if available
     */
    public void getLatestWeight() {
        // Epoch seconds of the current time are the fallback when no "DueDate" preference is
        // stored, so the window bounds are then computed from now.
        String dueTime = "" + System.currentTimeMillis() / 1000;
        Date mindate = PregnancyAppUtils.minDateForWeight("" + mAppPrefs.getAppPrefs().getString("DueDate", dueTime)).getTime();
        Date maxdate = PregnancyAppUtils.maxDateForWeight("" + mAppPrefs.getAppPrefs().getString("DueDate", dueTime)).getTime();

        // The bounds are formatted as yyyy-MM-dd strings for the record query, using the default
        // time zone.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String minDatestr = df.format(mindate);
        String maxDatestr = df.format(maxdate);

        latestWeight = mPregDataManager.getLatestWeightRecord(minDatestr, maxDatestr);
    }

    /**
     * initialize the UI objects
     */
    private void initUI() {

        // Each text view gets the same light typeface, and the subpixel flag is OR'd into its
        // existing paint flags so the other flags are kept.
        Typeface tfLight = PregnancyConfiguration.getHelviticaLight(SelectWeight.this);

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
        mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);
        mSaveBtn.setOnClickListener(this);

        mWeightLayout = (RelativeLayout) findViewById(R.id.secondAddWeightLayout);
        mWeightLayout.setOnClickListener(this);

        /**
         * RadioGroup instance is used for containing all RadioButton
         */
        mUnitSwitch = (RadioGroup) findViewById(R.id.unit);
        // The listener is attached before setSwitchStates checks a button, so any check there that
        // changes the group's selection already runs onCheckedChanged.
        mUnitSwitch.setOnCheckedChangeListener(this);

        mKg = (RadioButton) findViewById(R.id.kg);
        mLbs = (RadioButton) findViewById(R.id.lb);
        mSt = (RadioButton) findViewById(R.id.st);

        mInfoBtn = (ImageView) findViewById(R.id.infoBtn);
        mInfoBtn.setOnClickListener(this);

        // using dummy
        weightLbs = "110.2";
        // These starting values must exist before setSwitchStates: a radio check can reach
        // onCheckedChanged, which calls replace on weightKg and weightLbs.
        weightSt = "7 st 12";
        weightKg = "50.0";

        setSwitchStates();
    }

    /**
     * This method is used for setting the states for the Switch
     */
    private void setSwitchStates() {
        // A null unit falls back to "LB", and matched codes are normalised to lowercase. An
        // unmatched code is kept as returned, with no button checked and no label set.
        wtUnit = PregnancyAppUtils.getWeightUnit(mPregDataManager);
        if (wtUnit == null) {
            wtUnit = "LB";
            mLbs.setChecked(true);
            // In this branch the text and the capital pounds label are written after setChecked,
            // so they override what onCheckedChanged may have set.
            mWeightText.setText(weightLbs);
            mWeightUnitText.setText(getResources().getString(R.string.capitalLbs));
        } else {
            switch (wtUnit.toLowerCase()) {
                case "lb":
                    mLbs.setChecked(true);
                    mWeightUnitText.setText(getResources().getString(R.string.lbs));
                    wtUnit = "lb";
                    break;
                case "kg":
                    mKg.setChecked(true);
                    mWeightUnitText.setText(getResources().getString(R.string.kg));
                    wtUnit = "kg";
                    break;
                case "st":
                    mSt.setChecked(true);
                    wtUnit = "st";
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Wheel changes are ignored here; the values are read only when the dialog's Done button is
     * pressed.
     */
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

    }

    @Override
    public void onClick(View v) {
        if (v == mSaveBtn) {
            // The result is the shown text and unit label joined by a space. For stones this gives
            // "N st M" plus the pounds label, the form onCreate's stone branch parses on the next
            // launch.
            intent.putExtra("WeightReturn", mWeightText.getText().toString() + " " + mWeightUnitText.getText().toString());
            intent.putExtra("WeightUnit", wtUnit);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        else if (v == mWeightLayout) {
            displayNumberPicker();
        } else if (v == mInfoBtn) {
            Bundle b = new Bundle();
            b.putString("filename", "Info_appointments.html");
            // A new local intent is used here, leaving the result intent in the field untouched;
            // the help screen receives the HTML file name in its extras.
            Intent intent = new Intent(SelectWeight.this,
                    HelpViewScreen.class);
            intent.putExtras(b);
            LandingScreenPhoneActivity.isDbBackupNeeded = false;
            startActivity(intent);
        }
    }

    /**
     * The method to show a number picker dialog.
     */
    @SuppressLint("InflateParams")
    private void displayNumberPicker() {
        String title = "";
        LayoutInflater li = getLayoutInflater();
        final View view = li.inflate(R.layout.number_picker, null);

        Button back = (Button) view.findViewById(R.id.done);

        String mWeightString[];

        // The shown text is split to seed the wheels: "10 st 3" splits on spaces into three parts,
        // with pounds at index 2. "62.3" splits on the dot into "62" and "3", so decimal units
        // need a dot in the text.
        if (wtUnit.equalsIgnoreCase("ST")) {
            mWeightString = mWeightText.getText().toString().split(" ");

        } else {
            mWeightString = mWeightText.getText().toString().split("\\.");
        }
        np1 = (NumberPicker) view.findViewById(R.id.numberPicker1);
        np2 = (NumberPicker) view.findViewById(R.id.numberPicker2);

        switch (wtUnit.toLowerCase()) {
            case "lb":
                title = getResources().getString(R.string.weightInLbs);
                // Wheel ranges are 22–700 for pounds, 10–317 for kilograms with tenths 0–9, and
                // 5–49 stones with 0–13 pounds.
                np1.setMaxValue(700);
                np1.setMinValue(22);
                np2.setMaxValue(9);
                np2.setValue(Integer.valueOf(mWeightString[1]));
                break;
            case "kg":
                title = getResources().getString(R.string.weightInKg);
                np1.setMaxValue(317);
                np1.setMinValue(10);
                np2.setMaxValue(9);
                np2.setValue(Integer.valueOf(mWeightString[1]));
                break;
            case "st":
                title = getResources().getString(R.string.weightInStones);
                np1.setMaxValue(49);
                np1.setMinValue(5);
                np2.setMaxValue(13);
                np2.setValue(Integer.valueOf(mWeightString[2]));
                break;
            default:
                break;
        }

        np1.setValue(Integer.valueOf(mWeightString[0]));

        // Wrapping is turned off so scrolling stops at the range ends instead of jumping from
        // maximum to minimum.
        np1.setWrapSelectorWheel(false);

        np2.setMinValue(0);
        np2.setWrapSelectorWheel(false);
        np2.invalidate();


        AlertDialogStub.numberPickerDialog(this, title,view, getResources().getString(R.string.done),
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Focus is cleared first so a value typed into a wheel is taken into the
                        // picker before getValue is read.
                        np1.clearFocus();
                        np2.clearFocus();
                        switch (wtUnit.toLowerCase()) {
                            case "lb":
                                // Whole and tenth wheels are joined, e.g. 145 and 6 give "145.6".
                                // The other two units are recomputed from it so a later radio
                                // switch shows the same weight.
                                mWeightText.setText(String.valueOf(np1.getValue())
                                        + "."
                                        + String.valueOf(np2.getValue()));
                                weightLbs = String.valueOf(np1.getValue())
                                        + "."
                                        + String.valueOf(np2.getValue());
                                weightSt = PregnancyAppUtils.lbsToStones(weightLbs);
                                weightKg = PregnancyAppUtils.lbsToKg(weightLbs);
                                break;
                            case "kg":
                                mWeightText.setText(String.valueOf(np1.getValue())
                                        + "."
                                        + String.valueOf(np2.getValue()));
                                weightKg = String.valueOf(np1.getValue())
                                        + "."
                                        + String.valueOf(np2.getValue());
                                weightLbs = PregnancyAppUtils.kgToLbs(weightKg);
                                weightSt = PregnancyAppUtils.lbsToStones(weightLbs);
                                break;
                            case "st":
                                // The stone text "N st M" gets a smaller " st" through
                                // getSpannableString, while weightSt stays plain and pounds come
                                // from both wheel values.
                                mWeightText.setText(getSpannableString(String.valueOf(np1.getValue())
                                        + " "
                                        + getResources().getString(R.string.st)
                                        + " "
                                        + String.valueOf(np2.getValue()), " " + getResources().getString(R.string.st)));
                                weightLbs = PregnancyAppUtils.stonesToLbs(String.valueOf(np1.getValue()), np2.getValue());
                                weightSt = String.valueOf(np1.getValue())
                                        + " "
                                        + getResources().getString(R.string.st)
                                        + " "
                                        + String.valueOf(np2.getValue());
                                weightKg = PregnancyAppUtils.lbsToKg(weightLbs);
                                break;
                            default:
                                // For an unknown unit only the display changes; the three stored
                                // strings keep their earlier values.
                                mWeightText.setText(String.valueOf(np1.getValue())
                                        + "."
                                        + String.valueOf(np2.getValue()));
                                break;
                        }
                        AlertDialogStub.dismiss();
                    }
                }, getResources().getString(R.string.backCancel), new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Cancel closes the dialog and leaves the text and all three strings as
                        // they were.
                        np1.clearFocus();
                        np2.clearFocus();
                        AlertDialogStub.dismiss();
                    }
                }, false).show();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Commas are normalised first because Double.parseDouble accepts only a dot, and the
        // conversion or DecimalFormat output may carry a locale comma.
        weightKg = weightKg.replace(",", ".");
        weightLbs = weightLbs.replace(",", ".");
        switch (checkedId) {
            case R.id.kg:
                mWeightUnitText.setText(getResources().getString(R.string.kg));
                // Kilograms are reformatted to one decimal, e.g. "62" shows "62.0"; pounds and
                // stones are shown as stored.
                mWeightText.setText(String.format("%.1f", Double.parseDouble(weightKg)).replace(",", "."));
                wtUnit = "kg";
                break;
            case R.id.lb:
                mWeightUnitText
                        .setText(getResources().getString(R.string.lbs));
                mWeightText.setText(weightLbs);
                wtUnit = "lb";
                break;
            case R.id.st:
                // Stones use the pounds label because the text "N st M" ends in pounds; the saved
                // result then reads "N st M lbs".
                mWeightUnitText
                        .setText(getResources().getString(R.string.lbs));
                mWeightText.setText(getSpannableString(weightSt, " " + getResources().getString(R.string.st) + " "));
                wtUnit = "st";
                break;
            default:
                break;
        }
        // Each switch is persisted at once, in preferences under "Weight_Unit" with a synchronous
        // commit and in the profile. The unit therefore sticks even if the user never presses
        // Save.
        mAppPrefs.getAppPrefs().edit().putString("Weight_Unit", wtUnit).commit();
        new ProfileDao(SelectWeight.this).updateProfileForUnits(wtUnit, "");
    }

    /**
     * This method is used to generate styled string.
     *
     * @param text       text to be styled
     * @param textToSize text on which style is to be applied
     * @return SpannableString styled string.
     */
    public SpannableString getSpannableString(String text, String textToSize) {
        SpannableString ss1 = new SpannableString(text);
        // Shrinks the first occurrence of textToSize to 80%; for "10 st 3" and " st " the span
        // covers characters 2 to 6. If textToSize is absent, indexOf returns -1 and setSpan
        // rejects the negative start.
        ss1.setSpan(new RelativeSizeSpan(0.8f), text.indexOf(textToSize), text.indexOf(textToSize) + textToSize.length(), 0);
        return ss1;
    }
}
