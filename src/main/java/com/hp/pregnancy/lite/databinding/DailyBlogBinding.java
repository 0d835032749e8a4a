/*
 * Declares the view handles and the two bindable inputs of the daily_blog layout, on top of the
 * androidx ViewDataBinding base. Callers inflate it through the static inflate methods, then pass
 * an image Uri and an IImageFetchDone callback through the abstract setters. A subclass stores
 * those inputs and decides when the image view is refreshed.
 */
package com.hp.pregnancy.lite.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hp.pregnancy.lite.R;
import com.philips.uicomponent.interactor.IImageFetchDone;

public abstract class DailyBlogBinding extends ViewDataBinding {
    public final CardView blogCardLayout;
    public final SimpleDraweeView blogImage;
    public final RelativeLayout blogLayout;
    public final TextView tvBlogArticle;
    public final TextView tvBlogTitle;
    public final TextView tvvisit;
    /**
     * Null until setImageFetchDone is called; the subclass passes it together with mImageUri to
     * the image loader on each pass that reloads the image.
     */
    public IImageFetchDone mImageFetchDone;
    public Uri mImageUri;

    /**
     * _localFieldCount goes to the base unchanged, and each view argument is stored in its
     * same-named field, so the caller must pass the views in exactly this order.
     */
    public DailyBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            CardView blogCardLayout, SimpleDraweeView blogImage, RelativeLayout blogLayout,
                            TextView tvBlogArticle, TextView tvBlogTitle, TextView tvvisit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blogCardLayout = blogCardLayout;
        this.blogImage = blogImage;
        this.blogLayout = blogLayout;
        this.tvBlogArticle = tvBlogArticle;
        this.tvBlogTitle = tvBlogTitle;
        this.tvvisit = tvvisit;
    }

    public static DailyBlogBinding inflate(LayoutInflater inflater,
                                           ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so it behaves like the four-argument form
        // called with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DailyBlogBinding inflate(LayoutInflater inflater,
                                           ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.daily_blog; attachToRoot works as in LayoutInflater, and the returned
        // object is the binding tied to that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.daily_blog, root, attachToRoot, component);
    }

    public abstract void setImageFetchDone(IImageFetchDone imageFetchDone);

    public abstract void setImageUri(Uri imageUri);
}
