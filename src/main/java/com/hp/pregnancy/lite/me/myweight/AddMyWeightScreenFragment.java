/*
 * Lets the user enter a starting and a current weight with their dates, then stores both through
 * the weight repository. onCreateView injects dependencies, wires the two weight sections, seeds
 * them with a due-date-based date and today's date plus placeholder hints, and shows the first
 * recorded weight in the pregnancy window. onResume then redraws both sections from the shared
 * WeightDataHelper model. Tapping a section opens WeightCalculateNewActivity for it, and its
 * result triggers another redraw. The add button may save the model's two values and navigate
 * back, then clears the shared weight data; back press can record a cancel instead.
 */
package com.hp.pregnancy.lite.me.myweight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.UserWeightRepository;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.FragmentAddMyWeightScreenBinding;
import com.hp.pregnancy.lite.landingscreen.WeightDataHelper;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.util.LocaleUtils;
import com.hp.pregnancy.model.MyWeight;
import com.hp.pregnancy.model.WeightData;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.NumberFormatUtils;
import com.hp.pregnancy.util.WeightConverterUtils;
import com.hp.pregnancy.util.navigation.WeightNavUtil;
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class AddMyWeightScreenFragment extends BaseLayoutFragment implements PregnancyAppConstants, View.OnClickListener {
    @Inject
    public DueDateDataSource dueDateDataSource;
    @Inject
    public WeightNavUtil weightNavUtil;
    @Inject
    public PregnancyAppDataManager dataManager;
    @Inject
    public UserWeightRepository weightRepository;
    public Context context;
    public FragmentAddMyWeightScreenBinding binding;
    /**
     * Starting-section date, either read from the model or computed in initializeValues; it is
     * passed to the calculator as its formatted date.
     */
    public String startDate;
    public String currentDate;
    /**
     * Guards against launching the calculator twice; it is cleared when a result returns or the
     * screen resumes.
     */
    public boolean activityLaunched = false;
    /**
     * Unit code read from the repository. Branches here test for "lb" and "kg" and treat anything
     * else as stone, while formatWeightForUnit matches "st", "kg" and "lb" exactly; it must be set
     * before any view is filled.
     */
    public String weightUnit;
    public String labelKg;
    public String labelLb;
    public String labelSt;
    public String weightKg;
    public String weightLb;
    public String weightSt;

    /**
     * The callback is registered against the view lifecycle owner, so it is removed when the view
     * is destroyed.
     */
    private void registerBackPressCallback() {
        if (getActivity() != null) {
            OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    // Disables itself first, so the back press after this one reaches the default
                    // handling rather than this cancel path.
                    setEnabled(false);
                    handleCancel();
                }
            };
            getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
        }
    }

    private void setupClickListeners() {
        binding.secondWeightSection.getRoot().setOnClickListener(this);
        binding.firstWeightSection.getRoot().setOnClickListener(this);
        binding.secondWeightSection.weightLayout.setOnClickListener(this);
        binding.secondWeightSection.personalDataEnter.setOnClickListener(this);
        binding.firstWeightSection.weightLayout.setOnClickListener(this);
        binding.firstWeightSection.personalDataEnter.setOnClickListener(this);
        binding.addWeightButton.setOnClickListener(this);
        // Each section's unit slot is filled with a date prompt, not a unit.
        binding.secondWeightSection.setWeightLabel(context.getString(R.string.starting_weight));
        binding.secondWeightSection.setWeightUnit(context.getString(R.string.enter_last_period_date));
        binding.firstWeightSection.setWeightLabel(context.getString(R.string.current_weight));
        binding.firstWeightSection.setWeightUnit(context.getString(R.string.enter_current_period_date));
        // Must be set here because initializeValues, which onCreateView calls next, dereferences
        // weightUnit.
        weightUnit = WeightConverterUtils.INSTANCE.getWeightFromRepository(weightRepository);
    }

    /**
     * Redraws both sections from the shared model: the starting section gets the model's date and
     * weight value, and the current section gets the date kept in notes and the bmi value, each
     * weight formatted for the current unit.
     */
    public final void refreshWeightViews() {
        String updatedDate;
        String updatedValue;
        WeightModel weightModel = WeightDataHelper.INSTANCE.getWeightModel();
        updatedValue = NumberFormatUtils.INSTANCE.formatDouble(weightModel.getWeight());
        updatedDate = NumberFormatUtils.INSTANCE.formatDouble(weightModel.getBmi());
        try {
            // A null or empty date leaves the seeded date in place; a date that DateTimeUtils
            // rejects with IllegalArgumentException is logged and also leaves the previous value.
            if (weightModel.getDate() != null &&
                    !weightModel.getDate().equals("")) {
                binding.secondWeightSection.setWeightValue(DateTimeUtils.formatAppointmentDate(context, weightModel.getDate()));
                startDate = weightModel.getDate();
            }
        } catch (IllegalArgumentException e) {
            Logger.debug(AddMyWeightScreenFragment.class.getSimpleName(), e.getMessage());
        }
        binding.secondWeightSection.setWeightHint(formatWeightForUnit(updatedValue));

        try {
            if (weightModel.getNotes() != null &&
                    !weightModel.getNotes().equals("")) {
                binding.firstWeightSection.setWeightValue(DateTimeUtils.formatAppointmentDate(context, weightModel.getNotes()));
                // currentDate is converted into the screen's newer date pattern, whereas startDate
                // keeps the model's raw string.
                currentDate = formatDate(weightModel.getNotes(), this.getString(R.string.add_weight_screen_date_format_new));
            }
        } catch (IllegalArgumentException e) {
            Logger.debug(AddMyWeightScreenFragment.class.getSimpleName(), e.getMessage());
        }
        binding.firstWeightSection.setWeightHint(formatWeightForUnit(updatedDate));

        // The add button is enabled only when both dates are present; otherwise it is disabled and
        // greyed out.
        if (weightModel.getDate() != null && !weightModel.getDate().equals("")
                && weightModel.getNotes() != null && !weightModel.getNotes().equals("")) {
            binding.addWeightButton.setEnabled(true);
            binding.addWeightButton.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.new_colorPrimary));
        } else {
            binding.addWeightButton.setEnabled(false);
            binding.addWeightButton.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.inactive_btn_color));
        }
    }

    /**
     * Appends the localized kg label. A value with no dot or comma, such as "60", first becomes
     * "60.0 " and is parsed and reformatted as a float. "60,5" is left as is and becomes "60,5 "
     * followed by the label.
     */
    public final String formatKgWeight(String updatedValue) {
        // Whole numbers are given a decimal part before being formatted
        if (!updatedValue.contains(".") && !updatedValue.contains(",")) {
            updatedValue = updatedValue + ".0 ";
            updatedValue=NumberFormatUtils.INSTANCE.formatFloat(NumberFormatUtils.INSTANCE.parseLocalizedFloat(updatedValue)) ;
        }
        updatedValue = updatedValue + " " + context.getResources().getString(R.string.kg);
        return updatedValue;
    }

    @Override
    public ToolbarMenuOptions getDefaultToolbarMenuOptions() {
        return ScreenBarProperties.ADD_MY_WEIGHT.getToolbarMenuOptions();
    }

    /**
     * Errors from the navigation call are caught and logged, so they do not reach the caller.
     */
    public final void navigateBack() {
        if (getActivity() == null) {
            return;
        }
        try {
            weightNavUtil.navigateToAddMyWeight(getActivity());
        } catch (Exception e) {
            Logger.debug(AddMyWeightScreenFragment.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Queries weights between two yyyy-MM-dd dates derived from the due date. The first entry of
     * the list becomes the starting hint in the current unit, and the kg, lb and stone fields are
     * filled along the way. A null or empty list leaves the placeholders from initializeValues.
     */
    public final void loadRecordedWeights() throws ParseException {
        Calendar startCal = DateTimeUtils.subtract280Days(dueDateDataSource.getDueDateMillis());
        Calendar endCal = DateTimeUtils.calendarPlusTwoWeeks(dueDateDataSource.getDueDateMillis());
        Date startDate = startCal.getTime();
        Date endDate = endCal.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String formattedStartDate = format.format(startDate);
        String formattedEndDate = format.format(endDate);
        ArrayList<MyWeight> weightList = weightRepository.getWeightList(formattedStartDate, formattedEndDate);
        String weightValue;
        if (weightList !=null && !weightList.isEmpty()) {
            weightValue = weightList.get(0).getFormattedWeight();
            weightKg = weightValue;
            weightLb = WeightConverterUtils.INSTANCE.formatKgToPounds(weightValue);
            // The stone string is derived from the pound string, not from kg.
            weightSt = WeightConverterUtils.INSTANCE.formatWeightAsWeeks(getActivity(),weightLb);
            if (weightUnit.equalsIgnoreCase("lb")) {
                binding.secondWeightSection.setWeightHint(LocaleUtils.INSTANCE.toLocaleDecimal(weightLb));
            } else if (weightUnit.equalsIgnoreCase("kg")) {
                binding.secondWeightSection.setWeightHint(LocaleUtils.INSTANCE.toLocaleDecimal(weightKg));
            } else {
                // Any unit other than lb or kg is treated as stone, and its unit suffix is passed
                // to applyUnitSpan.
                binding.secondWeightSection.setWeightHint(applyUnitSpan(weightSt, getResources().getString(R.string.st_weight_unit)));
            }
        }
    }

    /**
     * Opens WeightCalculateNewActivity with the section's shown weight and date text in a nested
     * WeightBundle; requestCode serves as both the result code and the intent action. A request
     * made while one is pending is dropped until onActivityResult or onResume clears the flag.
     */
    public final void launchWeightCalculator(int requestCode, String weight, String date, String formattedDate, String weightType) {
        if (activityLaunched) {
            return;
        }
        activityLaunched = true;

        Intent intent = new Intent(getActivity(), WeightCalculateNewActivity.class);
        Bundle weightBundle = new Bundle();
        weightBundle.putString("Weight_Type_Analytics", AnalyticsValue.INTRO.getRawValue());
        weightBundle.putString("Weight", weight);
        weightBundle.putString("Date", date);
        weightBundle.putString("FormattedDate", formattedDate);
        weightBundle.putString("weight_type", weightType);
        intent.putExtra("WeightBundle", weightBundle);
        intent.setAction(String.valueOf(requestCode));
        startActivityForResult(intent, requestCode);
    }

    /**
     * Parses inputDateStr first with the screen's add-weight pattern, then with the locale's FULL
     * date style, and renders the result in the given format. If the input is null or neither
     * parse succeeds, the current date and time is formatted instead, so the result is never null.
     */
    public final String formatDate(String inputDateStr, String format) {
        SimpleDateFormat inputFormat = new SimpleDateFormat(this.getString(R.string.add_weight_screen_dateFormat), Locale.getDefault());
        SimpleDateFormat outputFormat = new SimpleDateFormat(format, Locale.getDefault());
        DateTime date = new DateTime();
        Date inputDate;

        if (inputDateStr != null) {
            try
            {
                inputDate = inputFormat.parse(inputDateStr);
                if (inputDate != null) {
                    date = new DateTime(inputDate);
                }
            } catch (ParseException e) {
                Logger.debug(AddMyWeightScreenFragment.class.getSimpleName(),e.getMessage());
                try
                {
                    inputDate = DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault()).parse(inputDateStr);
                    if (inputDate != null) {
                        date = new DateTime(inputDate);
                    }
                }
                catch (ParseException e1) {
                    Logger.debug(DateTimeUtils.class.getSimpleName(),e1.getMessage());
                }
            }
        }
        // DateFormat.format accepts the millis as a Number and formats them as a date.
        return outputFormat.format(date.getMillis());
    }

    public final AnalyticsScreen getAnalyticsScreen() {
        return AnalyticsScreen.MY_WEIGHT;
    }

    /**
     * Every returning request, whatever its code or result, clears the launch guard and redraws
     * from the shared model.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityLaunched = false;
        refreshWeightViews();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.secondWeightSection.getRoot() || v == binding.secondWeightSection.weightLayout|| v == binding.secondWeightSection.personalDataEnter) {
            launchWeightCalculator(33, binding.secondWeightSection.hintView.getText().toString(), binding.secondWeightSection.labelView.getText().toString(), startDate, "starting_weight");
        } else if (v == binding.firstWeightSection.getRoot()||v == binding.firstWeightSection.weightLayout|| v == binding.firstWeightSection.personalDataEnter) {
            launchWeightCalculator(44, binding.firstWeightSection.hintView.getText().toString(), binding.firstWeightSection.labelView.getText().toString(), currentDate, "current_weight");
        } else if (v == binding.addWeightButton) {
            binding.addWeightButton.setEnabled(true);
            binding.addWeightButton.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.new_colorPrimary));
            // saveWeights is skipped only when the starting entry is empty and the current entry
            // has text; in that case no navigation back happens.
            if (!binding.secondWeightSection.personalDataEnter.getText().toString().equals("") || binding.firstWeightSection.personalDataEnter.getText().toString().equals("")) {
                saveWeights();
            }

            // Whether or not saveWeights ran, the shared weight data is then replaced with a
            // record of zeros and empty strings.
            LandingScreenPhoneActivity lsa = (LandingScreenPhoneActivity) getActivity();
            if (lsa != null) {
                WeightData weightData = new WeightData(0.0, "", 0, 0.0, "", 0, 0L, 0L);
                WeightDataHelper.INSTANCE.
                        saveWeightData(weightData);
            }
        }
    }

    /**
     * Order matters here. Injection must come before setupClickListeners, which reads
     * weightRepository, and context must be set before setupClickListeners and initializeValues
     * use it. initializeValues in turn needs the weightUnit that setupClickListeners sets. A date
     * parse failure while loading recorded weights is logged and the screen still shows.
     */
    @Override
    public View onCreateView(LayoutInflater Layoutinflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity()).injectAddMyWeightScreenFragment(this);
        binding = DataBindingUtil.inflate(Layoutinflater, R.layout.fragment_add_my_weight_screen, container, false);
        context = getActivity();
        setupClickListeners();
        initializeValues();
        try {
            loadRecordedWeights();
        } catch (ParseException e) {
            Logger.debug(AddMyWeightScreenFragment.class.getSimpleName(), e.getMessage());
        }
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        activityLaunched = false;
        new PPAnalyticsEventKmm("280")
                .setScreen(getAnalyticsScreen())
                .setCategory(AnalyticsCategory.TRACKING)
                .setParameter(AnalyticsParam.VIEW_TYPE, AnalyticsValue.INTRO, -1)
                .getEventId();
        AnalyticsHelpers.INSTANCE.resetNotificationState();
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
            weightUnit = WeightConverterUtils.INSTANCE.getWeightFromRepository(weightRepository);
            refreshWeightViews();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerBackPressCallback();
    }


    /**
     * Shrinks the unit suffix to 80% size. If the unit is not found, indexOf gives -1 and setSpan
     * throws IndexOutOfBoundsException; the text is then logged and returned unchanged.
     */
    public final String applyUnitSpan(String weightValue, String unitValue) {
        SpannableString spannableWeight = new SpannableString(weightValue);
        try {
            spannableWeight.setSpan(new RelativeSizeSpan(0.8F), weightValue.indexOf(unitValue),
                    weightValue.indexOf(unitValue) + unitValue.length(), 0);
            return spannableWeight.toString();
        } catch (IndexOutOfBoundsException e) {
           Logger.debug(AddMyWeightScreenFragment.class.getSimpleName(), e.getMessage());
        }
        return spannableWeight.toString();
    }

    /**
     * Treats value as kilograms. "lb" converts it to pounds and adds the lbs label. "st" converts
     * to pounds, passes that through formatWeightAsWeeks and also adds the lbs label. "kg" goes
     * through formatKgWeight. Any other code returns value untouched, and a null weightUnit makes
     * the switch throw NullPointerException.
     */
    public final String formatWeightForUnit(String value) {
        String formattedValue;
        switch (weightUnit) {
            case "st":
                String lbWeight = WeightConverterUtils.INSTANCE.formatKgToPounds(value);
                formattedValue = WeightConverterUtils.INSTANCE.formatWeightAsWeeks(getActivity(), lbWeight) + " " +
                        context.getResources().getString(R.string.lbs);
                break;
            case "kg":
                formattedValue = formatKgWeight(value);
                break;
            case "lb":
                formattedValue = WeightConverterUtils.INSTANCE.formatKgToPounds(value) + " " +
                        context.getResources().getString(R.string.lbs);
                break;
            default:
                formattedValue = value;
        }
        return formattedValue;
    }

    public final void setWeightValues(String kg, String lb, String st) {
        weightKg = LocaleUtils.INSTANCE.toLocaleDecimal(kg);
        weightLb = LocaleUtils.INSTANCE.toLocaleDecimal(lb);
        weightSt = LocaleUtils.INSTANCE.toLocaleDecimal(st);
    }

    public final void setLabels(String kg, String lb, String st) {
        labelKg = LocaleUtils.INSTANCE.toLocaleDecimal(kg);
        labelLb = LocaleUtils.INSTANCE.toLocaleDecimal(lb);
        labelSt = LocaleUtils.INSTANCE.toLocaleDecimal(st);
    }

    /**
     * Seeds the screen before any saved data is read: placeholder text for all labels and weights,
     * the starting date from subtractFortyWeeks on the due date, today's date for the current
     * section, and placeholder hints in the current unit.
     */
    public void initializeValues() {
        setLabels("Weight...", "Weight...", "Weight...");
        setWeightValues("Weight...", "Weight...", "Weight...");
        DateTime today = new DateTime();
        DueDateDataSource dueDateItem = dueDateDataSource;
        Calendar dueDate = dueDateItem.getDueDateCalendar();
        Calendar startDate = dueDateItem.subtractFortyWeeks(dueDate);
        binding.secondWeightSection.setWeightValue(DateTimeUtils.formatAppointmentDate(context, DateTimeUtils.formatFullDate(startDate)));
        this.startDate = DateTimeUtils.formatFullDate(startDate);
        binding.firstWeightSection.setWeightValue(DateTimeUtils.formatAppointmentDate(context, DateTimeUtils.formatFullDate(today.toGregorianCalendar())));
        // currentDate goes through a medium-format string and back through formatDate, so it ends
        // in the same pattern that refreshWeightViews uses; if neither parse accepts that string,
        // formatDate falls back to now, which is still today.
        currentDate = formatDate(DateTimeUtils.formatMediumDate(today.toDate()), this.getString(R.string.add_weight_screen_date_format_new));
        if (weightUnit.equalsIgnoreCase("lb")) {
            binding.secondWeightSection.setWeightHint(labelLb);
            binding.firstWeightSection.setWeightHint(LocaleUtils.INSTANCE.toLocaleDecimal(labelLb));
        } else if (weightUnit.equalsIgnoreCase("kg")) {
            binding.secondWeightSection.setWeightHint(LocaleUtils.INSTANCE.toLocaleDecimal(labelKg));
            binding.firstWeightSection.setWeightHint(LocaleUtils.INSTANCE.toLocaleDecimal(labelKg));
        } else {
            binding.secondWeightSection.setWeightHint(applyUnitSpan(labelSt, getResources().getString(R.string.st_weight_unit)));
            binding.firstWeightSection.setWeightHint(applyUnitSpan(labelSt, getResources().getString(R.string.st_weight_unit)));
        }
    }

    /**
     * Does nothing once the activity is gone or finishing. Otherwise it logs a cancelled event and
     * returns to the common weight screen only when the analytics helper matches this screen's raw
     * value.
     */
    public void handleCancel() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (AnalyticsHelpers.INSTANCE.containsIgnoreCase(getAnalyticsScreen().getRawValue())) {
            trackAddWeightEvent(AnalyticsValue.CANCELLED);
            weightNavUtil.navigateToCommonWeightScreen(getActivity());
        }
    }

    /**
     * Reads both values from the shared model and normalises them to dot decimals before parsing.
     * The first is stored with the model's date and the second with the date kept in notes, both
     * as yyyy-MM-dd. The second write and both analytics records happen only if the first write
     * reports success; navigation back happens either way.
     */
    public final void saveWeights() {
        WeightModel weightModel = WeightDataHelper.INSTANCE.getWeightModel();
        double weightKg = Double.parseDouble(LocaleUtils.INSTANCE.toDotDecimal(String.valueOf(weightModel.getWeight())));
        double bmi = Double.parseDouble(LocaleUtils.INSTANCE.toDotDecimal(String.valueOf(weightModel.getBmi())));
        if (weightRepository.addWeight(weightKg, formatDate(weightModel.getDate(), "yyyy-MM-dd"))) {
            weightRepository.addWeight(bmi, formatDate(weightModel.getNotes(), "yyyy-MM-dd"));
            recordWeightEntry(weightModel.getTimestamp(), weightKg);
            recordWeightEntry(weightModel.getUpdatedAt(), bmi);
        }
        navigateBack();
    }

    /**
     * Sends the succeeded event under the same analytics-helper check that handleCancel uses.
     */
    public final void recordWeightEntry(long weightTimestamp, double weightValue) {
        new DateTime(weightTimestamp);
        if (AnalyticsHelpers.INSTANCE.containsIgnoreCase(getAnalyticsScreen().getRawValue())) {
            trackAddWeightEvent(AnalyticsValue.SUCCEEDED);
        }
    }

    /**
     * Sends the add-weight event with the given result; the weight and entry date parameters are
     * sent as empty strings.
     */
    public void trackAddWeightEvent(AnalyticsValue status) {
        new PPAnalyticsEventKmm("101")
                .setCategory(AnalyticsCategory.TRACKING)
                .setAction(AnalyticsAction.ADDED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.WEIGHT, -1)
                .setParameter(AnalyticsParam.RESULT, status, -1)
                .setParameter(AnalyticsParam.WEIGHT_VALUE,"", -1)
                .setParameter(AnalyticsParam.ENTRY_DATE, "", -1)
                .setParameter(AnalyticsParam.VIEW_TYPE, AnalyticsValue.INTRO, -1)
                .getEventId();
    }
}
