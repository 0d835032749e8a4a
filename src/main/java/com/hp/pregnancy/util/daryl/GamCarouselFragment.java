/*
 * Shows a swipeable carousel of ad screens taken from the shared AdCarouselAdStory, with header
 * CTA text, a title, a tab indicator and click handling. setupCarousel, called from onCreateView,
 * puts one ButtonClickHandler on the binding and the adapter, registers the fragment as
 * page-change listener and binds page 0. Each later page selection updates currentPosition and
 * rebinds the header and title. onResume hides the landing activity's bottom navigation and sends
 * analytics for the page shown. onCreateView assumes landingActivity was set, which happens only
 * when the host is a LandingScreenPhoneActivity.
 */
package com.hp.pregnancy.util.daryl;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.injections.component.MainActivitySubComponent;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.FragmentGamCarouselFragmentBinding;
import com.hp.pregnancy.lite.util.WindowInsetsUtilsKt;
import com.hp.pregnancy.util.AppTextUtils;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.WebPageUtilsKt;
import com.hp.pregnancy.util.navigation.LinkNavigationController;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;
import com.philips.hp.components.dpads.models.carousel.AdCarouselAdStory;
import com.philips.hp.components.dpads.models.carousel.Screens;

import java.util.List;

import javax.inject.Inject;

public class GamCarouselFragment extends BaseLayoutFragment implements ViewPager.OnPageChangeListener {

    /**
     * Assigned in onCreateView; bindScreen, onResume and onDetach all read it, so they depend on
     * the view having been inflated.
     */
    public FragmentGamCarouselFragmentBinding binding;
    /**
     * Set in onAttach and again in onCreate, but only when the host activity is a
     * LandingScreenPhoneActivity; for any other host it stays null.
     */
    public LandingScreenPhoneActivity landingActivity;
    /**
     * Created in setupCarousel; trackExpandedScreen reads its item views to find the page layout,
     * and onDestroyView asks it to clear them.
     */
    public GamScreensCarouselAdapter carouselAdapter;
    /**
     * Zero-based index of the page shown; written by onPageSelected and trackExpandedScreen, and
     * read to build the 1-based analytics labels.
     */
    public int currentPosition = 0;

    /**
     * Filled by injectDependencies and used by the CTA handler and handleDeeplink to open links.
     */
    @Inject
    public LinkNavigationController linkNavigationController ;

    /**
     * Static accessor that lets the anonymous click handler read the field through the enclosing
     * fragment.
     */
    public static LandingScreenPhoneActivity getLandingActivity(GamCarouselFragment fragment) {
        return fragment.landingActivity;
    }

    public static int getCurrentPosition(GamCarouselFragment fragment) {
        return fragment.currentPosition;
    }

