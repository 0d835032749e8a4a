/*
 * Declares the abstract binding for a profile header row: two bold text views, a circular image
 * view and a regular text view, plus one bindable string. The width-specific subclasses in this
 * package decide which view in the layout fills each field and how headerText is displayed.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.CircleImageView;
import com.hp.pregnancy.customviews.new_50.RobotoBoldTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class ListitemProfileHeaderBinding extends ViewDataBinding {
    @NonNull
    public final RobotoBoldTextView titleView;
    @NonNull
    public final RobotoBoldTextView subtitleView;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final RobotoRegularTextView descriptionView;
    /**
     * Written only through setFirstName, despite the difference in names. The subclasses show it
     * in descriptionView.
     */
    @Bindable
    public String headerText;
    public ListitemProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RobotoBoldTextView titleView
        , RobotoBoldTextView subtitleView
        , CircleImageView avatarView
        , RobotoRegularTextView descriptionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.avatarView = avatarView;
        this.descriptionView = descriptionView;
    }
    /**
     * Subclasses store the value in headerText, mark it dirty and request a rebind.
     */
    public abstract void setFirstName(@Nullable String headerText);
}
