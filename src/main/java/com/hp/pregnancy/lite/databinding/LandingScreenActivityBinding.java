/*
 * Declares the views of the landing screen layout as final fields for subclasses to fill. These
 * include an app bar, a toolbar, bottom navigation, ten TabLayouts, three CustomTabLayouts, two
 * frame layouts and three included layout bindings. The constructor only stores what it is given
 * and registers each included binding as contained.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.hp.pregnancy.lite.baby.CustomTabLayout;

import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

public abstract class LandingScreenActivityBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final BottomNavigation bottomNavigation;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * An included layout binding, not a view; the constructor registers it through
     * setContainedBinding.
     */
    @NonNull
    public final CountryNameListHeaderLayoutBinding countryNameListHeader;
    @NonNull
    public final TabLayout eighthTabLayout;
    @NonNull
    public final TabLayout fifthTabLayout;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * CustomTabLayout is a separate type from the TabLayout fields, so a mix-up between the two
     * kinds is caught at compile time, unlike one between two TabLayouts.
     */
    @NonNull
    public final CustomTabLayout firstCustomTabLayout;
    @NonNull
    public final TabLayout firstTabLayout;
    @NonNull
    public final TabItem firstTabItem;
    @NonNull
    public final FrameLayout secondFrameLayout;
    @NonNull
    public final TabItem secondTabItem;
    @NonNull
    public final CustomTabLayout secondCustomTabLayout;
    @NonNull
    public final TabLayout fourthTabLayout;
    @NonNull
    public final TabLayout ninthTabLayout;
    @NonNull
    public final TabLayout secondTabLayout;
    @NonNull
    public final TabLayout seventhTabLayout;
    @NonNull
    public final TabLayout sixthTabLayout;
    @NonNull
    public final CustomTabLayout thirdCustomTabLayout;
    @NonNull
    public final TabLayout tenthTabLayout;
    @NonNull
    public final TabLayout thirdTabLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Another included binding, registered as contained in the constructor.
     */
    @NonNull
    public final TodayToolbarLayoutBinding todayToolbarLayout;
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;
    @NonNull
    public final View topDivider;

    /**
     * Parameters arrive positionally and in a different order from the field declarations, so a
     * subclass must pass them in exactly this order. Because many share the type TabLayout,
     * swapping two of them, for example fourthTabLayout and fifthTabLayout, still compiles and
     * silently binds the wrong view.
     */
    public LandingScreenActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, AppBarLayout appBarLayout, CountryNameListHeaderLayoutBinding countryNameListHeader
        , ConstraintLayout contentLayout, BottomNavigation bottomNavigation, ConstraintLayout bottomLayout
        , View topDivider, TabLayout firstTabLayout, View bottomDivider, TabLayout secondTabLayout
        , FrameLayout secondFrameLayout, TabLayout thirdTabLayout, TabLayout fourthTabLayout
        , TabItem firstTabItem, TabItem secondTabItem, TabLayout fifthTabLayout
        , CustomTabLayout firstCustomTabLayout, TabLayout sixthTabLayout
        , CustomTabLayout secondCustomTabLayout, TabLayout seventhTabLayout
        , TabLayout eighthTabLayout, TabLayout ninthTabLayout, CustomTabLayout thirdCustomTabLayout
        , TodayToolbarLayoutBinding todayToolbarLayout, TabLayout tenthTabLayout
        , Toolbar toolbar, ToolbarLayoutBinding toolbarLayout) {
        // _localFieldCount sizes the table of observed fields that onFieldChange ids index into.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.appBarLayout = appBarLayout;
        this.countryNameListHeader = countryNameListHeader;
        // Registering marks this binding as the child's container, so rebind requests from the
        // child are routed through this binding rather than scheduled on their own.
        setContainedBinding(this.countryNameListHeader);
        this.contentLayout = contentLayout;
        this.bottomNavigation = bottomNavigation;
        this.bottomLayout = bottomLayout;
        this.topDivider = topDivider;
        this.firstTabLayout = firstTabLayout;
        this.bottomDivider = bottomDivider;
        this.secondTabLayout = secondTabLayout;
        this.secondFrameLayout = secondFrameLayout;
        this.thirdTabLayout = thirdTabLayout;
        this.fourthTabLayout = fourthTabLayout;
        this.firstTabItem = firstTabItem;
        this.secondTabItem = secondTabItem;
        this.fifthTabLayout = fifthTabLayout;
        this.firstCustomTabLayout = firstCustomTabLayout;
        this.sixthTabLayout = sixthTabLayout;
        this.secondCustomTabLayout = secondCustomTabLayout;
        this.seventhTabLayout = seventhTabLayout;
        this.eighthTabLayout = eighthTabLayout;
        this.ninthTabLayout = ninthTabLayout;
        this.thirdCustomTabLayout = thirdCustomTabLayout;
        this.todayToolbarLayout = todayToolbarLayout;
        // Same registration for the Today toolbar include.
        setContainedBinding(this.todayToolbarLayout);
        this.tenthTabLayout = tenthTabLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        // Same registration for the general toolbar include.
        setContainedBinding(this.toolbarLayout);
    }
}
