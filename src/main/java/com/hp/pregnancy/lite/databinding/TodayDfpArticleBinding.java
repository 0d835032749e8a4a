/*
 * Declares the view handles and variables of an ad article screen: an included
 * AnchoredImageBannerBinding, an action button, back and article images, title, headline and
 * divider inside a scroll view, plus a tips group and a frame. Four abstract setters take the
 * expanded ad, the today expanded ad, the hosting Activity and a section name.
 * TodayDfpArticleBindingImpl implements them, using the section name to choose which ad supplies
 * the texts and the Activity for the back click.
 */
package com.hp.pregnancy.lite.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.philips.hp.components.dpads.models.AdExpanded;

public abstract class TodayDfpArticleBinding extends ViewDataBinding {

    /**
     * A binding of the included banner layout, not a plain view; the subclass observes it as local
     * field 0 and runs its bindings after its own.
     */
    public final AnchoredImageBannerBinding anchoredImageBanner;
    public final Button actionButton;
    public final FrameLayout dailyInfoFrame;
    public final Group tipsGroup;
    public final ImageView articleImage;
    public final ImageView backButton;
    public final ScrollView mainView;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final RobotoMediumTextView headlineText;
    public final View divider;
    public AdExpanded mExpandedAd;
    public Activity mActivity;
    public String mSectionName;
    /**
     * Its headline and button text are shown only when the section name is not "TODAY".
     */
    public AdExpanded mTodayExpandedAd;

    public TodayDfpArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AnchoredImageBannerBinding anchoredImageBanner, Button actionButton, FrameLayout dailyInfoFrame, Group tipsGroup, ImageView articleImage, ImageView backButton, ScrollView mainView, ConstraintLayout rootLayout, TextView titleText, RobotoMediumTextView headlineText, View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.anchoredImageBanner = anchoredImageBanner;
        this.actionButton = actionButton;
        this.dailyInfoFrame = dailyInfoFrame;
        this.tipsGroup = tipsGroup;
        this.articleImage = articleImage;
        this.backButton = backButton;
        this.mainView = mainView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.headlineText = headlineText;
        this.divider = divider;
    }
    public abstract void setExpandedAd(AdExpanded expandedAd);
    public abstract void setActivity(Activity activity);
    public abstract void setSectionName(String sectionName);
    public abstract void setTodayExpandedAd(AdExpanded todayExpandedAd);
}
