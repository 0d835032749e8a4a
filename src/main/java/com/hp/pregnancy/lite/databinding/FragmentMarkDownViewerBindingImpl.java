/*
 * Binds the markdown viewer layout. The title string goes into the TextView in slot 1, which only
 * this class exposes, and the content string is rendered as markdown into contentView. setTitle
 * and setContent each set their own dirty bit and request a rebind. executeBindings applies only
 * the updates whose bits, or the invalidateAll bit, are set. The app bar and toolbar are mapped by
 * id and receive no bound values.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMarkDownViewerBindingImpl extends FragmentMarkDownViewerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // app_bar_layout and toolbar are untagged and found by id into slots 3 and 4; slots 0 to 2
        // come from layout tags.
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.app_bar_layout, 3);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.toolbar, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public FragmentMarkDownViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentMarkDownViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.contentView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first pass with flags 0x4, which passes both masks below, so both views
        // receive their values, null if no setter has run yet.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these two leave variableSet false.
        if (93 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (71 == variableId) {
            setContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 is caught only by the 0x5 mask, so a title change rewrites the title view
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x2 is caught only by the 0x6 mask, so a content change re-renders the markdown
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; every report returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return false;
            case 1 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that a setter called during the pass keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String content = mContent;
        // 0x6 is content (0x2) plus invalidateAll (0x4). Example: after both setters the flags are
        // 0x3; 0x3 & 0x6 = 0x2 and 0x3 & 0x5 = 0x1, so both views update in the same pass.
        if ((dirtyFlags & 0x6L) != 0) {
            com.hp.bindings.BindingsKt.setMarkdownText(this.contentView, content, false);
        }
        // 0x5 is title (0x1) plus invalidateAll (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): content
        flag 2 (0x4L): set by invalidateAll
    flag mapping end*/
}
