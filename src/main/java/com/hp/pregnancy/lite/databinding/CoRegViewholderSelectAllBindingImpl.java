/*
 * Binds a select-all row to a CoRegSelectAllItem whose selection lives in LiveData.
 * executeBindings registers that LiveData as local field 0, so a later value change sets bit 0x1
 * and reruns only the checked-state step. Setting the item (bit 0x10) or a full refresh (bit 0x20)
 * also refreshes the toggle's design option and the divider's visibility. Invalidation,
 * pending-work checks and the lifecycle owner are forwarded to the nested toggle and divider
 * bindings, which are flushed at the end of each pass.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.coregistration.DesignOption;
import com.hp.pregnancy.lite.coregistration.ICoRegListInteractor;
import com.hp.pregnancy.lite.coregistration.SelectAllButtonPosition;
import com.hp.pregnancy.lite.coregistration.list.CoRegSelectAllItem;

public class CoRegViewholderSelectAllBindingImpl extends CoRegViewholderSelectAllBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots. Slot 0 (the outer root) includes the divider at index 2, slot 1
        // (the inner layout) includes the toggle at index 3, and the select-all label is found by
        // id at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"co_reg_list_divider"}, new int[]{2}, new int[]{R.layout.co_reg_list_divider});
        sIncludes.setIncludes(1, new String[]{"co_reg_select_toggle_design_options"}, new int[]{3}, new int[]{R.layout.co_reg_select_toggle_design_options});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.co_reg_expanded_tv_select_all, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout3;

    public CoRegViewholderSelectAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CoRegViewholderSelectAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields: 0 the select-all LiveData, 1 the toggle binding and 2 the
        // divider binding.
        super(bindingComponent, root, 3
            , (TextView) bindings[4]
            , (CoRegSelectToggleDesignOptionsBinding) bindings[3]
            , (CoRegListDividerBinding) bindings[2]
            , (ConstraintLayout) bindings[1]
            );
         this.setContainedBinding(this.toggleBinding);
         this.setContainedBinding(this.dividerBinding);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x20, which lies in both masks 0x30 and 0x31, then
                // invalidates the children.
                mDirtyFlags = 0x20L;
        }
        dividerBinding.invalidateAll();
        toggleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dividerBinding.hasPendingBindings()) {
            return true;
        }
        if (toggleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 is the item and id 56 the interactor; any other id returns false.
        if (21 == variableId) {
            setItem((CoRegSelectAllItem) variable);
        }
        else if (56 == variableId) {
            setInteractor((ICoRegListInteractor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CoRegSelectAllItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read everything from the item, including
            // re-registering its select-all LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setInteractor(@Nullable ICoRegListInteractor Interactor) {
        // Only stores the reference; nothing in this class reads mInteractor.
        this.mInteractor = Interactor;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData is observed only while a lifecycle owner is set. Without one, the checked state
        // changes only when the item is set again.
        super.setLifecycleOwner(lifecycleOwner);
        dividerBinding.setLifecycleOwner(lifecycleOwner);
        toggleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeToggleBinding((CoRegSelectToggleDesignOptionsBinding) object, fieldId);
            case 2 :
                return onChangeDividerBinding((CoRegListDividerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLiveData(MutableLiveData LiveData, int fieldId) {
        // The registered LiveData changed value. Bit 0x1 lies only in mask 0x31, so the next pass
        // rewrites the checked state and leaves the design option and the divider alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToggleBinding(CoRegSelectToggleDesignOptionsBinding ToggleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDividerBinding(CoRegListDividerBinding DividerBinding, int fieldId) {
        // Divider changes set bit 0x4, which no mask in executeBindings reads; executeBindingsOn
        // still flushes the divider itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoRegSelectAllItem item = mItem;
        LiveData itemGetSelectAllSelectionLiveData = null;
        Boolean itemGetSelectAllSelectionLiveDataGetValue = null;
        boolean itemGetSelectAllSelectionLiveDataSelected = false;
        DesignOption itemDesignOption = null;
        SelectAllButtonPosition itemSelectAllButtonPosition = null;
        boolean itemSelectAllButtonPositionBOTTOM = false;
        int itemGetSelectAllButtonPositionBOTTOMViewVISIBLE = 0;

        // Mask 0x31 is LiveData, item or full refresh. Registering replaces whichever LiveData was
        // observed before, so a row given a new item stops following the old item's selection.
        // With a null item, null is registered.
        if ((dirtyFlags & 0x31L) != 0) {



                if (item != null) {
                    // read item.getSelectAll()
                    itemGetSelectAllSelectionLiveData = item.getSelectAll();
                }
                updateLiveDataRegistration(0, itemGetSelectAllSelectionLiveData);


                if (itemGetSelectAllSelectionLiveData != null) {
                    // read item.getSelectAll().getValue()
                    itemGetSelectAllSelectionLiveDataGetValue = (Boolean) itemGetSelectAllSelectionLiveData.getValue();
                }
                // A null LiveData or a null value reads as not selected: a value of true gives
                // true, and null gives false.
                itemGetSelectAllSelectionLiveDataSelected = itemGetSelectAllSelectionLiveDataGetValue != null ? itemGetSelectAllSelectionLiveDataGetValue.booleanValue() : false;
        }
        // Mask 0x30 is item or full refresh only, so a LiveData change alone skips this block.
        if ((dirtyFlags & 0x30L) != 0) {



                if (item != null) {
                    // read item.getDesignOption()
                    itemDesignOption = item.getDesignOption();
                    // read item.getButtonPosition()
                    itemSelectAllButtonPosition = item.getButtonPosition();
                }


                // read (item.getButtonPosition() == SelectAllButtonPosition.BOTTOM)
                itemSelectAllButtonPositionBOTTOM = (itemSelectAllButtonPosition) == (SelectAllButtonPosition.BOTTOM);
            // Bits 0x40 and 0x80 only mark the chosen branch in the local copy and are never
            // stored.
            if((dirtyFlags & 0x30L) != 0) {
                if(itemSelectAllButtonPositionBOTTOM) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // the divider is only shown when the select-all button sits at the bottom
                itemGetSelectAllButtonPositionBOTTOMViewVISIBLE = ((itemSelectAllButtonPositionBOTTOM) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: position BOTTOM shows the divider. Any other position, or a null item whose
        // position therefore stays null, hides it with GONE.
        if ((dirtyFlags & 0x30L) != 0) {

            this.toggleBinding.setDesignOption(itemDesignOption);
            this.dividerBinding.getRoot().setVisibility(itemGetSelectAllButtonPositionBOTTOMViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Pushed after the design option, so the toggle holds both values before it is flushed
            // below.
            this.toggleBinding.setToggleValue(itemGetSelectAllSelectionLiveDataSelected);
        }
        // Flushing the children last applies the design option and checked state just pushed into
        // the toggle.
        executeBindingsOn(dividerBinding);
        executeBindingsOn(toggleBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.getSelectAll()
        flag 1 (0x2L): toggleBinding
    flag mapping end*/
}
