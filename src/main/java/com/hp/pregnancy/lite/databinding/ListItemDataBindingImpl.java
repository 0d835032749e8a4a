/*
 * Binds a list row's image and label. setCountValue and setTitleText store a value, set a dirty
 * bit under the binding's lock and request a rebind. executeBindings later takes a snapshot of the
 * accumulated bits and updates only the views those bits touch. invalidateAll sets the
 * constant-binding bit alone, but executeBindings still refreshes both variables then, because its
 * masks 0x5 and 0x6 both include 0x4. The constant bit also applies the scaled icon size, row
 * height and text size.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;

public class ListItemDataBindingImpl extends ListItemDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view with id iv_arrow fills slot 3 of the bindings array, which the constructor
        // passes to the superclass as its first ImageView. Nothing here binds to it, so its tag is
        // left alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.iv_arrow, 3);
    }

    // 0x1: countValue, 0x2: titleText, 0x4: constant bindings
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ListItemDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the inflated views into an array of 4 slots. Slots 0 to 2 come from
        // tagged views in the layout and slot 3 from the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListItemDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
            );
        // Clears the tags that mapBindings read on the bound views. The root then takes this
        // binding as its tag through setRootTag.
        this.endImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first executeBindings pass apply the constant sizes and both
        // variables with their null defaults: image resource 0 and label " ".
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending variable bits are replaced. The 4 alone
            // still covers them because each variable check in executeBindings also tests bit 0x4.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 72 and 73 are handled, and any other id returns false. A value of the wrong
        // type throws ClassCastException from the cast.
        if (72 == variableId) {
            setCountValue((java.lang.Integer) variable);
        }
        else if (73 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountValue(@Nullable java.lang.Integer CountValue) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 reads the
        // new value.
        this.mCountValue = CountValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed together under the lock. A setter call made while views
            // are being updated therefore sets a fresh bit for the next pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer countValue = mCountValue;
        int countValueEndImage = 0;
        java.lang.String titleText = mTitleText;
        boolean titleTextJavaLangStringNull = false;
        java.lang.String titleTextJavaLangStringTitleText = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // read countValue
            countValueEndImage = ViewDataBinding.safeUnbox(countValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read titleText
            titleTextJavaLangStringNull = (titleText) == (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if(titleTextJavaLangStringNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


                // A null title is shown as a single space. Example: setTitleText(null) sets 0x2,
                // 0x2 & 0x6 is nonzero, and labelText receives " ".
                if (titleTextJavaLangStringNull) {
                    titleTextJavaLangStringTitleText = " ";
                } else {
                    titleTextJavaLangStringTitleText = titleText;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.endImage.setImageResource(countValueEndImage);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 0x4 is set, which happens only after invalidateAll, not on
            // ordinary setter updates. Both icon dimensions read the same integer resource, so the
            // icon is square.
            BindingsKt.setScaledHeight(this.endImage, this.endImage.getResources().getInteger(com.hp.pregnancy.lite.R.integer.profile_icon_size));
            BindingsKt.setScaledWidth(this.endImage, this.endImage.getResources().getInteger(com.hp.pregnancy.lite.R.integer.profile_icon_size));
            BindingsKt.setScaledHeight(this.rootLayout, 50);
            BindingsKt.setScaledTextSize(this.labelText, 15);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, titleTextJavaLangStringTitleText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
