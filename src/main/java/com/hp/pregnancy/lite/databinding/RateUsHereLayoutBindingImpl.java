/*
 * Binds the rate-us layout, whose only variable is a click listener for its button. The
 * constructor maps eleven slots and passes ten of them to the parent. It keeps the root
 * ConstraintLayout itself, then marks the binding dirty. setClickListener, called directly or
 * through setVariable with id 19, stores the listener and sets bit 0x1. executeBindings clears the
 * flags and attaches the stored listener to the parent's button field.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

public class RateUsHereLayoutBindingImpl extends RateUsHereLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 10 match the order of the parent constructor arguments: button, guideline,
        // two images, five text views, then a plain view.
        viewsWithIds.put(R.id.btn_rate_us, 1);
        viewsWithIds.put(R.id.guideline, 2);
        viewsWithIds.put(R.id.imageView1, 3);
        viewsWithIds.put(R.id.imageView2, 4);
        viewsWithIds.put(R.id.text1, 5);
        viewsWithIds.put(R.id.text2, 6);
        viewsWithIds.put(R.id.text3, 7);
        viewsWithIds.put(R.id.text4, 8);
        viewsWithIds.put(R.id.text5, 9);
        viewsWithIds.put(R.id.view16, 10);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a new click listener and 0x2 a full invalidate. Any non-zero value means a
     * rebind is due.
     */
    public long dirtyFlags;

    public RateUsHereLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    private RateUsHereLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Button) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[5], (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[6], (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[7], (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[8], (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[9], (android.view.View) bindings[10]);
        // All bits are set until invalidateAll replaces them with 0x2.
        this.dirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 19 is the click listener. The value is cast without a check, so an object of another
        // type throws ClassCastException here.
        if (19 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // A null listener is accepted, and after the next bind the button has no click listener.
        this.mClickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs on every pass, so the button gets the latest stored listener even when only
        // invalidateAll set the flags.
        this.button.setOnClickListener(mClickListener);
    }
}
