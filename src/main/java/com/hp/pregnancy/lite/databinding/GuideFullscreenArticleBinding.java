/*
 * Abstract base for a full-screen guide article layout. It exposes the banner include, web view,
 * back button, progress icon, scroll view and separator, plus the webUrl, progress and activity
 * values that the implementation's setters fill in.
 */
package com.hp.pregnancy.lite.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.util.CustomWebView;

public abstract class GuideFullscreenArticleBinding extends ViewDataBinding {

    /**
     * Plain mutable fields, written by the implementation's setters; activity is read when the
     * back button is clicked.
     */
    public String webUrl;
    public Integer progress;
    public Activity activity;
    // views
    public final GuideAnchoredImageBannerBinding banner;
    public final CustomWebView webView;
    public final ImageView backButton;
    public final ImageView progressIcon;
    public final ScrollView scrollView;
    public final View separatorView;

    /**
     * Parameter order must match the casts in the implementation's constructor, which pull each
     * view from its slot.
     */
    public GuideFullscreenArticleBinding(Object bindingComponent, View root, int localFieldCount,
                                         GuideAnchoredImageBannerBinding banner, CustomWebView webView, ImageView backButton, ImageView progressIcon, ScrollView scrollView, View separatorView) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.webView = webView;
        this.backButton = backButton;
        this.progressIcon = progressIcon;
        this.scrollView = scrollView;
        this.separatorView = separatorView;
    }
}
