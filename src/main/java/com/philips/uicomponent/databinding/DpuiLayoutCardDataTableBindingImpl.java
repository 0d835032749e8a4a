/*
 * Fills a table card from one TableDataCardModel. From the model it reads the cover image, the
 * table map and the hide-bump flag. It hands the map's "ONE" and "TWO" entries to the two list
 * bindings and sets the visibility of the card, bump, second list and divider. Five included
 * bindings (top background, bump, bottom and two lists) are each registered, invalidated, given
 * the lifecycle owner and executed after this binding. The own dirty bits are: 0x1 first list, 0x2
 * bottom, 0x4 second list, 0x8 bump, 0x10 tableModel and 0x20 invalidateAll. Only the 0x30 bits
 * make executeBindings recompute and push values.
 */
package com.philips.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.philips.uicomponent.BR;
import com.philips.uicomponent.R;
import com.philips.uicomponent.models.base.ImageRes;
import com.philips.uicomponent.models.datacards.TableCardListDataModel;
import com.philips.uicomponent.models.datacards.TableDataCardModel;

import java.util.HashMap;

public class DpuiLayoutCardDataTableBindingImpl extends DpuiLayoutCardDataTableBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots are used: 0 card view, 1 content layout, 2 root layout, 3 divider, 4 top
        // background, 5 and 6 the lists, 7 bump and 8 bottom.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 holds three includes, whose bindings go to slots 4, 7 and 8.
        sIncludes.setIncludes(1, new String[] {"dpui_layout_card_top_background", "dpui_layout_card_bump", "dpui_layout_card_bottom"},
                new int[] {4, 7, 8},
                new int[] {R.layout.dpui_layout_card_top_background, R.layout.dpui_layout_card_bump, R.layout.dpui_layout_card_bottom});
        // The view in slot 2 holds the same list layout twice, so the two list bindings are
        // separate instances in slots 5 and 6.
        sIncludes.setIncludes(2, new String[] {"dpui_table_card_list_data", "dpui_table_card_list_data"},
                new int[] {5, 6},
                new int[] {R.layout.dpui_table_card_list_data,
                        R.layout.dpui_table_card_list_data});
        sViewsWithIds = null;
    }

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final DpuiLayoutCardTopBackgroundBinding topBackgroundBinding;

    public long dirtyFlags = -1L;

    /**
     * Instantiates a new Dpui layout card data table binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public DpuiLayoutCardDataTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DpuiLayoutCardDataTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields are the bump, bottom and two list bindings, observed as ids 0 to
        // 3. The top background binding is contained but not observed as a field.
        super(bindingComponent, root, 4, (DpuiLayoutCardBottomBinding) bindings[8], (DpuiLayoutCardBumpBinding) bindings[7], (ConstraintLayout) bindings[1], (DpuiTableCardListDataBinding) bindings[5], (DpuiTableCardListDataBinding) bindings[6], (View) bindings[3],
                (ConstraintLayout) bindings[2]);
        // setContainedBinding makes each child belong to this parent, so the parent's rebinds
        // reach it.
        setContainedBinding(bottomBinding);
        setContainedBinding(bumpBinding);
        contentLayout.setTag(null);
        setContainedBinding(firstListBinding);
        setContainedBinding(secondListBinding);
        dividerView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.topBackgroundBinding = (DpuiLayoutCardTopBackgroundBinding) bindings[4];
        setContainedBinding(topBackgroundBinding);
        rootLayout.setTag(null);
        setRootTag(root);
        // This marks everything dirty, so the first pass pushes the model to all children even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own bits are checked first under the lock, then each child in turn, stopping at the
        // first that still has work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topBackgroundBinding.hasPendingBindings()) {
            return true;
        }
        if (firstListBinding.hasPendingBindings()) {
            return true;
        }
        if (secondListBinding.hasPendingBindings()) {
            return true;
        }
        if (bumpBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside the 0x30 mask, so invalidating forces the full recompute of
            // visibilities and child models.
            dirtyFlags = 0x20L;
        }
        topBackgroundBinding.invalidateAll();
        firstListBinding.invalidateAll();
        secondListBinding.invalidateAll();
        bumpBinding.invalidateAll();
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow the registration order: 0 first list, 1 second-list-free bottom is id
        // 1, 2 second list and 3 bump.
        switch (localFieldId) {
            case 0:
                return onChangeFirstListBinding((DpuiTableCardListDataBinding) object, fieldId);
            case 1:
                return onChangeBottomBinding((DpuiLayoutCardBottomBinding) object, fieldId);
            case 2:
                return onChangeSecondListBinding((DpuiTableCardListDataBinding) object, fieldId);
            case 3:
                return onChangeBumpBinding((DpuiLayoutCardBumpBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-child change (BR._all) on the bottom binding sets bit 0x2. Other property ids
     * return false and cause no rebind.
     */
    private boolean onChangeBottomBinding(DpuiLayoutCardBottomBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBackgroundBinding.setLifecycleOwner(lifecycleOwner);
        firstListBinding.setLifecycleOwner(lifecycleOwner);
        secondListBinding.setLifecycleOwner(lifecycleOwner);
        bumpBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false for any variable id other than tableModel, so callers can tell that the id
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.tableModel == variableId) {
            setTableModel((TableDataCardModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTableModel(@Nullable TableDataCardModel tableModel) {
        this.tableModel = tableModel;
        synchronized (this) {
            // Bit 0x10 together with 0x20 forms the 0x30 mask that executeBindings tests.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tableModel);
        super.requestRebind();
    }

    public final boolean onChangeBumpBinding(DpuiLayoutCardBumpBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFirstListBinding(DpuiTableCardListDataBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSecondListBinding(DpuiTableCardListDataBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are snapshotted and cleared under the lock, so a setTableModel call during
        // binding is kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TableDataCardModel tableModel = this.tableModel;

        int tableModelSecondModelListVisibility = 0;
        boolean tableModelHideBumpViewBoolean = false;
        int cardViewVisibility = 0;
        int bumpViewVisibility = 0;
        TableCardListDataModel tableModelFirstTableCardListDataModel = null;
        HashMap<String, TableCardListDataModel> tableModelTableHashMap = null;
        ImageRes topBgViewModelImageRes = null;
        int dividerViewVisibility = 0;
        boolean tableModelNullable = false;
        TableCardListDataModel tableModelSecondTableCardListDataModel = null;
        int tableModelSize = 0;

        // All derived values are computed only when the model changed or everything was
        // invalidated. Otherwise they keep their defaults and are not pushed to any view.
        if ((dirtyFlags & 0x30L) != 0) {
            tableModelNullable = tableModel == null;
            if ((dirtyFlags & 0x30L) != 0) {
                if (tableModelNullable) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // With a null model the image and map stay null and the hide flag stays false, so the
            // bump view would be VISIBLE inside a card that is GONE.
            if (tableModel != null) {
                topBgViewModelImageRes = tableModel.getCoverImage();
                tableModelTableHashMap = tableModel.getTableData();
                tableModelHideBumpViewBoolean = tableModel.getShouldHideBumpLayout();
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (tableModelHideBumpViewBoolean) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            // A null model hides the whole card rather than showing empty lists.
            cardViewVisibility = tableModelNullable ? View.GONE : View.VISIBLE;
            bumpViewVisibility = tableModelHideBumpViewBoolean ? View.GONE : View.VISIBLE;

            if (tableModelTableHashMap != null) {
                // The "TWO" entry goes to the second list and the "ONE" entry to the first.
                // Example: {ONE: a, TWO: b} gives size 2, so the first list shows a, the second
                // list is visible with b and the divider is visible. With {ONE: a} the second list
                // and the divider are GONE.
                tableModelFirstTableCardListDataModel = tableModelTableHashMap.get("TWO");
                tableModelSecondTableCardListDataModel = tableModelTableHashMap.get("ONE");
                tableModelSize = tableModelTableHashMap.size();
            }
            boolean firstModelTableCardListDataModelNullable = tableModelFirstTableCardListDataModel == null;
            // Counts every map entry, including keys other than "ONE" and "TWO". A one-entry map
            // {TWO: b} shows the second list but no divider.
            boolean useTwoColumn = tableModelSize > 1;

            if ((dirtyFlags & 0x30L) != 0) {
                if (firstModelTableCardListDataModelNullable) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (useTwoColumn) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // The second list's visibility depends only on whether a "TWO" entry exists. A missing
            // "ONE" entry still leaves the first list visible, with a null model.
            tableModelSecondModelListVisibility = firstModelTableCardListDataModelNullable ? View.GONE : View.VISIBLE;
            dividerViewVisibility = useTwoColumn ? View.VISIBLE : View.GONE;

        }

        if ((dirtyFlags & 0x30L) != 0) {
            // The bottom and bump children get the whole table model, including null, and read
            // their own fields from it.
            bottomBinding.setIndexedCardModel(tableModel);
            bumpBinding.getRoot().setVisibility(bumpViewVisibility);
            bumpBinding.setModel(tableModel);
            firstListBinding.setModel(tableModelSecondTableCardListDataModel);
            secondListBinding.getRoot().setVisibility(tableModelSecondModelListVisibility);
            secondListBinding.setModel(tableModelFirstTableCardListDataModel);
            dividerView.setVisibility(dividerViewVisibility);
            cardView.setVisibility(cardViewVisibility);
            topBackgroundBinding.setImageRes(topBgViewModelImageRes);
        }

        // The children run in a fixed order on every pass. This flushes work they recorded
        // themselves even when this binding had no bits set.
        executeBindingsOn(topBackgroundBinding);
        executeBindingsOn(firstListBinding);
        executeBindingsOn(secondListBinding);
        executeBindingsOn(bumpBinding);
        executeBindingsOn(bottomBinding);
    }
}
