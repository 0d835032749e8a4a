/*
 * Binds the add-appointment layout to an AppointmentViewModel and a ButtonClickHandler.
 * mapBindings collects the views into an array, the constructor casts its slots into the parent's
 * fields, and executeBindings later pushes state into those views. The reminder switch is two-way:
 * checkedListener copies its checked state into the view model's reminderEnabled LiveData, and
 * that LiveData's value drives the switch, the reminder spinner and firstExtraLayout. Seven click
 * listeners route by id through _internalCallbackOnClick to handler methods. Setters and change
 * callbacks only set bits in mDirtyFlags under the object's lock and request a rebind;
 * executeBindings consumes those bits once and applies just the affected groups.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AddAppointmentScreenBindingImpl extends AddAppointmentScreenBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: toolbar_layout sits inside the view at slot 1, and its
     * binding goes to slot 16. The table is sized to the same 29 slots that mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 17 through 28, so the constructor can cast views found by id out
     * of the same array as the tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(
            1, 
            new String[] {"toolbar_layout"},
            new int[] {16},
            new int[] {com.hp.pregnancy.lite.R.layout.toolbar_layout});
        // Each put pairs a view id with its slot; the slot numbers must match the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.app_bar_layout, 17);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.scrollview, 18);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.cl_parent, 19);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.til_name, 20);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.et_name, 21);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.til_profession, 22);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.til_date, 23);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.til_time, 24);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.til_my_weight, 25);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.til_bp, 26);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.til_baby_heart, 27);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.sw_sync_calender, 28);
    }
    /**
     * Each listener carries a callback id from 1 to 7, and _internalCallbackOnClick switches on
     * that id. The field suffix is not the id: mCallback21 carries id 2 and is set on timeText.
     */
    public final android.view.View.OnClickListener mCallback21;
    public final android.view.View.OnClickListener mCallback25;
    public final android.view.View.OnClickListener mCallback23;
    public final android.view.View.OnClickListener mCallback26;
    public final android.view.View.OnClickListener mCallback24;
    public final android.view.View.OnClickListener mCallback27;
    public final android.view.View.OnClickListener mCallback20;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch state back into viewModel.reminderEnabled()
            boolean callbackArg_0 = reminderSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            com.hp.pregnancy.lite.me.appointment.questions.AppointmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reminderEnabled()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelReminderEnabled = null;
            // viewModel.reminderEnabled() != null
            boolean viewModelReminderEnabledJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReminderEnabled = viewModel.getReminderEnabled();

                viewModelReminderEnabledJavaLangObjectNull = (viewModelReminderEnabled) != (null);
                if (viewModelReminderEnabledJavaLangObjectNull) {




                    // Setting the value notifies the observation made in executeBindings when a
                    // lifecycle owner is set. That marks flag 0x1 and schedules a rebind, which
                    // feeds the value back to the switch, the spinner and firstExtraLayout.
                    viewModelReminderEnabled.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * Collects the 29 binding slots from the inflated root using the include and id tables, then
     * hands the array to the private constructor.
     */
    public AddAppointmentScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 15 are views tagged in the layout, 16 is the included toolbar binding, and 17 to
     * 28 come from sViewsWithIds. The 2 passed to super is the number of observed local fields,
     * which matches the two cases in onFieldChange: 0 for reminderEnabled and 1 for the header.
     */
    private AddAppointmentScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (android.widget.EditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.Spinner) bindings[13]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[10]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate each view, leaving the views' tag slots
        // free.
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.heartRateText.setTag(null);
        this.weightText.setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        this.notesText.setTag(null);
        this.professionText.setTag(null);
        this.spinnerHintText.setTag(null);
        this.bloodPressureText.setTag(null);
        this.reminderSpinner.setTag(null);
        this.reminderSwitch.setTag(null);
        this.firstExtraLayout.setTag(null);
        this.toolbar.setTag(null);
        // Marks headerLayout as contained in this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.headerLayout);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 2);
        mCallback25 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 5);
        mCallback23 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 6);
        mCallback24 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 4);
        mCallback27 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 7);
        mCallback20 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        // Marks the setup group dirty, so the first executeBindings applies the fixed attributes
        // and the reminder state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Resets the included header as well, so it rebinds fully together with this binding.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (10 == variableId) {
                setButtonClickHandler((com.hp.pregnancy.lite.me.appointment.AddAppointmentScreen.ButtonClickHandler) variable);
            }
            else if (102 == variableId) {
                setViewModel((com.hp.pregnancy.lite.me.appointment.questions.AppointmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setButtonClickHandler(@Nullable com.hp.pregnancy.lite.me.appointment.AddAppointmentScreen.ButtonClickHandler buttonClickHandler) {
        this.mButtonClickHandler = buttonClickHandler;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.hp.pregnancy.lite.me.appointment.questions.AppointmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReminderEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, meaning the whole object changed, sets flag 0x1, which lies inside the 0x19
     * mask; other field ids are ignored.
     */
    public final boolean onChangeViewModelReminderEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReminderEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x2 is tested by neither mask in executeBindings; executeBindingsOn(headerLayout) runs
     * on every pass regardless.
     */
    private boolean onChangeToolbarLayout(com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelReminderEnabledGetValue = null;
        int reminderSpinnerVISIBLEViewGONE = 0;
        com.hp.pregnancy.lite.me.appointment.questions.AppointmentViewModel viewModel = mViewModel;
        boolean viewModelReminderEnabledGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelReminderEnabled = null;

        // The mask is 0x19 = 0x1 (reminderEnabled changed) | 0x8 (view model replaced) | 0x10
        // (full invalidation). For example, after setViewModel alone dirtyFlags is 0x8, and 0x8 &
        // 0x19 = 0x8, so this block runs while the 0x10 setup block is skipped.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.reminderEnabled()
                    viewModelReminderEnabled = viewModel.getReminderEnabled();
                }
                // Moves observation slot 0 to the current LiveData, dropping the previous one; a
                // null model passes null and stops observing.
                updateLiveDataRegistration(0, viewModelReminderEnabled);


                if (viewModelReminderEnabled != null) {
                    // read viewModel.reminderEnabled().getValue()
                    viewModelReminderEnabledGetValue = viewModelReminderEnabled.getValue();
                }
                // A null model, a null LiveData or a null value all leave the boolean false. That
                // hides the spinner and firstExtraLayout and unchecks the switch.
                if (viewModelReminderEnabledGetValue != null) {
                    // read viewModel.reminderEnabled().getValue()
                    viewModelReminderEnabledGetValueBoolean = viewModelReminderEnabledGetValue;
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelReminderEnabledGetValueBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.reminderEnabled().getValue() ? View.VISIBLE : View.GONE
                reminderSpinnerVISIBLEViewGONE = ((viewModelReminderEnabledGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only invalidateAll sets flag 0x10, so this block wires listeners and applies fixed sizes
        // and margins once per full invalidation rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            // Callback ids map to views as follows: 7 submitButton, 6 heartRateText, 5 weightText,
            // 2 timeText, 4 dateText, 1 professionText, 3 bloodPressureText.
            this.submitButton.setOnClickListener(mCallback27);
            this.heartRateText.setOnClickListener(mCallback26);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.heartRateText, 14);
            this.weightText.setOnClickListener(mCallback25);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.weightText, 14);
            this.timeText.setOnClickListener(mCallback21);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.timeText, 14);
            this.dateText.setOnClickListener(mCallback24);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.dateText, 14);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.notesText, 16);
            this.professionText.setOnClickListener(mCallback20);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.professionText, 14);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.spinnerHintText, 16);
            this.bloodPressureText.setOnClickListener(mCallback23);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.bloodPressureText, 14);
            com.hp.pregnancy.util.CommonBindingUtils.setPaddingRight(this.reminderSpinner, 19);
            // Attaches checkedListener as the inverse listener; the null leaves no separate
            // checked-change listener on the switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reminderSwitch, null, checkedListener);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.firstExtraLayout, 20);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.titleText, 16);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.subtitleText, 16);
        }
        // Gives the reminder spinner and firstExtraLayout the same visibility, VISIBLE when
        // reminderEnabled holds true and GONE otherwise, and sets the switch to that same boolean.
        if ((dirtyFlags & 0x19L) != 0) {

            this.reminderSpinner.setVisibility(reminderSpinnerVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reminderSwitch, viewModelReminderEnabledGetValueBoolean);
            this.firstExtraLayout.setVisibility(reminderSpinnerVISIBLEViewGONE);
        }
        // Runs the included header's pending bindings as part of this pass, on every call whatever
        // the flags.
        executeBindingsOn(headerLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int baseCallbackId, android.view.View sourceView) {
        switch(baseCallbackId) {
            case 2: {
                // localize variables for thread safety
                // buttonClickHandler
                com.hp.pregnancy.lite.me.appointment.AddAppointmentScreen.ButtonClickHandler buttonClickHandler = mButtonClickHandler;
                // buttonClickHandler != null
                boolean buttonClickHandlerJavaLangObjectNull = false;



                buttonClickHandlerJavaLangObjectNull = (buttonClickHandler) != (null);
                if (buttonClickHandlerJavaLangObjectNull) {


                    buttonClickHandler.onTimeClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // buttonClickHandler
                com.hp.pregnancy.lite.me.appointment.AddAppointmentScreen.ButtonClickHandler buttonClickHandler = mButtonClickHandler;
                // buttonClickHandler != null
                boolean buttonClickHandlerJavaLangObjectNull = false;



                buttonClickHandlerJavaLangObjectNull = (buttonClickHandler) != (null);
                if (buttonClickHandlerJavaLangObjectNull) {


                    buttonClickHandler.scheduleWeightCalculator();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // buttonClickHandler
                com.hp.pregnancy.lite.me.appointment.AddAppointmentScreen.ButtonClickHandler buttonClickHandler = mButtonClickHandler;
                // buttonClickHandler != null
                boolean buttonClickHandlerJavaLangObjectNull = false;



                buttonClickHandlerJavaLangObjectNull = (buttonClickHandler) != (null);
                if (buttonClickHandlerJavaLangObjectNull) {


                    buttonClickHandler.openBloodPressure();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // buttonClickHandler
                com.hp.pregnancy.lite.me.appointment.AddAppointmentScreen.ButtonClickHandler buttonClickHandler = mButtonClickHandler;
                // buttonClickHandler != null
                boolean buttonClickHandlerJavaLangObjectNull = false;



                buttonClickHandlerJavaLangObjectNull = (buttonClickHandler) != (null);
                if (buttonClickHandlerJavaLangObjectNull) {


                    buttonClickHandler.openHeartRate();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // buttonClickHandler
                com.hp.pregnancy.lite.me.appointment.AddAppointmentScreen.ButtonClickHandler buttonClickHandler = mButtonClickHandler;
                // buttonClickHandler != null
                boolean buttonClickHandlerJavaLangObjectNull = false;



                buttonClickHandlerJavaLangObjectNull = (buttonClickHandler) != (null);
                if (buttonClickHandlerJavaLangObjectNull) {


                    buttonClickHandler.onDateClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // buttonClickHandler
                com.hp.pregnancy.lite.me.appointment.AddAppointmentScreen.ButtonClickHandler buttonClickHandler = mButtonClickHandler;
                // buttonClickHandler != null
                boolean buttonClickHandlerJavaLangObjectNull = false;



                buttonClickHandlerJavaLangObjectNull = (buttonClickHandler) != (null);
                if (buttonClickHandlerJavaLangObjectNull) {


                    buttonClickHandler.onSaveClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // buttonClickHandler
                com.hp.pregnancy.lite.me.appointment.AddAppointmentScreen.ButtonClickHandler buttonClickHandler = mButtonClickHandler;
                // buttonClickHandler != null
                boolean buttonClickHandlerJavaLangObjectNull = false;



                buttonClickHandlerJavaLangObjectNull = (buttonClickHandler) != (null);
                if (buttonClickHandlerJavaLangObjectNull) {


                    buttonClickHandler.onProfessionClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reminderEnabled
        flag 1 (0x2L): headerLayout
        flag 2 (0x4L): buttonClickHandler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.reminderEnabled().getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.reminderEnabled().getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
