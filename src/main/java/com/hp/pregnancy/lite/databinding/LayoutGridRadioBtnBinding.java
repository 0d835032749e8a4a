/*
 * Abstract holder for a grid of four included card-with-radio-button layouts, exposing each card's
 * own binding so callers can reach its views and variables.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutGridRadioBtnBinding extends ViewDataBinding {
    public final IncludeCardWithRadioBtnBinding firstCard;
    public final IncludeCardWithRadioBtnBinding secondCard;
    public final IncludeCardWithRadioBtnBinding thirdCard;
    public final IncludeCardWithRadioBtnBinding fourthCard;

    /**
     * The four child bindings are fixed here. The implementation passes a local field count of 4
     * so that each one can be watched as an observable.
     */
    public LayoutGridRadioBtnBinding(Object _bindingComponent, View _root, int _localFieldCount
            , IncludeCardWithRadioBtnBinding firstCard, IncludeCardWithRadioBtnBinding secondCard
            , IncludeCardWithRadioBtnBinding thirdCard, IncludeCardWithRadioBtnBinding fourthCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
    }

}
