/*
 * Binds an appointment event row. The title and subtitle go to two text views, and a click handler
 * is wrapped in a reusable OnClickListenerImpl attached to the root layout. Setters mark dirty
 * bits under the lock and request a rebind; executeBindings clears the bits and writes only what
 * the set bits, or the first-pass bit 0x20, call for. Description and position are only stored and
 * mark no bit, so setting them alone never starts a bind.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hp.pregnancy.lite.R;

public class ItemEventBindingImpl extends ItemEventBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // cl_parent and seperator carry no expressions, so they get slots 4 and 5 and reach the
        // super constructor as bindings[4] and bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_parent, 4);
        sViewsWithIds.put(R.id.seperator, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Adapts ButtonClickHandler to View.OnClickListener, passing each clicked view to
     * onEditAppointmentClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public com.hp.pregnancy.lite.me.appointment.AppointmentScreen.ButtonClickHandler handler;
        @Override
        public void onClick(android.view.View arg0) {
            handler.onEditAppointmentClick(arg0);
        }
        /**
         * Returns null for a null handler, so executeBindings sets a null click listener on the
         * root and detaches any earlier one.
         */
        public OnClickListenerImpl setHandler(com.hp.pregnancy.lite.me.appointment.AppointmentScreen.ButtonClickHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
    }
    /**
     * Created on the first bind that has a handler and reused afterwards, so a later handler
     * change only swaps its handler field.
     */
    public OnClickListenerImpl mHandlerListener;

    /**
     * Sets bit 0x10, which together with 0x20 gates both building and attaching the root's
     * listener.
     */
    @Override
    public void setClickHandler(@Nullable com.hp.pregnancy.lite.me.appointment.AppointmentScreen.ButtonClickHandler clickHandler) {
        this.mClickHandler=clickHandler;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which gates only tvTitle's text.
     */
    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle=title;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(85);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which gates only tvTitleDescription's text.
     */
    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle=subtitle;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(91);
        super.requestRebind();
    }
    /**
     * Stores the value without a dirty bit or rebind request, and executeBindings does not read
     * mDescription.
     */
    public void setDescription(@Nullable String description) {
        this.mDescription=description;
    }
    /**
     * Stores the value without a dirty bit or rebind request, and executeBindings does not read
     * mPosition.
     */
    public void setPosition(@Nullable Integer position) {
        this.mPosition=position;
    }

    public ItemEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 slots, indexed as in the private constructor's casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[3]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
            );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleDescription.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 only, so the first bind runs every branch.
        invalidateAll();

    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 47 and 33 reach the two setters that store without rebinding; unknown ids return
        // false.
        boolean variableSet = true;
         if (47 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else         if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else         if (33 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else         if (91 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else         if (18 == variableId) {
            setClickHandler((com.hp.pregnancy.lite.me.appointment.AppointmentScreen.ButtonClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        com.hp.pregnancy.lite.me.appointment.AppointmentScreen.ButtonClickHandler clickHandler = mClickHandler;
        // Stays null unless clickHandler is non-null, so a null handler leaves the root without a
        // click listener.
        android.view.View.OnClickListener androidViewViewOnClickListenerCastClickHandlerNullableNullClickHandlerClickListenerAndroi = null;
        if ((dirtyFlags & 0x30L) != 0) {
            if(clickHandler != null) {
             if (mHandlerListener == null) {
              mHandlerListener = new OnClickListenerImpl();
             }
             androidViewViewOnClickListenerCastClickHandlerNullableNullClickHandlerClickListenerAndroi = mHandlerListener.setHandler(clickHandler);
            }
        }
        // Fixed first-pass sizes: the icon is scaled to 50 by 50, and the two texts to 12 and 16.
        if ((dirtyFlags & 0x20L) != 0) {
            com.hp.bindings.BindingsKt.setScaledWidth(this.icon, 50);
            com.hp.bindings.BindingsKt.setScaledHeight(this.icon, 50);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.tvTitle, 12);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.tvTitleDescription, 16);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.rootLayout.setOnClickListener(androidViewViewOnClickListenerCastClickHandlerNullableNullClickHandlerClickListenerAndroi);
        }
        // For example, setTitle alone sets 0x2, which matches 0x22 and rewrites only tvTitle.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitleDescription, subtitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): title
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): clickHandler
        flag 5 (0x20L): null
    flag mapping end*/
}
