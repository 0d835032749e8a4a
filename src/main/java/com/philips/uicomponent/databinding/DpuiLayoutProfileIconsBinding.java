/*
 * Declares the views of the profile-icons header card: a ComposeView, a primary and a secondary
 * avatar with their containers, two plain views, and the included card-header binding, plus the
 * model slot. The subclass in this package maps these views from the inflated layout. It shows
 * either the ComposeView or the avatar content, and routes clicks through the model.
 */
package com.philips.uicomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.models.ProfileIconsHeaderCardModel;

public abstract class DpuiLayoutProfileIconsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;
    @NonNull
    public final com.philips.uicomponent.customviews.CircleImageView avatarView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout avatarContainer;
    @NonNull
    public final View avatarPaddingEndView;
    @NonNull
    public final com.philips.uicomponent.customviews.CircleImageView secondaryAvatarView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondaryAvatarContainer;
    @NonNull
    public final View spaceView;
    /**
     * Binding of the included header layout; the subclass passes it the model's header model and
     * runs it after its own pass.
     */
    @NonNull
    public final com.philips.uicomponent.databinding.DpuiLayoutCardHeaderBinding cardHeader;
    // variables
    public ProfileIconsHeaderCardModel mModel;

    /**
     * Stores the views supplied by the subclass after the base class records the root and the
     * observed-field count.
     */
    public DpuiLayoutProfileIconsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView composeView
        , com.philips.uicomponent.customviews.CircleImageView avatarView
        , androidx.constraintlayout.widget.ConstraintLayout avatarContainer
        , View avatarPaddingEndView
        , com.philips.uicomponent.customviews.CircleImageView secondaryAvatarView
        , androidx.constraintlayout.widget.ConstraintLayout secondaryAvatarContainer
        , View spaceView
        , com.philips.uicomponent.databinding.DpuiLayoutCardHeaderBinding cardHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
        this.avatarView = avatarView;
        this.avatarContainer = avatarContainer;
        this.avatarPaddingEndView = avatarPaddingEndView;
        this.secondaryAvatarView = secondaryAvatarView;
        this.secondaryAvatarContainer = secondaryAvatarContainer;
        this.spaceView = spaceView;
        this.cardHeader = cardHeader;
    }
    public abstract void setModel(@Nullable ProfileIconsHeaderCardModel Model);
    /**
     * Returns mModel, which setModel in the subclass sets; it is null until then.
     */
    @Nullable
    public ProfileIconsHeaderCardModel getModel() {
        return mModel;
    }
}
