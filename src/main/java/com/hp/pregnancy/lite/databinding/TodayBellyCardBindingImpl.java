/*
 * Binds the belly card. It shows mText in a text view, applies fixed sizes once, includes a banner
 * binding and sends card clicks with the stored position to a click handler. Dirty bits are 0x1
 * for the banner child, 0x8 for the click handler, 0x10 for the text, 0x20 for the position and
 * 0x80 for full invalidation. Setters set a bit and request a rebind, and executeBindings consumes
 * the bits under the lock.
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

import com.google.android.material.card.MaterialCardView;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.room_database.entity.BlogCommonData;
import com.hp.pregnancy.util.CommonBindingUtils;

public class TodayBellyCardBindingImpl extends TodayBellyCardBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes ;
    @Nullable
    public static final SparseIntArray sViewsWithIds ;
    @NonNull
    public final MaterialCardView mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Stays -1 until the constructor's invalidateAll replaces it with 128, which is 0x80.
     */
    public long mDirtyFlags = -1L;

    static {
        // The array has 4 slots; the banner include sits inside the view at slot 1 and fills slot
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"anchored_image_banner"}, new int[]{3}, new int[]{com.hp.pregnancy.lite.R.layout.anchored_image_banner});
        sViewsWithIds = null;
    }

    public TodayBellyCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TodayBellyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observes one local field, the banner binding, which is local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.hp.pregnancy.lite.databinding.AnchoredImageBannerBinding) bindings[3]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Returns true while this binding's own bits or the banner child still have changes to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (anchoredImageBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits, because 0x80 alone passes both checks in
                // executeBindings.
                mDirtyFlags = 128L;
        }
        anchoredImageBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBannerBinding((com.hp.pregnancy.lite.databinding.AnchoredImageBannerBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        anchoredImageBanner.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by variable id to the typed setter. It returns true for each listed id and false
     * for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setWeekNumber((java.lang.Integer) variable);
        }
        else if (68 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else if (14 == variableId) {
            setButtonClickHandler((com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler) variable);
        }
        else if (93 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (12 == variableId) {
            setBlogData((com.hp.pregnancy.room_database.entity.BlogCommonData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonClickHandler(@Nullable com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler ButtonClickHandler) {
        this.mButtonClickHandler = ButtonClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * The position is read only at click time, so no block in executeBindings depends on bit 0x20.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * Only field id 0 marks the banner dirty and returns true to schedule a rebind.
     */
    public final boolean onChangeBannerBinding(AnchoredImageBannerBinding BannerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stored only, without a dirty bit or a rebind; executeBindings does not read mActivity.
     */
    public void setActivity(@Nullable Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter that runs during the pass
        // schedules the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;

        // Runs only on full invalidation: it installs the click listener, a 300dp width and a
        // scaled text size of 19.
        if ((dirtyFlags & 0x80L) != 0) {

                this.mboundView0.setOnClickListener(mCallback1);
                CommonBindingUtils.setWidthDp(this.mboundView0, 300);
                BindingsKt.setScaledTextSize(this.textView, 19);
        }
        // 0x90 combines the text bit 0x10 and the full bit 0x80. Example: setText alone sets 0x10,
        // so only this block runs; after invalidateAll both blocks run.
        if ((dirtyFlags & 0x90L) != 0) {

                TextViewBindingAdapter.setText(this.textView, text);
        }
        // Applies the banner's pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(anchoredImageBanner);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // buttonClickHandler
        com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler buttonClickHandler = mButtonClickHandler;
        // position
        java.lang.Integer position = mPosition;
        // buttonClickHandler != null
        boolean buttonClickHandlerJavaLangObjectNull = false;



        // Reads the handler when the click arrives; a null handler means the click is ignored.
        buttonClickHandlerJavaLangObjectNull = (buttonClickHandler) != (null);
        if (buttonClickHandlerJavaLangObjectNull) {



            // Passes the literal "MyBelly" and the stored position, which is null if never set.
            buttonClickHandler.onCardClick(callbackArg_0, "MyBelly", position);
        }
    }

    public void setBlogData(@Nullable BlogCommonData blogData) {}

    public void setWeekNumber(@Nullable Integer weekNumber) {}

}