    /**
     * Injection only happens when the app delegate returns a subcomponent for the host activity;
     * otherwise linkNavigationController keeps its default null.
     */
    private void injectDependencies() {
        MainActivitySubComponent subcomponent = PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity());
        if (subcomponent != null) {
            subcomponent.injectGamCarouselFragment(this);
        }
    }

    /**
     * Fetches the shared story again on each call instead of caching it, sets header and title,
     * then pushes the story into the binding. executePendingBindings applies the change at once
     * rather than on the next frame. Any exception is reported and swallowed, so the previous
     * page's text stays in place.
     */
    public final void bindStory(final int position) {
        try {
            AdCarouselAdStory adCommon = AdCarouselAdStory.Companion.getOrCreate();
            bindScreen(adCommon, position);
            binding.setAdStory(adCommon);
            binding.executePendingBindings();

        } catch (Exception e) {
            CommonUtilsKt.reportException(e);
        }
    }

    /**
     * Picks the CTA and link of the screen at position. If the story or its screen list is null,
     * or position is past the end, both stay empty strings. For example, with three screens,
     * position 3 leaves cta and url empty.
     */
    public final void bindScreen(AdCarouselAdStory adStory, int position) {

        String cta = "", url = "";
        if (adStory != null && adStory.getCarouselScreens() != null) {
            List<Screens> screens = adStory.getCarouselScreens();
            // Only the upper bound is checked, because callers pass 0 or a pager position, and
            // those start at 0.
            if (position < screens.size()) {
                cta = screens.get(position).getScreenCta().toString();
                url = screens.get(position).getScreenLink().toString();
            }
        }
        // INVISIBLE rather than GONE keeps the header's space, so the layout does not shift
        // between pages with and without a CTA.
        if (AppTextUtils.INSTANCE.isBlankOrNull(cta)) {
            binding.headerText.setVisibility(View.INVISIBLE);
        } else {
            binding.headerText.setVisibility(View.VISIBLE);
            binding.headerText.setText(cta);
        }
        binding.setTitle(url);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast is guarded, so a different host leaves landingActivity null instead of
        // throwing.
        if (getActivity() instanceof LandingScreenPhoneActivity) {
            landingActivity = (LandingScreenPhoneActivity) getActivity();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
        if (getActivity() instanceof LandingScreenPhoneActivity) {
            landingActivity = (LandingScreenPhoneActivity) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gam_carousel_fragment, container, false);

        // Dereferences landingActivity, so this needs a LandingScreenPhoneActivity host; it runs
        // before setupCarousel binds any content.
        landingActivity.supportPostponeEnterTransition();
        setupCarousel();

        WindowInsetsUtilsKt.applyTopAndOptionalBottomPadding(binding.getRoot(),true );

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Asks the adapter to clear its item views once the view hierarchy is gone;
        // trackExpandedScreen skips tracking when that list is empty.
        carouselAdapter.clearItemViews();
    }

    @Override
    public void onDetach() {
        // binding still refers to the inflated views here because onDestroyView does not clear it,
        // so the pager can be unregistered in onDetach.
        binding.viewPager.removeOnPageChangeListener(this);
        super.onDetach();
    }

    // region - Implementation of the OnPageChangeListener
    @Override
    public void onPageScrollStateChanged(int state) {
        // The scroll callbacks only log; all page-dependent work happens in onPageSelected.
        Logger.debug(GamCarouselFragment.class.getSimpleName(), "onPageScrollStateChanged");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Logger.debug(GamCarouselFragment.class.getSimpleName(), "onPageScrolled");
    }

    @Override
    public void onPageSelected(int position) {
        // currentPosition follows the selected page, so the CTA analytics use the page shown.
        currentPosition = position;
        bindStory(position);
    }

    // endregion


    @Override
    public void onResume() {
        super.onResume();
        // getBinding may return null, so the bar and its divider are hidden only when the host's
        // binding exists; GONE removes their space while the carousel shows.
        if (landingActivity.getBinding() != null) {
            landingActivity.getBinding().bottomNavView.setVisibility(View.GONE);
            landingActivity.getBinding().bottomNavDivider.setVisibility(View.GONE);
        }
        // Uses the pager's own current item, so coming back to this screen tracks whichever page
        // was visible, not always the first.
        trackExpandedScreen(binding.viewPager.getCurrentItem());
    }

    public final void setupCarousel() {
        // A single handler instance serves both the layout binding and every page built by the
        // adapter.
        ButtonClickHandler handler = new ButtonClickHandler() {
            @Override
            public void onCtaClick(View view, String deepLink) {
                // Opens the link with the injected controller, then sends an ADVERT CLICKED event
                // whose TYPE is the 1-based screen label with _CTA appended. For example, on the
                // second page currentPosition is 1, so the label is built from SCREEN with index
                // 2.
                WebPageUtilsKt.openAdLink(getActivity(), deepLink, AdCarouselAdStory.Companion.getOrCreate().getHeadline(), AdCarouselAdStory.Companion.getOrCreate(),linkNavigationController);
                new PPAnalyticsEventKmm("40").setCategory(AnalyticsCategory.ADVERT)
                        .setAction(AnalyticsAction.CLICKED)
                        .setParameter(AnalyticsParam.TYPE, AnalyticsHelpers.INSTANCE.rawValueWithIndex(AnalyticsValue.SCREEN, getCurrentPosition(GamCarouselFragment.this) + 1) + "_CTA", -1)
                        .setParameter(AnalyticsParam.TEMPLATE_ID, AdCarouselAdStory.Companion.getOrCreate().getTemplateId(), -1)
                        .setParameter(AnalyticsParam.AD_ID, AdCarouselAdStory.Companion.getOrCreate().getAdId(), -1)
                        .setParameter(AnalyticsParam.AD_SET_ID, AdCarouselAdStory.Companion.getOrCreate().getAdSetId(), -1)
                        .setParameter(AnalyticsParam.PLACEMENT_ID, AdCarouselAdStory.Companion.getOrCreate().getPlacementId(), -1).getEventId();
            }

            @Override
            public void onBackClick() {
                // Null-checked because landingActivity is set only for a
                // LandingScreenPhoneActivity host.
                if (getLandingActivity(GamCarouselFragment.this)!=null){
                    getLandingActivity(GamCarouselFragment.this).onBackPressed();
                }
            }
        };

        binding.setClickHandler(handler);
        binding.primaryText.setText(AdCarouselAdStory.Companion.getOrCreate().getHeadline());

        carouselAdapter = new GamScreensCarouselAdapter(AdCarouselAdStory.Companion.getOrCreate(), handler, this);
        // Links the tab indicator to the pager before the adapter is set; TabLayout then builds
        // its tabs once the adapter is attached.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.secondaryText.setText(AdCarouselAdStory.Companion.getOrCreate().getSwipeText());
        // The first page is bound by the explicit bindStory(0) below, not by a page-selected
        // callback.
        binding.viewPager.addOnPageChangeListener(this);
        binding.viewPager.setAdapter(carouselAdapter);
        bindStory(0);
        binding.executePendingBindings();
    }

    /**
     * Payload to be sent for Analytics.
     */

    public void trackExpandedScreen(int currentItem) {
        currentPosition = currentItem;
        // With no item views cached, for example after onDestroyView cleared them, nothing is
        // tracked. Otherwise the page's mainView ScrollView is looked up by currentPosition, which
        // expects the list to hold an entry at that index.
        if (carouselAdapter.getItemViews().size() > 0) {
            ScrollView layout = carouselAdapter.getItemViews().get(currentPosition).findViewById(R.id.mainView);
            if (AdCarouselAdStory.Companion.getOrCreate() != null) {
                // The event names the EXPANDED_CAROUSEL screen and a SUB_SCREEN label built with
                // the 1-based index; for example, currentPosition 0 gives index 1.
                new PPAnalyticsEventKmm("358").setCategory(AnalyticsCategory.ADVERT)
                        .setScreen(AnalyticsScreen.EXPANDED_CAROUSEL)
                        .setParameter(AnalyticsParam.SUB_SCREEN, AnalyticsHelpers.INSTANCE.rawValueWithIndex(AnalyticsValue.SCREEN, currentPosition + 1), -1)
                        .setParameter(AnalyticsParam.TEMPLATE_ID, AdCarouselAdStory.Companion.getOrCreate().getTemplateId(), -1)
                        .setParameter(AnalyticsParam.AD_ID, AdCarouselAdStory.Companion.getOrCreate().getAdId(), -1)
                        .setParameter(AnalyticsParam.AD_SET_ID, AdCarouselAdStory.Companion.getOrCreate().getAdSetId(), -1).getEventId();
                // Also passes the page's ScrollView to trackAdReadFinished, with the same 1-based
                // screen label used for two of its arguments.
                analyticsUtil.trackAdReadFinished(AnalyticsHelpers.INSTANCE.rawValueWithIndex(AnalyticsValue.SCREEN, currentPosition + 1), AnalyticsScreen.EXPANDED_CAROUSEL, AdCarouselAdStory.Companion.getOrCreate().getAdId(),
                        AdCarouselAdStory.Companion.getOrCreate().getAdSetId(), AdCarouselAdStory.Companion.getOrCreate().getTemplateId(), AnalyticsHelpers.INSTANCE.rawValueWithIndex(AnalyticsValue.SCREEN, currentPosition + 1), layout);


            }

        }

    }

    /**
     * Callbacks for the CTA, which carries the link to open, and for back navigation;
     * setupCarousel holds the only implementation.
     */
    public interface ButtonClickHandler {
        public void onCtaClick(View view, String link);

        void onBackClick();
    }

    /**
     * Logs an advert click tagged with the DEEP_LINK raw value, then navigates through the
     * injected controller with the Gam source and the landing activity as host.
     */
    public void handleDeeplink(String url) {

        analyticsUtil.trackAdvertClick(AdCarouselAdStory.Companion.getOrCreate(), AnalyticsParam.DEEP_LINK.getRawValue());
        linkNavigationController.navigateToLink(url,landingActivity,DeeplinkSource.Gam.getSource(),  null, null, null);

    }
}
