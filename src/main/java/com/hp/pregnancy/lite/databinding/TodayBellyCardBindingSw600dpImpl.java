/*
 * Binds a card made of a root card view, an inner container, a text view and an included anchored
 * image banner, and routes card clicks to a click handler. Setters store values in inherited
 * fields, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock, pushes only the affected values onto the views, and then runs
 * the banner's own pending bindings. A click reads the current handler and position when it
 * happens, so changing either needs no rebind.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click-callback listener so the single card callback comes back into
 * _internalCallbackOnClick.
 */
public class TodayBellyCardBindingSw600dpImpl extends TodayBellyCardBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in total; the banner include sits inside the view in slot 1 (the
        // container) and is stored in slot 3, inflated from the anchored_image_banner layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"anchored_image_banner"},
            new int[] {3},
            new int[] {com.hp.pregnancy.lite.R.layout.anchored_image_banner});
        // No extra id-only views are mapped, so the four slots hold only the root, the container,
        // the text view and the banner.
        sViewsWithIds = null;
    }
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public TodayBellyCardBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 4-slot array that the second constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TodayBellyCardBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0 for the banner, so its change events reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.hp.pregnancy.lite.databinding.AnchoredImageBannerBinding) bindings[3]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Tags are cleared once each view has been picked out of the tree.
        this.cardView.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Only callback id 1 exists, so _internalCallbackOnClick does not look at sourceId.
        mCallback1 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field and the callback are set. It also replaces the all-ones
        // initial flag value with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone means a full pass, and executeBindings
                // treats it as covering the listener, sizes and text.
                mDirtyFlags = 0x80L;
        }
        // Cascades so the included banner also rebinds fully.
        banner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the banner also counts, because executeBindings runs the banner's
        // bindings through executeBindingsOn.
        if (banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the binding untouched and return false.
        boolean variableSet = true;
        if (52 == variableId) {
            setCount((java.lang.Integer) variable);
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

    public void setCount(@Nullable java.lang.Integer Count) {
    }
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
    }
    @Override
    public void setButtonClickHandler(@Nullable com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler ButtonClickHandler) {
        this.mButtonClickHandler = ButtonClickHandler;
        synchronized(this) {
            // Bit 0x8 is not tested in executeBindings; the handler is read at click time, so a
            // new one takes effect on the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x10 falls inside the 0x90 mask in executeBindings: flags 0x10 & 0x90 = 0x10,
            // non-zero, so the text view gets the new text on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Like the handler, position only matters at click time, where it is read fresh.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setBlogData(@Nullable com.hp.pregnancy.room_database.entity.BlogCommonData BlogData) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the banner, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.hp.pregnancy.lite.databinding.AnchoredImageBannerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBanner(com.hp.pregnancy.lite.databinding.AnchoredImageBannerBinding BannerObj, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other property ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included banner uses the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs after this point sets
        // fresh bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        // Only on a full pass: the listener, card width 300 and text size 19 are fixed values. For
        // example, after setText alone the flags are 0x10, and 0x10 & 0x80 = 0 skips this block.
        if ((dirtyFlags & 0x80L) != 0) {
            this.cardView.setOnClickListener(mCallback1);
            com.hp.pregnancy.util.CommonBindingUtils.bindCardWidth(this.cardView, 300);
            com.hp.bindings.BindingsKt.bindTextSize(this.textView, 19);
        }
        // The 0x90 mask covers both a full pass and a text change.
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
        // The banner's pending bindings run after this card's own, in the same pass.
        executeBindingsOn(banner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // buttonClickHandler != null
        boolean buttonClickHandlerJavaLangObjectNull = false;
        // buttonClickHandler
        com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler buttonClickHandler = mButtonClickHandler;
        // position
        java.lang.Integer position = mPosition;



        buttonClickHandlerJavaLangObjectNull = (buttonClickHandler) != (null);
        // With no handler set, the click is dropped.
        if (buttonClickHandlerJavaLangObjectNull) {




            // Passes the fixed section label "MyBelly" and the position as last set, which may be
            // null.
            buttonClickHandler.onSectionClicked(callbackArg_0, "MyBelly", position);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x80 before
     * any binding pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
