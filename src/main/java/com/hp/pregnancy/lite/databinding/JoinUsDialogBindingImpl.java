/*
 * Binds the join-us dialog. A single click-listener variable serves three click sources: button,
 * firstText and firstImage. A full invalidate applies fixed scaled sizes, margins and text sizes.
 * The constructor creates three listener wrappers with source ids 1 to 3, and each calls back into
 * _internalCallbackOnClick. That method forwards the click to whatever mClickListener holds at
 * that moment, so replacing the listener needs no view work. invalidateAll and setClickListener
 * set bits in mDirtyFlags under the lock, and executeBindings copies and clears them before acting
 * only on bit 0x2.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.CommonBindingUtils;

public class JoinUsDialogBindingImpl extends JoinUsDialogBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are located by id instead of by tag and take slots 9 and 10.
        sViewsWithIds.put(R.id.view_gradient, 9);
        sViewsWithIds.put(R.id.guide_message_holder, 10);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener thirdClickListener;

    public JoinUsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: slot 0 is the root, slots 1 to 8 are tagged views, and slots 9 and
        // 10 are the id-only views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private JoinUsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, button is slot 6, firstImage is
        // slot 8 and fourthText is slot 3. A layout change must keep these casts in step with the
        // tag indexes.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[7]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[4]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[5]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[3]
                , (android.view.View) bindings[9]
        );
        this.button.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        // rootLayout exists only in this subclass, so it is read from slot 0 after the superclass
        // has stored the shared views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdImage.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        this.secondClickListener = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 2);
        this.thirdClickListener = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 3);
        // Runs after the listener wrappers exist, because the bit it sets makes executeBindings
        // attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that executeBindings checks. A listener change alone (0x1)
            // triggers a pass that writes nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 28 is the clickListener variable id. Other ids return false.
        if (28 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The new listener takes effect on the next click, since the callback reads this field at
        // click time instead of relying on the rebind.
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full invalidate, so a later setClickListener does not reapply these
        // sizes. The numbers are passed as they are to the BindingsKt and CommonBindingUtils
        // helpers, which decide their units.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(firstClickListener);
            CommonBindingUtils.setLeftMargin(this.button, 16);
            CommonBindingUtils.setRightMargin(this.button, 16);
            // firstImage gets the wrapper with id 3, and firstText below gets the wrapper with id
            // 2.
            this.firstImage.setOnClickListener(thirdClickListener);
            BindingsKt.setScaledHeight(this.firstImage, 24);
            CommonBindingUtils.setLeftMargin(this.firstImage, 15);
            CommonBindingUtils.setBottomMargin(this.firstImage, 40);
            BindingsKt.setScaledWidth(this.firstImage, 24);
            BindingsKt.setScaledHeight(this.secondImage, 160);
            BindingsKt.setScaledHeight(this.thirdImage, 90);
            CommonBindingUtils.setTopMargin(this.thirdImage, 17);
            BindingsKt.setScaledWidth(this.thirdImage, 90);
            this.firstText.setOnClickListener(secondClickListener);
            BindingsKt.setScaledHeight(this.firstText, 24);
            CommonBindingUtils.setTopMargin(this.firstText, 15);
            CommonBindingUtils.setLeftMargin(this.firstText, 46);
            CommonBindingUtils.setRightMargin(this.firstText, 45);
            BindingsKt.setScaledWidth(this.firstText, 269);
            BindingsKt.setScaledTextSize(this.firstText, 12);
            BindingsKt.setScaledHeight(this.secondText, 96);
            CommonBindingUtils.setLeftMargin(this.secondText, 37);
            CommonBindingUtils.setRightMargin(this.secondText, 37);
            CommonBindingUtils.setBottomMargin(this.secondText, 30);
            BindingsKt.setScaledTextSize(this.secondText, 17);
            BindingsKt.setScaledTextSize(this.thirdText, 17);
            CommonBindingUtils.setTopMargin(this.fourthText, 5);
            CommonBindingUtils.setLeftMargin(this.fourthText, 12);
            CommonBindingUtils.setRightMargin(this.fourthText, 13);
            BindingsKt.setScaledTextSize(this.fourthText, 20);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        boolean isTrueFlag = false;
        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // Each of the three ids takes the same path: a null listener drops the click, and a
        // non-null one gets onClick with the tapped view. Example: tapping firstText arrives as
        // sourceId 2.
        switch (sourceId) {
            case 3: {

                isTrueFlag = clickListenerJavaLangObjectNull;
                if (isTrueFlag) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {

                isTrueFlag = clickListenerJavaLangObjectNull;
                if (isTrueFlag) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {

                isTrueFlag = clickListenerJavaLangObjectNull;
                if (isTrueFlag) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
