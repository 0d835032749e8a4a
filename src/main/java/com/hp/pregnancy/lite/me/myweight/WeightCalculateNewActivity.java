/*
 * Lets the user enter a body weight and its date on two horizontal ruler RecyclerViews, mirrored
 * in two edit fields. The first ruler holds the whole part in kilograms, pounds or stones; the
 * second holds the fraction or the remaining pounds. onResume runs loadWeightData once, after the
 * stored screen offset is known: it picks the unit from UserWeightRepository, resets the rulers
 * and prefills them from the optional "WeightBundle" extra. Scrolling a ruler writes into its
 * field, and typed values are clamped and scrolled back onto the rulers. Saving joins both fields
 * into weightValue, passing imperial text through the pounds-to-kg formatters. finish() then
 * either stores the entry through the repository or returns it in a result Intent chosen by the
 * intent action, and analytics events record the outcome.
 */
package com.hp.pregnancy.lite.me.myweight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.adapter.me.myweight.FirstRulerAdapter;
import com.hp.pregnancy.adapter.me.myweight.SecondRulerAdapter;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.injections.component.OtherActivitySubComponent;
import com.hp.pregnancy.dbops.repository.UserWeightRepository;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.NewCustomRulerBinding;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.util.WindowInsetsUtilsKt;
import com.hp.pregnancy.util.AppTextUtils;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.DateTimeExtensionsKt;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.DayMonthYear;
import com.hp.pregnancy.util.MaterialDatePickerHelper;
import com.hp.pregnancy.util.NumberFormatUtils;
import com.hp.pregnancy.util.RecyclerViewRulerScrollListener;
import com.hp.pregnancy.util.WeightConverterUtils;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Unit;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.base.AbstractDateTime;

/**
 * Shared mutable fields tie the pieces together: unitCode selects the ranges in every listener,
 * the ready flags gate the scroll callbacks, and screenOffset must be known before any ruler can
 * be positioned.
 */
public class WeightCalculateNewActivity extends PregnancyActivity implements View.OnClickListener {

    public NewCustomRulerBinding binding;
    /**
     * Whole-number ruler: position p stands for getFirstValue() + p, so every scroll target
     * subtracts getFirstValue().
     */
    public FirstRulerAdapter firstRulerAdapter;
    public LinearLayoutManager firstRulerLayoutManager;
    /**
     * Fraction ruler with ten adapter positions per logical value: value v is scrolled to position
     * v * 10, and position p reads back as p / 10.
     */
    public SecondRulerAdapter secondRulerAdapter;
    public LinearLayoutManager secondRulerLayoutManager;
    /**
     * Last position written to firstEditText by the scroll callback; further callbacks at the same
     * position are ignored.
     */
    public int firstRulerPosition;
    /**
     * Last logical value (adapter position / 10) written to secondEditText.
     */
    public int secondRulerPosition;
    /**
     * unitSeparator is the localized stone unit padded with spaces and joins stones and pounds,
     * e.g. "10" + unitSeparator + "4". The min and max texts are built in onCreate with the locale
     * decimal separator.
     */
    public String unitSeparator, minKgText, maxKgText, maxLbText, minLbText, minStoneText;
    public String weightText, dateText, bundleDate, displayedDate, initialWeightText = "", formattedDate;
    /**
     * unitCode is the unit currently shown and is rewritten by the setup methods. originalUnitCode
     * is the unit the incoming text was written in; it drives normalizeWeightText and the
     * to...Text converters.
     */
    public String unitCode, originalUnitCode;
    /**
     * Result weight handed to the repository or to the result Intent; 0 means no value was derived
     * and is treated as absent.
     */
    public double weightValue;
    public int dayOfMonth;
    /**
     * weightDateTime starts as now and is replaced by loadDateAndWeightText or by a picked date.
     * It becomes the date of the analytics events and of the result millis.
     */
    public DateTime pickedDateTime, weightDateTime = DateTime.now();
    public String decimalSeparator = "";
    public MaterialDatePickerHelper materialDatePickerHelper;
    /**
     * weightEdited marks a save through commitRulerWeight, so finish() keeps that value. cancelled
     * suppresses storing and returning a result. The two ready flags block ruler callbacks until
     * the first positioning scroll has been issued.
     */
    public boolean weightEdited, cancelled, addMode = true, hasNewWeightBundle, firstRulerReady, secondRulerReady;
    public InputMethodManager inputMethodManager;
    /**
     * screenOffset is read from the "screen_offset" entry of the "my_pref" preferences and passed
     * with every scrollToPositionWithOffset; 0 means it is not known yet. pendingZeroPad is set to
     * 1 in add mode to force the first second-ruler reading to 0, once.
     */
    public int screenOffset, pendingZeroPad;
    /**
     * Lowest whole value allowed per unit; the matching maxima 255, 562 and 40 are written inline
     * in the clamping code.
     */
    public final int kgMinValue = 32, lbMinValue = 70, stMinValue = 5;
    public UserWeightRepository userWeightRepository;
    /**
     * Guards loadWeightData so the prefill runs only on the first resume.
     */
    private boolean weightDataLoaded;


    @Override
    public void injectOtherComponent(OtherActivitySubComponent otherComponent) {
        otherComponent.injectWeightCalculateNewActivity(this);
    }

    private String analyticsScreenName() {
        return AnalyticsScreen.MY_WEIGHT.getRawValue();
    }

