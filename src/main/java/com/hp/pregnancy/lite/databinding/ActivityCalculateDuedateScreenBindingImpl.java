/*
 * Binds the due-date calculation layout to its click handler and applies fixed scaled sizes and
 * margins. Construction maps 18 views into a slot array, hands them to the parent constructor and
 * forces a full invalidation. Setters and the toolbar observer only raise bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and reapplies
 * just the sections they mark. The included toolbar binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this binding.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.hp.pregnancy.lite.R;

public class ActivityCalculateDuedateScreenBindingImpl extends ActivityCalculateDuedateScreenBinding {

    /**
     * Declares that slot 0 (the root) includes the common_toolbar layout, and that its binding
     * goes into slot 12 of the 18 slots.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        includedLayouts = new IncludedLayouts(18);
        includedLayouts.setIncludes(0, new String[]{"common_toolbar"}, new int[]{12}, new int[]{R.layout.common_toolbar});
        // Views without binding expressions are located by id and placed into slots 13 to 17, so
        // the parent constructor can expose them as fields.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.parentLayout, 13);
        viewIdMap.put(R.id.guideline1, 14);
        viewIdMap.put(R.id.guideline2, 15);
        viewIdMap.put(R.id.guideline3, 16);
        viewIdMap.put(R.id.guideline4, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    public OnClickListenerImpl cycleClickListener;
    /**
     * The three listener objects are created lazily on the first bind with a handler and then
     * kept. Later rebinds reuse them with the new handler instead of allocating again.
     */
    public OnClickListenerImpl1 submitClickListener;
    public OnClickListenerImpl2 dueDateClickListener;
    // number of changes and invalidation
    public long dirtyFlags = -1L;
    /**
     * The slot count 18 must cover the highest index used by the include (12) and the id map (17).
     * mapBindings fills the array from the inflated root.
     */
    public ActivityCalculateDuedateScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap));
    }
    /**
     * Each array index pairs with one constructor parameter; for example, slot 12 is the toolbar
     * binding and slot 0 is the root layout. The 1 is the single observed local field, the
     * toolbar.
     */
    public ActivityCalculateDuedateScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.hp.pregnancy.lite.databinding.CommonToolbarBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.hp.pregnancy.customviews.new_50.RobotoBoldTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[5]
            , (com.hp.pregnancy.customviews.new_50.RobotoBoldTextView) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Clears the tag that mapBindings used to locate each of these views.
        this.dividerView.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dueDateInputLayout.setTag(null);
        this.cycleInputLayout.setTag(null);
        this.titleTextView.setTag(null);
        this.dueDateEditText.setTag(null);
        this.cycleEditText.setTag(null);
        this.subtitleTextView.setTag(null);
        this.headingTextView.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from the view.
        setRootTag(root);
        // Forces the first executeBindings to apply the sizes, margins and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough here, because 0x4 alone makes executeBindings
            // run both the handler section and the fixed-dimension section.
            dirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty flags, so a full refresh has to invalidate it
        // separately.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 19 is the click handler. For example, setVariable(19, handler) stores it and
        // returns true, while any other id changes nothing and returns false. A value of another
        // type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (19 == variableId) {
            setButtonClickHandler((com.hp.pregnancy.lite.onboarding.CalculateDueDate_Activity.ButtonClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setButtonClickHandler(@Nullable com.hp.pregnancy.lite.onboarding.CalculateDueDate_Activity.ButtonClickHandler buttonClickHandler) {
        // The field is written before the bit is raised. If executeBindings has already taken its
        // snapshot, the 0x2 bit stays set for the next pass.
        this.buttonClickHandler = buttonClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding about id 19, and then requests the rebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags inside one lock. Changes that arrive while this method runs
        // stay set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field component com.hp.pregnancy.lite.onboarding.CalculateDueDate_Activity.ButtonClickHandler buttonClickHandler
        com.hp.pregnancy.lite.onboarding.CalculateDueDate_Activity.ButtonClickHandler buttonClickHandler = this.buttonClickHandler;
        OnClickListenerImpl1 submitListener = null;
        // Mask 0x6 selects the handler bit and the full-invalidation bit. After
        // setButtonClickHandler it gives 0x2, and after construction 0x4. After a toolbar-only
        // change, 0x1 & 0x6 is 0, so the listeners are left untouched.
        long handlerDirtyFlags = dirtyFlags & 0x6L;
        OnClickListenerImpl2 dueDateListener;
        OnClickListenerImpl cycleListener;
        // listeners are only built while a click handler is set
        if (handlerDirtyFlags != 0 && buttonClickHandler != null) {
            // With a dirty section but a null handler, the else branch leaves all three listeners
            // null, and below they are removed from their views.
            OnClickListenerImpl cycleClickListener = this.cycleClickListener;
            if (cycleClickListener == null) {
                cycleClickListener = new OnClickListenerImpl();
                this.cycleClickListener = cycleClickListener;
            }
            // setHandler returns the same reused instance when the handler is non-null, so
            // cycleListener now forwards to the new handler.
            cycleListener = cycleClickListener.setHandler(buttonClickHandler);
            OnClickListenerImpl1 submitClickListener = this.submitClickListener;
            if (submitClickListener == null) {
                submitClickListener = new OnClickListenerImpl1();
                this.submitClickListener = submitClickListener;
            }
            submitListener = submitClickListener.setHandler(buttonClickHandler);
            OnClickListenerImpl2 dueDateClickListener = this.dueDateClickListener;
            if (dueDateClickListener == null) {
                dueDateClickListener = new OnClickListenerImpl2();
                this.dueDateClickListener = dueDateClickListener;
            }
            dueDateListener = dueDateClickListener.setHandler(buttonClickHandler);
        } else {
            dueDateListener = null;
            cycleListener = null;
        }
        // These values depend on no variable, so they run only on a full invalidation. The submit
        // height comes from the button_height integer resource; the other sizes are fixed
        // literals.
        if ((dirtyFlags & 0x4L) != 0) {
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.dividerView, 30);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.submitButton, 17);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.submitButton, 14);
            com.hp.bindings.BindingsKt.setScaledHeight(this.submitButton, this.submitButton.getResources().getInteger(R.integer.button_height));
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.dueDateInputLayout, 41);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.cycleInputLayout, 47);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.titleTextView, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.titleTextView, 20);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.dueDateEditText, 16);
            com.hp.bindings.BindingsKt.setScaledHeight(this.dueDateEditText, 56);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.cycleEditText, 16);
            com.hp.bindings.BindingsKt.setScaledHeight(this.cycleEditText, 56);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.subtitleTextView, 28);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.subtitleTextView, 14);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.headingTextView, 20);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.headingTextView, 19);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.headingTextView, 22);
            com.hp.bindings.BindingsKt.setScaledHeight(this.topDivider, 2);
            com.hp.bindings.BindingsKt.setScaledWidth(this.topDivider, 60);
            com.hp.bindings.BindingsKt.setScaledHeight(this.bottomDivider, 2);
            com.hp.bindings.BindingsKt.setScaledWidth(this.bottomDivider, 60);
        }
        // Passing null here detaches a listener. For example, after setButtonClickHandler(null)
        // the flags are 0x2, so all three views lose their click listeners.
        if (handlerDirtyFlags != 0) {
            this.submitButton.setOnClickListener(submitListener);
            this.dueDateEditText.setOnClickListener(dueDateListener);
            this.cycleEditText.setOnClickListener(cycleListener);
        }
        // The toolbar's own pending bindings run after this layout's, whichever local bits were
        // set.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.hp.pregnancy.lite.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarChanged(com.hp.pregnancy.lite.databinding.CommonToolbarBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            // Property id 0 of the toolbar raises bit 0x1 and returns true, which lets a rebind be
            // requested. Any other property id returns false and marks nothing.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Attached to the cycle edit text. onClick forwards to onPeriodClick on the stored handler.
     * setHandler returns null for a null handler, so no listener is attached in that case.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public  com.hp.pregnancy.lite.onboarding.CalculateDueDate_Activity.ButtonClickHandler value;
        public OnClickListenerImpl setHandler(com.hp.pregnancy.lite.onboarding.CalculateDueDate_Activity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPeriodClick(arg0); 
        }
    }
    /**
     * Attached to the submit control. It forwards clicks to onSaveClick and returns null from
     * setHandler when the handler is null.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public  com.hp.pregnancy.lite.onboarding.CalculateDueDate_Activity.ButtonClickHandler value;
        public OnClickListenerImpl1 setHandler(com.hp.pregnancy.lite.onboarding.CalculateDueDate_Activity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClick(arg0); 
        }
    }
    /**
     * Attached to the due-date edit text. It forwards clicks to onConceptionClick and returns null
     * from setHandler when the handler is null.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public  com.hp.pregnancy.lite.onboarding.CalculateDueDate_Activity.ButtonClickHandler value;
        public OnClickListenerImpl2 setHandler(com.hp.pregnancy.lite.onboarding.CalculateDueDate_Activity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConceptionClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): buttonClickHandler
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
