package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.util.CommonBindingUtils;

/**
 * Dirty bits are 0x1 for the item, 0x2 for the click handler and 0x4 for a full rebind. Only 0x4
 * drives executeBindings(); item and handler are read when the icon is tapped.
 */
public class FavoriteBabyNamesRowBindingImpl extends FavoriteBabyNamesRowBinding implements OnClickListener.Listener {

    /**
     * Both are null. The row has no included layouts, and every view that mapBindings() collects
     * is found by its binding tag rather than by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * One wrapper serves the icon. It calls _internalCallbackOnClick with source id 1, which this
     * class ignores because there is a single click target.
     */
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with all bits set, then the constructor's invalidateAll() replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public FavoriteBabyNamesRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout at 0, name text at 1, icon at 2 and divider at 3, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FavoriteBabyNamesRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            );
        this.nameText.setTag(null);
        this.favoriteIcon.setTag(null);
        this.rowLayout.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must run after mCallback1 is created, because the first binding pass attaches that
        // listener to the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after setItem() or setClickHandler() until the next pass, even though
            // that pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id changes nothing and returns false.
        if (18 == variableId) {
            setClickHandler((com.hp.pregnancy.lite.more.babynames.BabyFavoriteNamesScreen.ClickHandler) variable);
        }
        else if (59 == variableId) {
            setItem((com.hp.pregnancy.model.FavouriteBabyName) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.hp.pregnancy.lite.more.babynames.BabyFavoriteNamesScreen.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // executeBindings() does not test this bit or 0x1. A new item or handler changes no view; the next
            // tap uses the new values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.hp.pregnancy.model.FavouriteBabyName Item) {
        // Only stored here. The tap handler reads it later, so a tap after a new setItem() passes
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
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
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass marks a fresh change instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind writes anything. The sizes, margin and icon listener are constants,
        // so item or handler changes skip this block.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingsKt.setScaledTextSize(this.nameText, 0x11);
            this.favoriteIcon.setOnClickListener(mCallback1);
            BindingsKt.setScaledWidth(this.favoriteIcon, 25);
            BindingsKt.setScaledHeight(this.favoriteIcon, 25);
            CommonBindingUtils.setLeftMargin(this.divider, 0x10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.hp.pregnancy.model.FavouriteBabyName item = mItem;
        // clickHandler
        com.hp.pregnancy.lite.more.babynames.BabyFavoriteNamesScreen.ClickHandler clickHandler = mClickHandler;

        // The item is passed even when it is null. Only a missing handler turns the tap into a
        // no-op.
        if (clickHandler != null) {
            clickHandler.onDeleteClicked(item);
        }
    }
}
