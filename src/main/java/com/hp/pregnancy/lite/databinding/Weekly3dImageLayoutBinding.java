package com.hp.pregnancy.lite.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hp.pregnancy.lite.R;
import com.philips.uicomponent.interactor.IImageFetchDone;

/**
 * Binding for weekly_3d_image_layout. It holds the close icon, week number and photo views, plus
 * the image Uri and fetch-done callback variables.
 */
public abstract class Weekly3dImageLayoutBinding extends ViewDataBinding {

    /**
     * Image Uri Binding Object
     */
    public Uri mImageUri;

    /**
     * Callback to listen Image fetch done
     */
    public IImageFetchDone mFetchDoneListener;

    /**
     * Close Icon
     */
    public final ImageView closeIcon;

    /**
     * Week Number Text
     */
    public final TextView weekNumber;

    /**
     * Image View for photo
     */
    public final SimpleDraweeView photoView;

    /**
     * Invoke this constructor to create new Weekly3dImageLayoutBinding instance
     */
    public Weekly3dImageLayoutBinding(Object obj, View root, int localFieldCount, ImageView closeIcon, TextView weekNumber,
                                      SimpleDraweeView photoView) {

        // The superclass records the component, root and field count before the view references
        // are fixed.
        super(obj, root, localFieldCount);
        this.closeIcon = closeIcon;
        this.weekNumber = weekNumber;
        this.photoView  = photoView;
    }

    /**
     * Invoke this method to inflate new Weekly3dImageLayoutBinding instance
     *
     * @param inflater LayoutInflater from context
     */
    public static Weekly3dImageLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Invoke this method to inflate new Weekly3dImageLayoutBinding instance
     *
     * @param inflater  LayoutInflater from context
     * @param component data binding component to use
     */
    public static Weekly3dImageLayoutBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                                  Object component) {
        // When attachToRoot is true the inflated view is added to root. Otherwise root only
        // supplies layout parameters, and it may be null.
        return (Weekly3dImageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.weekly_3d_image_layout, root, attachToRoot, component);
    }

    /**
     * Setting either variable reloads the photo using both current values.
     */
    public abstract void  setImageUri(Uri newImageUri);
    public abstract void setFetchDoneListener(IImageFetchDone newFetchDoneListener);
}
