/*
 * Routes clicks on four toolbar buttons to an ICouponToolbarInteractor. The constructor maps the
 * toolbar and four button containers by binding tag and creates one click callback per button,
 * each with its own id. invalidateAll makes the first executeBindings attach those callbacks. Each
 * click comes back through _internalCallbackOnClick with its id, which reads the current
 * mInteractor and calls one of its methods, so replacing the interactor needs no rebind.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.generated.callback.OnClickListener;

public class CouponToolbarLayoutBindingImpl extends CouponToolbarLayoutBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; all five come from binding tags.
        sViewsWithIds = null;
    }

    // click callbacks, each carrying the id passed back to onViewClicked
    public final android.view.View.OnClickListener backButtonCallback;
    public final android.view.View.OnClickListener primaryButtonCallback;
    public final android.view.View.OnClickListener secondaryButtonCallback;
    public final android.view.View.OnClickListener closeButtonCallback;

    public CouponToolbarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the toolbar at 0 (the root), close 1, primary 2, secondary 3, back 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CouponToolbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.MaterialToolbar) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
        );
        this.toolbar.setTag(null);
        this.closeButton.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // The second argument is the id handed back to _internalCallbackOnClick: back is 4,
        // primary 2, secondary 3 and close 1.
        backButtonCallback = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 4);
        primaryButtonCallback = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 2);
        secondaryButtonCallback = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 3);
        closeButtonCallback = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int index, Object voided) {
        boolean variableSet = true;
        // 94 is the only accepted variable index, used for the interactor. Any other index returns
        // false.
        if (94 == index) {
            setInteractor((com.hp.pregnancy.lite.coupon.interactor.ICouponToolbarInteractor) voided);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInteractor(com.hp.pregnancy.lite.coupon.interactor.ICouponToolbarInteractor Interactor) {
        this.mInteractor = Interactor;
        synchronized (this) {
            // Bit 0x1 records the interactor change, but executeBindings acts only on 0x2. Because
            // the callbacks look up mInteractor at click time, the new value still takes effect on
            // the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the one that executeBindings checks, so this is what attaches the
            // listeners.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidate. They are final fields carrying fixed
        // ids, so attaching them again changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(closeButtonCallback);
            this.primaryButton.setOnClickListener(primaryButtonCallback);
            this.secondaryButton.setOnClickListener(secondaryButtonCallback);
            this.backButton.setOnClickListener(backButtonCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, android.view.View view) {
        // Ids map to interactor calls as follows: 4 (backButton) calls onShareClicked, 2
        // (primaryButton) calls onBackClicked, 3 (secondaryButton) calls onInfoClicked, and 1
        // (closeButton) calls close. An unknown id matches no case and does nothing.
        switch(viewId) {
        case 4: {
            // Each case first copies the field to a local, so the null check and the call use the
            // same reference even if setInteractor runs in between.
            com.hp.pregnancy.lite.coupon.interactor.ICouponToolbarInteractor interactor = mInteractor;
            boolean interactorJavaLangObjectNull = false;

            interactorJavaLangObjectNull = (interactor) != (null);
            if (interactorJavaLangObjectNull) {

                interactor.onShareClicked();
            }
            break;
        }
        case 2: {
            com.hp.pregnancy.lite.coupon.interactor.ICouponToolbarInteractor interactor = mInteractor;
            boolean interactorJavaLangObjectNull = false;

            interactorJavaLangObjectNull = (interactor) != (null);
            if (interactorJavaLangObjectNull) {

                interactor.onBackClicked();
            }
            break;
        }
        case 3: {
            com.hp.pregnancy.lite.coupon.interactor.ICouponToolbarInteractor interactor = mInteractor;
            boolean interactorJavaLangObjectNull = false;

            interactorJavaLangObjectNull = (interactor) != (null);
            if (interactorJavaLangObjectNull) {

                interactor.onInfoClicked();
            }
            break;
        }
        case 1: {
            com.hp.pregnancy.lite.coupon.interactor.ICouponToolbarInteractor interactor = mInteractor;
            boolean interactorJavaLangObjectNull = false;

            interactorJavaLangObjectNull = (interactor) != (null);
            if (interactorJavaLangObjectNull) {

                interactor.close();
            }
            break;
        }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
