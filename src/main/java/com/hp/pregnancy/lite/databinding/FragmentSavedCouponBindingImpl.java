/*
 * Binds the saved-coupon screen from three variables. Each setter stores its value in the base
 * class field, ORs in its own dirty bit, notifies with its variable id and requests a rebind.
 * executeBindings then snapshots and clears the bits and runs only the blocks whose mask meets
 * them; bit 0x8 from invalidateAll meets all three. The click listener goes to headerImage, the
 * coupon list to three GamCommonBinding helpers and the title to messageText.
 */
package com.hp.pregnancy.lite.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.daryl.GamCommonBinding;

import java.util.ArrayList;

public class FragmentSavedCouponBindingImpl extends FragmentSavedCouponBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only the divider is found by id, at slot 6; slots 0 to 5 are the views the constructor
        // clears with setTag(null).
        viewIdMap.put(R.id.divider, 6);
    }
    // dirty bits: 0x1 title, 0x2 coupons, 0x4 click listener, 0x8 full rebind
    public long dirtyFlags = -1;

    public FragmentSavedCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, match the casts in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private FragmentSavedCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[6]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (RobotoMediumTextView) bindings[5]
            );
            headerImage.setTag(null);
            iconImage.setTag(null);
            rootLayout.setTag(null);
            couponList.setTag(null);
            messageText.setTag(null);
            titleText.setTag(null);
            setRootTag(root);
        // Sets bit 0x8, so the first pass applies listener, coupons and title even if no setter
        // has run yet, binding null values in that case.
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
            // Bit 0x8 is in every mask executeBindings checks, so it alone redoes all three
            // blocks.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Known ids go to their setters; any other id returns false and leaves the binding
        // unchanged.
        switch(variableId) {
            case 91 :
                setTitle((String) variable);
                return true;
            case 62 :
                setCoupons((ArrayList) variable);
                return true;
            case 71 :
                setClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setCoupons(@Nullable ArrayList Coupons) {
        this.coupons = Coupons;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read outside the lock from the fields the setters write, so the pass binds whatever
        // values are current at this point.
        String title = this.title;
        ArrayList coupons = this.coupons;
        View.OnClickListener clickListener = this.clickListener;

        // 0xc is the listener bit 0x4 plus 0x8; setOnClickListener with null removes any earlier
        // listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerImage.setOnClickListener(clickListener);
        }
        // 0xa is the coupons bit 0x2 plus 0x8; for example, flags 0x2 after setCoupons run only
        // this block and leave the listener and text untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            GamCommonBinding.setHiddenIfNotEmpty(this.iconImage, coupons);
            GamCommonBinding.setVisibleIfNotEmpty(this.couponList, coupons);
            GamCommonBinding.setHiddenIfNotEmpty(this.titleText, coupons);
        }
        // 0x9 is the title bit 0x1 plus 0x8; the title goes to messageText, not to titleText,
        // which is bound here only through the coupons helper above.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, title);
        }
    }
}
