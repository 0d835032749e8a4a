/*
 * Declares the tabbed screen's views, a toolbar and six tab cards as included bindings, plus
 * fields for the tab action handler, the tab detail list, tab names and tab ids. Subclasses
 * implement the two abstract setters.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.callbacks.TabActionHandler;
import com.hp.pregnancy.util.controlledtoolsremoval.TabbedScreenTabDetailList;

public abstract class FragmentTabbedScreenBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The six cards share one binding type, so their position in the constructor alone decides
     * which card is which.
     */
    @NonNull
    public final CardTabbedBinding tabCard1;
    @NonNull
    public final CardTabbedBinding tabCard2;
    @NonNull
    public final CardTabbedBinding tabCard3;
    @NonNull
    public final CardTabbedBinding tabCard4;
    @NonNull
    public final CardTabbedBinding tabCard5;
    @NonNull
    public final CardTabbedBinding tabCard6;
    @NonNull
    public final ToolbarBinding toolbar;

    public TabActionHandler mTabActionHandler;
    public TabbedScreenTabDetailList mTabDetailList;
    /**
     * These two arrays have no setter declared here.
     */
    public String[] mTabNames;
    public Integer[] mTabIds;


    /**
     * The toolbar comes second in the parameters but is assigned last. The parameter order, not
     * the assignment order, must match the subclass's call.
     */
    public FragmentTabbedScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline
        , ToolbarBinding toolbar
        , ConstraintLayout rootLayout
        , CardTabbedBinding tabCard1
        , CardTabbedBinding tabCard2
        , CardTabbedBinding tabCard3
        , CardTabbedBinding tabCard4
        , CardTabbedBinding tabCard5
        , CardTabbedBinding tabCard6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.rootLayout = rootLayout;
        this.tabCard1 = tabCard1;
        this.tabCard2 = tabCard2;
        this.tabCard3 = tabCard3;
        this.tabCard4 = tabCard4;
        this.tabCard5 = tabCard5;
        this.tabCard6 = tabCard6;
        this.toolbar = toolbar;
    }

    public abstract void setTabActionHandler(@Nullable TabActionHandler TabActionHandler);
    public abstract void setTabDetailList(@Nullable TabbedScreenTabDetailList TabDetailList);

}
