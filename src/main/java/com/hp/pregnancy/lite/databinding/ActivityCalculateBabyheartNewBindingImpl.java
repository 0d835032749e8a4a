/*
 * Binds the views of the baby-heart calculation layout and applies scaled sizes to them. The
 * constructor has mapBindings fill an 11-slot array from the inflated tree, passes the slots to
 * the base class, clears the tags it used and calls invalidateAll. Later work runs off a long of
 * dirty bits: invalidateAll sets the full-rebind bit, a change in the included toolbar ORs in 0x1,
 * and executeBindings takes and clears the flags under the lock before it acts. Only the 0x2 bit
 * applies the sizes, while the toolbar binding is executed on every pass.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.CommonBindingUtils;

public class ActivityCalculateBabyheartNewBindingImpl extends ActivityCalculateBabyheartNewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 11 must equal the count passed to mapBindings: slots 0 to 4 are tagged views, slot 5
        // is the included binding and slots 6 to 10 come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Declares toolbar_layout as included inside the view in slot 1, with its binding stored
        // in slot 5.
        sIncludes.setIncludes(1
                , new String[] {"toolbar_layout"},
                new int[] {5},
                new int[] {R.layout.toolbar_layout});
        // Views located by resource id, not by binding tag; each id maps to the array slot the
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.babyname_bottom_view_divider, 7);
        sViewsWithIds.put(R.id.iv_indicator, 8);
        sViewsWithIds.put(R.id.v_seperator, 9);
        sViewsWithIds.put(R.id.btn_submit, 10);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // bit 0x1: included toolbar changed, bit 0x2: full rebind requested
    public long dirtyFlags = -1L;

    public ActivityCalculateBabyheartNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 11,
                sIncludes, sViewsWithIds));
    }
    private ActivityCalculateBabyheartNewBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The 1 is the number of local field slots; onFieldChange handles only slot 0, the toolbar
        // binding.
        super(bindingComponent, rootView,1
                , (AppBarLayout) bindings[6]
                , (View) bindings[7]
                , (Button) bindings[10]
                , (AppCompatImageView) bindings[8]
                , (RecyclerView) bindings[4]
                , (com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding) bindings[5]
                , (MaterialToolbar) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[9]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings needed these tags only to find the views, so each tagged view has its tag
        // cleared here.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbarLayoutBinding);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on rootView so it can be looked up from the view later.
        setRootTag(rootView);
        // Replaces the initial -1 flags with 0x2, so the first executeBindings() applies the scaled dimensions.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the lock; the nested binding is asked outside it, and
        // either one being pending makes the result true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. The toolbar is rebound in
            // every executeBindings() anyway.
            dirtyFlags = 2L;
        }
        // Invalidates the toolbar too, then requestRebind schedules executeBindings.
        toolbarLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both follow one lifecycle.
        toolbarLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarLayout(com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Only field id 0 marks the toolbar as changed; any other id leaves the flags alone and
        // returns false. The 0x1 bit makes hasPendingBindings true, but executeBindings tests only
        // 0x2.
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
        // Taking and zeroing the flags in one locked step means a bit set after this point starts
        // a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: right after invalidateAll the flags are 2, so the sizes are applied; with only
        // a toolbar change the flags are 1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingsKt.setScaledHeight(this.recyclerView, 120);
            BindingsKt.setScaledTextSize(this.titleText, 45);
            CommonBindingUtils.setScaledVerticalMargin(this.subtitleText, 5);
            BindingsKt.setScaledTextSize(this.subtitleText, 20);
        }
        // Runs the toolbar binding whatever bits were set.
        ViewDataBinding.executeBindingsOn(toolbarLayoutBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
          // Returns true for any id and stores nothing.
          return true;
    }
}
