/*
 * Builds the add-weight screen binding from a layout that includes the inner weight section twice,
 * and keeps both nested bindings in step with this one. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all pass through to the two sections. A change reported by
 * either section sets that section's own dirty bit. The button margin and the two section indices
 * are constants, applied only when the full-pass bit 0x4 is set.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.CommonBindingUtils;

public class FragmentAddMyWeightScreenBindingImpl extends FragmentAddMyWeightScreenBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Uses six slots: 0 is the root, 1 the inner constraint layout, 2 the button, 3 and 4 the
        // included sections, and 5 the scroll view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Registers two includes under the view in slot 1. Their roots go to slots 3 and 4, and
        // each is inflated from inner_weight_section.
        sIncludes.setIncludes(1, 
            new String[] {"inner_weight_section", "inner_weight_section"},
            new int[] {3, 4},
            new int[] { R.layout.inner_weight_section,
                R.layout.inner_weight_section});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_crm_popup, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;

    public FragmentAddMyWeightScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddMyWeightScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves local field ids 0 and 1 for the two nested bindings, matching
        // the cases in onFieldChange. Slot 4 is passed as firstWeightSection and slot 3 as
        // secondWeightSection.
        super(bindingComponent, root, 2
            , (Button) bindings[2]
            , (InnerWeightSectionBinding) bindings[4]
            , (ScrollView) bindings[5]
            , (InnerWeightSectionBinding) bindings[3]
            );
        this.addWeightButton.setTag(null);
        // Registering the section as contained routes a rebind requested by the section through
        // this binding.
        setContainedBinding(this.firstWeightSection);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.secondWeightSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind. Bits 0x1 and 0x2 are set by
                // onChangeFirstWeightSection and onChangeSecondWeightSection.
                mDirtyFlags = 0x4L;
        }
        // The sections are invalidated as well, so a full pass also refreshes their contents.
        secondWeightSection.invalidateAll();
        firstWeightSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either section counts as pending for this binding, so callers need not
        // query the sections themselves.
        if (secondWeightSection.hasPendingBindings()) {
            return true;
        }
        if (firstWeightSection.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstWeightSection((InnerWeightSectionBinding) object, fieldId);
            case 1 :
                return onChangeSecondWeightSection((InnerWeightSectionBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFirstWeightSection(InnerWeightSectionBinding FirstWeightSection, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that the whole section changed. Any other id returns false, so no
            // rebind follows.
            case 0 :
            synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
        }
        return false;
    }
    public final boolean onChangeSecondWeightSection(InnerWeightSectionBinding SecondWeightSection, int fieldId) {
        switch (fieldId) {
            case 0 :
            synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each section gets the same owner, so the sections observe with the same lifecycle as
        // this binding.
        this.secondWeightSection.setLifecycleOwner(lifecycleOwner);
        this.firstWeightSection.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock. A change that arrives during the pass
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full pass reapplies the constants: the margin is (10*2)+13 = 33, the first
        // section's index is (15*2)+10 = 40 and the second's is 10*2 = 20. A pass triggered only
        // by 0x1 or 0x2 skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            CommonBindingUtils.setBottomMargin(this.addWeightButton, (10 * 2) + 13);
            this.firstWeightSection.setWeightIndex((15 * 2) + 10);
            this.secondWeightSection.setWeightIndex((10 * 2));
        }
        // The sections run on every pass, whatever the flags, so a section's own change is drawn
        // even when nothing here changes.
        ViewDataBinding.executeBindingsOn(secondWeightSection);
        ViewDataBinding.executeBindingsOn(firstWeightSection);
    }

    /**
     * Field initializers run after the super call and before the constructor body, so invalidateAll() replaces
     * this all-ones value during construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
