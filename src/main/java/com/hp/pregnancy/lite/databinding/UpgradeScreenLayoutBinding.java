package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.HelveticaLightTextView;
import com.hp.pregnancy.customviews.HelviticalRegularButtonView;

/**
 * Abstract binding for the upgrade screen that only holds view references: an icon, an action
 * button, left and right panels, title and subtitle texts, and a close icon. A subclass
 * constructor passes them in, and they are assigned once to final fields. It declares no
 * variables, setters or binding logic, so a subclass has nothing to bind through this type beyond
 * these views.
 */
public abstract class UpgradeScreenLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final HelviticalRegularButtonView actionButton;
    @NonNull
    public final RelativeLayout leftPanel;
    @NonNull
    public final HelveticaLightTextView titleText;
    @NonNull
    public final HelveticaLightTextView subtitleText;
    @NonNull
    public final RelativeLayout rightPanel;
    @NonNull
    public final ImageView closeIcon;

    public UpgradeScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , HelviticalRegularButtonView actionButton
            , RelativeLayout leftPanel
            , HelveticaLightTextView titleText
            , HelveticaLightTextView subtitleText
            , RelativeLayout rightPanel
            , ImageView closeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.actionButton = actionButton;
        this.leftPanel = leftPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rightPanel = rightPanel;
        this.closeIcon = closeIcon;
    }
}
