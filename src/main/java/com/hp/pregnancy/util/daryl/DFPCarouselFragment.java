/*
 * Displays a carousel ad from the `DFPCarouselAdStory` singleton as a swipeable pager inside
 * `LandingScreenPhoneActivity`. `onAttach` and `onCreate` capture the host activity, its binding
 * and the "TITLE" argument, and `onCreateView` uses them before calling `setupCarousel`.
 * `setupCarousel` builds one click handler, shares it between the fragment layout and
 * `DFPScreensCarouselAdapter`, registers this fragment as page-change listener and binds screen 0.
 * After that, each selected page rebinds the header through `loadScreen`, and the adapter reports
 * the first page through `onScreenExpanded`. `onResume` turns the host into its ad-screen state
 * and `onStop` reverses it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.hp.dpanalytics.DPAnalytics;
import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.FragmentDfpCarouselFragmentBinding;
import com.hp.pregnancy.lite.databinding.LandingScreenActivityBinding;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.WebPageUtilsKt;
import com.philips.hp.components.darylads.models.DFPCarouselAdStory;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class DFPCarouselFragment extends PregnancyFragment implements ViewPager.OnPageChangeListener {

	public FragmentDfpCarouselFragmentBinding binding;
	public LandingScreenPhoneActivity activity;
	public LandingScreenActivityBinding activityBinding;
	public String title;
	public DFPScreensCarouselAdapter adapter;
	/**
	 * Written only by `onScreenExpanded` and read by the CTA analytics label; for example, 0
	 * yields "Screen1_CTA".
	 */
	public int currentPosition = 0;
	public HandleDeepLinks deepLinks;

	/**
	 * Handles a link tapped in the markdown body of a carousel screen.
	 */
	public void onLinkClicked(String link) {
		// The click is logged against the carousel story before `handleLinkClick` routes the link,
		// using the `deepLinks` built in `onAttach`.
		AnalyticsUtil.logAdLinkClick(DFPCarouselAdStory.getInstance());

		CommonUtilsKt.handleLinkClick(link, this, deepLinks);
	}


	public final void loadScreen(int index) {
		// Any exception while reading the story or binding is logged and swallowed, so a malformed
		// story leaves the previous header in place instead of ending page selection.
		try {

			DFPCarouselAdStory stories = DFPCarouselAdStory.getInstance();
			bindScreen(stories, index);
			binding.setAdStory(stories);
			binding.executePendingBindings();
		} catch (Exception e) {
			CommonUtilsKt.logException(e);
		}
	}

	/**
	 * Takes the headline from the screen's `callToAction` and the `cta` value from its `link`. A
	 * null story, null screen list or out-of-range index leaves both as ""; for example, index 3
	 * of 3 screens hides the headline and binds "".
	 */
	public final void bindScreen(@Nullable DFPCarouselAdStory stories, int index) {
		String headline = "";
		String cta = "";
		ArrayList<DFPCarouselAdStory.Screens> screens = null;
		if (stories != null) {
			screens = stories.getScreens();
			if (screens != null && index < screens.size()) {
				headline = screens.get(index).callToAction;
				cta = screens.get(index).link;
			}
		}
		if (PregnancyAppUtils.isNullOrEmpty(headline)) {
			// `INVISIBLE` keeps the headline's space in the layout, unlike `GONE`.
			binding.headlineText.setVisibility(View.INVISIBLE);
		} else {
			binding.headlineText.setVisibility(View.VISIBLE);
			binding.headlineText.setText(headline);
		}
		// The binding's headline variable receives the link string, not the `callToAction` text
		// shown above.
		binding.setHeadline(cta);

	}

	public final void setupCarousel() {

		// A single handler instance serves both the fragment's own buttons and every page the
		// adapter creates.
		ButtonClickHandler handler = new ButtonClickHandler() {
			@Override
			public void onButtonClick(View view, String link) {
				WebPageUtilsKt.openAdWebPage(getActivity(), link, DFPCarouselAdStory.getInstance().getTitle(), DFPCarouselAdStory.getInstance());
				// The CTA label uses `currentPosition`, so `currentPosition` 2 produces
				// "Screen3_CTA".
				DPAnalytics.getInstance().tagEvent("Advert", "Clicked", "Type", "Screen" + (currentPosition + 1) + "_CTA", "Template ID", DFPCarouselAdStory.getInstance().templateId, "Ad ID", DFPCarouselAdStory.getInstance().adId, "Ad Set ID", DFPCarouselAdStory.getInstance().getAdSetId(), "Placement ID", DFPCarouselAdStory.getInstance().placementId);

			}

			@Override
			public void onBackClick() {
				// `activity` is set only when the host is `LandingScreenPhoneActivity`; otherwise
				// it stays null, `instanceof` is false, and back clicks are ignored.
				if (activity instanceof LandingScreenPhoneActivity) {
					activity.onBackPressed();
				}
			}
		};
		binding.setClickHandler(handler);
		binding.subtitleText.setText(DFPCarouselAdStory.getInstance().getTitle());
		adapter = new DFPScreensCarouselAdapter(DFPCarouselAdStory.getInstance(), handler, this);
		binding.indicator.setupWithViewPager(binding.adPager);
		binding.actionText.setText(DFPCarouselAdStory.getInstance().getActionText());
		// The listener is added before the adapter is set, and `loadScreen(0)` binds the first
		// page explicitly because `ViewPager` does not report the initial page through
		// `onPageSelected`.
		binding.adPager.addOnPageChangeListener(this);
		binding.adPager.setAdapter(adapter);
		loadScreen(0);
		binding.executePendingBindings();
	}

	public void onScreenExpanded(int position) {
		currentPosition = position;
		// The page view is fetched from the adapter's list by index; the adapter appends the view
		// before calling here, so index 0 exists on the first instantiation.
		ScrollView mainView = adapter.getViews().get(position).findViewById(R.id.mainView);


		DPAnalytics.getInstance().tagScreen("Advert", "Expanded Carousel", "Subscreen", "Screen" + (position + 1), "Template ID", DFPCarouselAdStory.getInstance().templateId, "Ad ID", DFPCarouselAdStory.getInstance().adId, "Ad Set ID", DFPCarouselAdStory.getInstance().getAdSetId());

		// Viewability is measured on that page's `ScrollView`, labelled with the one-based screen
		// number.
		PregnancyAppUtils.trackCarouselViewability("Screen" + (position + 1), "Expanded Carousel", DFPCarouselAdStory.getInstance().getAdId(), DFPCarouselAdStory.getInstance().getAdSetId(), DFPCarouselAdStory.getInstance().getTemplateId(), "Screen" + (position + 1), mainView);

	}

	@Override
	public void onAttach(@NotNull Context context) {
		super.onAttach(context);
		if (getActivity() instanceof LandingScreenPhoneActivity) {
			activity = (LandingScreenPhoneActivity) getActivity();
		}
		// Created even when the host is another activity type, in which case it receives a null
		// activity.
		this.deepLinks = new HandleDeepLinks(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getActivity() instanceof LandingScreenPhoneActivity) {
			activity = (LandingScreenPhoneActivity) getActivity();
			activityBinding = activity.getLandingBinding();
			// Stored for `onResume`, which puts it in the host toolbar.
			title = getArguments().getString("TITLE");
		}

	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = (FragmentDfpCarouselFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_dfp_carousel_fragment, container, false);
		// Relies on `activity` having been set in `onAttach` or `onCreate`; a null value here
		// would throw.
		activity.supportPostponeEnterTransition();
		setupCarousel();
		return binding.getRoot();
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Drops the adapter's page references when the view hierarchy is torn down; the next
		// `onCreateView` builds a fresh adapter.
		adapter.clearViews();

	}

	@Override
	public void onDetach() {
		// Uses the binding from the last `onCreateView`, so the pager must still be referenced at
		// detach time.
		binding.adPager.removeOnPageChangeListener(this);
		super.onDetach();
	}


	@Override
	public void onPageSelected(int position) {
		// Only the header texts are rebound here; `currentPosition` is not changed.
		loadScreen(position);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (activity != null && activity instanceof LandingScreenPhoneActivity) {
			activity.prepareAdScreen();
			activity.setToolbarTitle(title);
			if (activity.getLandingBinding() != null) {
				activity.getLandingBinding().headerPanel.setVisibility(View.GONE);
				activity.getLandingBinding().actionPanel.setVisibility(View.GONE);
			}


			activityBinding = activity.getLandingBinding();
			if (activityBinding != null) {
				// Posted so the change runs from the bottom layout's message queue. Clearing the
				// `CoordinatorLayout` behavior stops that layout reacting to coordinated scrolling
				// while the ad is shown.
				activityBinding.bottomLayout.post(() -> {
					CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) activityBinding.bottomLayout.getLayoutParams();
					params.setBehavior(null);
					activityBinding.bottomLayout.setLayoutParams(params);
				});
			}

			// Paired with `onAdScreenHidden` in `onStop`.
			activity.adScreenHelper.onAdScreenShown();
		}


	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}


	@Override
	public void onStop() {
		super.onStop();
		if (getActivity() instanceof LandingScreenPhoneActivity) {
			// Undoes the `prepareAdScreen` state applied in `onResume`.
			activity.restoreAfterAdScreen();
			activity.adScreenHelper.onAdScreenHidden();
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	/**
	 * Implemented once in `setupCarousel` and bound into both the fragment layout and every
	 * carousel page.
	 */
	public interface ButtonClickHandler {
		void onButtonClick(View view, String link);

		void onBackClick();
	}
}
