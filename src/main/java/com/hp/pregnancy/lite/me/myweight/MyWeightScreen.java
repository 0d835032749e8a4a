/*
 * Runs the weight-tracking screen: a line chart of logged weights, nine gain bars with tap
 * tooltips, a total label, and a swipeable list of weighings with an undo snackbar. onCreateView
 * injects dependencies, binds the layout and wires clicks; the work happens in onResume. onResume
 * calls loadWeights to fetch chart points and bar values, then setupAdapter to fetch and show the
 * list, then updateTotalLabel. All three use the same date window, from the date subtract280Days
 * gives for the due date to two weeks after it. The fields weightUnit, averages, chartWeights,
 * weightList and removedWeight carry state between these steps and the click, swipe and snackbar
 * callbacks.
 */
package com.hp.pregnancy.lite.me.myweight;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.adapter.me.myweight.AllWeighingsAdapter;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.repository.UserWeightRepository;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.MyWeightScreenBinding;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.model.MyWeight;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.DateTimeExtensionsKt;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.NumberFormatUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.WeightConverterUtils;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperAdapter;
import com.hp.pregnancy.util.dragdrop_utils.SimpleItemTouchHelperCallback;
import com.hp.pregnancy.util.navigation.WeightNavUtil;
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;
import com.hp.pregnancy.util.navigation.arguments.MyWeightScreenArguments;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * The NumberPicker listener only logs. The ItemTouchHelperAdapter callbacks come from the
 * SimpleItemTouchHelperCallback created in setupAdapter, and only dismissal (swipe) does real
 * work.
 */
