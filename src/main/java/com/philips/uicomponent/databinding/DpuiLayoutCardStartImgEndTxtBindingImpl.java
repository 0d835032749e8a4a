/*
 * Binds a card whose top area holds a cover image and a title, with three included layouts: a top
 * background, a bump and a bottom strip. setModel or setVariable stores an IndexedBaseCardModel,
 * marks a dirty bit and asks for a rebind. executeBindings then reads the model, pushes values
 * into the views and the included bindings, and flushes those children. Every method here reads or
 * writes mDirtyFlags under the instance lock, so a bit marked while a pass runs is kept for the
 * next pass.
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
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.philips.uicomponent.BR;
import com.philips.uicomponent.R;
import com.philips.uicomponent.bindings.CommonViewBindingsAdapterKt;
import com.philips.uicomponent.bindings.DPUIImageViewBindingsAdapterKt;
import com.philips.uicomponent.models.base.CardTextModel;
import com.philips.uicomponent.models.base.ImageRes;
import com.philips.uicomponent.models.base.IndexedBaseCardModel;
import com.philips.uicomponent.models.base.TitleSubtitleModel;

public class DpuiLayoutCardStartImgEndTxtBindingImpl extends DpuiLayoutCardStartImgEndTxtBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 is the card root, 1 the top ConstraintLayout, 2 the cover image
        // and 3 the title. Slots 4 to 6 are the layouts included inside slot 1, in the order
        // listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"dpui_layout_card_top_background", "dpui_layout_card_bump", "dpui_layout_card_bottom"},
            new int[]{4, 5, 6},
            new int[]{R.layout.dpui_layout_card_top_background,  R.layout.dpui_layout_card_bump,  R.layout.dpui_layout_card_bottom});
        // No extra views are mapped by id, so every view reference here comes from a tagged slot.
        sViewsWithIds = null;
    }
    // Bit set of pending changes; -1 marks everything as dirty.
    public long mDirtyFlags = -1L;
    @NonNull
    public final MaterialCardView mboundView0;
    /**
     * Top background binding at slot 4, declared here rather than in the base class; it receives
     * only the cover image in executeBindings.
     */
    @NonNull
    public final DpuiLayoutCardTopBackgroundBinding includedLayout;
    public DpuiLayoutCardStartImgEndTxtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a seven-element array using sIncludes; the
        // private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DpuiLayoutCardStartImgEndTxtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 for the title model, 1 for the bottom
        // binding and 2 for the bump binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (DpuiLayoutCardBottomBinding) bindings[6]
            , (DpuiLayoutCardBumpBinding) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            );
        // Registering the included bindings as contained ones routes their rebind requests through
        // this binding.
        this.setContainedBinding(this.bottomLayoutCard);
        this.setContainedBinding(this.bumpLayout);
        this.coverImage.setTag(null);
        this.title.setTag(null);
        this.topLayout.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.includedLayout = (DpuiLayoutCardTopBackgroundBinding) bindings[4];
        this.setContainedBinding(includedLayout);
        this.setRootTag(root);
        // A full invalidation makes the first pass set every view even before any model is given;
        // with no model, the top layout is hidden.
        this.invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        if (bumpLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomLayoutCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit and lies in both masks tested by executeBindings (0x39
            // and 0x28), so the next pass recomputes every value.
            mDirtyFlags = 32;
        }
        includedLayout.invalidateAll();
        bumpLayout.invalidateAll();
        bottomLayoutCard.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
        bumpLayout.setLifecycleOwner(lifecycleOwner);
        bottomLayoutCard.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets a dirty bit and returns true when the change needs a rebind; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleFieldChanged((TitleSubtitleModel) object, fieldId);
            case 1 :
                return onBottomFieldChanged((DpuiLayoutCardBottomBinding) object, fieldId);
            case 2 :
                return onBumpFieldChanged((DpuiLayoutCardBumpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleFieldChanged(TitleSubtitleModel Title, int fieldId) {
        // A whole-object change sets 0x1, and a change of only the title property sets 0x10; any
        // other property returns false. Both bits are inside mask 0x39 but outside 0x28, so only
        // the title text is re-read.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onBottomFieldChanged(DpuiLayoutCardBottomBinding BottomLayoutCard, int fieldId) {
        // Bit 0x2 is in neither executeBindings mask, so it only makes hasPendingBindings true.
        // The child is flushed by the unconditional executeBindingsOn call; the bump handler below
        // works the same way with 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBumpFieldChanged(DpuiLayoutCardBumpBinding BumpLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.model is accepted; any other id returns false, telling the caller this layout
        // has no such variable.
        boolean _isVariableSet = true;
        if (BR.model == variableId) {
            setModel((IndexedBaseCardModel) variable);
        }
        else {
            _isVariableSet = false;
        }
            return _isVariableSet;
    }
    @Override
    public void setModel(@Nullable IndexedBaseCardModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is in both masks, so a new model refreshes the image, visibility, child models
            // and title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a bit set during this pass survives
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mAdapterBindVisibilityIsGONEView0VISIBLEView0 = 0;
        TitleSubtitleModel TitleModel = null;
        ImageRes mModelCoverImage = null;
        CardTextModel mModelTopLayoutText = null;
        boolean mModelIsNULL = false;
        String mModelTrackingName = null;
        CharSequence TitleTitle = null;
        IndexedBaseCardModel Model = mModel;
        // Mask 0x39 is the title model (0x1), the card model (0x8), the title text (0x10) and full
        // refresh (0x20); the title chain below depends on all of them.
        if ((dirtyFlags & 0x39L) != 0) {
            // Mask 0x28 is the card model or full refresh; only then are the cover image, tracking
            // name and visibility read.
            if ((dirtyFlags & 0x28L) != 0) {
                if (Model != null) {
                    mModelCoverImage = Model.getCoverImage();
                    mModelTrackingName = Model.getTrackingName();
                }
                mModelIsNULL = (Model) == (null);
                // Bits 0x80 and 0x40 only record the branch in the local copy, and nothing later
                // tests them. For example, setModel(null) yields GONE for the top layout.
                if (mModelIsNULL) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
                if (mModelIsNULL) {
                    mAdapterBindVisibilityIsGONEView0VISIBLEView0 = View.GONE;
                }
                else {
                    mAdapterBindVisibilityIsGONEView0VISIBLEView0 = View.VISIBLE;
                }
            }
            // Follows model to top text model to title model; if any link is null, TitleTitle
            // stays null and the title is cleared.
            if (Model != null) {
                mModelTopLayoutText = Model.getTopLayoutTextModel();
            }
            if (mModelTopLayoutText != null) {
                TitleModel = mModelTopLayoutText.getTitleSubtitleModel();
            }
            // Moves observation of field 0 to the current title model, or drops it when null, so
            // later changes reach onTitleFieldChanged.
            this.updateRegistration(0, TitleModel);
            if (TitleModel != null) {
                TitleTitle = TitleModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Bottom and bump get the same model reference; their own bindings run in the flush at
            // the end.
            this.bottomLayoutCard.setIndexedCardModel(Model);
            this.bumpLayout.setModel(Model);
            CommonViewBindingsAdapterKt.setImageAspectRatio(this.coverImage, mModelTrackingName);
            DPUIImageViewBindingsAdapterKt.loadImage(this.coverImage, mModelCoverImage, null);
            this.topLayout.setVisibility(mAdapterBindVisibilityIsGONEView0VISIBLEView0);
            this.includedLayout.setImageRes(mModelCoverImage);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // Also runs for a title-only change, because TitleTitle was recomputed under the same
            // mask.
            TextViewBindingAdapter.setText(this.title, TitleTitle);
        }
        // Runs each child's pending bindings now, so the included layouts update in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
        ViewDataBinding.executeBindingsOn(this.bumpLayout);
        ViewDataBinding.executeBindingsOn(this.bottomLayoutCard);
    }
}
