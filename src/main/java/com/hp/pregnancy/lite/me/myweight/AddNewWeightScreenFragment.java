/*
 * Lets the user add a weight entry, or edit one passed in through the fragment arguments, by
 * picking a date and a weight in kilograms, pounds or stones and pounds. onCreateView runs initDB,
 * initUI and manageDateAndWeight in that order: the unit read from the database decides which
 * radio button is checked, and the arguments fill the date label and weight. The three unit
 * strings weightKg, weightLbs and weightSt are kept in step, so changing the unit only swaps which
 * cached string is shown. Save converts the shown value to kilograms, stores it under strDate and
 * pops the back stack.
 */
package com.hp.pregnancy.lite.me.myweight;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.ProfileDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import net.simonvt.numberpicker.NumberPicker;

import org.joda.time.DateTime;

public class AddNewWeightScreenFragment extends PregnancyFragment implements PregnancyAppConstants, RadioGroup.OnCheckedChangeListener {
    public static final String DATEPICKER_TAG = "datepicker";
    /**
     * Static, so these unit flags are shared by every instance of the fragment and survive after
     * its view is destroyed; onCheckedChanged reads them to derive wtUnit.
     */
    private static boolean wtFlag = true;
    private static boolean isKg = false;
    private static boolean isLb = false;
    private static boolean isSt = false;
    private PregnancyAppSharedPrefs mAppPrefs;
    private FragmentActivity mContext;
    private View view;
    private TextView mHeadingText, mDateText, mWeightText, mWeightUnitText;
    private Button mCancelBtn, mSaveBtn;
    private RelativeLayout mDateLayout, mWeightLayout;
    private RadioGroup mUnitSwitch;

    /**
     * 1 when the "Show week" preference is "Current", else 0; it is added to every week number
     * shown beside the date.
     */
    private int weekIncrement;
    private  PregnancyAppDataManager mPregnancyAppDataManager;
    /**
     * Epoch seconds as a string, used as the fallback when the "DueDate" preference is missing.
     */
    private String currentTime;
    /**
     * The same weight held in all three units as display strings; the stones form is "stones label
     * pounds", for example the default "7 st 12".
     */
    private String weightLbs;
    private String weightKg;
    private String weightSt;
    private RadioButton mKg, mLbs,mSt;
    private String weight;
    private String wtUnit;
    private String date;
    /**
     * True when no date came in the arguments; only then does Save send the "Added Weight"
     * analytics event.
     */
    private boolean _isNewWeight;
    private NumberPicker np1;
    private NumberPicker np2;
    /**
     * Date in yyyy-MM-dd form with zero-padded month and day, passed to addWeight on Save.
     */
    private String strDate;
    private DateTime selectedDate;

