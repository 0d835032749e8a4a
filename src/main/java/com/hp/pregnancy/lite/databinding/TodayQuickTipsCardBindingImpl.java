/*
 * Binds a quick-tip card: a QuickTipsModel's title and description fill two text views, the tip
 * index is passed into an included icon binding, and a tap on the card calls the handler's
 * onQuickTipClicked with the current model. The index and model setters set bits in mDirtyFlags.
 * executeBindings takes those bits, updates the matching views and then runs the included
 * binding's pending work. The click handler is read when the click happens, so a new handler needs
 * no view update.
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

public class TodayQuickTipsCardBindingImpl extends TodayQuickTipsCardBinding implements OnClickListener.Listener{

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
        // Six binding slots: the anchored_icon_view layout is included inside the view in slot 1,
        // and its binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"anchored_icon_view"},
            new int[] {5},
            new int[] {com.hp.pregnancy.lite.R.layout.anchored_icon_view});
        sViewsWithIds = null;
    }
    public TodayQuickTipsCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the six slots, including the included binding, using the include table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TodayQuickTipsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, which matches the anchoredIconView case in onFieldChange.
        // Slots 2, 4 and 3 are the image, the description and the title.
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
                // Sets only the full-rebind bit, which every mask in executeBindings (0x60, 0x42,
                // 0x40) contains. The included binding is invalidated too, so that its own views
                // refresh as well.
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
        // Pending work in the included binding also counts as pending here.
        if (anchoredIconView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6, 14 and 69 reach setters that set a bit and notify that same id. Id 49 reaches a
        // method that does nothing, and 68 only stores the activity, so neither causes a rebind.
        // Unknown ids return false.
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
        // No bit, no notification and no rebind: mActivity is stored, but executeBindings never
        // reads it.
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
            // Bit 0x10 is in none of the masks that executeBindings tests. A new handler still
            // takes effect because _internalCallbackOnClick reads mClickHandler on each click.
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
        // The included binding gets the same lifecycle owner.
        super.setLifecycleOwner(lifecycle_owner);
        this.anchoredIconView.setLifecycleOwner(lifecycle_owner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAnchoredIconViewChanged((AnchoredIconViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onAnchoredIconViewChanged(AnchoredIconViewBinding AnchoredIconView, int fieldId) {
        // fieldId 0 means the whole included binding changed, and returning true lets the base
        // class request a rebind; other field ids are ignored.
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

        // 0x60 is model or full rebind. With a null model both strings stay null, and both text
        // views receive null.
        if ((dirtyFlags & 0x60L) != 0) {

                if (quickTipsModel != null) {
                    // read quickTipsModel.description
                    quickTipsModelDescription = quickTipsModel.mDescription;
                    // read quickTipsModel.title
                    quickTipsModelTitle = quickTipsModel.mTitle;
                }
        }
        // 0x42 is tip index or full rebind. Example: setQuickTipsModel alone leaves 0x20, and 0x20
        // & 0x42 = 0, so the index is not pushed again.
        if ((dirtyFlags & 0x42L) != 0) {

                this.anchoredIconView.setIndex(tipIndex);
        }
        // Only the full-rebind bit reaches these constants and the card listener, because no
        // setter sets 0x40.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingsKt.setScaledHeight(this.tipImage, 39);
            this.mboundView0.setOnClickListener(mCallback1);
            CommonBindingUtils.setAnimationDuration(this.mboundView0, 300);
            BindingsKt.setScaledTextSize(this.descriptionView, 13);
            BindingsKt.setScaledTextSize(this.titleText, 19);
            CommonBindingUtils.setBottomMargin(this.titleText, 6);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionView, quickTipsModelDescription);
            TextViewBindingAdapter.setText(this.titleText, quickTipsModelTitle);
        }
        // Comes last so that the included binding uses the index set earlier in this same pass.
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



        // A null handler makes the tap do nothing. The model snapshot is passed even when it is
        // null, and sourceId is never read, so every source is handled the same way.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.onQuickTipClicked(callbackArg_0, quickTipsModel);
        }
    }
    // dirty flag: 0x1 anchoredIconView, 0x2 tipIndex, 0x10 clickHandler, 0x20 quickTipsModel, 0x40 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
