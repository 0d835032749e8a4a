/*
 * Binds a footer whose RelativeLayout wrapper holds an included buy-now layout, and turns taps on
 * that wrapper into a purchase request on the bound UpgradeScreen. The constructor maps the view
 * tree, registers the included binding and calls invalidateAll, so the first executeBindings pass
 * installs the click listener and the side margins. Setters and change callbacks only OR bits into
 * mDirtyFlags under the object lock. executeBindings takes and clears those bits, then always
 * forwards to the included binding. Clicks read mScreen at tap time, so a screen set after binding
 * still receives them.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.lite.inapppurchase.UpgradeScreen;
import com.hp.pregnancy.util.CommonBindingUtils;

public class UpgradePeriodScreenFooterBindingSw600dpImpl extends UpgradePeriodScreenFooterBinding implements OnClickListener.Listener {

    /**
     * The one include: the view in slot 1 holds upgrade_buy_now, whose binding goes to slot 2 of
     * the three-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[]{"upgrade_buy_now"}, new int[]{2}, new int[]{R.layout.upgrade_buy_now});
        sViewsWithIds = null;
    }

    public UpgradePeriodScreenFooterBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills three slots: slot 0 is the outer RelativeLayout, slot 1
        // is the wrapper passed on as layout, and slot 2 is the included binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UpgradePeriodScreenFooterBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,  root, 1, (RelativeLayout) bindings[1], (UpgradeBuyNowBinding) bindings[2]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.layout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as local field 0, so its changes arrive in onFieldChange.
        setContainedBinding(this.buyNowBinding);
        setRootTag(root);
        // _internalCallbackOnClick has a single action, so source id 1 is never checked.
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's bits and then the included binding, so a pending change in
            // either one reports true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.buyNowBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any bits already pending are replaced by 0x4. That bit
            // alone makes executeBindings rerun the listener and margin setup.
            this.mDirtyFlags = 4L;
        }
        this.buyNowBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBuyNow((UpgradeBuyNowBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true only for field id 0, which makes the caller schedule a rebind. Bit 0x1 is not
     * tested in executeBindings, whose unconditional executeBindingsOn call already refreshes the
     * include.
     */
    public final boolean onChangeBuyNow(UpgradeBuyNowBinding UpgradeBuyNow, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.buyNowBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the variable id of the screen
        if (29 == variableId) {
            setScreen((UpgradeScreen) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScreen(@Nullable UpgradeScreen Screen) {
        // Only bit 0x2 is set, and executeBindings tests only 0x4. A new screen therefore changes
        // no view and takes effect on the next click through mScreen.
        this.mScreen = Screen;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x4, so the listener and the left and
        // right margins of 16 are applied. After only setScreen the flags are 0x2, and this block
        // is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layout.setOnClickListener(this.mCallback1);
            CommonBindingUtils.setLeftMargin(this.layout, 16);
            CommonBindingUtils.setRightMargin(this.layout, 16);
        }
        // Runs on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.buyNowBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        UpgradeScreen screen = mScreen;
        // screen != null
        boolean screenJavaLangObjectNull = false;



        screenJavaLangObjectNull = (screen) != (null);
        if (screenJavaLangObjectNull) {

            // The tapped wrapper view is handed on to performIapPurchase.
            screen.performIapPurchase(callbackArg_0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): buyNow
        flag 1 (0x2L): screen
        flag 2 (0x4L): null
    flag mapping end*/
}
