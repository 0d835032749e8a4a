/*
 * Wires the landing screen's thirty view slots, three of which hold included child bindings. The
 * static block describes the includes and the id-only views for mapBindings, and the private
 * constructor casts the slots into the base-class fields and registers the children.
 * setLifecycleOwner, invalidateAll, executeBindings and hasPendingBindings each pass the call to
 * the three children as well as acting on this binding. Change notifications for local fields 0 to
 * 2 set bits 1, 2 and 4 of mDirtyFlags, and invalidateAll sets bit 8.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.components.databinding.HorizontalPickerLayoutBinding;
import com.hp.pregnancy.lite.R;

public class LandingScreenActivityWithNavHostBindingImpl extends LandingScreenActivityWithNavHostBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized for all 30 slots; only slots 1, 2 and 3 host includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The view in slot 1, the app bar, contains horizontal_picker_layout, whose binding is
        // placed in slot 5 and becomes horizontalPicker.
        sIncludes.setIncludes(1,
                new String[]{"horizontal_picker_layout"},
                new int[]{5},
                new int[]{R.layout.horizontal_picker_layout});
        // The view in slot 2, the toolbar, contains toolbar_layout, whose binding goes in slot 4
        // and becomes toolbarLayout.
        sIncludes.setIncludes(2,
                new String[]{"toolbar_layout"},
                new int[]{4},
                new int[]{R.layout.toolbar_layout});
        // The view in slot 3, contentLayout, contains country_name_list_header_layout, whose
        // binding goes in slot 6 and becomes countryNameListHeader.
        sIncludes.setIncludes(3,
                new String[]{"country_name_list_header_layout"},
                new int[]{6},
                new int[]{R.layout.country_name_list_header_layout});
        // Slots 7 to 29 hold views found by id, because they carry no binding tag; each slot
        // number must match the index the constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_weeks, 7);
        sViewsWithIds.put(R.id.tl_days, 8);
        sViewsWithIds.put(R.id.tl_size_guide, 9);
        sViewsWithIds.put(R.id.baby_names_tab_layout, 10);
        sViewsWithIds.put(R.id.tl_baby_images, 11);
        sViewsWithIds.put(R.id.tl_belly_images, 12);
        sViewsWithIds.put(R.id.tl_timeline, 13);
        sViewsWithIds.put(R.id.guide_tabs, 14);
        sViewsWithIds.put(R.id.todo_list_tabs, 15);
        sViewsWithIds.put(R.id.tabanim_tabs, 16);
        sViewsWithIds.put(R.id.shopping_list_tabs, 17);
        sViewsWithIds.put(R.id.hospital_bag_list_tabs, 18);
        sViewsWithIds.put(R.id.tl_questions, 19);
        sViewsWithIds.put(R.id.tab_hospital_bag, 20);
        sViewsWithIds.put(R.id.tab_suggested_item, 21);
        sViewsWithIds.put(R.id.tab_my_item, 22);
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.container, 24);
        sViewsWithIds.put(R.id.realtabcontent, 25);
        sViewsWithIds.put(R.id.nav_host_fragment, 26);
        sViewsWithIds.put(R.id.bottom_nav_divider, 27);
        sViewsWithIds.put(R.id.bottom_nav_view, 28);
        sViewsWithIds.put(R.id.touchBlocker, 29);
    }
    /**
     * Slot 0, the root, is kept here because the base class has no field for the
     * CoordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Starts with all bits set, and invalidateAll in the constructor then sets it to 8.
     */
    public long mDirtyFlags = -1L;

    public LandingScreenActivityWithNavHostBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                       @NonNull View root) {
        // The count of 30 must exceed the highest slot, 29, which is the touchBlocker.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Sets the owner on this binding, then on each included binding, so that all four share
        // the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.horizontalPicker.setLifecycleOwner(lifecycleOwner);
        this.countryNameListHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read. Each pass re-runs the three children
        // unconditionally, whichever bit was set.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Child bindings are run from here because they were registered through
        // setContainedBinding in the constructor.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
        ViewDataBinding.executeBindingsOn(this.horizontalPicker);
        ViewDataBinding.executeBindingsOn(this.countryNameListHeader);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 matches none of the bits set by field changes (1, 2 and 4). Since
            // executeBindings never tests bits, its only effect is that hasPendingBindings reports
            // true.
            this.mDirtyFlags = 8L;
        }
        // Each child is marked dirty too, so the next pass redoes their bindings as well.
        this.toolbarLayout.invalidateAll();
        this.horizontalPicker.invalidateAll();
        this.countryNameListHeader.invalidateAll();
        // Called after the children are invalidated, so the single rebind that follows covers all
        // of them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns early when this binding has its own pending work; otherwise it asks each
            // child in turn and returns true for the first child that reports pending work.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (horizontalPicker.hasPendingBindings()) {
            return true;
        }
        if (countryNameListHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        // The layout has no variables of its own, so the value is dropped and every id is reported
        // as handled.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object layoutVariable, int bindingComponentIndex) {
        // Indices 0, 1 and 2 cover the three observed fields (the count of 3 passed to super), one
        // per included binding. Any other index returns false without marking anything.
        switch (index) {
            case 0:
                return onChangeToolbarLayoutBinding((ToolbarLayoutBinding) layoutVariable, bindingComponentIndex);
            case 1:
                return onChangeHorizontalPickerBinding((HorizontalPickerLayoutBinding) layoutVariable, bindingComponentIndex);
            case 2:
                return onChangeCountryNameListHeaderBinding((CountryNameListHeaderLayoutBinding) layoutVariable, bindingComponentIndex);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarLayoutBinding(ToolbarLayoutBinding binding, int bindingIndex) {
        // Only field id 0 marks this binding dirty; any other id returns false and leaves the
        // flags untouched.
        if (bindingIndex == 0) {
            synchronized (this) {
                // Bit 1 is the toolbar layout's bit; the bits are OR-ed in so that changes already
                // pending from the other children are kept.
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHorizontalPickerBinding(HorizontalPickerLayoutBinding binding, int bindingIndex) {
        if (bindingIndex == 0) {
            synchronized (this) {
                // Bit 2 belongs to the horizontal picker; like bit 1, it only makes
                // hasPendingBindings report true, since executeBindings runs all three children
                // anyway.
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCountryNameListHeaderBinding(CountryNameListHeaderLayoutBinding binding, int bindingIndex) {
        if (bindingIndex == 0) {
            synchronized (this) {
                // Bit 4 belongs to the country header; only field id 0 sets it.
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private LandingScreenActivityWithNavHostBindingImpl(DataBindingComponent bindingComponent, View root,
                                                        Object[] bindings) {
        // The count of 3 reserves the local fields that onFieldChange handles. Slots 4, 5 and 6
        // are cast to binding types rather than views, because mapBindings places the included
        // bindings there.
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (CountryNameListHeaderLayoutBinding) bindings[6]
                , (com.google.android.material.tabs.TabLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.view.View) bindings[27]
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (android.view.View) bindings[23]
                , (com.google.android.material.tabs.TabLayout) bindings[14]
                , (HorizontalPickerLayoutBinding) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[18]
                , (androidx.fragment.app.FragmentContainerView) bindings[26]
                , (android.widget.FrameLayout) bindings[25]
                , (com.google.android.material.tabs.TabLayout) bindings[17]
                , (com.google.android.material.tabs.TabLayout) bindings[20]
                , (com.google.android.material.tabs.TabItem) bindings[22]
                , (com.google.android.material.tabs.TabItem) bindings[21]
                , (com.google.android.material.tabs.TabLayout) bindings[16]
                , (com.hp.pregnancy.lite.baby.CustomTabLayout) bindings[11]
                , (com.google.android.material.tabs.TabLayout) bindings[12]
                , (com.hp.pregnancy.lite.baby.CustomTabLayout) bindings[8]
                , (com.google.android.material.tabs.TabLayout) bindings[19]
                , (com.google.android.material.tabs.TabLayout) bindings[9]
                , (com.google.android.material.tabs.TabLayout) bindings[13]
                , (com.hp.pregnancy.lite.baby.CustomTabLayout) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[15]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
                , (ToolbarLayoutBinding) bindings[4]
                , (android.view.View) bindings[29]
        );
        this.appBarLayout.setTag(null);
        // Makes the included binding a child of this one, so its rebinds are driven from here;
        // this must run after super has assigned the field.
        setContainedBinding(this.countryNameListHeader);
        this.contentLayout.setTag(null);
        setContainedBinding(this.horizontalPicker);
        // Assigned after super because this class, not the base class, declares the field.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbar.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Runs last, so the first rebind, which also resets the children, starts only after every
        // field is set and every child is registered.
        invalidateAll();
    }
}
