/*
 * Abstract base for a story card binding that holds an included banner layout binding, two
 * dividers, two spacers and a constraint layout. It declares bindable fields and setters for a
 * click handler and a DFPExpandedStory. Storing values and updating views are left to the
 * implementation class.
 */
package com.hp.pregnancy.lite.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TodayDfpStoryCardBinding extends ViewDataBinding {

    public abstract void setClickHandler(@Nullable com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler clickHandler);

    public abstract void setStory(@Nullable com.philips.hp.components.darylads.models.DFPExpandedStory story);

    @Bindable
    public com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler mClickHandler;
    @Bindable
    public com.philips.hp.components.darylads.models.DFPExpandedStory mStory;

    /**
     * The parameter names follow view names, while the fields use other names: divider becomes
     * topDivider, divider2 becomes bottomDivider, and spaceLeft and spaceRight become leftSpacer
     * and rightSpacer.
     */
    public TodayDfpStoryCardBinding(java.lang.Object _bindingComponent,
          android.view.View _root,
          int _localFieldCount,
          com.hp.pregnancy.lite.databinding.DfpBannerLayoutBinding dfpBannerLayout,
          android.view.View divider,
          android.view.View divider2,
          androidx.constraintlayout.widget.ConstraintLayout layout,
          android.view.View spaceLeft,
          android.view.View spaceRight
          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerLayout = dfpBannerLayout;
        // Registers bannerLayout as a child binding of this one.
        setContainedBinding(this.bannerLayout);
        this.topDivider = divider;
        this.bottomDivider = divider2;
        this.layout = layout;
        this.leftSpacer = spaceLeft;
        this.rightSpacer = spaceRight;
    }

    // views
    @NonNull
    public final com.hp.pregnancy.lite.databinding.DfpBannerLayoutBinding bannerLayout;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    @NonNull
    public final android.view.View leftSpacer;
    @NonNull
    public final android.view.View rightSpacer;
    @NonNull
    public final android.view.View topDivider;
}
