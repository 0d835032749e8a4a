/*
 * Binds the onboarding header: an image that takes a resource id, a click listener and a
 * visibility, plus a title text. Each setter ORs its bit (0x1 visible, 0x2 image id, 0x4 text, 0x8
 * listener) and requests a rebind, and 0x10 marks a full rebind. executeBindings updates only the
 * views whose bits are set. verifyImage is mapped but receives no binding.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hp.pregnancy.lite.R;
import com.philips.uicomponent.bindings.DPUIImageViewBindingsAdapterKt;

public class LayoutNewOnboardingHeaderBindingImpl extends LayoutNewOnboardingHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // verify_email_image has an id but no binding expression, so it goes into slot 3 by id,
        // and the constructor clears no tag on it.
        viewsWithIds.put(R.id.verify_email_image, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    // long field representing all changed fields
    public long mDirtyFlags = -1L;

    public LayoutNewOnboardingHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root, 1 is primaryImage, 2 is titleView and 3 is
        // verifyImage.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private LayoutNewOnboardingHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.primaryImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in every section mask (0x11, 0x12, 0x14, 0x18), so all four updates run.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 nothing is observed, so there is no change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, so the caller knows this binding did not take the variable.
        if (8 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (7 == variableId) {
            setImageResId((Integer) variable);
        }
        else if (45 == variableId) {
            setText((String) variable);
        }
        else if (71 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageResId(@Nullable Integer ImageResId) {
        // Setters never touch views; they store the value, mark a bit and schedule a rebind.
        // Example: setImageResId then setText before a pass leave the flags at 0x6, and one pass
        // updates only the image and the text.
        this.imageResId = ImageResId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = this.visible;
        Integer imageResId = this.imageResId;
        String text = this.text;
        View.OnClickListener clickListener = this.clickListener;
        int visibleViewVISIBLEViewGONE = 0;
        int imageResIdAndroidxDatabindingViewDataBindingSafeUnbox = 0;

        if ((dirtyFlags & 0x11L) != 0) {
            // A null visible unboxes to false, so primaryImage stays GONE until true is set.
            boolean androidxDatabindingViewDataBindingSafeUnboxVisible = ViewDataBinding.safeUnbox(visible);
            if (androidxDatabindingViewDataBindingSafeUnboxVisible) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            visibleViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null imageResId unboxes to 0, which is what setImageResourceIfValid receives.
            imageResIdAndroidxDatabindingViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(imageResId);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null listener removes the click handler from primaryImage.
            this.primaryImage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            DPUIImageViewBindingsAdapterKt.setImageResourceIfValid(this.primaryImage, imageResIdAndroidxDatabindingViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.primaryImage.setVisibility(visibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
    }
}
