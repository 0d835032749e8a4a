/*
 * Binds the upgrade screen layout and sends its two clicks to the UpgradeScreen held in mScreen.
 * mapBindings fills eleven slots. Slots 3 to 10 come by view id, and slots 0 to 2 (the scroll
 * view, close image and purchase button) come from layout tags. The constructor creates two click
 * callbacks with ids 1 and 2, and the first binding pass attaches them to the close image and the
 * purchase button. When a view is clicked, _internalCallbackOnClick reads mScreen at that moment.
 * For this reason, setScreen only needs to store the value; it does not have to re-attach the
 * listeners.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.inapppurchase.UpgradeScreen;

/**
 * Implementing the callback Listener lets both click callbacks send their events back into this
 * one object, where they are told apart by id.
 */
public class UpgradeScreenBindingImpl extends UpgradeScreenBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 0, 1 and 2 are absent from this map because those views are found by their binding
        // tags. Each index here must match a cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iap_imageView, 3);
        sViewsWithIds.put(R.id.iap_title, 4);
        sViewsWithIds.put(R.id.iap_subtitle, 5);
        sViewsWithIds.put(R.id.iap_item_one, 6);
        sViewsWithIds.put(R.id.iap_item_two, 7);
        sViewsWithIds.put(R.id.iap_item_three, 8);
        sViewsWithIds.put(R.id.iap_item_four, 9);
        sViewsWithIds.put(R.id.review_recyclerView, 10);
    }

    /**
     * Both callbacks are created once in the constructor and reused on every pass. Their ids, 1
     * and 2, select the cases in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public UpgradeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the eight views mapped by id plus the three tagged views at 0, 1 and
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private UpgradeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ScrollView, slot 1 the close image and slot 2 the purchase button.
        // The remaining views follow the id map.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[9]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[6]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[8]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ScrollView) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.Button) bindings[2]
        );
        // Clears the binding marker tags on the three tagged views, now that mapBindings has
        // located them.
        this.closeImage.setTag(null);
        this.scrollView.setTag(null);
        this.purchaseButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 2);
        // Sets the dirty flag to 0x2 so that the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 stands for a full invalidation, and it is the only bit that makes
            // executeBindings attach the click listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Either bit counts as pending. For example, after setScreen the flag is 0x1, so this
            // returns true until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Returns false because no observable fields are registered (the local field count is 0).
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 19 is the variable id this binding accepts for the screen, and setScreen reports changes
        // with the same id. Any other id is rejected by returning false.
        if (19 == variableId) {
            setScreen((UpgradeScreen) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScreen(@Nullable UpgradeScreen Screen) {
        // Only the reference is stored. The click handlers read it when a click happens, so a
        // replaced or cleared screen takes effect at once.
        this.mScreen = Screen;
        synchronized (this) {
            // Sets bit 0x1 so that a pass is pending. That bit alone does not make executeBindings
            // touch the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that variable 19 changed, then schedules a pass.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so a setScreen that runs during this pass
        // sets a fresh bit instead of having it erased.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Acts only on bit 0x2. After the constructor's invalidateAll, the flags are 0x2, the test
        // passes and both listeners are attached. After setScreen alone, the flags are 0x1, the
        // test fails and nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeImage.setOnClickListener(mCallback1);
            this.purchaseButton.setOnClickListener(mCallback2);
        }
    }

    /**
     * The callbackId is the id given when each callback was created: 1 for the close image and 2
     * for the purchase button. Any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {

        switch (callbackId) {
            case 1: {
                // screen != null
                boolean screenJavaLangObjectNull = false;
                // Reads mScreen into a local variable so that the null test and the call use the
                // same reference.
                com.hp.pregnancy.lite.inapppurchase.UpgradeScreen screen = mScreen;

                screenJavaLangObjectNull = (screen) != (null);
                if (screenJavaLangObjectNull) {
                    // When no screen has been set, the click is ignored instead of throwing.
                    screen.onDismiss();
                }
                break;
            }
            case 2: {
                // screen != null
                boolean screenJavaLangObjectNull = false;
                // Takes one local copy of the screen for both the null check and the call.
                com.hp.pregnancy.lite.inapppurchase.UpgradeScreen screen = mScreen;

                screenJavaLangObjectNull = (screen) != (null);
                if (screenJavaLangObjectNull) {
                    // Passes on the clicked view, which is the purchase button. A null screen
                    // turns the click into a no-op.
                    screen.performIapPurchase(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
