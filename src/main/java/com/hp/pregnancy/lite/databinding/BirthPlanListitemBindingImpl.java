/*
 * Binds a birth plan list item: a ConstraintLayout root holding a footer layout, an icon, title
 * and subtitle texts, and a content layout found by id. The constructor maps six slots, clears the
 * tags on every view except the content layout, and calls invalidateAll. The resulting 0x1 bit
 * makes executeBindings apply fixed margins, scaled sizes and text sizes, plus a footer height
 * read from an integer resource. No variables or observed fields exist, so only invalidateAll sets
 * that bit.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.CommonBindingUtils;

public class BirthPlanListitemBindingImpl extends BirthPlanListitemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mainLayout is the only view found by id; it lands in slot 5 and is passed on as
        // contentLayout.
        sViewsWithIds.put(R.id.mainLayout, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BirthPlanListitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BirthPlanListitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the footer is slot 1, the icon 2, the title 3,
        // the subtitle 4 and the content layout 5.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[1]
                );
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The icon is given height 21 and width 22. The title and subtitle both get text size
            // 16, with the values handed unchanged to the helpers.
            BindingsKt.setScaledHeight(this.iconView, 21);
            CommonBindingUtils.setLeftMargin(this.iconView, 10);
            CommonBindingUtils.setTopMargin(this.iconView, 12);
            BindingsKt.setScaledWidth(this.iconView, 22);
            CommonBindingUtils.setLeftMargin(this.titleView, 8);
            CommonBindingUtils.setTopMargin(this.titleView, 27);
            CommonBindingUtils.setBottomMargin(this.titleView, 2);
            CommonBindingUtils.setRightMargin(this.titleView, 8);
            BindingsKt.setScaledTextSize(this.titleView, 16);
            CommonBindingUtils.setLeftMargin(this.subtitleView, 15);
            CommonBindingUtils.setBottomMargin(this.subtitleView, 16);
            CommonBindingUtils.setRightMargin(this.subtitleView, 15);
            BindingsKt.setScaledTextSize(this.subtitleView, 16);
            View footer = this.footerLayout;
            // The footer height is read from R.integer.birth_plan_listitem_constraint_height at
            // bind time, using the footer's own resources. This lets resource qualifiers supply
            // different heights.
            BindingsKt.setScaledHeight(footer, footer.getResources().getInteger(R.integer.birth_plan_listitem_constraint_height));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
