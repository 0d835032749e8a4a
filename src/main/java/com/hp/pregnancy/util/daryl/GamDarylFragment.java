/*
 * Shows one expanded ad read from the shared AdExpanded instance: a markdown body, a
 * call-to-action button, a banner image and a horn icon. onCreateView injects dependencies and
 * inflates the layout. onViewCreated posts bindAd, which runs only while the activity is alive.
 * bindAd wires markdown links and the CTA button to analytics and navigation, and loads the banner
 * with Glide, copying it into the back button view. onResume tracks a view and a read for the same
 * shared ad.
 */
package com.hp.pregnancy.util.daryl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.injections.component.MainActivitySubComponent;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.TodayDfpArticleBinding;
import com.hp.pregnancy.lite.util.WindowInsetsUtilsKt;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.WebPageUtilsKt;
import com.hp.pregnancy.util.navigation.LinkNavigationController;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.philips.dpplatform.utils.ImageUtils;
import com.philips.hp.components.dpads.models.AdCommon;
import com.philips.hp.components.dpads.models.AdExpanded;
import com.philips.hp.components.dpads.utils.GamUtilsKt;
import com.philips.uicomponent.markdown.IMarkDownInteractor;
import com.philips.uicomponent.markdown.MarkDownComponent;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class GamDarylFragment extends BaseLayoutFragment {
    /**
     * Inflated in onCreateView; bindAd, the Glide listener and trackAdView all read it afterwards.
     */
    public TodayDfpArticleBinding binding;
    /**
     * Set in both onAttach and onCreate by casting the host activity.
     */
    public LandingScreenPhoneActivity landingActivity;

    /**
     * Filled by injectDependencies; used for markdown link clicks and the CTA link.
     */
    @Inject
    public LinkNavigationController linkNavigationController ;

    public static LandingScreenPhoneActivity getLandingActivity(GamDarylFragment fragment) {
        return fragment.landingActivity;
    }

    /**
     * Runs from onCreateView, before the posted bindAd; when no subcomponent is returned, the
     * controller stays null.
     */
    public void injectDependencies() {
        MainActivitySubComponent subcomponent = PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity());
        if (subcomponent != null) {
            subcomponent.injectGamDarylFragment(this);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a LandingScreenPhoneActivity, because this unguarded cast throws
        // ClassCastException for any other activity.
        landingActivity = (LandingScreenPhoneActivity) getActivity();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        landingActivity = (LandingScreenPhoneActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        injectDependencies();
        binding = DataBindingUtil.inflate(inflater, R.layout.today_dfp_article, container, false);

        WindowInsetsUtilsKt.applyTopInsetPadding(binding.getRoot(), false );
        binding.mainView.setVisibility(View.VISIBLE);
        // Clicks go to onClick below, which passes them to the base class and itself handles only
        // img_back_button.
        binding.articleImage.setOnClickListener(this);
        binding.dailyInfoFrame.setVisibility(View.GONE);
        landingActivity.supportPostponeEnterTransition();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Posting defers binding until the view has been attached; the check skips it if the
        // activity finished or was destroyed in the meantime.
        view.post(() -> {
            if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                bindAd();
            }

        });
    }

    /**
     * Method handles the click operations
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.img_back_button) {
            landingActivity.onBackPressed();
        }
    }


    /**
     * Acts only when the expanded click URL is non-empty: it tracks the CTA, resets the max ad
     * view count and then opens the link. A null or empty URL does nothing.
     */
    public final void onAdClicked(AdExpanded ad, View view) {
        if (!TextUtils.isEmpty(ad.getExpClickUrl())) {
            analyticsUtil.trackExpandedAdCallToAction(ad);
            AdDependencyImpl.INSTANCE.resetMaxAdViewCount();
            WebPageUtilsKt.openAdLink(landingActivity, ad.getExpClickUrl(), ad.getHeadline(), ad,linkNavigationController);
        }
    }

    /**
     * Returns early when there is no shared ad, leaving the layout unbound. Otherwise it binds the
     * ad variables, sets button visibility, sets up the markdown body, starts the banner load and
     * attaches the CTA listener, in that order.
     */
    public final void bindAd() {
        AdExpanded ad = AdExpanded.Companion.getSharedInstance();
        if (ad == null) {
            return;
        }
        binding.setExpandedAd(ad);
        // This reads the same shared instance as ad, so todayCta comes from the same source as cta.
        AdExpanded todayAd = AdExpanded.Companion.getSharedInstance();
        binding.setTodayExpandedAd(todayAd);
        binding.setActivity(getActivity());

        String body = ad.getBody();
        String cta = ad.getCallToAction();
        String todayCta = todayAd.getCallToAction();

        // && binds tighter than ||, so this reads as cta non-empty OR todayCta non-empty.
        if (cta != null && cta.length() > 0 || (todayCta != null && todayCta.length() > 0)) {
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            // When cta and todayCta are both null or empty, button and divider become GONE and
            // give up their space.
            binding.actionButton.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }
        // A null body skips markdown setup, so titleText is not rebound and no interactor is set
        // for this ad.
        if (body != null) {
            MarkDownComponent markDownComponentInstance = MarkDownComponent.INSTANCE;
            // The interactor is set on the shared INSTANCE, not on this view, so it stays in place
            // for that component until something replaces it.
            markDownComponentInstance.setMarkInteractor(new IMarkDownInteractor() {
                @Override
                public void onMarkDownClick(@NonNull String url) {
                    if (url.startsWith("action://")) {
                        analyticsUtil.trackAdvertClick(ad, AnalyticsValue.DEEP_LINK.getRawValue());
                    } else {
                        analyticsUtil.trackAdvertClick(ad, AnalyticsValue.LINK.getRawValue());
                    }
                    linkNavigationController.navigateToLink(url,getLandingActivity(GamDarylFragment.this), DeeplinkSource.Gam.getSource(),null, null, null);
                }
            });
            // Turns each literal backslash-n pair in the body into a real line break; for example,
            // the two characters \ and n become one newline.
            String markdownBio = body.replace("\\n", "\n");
            // The TextView is passed inside a WeakReference, so the shared component does not hold
            // it strongly.
            markDownComponentInstance.bindTextView(new WeakReference<>(binding.titleText)).setCustomMarkdown(markdownBio);
        }

        final RequestListener<Drawable> listener = new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide go on to notify the target of the failure as usual.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // The drawable is set by hand only while resumed; returning false below still lets
                // Glide deliver it to the target itself.
                if (isResumed()) {

                    try {
                        binding.anchoredImageBanner.bannerImage.setImageDrawable(resource);
                        // The capture is posted so it runs on a later pass of the main loop, after
                        // setImageDrawable has taken effect.
                        binding.anchoredImageBanner.bannerImage.post(() -> {
                            captureBannerBitmap();
                        });
                    } catch (Exception e) {
                        Logger.debug(GamDarylFragment.class.getSimpleName(), e.getMessage());
                    }

                }
                return false;
            }

            /**
             * The loaded banner is captured as an image and painted into another view
             */
            public final void captureBannerBitmap() {
                Bitmap captureImage = ImageUtils.captureViewBitmap(binding.anchoredImageBanner.bannerImage);
                ImageUtils.loadBitmapIntoView(captureImage, binding.backButton);
            }
        };
        GamUtilsKt.loadImage(binding.anchoredImageBanner.bannerImage, ad.getImageUri(), listener);

        // The lambda captures ad, so a click uses the ad bound here even if the shared instance
        // changes later.
        binding.actionButton.setOnClickListener(v -> onAdClicked(ad,v));

        updateAdVisibility(ad);
    }


    public final void updateAdVisibility(AdExpanded adCommon) {
        // Type code 2 hides the horn icon; any other code shows it and calls bringToFront so it
        // draws above its siblings.
        if (2 == CommonUtilsKt.getAdUnitType(adCommon.getAdUnitId())) {
            binding.anchoredImageBanner.hornIcon.setVisibility(View.GONE);
        } else {
            binding.anchoredImageBanner.hornIcon.bringToFront();
            binding.anchoredImageBanner.hornIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen records another view and read.
        trackAdView();
    }


    /**
     * Reads the shared ad on its own, without relying on bindAd, so it can run before the posted
     * bind and does nothing when the ad is null. The read tracker receives the fragment,
     * EXPANDED_STORY, the ad ids, a screen label with index 1 and mainView.
     */
    public final void trackAdView() {

        AdCommon ad = AdExpanded.Companion.getSharedInstance();
        if (ad != null) {
            AnalyticsHelpers.INSTANCE.trackAdView(AnalyticsScreen.EXPANDED_STORY, ad.getAdId(), ad.getAdSetId(), ad.getTemplateId());
            analyticsUtil.trackAdReadFinished(this, AnalyticsScreen.EXPANDED_STORY, ad.getAdId(),
                    ad.getAdSetId(), ad.getTemplateId(), AnalyticsHelpers.INSTANCE.rawValueWithIndex(AnalyticsValue.SCREEN, 1), binding.mainView);

        }

    }
    @Override
    public void onStop() {
        super.onStop();
    }



}
