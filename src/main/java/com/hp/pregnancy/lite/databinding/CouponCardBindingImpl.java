/*
 * Fills a coupon card from a CouponModel. setCoupon stores the model and marks it dirty, and
 * executeBindings later reads the model's image, color, link and headline into the image, title
 * and subtitle views. The constructor maps six views, keeps the root CardView and calls
 * invalidateAll, so the first pass runs even before any coupon is set. promotionCard and expiryDay
 * are mapped by id but receive no values here.
 */
package com.hp.pregnancy.lite.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.daryl.GamCommonBinding;
import com.philips.hp.components.dpads.coupon.CouponModel;

public class CouponCardBindingImpl extends CouponCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // promotion_card and expiry_day are found by id and placed in slots 4 and 5. Slots 1 to 3
        // are tagged views, and slot 0 is the root card.
        sViewsWithIds.put(R.id.promotion_card, 4);
        sViewsWithIds.put(R.id.expiry_day, 5);
    }

    public final androidx.cardview.widget.CardView rootView;

    public CouponCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CouponCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[2]
        );
        this.image.setTag(null);
        this.rootView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootView.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int index, Object voided) {
        boolean variableSet = true;
        // 22 is the only variable index this binding accepts. Any other index returns false and
        // the value is ignored.
        if (22 == index) {
            setCoupon((com.philips.hp.components.dpads.coupon.CouponModel) voided);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCoupon(CouponModel Coupon) {
        this.mCoupon = Coupon;
        synchronized (this) {
            // The OR keeps any pending bit from invalidateAll, and bit 0x1 marks the coupon as
            // changed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's observers under the same id 22 before the rebind is scheduled.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind. executeBindings tests the mask 0x3, so either this bit
            // or a coupon change (0x1) triggers the same full update.
            mDirtyFlags = 2;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Uri AdImageUri = null;
        int AdColor = 0;
        String AdBrowserUrl = null;
        String AdText = null;
        // Read once into a local so the whole pass uses one coupon even if setCoupon runs in the
        // meantime.
        com.philips.hp.components.dpads.coupon.CouponModel coupon = mCoupon;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null coupon, all four values keep their defaults. The image helper then
                // receives a null uri and color 0, and both texts are set from null.
                if (coupon != null) {
                    AdImageUri = coupon.getExpImage();
                    AdColor = coupon.getCouponColor();
                    AdBrowserUrl = coupon.getLink();
                    AdText = coupon.getHeadline();
                }


                GamCommonBinding.loadImage(this.image, AdImageUri, AdColor, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, AdText);
            GamCommonBinding.setTextOrHide(this.title, AdText);
            // A color of 0 counts as unset, so the title keeps its current text color. For
            // example, a coupon color of 0xFFFF0000 turns the title red, while 0 leaves the color
            // unchanged.
            if (AdColor != 0) {
                this.title.setTextColor(AdColor);
            }
            // The subtitle shows the coupon's link, not its headline.
            TextViewBindingAdapter.setText(this.subtitle, AdBrowserUrl);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
