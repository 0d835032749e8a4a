/*
 * Binds the tell-a-friend layout. The constructor maps a four-slot array (0 container, 1 left
 * icon, 2 caption, 3 right icon) into the superclass, clears the views' tags and marks everything
 * dirty. In mDirtyFlags, bit 0x2 means a full rebind and bit 0x1 means the interactor changed.
 * setInteractor and invalidateAll set bits and request a rebind, and executeBindings consumes them
 * under the lock. A full rebind makes the whole container clickable and sizes the icons and
 * caption. The single callback hands clicks to the interactor held at that moment.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.util.CommonBindingUtils;

public class TellAFriendLayoutBindingImpl extends TellAFriendLayoutBinding implements OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is found by id; mapBindings places all four through their tags.
        sViewsWithIds = null;
    }

    /**
     * Every bit starts set, and the constructor's invalidateAll narrows this to 0x2.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final android.view.View.OnClickListener mCallback28;

    public TellAFriendLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TellAFriendLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
        );
        this.containerLayout.setTag(null);
        this.leftIconView.setTag(null);
        this.rightIconView.setTag(null);
        this.captionView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing, so a pending 0x1 bit is dropped. That bit is never
            // tested in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 122 is the interactor's variable id. Other ids return false and change nothing.
        if (122 == variableId) {
            setInteractor((com.hp.pregnancy.lite.baby.daily.ITellAFriendInteractor) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInteractor(com.hp.pregnancy.lite.baby.daily.ITellAFriendInteractor interactor) {
        this.mInteractor = interactor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of variable 122 are told about the change before the rebind is scheduled.
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together lets a change made during binding schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit causes work. The interactor is read at click time, so bit 0x1
        // alone changes nothing on screen.
        if ((dirtyFlags & 0x2L) != 0) {

            this.containerLayout.setOnClickListener(this.mCallback28);
            // The same integer resource sets both the width and the height of both icons, so they
            // stay square and equal in size.
            CommonBindingUtils.setWidth(this.leftIconView, this.leftIconView.getResources().getInteger(R.integer.profile_icon_size));
            CommonBindingUtils.setHeight(this.leftIconView, this.leftIconView.getResources().getInteger(R.integer.profile_icon_size));
            CommonBindingUtils.setWidth(this.rightIconView, this.rightIconView.getResources().getInteger(R.integer.profile_icon_size));
            CommonBindingUtils.setHeight(this.rightIconView, this.rightIconView.getResources().getInteger(R.integer.profile_icon_size));
            CommonBindingUtils.setPadding(this.captionView, 16);
            BindingsKt.setScaledTextSize(this.captionView, 16);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean clickListenerJavaLangObjectNull = false;
        // mInteractor is read once, so the null check and the call use the same reference; a click
        // with no interactor is dropped.
        com.hp.pregnancy.lite.baby.daily.ITellAFriendInteractor interactor = mInteractor;


        clickListenerJavaLangObjectNull = (interactor) != (null);
        if (clickListenerJavaLangObjectNull) {


            interactor.onTellAFriendClick(callbackArg_0);
        }
    }

}
