/*
 * Binds a trimester detail onto the tablet-width trimester card: a progress bar, a title text, a
 * detail text and a click listener on the card. Setters store the value, set a dirty bit under the
 * instance lock and request a rebind. executeBindings() then takes and clears all bits at once,
 * reads message, description, daysRemaining and dayLeft, and writes them to the views. A click
 * goes through the generated OnClickListener into _internalCallbackOnClick, which forwards to
 * whatever handler is set at that moment.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.lite.today.TodayScreen;
import com.hp.pregnancy.model.TrimesterDetail;
import com.hp.pregnancy.util.CommonBindingUtils;

/**
 * Same card for the sw600dp layout. Its one-time setup differs: only the listener and width are
 * applied. The click handler bit 0x2 is never tested in executeBindings(), because onClick reads the handler
 * when the click happens.
 */
public class TodayTrimesterCardBindingSw600dpImpl extends TodayTrimesterCardBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sparseIncludes = null;
    @NonNull
    public final MaterialCardView cardView;
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    // 0x1: trimester, 0x2: click handler, 0x4: one-time view setup
    public long dirtyFlags = -1L;

    public TodayTrimesterCardBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 4 tagged views under root and returns them by index. Index 0 is
        // the card, and indexes 1 to 3 are passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sparseIncludes));
    }

    public TodayTrimesterCardBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange can
        // simply return false.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[3]
                , (RobotoRegularTextView) bindings[2]
                , (RobotoRegularTextView) bindings[1]
        );
        this.cardView = (MaterialCardView) bindings[0];
        // Clears the tags that mapBindings used to locate each view.
        this.cardView.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        // This one listener is built once and reused. Its source id 1 comes back to
        // _internalCallbackOnClick, and with a single source the id is never checked.
        this.clickListener = new OnClickListener(this, 1);
        // This must run last, after every view field is assigned, because it schedules the first
        // pass that uses them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The initial -1 is overwritten by the setup bit alone. The 0x5 mask still matches it,
            // so the first pass writes trimester values too, as zero and null if none is set.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 98 or 14 returns false, so the caller can tell that this layout lacks
        // that variable.
        if (98 == variableId) {
            setTrimester((TrimesterDetail) variable);
        } else if (14 == variableId) {
            setClickHandler((TodayScreen.ButtonClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrimester(@Nullable TrimesterDetail Trimester) {
        this.mTrimester = Trimester;
        // The bit is set under the lock that executeBindings() uses, so a change made during binding survives
        // until the next pass.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable TodayScreen.ButtonClickHandler ButtonClickHandler) {
        this.mClickHandler = ButtonClickHandler;
        synchronized (this) {
            // Nothing in executeBindings() tests 0x2, but the bit keeps hasPendingBindings() true
            // until the next pass clears it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step, so a setter that runs during the pass
        // re-marks its bit for the following pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String trimesterMessage = null;
        java.lang.Integer trimesterDaysRemaining = null;
        com.hp.pregnancy.model.TrimesterDetail trimester = this.mTrimester;
        int progressBarProgressTrimesterDaysRemaining = 0;
        int detailViewTrimesterDayLeft = 0;
        java.lang.String trimesterDescription = null;
        java.lang.Integer trimesterDayLeft = null;

        // 0x5 covers the trimester bit and the setup bit. With a null trimester all four values
        // stay null, and safeUnbox turns the two Integers into 0.
        if ((dirtyFlags & 0x5L) != 0) {

            if (trimester != null) {
                // read trimester.description
                trimesterDescription = trimester.getDescription();
                // read trimester.daysRemaining
                trimesterDaysRemaining = trimester.getDaysRemaining();
                // read trimester.message
                trimesterMessage = trimester.getMessage();
                // read trimester.dayLeft
                trimesterDayLeft = trimester.getDayLeft();
            }


            // read ViewDataBinding.safeUnbox(trimester.daysRemaining)
            progressBarProgressTrimesterDaysRemaining = ViewDataBinding.safeUnbox(trimesterDaysRemaining);
            // read ViewDataBinding.safeUnbox(trimester.dayLeft)
            detailViewTrimesterDayLeft = ViewDataBinding.safeUnbox(trimesterDayLeft);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(clickListener);
            CommonBindingUtils.setWidth(this.cardView, 300);
        }
        // Example: setTrimester after the first pass leaves flags at 0x1. 0x1 & 0x5 is nonzero, so
        // the views are rewritten, while 0x1 & 0x4 is 0, so setup is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            this.progressBar.setProgress(progressBarProgressTrimesterDaysRemaining);
            TextViewBindingAdapter.setText(this.titleView, trimesterMessage);
            TextViewBindingAdapter.setText(this.detailView, trimesterDescription);
            // This follows the description setText on the same view, so whatever it applies to
            // detailView is not overwritten by that text.
            CommonBindingUtils.bindDayLeft(this.detailView, detailViewTrimesterDayLeft);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        TodayScreen.ButtonClickHandler clickHandler = this.mClickHandler;


        // A null handler makes the click a no-op.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onActionClicked(view, "Trimester");
        }
    }

}
