/*
 * Fills the bump layout from a model: the icon gets the model's bump icon with a tint, and the
 * title gets the label text, hidden when that label is an empty string. setModel and invalidateAll
 * set dirty bits (0x1 for the model, 0x2 for everything) and request a rebind. executeBindings
 * snapshots and clears the bits, and updates the views when either bit is set. No observable
 * fields are tracked, so changes inside the model reach the views only through setModel or
 * invalidateAll.
 */
package com.philips.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.philips.uicomponent.BR;
import com.philips.uicomponent.R;
import com.philips.uicomponent.bindings.DPUIImageViewBindingsAdapterKt;
import com.philips.uicomponent.models.base.BaseCardModel;
import com.philips.uicomponent.models.base.ImageRes;
import com.philips.uicomponent.models.base.IndexedBaseCardModel;

public class DpuiLayoutCardBumpBindingImpl extends DpuiLayoutCardBumpBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 3 to 5; slots 0 to 2 (root, icon, title) come from layout
        // tags, which gives the 6 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dpuiCardBumpIconBackground, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.dpuiCardBumpIconGroup, 5);
    }
    public long mDirtyFlags = -1L;

    public DpuiLayoutCardBumpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DpuiLayoutCardBumpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (Group) bindings[5]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (Guideline) bindings[4]
            );
        // Clears the binding tags on the three bound views once they are mapped.
        this.icon.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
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
            // Replaces any earlier bits with 0x2, which on its own passes the 0x3 check in
            // executeBindings.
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
        // Accepted under BR.model, matching the setter setModel.
        if (BR.model == variableId) {
            setModel((IndexedBaseCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(IndexedBaseCardModel Model) {
        // null is accepted; the next pass then clears the title text, keeps it visible, and passes
        // a null icon to the image adapter.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during binding schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int subtitleTextControlsHelpersGoneUnless = 0;
        ImageRes cardModelBumpIcon = null;
        String cardModelSubtitle = null;
        // The IndexedBaseCardModel field is read through its BaseCardModel type, which provides
        // getLabelText and getBumpIcon.
        BaseCardModel cardModel = mModel;
        boolean subtitleIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (cardModel != null) {
                    // read CardModel.labelText
                    cardModelSubtitle = cardModel.getLabelText();
                    // read CardModel.bumpIcon
                    cardModelBumpIcon = cardModel.getBumpIcon();
                }

                    // a missing subtitle does not count as empty
                    subtitleIsEmpty = cardModelSubtitle != null && cardModelSubtitle.isEmpty();
                if((dirtyFlags & 0x3L) != 0) {
                    if(subtitleIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                        else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read empty String for CardModel.subtitle ? 8 : 0
                subtitleTextControlsHelpersGoneUnless = ((subtitleIsEmpty) ? (8) : (0));
        }
        // Worked: label "" gives 8 (GONE) for the title, while label "Hi" or a null label gives 0
        // (VISIBLE), with null also clearing the text.
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the icon, possibly null, to the project's image adapter, which applies it with
            // a tint.
            DPUIImageViewBindingsAdapterKt.bindImageWithTint(this.icon, cardModelBumpIcon);
            TextViewBindingAdapter.setText(this.titleText, cardModelSubtitle);
            this.titleText.setVisibility(subtitleTextControlsHelpersGoneUnless);
        }
    }
}
