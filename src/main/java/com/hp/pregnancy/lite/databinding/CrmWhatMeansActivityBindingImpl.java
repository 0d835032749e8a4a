/*
 * Binds a screen that embeds a toolbar layout and forwards clicks on its button and title to one
 * View.OnClickListener. The constructor maps seven slots, one of which is an included
 * ToolbarLayoutBinding, registers that binding as contained, and creates a callback per clickable
 * view. Invalidation, pending checks and the lifecycle owner are all passed on to the included
 * binding. executeBindings sets listeners, margins and text sizes only on a full invalidate, then
 * always executes the included binding.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.util.CommonBindingUtils;

public class CrmWhatMeansActivityBindingImpl extends CrmWhatMeansActivityBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots, matching the mapBindings count. The include found inside slot 1 (the
        // toolbar) becomes a ToolbarLayoutBinding in slot 4, inflated from toolbar_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"toolbar_layout"},
                new int[]{4},
                new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The app bar and scroll_what_means_crm are found by id and placed in slots 5 and 6. Slot
        // 6 is the view cast to CustomWebView.
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.scroll_what_means_crm, 6);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // click callbacks, each carrying the id passed back to onViewClicked
    public final android.view.View.OnClickListener buttonClickCallback;
    public final android.view.View.OnClickListener titleClickCallback;

    public CrmWhatMeansActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CrmWhatMeansActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the included toolbar binding, whose changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (android.widget.Button) bindings[2]
                , (com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding) bindings[4]
                , (com.hp.pregnancy.util.CustomWebView) bindings[6]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[3]
        );
        this.button.setTag(null);
        // Links the included binding to this one, so a rebind the included binding requests is
        // handled through this parent.
        setContainedBinding(this.toolbarLayout);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.toolbar.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Id 1 is the button and id 2 the title, and both lead to the same listener.
        buttonClickCallback = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        titleClickCallback = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included toolbar, is observed. Any other id returns false.
        switch (localFieldId) {
        case 0 :
            return onToolbarChanged((com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(ToolbarLayoutBinding Toolbar, int fieldId) {
        // Field id 0 is data binding's id for all properties. It sets bit 0x1 and returns true so
        // the base class treats the change as needing a rebind. Other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int index, Object voided) {
        boolean variableSet = true;
        // 18 is the only accepted index, used for the click listener.
        if (18 == index) {
            setClickListener((android.view.View.OnClickListener) voided);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x2 marks the listener change, but executeBindings does not test it. The click
            // callbacks read mClickListener when clicked, so a new listener works without a
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. The included toolbar is invalidated too, so both bind on
            // the next pass.
            mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, even when this binding's
        // own flags are 0.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layout uses the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate (0x4) sets the listeners and constant sizes. Passes triggered by
        // bit 0x1 or 0x2 alone skip this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(buttonClickCallback);
            CommonBindingUtils.setLeftMargin(this.button, 16);
            CommonBindingUtils.setRightMargin(this.button, 16);
            BindingsKt.setScaledTextSize(this.button, 20);
            this.title.setOnClickListener(titleClickCallback);
            BindingsKt.setScaledTextSize(this.title, 16);
            CommonBindingUtils.setLeftMargin(this.title, 45);
            CommonBindingUtils.setRightMargin(this.title, 46);
        }
        // Runs on every pass regardless of flags, so the included toolbar's pending bindings are
        // executed together with this binding's.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, android.view.View view) {
        // Both cases do the same thing: copy mClickListener, and if it is non-null call onClick
        // with the clicked view, which is either the button or the title. An unknown id does
        // nothing.
        switch(viewId) {
        case 1: {
            android.view.View.OnClickListener clickListener = mClickListener;
            boolean clickListenerJavaLangObjectNull = false;

            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {

                clickListener.onClick(view);
            }
            break;
        }
        case 2: {
            android.view.View.OnClickListener clickListener = mClickListener;
            boolean clickListenerJavaLangObjectNull = false;

            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {

                clickListener.onClick(view);
            }
            break;
        }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
