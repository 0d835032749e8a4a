/*
 * Routes clicks on the two radio buttons, rbImage and rdBelly, to the belly click handler through
 * two generated callbacks with source ids 1 and 2. No fields are observed, so the only state is
 * mDirtyFlags, guarded by locking this: 0x1 marks a new handler and 0x2 a full rebind.
 * executeBindings attaches the listeners on a full rebind only. The callbacks read mClickHandler
 * when clicked, so a handler change needs no listener update.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularRadioButton;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.baby.ExtendedViewPager;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.lite.me.mybelly.MyBellyImageContainer;

public class MybellyImageContainerBindingImpl extends MybellyImageContainerBinding implements OnClickListener.Listener {

    /**
     * No included layouts in this one.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views occupy slots 3 to 7; slots 0 to 2 are the root and the two radio buttons.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_fragment, 3);
        sViewsWithIds.put(R.id.previous, 4);
        sViewsWithIds.put(R.id.next, 5);
        sViewsWithIds.put(R.id.cardView2, 6);
        sViewsWithIds.put(R.id.rg_images, 7);
    }

    public MybellyImageContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MybellyImageContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[6]
                , (ExtendedViewPager) bindings[3]
                , (RobotoRegularRadioButton) bindings[1]
                , (RobotoRegularRadioButton) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (RadioGroup) bindings[7]
                , (ConstraintLayout) bindings[0]
        );
        this.rbImage.setTag(null);
        this.rdBelly.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Source id 1 goes to the image-count action and 2 to the belly-count action, matching the
        // switch in _internalCallbackOnClick.
        this.mCallback2 = new OnClickListener(this, 1);
        this.mCallback3 = new OnClickListener(this, 2);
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
            // Set to 0x2, the full-rebind bit, which executeBindings tests before attaching
            // listeners.
            mDirtyFlags = 2L;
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
        // Only id 19 is accepted; anything else returns false without touching state.
        if (19 == variableId) {
            setClickHandler((MyBellyImageContainer.MyBellyButtonClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable MyBellyImageContainer.MyBellyButtonClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // Marks 0x1. executeBindings acts only on 0x2, so this rebind leaves the listeners as
            // they are, and clicks pick up the new handler by reading the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // After construction the flags are 0x2, so both listeners are set. After setClickHandler
        // alone the flags are 0x1, and 0x1 & 0x2 = 0, so nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rbImage.setOnClickListener(this.mCallback2);
            this.rdBelly.setOnClickListener(this.mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // A null handler means the click is dropped; an id other than 1 or 2 matches no case and
        // does nothing.
        switch (sourceId) {
            case 1: {
                MyBellyImageContainer.MyBellyButtonClickHandler Handler = this.mClickHandler;
                if (Handler != null) {
                    Handler.onImageCountClick();
                }
                break;
            }
            case 2: {
                MyBellyImageContainer.MyBellyButtonClickHandler Handler1 = this.mClickHandler;
                if (Handler1 != null) {
                    Handler1.onBellyCountClick();
                }
                break;
            }
        }
    }

}
