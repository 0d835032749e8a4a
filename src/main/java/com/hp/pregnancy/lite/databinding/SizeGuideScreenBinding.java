/*
 * Abstract binding for the size guide screen that gives typed, final access to twenty-five views.
 * These are two buttons, seven ConstraintLayouts, three Guidelines, a NestedScrollView, two plain
 * Views, a Spinner, eight text views and a DiscreteScrollView. The constructor passes the
 * component, root and local field count to ViewDataBinding and stores each view once, so these
 * fields never change after construction. Two mutable fields, a boxed Boolean and a click
 * listener, sit beside them, and setClickHandler is the only abstract method.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class SizeGuideScreenBinding extends ViewDataBinding {


    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ConstraintLayout sizeChartLayout;
    @NonNull
    public final ConstraintLayout measurementLayout;
    @NonNull
    public final ConstraintLayout unitLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout emptyStateLayout;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline centerGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final Spinner unitSpinner;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RobotoMediumTextView sizeTitle;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView chestText;
    @NonNull
    public final TextView waistText;
    @NonNull
    public final TextView hipText;
    @NonNull
    public final TextView inseamText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final DiscreteScrollView sizeScrollView;
    /**
     * Boxed, so it starts as null and stays null until assigned. Unboxing it before then throws a
     * NullPointerException.
     */
    public Boolean mIsMetric;
    /**
     * Has the same type that setClickHandler takes, and starts as null.
     */
    public View.OnClickListener mClickHandler;

    /**
     * Views must be passed in exactly this parameter order. Swapping two views of the same type
     * still compiles but stores each one in the other's field.
     */
    public SizeGuideScreenBinding(Object component, View root, int localFieldCount, Button confirmButton, ImageButton closeButton, ConstraintLayout sizeChartLayout, ConstraintLayout measurementLayout, ConstraintLayout unitLayout, ConstraintLayout contentLayout, ConstraintLayout headerLayout, ConstraintLayout footerLayout, ConstraintLayout emptyStateLayout, Guideline startGuideline, Guideline centerGuideline, Guideline endGuideline, NestedScrollView scrollView, View dividerTop, View dividerBottom, Spinner unitSpinner, TextView titleText, RobotoMediumTextView sizeTitle, TextView tipText, TextView chestText, TextView waistText, TextView hipText, TextView inseamText, TextView footerText, DiscreteScrollView sizeScrollView) {
        super(component, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.sizeChartLayout = sizeChartLayout;
        this.measurementLayout = measurementLayout;
        this.unitLayout = unitLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.startGuideline = startGuideline;
        this.centerGuideline = centerGuideline;
        this.endGuideline = endGuideline;
        this.scrollView = scrollView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.unitSpinner = unitSpinner;
        this.titleText = titleText;
        this.sizeTitle = sizeTitle;
        this.tipText = tipText;
        this.chestText = chestText;
        this.waistText = waistText;
        this.hipText = hipText;
        this.inseamText = inseamText;
        this.footerText = footerText;
        this.sizeScrollView = sizeScrollView;
    }
    /**
     * The only abstract method. Implementations decide how the listener reaches the views and
     * whether a rebind is requested.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);


}
