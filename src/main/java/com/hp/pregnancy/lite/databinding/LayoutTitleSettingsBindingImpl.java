/*
 * Binds a settings title row made of a text label and a clickable icon inside a constraint layout
 * root. Setting the title or the click listener stores the value, marks a dirty bit, announces the
 * property and asks for a rebind. executeBindings then takes and clears the bits under the lock
 * and writes only the changed values into the views, while invalidateAll marks the full-rebind bit
 * so the first pass writes both.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutTitleSettingsBindingImpl extends LayoutTitleSettingsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds = null;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0: title, bit 1: click listener, bit 2: full rebind
    public  long dirtyFlags = -1L;
    public LayoutTitleSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array (root, icon, label) by finding each view through
        // its binding tag, because no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private LayoutTitleSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags were only needed to find the views, so they are cleared once each view
        // is held in a field.
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Starting from the full-rebind bit alone makes the first executeBindings write both the
        // title and the listener.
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
            dirtyFlags = 0x4L;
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
            // 91 and 71 are the same ids the setters pass to notifyPropertyChanged; any other id
            // returns false, so the caller learns this binding has no such variable.
            if (91 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (71 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public  void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        // The lock keeps this update from racing with executeBindings, which reads and clears the
        // same flags.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public  void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter running after this point sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Mask 5 matches the title bit or full rebind, and mask 6 matches the listener bit or full
        // rebind. After only setTitle the flags are 1, so 1&5=1 updates the label and 1&6=0 leaves
        // the icon alone; after invalidateAll the flags are 4 and both masks match.
        long dirtyFlagsOr = dirtyFlags & 5;
        long dirtyFlagsAnd = dirtyFlags & 6;

        if ((dirtyFlagsAnd) != 0) {

            this.icon.setOnClickListener(clickListener);
        }
        if (dirtyFlagsOr != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, title);
        }
    }
}