    private long mLastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initDB must run before initUI, because initUI reads the weight unit through the data
        // manager, and initUI must run before manageDateAndWeight, which needs the views, wtUnit,
        // currentTime and weekIncrement.
        view = inflater.inflate(R.layout.add_new_weight_screen, container, false);
        mContext = getActivity();
        mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(mContext);
        initDB();
        initUI();
        manageDateAndWeight();
        return view;
    }

    /**
     * Fills the date label and strDate from the "Date" argument, or from today when it is empty,
     * then fills the weight text and the three cached unit strings from the "Weight" argument
     * interpreted in the current wtUnit.
     */
    void manageDateAndWeight() {
        Bundle intent = getArguments();
        if (intent != null) {
            date = intent.getString("Date");
            weight = intent.getString("Weight");
        }
        // A non-empty date means an existing entry is being edited; the date is parsed as
        // yyyy-MM-dd, which gives local midnight.
        if (date.length() > 0) {
            _isNewWeight = false;
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",
                    Locale.getDefault());
            Date date1 = null;
            try {
                date1 = formatter.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar c = Calendar.getInstance();
            c.setTime(date1);
            // Moves the parsed midnight to 01:00, the same hour the date picker uses when it
            // builds selectedDate.
            c.add(Calendar.HOUR, 1);
            selectedDate = new DateTime(c.getTime());
            // Week number is counted from the due date preference to selectedDate, then shifted by
            // weekIncrement; the label reads like "Mon, 05 Mar ... - wk 12".
            int week = PregnancyAppUtils.pastWeeksFromSelectedDate(""+mAppPrefs.getAppPrefs().getString("DueDate", currentTime),selectedDate);
            week += weekIncrement;
            mDateText.setText(PregnancyAppUtils.ConstructDate(c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH), c.get(Calendar.YEAR), "EEE, dd MMM yyyy")+" - wk "+week);
            // Calendar.MONTH is zero-based, so one is added before padding; month index 2 becomes
            // "03" and day 5 becomes "05".
            int mon = c.get(Calendar.MONTH) + 1;
            String month, day;
            if (String.valueOf(mon).length() == 1) {
                month = "0" + mon;
            } else {
                month = "" + mon;
            }
            int d = c.get(Calendar.DAY_OF_MONTH);
            if (String.valueOf(d).length() == 1) {
                day = "0" + d;
            } else {
                day = "" + d;
            }
            strDate = c.get(Calendar.YEAR) + "-" + month + "-" + day;
        } else {
            // New entry: the date defaults to the current moment without the 01:00 adjustment.
            _isNewWeight = true;
            Calendar c = Calendar.getInstance();
            selectedDate = new DateTime(c.getTime());
            int week = PregnancyAppUtils.pastWeeksFromSelectedDate(""+mAppPrefs.getAppPrefs().getString("DueDate", currentTime),selectedDate);
            week += weekIncrement;
            mDateText.setText(PregnancyAppUtils.ConstructDate(c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH), c.get(Calendar.YEAR), "EEE, dd MMM yyyy")+" - wk "+week);
            int mon = c.get(Calendar.MONTH) + 1;
            String month, day;
            if (String.valueOf(mon).length() == 1) {
                month = "0" + mon;
            } else {
                month = "" + mon;
            }
            int d = c.get(Calendar.DAY_OF_MONTH);
            if (String.valueOf(d).length() == 1) {
                day = "0" + d;
            } else {
                day = "" + d;
            }
            strDate = c.get(Calendar.YEAR) + "-" + month + "-" + day;
        }
        if (weight.length() > 0) {
            // A stones weight arrives as "<stones> <st> <pounds> <lbs>"; after stripping the
            // pounds label and splitting on the padded stones label, val[0] holds stones and
            // val[1] pounds, which are converted to pounds and then kilograms.
            if (wtUnit.equalsIgnoreCase("ST")) {
                mWeightText.setText(getSpanableString(weight.replace(getString(R.string.lbs), ""), " " + getResources().getString(R.string.st) + " "));
                String[] val = weight.replace(" "+getString(R.string.lbs), "").split(" " + getResources().getString(R.string.st) + " ");
                weightLbs = PregnancyAppUtils.stonesToLbs(val[0], Integer.parseInt(val[1]));

                weightSt = weight.replace(" "+getString(R.string.lbs), "");

                weightKg = PregnancyAppUtils.lbsToKg(weightLbs);
            } else {
                // Shown with one decimal, and any comma a locale puts in is turned into a dot so
                // displayNumberPicker can split on ".".
                mWeightText.setText(String.format("%.1f", Double.parseDouble(weight)).replace(",", "."));
                if (wtUnit.equalsIgnoreCase("LB")) {
                    weightLbs = weight;
                    weightSt = PregnancyAppUtils.lbsToStones(weightLbs);
                    weightKg = PregnancyAppUtils.lbsToKg(weightLbs);
                } else {
                    weightKg = String.format("%.1f", Double.parseDouble(weight)).replace(",", ".");
                    weightLbs = PregnancyAppUtils.kgToLbs(weightKg);
                    weightSt = PregnancyAppUtils.lbsToStones(weightLbs);
                }
            }
        } else {
            // No weight in the arguments: the defaults set in initUI are shown in whichever unit
            // is active.
            if (wtUnit.equalsIgnoreCase("LB")) {
                mWeightText.setText(weightLbs);
            } else  if(wtUnit.equalsIgnoreCase("KG")){
                mWeightText.setText(weightKg);
            }  else
            {
                mWeightText.setText(getSpanableString(weightSt, getResources().getString(R.string.st)));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.setScreen("My Weight");
        // Resetting to zero lets the first click after returning to the screen pass the debounce
        // check at once.
        mLastClickTime = 0;
    }

    private void initDB() {
        mPregnancyAppDataManager = PregnancyAppDataManager.getSingleInstance(mContext);
    }

    private void initUI() {
            // Default weights, roughly the same amount in each unit, shown when no weight is
            // supplied.
            weightLbs = "110.2";
            weightSt = "7 st 12";
            weightKg = "50.0";
        // Whole seconds since the epoch, made a string by the leading empty-string concatenation.
        currentTime = ""+System.currentTimeMillis()/1000;
        if (mAppPrefs.getAppPrefs().getString("Show week", "").equals("Current")) {
            weekIncrement =1;
        } else {
            weekIncrement =0;
        }
        Typeface tfLight = PregnancyConfiguration.getHelviticaLight(mContext);
        //Top,Date,Weight ,Unit(KG/LB)
        mHeadingText = (TextView) view.findViewById(R.id.topHeading);

        mHeadingText.setTypeface(tfLight);
        mHeadingText.setPaintFlags(mHeadingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mDateText = (TextView) view.findViewById(R.id.dateText);
        mDateText.setTypeface(tfLight);
        mDateText.setPaintFlags(mDateText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mWeightText = (TextView) view.findViewById(R.id.weightText);
        mWeightText.setTypeface(tfLight);
        mWeightText.setPaintFlags(mWeightText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mWeightUnitText = (TextView) view.findViewById(R.id.weightUnitText);
        mWeightUnitText.setTypeface(tfLight);
        mWeightUnitText.setPaintFlags(mWeightUnitText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mSaveBtn = (Button) view.findViewById(R.id.saveBtn);
        mSaveBtn.setTypeface(tfLight);
        mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mSaveBtn.setOnClickListener(this);

        mCancelBtn = (Button) view.findViewById(R.id.cancelBtn);
        mCancelBtn.setTypeface(tfLight);
        mCancelBtn.setPaintFlags(mCancelBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mCancelBtn.setOnClickListener(this);

        mDateLayout = (RelativeLayout) view.findViewById(R.id.secondAddWeightLayout);
        mDateLayout.setOnClickListener(this);

        mWeightLayout = (RelativeLayout) view.findViewById(R.id.thirdAddWeightLayout);
        mWeightLayout.setOnClickListener(this);

        mUnitSwitch = (RadioGroup) view.findViewById(R.id.unit);
        mUnitSwitch.setOnCheckedChangeListener(this);

        mKg = (RadioButton) view.findViewById(R.id.kg);
        mLbs = (RadioButton) view.findViewById(R.id.lb);
        mSt = (RadioButton) view.findViewById(R.id.st);

         // Checking a radio button here makes the RadioGroup call onCheckedChanged, which also
         // writes the unit back to preferences and the profile.
         wtUnit = PregnancyAppUtils.getWeightUnit(mPregnancyAppDataManager);
        // With no stored unit the screen falls back to pounds.
        if(wtUnit==null){
            wtUnit = "LB";
            isLb = true;
            isKg = false;
            isSt = false;
            mWeightText.setText("110.2");
            mLbs.setChecked(true);
            mWeightUnitText.setText(getResources().getString(R.string.lbs));
        }else if  (wtUnit.equalsIgnoreCase("LB")) {
            mLbs.setChecked(true);
            isLb = true;
            isKg = false;
            isSt = false;
            mWeightUnitText.setText(getResources().getString(R.string.lbs));
        } else if  (wtUnit.equalsIgnoreCase("KG")) {
            mKg.setChecked(true);
            isLb = false;
            isKg = true;
            isSt = false;
            mWeightUnitText.setText(getResources().getString(R.string.kg));
        }else
        {
            isLb = false;
            isKg = false;
            isSt = true;
            mSt.setChecked(true);
            // The unit label shows the pounds string in the stones case too; onCheckedChanged does
            // the same.
            mWeightUnitText.setText(getResources().getString(R.string.lbs));
        }

    }

    @Override
    public void onClick(View v) {
        // Debounce: a click counts only if more than CONST_LAST_CLICK_TIME milliseconds have
        // passed since the last accepted one, which stops double taps from saving twice or opening
        // two pickers.
        if(SystemClock.elapsedRealtime() - mLastClickTime > CONST_LAST_CLICK_TIME) {
            mLastClickTime = SystemClock.elapsedRealtime();
            if (v == mSaveBtn) {
                try {
                    if (_isNewWeight)
                        AnalyticsManager.sendEvent("My Weight","Added Weight");
                    // The weight is always stored in kilograms: pounds are converted, kilograms
                    // are parsed as they are, and stones go through pounds first.
                    if (wtUnit.equalsIgnoreCase("LB") ) {
                        mPregnancyAppDataManager.addWeight (Double.valueOf(PregnancyAppUtils.lbsToKgConversionWithoutRound(mWeightText.getText()
                                        .toString())),
                                strDate);
                    } else if (wtUnit.equalsIgnoreCase("KG")){
                        mPregnancyAppDataManager.addWeight (Double.valueOf(mWeightText.getText().toString()), strDate);
                    }else{
                        String lbs;
                        // The stones text splits on spaces into stones, label and pounds, so
                        // split[0] is stones and split[2] pounds; for "7 st 12" this is 7 stones
                        // and 12 pounds.
                        String[] split = mWeightText.getText().toString().split(" ");
                        lbs = PregnancyAppUtils.stonesToLbs(split[0], Integer.parseInt(split[2]));
                        mPregnancyAppDataManager.addWeight (Double.valueOf(PregnancyAppUtils.lbsToKgConversionWithoutRound(lbs)), strDate);

                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                mContext.getSupportFragmentManager().popBackStack();
            } else if (v == mCancelBtn) {
                mContext.getSupportFragmentManager().popBackStack();
            } else if (v == mDateLayout) {
                displayDatePicker(mDateText.getText().toString());
            } else if (v == mWeightLayout) {
                displayNumberPicker();
            }
        }
    }

    /**
     * Opens a date dialog seeded from the current label, or today when the label is empty, limited
     * to the range computed from the due date.
     */
    private void displayDatePicker(String date) {
        int mYear;
        int mMonth;
        int mDay;
        if (date.length() == 0) {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
        } else {
            Calendar cal = PregnancyAppUtils.getCalendarFromLocalDate(date, "EE, dd MMM yyyy");
            mMonth = cal.get(Calendar.MONTH);
            mDay = cal.get(Calendar.DAY_OF_MONTH);
            mYear = cal.get(Calendar.YEAR);
        }
        DatePickerDialog dpDate =  new DatePickerDialog();

             dpDate.initialize(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
                    Calendar calendar = Calendar.getInstance();
                    // The time is fixed at 01:00:00, matching manageDateAndWeight, before the week
                    // number is computed.
                    calendar.set(year, monthOfYear, dayOfMonth,1,0,0);
                    selectedDate = new DateTime(calendar.getTime());
                    int week = PregnancyAppUtils.pastWeeksFromSelectedDate(""+mAppPrefs.getAppPrefs().getString("DueDate", currentTime),selectedDate);
                    week += weekIncrement;
                    // The label here uses the shorter "EE" day pattern, which is also the pattern
                    // used to read the label back when the picker is reopened.
                    mDateText.setText(PregnancyAppUtils. ConstructDate(dayOfMonth, monthOfYear, year,"EE, dd MMM yyyy")+" - wk "+week);
                    int month = monthOfYear + 1;
                    String m, d;
                    if (String.valueOf(month).length() == 1) {
                        m = "0" + month;
                    } else {
                        m = "" + month;
                    }
                    if (String.valueOf(dayOfMonth).length() == 1) {
                        d = "0" + dayOfMonth;
                    } else {
                        d = "" + dayOfMonth;
                    }
                    strDate = year + "-" + m + "-" + d;
                }
            }, mYear, mMonth, mDay);
        // Formatting the bound as "MMM dd, yyyy" and parsing it again drops the time of day, so
        // the limit falls on midnight of that day.
        Date minDate = PregnancyAppUtils.minDateForWeight(""+mAppPrefs.getAppPrefs().getString("DueDate", currentTime)).getTime();
        DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
        String newDateString = dateFormat.format(minDate);
        try {
            minDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(newDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar dateMin = Calendar.getInstance();
        dateMin.setTime(minDate);
        dpDate.setMinDate(dateMin);

        // The upper bound goes through the same format and parse round trip to drop its time of
        // day.
        Date maxDate = PregnancyAppUtils.maxDateForWeight(""+mAppPrefs.getAppPrefs().getString("DueDate", currentTime)).getTime();
        newDateString = dateFormat.format(maxDate);
        try {
            maxDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(newDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar dateMax = Calendar.getInstance();
        dateMax.setTime(maxDate);
        dpDate.setMaxDate(dateMax);

        // The dialog is shown through the platform fragment manager, not the support one used for
        // the back stack.
        dpDate.show( mContext.getFragmentManager(), DATEPICKER_TAG);
    }

    /**
     * Shows a two-wheel picker seeded from the current weight text; the wheels are whole units and
     * tenths for pounds and kilograms, or stones and pounds for stones.
     */
    private void displayNumberPicker() {
        String s = "";
        View dialogView = mContext.getLayoutInflater().inflate(R.layout.number_picker, null);

        Button button = (Button) dialogView.findViewById(R.id.done);
        String[] split;
        if(wtUnit.equalsIgnoreCase("ST")) {
            // Stones text "7 st 12" splits into ["7", "st", "12"]; decimal text "110.2" splits on
            // the dot into ["110", "2"].
            split = mWeightText.getText().toString().split(" ");
        }
        else {
            split = mWeightText.getText().toString().split("\\.");
        }
        np1 = (NumberPicker) dialogView.findViewById(R.id.numberPicker1);
        if(wtUnit.equalsIgnoreCase("LB")){
            s = getResources().getString(R.string.weightInLbs);
            // Whole-number range per unit: 22 to 700 lb, 10 to 317 kg, or 5 to 49 stones.
            np1.setMaxValue(700);
            np1.setMinValue(22);

        }else if(wtUnit.equalsIgnoreCase("KG")){
            s = getResources().getString(R.string.weightInKg);
            np1.setMaxValue(317);
            np1.setMinValue(10);

        }else if(wtUnit.equalsIgnoreCase("ST")){
            s = getResources().getString(R.string.weightInStones);
            np1.setMaxValue(49);
            np1.setMinValue(5);

        }
        // The integer part of the shown weight must fall within the range just set and contain no
        // spaces or decimals, or Integer.valueOf fails.
        np1.setValue(Integer.valueOf(split[0]));
        np1.setWrapSelectorWheel(false);
        np2 = (NumberPicker) dialogView.findViewById(R.id.numberPicker2);
        if(wtUnit.equalsIgnoreCase("ST")) {
            // The second wheel is 0 to 13 pounds for stones, since a stone is 14 pounds, or 0 to 9
            // tenths otherwise.
            np2.setMaxValue(13);
            np2.setValue(Integer.valueOf(split[2]));
        }
        else {
            np2.setMaxValue(9);
            np2.setValue(Integer.valueOf(split[1]));
        }
        np2.setMinValue(0);
        np2.setWrapSelectorWheel(false);
        np2.invalidate();

        AlertDialogStub.numberPickerDialog(mContext, s, dialogView, getResources().getString(R.string.done), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing focus makes a value typed into a wheel get committed before getValue is
                // read.
                np1.clearFocus();
                np2.clearFocus();
                if(wtUnit.equalsIgnoreCase("ST")){
                    // Rebuilds the shown weight from the wheels and recomputes all three cached
                    // units, so a later unit switch shows the converted value; picking 8 and 3 in
                    // stones gives "8 st 3".
                    mWeightText.setText(getSpanableString(String.valueOf(np1.getValue())+" "+getResources().getString(R.string.st)+" "+ String.valueOf(np2.getValue()), " "+getResources().getString(R.string.st)));
                    weightLbs = PregnancyAppUtils.stonesToLbs(String.valueOf(np1.getValue()),np2.getValue());
                    weightSt = String.valueOf(np1.getValue())+" "+getResources().getString(R.string.st)+" "+ String.valueOf(np2.getValue()) ;
                    weightKg = PregnancyAppUtils.lbsToKg(weightLbs);
                }else {
                    // For pounds or kilograms the wheels join as "whole.tenth", for example 65 and
                    // 4 give "65.4".
                    mWeightText.setText(String.valueOf(np1.getValue()) + "." + String.valueOf(np2.getValue()));
                    if (wtUnit.equalsIgnoreCase("LB")) {
                        weightLbs = String.valueOf(np1.getValue()) + "." + String.valueOf(np2.getValue());
                        weightSt = PregnancyAppUtils.lbsToStones(weightLbs);
                        weightKg = PregnancyAppUtils.lbsToKg(weightLbs);
                    } else {
                        weightKg = String.valueOf(np1.getValue()) + "." + String.valueOf(np2.getValue());
                        weightLbs = PregnancyAppUtils.kgToLbs(weightKg);
                        weightSt = PregnancyAppUtils.lbsToStones(weightLbs);
                    }
                }
                AlertDialogStub.dismiss();
            }
        }, getResources().getString(R.string.backCancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                np1.clearFocus();
                np2.clearFocus();
                AlertDialogStub.dismiss();
            }
        }, false).show();
    }

    /**
     * Shrinks the first occurrence of stringToChangeFont inside original to 80% size; the
     * substring must be present, since its index sets the span start.
     */
    public SpannableString getSpanableString(String original, String stringToChangeFont) {
        SpannableString styledString = new SpannableString(original);
        styledString.setSpan(new RelativeSizeSpan(0.80f), original.indexOf(stringToChangeFont), original.indexOf(stringToChangeFont) + stringToChangeFont.length(), 0);
        return styledString;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Switching units only swaps which cached string is displayed; the conversions were
        // already done when the weight was set.
        if (checkedId == R.id.kg) {
            mWeightUnitText.setText(getResources().getString(R.string.kg));
            // Convert values to Kg.
            mWeightText.setText(String.format("%.1f", Double.parseDouble(weightKg)).replace(",", "."));
            isKg = true; isLb = false; isSt= false;
        } else if (checkedId == R.id.lb) {
            mWeightUnitText.setText(getResources().getString(R.string.lbs));
            // Convert values to Lbs.
            mWeightText.setText(weightLbs);
            isKg = false; isLb = true; isSt= false;
        } else
        if (checkedId == R.id.st) {
            mWeightUnitText.setText(getResources().getString(R.string.lbs));
            // Convert values to St.
            mWeightText.setText(getSpanableString(weightSt, " "+getResources().getString(R.string.st)+" "));
            isKg = false; isLb = false; isSt= true;
        }
        // wtUnit is derived from the static flags, so it falls to "ST" when neither pounds nor
        // kilograms is flagged.
        if(isLb)
            wtUnit = "LB";
        else if(isKg)
            wtUnit = "KG";
        else
            wtUnit = "ST";
        // commit writes the preference synchronously; the unit is also saved to the profile record
        // so other screens read the same choice.
        mAppPrefs.getAppPrefs().edit().putString("Weight_Unit", wtUnit).commit();
        new ProfileDao(mContext).updateProfileForUnits(wtUnit,"");
    }
}
