/*
 * Binds a CompanionGridItem and a label string to a layout with a card, an image and a text view.
 * setItem marks bit 0x1, setLabel 0x2 and invalidateAll 0x4. executeBindings takes and clears
 * these bits, sets the text from the item, restyles the card and text from the label through
 * GamCommonBinding, and attaches the click listener only on a full refresh. A card click calls
 * invokeClick on whatever item is set at that moment.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hp.pregnancy.lite.R;

public class CompanionCarouselLayoutBindingImpl extends CompanionCarouselLayoutBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image is located by its view id into slot 3 rather than by tag, so the constructor
        // never clears its tag.
        sViewsWithIds.put(R.id.entryImageView, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View.OnClickListener mCallback2;

    public CompanionCarouselLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the card, 2 the text and 3 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompanionCarouselLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.card.setTag(null);
        this.text.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback2 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than the two listed return false; a value of the wrong type throws
        // ClassCastException at the cast.
        if (56 == variableId) {
            setItem((com.hp.pregnancy.lite.videoad.CompanionGridItem) variable);
        }
        else if (96 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.hp.pregnancy.lite.videoad.CompanionGridItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hp.pregnancy.lite.videoad.CompanionGridItem item = mItem;
        java.lang.String label = mLabel;
        java.lang.String androidXmlItemText = null;

        // Mask 0x5 means a new item or a full refresh; with a null item the text is set to null.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.text
                    androidXmlItemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.card.setOnClickListener(mCallback2);
        }
        // Mask 0x6 means a new label or a full refresh. For example, setLabel alone gives flags
        // 0x2, which restyles the card and text but leaves the text content and the listener as
        // they are.
        if ((dirtyFlags & 0x6L) != 0) {

            com.hp.pregnancy.util.daryl.GamCommonBinding.applyLabelStyle(this.card, label);
            com.hp.pregnancy.util.daryl.GamCommonBinding.applyLabelTextStyle(this.text, label);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, androidXmlItemText);
        }
    }
    /**
     * The item is copied to a local, so the null check and invokeClick use the same object; with
     * no item set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.hp.pregnancy.lite.videoad.CompanionGridItem item = mItem;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.invokeClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
