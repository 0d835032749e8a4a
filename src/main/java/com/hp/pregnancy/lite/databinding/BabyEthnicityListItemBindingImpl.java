/*
 * Binds one ethnicity row: a BabyEthnicityItem drives four clickable images, a progress bar and a
 * divider. The item's selected and progressIfDownloading ObservableFields are observed as local
 * fields 0 and 1, so their changes set dirty bits and trigger a rebind without a new setItem. Bits
 * 0x1 and 0x2 mark those observables, 0x4 a new item and 0x8 a full refresh; executeBindings tests
 * them through masks 0xd (selection path) and 0xe (progress path). Every image click is forwarded
 * to the current item's performClick with the clicked view.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.fetus3d.BabyEthnicityItem;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;

public class BabyEthnicityListItemBindingImpl extends BabyEthnicityListItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings needs only the tagged slots 0
        // to 6.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View divider;

    /**
     * All bits set at first; the constructor's invalidateAll then narrows it to 0x8.
     */
    public long dirtyFlags = -1L;
    /**
     * Each listener carries an id from 1 to 4, and every id leads to the same item.performClick
     * call in _internalCallbackOnClick, so which listener an image gets changes only the source
     * id, not the action.
     */
    public final android.view.View.OnClickListener clickListenerFourth;
    public final android.view.View.OnClickListener clickListenerSecond;
    public final android.view.View.OnClickListener clickListenerThird;
    public final android.view.View.OnClickListener clickListenerFirst;

    public BabyEthnicityListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BabyEthnicityListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 is the selected observable and slot 1 the progress observable,
        // both registered in executeBindings.
        super(bindingComponent, root, 2
            , (ProgressBar) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            );
        this.progressBar.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.imageFourth.setTag(null);
        // The root and divider are bound only in this class, since the base class does not declare
        // them.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerFourth = new OnClickListener(this, 4);
        clickListenerSecond = new OnClickListener(this, 2);
        clickListenerThird = new OnClickListener(this, 3);
        clickListenerFirst = new OnClickListener(this, 1);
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
            // Assigns 0x8, dropping older bits; 0x8 lies inside both 0xd and 0xe, so the next pass
            // recomputes selection, progress and listeners.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the observable registered in that slot; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVisibility((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeItemProgress((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemVisibility(ObservableField<Boolean> ItemVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemProgress(ObservableField<java.lang.Integer> ItemProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setItem((BabyEthnicityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BabyEthnicityItem Item) {
        // A new item sets 0x4, which is in both 0xd and 0xe, so both observables are fetched again
        // and re-registered from the new item.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BabyEthnicityItem item = this.item;
        java.lang.Boolean itemVisibile = null;
        boolean itemSelectedValue = false;
        java.lang.Integer itemProgress = null;
        ObservableField<java.lang.Integer> itemProgressIfDownloading = null;
        int itemProgressProgress = 0;
        ObservableField<java.lang.Boolean> itemSelected = null;
        int dividerVisibility = 0;

        // 0xf covers bits 0x1 to 0x8; nothing below runs unless one of them is set.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        itemSelected = item.getSelected();
                    }
                    // Moves the slot-0 listener to the current selected observable; when the item
                    // or its field is null the slot is cleared, so a replaced item's old field
                    // stops triggering rebinds.
                    updateRegistration(0, itemSelected);

                    if (itemSelected != null) {
                        itemVisibile = itemSelected.get();
                    }
                // safeUnbox turns null into false, so a null item or unset value counts as not
                // selected and leaves the divider visible.
                itemSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(itemVisibile);
            if((dirtyFlags & 0xdL) != 0) {
                if(itemSelectedValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // the divider is gone while the item is selected
                dividerVisibility = itemSelectedValue ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        itemProgressIfDownloading = item.getProgressIfDownloading();
                    }
                    // Same registration step for slot 1 and the progress observable.
                    updateRegistration(1, itemProgressIfDownloading);

                    if (itemProgressIfDownloading != null) {
                        itemProgress = itemProgressIfDownloading.get();
                    }
                // A null progress unboxes to 0. Example: the progress field changes to 40, bit 0x2
                // is set, 0x2 & 0xe is nonzero and the bar shows 40, while 0x2 & 0xd is 0 so the
                // divider is left alone.
                itemProgressProgress = androidx.databinding.ViewDataBinding.safeUnbox(itemProgress);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.progressBar.setProgress(itemProgressProgress);
        }
        // Listeners are attached only on a full refresh, since they read this.item when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageFirst.setOnClickListener(this.clickListenerSecond);
            this.imageSecond.setOnClickListener(this.clickListenerFirst);
            this.imageThird.setOnClickListener(this.clickListenerThird);
            this.imageFourth.setOnClickListener(this.clickListenerFourth);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With a null item the click is ignored.
        switch(sourceId) {
            case 4: {
                boolean itemJavaLangObjectNull = false;
                BabyEthnicityItem item = this.item;
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.performClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean itemJavaLangObjectNull = false;
                BabyEthnicityItem item = this.item;
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.performClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                boolean itemJavaLangObjectNull = false;
                BabyEthnicityItem item = this.item;
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.performClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                boolean itemJavaLangObjectNull = false;
                BabyEthnicityItem item = this.item;
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.performClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
