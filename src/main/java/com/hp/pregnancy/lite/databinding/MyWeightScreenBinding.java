/*
 * Abstract binding for the weight screen that holds final references to every view the screen
 * uses: header and title, summary values with before and after arrows, a line chart, a tooltip, a
 * history table and list, an empty-state text and a footer. The concrete subclass passes all views
 * to the constructor once, and callers read these fields instead of looking views up. A
 * MyWeightScreen.ButtonClickHandler is supplied through the abstract setClickHandler, and the
 * monthly gain area is a nested binding rather than a single view.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.me.myweight.MyWeightScreen;

public abstract class MyWeightScreenBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Stored by the subclass through setClickHandler; this class only declares it.
     */
    public MyWeightScreen.ButtonClickHandler mClickHandler;
    /**
     * Hover view kept as a plain mutable field; no method in this class writes it.
     */
    public View mHoverView;
    public final Button btnAddWeight;
    public final androidx.constraintlayout.widget.ConstraintLayout headerView;
    public final RobotoRegularTextView titleText;
    public final CoordinatorLayout coordinatorLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout mainView;
    public final RobotoRegularTextView unitText;
    /**
     * This is a whole binding for an included layout, not a view, so that layout's own views are
     * reached through this field's fields.
     */
    public final BarGraphWeightBinding monthlyGain;
    public final androidx.constraintlayout.widget.ConstraintLayout summaryView;
    public final android.widget.ImageView beforeWeightArrow;
    public final android.widget.ImageView afterWeightArrow;
    public final LineChart lineChart;
    public final LinearLayout listLayout;
    public final android.view.View historyListTableUnderHeaderLine;
    public final android.widget.TableRow historyListTableHeaderLabel;
    public final TableLayout historyListTableNoContent;
    public final android.widget.TextView minLabel;
    public final RobotoRegularTextView goalText;
    public final android.widget.TextView minValue;
    public final RobotoMediumTextView tooltip;
    public final android.widget.TextView currentLabel;
    public final android.widget.TextView maxLabel;
    public final RobotoRegularTextView totalWeightText;
    public final android.widget.TextView dateLabel;
    public final android.widget.TextView dateValue;
    public final android.view.View footerDivider;
    public final RobotoRegularTextView footerText;
    public final androidx.constraintlayout.widget.ConstraintLayout tooltipContainer;
    public final ScrollView parentScrollView;
    public final RobotoRegularTextView emptyText;
    public final androidx.recyclerview.widget.RecyclerView weighingsList;
    /**
     * The constructor only stores each argument. Several parameters share a type (text views,
     * constraint layouts, image views), so a subclass that passes two of them in swapped order
     * still compiles and silently binds the wrong views.
     */
    public MyWeightScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnAddWeight
        , androidx.constraintlayout.widget.ConstraintLayout headerView
        , RobotoRegularTextView titleText
        , CoordinatorLayout coordinatorLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout mainView
        , RobotoRegularTextView unitText
        , BarGraphWeightBinding monthlyGain
        , androidx.constraintlayout.widget.ConstraintLayout summaryView
        , android.widget.ImageView beforeWeightArrow
        , android.widget.ImageView afterWeightArrow
        , LineChart lineChart
        , LinearLayout listLayout
        , android.view.View historyListTableUnderHeaderLine
        , android.widget.TableRow historyListTableHeaderLabel
        , TableLayout historyListTableNoContent
        , android.widget.TextView minLabel
        , RobotoRegularTextView goalText
        , android.widget.TextView minValue
        , RobotoMediumTextView tooltip
        , android.widget.TextView currentLabel
        , android.widget.TextView maxLabel
        , RobotoRegularTextView totalWeightText
        , android.widget.TextView dateLabel
        , android.widget.TextView dateValue
        , android.view.View footerDivider
        , RobotoRegularTextView footerText
        , androidx.constraintlayout.widget.ConstraintLayout tooltipContainer
        , ScrollView parentScrollView
        , RobotoRegularTextView emptyText
        , androidx.recyclerview.widget.RecyclerView weighingsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddWeight = btnAddWeight;
        this.headerView = headerView;
        this.titleText = titleText;
        this.coordinatorLayout = coordinatorLayout;
        this.contentLayout = contentLayout;
        this.mainView = mainView;
        this.unitText = unitText;
        this.monthlyGain = monthlyGain;
        this.summaryView = summaryView;
        this.beforeWeightArrow = beforeWeightArrow;
        this.afterWeightArrow = afterWeightArrow;
        this.lineChart = lineChart;
        this.listLayout = listLayout;
        this.historyListTableUnderHeaderLine = historyListTableUnderHeaderLine;
        this.historyListTableHeaderLabel = historyListTableHeaderLabel;
        this.historyListTableNoContent = historyListTableNoContent;
        this.minLabel = minLabel;
        this.goalText = goalText;
        this.minValue = minValue;
        this.tooltip = tooltip;
        this.currentLabel = currentLabel;
        this.maxLabel = maxLabel;
        this.totalWeightText = totalWeightText;
        this.dateLabel = dateLabel;
        this.dateValue = dateValue;
        this.footerDivider = footerDivider;
        this.footerText = footerText;
        this.tooltipContainer = tooltipContainer;
        this.parentScrollView = parentScrollView;
        this.emptyText = emptyText;
        this.weighingsList = weighingsList;
    }
    /**
     * Left abstract; the concrete subclass decides how the handler is stored and applied to the
     * views.
     */
    public abstract void setClickHandler(MyWeightScreen.ButtonClickHandler ClickHandler);
}
