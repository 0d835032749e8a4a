/*
 * Binds a grid of four radio-button cards. A root LinearLayout holds two LinearLayouts, and each
 * of these includes two copies of the same card layout. A full invalidate sets each card's label
 * from a string resource. The layout has no variables of its own; it passes invalidation,
 * pending-binding checks, the lifecycle owner and execution down to the four child bindings. Each
 * card is also watched as local field 0 to 3, and a change report from a card sets that card's
 * bit, which causes a pass that runs the children.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.hp.pregnancy.lite.R;

public class LayoutGridRadioBtnBindingImpl extends LayoutGridRadioBtnBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 7 binding slots. View 1 includes the cards in slots 3 and 4, and view 2
        // includes slots 5 and 6, all from include_card_with_radio_btn.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"include_card_with_radio_btn", "include_card_with_radio_btn"},
            new int[] {3, 4},
            new int[] {R.layout.include_card_with_radio_btn,
                R.layout.include_card_with_radio_btn});
        sIncludes.setIncludes(2, 
            new String[] {"include_card_with_radio_btn", "include_card_with_radio_btn"},
            new int[] {5, 6},
            new int[] {R.layout.include_card_with_radio_btn,
                R.layout.include_card_with_radio_btn});
        // No view here is located by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final LinearLayout thirdRow;

    public LayoutGridRadioBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutGridRadioBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4: one observable slot per card, matching the 0 to 3 cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.hp.pregnancy.lite.databinding.IncludeCardWithRadioBtnBinding) bindings[3]
            , (com.hp.pregnancy.lite.databinding.IncludeCardWithRadioBtnBinding) bindings[4]
            , (com.hp.pregnancy.lite.databinding.IncludeCardWithRadioBtnBinding) bindings[5]
            , (com.hp.pregnancy.lite.databinding.IncludeCardWithRadioBtnBinding) bindings[6]
        );
        this.firstRow = (LinearLayout) bindings[0];
        this.firstRow.setTag(null);
        this.secondRow = (LinearLayout) bindings[1];
        this.secondRow.setTag(null);
        this.thirdRow = (LinearLayout) bindings[2];
        this.thirdRow.setTag(null);
        // Registers each card as a child of this binding, so the card bindings run from this
        // binding's executeBindings.
        setContainedBinding(firstCard);
        setContainedBinding(secondCard);
        setContainedBinding(thirdCard);
        setContainedBinding(fourthCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the only bit that executeBindings checks for the labels. The card bits 0x1
            // to 0x8 only make a pass that runs the children.
            mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so every card view is refreshed, not just the labels.
        firstCard.invalidateAll();
        secondCard.invalidateAll();
        thirdCard.invalidateAll();
        fourthCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any card still has work, even when this
        // binding's own flags are clear.
        if (firstCard.hasPendingBindings()) {
            return true;
        }
        if (secondCard.hasPendingBindings()) {
            return true;
        }
        if (thirdCard.hasPendingBindings()) {
            return true;
        }
        if (fourthCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared for this layout, so every id returns true without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cards map to local ids 0 to 3 in order, and each handler ORs in bit 1 << id (0x1, 0x2,
        // 0x4, 0x8) when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onFirstCardChanged((com.hp.pregnancy.lite.databinding.IncludeCardWithRadioBtnBinding) object, fieldId);
            case 1 :
                return onSecondCardChanged((com.hp.pregnancy.lite.databinding.IncludeCardWithRadioBtnBinding) object, fieldId);
            case 2 :
                return onThirdCardChanged((com.hp.pregnancy.lite.databinding.IncludeCardWithRadioBtnBinding) object, fieldId);
            case 3 :
                return onFourthCardChanged((com.hp.pregnancy.lite.databinding.IncludeCardWithRadioBtnBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstCardChanged(com.hp.pregnancy.lite.databinding.IncludeCardWithRadioBtnBinding FirstCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondCardChanged(com.hp.pregnancy.lite.databinding.IncludeCardWithRadioBtnBinding SecondCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onThirdCardChanged(com.hp.pregnancy.lite.databinding.IncludeCardWithRadioBtnBinding ThirdCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFourthCardChanged(com.hp.pregnancy.lite.databinding.IncludeCardWithRadioBtnBinding FourthCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every card, so any lifecycle-bound observables inside the cards
        // follow it.
        super.setLifecycleOwner(lifecycleOwner);
        firstCard.setLifecycleOwner(lifecycleOwner);
        secondCard.setLifecycleOwner(lifecycleOwner);
        thirdCard.setLifecycleOwner(lifecycleOwner);
        fourthCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The labels are set only on a full invalidate, and each uses the resources of this
        // binding's root.
        if ((dirtyFlags & 0x10L) != 0) {

            this.firstCard.setText(getRoot().getResources().getString(R.string.first_day_of_last_period));
            this.secondCard.setText(getRoot().getResources().getString(R.string.date_of_conception));
            this.thirdCard.setText(getRoot().getResources().getString(R.string.due_date_from_ultrasound_scan));
            this.fourthCard.setText(getRoot().getResources().getString(R.string.ivf_transfer_date));
        }
        // Runs after the setText calls so that each card binds its new label within this same
        // pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.firstCard);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.secondCard);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.thirdCard);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.fourthCard);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstCard
        flag 1 (0x2L): secondCard
        flag 2 (0x4L): thirdCard
        flag 3 (0x8L): fourthCard
        flag 4 (0x10L): null
    flag mapping end*/
}
