/*
 * Abstract base for a CRM card binding that holds an included anchored-banner binding and two text
 * views. It declares bindable fields for a click handler, a DFPExpandedCRM and an index. Only the
 * setters are declared here, so storing a value and scheduling a rebind are left to the
 * implementation class.
 */
package com.hp.pregnancy.lite.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TodayDfpCrmCardBinding extends ViewDataBinding {

    /**
     * The index is a nullable Integer, so it can be cleared with null.
     */
    public abstract void setIndex(@Nullable java.lang.Integer index);

    @Bindable
    public com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler mClickHandler;
    @Bindable
    public com.philips.hp.components.darylads.models.DFPExpandedCRM mCrm;
    @Bindable
    public java.lang.Integer mIndex;

    /**
     * Stores each view under a field name that differs from its parameter name.
     */
    public TodayDfpCrmCardBinding(java.lang.Object _bindingComponent,
          android.view.View _root,
          int _localFieldCount,
          com.hp.pregnancy.lite.databinding.DfpAnchoredImageBannerBinding dfpAnchoredImageBanner,
          com.hp.pregnancy.customviews.new_50.RobotoRegularTextView primaryText,
          com.hp.pregnancy.customviews.new_50.RobotoBoldTextView secondaryText
          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchoredBanner = dfpAnchoredImageBanner;
        // Registers the banner as a child binding, so the library treats it as part of this
        // binding's view tree.
        setContainedBinding(this.anchoredBanner);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setClickHandler(@Nullable com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler clickHandler);

    public abstract void setCrm(@Nullable com.philips.hp.components.darylads.models.DFPExpandedCRM crm);

    // views
    @NonNull
    public final com.hp.pregnancy.lite.databinding.DfpAnchoredImageBannerBinding anchoredBanner;
    @NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView primaryText;
    @NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoBoldTextView secondaryText;
}
