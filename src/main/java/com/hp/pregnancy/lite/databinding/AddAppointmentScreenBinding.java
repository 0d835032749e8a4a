/*
 * Declares the add-appointment screen binding, which holds typed references to the layout's views,
 * the included header layout binding, and two variables, viewModel and buttonClickHandler. A
 * concrete subclass supplies the views through the constructor and implements the two abstract
 * setters; this class does no binding work itself.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.me.appointment.questions.AppointmentViewModel;

public abstract class AddAppointmentScreenBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * heartRateText, weightText, timeText, dateText, appointmentNameText, professionText,
     * spinnerHintText and bloodPressureText all share the TextInputEditText type, so passing them
     * to the constructor in the wrong order would still compile but bind the wrong fields.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText heartRateText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText weightText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText timeText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText dateText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText appointmentNameText;
    /**
     * Unlike the surrounding text fields, notesText is a plain EditText, so code that expects a
     * TextInputEditText cannot use it.
     */
    @NonNull
    public final android.widget.EditText notesText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText professionText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText spinnerHintText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText bloodPressureText;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.Spinner reminderSpinner;
    /**
     * Both switches share the MaterialSwitch type; the constructor takes reminderSwitch before
     * calendarSwitch, and swapping them would go unnoticed by the compiler.
     */
    @NonNull
    public final com.google.android.material.materialswitch.MaterialSwitch reminderSwitch;
    @NonNull
    public final com.google.android.material.materialswitch.MaterialSwitch calendarSwitch;
    /**
     * These eight TextInputLayout fields also share one type, so the same positional care applies
     * when constructing.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout doctorNameLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout appointmentDateLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout appointmentTimeLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout relationLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout notesLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout questionLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout firstExtraLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout secondExtraLayout;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * headerLayout is the binding object of an included layout, not a view; the header's own views
     * are reached through it.
     */
    @NonNull
    public final com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * The field is public and not final, so it can be read or replaced directly, bypassing
     * setViewModel and any rebind that setter schedules.
     */
    public AppointmentViewModel mViewModel;
    /**
     * The same holds for the click handler, whose type is the ButtonClickHandler nested in
     * AddAppointmentScreen.
     */
    public com.hp.pregnancy.lite.me.appointment.AddAppointmentScreen.ButtonClickHandler mButtonClickHandler;
    /**
     * Arguments arrive in exactly the fields' declaration order, and _localFieldCount, the number
     * of observed fields of the subclass, is handed to ViewDataBinding unchanged.
     */
    public AddAppointmentScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.Button submitButton,
        androidx.constraintlayout.widget.ConstraintLayout contentLayout,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        com.google.android.material.textfield.TextInputEditText heartRateText,
        com.google.android.material.textfield.TextInputEditText weightText,
        com.google.android.material.textfield.TextInputEditText timeText,
        com.google.android.material.textfield.TextInputEditText dateText,
        com.google.android.material.textfield.TextInputEditText appointmentNameText,
        android.widget.EditText notesText, com.google.android.material.textfield.TextInputEditText professionText,
        com.google.android.material.textfield.TextInputEditText spinnerHintText,
        com.google.android.material.textfield.TextInputEditText bloodPressureText,
        androidx.core.widget.NestedScrollView scrollView, android.widget.Spinner reminderSpinner,
        com.google.android.material.materialswitch.MaterialSwitch reminderSwitch,
        com.google.android.material.materialswitch.MaterialSwitch calendarSwitch,
        com.google.android.material.textfield.TextInputLayout doctorNameLayout,
        com.google.android.material.textfield.TextInputLayout appointmentDateLayout,
        com.google.android.material.textfield.TextInputLayout appointmentTimeLayout,
        com.google.android.material.textfield.TextInputLayout relationLayout,
        com.google.android.material.textfield.TextInputLayout notesLayout,
        com.google.android.material.textfield.TextInputLayout questionLayout,
        com.google.android.material.textfield.TextInputLayout firstExtraLayout,
        com.google.android.material.textfield.TextInputLayout secondExtraLayout,
        com.google.android.material.appbar.MaterialToolbar toolbar, ToolbarLayoutBinding headerLayout,
        TextView titleText,
        TextView subtitleText
    ) {
        // The superclass must be constructed first; the views are then stored in final fields, so
        // they cannot be swapped after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.heartRateText = heartRateText;
        this.weightText = weightText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.appointmentNameText = appointmentNameText;
        this.notesText = notesText;
        this.professionText = professionText;
        this.spinnerHintText = spinnerHintText;
        this.bloodPressureText = bloodPressureText;
        this.scrollView = scrollView;
        this.reminderSpinner = reminderSpinner;
        this.reminderSwitch = reminderSwitch;
        this.calendarSwitch = calendarSwitch;
        this.doctorNameLayout = doctorNameLayout;
        this.appointmentDateLayout = appointmentDateLayout;
        this.appointmentTimeLayout = appointmentTimeLayout;
        this.relationLayout = relationLayout;
        this.notesLayout = notesLayout;
        this.questionLayout = questionLayout;
        this.firstExtraLayout = firstExtraLayout;
        this.secondExtraLayout = secondExtraLayout;
        this.toolbar = toolbar;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    /**
     * The concrete subclass decides how a new view model is stored and rebound; the annotation
     * allows null.
     */
    public abstract void setViewModel(@Nullable AppointmentViewModel viewModel);

    /**
     * Likewise for the click handler, which may also be null.
     */
    public abstract void setButtonClickHandler(@Nullable com.hp.pregnancy.lite.me.appointment.AddAppointmentScreen.ButtonClickHandler buttonClickHandler);
}
