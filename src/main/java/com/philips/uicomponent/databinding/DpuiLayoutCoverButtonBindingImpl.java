/*
 * Keeps one ImageView in step with an icon resource id and a video controller view model. Each
 * setter stores its value, sets its own bit in mDirtyFlags, notifies observers and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and runs only the
 * adapters whose bits are set. invalidateAll sets bit 0x4, which both binding masks include, so it
 * forces both adapters to run.
 */
package com.philips.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.BR;

public class DpuiLayoutCoverButtonBindingImpl extends DpuiLayoutCoverButtonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public DpuiLayoutCoverButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of bound views: slot 0 is the root ConstraintLayout and slot 1 the
        // ImageView, as the casts in the private constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DpuiLayoutCoverButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.buttonImage.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind pass applies both the icon and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so any earlier bits are replaced by 0x4, which
                // alone selects both branches of executeBindings.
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
            // Unknown ids return false. A value of the wrong type for a known id fails the cast
            // with ClassCastException.
            if (BR.iconRes == variableId) {
                setIconRes((java.lang.Integer) variable);
            }
            else if (BR.controllerViewModel == variableId) {
                setControllerViewModel((com.philips.uicomponent.utils.gam.VideoControllerViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setIconRes(@Nullable java.lang.Integer IconRes) {
        this.iconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconRes);
        super.requestRebind();
    }
    @Override
    public void setControllerViewModel(@Nullable com.philips.uicomponent.utils.gam.VideoControllerViewModel ControllerViewModel) {
        this.controllerViewModel = ControllerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.controllerViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits in one locked step means a setter that runs during the
            // bind pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer iconRes = this.iconRes;
        com.philips.uicomponent.utils.gam.VideoControllerViewModel controllerViewModel = this.controllerViewModel;
        int iconResValue = 0;

        // 0x5 is the iconRes bit plus the full-invalidate bit. Example: after only setIconRes,
        // dirtyFlags is 0x1, so 0x1 & 0x5 is nonzero and the icon is applied, while 0x1 & 0x6 is
        // zero and the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // unbox iconRes, null becomes 0
                iconResValue = safeUnbox(iconRes);


                if((dirtyFlags & 0x5L) != 0) {

                        com.philips.uicomponent.bindings.DPUIImageViewBindingsAdapterKt.setImageResourceId(this.buttonImage, iconResValue);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if((dirtyFlags & 0x6L) != 0) {

                        // A null view model is passed to the adapter as it is.
                        com.philips.uicomponent.bindings.DPUIImageViewBindingsAdapterKt.setVideoClickListener(this.buttonImage, controllerViewModel);
                }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconRes
        flag 1 (0x2L): controllerViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
