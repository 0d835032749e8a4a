/*
 * Binds the reward screen's views and routes their clicks. The constructor maps the inflated tree
 * into an eight-slot array, passes seven views to RewardScreenBinding, keeps slot 4 as mboundView3
 * and marks everything dirty. mDirtyFlags holds the pending work: bit 0x2 means a full rebind and
 * bit 0x1 means the click listener changed. Setters and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears them under the object's lock. Clicks from either
 * callback reach _internalCallbackOnClick, which forwards them to the listener set at that moment.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.util.CommonBindingUtils;

public class RewardScreenBindingImpl extends RewardScreenBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only view5 is found by its id instead of a binding tag, and it goes into slot 7. That
        // slot is the plain View passed last to the superclass, which is why it gets no tag reset
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view5, 7);
    }

    /**
     * This starts with every bit set so the binding counts as pending from the start. The
     * constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView mboundView3;
    // listeners
    public final android.view.View.OnClickListener mCallback24;
    /**
     * mCallback24 has id 1 and serves the button, and mCallback25 has id 2 and serves the left
     * image. Both send that id into _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback25;

    public RewardScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 covers slots 0 to 7, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RewardScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type, so if a slot holds a different kind of view this
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[3]
                , (android.view.View) bindings[7]
        );
        // This clears the tags that mapBindings read to place each view in its slot.
        this.button.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.rootLayout.setTag(null);
        // Slot 4 is kept only in this class and is not passed to the superclass.
        this.mboundView3 = (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[4];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        // Storing this binding on the root lets the root view be resolved back to it later.
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 2);
        // _internalCallbackOnClick checks for exactly ids 1 and 2, so changing an id here means
        // changing that check too.
        mCallback24 = new OnClickListener(this, 1);
        // Makes the first executeBindings apply the fixed layout values.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters and executeBindings, so it sees their latest flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing, so a pending 0x1 bit is dropped. executeBindings
            // never tests 0x1, so nothing is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the local field count is 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 28 is the click listener's variable id. Any other id leaves the binding unchanged and
        // returns false.
        if (28 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of variable 28 are told about the change before the rebind is scheduled.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together means that changes made while binding set fresh
        // bits and trigger another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit causes work. A listener change alone (0x1) touches no views,
        // because the listener is read when a click arrives.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(this.mCallback24);
            // The numbers are passed unchanged; CommonBindingUtils and BindingsKt decide their
            // units and any scaling.
            CommonBindingUtils.setTopMargin(this.button, 25);
            CommonBindingUtils.setLeftMargin(this.button, 16);
            CommonBindingUtils.setRightMargin(this.button, 16);
            this.imageLeft.setOnClickListener(this.mCallback25);
            BindingsKt.setScaledWidth(this.imageLeft, 24);
            CommonBindingUtils.setLeftMargin(this.imageLeft, 15);
            CommonBindingUtils.setBottomMargin(this.imageLeft, 40);
            BindingsKt.setScaledHeight(this.imageLeft, 24);
            // The right image only gets a top margin and has no click callback.
            CommonBindingUtils.setTopMargin(this.imageRight, 40);
            CommonBindingUtils.setLeftMargin(this.mboundView3, 40);
            CommonBindingUtils.setRightMargin(this.mboundView3, 40);
            CommonBindingUtils.setBottomMargin(this.mboundView3, 49);
            BindingsKt.setScaledTextSize(this.mboundView3, 17);
            CommonBindingUtils.setTopMargin(this.titleText, 12);
            CommonBindingUtils.setLeftMargin(this.titleText, 13);
            CommonBindingUtils.setRightMargin(this.titleText, 13);
            BindingsKt.setScaledTextSize(this.titleText, 20);
            CommonBindingUtils.setLeftMargin(this.messageText, 46);
            CommonBindingUtils.setRightMargin(this.messageText, 45);
            CommonBindingUtils.setBottomMargin(this.messageText, 12);
            BindingsKt.setScaledTextSize(this.messageText, 17);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // only the two registered callbacks forward the click
        if (sourceId == 1 || sourceId == 2) {
            // mClickListener is read once into a local, so the null check and the call use the
            // same reference; with no listener set, the click is dropped. For example, a button
            // click arrives with sourceId 1 and calls the listener's onClick with the button view.
            boolean clickListenerJavaLangObjectNull = false;
            android.view.View.OnClickListener clickListener = this.mClickListener;


            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {


                clickListener.onClick(callbackArg_0);
            }
        }
    }

}
