/*
 * Fills the expanded coupon layout from a CouponModel and routes two taps to an
 * IExpandedCouponInteractor. Setters store the variable, set a dirty bit under the lock, notify
 * listeners and request a rebind. executeBindings snapshots the bits and, when the model or
 * invalidate bit is set, pushes the model's body, code, expanded body, image and call-to-action
 * into their views. It attaches the click listeners only on a full invalidate, then runs the
 * included toolbar and coupon card bindings. Taps call _internalCallbackOnClick with source 1 or
 * 2, which reads the current interactor and model.
 */
package com.hp.pregnancy.lite.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.coupon.FocusAwareScrollView;
import com.hp.pregnancy.lite.coupon.interactor.IExpandedCouponInteractor;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.util.daryl.GamCommonBinding;
import com.philips.hp.components.dpads.coupon.CouponModel;

public class FragmentExpandedCouponBindingImpl extends FragmentExpandedCouponBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all. Index 0 (the root) includes coupon_toolbar_layout at slot 7, and
        // index 1 (couponContainer) includes coupon_card at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0,
            new String[] {"coupon_toolbar_layout"},
            new int[] {7},
            new int[] {R.layout.coupon_toolbar_layout});
        sIncludes.setIncludes(
            1,
            new String[] {"coupon_card"},
            new int[] {8},
            new int[] {R.layout.coupon_card});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 9 to 11; slots 2 to 6 are views whose binding tags the
        // constructor clears.
        sViewsWithIds.put(R.id.expanded_coupon_scroll_view, 9);
        sViewsWithIds.put(R.id.coupon_code_background, 10);
        sViewsWithIds.put(R.id.coupon_code_info, 11);
    }
    // dirty bits: 1 toolbar, 2 couponCard, 4 interactor, 8 model, 16 invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public FragmentExpandedCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 here must equal the IncludedLayouts size so that slots 7 to 11 fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentExpandedCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 watches the toolbar binding and slot 1 the coupon card
        // binding, matching onFieldChange.
        super(bindingComponent, root, 2
            , (CouponCardBinding) bindings[8]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[10]
            , (RobotoRegularTextView) bindings[11]
            , (RobotoRegularTextView) bindings[3]
            , (RobotoRegularTextView) bindings[5]
            , (SimpleDraweeView) bindings[2]
            , (CouponToolbarLayoutBinding) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (FocusAwareScrollView) bindings[9]
            , (Button) bindings[6]
            );
        // Registers the included binding as a child of this one, so a change in it reaches
        // onFieldChange.
        setContainedBinding(this.couponCard);
        this.couponTitle.setTag(null);
        this.couponCode.setTag(null);
        this.couponSubtitle.setTag(null);
        this.couponImage.setTag(null);
        setContainedBinding(this.toolbar);
        this.couponContainer.setTag(null);
        this.couponButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick; both listeners exist
        // before invalidateAll so the first pass can attach them.
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies within both the 0x18 model mask and the listener test, so the first pass
            // writes the model fields (all null if no model is set yet) and attaches both
            // listeners.
            mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately to
        // be fully rebound.
        toolbar.invalidateAll();
        couponCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either included binding still has work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (couponCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((CouponToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCouponCard((CouponCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 from the toolbar binding sets bit 0x1; the included binding itself is refreshed
     * through executeBindingsOn on each pass.
     */
    public final boolean onChangeToolbar(CouponToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 0 from the coupon card binding sets bit 0x2; other field ids return false and cause no
     * rebind.
     */
    public final boolean onChangeCouponCard(CouponCardBinding CouponCard, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData inside the included layouts follow the same
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.couponCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 39 is the interactor and 22 the model; any other id returns false and changes
        // nothing.
        if (39 == variableId) {
            setInteractor((IExpandedCouponInteractor) variable);
        }
        else if (22 == variableId) {
            setModel((CouponModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInteractor(IExpandedCouponInteractor Interactor) {
        this.mInteractor = Interactor;
        synchronized(this) {
            // Bit 0x4 is outside the 0x18 mask, so a new interactor alone writes no views; taps
            // still reach it because the callbacks read mInteractor when they fire.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setModel(CouponModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Bit 0x8 brings the model into the 0x18 mask, so the next pass rewrites all five
        // model-driven views.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting inside the lock keeps bits set by setters during the pass for the
            // following pass.
            mDirtyFlags = 0;
        }
        String modelExpCallToAction = null;
        String modelBody = null;
        String modelExpBody = null;
        Uri modelExpImage = null;
        String modelCouponCode = null;
        CouponModel model = mModel;

        // 0x18 is model (0x8) or invalidate (0x10). With a null model all five values stay null
        // and are still passed to the adapters below.
        if ((dirtyFlags & 0x18L) != 0) {
                if (model != null) {
                    modelExpCallToAction = model.getExpCallToAction();
                    modelExpBody = model.getExpBody();
                    modelExpImage = model.getExpImage();
                    modelBody = model.getBody();
                    modelCouponCode = model.getCouponCode();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The model's body goes to couponTitle, its code to couponCode, and its expanded body
            // to couponSubtitle as markdown with the flag false.
            GamCommonBinding.setTextOrHide(this.couponTitle, modelBody);
            GamCommonBinding.setCodeText(this.couponCode, modelCouponCode);
            BindingsKt.setMarkdownText(this.couponSubtitle, modelExpBody, false);
            // The expanded image URI is loaded into the Fresco view, with null as the third
            // argument.
            BindingsKt.loadImage(this.couponImage, modelExpImage, null);
            TextViewBindingAdapter.setText(this.couponButton, modelExpCallToAction);
        }
        // Only a full invalidate attaches the listeners; since the listener fields are final,
        // later passes have nothing new to attach.
        if ((dirtyFlags & 0x10L) != 0) {
            this.couponCode.setOnClickListener(mCallback1);
            this.couponButton.setOnClickListener(mCallback2);
        }
        // The included bindings run after this binding's own writes on every call, whatever bits
        // were set.
        executeBindingsOn(toolbar);
        executeBindingsOn(couponCard);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Example: a tap on couponCode (source 1) calls onCouponSelected(model), and a tap on
        // couponButton (source 2) calls onCouponDismissed(model). The model passed may be null if
        // it was never set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                IExpandedCouponInteractor interactor = mInteractor;
                CouponModel model = mModel;
                if (interactor != null) {
                    interactor.onCouponSelected(model);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                IExpandedCouponInteractor interactor = mInteractor;
                CouponModel model = mModel;
                if (interactor != null) {
                    interactor.onCouponDismissed(model);
                }
                break;
            }
        }
    }
}
