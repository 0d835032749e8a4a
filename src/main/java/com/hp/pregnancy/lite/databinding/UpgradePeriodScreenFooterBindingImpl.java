/*
 * Binds a purchase footer that includes a buy-now layout as a child binding. Construction maps
 * three slots, attaches the child through setContainedBinding and invalidates both bindings. Each
 * bind pass applies the container's click listener and left and right margins of 16 when bit 0x4
 * is set, and then always hands control to the child's bindings. A click calls performIapPurchase
 * on whatever screen is set at that moment.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.inapppurchase.UpgradeScreen;
import com.hp.pregnancy.util.CommonBindingUtils;

public class UpgradePeriodScreenFooterBindingImpl extends UpgradePeriodScreenFooterBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Three slots: the root at 0, the container at 1 and the included binding at 2.
        // setIncludes records that the upgrade_buy_now layout sits inside slot 1 and that its
        // binding goes to slot 2. With viewIds null, no view is found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(1, new String[] {"upgrade_buy_now"}, new int[] {2}, new int[] {R.layout.upgrade_buy_now});
        viewIds = null;
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener layoutClickListener;

    public UpgradePeriodScreenFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private UpgradePeriodScreenFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, which onFieldChange treats as id 0 for the
        // included binding.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (com.hp.pregnancy.lite.databinding.UpgradeBuyNowBinding) bindings[2]
            );
        this.layout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.buyNowBinding);
        setRootTag(root);
        // listeners
        layoutClickListener = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also redoes the included layout's
        // bindings.
        buyNowBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings passes control
        // on to the child.
        if (buyNowBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setScreen((UpgradeScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBuyNowChanged((com.hp.pregnancy.lite.databinding.UpgradeBuyNowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A field id of 0 sets bit 0x1 and reports a change. executeBindings tests no mask with that
     * bit, but it hands control to the child's bindings on every pass anyway.
     */
    public final boolean onBuyNowChanged(com.hp.pregnancy.lite.databinding.UpgradeBuyNowBinding BuyNowBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setScreen(@Nullable UpgradeScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            // Bit 0x2 is tested by no mask in executeBindings; the screen is read only when the
            // container is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe lifecycle-aware data with the
        // same owner.
        buyNowBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.hp.pregnancy.lite.databinding.UpgradeBuyNowBinding buyNowBinding = this.buyNowBinding;
        if ((dirtyFlags & 0x4L) != 0) {

            this.layout.setOnClickListener(layoutClickListener);
            CommonBindingUtils.setLeftMargin(this.layout, 16);
            CommonBindingUtils.setRightMargin(this.layout, 16);
        }
        // Sits outside any flag check, so the child gets its chance to bind on every pass of this
        // binding.
        ViewDataBinding.executeBindingsOn(buyNowBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // screen != null
        boolean screenJavaLangObjectNull = false;
        // screen
        com.hp.pregnancy.lite.inapppurchase.UpgradeScreen screen = mScreen;

        // Reads the field at click time; with no screen set, the click does nothing.
        screenJavaLangObjectNull = (screen) != (null);
        if (screenJavaLangObjectNull) {

            screen.performIapPurchase(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buyNowBinding
        flag 1 (0x2L): screen
        flag 2 (0x4L): null
    flag mapping end*/
}
