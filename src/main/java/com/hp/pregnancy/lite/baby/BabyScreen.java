/*
 * Shows the baby section as a grid of tabs and sends each tapped tab to its feature screen.
 * onCreate injects the dependencies first; onCreateView then inflates the binding, and setupViews
 * gives it the tab list and this fragment as the click handler. Taps arrive in onTabSelected,
 * which picks an open* method by the tab's title string. Those methods navigate either through an
 * injected navigation helper or through the nav controller with BabyScreenDirections. onResume
 * sends an analytics event, shows the touch points for the current pregnancy week and may show the
 * join-us prompt.
 */
package com.hp.pregnancy.lite.baby;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.hp.dpanalytics.DPAnalytics;
import com.hp.dpanalytics.DPAnalyticsEvent;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.callbacks.TabActionHandler;
import com.hp.pregnancy.lite.DialogUtils;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.FragmentTabbedScreenBinding;
import com.hp.pregnancy.util.BabyPlusTouchPoints;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.LegacySectionScreenItemsUtils;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.PromoteJoinUsUtils;
import com.hp.pregnancy.util.controlledtoolsremoval.TabbedScreenTabDetail;
import com.hp.pregnancy.util.navigation.ArticleNavUtils;
import com.hp.pregnancy.util.navigation.BabyNamesNavUtil;
import com.hp.pregnancy.util.navigation.SizeGuideNavUtils;
import com.hp.pregnancy.util.navigation.TimelineNavUtils;
import com.hp.pregnancy.util.navigation.WeeklyImagesNavUtils;
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;
import com.philips.hp.cms.builder.CMSRepositoryManager;

import javax.inject.Inject;

public class BabyScreen extends BaseLayoutFragment implements TabActionHandler {

    /**
     * Set in onCreateView and read by setupViews, so it stays null until the view is inflated.
     */
    public View rootView;
    public FragmentTabbedScreenBinding binding;

    /**
     * All injected fields stay null until injectDependencies runs in onCreate, so no method may
     * use them before that.
     */
    @Inject
    public BabyPlusTouchPoints babyPlusTouchPoints;

    @Inject
    public PregnancyWeekMonthUtils pregnancyWeekMonthUtils;

    @Inject
    public ArticleNavUtils articleNavUtils;

    @Inject
    public SizeGuideNavUtils sizeGuideNavUtils;

    @Inject
    public TimelineNavUtils timelineNavUtils;

    @Inject
    public BabyNamesNavUtil babyNamesNavUtil;

    @Inject
    public WeeklyImagesNavUtils weeklyImagesNavUtils;

    @Inject
    public LegacySectionScreenItemsUtils legacySectionScreenItemsUtils;

    @Override
    public ToolbarMenuOptions getToolbarMenuOptions() {
        return ScreenBarProperties.BABY_SCREEN.getToolbarMenuOptions();
    }

    @Override
    public void onTabSelected(View tabView, TabbedScreenTabDetail tabDetail) {
        // Any exception thrown while dispatching the tap is logged here instead of reaching the
        // click handler.
        try {
            // tabs of these view types are not opened from this screen
            if (tabDetail.getViewType() == 4
                    || tabDetail.getViewType() == 8) {
                return;
            }
            // Matching is by the exact title text, so a renamed tab falls into the default case
            // and does nothing.
            switch (tabDetail.getTitle()) {
                case "Daily":
                    // -1 is the day passed for a tab tap, as opposed to a specific day from a
                    // caller.
                    openDailyScreen(-1);
                    break;
                case "Weekly":
                    openWeeklyScreen();
                    break;
                case "Images":
                    open2DScan();
                    break;
                case "Size":
                    openSizeGuide();
                    break;
                case "Timeline":
                    openTimeline();
                    break;
                case "Baby Names":
                    openBabyNames();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            CommonUtilsKt.logException(e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // inject the dependencies of this screen
        injectDependencies();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment hands the root back to its host instead of
        // adding it to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tabbed_screen, container, false);
        rootView = binding.getRoot();
        // setupViews reads rootView and binding, so it must run after both assignments above.
        setupViews();
        return rootView;
    }

    @Override
    public void onResume() {
        if (getActivity() == null) {
            return;
        }
        setHasOptionsMenu(true);
        // Sent on every resume, not only on the first display.
        new DPAnalyticsEvent().setCategory("Navigation").setAction("Menu").addParameter("Submenu", "Baby").send();
        super.onResume();

        if (getActivity() != null && isAdded()) {
            // The touch points depend on the current week number, and the cast requires the host
            // to be an AppCompatActivity.
            babyPlusTouchPoints.showTouchPoints(((AppCompatActivity) getActivity()), pregnancyWeekMonthUtils.getCurrentWeekNumber());
        }

        if (CommonUtilsKt.shouldPromoteJoinUs()) {
            PromoteJoinUsUtils.Companion.maybeShowJoinUs(getActivity());
        }
    }

    public final void setupViews() {
        rootView.findViewById(R.id.iv_openDrawer).setVisibility(View.VISIBLE);
        ((TextView) rootView.findViewById(R.id.headingTitle)).setText(getResources().getString(R.string.TAB2_BABY));
        binding.setTabActionHandler(this);
        // This list sets which tabs appear and therefore which titles onTabSelected can receive.
        binding.setTabDetailList(legacySectionScreenItemsUtils.mainTabList());
        if (CommonUtilsKt.shouldPromoteJoinUs()) {
            // The counter advances each time the view is set up, which is once per onCreateView
            // while promotion is active.
            PromoteJoinUsUtils.Companion.updateJoinUsCounter();
        }
    }

    public final void injectDependencies() {
        // Called from onCreate, where the activity is attached and can be cast for the component
        // lookup.
        PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity()).injectBabyScreen(this);
    }


    public final void openBabyNames() {
        babyNamesNavUtil.navigateToBabyNames(getActivity());
    }

    public final void openDailyScreen(int selectedDay) {
        if (getActivity() == null || getView() == null) {
            return;
        }

        // This count only feeds the offline check below.
        int totalCount = CMSRepositoryManager.Companion.getInstance().getArticleCount("Daily");
        // The alert appears only when both conditions hold: with no network but 5 cached Daily
        // articles, navigation still goes ahead.
        if (!NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable() && totalCount <= 0) {
            DialogUtils.SINGLE_INSTANCE.showNetworkAlertDialog(getActivity(), getActivity().getSupportFragmentManager());
        } else {
            int startedFrom = 3;
            // The selected day passes through unchanged, while the other three arguments are fixed
            // values.
            NavDirections action = BabyScreenDirections.toDailyScreenContainer(selectedDay, startedFrom, 294, false);
            Navigation.findNavController(getView()).navigate(action);
        }
    }

    public final void openWeeklyScreen() {
        View rootView = getView();
        if (rootView == null) {
            return;
        }
        // Needs a view to navigate from; the -1 and 8 are fixed arguments for the article helper.
        articleNavUtils.navigateToArticle(rootView, -1, 8);
    }

    public final void open2DScan() {
        // The images helper receives a fixed subsection key.
        weeklyImagesNavUtils.navigateToImages(getActivity(), "2dScan");
    }

    public final void openSizeGuide() {
        View rootView = getView();
        // Returns silently when the view is gone, as openWeeklyScreen does.
        if (rootView == null) return;
        sizeGuideNavUtils.navigateToSizeGuide(rootView);
    }

    public final void openTimeline() {
        timelineNavUtils.navigateToTimeline(getActivity());
    }
}
