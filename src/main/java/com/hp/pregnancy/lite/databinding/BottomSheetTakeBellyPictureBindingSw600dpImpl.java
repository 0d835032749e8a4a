/*
 * Binds the take-belly-picture bottom sheet with the views and click routing its abstract base
 * expects. The constructor maps six slots and gives five views to the base class, wires listeners
 * with source ids 1 for confirm and 2 for dismiss, then invalidates so the first pass applies
 * fixed dimensions. On that pass the title gets scaled text size 23, and the dismiss text gets
 * size 16 plus left and right margins of 16 alongside its bottom margin of 14. In dirtyFlags, bit
 * 1 marks a fragment change and bit 2 a full rebind, but only bit 2 drives view updates.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.lite.me.mybelly.BottomSheetFragment;
import com.hp.pregnancy.util.CommonBindingUtils;

public class BottomSheetTakeBellyPictureBindingSw600dpImpl extends BottomSheetTakeBellyPictureBinding implements OnClickListener.Listener {
    @Nullable

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable

    public static final SparseIntArray viewsWithIds = null;

    @NonNull

    public final ConstraintLayout rootLayout;

    @Nullable

    public final View.OnClickListener confirmClickListener;

    @Nullable

    public final View.OnClickListener dismissClickListener;

    /**
     * Always accessed under this instance's monitor, so concurrent setters and executeBindings
     * cannot lose or double-apply a bit.
     */
    public long dirtyFlags;

    public BottomSheetTakeBellyPictureBindingSw600dpImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots are filled by scanning the view tree; because both static tables are null, no
        // view is found through an include or an id lookup.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    private BottomSheetTakeBellyPictureBindingSw600dpImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 4, 2, 3, 1 and 5 become the confirm button, image, title, space and dismiss text
        // in the base class; slot 0 is kept here as rootLayout.
        super(dataBindingComponent, view, 0, (Button) bindings[4], (ImageView) bindings[2], (RobotoMediumTextView) bindings[3], (Space) bindings[1], (RobotoRegularTextView) bindings[5]);
        // -1 has every bit set, but invalidateAll at the end of the constructor narrows it to 2
        // before any binding pass can run.
        this.dirtyFlags = -1;
        this.confirmButton.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.space.setTag(null);
        this.dismissText.setTag(null);
        setRootTag(view);
        // Both listeners are created once and reused; each call into _internalCallbackOnClick
        // carries the id given here.
        this.confirmClickListener = new OnClickListener(this, 1);
        this.dismissClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 2 (not ORing) discards a pending fragment bit, which is harmless
            // because no view depends on bit 1.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 19 is the single variable id this binding accepts; the cast will throw if a non-fragment
        // object is passed with that id.
        if (19 != variableId) {
            return false;
        }
        setFragment((BottomSheetFragment) variable);
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                // Reading the field into a local means a fragment set to null mid-click cannot
                // cause a null dereference.
                BottomSheetFragment bottomSheetFragment = this.fragment;
                if (bottomSheetFragment != null) {
                    bottomSheetFragment.dismissWithoutSelection();
                }
            }
        } else {
            BottomSheetFragment bottomSheetFragment2 = this.fragment;
            if (bottomSheetFragment2 != null) {
                bottomSheetFragment2.confirmSelection();
            }
        }
    }

    @Override
    public void setFragment(@Nullable BottomSheetFragment bottomSheetFragment) {
        this.fragment = bottomSheetFragment;
        synchronized (this) {
            // Marks bit 1, notifies listeners of property 19 and requests a rebind, although the
            // rebind finds no view tied to bit 1.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full rebind applies this block; the snapshot taken under the lock keeps a
        // concurrent invalidateAll from being cleared before it is seen.
        if ((dirty & 2) != 0) {
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            CommonBindingUtils.setBottomMargin(this.confirmButton, 15);
            CommonBindingUtils.setLeftMargin(this.confirmButton, 16);
            CommonBindingUtils.setRightMargin(this.confirmButton, 16);
            CommonBindingUtils.setBottomMargin(this.imageView, 8);
            CommonBindingUtils.setHeight(this.imageView, 63);
            CommonBindingUtils.setWidth(this.imageView, 76);
            CommonBindingUtils.setBottomMargin(this.titleText, 92);
            BindingsKt.setScaledTextSize(this.titleText, 23);
            BindingsKt.setScaledHeight(this.space, 83);
            this.dismissText.setOnClickListener(this.dismissClickListener);
            CommonBindingUtils.setBottomMargin(this.dismissText, 14);
            // The dismiss text gets horizontal margins of 16 in this binding, matching the confirm
            // button's 16.
            CommonBindingUtils.setLeftMargin(this.dismissText, 16);
            CommonBindingUtils.setRightMargin(this.dismissText, 16);
            BindingsKt.setScaledTextSize(this.dismissText, 16);
        }
    }
}
