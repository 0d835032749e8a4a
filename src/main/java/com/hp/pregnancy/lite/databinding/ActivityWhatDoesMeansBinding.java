/*
 * Declares the views of the what-does-it-mean screen and its clickHandler variable. Two of the
 * fields are included layouts, each held as its own binding. The constructor registers each
 * included binding with setContainedBinding, which ties it to this one. The subclass in the
 * document wires clicks on headerText to mClickHandler.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

import io.square1.richtextlib.ui.RichContentView;

public abstract class ActivityWhatDoesMeansBinding extends ViewDataBinding {

    @Bindable
    public View.OnClickListener mClickHandler;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RobotoRegularTextView headerText;

    @NonNull
    public final TodayToolbarLayoutBinding todayToolbar;

    @NonNull
    public final RichContentView crmDfpMessage;

    @NonNull
    public final RobotoRegularTextView whatMeansLabel;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;


    public ActivityWhatDoesMeansBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout, RobotoRegularTextView headerText
            , TodayToolbarLayoutBinding todayToolbar, RichContentView crmDfpMessage
            , RobotoRegularTextView whatMeansLabel, Toolbar toolbar
            , ToolbarLayoutBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.headerText = headerText;
        this.todayToolbar = todayToolbar;
        // Registers the child binding right after storing it, so the child treats this binding as
        // its container.
        setContainedBinding(this.todayToolbar);
        this.crmDfpMessage = crmDfpMessage;
        this.whatMeansLabel = whatMeansLabel;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
    }
}