public class MyWeightScreen extends BaseLayoutFragment implements PregnancyAppConstants, NumberPicker.OnValueChangeListener,
        ItemTouchHelperAdapter {
    /**
     * Label of the single chart data set. It is not shown on screen because updateChart disables
     * the legend.
     */
    private static final String LINE_CHART_TITLE = "DataSet 1";
    private static final int LINE_CHART_WIDTH = 1;
    private static final int LINE_CHART_VALUE_TEXT_SIZE = 9;
    private static final int LINE_CHART_HIGHLIGHT_LINE_WIDTH = 1;
    private static final int LINE_CHART_DASH_PATH_OFFSET = 0;
    private static final int LINE_CHART_CIRCLE_RADIUS = 3;
    private static final int LINE_CHART_HIGHLIGHTED_CIRCLE_RADIUS = 15;
    private static final int LINE_CHART_DASH_ON_LENGTH = 10;
    private static final int LINE_CHART_DASH_OFF_LENGTH = 5;
    /**
     * Gap between a bar tooltip and the bar, in dp. positionTooltipBelow multiplies it by the
     * display density to get pixels.
     */
    private static final float TOOLTIP_Y_MARGIN_DP = 5f;
    /**
     * Pattern for the date strings sent to the repository and for parsing item dates in
     * formatDisplayDate and getWeekForDate.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * elapsedRealtime of the last click onClick accepted. onResume resets it to 0, so the first
     * tap after returning is never debounced.
     */
    public long lastClickTime = 0;
    /**
     * Filled by readArguments. The value "AddWeight" makes onResume open the calculator once, and
     * then the value is cleared.
     */
    public String mNavigationArgument = "";
    /**
     * Bar values from getWeeklyWeightGains, read as Double at indexes 0 to 8. The bar code needs
     * at least nine entries.
     */
    public ArrayList averages;
    /**
     * Weighings shown in the list adapter. Element 0 feeds the total label and the analytics
     * bundle. Swipe and undo change this list in place.
     */
    public ArrayList weightList;
    /**
     * Points for the line chart. updateChart sorts this list in place by time, so each entry's x
     * index follows time order.
     */
    public ArrayList chartWeights;
    /**
     * Unit string, compared case-insensitively against "lb", "kg" and "st". Several formatters
     * send any value other than "lb" or "kg" to the stone branch. It is reread in onCreateView,
     * updateProgressBars and onResume.
     */
    public String weightUnit;
    /**
     * The weighing swiped out and waiting on the snackbar. Undo puts it back into the list. Any
     * other dismissal deletes it from the repository and sets this to null.
     */
    public MyWeight removedWeight;
    public PreferencesManager preferences;
    public FragmentActivity activity;
    public AllWeighingsAdapter weighingAdapter;
    public MyWeightScreenBinding binding;
    /**
     * Tooltip text for each of the nine bars. It is rebuilt by formatWeighingText on every tap and
     * by updateWeighingLabelN when that bar's value is non-zero.
     */
    public String weighingText1, weighingText2, weighingText3, weighingText4, weighingText5, weighingText6,
            weighingText7, weighingText8, weighingText9;
    @Inject
    public UserWeightRepository weightRepository;
    @Inject
    public PregnancyWeekMonthUtils weekMonthUtils;
    /**
     * Created lazily in setupAdapter and kept across resumes. showDeleteSnackbar and
     * restoreWeightAt switch swiping on and off through the callback.
     */
    public ItemTouchHelper itemTouchHelper;
    public SimpleItemTouchHelperCallback touchHelperCallback;
    public String statusMessage;
    /**
     * Orders weighings by getTimeMillis, earliest first. updateChart uses it so x positions run
     * from oldest to newest.
     */
    public final Comparator weightcomparator = (Comparator<MyWeight>) (weight1, weight2) -> weight1.getTimeMillis() < weight2.getTimeMillis() ? -1 : 1;

    @Inject
    public DueDateDataSource dueDateDataSource;

    @Inject
    public WeightNavUtil weightNavUtil;


    /**
     * Set on the binding as its click handler, so the layout calls these methods. It passes each
     * bar's ProgressBar, not the bar's root view, as the tooltip anchor.
     */
    public class ButtonClickHandler {

        /**
         * Positions 0 to 8 match bars 1 to 9. Any other value does nothing. Because a ProgressBar
         * is passed, showWeighingTooltip skips empty bars, and positionTooltipBelow lifts the
         * tooltip to the top of the filled part.
         */
        public void onWeighingSelected(int weighingPostion) {
            switch (weighingPostion) {
                case 0:
                    weighingText1 = formatWeighingText(0);
                    showWeighingTooltip(binding.monthlyGain.whiteProgressI1.progressBar, weighingText1);
                    break;
                case 1:
                    weighingText2 = formatWeighingText(1);
                    showWeighingTooltip(binding.monthlyGain.whiteProgressI2.progressBar, weighingText2);
                    break;
                case 2:
                    weighingText3 = formatWeighingText(2);
                    showWeighingTooltip(binding.monthlyGain.whiteProgressI3.progressBar, weighingText3);
                    break;
                case 3:
                    weighingText4 = formatWeighingText(3);
                    showWeighingTooltip(binding.monthlyGain.whiteProgressI4.progressBar, weighingText4);
                    break;
                case 4:
                    weighingText5 = formatWeighingText(4);
                    showWeighingTooltip(binding.monthlyGain.whiteProgressI5.progressBar, weighingText5);
                    break;
                case 5:
                    weighingText6 = formatWeighingText(5);
                    showWeighingTooltip(binding.monthlyGain.whiteProgressI6.progressBar, weighingText6);
                    break;
                case 6:
                    weighingText7 = formatWeighingText(6);
                    showWeighingTooltip(binding.monthlyGain.whiteProgressI7.progressBar, weighingText7);
                    break;
                case 7:
                    weighingText8 = formatWeighingText(7);
                    showWeighingTooltip(binding.monthlyGain.whiteProgressI8.progressBar, weighingText8);
                    break;
                case 8:
                    weighingText9 = formatWeighingText(8);
                    showWeighingTooltip(binding.monthlyGain.whiteProgressI9.progressBar, weighingText9);
                    break;
                default:
                    break;
            }
        }

        /**
         * INVISIBLE keeps the view in layout, so its width and height stay measured for the next
         * time a tooltip is positioned.
         */
        public void hideTooltip(View view) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Any failure while reading the generated argument class is logged, and mNavigationArgument
     * stays "".
     */
    private void readArguments() {
        if (getArguments() != null) {
            try {
                MyWeightScreenArguments weightScreenArguments = MyWeightScreenArgs.fromBundle(getArguments()).getWeightScreenArguments();
                if (weightScreenArguments != null) {
                    mNavigationArgument = weightScreenArguments.getParams();
                }
            } catch (Exception e) {
                CommonUtilsKt.logException(e);
            }
        }
    }

    /**
     * Both lists are fetched before either view is refreshed, because updateProgressBars and
     * updateChart read the fields set here. If a ParseException occurs, nothing is updated and the
     * previous data and views stay as they were.
     */
    private void loadWeights() {
        try {
            Date subtractFromDrawableEnd = DateTimeUtils.subtract280Days(dueDateDataSource.getDueDateMillis()).getTime();
            Date addTwoWeeks = DateTimeUtils.calendarPlusTwoWeeks(dueDateDataSource.getDueDateMillis()).getTime();

            DateFormat formatter = DateTimeExtensionsKt.createDateFormat(DATE_FORMAT);

            String filterStartDate = formatter.format(subtractFromDrawableEnd);
            String filterEndDate = formatter.format(addTwoWeeks);

            chartWeights = weightRepository.getWeightList(filterStartDate, filterEndDate);
            averages = weightRepository.getWeeklyWeightGains(filterStartDate, filterEndDate);

            updateProgressBars();
            updateChart();
        } catch (ParseException e) {
            CommonUtilsKt.logException(e);
        }
    }

    /**
     * ProgressBar takes whole numbers, so every value is multiplied by 10. Example: averages max
     * 2.35 gives setMax(23), and a value of 1.27 gives setProgress(12), so one decimal place is
     * kept. If the max is 0.0, max becomes 100 and all bars show empty. Collections.max throws on
     * an empty list, and fewer than nine values throws at get(i).
     */
    public final void updateProgressBars() {
        Double maxValue = (Double) Collections.max(averages);
        if (maxValue == 0.0) {
            maxValue = 10.0;
        }
        double multipleFactor = 10;
        int maxForProgressBars = Double.valueOf(maxValue * multipleFactor).intValue();

        binding.monthlyGain.whiteProgressI1.getRoot().setOnClickListener(this);
        binding.monthlyGain.whiteProgressI1.progressBar.setMax(maxForProgressBars);
        binding.monthlyGain.whiteProgressI2.progressBar.setMax(maxForProgressBars);
        binding.monthlyGain.whiteProgressI3.progressBar.setMax(maxForProgressBars);
        binding.monthlyGain.whiteProgressI4.progressBar.setMax(maxForProgressBars);
        binding.monthlyGain.whiteProgressI5.progressBar.setMax(maxForProgressBars);
        binding.monthlyGain.whiteProgressI6.progressBar.setMax(maxForProgressBars);
        binding.monthlyGain.whiteProgressI7.progressBar.setMax(maxForProgressBars);
        binding.monthlyGain.whiteProgressI8.progressBar.setMax(maxForProgressBars);
        binding.monthlyGain.whiteProgressI9.progressBar.setMax(maxForProgressBars);

        final ArrayList<Integer> progressValues = new ArrayList<>(9);
        for (int i = 0; i < 9; i++) {
            progressValues.add((int) (((double) averages.get(i)) * multipleFactor));
        }

        binding.monthlyGain.whiteProgressI1.progressBar.setProgress(progressValues.get(0));
        binding.monthlyGain.whiteProgressI2.progressBar.setProgress(progressValues.get(1));
        binding.monthlyGain.whiteProgressI3.progressBar.setProgress(progressValues.get(2));
        binding.monthlyGain.whiteProgressI4.progressBar.setProgress(progressValues.get(3));
        binding.monthlyGain.whiteProgressI5.progressBar.setProgress(progressValues.get(4));
        binding.monthlyGain.whiteProgressI6.progressBar.setProgress(progressValues.get(5));
        binding.monthlyGain.whiteProgressI7.progressBar.setProgress(progressValues.get(6));
        binding.monthlyGain.whiteProgressI8.progressBar.setProgress(progressValues.get(7));
        binding.monthlyGain.whiteProgressI9.progressBar.setProgress(progressValues.get(8));

        // The labels depend on the unit. If no unit is stored, the bars keep their new progress
        // but the labels and cached texts are left untouched.
        weightUnit = WeightConverterUtils.INSTANCE.getWeightFromRepository(weightRepository);
        if (weightUnit == null)
            return;

        updateWeighingLabel1();
        updateWeighingLabel2();
        updateWeighingLabel3();
        updateWeighingLabel4();
        updateWeighingLabel5();
        updateWeighingLabel6();
        updateWeighingLabel7();
        updateWeighingLabel8();
        updateWeighingLabel9();
    }

    /**
     * Returns early when the fragment is detached, because the drawable, colours and context below
     * need an attached activity.
     */
    public final void updateChart() {
        if (!isAdded())
            return;


        Collections.sort(chartWeights, weightcomparator);
        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < chartWeights.size(); i++) {
            float val;
            String formattedWeight = ((MyWeight) chartWeights.get(i)).getFormattedWeight();
            // A weighing with an empty formatted weight is plotted at 0 and not skipped, so the
            // count of points always equals chartWeights.size().
            if (formattedWeight.equals("")) {
                val = 0;
            } else {
                val = NumberFormatUtils.INSTANCE.parseLocalizedFloat(formattedWeight);
            }
            // x is the list index, not a date, so points are evenly spaced whatever time lies
            // between weighings.
            values.add(new Entry(i, val, CommonUtilsKt.getDrawableCompat(getContext(), R.drawable.black_star)));
        }

        binding.lineChart.clear();
        LineDataSet lineDataSet;
        LineData lineData = binding.lineChart.getData();
        if (lineData == null || lineData.getDataSetCount() <= 0) {
            lineDataSet = new LineDataSet(values, LINE_CHART_TITLE);
            lineDataSet.setDrawIcons(false);
            lineDataSet.setColor(ContextCompat.getColor(this.getActivity(), R.color.new_colorPrimary));
            lineDataSet.setCircleColor(ContextCompat.getColor(this.getActivity(), R.color.new_colorPrimary));
            lineDataSet.setLineWidth(LINE_CHART_WIDTH);
            lineDataSet.setCircleRadius(LINE_CHART_CIRCLE_RADIUS);
            lineDataSet.setDrawCircleHole(true);
            lineDataSet.setValueTextSize(LINE_CHART_VALUE_TEXT_SIZE);
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFormLineWidth(LINE_CHART_HIGHLIGHT_LINE_WIDTH);
            lineDataSet.setFormLineDashEffect(new DashPathEffect(new float[]{LINE_CHART_DASH_ON_LENGTH, LINE_CHART_DASH_OFF_LENGTH}, LINE_CHART_DASH_PATH_OFFSET));
            lineDataSet.setFormSize(LINE_CHART_HIGHLIGHTED_CIRCLE_RADIUS);

            // On API 18 and above the area under the line gets the gradient drawable. A
            // transparent highlight colour hides the crosshair lines on a tapped point, so only
            // the tooltip marks it.
            if (Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.graph_gradient_blue);
                lineDataSet.setFillDrawable(drawable);
                lineDataSet.setHighlightEnabled(true);
                lineDataSet.setDrawHorizontalHighlightIndicator(true);
                lineDataSet.setHighLightColor(Color.TRANSPARENT);
            } else {
                // -1 as an ARGB int is opaque white, used as a plain fill on older APIs.
                lineDataSet.setFillColor(-1);
            }
            ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
            lineDataSets.add(lineDataSet);

            lineData = new LineData(lineDataSets);

            binding.lineChart.setBackgroundColor(Color.TRANSPARENT);
            binding.lineChart.setDrawMarkers(true);
            binding.lineChart.setDrawBorders(false);
            binding.lineChart.setDrawGridBackground(false);
            binding.lineChart.setScaleEnabled(false);
            // A description holding one space replaces the chart's default description text. With
            // axes and legend also off, only the line and its fill are drawn.
            Description d = new Description();
            d.setText(" ");
            binding.lineChart.setDescription(d);
            YAxis leftAxis = binding.lineChart.getAxisLeft();
            leftAxis.setEnabled(false);
            YAxis rightAxis = binding.lineChart.getAxisRight();
            rightAxis.setEnabled(false);
            XAxis x = binding.lineChart.getXAxis();
            x.setEnabled(false);
            Legend legend = binding.lineChart.getLegend();
            legend.setEnabled(false);
        } else {
            ((LineDataSet) lineData.getDataSetByIndex(0)).setEntries(values);
        }
        binding.lineChart.setData(lineData);
        // invalidate() makes the chart redraw with the data just set.
        binding.lineChart.invalidate();
    }

    /**
     * Uses the same window as loadWeights: dueDate holds the start date from subtract280Days, and
     * start holds the end date two weeks after the due date. If a ParseException occurs, it is
     * logged and weightList keeps its previous value.
     */
    public final void loadWeightList() {
        statusMessage = "";
        Date dueDate, start;
        dueDate = DateTimeUtils.subtract280Days(dueDateDataSource.getDueDateMillis()).getTime();
        start = DateTimeUtils.calendarPlusTwoWeeks(dueDateDataSource.getDueDateMillis()).getTime();
        DateFormat formatter = DateTimeExtensionsKt.createDateFormat(DATE_FORMAT);
        String d1, d2;
        d1 = formatter.format(dueDate);
        d2 = formatter.format(start);
        try {
            weightList = weightRepository.getWeightList(d1, d2);
        } catch (ParseException e) {
            Logger.debug(MyWeightScreen.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * The RecyclerView needs its layout manager before setupAdapter sets an adapter. Each bar's
     * root view and the add button send clicks to onClick.
     */
    private void setupClickListeners() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.weighingsList.setLayoutManager(linearLayoutManager);
        binding.monthlyGain.whiteProgressI1.getRoot().setOnClickListener(this);
        binding.monthlyGain.whiteProgressI2.getRoot().setOnClickListener(this);
        binding.monthlyGain.whiteProgressI3.getRoot().setOnClickListener(this);
        binding.monthlyGain.whiteProgressI4.getRoot().setOnClickListener(this);
        binding.monthlyGain.whiteProgressI5.getRoot().setOnClickListener(this);
        binding.monthlyGain.whiteProgressI6.getRoot().setOnClickListener(this);
        binding.monthlyGain.whiteProgressI7.getRoot().setOnClickListener(this);
        binding.monthlyGain.whiteProgressI8.getRoot().setOnClickListener(this);
        binding.monthlyGain.whiteProgressI9.getRoot().setOnClickListener(this);
        binding.btnAddWeight.setOnClickListener(this);
    }

    /**
     * A null or empty list shows a zero total in the current unit. Otherwise element 0 of
     * weightList is shown.
     */
    public final void updateTotalLabel() {
        if (weightList != null && !weightList.isEmpty()) {
            showLatestWeight();
            return;
        }
        showEmptyTotal();
    }

    /**
     * The value of element 0 is formatted once, then converted for "lb", given a unit for "kg", or
     * passed to the stone formatter for any other unit. In the stone result, "st -" becomes "st "
     * so no dash follows the stone part. weightUnit must be non-null.
     */
    public final void showLatestWeight() {
        String text = NumberFormatUtils.INSTANCE.formatDouble(((MyWeight) weightList.get(0)).getBmi());
        if (weightUnit.equalsIgnoreCase("lb")) {
            text = WeightConverterUtils.INSTANCE.formatKgToPounds(text) + " " + activity.getResources().getString(R.string.lbs);
        } else if (weightUnit.equalsIgnoreCase("kg")) {
            text += " " + activity.getResources().getString(R.string.kg);
        } else {
            text = WeightConverterUtils.INSTANCE.formatWeightInStone(getActivity(), text) + " " + activity.getResources().getString(R.string.lbs);
            if (text.contains("st -")) {
                text = text.replace("st -", "st ");
            }
        }
        binding.totalWeightText.setText(text);
    }

    public final void showEmptyTotal() {
        // The label is zero formatted with at most one fraction digit, in the locale's number
        // style. It is used for lb and kg. The stone branch builds its own text from two formatted
        // integer zeros.
        String label = NumberFormatUtils.INSTANCE.formatFloatWithMaxDigits(0.0f, 1) + " ";
        if (weightUnit.equalsIgnoreCase("lb")) {
            binding.totalWeightText.setText(label + getString(R.string.lbs));
        } else if (weightUnit.equalsIgnoreCase("kg")) {
            binding.totalWeightText.setText(label + getString(R.string.kg));
        } else {
            binding.totalWeightText.setText(NumberFormatUtils.INSTANCE.formatInt(0) + " " + getString(R.string.st_weight_unit) + NumberFormatUtils.INSTANCE.formatInt(0) + " " + getString(R.string.lbs));
        }
    }

    /**
     * The nine updateWeighingLabelN methods follow one pattern. A zero value resets the bar's
     * month label to its R.string.mN resource. A non-zero value only refreshes the cached tooltip
     * text, and the label text is not changed.
     */
    public final void updateWeighingLabel1() {
        if (((double) averages.get(0)) == 0) {
            binding.monthlyGain.monthLabel1.setText(R.string.m1);
        } else {
            weighingText1 = formatWeighingText(0);
        }
    }

    public final void updateWeighingLabel2() {
        if (((double) averages.get(1)) == 0) {
            binding.monthlyGain.monthLabel2.setText(R.string.m2);
        } else {
            weighingText2 = formatWeighingText(1);
        }
    }

    public final void updateWeighingLabel3() {
        if (((double) averages.get(2)) == 0) {
            binding.monthlyGain.monthLabel3.setText(R.string.m3);
        } else {
            weighingText3 = formatWeighingText(2);
        }
    }

    public final void updateWeighingLabel4() {
        if (((double) averages.get(3)) == 0) {
            binding.monthlyGain.monthLabel4.setText(R.string.m4);
        } else {
            weighingText4 = formatWeighingText(3);
        }
    }

    public final void updateWeighingLabel5() {
        if (((double) averages.get(4)) == 0) {
            binding.monthlyGain.monthLabel5.setText(R.string.m5);
        } else {
            weighingText5 = formatWeighingText(4);
        }
    }

    public final void updateWeighingLabel6() {
        if (((double) averages.get(5)) == 0) {
            binding.monthlyGain.monthLabel6.setText(R.string.m6);
        } else {
            weighingText6 = formatWeighingText(5);
        }
    }

    public final void updateWeighingLabel7() {
        if (((double) averages.get(6)) == 0) {
            binding.monthlyGain.monthLabel7.setText(R.string.m7);
        } else {
            weighingText7 = formatWeighingText(6);
        }
    }

    public final void updateWeighingLabel8() {
        if (((double) averages.get(7)) == 0) {
            binding.monthlyGain.monthLabel8.setText(R.string.m8);
        } else {
            weighingText8 = formatWeighingText(7);
        }
    }

    public final void updateWeighingLabel9() {
        if (((double) averages.get(8)) == 0) {
            binding.monthlyGain.monthLabel9.setText(R.string.m9);
        } else {
            weighingText9 = formatWeighingText(8);
        }
    }

    /**
     * The value is formatted with at most one fraction digit. For "st", the stone string is split
     * on spaces: if it contains "-", only the first token is returned; otherwise tokens 0 and 2
     * are joined with "/", so that string needs at least three tokens. "lb" converts from kg, and
     * any other unit returns the text unchanged.
     */
    public final String formatWeighingText(int index) {
        String text = NumberFormatUtils.INSTANCE.formatDoubleWithMaxDigits((Double) averages.get(index), 1);
        if (weightUnit.equalsIgnoreCase("st")) {
            String weightInStoneAndPounds = WeightConverterUtils.INSTANCE.formatWeightInStone(getActivity(), text);
            String[] splitValues = weightInStoneAndPounds.split(" ");
            if (weightInStoneAndPounds.contains("-")) {
                return splitValues[0];
            } else {
                return splitValues[0] + "/" + splitValues[2];
            }
        } else if (weightUnit.equalsIgnoreCase("lb")) {
            text = WeightConverterUtils.INSTANCE.formatKgToPounds(text);
        }
        return text;
    }

    /**
     * Null or empty text shows nothing, and so does a ProgressBar anchor with no progress. The
     * tooltip is made invisible and its text set first, and positioning is posted. By the time the
     * posted code runs, the tooltip has been measured with the new text, so it never flashes at
     * its old size or place.
     */
    public final void showWeighingTooltip(View v, String text) {
        if (text != null && !text.equalsIgnoreCase("")) {
            if (v instanceof ProgressBar && ((ProgressBar) v).getProgress() <= 0)
                return;
            // The last bar gets a background with the arrow at the end. positionTooltipBelow
            // aligns it by its right edge so it does not run past the row.
            if (v == binding.monthlyGain.whiteProgressI9.progressBar)
                binding.tooltip.setBackground(CommonUtilsKt.getDrawableCompat(getActivity(), R.drawable.tooltip_blue_end));
            else
                binding.tooltip.setBackground(CommonUtilsKt.getDrawableCompat(getActivity(), R.drawable.tooltip_blue));
            binding.tooltip.setVisibility(View.INVISIBLE);
            binding.tooltip.setText(text);
            binding.tooltip.post(() -> positionTooltipBelow(v));
        }
    }

    /**
     * Same invisible, set text, then post order as showWeighingTooltip, so positionChartTooltip
     * reads the tooltip's final width and height.
     */
    public final void showChartTooltip(String weightText, final Highlight highlight) {
        binding.tooltip.setBackground(CommonUtilsKt.getDrawableCompat(getActivity(), R.drawable.tooltip_blue));
        binding.tooltip.setVisibility(View.INVISIBLE);
        binding.tooltip.setText(weightText);
        binding.tooltip.post(() -> positionChartTooltip(highlight));
    }


    /**
     * Despite the name, this puts the tooltip above the anchor. The anchor's rect is converted
     * into tooltipContainer coordinates, which are the coordinates the tooltip's setX and setY
     * use.
     */
    public final void positionTooltipBelow(View v) {
        Rect offsetViewBounds = new Rect();
        v.getDrawingRect(offsetViewBounds);
        binding.tooltipContainer.offsetDescendantRectToMyCoords(v, offsetViewBounds);

        // top-left corner of the view in the container's coordinates.
        int centerX, centerY;
        centerY = offsetViewBounds.top;
        centerX = offsetViewBounds.left;
        if (v instanceof ProgressBar) {
            ProgressBar progressBar = ((ProgressBar) v);
            // Example with integer maths: height 200, progress 30 and max 100 give 200 -
            // 200*30/100 = 140, so centerY moves 140 px below the bar's top.
            centerY = centerY + (progressBar.getHeight() - progressBar.getHeight() * progressBar.getProgress() / progressBar.getMax());//move down to the top of the filled part of the bar.
        }

        float denominatorFactorX = 2;
        if (v == binding.monthlyGain.whiteProgressI9.progressBar)
            denominatorFactorX = 1;

        // Normally the tooltip is centred on the anchor: left 300, tooltip 120 and bar 40 give x =
        // 300 - (60 - 20) = 260. For the last bar the factor is 1, giving 300 - (120 - 40) = 220,
        // so both right edges sit at 340.
        binding.tooltip.setX(centerX - (((binding.tooltip.getWidth() / denominatorFactorX) - v.getWidth() / denominatorFactorX)));
        // The tooltip's bottom sits TOOLTIP_Y_MARGIN_DP above the point found above. At density 3
        // that is 15 px, so y = centerY - (height + 15).
        binding.tooltip.setY((int) (centerY - (binding.tooltip.getHeight() + (TOOLTIP_Y_MARGIN_DP * getResources().getDisplayMetrics().density))));

        binding.tooltip.setVisibility(View.VISIBLE);
    }

    public final void positionChartTooltip(final Highlight highlight) {
        // This runs from a post, so the fragment may already be paused or detached by then. In
        // that case nothing is shown.
        if (!this.isResumed() || !this.isAdded())
            return;

        Context context = binding.tooltip.getContext();

        // This is the tooltip's full measured width, and it is used to centre the tooltip on the
        // point.
        float arrowWidthPixels = binding.tooltip.getWidth();

        // Horizontal offsets scale with scaleHeight and vertical ones with scaleWidth, the same
        // pairing the scaledWidth/scaledHeight binding adapters use.
        float xAxisOffsetPixels = BindingsKt.scaleHeight(context, getResources().getInteger(R.integer.line_graph_x_axis_offset));
        float yAxisOffsetPixels = BindingsKt.scaleWidth(context, getResources().getInteger(R.integer.line_graph_y_axis_offset));

        //Center the tooltip horizontally on the selected point
        binding.tooltip.setX(highlight.getXPx() + xAxisOffsetPixels - (arrowWidthPixels / 2));
        //Place the tooltip above the selected point
        binding.tooltip.setY(highlight.getYPx() + yAxisOffsetPixels - binding.tooltip.getHeight());

        binding.tooltip.setVisibility(View.VISIBLE);
    }

    /**
     * loadWeightList runs first, so the list shown always reflects the repository at the time of
     * this call. A new adapter is built on every pass, with this fragment as its owner. An empty
     * list sets no adapter and no touch helper.
     */
    public final void setupAdapter() {
        loadWeightList();
        if (!weightList.isEmpty()) {
            weighingAdapter = new AllWeighingsAdapter(this, activity, weightList);

            // The callback and helper are created once and reused across resumes. Attaching the
            // same helper to the same RecyclerView again has no effect. Long-press drag stays
            // disabled on every pass.
            if (touchHelperCallback == null) {
                touchHelperCallback = new SimpleItemTouchHelperCallback(this);
            }
            touchHelperCallback.setLongPressDragEnabled(false);
            if (itemTouchHelper == null) {
                itemTouchHelper = new ItemTouchHelper(touchHelperCallback);
            }
            itemTouchHelper.attachToRecyclerView(binding.weighingsList);
            binding.weighingsList.setAdapter(weighingAdapter);
        }
    }

    /**
     * Clicks closer together than SHORT_INTERVAL on the monotonic elapsedRealtime clock are
     * dropped. Here v is the view that was clicked, which is a bar's root for the bar branches.
     * That is not a ProgressBar, so the zero-progress check and the fill-height offset in the
     * tooltip code do not apply on this path.
     */
    @Override
    public void onClick(final View v) {
        if (SystemClock.elapsedRealtime() - lastClickTime <= PregnancyAppConstants.SHORT_INTERVAL) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (v.getId() == R.id.btn_add_weight) {

            onAddWeightClicked();
        } else if (v.getId() == R.id.whiteProgressI1) {
            weighingText1 = formatWeighingText(0);
            showWeighingTooltip(v, weighingText1);
        } else if (v.getId() == R.id.whiteProgressI2) {
            weighingText2 = formatWeighingText(1);
            showWeighingTooltip(v, weighingText2);
        } else if (v.getId() == R.id.whiteProgressI3) {
            weighingText3 = formatWeighingText(2);
            showWeighingTooltip(v, weighingText3);
        } else if (v.getId() == R.id.whiteProgressI4) {
            weighingText4 = formatWeighingText(3);
            showWeighingTooltip(v, weighingText4);
        } else if (v.getId() == R.id.whiteProgressI5) {
            weighingText5 = formatWeighingText(4);
            showWeighingTooltip(v, weighingText5);
        } else if (v.getId() == R.id.whiteProgressI6) {
            weighingText6 = formatWeighingText(5);
            showWeighingTooltip(v, weighingText6);
        } else if (v.getId() == R.id.whiteProgressI7) {
            weighingText7 = formatWeighingText(6);
            showWeighingTooltip(v, weighingText7);
        } else if (v.getId() == R.id.whiteProgressI8) {
            weighingText8 = formatWeighingText(7);
            showWeighingTooltip(v, weighingText8);
        } else if (v.getId() == R.id.whiteProgressI9) {
            weighingText9 = formatWeighingText(8);
            showWeighingTooltip(v, weighingText9);
        }
    }

    /**
     * With no weighings the calculator gets only the new-weight flag. Otherwise it gets an
     * analytics bundle built from the first weighing. Either way the bundle is non-null, so
     * launchCalculator always starts the activity from here.
     */
    public final void onAddWeightClicked() {
        Bundle bundle = new Bundle();
        if (weightList == null || weightList.isEmpty()) {
            bundle.putString("newWeightBundle", "true");
        } else {
            bundle = buildAnalyticsBundle();
        }

        launchCalculator(bundle, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come first, because weightRepository is read a few lines below to get the
        // unit.
        PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity()).injectMyWeightScreen(this);

        binding = (MyWeightScreenBinding) DataBindingUtil.inflate(inflater, R.layout.my_weight_screen, container, false);
        binding.setClickHandler(new ButtonClickHandler());
        activity = getActivity();
        preferences = PreferencesManager.INSTANCE;
        weightUnit = WeightConverterUtils.INSTANCE.getWeightFromRepository(weightRepository);
        setupClickListeners();
        readArguments();

        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    /**
     * Needs a non-empty weightList and a non-null weightUnit. onAddWeightClicked calls it only
     * when the list is non-empty. "FormattedDate" and "Date" both hold today's full date. "Weight"
     * holds element 0's kg value converted for lb or st, and left plain for any other unit.
     */
    public final Bundle buildAnalyticsBundle() {
        Bundle analyticsBundle = new Bundle();
        DateTime date = DateTime.now();
        analyticsBundle.putString("FormattedDate", DateTimeUtils.formatFullDate(date.toDate()));
        analyticsBundle.putString("Date", DateTimeUtils.formatFullDate(date.toDate()));
        if (weightUnit.equalsIgnoreCase("lb")) {
            analyticsBundle.putString("Weight", WeightConverterUtils.INSTANCE.formatKgToPounds(NumberFormatUtils.INSTANCE.formatDouble(((MyWeight) weightList.get(0)).getWeightKg())));
        } else {
            if (weightUnit.equalsIgnoreCase("st")) {
                String weightStone = WeightConverterUtils.INSTANCE.formatKgToPounds(NumberFormatUtils.INSTANCE.formatDouble(((MyWeight) weightList.get(0)).getWeightKg()));
                analyticsBundle.putString("Weight", ((WeightConverterUtils.INSTANCE.formatWeightAsWeeks(getActivity(), weightStone)) + " " + activity.getResources().getString(R.string.lbs)));
            } else {
                analyticsBundle.putString("Weight", NumberFormatUtils.INSTANCE.formatDouble(((MyWeight) weightList.get(0)).getWeightKg()));
            }
        }
        return analyticsBundle;
    }

    @Override
    public ToolbarMenuOptions getDefaultToolbarMenuOptions() {
        return ScreenBarProperties.MY_WEIGHT.getToolbarMenuOptions();
    }

    /**
     * Syncs only when the network is up and the preferences flag says the database changed. The
     * cast needs the host to be LandingScreenPhoneActivity; any exception, including a failed
     * cast, is logged and not rethrown.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable() && getActivity() != null) {
                if (PreferencesManager.INSTANCE.isDbChanged()) {
                    ((LandingScreenPhoneActivity) getActivity()).syncDb();
                }
            }
        } catch (Exception exception) {
            Logger.debug(MyWeightScreen.class.getSimpleName(), exception.getMessage());
        }
    }

    /**
     * loadWeights has its own try, so a chart or bar failure does not stop the list and total from
     * loading. Any other exception is recorded as a whole. The navigation argument is handled
     * outside the try, so it still runs after a failure.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (getActivity() != null) {
                getActivity().invalidateOptionsMenu();
            }
            new PPAnalyticsEventKmm("280").setScreen(AnalyticsScreen.MY_WEIGHT).setCategory(AnalyticsCategory.TRACKING)
                    .setParameter(AnalyticsParam.VIEW_TYPE, AnalyticsValue.WEIGHT_PERFORMANCE, -1).getEventId();
            AnalyticsHelpers.INSTANCE.resetNotificationState();
            lastClickTime = 0;
            weightUnit = WeightConverterUtils.INSTANCE.getWeightFromRepository(weightRepository);
            try {
                loadWeights();
            } catch (Exception exception) {
                Logger.debug(MyWeightScreen.class.getSimpleName(), exception.getMessage());
            }
            initDialogPreference();
            weightUnit = WeightConverterUtils.INSTANCE.getWeightFromRepository(weightRepository);
            setupAdapter();
            if (getActivity() != null && isAdded()) {
                updateTotalLabel();
            }
        } catch (Exception exception) {
            CrashlyticsHelper.recordException(new Exception("RestrictedApi Accessed :: ", exception));
        }
        if (!TextUtils.isEmpty(mNavigationArgument)) {
            // The "AddWeight" argument opens the calculator by simulating the add button. This
            // goes through the same debounce and bundle choice as a real tap. The argument is
            // cleared here, so it is acted on only once.
            if (mNavigationArgument.equalsIgnoreCase("AddWeight")) {
                mNavigationArgument = "";
                binding.btnAddWeight.performClick();
            }
        }
    }

    /**
     * A non-null bundle gets the "Edit" flag and the analytics type added, and is nested under
     * "WeightBundle" for WeightCalculateNewActivity, started with CLEAR_TOP. A null bundle goes to
     * weightNavUtil instead.
     */
    public void launchCalculator(Bundle bundle, boolean editWeight) {
        if (bundle != null) {
            Intent intent = null;
            intent = new Intent(getActivity(), WeightCalculateNewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            bundle.putBoolean("Edit", editWeight);
            bundle.putString("Weight_Type_Analytics", AnalyticsValue.WEIGHT_PERFORMANCE.getRawValue());
            intent.putExtra("WeightBundle", bundle);
            startActivity(intent);
        } else {
            weightNavUtil.navigateToMyWeightScreenAd(getActivity());
        }
    }

    /**
     * Sets the flag to true the first time and does nothing after that. No dialog is shown by this
     * method.
     */
    public final void initDialogPreference() {
        if (!preferences.getBooleanWithDefault(BooleanPreferencesKey.IS_DIALOG_DISPLAYED_WEIGHT_SCREEN, false)) {
            preferences.putBoolean(BooleanPreferencesKey.IS_DIALOG_DISPLAYED_WEIGHT_SCREEN, true);
        }
    }

    /**
     * Parses a DATE_FORMAT string with parseDateTimeOrNow and returns it in formatDateWithYear
     * style.
     */
    public String formatDisplayDate(String date) {
        DateTime mDate = DateTimeExtensionsKt.parseDateTimeOrNow(date, DATE_FORMAT);
        return DateTimeUtils.formatDateWithYear(mDate.toDate());
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        Logger.debug(MyWeightScreen.class.getSimpleName(), "onValueChange");
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.lineChart.performClick();

        // Tooltip text comes from the point's y value. "lb" converts it. "kg" shows any value
        // under 32 as String.valueOf(32f). Any other unit uses the stone formatter without a unit
        // suffix.
        binding.lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {
                String weightText = NumberFormatUtils.INSTANCE.formatFloat(entry.getY());
                if (weightUnit.equalsIgnoreCase("lb"))
                    weightText = WeightConverterUtils.INSTANCE.formatKgToPounds(weightText);

                else if (weightUnit.equalsIgnoreCase("kg")) {
                    if (NumberFormatUtils.INSTANCE.parseLocalizedFloat(weightText) < 32) {
                        weightText = String.valueOf(32f);
                    }
                } else
                    weightText = WeightConverterUtils.INSTANCE.formatStoneWithOptionalUnit(getActivity(), weightText, false);
                showChartTooltip(weightText, highlight);
            }

            @Override
            public void onNothingSelected() {
                Logger.debug(MyWeightScreen.class.getSimpleName(), "onNothingSelected");
            }
        });
    }

    @Override
    public void onItemSelected(int position) {
        Logger.debug(MyWeightScreen.class.getSimpleName(), "onItemDismiss");
    }

    /**
     * Returning false refuses every move. Long-press drag is also switched off in setupAdapter.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        return false;
    }

    /**
     * The position is checked against the list size first. Only the in-memory list and the adapter
     * change here. The repository delete waits for the snackbar to close without Undo.
     */
    @Override
    public void onItemDismiss(final int position) {
        if (weightList.size() > position) {
            removedWeight = (MyWeight) weightList.get(position);
            showDeleteSnackbar(position);

            weightList.remove(position);
            weighingAdapter.notifyItemRemoved(position);
        }
    }

    private void showDeleteSnackbar(final int position) {
        // Swiping stays off while a removal is pending. It is turned back on by Undo
        // or by the snackbar closing.
        touchHelperCallback.setSwipeEnabled(false);
        // The snackbar is attached to the cl_snackbar view inside this screen's layout.
        Snackbar snackbar = Snackbar.make(binding.getRoot().findViewById(R.id.cl_snackbar), R.string.snackbar_deleted, Snackbar.LENGTH_SHORT)
                .setAction(R.string.snackbar_undo_cap, v -> {
                    restoreWeightAt(position);
                }).setCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        // DISMISS_EVENT_ACTION means Undo was tapped, which restoreWeightAt
                        // already handled. On any other close (timeout, swipe or replacement) the
                        // weighing is deleted by its date, and the chart, bars and total are
                        // reloaded if the fragment is still attached.
                        if (event != DISMISS_EVENT_ACTION) {
                            if (removedWeight != null) {
                                weightRepository.deleteWeight(removedWeight.getDate());
                            }
                            removedWeight = null;
                            if (isAdded() && getActivity() != null) {
                                loadWeights();
                                updateTotalLabel();
                            }
                        }
                        super.onDismissed(snackbar, event);
                        // Swiping is turned back on after every close, including after Undo.
                        touchHelperCallback.setSwipeEnabled(true);
                    }
                });
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * Puts the removed weighing back at the index it was swiped from and tells the adapter.
     * Swiping was off in the meantime, so no other removal could have shifted the list.
     */
    private void restoreWeightAt(int position) {
        weightList.add(position, removedWeight);
        weighingAdapter.notifyItemInserted(position);
        touchHelperCallback.setSwipeEnabled(true);
    }

    /**
     * Parses the date with DATE_FORMAT, gets the weeks from there to the due date, passes them
     * through passThrough, and returns the result as a string.
     */
    public String getWeekForDate(String itemWeightDate) {
        DateTime mDateTime = DateTimeExtensionsKt.parseDateTimeOrNow(itemWeightDate, DATE_FORMAT);
        return String.valueOf(weekMonthUtils.passThrough(weekMonthUtils.getWeeksUntilDueDate(mDateTime)));
    }

}
