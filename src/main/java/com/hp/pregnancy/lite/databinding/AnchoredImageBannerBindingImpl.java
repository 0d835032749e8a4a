/*
 * Binds the default banner layout: the image view follows imageRes, and the title gets a fixed
 * right margin and text size. setImageRes stores the id, sets flag 0x1 and requests a rebind,
 * while invalidateAll sets flag 0x4. executeBindings reads and clears the flags under the lock,
 * then updates only the parts their bits select. setVariable routes the two known variable ids to
 * the typed setters.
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

public class AnchoredImageBannerBindingImpl extends AnchoredImageBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the horn icon is found by its id, and it goes into slot 3.
        sViewsWithIds.put(R.id.hornIcon, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public AnchoredImageBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root layout in 0, the image in 1, the title in 2 and the horn icon in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AnchoredImageBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider argument is null here, so divider on this binding is null.
        super(bindingComponent, root, 0
            , (SelectableRoundedImageView) bindings[1]
            , (RobotoRegularTextView) bindings[2]
            , (View) null
            , (ImageView) bindings[3]
            );
        this.bannerImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag. Under it executeBindings applies the margin and
                // text size and also sets the image, so one pass covers every view.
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
        // 51 is the id for imageRes and 4 the id for titleRes. Any other id returns false, telling
        // the caller the variable does not belong to this binding.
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
            // Sets only flag 0x1, so the next pass sets the image and skips the margin and text
            // size.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer imageRes = this.imageRes;
        int androidxDatabindingViewDataBindingSafeUnboxImageRes = 0;

        // Mask 0x5 matches flag 0x1 (imageRes changed) or flag 0x4 (full rebind). For example, the
        // flags are 0x4 after construction, and a setImageRes call before the pass makes them 0x5,
        // so one pass sets the image and applies the margin and size. safeUnbox turns a null
        // imageRes into 0.
        if ((dirtyFlags & 0x5L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxImageRes = ViewDataBinding.safeUnbox(imageRes);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.bannerImage.setImageResource(androidxDatabindingViewDataBindingSafeUnboxImageRes);
        }
        // Runs only after invalidateAll, since no setter sets 0x4.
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
