/*
 * Lets the user create or edit an appointment record with a profession, date and time, blood
 * pressure, baby heart rate, weight, notes, a reminder and an optional device-calendar copy.
 * onCreate builds the binding, resets the form fields to defaults, loads any appointment passed in
 * the navigation arguments into those fields, and then copies the fields into the views. From then
 * on the views hold the working values, and the date and time pickers keep currentDate in step
 * with the date and time text. Blood pressure, heart rate and weight are entered in separate
 * activities whose results come back through onActivityResult. Saving reads the views into a
 * MyAppointment, stores it through the repository and schedules its notification. It then writes
 * or deletes the calendar event, and every branch of that step finishes the activity.
 */
package com.hp.pregnancy.lite.me.appointment;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.aress.permission.handler.PermissionResultListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.injections.component.OtherActivitySubComponent;
import com.hp.pregnancy.dbops.repository.AppointmentRepository;
import com.hp.pregnancy.dbops.repository.UserWeightRepository;
import com.hp.pregnancy.lite.DialogUtils;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.AddAppointmentScreenBinding;
import com.hp.pregnancy.lite.me.appointment.questions.AppointmentViewModel;
import com.hp.pregnancy.lite.me.myweight.WeightCalculateNewActivity;
import com.hp.pregnancy.lite.util.WindowInsetsUtilsKt;
import com.hp.pregnancy.model.MyAppointment;
import com.hp.pregnancy.util.AlertDialogFragment;
import com.hp.pregnancy.util.AppTextUtils;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.MaterialDatePickerHelper;
import com.hp.pregnancy.util.NumberFormatUtils;
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating;
import com.hp.pregnancy.util.RelationUtilsKt;
import com.hp.pregnancy.util.WeightConverterUtils;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

/**
 * Add appointment screen UI related logic to add an appointment
 * into the app
 */
