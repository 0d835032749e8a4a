/*
 * Binds the weight-entry ruler screen to a WeightCalculateNewActivity. The constructor fills 17
 * view slots, clears their tags, builds one click callback and calls invalidateAll to schedule the
 * first pass. Setters and the included toolbar raise bits in mDirtyFlags under the object lock.
 * executeBindings takes a snapshot of those bits, clears them, and redoes only the steps whose
 * bits were set. The first button reaches the activity's onSelectDate through a reused
 * OnClickListenerImpl. The second button goes through mCallback1 into _internalCallbackOnClick,
 * which calls onSaveClicked.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.me.myweight.WeightCalculateNewActivity;

public class NewCustomRulerBindingImpl extends NewCustomRulerBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots, one per mapped view. Slot 1, the MaterialToolbar, hosts the
        // toolbar_layout include, and that include's binding lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"toolbar_layout"}, new int[]{11}, new int[]{R.layout.toolbar_layout});
        // Views located by id rather than by binding tag, with their slot indexes 12 to 16. None
        // of them receives a bound value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 12);
        sViewsWithIds.put(R.id.view13, 13);
        sViewsWithIds.put(R.id.iv_indicator, 14);
        sViewsWithIds.put(R.id.button_holder, 15);
        sViewsWithIds.put(R.id.guideline, 16);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public OnClickListenerImpl mActivityOnSelectDateAndroidViewViewOnClickListener;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public NewCustomRulerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 17-entry array by slot index. The private
        // constructor then casts each entry into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NewCustomRulerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included toolbar binding, tracked
        // as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (ToolbarLayoutBinding) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[6]
            , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[5]
            , (android.view.View) bindings[13]
            );
        // Views located through their binding tags are cleared of those tags once they sit in the
        // array.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.firstEditText.setTag(null);
        this.label.setTag(null);
        this.secondEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstRecyclerView.setTag(null);
        this.secondRecyclerView.setTag(null);
        // Registers the include as a child binding, so its pending work runs through
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.toolbar);
        this.materialToolbar.setTag(null);
        this.weight.setTag(null);
        this.weightType.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, because the first pass hands it to the second button.
        mCallback1 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since bit 0x4 makes executeBindings redo every
                // step anyway.
                mDirtyFlags = 0x4L;
        }
        // Resets the include too, so both bindings refresh together.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included toolbar counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted and routed to setActivity. Any other id leaves state unchanged
        // and returns false.
        if (18 == variableId) {
            setActivity((WeightCalculateNewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable WeightCalculateNewActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild the first button's listener.
            // notifyPropertyChanged tells observers of this binding that the activity changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes the same lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar. Changes reported for any other field are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only field id 0 raises bit 0x1. Returning true tells the framework a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. A setter running during the pass therefore
        // sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WeightCalculateNewActivity activity = mActivity;
        OnClickListenerImpl activityOnSelectDateAndroidViewViewOnClickListener = null;

        // Mask 0x6 is activity (0x2) or full refresh (0x4). Example: after only setActivity the
        // flags are 0x2, so 0x2 & 0x6 = 0x2 and the listener is rebuilt, while 0x2 & 0x4 = 0 skips
        // the layout block below.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null activity the local stays null, and the first button is left with no
                // listener.
                if (activity != null) {
                    // read activity::onSelectDate
                    activityOnSelectDateAndroidViewViewOnClickListener = (((mActivityOnSelectDateAndroidViewViewOnClickListener == null) ? (mActivityOnSelectDateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnSelectDateAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.firstButton.setOnClickListener(activityOnSelectDateAndroidViewViewOnClickListener);
        }
        // Runs only on a full refresh. The margins, text sizes, heights and the second button's
        // callback do not depend on the activity, so they are applied once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.firstButton, 48);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.firstButton, 48);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.firstButton, 26);
            this.secondButton.setOnClickListener(mCallback1);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.firstEditText, 65);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.firstEditText, 45);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.label, 25);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.secondEditText, 45);
            com.hp.bindings.BindingsKt.setScaledHeight(this.firstRecyclerView, 72);
            com.hp.bindings.BindingsKt.setScaledHeight(this.secondRecyclerView, 72);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.weight, 5);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.weight, 20);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.weightType, 100);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.weightType, 126);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.weightType, 65);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.weightType, 45);
        }
        // Runs the toolbar include's pending bindings on every pass, whatever the flags here.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        WeightCalculateNewActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.onSaveClicked();
        }
    }

    /**
     * Click target for the first button. setValue returns null when given null, so executeBindings
     * installs no listener rather than one without an activity.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public WeightCalculateNewActivity value;
        public OnClickListenerImpl setValue(WeightCalculateNewActivity value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the activity's onSelectDate.
            this.value.onSelectDate(arg0); 
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): activity
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
