/*
 * Binds a guide banner made of a root ConstraintLayout, a rounded banner image and an included
 * anchored-icon layout. setProgress stores the value, marks bit 0x2 and requests a rebind.
 * executeBindings passes the value to the icon's setIconValue when 0x2 or the full-invalidation
 * bit 0x4 is set, then runs the include's own bindings. Bit 0x1 records changes reported by the
 * include.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.hp.pregnancy.customviews.new_50.SelectableRoundedImageView;
import com.hp.pregnancy.lite.R;

public class GuideAnchoredImageBannerBindingImpl extends GuideAnchoredImageBannerBinding {

    public static final IncludedLayouts sIncludes;

    static {
        // Three slots: 0 is the root, 1 the anchored-icon include and 2 the banner image found by
        // id.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"anchored_icon_view"}, new int[]{1}, new int[]{R.layout.anchored_icon_view
        });

    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // holds all changed variables
    public long mDirtyFlags = -1;

    public GuideAnchoredImageBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        // Slot count 3 must match the array sizes that the static tables assume.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GuideAnchoredImageBannerBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        // The one local field is the anchored-icon include, handled in onFieldChange as field 0.
        super(bindingComponent, root, 1
                , (AnchoredIconViewBinding) bindings[1]
                , (SelectableRoundedImageView) bindings[2]
        );
        // Lets the include's change notices reach onAnchoredIcon and its pending state reach
        // hasPendingBindings.
        setContainedBinding(this.anchoredIcon);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (anchoredIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit; it is part of the 0x6 mask, so progress is
            // reapplied too.
            mDirtyFlags = 0x4L;
        }
        anchoredIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            // The include is the only observed field; other ids return false.
            case 0:
                result = onAnchoredIcon(
                        (AnchoredIconViewBinding) object, fieldId);
                break;
        }
        return result;
    }

    /**
     * Field id 0 marks 0x1. That bit is outside the 0x6 mask, so it only causes the nested include
     * to execute again.
     */
    public final boolean onAnchoredIcon(AnchoredIconViewBinding AnchoredIcon, int fieldId) {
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
        this.anchoredIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false so the caller knows it was
        // ignored.
        if (8 == variableId) {
            setProgress((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProgress(@Nullable Integer Progress) {
        this.progress = Progress;
        synchronized (this) {
            // Bit 0x2 is what tells executeBindings to forward the new value to the icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps setter calls made during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer progress = this.progress;
        // 0x6 is 0x2 or 0x4. Right after construction the flags are 0x4, so setIconValue gets null
        // if setProgress was never called.
        if ((dirtyFlags & 0x6L) != 0) {
            this.anchoredIcon.setIconValue(progress);
        }
        // Runs the include after it has received the value, so the icon updates in the same pass.
        executeBindingsOn(anchoredIcon);
    }
}
