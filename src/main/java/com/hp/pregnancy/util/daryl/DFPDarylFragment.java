/*
 * Shows an expanded native ad full-screen inside `LandingScreenPhoneActivity`, reading the
 * `DFPExpandedStory` and `DFPImageStory` singletons. `onCreateView` inflates the article layout,
 * and `onViewCreated` posts `populateStory` so the story is bound after the first layout, and only
 * while the host is still alive. `populateStory` binds both models, decides whether the CTA shows,
 * records analytics, renders the markdown body through the shared `MarkDownComponent`, loads the
 * hero and sponsor images, and wires the CTA button. `onResume` posts the full-screen and
 * ad-screen setup, and `onStop` restores system bars and the host. The host is cast in `onAttach`
 * and `onCreate`, so it must be a `LandingScreenPhoneActivity` or a `ClassCastException` follows.
 */
package com.hp.pregnancy.util.daryl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hp.components.markdown.IMarkDownInteractor;
import com.hp.components.markdown.MarkDownComponent;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.LandingScreenActivityBinding;
import com.hp.pregnancy.lite.databinding.TodayDfpArticleBinding;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.WebPageUtilsKt;
import com.philips.hp.components.darylads.models.DFPExpandedStory;
import com.philips.hp.components.darylads.models.DFPImageStory;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public class DFPDarylFragment extends PregnancyFragment {

	public TodayDfpArticleBinding binding;
	public LandingScreenPhoneActivity activity;
	public LandingScreenActivityBinding activityBinding;
	public String title;
	public HandleDeepLinks deepLinks;


	/**
	 * The icon is tagged with the story position under a resource-id key, and
	 * `GlideRequestListener` receives the same icon and position. When the story has no icon URL,
	 * `setHornIcon` supplies the fallback instead of a network load.
	 */
	public final void loadImage(final TodayDfpArticleBinding binding, final DFPExpandedStory expandedStory) {
		ImageView icon = binding.adHeader.sponsorRow.sponsorIcon;
		// Clears any color filter left on the icon before a new image or the fallback is applied.
		icon.clearColorFilter();
		if (expandedStory.getIcon() != null) {
			icon.setTag(com.hp.config.R.string.app_name, expandedStory.getPosition());
			GlideRequestListener glideRequestListener = new GlideRequestListener(icon, expandedStory.getPosition());
			DfpUtilsKt.loadImageInto(icon, expandedStory.getIcon(), glideRequestListener);
		} else {
			DfpUtilsKt.setHornIcon(icon, expandedStory.getPosition());
		}
	}


	public final void populateStory() {
		String type = getArguments().getString("TYPE");
		binding.setType(type);
		final DFPExpandedStory expandedStory = DFPExpandedStory.getInstance();
		binding.setExpandedStory(expandedStory);
		DFPImageStory imageStory = DFPImageStory.getInstance();
		binding.setImageStory(imageStory);
		binding.setActivity(getActivity());
		String body = expandedStory.getExpandedBody();

		// The CTA row shows when either the expanded story or the image story has a non-empty
		// expanded CTA. For example, expanded "" and image "Buy" still shows it, although the
		// click handler below only acts on the expanded story's click URL.
		if (expandedStory.getExpandedCta() != null && expandedStory.getExpandedCta().length() > 0) {
			binding.ctaButton.setVisibility(View.VISIBLE);
			binding.ctaDivider.setVisibility(View.VISIBLE);
		} else if (imageStory.expandedCta != null && imageStory.expandedCta.length() > 0) {
			binding.ctaButton.setVisibility(View.VISIBLE);
			binding.ctaDivider.setVisibility(View.VISIBLE);
		} else {
			binding.ctaButton.setVisibility(View.GONE);
			binding.ctaDivider.setVisibility(View.GONE);

		}

		AnalyticsHelpers.trackAdScreen("Expanded Story", expandedStory.getAdId(), expandedStory.getAdSetId(), expandedStory.getTemplateId());
		PregnancyAppUtils.trackAdViewability(this, "Expanded Story", expandedStory.getAdId(), expandedStory.getAdSetId(), expandedStory.getTemplateId(), "Screen1", binding.articleScroll);
		// Built before the markdown interactor is registered, because that interactor passes
		// `deepLinks` to `handleLinkClick`.
		this.deepLinks = new HandleDeepLinks(activity);

		if (body != null) {
			// `MarkDownComponent.instance` is shared, so this replaces whatever interactor was set
			// before, and link taps go to whichever screen rendered last.
			MarkDownComponent.instance.setInteractor(new IMarkDownInteractor() {
				@Override
				public void onLinkClicked(@NotNull String text) {
					AnalyticsUtil.logAdLinkClick(expandedStory);
					CommonUtilsKt.handleLinkClick(text,
							DFPDarylFragment.this, deepLinks);
				}
			});

			// Turns each two-character backslash-n sequence into a real newline; for example,
			// "a\\nb" becomes "a", a line break, then "b".
			String desc = body.replace("\\n", "\n");
			MarkDownComponent component = MarkDownComponent.instance;
			component.withTextView(new WeakReference<>(binding.bodyText));
			component.setCustomMarkdown(desc);
		}


		RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
			@Override
			public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
				// If the image arrives after the fragment has left the resumed state, the result
				// is not applied to the views.
				if (isResumed()) {
					try {
						binding.adHeader.heroImage.setImageDrawable(resource);
						// Posted so the hero image has been laid out before its height is
						// measured. That height then becomes the top margin of `contentLayout`,
						// which pushes the content below the image.
						binding.adHeader.heroImage.post(() -> PregnancyAppUtils.setViewTopMargin(PregnancyAppUtils.measureViewHeight(getActivity(), binding.adHeader.heroImage), binding.contentLayout));
					} catch (Exception e) {
						Logger.logError(DFPDarylFragment.class.getSimpleName(), e.getMessage());
					}

				}
				// Returning false lets Glide also deliver the drawable to its target as usual.
				return false;
			}

			@Override
			public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
				// Returning false leaves failure handling to Glide's target.
				return false;
			}
		};
		DfpUtilsKt.loadImageInto(binding.adHeader.heroImage, expandedStory.getExpandedImage(), requestListener);


		loadImage(binding, expandedStory);
		binding.ctaButton.setOnClickListener(v -> {
			// Does nothing when the expanded click URL is null or empty; otherwise it logs the
			// click and resets the ad streak before opening the web page.
			if (!TextUtils.isEmpty(expandedStory.getExpandedClickUrl())) {
				AnalyticsHelpers.trackAdCtaClick();
				DFPDependencyImpl.INSTANCE.resetAdStreak();
				WebPageUtilsKt.openAdWebPage(activity, expandedStory.getExpandedClickUrl(), expandedStory.formatHeadline(getResources().getString(R.string.native_image_banner_title)), expandedStory);
			}
		});
		updateBadgeVisibility(expandedStory);
	}

	public final void updateBadgeVisibility(DFPExpandedStory expandedStory) {
		// An ad type of exactly 2 from `getAdTypeForUnit` hides the badge; every other value shows
		// it and raises it above sibling views.
		if (2 == DfpUtilsKt.getAdTypeForUnit(expandedStory.adUnitId)) {
			binding.adHeader.adBadge.setVisibility(View.GONE);
		} else {
			binding.adHeader.adBadge.bringToFront();
			binding.adHeader.adBadge.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onAttach(@NotNull Context context) {
		super.onAttach(context);
		// This unchecked cast requires the host to be `LandingScreenPhoneActivity`.
		activity = (LandingScreenPhoneActivity) getActivity();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.img_back_button) {
			activity.onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = (LandingScreenPhoneActivity) getActivity();
		activityBinding = activity.getLandingBinding();
		title = getArguments().getString("TITLE");
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = (TodayDfpArticleBinding) DataBindingUtil.inflate(inflater, R.layout.today_dfp_article, container, false);
		binding.articleScroll.setVisibility(View.VISIBLE);
		// Routes back-button taps to `onClick`, which compares the view id.
		binding.imgBackButton.setOnClickListener(DFPDarylFragment.this);
		binding.topBar.setVisibility(View.GONE);
		activity.supportPostponeEnterTransition();

		return binding.getRoot();
	}



	@Override
	public void onResume() {
		super.onResume();

		// Posted to run after the root view is attached. It adds `FLAG_FULLSCREEN`, hides system
		// bars and calls `prepareAdScreen` and `setToolbarTitle` both before and after hiding the
		// bars.
		binding.getRoot().post(() -> {
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			activity.prepareAdScreen();
			activity.setToolbarTitle(title);
			CommonUtilsKt.hideSystemBars(activity);
			activity.prepareAdScreen();
			activity.setToolbarTitle(title);

			// `activityBinding` comes from `onCreate`, and the inner post clears the bottom
			// layout's `CoordinatorLayout` behavior once its layout params are available.
			if(getActivity() != null && activityBinding != null) {
				activityBinding.bottomLayout.post(() -> {
					CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) activityBinding.bottomLayout.getLayoutParams();
					params.setBehavior(null);
					activityBinding.bottomLayout.setLayoutParams(params);
				});
			}

			activity.adScreenHelper.onAdScreenShown();

		});

	}


	@Override
	public void onStop() {
		super.onStop();
		// System bars and the host's layout are restored on every stop, paired with the hiding in
		// `onResume`.
		CommonUtilsKt.showSystemBars(activity);
		activity.restoreAfterAdScreen();
		activity.adScreenHelper.onAdScreenHidden();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The post defers binding past the first layout pass. By then the activity may be
		// finishing or destroyed, so `populateStory` runs only while it is neither.
		view.post(() -> {
			if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
				populateStory();
			}
		});

	}
}
