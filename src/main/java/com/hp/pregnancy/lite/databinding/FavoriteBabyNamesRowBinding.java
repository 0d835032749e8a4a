/*
 * Declares the references for a favourite-name row: name text, tappable icon, root layout and
 * divider, plus the row's item and click handler. The subclass receives the views through the
 * constructor and implements both setters. A tap on the icon passes the current item to the
 * handler.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.more.babynames.BabyFavoriteNamesScreen;
import com.hp.pregnancy.model.FavouriteBabyName;

public abstract class FavoriteBabyNamesRowBinding extends ViewDataBinding {
    public final RobotoRegularTextView nameText;

    public final ImageView favoriteIcon;

    public final ConstraintLayout rowLayout;

    public final View divider;

    public FavouriteBabyName mItem;

    /**
     * Read at tap time, not during binding. A null handler makes the tap do nothing.
     */
    public BabyFavoriteNamesScreen.ClickHandler mClickHandler;

    public FavoriteBabyNamesRowBinding(Object _bindingComponent, View _root, int _localFieldCount, RobotoRegularTextView nameText, ImageView favoriteIcon, ConstraintLayout rowLayout, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.favoriteIcon = favoriteIcon;
        this.rowLayout = rowLayout;
        this.divider = divider;
    }

    public abstract void setItem(FavouriteBabyName item);

    public abstract void setClickHandler(BabyFavoriteNamesScreen.ClickHandler clickHandler);
}
