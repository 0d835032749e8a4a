/*
 * Concrete binding for the full-screen baby image layout. It maps 6 slots from the inflated tree
 * and creates two click listeners that carry source ids 1 and 2. Both listeners report back to
 * _internalCallbackOnClick. The first executeBindings, driven by flag 0x2 from invalidateAll, sets
 * text sizes and attaches the listeners. Each click reads the current mClickHandler at click time,
 * so the handler can be set or replaced after binding without rebinding the buttons.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;

public class ActivityBabyImageFullScreenBindingImpl extends ActivityBabyImageFullScreenBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 3 to 5, after the root and the two buttons in slots 0 to 2.
        sViewsWithIds.put(R.id.imageFragment, 3);
        sViewsWithIds.put(R.id.cardView2, 4);
        sViewsWithIds.put(R.id.rg_images, 5);
    }
    // listeners
    public final android.view.View.OnClickListener mButton2DClickListener;
    public final android.view.View.OnClickListener mButton3DClickListener;

    public ActivityBabyImageFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBabyImageFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observable fields; onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.hp.pregnancy.lite.baby.ExtendedViewPager) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[5]
            );
        this.button2D.setTag(null);
        this.button3D.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        // listeners
        mButton2DClickListener = new OnClickListener(this, 1);
        mButton3DClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2 is set, which is the one that installs text sizes and listeners.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 15 is the same id that setClickHandler passes to notifyPropertyChanged. Any other id
        // is reported as not set.
        if (15 == variableId) {
            setClickHandler((com.hp.pregnancy.lite.baby.images.ButtonClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(com.hp.pregnancy.lite.baby.images.ButtonClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings. A new handler needs no rebinding,
            // because the listeners read mClickHandler on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on the first pass or after invalidateAll. A handler-only change (0x1) leaves
        // the buttons untouched.
        if ((dirtyFlags & 0x2L) != 0) {
                    BindingsKt.setScaledTextSize(this.button2D,11);
            this.button2D.setOnClickListener(mButton2DClickListener);
                    BindingsKt.setScaledTextSize(this.button3D,11);
            this.button3D.setOnClickListener(mButton3DClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.hp.pregnancy.lite.baby.images.ButtonClickHandler clickHandler = mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // When no handler is set, the click is dropped silently.
        if (clickHandlerJavaLangObjectNull) {
            // Example: a tap on button2D arrives with sourceId 1 and calls onChecked2DImage with
            // the tapped view.
            switch(sourceId) {
                case 1: {
                    clickHandler.onChecked2DImage(view);
                    break;
                }
                case 2: {
                    clickHandler.onChecked3DImage(view);
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
