/*
 * Binds the web screen's views and gives the web view scaled margins. The constructor has
 * mapBindings fill a five-slot array, attaches the included toolbar binding, clears the tags of
 * the tagged views and calls invalidateAll. executeBindings takes and clears the dirty bits under
 * the lock, sets the margins only when the full-rebind bit 0x2 is set, and always executes the
 * toolbar binding.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.CommonBindingUtils;
import com.hp.pregnancy.util.CustomWebView;

public class ActivityCustomWebScreenBindingImpl extends ActivityCustomWebScreenBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 to 2 are tagged views, 3 is the included toolbar binding and 4 is found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // toolbar_layout is included inside the view in slot 1, with its binding stored in slot 3.
        sIncludes.setIncludes(1
                , new String[] {"toolbar_layout"},
                new int[] {3},
                new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Only the app bar is located by id, so it keeps whatever tag it has.
        sViewsWithIds.put(R.id.app_bar_layout, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // bit 0x1: included toolbar changed, bit 0x2: full rebind requested
    public long dirtyFlags = -1L;

    public ActivityCustomWebScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5,
                sIncludes, sViewsWithIds));
    }
    private ActivityCustomWebScreenBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The 1 is the number of local field slots; onFieldChange handles only slot 0, the toolbar
        // binding.
        super(bindingComponent, rootView,1
                , (AppBarLayout) bindings[4]
                , (com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding) bindings[3]
                , (MaterialToolbar) bindings[1]
                , (CustomWebView) bindings[2]
        );
        // Makes this binding the container of the toolbar binding before the view tags are
        // cleared.
        setContainedBinding(this.toolbarLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.webView.setTag(null);
        setRootTag(rootView);
        // Sets the full-rebind bit so the first executeBindings() applies the margins.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while the own flags are nonzero or while the toolbar binding still has pending
        // work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns, so a pending 0x1 is dropped; the toolbar is executed on every pass anyway.
            dirtyFlags = 2L;
        }
        // Invalidates the nested binding as well, then requestRebind schedules executeBindings.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Only field id 0 sets 0x1; executeBindings never tests that bit, so its effect is on
        // hasPendingBindings.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so a bit set later is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: flags of 2 from invalidateAll apply both margins; flags of 1 from a toolbar
        // change skip them.
        if ((dirtyFlags & 0x2L) != 0) {
            CommonBindingUtils.setScaledHorizontalMargin(this.webView, 8);
            CommonBindingUtils.setScaledVerticalMargin(this.webView, 10);
        }
        // Executes the toolbar binding on every pass.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
          // Returns true for any id without storing the value.
          return true;
    }
}
