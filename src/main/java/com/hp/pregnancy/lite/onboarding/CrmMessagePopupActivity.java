/*
 * Shows a CRM ad as a popup, filling a header, subtitle, image and three markdown texts from one
 * of two ad singletons. DFPOldCrmData is used when the intent's "screen_name" extra equals
 * "profile" (ignoring case), and DFPExpandedCRM otherwise. All clicks go through onClick. The
 * accept button completes the popup right away once remote config is fetched; otherwise it starts
 * a fetch and onRemoteConfigFetched finishes the job or shows an error. Closing or postponing
 * saves the cadence time and fades out. The explanation link opens WhatItMeansCRMActivity with
 * request code 10 and forwards its OK result to the caller.
 */
package com.hp.pregnancy.lite.onboarding;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hp.components.markdown.MarkDownComponent;
import com.hp.config.DPRemoteConfig;
import com.hp.dpanalytics.DPAnalytics;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.CrmPopupMessageBinding;
import com.hp.pregnancy.lite.today.TodayDFPAdsCallbacks;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.daryl.DFPViewModel;
import com.philips.hp.components.darylads.models.DFPCommon;
import com.philips.hp.components.darylads.models.DFPExpandedCRM;
import com.philips.hp.components.darylads.models.DFPOldCrmData;

import java.lang.ref.WeakReference;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

public class CrmMessagePopupActivity extends PregnancyActivity implements View.OnClickListener, DPRemoteConfig.Callback {
    /**
     * Assigned in onCreate; saveCadence uses it, so cadence cannot be saved before onCreate.
     */
    public PreferencesManager preferences;
    public CrmPopupMessageBinding binding;
    /**
     * Set in onResume from the same source populateAd uses; trackDismiss checks it for null.
     */
    public DFPCommon currentAd;
    /**
     * Stays null when the intent has no "screen_name" extra.
     */
    public String screenName;

