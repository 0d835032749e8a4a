/*
 * Binds the baby-frame layout together with an included upgrade-screen layout, and forwards
 * invalidation, pending checks, the lifecycle owner and binding passes to the included binding. A
 * single click listener is attached to babyImage on a full binding pass. That listener calls back
 * into _internalCallbackOnClick, which reads the current click handler when the click happens. Bit
 * 0x1 of mDirtyFlags marks a changed handler and bit 0x2 marks a full invalidation, and only 0x2
 * leads to the listener being set.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.baby.images.ButtonClickHandler;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;

public class WeeklyBabyFrameBindingImpl extends WeeklyBabyFrameBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root frame, 1 the baby image and 2 the included upgrade layout,
        // which is declared on layout index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"upgrade_screen_layout"}, new int[]{2}, new int[]{R.layout.upgrade_screen_layout});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final UpgradeScreenLayoutBinding upgradeLayoutBinding;
    // listeners
    @Nullable
    public final View.OnClickListener imageClickCallback;

    public WeeklyBabyFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WeeklyBabyFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.babyImage.setTag(null);
        this.upgradeLayoutBinding = (UpgradeScreenLayoutBinding) bindings[2];
        this.setContainedBinding(this.upgradeLayoutBinding);
        this.frameLayout.setTag(null);
        setRootTag(root);
        // The value 1 is passed back as sourceId to _internalCallbackOnClick; with only one
        // callback here, that method does not look at it.
        imageClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, and also invalidates the included layout so
                // its pending state stays in step.
                mDirtyFlags = 0x2L;
        }
        upgradeLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included layout counts as pending here too, even when this
        // binding's own flags are clear.
        if (upgradeLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 53 is the same id that setClickHandler reports through notifyPropertyChanged; any
        // other id returns false and stores nothing.
        if (53 == variableId) {
            setClickHandler((ButtonClickHandler) variable);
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        upgradeLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full invalidation. A later setClickHandler sets just
        // 0x1, and no reattachment is needed because the listener looks up mClickHandler when
        // clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.babyImage.setOnClickListener(imageClickCallback);
        }
        // Runs the included layout's own pending bindings after this one's.
        executeBindingsOn(upgradeLayoutBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        ButtonClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // With no handler set, a click on the image does nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.onImageClick(view);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setClickHandler(@Nullable ButtonClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Marks the handler bit so hasPendingBindings reports true until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
}
