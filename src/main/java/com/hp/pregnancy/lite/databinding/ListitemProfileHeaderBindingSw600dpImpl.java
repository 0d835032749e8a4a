/*
 * Binds the profile header layout used on screens at least 600dp wide. The data flow is the same
 * as in the default-width binding: setFirstName stores headerText and sets bit 0, invalidateAll
 * sets bit 1, and executeBindings takes the bits under a lock and applies them. The layout
 * differs: every view is found through a binding tag, so no id table is needed. A full rebind here
 * also sets margins on each view and a scaled width and height on the image view.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListitemProfileHeaderBindingSw600dpImpl extends ListitemProfileHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed: all four child views carry binding tags, including the image
        // view.
        sViewsWithIds = null;
    }
    // Bit 0: headerText changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListitemProfileHeaderBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListitemProfileHeaderBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the default-width header: avatar 1, description 2, title 3,
        // subtitle 4. Each cast must match the view type found at that slot in this layout.
        super(bindingComponent, root, 0
            , (com.hp.pregnancy.customviews.new_50.RobotoBoldTextView) bindings[3]
            , (com.hp.pregnancy.customviews.new_50.RobotoBoldTextView) bindings[4]
            , (com.hp.pregnancy.customviews.CircleImageView) bindings[1]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Unlike the default-width header, the image view here was found by tag, so its tag is
        // cleared too.
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing only bit 1 drops a pending bit 0, which is harmless because the text
                // step tests 0x3 and runs on either bit.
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
        return false ;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103 matches the id sent to notifyPropertyChanged in setFirstName. Any other id returns
        // false.
        if (103 == variableId) {
            setFirstName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstName(@Nullable String headerText) {
        this.headerText = headerText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under id 103, the same id that setVariable accepts.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed together under the lock so that a concurrent
            // setFirstName is not lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerTextTextViewAndroidStringEmpty = null;
        java.lang.String headerText = this.headerText;

        boolean headerTextNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                headerTextNull = (headerText) == (null);

            if((dirtyFlags & 0x3L) != 0) {
                if(headerTextNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // A missing header text is shown as a single space
                headerTextTextViewAndroidStringEmpty = ((headerTextNull) ? (" ") : (headerText));
        }
        // Runs only on a full rebind, because every value here is a constant. For example,
        // avatarView becomes an 82 by 82 scaled square with top and left margins of 15, and
        // titleView gets margins of 8, 8 and 26 around a height of 46.
        if ((dirtyFlags & 0x2L) != 0) {
            com.hp.bindings.BindingsKt.setScaledHeight(this.titleView, 46);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.titleView, 8);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.titleView, 8);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.titleView, 26);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.titleView, 14);
            com.hp.bindings.BindingsKt.setScaledHeight(this.subtitleView, 46);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.subtitleView, 8);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.subtitleView, 8);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.subtitleView, 15);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.subtitleView, 14);
            com.hp.bindings.BindingsKt.setScaledHeight(this.avatarView, 82);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.avatarView, 15);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.avatarView, 15);
            com.hp.bindings.BindingsKt.setScaledWidth(this.avatarView, 82);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.descriptionView, 4);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.descriptionView, 24);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.descriptionView, 22);
        }
        // A null headerText is shown as a single space, the same as in the default-width header.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, headerTextTextViewAndroidStringEmpty);
        }
    }
}
