/*
 * Declares the view handles and variables of a full-screen article screen: an included
 * AnchoredImageBannerBinding, bookmark and like check boxes, left and right images, title,
 * headline, body and footer texts and a divider inside a scroll view, plus a tips group and a
 * frame. The constructor stores each view once in a final field, so the references stay fixed.
 * Variables hold BlogCommonData, the hosting Activity, an Integer text size and a back click
 * listener; abstract setters are declared here only for the blog data and the activity.
 */
package com.hp.pregnancy.lite.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.room_database.entity.BlogCommonData;

public abstract class TodayFullscreenArticleBinding extends ViewDataBinding {

    /**
     * A binding of the included banner layout rather than a view, so it keeps its own state and
     * bindings.
     */
    public final AnchoredImageBannerBinding anchoredImageBanner;
    public final CheckBox bookmarkCheckBox;
    public final FrameLayout dailyInfoFrame;
    public final Group tipsGroup;
    public final ImageView leftImage;
    public final CheckBox likeCheckBox;
    public final ImageView rightImage;
    public final ScrollView mainView;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final RobotoRegularTextView headlineText;
    public final RobotoRegularTextView bodyText;
    public final RobotoRegularTextView footerText;
    public final View divider;
    public BlogCommonData mBlogData;
    public Activity mActivity;
    /**
     * A boxed Integer, so it can be null until a value is set.
     */
    public Integer mTextSize;
    public View.OnClickListener mBackClickListener;

    public TodayFullscreenArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AnchoredImageBannerBinding anchoredImageBanner, CheckBox bookmarkCheckBox, FrameLayout dailyInfoFrame, Group tipsGroup, ImageView leftImage, CheckBox likeCheckBox, ImageView rightImage, ScrollView mainView, ConstraintLayout rootLayout, TextView titleText, RobotoRegularTextView headlineText, RobotoRegularTextView bodyText, RobotoRegularTextView footerText, View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.anchoredImageBanner = anchoredImageBanner;
        this.bookmarkCheckBox = bookmarkCheckBox;
        this.dailyInfoFrame = dailyInfoFrame;
        this.tipsGroup = tipsGroup;
        this.leftImage = leftImage;
        this.likeCheckBox = likeCheckBox;
        this.rightImage = rightImage;
        this.mainView = mainView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.headlineText = headlineText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.divider = divider;
    }
    public abstract void setBlogData(BlogCommonData blogData);
    public abstract void setActivity(Activity activity);
}
