/*
 * Binds a card row of two chips, a text label and an icon to five variables: a list of item
 * strings, an icon resource, a chip color decor, a label string and a tint color. Each setter
 * stores its value, sets its dirty bit and requests a rebind. executeBindings then takes and
 * clears those bits, works out visibilities, texts and spacing from the current values, and pushes
 * only the parts whose inputs changed. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 belong to items,
 * tintColor, decor, label and iconRes, and 0x20 means every binding must be redone.
 */
package com.philips.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.chip.Chip;
import com.philips.uicomponent.BR;
import com.philips.uicomponent.R;
import com.philips.uicomponent.bindings.DPUIChipBindingsAdapterKt;
import com.philips.uicomponent.bindings.DPUIImageViewBindingsAdapterKt;
import com.philips.uicomponent.models.base.ChipsDecor;

import java.util.ArrayList;

public class DpuiLayoutCardChipsBindingImpl extends DpuiLayoutCardChipsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * The label view is bindings[3] and is the only view held in this class rather than passed to
     * the parent constructor; its start padding depends on whether any item exists.
     */
    @NonNull
    public final TextView labelView;

    // bit set of variables whose bindings are out of date; -1 marks everything
    public long mDirtyFlags = -1L;

    public DpuiLayoutCardChipsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // mapBindings collects five views from the layout; the private constructor expects the
        // root layout at index 0, the two chips at 1 and 2, the label at 3 and the icon at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DpuiLayoutCardChipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class that no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (Chip) bindings[1]
            , (Chip) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            );
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.primaryChip.setTag(null);
        this.secondaryChip.setTag(null);
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.labelView = (TextView) bindings[3];
        this.labelView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with only the 0x20 bit and schedules the first bind, so every
        // view is set once even if no variable is ever assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 0x20 bit left by the constructor.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough because every group mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a generic variable id to its typed setter; an id this layout does not use returns
        // false, and a value of the wrong type fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.items == variableId) {
            setItems((ArrayList<String>) variable);
        }
        else if (BR.iconRes == variableId) {
            setIconRes((Integer) variable);
        }
        else if (BR.decor == variableId) {
            setDecor((ChipsDecor) variable);
        }
        else if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else if (BR.tintColor == variableId) {
            setTintColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconRes(@Nullable Integer IconRes) {
        // The field is written before the bit is set, so once executeBindings sees the bit the new
        // value is already stored.
        this.iconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Listeners are told of the change and a rebind is requested; the views themselves change
        // only when executeBindings runs.
        notifyPropertyChanged(BR.iconRes);
        super.requestRebind();
    }
    @Override
    public void setTintColor(@Nullable Integer TintColor) {
        this.tintColor = TintColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tintColor);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setDecor(@Nullable ChipsDecor Decor) {
        this.decor = Decor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.decor);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable ArrayList<String> Items) {
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so setters called while this pass runs
        // mark bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one pass works on a single set of values.
        ArrayList<String> items = this.items;
        Integer tintColor = this.tintColor;
        ChipsDecor decor = this.decor;
        String label = this.label;
        Integer iconRes = this.iconRes;

        float labelSpacing = 0f;
        boolean hasSecondItem;
        boolean hasFirstItem;
        boolean hasSecondItemText;
        int primaryChipVisibility;
        boolean itemsEmpty;
        boolean itemsEmptyForIcon;

        // 0x29 covers items, label and the full refresh, the inputs that the item counts,
        // emptiness checks and the root and icon visibility depend on.
        if ((dirtyFlags & 0x29L) != 0) {
            // Count-based values are recomputed only when items or the full-refresh bit is dirty;
            // a null list counts as size 0.
            long itemsFlags = dirtyFlags & 0x21L;
            if (itemsFlags != 0) {
                int size;
                int size1;
                if (items != null) {
                    size = items.size();
                    size1 = items.size();
                } else {
                    size = 0;
                    size1 = 0;
                }
                // Example: items ["a", "b"] makes hasAnyItem, hasSecondItem, hasSecondItemText and
                // hasFirstItem all true, while ["a"] leaves only hasAnyItem and hasFirstItem true.
                boolean hasAnyItem = size > 0;
                hasSecondItem = size > 1;
                hasSecondItemText = size1 > 1;
                hasFirstItem = size1 > 0;
                if (itemsFlags != 0) {
                    // The setters never set bits above 0x20; those bits record which way each
                    // condition went, so later blocks know which values to compute, and they exist
                    // only in this local copy.
                    dirtyFlags |= hasAnyItem ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    dirtyFlags |= hasSecondItem ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    dirtyFlags |= hasSecondItemText ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    // Bit 0x8000 in this pair marks that a first item exists, which is what allows
                    // items.get(0) to be read further down without going out of range.
                    dirtyFlags |= hasFirstItem ? 0x2008000L : 0x1004000L;
                }
                primaryChipVisibility = hasAnyItem ? View.VISIBLE : View.GONE;
                // When at least one item is present, the label's start padding is the condensed
                // card spacing; otherwise it is the zero-dp dimension.
                labelSpacing = labelView.getResources().getDimension(hasFirstItem ? R.dimen.dpui_card_view_spacing_condensed : R.dimen.dpui_0dp);
            } else {
                hasSecondItem = false;
                primaryChipVisibility = 0;
                hasFirstItem = false;
                hasSecondItemText = false;
            }

            // A null list counts as not empty here, unlike in the size checks, so a null list
            // never hides the root or the icon.
            if (items != null) {
                itemsEmpty = items.isEmpty();
                itemsEmptyForIcon = items.isEmpty();
            } else {
                itemsEmpty = false;
                itemsEmptyForIcon = false;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                dirtyFlags |= itemsEmpty ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                dirtyFlags |= itemsEmptyForIcon ? 0x80000L : 0x40000L;
            }
        } else {
            hasSecondItem = false;
            primaryChipVisibility = 0;
            hasFirstItem = false;
            hasSecondItemText = false;
            itemsEmpty = false;
            itemsEmptyForIcon = false;
        }

        // safeUnbox turns a null tint color into 0.
        int tintColorValue = (dirtyFlags & 0x22L) != 0 ? ViewDataBinding.safeUnbox(tintColor) : 0;

        int chipBackground;
        int chipTextColor;
        // With a null decor both color resource ids stay 0, and they are still passed to the chip
        // adapters below when 0x24 is dirty.
        if ((dirtyFlags & 0x24L) != 0 && decor != null) {
            chipBackground = decor.getChipBackground();
            chipTextColor = decor.getChipTextColor();
        } else {
            chipTextColor = 0;
            chipBackground = 0;
        }

        String firstItemUpper;
        // This runs only when this pass set the first-item bit, so the list holds at least one
        // element; toUpperCase uses the default locale, and a null element gives null text.
        if ((dirtyFlags & 0x8000L) != 0) {
            String firstItem = items != null ? items.get(0) : null;
            firstItemUpper = firstItem != null ? firstItem.toUpperCase() : null;
        } else {
            firstItemUpper = null;
        }

        boolean labelEmpty;
        // 0x82000 is set when either emptiness check found the list empty, the only case in which
        // the label's emptiness matters; a null label counts as not empty.
        if ((dirtyFlags & 0x82000L) != 0 && label != null) {
            labelEmpty = label.isEmpty();
        } else {
            labelEmpty = false;
        }

        boolean secondItemNotBlank;
        String secondItemUpper;
        // The second element is read only when the branch bits show at least two items; it is
        // uppercased for the chip text and trimmed only to decide visibility.
        if ((dirtyFlags & 0x820000L) != 0) {
            String secondItem = items != null ? items.get(1) : null;
            secondItemUpper = (dirtyFlags & 0x800000L) != 0 && secondItem != null ? secondItem.toUpperCase() : null;
            if ((dirtyFlags & 0x20000L) != 0) {
                String trimmed = secondItem != null ? secondItem.trim() : null;
                // A null second element counts as not blank, so it leaves the secondary chip
                // visible.
                secondItemNotBlank = !(trimmed != null ? trimmed.isEmpty() : false);
            } else {
                secondItemNotBlank = false;
            }
        } else {
            secondItemUpper = null;
            secondItemNotBlank = false;
        }

        long visibilityFlags = dirtyFlags & 0x29L;
        int rootVisibility;
        int iconVisibility;
        // Example: an empty list with label "" hides the whole layout, while an empty list with
        // label "Steps", or a null list with any label, keeps it visible.
        if (visibilityFlags != 0) {
            // hidden when there are no items and no label
            boolean hideRoot = itemsEmpty ? labelEmpty : false;
            // The icon reuses labelEmpty but keeps it true only for an empty list, so the icon is
            // hidden under the same condition as the root layout.
            if (!itemsEmptyForIcon) {
                labelEmpty = false;
            }
            if (visibilityFlags != 0) {
                dirtyFlags |= hideRoot ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                dirtyFlags |= labelEmpty ? 0x200L : 0x100L;
            }
            rootVisibility = hideRoot ? View.GONE : View.VISIBLE;
            iconVisibility = labelEmpty ? View.GONE : View.VISIBLE;
        } else {
            iconVisibility = 0;
            rootVisibility = 0;
        }

        long chipFlags = dirtyFlags & 0x21L;
        int secondaryChipVisibility;
        String primaryChipText;
        if (chipFlags != 0) {
            // With no items the primary chip gets empty text; otherwise it gets the uppercased
            // first element.
            primaryChipText = hasFirstItem ? firstItemUpper : "";
            // With fewer than two items the secondary chip is forced hidden and given empty text,
            // whatever the earlier blocks produced.
            if (!hasSecondItem) {
                secondItemNotBlank = false;
            }
            if (!hasSecondItemText) {
                secondItemUpper = "";
            }
            if (chipFlags != 0) {
                dirtyFlags |= secondItemNotBlank ? 0x800L : 0x400L;
            }
            // Example: ["a", "  "] hides the secondary chip because the trimmed second element is
            // empty, while ["a", "b"] shows it with the text "B".
            secondaryChipVisibility = secondItemNotBlank ? View.VISIBLE : View.GONE;
        } else {
            primaryChipText = null;
            secondItemUpper = null;
            secondaryChipVisibility = 0;
        }

        // Both chips get the same background and text color resources from the decor.
        if ((dirtyFlags & 0x24L) != 0) {
            DPUIChipBindingsAdapterKt.setChipBackgroundColorRes(this.primaryChip, chipBackground);
            DPUIChipBindingsAdapterKt.setChipTextColorRes(this.primaryChip, chipTextColor);
            DPUIChipBindingsAdapterKt.setChipBackgroundColorRes(this.secondaryChip, chipBackground);
            DPUIChipBindingsAdapterKt.setChipTextColorRes(this.secondaryChip, chipTextColor);
        }
        // Chip texts, chip visibility and label padding are pushed together because all of them
        // come from the item list.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.primaryChip, primaryChipText);
            this.primaryChip.setVisibility(primaryChipVisibility);
            TextViewBindingAdapter.setText(this.secondaryChip, secondItemUpper);
            this.secondaryChip.setVisibility(secondaryChipVisibility);
            ViewBindingAdapter.setPaddingStart(this.labelView, labelSpacing);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
            this.iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null icon resource is passed to the adapter as -1.
            DPUIImageViewBindingsAdapterKt.setImageResourceIfValid(this.iconView, iconRes != null ? iconRes : -1);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            DPUIImageViewBindingsAdapterKt.setColorFilterFromRes(this.iconView, tintColorValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The label text is set from the raw label, null included, whenever the label bit or
            // the full-refresh bit is dirty.
            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }
}
