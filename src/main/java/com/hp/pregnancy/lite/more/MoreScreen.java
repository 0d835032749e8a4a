/*
 * Fragment that shows the More tab as a list of items and routes taps on them to tool screens or
 * to an email share. The injection call in onCreateView runs before the layout is inflated, so the
 * fields it fills are ready by onViewCreated. There, setUpView gives the binding the item list
 * from legacySectionScreenItemsUtils and sets this fragment as the tab handler. Taps come back
 * through onTabAction, which picks an open method by the item's title, and each open method defers
 * to a navigation helper. onResume logs a navigation event and refreshes the touch points and the
 * host toolbar.
 */
package com.hp.pregnancy.lite.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.hp.dpanalytics.DPAnalytics;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.callbacks.TabActionHandler;
import com.hp.pregnancy.dbops.DBConstants;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.FragmentTabbedScreenBinding;
import com.hp.pregnancy.util.BabyPlusTouchPoints;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.DeprecatedShareUtils;
import com.hp.pregnancy.util.LegacySectionScreenItemsUtils;
import com.hp.pregnancy.util.PregnancyIndiaUtilsKt;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.PromoteJoinUsUtils;
import com.hp.pregnancy.util.controlledtoolsremoval.TabbedScreenTabDetail;
import com.hp.pregnancy.util.navigation.ContractionsNavUtils;
import com.hp.pregnancy.util.navigation.HospitalBagNavUtils;
import com.hp.pregnancy.util.navigation.KickCounterNavUtils;
import com.hp.pregnancy.util.navigation.ShoppingScreenNavUtils;
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;

import java.util.ArrayList;

public class MoreScreen extends BaseLayoutFragment implements TabActionHandler {

    /**
     * Null until onCreateView inflates the layout, so setUpView can only run after that.
     */
    public FragmentTabbedScreenBinding binding;
    /**
     * Host activity kept from onCreate; the contractions, shopping and email paths use it rather
     * than calling getActivity() again.
     */
    public LandingScreenPhoneActivity mLandingActivity;
    public ArrayList tabs;
    /**
     * These helpers are not assigned anywhere in this class. onResume, setUpView and the open
     * methods dereference them, so they must be filled by the injection call in onCreateView.
     */
    public BabyPlusTouchPoints mBabyPlusTouchPoints;
    public PregnancyWeekMonthUtils mPregnancyWeekMonthUtils;
    public HospitalBagNavUtils hospitalBagNavUtils;
    public ShoppingScreenNavUtils shoppingScreenNavUtils;
    public KickCounterNavUtils kickCounterNavUtils;
    public ContractionsNavUtils contractionsNavUtils;
    public LegacySectionScreenItemsUtils legacySectionScreenItemsUtils;

    @Override
    public void onTabAction(View view, TabbedScreenTabDetail item) {
        // Items of type 4 or 8 are ignored here. Every other item is matched by its exact title
        // text, so a renamed or translated title falls through the inner switch and does nothing.
        // Switching on a String also throws NullPointerException if getTitle returns null.
        switch (item.getType()) {
            case 4:
                break;
            case 8:
                break;
            default:
                switch (item.getTitle()) {
                    case "Kick Counter":
                        openKickCounterScreen();
                        break;
                    case "Hospital Bag":
                        openHospitalBagScreen();
                        break;
                    case "Contractions":
                        openContractionsScreen();
                        break;
                    case "Shopping":
                        openShoppingScreen();
                        break;
                    case "Send Email":
                        // shareHelper is inherited; onActivityResult reports its share data when
                        // request code 222 comes back.
                        DeprecatedShareUtils.shareViaEmail(mLandingActivity, shareHelper);
                        break;
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int pRequestCode, int pResultCode, Intent pData) {
        // Only request code 222 is handled, and neither the result code nor the data is checked,
        // so the share is tracked whether it completed or was cancelled.
        switch (pRequestCode) {
            case 222: {
                AnalyticsHelpers.trackShareResult(shareHelper.getShareData());
            }
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new one-entry list is built each time the fragment is created.
        tabs = new ArrayList();
        tabs.add(DBConstants.TAB_MORE);
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        mLandingActivity = (LandingScreenPhoneActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come before inflation and onViewCreated, because setUpView and onResume
        // use the helpers it provides.
        PregnancyAppDelegate.getInstance().activitySubComponent((AppCompatActivity) getActivity()).inject(this);
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = (FragmentTabbedScreenBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tabbed_screen, container, false);
        return binding.getRoot();
    }

    @Override
    public ToolbarMenuOptions getToolbarMenuOptions() {
        return ScreenBarProperties.MORE_SCREEN.getToolbarMenuOptions();
    }

    @Override
    public void onResume() {
        // The event is sent before super.onResume on every resume, including each return from a
        // tool screen opened here.
        DPAnalytics.getInstance().getEventTracker().trackEvent("Navigation", "Menu", "Submenu", "More");
        super.onResume();
        LandingScreenPhoneActivity moreScreenPhoneActivity = (LandingScreenPhoneActivity) getActivity();
        // Guards against a detached fragment or a finishing host. Only then are the touch points
        // updated for the current pregnancy week and the toolbar redrawn.
        if (isAdded() && moreScreenPhoneActivity != null && !getActivity().isFinishing()) {
            mBabyPlusTouchPoints.updateTouchPoints((AppCompatActivity) getActivity(), mPregnancyWeekMonthUtils.getCurrentWeek());
            moreScreenPhoneActivity.refreshToolbar();
        }
    }

    public final void openHospitalBagScreen() {
        // Any navigation exception is logged and swallowed, leaving the user on this screen.
        try {
            hospitalBagNavUtils.navigateToHospitalBag(getActivity());
        } catch (Exception e) {
            CommonUtilsKt.logException(e);
        }
    }

    public final void openContractionsScreen() {
        // Unlike the other open methods, this call has no try block, so an exception reaches the
        // tap handler.
        contractionsNavUtils.navigateToContractions(mLandingActivity);
    }
    public final void openShoppingScreen() {
        try {
            // Navigation happens only when an activity is attached and isIndiaUser is false;
            // otherwise the tap does nothing.
            if (getActivity() != null && !PregnancyIndiaUtilsKt.isIndiaUser(getActivity())) {
                shoppingScreenNavUtils.navigateToShopping(mLandingActivity);
            }
        } catch (Exception e) {
            Logger.error(MoreScreen.class.getSimpleName(), e.getMessage());
        }
    }
    public final void openKickCounterScreen() {
        try {
            // Passes getActivity() rather than mLandingActivity; a failure is logged by message
            // only and the screen stays put.
            kickCounterNavUtils.navigateToKickCounter(getActivity());
        } catch (Exception e) {
            Logger.error(MoreScreen.class.getSimpleName(), e.getMessage());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpView();
        // Tells the host to ask this fragment for options-menu items.
        this.setHasOptionsMenu(true);
    }

    public final void setUpView() {
        // Shows the first tab card and labels it with the More title.
        binding.toolbar.tabCard1.setVisibility(View.VISIBLE);
        binding.toolbar.rootLayout.setText(getResources().getString(R.string.TAB4_MORE));
        binding.setTabActionHandler(this);
        // This list decides what onTabAction later receives, so its titles must match the strings
        // switched on there.
        binding.setTabDetailList(legacySectionScreenItemsUtils.getMoreScreenItems());
        // For guest users the join-us counter is updated every time the view is set up, which
        // includes each recreation of the view.
        if (CommonUtilsKt.isGuestUser())
            PromoteJoinUsUtils.INSTANCE.updateJoinUsCounter();
    }
}
