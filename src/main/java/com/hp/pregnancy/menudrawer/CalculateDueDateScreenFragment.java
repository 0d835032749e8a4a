/*
 * Lets the user pick either a last-period date or a conception date, derives the due date from
 * that pick, and keeps all three shown dates consistent with each other. onCreateView runs initUI
 * to look up views and wire them to onClick, then runs initDefaultValues to fill the labels from
 * the stored due date. Each picker callback writes the new due date to the time field and sets
 * isDateChanged. Saving, from the Save button or saveDataAndReturn, stores the date in shared
 * preferences and uploads it to the current Parse user when the network is up. The help button
 * shows a web help pop-up on tablets and starts a separate help screen on phones.
 */
package com.hp.pregnancy.menudrawer;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.base.BaseFragmentWithDrawer;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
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
 * Several methods cast getActivity() to LandingScreenPhoneActivity or PregnancyActivity without a
 * check, so the host activity must be both.
 */
public class CalculateDueDateScreenFragment extends BaseFragmentWithDrawer implements
        PregnancyAppConstants, AdapterView.OnItemClickListener {

    public static final String DATEPICKER_TAG = "datepicker";
    private FragmentActivity mContext;
    private View view;
    private TextView mLastPeriodDate;
    private TextView mConceptionDate;
    private TextView mDueDate;
    private PregnancyAppSharedPrefs mAppPrefs;
    private String currentTime;
    private Button mSaveBtn;
    private Button mCancelBtn;
    /**
     * Only a picker callback sets this to true; until then, saving stores nothing and just leaves
     * the screen. It is boxed, so initDefaultValues must set it before onClick unboxes it.
     */
    Boolean isDateChanged;
    /**
     * The chosen due date in epoch milliseconds, set to the start of the picked day; it means
     * something only while isDateChanged is true.
     */
    private long time;
    /**
     * The upload progress dialog; the save callback, onPause or onDestroy dismisses it, whichever
     * runs first.
     */
    private ProgressDialog dialog;
    /**
     * Holds the elapsedRealtime of the last accepted tap, which onClick uses to drop rapid repeat
     * taps.
     */
    private long mLastClickTime = 0;
    private WebView mMainWebView;
    private ImageView progressDialog;
    private PregnancyAppDataManager mPregnancyAppDataManager;
    private RelativeLayout mLastPeriodLayout;
    private RelativeLayout mConceptionLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.calculate_duedate_screen, container, false);
        // Later steps use mContext for preferences, dialogs and the support back stack, so the
        // host must be a FragmentActivity.
        mContext = (FragmentActivity) getContext();
        mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(mContext);
        mPregnancyAppDataManager = PregnancyAppDelegate.getInstance().getDataManager();
        // initUI must run before initDefaultValues, which writes into the text views that initUI
        // looks up.
        initUI();
        initDefaultValues();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground: sets the shared header title and hides the
        // header view. Each null check skips a header that the activity has not set.
        if (((LandingScreenPhoneActivity) getActivity()).mHeaderTitle != null) {
            ((LandingScreenPhoneActivity) getActivity()).mHeaderTitle
                    .setText(getString(R.string.calculate));
        }
        if (((LandingScreenPhoneActivity) getActivity()).mHeaderView != null) {
            ((LandingScreenPhoneActivity) getActivity()).mHeaderView.setVisibility(View.GONE);
        }
    }

    private void initUI() {
        Typeface tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
        ((LandingScreenPhoneActivity) getActivity()).mBackIcon.setVisibility(View.GONE);
        ((LandingScreenPhoneActivity) getActivity()).info_btn.setOnClickListener(this);
        mLastPeriodLayout = (RelativeLayout) view.findViewById(R.id.lastPeriodLayout);
        mLastPeriodLayout.setOnClickListener(this);
        mConceptionLayout = (RelativeLayout) view.findViewById(R.id.conceptionDateLayout);
        mConceptionLayout.setOnClickListener(this);
        mLastPeriodDate = (TextView) view.findViewById(R.id.lastPeriod);
        mConceptionDate = (TextView) view.findViewById(R.id.conceptionPeriod);
        mDueDate = (TextView) view.findViewById(R.id.selectedDueDate);
        mSaveBtn = (Button) view.findViewById(R.id.savebtn);
        mSaveBtn.setTypeface(tfLight);
        // The flag is OR-ed in so that paint flags already on the button are kept.
        mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mSaveBtn.setOnClickListener(this);
        mCancelBtn = (Button) view.findViewById(R.id.cancelBtn);
        mCancelBtn.setTypeface(tfLight);
        mCancelBtn.setPaintFlags(mCancelBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mCancelBtn.setOnClickListener(this);
    }

    private void initDefaultValues() {
        isDateChanged = false;
        mLastClickTime = 0;
        // The current time as a millisecond string; it is the default when no due date is stored.
        currentTime = System.currentTimeMillis() + "";
        String dueDateValue;
        // An empty stored string also falls back to now; getString already returns currentTime
        // when the key is absent.
        if (mAppPrefs.getAppPrefs().getString("DueDate", currentTime) != null && mAppPrefs.getAppPrefs().getString("DueDate", currentTime).length() > 0) {
            dueDateValue = mAppPrefs
                    .getAppPrefs().getString("DueDate", currentTime);
        } else {
            dueDateValue = currentTime;
        }
        // The stored millis go through myDueDate and getFormattedDueDate, then DueDateToLMP, then
        // are formatted again; the conception label below uses the same chain with DueDateToDOC.
        mLastPeriodDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.DueDateToLMP(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(dueDateValue)))));
        mConceptionDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.DueDateToDOC(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(dueDateValue)))));
        // Reads the preference directly, without the empty-string fallback that dueDateValue
        // applies.
        mDueDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(mAppPrefs.getAppPrefs().getString("DueDate", currentTime))));
    }

    @Override
    public void onClick(View v) {
        // A tap that arrives less than CONST_LAST_CLICK_TIME ms after the last accepted tap is
        // ignored entirely, which keeps a double tap from opening two pickers or saving twice.
        if (SystemClock.elapsedRealtime() - mLastClickTime > CONST_LAST_CLICK_TIME) {
            mLastClickTime = SystemClock.elapsedRealtime();
            if (v == mLastPeriodLayout) {
                displayDatePickerPeriod();
            } else if (v == mConceptionLayout) {
                displayDatePickerConception();
            } else if (v.getId() == R.id.info_btn) {
                // Tablets get the inline help pop-up. Phones start HelpViewScreen with the help
                // file name in the "filename" extra, and the activity's static isDbBackupNeeded
                // flag is cleared first.
                if (getActivity() != null && LandingScreenPhoneActivity.isTablet()) {
                    showHelpPopUp();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("filename", "Info_pregnancysettings.html");
                    Intent intent = new Intent(mContext, HelpViewScreen.class);
                    intent.putExtras(bundle);
                    LandingScreenPhoneActivity.isDbBackupNeeded = false;
                    startActivity(intent);
                }
            } else if (v == mSaveBtn) {
                // Only a picked date is saved; otherwise Save behaves like Cancel.
                if (isDateChanged) {
                    // Both preference writes happen before the network check, so the new date
                    // stays stored locally even when the device is offline.
                    mAppPrefs.getAppPrefs().edit().putString("isDueDate", "Yes")
                            .commit();
                    mAppPrefs.getAppPrefs().edit().putString("DueDate", time + "").commit();
                    // When offline, the date is already stored, an alert is shown and the screen
                    // stays open.
                    if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
                        dialog = ProgressDialog.show(mContext, null, getResources().getString(R.string.savingData));
                        ParseUser currentUser = ParseUser.getCurrentUser();
                        if (currentUser != null) {
                            // The round trip through a string gives back the same long; a date
                            // picked as 1 March is stored as that day's start in milliseconds.
                            currentUser.put("duedate", new Date(Long.valueOf(time + "")));
                            // The callback runs whether or not e is set; it never inspects the
                            // error and always dismisses the dialog and tries to leave.
                            currentUser.saveInBackground(new SaveCallback() {
                                @Override
                                public void done(ParseException e) {
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    try {
                                        //Popping fragment code with State loss handling
                                        if (isAdded() && !isDetached() && getFragmentManager().getBackStackEntryCount() > 0) {
                                            getFragmentManager().popBackStack();
                                        }
                                    } catch (IllegalStateException exception) {
                                        exception.printStackTrace();
                                    }

                                }
                            });
                        } else {
                            // With no signed-in user, the local save is all that happens before
                            // leaving.
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            mContext.getSupportFragmentManager().popBackStack();
                        }
                    } else {
                        PregnancyAppUtils.showNetworkAlertDialog(getActivity());
                    }

                } else {
                    mContext.getSupportFragmentManager().popBackStack();
                }
            } else if (v == mCancelBtn) {
                // Cancel leaves any picked date unsaved; preferences are not touched.
                try {
                    mContext.getSupportFragmentManager().popBackStack();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Public counterpart of the Save button. It does the same preference writes and upload, but
     * confirms with a "due date saved" alert instead of leaving, and leaves only when nothing
     * changed. It does nothing while the fragment is not attached.
     */
    public void saveDataAndReturn() {
        if (getActivity() != null && isAdded()) {
            if (isDateChanged) {
                mAppPrefs.getAppPrefs().edit().putString("isDueDate", "Yes")
                        .commit();
                mAppPrefs.getAppPrefs().edit().putString("DueDate", time + "").commit();

                if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
                    dialog = ProgressDialog.show(getActivity(), null, getResources().getString(R.string.savingData));
                    ParseUser currentUser = ParseUser.getCurrentUser();
                    if (currentUser != null) {
                        currentUser.put("duedate", new Date(Long.valueOf(time + "")));
                        currentUser.saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                // The confirmation appears after the upload whether or not it
                                // failed.
                                displaySavedDueDateDialog();

                            }
                        });
                    } else {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Without a signed-in user, the confirmation appears only when the stored
                        // LoginType is 4; a missing value counts as 4.
                        if (mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4) {
                            displaySavedDueDateDialog();

                        }
                    }
                } else {
                    // When offline, the save is still confirmed, because the date was already
                    // written to preferences above.
                    displaySavedDueDateDialog();
                }
            } else {
                ((LandingScreenPhoneActivity) mContext)
                        .getSupportFragmentManager().popBackStack();
            }
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing both dialogs here keeps them from outliving the fragment's window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        AlertDialogStub.dismiss();
    }

    @Override
    public void onPause() {
        // Dismissing on pause means a later save callback finds the dialog no longer showing and
        // skips it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        AlertDialogStub.dismiss();
        super.onPause();
    }


    private void displaySavedDueDateDialog() {
        // getResources needs an attached fragment, so the alert is shown only while attached; its
        // OK button just dismisses the shared AlertDialogStub.
        if (getActivity() != null && isAdded()) {
            AlertDialogStub
                    .getAlertDialog(
                            mContext,
                            getResources().getString(R.string.calculate),
                            getResources().getString(R.string.duedatesaved),
                            getResources().getString(R.string.ok_button),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    AlertDialogStub.dismiss();
                                }
                            }).show();

        }

    }

    /**
     * Opens the picker on the LMP date currently shown, or on today when the label is empty. Once
     * a date is picked, all three labels are rebuilt from the derived due date.
     */
    private void displayDatePickerPeriod() {
        int mYear;
        int mMonth;
        int mDay;

        String date = mLastPeriodDate.getText().toString();
        if (date.length() == 0) {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
        } else {
            // set the date to be lastMenstrualPeriod
            Calendar cal = PregnancyAppUtils.getCalendarFromLocalDate(date, null);
            // Calendar.MONTH is zero-based, the same as the month the picker takes and returns.
            mMonth = cal.get(Calendar.MONTH);
            mDay = cal.get(Calendar.DAY_OF_MONTH);
            mYear = cal.get(Calendar.YEAR);
        }
        DatePickerDialog dpDate = new DatePickerDialog();
        dpDate.initialize(new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                mLastPeriodDate.setText(PregnancyAppUtils.ConstructDate(dayOfMonth, monthOfYear, year, null));
                // The due date is parsed back from the label text just written, so ConstructDate
                // and LMPToDueDate must use the same text format.
                Calendar cDueDate = PregnancyAppUtils.LMPToDueDate(mLastPeriodDate.getText()
                        .toString());
                // Resets the hour, minute and second so that time marks the start of the picked
                // due day; the millisecond field is left as it was.
                cDueDate.set(cDueDate.get(Calendar.YEAR), cDueDate.get(Calendar.MONTH), cDueDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                time = cDueDate.getTimeInMillis();
                isDateChanged = true;
                // The conception label is derived from the new due date, not directly from the
                // picked LMP.
                mConceptionDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.DueDateToDOC(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(time + "")))));
                mDueDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(time + "")));
            }
        }, mYear, mMonth, mDay);

        // Each bound is formatted as "MMM dd, yyyy" and parsed back, which drops the time of day;
        // a bound at 15:42 becomes 00:00 of the same day. If parsing fails, the unrounded date is
        // kept.
        Date minDate = PregnancyAppUtils.LMPMinDate().getTime();
        DateFormat df = new SimpleDateFormat("MMM dd, yyyy");
        String minDateStr = df.format(minDate);
        Date minimumDate = minDate;
        try {
            minimumDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(minDateStr);
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        Calendar cMin = Calendar.getInstance();
        cMin.setTime(minimumDate);
        dpDate.setMinDate(cMin);


        Date maxDate = PregnancyAppUtils.LMPMaxDate().getTime();
        String maxDateStr = df.format(maxDate);
        Date maximumDate = maxDate;
        try {
            maximumDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(maxDateStr);
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        Calendar cMax = Calendar.getInstance();
        cMax.setTime(maximumDate);
        dpDate.setMaxDate(cMax);
        // Uses the activity's framework fragment manager, not the support manager used for the
        // back stack.
        dpDate.show(mContext.getFragmentManager(), DATEPICKER_TAG);

    }

    /**
     * Mirrors displayDatePickerPeriod for the conception date. Bounds come from DOCMinDate and
     * DOCMaxDate, the due date comes from DOCToDueDate, and the LMP label is derived back from the
     * due date.
     */
    private void displayDatePickerConception() {
        int mYear;
        int mMonth;
        int mDay;

        String date = mConceptionDate.getText().toString();
        if (date.length() == 0) {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
        } else {
            // set the date to be dateOfConception
            Calendar cal = PregnancyAppUtils.getCalendarFromLocalDate(date, null);
            mMonth = cal.get(Calendar.MONTH);
            mDay = cal.get(Calendar.DAY_OF_MONTH);
            mYear = cal.get(Calendar.YEAR);
        }

        DatePickerDialog dpDate = new DatePickerDialog();
        dpDate.initialize(new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                mConceptionDate.setText(PregnancyAppUtils.ConstructDate(dayOfMonth, monthOfYear, year, null));
                Calendar cDueDate = PregnancyAppUtils.DOCToDueDate(mConceptionDate.getText()
                        .toString());
                // As in the LMP picker, this sets time to the start of the due day.
                cDueDate.set(cDueDate.get(Calendar.YEAR), cDueDate.get(Calendar.MONTH), cDueDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                time = cDueDate.getTimeInMillis();
                isDateChanged = true;

                // LMP is derived from the new due date, so all three labels stay consistent.
                mLastPeriodDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.DueDateToLMP(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(time + "")))));
                mDueDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(time + "")));

            }
        }, mYear, mMonth, mDay);

        // Both bounds are rounded to the start of their day in the same way as in the LMP picker.
        Date minDate = PregnancyAppUtils.DOCMinDate().getTime();
        DateFormat df = new SimpleDateFormat("MMM dd, yyyy");
        String minDateStr = df.format(minDate);
        Date minimumDate = minDate;
        try {
            minimumDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(minDateStr);
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        Calendar cMin = Calendar.getInstance();
        cMin.setTime(minimumDate);
        dpDate.setMinDate(cMin);


        Date maxDate = PregnancyAppUtils.DOCMaxDate().getTime();
        String maxDateStr = df.format(maxDate);
        Date maximumDate = maxDate;
        try {
            maximumDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(maxDateStr);
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        Calendar cMax = Calendar.getInstance();
        cMax.setTime(maximumDate);
        dpDate.setMaxDate(cMax);
        dpDate.show(mContext.getFragmentManager(), DATEPICKER_TAG);
    }


    // Help pop-up web view methods.
    private void showHelpPopUp() {
        ((PregnancyActivity) getActivity()).showHelpPopUp(mPregnancyAppDataManager, ((LandingScreenPhoneActivity) getActivity()).topLayout, ((LandingScreenPhoneActivity) getActivity()).info_btn, this);
        // showHelpPopUp receives this fragment as the listener for the help topic list, so a topic
        // tap arrives in onItemClick. The activity's web view and spinner are kept in fields here.
        mMainWebView = ((PregnancyActivity) getActivity()).mMainWebView;
        progressDialog = ((PregnancyActivity) getActivity()).progressDialog;
        startWebView("Info_pregnancysettings.html");
    }

    /**
     * Loads a help file from the locale-specific folder into the activity's shared web view. While
     * each page loads, the rotating spinner shows.
     */
    private void startWebView(String fileName) {
        String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale() + fileName;
        ((PregnancyActivity) getActivity()).mMainWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the link keeps navigation inside this web view
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                ((PregnancyActivity) getActivity()).progressDialog.startAnimation(((PregnancyActivity) getActivity()).getRotateAnimation());
                ((PregnancyActivity) getActivity()).progressDialog.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                ((PregnancyActivity) getActivity()).progressDialog.clearAnimation();
                ((PregnancyActivity) getActivity()).progressDialog.setVisibility(View.GONE);
            }
        });
        ((PregnancyActivity) getActivity()).mMainWebView.getSettings().setJavaScriptEnabled(true);
        ((PregnancyActivity) getActivity()).mMainWebView.loadUrl(url);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the activity's lstInfo list. The help view is rebuilt through
        // initHelpView before the chosen file loads, and the cached view references are cleared
        // first.
        String fileName = ((PregnancyActivity) getActivity()).lstInfo.get(position).getFileName();
        mMainWebView = null;
        progressDialog = null;

        ((PregnancyActivity) getActivity()).initHelpView(this);
        startWebView(fileName);
    }
}
