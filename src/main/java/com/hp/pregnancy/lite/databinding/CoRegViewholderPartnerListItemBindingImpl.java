/*
 * Fills a partner row from a CoRegPartnerItem. The photo, name, phone and display name go into the
 * row's views, and the item's design option and selected flag go into the nested toggle binding.
 * The row owns two nested bindings, the divider and the toggle, and forwards invalidation,
 * pending-work checks and the lifecycle owner to both. Bits in mDirtyFlags: 0x1 divider changed,
 * 0x2 toggle changed, 0x8 item set, 0x10 full refresh. executeBindings writes this row's views
 * first and then flushes both nested bindings in the same pass.
 */
package com.hp.pregnancy.lite.databinding;

import android.net.Uri;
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
import androidx.lifecycle.LifecycleOwner;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.coregistration.DesignOption;
import com.hp.pregnancy.lite.coregistration.ICoRegListInteractor;
import com.hp.pregnancy.lite.coregistration.list.CoRegPartnerItem;
import com.hp.pregnancy.util.CommonBindingUtils;

public class CoRegViewholderPartnerListItemBindingImpl extends CoRegViewholderPartnerListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"co_reg_list_divider"}, new int[]{6}, new int[]{R.layout.co_reg_list_divider});
        sIncludes.setIncludes(1, new String[]{"co_reg_select_toggle_design_options"}, new int[]{7}, new int[]{R.layout.co_reg_select_toggle_design_options});
        sViewsWithIds = null;
    }

    public CoRegViewholderPartnerListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CoRegViewholderPartnerListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves slot 0 for the divider binding and slot 1 for the
        // toggle binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (CoRegSelectToggleDesignOptionsBinding) bindings[7]
            , (CoRegListDividerBinding) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
         // Registering the nested bindings ties them to this one, so they are rebound through this
         // binding's pass rather than separately.
         this.setContainedBinding(this.toggleBinding);
         this.setContainedBinding(this.dividerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 covers only this row's own views, so the two nested bindings are
                // invalidated separately right after.
                mDirtyFlags = 0x10L;
        }
        dividerBinding.invalidateAll();
        toggleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either nested binding counts, so a caller that flushes this row also
        // flushes its children.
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
        if (20 == variableId) {
            setItem((CoRegPartnerItem) variable);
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
    public void setItem(@Nullable CoRegPartnerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setInteractor(@Nullable ICoRegListInteractor Interactor) {
        // Only stores the reference: no bit is set, no rebind is requested, and executeBindings
        // never reads mInteractor.
        this.mInteractor = Interactor;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the nested bindings observe lifecycle-aware data with the same
        // owner as this row.
        super.setLifecycleOwner(lifecycleOwner);
        dividerBinding.setLifecycleOwner(lifecycleOwner);
        toggleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the divider and slot 1 the toggle; a change in either child sets bit 0x1 or
        // 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeDividerBinding((CoRegListDividerBinding) object, fieldId);
            case 1 :
                return onChangeToggleBinding((CoRegSelectToggleDesignOptionsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDividerBinding(CoRegListDividerBinding DividerBinding, int fieldId) {
        // Field id 0 stands for any change in the child, and other field ids are ignored.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoRegPartnerItem item = mItem;
        DesignOption itemGetDesignOption = null;
        Uri itemGetPhotoUri = null;
        java.lang.String itemGetDisplayName = null;
        boolean itemIsSelected = false;
        java.lang.String itemGetPhone = null;
        java.lang.String itemGetName = null;

        // Mask 0x18 is item (0x8) or full refresh (0x10). A null item pushes a null photo and null
        // texts, a null design option and selected false, which hides both toggle controls.
        if ((dirtyFlags & 0x18L) != 0) {



                if (item != null) {
                    // read item.getDesignOption()
                    itemGetDesignOption = item.getDesignOption();
                    // read item.getPhotoUri()
                    itemGetPhotoUri = item.getPhotoUri();
                    // read item.getDisplayName()
                    itemGetDisplayName = item.getDisplayName();
                    // read item.isSelected()
                    itemIsSelected = item.isSelected();
                    // read item.getPhone()
                    itemGetPhone = item.getPhone();
                    // read item.getName()
                    itemGetName = item.getName();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            CommonBindingUtils.loadImage(this.imageView, itemGetPhotoUri);
            BindingsKt.setMarkdownText(this.titleText, itemGetName, false);
            TextViewBindingAdapter.setText(this.subtitleText, itemGetPhone);
            BindingsKt.setMarkdownText(this.detailText, itemGetDisplayName, false);
            // Setting values on the toggle marks its own flags, and executeBindingsOn below
            // applies them in this same pass. Example: design option TICK_BOX with isSelected true
            // gives a visible, checked check box and a hidden switch.
            this.toggleBinding.setDesignOption(itemGetDesignOption);
            this.toggleBinding.setToggleValue(itemIsSelected);
        }
        // The children are flushed after this row's own writes so they pick up the values set just
        // above.
        executeBindingsOn(dividerBinding);
        executeBindingsOn(toggleBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dividerBinding
        flag 1 (0x2L): toggleBinding
    flag mapping end*/
}
