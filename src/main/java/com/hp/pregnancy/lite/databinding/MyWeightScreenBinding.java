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

/**
 * Base binding for the weight screen. It holds every referenced view plus the click handler and
 * view variables, which only the subclass writes.
 */
public abstract class MyWeightScreenBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Not set by the constructor, so it stays null until setClickHandler is called.
     */
    public MyWeightScreen.ButtonClickHandler mClickHandler;
    /**
     * Never assigned in this class.
     */
    public View mView;
    public final Button actionBtn;
    public final androidx.constraintlayout.widget.ConstraintLayout headerView;
    public final RobotoRegularTextView toolbarTitleTv;
    public final CoordinatorLayout coordinatorLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout startView;
    public final androidx.constraintlayout.widget.ConstraintLayout mainView;
    public final RobotoRegularTextView unitText;
    /**
     * A nested binding for an included layout rather than a plain view; the graph's views are
     * reached through it.
     */
    public final BarGraphWeightBinding svBarGraph;
    public final androidx.constraintlayout.widget.ConstraintLayout summaryView;
    public final android.widget.ImageView beforeWeightArrow;
    public final android.widget.ImageView afterWeightArrow;
    public final LineChart svLineCharWeight;
    public final LinearLayout historyListTable;
    public final android.view.View historyListTableUnderHeaderLine;
    public final android.widget.TableRow historyListTableHeaderLabel;
    public final TableLayout historyListTableNoContent;
    public final android.widget.TextView minText;
    public final RobotoRegularTextView tvGoalinfo;
    public final android.widget.TextView minval;
    public final RobotoMediumTextView tvBeforeWeight;
    public final android.widget.TextView totalNoContent;
    public final android.widget.TextView unitWeightValueNoContent;
    public final RobotoRegularTextView tvAfterTotalWeightlbs;
    public final android.widget.TextView entryDatelabel;
    public final android.widget.TextView entryDateValueNoContent;
    public final android.view.View viewHeadDiv;
    public final RobotoRegularTextView createTodoTitleView;
    public final androidx.constraintlayout.widget.ConstraintLayout createTodoHeaderLayoutView;
    public final ScrollView parentScrollView;
    public final RobotoRegularTextView createTodoSubTitle;
    public final androidx.recyclerview.widget.RecyclerView historyListTableNoContentList;
    /**
     * The parameter order must match the subclass's super call exactly. Several parameters share a
     * type, such as the ConstraintLayouts and TextViews, so swapping two of them still compiles
     * but binds the wrong view.
     */
    public MyWeightScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionBtn
        , androidx.constraintlayout.widget.ConstraintLayout headerView
        , RobotoRegularTextView toolbarTitleTv
        , CoordinatorLayout coordinatorLayout
        , androidx.constraintlayout.widget.ConstraintLayout startView
        , androidx.constraintlayout.widget.ConstraintLayout mainView
        , RobotoRegularTextView unitText
        , BarGraphWeightBinding svBarGraph
        , androidx.constraintlayout.widget.ConstraintLayout summaryView
        , android.widget.ImageView beforeWeightArrow
        , android.widget.ImageView afterWeightArrow
        , LineChart svLineCharWeight
        , LinearLayout historyListTable
        , android.view.View historyListTableUnderHeaderLine
        , android.widget.TableRow historyListTableHeaderLabel
        , TableLayout historyListTableNoContent
        , android.widget.TextView minText
        , RobotoRegularTextView tvGoalinfo
        , android.widget.TextView minval
        , RobotoMediumTextView tvBeforeWeight
        , android.widget.TextView totalNoContent
        , android.widget.TextView unitWeightValueNoContent
        , RobotoRegularTextView tvAfterTotalWeightlbs
        , android.widget.TextView entryDatelabel
        , android.widget.TextView entryDateValueNoContent
        , android.view.View viewHeadDiv
        , RobotoRegularTextView createTodoTitleView
        , androidx.constraintlayout.widget.ConstraintLayout createTodoHeaderLayoutView
        , ScrollView parentScrollView
        , RobotoRegularTextView createTodoSubTitle
        , androidx.recyclerview.widget.RecyclerView historyListTableNoContentList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.headerView = headerView;
        this.toolbarTitleTv = toolbarTitleTv;
        this.coordinatorLayout = coordinatorLayout;
        this.startView = startView;
        this.mainView = mainView;
        this.unitText = unitText;
        this.svBarGraph = svBarGraph;
        this.summaryView = summaryView;
        this.beforeWeightArrow = beforeWeightArrow;
        this.afterWeightArrow = afterWeightArrow;
        this.svLineCharWeight = svLineCharWeight;
        this.historyListTable = historyListTable;
        this.historyListTableUnderHeaderLine = historyListTableUnderHeaderLine;
        this.historyListTableHeaderLabel = historyListTableHeaderLabel;
        this.historyListTableNoContent = historyListTableNoContent;
        this.minText = minText;
        this.tvGoalinfo = tvGoalinfo;
        this.minval = minval;
        this.tvBeforeWeight = tvBeforeWeight;
        this.totalNoContent = totalNoContent;
        this.unitWeightValueNoContent = unitWeightValueNoContent;
        this.tvAfterTotalWeightlbs = tvAfterTotalWeightlbs;
        this.entryDatelabel = entryDatelabel;
        this.entryDateValueNoContent = entryDateValueNoContent;
        this.viewHeadDiv = viewHeadDiv;
        this.createTodoTitleView = createTodoTitleView;
        this.createTodoHeaderLayoutView = createTodoHeaderLayoutView;
        this.parentScrollView = parentScrollView;
        this.createTodoSubTitle = createTodoSubTitle;
        this.historyListTableNoContentList = historyListTableNoContentList;
    }
    /**
     * Use this instead of writing mClickHandler directly; assigning the public field by hand marks
     * nothing dirty and schedules no rebind.
     */
    public abstract void setClickHandler(MyWeightScreen.ButtonClickHandler ClickHandler);
}
