/*
 * Binds the size-guide card for the sw600dp layout, with the same slots and logic as the default
 * binding. Only a full refresh (bit 0x20) writes to views: it attaches the card click listener and
 * sets the card width and title text size, and then the banner runs its own pending bindings.
 * Setters only store the click handler, title and position, record a bit under the lock and
 * request a rebind. A click goes through _internalCallbackOnClick, which reads the three stored
 * values at that moment and passes them to onSectionClicked.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.room_database.entity.BlogCommonData;
import com.hp.pregnancy.util.CommonBindingUtils;

public class TodaySizeGuide2d3dimageBindingSw600dpImpl extends TodaySizeGuide2d3dimageBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: index 0 is the card, 1 the constraint layout, 2 the title text view and 3
        // the banner included inside the view at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"anchored_image_banner"},
                new int[]{3},
                new int[]{com.hp.pregnancy.lite.R.layout.anchored_image_banner});
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 banner change, 0x2 click handler, 0x4 position, 0x10 title and 0x20 full refresh.
     * The field starts as all ones, and invalidateAll in the constructor narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public TodaySizeGuide2d3dimageBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TodaySizeGuide2d3dimageBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the banner, which onFieldChange knows as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.hp.pregnancy.lite.databinding.AnchoredImageBannerBinding) bindings[3]
            , (RobotoRegularTextView) bindings[2]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback1 is created so the first pass can attach it to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x20 alone, the only bit executeBindings checks.
                mDirtyFlags = 0x20L;
        }
        anchoredImageBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or the banner has unapplied bindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes ids to setters: 14 is the click handler, 21 position, 12 blog data and 47 title.
        // Unknown ids report false.
        if (14 == variableId) {
            setClickHandler((com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler) variable);
        }
        else if (21 == variableId) {
            setPosition((Integer) variable);
        }
        else if (12 == variableId) {
            setBlogData((BlogCommonData) variable);
        }
        else if (47 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 triggers a pass that changes no view here; the handler is picked up when the
            // card is next clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            // The position reaches the handler only at click time and never reaches a view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // The title is passed to the click handler and is not written to titleTextView by
            // executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setBlogData(@Nullable BlogCommonData BlogData) {
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The banner follows the same lifecycle owner as the card.
        anchoredImageBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the banner, localFieldId 0, is observed, and anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAnchoredImageBanner((com.hp.pregnancy.lite.databinding.AnchoredImageBannerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAnchoredImageBanner(com.hp.pregnancy.lite.databinding.AnchoredImageBannerBinding binding, int fieldId) {
        // field id 0 stands for a change of all properties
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
        // The snapshot and reset happen under the lock, so a setter running during the pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Full refresh only: the card listener, width 300 and title text size 19 are applied once
        // and left alone afterwards.
        if ((dirtyFlags & 0x20L) != 0) {

                this.cardView.setOnClickListener(mCallback1);
                CommonBindingUtils.setLayoutWidth(this.cardView, 300);
                BindingsKt.setScaledTextSize(this.titleTextView, 19);
        }
        // Runs the banner's own pending bindings after this card's work on every pass.
        executeBindingsOn(anchoredImageBanner);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler clickHandler = this.clickHandler;
        // title
        String title = this.title;
        // position
        java.lang.Integer position = this.position;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        // mCallback1 is the only callback, so sourceId is not checked. With a null handler the
        // click is dropped; otherwise title and position are passed as stored, nulls included.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            clickHandler.onSectionClicked(callbackArg_0, title, position);
        }
    }
}
