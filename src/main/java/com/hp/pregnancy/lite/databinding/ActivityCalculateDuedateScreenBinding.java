/*
 * Holds typed references to the views of the due-date calculation screen, plus the click-handler
 * variable they bind to. The constructor receives each view already located and cast by a subclass
 * and stores it in a final field. It also registers the included toolbar binding, so the toolbar
 * is tied to this binding as a child. Callers read the view fields directly. They supply the
 * handler through setButtonClickHandler, which the concrete subclass implements by marking the
 * handler dirty and scheduling a rebind.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hp.pregnancy.customviews.new_50.RobotoBoldTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.onboarding.CalculateDueDate_Activity;

public abstract class ActivityCalculateDuedateScreenBinding extends ViewDataBinding {

    /** View */
    @NonNull
    public final View dividerView;

    /**
     * Submit control, held as a text view. The subclass attaches the handler's save callback to it
     * and applies its scaled height, text size and top margin.
     */
    @NonNull
    public final RobotoRegularTextView submitButton;

    /** Guideline */
    @NonNull
    public final Guideline firstGuideline;

    /** Guideline */
    @NonNull
    public final Guideline secondGuideline;

    /** Guideline */
    @NonNull
    public final Guideline thirdGuideline;

    /** Guideline */
    @NonNull
    public final Guideline fourthGuideline;

    /** CommonToolbarBinding */
    @NonNull
    public final CommonToolbarBinding toolbarBinding;

    /** ConstraintLayout */
    @NonNull
    public final ConstraintLayout constraintRoot;

    /** TextInputLayout */
    @NonNull
    public final TextInputLayout dueDateInputLayout;

    /** TextInputLayout */
    @NonNull
    public final TextInputLayout cycleInputLayout;

    /** TextView */
    @NonNull
    public final RobotoBoldTextView titleTextView;

    /** EditText */
    @NonNull
    public final TextInputEditText dueDateEditText;

    /** EditText */
    @NonNull
    public final TextInputEditText cycleEditText;

    /**
     * Subtitle text. The subclass sets its text size and bottom margin during a full rebind.
     */
    @NonNull
    public final RobotoRegularTextView subtitleTextView;

    @NonNull
    public final RobotoBoldTextView headingTextView;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * The subclass wires this handler's three callbacks to the submit control and the two edit
     * texts. After the next rebind with a null handler, those three views have no click listener.
     */
    @Bindable
    public CalculateDueDate_Activity.ButtonClickHandler buttonClickHandler;

    /**
     * _localFieldCount sizes the base class's table of observed local fields. The subclass passes
     * 1, for the toolbar binding.
     */
    public ActivityCalculateDuedateScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView, RobotoRegularTextView submitButton, Guideline firstGuideline, Guideline secondGuideline, Guideline thirdGuideline, Guideline fourthGuideline, CommonToolbarBinding toolbarBinding, ConstraintLayout constraintRoot, TextInputLayout dueDateInputLayout, TextInputLayout cycleInputLayout, RobotoBoldTextView titleTextView, TextInputEditText dueDateEditText, TextInputEditText cycleEditText, RobotoRegularTextView subtitleTextView, RobotoBoldTextView headingTextView, View topDivider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.submitButton = submitButton;
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.thirdGuideline = thirdGuideline;
        this.fourthGuideline = fourthGuideline;
        this.toolbarBinding = toolbarBinding;
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar are handled through this binding.
        setContainedBinding(this.toolbarBinding);
        this.constraintRoot = constraintRoot;
        this.dueDateInputLayout = dueDateInputLayout;
        this.cycleInputLayout = cycleInputLayout;
        this.titleTextView = titleTextView;
        this.dueDateEditText = dueDateEditText;
        this.cycleEditText = cycleEditText;
        this.subtitleTextView = subtitleTextView;
        this.headingTextView = headingTextView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Accepts null. The subclass stores the value, raises the handler's dirty bit and requests a
     * rebind, and the listeners are rebuilt on the next executeBindings.
     */
    public abstract void setButtonClickHandler(@Nullable CalculateDueDate_Activity.ButtonClickHandler buttonClickHandler);
}
