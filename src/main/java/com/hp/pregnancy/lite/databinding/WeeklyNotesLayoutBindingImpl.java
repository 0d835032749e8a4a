/*
 * Concrete binding that finds the fifteen id-bearing views of weekly_notes_layout in one walk of
 * the view tree and casts each for the parent constructor. It runs the dirty-flag cycle without
 * binding anything. Construction marks a pending pass and requests it, and executeBindings only
 * clears the flag. setVariable and onFieldChange always refuse.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

/**
 * Binding for weekly_notes_layout. The layout has no binding expressions: every view is found by
 * its id (slots 1 to 15) and WeeklyNotesViewHolder drives them directly.
 */
public class WeeklyNotesLayoutBindingImpl extends WeeklyNotesLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbers are indices into the array that mapBindings returns. Slot 0 is the root
        // ConstraintLayout, so ids run from 1 to 15, and each cast in the private constructor
        // depends on this order.
        sViewsWithIds.put(R.id.topDivider, 1);
        sViewsWithIds.put(R.id.noteLabel, 2);
        sViewsWithIds.put(R.id.bottomDivider, 3);
        sViewsWithIds.put(R.id.noteInput, 4);
        sViewsWithIds.put(R.id.notesGroup, 5);
        sViewsWithIds.put(R.id.noteIcon, 6);
        sViewsWithIds.put(R.id.noteImage, 7);
        sViewsWithIds.put(R.id.footerDivider, 8);
        sViewsWithIds.put(R.id.counterText, 9);
        sViewsWithIds.put(R.id.inputLayout, 10);
        sViewsWithIds.put(R.id.headingText, 11);
        sViewsWithIds.put(R.id.subheadingText, 12);
        sViewsWithIds.put(R.id.charCountText, 13);
        sViewsWithIds.put(R.id.actionText, 14);
        sViewsWithIds.put(R.id.footerText, 15);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WeeklyNotesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover the root and the fifteen ids; the count must reach the highest slot
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private WeeklyNotesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class the layout uses for that id. Slot 4 is a
        // TextInputEditText, slot 7 a DynamicImageView, and slots 11, 12, 14 and 15 are
        // RobotoMediumTextView. A different class fails here with ClassCastException, while an id
        // absent from the layout yields null.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (androidx.constraintlayout.widget.Group) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (com.hp.pregnancy.customviews.DynamicImageView) bindings[7]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[11]
                , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[14]
                , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[15]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag then ties this binding to the root so
        // DataBindingUtil can retrieve it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field initializer set all bits before this body ran. 0x1 now records the single
            // pending pass that requestRebind schedules.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0 in the constructor), so changes are
        // ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // nothing is bound: the layout has no expressions
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
