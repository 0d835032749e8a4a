/*
 * Fills the coupon card from a DPUICouponCardModel. Background colour, icon and body text come
 * straight from the model. Title and subtitle come from the nested TitleSubtitleModel, which is
 * observed so that its own changes rebind only those two texts. setModel and onFieldChange just
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, reads only the values whose bits are set, and writes them through binding
 * adapters.
 */
package com.philips.uicomponent.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.philips.uicomponent.BR;
import com.philips.uicomponent.bindings.CouponCardBindingsAdapterKt;
import com.philips.uicomponent.bindings.DPUIImageViewBindingsAdapterKt;
import com.philips.uicomponent.models.DPUICouponCardModel;
import com.philips.uicomponent.models.base.CardTextModel;
import com.philips.uicomponent.models.base.ImageRes;
import com.philips.uicomponent.models.base.TitleSubtitleModel;

public class DpuiAdCouponNoBodyBindingImpl extends DpuiAdCouponNoBodyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: every inner view has a binding expression and is found by its tag.
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 title model replaced, 0x2 model set, 0x4 title, 0x8 subtitle, 0x10 full rebind
     * from invalidateAll(). All bits start set.
     */
    public long mDirtyFlags = -1L;
    // views
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public DpuiAdCouponNoBodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root card plus the five bound views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DpuiAdCouponNoBodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title model, which sits in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.bodyTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.imageView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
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
            // Bit 0x10 is in every mask in executeBindings (0x12, 0x17 and 0x1b), so every view
            // updates.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title model registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCardTextTitle((com.philips.uicomponent.models.base.TitleSubtitleModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelCardTextTitle(com.philips.uicomponent.models.base.TitleSubtitleModel ModelCardTextTitle, int fieldId) {
        // A whole-object change sets 0x1, which is in 0x17 and 0x1b but not 0x12, so title and
        // subtitle refresh while body, image and background do not.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.subTitle) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids of the title model cause no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than model returns false, so the caller can tell it was not used.
        if (BR.model == variableId) {
            setModel((com.philips.uicomponent.models.DPUICouponCardModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.philips.uicomponent.models.DPUICouponCardModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is in all three masks, so a new model refreshes every view.
            mDirtyFlags |= 0x2L;
        }
        // Notifies anything observing this binding's model property.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so changes that arrive during binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString modelCardTextTitleTitle = null;
        SpannableString modelCardTextTitleSubtitle = null;
        String modelBackgroundColor = null;
        String modelCardTextBody = null;
        ImageRes modelImage = null;
        DPUICouponCardModel model = mModel;
        CardTextModel modelCardText = null;
        TitleSubtitleModel modelCardTextTitle = null;

        // 0x1f covers all five bits; with no bits set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Background and icon change only with a new model or a full rebind, so a title-model
            // event skips them.
            if ((dirtyFlags & 0x12L) != 0 && model != null) {
                modelBackgroundColor = model.getBackgroundColor();
                modelImage = model.getIcon();
            }
            // These objects are read whenever anything is dirty, so slot 0 always tracks the
            // current title model; a null model or a null card text registers null there.
            if (model != null) {
                modelCardText = model.getCardTextModel();
            }
            if (modelCardText != null) {
                modelCardTextTitle = modelCardText.getTitleSubtitleModel();
            }
            // observe the title model so its property changes rebind the texts
            updateRegistration(0, modelCardTextTitle);
            // Example: after a title event, dirtyFlags is 0x4. 0x4 & 0x17 is nonzero, so the title
            // is read, while 0x4 & 0x1b and 0x4 & 0x12 are both zero.
            if ((dirtyFlags & 0x17L) != 0 && modelCardTextTitle != null) {
                modelCardTextTitleTitle = modelCardTextTitle.getTitle();
            }
            if ((dirtyFlags & 0x1bL) != 0 && modelCardTextTitle != null) {
                modelCardTextTitleSubtitle = modelCardTextTitle.getSubTitle();
            }
            if ((dirtyFlags & 0x12L) != 0 && modelCardText != null) {
                modelCardTextBody = modelCardText.getDescription();
            }
        }
        // Views are written outside the lock from the local values above, and null values are
        // passed to the adapters as they are.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.bodyTextView, modelCardTextBody);
            DPUIImageViewBindingsAdapterKt.loadImage(this.imageView, modelImage, null);
            CouponCardBindingsAdapterKt.setCouponBackground(this.contentLayout, modelBackgroundColor, 0);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, modelCardTextTitleTitle);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleTextView, modelCardTextTitleSubtitle);
        }
    }
}
