/*
 * Binds an AdVideo to the companion layout. setVideo stores the video, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later reads the video's link and passes it to
 * GamCommonBinding.bindCardClick for both image cards. Bit 0x2 stands for a full rebind and is set
 * by invalidateAll, which the constructor calls, so the first pass binds even before any video is
 * set. Every shown read or write of mDirtyFlags happens under the instance lock.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.daryl.GamCommonBinding;
import com.philips.hp.components.dpads.models.video.AdVideo;

public class TodayCompanionLayoutBindingImpl extends TodayCompanionLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These three views are only looked up by id; mapBindings places them at slots 3 to 5 of the
     * six-slot array, after the root and the two cards at slots 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.companionImage1, 3);
        sViewsWithIds.put(R.id.companionImage2, 4);
        sViewsWithIds.put(R.id.companionImage2OverlayText, 5);
    }
    public long mDirtyFlags = -1L;

    public TodayCompanionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TodayCompanionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the tags of the views in slots 0 to 2; the id-only views in slots 3 to 5 are left
        // as they are.
        this.companionImage1Card.setTag(null);
        this.companionImage2Card.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Reports whether any binding still waits to be applied.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 42 is the only variable id this binding accepts; any other id returns false, so the
            // caller knows nothing was set.
            if (42 == variableId) {
                setVideo((AdVideo) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideo(AdVideo Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    // Applies the pending bindings to the views.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setVideo that runs during
            // this pass sets its bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.philips.hp.components.dpads.models.video.AdVideo video = mVideo;
            java.lang.String videoClickUrl = null;

        // Mask 0x3 matches a new video or a full rebind. With a null video the URL stays null and
        // both cards still get bound with it.
        if ((dirtyFlags & 0x3L) != 0) {
                if (video != null) {
                    videoClickUrl = video.getLink();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            GamCommonBinding.bindCardClick(this.companionImage1Card, videoClickUrl);
            GamCommonBinding.bindCardClick(this.companionImage2Card, videoClickUrl);
        }
    }
}
