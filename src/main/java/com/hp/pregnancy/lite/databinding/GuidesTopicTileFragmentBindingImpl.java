/*
 * Binds a layout rooted in a ScrollView whose five child views are found by id. There are no
 * variables or observed fields, so the one dirty bit marks only invalidation and executeBindings
 * just clears it.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hp.pregnancy.lite.R;

public class GuidesTopicTileFragmentBindingImpl extends GuidesTopicTileFragmentBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No includes. Ids map to slots 1 to 5 in the order tiles layout, title, tab list, pager
        // and progress layout; slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guides_tiles_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tab_recyclerView, 3);
        sViewsWithIds.put(R.id.viewPager_guides_new, 4);
        sViewsWithIds.put(R.id.progressLayout, 5);
    }

    @NonNull
    public final ScrollView rootScrollView;
    // holds all changed variables
    public long mDirtyFlags = -1;

    public GuidesTopicTileFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        // Six slots: the root plus the five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GuidesTopicTileFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // A local field count of 0 means no fields are observed, so onFieldChange never triggers a
        // rebind.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
                , (ViewPager) bindings[4]
        );
        // The root ScrollView is the one view found by tag, so its tag is cleared here.
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; it keeps hasPendingBindings true until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id, though no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
