/*
 * Sets text sizes on today's kick screen. The public constructor maps nine slots: slots 0 to 5
 * come from binding tags and slots 6 to 8 from the ids in sViewsWithIds. The private constructor
 * casts them into the base-class fields, clears the tags and calls invalidateAll. That sets bit 1
 * of mDirtyFlags, and the executeBindings pass that follows reads and clears the flag under a
 * lock, then applies five fixed sizes.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;

public class KickTodayScreenBindingImpl extends KickTodayScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id seprator_view fills slot 6, which becomes separatorView; the id must
        // match the layout spelling exactly or the slot stays null.
        sViewsWithIds.put(R.id.seprator_view, 6);
        // The view with id cl_list_parent fills slot 7, which the constructor passes as
        // coordinatorLayout, so that view must be a CoordinatorLayout.
        sViewsWithIds.put(R.id.cl_list_parent, 7);
        sViewsWithIds.put(R.id.kicksTodayList, 8);
    }
    public long mDirtyFlags = -1L;


    public KickTodayScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 must cover the highest slot, 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only bit 1 exists, so either all five sizes are applied or none are. No margins are set
        // on this screen.
        if ((j & 1L) != 0L) {
            BindingsKt.setScaledTextSize(titleText, 20);
            BindingsKt.setScaledTextSize(sessionText, 12);
            BindingsKt.setScaledTextSize(dateText, 16);
            BindingsKt.setScaledTextSize(summaryText, 16);
            BindingsKt.setScaledTextSize(footerText, 16);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    private KickTodayScreenBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Slot 0, the root, fills clListParent, while slots 1 to 5 are the tagged text views and
        // slots 6 to 8 the id-only views.
        super(bindingComponent, root, 0
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[5]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[6]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[4]
        );
        this.titleText.setTag(null);
        this.sessionText.setTag(null);
        this.dateText.setTag(null);
        this.summaryText.setTag(null);
        // Slot 0 is cleared through clListParent. The id-only views (coordinatorLayout,
        // kicksTodayList and separatorView) have no tag to clear.
        this.clListParent.setTag(null);
        this.footerText.setTag(null);
        // Links the root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

}