    @Override
    public void onRemoteConfigFetched(boolean crmEnabled) {
        // Unregisters before acting, so this activity handles one fetch result per registration.
        DPRemoteConfig.Companion.getInstance().removeCallback(this);
        if (crmEnabled) {
            completePopup();
        } else {
            // On this path the cadence and shown date are not saved; dismissing the alert only
            // closes the popup.
            CommonUtilsKt.recordException(new Exception("Unable to fetch crmEnabled4 from firebase"));
            PregnancyAppUtils.showAlertWithDismiss(this, getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.updateError), dialog -> finishWithFade());
        }
    }

    public final void finishWithFade() {
        finish();
        // Called right after finish so the fade applies to this activity's exit transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Arguments are placed by position. For the profile source, headline becomes bodyText
     * markdown, subHeadline footerText, body buttonText, cta1 titleText and cta2 subtitleText. For
     * the other source, cta1 goes to buttonText, getExpandedCta to titleText, and subtitleText
     * gets an empty string.
     */
    public final void populateAd() {
        if (isProfileSource()) {
            bindAdContent(DFPOldCrmData.getInstance().getHeadline(), DFPOldCrmData.getInstance().getSubHeadline(), DFPOldCrmData.getInstance().getBody(), DFPOldCrmData.getInstance().getCta1(), DFPOldCrmData.getInstance().getCta2(), DFPOldCrmData.getInstance().getImage());
        } else {
            bindAdContent(DFPExpandedCRM.getInstance().getHeadline(), DFPExpandedCRM.getInstance().getSubHeadline(), DFPExpandedCRM.getInstance().getCta1(), DFPExpandedCRM.getInstance().getExpandedCta(), "", DFPExpandedCRM.getInstance().getImage());
        }
    }

    public final boolean isProfileSource() {
        // screenName must be set first. It stays null when the intent has no "screen_name" extra,
        // and this call then returns false.
        return "profile".equalsIgnoreCase(screenName);
    }

    /**
     * By position, the first three values are rendered as markdown into bodyText, footerText and
     * buttonText. The fourth and fifth are set as plain text on titleText and subtitleText, and
     * url is loaded into closeIcon.
     */
    public final void bindAdContent(String body, String button, String buttonText, String header, String subHeadline, Uri url) {

        binding.titleText.setText(header);
        binding.subtitleText.setText(subHeadline);
        // Both listener methods return false, which leaves Glide's own handling of the target in
        // place.
        Glide.with(binding.closeIcon).load(url).B0(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                binding.closeIcon.setImageDrawable(resource);
                // Posted to the view's queue so the color is taken from closeIcon after its
                // drawable is set, then applied as iconView's background.
                binding.closeIcon.post(() -> {
                    CrmMessagePopupActivity activity = CrmMessagePopupActivity.this;
                    PregnancyAppUtils.applyBackgroundColor(PregnancyAppUtils.extractImageColor(activity, activity.binding.closeIcon), activity.binding.iconView);
                });
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        }).into(binding.closeIcon);


        // MarkDownComponent is one shared instance; each withTextView picks the view that the next
        // setCustomMarkdown fills, so each pair must stay in this order.
        MarkDownComponent.INSTANCE.withTextView(new WeakReference<>(binding.bodyText));
        MarkDownComponent.INSTANCE.setCustomMarkdown(body);

        // An empty or null second value hides footerText instead of rendering markdown into it.
        if (!TextUtils.isEmpty(button)) {
            MarkDownComponent.INSTANCE.withTextView(new WeakReference<>(binding.footerText));
            MarkDownComponent.INSTANCE.setCustomMarkdown(button);
        } else {
            binding.footerText.setVisibility(View.GONE);
        }

        MarkDownComponent.INSTANCE.withTextView(new WeakReference<>(binding.buttonText));
        MarkDownComponent.INSTANCE.setCustomMarkdown(buttonText);

        MarkDownComponent.INSTANCE.replaceInteractor(url1 -> {
                            if ("action://use-LinkedContent".equalsIgnoreCase(url1)) {
                                AnalyticsUtil.trackCrmLinkClick(isProfileSource() ? DFPOldCrmData.getInstance() : DFPExpandedCRM.getInstance());
                                openWhatItMeans();
                            }
                        });
    }



    public final void trackCtaClick(DFPCommon dfpNativeAd, String linkClickedName) {
        // Tracks only when shouldTrack allows this screen; the native ad, link name and the ad's
        // placementId are sent together.
        if (AnalyticsHelpers.shouldTrack(getScreenName())) {
            AnalyticsHelpers.trackAdClick(dfpNativeAd == null ? null : dfpNativeAd.getNativeAd(), linkClickedName,false,dfpNativeAd.placementId);
        }
    }


    public final void trackDismiss() {
        // Records a dismissal only when onResume found an ad with a loaded native ad.
        if (currentAd != null && currentAd.getNativeAd() != null) {
            DPAnalytics.getInstance().trackCategoryAction("Popup", "Dismissed", "Type", "CRM", "Ad ID", (String) currentAd.getNativeAd().getText("AdId"), "Ad Set ID", (String) currentAd.getNativeAd().getText("AdId"));
        }
    }

    /**
     * Saves the shown date and cadence before closing, then starts a new fetch of the old CRM
     * data.
     */
    public final void completePopup() {
        saveCrmShownDate(new Date(System.currentTimeMillis()));
        saveCadence();
        finishWithFade();
        DFPViewModel.fetchOldCrmData();
    }

    public final void saveCadence() {
        // Stores the current time as Joda's ISO-8601 string.
        preferences.setString(StringPreferencesKey.CRM_CADENCE_POPUP, DateTime.now().toString());
    }

    public final void openWhatItMeans() {
        Intent whatDoesCrmMeanActivity = new Intent(this, WhatItMeansCRMActivity.class);
        whatDoesCrmMeanActivity.putExtra("screen_name", "from_crm_popup");
        // Request code 10 is the one onActivityResult checks for.
        startActivityForResult(whatDoesCrmMeanActivity, 10);
        DFPViewModel.fetchOldCrmData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the explanation screen closes this popup as well, passing its
        // data on; any other result leaves the popup open.
        if (resultCode == RESULT_OK && requestCode == 10) {
            setResult(RESULT_OK, data);
            finishWithFade();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back does the same as the close icon: save cadence, track the dismissal, fade out.
        saveCadence();
        trackDismiss();
        finishWithFade();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Every click, whatever the view, first registers an ad click on the old CRM data when its
        // native ad is loaded.
        DFPOldCrmData dfpNativeAd = DFPOldCrmData.getInstance();
        if (dfpNativeAd != null && dfpNativeAd.getNativeAd() != null) {
            dfpNativeAd.click();
        }
        switch (v.getId()) {
            case R.id.btn_count_in:
                if (isProfileSource()) {
                    trackCtaClick(dfpNativeAd, "ctaOption1");
                } else {
                    DFPExpandedCRM expandedCRM = DFPExpandedCRM.getInstance();
                    trackCtaClick(expandedCRM, "ExpCalltoaction");
                }
                // If config is not fetched yet, the popup stays open until onRemoteConfigFetched,
                // which completes it only when crmEnabled is true.
                if (DPRemoteConfig.Companion.getInstance().isFetched()) {
                    completePopup();
                } else {
                    DPRemoteConfig.Companion.getInstance().fetch(this, true);
                }
                break;
            case R.id.img_back_crm:
                trackDismiss();
                saveCadence();
                finishWithFade();
                break;
            case R.id.tv_crm_may_be_later:
                // "Maybe later" counts as the second CTA and saves the cadence, so the popup
                // closes without recording a shown date.
                trackCtaClick(dfpNativeAd, "ctaOption2");
                saveCadence();
                finishWithFade();
                break;
            case R.id.tv_what_does_means:
                openWhatItMeans();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.crm_popup_message);
        preferences = PreferencesManager.INSTANCE;
        PregnancyAppUtils.setAppContext(getApplicationContext());
        PregnancyAppUtils.setPreferencesManager(preferences);
        // screenName must be set before the isProfileSource calls below, or the expanded source is
        // used.
        if (getIntent().hasExtra("screen_name")) {
            this.screenName = this.getIntent().getStringExtra("screen_name");
        }
        // Only the profile source registers ad callbacks; when the ad opens, the old CRM fields
        // are parsed again and the views are refilled.
        if (isProfileSource()) {
            TodayDFPAdsCallbacks todayDFPAdsCallbacks = new TodayDFPAdsCallbacks() {
                @Override
                public void onAdLoaded(DFPCommon common) {
                }

                @Override
                public void onAdFailedToLoad(DFPCommon common) {
                }

                @Override
                public void onAdOpened(DFPCommon common) {
                    DFPOldCrmData.getInstance().parseFields();
                    populateAd();
                }

                @Override
                public void onAdClosed(DFPCommon common) {
                }
            };
            setupAds(false, true, todayDFPAdsCallbacks);
        }
        // Fills the views right away with whatever the singleton holds; onAdOpened may refill them
        // later.
        populateAd();
        binding.setClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks the same source as populateAd, so tracking matches the ad shown.
        currentAd = isProfileSource() ? DFPOldCrmData.getInstance() : DFPExpandedCRM.getInstance();
        DPAnalytics.getInstance().trackScreenWithParams("Advert", getScreenName(), "Subscreen", "Screen1", "Template ID", currentAd.getTemplateId(), "Ad ID", currentAd == null ? null : currentAd.getAdId(), "Ad Set ID", currentAd == null ? null : currentAd.getAdSetId());
    }

    @NotNull
    public final String getScreenName() {
        return "CRM Popup";
    }
}
