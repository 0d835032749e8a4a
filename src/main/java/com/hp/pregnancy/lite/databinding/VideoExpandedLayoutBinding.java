package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.videoad.VideoExpandedFragment;
import com.philips.uicomponent.utils.gam.VideoControllerViewModel;
import com.philips.uicomponent.utils.gam.VideoDataModel;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Expanded ad video view DataBinding class
 * <p>
 * LayoutId: <b>video_expanded_layout</b>
 */
public abstract class VideoExpandedLayoutBinding extends ViewDataBinding {

    /**
     * {@link VideoControllerViewModel} view model
     */
    public VideoControllerViewModel mControllerViewModel;

    /**
     * {@link VideoExpandedFragment} fragment listener
     */
    public VideoExpandedFragment mFragment;

    /**
     * {@link VideoDataModel} video data model
     */
    public VideoDataModel mDataModel;

    /**
     * Companions indicator Dot
     */
    public final CircleIndicator2 companionIndicator;

    /**
     * Companions list
     */
    public final RecyclerView companionsList;

    /**
     * Invoke this constructor to create new VideoExpandedLayoutBinding instance
     */
    public VideoExpandedLayoutBinding(Object obj, View root, int localFieldCount, NestedScrollView bodyScrollView,
                                      TextView titleText, FrameLayout mediaLayout, TextView subtitleText,
                                      ImageView mediaImage, CircleIndicator2 companionIndicator, RecyclerView companionsList,
                                      ImageView closeIcon, Button ctaButton) {

        // The superclass records the binding component, root view and observed field count before
        // the views are stored. Arguments are positional and several share a type (three
        // ImageViews, two TextViews), so a swapped order still compiles but binds the wrong view.
        super(obj, root, localFieldCount);
        this.bodyScrollView = bodyScrollView;
        this.titleText = titleText;
        this.mediaLayout = mediaLayout;
        this.subtitleText = subtitleText;
        this.mediaImage = mediaImage;
        this.companionIndicator = companionIndicator;
        this.companionsList = companionsList;
        this.closeIcon = closeIcon;
        this.ctaButton = ctaButton;
    }

    /**
     * Scroll view for the ad body
     */
    public final NestedScrollView bodyScrollView;

    /**
     * Content Ad Text Title
     */
    public final TextView titleText;

    /**
     * Contains Media View
     */
    public final FrameLayout mediaLayout;

    /**
     * Content Text Subtitle
     */
    public final TextView subtitleText;

    /**
     * Media image view
     */
    public final ImageView mediaImage;

    /**
     * Close Icon
     */
    public final ImageView closeIcon;

    /**
     * CTA Button UI
     */
    public final Button ctaButton;

    /**
     * Invoke this method to inflate new VideoExpandedLayoutBinding instance
     *
     * @param inflater LayoutInflater from context
     */
    public static VideoExpandedLayoutBinding inflate(LayoutInflater inflater) {
        // Uses the process-wide default DataBindingComponent. Use inflateWithComponent when a
        // specific component's binding adapters are needed.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Invoke this method to inflate new VideoExpandedLayoutBinding instance
     *
     * @param inflater  LayoutInflater from context
     * @param component data binding component to use
     */
    public static VideoExpandedLayoutBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself. The cast holds only while video_expanded_layout is bound by
        // this class.
        return (VideoExpandedLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_expanded_layout, null, false, component);
    }

    /**
     * Functional method to set {@link VideoControllerViewModel}
     *
     * @param controllerViewModel {@link VideoControllerViewModel} view model
     */
    public abstract void setControllerViewModel(VideoControllerViewModel controllerViewModel);

    /**
     * Functional method to set {@link VideoDataModel}
     *
     * @param dataModel {@link VideoDataModel} data model
     */
    public abstract void setDataModel(VideoDataModel dataModel);

    /**
     * Functional method to set {@link VideoExpandedFragment}
     *
     * @param fragment {@link VideoExpandedFragment} fragment listener
     */
    public abstract void setFragment(VideoExpandedFragment fragment);
}
