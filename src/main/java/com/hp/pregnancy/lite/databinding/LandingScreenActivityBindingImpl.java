/*
 * Binds the landing screen's activity layout. It locates 28 views once, by id or by binding tag,
 * and holds three included layouts: a today toolbar and a plain toolbar inside slot 2, and a
 * country name list header inside slot 3. It has no expressions of its own, so invalidation,
 * lifecycle owner, pending checks and execution all fan out to the three included bindings.
 * mDirtyFlags, guarded by synchronized(this), is the shared state: bits 0 to 2 mark a changed
 * included binding and bit 3 marks a full invalidation.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

public class LandingScreenActivityBindingImpl extends LandingScreenActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Slot 2 hosts today_toolbar_layout and toolbar_layout, whose bindings land in slots 5 and
        // 6, and slot 3 hosts country_name_list_header_layout in slot 7. The table size 28 must
        // match the slot count passed to mapBindings.
        sIncludes.setIncludes(2, new String[] {"today_toolbar_layout", "toolbar_layout"},
            new int[] {5, 6},
            new int[] {R.layout.today_toolbar_layout, R.layout.toolbar_layout});
        sIncludes.setIncludes(3, new String[] {"country_name_list_header_layout"},
            new int[] {7},
            new int[] {R.layout.country_name_list_header_layout});
        // Maps ids to slots for views with an id but no expression. Together these cover slot 4
        // and slots 8 to 27; slots 5 to 7 are includes and slots 0 to 3 are found through their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.analytics_consent_container, 27);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tl_weeks, 8);
        sViewsWithIds.put(R.id.tl_days, 9);
        sViewsWithIds.put(R.id.tl_size_guide, 10);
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
        sViewsWithIds.put(R.id.container, 23);
        sViewsWithIds.put(R.id.realtabcontent, 24);
        sViewsWithIds.put(R.id.dividerBar, 25);
        sViewsWithIds.put(R.id.bottomNavigation, 26);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    /**
     * Maps the inflated tree once into a 28-element array; the array index is the slot number used
     * in the static tables.
     */
    public LandingScreenActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public LandingScreenActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable fields, one per included binding, so
        // onFieldChange only ever sees ids 0 to 2. Each cast must match the view actually found at
        // that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[27]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.hp.pregnancy.lite.databinding.CountryNameListHeaderLayoutBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (it.sephiroth.android.library.bottomnavigation.BottomNavigation) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[25]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.view.View) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[24]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (com.google.android.material.tabs.TabItem) bindings[22]
            , (com.google.android.material.tabs.TabItem) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (com.hp.pregnancy.lite.baby.CustomTabLayout) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (com.hp.pregnancy.lite.baby.CustomTabLayout) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (com.hp.pregnancy.lite.baby.CustomTabLayout) bindings[8]
            , (com.hp.pregnancy.lite.databinding.TodayToolbarLayoutBinding) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find the tag-located views; setRootTag
        // then records this binding on the root view.
        this.appBarLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the included layouts bind
        // without an explicit executePendingBindings call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is the full-invalidation flag. It replaces any pending child bits
                // rather than adding to them; executeBindings runs every include regardless of
                // which bits are set.
                mDirtyFlags = 8L;
        }
        // Pushes invalidation into each include so that their own expressions are recomputed, not
        // only this layout's flags.
        todayToolbarLayout.invalidateAll();
        toolbarLayout.invalidateAll();
        countryNameListHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding's own flags are set or any include has work; the checks stop
        // at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (todayToolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (countryNameListHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each include so that their observations follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        todayToolbarLayout.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        countryNameListHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id: 0 is the toolbar, 1 the country name list header and 2 the
        // today toolbar, matching bits 0x1, 0x2 and 0x4. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCountryNameList((com.hp.pregnancy.lite.databinding.CountryNameListHeaderLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTodayToolbar((com.hp.pregnancy.lite.databinding.TodayToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Other property ids of the toolbar binding
        // set nothing and return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCountryNameList(com.hp.pregnancy.lite.databinding.CountryNameListHeaderLayoutBinding CountryNameListHeaderLayout, int fieldId) {
        // Same rule as onChangeToolbar, but with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTodayToolbar(com.hp.pregnancy.lite.databinding.TodayToolbarLayoutBinding TodayToolbarLayout, int fieldId) {
        // Same rule again, with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change arriving during this pass
            // sets a bit again. No bit is tested here: every include is executed on each pass,
            // whichever one changed.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(todayToolbarLayout);
        ViewDataBinding.executeBindingsOn(toolbarLayout);
        ViewDataBinding.executeBindingsOn(countryNameListHeader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): countryNameList
        flag 2 (0x4L): todayToolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
