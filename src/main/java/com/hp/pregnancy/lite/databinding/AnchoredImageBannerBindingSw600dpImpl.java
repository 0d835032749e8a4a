/*
 * Binds the banner layout used for the larger screen form. It follows the same scheme as
 * AnchoredImageBannerBindingImpl: flag 0x1 for imageRes, flag 0x4 for a full rebind, both cleared
 * by executeBindings once read. The difference is that view5 is found by its id and passed to the
 * base class as the divider, so divider is a real view here. setVariable maps the same two ids to
 * the same setters.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.customviews.new_50.SelectableRoundedImageView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.CommonBindingUtils;

public class AnchoredImageBannerBindingSw600dpImpl extends AnchoredImageBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view5, 3);
        // Slot order matters here. The constructor casts slot 3 to View for the divider and slot 4
        // to ImageView for the horn icon.
        sViewsWithIds.put(R.id.hornIcon, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public AnchoredImageBannerBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root layout in 0, the image in 1, the title in 2, the divider in 3 and the
        // horn icon in 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AnchoredImageBannerBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SelectableRoundedImageView) bindings[1]
            , (RobotoRegularTextView) bindings[2]
            , (View) bindings[3]
            , (ImageView) bindings[4]
            );
        this.bannerImage.setTag(null);
        // rootLayout is held only by this subclass; the base class has no field for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-rebind flag. The image, the fixed margin and the text size are
                // all applied under it.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Uses the same ids, 51 and 4, as the default form, so setVariable behaves the same
        // whichever layout was inflated.
        if (51 == variableId) {
            setImageRes((Integer) variable);
        }
        else if (4 == variableId) {
            setTitleRes((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitleRes(@Nullable Integer titleRes) {
        this.titleRes = titleRes;
    }
    @Override
    public void setImageRes(@Nullable Integer imageRes) {
        this.imageRes = imageRes;
        synchronized(this) {
            // Sets only flag 0x1, so the next pass sets the image alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter running during the pass
            // sets a new flag for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer imageRes = this.imageRes;
        int androidxDatabindingViewDataBindingSafeUnboxImageRes = 0;

        // Example: with only flag 0x1 set by setImageRes, this test passes and the 0x4 test below
        // fails, so only the image changes. A null imageRes unboxes to 0.
        if ((dirtyFlags & 0x5L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxImageRes = ViewDataBinding.safeUnbox(imageRes);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.bannerImage.setImageResource(androidxDatabindingViewDataBindingSafeUnboxImageRes);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            CommonBindingUtils.setRightMargin(this.titleText, 19);
            BindingsKt.setScaledTextSize(this.titleText, 9);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageRes
        flag 2 (0x4L): null
    flag mapping end*/
}
