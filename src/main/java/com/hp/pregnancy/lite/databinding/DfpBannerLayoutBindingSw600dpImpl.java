/*
 * Binds the Sw600dp variant of the ad banner. It uses the same variables, slot map and dirty-bit
 * scheme as the Impl variant. On a full rebind, though, the images get plain layout widths and
 * heights and tighter top and bottom margins instead of scaled sizes. Setters record a bit in
 * mDirtyFlags and request a rebind. executeBindings consumes the bits once, applies the image
 * load, the video model hand-off and the fixed sizes as their masks dictate, and then runs the
 * included video controls binding.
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
import com.hp.pregnancy.lite.videoad.VideoControllerViewModel;
import com.hp.pregnancy.util.CommonBindingUtils;
import com.hp.pregnancy.util.daryl.DFPCommonBinding;

public class DfpBannerLayoutBindingSw600dpImpl extends DfpBannerLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 hosts the included video controls in slot 4. The banner image, frame, view5,
        // anchor and anchor group are found by id in slots 5 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"video_controls_layout"}, new int[]{4}, new int[]{com.hp.pregnancy.lite.R.layout.video_controls_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hp.cmsuilib.R.id.iv_banner, 5);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.bannerFrame, 6);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.view5, 7);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.anchor, 8);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.anchorGroup, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout9;

    public DfpBannerLayoutBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DfpBannerLayoutBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 becomes the base rootLayout, while slot 0, the actual root, is held in
        // rootLayout9.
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
        this.primaryImage.setTag(null);
        this.bannerImage.setTag(null);
        this.rootLayout9 = (ConstraintLayout) bindings[0];
        this.rootLayout9.setTag(null);
        this.ctaText.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit set, so the first pass applies the sizes, the image and
        // the video model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR leaves only bit 4, and every mask below contains that
                // bit.
                mDirtyFlags = 0x10L;
        }
        videoControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also counts as pending when the included controls have unapplied changes of their own.
        if (videoControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (106 == variableId) {
            
            setVideoModel((VideoControllerViewModel) variable);
        }
        else if (51 == variableId) {
            
            setImageUri((Uri) variable);
        }
        else if (78 == variableId) {
            
            setImageResId((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUri(@Nullable Uri ImageUri) {
        this.imageUri = ImageUri;
        synchronized(this) {
            // A URI change sets bit 2, which mask 0x1c catches.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setImageResId(@Nullable Integer ImageResId) {
        this.imageResId = ImageResId;
        synchronized(this) {
            // A resource-id change sets bit 3, also in mask 0x1c, so the image is reloaded with
            // the new placeholder and the current URI.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setVideoModel(@Nullable VideoControllerViewModel VideoModel) {
        this.videoModel = VideoModel;
        synchronized(this) {
            // A video-model change sets bit 1, which only mask 0x12 catches.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included controls share this binding's lifecycle owner.
        videoControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoControls((VideoControlsLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeVideoControls(VideoControlsLayoutBinding VideoControls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 records a change reported by the controls binding; returning true asks
                    // for a rebind.
                    mDirtyFlags |= 0x1L;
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
            // Reading and clearing happen in one locked step, so a setter racing this pass sets a
            // bit for the next pass instead of being dropped.
            mDirtyFlags = 0;
        }
        // Read from videoModel
        VideoControllerViewModel videoModel = this.videoModel;
        // Read from imageUri
        Uri imageUri = this.imageUri;
        // Read from imageResId
        Integer imageResId = this.imageResId;
        int placeholderResInt = 0;

        // Example: setImageResId(null) gives flags of 0x8. Since 0x8 & 0x1c is nonzero, safeUnbox
        // turns null into 0 and setImageUri receives the current URI with placeholder 0.
        if ((dirtyFlags & 0x1cL) != 0) {
            // Read from safeUnbox(imageResId)
            placeholderResInt = safeUnbox(imageResId);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Plain layout sizes here, where the Impl variant uses scaled ones. For example, the
            // primary image gets 30 by 45 and the banner image 25 by 25.
            CommonBindingUtils.setLayoutWidth(this.primaryImage, 30);
            CommonBindingUtils.setLayoutHeight(this.primaryImage, 45);
            CommonBindingUtils.setLeftMargin(this.bannerImage, 5);
            CommonBindingUtils.setTopMargin(this.bannerImage, 1);
            CommonBindingUtils.setBottomMargin(this.bannerImage, 1);
            CommonBindingUtils.setRightMargin(this.bannerImage, 5);
            CommonBindingUtils.setLayoutWidth(this.bannerImage, 25);
            CommonBindingUtils.setLayoutHeight(this.bannerImage, 25);
                // The text margin and size are the same values as in the Impl variant.
                CommonBindingUtils.setBottomMargin(this.ctaText, 19);
                BindingsKt.setScaledTextSize(this.ctaText, 9);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                DFPCommonBinding.setImageUri(this.bannerImage, imageUri, placeholderResInt);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // Handed over before executeBindingsOn so the controls use the model in the same
                // pass.
                this.videoControls.setVideoModel(videoModel);
        }
        // batch finished
        executeBindingsOn(this.videoControls);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoControls
        flag 1 (0x2L): videoModel
        flag 2 (0x4L): imageUri
        flag 3 (0x8L): imageResId
        flag 4 (0x10L): null
    flag mapping end*/
}
