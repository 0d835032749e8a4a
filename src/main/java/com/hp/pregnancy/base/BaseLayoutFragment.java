/*
 * Gives fragments hosted by the landing-screen activity a shared base. It reaches into that
 * activity's data binding to show or hide the toolbar header, the hospital-bag tab, the size-guide
 * tab strip and other dashboard views. Options-menu creation, preparation and clicks go through an
 * injected toolbar controller, using the menu options each subclass returns from
 * getDefaultToolbarMenuOptions. onCreate injects the dependencies before anything uses them, and
 * most view helpers call updateBinding first so that landingScreenActivity and
 * landingScreenBinding point at the current host. onDestroyView clears both, and onResume hides
 * the tracked dashboard views and may reset two preference flags.
 */
package com.hp.pregnancy.base;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.listeners.InvalidateViews;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.CustomTabBinding;
import com.hp.pregnancy.lite.databinding.LandingScreenActivityWithNavHostBinding;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.SizeGuideUtils;
import com.hp.pregnancy.util.WeekSettingsHandler;
import com.hp.pregnancy.util.navigation.CommonNavUtils;
import com.hp.pregnancy.util.navigation.actionbar.IMenuOptionCallback;
import com.hp.pregnancy.util.navigation.actionbar.OptionsMenuItem;
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties;
import com.hp.pregnancy.util.navigation.actionbar.ToolBarOptionsController;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;
import com.philips.hp.components.dpads.fetcher.DpAdListener;
import com.philips.hp.components.dpads.models.AdContainer;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class BaseLayoutFragment
        extends Fragment
        implements DpAdListener, InvalidateViews, IMenuOptionCallback, PregnancyAppConstants, View.OnClickListener {

    /**
     * Maps keys 0 to 24 to week labels, for example key 0 to "1", key 2 to "4-5" and key 24 to
     * "38-41". The map is public, static and mutable, so any change is seen by every fragment.
     */
    public static HashMap<Integer, String> weekLabels = new HashMap<>();
    static {
        weekLabels.put(0, "1");
        weekLabels.put(1, "2-3");
        weekLabels.put(2, "4-5");
        // Keys 3 through 19 map to the single weeks i + 3, so key 3 gives "6" and key 19 gives
        // "22". This fills the gap between "4-5" and "23-25".
        for(int i = 3; i <= 19; i++){
            weekLabels.put(i, "" + (i + 3));
        }
        weekLabels.put(20, "23-25");
        weekLabels.put(21, "26-29");
        weekLabels.put(22, "30-33");
        weekLabels.put(23, "34-37");
        weekLabels.put(24, "38-41");
    }

    /**
     * Nothing in this class assigns it; finishActionMode ends it only when it is non-null.
     */
    public ActionMode actionMode;
    /**
     * Refreshed by updateBinding only when the host is a LandingScreenPhoneActivity and cleared in
     * onDestroyView. Under any other host they keep whatever value they last held, which may be
     * null.
     */
    public LandingScreenPhoneActivity landingScreenActivity;
    public LandingScreenActivityWithNavHostBinding landingScreenBinding;

    /**
     * This field and the nine below it up to viewModelFactory are filled by the members injector
     * during onCreate, and are null before that call.
     */
    public PregnancyAppUtils pregnancyAppUtils;

    public WeekSettingsHandler weekSettingsHandler;

    public SizeGuideUtils sizeGuideUtils;

    public UserProfileAccountRepository userProfileAccountRepository;

    public IapAndSubscriptionUtils iapAndSubscriptionUtils;

    public AdContentAnalyticsUtil adContentAnalyticsUtil;

    public ToolBarOptionsController toolBarOptionsController;

    public CommonNavUtils commonNavUtils;

    public AnalyticsUtil analyticsUtil;

    public ViewModelFactory viewModelFactory;

    /**
     * Remembers that the keyboard was judged open, so the bottom navigation is shown again only
     * after it was hidden.
     */
    public boolean isKeyboardVisible = false;

    /**
     * The listener last registered through resetTabs, kept so it can be removed before a new one
     * is added.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener;

    /**
     * Assigned in onCreate; hideViewAndRefresh, showView, showTopBar and showBottomViews
     * dereference it, so they must run after onCreate.
     */
    public PregnancyAppDelegate pregnancyAppDelegate;

    /**
     * Does nothing here; a subclass that needs ad results overrides this and onAdError.
     */
    @Override
    public void onAdLoaded(AdContainer adContainer, String mDashboardAdController, String mName) {
        // Ready for implementation
    }

    @Override
    public void onAdError(int errorDetailCode, String errorDetail, String errMessage) {
        // Ready for implementation
    }

    @Override
    public void onClick(View view) {
        //Ready for implementation
    }

    /**
     * Finish action mode
     */
    public void finishActionMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    /**
     * Method to get toolbar title view
     *
     * @return TextView
     */
    public TextView getToolbarTitleView() {
        // Requires a LandingScreenPhoneActivity host, or a binding still held from an earlier
        // call, because the header is read straight off landingScreenBinding; the same holds for
        // the other toolbar view getters.
        updateBinding();
        return landingScreenBinding.countryNameListHeader.titleView;
    }

    /**
     * Method to get toolbar start icon view
     *
     * @return ImageView
     */
    public ImageView getToolbarStartIcon() {
        updateBinding();
        return landingScreenBinding.countryNameListHeader.startIcon;
    }

    /**
     * Method to get toolbar end icon view
     *
     * @return ImageView
     */
    public ImageView getToolbarEndIcon() {
        updateBinding();
        return landingScreenBinding.countryNameListHeader.endIcon;
    }

    /**
     * Method that infalte menu
     *
     * @param optionsMenu
     * @param inflater
     */
    @Override
    public void onCreateOptionsMenu(Menu optionsMenu, MenuInflater inflater) {
        super.onCreateOptionsMenu(optionsMenu, inflater);
        // setOptionalIconsVisible is a restricted MenuBuilder call. Any failure is recorded
        // through CrashlyticsHelper instead of propagating, so the toolbar inflation below still
        // runs.
        try {
            // to enable icons in overflow menu
            if (optionsMenu instanceof MenuBuilder) {
                ((MenuBuilder) optionsMenu).setOptionalIconsVisible(true);
            }
        } catch (Exception exception) {
            CrashlyticsHelper.recordException(new Exception("RestrictedApi Accessed :: ", exception));
        }
        // The inflated items come from getDefaultToolbarMenuOptions, so a subclass changes its
        // toolbar by overriding that method, not this one.
        toolBarOptionsController.inflateToolbarMenu(optionsMenu, inflater, getDefaultToolbarMenuOptions());
    }

    /**
     * This method is called before creating the menu
     *
     * @param optionsMenu Options menu
     */
    @Override
    public void onPrepareOptionsMenu(Menu optionsMenu) {
        // The controller updates the menu for this screen's options before the Fragment default
        // runs.
        toolBarOptionsController.updateMenu(optionsMenu, getDefaultToolbarMenuOptions(), getActivity());
        super.onPrepareOptionsMenu(optionsMenu);
    }

    /**
     * This method will handle click of menu item
     *
     * @param menuItem selected item
     * @return {@code true} if handled, {@code false} else
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The wrapper carries this fragment, which implements IMenuOptionCallback, so the
        // controller can call back into it. If the controller returns false, the click falls
        // through to the Fragment default.
        final OptionsMenuItem item = new OptionsMenuItem(menuItem, this);
        return toolBarOptionsController.handleMenuItemClick(getActivity(),
                item,
                commonNavUtils,
                getDefaultToolbarMenuOptions(),
                isAdded()) || super.onOptionsItemSelected(menuItem);
    }

    /**
     * The base returns the options of ScreenBarProperties.UNKNOWN; subclasses override this to
     * supply their own screen's set.
     */
    public ToolbarMenuOptions getDefaultToolbarMenuOptions() {
        return ScreenBarProperties.UNKNOWN.getToolbarMenuOptions();
    }

    /**
     * Method to get SubhtitleView
     *
     * @return TextView as subtitle
     */
    public TextView getSubtitleView() {
        updateBinding();
        return landingScreenBinding.countryNameListHeader.subtitleView;
    }

    /**
     * Adds a custom tab for each entry and selects the given tab
     *
     * @param layout
     * @param tabs
     * @param listener
     * @param tabIndex
     */
    public final void setupTabs(TabLayout layout, ArrayList<String> tabs, TabLayout.OnTabSelectedListener listener, int tabIndex) {
        // Does nothing when the fragment is detached, so no tabs and no listener are added. The
        // loop assumes the TabLayout starts empty, as resetTabs ensures.
        if (getActivity() != null && isAdded()) {
            for (int i = 0; i < tabs.size(); i++) {
                TabLayout.Tab tab = layout.newTab();
                // Inflated with a null parent because the tab, not a view group, becomes the owner
                // of the custom view.
                CustomTabBinding customSelectedTabBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.custom_tab, null, false);
                customSelectedTabBinding.setShowIndicator(false);
                sizeGuideUtils.bindTabTitle(customSelectedTabBinding, i);
                tab.setCustomView(customSelectedTabBinding.getRoot());
                // Executes the bindings now, so the title set for index i and the hidden indicator
                // show before the tab is added.
                customSelectedTabBinding.executePendingBindings();
                layout.addTab(tab);
                // Child 0 of the TabLayout is its tab strip, and child i is the tab view just
                // added. If the layout already held tabs, index i would point at an older tab.
                LinearLayout linearLayout = (LinearLayout) ((LinearLayout) layout.getChildAt(0)).getChildAt(i);
                //Change width or margin
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                // Weight 0 with WRAP_CONTENT makes each tab as wide as its content instead of
                // sharing the strip width equally.
                layoutParams.weight = 0;
                layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.setMargins(0, 0, 0, 0);

                linearLayout.setLayoutParams(layoutParams);
            }
            // Registered only after all tabs exist. TabLayout auto-selects the first tab it
            // receives, and that selection is not reported to this listener. The requested index
            // is then selected through sizeGuideUtils.
            layout.addOnTabSelectedListener(listener);
            sizeGuideUtils.selectTab(tabIndex, layout);
        }
    }

    /**
     * This method hide top bar
     */
    public void hideTopBar() {
        updateBinding();
        landingScreenBinding.countryNameListHeader.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before updateBinding and before any use of the injected fields.
        PregnancyAppDelegate.getInstance().getAppComponent().injectBaseLayoutFragment(this);
        updateBinding();
        pregnancyAppDelegate = PregnancyAppDelegate.getInstance();
    }

    /**
     * Only acts while the fragment is added and resumed, and casts the host to
     * LandingScreenPhoneActivity, so it requires that host.
     */
    public void handleKeyboardVisibility(final View rootView) {
        if (isAdded() && getActivity() != null && isResumed()) {
            final Rect r = new Rect();
            //r will be populated with the coordinates of your view that area still visible.
            rootView.getWindowVisibleDisplayFrame(r);

            // Root height minus visible frame height. For a 2000 px root with a visible frame from
            // 0 to 1200, the difference is 800, above 500, so the keyboard is taken as open and
            // the bottom navigation is hidden.
            final int heightDiff = rootView.getRootView().getHeight() - (r.bottom - r.top);
            if (heightDiff > 500) { // if more than 500 pixels, its probably a keyboard...
                // If a later difference is 500 or less while this flag is set, the bottom
                // navigation is shown once and the flag is cleared. If the flag is not set,
                // nothing happens.
                isKeyboardVisible = true;
                ((LandingScreenPhoneActivity) getActivity()).bottomNavigationViewController.hideBottomNavigation();
            } else if (isKeyboardVisible) {
                ((LandingScreenPhoneActivity) getActivity()).bottomNavigationViewController.showBottomNavigation();
                isKeyboardVisible = false;
            }
        }
    }

    public void notifyHostActivity() {
        // A no-op when no landing-screen host has been bound or after onDestroyView cleared it.
        if (landingScreenActivity != null)
            landingScreenActivity.scheduleKeyboardHide();
    }

    /**
     * This method hide all those views that display on top of the fragment i.e. hospital bag and tab container
     */
    public void hideBottomViews() {
        updateBinding();
        // Unlike showBottomViews, this does not call ensureTabStates afterwards.
        landingScreenBinding.tabHospitalBag.setVisibility(View.GONE);
        // The header's Top/A-Z tab container (top_atoz_group, bound as rootLayout).
        landingScreenBinding.countryNameListHeader.rootLayout.setVisibility(View.GONE);
    }

    /**
     * Hide view and make other visible
     *
     * @param view hidable view
     */
    public void hideViewAndRefresh(View view) {
        view.setVisibility(View.GONE);
        // Asks the app delegate to ensure the tab states after the visibility change.
        pregnancyAppDelegate.ensureTabStates();
    }

    /**
     * Hide those present in dash except from exceptIds
     *
     * @param exceptIds
     */
    public void hideViewsExcept(ArrayList<Integer> exceptIds) {
        updateBinding();
        // Each key is used as a view id in the host layout. A null exceptIds hides every key, and
        // an empty list does the same.
        SparseBooleanArray tabs = PregnancyAppDelegate.getInstance().getTabStates();
        Integer key;
        for (int i = 0; i < tabs.size(); i++) {
            key = tabs.keyAt(i);
            if (exceptIds == null || !exceptIds.contains(key)) {
                hideViewById(key);
                // ensureTabStates runs after each individual hide, not once after the loop.
                pregnancyAppDelegate.ensureTabStates();
            }
        }
    }

    /**
     * Hides the view with the given id, except ids 1 and 2 and the bottom bar
     *
     * @param key
     */
    public final void hideViewById(int key) {
        if (key != 1
                && key != 2
                && key != R.id.bottomBarConsraintLayout) {
            updateBinding();
            // The result of findViewById is used directly, so the key must be an id present in the
            // host's layout. The null check covers a non-landing host after onDestroyView.
            if (landingScreenBinding != null)
                landingScreenBinding.getRoot().findViewById(key).setVisibility(View.GONE);
        }
    }

    public void setBottomBarVisibility(int visibility) {
        // Does not call updateBinding, so it uses whatever binding is held and changes only the
        // divider; it does nothing when the binding is null.
        if (landingScreenBinding != null)
            landingScreenBinding.divider.setVisibility(visibility);
    }

    public void updateBinding() {
        // getActivity() returning null fails the instanceof test, so a detached fragment keeps its
        // previous references.
        if (getActivity() instanceof LandingScreenPhoneActivity) {
            landingScreenActivity = ((LandingScreenPhoneActivity) getActivity());
            landingScreenBinding = landingScreenActivity.getBinding();
        }
    }

    /**
     * This method sets the tags of the first two tabs
     *
     * @param tabLayout tablayout
     */
    public void setTabTags(TabLayout tabLayout, String firstTab, String secondTab) {
        if (tabLayout != null) {
            // Missing tabs are skipped, so a layout with a single tab gets only firstTab.
            if (tabLayout.getTabAt(0) != null)
                tabLayout.getTabAt(0).setTag(firstTab);
            if (tabLayout.getTabAt(1) != null)
                tabLayout.getTabAt(1).setTag(secondTab);
        }
    }

    public void resetTabs(TabLayout layout, ArrayList<String> tabs, TabLayout.OnTabSelectedListener listener, int tabIndex) {
        updateBinding();
        if (layout != null) {
            // Removes the old tabs and the previously stored listener before setupTabs, so
            // listeners do not pile up across resets. The new listener is stored even if setupTabs
            // later skips adding it because the fragment is detached.
            layout.removeAllTabs();
            if (tabSelectedListener != null)
                layout.removeOnTabSelectedListener(tabSelectedListener);
            tabSelectedListener = listener;
            setupTabs(layout, tabs, tabSelectedListener, tabIndex);
        }
    }

    public void selectTab(int index) {
        try {
            updateBinding();
            // Moves the indicator to index without waiting for a selection, then selects the tab.
            // A null binding or an out-of-range index is caught and only logged at debug level.
            landingScreenBinding.tlSizeGuide.setScrollPosition(index, 0, true);
            landingScreenBinding.tlSizeGuide.getTabAt(index).select();
        } catch (Exception e) {
            Logger.debug(BaseLayoutFragment.class.getSimpleName(), e.getMessage());
        }
    }

    public void showTopBar() {
        updateBinding();
        landingScreenBinding.countryNameListHeader.getRoot().setVisibility(View.VISIBLE);
        // Refreshes the tab states after the header becomes visible, as showBottomViews does
        // below.
        pregnancyAppDelegate.ensureTabStates();
    }

    /**
     * This method show all those views that display on top of the fragment i.e. hospital bag and tab container
     */
    public void showBottomViews() {
        updateBinding();
        landingScreenBinding.tabHospitalBag.setVisibility(View.VISIBLE);
        // The header's Top/A-Z tab container (top_atoz_group, bound as rootLayout).
        landingScreenBinding.countryNameListHeader.rootLayout.setVisibility(View.VISIBLE);
        pregnancyAppDelegate.ensureTabStates();
    }

    /**
     * Show view and make other gone if needed
     *
     * @param view
     */
    public void showView(View view) {
        view.setVisibility(View.VISIBLE);
        pregnancyAppDelegate.ensureTabStates();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With both references dropped, the helpers that null-check the binding become no-ops
        // until updateBinding runs again.
        landingScreenActivity = null;
        landingScreenBinding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateBinding();
        // An empty list excludes nothing, so every tracked view except those hideViewById skips is
        // hidden each time the fragment resumes.
        hideViewsExcept(new ArrayList<>());
        // When a pregnancy loss is recorded or a due date is known, the contraction and
        // kick-counter started flags are both reset to false.
        if ((userProfileAccountRepository.isPregnancyLoss() || pregnancyAppUtils.hasDueDateInfo())) {
            PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_CONTRACTION_STARTED, false);
            PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, false);
        }
    }

    @Override
    public void onOptionSelected() {
        // The base implementation only logs; subclasses override it to act on the option.
        Logger.debug(BaseLayoutFragment.class.getSimpleName(), "super impl onShareOptionSelected");
    }

    /**
     * Returns its argument unchanged, null included.
     */
    public final Integer asInteger(Integer it) {
        return it;
    }
}
