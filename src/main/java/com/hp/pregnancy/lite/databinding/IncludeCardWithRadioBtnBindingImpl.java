/*
 * Binds a card layout in which the root card is slot 0, a TextView found by tag is slot 1 and the
 * radio button found by id is slot 2. setText stores the value, marks bit 0x1 and requests a
 * rebind. executeBindings writes the text when 0x1 or the full-invalidation bit 0x2 is set.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.hp.pregnancy.lite.R;

public class IncludeCardWithRadioBtnBindingImpl extends IncludeCardWithRadioBtnBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The radio button is the only view found by id; the card and text view come from tags.
        sViewsWithIds.put(R.id.toggleBtnGroupRadio, 2);
    }

    @NonNull
    public final TextView textView;
    // holds all changed variables
    public long mDirtyFlags = -1;

    public IncludeCardWithRadioBtnBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncludeCardWithRadioBtnBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // No observed fields. Slot 0 is the root, so the card itself is also the binding's root
        // view.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (RadioButton) bindings[2]
        );
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        // Both views were found through layout tags, so clearing them frees the tag for other
        // uses.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit, included in the 0x3 mask that writes the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 77 is accepted; a non-String value throws ClassCastException.
        if (77 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a setText call made during the
            // pass for the next pass.
            mDirtyFlags = 0;
        }
        String text = this.text;
        // 0x3 is a text change or a full invalidation. Right after construction the flags are 0x2,
        // so the text view gets null if setText was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
