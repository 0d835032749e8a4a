/*
 * Shows the app's settings screen inside the landing activity: a length-unit switch, a weight-unit
 * spinner and a reminder switch. onCreateView looks up the shared preferences and the data
 * manager, then initUI binds the controls and registers the switch listener. onResume attaches the
 * spinner listeners and only then loads the stored values into the controls. Each user change is
 * written both to shared preferences and through the data manager, so the two stores hold the same
 * unit and reminder strings.
 */
package com.hp.pregnancy.menudrawer;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import android.os.Bundle;
import androidx.appcompat.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.hp.pregnancy.adapter.widgetadapter.SpinnerAdapter;
import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.BaseFragmentWithDrawer;
import com.hp.pregnancy.dao.ProfileDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;

public class AppSettings extends BaseFragmentWithDrawer implements CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {
    /**
     * Labels beside the switches that echo the current choice in lower case.
     */
    private TextView mTvLength, mTvWeight, mTvReminder;
    private View view;
    private PregnancyAppSharedPrefs mAppPrefs;
    private PregnancyAppDataManager mPregDataManager;
    /**
     * Hold the stored codes "IN"/"CM", "KG"/"LB"/"ST" and "ON"/"OFF"; they are compared
     * case-insensitively when loaded.
     */
    private String lengthUnit, weightUnit, pushVal;
    private SwitchCompat mLengthSwitch, mReminder;
    /**
     * Mirror the length switch and the kg/lb spinner choice.
     */
    private boolean isInch, isLB;
    private Spinner mWeightSpinner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.app_setting_screen, container, false);
        // A clickable root consumes touches, so taps on empty parts of this screen do not reach
        // views beneath it.
        view.setClickable(true);
        mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
        mPregDataManager = PregnancyAppDelegate.getInstance().getDataManager();
        initUI();
        return view;
    }

    private void initUI() {
        // The header must be set up before the screen's own controls; this assumes the host
        // activity is LandingScreenPhoneActivity, since the cast is unconditional.
        manageLandingScreenActivityViews();
        mLengthSwitch = (SwitchCompat) view.findViewById(R.id.sw_length);
        // Registered here, before setSwitchStates runs, so loading a stored state that differs
        // from the switch's current state also runs onCheckedChanged and writes the value back.
        mLengthSwitch.setOnCheckedChangeListener(this);

        mWeightSpinner = (Spinner) view.findViewById(R.id.sp_weight);
        mWeightSpinner.setAdapter(new SpinnerAdapter(getContext(), R.layout.custom_spinner, getResources().getStringArray(R.array.weight_array)));

        mReminder = (SwitchCompat) view.findViewById(R.id.sw_reminder);
        mReminder.setOnCheckedChangeListener(this);

        mTvLength = (TextView) view.findViewById(R.id.tv_length);
        mTvReminder = (TextView) view.findViewById(R.id.tv_reminder);

    }

    /**
     * Each header field is null-checked separately because any of them may be absent; the back
     * icon's clicks are routed to this fragment's onClick.
     */
    private void manageLandingScreenActivityViews() {
        if (((LandingScreenPhoneActivity) getActivity()).mHeaderView != null) {
            ((LandingScreenPhoneActivity) getActivity()).mHeaderView.setVisibility(View.GONE);
        }
        if (((LandingScreenPhoneActivity) getActivity()).mHeaderTitle != null) {
            ((LandingScreenPhoneActivity) getActivity()).mHeaderTitle.setText(getString(R.string.app_setting));
        }
        if (((LandingScreenPhoneActivity) getActivity()).mBackIcon != null) {
            ((LandingScreenPhoneActivity) getActivity()).mBackIcon.setVisibility(View.VISIBLE);
            ((LandingScreenPhoneActivity) getActivity()).mBackIcon.setOnClickListener(this);
        }
        if (((LandingScreenPhoneActivity) getActivity()).toggle_button_close != null) {
            ((LandingScreenPhoneActivity) getActivity()).toggle_button_close.setVisibility(View.GONE);
        }
        if (((LandingScreenPhoneActivity) getActivity()).info_btn != null)
            ((LandingScreenPhoneActivity) getActivity()).info_btn.setVisibility(View.INVISIBLE);
    }

    /**
     * Reads the three settings, then sets the controls and the isInch/isLB flags from them. For
     * example, with no stored LoginType the default 4 selects shared preferences, and a missing
     * "Lenght_Unit" yields "IN", so the length switch is checked and the label reads the inch
     * string.
     */
    private void setSwitchStates() {
        // Login type 4 keeps its settings in shared preferences, others in the database
        switch (mAppPrefs.getAppPrefs().getInt("LoginType", 4)) {
            case 4:
                lengthUnit = mAppPrefs.getAppPrefs().getString("Lenght_Unit", "IN");
                weightUnit = mAppPrefs.getAppPrefs().getString("Weight_Unit", "LB");
                pushVal = mAppPrefs.getAppPrefs().getString("reminder_flag", "OFF");
                break;
            default:
                lengthUnit = mPregDataManager.getLengthUnits();
                weightUnit = mPregDataManager.getWeightUnits();
                pushVal = mPregDataManager.getPushValue();
                break;
        }

        // A length value other than "in" or "cm" leaves the switch and label unchanged.
        switch (lengthUnit.toLowerCase()) {
            case "in":
                mLengthSwitch.setChecked(true);
                isInch = true;
                mTvLength.setText(getString(R.string.inch).toLowerCase());
                break;
            case "cm":
                mLengthSwitch.setChecked(false);
                isInch = false;
                mTvLength.setText(getString(R.string.cm).toLowerCase());
                break;
        }
        // The code maps kg to position 0, lb to 1 and st to 2, so these positions must match the
        // order of R.array.weight_array.
        switch (weightUnit.toLowerCase()) {
            case "lb":
                mWeightSpinner.setSelection(1);
                isLB = true;
                break;
            case "kg":
                mWeightSpinner.setSelection(0);
                isLB = false;
                break;
            case "st":
                mWeightSpinner.setSelection(2);
                break;
        }
        // Anything other than "on" is treated as off.
        switch (pushVal.toLowerCase()) {
            case "on":
                mReminder.setChecked(true);
                mTvReminder.setText(getString(R.string.text_on).toLowerCase());
                break;
            case "off":
                mReminder.setChecked(false);
                mTvReminder.setText(getString(R.string.text_off).toLowerCase());
                break;
            default:
                mReminder.setChecked(false);
                mTvReminder.setText(getString(R.string.text_off).toLowerCase());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.setScreen("Side Menu", "App Settings");
        // Listeners are attached before setSwitchStates so the spinner selection it makes is
        // delivered to onItemSelected.
        mWeightSpinner.setOnTouchListener(spinnerOnTouch);
        mWeightSpinner.setOnItemSelectedListener(this);
        setSwitchStates();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, final boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.sw_reminder:
                if (isChecked) {
                    PregnancyAppUtils.enableLocalNotifications(getActivity());
                    mPregDataManager.savePushValueToDB(1);
                    pushVal = "ON";
                    mTvReminder.setText(getString(R.string.text_on).toLowerCase());
                    mAppPrefs.getAppPrefs().edit().putString("reminder_flag", "ON").commit();
                } else {
                    PregnancyAppUtils.disableLocalNotification(getActivity());
                    mPregDataManager.savePushValueToDB(0);
                    pushVal = "OFF";
                    mTvReminder.setText(getString(R.string.text_off).toLowerCase());
                    mAppPrefs.getAppPrefs().edit().putString("reminder_flag", "OFF").commit();
                }
                break;

            case R.id.sw_length:
                if (isChecked) {
                    isInch = true;
                    lengthUnit = "IN";
                    mTvLength.setText(getString(R.string.inch).toLowerCase());
                } else {
                    isInch = false;
                    lengthUnit = "CM";
                    mTvLength.setText(getString(R.string.cm).toLowerCase());
                }
                // commit() writes the preference synchronously, so the new unit is on disk before
                // the data manager is updated.
                mAppPrefs.getAppPrefs().edit().putString("Lenght_Unit", lengthUnit).commit();
                mPregDataManager.updateLengthUnits(lengthUnit);

                break;
        }

    }

    /**
     * Saves both units to preferences and the profile, then leaves the screen by popping the back
     * stack.
     */
    private void saveUserSettings() {
        mAppPrefs.getAppPrefs().edit().putString("Lenght_Unit", lengthUnit).commit();
        mAppPrefs.getAppPrefs().edit().putString("Weight_Unit", weightUnit).commit();
        new ProfileDao(getActivity()).updateProfileForUnits(weightUnit, lengthUnit);
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.backIcon:
            // The fragment may already be detached when the click arrives, so the activity is
            // checked first.
            if(getActivity()!= null)
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            default:
                break;
        }
    }

    /**
     * Closes the soft keyboard when the finger lifts; returning false lets the spinner still
     * handle the touch and open its list.
     */
    private View.OnTouchListener spinnerOnTouch = new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                PregnancyAppUtils.closeKeyboard(getContext(), v.getWindowToken());
            }
            return false;
        }
    };

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView view1 = (TextView) parent.getChildAt(0);
            view1.setTextColor(getResources().getColor(R.color.white));
        }
        String display_value = mWeightSpinner.getSelectedItem().toString();
        if (display_value.equalsIgnoreCase(getResources().getString(R.string.kg))) {
            weightUnit = "KG";
        } else if (display_value.equalsIgnoreCase(getResources().getString(R.string.lbs))) {
            weightUnit = "LB";
        } else {
            weightUnit = "ST";
        }
        //set in shared preferece
        mAppPrefs.getAppPrefs().edit().putString("Weight_Unit", weightUnit).commit();
        //save in db
        mPregDataManager.updateWeightUnits(weightUnit);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
