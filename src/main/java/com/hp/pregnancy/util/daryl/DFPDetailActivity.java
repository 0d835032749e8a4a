/*
 * Standalone activity version of the expanded ad screen, driven by the "TYPE" extra: "TODAY" reads
 * `DFPExpandedStory` and any other value reads `DFPImageStory`. `onCreate` applies a dialog theme
 * on tablets, inflates the shared article layout, sets a blurred background, postpones the enter
 * transition and then calls `populateStory`. `populateStory` picks the story for analytics and
 * body text, renders markdown, loads the hero image with Glide and wires the CTA to open the
 * chosen story's link. The back button finishes the activity.
 */
package com.hp.pregnancy.util.daryl;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.faradaj.blurbehind.BlurBehind;
import com.hp.components.markdown.IMarkDownInteractor;
import com.hp.components.markdown.MarkDownComponent;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.TodayDfpArticleBinding;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.WebPageUtilsKt;
import com.philips.hp.components.darylads.models.DFPCommon;
import com.philips.hp.components.darylads.models.DFPExpandedStory;
import com.philips.hp.components.darylads.models.DFPImageStory;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public class DFPDetailActivity extends PregnancyActivity {

	public TodayDfpArticleBinding binding;
	public HandleDeepLinks deepLinks;


	public final void populateStory() {
		binding.setActivity(this);
		// The "TYPE" extra must be present, because every `type.equals` call below would throw on
		// null.
		String type = getIntent().getStringExtra("TYPE");
		binding.setType(type);
		DFPExpandedStory expandedStory = DFPExpandedStory.getInstance();
		binding.setExpandedStory(expandedStory);
		DFPImageStory imageStory = DFPImageStory.getInstance();
		binding.setImageStory(imageStory);
		// Typed as `DFPCommon`, the common type both stories are assigned to, so analytics reads
		// ids from whichever story `type` selects.
		DFPCommon response = null;
		if (type.equals("TODAY")) {
			response = expandedStory;
		} else {
			response = imageStory;
		}

		AnalyticsHelpers.trackAdScreen("Expanded Story", response.getAdId(), response.getAdSetId(), response.getTemplateId());
		PregnancyAppUtils.trackAdViewability(this, "Expanded Story", response.getAdId(), response.getAdSetId(), response.getTemplateId(), "Screen1", binding.articleScroll);
		String DFPText;
		if (type.equals("TODAY")) {
			DFPText = expandedStory.getExpandedBody();
		} else {
			DFPText = imageStory.getExpandedBody();
		}

		if (DFPText != null) {
			// Replaces each literal backslash-n with three spaces, then each backslash followed by
			// a real newline with three spaces; for example, "a\\nb" becomes "a   b".
			DFPText = DFPText.replace("\\n", "   ");
			DFPText = DFPText.replace("\\\n", "   ");
			this.deepLinks = new HandleDeepLinks(this);
			// An effectively final copy is needed because `response` is reassigned above and the
			// anonymous interactor captures it.
			DFPCommon finalResponse1 = response;
			// Replaces the shared markdown interactor, so link taps log against the selected story
			// and go to `handleActivityLinkClick` with this activity.
			MarkDownComponent.instance.setInteractor(new IMarkDownInteractor() {
				@Override
				public void onLinkClicked(@NotNull String text) {
					AnalyticsUtil.logAdLinkClick(finalResponse1);
					CommonUtilsKt.handleActivityLinkClick(text,
							DFPDetailActivity.this, deepLinks, "");
				}
			});
			MarkDownComponent component = MarkDownComponent.instance;
			component.withTextView(new WeakReference<>(binding.bodyText));

			component.setCustomMarkdown(DFPText);
		}

		binding.setIconRes(R.drawable.ic_philips_coupon);


		Glide.with(this).load(type.equals("TODAY") ? expandedStory.getExpandedImage() : imageStory.getExpandedImage()).into(binding.adHeader.heroImage);
		binding.ctaButton.setOnClickListener(view -> {
			// The link is read at click time, and a null or empty link ignores the tap.
			String link = type.equals("TODAY") ? expandedStory.getLink() : imageStory.getLink();
			if (link != null && link.length() > 0) {
				AnalyticsHelpers.trackAdCtaClick();
				WebPageUtilsKt.openAdWebPage(DFPDetailActivity.this, type.equals("TODAY") ? expandedStory.getLink() : imageStory.getLink(), type.equals("TODAY") ? expandedStory.formatHeadline(getResources().getString(R.string.native_image_banner_title)) : imageStory.formatHeadline(getResources().getString(R.string.native_image_banner_title)), expandedStory);
			}
		});
        // The badge is shown unconditionally here, with no ad-type check.
        binding.adHeader.adBadge.bringToFront();
        binding.adHeader.adBadge.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.img_back_button) {
			this.finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The theme is set before `setContentView` so the inflated layout uses it.
		if (LandingScreenPhoneActivity.isTablet(this)) {
			setTheme(R.style.New_Dialog_AppBaseTheme);
		}
		binding = (TodayDfpArticleBinding) DataBindingUtil.setContentView(this, R.layout.today_dfp_article);
		BlurBehind.getInstance().setBackground(this);
        binding.topBar.setVisibility(View.GONE);
		binding.articleScroll.setVisibility(View.VISIBLE);
		binding.imgBackButton.setOnClickListener(DFPDetailActivity.this);
		// The enter transition is postponed before the story content is populated.
		supportPostponeEnterTransition();
		populateStory();
	}
}
