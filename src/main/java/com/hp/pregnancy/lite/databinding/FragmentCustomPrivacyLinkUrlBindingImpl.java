/*
 * Binds the privacy-link layout (a web view and a vertical progress bar inside a root
 * ConstraintLayout) to its base binding class. It has no variables and no observed fields. The
 * constructor maps the inflated tree into a three-slot array using the static id table, passes
 * slots 2 and 1 to the superclass, and marks itself dirty so a first rebind is scheduled.
 * executeBindings has nothing to write into the views, so it only clears the dirty flag.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.VerticalProgressBar;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.CustomWebView;

public class FragmentCustomPrivacyLinkUrlBindingImpl extends FragmentCustomPrivacyLinkUrlBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id's slot number is the array index the private constructor casts: the web view
        // lands at 1, the progress bar at 2, and the root stays at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView_url, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
    }
    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings resets
     * it to zero.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentCustomPrivacyLinkUrlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 passed to mapBindings is the array length and must cover the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCustomPrivacyLinkUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is ever registered, so
        // onFieldChange below never has a slot to report.
        super(bindingComponent, root, 0
            , (VerticalProgressBar) bindings[2]
            , (CustomWebView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit this class uses; any non-zero value counts as pending.
            mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, because the layout declares no
        // variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
