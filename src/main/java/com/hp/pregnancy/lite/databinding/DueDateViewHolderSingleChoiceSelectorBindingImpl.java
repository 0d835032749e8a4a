/*
 * Binds a row layout made of a title, a radio group and two radio buttons; it has no variables and
 * no observed fields, so a binding pass only clears the pending flag. The constructor maps the
 * views into slots, hands them to the base class and schedules a first pass through invalidateAll.
 * executeBindings, hasPendingBindings and invalidateAll share the dirtyFlags word under this
 * object's lock.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

public class DueDateViewHolderSingleChoiceSelectorBindingImpl extends DueDateViewHolderSingleChoiceSelectorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    static {
        includedLayouts = null;
        // Slots 1 to 4 are filled by view id and slot 0 holds the root. The 5-slot array in the
        // constructor must therefore stay one larger than the highest slot here.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.radioGroup, 2);
        viewIdMap.put(R.id.radioBtn1, 3);
        viewIdMap.put(R.id.radioBtn2, 4);
    }

    public DueDateViewHolderSingleChoiceSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private DueDateViewHolderSingleChoiceSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The views are passed in the order the base constructor declares,
        // which is not their slot order, so casts and positions must change together.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[2]
            , (TextView) bindings[1]
            );
        // invalidateAll below overwrites the -1 at once, leaving only bit 0x1 pending.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
