/*
 * Shows a single name in a label and hides the label when no name is set. setGirlName stores the
 * value, marks bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * clears the mask under the lock, sets the text and visibility when either bit is set, and applies
 * the scaled text size only on a full rebind.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public class TodayGirlNameBindingImpl extends TodayGirlNameBinding {

    /**
     * With no includes and no id-only views, the two views are found through their layout tags
     * alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Mask bits: 0x1 name set, 0x2 full rebind. It starts at -1 and is guarded by this object's
     * monitor.
     */
    public long dirtyFlags = -1L;

    public TodayGirlNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root in slot 0 and the label in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private TodayGirlNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to react to and returns false.
        super(bindingComponent, root, 0,
                (RobotoRegularTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the only one accepted. Any other id returns false without storing
        // anything.
        if (6 == variableId) {
            setGirlName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGirlName(@Nullable String girlName_) {
        this.girlName = girlName_;
        synchronized (this) {
            // Bit 0x1 alone is enough to redo the text and visibility, but not the text size.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String girlName1 = this.girlName;
        String textForSet = null;
        int nameTextVisibility = 0;
        boolean girlNameNull = false;

        // a missing name hides the label and sets a blank text
        if ((dirtyFlags & 0x3L) != 0) {
            // A null name and a missing name are treated the same.
            girlNameNull = girlName1 == null;
            if ((dirtyFlags & 0x3L) != 0) {
                // These branch bits change only the local copy for this pass, not the stored mask.
                dirtyFlags |= girlNameNull ? 0x28L : 0x14L;
            }

            if (girlNameNull) {
                // 8 is View.GONE and 0 is View.VISIBLE. For example, a null name gives GONE with
                // the text " ", and "Ava" gives VISIBLE with "Ava".
                nameTextVisibility = 8;
            } else {
                nameTextVisibility = 0;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                // A single space is written instead of null when the name is missing.
                textForSet = girlNameNull ? " " : girlName1;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, textForSet);
            this.nameText.setVisibility(nameTextVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The scaled text size of 14 is applied only on a full rebind, not on each name
            // change.
            BindingsKt.setScaledTextSize(this.nameText, 14);
        }
    }
}
