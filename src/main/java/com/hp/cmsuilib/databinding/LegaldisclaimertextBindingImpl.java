/*
 * Sets up the legal disclaimer text view. The constructor maps the single root text view, clears
 * its tag and invalidates, and the first executeBindings gives legalText a scaled text size of 14.
 * setVariable accepts only BR.text, whose value goes to mText.
 */
package com.hp.cmsuilib.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.cmsuilib.BR;

public class LegaldisclaimertextBindingImpl extends LegaldisclaimertextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
    public long dirtyFlags = 0xffffffffffffffffL;

    public LegaldisclaimertextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the text view is itself the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
    private LegaldisclaimertextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
        );
        this.legalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit. The text bit 0x1 is never set or tested in this
            // class.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean hasVariable = true;
        if (BR.text == variableId) {
            // setText only stores the value. It sets no dirty bit, requests no rebind, and
            // executeBindings does not read mText.
            setText((Spanned) variable);
        }
        else {
            hasVariable = false;
        }
        return hasVariable;
    }

    public void setText(@Nullable Spanned Text) {
        this.mText = Text;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Runs only after invalidateAll, which is the only place in this class that sets 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingsKt.setScaledTextSize(this.legalText, 14);
        }
    }
}
