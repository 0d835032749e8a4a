/*
 * Binds a banner layout that holds a banner image, a label, a video thumbnail and an included
 * video-controls layout. Each setter stores its value, sets one bit in mDirtyFlags, notifies
 * listeners and requests a rebind. executeBindings then takes and clears the flags and runs only
 * the groups of view updates whose bits are set. Bit 0x1 tracks changes reported by the included
 * controls binding, 0x2 the view model, 0x4 the URI, 0x8 the placeholder id and 0x10 a full
 * invalidation. The included binding gets the same lifecycle owner, is invalidated along with this
 * one and is executed at the end of each pass.
 */
package com.hp.pregnancy.lite.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.videoad.VideoControllerViewModel;
import com.hp.pregnancy.util.CommonBindingUtils;
import com.hp.pregnancy.util.daryl.GamCommonBinding;

public class GamBannerLayoutBindingSw600dpImpl extends GamBannerLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots; the include at the root (index 0) puts the video-controls binding
        // into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"video_controls_layout"}, new int[]{4}, new int[]{R.layout.video_controls_layout});
        // Views found by id go into slots 5 to 9; slots 0 to 3 are the root and tagged views whose
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 5);
        sViewsWithIds.put(R.id.videoMediaLayout, 6);
        sViewsWithIds.put(R.id.view5, 7);
        sViewsWithIds.put(R.id.anchor, 8);
        sViewsWithIds.put(R.id.videoLayoutsGroup, 9);
    }

    @NonNull
    public final ConstraintLayout rootLayout3;
    // holds all changed variables
    public long mDirtyFlags = -1;

    public GamBannerLayoutBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // mapBindings walks the root view tree once and returns the ten-slot array that the
        // private constructor splits up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private GamBannerLayoutBindingSw600dpImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // The count of 1 is the one observed field, the included controls binding, which arrives
        // as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[8]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (VideoControlsLayoutBinding) bindings[4]
                , (Group) bindings[9]
                , (FrameLayout) bindings[6]
                , (View) bindings[7]
        );
        // Clearing the tags that mapBindings used to find these views leaves those tags free for
        // other uses.
        this.videoThumbnail.setTag(null);
        this.bannerImage.setTag(null);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.bannerLabel.setTag(null);
        // Registering the include ties its change notices to onFieldChange and lets this binding
        // drive it.
        setContainedBinding(this.videoControls);
        setRootTag(root);
        // Ensures the first pass applies every group, including the fixed sizing.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if either this binding or the included controls binding has
        // unapplied changes.
        synchronized (this) {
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
        synchronized (this) {
            // 0x10 selects the fixed sizing block and, through the masks 0x1c and 0x12, also
            // reloads the image and reapplies the view model.
            mDirtyFlags = 0x10L;
        }
        videoControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // Only local field 0, the include, is observed; any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0:
                result = onVideoControls(
                        (VideoControlsLayoutBinding) object, fieldId);
                break;
        }
        return result;
    }

    /**
     * Field id 0 marks bit 0x1. No mask in executeBindings tests 0x1, so such a change only reruns
     * the nested executeBindingsOn call.
     */
    public final boolean onVideoControls(VideoControlsLayoutBinding VideoControls, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes on the same lifecycle.
        this.videoControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each known variable id is routed to its setter with a cast, so a value of the wrong type
        // throws ClassCastException; unknown ids return false.
        if (140 == variableId) {
            setViewModel((VideoControllerViewModel) variable);
        } else if (66 == variableId) {
            setVideoUri((Uri) variable);
        } else if (97 == variableId) {
            setProgress((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The URI is kept in mImageUri and marks bit 0x4, which the image-loading mask 0x1c includes.
     */
    public void setVideoUri(Uri VideoUri) {
        this.mImageUri = VideoUri;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * Stored in mPlaceholderResId and marks 0x8; a null value later unboxes to 0.
     */
    public void setProgress(Integer Progress) {
        this.mPlaceholderResId = Progress;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * Marks 0x2, the only bit besides 0x10 that makes executeBindings hand the view model to the
     * controls.
     */
    public void setViewModel(@Nullable VideoControllerViewModel ViewModel) {
        this.mVideoControllerViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoControllerViewModel videoControllerViewModel = mVideoControllerViewModel;
        Uri videoUri = mImageUri;
        Integer placeholderId = mPlaceholderResId;
        int placeholderRawId = 0;
        // 0x1c is 0x4, 0x8 or 0x10. safeUnbox turns null into 0, so setProgress(null) gives flags
        // 0x8 and a placeholder id of 0.
        if ((dirtyFlags & 0x1cL) != 0) {
            placeholderRawId = safeUnbox(placeholderId);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // These fixed values never change, so they are applied only on a full invalidation.
            CommonBindingUtils.setScaledWidth(this.videoThumbnail, 30);
            CommonBindingUtils.setScaledHeight(this.videoThumbnail, 45);
            CommonBindingUtils.setScaledMarginStart(this.bannerImage, 5);
            CommonBindingUtils.setScaledMarginTop(this.bannerImage, 1);
            CommonBindingUtils.setScaledMarginEnd(this.bannerImage, 1);
            CommonBindingUtils.setScaledMarginBottom(this.bannerImage, 5);
            CommonBindingUtils.setScaledWidth(this.bannerImage, 25);
            CommonBindingUtils.setScaledHeight(this.bannerImage, 25);
            CommonBindingUtils.setScaledMarginEnd(this.bannerLabel, 19);
            BindingsKt.setScaledTextSize(this.bannerLabel, 9);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: after only setVideoUri the flags are 0x4, and 0x4 & 0x1c is nonzero, so the
            // image reloads. 0x4 & 0x12 is 0, so the view model is left alone.
            GamCommonBinding.loadImage(this.bannerImage, videoUri, placeholderRawId);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // 0x12 is a view-model change or a full invalidation.
            this.videoControls.setViewModel(videoControllerViewModel);
        }
        // Runs after the view model is set, so the controls bind with it in the same pass.
        executeBindingsOn(videoControls);
    }
}