    /**
     * Called from onCreate right after binding is created, since every step here dereferences
     * binding.
     */
    private void bindViewListeners() {
        binding.setActivity(this);
        binding.firstButton.setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);
        new WeightLinearSnapHelper().attachToRecyclerView(binding.firstRecyclerView);
        new WeightLinearSnapHelper().attachToRecyclerView(binding.secondRecyclerView);
    }

    /**
     * Order matters here. unitCode must come from the repository before resetRulers picks the
     * ranges. readEditFlag must set addMode before loadDateAndWeightText chooses which date to
     * parse. parseEditBundle fills initialWeightText before initWeightFromText converts it.
     */
    private void loadWeightData() {
        if (weightDataLoaded) {
            return;
        }
        weightDataLoaded = true;
        // Rebuilt here as in onCreate; with stone unit string U it reads "5 U 0".
        minStoneText = minStoneCommaSeparated + " " + getResources().getString(R.string.st_weight_unit) + " " + minZeroPound;
        unitCode = WeightConverterUtils.INSTANCE.getWeightFromRepository(userWeightRepository);
        unitSeparator = " " + getResources().getString(R.string.st_weight_unit) + " ";
        resetRulers();

        // The optional bundle carries an existing entry (Date, Weight, FormattedDate), the Edit
        // flag, the newWeightBundle marker and the analytics view type. Without it the screen
        // starts a fresh add.
        final Bundle bundle = getIntent().getBundleExtra("WeightBundle");
        readEditFlag(bundle);
        parseEditBundle(bundle);
        initWeightFromText();
        // With newWeightBundle present, finish() stores the weight itself through persistWeight
        // instead of returning a result.
        if (bundle != null && bundle.containsKey("newWeightBundle")) {
            hasNewWeightBundle = true;
        }
        // Makes the first second-ruler reading come out as "0" (see onSecondRulerScrolled).
        if (addMode) {
            pendingZeroPad = 1;
        }
        // For action "24" the date button is hidden, so no date can be picked in that flow.
        if (getIntent().getAction() != null) {
            if (String.valueOf(24).equalsIgnoreCase(getIntent().getAction())) {
                binding.firstButton.setVisibility(View.GONE);
            }
        }
        loadDateAndWeightText();
    }

    private static final String minStoneCommaSeparated = "5";
    private static final String minZeroPound = "0";
    /**
     * Converts initialWeightText to the current unit and records that unit as originalUnitCode, so
     * later normalizations are no-ops. It then configures the rulers for that unit. Each setup
     * method rewrites unitCode to its canonical code before updateWeightUnit stores it. An unknown
     * unitCode leaves the rulers as resetRulers set them, but is still written back.
     */
    public void initWeightFromText() {
        String text = normalizeWeightText(initialWeightText);
        initialWeightText = text;
        originalUnitCode = unitCode;
        if ("kg".equalsIgnoreCase(unitCode)) {
            setupKgRulers(text);
        } else if ("lb".equalsIgnoreCase(unitCode)) {
            setupLbRulers(text);
        } else if ("st".equalsIgnoreCase(unitCode)) {
            setupStRulers(text);
        }
        userWeightRepository.updateWeightUnit(unitCode);
    }


    /**
     * Callback from MaterialDatePickerHelper. The month arrives zero-based, as pickDate passes
     * getMonthOfYear() - 1, hence the + 1, and the time is fixed at 01:00 local. displayedDate is
     * set only here, which is how persistWeight knows a date was picked. It returns null because
     * the Kotlin callback expects Unit.
     */
    private Unit onDatePicked(DayMonthYear dayMonthYear) {
        DateTime momentDate = new LocalDateTime(dayMonthYear.getYear(), dayMonthYear.getMonth() + 1, dayMonthYear.getDay(), 1, 0, 0).toDateTime();

        pickedDateTime = momentDate;
        weightDateTime = momentDate;
        binding.firstButton.setText(DateTimeUtils.formatFullDate(momentDate.toDate()));
        displayedDate = binding.firstButton.getText().toString();
        dayOfMonth = dayMonthYear.getDay();
        return null;
    }

    /**
     * The start day is the button text parsed with parseDateTimeOrNow. latestDate's millis are
     * passed to configure before dateTime's millis. Any exception is recorded to Crashlytics
     * instead of being thrown.
     */
    public final void pickDate(final String date, final DateTime dateTime, final DateTime latestDate) {
        try {
            AbstractDateTime newDate = DateTimeUtils.parseDateTimeOrNow(date, this);
            int year = newDate.getYear();
            int month = newDate.getMonthOfYear() - 1;
            int day = newDate.getDayOfMonth();

            materialDatePickerHelper.configure(year, month, day, latestDate.getMillis(), dateTime.getMillis(), true, this::onDatePicked);
        } catch (Exception e) {
            CrashlyticsHelper.recordException(e);
        }

    }

    /**
     * Toolbar up arrow: marks the screen cancelled before the back handling, so finish() neither
     * stores nor returns a weight.
     */
    private void onNavigationClicked(View view) {
        cancelled = true;
        onBackPressed();
    }

    /**
     * Maps a ruler position to a whole value and keeps it in range. For kg the allowed positions
     * run from 32 - getFirstValue() to 255 - getFirstValue(); with getFirstValue() = 20 that is
     * 12..235, and position 48 writes 68. An out-of-range position stops the fling and jumps back
     * to the nearest bound without touching the field.
     */
    private Unit onFirstRulerScrolled(int currentPos) {
        // Ignored until the initial positioning scroll has been issued, so the setup scrolls don't
        // overwrite the prefilled text.
        if (!firstRulerReady) {
            return null;
        }

        if (firstRulerPosition == currentPos) {
            return null;
        }

        int increment = firstRulerAdapter.getFirstValue();
        int minVal, maxVal;

        // Any unit other than kg or lb falls through to the stone range.
        if ("kg".equalsIgnoreCase(unitCode) || getString(R.string.kg).equalsIgnoreCase(unitCode)) {
            minVal = kgMinValue;
            maxVal = 255;
        } else if ("lb".equalsIgnoreCase(unitCode) || getString(R.string.lbs).equalsIgnoreCase(unitCode)) {
            minVal = lbMinValue;
            maxVal = 562;
        } else {
            minVal = stMinValue;
            maxVal = 40;
        }

        int activeMinPos = minVal - increment;
        int activeMaxPos = maxVal - increment;

        if (currentPos < activeMinPos) {
            binding.firstRecyclerView.stopScroll();
            firstRulerLayoutManager.scrollToPositionWithOffset(activeMinPos, screenOffset);
            firstRulerPosition = activeMinPos;
            return null;
        }
        if (currentPos > activeMaxPos) {
            binding.firstRecyclerView.stopScroll();
            firstRulerLayoutManager.scrollToPositionWithOffset(activeMaxPos, screenOffset);
            firstRulerPosition = activeMaxPos;
            return null;
        }

        binding.firstEditText.setText(NumberFormatUtils.INSTANCE.formatInt(increment + currentPos));
        firstRulerPosition = currentPos;
        return null;
    }

    /**
     * Ten adapter positions make one logical value: position 47 reads as 4.
     */
    private Unit onSecondRulerScrolled(int currentPos) {
        final int logicalPos = currentPos / 10;
        if (!secondRulerReady) {
            return null;
        }

        if (secondRulerPosition != logicalPos) {
            String text = String.valueOf(logicalPos);
            // In add mode without a WeightBundle extra, the first change writes 0 instead of the
            // position's value, and only once.
            if (pendingZeroPad == 1 && !hasWeightBundle()) {
                pendingZeroPad = 0;
                text = "0";
            }
            binding.secondEditText.setText(NumberFormatUtils.INSTANCE.formatInt(Integer.parseInt(text)));
            secondRulerPosition = logicalPos;
        }
        return null;
    }

    /**
     * Reads the final weight from the fields, not from the rulers. For kg, "68" + separator + "5"
     * parses as 68.5. For lb, the joined text goes through formatPoundsToKg. For stone, when the
     * label holds unitSeparator, "10 U 4" splits into stones and pounds for formatWeightWithDays
     * and then formatPoundsToKgSimple; text without the separator uses 0 pounds. A parse failure
     * is only logged and leaves weightValue unchanged; finish() runs either way.
     */
    private void commitRulerWeight() {
        // Set first, so that parseBundleWeight in finish() keeps this value instead of recomputing
        // it from the bundle text.
        weightEdited = true;
        dateText = binding.firstButton.getText().toString();
        try {
            String text = binding.firstEditText.getText().toString() + binding.label.getText().toString()
                    + binding.secondEditText.getText().toString();
            if ("kg".equalsIgnoreCase(unitCode)) {
                weightValue = NumberFormatUtils.INSTANCE.parseLocalizedDouble(text);
            } else if ("lb".equalsIgnoreCase(unitCode)) {
                weightValue = NumberFormatUtils.INSTANCE.parseLocalizedDouble(WeightConverterUtils.INSTANCE.formatPoundsToKg(text));
            } else {
                String[] weightSplit = text.split(unitSeparator);
                String pounds = weightSplit.length > 1
                        ? WeightConverterUtils.INSTANCE.formatWeightWithDays(weightSplit[0].trim(), Integer.parseInt(weightSplit[1].trim()))
                        : WeightConverterUtils.INSTANCE.formatWeightWithDays(weightSplit[0].trim(), 0);
                weightValue = NumberFormatUtils.INSTANCE.parseLocalizedDouble(WeightConverterUtils.INSTANCE.formatPoundsToKgSimple(pounds));
            }
        } catch (NumberFormatException e) {
            Logger.debug(WeightCalculateNewActivity.class.getSimpleName(), e.getMessage());
        }
        finish();
    }

    /**
     * Three guards keep the first ruler in range: the scroll callback, the idle listener added by
     * attachFirstRulerScrollListener, and the touch interceptor below, which blocks drags past a
     * bound.
     */
    private void setupFirstRuler() {
        firstRulerLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.firstRecyclerView.setLayoutManager(firstRulerLayoutManager);
        binding.firstRecyclerView.setHasFixedSize(true);
        binding.firstRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.firstRecyclerView.addItemDecoration(new OffsetItemDecoration(this));
        binding.firstRecyclerView.addOnScrollListener(new RecyclerViewRulerScrollListener(positionOffset -> {
            return onFirstRulerScrolled((int) positionOffset);
        }));


        firstRulerAdapter = new FirstRulerAdapter(this, 120, 0);
        binding.firstRecyclerView.setAdapter(firstRulerAdapter);

        attachFirstRulerScrollListener();
        // On ACTION_MOVE, the drag is consumed and the ruler snapped to the bound in two cases.
        // One is when the centred tick is at or below the lower bound and the finger moves right
        // (deltaX > 0); the other is when it is at or above the upper bound and the finger moves
        // left. Returning true sends the rest of the gesture to the no-op onTouchEvent.
        binding.firstRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            private int lastX;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // If not LinearLayoutManager, return default behavior
                if (!(rv.getLayoutManager() instanceof LinearLayoutManager)) {
                    return false;
                }

                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Remembered so each MOVE can compute its direction from the previous X.
                        lastX = (int) e.getX();
                        return false;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        lastX = 0;
                        return false;

                    case MotionEvent.ACTION_MOVE:
                        int currentX = (int) e.getX();
                        int deltaX = currentX - lastX;
                        lastX = currentX;

                        int increment = firstRulerAdapter.getFirstValue();
                        int minVal, maxVal;

                        if ("kg".equalsIgnoreCase(getWeightUnit(WeightCalculateNewActivity.this))) {
                            minVal = kgMinValue;
                            maxVal = 255;
                        }
                        else if ("lb".equalsIgnoreCase(getWeightUnit(WeightCalculateNewActivity.this))
                                || getString(R.string.lbs).equalsIgnoreCase(getWeightUnit(WeightCalculateNewActivity.this))) {
                            minVal = lbMinValue;
                            maxVal = 562;
                        }
                        else if ("st".equalsIgnoreCase(getWeightUnit(WeightCalculateNewActivity.this))
                                || getString(R.string.st_weight_unit).equalsIgnoreCase(getWeightUnit(WeightCalculateNewActivity.this))) {
                            minVal = stMinValue;
                            maxVal = 40;
                        }
                        else {
                            // An unrecognised unit turns the clamp off here, unlike the other
                            // guards, which assume stone.
                            return false;
                        }

                        int activeMinPos = minVal - increment;
                        int activeMaxPos = maxVal - increment;
                        View centerView = rv.findChildViewUnder(rv.getWidth() / 2.0f, rv.getHeight() / 2.0f);
                        int centerPos = ((centerView != null) ? rv.getChildAdapterPosition(centerView) : RecyclerView.NO_POSITION);

                        if (centerPos == RecyclerView.NO_POSITION) return false;

                        if (centerPos <= activeMinPos && deltaX > 0) {
                            rv.stopScroll();
                            getFirstRulerLayoutManager(WeightCalculateNewActivity.this)
                                    .scrollToPositionWithOffset(activeMinPos, getScreenOffset(WeightCalculateNewActivity.this));
                            return true;
                        }

                        if (centerPos >= activeMaxPos && deltaX < 0) {
                            rv.stopScroll();
                            getFirstRulerLayoutManager(WeightCalculateNewActivity.this)
                                    .scrollToPositionWithOffset(activeMaxPos, getScreenOffset(WeightCalculateNewActivity.this));
                            return true;
                        }

                        break;
                }

                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                // No-op
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                // No-op
            }
        });

        // Read after the adapter is attached; it stays 0 if the preference has not been written
        // yet.
        screenOffset = getSharedPreferences("my_pref", MODE_PRIVATE)
                .getInt("screen_offset", 0);
    }

    public static FirstRulerAdapter getFirstRulerAdapter(WeightCalculateNewActivity activity) {
        return activity.firstRulerAdapter;
    }

    /**
     * These static accessors read the live fields, so the anonymous listeners see the unit and
     * offset current at event time.
     */
    public static LinearLayoutManager getFirstRulerLayoutManager(WeightCalculateNewActivity activity) {
        return activity.firstRulerLayoutManager;
    }

    public static String getWeightUnit(WeightCalculateNewActivity activity) {
        return activity.unitCode;
    }

    public static int getScreenOffset(WeightCalculateNewActivity activity) {
        return activity.screenOffset;
    }

    /**
     * Same setup as the first ruler but with no range guards; its limit comes from setMaxValue.
     * The initial scroll to position 15 uses a locally read offset and happens before
     * loadWeightData sets the unit.
     */
    private void setupSecondRuler() {
        secondRulerLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.secondRecyclerView.setLayoutManager(secondRulerLayoutManager);
        binding.secondRecyclerView.setHasFixedSize(true);
        binding.secondRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.secondRecyclerView.addItemDecoration(new OffsetItemDecoration(this));
        binding.secondRecyclerView.addOnScrollListener(new RecyclerViewRulerScrollListener((positionOffset) -> {
            return onSecondRulerScrolled((int) positionOffset);
        }));

        secondRulerAdapter = new SecondRulerAdapter(this, 120);
        binding.secondRecyclerView.setAdapter(secondRulerAdapter);

        int screenOffset = getSharedPreferences("my_pref", MODE_PRIVATE)
                .getInt("screen_offset", 0);
        secondRulerLayoutManager.scrollToPositionWithOffset(15, screenOffset);
    }

    /**
     * Creates the rulers and adapters, which onResume's loadWeightData later configures.
     * originalUnitCode is seeded from the repository so that normalizeWeightText can compare it
     * with the unit loaded later.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.new_custom_ruler);
        WindowInsetsUtilsKt.enableEdgeToEdge(this);
        WindowInsetsUtilsKt.applyTopAndOptionalBottomPadding(binding.getRoot(), true);
        setSupportActionBar(binding.materialToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.materialToolbar.setNavigationOnClickListener(this::onNavigationClicked);

        bindViewListeners();
        setupFirstRuler();
        setupSecondRuler();
        originalUnitCode = WeightConverterUtils.INSTANCE.getWeightFromRepository(userWeightRepository);

        minStoneText = minStoneCommaSeparated + " " + getString(R.string.st_weight_unit) + " " + minZeroPound;
        // Locale decimal separator: in a locale using ',' minKgText becomes "32,0". Every later
        // split of weight text uses this separator.
        decimalSeparator = String.valueOf(DecimalFormatSymbols.getInstance(Locale.getDefault()).getDecimalSeparator());
        minKgText = 32 + decimalSeparator + 0;
        maxKgText = 255 + decimalSeparator + 0;
        maxLbText = 562 + decimalSeparator + 0;
        minLbText = 70 + decimalSeparator + 0;
        binding.toolbar.actionButton.setOnClickListener(this);
        // Keeps the selection marker drawn above the rulers.
        binding.ivSelectedItem.bringToFront();

    }

    /**
     * Hardware back marks the screen cancelled, the same as the toolbar arrow.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelled = true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Any IME action commits the field; returning true consumes the action.
     */
    public final boolean onFirstFieldEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        commitFirstField(textView);
        return true;
    }

    public final boolean onSecondFieldEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        commitSecondField(textView);
        return true;
    }

    /**
     * Clamps and scrolls the whole value, then re-applies the fraction field, whose value times
     * ten is the second ruler position. A non-numeric fraction is only logged. Hides the keyboard
     * afterwards.
     */
    public final void commitFirstField(TextView textView) {
        applyFirstRulerText(textView);
        try {
            secondRulerLayoutManager.scrollToPositionWithOffset(applySecondRulerText(binding.secondEditText) * 10, screenOffset);
        } catch (NumberFormatException e) {
            Logger.debug(WeightCalculateNewActivity.class.getSimpleName(), e.getMessage());
        }
        inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
    }

    public final void onWeightFieldClick(View view) {
        binding.firstEditText.setCursorVisible(true);
    }

    public final void onSecondFieldClick(View view) {
        binding.secondEditText.setCursorVisible(true);
    }

    /**
     * Clamps the fraction to its unit limit and scrolls to value * 10; typing 7 in kg scrolls to
     * position 70.
     */
    public final void commitSecondField(TextView textView) {
        try {
            secondRulerLayoutManager.scrollToPositionWithOffset((applySecondRulerText(textView)) * 10, screenOffset);
        } catch (NumberFormatException e) {
            Logger.debug(WeightCalculateNewActivity.class.getSimpleName(), e.getMessage());
        }
        inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
    }

    /**
     * Commits both fields first, so that commitRulerWeight reads their clamped texts.
     */
    public void onSaveClicked() {
        commitFirstField(binding.firstEditText);
        commitSecondField(binding.secondEditText);
        commitRulerWeight();
    }


    /**
     * Runs on every resume; each setter replaces the previous listener, so repeated calls don't
     * stack.
     */
    public final void setEditorListeners() {
        binding.firstEditText.setOnClickListener(this::onWeightFieldClick);
        binding.secondEditText.setOnClickListener(this::onSecondFieldClick);
        binding.firstEditText.setOnEditorActionListener(this::onFirstFieldEditorAction);
        binding.secondEditText.setOnEditorActionListener(this::onSecondFieldEditorAction);
    }

    /**
     * Puts the rulers at the unit's minimum, with the minimum and 0 in the fields. The ready flags
     * are cleared first, so callbacks are ignored until scrollFirstRulerTo and scrollSecondRulerTo
     * set them again. The ranges are kg 32..255 with fraction 0..9, lb 70..562 with 0..16, and
     * otherwise stone 5..40 with 0..13.
     */
    public final void resetRulers() {
        firstRulerReady = false;
        secondRulerReady = false;
        if (getString(R.string.kg).equalsIgnoreCase(unitCode) || "kg".equalsIgnoreCase(unitCode)) {
            firstRulerAdapter.setRange(32, 255);
            firstRulerAdapter.setExtraCounts(12, 15);
            firstRulerAdapter.notifyDataSetChanged();
            scrollFirstRulerTo(32 - firstRulerAdapter.getFirstValue());

            secondRulerAdapter.setMaxValue(9);
            secondRulerAdapter.notifyDataSetChanged();
            scrollSecondRulerTo(0);

            binding.firstEditText.setText(NumberFormatUtils.INSTANCE.formatInt(32));
            binding.label.setText(decimalSeparator);
            binding.secondEditText.setText(NumberFormatUtils.INSTANCE.formatInt(0));
        } else if (getString(R.string.lbs).equalsIgnoreCase(unitCode) || "lb".equalsIgnoreCase(unitCode)) {
            firstRulerAdapter.setRange(70, 562);
            firstRulerAdapter.setExtraCounts(70, 15);
            firstRulerAdapter.notifyDataSetChanged();
            scrollFirstRulerTo(70 - firstRulerAdapter.getFirstValue());

            secondRulerAdapter.setMaxValue(16);
            secondRulerAdapter.notifyDataSetChanged();
            scrollSecondRulerTo(0);

            binding.firstEditText.setText(NumberFormatUtils.INSTANCE.formatInt(70));
            binding.label.setText(decimalSeparator);
            binding.secondEditText.setText(NumberFormatUtils.INSTANCE.formatInt(0));
        } else {
            firstRulerAdapter.setRange(5, 40);
            firstRulerAdapter.setExtraCounts(5, 10);
            firstRulerAdapter.notifyDataSetChanged();
            scrollFirstRulerTo(5 - firstRulerAdapter.getFirstValue());

            secondRulerAdapter.setMaxValue(13);
            secondRulerAdapter.notifyDataSetChanged();
            scrollSecondRulerTo(0);

            binding.firstEditText.setText(NumberFormatUtils.INSTANCE.formatInt(5));
            // Stone shows the bare unit as the label, whereas setupStRulers uses the spaced
            // unitSeparator.
            binding.label.setText(getString(R.string.st_weight_unit));
            binding.secondEditText.setText(NumberFormatUtils.INSTANCE.formatInt(0));
        }
    }

    /**
     * With a known offset it scrolls at once. Otherwise the scroll is posted to the view's queue,
     * runs after the current layout and reads the offset then. In both cases firstRulerReady turns
     * true only when the scroll is issued.
     */
    public final void scrollFirstRulerTo(int position) {
        if (loadScreenOffset() > 0) {
            firstRulerLayoutManager.scrollToPositionWithOffset(position, screenOffset);
            firstRulerReady = true;
        } else {
            binding.firstRecyclerView.post(() -> scrollFirstRulerWhenReady(position));
        }
    }

    public final void scrollSecondRulerTo(int position) {
        if (loadScreenOffset() > 0) {
            secondRulerLayoutManager.scrollToPositionWithOffset(position, screenOffset);
            secondRulerReady = true;
        } else {
            binding.secondRecyclerView.post(() -> scrollSecondRulerWhenReady(position));
        }
    }

    /**
     * Parses the field, clamps it to the unit's whole range and scrolls there: "300" in kg becomes
     * 255, and empty text counts as 0 and becomes the minimum 32. Non-numeric text throws
     * NumberFormatException from parseTextWeight.
     */
    public final int applyFirstRulerText(TextView textView) {
        int parsedText = parseTextWeight(textView, textView.getText().toString()), setting;
        if (unitCode.equalsIgnoreCase("kg") || unitCode.equalsIgnoreCase(getString(R.string.kg))) {
            setting = Math.max(Math.min(parsedText, 255), 32);
            firstRulerLayoutManager.scrollToPositionWithOffset(setting - firstRulerAdapter.getFirstValue(), screenOffset);
        } else if ("lb".equalsIgnoreCase(unitCode) || getString(R.string.lbs).equalsIgnoreCase(unitCode)) {
            setting = Math.max(Math.min(parsedText, 562), 70);
            firstRulerLayoutManager.scrollToPositionWithOffset(setting - firstRulerAdapter.getFirstValue(), screenOffset);
        } else {
            setting = Math.max(Math.min(parsedText, 40), 5);
            firstRulerLayoutManager.scrollToPositionWithOffset(setting - firstRulerAdapter.getFirstValue(), screenOffset);
        }
        binding.firstEditText.setText(NumberFormatUtils.INSTANCE.formatInt(setting));
        return setting;
    }

    /**
     * Clamps the fraction to 0..9 (kg), 0..16 (lb) or 0..13 (other), so "20" in lb becomes 16. It
     * also re-applies the first field so that both rulers match the texts. The returned value is
     * what callers scroll the second ruler to, times ten.
     */
    public final int applySecondRulerText(TextView textView) {
        int readValue = parseTextWeight(textView, textView.getText().toString()), setting;

        if ("kg".equalsIgnoreCase(unitCode) || getString(R.string.kg).equalsIgnoreCase(unitCode)) {
            setting = Math.min(readValue, 9);
            firstRulerLayoutManager.scrollToPositionWithOffset(applyFirstRulerText(binding.firstEditText) - firstRulerAdapter.getFirstValue(), screenOffset);
        } else if ("lb".equalsIgnoreCase(unitCode) || getString(R.string.lbs).equalsIgnoreCase(unitCode)) {
            setting = Math.min(readValue, 16);
            firstRulerLayoutManager.scrollToPositionWithOffset(applyFirstRulerText(binding.firstEditText) - firstRulerAdapter.getFirstValue(), screenOffset);
        } else {
            setting = Math.min(readValue, 13);
            firstRulerLayoutManager.scrollToPositionWithOffset(applyFirstRulerText(binding.firstEditText) - firstRulerAdapter.getFirstValue(), screenOffset);
        }
        setting = Math.max(setting, 0);
        binding.secondEditText.setText(NumberFormatUtils.INSTANCE.formatInt(setting));
        return setting;
    }

    /**
     * Empty text counts as 0; otherwise the TextView's current text is parsed, which throws on
     * non-digits.
     */
    public final int parseTextWeight(TextView textView, String readValue) {
        return TextUtils.isEmpty(readValue) ? 0 : Integer.parseInt(textView.getText().toString());
    }

    /**
     * Posted path of scrollFirstRulerTo: reads the offset from preferences when it runs, then
     * scrolls and marks the ruler ready.
     */
    public final void scrollFirstRulerWhenReady(int position) {
        screenOffset = getSharedPreferences("my_pref", MODE_PRIVATE)
                .getInt("screen_offset", 0);
        firstRulerLayoutManager.scrollToPositionWithOffset(position, screenOffset);
        firstRulerReady = true;
    }

    public final void scrollSecondRulerWhenReady(int position) {
        screenOffset = getSharedPreferences("my_pref", MODE_PRIVATE)
                .getInt("screen_offset", 0);
        secondRulerLayoutManager.scrollToPositionWithOffset(position, screenOffset);
        secondRulerReady = true;
    }

    /**
     * Text in pounds (originalUnitCode lb) goes straight to formatPoundsToKg. Any other text first
     * passes convertStoneToKg, which joins stones and pounds only when unitCode is a stone unit.
     */
    public final String toKgText(final String text) {
        String imperialToKg = "lb".equalsIgnoreCase(originalUnitCode) ? text : convertStoneToKg(text);
        return WeightConverterUtils.INSTANCE.formatPoundsToKg(imperialToKg);
    }

    /**
     * Used when the current unit is lb: kg text goes through formatKgToPounds, any other text
     * through convertStoneToKg.
     */
    public final String toNormalizedWeight(final String value) {
        return "kg".equalsIgnoreCase(originalUnitCode) ? WeightConverterUtils.INSTANCE.formatKgToPounds(value) : convertStoneToKg(value);
    }

    /**
     * Turns text in originalUnitCode into stone-and-pounds form with formatWeeksAndDays. The
     * minimum texts are special-cased: minKgText maps to minStoneText, and minLbText is returned
     * as is. Text already in stones comes back unchanged.
     */
    public final String toStoneText(final String text) {
        String convertedText;
        if ("kg".equalsIgnoreCase(originalUnitCode)) {
            convertedText = minKgText.equals(text) ? minStoneText : WeightConverterUtils.INSTANCE.formatWeeksAndDays(this, WeightConverterUtils.INSTANCE.formatKgToPounds(text));
        } else if ("lb".equalsIgnoreCase(originalUnitCode)){
            convertedText = minLbText.equals(text) ? minLbText : WeightConverterUtils.INSTANCE.formatWeeksAndDays(this, text);
        } else {
            convertedText = text;
        }
        return convertedText;
    }


    /**
     * For lb the text goes through formatKgToPounds, and for st also through formatWeeksAndDays;
     * for kg it is returned unchanged.
     */
    public final String convertImperialToKg(String text) {
        if ("lb".equalsIgnoreCase(unitCode)) {
            text = WeightConverterUtils.INSTANCE.formatKgToPounds(text);
        } else if ("st".equalsIgnoreCase(unitCode)) {
            text = WeightConverterUtils.INSTANCE.formatWeeksAndDays(this, WeightConverterUtils.INSTANCE.formatKgToPounds(text));
        }
        return text;
    }

    /**
     * For kg the text goes through formatPoundsToKg and for st through formatWeeksAndDays; for lb
     * it is returned unchanged.
     */
    public final String convertLbToDisplay(String text) {
        if ("kg".equalsIgnoreCase(unitCode)) {
            text = WeightConverterUtils.INSTANCE.formatPoundsToKg(text);
        } else if ("st".equalsIgnoreCase(unitCode)) {
            text = WeightConverterUtils.INSTANCE.formatWeeksAndDays(this, text);
        }
        return text;
    }

    /**
     * Used by parseBundleWeight. For kg and lb the helpers above return the text unchanged, since
     * each acts only on the other units. For stone, "S" + unitSeparator + "P" is split and joined
     * with formatWeightWithDays. Stone text without unitSeparator throws at index [1].
     */
    public final String convertToKg(String version) {
        if ("kg".equalsIgnoreCase(unitCode)) {
            version = convertImperialToKg(version);
        } else if ("lb".equalsIgnoreCase(unitCode)) {
            version = convertLbToDisplay(version);
        } else {
            String[] weightToSplit = version.split(unitSeparator);
            version = WeightConverterUtils.INSTANCE.formatWeightWithDays(weightToSplit[0].trim(), Integer.parseInt(weightToSplit[1].trim()));
            if ("kg".equalsIgnoreCase(unitCode)) {
                version = WeightConverterUtils.INSTANCE.formatPoundsToKg(version);
            }
        }
        return version;
    }

    /**
     * Splits on the localized stone unit when unitCode equals it or the text contains it,
     * otherwise on "st". It returns an empty array when neither applies, which callers read as
     * "not stone text".
     */
    public final String[] splitStoneText(String text) {
        String[] weightToSplit = new String[0];
        if (getString(R.string.st_weight_unit).equalsIgnoreCase(unitCode) || text.contains(getString(R.string.st_weight_unit))) {
            weightToSplit = text.split(getString(R.string.st_weight_unit));
        } else if ("st".equalsIgnoreCase(unitCode) || text.contains("st")) {
            weightToSplit = text.split("st");
        }
        return weightToSplit;
    }

    /**
     * Switches the rulers to kilograms and loads text into them. lb text is converted with
     * formatPoundsToKg, stone text that splits is joined and converted, and any other text is
     * taken as kilograms. Values of 255 or more become maxKgText and reset the fraction ruler;
     * values below 32 become minKgText, so "20.4" becomes "32.0" in a '.' locale.
     */
    public final void setupKgRulers(String text) {
        firstRulerAdapter.setRange(32, 255);
        secondRulerAdapter.setMaxValue(9);
        firstRulerAdapter.notifyDataSetChanged();
        secondRulerAdapter.notifyDataSetChanged();

        if ("lb".equalsIgnoreCase(unitCode)) {
            text = WeightConverterUtils.INSTANCE.formatPoundsToKg(text);
        } else {
            String[] weightToSplit = splitStoneText(text);
            if (weightToSplit.length > 1) {
                text = WeightConverterUtils.INSTANCE.formatPoundsToKg(WeightConverterUtils.INSTANCE.formatWeightWithDays(weightToSplit[0].trim(),
                        Integer.parseInt(weightToSplit[1].trim().length() == 0 ? "0" : weightToSplit[1].trim())));
            }
        }
        // Set before the range checks and before applyWeightText, which branches on unitCode.
        unitCode = "kg";
        binding.weight.setText(getResources().getString(R.string.kg));

        if (text != null && NumberFormatUtils.INSTANCE.parseLocalizedFloat(text) >= 255) {
            text = maxKgText;
            secondRulerLayoutManager.scrollToPositionWithOffset(0, screenOffset);
        }
        if (text != null && NumberFormatUtils.INSTANCE.parseLocalizedFloat(text) < 32) {
            text = minKgText;
        }
        // A leftover stone separator becomes the decimal separator. Null text yields "", and
        // therefore 0 in both fields.
        applyWeightText(text != null ? text.replace(unitSeparator, decimalSeparator) : "");
    }

    /**
     * Same as setupKgRulers, but for pounds. kg text goes through formatKgToPounds, and stone text
     * that splits goes through formatWeightWithDays. The result is clamped to 70..562 through
     * minLbText and maxLbText. Null text leaves the fields as they were.
     */
    public final void setupLbRulers(String text) {
        firstRulerAdapter.setRange(70, 562);
        firstRulerAdapter.setExtraCounts(70, 15);
        secondRulerAdapter.setMaxValue(16);
        firstRulerAdapter.notifyDataSetChanged();
        secondRulerAdapter.notifyDataSetChanged();

        if ("kg".equalsIgnoreCase(unitCode)) {
            text = WeightConverterUtils.INSTANCE.formatKgToPounds(text);
        } else {
            String[] weightToSplit = splitStoneText(text);
            if (weightToSplit.length > 1) {
                text = WeightConverterUtils.INSTANCE.formatWeightWithDays(weightToSplit[0].trim(),
                        Integer.parseInt(weightToSplit[1].trim().length() == 0 ? String.valueOf(0) : weightToSplit[1].trim()));
            }
        }
        unitCode = "lb";
        binding.weight.setText(getResources().getString(R.string.lbs));

        if (text != null && NumberFormatUtils.INSTANCE.parseLocalizedFloat(text) >= 562) {
            secondRulerLayoutManager.scrollToPositionWithOffset(0, screenOffset);
            text = maxLbText;
        }
        if (text != null && NumberFormatUtils.INSTANCE.parseLocalizedFloat(text) < 70) {
            text = minLbText;
        }
        if (text != null) {
            applyWeightText(text.replace(unitSeparator, decimalSeparator));
        }
    }

    /**
     * Splits on the locale separator (quoted, since '.' is a regex metacharacter) into whole and
     * fraction parts and fills both fields. "68.5" gives 68 and 5; "68" parses 68 and then fails
     * on index [1], so the fraction stays 0. The fraction is limited by clampMaxDigit (9 for kg,
     * 16 otherwise), so "12" in kg becomes 1. Scrolling happens only when screenOffset is already
     * known.
     */
    public final void applyWeightText(final String text) {
        final String[] values = text.split(Pattern.quote(decimalSeparator));
        int integerValue = 0;
        int decimalValue = 0;
        try {
            integerValue  = Integer.parseInt(values[0]);
            decimalValue = Integer.parseInt(values[1]);
        } catch (Exception e) {
            Logger.debug(WeightCalculateNewActivity.class.getSimpleName(), e.getLocalizedMessage());
        }
        binding.firstEditText.setText(NumberFormatUtils.INSTANCE.formatInt(integerValue));
        binding.label.setText(decimalSeparator);
        binding.secondEditText.setText(NumberFormatUtils.INSTANCE.formatInt(decimalValue));
        int pos;

        if (unitCode.equals("kg")) {

            pos = Integer.parseInt(clampMaxDigit(String.valueOf(decimalValue), 9));
            int increment = firstRulerAdapter.getFirstValue();
            if (screenOffset > 0) {
                firstRulerLayoutManager.scrollToPositionWithOffset(integerValue - increment, screenOffset);
            }
        } else {
            pos = Integer.parseInt(clampMaxDigit(String.valueOf(decimalValue), 16));
            int increment = firstRulerAdapter.getFirstValue();
            if (screenOffset > 0) {
                firstRulerLayoutManager.scrollToPositionWithOffset(integerValue - increment, screenOffset);
            }
        }
        if (screenOffset > 0) {
            secondRulerLayoutManager.scrollToPositionWithOffset(pos * 10, screenOffset);
        }
    }

    /**
     * Converts version from originalUnitCode to "S U P" text with toStoneText, then parses S and P
     * around the spaced unit. S is clamped to 5..40 and P is limited by clampMaxDigit against 13,
     * so "12 U 20" gives stone 12 and pound position 2. Text without the spaced unit yields 0 and
     * 0, so the stone becomes 5. Any failure is recorded to Crashlytics and skips the rest of the
     * setup.
     */
    public final void setupStRulers(String version) {
        firstRulerAdapter.setRange(5, 40);
        firstRulerAdapter.setExtraCounts(5, 10);
        secondRulerAdapter.setMaxValue(13);
        firstRulerAdapter.notifyDataSetChanged();
        secondRulerAdapter.notifyDataSetChanged();

        String stoneText = toStoneText(version);

        unitCode = "st";

        try {
            int poundPos, stonePos, finalStonePos;
            String[] versionSplit;
            if (stoneText != null && stoneText.contains(" " + getString(R.string.st_weight_unit) + " ")) {
                versionSplit = stoneText.split(" " + getString(R.string.st_weight_unit) + " ");
            } else {
                versionSplit = null;
            }
            if (versionSplit != null) {
                stonePos = Integer.parseInt(versionSplit[0].trim());
                poundPos = Integer.parseInt(versionSplit[1].trim());
            } else {
                poundPos = 0;
                stonePos = 0;
            }

            stonePos = Math.max(5, Math.min(stonePos, 40));

            // The unit view shows the lbs string here, while the label between the fields shows
            // unitSeparator.
            binding.weight.setText(getResources().getString(R.string.lbs));

            binding.firstEditText.setText(NumberFormatUtils.INSTANCE.formatInt(stonePos));
            binding.label.setText(unitSeparator);
            binding.secondEditText.setText(NumberFormatUtils.INSTANCE.formatInt(poundPos));

            // Resets the fraction ruler before both rulers are positioned.
            scrollSecondRulerTo(0);

            finalStonePos = Integer.parseInt(clampMaxDigit(String.valueOf(poundPos), 13));

            scrollFirstRulerTo(stonePos - firstRulerAdapter.getFirstValue());

            scrollSecondRulerTo(finalStonePos * 10);
        } catch (Exception e) {
            CrashlyticsHelper.recordException(e);
        }
    }

    /**
     * Prefill from the bundle's Weight text: strips the kg unit and maps digits to Western form.
     * It then scrolls the first ruler to the whole part, raised to at least 32. If there is a
     * fraction, the second ruler goes to the clampMaxDigit-limited value * 10, so "68.5" scrolls
     * to 68 - getFirstValue() and 50.
     */
    public final void parseKgWeight() {
        weightText = AppTextUtils.INSTANCE.toWesternDigits(weightText.replaceAll(getResources().getString(R.string.kg), ""));
        final String[] values = weightText.split(Pattern.quote(decimalSeparator));
        try {
            final String integerValue = clampMinimum(values[0].replaceAll("[^0-9]", ""), 32);
            if (values.length > 1) {
                final String decimalValue  = clampMaxDigit(values[1].trim().replaceAll("[^0-9]", ""), 9);
                    scrollSecondRulerTo(Integer.parseInt(decimalValue)* 10);
            }
            scrollFirstRulerTo(Integer.parseInt(integerValue) - firstRulerAdapter.getFirstValue());
        } catch (final NumberFormatException ex) {
            CommonUtilsKt.logException(ex);
        }
    }

    /**
     * Acts only when the text splits into exactly two parts, so a pound value without a fraction
     * leaves the rulers where they are. The whole part is raised to at least 70 and the fraction
     * is limited against 16.
     */
    public final void parseLbWeight() {
        weightText = AppTextUtils.INSTANCE.toWesternDigits(weightText.replace(getResources().getString(R.string.lbs), ""));
        final String[] values = weightText.split(Pattern.quote(decimalSeparator));
        if (values.length == 2 ) {
            final String integerValue = clampMinimum(values[0].trim().replaceAll("[^0-9]", ""),70);
            final String decimalValue = clampMaxDigit(values[1].trim().replaceAll("[^0-9]", ""),16);
            try {
                scrollFirstRulerTo(Integer.parseInt(integerValue) - firstRulerAdapter.getFirstValue());
                scrollSecondRulerTo(Integer.parseInt(decimalValue)* 10);
            } catch(final NumberFormatException ex) {
                CommonUtilsKt.logException(ex);
            }
        }

    }

    /**
     * Splits on the stone unit and scrolls to the stone count, raised to at least 5. It then reads
     * the pounds before any lbs unit, limited against 13.
     */
    public final void parseStWeight() {
        final String[] values = weightText.split(getString(R.string.st_weight_unit));
        try {
            final String integerValue = clampMinimum(AppTextUtils.INSTANCE.toWesternDigits(values[0].trim()),5);
            scrollFirstRulerTo(Integer.parseInt(integerValue) - firstRulerAdapter.getFirstValue());

            if (values.length > 1){
                final String decimalValue = clampMaxDigit(AppTextUtils.INSTANCE.toWesternDigits(
                        values[1].split(getString(R.string.lbs))[0].trim()).replaceAll("[^0-9]", ""), 13);
                scrollSecondRulerTo(Integer.parseInt(decimalValue)* 10);
            }
        } catch(final NumberFormatException ex) {
            CommonUtilsKt.logException(ex);
        }
    }

    /**
     * Only a bundle holding both Date and Weight prefills anything. initialWeightText loses the
     * unit suffix that follows a space; lb and stone both cut at the lbs string. weightText keeps
     * its suffix, because the parse...Weight methods strip it themselves.
     */
    public final void parseEditBundle(Bundle bundle) {
        if (bundle != null) {
            if (bundle.containsKey("Date") && bundle.containsKey("Weight")) {
                bundleDate = bundle.getString("Date");
                weightText = bundle.getString("Weight");
                formattedDate = bundle.getString("FormattedDate");
                initialWeightText = weightText;
                switch (unitCode) {
                    case "kg":
                        initialWeightText = initialWeightText.split(" " + getString(R.string.kg))[0];
                        break;
                    case "lb":
                    case "st":
                        initialWeightText = initialWeightText.split(" " + getString(R.string.lbs))[0];
                        break;
                }

                binding.label.setText(decimalSeparator);

                if ("kg".equalsIgnoreCase(unitCode)) {
                    parseKgWeight();
                } else if ("st".equalsIgnoreCase(unitCode) || getString(R.string.st_weight_unit).equalsIgnoreCase(unitCode)) {
                    parseStWeight();
                } else {
                    parseLbWeight();
                }
            }
        }
    }

    /**
     * Joins stones and pounds with formatWeightWithDays when unitCode is a stone unit and the text
     * splits; the pounds are read before any lbs unit string. Any other text comes back unchanged.
     */
    public final String convertStoneToKg(String text) {
        String[] weightToSplit = new String[0];
        if (getString(R.string.st_weight_unit).equalsIgnoreCase(unitCode)) {
            weightToSplit = text.split(getString(R.string.st_weight_unit));
        } else if ("st".equalsIgnoreCase(unitCode)) {
            weightToSplit = text.split("st");
        }
        if (weightToSplit.length > 1) {
            if (weightToSplit[1].contains(getString(R.string.lbs))) {
                String[] poundSplit = weightToSplit[1].split(getString(R.string.lbs));
                text = WeightConverterUtils.INSTANCE.formatWeightWithDays(weightToSplit[0].trim(), Integer.parseInt(poundSplit[0].trim()));
            } else {
                text = WeightConverterUtils.INSTANCE.formatWeightWithDays(weightToSplit[0].trim(), Integer.parseInt(weightToSplit[1].trim()));
            }
        }

        return text;
    }

    /**
     * Converts only non-empty text, and only when the unit has changed since originalUnitCode was
     * recorded; the current unitCode chooses the target.
     */
    public final String normalizeWeightText(String text) {
        if (text != null && !TextUtils.isEmpty(text) && !originalUnitCode.equalsIgnoreCase(unitCode)) {
            if ("kg".equalsIgnoreCase(unitCode)) {
                return toKgText(text);
            }
            if ("lb".equalsIgnoreCase(unitCode)) {
                return toNormalizedWeight(text);
            }
            text = toStoneText(text);
        }
        return text;
    }



    /**
     * Unless the rulers were saved, weightValue is first derived from the bundle text. With
     * newWeightBundle, the weight is stored directly when not cancelled. Otherwise a weight still
     * at 0 falls back to initialWeightText, and when not cancelled returnResult returns or stores
     * it.
     */
    @Override
    public void finish() {
        parseBundleWeight();
        if (hasNewWeightBundle) {
            if (!cancelled) {
                persistWeight();
            }
        }else {
            if (weightValue == 0) {
                parseInitialWeight();
            }
            if (!cancelled) {
                returnResult();
            }
        }
        super.finish();
    }




    /**
     * In add mode, tracks a CANCELLED result after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (addMode) {
            trackWeightResult(AnalyticsValue.CANCELLED.getRawValue(), weightDateTime, weightValue);
        }
    }

    /**
     * Button handler; the button's current text is the picker's starting day. With action "33",
     * pickDate gets the subtractFortyWeeks date as dateTime and that date plus 294 days as
     * latestDate. With action "44" it gets the same dateTime and now; other actions open no
     * picker. Without an action, the range runs from getLastMenstrualDate of the due date to now.
     */
    public void onSelectDate(View view) {
        String date = ((Button) view).getText().toString();
        if (getIntent().getAction() != null) {
            final DueDateDataSource dueDateDataSource = this.dueDateDataSource;
            final Calendar firstTrimCalendar = dueDateDataSource.subtractFortyWeeks(dueDateDataSource.getDueDateCalendar());
            final Calendar lastTrimCalendar = WeightConverterUtils.INSTANCE.addDaysToCalendar(firstTrimCalendar, 294);
            final DateTime maxLimit = new DateTime(firstTrimCalendar.getTimeInMillis());
            final DateTime minLimit = new DateTime(lastTrimCalendar.getTimeInMillis());
            if (String.valueOf(33).equalsIgnoreCase(getIntent().getAction())) {
                pickDate(date, maxLimit, minLimit);
            } else if (String.valueOf(44).equalsIgnoreCase(getIntent().getAction())) {
                pickDate(date, maxLimit, DateTime.now());
            }
        } else {
            pickDate(date, DateTimeExtensionsKt.getLastMenstrualDate(dueDateDataSource.getDueDateMillis()), DateTime.now());
        }
    }

    /**
     * Packs weight, date text and day of month into an Intent and sets a result code equal to the
     * action ("33", "44" or "24"). It adds the date millis for "33" and "44" and the unit for
     * "24". With no action or any other action nothing is returned, and finishWithSuccess stores
     * the entry instead.
     */
    public final void returnResult() {

        Intent intent = new Intent();
        intent.putExtra("weight_double", weightValue);
        intent.putExtra("weight_date", dateText);
        intent.putExtra("weight_day_of_month", dayOfMonth);

        if (getIntent().getAction() != null && String.valueOf(33).equalsIgnoreCase(getIntent().getAction())) {
            if (weightDateTime != null) {
                intent.putExtra("starting_weight_date_millis", weightDateTime.getMillis());
            }
            setResult(33, intent);
        } else if (getIntent().getAction() != null && String.valueOf(44).equalsIgnoreCase(getIntent().getAction())) {
            if (weightDateTime != null) {
                intent.putExtra("current_weight_date_millis", weightDateTime.getMillis());
            }
            setResult(44, intent);
        } else if (getIntent().getAction() != null && String.valueOf(24).equalsIgnoreCase(getIntent().getAction())) {
            intent.putExtra("weight_unit_key", unitCode);
            setResult(24, intent);
        } else {
            finishWithSuccess();
        }
    }

    /**
     * Raises a whole-part string to minValue; unparsable input, "" included, also becomes
     * minValue. ("20", 32) gives "32", while ("68", 32) stays "68".
     */
    public final String clampMinimum(String integerValue,int minValue) {
        try {
            if (Integer.parseInt(integerValue) < minValue) {
                integerValue = String.valueOf(minValue);
            }
        } catch (NumberFormatException ex) {
            integerValue = String.valueOf(minValue);
        }
        return integerValue;
    }

    /**
     * Limits by truncation rather than by clamping: a value of two or more digits above digit is
     * cut to its first character, so ("20", 16) gives "2". Two-character text that won't parse
     * becomes digit itself, so ("ab", 9) gives "9". Single characters and "" pass through
     * unchanged.
     */
    public final String clampMaxDigit(String secondVal,int digit) {
        try {
            if (secondVal.length() >= 2 && Integer.parseInt(secondVal) > digit) {
                secondVal = secondVal.substring(0, 1);
            }
        } catch (final NumberFormatException ex) {
            secondVal = String.valueOf(digit);
        }
        return secondVal;
    }

    /**
     * In add mode this calls addWeight and returns the repository's answer; in edit mode it does
     * nothing and returns false.
     */
    public final boolean isWeightChanged() {
        return addMode ? (userWeightRepository.addWeight(weightValue, toIsoDate(dateText))) : false;
    }


    /**
     * Parses the display date with parseDateTimeOrNow and formats it as yyyy-MM-dd for the
     * repository.
     */
    public final String toIsoDate(final String weightDate) {
        return DateTimeUtils.parseDateTimeOrNow(weightDate, this).toString("yyyy-MM-dd");
    }

    /**
     * The short-circuit order matters: addWeight runs only for a non-zero weight that has a date,
     * and SUCCEEDED is tracked only when addWeight returned true.
     */
    public final void finishWithSuccess() {
        if (hasValidWeight() && isWeightChanged() && weightDateTime != null) {
            trackWeightResult(AnalyticsValue.SUCCEEDED.getRawValue(), weightDateTime, weightValue);
        }
    }

    /**
     * 0 is the "no weight" marker.
     */
    public final boolean hasValidWeight() {
        return weightValue != 0 && dateText != null;
    }

    /**
     * Checks the raw extras for the key, whereas loadWeightData reads it as a Bundle.
     */
    public final boolean hasWeightBundle() {
        return getIntent().getExtras() != null && getIntent().getExtras().containsKey("WeightBundle") ;
    }

    /**
     * The prefill needs screenOffset to position the rulers. If the offset is still 0, the work is
     * posted to the first ruler so it runs after layout and reads the preference then; otherwise
     * it runs now. Screen tracking and listener setup repeat on every resume, but loadWeightData
     * runs only the first time.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (screenOffset == 0) {
            binding.firstRecyclerView.post(() -> initAfterResume());
        } else {
            loadWeightData();
            trackScreenView();
            binding.toolbar.actionButton.setVisibility(View.GONE);
            invalidateOptionsMenu();
            setEditorListeners();
        }
    }


    /**
     * Posted path of onResume: re-reads the offset before the prefill.
     */
    public final void initAfterResume() {
        screenOffset = getSharedPreferences("my_pref", MODE_PRIVATE)
                .getInt("screen_offset", 0);
        loadWeightData();

        trackScreenView();
        binding.toolbar.actionButton.setVisibility(View.GONE);
        invalidateOptionsMenu();
        setEditorListeners();
    }

    /**
     * True only when an entry came in the bundle and a date has been picked, since displayedDate
     * is set only by onDatePicked.
     */
    public final boolean hasOriginalEntry() {
        return (displayedDate != null && bundleDate != null && !TextUtils.isEmpty(bundleDate) && !TextUtils.isEmpty(weightText));
    }

    /**
     * Add mode starts from the bundle's Date moved one hour forward; edit mode starts from
     * FormattedDate. The chosen day fills dayOfMonth, weightDateTime and the button. Stone weight
     * text keeps stones and pounds joined by unitSeparator and drops the trailing lbs unit. Any
     * other text keeps only its first space-separated token, so "68.5" followed by a space and a
     * unit gives "68.5".
     */
    public final void loadDateAndWeightText() {
        Calendar calendar = addMode ? (DateTimeUtils.parseDateWithFallback(bundleDate, this)) : (DateTimeUtils.parseDateWithFallback(formattedDate, this));
        if (addMode) {
            calendar.add(Calendar.HOUR, 1);
            pickedDateTime = new DateTime(calendar.getTime());
        }
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        weightDateTime = new DateTime(calendar.getTime());
        binding.firstButton.setText(DateTimeUtils.formatFullDate(calendar));
        if(weightText!=null) {
            if (weightText.contains(getResources().getString(R.string.st_weight_unit))) {
                weightText =weightText.replace(" " + getResources().getString(R.string.st_weight_unit) + " ", unitSeparator);
                weightText =weightText.replace(" " + getResources().getString(R.string.unit_lbs) , "");
            } else {
                weightText =weightText.split(" ")[0];
            }
        }
    }

    /**
     * Sends the page view event for this screen.
     */
    public final void trackScreenView() {
        // Event "280" carries the bundle's Weight_Type_Analytics as view type, or "" when the key
        // is absent; without a bundle it uses WEIGHT_PERFORMANCE.
        if (getIntent() != null && getIntent().getBundleExtra("WeightBundle") != null) {
            Bundle bundle = getIntent().getBundleExtra("WeightBundle");
            String viewType = bundle != null ? bundle.getString("Weight_Type_Analytics", "") : null;

            new PPAnalyticsEventKmm("280")
                    .setCategory(AnalyticsCategory.TRACKING)
                    .setScreen(AnalyticsScreen.Companion.fromRawValue(analyticsScreenName()))
                    .setParameter(AnalyticsParam.VIEW_TYPE, viewType, -1)
                    .getEventId();
        } else {
            new PPAnalyticsEventKmm("280")
                    .setCategory(AnalyticsCategory.TRACKING)
                    .setScreen(AnalyticsScreen.Companion.fromRawValue(analyticsScreenName()))
                    .setParameter(AnalyticsParam.VIEW_TYPE, AnalyticsValue.WEIGHT_PERFORMANCE, -1)
                    .getEventId();
        }
    }

    /**
     * Edit mode applies only when the bundle holds Edit = true. It sets the title and turns off
     * the add-only steps: the one-hour date shift, zero padding, cancel tracking and storing in
     * finishWithSuccess.
     */
    public final void readEditFlag(Bundle bundle) {
        if (bundle != null && bundle.containsKey("Edit") && bundle.getBoolean("Edit")) {
            binding.toolbar.titleText.setText(R.string.edit);
            addMode = false;
        } else {
            addMode = true;
            binding.toolbar.titleText.setText(R.string.add);
        }
    }

    /**
     * Nothing is stored when the weight is 0. An entry given another date in the picker is removed
     * from its original date.
     */
    public final void persistWeight() {
        if (weightValue != 0) {
            userWeightRepository.addWeight(weightValue, (toIsoDate(dateText)));
            // Deletion needs hasOriginalEntry, which holds only after onDatePicked set
            // displayedDate, and compares the bundle's Date with the picked date text.
            if (hasOriginalEntry() && !bundleDate.equalsIgnoreCase(displayedDate)) {
                userWeightRepository.deleteWeight(toIsoDate(bundleDate));
            }
        }
    }

    /**
     * Fallback for finish() when weightValue is still 0. It parses initialWeightText as kg, as
     * pounds through formatPoundsToKgSimple, or as stone through getInitialWeightValue. Empty text
     * or any failure leaves the weight at 0.
     */
    public final void parseInitialWeight() {
        try {
            if (!initialWeightText.isEmpty()) {
                String text = initialWeightText;
                if ("kg".equalsIgnoreCase(unitCode)) {
                    weightValue = NumberFormatUtils.INSTANCE.parseLocalizedDouble(text);
                } else if ("lb".equalsIgnoreCase(unitCode)) {
                    weightValue = NumberFormatUtils.INSTANCE.parseLocalizedDouble(WeightConverterUtils.INSTANCE.formatPoundsToKgSimple(text));
                } else {
                    String pounds = getInitialWeightValue();
                    weightValue = NumberFormatUtils.INSTANCE.parseLocalizedDouble(WeightConverterUtils.INSTANCE.formatPoundsToKgSimple(pounds));
                }
            }
        } catch (Exception e) {
            Logger.debug(WeightCalculateNewActivity.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Runs only when the rulers were not saved, deriving weightValue from the bundle's weightText
     * through convertToKg. For stone, the converted text is split on unitSeparator again. Any
     * failure is logged and leaves weightValue as it was.
     */
    public final void parseBundleWeight() {
        if (!weightEdited) {
            try {
                String weightTypeValue = convertToKg(weightText);
                String convertedValue = convertToKg(weightText);
                if ("kg".equalsIgnoreCase(unitCode)) {
                    weightValue = NumberFormatUtils.INSTANCE.parseLocalizedDouble(convertedValue);
                } else if ("lb".equalsIgnoreCase(unitCode)) {
                    weightValue = NumberFormatUtils.INSTANCE.parseLocalizedDouble(WeightConverterUtils.INSTANCE.formatPoundsToKgSimple(convertedValue));
                } else {
                    String[] weightSplit = weightTypeValue.split(unitSeparator);
                    weightTypeValue = WeightConverterUtils.INSTANCE.formatWeightWithDays(weightSplit[0].trim(), Integer.parseInt(weightSplit[1].trim()));
                    weightValue = NumberFormatUtils.INSTANCE.parseLocalizedDouble(WeightConverterUtils.INSTANCE.formatPoundsToKgSimple(weightTypeValue));
                }
            } catch (Exception e) {
                Logger.debug(WeightCalculateNewActivity.class.getSimpleName(), e.getMessage());
            }
        }
    }

    /**
     * Splits "S" + unitSeparator + "P", falling back to a split on "st". "10" + unitSeparator +
     * "4" gives stones 10 and pounds 4 for formatWeightWithDays. Text matching neither throws at
     * index [1], which parseInitialWeight catches.
     */
    public final String getInitialWeightValue() {
        String[] weightSplit = initialWeightText.split(unitSeparator);
        if (weightSplit.length < 2) {
            weightSplit = initialWeightText.split("st");
        }
        return WeightConverterUtils.INSTANCE.formatWeightWithDays(weightSplit[0].trim(), Integer.parseInt(weightSplit[1].trim()));
    }


    /**
     * Caches the offset: preferences are read only while the field is 0, and 0 is returned until
     * the value has been stored.
     */
    public final int loadScreenOffset() {
        if (screenOffset == 0) {
            screenOffset = getSharedPreferences("my_pref", MODE_PRIVATE)
                    .getInt("screen_offset", 0);
        }
        return screenOffset;
    }

    /**
     * When a fling or drag settles, snaps the first ruler back to the nearest allowed position if
     * the centred tick lies outside the unit's range. Unrecognised units use the stone range here.
     */
    public final void attachFirstRulerScrollListener() {
        binding.firstRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    View centerView = recyclerView.findChildViewUnder(
                            recyclerView.getWidth() / 2f,
                            recyclerView.getHeight() / 2f
                    );

                    if (centerView == null) return;

                    int centerPos = recyclerView.getChildAdapterPosition(centerView);
                    if (centerPos == RecyclerView.NO_POSITION) return;

                    int increment = firstRulerAdapter.getFirstValue();
                    int minVal, maxVal;
                    if ("kg".equalsIgnoreCase(getWeightUnit(WeightCalculateNewActivity.this))) {
                        minVal = kgMinValue;
                        maxVal = 255;
                    } else if ("lb".equalsIgnoreCase(getWeightUnit(WeightCalculateNewActivity.this))
                            || getString(R.string.lbs).equalsIgnoreCase(getWeightUnit(WeightCalculateNewActivity.this))) {
                        minVal = lbMinValue;
                        maxVal = 562;
                    } else {
                        minVal = stMinValue;
                        maxVal = 40;
                    }
                    int activeMinPos = minVal - increment;
                    int activeMaxPos = maxVal - increment;
                    if (centerPos < activeMinPos) {
                        getFirstRulerLayoutManager(WeightCalculateNewActivity.this)
                                .scrollToPositionWithOffset(activeMinPos, getScreenOffset(WeightCalculateNewActivity.this));
                    } else if (centerPos > activeMaxPos) {
                        getFirstRulerLayoutManager(WeightCalculateNewActivity.this)
                                .scrollToPositionWithOffset(activeMaxPos, getScreenOffset(WeightCalculateNewActivity.this));
                    }
                }
            }
        });
    }

    /**
     * Formats entryDate with analyticsUtil and uses the bundle's Weight_Type_Analytics as view
     * type, or WEIGHT_PERFORMANCE without it.
     */
    public final void trackWeightResult(String resultKey, DateTime entryDate, double value) {
        Bundle bundle = getIntent().getBundleExtra("WeightBundle");
        String formatedDate = analyticsUtil.formatAnalyticsDate(entryDate);

        if (bundle != null && bundle.containsKey("Weight_Type_Analytics")) {
            trackWeightEvent(resultKey, formatedDate, value, bundle.getString("Weight_Type_Analytics"));
        } else {
            trackWeightEvent(resultKey, formatedDate, value, AnalyticsValue.WEIGHT_PERFORMANCE.getRawValue());
        }
    }

    /**
     * Event "101" (ADDED, type WEIGHT) is built only when AnalyticsHelpers.containsIgnoreCase
     * accepts this screen's name; the weight is sent as its decimal string.
     */
    public final void trackWeightEvent(String resultKey, String formatedDate, double value,String bundle) {
        if (AnalyticsHelpers.INSTANCE.containsIgnoreCase(analyticsScreenName())) {
            new PPAnalyticsEventKmm("101")
                    .setCategory(AnalyticsCategory.TRACKING)
                    .setAction(AnalyticsAction.ADDED)
                    .setParameter(AnalyticsParam.TYPE, AnalyticsValue.WEIGHT, -1)
                    .setParameter(AnalyticsParam.RESULT, resultKey, -1)
                    .setParameter(AnalyticsParam.WEIGHT_VALUE, "" + value, -1)
                    .setParameter(AnalyticsParam.ENTRY_DATE, formatedDate, -1)
                    .setParameter(AnalyticsParam.VIEW_TYPE, bundle, -1)
                    .getEventId();
        }
    }

}
