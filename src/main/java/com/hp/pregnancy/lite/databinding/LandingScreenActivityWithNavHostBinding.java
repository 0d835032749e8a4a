/*
 * Holds typed references to the landing screen's app bar, the tab strips for the feature screens,
 * the navigation host, the bottom navigation, and three included sub-bindings. A subclass locates
 * every view and passes them all to the one constructor, which forwards the binding component,
 * root and observed-field count to ViewDataBinding and stores the rest in final public fields. The
 * toolbarView field has no parameter of its own and is filled from the tabAnimTabs argument. The
 * class holds no binding logic.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.hp.components.databinding.HorizontalPickerLayoutBinding;
import com.hp.pregnancy.lite.baby.CustomTabLayout;

public abstract class LandingScreenActivityWithNavHostBinding extends ViewDataBinding {
    /**
     * Fields are assigned once in the constructor and never change; each holds whatever view or
     * binding the subclass passed.
     */
    public final AppBarLayout appBarLayout;
    /**
     * These fields of type ...Binding are child bindings of included layouts rather than views;
     * their views sit inside the included layout's root.
     */
    public final CountryNameListHeaderLayoutBinding countryNameListHeader;
    public final TabLayout babyNamesTabLayout;
    public final ConstraintLayout contentLayout;
    public final View bottomNavDivider;
    public final BottomNavigationView bottomNavView;
    public final ConstraintLayout container;
    public final View divider;
    public final TabLayout guideTabs;
    /**
     * An included layout's binding from another package; the subclass must forward lifecycle
     * owners and rebinds to it, as to the other two included bindings.
     */
    public final HorizontalPickerLayoutBinding horizontalPicker;
    public final TabLayout hospitalBagListTabs;
    public final FragmentContainerView navHostFragment;
    public final FrameLayout realTabContent;
    public final TabLayout shoppingListTabs;
    public final TabLayout tabHospitalBag;
    /**
     * Tab items are listed with the tab layouts but are stored as TabItem, not as tabs.
     */
    public final TabItem tabMyItem;
    public final TabItem tabSuggestedItem;
    public final TabLayout tabAnimTabs;
    /**
     * tlBabyImages, tlDays and tlWeeks use CustomTabLayout, while the other tab strips use
     * TabLayout, so code reaching them through these fields sees the narrower type.
     */
    public final CustomTabLayout tlBabyImages;
    public final TabLayout tlBellyImages;
    public final CustomTabLayout tlDays;
    public final TabLayout tlQuestions;
    public final TabLayout tlSizeGuide;
    public final TabLayout tlTimeline;
    public final CustomTabLayout tlWeeks;
    public final TabLayout todoListTabs;
    /**
     * The birth plan's wish list keeps its Suggested / My items tab strip under this name: the same
     * view as tabAnimTabs.
     */
    public final TabLayout toolbarView;
    public final MaterialToolbar toolbar;
    /**
     * The toolbar itself is the MaterialToolbar above; this field is the binding of a separate
     * included toolbar layout.
     */
    public final ToolbarLayoutBinding toolbarLayout;
    public final View touchBlocker;

    /**
     * The parameter list has no toolbarView, so the argument count is one less than the field
     * count; the many same-typed TabLayout arguments are told apart only by position.
     */
    public LandingScreenActivityWithNavHostBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CountryNameListHeaderLayoutBinding countryNameListHeader, TabLayout babyNamesTabLayout, ConstraintLayout contentLayout, View bottomNavDivider, BottomNavigationView bottomNavView, ConstraintLayout container, View divider, TabLayout guideTabs, HorizontalPickerLayoutBinding horizontalPicker, TabLayout hospitalBagListTabs, FragmentContainerView navHostFragment, FrameLayout realTabContent, TabLayout shoppingListTabs, TabLayout tabHospitalBag, TabItem tabMyItem, TabItem tabSuggestedItem, TabLayout tabAnimTabs, CustomTabLayout tlBabyImages, TabLayout tlBellyImages, CustomTabLayout tlDays, TabLayout tlQuestions, TabLayout tlSizeGuide, TabLayout tlTimeline, CustomTabLayout tlWeeks, TabLayout todoListTabs, MaterialToolbar toolbar, ToolbarLayoutBinding toolbarLayout, View touchBlocker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.countryNameListHeader = countryNameListHeader;
        this.babyNamesTabLayout = babyNamesTabLayout;
        this.contentLayout = contentLayout;
        this.bottomNavDivider = bottomNavDivider;
        this.bottomNavView = bottomNavView;
        this.container = container;
        this.divider = divider;
        this.guideTabs = guideTabs;
        this.horizontalPicker = horizontalPicker;
        this.hospitalBagListTabs = hospitalBagListTabs;
        this.navHostFragment = navHostFragment;
        this.realTabContent = realTabContent;
        this.shoppingListTabs = shoppingListTabs;
        this.tabHospitalBag = tabHospitalBag;
        this.tabMyItem = tabMyItem;
        this.tabSuggestedItem = tabSuggestedItem;
        this.tabAnimTabs = tabAnimTabs;
        this.tlBabyImages = tlBabyImages;
        this.tlBellyImages = tlBellyImages;
        this.tlDays = tlDays;
        this.tlQuestions = tlQuestions;
        this.tlSizeGuide = tlSizeGuide;
        this.tlTimeline = tlTimeline;
        this.tlWeeks = tlWeeks;
        this.todoListTabs = todoListTabs;
        // Assigned from the tabAnimTabs parameter, so both fields always point to the same object
        // and no separate view needs to be passed.
        this.toolbarView = tabAnimTabs;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.touchBlocker = touchBlocker;
    }

}
