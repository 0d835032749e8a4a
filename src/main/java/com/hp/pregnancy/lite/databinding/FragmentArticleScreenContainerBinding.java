/*
 * Holds the pager view of the article screen container and offers a one-argument way to inflate
 * it. The layout declares no variables.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentArticleScreenContainerBinding extends ViewDataBinding {

    public final ViewPager2 pager;

    public FragmentArticleScreenContainerBinding(Object bindingComponent, View root, int localFieldCount, ViewPager2 pager) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
    }

    /**
     * Passes a null parent and false for attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragmentArticleScreenContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.hp.pregnancy.lite.R.layout.fragment_article_screen_container, null, false);
    }
}
