/*
 * Binds the same header views as UpgradePeriodScreenHeaderBindingImpl, with the same slots, dirty
 * bits and click routing; it differs only in the top margins given to the medium text views.
 * Construction maps 26 view slots, registers the included buy-now binding and invalidates. The
 * first executeBindings pass therefore applies every margin, size and listener and sets the title.
 * After that, setTitle only refreshes titleText, setScreen only changes what later clicks reach,
 * and the include is rebound on each pass. Clicks on rootLayout and firstImage go through
 * _internalCallbackOnClick to the UpgradeScreen in mScreen and are dropped while it is null.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.lite.inapppurchase.UpgradeScreen;
import com.hp.pregnancy.util.CommonBindingUtils;

public class UpgradePeriodScreenHeaderBindingSw600dpImpl extends UpgradePeriodScreenHeaderBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 0x8.
     */
    public long mDirtyFlags = -1L;

    static {
        // The include lives in slot 20, the rootLayout, and its binding is stored in slot 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(20, new String[]{"upgrade_buy_now"}, new int[]{23}, new int[]{R.layout.upgrade_buy_now});
        sViewsWithIds = new SparseIntArray();
        // The divider and back button are found by id, not by tag, so they take slots 24 and 25
        // and are skipped by the tag clearing below.
        sViewsWithIds.put(R.id.view5, 24);
        sViewsWithIds.put(R.id.iv_back, 25);
    }

    public UpgradePeriodScreenHeaderBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings relies on sIncludes and sViewsWithIds, which the static block fills before
        // any instance exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private UpgradePeriodScreenHeaderBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the inflated layout, or construction
        // fails with a ClassCastException. The order follows the super constructor's parameters,
        // so firstImage comes from slot 22.
        super(bindingComponent,  root, 1, (ConstraintLayout) bindings[20],
                (Group) bindings[5], (ImageView) bindings[22]
        , (ImageView) bindings[17]
        , (ImageView) bindings[15]
        , (ImageView) bindings[19]
        , (ImageView) bindings[7]
        , (ImageView) bindings[9]
        , (ImageView) bindings[11]
        , (ImageView) bindings[13]
        , (ImageView) bindings[1]
        , (ImageView) bindings[25]
        , (RobotoRegularTextView) bindings[21]
        , (RobotoMediumTextView) bindings[16]
        , (RobotoMediumTextView) bindings[14]
        , (RobotoRegularTextView) bindings[4]
        , (RobotoMediumTextView) bindings[18]
        , (RobotoMediumTextView) bindings[6]
        , (RobotoMediumTextView) bindings[8]
        , (RobotoMediumTextView) bindings[10]
        , (RobotoMediumTextView) bindings[12]
        , (RobotoRegularTextView) bindings[2]
        , (RobotoRegularTextView) bindings[3]
        , (UpgradeBuyNowBinding) bindings[23]
        , (View) bindings[24]
        );
        // Removes the binding tags by which mapBindings located each tagged view.
        this.rootLayout.setTag(null);
        this.contentGroup.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.fifthImage.setTag(null);
        this.sixthImage.setTag(null);
        this.seventhImage.setTag(null);
        this.eighthImage.setTag(null);
        this.ninthImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.regularTextOne.setTag(null);
        this.mediumTextOne.setTag(null);
        this.mediumTextTwo.setTag(null);
        this.regularTextTwo.setTag(null);
        this.mediumTextThree.setTag(null);
        this.mediumTextFour.setTag(null);
        this.mediumTextFive.setTag(null);
        this.mediumTextSix.setTag(null);
        this.mediumTextSeven.setTag(null);
        this.regularTextThree.setTag(null);
        this.titleText.setTag(null);
        // Makes the include local field 0, the only observed field, so its changes come back
        // through onFieldChange.
        setContainedBinding(this.includedBuyNow);
        setRootTag(root);
        // Id 1 goes on rootLayout and id 2 on firstImage; _internalCallbackOnClick switches on
        // these ids.
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        // Runs last so that both listeners exist before the first pass installs them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first, then the included binding's pending state.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBuyNow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so an invalidate always leaves exactly 0x8 pending here.
            this.mDirtyFlags = 8L;
        }
        this.includedBuyNow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local field id other than 0 is ignored and returns false.
                return onChangeIncludedBuyNow((UpgradeBuyNowBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true only for field id 0, after setting 0x1. No block reads that bit, but the
     * unconditional rebind of the include covers the change.
     */
    public final boolean onChangeIncludedBuyNow(UpgradeBuyNowBinding includedBuyNow, int fieldId) {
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
        this.includedBuyNow.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id it does not handle, leaving that variable unset.
        boolean variableSet = true;
        // 29 is the variable id of the screen, 19 the one of the title
        if (29 == variableId) {
            setScreen((UpgradeScreen) variable);
        }
        else if (19 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The bit is set after the field is stored, so the pass it schedules sees the new value.
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setScreen(@Nullable UpgradeScreen Screen) {
        // Sets 0x2, which no block tests; the new screen matters only when a later click reads
        // mScreen.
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
            // Taking and zeroing the bits together keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read after the snapshot; a newer title brings its own bit and another pass.
        java.lang.String title = mTitle;

        // The full setup runs only when the invalidate bit 0x8 is present.
        if ((dirtyFlags & 0x8L) != 0) {

            CommonBindingUtils.setLeftMargin(this.rootLayout, 16);
            CommonBindingUtils.setRightMargin(this.rootLayout, 16);
            // rootLayout taps use source id 1 and end in performIapPurchase.
            this.rootLayout.setOnClickListener(this.mCallback1);
            CommonBindingUtils.setTopMargin(this.rootLayout, 34);
            CommonBindingUtils.setLeftMargin(this.contentGroup, 16);
            CommonBindingUtils.setRightMargin(this.contentGroup, 16);
            // firstImage taps use source id 2 and end in onHeaderImageClicked.
            this.firstImage.setOnClickListener(this.mCallback2);
            CommonBindingUtils.setRightMargin(this.secondImage, 16);
            BindingsKt.setScaledWidth(this.secondImage, 16);
            BindingsKt.setScaledHeight(this.secondImage, 16);
            CommonBindingUtils.setRightMargin(this.thirdImage, 16);
            BindingsKt.setScaledWidth(this.thirdImage, 16);
            BindingsKt.setScaledHeight(this.thirdImage, 16);
            CommonBindingUtils.setRightMargin(this.fourthImage, 16);
            BindingsKt.setScaledWidth(this.fourthImage, 16);
            BindingsKt.setScaledHeight(this.fourthImage, 16);
            CommonBindingUtils.setRightMargin(this.fifthImage, 16);
            BindingsKt.setScaledWidth(this.fifthImage, 16);
            BindingsKt.setScaledHeight(this.fifthImage, 16);
            CommonBindingUtils.setRightMargin(this.sixthImage, 16);
            BindingsKt.setScaledWidth(this.sixthImage, 16);
            BindingsKt.setScaledHeight(this.sixthImage, 16);
            CommonBindingUtils.setRightMargin(this.seventhImage, 16);
            BindingsKt.setScaledWidth(this.seventhImage, 16);
            BindingsKt.setScaledHeight(this.seventhImage, 16);
            CommonBindingUtils.setRightMargin(this.eighthImage, 16);
            BindingsKt.setScaledWidth(this.eighthImage, 16);
            BindingsKt.setScaledHeight(this.eighthImage, 16);
            CommonBindingUtils.setBottomMargin(this.ninthImage, 15);
            CommonBindingUtils.setTopMargin(this.regularTextOne, 11);
            BindingsKt.setScaledTextSize(this.regularTextOne, 14);
            // Every medium text view here gets a top margin of 10, alongside a left margin of 16
            // and a text size of 15.
            CommonBindingUtils.setLeftMargin(this.mediumTextOne, 16);
            CommonBindingUtils.setTopMargin(this.mediumTextOne, 10);
            BindingsKt.setScaledTextSize(this.mediumTextOne, 15);
            CommonBindingUtils.setLeftMargin(this.mediumTextTwo, 16);
            CommonBindingUtils.setTopMargin(this.mediumTextTwo, 10);
            BindingsKt.setScaledTextSize(this.mediumTextTwo, 15);
            CommonBindingUtils.setTopMargin(this.regularTextTwo, 15);
            BindingsKt.setScaledTextSize(this.regularTextTwo, 15);
            CommonBindingUtils.setLeftMargin(this.mediumTextThree, 16);
            CommonBindingUtils.setTopMargin(this.mediumTextThree, 10);
            BindingsKt.setScaledTextSize(this.mediumTextThree, 15);
            CommonBindingUtils.setLeftMargin(this.mediumTextFour, 16);
            CommonBindingUtils.setTopMargin(this.mediumTextFour, 10);
            BindingsKt.setScaledTextSize(this.mediumTextFour, 15);
            CommonBindingUtils.setLeftMargin(this.mediumTextFive, 16);
            CommonBindingUtils.setTopMargin(this.mediumTextFive, 10);
            BindingsKt.setScaledTextSize(this.mediumTextFive, 15);
            CommonBindingUtils.setLeftMargin(this.mediumTextSix, 16);
            CommonBindingUtils.setTopMargin(this.mediumTextSix, 10);
            BindingsKt.setScaledTextSize(this.mediumTextSix, 15);
            CommonBindingUtils.setLeftMargin(this.mediumTextSeven, 16);
            CommonBindingUtils.setTopMargin(this.mediumTextSeven, 10);
            BindingsKt.setScaledTextSize(this.mediumTextSeven, 15);
            // regularTextThree gets the largest text size in this block, 20, and a bottom margin
            // of 6.
            CommonBindingUtils.setBottomMargin(this.regularTextThree, 6);
            BindingsKt.setScaledTextSize(this.regularTextThree, 20);
            CommonBindingUtils.setTopMargin(this.titleText, 6);
            BindingsKt.setScaledTextSize(this.titleText, 15);
        }
        // Example: invalidateAll then setTitle leaves 0xc, and setTitle then invalidateAll leaves
        // 0x8 because the invalidate overwrites. Either way this mask matches and the title text
        // is set.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // The include is refreshed on each pass, whether or not any bit was set.
        ViewDataBinding.executeBindingsOn(this.includedBuyNow);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only ids 1 and 2 are handled; any other id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                UpgradeScreen screen = mScreen;
                // screen != null
                boolean screenJavaLangObjectNull = false;



                screenJavaLangObjectNull = (screen) != (null);
                if (screenJavaLangObjectNull) {

                    // Hands the tapped rootLayout to the purchase call.
                    screen.performIapPurchase(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                UpgradeScreen screen = mScreen;
                // screen != null
                boolean screenJavaLangObjectNull = false;



                screenJavaLangObjectNull = (screen) != (null);
                if (screenJavaLangObjectNull) {


                    // Called without the clicked view.
                    screen.onHeaderImageClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): includedBuyNow
        flag 1 (0x2L): screen
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
