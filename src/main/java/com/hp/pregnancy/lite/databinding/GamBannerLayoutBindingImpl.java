/*
 * Binds the banner layout. It loads the banner image from a URI with a placeholder, hands the
 * video controller view model to the included controls binding, and on a full rebind applies fixed
 * scaled sizes and margins to the thumbnail, image and label. Three setters each OR their own
 * dirty bit and request a rebind. executeBindings takes a snapshot of the bits, clears them, runs
 * only the steps whose masks match and finally runs the controls binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner pass through to the controls binding.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.videoad.VideoControllerViewModel;
import com.hp.pregnancy.util.CommonBindingUtils;

public class GamBannerLayoutBindingImpl extends GamBannerLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the video thumbnail, 2 the banner image, 3 the label and 4
        // the included video_controls_layout. Slots 5 (iv_banner), 6 (videoMediaLayout), 7
        // (view5), 8 (anchor) and 9 (videoLayoutsGroup) are views found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"video_controls_layout"},
                new int[]{4},
                new int[]{R.layout.video_controls_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 5);
        sViewsWithIds.put(R.id.videoMediaLayout, 6);
        sViewsWithIds.put(R.id.view5, 7);
        sViewsWithIds.put(R.id.anchor, 8);
        sViewsWithIds.put(R.id.videoLayoutsGroup, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GamBannerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GamBannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8, the view with id anchor, becomes the rootLayout field, while the actual root in
        // slot 0 is kept separately as mboundView0. Slot 5 becomes bannerIcon and slot 7 becomes
        // dividerView.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.hp.pregnancy.lite.databinding.VideoControlsLayoutBinding) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Tags are cleared on the thumbnail, image, root and label, the views this class binds
        // values to.
        this.videoThumbnail.setTag(null);
        this.bannerImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bannerLabel.setTag(null);
        // Registering the controls include as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.videoControls);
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
        if (videoControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-rebind bit, and all three masks in executeBindings include it.
            mDirtyFlags = 0x10L;
        }
        videoControls.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        videoControls.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markVideoControlsDirty((com.hp.pregnancy.lite.databinding.VideoControlsLayoutBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only when the controls binding reports field id 0. Any other field change returns
     * false.
     */
    public final boolean markVideoControlsDirty(com.hp.pregnancy.lite.databinding.VideoControlsLayoutBinding VideoControlsLayoutBinding, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 140 goes to the view model, 66 to the image URI and 97 to the placeholder. Any other
        // id returns false.
        if (140 == variableId) {
            setVideoControllerViewModel((com.hp.pregnancy.lite.videoad.VideoControllerViewModel) variable);
        }
        else if (66 == variableId) {
            setImageUri((android.net.Uri) variable);
        }
        else if (97 == variableId) {
            setPlaceholderResId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoControllerViewModel(@Nullable VideoControllerViewModel VideoControllerViewModel) {
        this.mVideoControllerViewModel = VideoControllerViewModel;
        synchronized(this) {
            // 0x2 matches only the 0x12 mask, so a new view model is pushed to the controls
            // without reloading the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    public void setImageUri(@Nullable android.net.Uri ImageUri) {
        this.mImageUri = ImageUri;
        synchronized(this) {
            // Example: a new URI sets 0x4. Since 0x4 & 0x1c is nonzero, the image reloads. Since
            // 0x4 & 0x12 and 0x4 & 0x10 are both zero, the view model and the fixed sizes are left
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setPlaceholderResId(@Nullable Integer PlaceholderResId) {
        this.mPlaceholderResId = PlaceholderResId;
        synchronized(this) {
            // The placeholder shares the URI's mask because loadImage takes both values in one
            // call.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The snapshot-and-clear under the lock keeps any bit set during this pass for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.hp.pregnancy.lite.videoad.VideoControllerViewModel videoControllerViewModel = mVideoControllerViewModel;
        android.net.Uri imageUri = mImageUri;
        java.lang.Integer placeholderResId = mPlaceholderResId;
        int placeholderResIdInt0 = 0;

        // 0x1c is imageUri (0x4), placeholderResId (0x8) or full rebind (0x10). A null placeholder
        // unboxes to 0.
        if ((dirtyFlags & 0x1cL) != 0) {

            placeholderResIdInt0 = ViewDataBinding.safeUnbox(placeholderResId);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Fixed values run only on a full rebind. The thumbnail gets height 52 and width 78.
            // The image gets left, top, right and bottom margins of 5, 15, 15 and 5, and a size of
            // 45 by 45. The label gets right margin 19 and text size 9.
            BindingsKt.setScaledHeight(this.videoThumbnail, 52);
            BindingsKt.setScaledWidth(this.videoThumbnail, 78);
            CommonBindingUtils.setLeftMargin(this.bannerImage, 5);
            CommonBindingUtils.setTopMargin(this.bannerImage, 15);
            CommonBindingUtils.setRightMargin(this.bannerImage, 15);
            CommonBindingUtils.setBottomMargin(this.bannerImage, 5);
            BindingsKt.setScaledWidth(this.bannerImage, 45);
            BindingsKt.setScaledHeight(this.bannerImage, 45);
            CommonBindingUtils.setRightMargin(this.bannerLabel, 19);
            BindingsKt.setScaledTextSize(this.bannerLabel, 9);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The URI and placeholder are always passed together. Changing either one reloads the
            // image with the current value of the other.
            com.hp.pregnancy.util.daryl.GamCommonBinding.loadImage(this.bannerImage, imageUri, placeholderResIdInt0);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // 0x12 is videoControllerViewModel (0x2) or full rebind. A null view model is passed
            // on unchanged.
            this.videoControls.setViewModel(videoControllerViewModel);
        }
        // The controls binding runs after it has received the view model in this pass.
        ViewDataBinding.executeBindingsOn(this.videoControls);
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): videoControls.all
        flag 1 (0x2L): videoControllerViewModel
        flag 2 (0x4L): imageUri
        flag 3 (0x8L): placeholderResId
        flag 4 (0x10L): null
    flag mapping end*/
}
