/*
 * Declares the typed view handles and the model slot for the article list layout, and inflates
 * that layout into the concrete binding. Subclasses supply setModel, which must store the model in
 * mModel for getModel to return it.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.model.BannerContentViewModel;
import com.hp.pregnancy.lite.R;

public abstract class FragmentArticleInfoitemListBinding extends ViewDataBinding {

    @Nullable
    public final DailyQuickTipPopupNewWithInteractorBinding dailyQuickTip;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;

    public BannerContentViewModel mModel;


    /**
     * Arguments arrive by position from the subclass, so this parameter order must match the
     * subclass's call, not the field order above.
     */
    public FragmentArticleInfoitemListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , DailyQuickTipPopupNewWithInteractorBinding dailyQuickTip
        , RecyclerView recyclerView
        , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.dailyQuickTip = dailyQuickTip;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    @Nullable
    public BannerContentViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable BannerContentViewModel model);

    @NonNull
    public static FragmentArticleInfoitemListBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the process-wide default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentArticleInfoitemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to its container itself.
        return (FragmentArticleInfoitemListBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.fragment_article_infoitem_list, null, false, component);
    }

}
