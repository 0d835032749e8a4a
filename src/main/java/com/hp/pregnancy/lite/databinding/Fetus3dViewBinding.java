/*
 * Declares the references for the 3D fetus screen: plain views, two compose hosts and three
 * bindings of included layouts. It also holds three variables: a size model, a weeks model and a
 * fragment. The subclass passes every reference to the constructor and implements the three
 * setters, each of which stores its value and schedules a rebind. On the next pass the models and
 * the fragment are handed on to the included bindings, while taps on the buttons and texts are
 * routed to the fragment.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.fetus3d.Fetus3DMainFragment;
import com.hp.pregnancy.fetus3d.Fetus3DViewPager;
import com.hp.pregnancy.util.ThreeDSizeModel;
import com.hp.pregnancy.util.ThreeDWeeksModel;

public abstract class Fetus3dViewBinding extends ViewDataBinding {
    public final ComposeView adContainer;

    public final ConstraintLayout bottomPanel;

    public final ImageView playButton;

    public final ImageView backgroundImage;

    public final ConstraintLayout controlsLayout;

    public final ImageView shareButton;

    public final TextView titleText;

    public final ProgressBar loadProgressBar;

    public final ConstraintLayout playSectionLayout;

    public final ImageView playSectionBackground;

    public final Fetus3DViewPager viewPager;

    public final ComposeView pointsOfInterestView;

    /**
     * A nested binding rather than a view. The parent sets its fragment and executes it inside its
     * own pass.
     */
    public final QuickTipLayoutBinding quickTipLayout;

    public final TextView subtitleText;

    public final ImageView closeButton;

    public final ImageView backButton;

    /**
     * Receives the size model from the parent. titleSubtitleLayout below receives the weeks model.
     */
    public final TitleMultilineSubtitleLayoutBinding titleMultilineSubtitleLayout;

    public final TitleSubtitleLayoutBinding titleSubtitleLayout;

    public ThreeDSizeModel mSizeModel;

    public ThreeDWeeksModel mWeeksModel;

    /**
     * Read by the click callbacks when a tap happens, so listeners attached before it was set
     * still reach it.
     */
    public Fetus3DMainFragment mFragment;

    /**
     * Expects the included bindings to be inflated already. The subclass takes them from the
     * mapBindings() array.
     */
    public Fetus3dViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView adContainer, ConstraintLayout bottomPanel, ImageView playButton, ImageView backgroundImage, ConstraintLayout controlsLayout, ImageView shareButton, TextView titleText, ProgressBar loadProgressBar, ConstraintLayout playSectionLayout, ImageView playSectionBackground, Fetus3DViewPager viewPager, ComposeView pointsOfInterestView, QuickTipLayoutBinding quickTipLayout, TextView subtitleText, ImageView closeButton, ImageView backButton, TitleMultilineSubtitleLayoutBinding titleMultilineSubtitleLayout, TitleSubtitleLayoutBinding titleSubtitleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.bottomPanel = bottomPanel;
        this.playButton = playButton;
        this.backgroundImage = backgroundImage;
        this.controlsLayout = controlsLayout;
        this.shareButton = shareButton;
        this.titleText = titleText;
        this.loadProgressBar = loadProgressBar;
        this.playSectionLayout = playSectionLayout;
        this.playSectionBackground = playSectionBackground;
        this.viewPager = viewPager;
        this.pointsOfInterestView = pointsOfInterestView;
        this.quickTipLayout = quickTipLayout;
        this.subtitleText = subtitleText;
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.titleMultilineSubtitleLayout = titleMultilineSubtitleLayout;
        this.titleSubtitleLayout = titleSubtitleLayout;
    }

    public abstract void setSizeModel(ThreeDSizeModel sizeModel);

    public abstract void setWeeksModel(ThreeDWeeksModel weeksModel);

    public abstract void setFragment(Fetus3DMainFragment fragment);
}
