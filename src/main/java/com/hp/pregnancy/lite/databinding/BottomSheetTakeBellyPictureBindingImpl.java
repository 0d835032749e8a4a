/*
 * Binds the take-belly-picture bottom sheet layout. It maps six views out of the inflated
 * hierarchy and hands five of them to the base class, and on its first pass it sets fixed margins,
 * sizes, scaled text sizes and both click listeners. Clicks come back through the generated
 * OnClickListener with a source id and are forwarded to whatever fragment is set at that moment. A
 * dirty-flag long records what changed, and executeBindings clears it under the instance lock
 * before applying anything.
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

public class BottomSheetTakeBellyPictureBindingImpl extends BottomSheetTakeBellyPictureBinding implements OnClickListener.Listener {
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
     * Bit 1 means the fragment changed and bit 2 means a full rebind. Every read and write happens
     * inside synchronized(this), so a flag ORed in on one thread is not lost when executeBindings
     * reads and clears it on another.
     */
    public long dirtyFlags;

    public BottomSheetTakeBellyPictureBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills a six-slot array from the root view; with no includes and no id table,
        // the slots come from the views the layout marks for binding.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    private BottomSheetTakeBellyPictureBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order is 0 root, 1 space, 2 image, 3 title, 4 confirm button, 5 dismiss text. A
        // localFieldCount of 0 means no observable field is ever watched.
        super(dataBindingComponent, view, 0, (Button) bindings[4], (ImageView) bindings[2], (RobotoMediumTextView) bindings[3], (Space) bindings[1], (RobotoRegularTextView) bindings[5]);
        this.dirtyFlags = -1;
        this.confirmButton.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.space.setTag(null);
        this.dismissText.setTag(null);
        setRootTag(view);
        // Source id 1 marks the confirm button and 2 the dismiss text; _internalCallbackOnClick
        // branches on these numbers.
        this.confirmClickListener = new OnClickListener(this, 1);
        this.dismissClickListener = new OnClickListener(this, 2);
        // Replaces the -1 set above with 2, so the first executeBindings applies the fixed layout
        // values and the listeners.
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
            // Bit 2 is the only bit executeBindings tests, so this is what re-applies listeners
            // and dimensions.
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
        // Only id 19 is accepted, as the fragment variable; any other id returns false so the
        // caller learns this layout has no such variable.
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
                // The fragment is read at click time, so a click that comes before setFragment, or
                // after it is set to null, does nothing.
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
            // Bit 1 is recorded, but executeBindings only acts on bit 2. Changing the fragment
            // therefore updates no view; the clicks see the new fragment because they read the
            // field directly.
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
        // Runs only after invalidateAll; for example, flags of 1 from setFragment alone give 1 & 2
        // = 0 and skip the whole block.
        if ((dirty & 2) != 0) {
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            // The literal numbers go straight to the helper methods, which decide how they map to
            // pixels.
            CommonBindingUtils.setBottomMargin(this.confirmButton, 15);
            CommonBindingUtils.setLeftMargin(this.confirmButton, 16);
            CommonBindingUtils.setRightMargin(this.confirmButton, 16);
            CommonBindingUtils.setBottomMargin(this.imageView, 8);
            CommonBindingUtils.setHeight(this.imageView, 63);
            CommonBindingUtils.setWidth(this.imageView, 76);
            CommonBindingUtils.setBottomMargin(this.titleText, 92);
            BindingsKt.setScaledTextSize(this.titleText, 22);
            BindingsKt.setScaledHeight(this.space, 83);
            this.dismissText.setOnClickListener(this.dismissClickListener);
            CommonBindingUtils.setBottomMargin(this.dismissText, 14);
            BindingsKt.setScaledTextSize(this.dismissText, 12);
        }
    }
}
