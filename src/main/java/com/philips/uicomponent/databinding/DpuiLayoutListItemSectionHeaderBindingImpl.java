/*
 * Binds a section-header model to a three-view row: the root at slot 0, the title at slot 1 and
 * the icon at slot 2. It observes no fields, so only setSectionHeaderModel (bit 0x1) and
 * invalidateAll (bit 0x2) mark it dirty. executeBindings then copies the icon id and title into
 * the views, and on a full rebind attaches the single click listener, which forwards root clicks
 * to the model.
 */
package com.philips.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.philips.uicomponent.BR;
import com.philips.uicomponent.bindings.DPUIImageViewBindingsAdapterKt;
import com.philips.uicomponent.generated.callback.OnClickListener;
import com.philips.uicomponent.models.listItems.BaseListItemModel;
import com.philips.uicomponent.models.listItems.ListItemSectionHeaderModel;

public class DpuiLayoutListItemSectionHeaderBindingImpl extends DpuiLayoutListItemSectionHeaderBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @Nullable
    public final View.OnClickListener clickCallback;
    /**
     * Starts with all bits set; invalidateAll at the end of the constructor replaces the value
     * with 0x2.
     */
    public long mDirtyFlags = -1L;

    public DpuiLayoutListItemSectionHeaderBindingImpl( @Nullable DataBindingComponent DataBindingComponent, @NonNull View view) {
        this(DataBindingComponent, view, mapBindings(DataBindingComponent, view, 3, sIncludedViews, sViewsWithIds));
    }

    private DpuiLayoutListItemSectionHeaderBindingImpl(DataBindingComponent DataBindingComponent, View view, Object[] bindings) {
        // The field count is 0 because nothing is observed. Slot 2 becomes iconView and slot 1
        // becomes titleView.
        super(DataBindingComponent, view, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        layoutRoot.setTag(null);
        setRootTag(view);
        // The single callback, with source id 1, is later attached to the root view.
        this.clickCallback = new OnClickListener(this, 1);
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
            // 0x2 falls inside the 0x3 mask, so a full rebind refreshes both views and also
            // attaches the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is nothing to mark dirty, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean res;
        if (BR.sectionHeaderModel == variableId) {
            setSectionHeaderModel((ListItemSectionHeaderModel) value);
            res = true;
        } else {
            res = false;
        }
        return res;
    }

    @Override
    public void setSectionHeaderModel(@Nullable ListItemSectionHeaderModel headerModel) {
        this.model = headerModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sectionHeaderModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a model set during the bind
            // raises a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iconId = 0;
        String title = null;
        ListItemSectionHeaderModel headerModel = this.model;
        // Title and icon come from plain getters. Later changes inside the model show only after a
        // new dirty bit from setSectionHeaderModel or invalidateAll. A null model binds icon 0 and a null
        // title.
        if ((dirtyFlags & 0x3L) != 0) {
            if (headerModel != null) {
                iconId = headerModel.getIconId();
                title = headerModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DPUIImageViewBindingsAdapterKt.setImageResourceIfValid(this.iconView, iconId);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener never changes, so it is attached only on a full rebind.
            this.layoutRoot.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // There is only one callback, so sourceId is not checked. The model is read at click time,
        // so a later setSectionHeaderModel redirects clicks without reattaching the listener. A
        // null model drops the click.
        BaseListItemModel modelModel = this.model;
        if (modelModel != null) {
            modelModel.performClick(callbackArg_0);
        }
    }
}
