/*
 * Binds a CardToolItem to a tool card view. setItem, or setVariable with the item's id, stores the
 * item, marks bit 0x1 and requests a rebind; invalidateAll marks bit 0x2 instead. executeBindings
 * then reads the title, subtitle, icon, background color and card type from the item, and chooses
 * a pink circle drawable for Basic cards and a white one otherwise. Because both bits are tested
 * together, any change rebinds every view from the current item.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.tools.CardItemType;
import com.hp.pregnancy.lite.tools.CardToolItem;

public class ToolsIndividualTabBindingImpl extends ToolsIndividualTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 6 to 9. Slots 0 to 5 hold the views found by tag, with the root card in
        // slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.PremiumChipIAP, 7);
        sViewsWithIds.put(R.id.PremiumChipTextIAP, 8);
        sViewsWithIds.put(R.id.layoutBg, 6);
        sViewsWithIds.put(R.id.layoutBottomBg, 9);
    }

    public ToolsIndividualTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 to 9, all of which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ToolsIndividualTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[7],
                (TextView) bindings[8],
                (CardView) bindings[0],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        // Only the six views filled through tags get their plain tags cleared; the four id-mapped
        // views keep theirs.
        this.card.setTag(null);
        this.circleBackground.setTag(null);
        this.icon.setTag(null);
        this.itemLayout.setTag(null);
        this.labelText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when item is null: null texts, icon 0, color 0 and no card type. A
        // null card type makes itemCardItemTypeBasic false.
        java.lang.String itemLocalizedTitle = null;
        int itemBackgroundGradient = 0;
        com.hp.pregnancy.lite.tools.CardToolItem item = mItem;
        int itemIcon = 0;
        boolean itemCardItemTypeBasic = false;
        java.lang.String itemSubTitle = null;
        android.graphics.drawable.Drawable circleBackgroundAndroidDrawablePinkCircleBackgroundCircleBackgroundAndroidDrawableWhiteCircleBackground = null;
        com.hp.pregnancy.lite.tools.CardItemType itemCardItemType = null;

        // Bit 0x1 comes from setItem and 0x2 from invalidateAll; either one reloads every value
        // from the item.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.localizedTitle
                    itemLocalizedTitle = item.getLocalizedTitle();
                    // read item.backgroundGradient
                    itemBackgroundGradient = item.getBackgroundGradient();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                    // read item.cardItemType
                    itemCardItemType = item.getCardItemType();
                }


                // read item.cardItemType == CardItemType.Basic
                itemCardItemTypeBasic = (itemCardItemType) == (CardItemType.Basic);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCardItemTypeBasic) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.cardItemType == CardItemType.Basic ? @drawable/pink_circle_background : @drawable/white_circle_background
                circleBackgroundAndroidDrawablePinkCircleBackgroundCircleBackgroundAndroidDrawableWhiteCircleBackground = ((itemCardItemTypeBasic) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.circleBackground.getContext(), R.drawable.pink_circle_background)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.circleBackground.getContext(), R.drawable.white_circle_background)));
        }
        // Example: an item of type Basic with color 0xFFFFE0E0 gives the pink circle and a solid
        // ColorDrawable of that color on itemLayout. A null item sets both texts to null, gives
        // the white circle and uses color 0, which is fully transparent ARGB.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.circleBackground, circleBackgroundAndroidDrawablePinkCircleBackgroundCircleBackgroundAndroidDrawableWhiteCircleBackground);
            com.philips.uicomponent.bindings.DPUIImageViewBindingsAdapterKt.setImageResourceId(this.icon, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemLocalizedTitle);
            // View.setBackground needs API 16. On older builds the item color is not applied, and
            // itemLayout keeps its layout background.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 16) {
                // The item's backgroundGradient is used as one ARGB color and turned into a solid
                // drawable.
                android.graphics.drawable.ColorDrawable itemBackgroundGradientColorDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundGradient);
                this.itemLayout.setBackground(itemBackgroundGradientColorDrawable);
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 so it stays distinct from the 0x1 bit that setItem sets;
            // executeBindings tests both.
            mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than the item's, so a caller can tell the variable was
        // not taken.
        boolean variableSet = true;
        switch (variableId) {
            // id of the item variable
            case 13: {
                setItem((com.hp.pregnancy.lite.tools.CardToolItem) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    /**
     * Accepts null; the next pass then shows the default values.
     */
    public void setItem(@Nullable CardToolItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners on this binding that the item changed, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
