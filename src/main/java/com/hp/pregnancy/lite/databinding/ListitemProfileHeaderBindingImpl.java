/*
 * Binds the default-width profile header layout. The constructor maps five views and marks
 * everything dirty. setFirstName or setVariable(103, …) stores headerText and sets bit 0.
 * executeBindings copies the bits and clears them under a lock, applies the fixed scaled sizes
 * only on a full rebind (bit 1), and rewrites descriptionView's text when either bit is set. No
 * observable fields are tracked, so every update must come through the setter.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

public class ListitemProfileHeaderBindingImpl extends ListitemProfileHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image view has a plain id, so mapBindings places it in slot 4, and the
        // constructor casts that slot to CircleImageView for avatarView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_hp_logo_bg, 4);
    }
    // Bit 0: headerText changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListitemProfileHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 to 3 are views found by their binding tags, and 4 is the
        // id-mapped image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListitemProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observable fields are watched, which is why onFieldChange always
        // returns false. Slots map as title 2, subtitle 3, avatar 4 and description 1.
        super(bindingComponent, root, 0
            , (com.hp.pregnancy.customviews.new_50.RobotoBoldTextView) bindings[2]
            , (com.hp.pregnancy.customviews.new_50.RobotoBoldTextView) bindings[3]
            , (com.hp.pregnancy.customviews.CircleImageView) bindings[4]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[1]
            );
        // Each tagged view has its binding tag cleared once it is found. avatarView is skipped
        // because it was found by id and carries no tag.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-rebind bit, and drops any pending headerText bit.
                // executeBindings still refreshes the text, because its text check tests 0x3.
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
        // 103 is the same id that setFirstName passes to notifyPropertyChanged. Any other id is
        // refused with false.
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
            // The lock guards against a concurrent executeBindings, which reads and clears
            // mDirtyFlags under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        // 103 is the property id that observers of this binding see for headerText.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a setFirstName call that arrives
        // during the rest of this method sets a new bit, which is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerTextTextViewAndroidStringEmpty = null;
        java.lang.String headerText = this.headerText;

        boolean headerTextNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // headerText was read once into a local above, so the null check and the text
                // applied below agree even if the field changes meanwhile.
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
        // These sizes are constants, so they are applied only on a full rebind and not on every
        // text change. For example, titleView gets a scaled height of 46 and a text size of 14.
        if ((dirtyFlags & 0x2L) != 0) {
            com.hp.bindings.BindingsKt.setScaledHeight(this.titleView, 46);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.titleView, 14);
            com.hp.bindings.BindingsKt.setScaledHeight(this.subtitleView, 46);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.subtitleView, 14);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.descriptionView, 24);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when either headerText changed or a full rebind is due. For example, after
            // setFirstName(null) the view shows " ", and after setFirstName("Ana") it shows "Ana".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, headerTextTextViewAndroidStringEmpty);
        }
    }
}
