/*
 * Binds a quick-tip card: the title and description of a QuickTipsModel go into two text views,
 * the tip index goes into an included icon binding, and tapping the card calls onQuickTipClicked
 * on the handler with the current model. Index and model setters set bits in mDirtyFlags and
 * request a rebind. executeBindings takes those bits, updates the dependent views, then flushes
 * the included binding. The click handler is looked up at tap time, and constant sizes and margins
 * are set only on the full rebind that the constructor requests.
 */
package com.hp.pregnancy.lite.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.customviews.new_50.SelectableRoundedImageView;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.lite.today.TodayScreen;
import com.hp.pregnancy.room_database.entity.QuickTipsModel;
import com.hp.pregnancy.util.CommonBindingUtils;

public class TodayQuickTipsCardBindingSw600dpImpl extends TodayQuickTipsCardBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final MaterialCardView mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    @Nullable
    public final View.OnClickListener mCallback1;

    static {
        // Six slots in total: the view in slot 1 includes the anchored_icon_view layout, whose
        // binding occupies slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"anchored_icon_view"},
            new int[] {5},
            new int[] {com.hp.pregnancy.lite.R.layout.anchored_icon_view});
        sViewsWithIds = null;
    }


    public TodayQuickTipsCardBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps all six slots, the included binding among them, from the include table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TodayQuickTipsCardBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed field, id 0, which onFieldChange
        // treats as the icon binding. Slots 2, 4 and 3 become the image, the description and the
        // title.
        super(bindingComponent, root, 1
            , (AnchoredIconViewBinding) bindings[5]
            , (SelectableRoundedImageView) bindings[2]
            , (RobotoRegularTextView) bindings[4]
            , (RobotoRegularTextView) bindings[3]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tipImage.setTag(null);
        this.descriptionView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough to refresh everything, because each mask below (0x60, 0x42,
                // 0x40) includes it. The included binding gets its own invalidateAll so its views
                // also refresh.
                mDirtyFlags = 0x40L;
        }
        anchoredIconView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the included binding makes this binding pending too.
        if (anchoredIconView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6, 14 and 69 go to setters that mark a bit and notify the same id. Id 49 reaches an
        // empty method and 68 only stores the activity, so neither triggers a rebind. Any other id
        // gives false.
        if (6 == variableId) {
            setTipIndex((Integer) variable);
        }
        else if (49 == variableId) {
            onTipIndexChanged((Integer) variable);
        }
        else if (68 == variableId) {
            setActivity((Activity) variable);
        }
        else if (14 == variableId) {
            setClickHandler((TodayScreen.ButtonClickHandler) variable);
        }
        else if (69 == variableId) {
            setQuickTipsModel((QuickTipsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // accepted as a variable but not bound to any view
    public void onTipIndexChanged(@Nullable Integer TipIndex) {
    }
    public void setActivity(@Nullable Activity Activity) {
        // Stores the activity without a bit, a notification or a rebind; no binding step reads
        // mActivity.
        this.mActivity = Activity;
    }
    @Override
    public void setTipIndex(@Nullable Integer TipIndex) {
        this.mTipIndex = TipIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable TodayScreen.ButtonClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No mask in executeBindings includes 0x10. The handler is used because
            // _internalCallbackOnClick reads mClickHandler when the tap happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setQuickTipsModel(@Nullable QuickTipsModel QuickTipsModel) {
        this.mQuickTipsModel = QuickTipsModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Passes the same lifecycle owner down to the included binding.
        this.anchoredIconView.setLifecycleOwner(lifecycle_owner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The only observed local field is the included icon binding.
                return onAnchoredIconViewChanged((AnchoredIconViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onAnchoredIconViewChanged(AnchoredIconViewBinding AnchoredIconView, int fieldId) {
        // Only fieldId 0, the whole included binding, is handled; returning true lets the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String quickTipsModelDescription = null;
        String quickTipsModelTitle = null;
        Integer tipIndex = mTipIndex;
        QuickTipsModel quickTipsModel = mQuickTipsModel;

        // 0x60 covers model changes and full rebinds. A null model leaves both strings null, so
        // both text views are cleared.
        if ((dirtyFlags & 0x60L) != 0) {

                if (quickTipsModel != null) {
                    // read quickTipsModel.description
                    quickTipsModelDescription = quickTipsModel.mDescription;
                    // read quickTipsModel.title
                    quickTipsModelTitle = quickTipsModel.mTitle;
                }
        }
        // 0x42 covers index changes and full rebinds. Example: setTipIndex gives 0x2, and 0x2 &
        // 0x42 = 0x2, so the new index is pushed; 0x2 & 0x60 = 0, so the texts are left alone.
        if ((dirtyFlags & 0x42L) != 0) {

                this.anchoredIconView.setIndex(tipIndex);
        }
        // Reached only on full rebind, because no setter sets 0x40; the card listener and all
        // constant sizes and margins are applied here.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingsKt.setScaledHeight(this.tipImage, 30);
            this.mboundView0.setOnClickListener(mCallback1);
            CommonBindingUtils.setAnimationDuration(this.mboundView0, 300);
            CommonBindingUtils.setLeftMargin(this.descriptionView, 10);
            CommonBindingUtils.setBottomMargin(this.descriptionView, 10);
            BindingsKt.setScaledTextSize(this.descriptionView, 13);
            CommonBindingUtils.setRightMargin(this.titleText, 10);
            CommonBindingUtils.setTopMargin(this.titleText, 10);
            BindingsKt.setScaledTextSize(this.titleText, 19);
            CommonBindingUtils.setBottomMargin(this.titleText, 4);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionView, quickTipsModelDescription);
            TextViewBindingAdapter.setText(this.titleText, quickTipsModelTitle);
        }
        // Runs after setIndex so that the included binding applies the index from this pass.
        executeBindingsOn(anchoredIconView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        TodayScreen.ButtonClickHandler clickHandler = mClickHandler;
        // quickTipsModel
        QuickTipsModel quickTipsModel = mQuickTipsModel;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // With no handler the tap is ignored. The model snapshot is passed even when null, and
        // sourceId is unused, so any source is treated the same.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.onQuickTipClicked(callbackArg_0, quickTipsModel);
        }
    }
    // dirty flag: 0x1 anchoredIconView, 0x2 tipIndex, 0x10 clickHandler, 0x20 quickTipsModel, 0x40 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
