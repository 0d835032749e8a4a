/*
 * Binds two video-control icons to a VideoControllerViewModel. The playPauseIcon and muteIcon
 * integer resource fields go to controlsImage and secondaryImage, and clicks call
 * togglePlayback(true) and toggleMute(). Setters and field-change handlers only set dirty bits
 * (bits 0 and 1 for the two fields, bit 2 for the view model, bit 3 for all) and request a rebind.
 * executeBindings then reads just the dirty fields, re-registers observers and pushes the resource
 * ids through GamCommonBinding.setImageRes.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.lite.videoad.VideoControllerViewModel;
import com.hp.pregnancy.util.daryl.GamCommonBinding;

public class VideoControlsLayoutBindingImpl extends VideoControlsLayoutBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, because all three views are found by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Slot 2 of the bindings array, held only in this class; it shows the mute icon and toggles
     * muting when clicked.
     */
    public final ImageView secondaryImage;
    /**
     * Source id 2 calls toggleMute() and source id 1 calls togglePlayback(true), both through
     * _internalCallbackOnClick.
     */
    public final View.OnClickListener secondaryImageClickListener;
    public final View.OnClickListener controlsImageClickListener;

    public VideoControlsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, controlsImage at 1 and secondaryImage at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoControlsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: registration 0 is the play/pause icon and registration 1 is the mute
        // icon.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.secondaryImage = (ImageView) bindings[2];
        this.secondaryImage.setTag(null);
        this.controlsImage.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        secondaryImageClickListener = new OnClickListener(this, 2);
        controlsImageClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is part of both read masks (0xd = 0x8 | 0x4 | 0x1 and 0xe = 0x8 | 0x4 |
                // 0x2), so this one bit makes every block run.
                mDirtyFlags = 0x8L;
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
        // Only id 99 is accepted; any other id returns false.
        boolean variableSet = true;
        // variable id 99 = viewModel
        if (99 == variableId) {
            setViewModel((VideoControllerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VideoControllerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in both 0xd and 0xe, so a new view model re-reads both icons and moves both
            // registrations onto its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPrimaryFieldChanged((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onSecondaryFieldChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (fieldId 0) marks bit 0 dirty; other property ids are ignored.
     */
    private boolean onPrimaryFieldChanged(ObservableField<Integer> model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondaryFieldChanged(ObservableField<Integer> model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> viewModelControlsImageRes = null;
        Integer viewModelControlsImageResGet = null;
        int secondaryImageRes = 0;
        ObservableField<Integer> viewModelSecondaryImageRes = null;
        Integer viewModelSecondaryImageResGet = null;
        int controlsImageRes = 0;
        VideoControllerViewModel viewModel = mViewModel;

        // 0xf is the union of both read masks.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.playPauseIcon
                        viewModelControlsImageRes = viewModel.getPlayPauseIcon();
                    }
                    updateRegistration(0, viewModelControlsImageRes);


                    if (viewModelControlsImageRes != null) {
                        // read viewModel.playPauseIcon.get()
                        viewModelControlsImageResGet = viewModelControlsImageRes.get();
                    }


                    // safeUnbox turns a null Integer into 0. For example, with no view model the
                    // field stays null, its value stays null and setImageRes receives 0.
                    controlsImageRes = ViewDataBinding.safeUnbox(viewModelControlsImageResGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.muteIcon
                        viewModelSecondaryImageRes = viewModel.getMuteIcon();
                    }
                    updateRegistration(1, viewModelSecondaryImageRes);


                    if (viewModelSecondaryImageRes != null) {
                        // read viewModel.muteIcon.get()
                        viewModelSecondaryImageResGet = viewModelSecondaryImageRes.get();
                    }


                    secondaryImageRes = ViewDataBinding.safeUnbox(viewModelSecondaryImageResGet);
            }
        }
        // Writes under the same mask as the read, so the view is not given a default 0 when this
        // icon was not re-read.
        if ((dirtyFlags & 0xeL) != 0) {

            GamCommonBinding.setImageRes(this.secondaryImage, secondaryImageRes);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.secondaryImage.setOnClickListener(secondaryImageClickListener);
            this.controlsImage.setOnClickListener(controlsImageClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            GamCommonBinding.setImageRes(this.controlsImage, controlsImageRes);
        }
    }
    /**
     * The view model is copied into a local so that a concurrent setViewModel cannot replace it
     * between the null check and the call. A click does nothing while it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        VideoControllerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleMute();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.togglePlayback(true);
                }
                break;
            }
        }
    }
    // dirty flags: bit 0 controls image res, bit 1 secondary image res, bit 2 viewModel, bit 3 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
