/*
 * Declares the views and included bindings of the daily article screen and holds the six objects
 * the screen binds: the model, the fragment, the image callback and three interactors. Subclasses
 * implement each setter. Only the baby-born interactor and the model have getters here. The static
 * inflate methods create the layout and return it typed as this class.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hp.cmsuilib.databinding.BannerContentFragmentBinding;
import com.hp.cmsuilib.databinding.LayoutLikeDislikeBinding;
import com.hp.model.BannerContentViewModel;
import com.hp.model.ILikeDislikeViewModelInteractor;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.baby.daily.DailyArticlesFragment;
import com.hp.pregnancy.lite.baby.daily.interactors.BabyBornLayoutInteractor;
import com.hp.pregnancy.lite.baby.daily.interactors.ITodoInteractor;
import com.philips.uicomponent.interactor.IImageFetchDone;

public abstract class FragmentDailyArticlesBinding extends ViewDataBinding {

    /**
     * Included layouts are exposed as their own bindings, so their variables are set through those
     * objects rather than on this one.
     */
    @NonNull
    public final BabyBornLayoutBinding babyBornLayout;
    @NonNull
    public final BannerContentFragmentBinding bannerContent;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout descContainer;
    @NonNull
    public final DailyQuickTipPopupNewWithInteractorBinding dailyQuickTip;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LayoutLikeDislikeBinding likeDislike;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RobotoRegularTextView shortDesc;
    @NonNull
    public final View separatorView;
    @NonNull
    public final View separatorView2;

    @NonNull
    public final FrameLayout likeDislikeContainer;

    /**
     * Each m-field holds the last value passed to its setter, possibly null, for the subclass to
     * read.
     */
    public BabyBornLayoutInteractor mBabyBornInteractor;
    public BannerContentViewModel mModel;
    public DailyArticlesFragment mFragment;
    public ILikeDislikeViewModelInteractor mLikeDislikeInteractor;
    public IImageFetchDone mImageFetchDone;
    public ITodoInteractor mTodoInteractor;


    /**
     * Parameters follow the subclass's argument order, not the field order below. Several share a
     * type (two ConstraintLayouts, two FrameLayouts, two Views), so reordering them would still
     * compile but would swap views.
     */
    public FragmentDailyArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BabyBornLayoutBinding babyBornLayout
        , BannerContentFragmentBinding bannerContent
        , ConstraintLayout mainLayout
        , RobotoRegularTextView shortDesc
        , DailyQuickTipPopupNewWithInteractorBinding dailyQuickTip
        , FrameLayout descContainer
        , ImageView imageView
        , LayoutLikeDislikeBinding likeDislike
        , ConstraintLayout contentLayout
        , NestedScrollView scrollView
        , View separatorView
        , View separatorView2
        , FrameLayout likeDislikeContainer
    ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.babyBornLayout = babyBornLayout;
        this.bannerContent = bannerContent;
        this.contentLayout = contentLayout;
        this.descContainer = descContainer;
        this.dailyQuickTip = dailyQuickTip;
        this.imageView = imageView;
        this.likeDislike = likeDislike;
        this.mainLayout = mainLayout;
        this.scrollView = scrollView;
        this.shortDesc = shortDesc;
        this.separatorView = separatorView;
        this.separatorView2 = separatorView2;
        this.likeDislikeContainer = likeDislikeContainer;
    }

    public abstract void setBabyBornInteractor(@Nullable BabyBornLayoutInteractor BabyBornInteractor);
    @Nullable
    public BabyBornLayoutInteractor getBabyBornInteractor() {
        return mBabyBornInteractor;
    }
    public abstract void setModel(@Nullable BannerContentViewModel Model);
    @Nullable
    public BannerContentViewModel getModel() {
        return mModel;
    }
    /**
     * These setters have no getters, so the values they store are reachable only through the
     * m-fields.
     */
    public abstract void setFragment(@Nullable DailyArticlesFragment Fragment);
    public abstract void setLikeDislikeInteractor(@Nullable ILikeDislikeViewModelInteractor LikeDislikeInteractor);
    public abstract void setImageFetchDone(@Nullable IImageFetchDone ImageFetchDone);
    public abstract void setTodoInteractor(@Nullable ITodoInteractor TodoInteractor);

    @NonNull
    public static FragmentDailyArticlesBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDailyArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller must add the root view
        // to its container itself.
        return (FragmentDailyArticlesBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.fragment_daily_articles, null, false, component);
    }

}
