/*
 * Shows and edits the pregnancy due date or the baby's birth date, and resets or signs out the
 * app. The chosen mode lives in the "isDueDate" preference: "Yes" shows the due date, "No" shows
 * the birth date, and "Reset" is written after a reset. onResume reads the stored mode, then the
 * switch, the date picker and the Save button change the shared fields isDueDate, isDateChanged
 * and time. saveDateAndReturn and the Save branch of onClick write them back to preferences and,
 * when online with a Parse user, to the user's "duedate" field. Reset either rebuilds the local
 * database from the bundled asset or first deletes the user's cloud rows, then rewrites default
 * preferences.
 */
package com.hp.pregnancy.lite.more.settings.pregnancysettings;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.HelpViewScreen;
import com.hp.pregnancy.lite.LandingScreenActivity;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.authentication.GooglePlusSignIn;
import com.hp.pregnancy.menudrawer.CalculateDueDateScreenFragment;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.parse.DeleteCallback;
import com.parse.FindCallback;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.parse.SaveCallback;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

/**
 * Implements both listener interfaces itself, so every registered view and the baby-born switch
 * call back into onClick and onCheckedChanged on this instance, and those methods tell sources
 * apart by comparing view references.
 */
public class DueDateSettingScreenFragment extends PregnancyFragment implements PregnancyAppConstants, OnCheckedChangeListener,
        OnClickListener {
    /**
     * UserDB row being deleted or backed up; set in the Parse query callbacks and read by
     * uploadTheDbFileOnParse, so backupDB must fill it before the upload runs.
     */
    ParseObject dbObject;
    public static final String DATEPICKER_TAG = "datepicker";
    /**
     * Progress dialog for saving the due date; onPause and onDestroy dismiss only this one, not
     * dialogBackup.
     */
    ProgressDialog dialog = null;
    /**
     * Progress dialog for cloud delete and backup work; the asynchronous callbacks,
     * showBackupFailed, logout and displayLandingScreenActivity dismiss it.
     */
    ProgressDialog dialogBackup = null;
    /**
     * Elapsed-realtime stamp of the last accepted click for the debounce in onClick; reset to 0 in
     * onResume so the first tap after returning always passes.
     */
    private long mLastClickTime = 0;
    private Button mSaveBtn, mInfoBtn;

    private Context mContext;
    private TextView mHeadingText, mDueDateText, mCalculateDueDateText,
            mBirthDateText, mBabyBornText, mResetAppText, mDueDateStr,
            mDueDateMsg, mDueDate, mBirthDate;

    private ToggleButton mBabyBornSwitch;
    private RelativeLayout mDueDateLayout, mHideShowLayout,
            mCalculateDueDateLayout, mBirthDateLayout, mResetAppLayout;
    /**
     * Set when the user picked a date or changed the switch; the save paths write the due date or
     * birth date only when this is true and otherwise just pop the back stack. It is boxed and
     * stays null until initUI runs.
     */
    private Boolean isDateChanged;
    /**
     * Screen mode copied from preferences in onResume and changed by the switch, the confirm
     * dialog and the picker; the code compares it with "Yes" and "No", and calling equals on it
     * assumes onResume has already run.
     */
    private String isDueDate;
    /**
     * Milliseconds captured at each resume, as a string, used as the fallback when no "DueDate"
     * preference exists.
     */
    private String currentTime;
    /**
     * Due date in epoch milliseconds that the save paths store in "DueDate" and send to Parse; the
     * picker and onCheckedChanged set it.
     */
    private long time;
    private View view;
    private PregnancyAppSharedPrefs mAppPrefs;
    private PregnancyAppDataManager mPregnancyAppDataManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated root that initUI searches with findViewById, so it must be assigned before
        // initUI is called.
        view = inflater.inflate(R.layout.duedate_setting_screen, container, false);
        // Context is later cast to LandingScreenPhoneActivity for its fragment managers, so this
        // screen only works when hosted by that activity.
        mContext = (FragmentActivity) getContext();
        mPregnancyAppDataManager = PregnancyAppDataManager
                .getSingleInstance(getActivity());

        mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());

        ((LandingScreenPhoneActivity) mContext).getWindow().setSoftInputMode(
                LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Binds every view, so onResume, which uses those views, must come after onCreateView.
        initUI();
        return view;
    }

    /**
     * Looks up each view once, applies the light typeface (regular only for the due date title)
     * plus subpixel text rendering, and registers this fragment as click listener on the Save and
     * info buttons and the due date, calculate, birth date and reset rows. The baby-born switch
     * gets its listener later, in onResume.
     */
    private void initUI() {
        Typeface tfLight = PregnancyConfiguration.getHelviticaLight(mContext);
        Typeface tfRegular = PregnancyConfiguration
                .getHelviticaRegular(mContext);

        mHeadingText = (TextView) view.findViewById(R.id.topHeading);
        mHeadingText.setTypeface(tfLight);
        mHeadingText.setPaintFlags(mHeadingText.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);

        mDueDateText = (TextView) view.findViewById(R.id.dueDateTxt);
        mDueDateText.setTypeface(tfLight);
        mDueDateText.setPaintFlags(mDueDateText.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);

        mCalculateDueDateText = (TextView) view
                .findViewById(R.id.calculateDueDate);
        mCalculateDueDateText.setTypeface(tfLight);
        mCalculateDueDateText.setPaintFlags(mCalculateDueDateText
                .getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mBirthDateText = (TextView) view.findViewById(R.id.birthDateStr);
        mBirthDateText.setTypeface(tfLight);
        mBirthDateText.setPaintFlags(mBirthDateText.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);

        mBabyBornText = (TextView) view.findViewById(R.id.babyBornStr);
        mBabyBornText.setTypeface(tfLight);
        mBabyBornText.setPaintFlags(mBabyBornText.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);

        mResetAppText = (TextView) view.findViewById(R.id.resetApp);
        mResetAppText.setTypeface(tfLight);
        mResetAppText.setPaintFlags(mResetAppText.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);

        mSaveBtn = (Button) view.findViewById(R.id.saveBtn);
        mSaveBtn.setOnClickListener(this);
        mSaveBtn.setTypeface(tfLight);
        mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);

        mInfoBtn = (Button) view.findViewById(R.id.topInfoBtn);
        mInfoBtn.setOnClickListener(this);
        // The info button keeps its own typeface; only the paint flag is added.
        mInfoBtn.setPaintFlags(mInfoBtn.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);

        mDueDateStr = (TextView) view.findViewById(R.id.dueDateStr);
        mDueDateStr.setTypeface(tfRegular);
        mDueDateStr.setPaintFlags(mDueDateStr.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);

        mDueDateMsg = (TextView) view.findViewById(R.id.dueDateMsg);
        mDueDateMsg.setTypeface(tfLight);
        mDueDateMsg.setPaintFlags(mDueDateMsg.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);

        mDueDate = (TextView) view.findViewById(R.id.dueDate);
        mDueDate.setTypeface(tfLight);
        mDueDate.setPaintFlags(mDueDate.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);

        mBirthDate = (TextView) view.findViewById(R.id.birthDate);
        mBirthDate.setTypeface(tfLight);
        mBirthDate.setPaintFlags(mBirthDate.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);

        mBabyBornSwitch = (ToggleButton) view.findViewById(R.id.babyBornSwitch);
        mDueDateLayout = (RelativeLayout) view
                .findViewById(R.id.firstDueDateLayout);
        mDueDateLayout.setOnClickListener(this);
        mCalculateDueDateLayout = (RelativeLayout) view
                .findViewById(R.id.secondDueDateLayout);
        mCalculateDueDateLayout.setOnClickListener(this);

        // Container holding the due date rows; hidden while the baby is marked as born.
        mHideShowLayout = (RelativeLayout) view
                .findViewById(R.id.thirdDueDateLayout);

        mBirthDateLayout = (RelativeLayout) view
                .findViewById(R.id.inner2FourthDueDateLayout);
        mBirthDateLayout.setOnClickListener(this);

        mResetAppLayout = (RelativeLayout) view
                .findViewById(R.id.fifthDueDateLayout);
        mResetAppLayout.setOnClickListener(this);

        // A fresh view starts with nothing changed, so leaving without an edit only pops the back
        // stack.
        isDateChanged = false;
    }

    /**
     * Rebuilds the screen from preferences on every resume, so edits not saved before leaving are
     * dropped.
     */
    @Override
    public void onResume() {
        super.onResume();

        AnalyticsManager.setScreen("Calculate Due Date");

        // An absent preference gives "", which takes the birth date branch below just like "No" or
        // "Reset".
        isDueDate = mAppPrefs.getAppPrefs().getString("isDueDate", "");

        mLastClickTime = 0;
        currentTime = "" + System.currentTimeMillis();
        // Due date mode: switch off, due date rows shown, and the stored millisecond string (or
        // this resume's time if none is stored) formatted through myDueDate and
        // getFormattedDueDate.
        if (isDueDate.equals("Yes")) {
            mBabyBornSwitch.setChecked(false);
            mBabyBornSwitch
                    .setBackgroundResource(R.drawable.switchno1);
            mHideShowLayout.setVisibility(View.VISIBLE);
            mDueDate.setText(PregnancyAppUtils
                    .getFormattedDueDate(PregnancyAppUtils.myDueDate(mAppPrefs
                            .getAppPrefs().getString("DueDate", currentTime))));
            mBirthDate.setText("");
            // showMessage reads mDueDate's text for its title line, so it runs after mDueDate has
            // been filled.
            showMessage(mAppPrefs.getAppPrefs().getString("DueDate",
                    currentTime));
        } else {
            // Any value other than "Yes" counts as baby born: switch on, due date rows hidden, and
            // the stored birth date text shown as is.
            mBabyBornSwitch.setChecked(true);
            mBabyBornSwitch
                    .setBackgroundResource(R.drawable.switchyes);
            mHideShowLayout.setVisibility(View.GONE);
            mBirthDate.setText(mAppPrefs.getAppPrefs().getString("Birth date",
                    ""));
        }

        // Attached after setChecked so that the state restored here does not run onCheckedChanged
        // on a fresh view, which would open the confirm dialog.
        mBabyBornSwitch.setOnCheckedChangeListener(this);
    }

    /**
     * Fills the title and the progress sentence from a due date given as a millisecond string. The
     * week and day counts come from PregnancyAppUtils, the relation to the mother picks the first
     * string argument, and the week count and the day remainder pick one of seven templates.
     */
    private void showMessage(String t) {

        // Built from mDueDate's current text, so callers must update mDueDate before calling this.
        mDueDateStr.setText(getResources().getString(R.string.duedatetitle)
                + " " + mDueDate.getText().toString());
        int weekText = PregnancyAppUtils.pastWeeks("" + t);
        int dayText = PregnancyAppUtils.pastWeeksDays("" + t);
        String relation = "";
        // LoginType 4, also the default when the key is missing, reads the relation from
        // preferences; other login types prefer the Parse user's "relationship" field and use
        // preferences only when no user is signed in.
        if (mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4) {
            relation = mAppPrefs.getAppPrefs().getString(
                    "Relation with baby", "");
        } else {
            if (ParseUser.getCurrentUser() != null) {
                relation = ParseUser.getCurrentUser().getString("relationship");
            } else {
                relation = mAppPrefs.getAppPrefs().getString(
                        "Relation with baby", "");
            }
        }
        String relationWithMotherText = "";
        // A null relation, which a Parse user without that field can give, and any unlisted value
        // both get relationMsg6.
        if (relation == null) {
            relationWithMotherText = getResources().getString(R.string.relationMsg6);
        } else if (relation.equalsIgnoreCase("Father")) {
            relationWithMotherText = getResources().getString(R.string.relationMsg1);
        } else if (relation.equalsIgnoreCase("Partner")) {
            relationWithMotherText = getResources().getString(R.string.relationMsg2);
        } else if (relation.equalsIgnoreCase("Grandparent")) {
            relationWithMotherText = getResources().getString(R.string.relationMsg3);
        } else if (relation.equalsIgnoreCase("Sibling")) {
            relationWithMotherText = getResources().getString(R.string.relationMsg4);
        } else if (relation.equalsIgnoreCase("Friend")) {
            relationWithMotherText = getResources().getString(R.string.relationMsg5);
        } else {
            relationWithMotherText = getResources().getString(R.string.relationMsg6);
        }

        // Only the day remainder within the current week is shown. Example: weeks 3 and remainder
        // 0 take the final branch and innerMsg7; weeks 0 and remainder 1 give innerMsg1; weeks 0
        // and remainder 4 give innerMsg2; weeks 1 and remainder 1 give innerMsg3; weeks 2 and
        // remainder 1 give innerMsg4; weeks 1 and remainder 3 give innerMsg5. A negative remainder
        // matches none of the first three branches and lands in the last one.
        int modDayText = dayText % 7;
        if (weekText == 0 && modDayText == 0) {
            // With no weeks and no days this uses the same template as a single day, passing 0 as
            // the day count.
            mDueDateMsg.setText(getResources().getString(R.string.innerMsg1, relationWithMotherText, modDayText));
        } else if (weekText == 0 && modDayText >= 1) {
            if (modDayText == 1) {
                mDueDateMsg.setText(getResources().getString(R.string.innerMsg1, relationWithMotherText, modDayText));
            } else {
                mDueDateMsg.setText(getResources().getString(R.string.innerMsg2, relationWithMotherText, modDayText));
            }
        } else if (weekText >= 1 && modDayText >= 1) {
            if (weekText == 1 && modDayText == 1) {
                mDueDateMsg.setText(getResources().getString(R.string.innerMsg3, relationWithMotherText, weekText, modDayText));
            } else if (weekText > 1 && modDayText == 1) {
                mDueDateMsg.setText(getResources().getString(R.string.innerMsg4, relationWithMotherText, weekText, modDayText));
            } else {
                mDueDateMsg.setText(getResources().getString(R.string.innerMsg5, relationWithMotherText, weekText, modDayText));
            }
        } else {
            // Whole weeks with no extra days: innerMsg6 for exactly one week, innerMsg7 for any
            // other count, including zero or negative counts that reach this branch.
            if (weekText == 1) {
                mDueDateMsg.setText(getResources().getString(R.string.innerMsg6, relationWithMotherText, weekText));
            } else {
                mDueDateMsg.setText(getResources().getString(R.string.innerMsg7, relationWithMotherText, weekText));
            }
        }
    }

    /**
     * Also runs when code calls setChecked, for example from the confirm dialog's No button or the
     * date picker, so it must stay consistent with those callers.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == mBabyBornSwitch) {
            // Turning the switch on does not change the mode yet; the confirm dialog's Yes handler
            // does that, and its No handler turns the switch back off, which re-enters this method
            // with false.
            if (isChecked) {
                mBabyBornSwitch
                        .setBackgroundResource(R.drawable.switchyes);
                displayAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.SettingDueDateOff),
                        getResources().getString(R.string.yes),
                        getResources().getString(R.string.no));
            } else {
                // Turning the switch off re-enters due date mode and marks the screen changed, so
                // the next save writes time as the due date.
                mBabyBornSwitch.setBackgroundResource(R.drawable.switchno1);
                mHideShowLayout.setVisibility(View.VISIBLE);
                isDueDate = "Yes";
                mBirthDate.setText("");

                System.currentTimeMillis();
                // Outside a reset, the stored DueDate is shown, or the resume time if none is
                // stored, and time is taken from the same value.
                if (!mAppPrefs.getAppPrefs().getString("isDueDate", "")
                        .equals("Reset")) {
                    mDueDate.setText(PregnancyAppUtils
                            .getFormattedDueDate(PregnancyAppUtils
                                    .myDueDate(mAppPrefs
                                            .getAppPrefs()
                                            .getString(
                                                    "DueDate",
                                                    currentTime))));
                    // time takes the same string that was displayed, so what is shown and what is
                    // later saved agree.
                    time = Long.parseLong(mAppPrefs.getAppPrefs().getString("DueDate",
                            currentTime));
                } else {
                    // After a reset with no stored due date, both the display and time fall back
                    // to the current moment.
                    if (mAppPrefs.getAppPrefs().getString("DueDate", "")
                            .length() == 0) {
                        mDueDate.setText(PregnancyAppUtils
                                .getFormattedDueDate(PregnancyAppUtils
                                        .myDueDate(mAppPrefs
                                                .getAppPrefs().getString(
                                                        "DueDate",
                                                        "" + System.currentTimeMillis()))));
                        time = System.currentTimeMillis();
                    } else {
                        // After a reset with a stored value, time keeps whatever the field already
                        // held and is used only as the fallback for the display.
                        mDueDate.setText(PregnancyAppUtils
                                .getFormattedDueDate(PregnancyAppUtils
                                        .myDueDate(mAppPrefs
                                                .getAppPrefs()
                                                .getString(
                                                        "DueDate",
                                                        "" + time))));
                    }

                }
                // Uses time rather than the preference, so the message matches the value that will
                // be saved.
                showMessage("" + time);
                isDateChanged = true;

            }
        }
    }

    /**
     * Opens the material date picker. isFromDueDate 1 edits the due date within the minDate to
     * maxDate range; any other value edits the birth date without limits. date is the currently
     * displayed text and sets the starting day.
     */
    private void displayDatePicker(int isFromDueDate, String date) {

        int mYear, mMonth, mDay;
        // An empty label, such as a birth date never set, starts the picker on today.
        if (date.length() == 0) {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
        } else {
            // Otherwise the displayed text is parsed back into a Calendar, so it must be in the
            // format the screen's date formatting produces.
            Calendar cal = PregnancyAppUtils.getCalendarFromLocalDate(date,
                    null);
            mMonth = cal.get(Calendar.MONTH);
            mDay = cal.get(Calendar.DAY_OF_MONTH);
            mYear = cal.get(Calendar.YEAR);
        }
        final DatePickerDialog dpDate = new DatePickerDialog();
        dpDate.initialize(
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePickerDialog datePickerDialog,
                                          int year, int monthOfYear, int dayOfMonth) {

                        // Due date pick: stored at midnight of the chosen day, written to
                        // "DueDate" at once, and the screen forced into due date mode with the
                        // birth date cleared.
                        if (isFromDueDate == 1) {

                            Calendar calendar = Calendar.getInstance();
                            calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
                            time = calendar.getTimeInMillis();

                            mDueDate.setText(PregnancyAppUtils.ConstructDate(
                                    calendar.get(Calendar.DAY_OF_MONTH),
                                    calendar.get(Calendar.MONTH),
                                    calendar.get(Calendar.YEAR), null));
                            mBirthDate.setText("");
                            mAppPrefs.getAppPrefs().edit()
                                    .putString("DueDate", "" + time).commit();
                            // If the switch was on, this setChecked also runs onCheckedChanged
                            // with false, which re-reads the "DueDate" just written.
                            mBabyBornSwitch.setChecked(false);
                            mBabyBornSwitch
                                    .setBackgroundResource(R.drawable.switchno1);
                            mHideShowLayout.setVisibility(View.VISIBLE);
                            isDueDate = "Yes";
                            showMessage("" + time);
                        } else {
                            {
                                // Birth date pick only replaces the label; saveDateAndReturn then
                                // stores that text under "Birth date".
                                mBirthDate.setText(PregnancyAppUtils
                                        .ConstructDate(dayOfMonth, monthOfYear,
                                                year, null));
                            }
                        }
                        // Every pick counts as a change and saves at once, so choosing a date
                        // leaves the screen without pressing Save.
                        isDateChanged = true;
                        saveDateAndReturn();
                    }
                }, mYear, mMonth, mDay);
        if (isFromDueDate == 1) {
            // Limit the picker to the allowed due date range
            java.util.Date minDate = PregnancyAppUtils.minDate().getTime();
            // Formatting to a day-level pattern and parsing back drops the time of day, so the
            // limits fall at midnight; if parsing fails the unrounded date from minDate is kept.
            DateFormat df = new SimpleDateFormat("MMM dd, yyyy");
            String minDateStr = df.format(minDate);
            try {
                minDate = new SimpleDateFormat("MMM dd, yyyy", Locale
                        .getDefault()).parse(minDateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Calendar cMin = Calendar.getInstance();
            cMin.setTime(minDate);
            dpDate.setMinDate(cMin);

            // The same round trip through the day-level pattern rounds the upper limit down to
            // midnight.
            java.util.Date maxDate = PregnancyAppUtils.maxDate().getTime();
            String maxDateStr = df.format(maxDate);
            try {
                maxDate = new SimpleDateFormat("MMM dd, yyyy", Locale
                        .getDefault()).parse(maxDateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar cMax = Calendar.getInstance();
            cMax.setTime(maxDate);
            dpDate.setMaxDate(cMax);
        }
        // The library's picker is a platform dialog fragment, so it is shown through the
        // activity's platform fragment manager with DATEPICKER_TAG.
        dpDate.show(((LandingScreenPhoneActivity) mContext)
                .getFragmentManager(), DATEPICKER_TAG);
    }

    /**
     * Copies the bundled asset of the given name into the app's db directory in 1 KB chunks,
     * overwriting any existing file, then tells the data manager to switch to it. Any exception is
     * only printed, so callers get no sign of failure.
     */
    private void moveDbFileToSDCard(String fileName) {
        InputStream in;
        OutputStream out;
        try {
            in = mContext.getAssets().open(fileName);
            System.out.println("File Path = " + PregnancyAppDelegate.getFileDirectory()
                    + "//db/" + fileName);
            out = new FileOutputStream(PregnancyAppDelegate.getFileDirectory()
                    + "//db/" + fileName);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Called after the last write but before the output stream is flushed and closed.
            mPregnancyAppDataManager.changeDBWithLocale();
            in.close();
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Final step of a due date save: dismisses the saving dialog and, only while the fragment is
     * still attached, shows the saved alert, whose OK button pops this screen. If detached, the
     * screen is neither told nor popped.
     */
    private void displaySavedDueDateDialog() {
        if ((dialog != null) && (dialog.isShowing())) {
            dialog.dismiss();
        }
        if(getActivity()!=null && isAdded()) {
            AlertDialogStub.getAlertDialog(mContext,
                    mHeadingText.getText().toString(),
                    getResources().getString(R.string.duedatesaved),
                    getResources().getString(R.string.ok_button),
                    new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            AlertDialogStub.dismiss();
                            ((LandingScreenPhoneActivity) mContext).getSupportFragmentManager().popBackStack();
                        }
                    }).show();
        }
    }

    /**
     * Saves the current mode and date right after a date is picked. It writes isDueDate and clears
     * "Date of setting feed" first, then in due date mode stores time locally and, when online
     * with a Parse user, in the user's "duedate" field before showing the saved alert. In birth
     * date mode it stores the label text. Without a change it only pops the back stack.
     */
    public void saveDateAndReturn() {
        mAppPrefs.getAppPrefs().edit().putString("isDueDate", isDueDate)
                .commit();
        mAppPrefs.getAppPrefs().edit().putString("Date of setting feed", "")
                .commit();
        if (isDueDate.equals("Yes")) {
            if (isDateChanged) {
                // The progress dialog is shown before any branch and is dismissed by
                // displaySavedDueDateDialog or by the no-user branch below.
                dialog = ProgressDialog
                        .show(mContext, null, getResources().getString(
                                        R.string.savingData));
                mAppPrefs
                        .getAppPrefs()
                        .edit()
                        .putString("DueDate", "" + time)
                        .commit();
                if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
                    final ParseUser currentUser = ParseUser.getCurrentUser();
                    if (currentUser != null) {
                        // time is turned into a string and parsed back to a long to build the Date
                        // sent to Parse.
                        currentUser.put("duedate", new Date(Long.valueOf(""
                                + time)));
                        currentUser.saveInBackground(new SaveCallback() {

                            // Runs whether or not the save failed: the local database is updated
                            // from the user's "duedate" value and the saved alert is shown either
                            // way.
                            @Override
                            public void done(com.parse.ParseException pe) {
                                mPregnancyAppDataManager
                                        .updateUserDueDate(currentUser
                                                .getDate("duedate"));
                                displaySavedDueDateDialog();
                            }

                        });
                    } else {
                        // Online but no signed-in Parse user: the dialog is closed, and the saved
                        // alert appears only for LoginType 4, otherwise the screen stays open.
                        if ((dialog != null) && (dialog.isShowing())) {
                            dialog.dismiss();
                        }
                        if (mAppPrefs.getAppPrefs().getInt(
                                "LoginType", 4) == 4) {
                            displaySavedDueDateDialog();
                        }
                    }
                } else {
                    // Offline: the due date is kept only in preferences and the saved alert is
                    // shown.
                    displaySavedDueDateDialog();
                }
            } else {
                ((LandingScreenPhoneActivity) mContext).getSupportFragmentManager().popBackStack();
            }

        } else {
            // In birth date mode only the label text is stored, in whatever format it is
            // displayed.
            if (isDateChanged) {
                mAppPrefs
                        .getAppPrefs()
                        .edit()
                        .putString("Birth date",
                                mBirthDate.getText().toString()).commit();
                ((LandingScreenPhoneActivity) mContext).getSupportFragmentManager().popBackStack();
            } else {
                ((LandingScreenPhoneActivity) mContext).getSupportFragmentManager().popBackStack();
            }
        }
    }

    /**
     * Handles every registered view. Taps within CONST_LAST_CLICK_TIME milliseconds of the last
     * accepted one are ignored, and elapsedRealtime is used so changes to the wall clock do not
     * affect the debounce.
     */
    @Override
    public void onClick(View v) {
        if (SystemClock.elapsedRealtime() - mLastClickTime > CONST_LAST_CLICK_TIME) {
            mLastClickTime = SystemClock.elapsedRealtime();
            // Save button: the same preference writes as saveDateAndReturn, but on success it pops
            // the back stack directly instead of showing the saved alert.
            if (v == mSaveBtn) {
                mAppPrefs.getAppPrefs().edit()
                        .putString("isDueDate", isDueDate).commit();

                mAppPrefs.getAppPrefs().edit()
                        .putString("Date of setting feed", "").commit();

                if (isDueDate.equals("Yes")) {
                    if (isDateChanged) {
                        mAppPrefs
                                .getAppPrefs()
                                .edit()
                                .putString("DueDate", "" + time)
                                .commit();

                        if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
                            final ParseUser currentUser = ParseUser
                                    .getCurrentUser();
                            if (currentUser != null) {
                                // The saving dialog is shown only when there is a user to save to;
                                // the callback dismisses it and pops the screen whether or not the
                                // save failed.
                                dialog = ProgressDialog
                                        .show(mContext,
                                                null,
                                                getResources().getString(
                                                        R.string.savingData));
                                currentUser.put("duedate",
                                        new Date(Long.valueOf("" + time)));
                                currentUser.saveInBackground(new SaveCallback() {

                                    @Override
                                    public void done(com.parse.ParseException arg0) {

                                        // The dismiss is wrapped because the callback may arrive
                                        // after the window has gone, which can throw
                                        // IllegalArgumentException.
                                        try {
                                            if ((dialog != null)
                                                    && (dialog.isShowing())) {
                                                dialog.dismiss();
                                            }
                                        } catch (IllegalArgumentException e) {
                                            e.printStackTrace();
                                        }
                                        ((LandingScreenPhoneActivity) mContext).getSupportFragmentManager().popBackStack();
                                    }

                                });
                            } else {
                                ((LandingScreenPhoneActivity) mContext).getSupportFragmentManager().popBackStack();
                            }
                        } else {
                            ((LandingScreenPhoneActivity) mContext).getSupportFragmentManager().popBackStack();
                        }
                    } else {
                        ((LandingScreenPhoneActivity) mContext).getSupportFragmentManager().popBackStack();
                    }

                } else {
                    // Baby born mode stores the birth date label text only when something changed.
                    if (isDateChanged) {
                        mAppPrefs
                                .getAppPrefs()
                                .edit()
                                .putString("Birth date",
                                        mBirthDate.getText().toString())
                                .commit();
                        ((LandingScreenPhoneActivity) mContext).getSupportFragmentManager().popBackStack();
                    } else {
                        ((LandingScreenPhoneActivity) mContext).getSupportFragmentManager().popBackStack();
                    }
                }
            } else if (v == mInfoBtn) {
                // Opens the help page named by the "filename" extra; the backup flag on the
                // landing activity is cleared before leaving the app's main activity.
                Bundle bundle = new Bundle();
                bundle.putString("filename", "Info_pregnancysettings.html");
                Intent intent = new Intent(mContext, HelpViewScreen.class);
                intent.putExtras(bundle);
                LandingScreenPhoneActivity.isDbBackupNeeded = false;
                startActivity(intent);
            } else if (v == mDueDateLayout) {
                // Starts the picker from the currently shown due date text.
                displayDatePicker(1, mDueDate.getText().toString());

            } else if (v == mCalculateDueDateLayout) {
                // Swaps the calculator into the activity's realtabcontent container and adds it to
                // the back stack, so Back returns to this screen.
                FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
                fragTransaction.replace(R.id.realtabcontent, new CalculateDueDateScreenFragment());
                fragTransaction.addToBackStack(null);
                fragTransaction.commit();

            } else if (v == mBirthDateLayout) {
                // The birth date picker only opens in birth date mode; in due date mode the row
                // ignores taps.
                if (isDueDate.equals("No")) {
                    displayDatePicker(0, mBirthDate.getText().toString());
                }
            } else if (v == mResetAppLayout) {
                // Local-only users (LoginType 4) can reset offline; other login types need the
                // network because the reset also deletes cloud data.
                if (mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4) {
                    displayResetAppDialog();
                } else {
                    PregnancyAppDelegate applicationContext = (PregnancyAppDelegate) getActivity().getApplicationContext();
                    if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
                        displayResetAppDialog();
                    } else {
                        PregnancyAppUtils.showNetworkAlertDialog(getActivity());
                    }
                }
            }
        }
    }

    /**
     * Confirmation before a reset: Yes dismisses and runs resetApp, Cancel only dismisses.
     */
    private void displayResetAppDialog() {
        AlertDialogStub.getAlertDialog(mContext,
                getResources().getString(R.string.alert),
                getResources().getString(R.string.resetAppConfirmation),
                getResources().getString(R.string.yes),
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialogStub.dismiss();
                        resetApp();
                    }
                }, getResources().getString(R.string.backCancel),
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialogStub.dismiss();
                    }
                }, false);
        AlertDialogStub.show();
    }

    /**
     * Two reset paths keyed on LoginType. For local users (4) the database file is deleted, the
     * bundled copy restored and preferences reset in place. For other login types the cloud data
     * is deleted first and doResetAppWhenLoggedIn finishes the reset.
     */
    public void resetApp() {
        if (mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4) {
            if (deleteDb()) {
                // The bundled database replaces the deleted one, but only when deleteDb reported
                // success.
                moveDbFileToSDCard("hppregnancy_v3.0.db");
                // "Reset" is the value onCheckedChanged checks to choose its reset-time fallback
                // for the due date.
                mAppPrefs.getAppPrefs().edit()
                        .putString("isDueDate", "Reset").commit();
                mAppPrefs.getAppPrefs().edit().putString("First Name", "")
                        .commit();
                mAppPrefs.getAppPrefs().edit().putString("Last Name", "")
                        .commit();
                mAppPrefs.getAppPrefs().edit().putString("Show week", "Completed")
                        .commit();
                mAppPrefs.getAppPrefs().edit().putBoolean("Dailog displayed", true)
                        .commit();
                mAppPrefs.getAppPrefs().edit().putString("DueDate", "")
                        .commit();
                mAppPrefs.getAppPrefs().edit().putString("Picture Url", "")
                        .commit();
                mAppPrefs.getAppPrefs().edit().putString("Unit", "LB/IN")
                        .commit();
                mAppPrefs.getAppPrefs().edit().putString("push", "ON").commit();

                mAppPrefs.getAppPrefs().edit().putString("db_updated", "").commit();
                mAppPrefs.getAppPrefs().edit().putBoolean("db_changed", false).commit();
                mAppPrefs.getAppPrefs().edit().putInt("LoginType", 4).commit();
                mAppPrefs.getAppPrefs().edit().putBoolean("Weekly Dailog displayed", false).commit();


                // The success alert relaunches LandingScreenPhoneActivity so the screens reload
                // from the reset database and preferences.
                AlertDialogStub
                        .getAlertDialog(
                                mContext,
                                getResources().getString(R.string.successOnly),
                                getResources().getString(R.string.resetSuccess),
                                getResources().getString(R.string.dismiss),
                                new OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        AlertDialogStub.dismiss();
                                        Intent todayScreenIntent = new Intent(
                                                mContext,
                                                LandingScreenPhoneActivity.class);
                                        mContext.startActivity(todayScreenIntent);
                                    }
                                }).show();
            } else {

                // The three-argument displayAlertDialog sends OK through
                // displayLandingScreenActivity, which clears preferences and signs out.
                displayAlertDialog(getResources().getString(R.string.alertDialogTitle),
                        getResources().getString(R.string.errorDeletingDB),
                        getResources().getString(R.string.ok));

            }
        } else {
            // Checked again here because the confirm dialog may have stayed open while
            // connectivity changed.
            if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
                deleteCloudData();
            } else {
                PregnancyAppUtils.showNetworkAlertDialog(mContext);
            }
        }
    }

    /**
     * Method to remove the user's data from the cloud and delete the UserDB backup
     */
    public void deleteCloudData() {
        // Shown before the user check, and dismissed only by the query and delete callbacks below.
        dialogBackup = ProgressDialog.show(getActivity(), null, getResources().getString(R.string.pleaseWait));
        final ParseUser user = ParseUser.getCurrentUser();
        if (user != null) {
            // The profile fields are removed and saved without waiting; the UserDB lookup below
            // does not depend on that save finishing.
            user.remove("duedate");
            user.remove("babygender");
            user.remove("android_duedate");
            user.remove("previousduedate");
            user.remove("gender");
            user.remove("relationship");
            user.saveInBackground();

            ParseQuery<ParseObject> query = ParseQuery.getQuery("UserDB");
            query.whereEqualTo("user", ParseUser.getCurrentUser());
            query.findInBackground(new FindCallback<ParseObject>() {

                @Override
                public void done(List<ParseObject> dbs, com.parse.ParseException e) {
                    // Rechecks the signed-in user because it may have signed out while the query
                    // ran; either failure shows the delete error.
                    if (e == null && ParseUser.getCurrentUser() != null) {
                        if (dbs != null && dbs.size() > 0) {
                            // Only the first returned UserDB row is deleted; the reset continues
                            // once that delete succeeds.
                            dbObject = dbs.get(0);
                            Log.e("delete_status", "true => " + String.valueOf(dbs.get(0)));
                            dbObject.deleteInBackground(new DeleteCallback() {

                                @Override
                                public void done(com.parse.ParseException e) {
                                    if (e == null) {
                                        if (dialogBackup != null && dialogBackup.isShowing()) {
                                            dialogBackup.dismiss();
                                        }
                                        doResetAppWhenLoggedIn();
                                    } else {
                                        if (dialogBackup != null && dialogBackup.isShowing()) {
                                            dialogBackup.dismiss();
                                        }
                                        displayAlertDialog(getResources().getString(R.string.alertDialogTitle),
                                                getResources().getString(R.string.errorDeletingDB),
                                                getResources().getString(R.string.ok));
                                    }
                                }
                            });
                        } else {
                            // A user with no UserDB row has nothing to delete, so the local reset
                            // runs directly.
                            if (dialogBackup != null && dialogBackup.isShowing()) {
                                dialogBackup.dismiss();
                            }
                            doResetAppWhenLoggedIn();
                        }
                    } else {
                        Log.e("delete_status", "false");
                        if (dialogBackup != null && dialogBackup.isShowing()) {
                            dialogBackup.dismiss();
                        }
                        displayAlertDialog(getResources().getString(R.string.alertDialogTitle),
                                getResources().getString(R.string.errorDeletingDB),
                                getResources().getString(R.string.ok));
                    }

                }
            });
        }
    }

    /**
     * Method to delete History_UserDb
     */
    public void deleteHistory_UserDb() {
        // Deletes every History_UserDB row of the current user. Each row's success callback calls
        // doResetAppWhenLoggedIn, so with several rows it runs once per deleted row; no rows leads
        // to a single reset, and a query error shows the delete error alert.
        ParseQuery<ParseObject> historyQuery = ParseQuery.getQuery("History_UserDB");
        historyQuery.whereEqualTo("user", ParseUser.getCurrentUser());
        historyQuery.findInBackground(new FindCallback<ParseObject>() {

            @Override
            public void done(List<ParseObject> list, com.parse.ParseException e) {
                if (e == null && ParseUser.getCurrentUser() != null) {
                    if (list != null && list.size() > 0) {
                        for (ParseObject userHistory : list) {
                            userHistory.deleteInBackground(new DeleteCallback() {

                                @Override
                                public void done(com.parse.ParseException e) {
                                    if (e == null) {
                                        if (dialogBackup != null && dialogBackup.isShowing()) {
                                            dialogBackup.dismiss();
                                        }
                                        doResetAppWhenLoggedIn();
                                    } else {
                                        if (dialogBackup != null && dialogBackup.isShowing()) {
                                            dialogBackup.dismiss();
                                        }
                                        displayAlertDialog(getResources().getString(R.string.alertDialogTitle),
                                                getResources().getString(R.string.errorDeletingDB),
                                                getResources().getString(R.string.ok));
                                    }
                                }
                            });
                        }
                    } else {
                        if (dialogBackup != null && dialogBackup.isShowing()) {
                            dialogBackup.dismiss();
                        }
                        doResetAppWhenLoggedIn();
                    }
                } else {
                    Log.e("delete_status", "false");
                    if (dialogBackup != null && dialogBackup.isShowing()) {
                        dialogBackup.dismiss();
                    }
                    displayAlertDialog(getResources().getString(R.string.alertDialogTitle),
                            getResources().getString(R.string.errorDeletingDB),
                            getResources().getString(R.string.ok));
                }
            }
        });
    }

    /**
     * Returns true only when the db directory exists and the database file inside it was deleted;
     * a missing directory or missing file both give false, which callers treat as a failed reset.
     */
    public Boolean deleteDb() {
        File dbDirectory = new File(PregnancyAppDelegate.getFileDirectory()
                + "//db");
        String selectedFilePath = PregnancyAppDelegate.getFileDirectory()
                + "//db/hppregnancy_v3.0.db";
        File file = new File(selectedFilePath);
        boolean deleted = false;
        if (dbDirectory.exists()) {
            deleted = file.delete();
        }

        return deleted;
    }

    /**
     * Backs up the local database to Parse. After compacting, it finds the user's newest UserDB
     * row (descending createdAt, limit 1) or creates a new one, then uploads. type 1 logs out
     * afterwards; any other value runs the logged-in reset.
     */
    private void backupDB(final int type) {
        dialogBackup = ProgressDialog.show(mContext, null, getResources().getString(R.string.pleaseWait));

        // Compacted before the upload so the file that is zipped is the compacted one.
        mPregnancyAppDataManager.compactDB();
        ParseQuery<ParseObject> dbQuery = new ParseQuery<ParseObject>("UserDB");
        dbQuery.orderByDescending("createdAt");
        dbQuery.whereEqualTo("user", ParseUser.getCurrentUser());
        dbQuery.setLimit(1);
        dbQuery.findInBackground(new FindCallback<ParseObject>() {

            @Override
            public void done(List<ParseObject> dbs, com.parse.ParseException e) {
                if (e == null) {

                    if (dbs != null && dbs.size() > 0) {
                        dbObject = dbs.get(0);
                        uploadTheDbFileOnParse(type);
                    } else {
                        dbObject = new ParseObject("UserDB");
                        uploadTheDbFileOnParse(type);
                    }
                } else {
                    // A query error only closes the progress dialog; no alert is shown and no
                    // upload happens.
                    if (dialogBackup != null && dialogBackup.isShowing()) {
                        dialogBackup.dismiss();
                    }
                }
            }
        });

    }

    /**
     * Shows the backup failure alert with an OK button that only dismisses it, unlike
     * showBackupFailed, whose alert also signs the user out.
     */
    private void displayDBFailedAlert() {
        AlertDialogStub.getAlertDialog(mContext,
                getResources().getString(R.string.dbBackupFailedTitle),
                getResources().getString(R.string.dbBackupFailedDesc),
                getResources().getString(R.string.ok_button),
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialogStub.dismiss();
                    }
                });
        AlertDialogStub.show();
    }

    /**
     * Gzips the local database into the tmp directory, uploads it as a ParseFile, then links it to
     * dbObject and the current user. If zipping returns null, nothing is uploaded and the failure
     * alert is shown.
     */
    private void uploadTheDbFileOnParse(final int type) {

        String sourcePath = PregnancyAppDelegate.getFileDirectory() + "//db/hppregnancy_v3.0.db";
        String destPath = PregnancyAppDelegate.getFileDirectory() + "//tmp/hppregnancy_v3.0.db.gz";
        // The gzip is written to the tmp directory and its bytes are also returned, so the
        // ParseFile is built from memory.
        byte[] zippedFile = zipDatabaseFile(sourcePath, destPath);

        if (zippedFile != null) {
            final ParseFile userDbFile = new ParseFile("hppregnancy_v3.0.db.gz", zippedFile);
            userDbFile.saveInBackground(new SaveCallback() {

                @Override
                public void done(com.parse.ParseException pe) {
                    final ParseUser user = ParseUser.getCurrentUser();
                    // The file's object is only linked when the upload succeeded and a user is
                    // still signed in; otherwise the failure path runs.
                    if ((pe == null) && (user != null)) {
                        dbObject.put("database", userDbFile);
                        dbObject.put("user", user);
                        dbObject.saveInBackground(new SaveCallback() {
                            @Override
                            public void done(com.parse.ParseException pe) {
                                if (pe == null) {
                                    // Records the successful backup time as a millisecond string
                                    // and clears the change flag so no further backup is requested
                                    // for these edits.
                                    long time = System.currentTimeMillis();
                                    mAppPrefs.getAppPrefs().edit().putString("db_updated", "" + time).commit();
                                    mAppPrefs.getAppPrefs().edit().putBoolean("db_changed", false).commit();
                                    if (type == 1) {
                                        logout();
                                    } else {
                                        doResetAppWhenLoggedIn();
                                    }
                                } else {
                                    showBackupFailed();
                                }
                            }
                        });
                    } else {
                        showBackupFailed();
                    }
                }
            });
        } else {
            showBackupFailed();
        }

    }

    /**
     * Signs out after a backup. All preferences are cleared except the trial start date, the Parse
     * session is ended, the local database is replaced with the bundled copy, and the landing
     * activity is started while the old phone activity is finished three seconds later.
     */
    public void logout() {
        mAppPrefs.getAppPrefs().getInt("LoginType", 4);

        if (dialogBackup != null && dialogBackup.isShowing()) {
            dialogBackup.dismiss();
        }

        mAppPrefs.getAppPrefs().edit().putBoolean("isLoggedIn", false)
                .commit();
        mAppPrefs.getAppPrefs().edit().putBoolean("isSignedUp", false)
                .commit();
        mAppPrefs.getAppPrefs().edit().putString("db_updated", "").commit();
        mAppPrefs.getAppPrefs().edit().putBoolean("db_changed", false)
                .commit();

        // Read before clear() so this one value can be written back; reordering would lose it.
        Long trialPeriodStartDate = mAppPrefs.getAppPrefs().getLong("trail_period_start_date", 0);
        mAppPrefs.getAppPrefs().edit().clear().commit();
        mAppPrefs.getAppPrefs().edit().putLong("trail_period_start_date", trialPeriodStartDate).commit();

        try {
            ParseUser.logOut();
        } catch (Exception e){
            e.printStackTrace();
        }

        // The bundled database is copied only if the old one was deleted.
        if (deleteDb()) {
            moveDbFileToSDCard("hppregnancy_v3.0.db");
        }

        Intent landingIntent = new Intent(mContext,
                LandingScreenActivity.class);
        LandingScreenPhoneActivity.isDbBackupNeeded = false;
        startActivity(landingIntent);
        // Background thread that waits three seconds, then finishes the static landing activity;
        // finally ensures finish runs even if the sleep is interrupted.
        new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    ((LandingScreenPhoneActivity) LandingScreenPhoneActivity.landingScreenContext)
                            .finish();
                }
                super.run();
            }
        }.start();
    }

    /**
     * Completes a reset for a signed-in user after the cloud data is gone: deletes the local
     * database, shows the success alert, restores the bundled copy, ends the Parse session and
     * writes default preferences as a local LoginType 4 user. If the file cannot be deleted,
     * nothing is reset and the delete error alert is shown.
     */
    public void doResetAppWhenLoggedIn() {
        if (deleteDb()) {
            if (dialogBackup != null && dialogBackup.isShowing()) {
                dialogBackup.dismiss();
            }
            // This three-argument alert sends OK through displayLandingScreenActivity, which later
            // clears the preferences written below apart from the trial start date.
            displayAlertDialog(getResources().getString(R.string.successOnly),
                    getResources().getString(R.string.resetSuccess),
                    getResources().getString(R.string.dismiss));

            moveDbFileToSDCard("hppregnancy_v3.0.db");

            try {
                ParseUser.logOut();
            } catch (Exception e){
                e.printStackTrace();
            }
            mAppPrefs.getAppPrefs().edit().putInt("LoginType", 4).commit();
            // Local users read the relation from preferences in showMessage, so a default of
            // "Mother" is written here.
            mAppPrefs.getAppPrefs().edit().putString("Relation with baby", "Mother").commit();
            mAppPrefs.getAppPrefs().edit().putString("isDueDate", "Reset").commit();
            mAppPrefs.getAppPrefs().edit().putString("First Name", "").commit();
            mAppPrefs.getAppPrefs().edit().putString("Last Name", "").commit();
            mAppPrefs.getAppPrefs().edit().putString("Show week", "Completed").commit();
            mAppPrefs.getAppPrefs().edit().putBoolean("Dailog displayed", true).commit();
            mAppPrefs.getAppPrefs().edit().putString("DueDate", "").commit();
            mAppPrefs.getAppPrefs().edit().putString("Picture Url", "").commit();
            mAppPrefs.getAppPrefs().edit().putBoolean("isLoggedIn", false).commit();
            mAppPrefs.getAppPrefs().edit().putBoolean("isSignedUp", false).commit();
            mAppPrefs.getAppPrefs().edit().putString("Unit", "LB/IN").commit();
            mAppPrefs.getAppPrefs().edit().putString("push", "ON").commit();
            mAppPrefs.getAppPrefs().edit().putString("db_updated", "").commit();
            mAppPrefs.getAppPrefs().edit().putBoolean("db_changed", false).commit();
            mAppPrefs.getAppPrefs().edit().putBoolean("Weekly Dailog displayed", false).commit();
            
        } else {

            if (dialogBackup != null && dialogBackup.isShowing()) {
                dialogBackup.dismiss();
            }
            displayAlertDialog(getResources().getString(R.string.alertDialogTitle),
                    getResources().getString(R.string.errorDeletingDB),
                    getResources().getString(R.string.ok));
        }
    }

    /**
     * Gzips the file at sourcePath into toLocation, then reads the finished gzip back into an
     * array sized to its length. Returns null if an IOException occurs before that array is
     * created; callers treat null as a failed backup.
     */
    private byte[] zipDatabaseFile(String sourcePath, String toLocation) {
        byte[] bfile = null;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(toLocation);
            GZIPOutputStream gzipOuputStream = new GZIPOutputStream(
                    fileOutputStream);
            FileInputStream fileInput = new FileInputStream(sourcePath);
            byte[] buffer = new byte[1024];
            int bytes_read;
            while ((bytes_read = fileInput.read(buffer)) > 0) {

                gzipOuputStream.write(buffer, 0, bytes_read);

            }
            fileInput.close();
            // finish and close must come before the file is measured and read, or the gzip trailer
            // would not be on disk yet.
            gzipOuputStream.finish();
            gzipOuputStream.close();
            System.out.println("The file was compressed successfully!");
            File file = new File(toLocation); // initialize File object and
            // pass path as parameter
            bfile = new byte[(int) file.length()];
            FileInputStream fileInputStream = new FileInputStream(file);
            fileInputStream.read(bfile); // read file into bytes[]
            fileInputStream.close();
            return bfile;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return bfile;
    }

    /**
     * Returns the text after the last "/". Example: "files/db/hppregnancy_v3.0.db" gives
     * "hppregnancy_v3.0.db", a trailing "/" gives the segment before it because split drops
     * trailing empty strings, and an input made only of slashes gives an empty array and an
     * ArrayIndexOutOfBoundsException.
     */
    public String getLastPathComponent(String filePath) {
        String segments[] = filePath.split("/");
        String lastPathComponent = segments[segments.length - 1];
        return lastPathComponent;
    }

    /**
     * Closes the backup progress dialog and shows the backup failure alert.
     */
    private void showBackupFailed() {
        if (dialogBackup != null && dialogBackup.isShowing()) {
            dialogBackup.dismiss();
        }

        // Uses the three-argument alert, so tapping OK on the failure message also clears
        // preferences and signs out through displayLandingScreenActivity.
        displayAlertDialog(getResources().getString(R.string.dbBackupFailedTitle),
                getResources().getString(R.string.dbBackupFailedDesc),
                getResources().getString(R.string.ok));
    }

    /**
     * Single-button alert used for reset results and failures; its button always leads to
     * displayLandingScreenActivity, so each caller's alert ends in a sign-out and a return to the
     * landing screen.
     */
    private void displayAlertDialog(String title,
                                    String msg, String positiveButtonText) {
        if (this != null) {
            AlertDialogStub.getAlertDialog(mContext, title, msg,
                    positiveButtonText, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AlertDialogStub.dismiss();
                            displayLandingScreenActivity();
                        }
                    });
            AlertDialogStub.show();
        }
    }

    /**
     * Signs out and returns to the landing activity: clears all preferences except the trial start
     * date, ends the Parse session, clears the Google sign-in caller for login type 5, then
     * finishes the old phone activity three seconds later on a background thread.
     */
    public void displayLandingScreenActivity() {
        // Read before the preferences are cleared, because after clear() the switch below would
        // only see the default 4.
        int loginType = mAppPrefs.getAppPrefs().getInt("LoginType", 4);
        if (dialogBackup != null && dialogBackup.isShowing()) {
            dialogBackup.dismiss();
        }

        mAppPrefs.getAppPrefs().edit().putBoolean("isLoggedIn", false).commit();
        mAppPrefs.getAppPrefs().edit().putBoolean("isSignedUp", false).commit();
        mAppPrefs.getAppPrefs().edit().putString("db_updated", "").commit();
        mAppPrefs.getAppPrefs().edit().putBoolean("db_changed", false).commit();

        Long trialPeriodStartDate = mAppPrefs.getAppPrefs().getLong("trail_period_start_date", 0);
        // Clearing wipes every key, so the trial start date read just above is written back
        // afterwards.
        mAppPrefs.getAppPrefs().edit().clear().commit();
        mAppPrefs.getAppPrefs().edit().putLong("trail_period_start_date", trialPeriodStartDate).commit();

        try {
            ParseUser.logOut();
        } catch (Exception e){
            e.printStackTrace();
        }

        switch (loginType) {
            case 2:
                break;
            case 5:
                GooglePlusSignIn.callingActivity = null;
                break;
            default:
                break;
        }
        Intent landingIntent = new Intent(getActivity(),
                LandingScreenActivity.class);
        LandingScreenPhoneActivity.isDbBackupNeeded = false;
        startActivity(landingIntent);
        new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    ((LandingScreenPhoneActivity) LandingScreenPhoneActivity.landingScreenContext).finish();
                }
                super.run();
            }
        }.start();

    }

    @Override
    public void onDestroy() {
        // Dismissed here so the progress window does not outlive the fragment.
        if ((dialog != null) && (dialog.isShowing())) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Also dismissed on pause; a Parse callback that arrives later finds it no longer showing
        // and skips the dismiss.
        if ((dialog != null) && (dialog.isShowing())) {
            dialog.dismiss();
        }
        super.onPause();
    }

    /**
     * Confirmation for marking the baby as born. Yes switches to birth date mode, moving the due
     * date label into the birth date label and marking a change. No turns the switch back off,
     * which re-enters onCheckedChanged and returns to due date mode.
     */
    private void displayAlertDialog(String title,
                                    String msg, String positiveButtonText,
                                    String negativeButtonText) {
        AlertDialogStub.getAlertDialog(mContext, title, msg,
                positiveButtonText, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing is saved here; the change is stored only when the user saves or
                        // picks a date.
                        isDateChanged = true;
                        mHideShowLayout.setVisibility(View.GONE);
                        isDueDate = "No";
                        mBirthDate.setText(mDueDate.getText());
                        mDueDate.setText("");
                        AlertDialogStub.dismiss();
                    }
                },
                negativeButtonText, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This setChecked runs onCheckedChanged again with false, so due date mode
                        // is restored and isDateChanged is set there.
                        mBabyBornSwitch.setChecked(false);
                        mBabyBornSwitch
                                .setBackgroundResource(R.drawable.switchno1);
                        AlertDialogStub.dismiss();
                    }
                }, false);
        // Checked so that a switch toggled again while the alert is up does not stack a second
        // dialog.
        if (!AlertDialogStub.isDisplaying()) {
            AlertDialogStub.show();
        }
    }
}
