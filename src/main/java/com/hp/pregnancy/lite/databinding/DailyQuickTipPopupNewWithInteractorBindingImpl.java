/*
 * Binds the quick-tip popup with an interactor. On the first pass it attaches one click listener
 * to the tip text and applies margins, scaled sizes and text sizes to the text, icon, title and
 * subtitle. _internalCallbackOnClick reads the current interactor at tap time, so replacing the
 * interactor later needs no new listener. Bit 0x1 marks an interactor change and 0x2 a full
 * invalidation; only 0x2 triggers layout work.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.CircleImageView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.baby.daily.interactors.ITodoInteractor;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.util.CommonBindingUtils;

public class DailyQuickTipPopupNewWithInteractorBindingImpl extends DailyQuickTipPopupNewWithInteractorBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id map: every bound view, slots 0 to 4, is found through its layout tag.
        sViewsWithIds = null;
    }

    public final MaterialCardView cardLayout;
    /**
     * Built once in the constructor with this binding as its Listener and callback number 1, then
     * reused on every pass.
     */
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1L;

    public DailyQuickTipPopupNewWithInteractorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DailyQuickTipPopupNewWithInteractorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (CircleImageView) bindings[2]
                , (RobotoRegularTextView) bindings[3]
                , (RobotoRegularTextView) bindings[1]
        );
        this.tipTextView.setTag(null);
        this.tipIconView.setTag(null);
        this.cardLayout = (MaterialCardView) bindings[0];
        this.cardLayout.setTag(null);
        this.tipTitleText.setTag(null);
        this.tipSubtitleText.setTag(null);
        setRootTag(root);
        // The listener is created after the views are mapped but before invalidateAll, so the
        // first bind pass finds it non-null when attaching it.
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
            // Only bit 0x2 is set; the interactor bit 0x1 is left out because the click handler
            // reads mInteractor directly and needs no bind work.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 72 maps to setInteractor, and any other id returns false. A value that is
        // not an ITodoInteractor throws ClassCastException.
        if (72 == variableId) {
            setInteractor((ITodoInteractor) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNum, View view) {
        // Reads the field into a local once, so the null check and the call use the same
        // reference. The callback number is ignored because this binding has a single listener.
        ITodoInteractor interactor = mInteractor;
        boolean interactorNotNull = (interactor) != (null);
        if (interactorNotNull) {
            interactor.onTodoClick();
        }
    }

    @Override
    public void setInteractor(ITodoInteractor Interactor) {
        this.mInteractor = Interactor;
        synchronized (this) {
            // Sets bit 0x1 and requests a rebind, but executeBindings has no work for that bit
            // alone: a mask of 0x1 gives 0x1 & 0x2 = 0, so the pass only clears the mask.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All view setup sits behind 0x2, so it runs on the first pass and after invalidateAll,
        // never for an interactor change alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tipTextView.setOnClickListener(this.clickListener);
            CommonBindingUtils.setTopMargin(this.tipTextView, 14);
            BindingsKt.setScaledTextSize(this.tipTextView, 14);
            BindingsKt.setScaledHeight(this.tipIconView, 38);
            CommonBindingUtils.setLeftMargin(this.tipIconView, 17);
            CommonBindingUtils.setRightMargin(this.tipIconView, 24);
            BindingsKt.setScaledWidth(this.tipIconView, 38);
            CommonBindingUtils.setLeftMargin(this.tipTitleText, 16);
            CommonBindingUtils.setTopMargin(this.tipTitleText, 25);
            BindingsKt.setScaledTextSize(this.tipTitleText, 13);
            CommonBindingUtils.setLeftMargin(this.tipSubtitleText, 16);
            CommonBindingUtils.setTopMargin(this.tipSubtitleText, 25);
            BindingsKt.setScaledTextSize(this.tipSubtitleText, 14);
        }
    }
}
