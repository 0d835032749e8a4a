/*
 * Maps the carousel card layout's views into fields but binds no data into them. setVariable and
 * setModel only store the CarouselCardModel, and executeBindings only clears the dirty bits. Any
 * content for the pager, the indicator or the Compose view therefore has to be set through the
 * public view fields.
 */
package com.philips.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.philips.uicomponent.BR;
import com.philips.uicomponent.R;
import com.philips.uicomponent.models.CarouselCardModel;

public class DpuiLayoutCardCarouselBindingImpl extends DpuiLayoutCardCarouselBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views are found by id into slots 1 to 5; slot 0 is the tagged root, which gives the
        // 6 slots for mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dpuiCarouselCardDividerTop, 1);
        sViewsWithIds.put(R.id.dpuiCarouselCardWrappedViewPager, 2);
        sViewsWithIds.put(R.id.dpuiIndicator, 3);
        sViewsWithIds.put(R.id.dpuiCarouselCardDividerBottom, 4);
        sViewsWithIds.put(R.id.carousel_composable, 5);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public DpuiLayoutCardCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DpuiLayoutCardCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ComposeView) bindings[5]
            , (View) bindings[4]
            , (View) bindings[1]
            , (ViewPager2) bindings[2]
            , (TabLayout) bindings[3]
            );
        // The root ConstraintLayout is kept here because the base class has no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The model is accepted under BR.carouselCardModel; other ids return false.
        if (BR.carouselCardModel == variableId) {
            setModel((CarouselCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(CarouselCardModel Model) {
        // Only stores the field: no dirty bit, notification or rebind follows, so setting a model
        // changes no view.
        this.mModel = Model;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, which makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0x0L;
        }
    }
}
