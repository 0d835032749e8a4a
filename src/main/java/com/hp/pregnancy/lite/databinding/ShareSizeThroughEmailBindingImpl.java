/*
 * Concrete binding that writes the size text and the shared-using line into the email layout and
 * scales the title and body fonts. Each setter stores its value, sets one bit in mDirtyFlags under
 * the lock and requests a rebind. executeBindings takes a snapshot of the flags, clears them, and
 * then updates only the views whose bits were set. invalidateAll sets bit 1, which covers the text
 * sizes and both strings, so the first rebind after construction fills every bound view.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.R;

public class ShareSizeThroughEmailBindingImpl extends ShareSizeThroughEmailBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    
    @NonNull
    public final ConstraintLayout containerLayout;
    // bit 0: size text changed, bit 1: full rebind pending
    public long mDirtyFlags = -1L;
    static {
        viewIdMap = new SparseIntArray();
        // Views with no binding expressions are found by id and placed in slots 4 to 6. Slots 0 to
        // 3 hold the root and the three tagged text views, which the constructor untags.
        viewIdMap.put(R.id.viewToCapture, 4);
        viewIdMap.put(R.id.imgSize, 5);
        viewIdMap.put(R.id.view6, 6);
    }

    public ShareSizeThroughEmailBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 7, includedLayouts, viewIdMap));
    }
    private ShareSizeThroughEmailBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[5], (RobotoRegularTextView) bindings[1], (TextView) bindings[2], (RobotoRegularTextView) bindings[3], (View) bindings[6], (ConstraintLayout) bindings[4]);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.emailTitleText.setTag(null);
        this.sizeValueText.setTag(null);
        this.emailBodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.sizeText;
        String sharedUsingText = this.sharedUsing;
        // Mask 3 means bit 0 (setSizeText) or bit 1 (full rebind). For example, flags 1 rewrites
        // only sizeValueText, while flags 2 also rescales both fonts and rewrites the body text.
        long sizeTextDirty = 3 & dirtyFlags;
        if ((2 & dirtyFlags) != 0) {
            BindingsKt.setScaledTextSize(emailTitleText, 18);
            BindingsKt.setScaledTextSize(emailBodyText, 16);
        }
        if (sizeTextDirty != 0) {
            TextViewBindingAdapter.setText(sizeValueText, text);
        }
        // Mask 6: setSharedUsing (bit 2) or a full rebind (bit 1).
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(emailBodyText, sharedUsingText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        switch (variableId) {
            // 88 is the id that setSizeText notifies. sharedUsing has no id here, so it can only
            // be set by calling setSharedUsing.
            case 88:
                handled = true;
                setSizeText((String) variable);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    public void setSizeText(@Nullable String text) {
        this.sizeText = text;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setSharedUsing(@Nullable String sharedUsing) {
        this.sharedUsing = sharedUsing;
        synchronized (this) {
            // Bit 2 is read only by the mask-6 check in executeBindings. Unlike setSizeText, this
            // setter notifies no property change.
            this.mDirtyFlags |= 4;
        }
        super.requestRebind();
    }
}
