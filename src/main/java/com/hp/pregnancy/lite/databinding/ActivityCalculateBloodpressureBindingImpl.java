/*
 * Binds the blood pressure screen's views and applies scaled margins, heights and text sizes to
 * them. The constructor has mapBindings fill an 18-slot array, hands the slots to the base class,
 * clears the tags of the tagged views, attaches the included toolbar binding and calls
 * invalidateAll. Dirty bits drive later passes: 0x2 comes from invalidateAll, and 0x1 from a
 * change in the included toolbar. executeBindings takes and clears the bits under the lock,
 * applies the sizes only when 0x2 is set and always executes the toolbar binding.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.CommonBindingUtils;

public class ActivityCalculateBloodpressureBindingImpl extends ActivityCalculateBloodpressureBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 to 8 are tagged views, 9 is the included toolbar binding and 10 to 17 come
        // from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // toolbar_layout is included inside the view in slot 1, and its binding lands in slot 9.
        sIncludes.setIncludes(1
                , new String[] {"toolbar_layout"},
                new int[] {9},
                new int[] {R.layout.toolbar_layout});
        // Views found by resource id; each entry gives the slot the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.top_constraint, 11);
        sViewsWithIds.put(R.id.iv__sys_indicator, 12);
        sViewsWithIds.put(R.id.iv_dia_indicator, 13);
        sViewsWithIds.put(R.id.button_holder, 14);
        sViewsWithIds.put(R.id.btn_save, 15);
        sViewsWithIds.put(R.id.guideline, 16);
        sViewsWithIds.put(R.id.guideline9, 17);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // bit 0x1: included toolbar changed, bit 0x2: full rebind requested
    public long dirtyFlags = -1L;

    public ActivityCalculateBloodpressureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 18,
                sIncludes, sViewsWithIds));
    }
    private ActivityCalculateBloodpressureBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot order is not field order: diaRecycler is slot 4 and sysRecycler slot 6, and the
        // value and unit views are slots 2, 3, 7 and 8.
        super(bindingComponent, rootView,1
                , (AppBarLayout) bindings[10]
                , (ConstraintLayout) bindings[5]
                , (Button) bindings[15]
                , (ConstraintLayout) bindings[14]
                , (Guideline) bindings[16]
                , (Guideline) bindings[17]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[12]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[4]
                , (com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding) bindings[9]
                , (MaterialToolbar) bindings[1]
                , (ConstraintLayout) bindings[11]
                , (TextView) bindings[7]
                , (RobotoRegularTextView) bindings[8]
                , (TextView) bindings[2]
                , (RobotoRegularTextView) bindings[3]
        );
        // topLayout is a tagged view because executeBindings() sets its margin, so its tag is cleared like the
        // others.
        this.topLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sysRecycler.setTag(null);
        this.diaRecycler.setTag(null);
        // Makes this binding the container of the included toolbar binding.
        setContainedBinding(this.toolbarLayout);
        this.toolbar.setTag(null);
        this.sysValue.setTag(null);
        this.sysUnit.setTag(null);
        this.diaValue.setTag(null);
        this.diaUnit.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(rootView);
        // Starts with only the full-rebind bit, so the first executeBindings() applies all sizes.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if the own flags are nonzero, checked under the lock, or if the toolbar binding
        // still has work.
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
            // Assigning instead of ORing drops a pending 0x1; the toolbar binding is executed on
            // every pass, so that change is still applied.
            dirtyFlags = 2L;
        }
        // Invalidates the nested binding as well, then requestRebind schedules executeBindings.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner.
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
        // Only field id 0 sets 0x1 and returns true; other ids change nothing.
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
        // Taking and zeroing the flags in one locked step keeps a bit set by another thread for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after the constructor the flags are 2, so all sizes are applied once; after the
        // pass they are 0, and a toolbar-only change (1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            CommonBindingUtils.setScaledVerticalMargin(this.topLayout, 12);
            BindingsKt.setScaledHeight(this.sysRecycler, 100);
            BindingsKt.setScaledHeight(this.diaRecycler, 100);
            // The only call in this block that uses setTopMargin instead of a Scaled helper.
            CommonBindingUtils.setTopMargin(this.sysValue, 8);
            BindingsKt.setScaledTextSize(this.sysValue, 42);
            BindingsKt.setScaledTextSize(this.sysUnit, 18);
            BindingsKt.setScaledTextSize(this.diaValue, 42);
            BindingsKt.setScaledTextSize(this.diaUnit, 18);
        }
        // Executes the toolbar binding on every pass, whatever the bits.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
          // Accepts any id, stores nothing and reports true.
          return true;
    }
}
