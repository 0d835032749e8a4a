/*
 * Binds the weekly size card. The constructor resolves twelve views by tag, and a full
 * invalidation applies fixed scaled text sizes, heights and margins once. A change to the image
 * Uri or the fetch-done listener reloads the photo. The WeightLength model is accepted through
 * setVariable and stored, but executeBindings reads only the Uri and the listener.
 */
package com.hp.pregnancy.lite.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.room_database.entity.WeightLength;
import com.hp.pregnancy.util.CommonBindingUtils;
import com.philips.uicomponent.interactor.IImageFetchDone;

public class WeeklyImageSizeLayoutBindingImpl extends WeeklyImageSizeLayoutBinding {


    /**
     * With neither includes nor id lookups, every one of the twelve slots is filled by tag, which
     * is why each view, slot 0 included, has its tag cleared below.
     */
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 2 marks the listener, 4 the Uri and 8 a full invalidation; no shown setter sets bit 1.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout containerLayout;

    public WeeklyImageSizeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }

    private WeeklyImageSizeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass parameters: 8 title, 11 size, 2 inner root
        // layout, 4 badge, 6 description, 7 hero title, 5 divider, 3 week, 1 photo, 9 metric, 10
        // unit.
        super(bindingComponent, root, 0,
                (TextView) bindings[8],
                (TextView) bindings[11],
                (ConstraintLayout) bindings[2],
                (AppCompatImageView) bindings[4],
                (TextView) bindings[6],
                (RobotoMediumTextView) bindings[7],
                (View) bindings[5],
                (TextView) bindings[3],
                (SimpleDraweeView) bindings[1],
                (TextView) bindings[9],
                (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[10]);
        this.titleText.setTag(null);
        this.sizeText.setTag(null);
        this.rootLayout.setTag(null);
        this.badgeImage.setTag(null);
        this.descriptionText.setTag(null);
        this.heroTitle.setTag(null);
        // containerLayout in slot 0 is the outer root, while rootLayout from slot 2 is an inner
        // ConstraintLayout that receives margins in executeBindings.
        containerLayout = (ConstraintLayout)bindings[0];
        this.containerLayout.setTag(null);
        this.dividerView.setTag(null);
        this.weekText.setTag(null);
        this.photoView.setTag(null);
        this.metricText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites with bit 8 alone because both blocks in executeBindings include it in
            // their masks.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 147 goes to setWeightLength and 93 and 70 to the listener and Uri setters; any other
        // id returns false.
        if (147 == variableId) {
            setWeightLength((WeightLength) variable);
        }
        else if (93 == variableId) {
            setFetchDoneListener((IImageFetchDone) variable);
        }
        else if (70 == variableId) {
            setImageUri((Uri) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageUri(Uri imageUri) {
        this.mImageUri = imageUri;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setFetchDoneListener(IImageFetchDone fetchDoneListener) {
        this.mFetchDoneListener = fetchDoneListener;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * Only stores the model: no dirty bit, no notifyPropertyChanged and no rebind follow, and
     * executeBindings does not read it.
     */
    public void setWeightLength(WeightLength weightLength) {
        this.mWeightLength = weightLength;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a setter that runs mid-pass sets a
        // fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IImageFetchDone fetchDoneListener = mFetchDoneListener;
        Uri imageUri = mImageUri;

        // Bit 8 only, so these scaled sizes and margins are applied after a full invalidation and
        // not redone on image changes; each number goes to the helper unchanged.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingsKt.setScaledTextSize(titleText, 28);
            BindingsKt.setScaledTextSize(sizeText, 28);
            CommonBindingUtils.setTopMargin(rootLayout, 8);
            CommonBindingUtils.setRightMargin(rootLayout, 8);
            CommonBindingUtils.setBottomMargin(rootLayout, 8);
            BindingsKt.setScaledHeight(badgeImage, 10);
            CommonBindingUtils.setRightMargin(badgeImage, 11);
            BindingsKt.setScaledWidth(badgeImage, 10);
            CommonBindingUtils.setBottomMargin(descriptionText, 10);
            BindingsKt.setScaledTextSize(descriptionText, 18);
            BindingsKt.setScaledTextSize(heroTitle, 12);
            BindingsKt.setScaledHeight(dividerView, 2);
            CommonBindingUtils.setBottomMargin(dividerView, 13);
            CommonBindingUtils.setTopMargin(weekText, 11);
            CommonBindingUtils.setBottomMargin(weekText, 8);
            BindingsKt.setScaledTextSize(weekText, 18);
            BindingsKt.setScaledHeight(photoView, 155);
            CommonBindingUtils.setTopMargin(photoView, 8);
            CommonBindingUtils.setBottomMargin(photoView, 8);
            CommonBindingUtils.setBottomMargin(metricText, 9);
            BindingsKt.setScaledTextSize(metricText, 18);
            BindingsKt.setScaledTextSize(unitText, 12);
        }

        // 0xe is 2, 4 and 8 combined. For example, setImageUri sets 4, so 0x4 & 0xe is nonzero and
        // loadImage runs, while the 0x8 sizing block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingsKt.loadImage(photoView, imageUri, fetchDoneListener);
        }
    }
}
