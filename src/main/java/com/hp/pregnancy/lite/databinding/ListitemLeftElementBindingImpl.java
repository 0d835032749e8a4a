/*
 * Binds the icon and label of a list row's left element. setIconRes and setLabel store the value,
 * set bit 0x1 or 0x2 under the binding's lock and request a rebind. executeBindings then takes and
 * clears the mask and updates only the views whose bits are set. Bit 0x4, set alone by
 * invalidateAll, reapplies the scaled icon size, row height and label text size. Because masks 0x5
 * and 0x6 include 0x4, it refreshes both variables too. The same ids, 72 and 73, serve both
 * setVariable and notifyPropertyChanged.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;

public class ListitemLeftElementBindingImpl extends ListitemLeftElementBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 0x1: iconRes, 0x2: label, 0x4: constant bindings
    public long mDirtyFlags = -1L;

    public ListitemLeftElementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found through layout tags since both tables are null: root at 0, icon
        // at 1, label view at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListitemLeftElementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
            );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // The first pass after this applies the constant sizes plus the null defaults: icon
        // resource 0 and label " ".
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with the constant bit alone. The variable checks still
            // fire because they also test 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (72 == variableId) {
            // Unknown ids return false, and a value of the wrong type throws ClassCastException
            // from the cast.
            setIconRes((java.lang.Integer) variable);
        }
        else if (73 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconRes(@Nullable java.lang.Integer IconRes) {
        this.mIconRes = IconRes;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to clear it. A call
            // made during a pass therefore lands in the next pass rather than being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer iconRes = mIconRes;
        int iconRes1 = 0;
        java.lang.String label = mLabel;
        boolean labelJavaLangStringNull = false;
        java.lang.String labelJavaLangStringLabel = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // read iconRes
            iconRes1 = ViewDataBinding.safeUnbox(iconRes);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read label
            labelJavaLangStringNull = (label) == (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if(labelJavaLangStringNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


                // A null label becomes a single space rather than empty text. Example:
                // setLabel(null) sets 0x2, 0x2 & 0x6 is nonzero, and labelView receives " ".
                if (labelJavaLangStringNull) {
                    labelJavaLangStringLabel = " ";
                } else {
                    labelJavaLangStringLabel = label;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.icon.setImageResource(iconRes1);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Both icon dimensions read the same integer resource, so the icon is square. The row
            // height of 50 and text size of 15 are passed to the BindingsKt scaling helpers.
            BindingsKt.setScaledHeight(this.icon, this.icon.getResources().getInteger(com.hp.pregnancy.lite.R.integer.profile_icon_size));
            BindingsKt.setScaledWidth(this.icon, this.icon.getResources().getInteger(com.hp.pregnancy.lite.R.integer.profile_icon_size));
            BindingsKt.setScaledHeight(this.rootLayout, 50);
            BindingsKt.setScaledTextSize(this.labelView, 15);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelJavaLangStringLabel);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
