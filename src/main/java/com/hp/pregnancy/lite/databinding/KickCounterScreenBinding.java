/*
 * Declares the view references shared by the kick counter screen layouts, so calling code reaches
 * each view through one type whichever subclass built it. It holds no variables and no state
 * besides these views. A subclass locates the views, casts them and passes them to the
 * constructor, which stores each one in a final field. Both subclasses in this package pass 0
 * local fields and fill every argument from the same slots; they differ only in how they size
 * circleImage and progressWheel.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * It is abstract because locating the views and applying sizes and margins are left to the
 * subclasses. Each subclass passes all 35 views in constructor order.
 */
public abstract class KickCounterScreenBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.view.View backgroundView;
    @androidx.annotation.NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoMediumTextView captionText;
    @androidx.annotation.NonNull
    public final android.widget.Button leftButton;
    @androidx.annotation.NonNull
    public final android.widget.Button rightButton;
    @androidx.annotation.NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clListParent;
    @androidx.annotation.NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView leftLabel;
    @androidx.annotation.NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView secondaryLabel;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout first;
    @androidx.annotation.NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.ImageView indicatorIcon;
    /**
     * Both subclasses set its tag to the paidContent string instead of clearing it, so code that
     * reads this view's tag gets that string.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView circleImage;
    @androidx.annotation.NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView rightLabel;
    /**
     * This comes from id-only slot 32 in both subclasses, and neither one sizes it or sets its
     * tag.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView kicksList;
    @androidx.annotation.NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoMediumTextView countLabel;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout parentLayout;
    /**
     * The default subclass fixes its height and width at 170, and the sw600dp subclass reads both
     * from the kick_counter_circle_size integer.
     */
    @androidx.annotation.NonNull
    public final com.todddavies.components.progressbar.ProgressWheel progressWheel;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout relativeLayout;
    @androidx.annotation.NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoMediumTextView statusText;
    /**
     * Both subclasses fill it from slot 0, the first view mapBindings finds by tag.
     */
    @androidx.annotation.NonNull
    public final android.widget.ScrollView scrollView;
    @androidx.annotation.NonNull
    public final android.widget.TextView startTimeText;
    /**
     * The arguments are positional, and many share a type such as TextView, View or
     * ConstraintLayout. A subclass that swaps two of them still compiles but binds the wrong view,
     * so this order must stay in step with the casts in both subclasses.
     */
    public KickCounterScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View backgroundView
            , com.hp.pregnancy.customviews.new_50.RobotoMediumTextView captionText
            , android.widget.Button leftButton
            , android.widget.Button rightButton
            , androidx.coordinatorlayout.widget.CoordinatorLayout clListParent
            , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView leftLabel
            , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView secondaryLabel
            , androidx.constraintlayout.widget.ConstraintLayout first
            , androidx.constraintlayout.widget.Group groupStartedComponents
            , androidx.constraintlayout.widget.Guideline guideline6
            , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView titleText
            , android.widget.ImageView indicatorIcon
            , androidx.appcompat.widget.AppCompatImageView circleImage
            , androidx.constraintlayout.widget.ConstraintLayout kickCounterScreen
            , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView rightLabel
            , androidx.recyclerview.widget.RecyclerView kicksList
            , com.hp.pregnancy.customviews.new_50.RobotoMediumTextView countLabel
            , android.widget.LinearLayout parentLayout
            , com.todddavies.components.progressbar.ProgressWheel progressWheel
            , androidx.constraintlayout.widget.ConstraintLayout relativeLayout
            , com.hp.pregnancy.customviews.new_50.RobotoMediumTextView statusText
            , android.widget.ScrollView scrollView
            , android.widget.TextView startTimeText
            , android.widget.TextView endTimeText
            , android.widget.TextView dateText
            , android.widget.TextView durationText
            , android.widget.TextView hintText
            , android.widget.TextView labelText
            , android.widget.TextView counterText
            , android.view.View bottomDivider
            , android.view.View footerView
            , android.view.View bottomView
            , android.widget.TextView timerText
            , androidx.constraintlayout.widget.ConstraintLayout circleLayout
            , android.widget.TextView thirdText
    ) {
        // Both subclasses pass 0 for _localFieldCount, since neither one observes any fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.captionText = captionText;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.clListParent = clListParent;
        this.leftLabel = leftLabel;
        this.secondaryLabel = secondaryLabel;
        this.first = first;
        this.groupStartedComponents = groupStartedComponents;
        this.guideline6 = guideline6;
        this.titleText = titleText;
        this.indicatorIcon = indicatorIcon;
        this.circleImage = circleImage;
        this.kickCounterScreen = kickCounterScreen;
        this.rightLabel = rightLabel;
        this.kicksList = kicksList;
        this.countLabel = countLabel;
        this.parentLayout = parentLayout;
        this.progressWheel = progressWheel;
        this.relativeLayout = relativeLayout;
        this.statusText = statusText;
        this.scrollView = scrollView;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.dateText = dateText;
        this.durationText = durationText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.counterText = counterText;
        this.bottomDivider = bottomDivider;
        this.footerView = footerView;
        this.bottomView = bottomView;
        this.timerText = timerText;
        this.circleLayout = circleLayout;
        this.thirdText = thirdText;
    }
    /**
     * These fields are declared after the constructor but are still final and assigned once there;
     * Java does not tie assignment to where a field is declared. groupStartedComponents,
     * guideline6 and kickCounterScreen come from id-only slots 29, 28 and 26, which no subclass
     * resizes.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group groupStartedComponents;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guideline6;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout kickCounterScreen;
    /**
     * Both subclasses give it side margins of 18 and text size 28, the same as startTimeText.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView endTimeText;
    @androidx.annotation.NonNull
    public final android.widget.TextView dateText;
    @androidx.annotation.NonNull
    public final android.widget.TextView durationText;
    @androidx.annotation.NonNull
    public final android.widget.TextView hintText;
    @androidx.annotation.NonNull
    public final android.widget.TextView labelText;
    @androidx.annotation.NonNull
    public final android.widget.TextView counterText;
    /**
     * Both subclasses give it top and bottom margins of 4 and side margins of 8.
     */
    @androidx.annotation.NonNull
    public final android.view.View bottomDivider;
    @androidx.annotation.NonNull
    public final android.view.View footerView;
    /**
     * The only thing the subclasses set on it is its scaled width, 3.
     */
    @androidx.annotation.NonNull
    public final android.view.View bottomView;
    /**
     * The countdown shown in the circle, the circle around it, and the third text the list
     * scrolls to.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView timerText;
    /**
     * Neither subclass retags or resizes circleLayout or thirdText after storing them from slots
     * 33 and 34.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout circleLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView thirdText;
}