public class AddAppointmentScreen extends PregnancyActivity implements
        CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {


    @Inject
    public AppointmentRepository appointmentRepository;
    @Inject
    public UserWeightRepository userWeightRepository;

    @Inject
    public MaterialDatePickerHelper materialDatePickerHelper;


    /**
     * These string fields mirror one loaded appointment: initUI resets them to empty or zero
     * defaults, and handleIntent overwrites them when an appointment is passed in.
     */
    public String name;

    public String profession;

    /**
     * Holds epoch milliseconds as text once handleIntent has run. For example, a stored date of
     * 600 seconds becomes "600000". It stays "" when the intent has no extras.
     */
    public String date;

    public String note;

    /**
     * The text "0.0" means no weight. It is what String.valueOf gives for a zero double, and both
     * addAverageWeightData and handleWeightResult skip display on that exact text.
     */
    public String averageWeight;

    public String bloodPressure;

    /**
     * After the lower-casing in initUI this is "kg", "lb" or "st"; any other stored value passes
     * through unchanged and matches no display branch.
     */
    public String weightUnit;
    /**
     * A heartRate of 0 means none is recorded and nothing is shown. key is the stored appointment
     * key, 0 for a new one, and goes unchanged into the saved MyAppointment.
     */
    public int heartRate, key;

    /**
     * Set by the permission outcome in addEventToTheCalendar. The saved record takes its sync
     * value from the switch state, not from this flag.
     */
    public boolean isAppointmentSync;

    public InputMethodManager mInputMethodManager;

    public Context mContext;

    /**
     * Parallel arrays: the display name at an index pairs with the analytics tag at the same
     * index.
     */
    public String[] mProfessionArray, mTagProfessionArray;

    /**
     * Kept in a field so the dialog's OK and back-key listeners can dismiss the dialog they belong
     * to.
     */
    public AlertDialogFragment mProfessionAlert = null;

    public AddAppointmentScreenBinding binding;

    public boolean isEditAppointment = false;

    /**
     * The stored reminder converted from seconds to milliseconds in handleIntent. Together with
     * editDate it preselects the reminder spinner.
     */
    public double reminderInterval = 0d;

    /**
     * Epoch milliseconds of the appointment being edited; it stays 0 for a new appointment.
     */
    public long editDate;

    public AppointmentViewModel appointmentViewModel;

    /**
     * Stays null unless the intent carried extras; addEventInDB reads the view type from it.
     */
    public AddAppointmentScreenArgs addAppointmentScreenArgs;

    /**
     * Selected appointment date and time, updated by the date and time pickers
     */
    public DateTime currentDate = DateTime.now().withSecondOfMinute(0).withMillisOfSecond(0);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before loadResources and initUI, which attach handlers and
        // listeners to its views.
        binding = (AddAppointmentScreenBinding) DataBindingUtil.setContentView(this,
                R.layout.add_appointment_screen);
        binding.setLifecycleOwner(this);
        WindowInsetsUtilsKt.enableEdgeToEdge(this);
        WindowInsetsUtilsKt.applyTopAndOptionalBottomPadding(binding.getRoot(), true);

        appointmentViewModel = ViewModelProviders.of(this).get(AppointmentViewModel.class);
        // Because the view model is handed a WeakReference, its hold on the screen does not by
        // itself keep the activity reachable.
        appointmentViewModel.setScreenRef(new WeakReference<>(this));

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        binding.toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });

        // The keyboard stays hidden when the screen opens, even though the form has text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // Fills the profession arrays that addProfessionData later reads through getProfessionTag.
        loadResources();

        // initUI resets the form fields to defaults, so it must run before handleIntent, or it
        // would wipe the values handleIntent loads.
        initUI();

        // mContext is read later by the button handlers, the intents they build and the permission
        // callbacks.
        mContext = this;

        handleIntent();

        // Copies the loaded fields into the views. It depends on handleIntent having run first.
        populateExistingData();
    }

    /**
     * Load resources
     */
    private void loadResources() {
        mProfessionArray = getResources().getStringArray(R.array.professionNames);
        mTagProfessionArray = getResources().getStringArray(R.array.TaggingValuesProfessionNames);

        // The layout's click bindings call into this handler object.
        binding.setButtonClickHandler(new ButtonClickHandler());

    }


    /**
     * Initialization of ui elements
     */
    private void initUI() {
        // Toggling the calendar switch now reaches onCheckedChanged, including toggles made in
        // code later on.
        binding.calendarSwitch.setOnCheckedChangeListener(this);

        appointmentViewModel.setupReminderSpinner(binding, this);

        binding.setViewModel(appointmentViewModel);

        binding.relationLayout.setHint(RelationUtilsKt.getWeightTitle(this));

        bloodPressure = "";
        note = "";
        date = "";
        profession = "";
        name = "";
        averageWeight = "0.0";
        key = 0;
        heartRate = 0;
        isAppointmentSync = false;

        // The unit read from the repository may be null; in that case it is left null and the
        // normalisation below is skipped.
        weightUnit = WeightConverterUtils.INSTANCE.getWeightFromRepository(userWeightRepository);
        // Normalise the stored unit to its lower case form
        if (weightUnit != null) {
            switch (weightUnit.toLowerCase(Locale.getDefault())) {
                case "kg":
                    weightUnit = "kg";
                    break;
                case "lb":
                    weightUnit = "lb";
                    break;
                case "st":
                    weightUnit = "st";
                    break;
                default:
                    Logger.debug(AddAppointmentScreen.class.getSimpleName(), "Default block");
                    break;
            }
        }

        // A notes field that holds a single space is emptied so that the field starts blank.
        if (binding.notesText.getText().toString().equals(" ")) {
            binding.notesText.setText("");
        }

        binding.notesText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                binding.notesText.clearFocus();
            }
        });
    }


    /**
     * get intent data from viewmodel and init UI
     */
    public void handleIntent() {
        // Without extras, the fields keep the initUI defaults and addAppointmentScreenArgs stays
        // null.
        if (getIntent().getExtras() != null) {
            addAppointmentScreenArgs = AddAppointmentScreenArgs.fromBundle(getIntent().getExtras());
            // date starts as the id from getAppointmentId. In the add branch below it must parse
            // as a long number of milliseconds.
            date = AppointmentUtilsKt.getAppointmentId(addAppointmentScreenArgs);
            MyAppointment myAppointment = addAppointmentScreenArgs.getSelectedAppointment();
            isEditAppointment = addAppointmentScreenArgs.isEditAppointment();
            if (isEditAppointment && myAppointment != null) {
                binding.headerLayout.titleText.setText(R.string.edit);
                // Stored dates are in seconds, so for example "600" gives an editDate of 600000
                // ms. The same moment sets currentDate and mTime, and savedatapoints later shows
                // mTime when editing.
                editDate = Long.parseLong(myAppointment.getDate()) * 1000;
                currentDate = new DateTime(editDate);
                mTime = DateTimeUtils.formatShortTime(new DateTime(editDate).toDate());
            } else {
                binding.headerLayout.titleText.setText(R.string.add);
                // A new appointment starts on the date handed in, which the reminder counts from.
                currentDate = new DateTime(Long.parseLong(date)).withSecondOfMinute(0).withMillisOfSecond(0);
            }

            // Fields are copied whenever an appointment is passed, whether or not it is being
            // edited. Here date replaces the id with the appointment's own time in milliseconds.
            if (myAppointment != null) {
                name = myAppointment.getName();

                // getProfessionTag finds a matching tag only if this capitalised form equals an
                // entry of the profession array.
                profession = AppTextUtils.INSTANCE.capitalizeFirstLetter(myAppointment.getProfession());

                date = String.valueOf(Long.parseLong(myAppointment.getDate()) * 1000);

                note = myAppointment.getNote();

                // For example, a high of 120 and a low of 80 give "120/80". Stored zeros give
                // "0/0", which addBloodPressureData skips.
                bloodPressure = myAppointment.getBloodHigh() + "/" + myAppointment.getBloodLow();

                heartRate = myAppointment.getHeartRate();

                averageWeight = String.valueOf(myAppointment.getWeightKg());
                isAppointmentSync = myAppointment.getSync();
                key = myAppointment.getKey();

                // For example, a reminder of 3600 seconds becomes 3600000.0 ms.
                reminderInterval = myAppointment.getReminder() * 1000.0;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        View premiumLayout = binding.headerLayout.premiumLayout;
        // The premium banner in the header is hidden again on every resume.
        premiumLayout.setVisibility(View.GONE);
    }

    /**
     * The order here matters. setReminderSelection needs editDate and reminderInterval from
     * handleIntent, and savedatapoints needs date and, when editing, mTime.
     */
    private void initializeData() {

        addAverageWeightData();

        addBloodPressureData();

        addHeartRateData();

        addReminderData();

        appointmentViewModel.setReminderSelection(binding, editDate, reminderInterval);

        savedatapoints();

        addNotesData();

    }


    public final void addHeartRateData() {
        if (heartRate != 0) {
            binding.heartRateText.setText(String.valueOf(heartRate));
        }
    }

    public final void addBloodPressureData() {
        // "0/0" is the text built from stored zero values, so nothing recorded leaves the field
        // empty.
        if (!bloodPressure.equals("0/0")) {
            binding.bloodPressureText.setText(bloodPressure);
        }
    }

    public final void addReminderData() {
        if (isAppointmentSync) {
            // initUI has already attached the listener, so checking the switch here also runs
            // onCheckedChanged.
            binding.calendarSwitch.setChecked(true);
        }
    }

    public final void addAverageWeightData() {
        // averageWeight holds kilograms as text, so the lb and st branches convert from kilograms.
        // The switch needs weightUnit to be non-null. For example, "70.0" with "lb" shows the
        // formatted pounds value followed by the lbs label.
        if (!averageWeight.equals("0.0")) {

            switch (weightUnit) {
                case "kg": {
                    binding.weightText.setText(AppointmentUtilsKt.formatWeight(averageWeight, this));
                    break;
                }

                case "lb": {
                    String pounds = WeightConverterUtils.INSTANCE.formatKgToPounds(NumberFormatUtils.INSTANCE.formatDouble(Double.parseDouble(averageWeight)))
                            + " " + getResources().getString(R.string.lbs);
                    binding.weightText.setText(pounds);
                    break;
                }
                case "st": {
                    String stones = WeightConverterUtils.INSTANCE.formatWeightInStone(this,
                            NumberFormatUtils.INSTANCE
                                    .formatDouble(Double.parseDouble(averageWeight))) + " " + getResources().getString(R.string.lbs);
                    binding.weightText.setText(stones);
                    break;
                }
                default: {
                    Logger.debug(AddAppointmentScreen.class.getSimpleName(), "Default block");
                }
            }
        }
    }

    public final void addNotesData() {
        if (note.length() > 0) {
            binding.notesText.setText(note);
        }
    }

    public final void addAppointmentNameData() {
        if (name.length() > 0) {
            binding.appointmentNameText.setText(name);
        }
    }

    /**
     * The date text comes from date parsed as epoch milliseconds, or from the current moment when
     * date is null or empty. When not editing, the time text is formatted from that same moment.
     */
    public final void savedatapoints() {

        DateTime dateTime = DateTime.now();
        if (date != null && !date.isEmpty()) {
            dateTime = new DateTime(Long.parseLong(date));
        }

        binding.dateText.setText(DateTimeUtils.formatDateWithYear(dateTime.toDate()));

        if (isEditAppointment) {
            binding.timeText.setText(mTime);
        } else {
            binding.timeText.setText(DateTimeUtils.formatShortTime(dateTime.toDate()));
        }
    }

    /**
     * The analytics tag is stored on the view under the key R.array.TaggingValuesProfessionNames,
     * and addEventInDB reads it back from there.
     */
    public final void addProfessionData() {
        // Populating existing profession
        if (!profession.isEmpty()) {
            binding.professionText.setTag(R.array.TaggingValuesProfessionNames,
                    getProfessionTag(profession));
            binding.professionText.setText(profession);
        } else { // Setting default value to "Doctor"
            // The tag at index 3 is paired with the doctor label used as the default.
            binding.professionText.setTag(R.array.TaggingValuesProfessionNames,
                    mTagProfessionArray[3]);
            binding.professionText.setText(getResources().getString(R.string.doctor));
        }
    }

    public void populateExistingData() {
        addAppointmentNameData();

        addProfessionData();

        initializeData();
    }

    /**
     * @return String tag
     */
    public final String getProfessionTag(String textMsg) {
        int position;
        List<String> mProfessionList = Arrays.asList(mProfessionArray);
        String tag;
        // A name found at index 2 returns the tag at index 2. A name not in the array returns the
        // tag at index 3, the same one addProfessionData pairs with the doctor label.
        if (mProfessionList.contains(textMsg)) {
            position = mProfessionList.indexOf(textMsg);
            tag = mTagProfessionArray[position];
        } else {
            tag = mTagProfessionArray[3];
        }
        return tag;

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Acts only when the switch is turned on and WRITE_CALENDAR is not yet granted. Turning it
        // off does nothing here, because the save reads the switch state directly.
        if (isChecked) {
            if (ContextCompat.checkSelfPermission(AddAppointmentScreen.this,
                    Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                addEventToTheCalendar();
            }
        }
    }

    /**
     * Validates the name, builds the record from the views, stores it, and then hands over to the
     * calendar step.
     */
    public final void onSaveClick() {
        // Hide keyboard if enabled
        mInputMethodManager.hideSoftInputFromWindow(binding.notesText.getWindowToken(), 0);
        mInputMethodManager.hideSoftInputFromWindow(binding.appointmentNameText.getWindowToken(), 0);

        // A blank or whitespace-only name stops the save: the notes are cleared and an alert is
        // shown, nothing is stored, and the screen stays open.
        if (binding.appointmentNameText.getText() != null
                && binding.appointmentNameText.getText().toString().trim().length() == 0) {

            binding.notesText.setText("");
            showAlertDialog(getResources().getString(R.string.alertDialogTitle),
                    getResources().getString(R.string.appointmentName),
                    getResources().getString(R.string.ok_button));
        } else if (binding.professionText.getText() != null
                && binding.notesText.getText() != null) {

            // The key is built from the date and time texts, which the pickers update together
            // with currentDate, so the stored time and the reminder base agree.
            String myAppointmentDate = binding.dateText.getText() != null ? AppointmentUtilsKt.buildDateTimeKey(binding.dateText.getText().toString(), binding.timeText.getText().toString()) : "";


            // The weight text is parsed back according to the current weightUnit; the value is 0
            // when the view has no text object.
            double averageWeightDouble = binding.weightText.getText() != null ? AppointmentUtilsKt.parseWeightValue(binding.weightText.getText().toString(),
                    weightUnit) : 0d;

            int heartRateInt = binding.heartRateText.getText() != null ? AppointmentUtilsKt.parseBabyHeartRate(binding.heartRateText.getText().toString()) : 0;


            // Index 1 of the blood pressure text is passed before index 0. An empty field gives
            // "0" for both, so parseInt receives "0".
            MyAppointment myAppointment = new MyAppointment(key,
                    binding.appointmentNameText.getText().toString(),
                    binding.professionText.getText().toString(),
                    myAppointmentDate,
                    Integer.parseInt(getBloodPressureValue(1)),
                    Integer.parseInt(getBloodPressureValue(0)),
                    heartRateInt,
                    averageWeightDouble,
                    binding.notesText.getText().toString(),
                    binding.calendarSwitch.isChecked(),
                    0,
                    DateTimeUtils.millisToSeconds(appointmentViewModel.computeReminderMillis(binding, currentDate))
            );

            // The record is stored before the calendar step, so it is kept even if calendar
            // permission is later refused.
            addEventInDB(myAppointment);

            // Every branch of the calendar step ends by finishing the activity once the permission
            // callbacks return.
            saveEventToCalendarHelper();
        }
    }

    /**
     * For example, "120/80" splits into ["120", "80"]. Empty text gives an empty array instead of
     * one empty part.
     */
    public final String[] getBloodPressureParts() {
        if (binding.bloodPressureText.getText() != null && binding.bloodPressureText.getText().toString().length() > 0) {
            return binding.bloodPressureText.getText().toString().split("/");
        }
        return new String[0];
    }

    /**
     * Index 0 is the part before the slash. When the field is empty, any index returns "0".
     */
    public final String getBloodPressureValue(int index) {
        String[] parts = getBloodPressureParts();
        return parts.length != 0 ? parts[index] : "0";
    }

    public final void addEventInDB(MyAppointment myAppointment) {
        // The tag is the analytics tag set by addProfessionData or the profession dialog. Anything
        // that is not a String gives an empty profession for tracking.
        Object tag = binding.professionText.getTag(R.array.TaggingValuesProfessionNames);
        String profession = (tag instanceof String) ? tag.toString() : "";

        // A result of -1 is treated as failure: no notification is scheduled, and the add is
        // tracked as cancelled.
        int appointmentId = appointmentRepository.addAppointment(myAppointment);
        if (appointmentId != -1) {
            // The reminder is computed from the same binding and currentDate as the value stored
            // on the record, and it is scheduled with the newly returned row id.
            appointmentViewModel.scheduleAppointmentNotification(
                    appointmentViewModel.computeReminderMillis(binding, currentDate),
                    myAppointment, this, appointmentId
            );
            // Relies on addAppointmentScreenArgs, which handleIntent sets only when the intent had
            // extras.
            AppointmentUtilsKt.trackAppointmentAdded(profession, addAppointmentScreenArgs.getAppointmentViewType(), AnalyticsValue.SUCCEEDED.getRawValue(), myAppointment);

        } else {
            AppointmentUtilsKt.trackAppointmentAdded(profession, addAppointmentScreenArgs.getAppointmentViewType(), AnalyticsValue.CANCELLED.getRawValue(), myAppointment);
        }
    }

    /**
     * Writes the appointment to the calendar when the switch is on, otherwise removes it
     */
    public final void saveEventToCalendarHelper() {
        if (binding.calendarSwitch.isChecked()) {
            requestCalendarPermissionAndSave();
        } else {
            deleteCalendarEventIfPermitted();
        }
    }

    public String mTime;

    /**
     * The returned listener sets the picked name and the tag at the same index, or "" when the tag
     * array is shorter than the name array.
     */
    public final DialogInterface.OnClickListener createProfessionClickListener(
            final String[] mProfessionArray,
            final TextInputEditText textView,
            final String[] mTagProfessionArray) {
        return (dialog, which) -> {
            textView.setText(mProfessionArray[which]);
            textView.setTag(R.array.TaggingValuesProfessionNames,
                    (which < mTagProfessionArray.length) ? mTagProfessionArray[which] : "");
        };
    }

    public final void appointmentTypeAlertDialog() {
        TextInputEditText textView = binding.professionText;
        String title = getResources().getString(R.string.select_without_elipsis);
        String[] items = mProfessionArray;
        DialogInterface.OnClickListener onClickListener = createProfessionClickListener(items, textView, mTagProfessionArray);
        String positiveButtonName = getResources().getString(R.string.ok_button);
        DialogInterface.OnClickListener onPositiveClickListener = (dialog, which) -> mProfessionAlert.dismiss();
        // The back key dismisses the dialog only on release and consumes the event. The key press,
        // and every other key, return false so the dialog handles them as usual.
        DialogInterface.OnKeyListener onKeyListener = (dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    mProfessionAlert.dismiss();
                    return true;
                }
            }
            return false;
        };
        // mProfessionAlert is assigned before show, so the listeners that dismiss it refer to this
        // instance.
        mProfessionAlert = AlertDialogFragment.newSingleChoiceDialog(
                this,
                title,
                textView,
                items,
                onClickListener,
                positiveButtonName,
                onPositiveClickListener,
                onKeyListener
        );
        mProfessionAlert.show(getSupportFragmentManager(),
                AddAppointmentScreen.class.getSimpleName());
    }


    public final void showMaterialDatePicker() {
        // The picker opens on the date parsed from the current date text.
        AbstractDateTime shownDate = DateTimeUtils.parseDateOrNow(binding.dateText.getText().toString());
        int year = shownDate.getYear();
        // Joda months run from 1 to 12 while the picker uses 0 to 11. For example, March is 3 here
        // and 2 for the picker, and the callback adds 1 back.
        int month = shownDate.getMonthOfYear() - 1;
        int day = shownDate.getDayOfMonth();
        materialDatePickerHelper.configure(
                year,
                month,
                day,
                0L,
                0L,
                false,
                dayMonthYear -> {
                    // The new date keeps currentDate's hour and minute and zeroes seconds and
                    // milliseconds, so an earlier time choice survives a change of date.
                    currentDate = DateTimeUtils.withHourOfDaySafe(new DateTime()
                            .withYear(dayMonthYear.getYear())
                            .withMonthOfYear(dayMonthYear.getMonth() + 1)
                            .withDayOfMonth(dayMonthYear.getDay()), currentDate.getHourOfDay()).withMinuteOfHour(currentDate.getMinuteOfHour()).withSecondOfMinute(0).withMillisOfSecond(0);

                    // Only the date text changes; the time text is left as it was.
                    binding.dateText.setText(DateTimeUtils.formatDateWithYear(currentDate.toDate()));
                    return null;
                }

        );
    }

    /**
     * Method is used to display the TimePicker dialog
     */
    public final void showTimePickerDialog() {
        // The picker starts at the hour and minute parsed from the current time text.
        String value = binding.timeText.getText().toString();
        Calendar c = DateTimeUtils.parseTime(value);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int min = c.get(Calendar.MINUTE);

        int mHour = hour;
        int mMinute = min;
        // The clock format follows the device's 24-hour setting.
        boolean is24Hour = android.text.format.DateFormat.is24HourFormat(PregnancyAppDelegate.getInstance());
        MaterialTimePicker materialTimePicker = new MaterialTimePicker.Builder()
                .setTheme(R.style.ThemeOverlay_App_TimePicker).setTimeFormat(is24Hour ? TimeFormat.CLOCK_24H : TimeFormat.CLOCK_12H)
                .setHour(mHour)
                .setMinute(mMinute)
                .build();

        materialTimePicker.addOnPositiveButtonClickListener(view -> {
            // This DateTime is used only to format the time text, so its date part does not
            // matter.
            DateTime dateTime = new DateTime().withHourOfDay(materialTimePicker.getHour()).withMinuteOfHour(materialTimePicker.getMinute());

            // currentDate keeps its calendar day and takes the picked hour and minute. For
            // example, choosing 14:05 gives the same day at 14:05:00.000.
            currentDate = DateTimeUtils.withHourOfDaySafe(currentDate.toLocalDate().toDateTimeAtStartOfDay(),
                    materialTimePicker.getHour()).withMinuteOfHour(materialTimePicker.getMinute()).withSecondOfMinute(0).withMillisOfSecond(0);

            binding.timeText.setText(DateTimeUtils.formatShortTime(dateTime.toDate()));
            Logger.debug(AddAppointmentScreen.class.getSimpleName(), "onValueChange");
        });

        materialTimePicker.addOnCancelListener(dialogInterface -> Logger.debug(AppointmentScreen.class.getSimpleName(), "onNothingSelected"));

        // Show material timepicker
        materialTimePicker.show(getSupportFragmentManager(), "timepicker");

    }

    @Override
    public void onBackPressed() {
        // Hides keyboard - if enabled
        if (mInputMethodManager.isAcceptingText()) {
            // While the keyboard is taking input, the notes field gives up focus before the
            // keyboard is hidden for both text fields.
            binding.notesText.clearFocus();
        }
        mInputMethodManager.hideSoftInputFromWindow(binding.notesText.getWindowToken(), 0);
        mInputMethodManager.hideSoftInputFromWindow(binding.appointmentNameText.getWindowToken(), 0);

        super.onBackPressed();
    }

    /**
     * The layout's click bindings call these methods, and each one delegates to the activity.
     */
    public class ButtonClickHandler {

        /**
         * Holds the pending delayed launch of the weight calculator, so that
         * scheduleWeightCalculator can cancel it.
         */
        public Timer timer;

        public void onSaveClick() {
            AddAppointmentScreen.this.onSaveClick();
        }

        public void onDateClick() {
            showMaterialDatePicker();
        }

        public void onProfessionClick() {
            // Hide keyboard if enabled
            mInputMethodManager.hideSoftInputFromWindow(binding.appointmentNameText.getWindowToken(), 0);
            mInputMethodManager.hideSoftInputFromWindow(binding.notesText.getWindowToken(), 0);
            appointmentTypeAlertDialog();
        }

        public void onTimeClick() {
            showTimePickerDialog();
        }

        public void openBloodPressure() {
            // For example, "120/80" sends BloodSYS "120" and BloodDIA "80"; an empty field sends
            // "0" for both.
            Intent intent = new Intent(mContext, BloodPressureNewActivity.class);

            Bundle bundle = new Bundle();
            String sys = getBloodPressureValue(0);
            String dia = getBloodPressureValue(1);
            bundle.putString("BloodSYS", sys);
            bundle.putString("BloodDIA", dia);
            intent.putExtra("bloodPressureBundle", bundle);
            mInputMethodManager.hideSoftInputFromWindow(binding.bloodPressureText.getWindowToken(), 0);
            // The reply is matched in handleBloodPressureResult by a result code of 22, not by
            // this request code.
            startActivityForResult(intent, 22);
        }

        public void openHeartRate() {
            Intent intent = new Intent(mContext, BabysHeartNewActivity.class);

            Bundle bundle = new Bundle();
            // Sends "0" when no heart rate is recorded.
            bundle.putString("HeartRate", String.valueOf(heartRate));
            intent.putExtra("heartRateBundle", bundle);
            mInputMethodManager.hideSoftInputFromWindow(binding.heartRateText.getWindowToken(), 0);
            // handleHeartRateResult matches this request code of 23.
            startActivityForResult(intent, 23);
        }

        public final void openWeightCalculator() {

            String formattedDateString;

            // A date made of digits only is read as epoch milliseconds; any other text is parsed
            // as a formatted date.
            if (TextUtils.isDigitsOnly(date)) {
                DateTime appointmentDateTime = new DateTime(Long.parseLong(date));
                formattedDateString = DateTimeUtils.formatFullDate(appointmentDateTime.toDate());
            } else {
                formattedDateString = DateTimeUtils.formatFullDate(DateTimeUtils.parseDateWithFallback(date, AddAppointmentScreen.this));
            }

            Intent intent = new Intent(mContext, WeightCalculateNewActivity.class);
            Bundle bundle = new Bundle();

            String weight = binding.weightText.getText().toString();

            // For kg and lb, only the text before the first space is sent; for example, "65.5 kg"
            // sends "65.5". Stone text is sent whole.
            if (weightUnit.equalsIgnoreCase("lb") || weightUnit.equalsIgnoreCase(
                    "kg")) {
                bundle.putString("Weight",
                        weight.split(" ")[0]);
            } else {
                bundle.putString("Weight",
                        weight);
            }

            bundle.putString("Date", date);

            bundle.putString("FormattedDate",
                    formattedDateString);

            // The analytics value depends on whether stored weight data already exists.
            bundle.putString("Weight_Type_Analytics",

                    (PregnancyAppUtilsDeprecating.hasUserWeightData(dueDateDataSource)
                            ? AnalyticsValue.WEIGHT_PERFORMANCE
                            : AnalyticsValue.INTRO).getRawValue());

            intent.putExtra("WeightBundle", bundle);
            // The action is set to "24", the same value as the request code that
            // handleWeightResult matches.
            intent.setAction("24");
            startActivityForResult(intent, 24);
        }

        /**
         * Each call cancels any pending launch, so calls less than 500 ms apart open the
         * calculator only once. The task runs on the Timer's own thread.
         */
        public void scheduleWeightCalculator() {
            if (timer != null) {
                timer.cancel();
            }

            timer = new Timer();

            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    openWeightCalculator();
                }
            }, 500);
        }
    }

    public final void addEventToTheCalendar() {
        // When the flag is false, this asks for calendar read and write permission. When the flag
        // is already true, it only clears the flag and makes no request.
        if (!isAppointmentSync) {
            requestPermissionsWithListener(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, 5, new PermissionResultListener() {
                @Override
                public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
                    // Unchecking the switch runs onCheckedChanged with false, which does nothing.
                    binding.calendarSwitch.setChecked(false);
                    DialogUtils.SINGLE_INSTANCE.displayCustomPermissionMessage(mContext, new String[]{mContext.getResources().getString(R.string.calendar_permission)}, "activity");
                    isAppointmentSync = false;
                }

                @Override
                public void onPermissionGranted(int requestCode, String[] permissions, int[] grantResults) {
                    // A grant only sets the flag; nothing is written to the calendar until the
                    // save.
                    isAppointmentSync = true;

                }
            });
        } else {
            isAppointmentSync = false;
        }
    }

    public final void requestCalendarPermissionAndSave() {
        // Both outcomes finish the activity. A failure while writing the event is reported, and
        // the activity still finishes.
        requestPermissionsWithListener(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, 5, new PermissionResultListener() {
            @Override
            public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
                finish();
            }

            @Override
            public void onPermissionGranted(int requestCode, String[] permissions, int[] grantResults) {
                try {
                    saveEventToCalendar();
                } catch (Exception e) {
                    CommonUtilsKt.reportException(new Exception("saveEventToCalendar", e));
                }
                finish();
            }
        });
    }

    public final void requestCalendarPermissionAndDelete() {
        // Deletes calendar events whose title equals name, which is the title loaded from the
        // stored appointment, not the current text. With no loaded name, as for a new appointment,
        // the activity just finishes.
        if (!TextUtils.isEmpty(name)) {
            requestPermissionsWithListener(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, 5, new PermissionResultListener() {
                @Override
                public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
                    finish();
                }

                @Override
                public void onPermissionGranted(int requestCode, String[] permissions, int[] grantResults) {
                    try {
                        getContentResolver().delete(Uri.parse("content://com.android.calendar/events"),
                                "title=?",
                                new String[]{name});
                    } catch (Exception e) {
                        CrashlyticsHelper.recordException(e);
                    }
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    public final void deleteCalendarEventIfPermitted() {
        // Asks to delete only when write permission is already granted; otherwise it finishes
        // without touching the calendar.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            requestCalendarPermissionAndDelete();
        } else {
            finish();
        }
    }

    public void saveEventToCalendar() {
        // Remove a previously written event with the same title
        if (name.length() > 0) {
            // This delete runs outside the try block below, so a failure here reaches the catch in
            // requestCalendarPermissionAndSave.
            getContentResolver().delete(Uri.parse("content://com.android.calendar/events"),
                    "title=?",
                    new String[]{name});
        }

        if (ContextCompat.checkSelfPermission(AddAppointmentScreen.this,
                Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(AddAppointmentScreen.this,
                        Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {

            String[] projection = null;
            // Visible primary calendars come first, sorted by ascending id.
            String whereClause = CalendarContract.Calendars.VISIBLE + " = 1 AND "
                    + CalendarContract.Calendars.IS_PRIMARY + "=1";
            String[] selectionArgs = null;
            String sortOrder = CalendarContract.Calendars._ID + " ASC";
            Cursor calendarEventCursor = null;
            Cursor calendarCursor = null;
            try {
                ContentResolver contentResolver = mContext.getContentResolver();
                calendarCursor =
                        contentResolver.query(CalendarContract.Calendars.CONTENT_URI, projection,
                                whereClause,
                                selectionArgs,
                                sortOrder);

                // When no visible calendar is primary, any visible calendar is used instead.
                if (calendarCursor != null && calendarCursor.getCount() <= 0) {
                    calendarCursor = mContext.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                            projection,
                            CalendarContract.Calendars.VISIBLE + " = 1",
                            selectionArgs,
                            sortOrder);
                }

                String calendarId = "3"; // Fallback calendar id
                // The first row, which has the lowest id, supplies the calendar id; when neither
                // query returns a row, the default assigned just above is kept.
                if (calendarCursor != null && calendarCursor.getCount() != 0) {
                    calendarCursor.moveToFirst();
                    int idColumn = calendarCursor.getColumnIndexOrThrow(CalendarContract.Calendars._ID);
                    calendarId = calendarCursor.getString(idColumn);
                }

                // The event is inserted only when this unfiltered calendars query returns at least
                // one row.
                calendarEventCursor = getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, null, null,
                        null);
                Calendar myAppointmentCal =
                        DateTimeUtils.parseMediumDate(binding.dateText.getText().toString());
                Calendar myAppointmentTimeCal =
                        DateTimeUtils.parseTime(binding.timeText.getText().toString());

                // The start time is the date text's day with the time text's hour and minute. For
                // example, 9:30 gives 09:30 on that day.
                myAppointmentCal.set(Calendar.HOUR_OF_DAY,
                        myAppointmentTimeCal.get(Calendar.HOUR_OF_DAY));
                myAppointmentCal.set(Calendar.MINUTE,
                        myAppointmentTimeCal.get(Calendar.MINUTE));

                long startTime = myAppointmentCal.getTimeInMillis();

                // The end time is one hour later: 1000 * 60 * 60 = 3,600,000 ms.
                long endTime = startTime + 1000 * 60 * 60;

                if (calendarEventCursor != null && calendarEventCursor.moveToFirst()) {
                    ContentValues values = new ContentValues();
                    values.put(CalendarContract.Events.TITLE,
                            binding.appointmentNameText.getText().toString());
                    values.put(CalendarContract.Events.DESCRIPTION,
                            getResources().getString(R.string.calendarDesc,
                                    binding.professionText.getText().toString(),
                                    binding.notesText.getText().toString()));
                    values.put(CalendarContract.Events.DTSTART, startTime);
                    values.put(CalendarContract.Events.DTEND, endTime);
                    values.put(CalendarContract.Events.CALENDAR_ID, Long.parseLong(calendarId));
                    // The event's time zone is the ID of Joda's default zone.
                    values.put(CalendarContract.Events.EVENT_TIMEZONE,
                            new DateTime().getZone().toTimeZone().getID());
                    values.put(CalendarContract.Events.HAS_ALARM, 1);


                    Uri event =
                            getContentResolver().insert(CalendarContract.Events.CONTENT_URI,
                                    values);

                    // The event id stays 0 when the insert returns no uri.
                    long eventID = 0;
                    if (event != null) {
                        eventID = ContentUris.parseId(event);
                    }

                    // Reminder values are assembled for the event id, with the alert method at
                    // zero minutes.
                    ContentValues reminders = new ContentValues();
                    reminders.put(CalendarContract.Reminders.EVENT_ID, eventID);
                    reminders.put(CalendarContract.Reminders.METHOD,
                            CalendarContract.Reminders.METHOD_ALERT);
                    reminders.put(CalendarContract.Reminders.MINUTES, 0);
                }

            } catch (Exception e) {
                // Any failure while querying or inserting is only logged.
                Logger.debug(AddAppointmentScreen.class.getSimpleName(), e.getMessage());
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int i, long l) {

        // Each pass of the loop colours the text of the spinner's first child view black.
        for (int j = 0; j < adapterView.getChildCount(); j++) {
            ((TextView) adapterView.getChildAt(0)).setTextColor(
                    CommonUtilsKt.getColorSafe(this, R.color.black));
        }

        // The spinner hint is replaced by a single space once an item is selected.
        binding.spinnerHintText.setText(" ");
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        Logger.debug(AppointmentScreen.class.getSimpleName(), "onNothingSelected");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any OK result with extras sets the weight text from "WeightReturn", whatever the request
        // code. weightUnit is then taken from getLastMeasuredDate.
        if (resultCode == RESULT_OK && data.getExtras() != null) {
            binding.weightText.setText(data.getExtras().getString("WeightReturn"));
            weightUnit = userWeightRepository.getLastMeasuredDate();
        }

        // The three handlers run in turn and each checks its own code: blood pressure checks the
        // result code, while heart rate and weight check the request code.
        handleBloodPressureResult(resultCode, data);
        handleHeartRateResult(requestCode, data);
        handleWeightResult(requestCode, data);
    }

    // The blood pressure screen reports back through its result code
    public final void handleBloodPressureResult(int resultCode, Intent data) {
        if (resultCode == 22 && data != null) {
            // For example, the extras "120" and "80" give "120/80".
            bloodPressure = data.getStringExtra("blood_sys_key") + "/" +
                    data.getStringExtra("blood_dia_key");

            binding.bloodPressureText.setText(bloodPressure);
        }
    }

    public final void handleHeartRateResult(int requestCode, Intent data) {
        if (requestCode == 23 && data != null) {
            // The field is updated even for "0", but the text is set only for other values, so a
            // "0" reply leaves the previous text in place.
            heartRate = Integer.parseInt(data.getStringExtra("heart_rate_key"));
            if (!data.getStringExtra("heart_rate_key").equals("0")) {
                binding.heartRateText.setText(String.valueOf(heartRate));
            }
        }
    }

    public final void handleWeightResult(int requestCode, Intent data) {
        if (requestCode == 24 && data != null) {
            // For example, 65.5 gives "65.5". A missing extra gives "0.0", which skips the
            // display.
            averageWeight = String.valueOf(data.getDoubleExtra("weight_double", 0.0));
            weightUnit = data.getStringExtra("weight_unit_key");

            // The lb and st branches treat the extra as kilograms and convert it; the stone text
            // also ends with the lbs label.
            if (weightUnit != null && !averageWeight.equals("0.0")) {
                switch (weightUnit) {
                    case "kg": {
                        setWeightInKg(data);
                        break;
                    }
                    case "lb": {
                        String pounds = WeightConverterUtils.INSTANCE.formatKgToPounds(NumberFormatUtils.INSTANCE.formatDouble(data.getDoubleExtra("weight_double", 0.0))) + " " + getResources().getString(R.string.lbs);
                        binding.weightText.setText(pounds);
                        break;
                    }
                    case "st": {
                        String stones = WeightConverterUtils.INSTANCE.formatWeightInStone(this, NumberFormatUtils.INSTANCE.formatDouble(data.getDoubleExtra("weight_double", 0.0))) + " " + getResources().getString(R.string.lbs);
                        binding.weightText.setText(stones);
                        break;
                    }
                    default: {
                        Logger.debug(AddAppointmentScreen.class.getSimpleName(), "Default block");
                    }
                }
            }
        }
    }

    public final void setWeightInKg(Intent data) {
        // averageWeight keeps at most five characters; for example, "65.4321" becomes "65.43". The
        // displayed text is formatted separately from the same extra.
        if (averageWeight.length() > 5) {
            averageWeight = averageWeight.substring(0, 5);
        }
        String kgValue = NumberFormatUtils.INSTANCE.formatDouble(data.getDoubleExtra("weight_double", 0.0));
        binding.weightText.setText(kgValue + " " + getResources().getString(R.string.kg));
    }

    @Override
    public void injectOtherComponent(OtherActivitySubComponent component) {
        // Passes this activity to the component so that the @Inject fields are filled in.
        component.injectAddAppointmentScreen(this);
    }
}
