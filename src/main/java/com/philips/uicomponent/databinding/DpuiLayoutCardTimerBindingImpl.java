/*
 * Binds a timer card: a MaterialCardView with an inner ConstraintLayout that holds an icon and
 * five included layouts (top background, start timer, end timer, bump and bottom strip).
 * setTimerCardModel marks bit 0x40 and requests a rebind. executeBindings reads the cover image,
 * tracking name and both timer models, and watches the two timer models for whole-object changes.
 * It then fills the views and child bindings and flushes them. The masks in executeBindings decide
 * which slice of this work is recomputed.
 */
package com.philips.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.philips.uicomponent.BR;
import com.philips.uicomponent.R;
import com.philips.uicomponent.bindings.CommonViewBindingsAdapterKt;
import com.philips.uicomponent.bindings.DPUIImageViewBindingsAdapterKt;
import com.philips.uicomponent.models.base.ImageRes;
import com.philips.uicomponent.models.base.TitleSubtitleModel;
import com.philips.uicomponent.models.datacards.TimerDataCardModel;

public class DpuiLayoutCardTimerBindingImpl extends DpuiLayoutCardTimerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the card root, 1 the inner ConstraintLayout and 2 the icon. Slots 3 to
        // 7 are the layouts included in slot 1, in the order listed; the same timer layout is
        // included twice, at 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"dpui_layout_card_top_background", "dpui_layout_timer", "dpui_layout_timer", "dpui_layout_card_bump", "dpui_layout_card_bottom"},
            new int[]{3, 4, 5, 6, 7},
            new int[]{R.layout.dpui_layout_card_top_background,  R.layout.dpui_layout_timer,  R.layout.dpui_layout_timer,  R.layout.dpui_layout_card_bump,  R.layout.dpui_layout_card_bottom});
        sViewsWithIds = null;
    }
    // Bit set of pending changes; -1 marks everything as dirty.
    public long mDirtyFlags = -1L;
    @NonNull
    public final MaterialCardView mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final DpuiLayoutCardTopBackgroundBinding includedLayout;
    public DpuiLayoutCardTimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DpuiLayoutCardTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields: 0 start timer, 1 end timer, 2 secondary timer data, 3 bottom, 4 bump
        // and 5 primary timer data, as dispatched in onFieldChange.
        super(bindingComponent, root, 6
            , (DpuiLayoutCardBumpBinding) bindings[6]
            , (ImageView) bindings[2]
            , (DpuiLayoutTimerBinding) bindings[4]
            , (DpuiLayoutTimerBinding) bindings[5]
            , (DpuiLayoutCardBottomBinding) bindings[7]
            );
        this.setContainedBinding(this.bumpLayout);
        this.icon.setTag(null);
        this.setContainedBinding(this.startTimer);
        this.setContainedBinding(this.endTimer);
        this.setContainedBinding(this.bottomLayoutCard);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.includedLayout = (DpuiLayoutCardTopBackgroundBinding) bindings[3];
        this.setContainedBinding(includedLayout);
        this.setRootTag(root);
        // The full invalidation makes the first pass set every view; with no model, the end timer
        // is hidden and both timers get a null model.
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
        if (startTimer.hasPendingBindings()) {
            return true;
        }
        if (endTimer.hasPendingBindings()) {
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
            // 0x80 is the full-refresh bit and is in every mask used by executeBindings (0xe4,
            // 0xc0, 0xc4 and 0xe0), so everything is recomputed.
            mDirtyFlags = 0x80L;
        }
        includedLayout.invalidateAll();
        startTimer.invalidateAll();
        endTimer.invalidateAll();
        bumpLayout.invalidateAll();
        bottomLayoutCard.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
        startTimer.setLifecycleOwner(lifecycleOwner);
        endTimer.setLifecycleOwner(lifecycleOwner);
        bumpLayout.setLifecycleOwner(lifecycleOwner);
        bottomLayoutCard.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bit layout: 0x1 start timer, 0x2 end timer, 0x4 secondary data, 0x8 bottom, 0x10 bump,
        // 0x20 primary data, 0x40 card model and 0x80 full refresh. Bits 0x1, 0x2, 0x8 and 0x10
        // fall in no executeBindings mask, so they only affect hasPendingBindings; the children
        // are flushed at the end of every pass anyway.
        switch (localFieldId) {
            case 0 :
                return onStartTimerFieldChanged((DpuiLayoutTimerBinding) object, fieldId);
            case 1 :
                return onEndTimerFieldChanged((DpuiLayoutTimerBinding) object, fieldId);
            case 2 :
                return onSubtitleFieldChanged((TitleSubtitleModel) object, fieldId);
            case 3 :
                return onBottomFieldChanged((DpuiLayoutCardBottomBinding) object, fieldId);
            case 4 :
                return onBumpFieldChanged((DpuiLayoutCardBumpBinding) object, fieldId);
            case 5 :
                return onTimerTitleFieldChanged((TitleSubtitleModel) object, fieldId);
        }
        return false;
    }
    public final boolean onStartTimerFieldChanged(DpuiLayoutTimerBinding StartTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEndTimerFieldChanged(DpuiLayoutTimerBinding EndTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleFieldChanged(TitleSubtitleModel Subtitle, int fieldId) {
        // Only a whole-object change of the secondary timer data is tracked; a single-property
        // notification returns false and does not rebind. For example, 0x4 alone passes masks 0xe4
        // and 0xc4 but not 0xc0 or 0xe0, so only the end timer's model and visibility are
        // refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBottomFieldChanged(DpuiLayoutCardBottomBinding BottomLayoutCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onBumpFieldChanged(DpuiLayoutCardBumpBinding BumpLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimerTitleFieldChanged(TitleSubtitleModel TimerTitle, int fieldId) {
        // The same rule applies to the primary timer data: 0x20 passes only 0xe4 and 0xe0, so just
        // the start timer's model is set again.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean _isVariableSet = true;
        // Only BR.timerCardModel is accepted; any other id returns false.
        if (BR.timerCardModel == variableId) {
            setTimerCardModel((TimerDataCardModel) variable);
        }
        else {
            _isVariableSet = false;
        }
            return _isVariableSet;
    }
    @Override
    public void setTimerCardModel(@Nullable TimerDataCardModel TimerCardModel) {
        this.timerCardModel = TimerCardModel;
        synchronized(this) {
            // 0x40 is in every mask, so a new card model refreshes the icon, children, both timers
            // and the end timer's visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.timerCardModel);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits marked during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleSubtitleModel mModelSecondaryTimerData = null;
        TitleSubtitleModel mModelPrimaryTimerData = null;
        TimerDataCardModel TimerCardModel = timerCardModel;
        ImageRes mModelCoverImage = null;
        int mModelSecondaryTimerDataIsNULLVISIBLEGONE = 0;
        boolean mModelSecondaryTimerDataIsNULL = false;
        String mModelTrackingName = null;
        if ((dirtyFlags & 0xe4L) != 0) {
            // 0xc0 is the card model or full refresh; only then are the cover image and tracking
            // name needed.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (TimerCardModel != null) {
                    mModelCoverImage = TimerCardModel.getCoverImage();
                    mModelTrackingName = TimerCardModel.getTrackingName();
                }
            }
            // 0xc4 adds the secondary data bit, because the end timer's visibility and model
            // depend on that object as well as on the card model.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (TimerCardModel != null) {
                    mModelSecondaryTimerData = TimerCardModel.getSecondaryTimerData();
                }
                // Moves observation of field 2 to the current secondary data object, or drops it
                // when null, so later whole-object changes reach onSubtitleFieldChanged.
                this.updateRegistration(2, mModelSecondaryTimerData);
                mModelSecondaryTimerDataIsNULL = (mModelSecondaryTimerData) == (null);
                // Bits 0x200 and 0x100 only record the branch in the local copy, and nothing reads
                // them later. A card without secondary data shows just the start timer.
                if (mModelSecondaryTimerDataIsNULL) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
                if (mModelSecondaryTimerDataIsNULL) {
                    mModelSecondaryTimerDataIsNULLVISIBLEGONE = View.GONE;
                }
                else {
                    mModelSecondaryTimerDataIsNULLVISIBLEGONE = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (TimerCardModel != null) {
                    mModelPrimaryTimerData = TimerCardModel.getPrimaryTimerData();
                }
                // Moves observation of field 5 to the current primary data object, feeding
                // onTimerTitleFieldChanged.
                this.updateRegistration(5, mModelPrimaryTimerData);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Bump and bottom receive the card model itself, and the top background receives only
            // the cover image. The icon's aspect-ratio adapter gets the tracking name before the
            // image is loaded.
            this.bumpLayout.setModel(TimerCardModel);
            CommonViewBindingsAdapterKt.setImageAspectRatio(this.icon, mModelTrackingName);
            DPUIImageViewBindingsAdapterKt.loadImage(this.icon, mModelCoverImage, null);
            this.bottomLayoutCard.setIndexedCardModel(TimerCardModel);
            this.includedLayout.setImageRes(mModelCoverImage);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The start timer is never hidden here; a null primary model is passed on as is.
            this.startTimer.setModel(mModelPrimaryTimerData);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Visibility is set on the included layout's root view, so the whole end timer is
            // hidden.
            this.endTimer.getRoot().setVisibility(mModelSecondaryTimerDataIsNULLVISIBLEGONE);
            this.endTimer.setModel(mModelSecondaryTimerData);
        }
        // Runs all five children's pending bindings so their updates land in this same pass.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
        ViewDataBinding.executeBindingsOn(this.startTimer);
        ViewDataBinding.executeBindingsOn(this.endTimer);
        ViewDataBinding.executeBindingsOn(this.bumpLayout);
        ViewDataBinding.executeBindingsOn(this.bottomLayoutCard);
    }
}
