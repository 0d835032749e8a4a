/*
 * Binds a TabbedScreenTabDetail and a TabActionHandler to a card with an icon and a label. Each
 * setter stores its value, ORs a bit into mDirtyFlags under the object lock and requests a rebind:
 * 0x8 marks the detail, 0x2 the handler and 0x10 a full refresh. executeBindings takes and clears
 * those bits and refreshes only the views whose inputs changed. Card clicks go to mCallback3,
 * which is built around this binding, and end in _internalCallbackOnClick, which uses the handler
 * and detail current at that moment.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardTabbedBindingImpl extends CardTabbedBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.view.View.OnClickListener mCallback3;

    public CardTabbedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one per bound view; there are no included layouts or views found only by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardTabbedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root card, slot 1 the icon and slot 2 the label; a local field count of 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[2]
            );
        this.tabIcon.setTag(null);
        this.cardView.setTag(null);
        this.tabLabel.setTag(null);
        setRootTag(root);
        mCallback3 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        // Runs after the all-ones field initializer of mDirtyFlags and replaces it with 0x10, so
        // the first pass applies every binding block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter; an unlisted id returns false and changes nothing,
        // and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (118 == variableId) {
            setTabTitle((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setHandler((com.hp.pregnancy.callbacks.TabActionHandler) variable);
        }
        else if (117 == variableId) {
            setTabPosition((java.lang.Integer) variable);
        }
        else if (116 == variableId) {
            setTabDetail((com.hp.pregnancy.util.controlledtoolsremoval.TabbedScreenTabDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the title only: no dirty bit is set and executeBindings never reads mTabTitle, so the
     * views do not change.
     */
    public void setTabTitle(@Nullable java.lang.String TabTitle) {
        this.mTabTitle = TabTitle;
    }
    @Override
    public void setHandler(@Nullable com.hp.pregnancy.callbacks.TabActionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 falls outside both masks tested in executeBindings, so a new handler redraws
            // nothing; it is read on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setTabPosition(@Nullable java.lang.Integer TabPosition) {
        this.mTabPosition = TabPosition;
    }
    @Override
    public void setTabDetail(@Nullable com.hp.pregnancy.util.controlledtoolsremoval.TabbedScreenTabDetail TabDetail) {
        this.mTabDetail = TabDetail;
        synchronized(this) {
            // Bit 0x8 is part of mask 0x18: flags of 0x8 refresh the icon, visibility and label
            // but skip the block that needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter running during this
            // pass leaves its bit for a later pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidXmlTabDetailIcon = 0;
        java.lang.String androidXmlTabDetailTitle = null;
        int androidXmlTabDetailINVISIBLE = 0;
        com.hp.pregnancy.util.controlledtoolsremoval.TabbedScreenTabDetail tabDetail = mTabDetail;

        if ((dirtyFlags & 0x18L) != 0) {


                // With a null detail the defaults stay: icon resource 0, visibility 0
                // (View.VISIBLE) and a null title.
                if (tabDetail != null) {
                    // read tabDetail.icon
                    androidXmlTabDetailIcon = tabDetail.getIconRes();
                    // read tabDetail.title
                    androidXmlTabDetailTitle = tabDetail.getTitle();
                    // read tabDetail.visibility
                    androidXmlTabDetailINVISIBLE = tabDetail.getVisibility();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.tabIcon.setImageResource(androidXmlTabDetailIcon);
            this.cardView.setVisibility(androidXmlTabDetailINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabLabel, androidXmlTabDetailTitle);
        }
        // Only a full invalidation reaches this block, so the fixed scaled icon size, the card
        // width and the click listener are set once and not on each detail change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.hp.bindings.BindingsKt.setScaledHeight(this.tabIcon, 100);
            com.hp.bindings.BindingsKt.setScaledWidth(this.tabIcon, 100);
            this.cardView.setOnClickListener(mCallback3);
            com.hp.pregnancy.util.CommonBindingUtils.setScaledLayoutWidth(this.cardView, 300);
        }
    }
    /**
     * sourceId is not checked because mCallback3 is the only listener. Handler and detail are
     * copied to locals, so the null check and the call use the same objects; a null detail is
     * still passed to onTabClicked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.hp.pregnancy.callbacks.TabActionHandler handler = mHandler;
        // tabDetail
        com.hp.pregnancy.util.controlledtoolsremoval.TabbedScreenTabDetail tabDetail = mTabDetail;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onTabClicked(callbackArg_0, tabDetail);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
