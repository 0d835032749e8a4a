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
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.lite.today.TodayScreen;
import com.hp.pregnancy.model.TrimesterDetail;
import com.hp.pregnancy.util.CommonBindingUtils;

/**
 * Binds a TrimesterDetail and a click handler onto the trimester card. The click handler bit 0x2
 * is never tested in executeBindings(). onClick reads the handler when the click happens, so a new handler takes
 * effect without a rebind.
 */
public class TodayTrimesterCardBindingImpl extends TodayTrimesterCardBinding implements OnClickListener.Listener {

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

    public TodayTrimesterCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The constructor below reads bindings[0] through bindings[3]. Keep the 4 passed here in
        // step with those indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sparseIncludes));
    }

    public TodayTrimesterCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[3]
                , (RobotoRegularTextView) bindings[2]
                , (RobotoRegularTextView) bindings[1]
        );
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        // Only one listener is created, with id 1, so onClick does not need its sourceId.
        this.clickListener = new OnClickListener(this, 1);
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
            // This replaces the initial -1, so only the one-time setup bit is pending. The 0x5
            // mask in executeBindings() still covers this bit, so the first pass also writes trimester values,
            // even if no trimester has been set yet.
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
        // Unknown variable ids return false, so the caller can tell that the variable was not
        // taken.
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
        // The bit is set under the same lock that executeBindings() uses to read and clear the flags, so a
        // change made during a binding pass is kept for the next pass.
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
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear together under the lock. Bits set by a setter after this point stay
        // pending for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String trimesterMessage = null;
        java.lang.Integer trimesterDaysRemaining = null;
        // The field is read once, so every value in this pass comes from the same TrimesterDetail,
        // even if setTrimester runs meanwhile.
        com.hp.pregnancy.model.TrimesterDetail trimester = this.mTrimester;
        int progressBarProgressTrimesterDaysRemaining = 0;
        int detailViewTrimesterDayLeft = 0;
        java.lang.String trimesterDescription = null;
        java.lang.Integer trimesterDayLeft = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // With a null trimester, all four values stay null, and the two boxed Integers are
            // passed to T as null.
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
        // This runs only on the first pass after invalidateAll(). Later trimester changes skip it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(clickListener);
            CommonBindingUtils.setWidth(this.cardView, 300);
            CommonBindingUtils.setLeftMargin(this.detailView, 16);
            CommonBindingUtils.setRightMargin(this.detailView, 16);
            CommonBindingUtils.setTopMargin(this.detailView, 5);
            BindingsKt.setScaledTextSize(this.detailView, 18);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.progressBar.setProgress(progressBarProgressTrimesterDaysRemaining);
            TextViewBindingAdapter.setText(this.titleView, trimesterMessage);
            TextViewBindingAdapter.setText(this.detailView, trimesterDescription);
            // detailView receives the description first and bindDayLeft second. Both write to the
            // same view, so keep this order.
            CommonBindingUtils.bindDayLeft(this.detailView, detailViewTrimesterDayLeft);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler clickHandler = this.mClickHandler;


        // The handler is copied to a local first, so the null check and the call use the same
        // reference. With no handler, a click does nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onActionClicked(view, "Trimester");
        }
    }

}
