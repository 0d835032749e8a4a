/*
 * Pushes the inputs of a weight entry section (value, unit, label, hint and an index) onto its
 * text views. Each setter stores its value, sets one bit in mDirtyFlags under the object lock,
 * notifies its property id and requests a rebind. executeBindings then copies and clears all bits
 * in one locked step and writes only the views whose bits are set. The constructor locates the
 * views and calls invalidateAll, so the first pass also applies fixed margins and scaled text
 * sizes.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hp.pregnancy.lite.R;

public class InnerWeightSectionBindingImpl extends InnerWeightSectionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Gives the view with id tv_last_period_date slot 6 in the array that mapBindings fills,
        // so it reaches the super constructor as bindings[6] even though no expression binds it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_last_period_date, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Sets dirty bit 0x8 and notifies property id 32, the same id that setVariable routes here;
     * executeBindings puts this value into labelView.
     */
    @Override
    public void setWeightValue(String weightValue) {
        this.weightValue=weightValue;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10. executeBindings unboxes this value, with null becoming 0, and uses it as
     * errorView's top margin.
     */
    @Override
    public void setWeightIndex(Integer weightIndex) {
        this.weightIndex=weightIndex;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which gates only unitView's text.
     */
    @Override
    public void setWeightUnit(String weightUnit) {
        this.weightUnit=weightUnit;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(85);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4; executeBindings writes this label into errorView.
     */
    @Override
    public void setWeightLabel(String weightLabel) {
        this.weightLabel=weightLabel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(91);
        super.requestRebind();
    }

    /**
     * Sets bit 0x1, which gates only hintView's text.
     */
    @Override
    public void setWeightHint(String weightHint) {
        this.weightHint=weightHint;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(105);
        super.requestRebind();
    }

    /**
     * mapBindings walks the view tree under root and returns 7 slots, which the private
     * constructor casts to the typed views.
     */
    public InnerWeightSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The casts fix which slot feeds which super constructor parameter; a view of a different
     * class in a slot makes this throw ClassCastException.
     */
    private InnerWeightSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[4]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.weightLayout.setTag(null);
        this.labelView.setTag(null);
        this.unitView.setTag(null);
        this.hintView.setTag(null);
        this.errorView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with only bit 0x20; every mask in
        // executeBindings contains 0x20, so the first pass writes every view.
        invalidateAll();

    }
    /**
     * Assigns rather than ORs 0x20, dropping any pending single bits; this loses nothing because
     * 0x20 alone makes every branch of executeBindings run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
         if (105 == variableId) {
            setWeightHint((String) variable);
        }
        else         if (85 == variableId) {
            setWeightUnit((String) variable);
        }
        else         if (91 == variableId) {
            setWeightLabel((String) variable);
        }
        else         if (32 == variableId) {
            setWeightValue((String) variable);
        }
        else         if (70 == variableId) {
            setWeightIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits inside one lock means a setter that runs during the bind
        // sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String weightLabelJavaLangStringWeightLabel = weightLabel;
        java.lang.String weightUnitJavaLangStringWeightUnit = weightUnit;
        java.lang.String weightValueJavaLangStringWeightValue = weightValue;
        java.lang.String weightHintJavaLangStringWeightHint = weightHint;
        java.lang.Integer weightIndexJavaLangIntegerWeightIndex = weightIndex;
        int weightIndexIntegerValueOf0 = 0;
        // Mask 0x30 means weightIndex changed or this is the first pass; safeUnbox turns a null
        // Integer into 0.
        if ((dirtyFlags & 0x30L) != 0) {
            weightIndexIntegerValueOf0 = ViewDataBinding.safeUnbox(weightIndexJavaLangIntegerWeightIndex);
        }
        // Fixed values written once after each invalidateAll: weightLayout top margin 8, unitView
        // top margin 33, and scaled text sizes of 16, 17, 16 and 20.
        if ((dirtyFlags & 0x20L) != 0) {
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.weightLayout, 8);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.labelView, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.unitView, 33);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.unitView, 17);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.hintView, 16);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.errorView, 20);
        }
        // 0x28 is bit 0x8 plus 0x20, so calling only setWeightHint (bit 0x1) leaves labelView's
        // text unchanged.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, weightValueJavaLangStringWeightValue);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.unitView, weightUnitJavaLangStringWeightUnit);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.hintView, weightHintJavaLangStringWeightHint);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.errorView, weightLabelJavaLangStringWeightLabel);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // For example, a weightIndex of 12 gives errorView a top margin of 12, and null gives
            // 0.
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.errorView, weightIndexIntegerValueOf0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weightHint
        flag 1 (0x2L): weightUnit
        flag 2 (0x4L): weightLabel
        flag 3 (0x8L): weightValue
        flag 4 (0x10L): weightIndex
        flag 5 (0x20L): null
    flag mapping end*/
}
