package com.hp.pregnancy.lite.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.room_database.entity.WeightLength;
import com.philips.uicomponent.interactor.IImageFetchDone;

/**
 * Binding for weekly_image_size_layout. It holds eleven views, plus the image Uri and fetch-done
 * callback variables and a WeightLength model.
 */
public abstract class WeeklyImageSizeLayoutBinding extends ViewDataBinding {

    /**
     * Image Uri Binding Object
     */
    public Uri mImageUri;

    /**
     * Callback to listen Image fetch done
     */
    public IImageFetchDone mFetchDoneListener;

    /**
     * Text view for Week size title
     */
    public final TextView titleText;

    /**
     * Text view for Week size text
     */
    public final TextView sizeText;

    /**
     * Container
     */
    public final ConstraintLayout rootLayout;

    /**
     * Image view badge
     */
    public final AppCompatImageView badgeImage;

    /**
     * Description Text View
     */
    public final TextView descriptionText;

    /**
     * Hero Text View
     */
    public final RobotoMediumTextView heroTitle;

    /**
     * Divider View
     */
    public final View dividerView;

    /**
     * Week Text View
     */
    public final TextView weekText;

    /**
     * Photo View
     */
    public final SimpleDraweeView photoView;

    /**
     * Metric Text View
     */
    public final TextView metricText;

    /**
     * Unit Text View
     */
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView unitText;

    /**
     * Invoke this constructor to create new WeeklyImageSizeLayoutBinding instance
     */
    public WeeklyImageSizeLayoutBinding(Object obj, View root, int localFieldCount, TextView titleText, TextView sizeText, ConstraintLayout rootLayout, AppCompatImageView badgeImage, TextView descriptionText, RobotoMediumTextView heroTitle, View dividerView, TextView weekText, SimpleDraweeView photoView, TextView metricText, com.hp.pregnancy.customviews.new_50.RobotoRegularTextView unitText) {

        // Arguments are positional and most are TextViews, so a swapped order still compiles but
        // binds the wrong view. Note that rootLayout is a view passed in here, not necessarily the
        // inflated root.
        super(obj, root, localFieldCount);
        this.titleText = titleText;
        this.sizeText = sizeText;
        this.rootLayout = rootLayout;
        this.badgeImage = badgeImage;
        this.descriptionText = descriptionText;
        this.heroTitle = heroTitle;
        this.dividerView = dividerView;
        this.weekText = weekText;
        this.photoView = photoView;
        this.metricText = metricText;
        this.unitText = unitText;
    }

    /**
     * Invoke this method to inflate new WeeklyImageSizeLayoutBinding instance
     *
     * @param inflater LayoutInflater from context
     */
    public static WeeklyImageSizeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Invoke this method to inflate new WeeklyImageSizeLayoutBinding instance
     *
     * @param inflater  LayoutInflater from context
     * @param component data binding component to use
     */
    public static WeeklyImageSizeLayoutBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                                    Object component) {
        // When attachToRoot is true the inflated view is added to root. Otherwise root only
        // supplies layout parameters. The cast holds only while this layout is bound by this
        // class.
        return (WeeklyImageSizeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.weekly_image_size_layout, root, attachToRoot, component);
    }

    /**
     * Setting either the Uri or the listener reloads the photo using both current values.
     */
    public abstract void  setImageUri(Uri newImageUri);
    public abstract void setFetchDoneListener(IImageFetchDone newFetchDoneListener);

    /**
     * Model class to bind data into view
     */
    public WeightLength mWeightLength;
}
