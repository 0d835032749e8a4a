package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.me.appointment.questions.AppointmentViewModel;

/**
 * Base binding for the add-appointment screen. It holds the view references and the two layout
 * variables, while the expression logic lives in the concrete subclass.
 */
public abstract class AddAppointmentScreenBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText doctorNameInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText appointmentDateInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText appointmentTimeInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText locationInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText notesInput;
    /**
     * This is a plain EditText, unlike the TextInputEditText inputs around it, so calls specific
     * to the Material input field do not apply to it.
     */
    @NonNull
    public final android.widget.EditText questionInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText firstExtraInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText secondExtraInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText thirdExtraInput;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.Spinner reminderSpinner;
    @NonNull
    public final com.google.android.material.materialswitch.MaterialSwitch reminderSwitch;
    @NonNull
    public final com.google.android.material.materialswitch.MaterialSwitch recurringSwitch;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout doctorNameLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout appointmentDateLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout appointmentTimeLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout locationLayout;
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
     * The included toolbar layout arrives as its own binding rather than a view, and its views are
     * reached through that binding.
     */
    @NonNull
    public final com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding toolbarLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * These layout variables back setViewModel and setButtonClickHandler. They are not final, so
     * they can change after construction.
     */
    public AppointmentViewModel mViewModel;
    public com.hp.pregnancy.lite.me.appointment.AddAppointmentScreen.ButtonClickHandler mButtonClickHandler;
    /**
     * Views are passed by position, not by id. Many parameters share a type, so reordering them
     * would silently swap inputs or layouts without a compile error.
     */
    public AddAppointmentScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.Button submitButton,
        androidx.constraintlayout.widget.ConstraintLayout contentLayout,
        androidx.constraintlayout.widget.ConstraintLayout bottomLayout,
        com.google.android.material.textfield.TextInputEditText doctorNameInput,
        com.google.android.material.textfield.TextInputEditText appointmentDateInput,
        com.google.android.material.textfield.TextInputEditText appointmentTimeInput,
        com.google.android.material.textfield.TextInputEditText locationInput,
        com.google.android.material.textfield.TextInputEditText notesInput,
        android.widget.EditText questionInput, com.google.android.material.textfield.TextInputEditText firstExtraInput,
        com.google.android.material.textfield.TextInputEditText secondExtraInput,
        com.google.android.material.textfield.TextInputEditText thirdExtraInput,
        androidx.core.widget.NestedScrollView scrollView, android.widget.Spinner reminderSpinner,
        com.google.android.material.materialswitch.MaterialSwitch reminderSwitch,
        com.google.android.material.materialswitch.MaterialSwitch recurringSwitch,
        com.google.android.material.textfield.TextInputLayout doctorNameLayout,
        com.google.android.material.textfield.TextInputLayout appointmentDateLayout,
        com.google.android.material.textfield.TextInputLayout appointmentTimeLayout,
        com.google.android.material.textfield.TextInputLayout locationLayout,
        com.google.android.material.textfield.TextInputLayout notesLayout,
        com.google.android.material.textfield.TextInputLayout questionLayout,
        com.google.android.material.textfield.TextInputLayout firstExtraLayout,
        com.google.android.material.textfield.TextInputLayout secondExtraLayout,
        com.google.android.material.appbar.MaterialToolbar toolbar, ToolbarLayoutBinding toolbarLayout,
        TextView titleText,
        TextView subtitleText
    ) {
        // _localFieldCount is the number of observed slots the concrete binding reserves.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.doctorNameInput = doctorNameInput;
        this.appointmentDateInput = appointmentDateInput;
        this.appointmentTimeInput = appointmentTimeInput;
        this.locationInput = locationInput;
        this.notesInput = notesInput;
        this.questionInput = questionInput;
        this.firstExtraInput = firstExtraInput;
        this.secondExtraInput = secondExtraInput;
        this.thirdExtraInput = thirdExtraInput;
        this.scrollView = scrollView;
        this.reminderSpinner = reminderSpinner;
        this.reminderSwitch = reminderSwitch;
        this.recurringSwitch = recurringSwitch;
        this.doctorNameLayout = doctorNameLayout;
        this.appointmentDateLayout = appointmentDateLayout;
        this.appointmentTimeLayout = appointmentTimeLayout;
        this.locationLayout = locationLayout;
        this.notesLayout = notesLayout;
        this.questionLayout = questionLayout;
        this.firstExtraLayout = firstExtraLayout;
        this.secondExtraLayout = secondExtraLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setViewModel(@Nullable AppointmentViewModel viewModel);

    public abstract void setButtonClickHandler(@Nullable com.hp.pregnancy.lite.me.appointment.AddAppointmentScreen.ButtonClickHandler buttonClickHandler);
}
