/*
 * Abstract binding for a trimester card: it exposes a progress bar and two text views, and
 * declares two bindable variables, a trimester detail and a click handler. Concrete subclasses
 * implement both setters and bind the variables to the views.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.today.TodayScreen;
import com.hp.pregnancy.model.TrimesterDetail;

public abstract class TodayTrimesterCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RobotoRegularTextView titleView;
    @NonNull
    public final RobotoRegularTextView detailView;
    // variables
    @Bindable
    public TrimesterDetail mTrimester;
    @Bindable
    public TodayScreen.ButtonClickHandler mClickHandler;


    /**
     * Stores the three views taken from the inflated layout; localFieldCount is passed through so
     * subclasses can observe that many fields.
     */
    public TodayTrimesterCardBinding(Object bindingComponent, View root, int localFieldCount
        , ProgressBar progressBar
        , RobotoRegularTextView titleView
        , RobotoRegularTextView detailView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.detailView = detailView;
    }
    public abstract void setTrimester(@Nullable TrimesterDetail Trimester);

    public abstract void setClickHandler(@Nullable TodayScreen.ButtonClickHandler ClickHandler);
}
