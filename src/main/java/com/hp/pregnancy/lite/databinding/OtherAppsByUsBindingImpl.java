/*
 * Binds the other-apps layout: it maps the layout's views into fields and forwards clicks on the
 * first image to a click listener set as variable 28. The constructor maps the views, creates one
 * click callback with id 1, and calls invalidateAll, so the first executeBindings attaches that
 * callback. mDirtyFlags records what has changed. It is guarded by synchronized blocks, and
 * executeBindings reads and clears it in one step. The listener is looked up only when a click
 * arrives, so replacing it needs no view update.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;

public class OtherAppsByUsBindingImpl extends OtherAppsByUsBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids that have no binding expression to their slots in the bindings array. Slots 0
     * and 1 hold the root and the first image, which are found by tag instead.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_other_apps, 2);
        viewsWithIds.put(R.id.view5, 3);
        viewsWithIds.put(R.id.tv_otherapps, 4);
        viewsWithIds.put(R.id.otherAppList, 5);
    }
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener callback;
    /**
     * Bit 0x1 means the click listener changed and bit 0x2 means a full rebind. Starting at -1
     * sets every bit, so hasPendingBindings is true before the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public OtherAppsByUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots: the four indices listed in viewsWithIds plus the
        // two tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private OtherAppsByUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ListView) bindings[5]
                , (RobotoMediumTextView) bindings[4]
                , (View) bindings[3]
        );
        this.firstImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId in _internalCallbackOnClick; this layout has only this one
        // callback.
        this.callback = new OnClickListener(this, 1);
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
            // Replaces the flags with the full-rebind bit 0x2 rather than adding that bit to them.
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
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (28 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        // Bit 0x1 is set, but executeBindings acts only on 0x2, because the click callback reads
        // mClickListener at click time.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the callback. It is the same object on every pass, so
        // attaching it once is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstImage.setOnClickListener(callback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        View.OnClickListener clickListener = this.mClickListener;
        boolean clickListenerJavaLangObjectNull;
        clickListenerJavaLangObjectNull = (clickListener != null);
        // A click with no listener set does nothing.
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0);
        }
    }
}
