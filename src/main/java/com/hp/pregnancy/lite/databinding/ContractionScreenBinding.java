/*
 * Base binding for the contractions screen: it holds the screen's views and the two included bar
 * graph bindings as public fields, and it declares the click handler setter. The constructor only
 * stores what a subclass passes in. ContractionScreenBindingImpl supplies the views from its
 * mapBindings slots and implements the setter. The setter stores buttonClickHandler, the Impl
 * passes that handler to both bar graphs, and it routes clicks on mediumTextSix to the handler.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.more.contraction.ContractionsScreen;

public abstract class ContractionScreenBinding extends ViewDataBinding {

    /**
     * Not final, unlike the view fields: setButtonClickHandler replaces it, and the Impl reads it
     * in its click callback and when it rebinds the bar graphs. It stays null until a handler is
     * set, and while it is null, clicks on mediumTextSix do nothing.
     */
    public ContractionsScreen.ButtonClickHandler buttonClickHandler;
    public final RobotoMediumTextView primaryMediumText;
    public final RobotoRegularTextView primaryRegularText;
    public final RobotoMediumTextView secondaryMediumText;
    public final RobotoRegularTextView secondaryRegularText;
    public final View dividerView;
    public final Button startButton;
    public final Button stopButton;
    /**
     * In the Impl this view is found by R.id.cl_contraction.
     */
    public final ConstraintLayout contractionLayout;
    /**
     * In the Impl this is slot 16, the layout that contains both bar graph includes.
     */
    public final ConstraintLayout rootLayout;
    /**
     * In the Impl this view is resolved from R.id.cl_root.
     */
    public final ConstraintLayout snackbarLayout;
    /**
     * In the Impl this view is resolved from R.id.cl_snackbar.
     */
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Found by id only; the Impl sets nothing on the list itself.
     */
    public final RecyclerView contractionsList;
    /**
     * A ConstraintLayout Group, which applies its visibility to the views it references; the Impl
     * finds it by R.id.g_started_view.
     */
    public final Group startedGroup;
    /**
     * These are included layouts with their own bindings rather than views. The Impl forwards
     * invalidation, the lifecycle owner and the click handler to them, and it runs their bindings
     * after its own.
     */
    public final BarGraphBinding leftBarGraph;
    public final BarGraphBinding rightBarGraph;
    /**
     * Found by R.id.guideline6; the Impl sets no property on it.
     */
    public final Guideline guideline;
    /**
     * Found by R.id.iv_contraction and left untouched by the Impl, unlike averageIcon below, whose
     * width, height and bottom margin the Impl scales.
     */
    public final AppCompatImageView contractionIcon;

    public final AppCompatImageView averageIcon;
    /**
     * Slot 0 of the Impl's bindings array.
     */
    public final NestedScrollView scrollView;
    /**
     * Found by R.id.spAvgContraction; the Impl sets no property on it.
     */
    public final AppCompatSpinner averageSpinner;
    public final RobotoRegularTextView labelOne;
    public final RobotoRegularTextView labelTwo;
    public final RobotoRegularTextView labelThree;
    public final RobotoRegularTextView labelFour;
    public final TextView textFive;
    /**
     * The only view the Impl gives a click listener; its clicks reach buttonClickHandler.hideView.
     */
    public final RobotoMediumTextView mediumTextSix;
    public final TextView textSeven;
    public final RobotoRegularTextView regularTextEight;
    public final RobotoRegularTextView regularTextNine;
    public final RobotoRegularTextView regularTextTen;
    public final TextView textEleven;
    public final TextView textTwelve;
    public final TextView textThirteen;
    public final TextView textFourteen;
    public final TextView textFifteen;
    /**
     * The Impl replaces this view's tag with the R.string.paidContent string instead of clearing
     * it, as it also does for firstDivider.
     */
    public final TextView textSixteen;
    public final TextView textSeventeen;
    public final TextView textEighteen;
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;
    public final View fourthDivider;
    public final View fifthDivider;
    public final View sixthDivider;

    /**
     * Parameter order matches field order, and the Impl passes its slots by position, so adding or
     * moving a view means changing both lists together.
     */
    public ContractionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, RobotoMediumTextView primaryMediumText
            , RobotoRegularTextView primaryRegularText, RobotoMediumTextView secondaryMediumText, RobotoRegularTextView secondaryRegularText, View dividerView, Button startButton,
                                    Button stopButton, ConstraintLayout contractionLayout, ConstraintLayout rootLayout, ConstraintLayout snackbarLayout,
                                    CoordinatorLayout coordinatorLayout, RecyclerView contractionsList,
                                    Group startedGroup, BarGraphBinding leftBarGraph, BarGraphBinding rightBarGraph,
                                    Guideline guideline, AppCompatImageView contractionIcon, AppCompatImageView averageIcon, NestedScrollView scrollView,
                                    AppCompatSpinner averageSpinner, RobotoRegularTextView labelOne, RobotoRegularTextView labelTwo, RobotoRegularTextView labelThree,
                                    RobotoRegularTextView labelFour, TextView textFive, RobotoMediumTextView mediumTextSix, TextView textSeven, RobotoRegularTextView regularTextEight,
                                    RobotoRegularTextView regularTextNine, RobotoRegularTextView regularTextTen, TextView textEleven, TextView textTwelve, TextView textThirteen,
                                    TextView textFourteen, TextView textFifteen, TextView textSixteen, TextView textSeventeen, TextView textEighteen,
                                    View firstDivider, View secondDivider, View thirdDivider, View fourthDivider, View fifthDivider, View sixthDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryMediumText = primaryMediumText;
        this.primaryRegularText = primaryRegularText;
        this.secondaryMediumText = secondaryMediumText;
        this.secondaryRegularText = secondaryRegularText;
        this.dividerView = dividerView;
        this.startButton = startButton;
        this.stopButton = stopButton;
        this.contractionLayout = contractionLayout;
        this.rootLayout = rootLayout;
        this.snackbarLayout = snackbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.contractionsList = contractionsList;
        this.startedGroup = startedGroup;
        this.leftBarGraph = leftBarGraph;
        this.rightBarGraph = rightBarGraph;
        this.guideline = guideline;
        this.contractionIcon = contractionIcon;
        this.averageIcon = averageIcon;
        this.scrollView = scrollView;
        this.averageSpinner = averageSpinner;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.textFive = textFive;
        this.mediumTextSix = mediumTextSix;
        this.textSeven = textSeven;
        this.regularTextEight = regularTextEight;
        this.regularTextNine = regularTextNine;
        this.regularTextTen = regularTextTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.textSeventeen = textSeventeen;
        this.textEighteen = textEighteen;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
        this.sixthDivider = sixthDivider;
    }

    /**
     * Sets {@link ContractionsScreen.ButtonClickHandler} callback for the views present in this layout
     *
     * @param clickHandler callback listener
     */
    public abstract void setButtonClickHandler(ContractionsScreen.ButtonClickHandler clickHandler);

}
