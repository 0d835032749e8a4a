/*
 * Binds the what-does-it-mean screen. It maps the views and two included toolbar layouts, and
 * forwards lifecycle, invalidation and pending-binding checks to both children. Clicks on
 * headerText go to whatever mClickHandler holds at that moment. mDirtyFlags uses four bits: 0x1
 * and 0x2 for changes reported by the two child bindings, 0x4 for clickHandler and 0x8 for a full
 * rebind. executeBindings() clears the flags under the lock and applies the header listener and
 * sizes on a full rebind. It then runs each child's pending bindings.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.util.CommonBindingUtils;

import io.square1.richtextlib.ui.RichContentView;

public class ActivityWhatDoesMeansBindingImpl extends ActivityWhatDoesMeansBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots; the toolbar in slot 1 hosts the two includes, today_toolbar_layout at slot
        // 3 and toolbar_layout at slot 4.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1
            , new String[] {"today_toolbar_layout", "toolbar_layout"}
            , new int[] {3, 4}
            , new int[] {com.hp.pregnancy.lite.R.layout.today_toolbar_layout
                , com.hp.pregnancy.lite.R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.app_bar_layout, 5);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.today_tv_what_means_label, 6);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.today_tv_crm_dfp_message, 7);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityWhatDoesMeansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityWhatDoesMeansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves ids 0 and 1 for the two child bindings, matching the
        // cases in onFieldChange().
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[5]
            , (RobotoRegularTextView) bindings[2]
            , (TodayToolbarLayoutBinding) bindings[3]
            , (RichContentView) bindings[7]
            , (RobotoRegularTextView) bindings[6]
            , (Toolbar) bindings[1]
            , (ToolbarLayoutBinding) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full rebind of this screen also rebinds both
        // toolbars.
        todayToolbar.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, even when this binding's own flags are clear.
        if (todayToolbar.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 19 is accepted. A value that is not a View.OnClickListener throws
        // ClassCastException, and any other id returns false with nothing changed.
        if (19 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to both children, so all three bindings share one lifecycle owner.
        todayToolbar.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the toolbar binding and id 1 the today toolbar; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTodayToolbar((TodayToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets the flag and returns true; other field ids leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTodayToolbar(TodayToolbarLayoutBinding TodayToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets flag 2, but executeBindings() changes no view for it. The listener set in executeBindings() reads mClickHandler at
     * click time.
     */
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of property 19, the same id that setVariable() accepts, then
        // schedules a rebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flag 0x8 is set only by invalidateAll(), so the click listener and header sizes are
        // applied once per full rebind, not on each setClickHandler() call.
        if ((dirtyFlags & 0x8L) != 0) {
            this.headerText.setOnClickListener(mCallback1);
            BindingsKt.setScaledHeight(this.headerText, 36);
            CommonBindingUtils.setTopMargin(this.headerText, 10);
            CommonBindingUtils.setLeftMargin(this.headerText, 16);
            CommonBindingUtils.setRightMargin(this.headerText, 16);
            BindingsKt.setScaledTextSize(this.headerText, 14);
        }
        // Runs each child's own pending bindings after the header, whichever flags were set here.
        ViewDataBinding.executeBindingsOn(todayToolbar);
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // clickHandler
        android.view.View.OnClickListener clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // mClickHandler is read once at click time; when it is null the click is dropped. sourceId
        // is not checked because only one callback exists.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): todayToolbar
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
