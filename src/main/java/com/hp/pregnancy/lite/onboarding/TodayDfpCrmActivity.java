/*
 * Shows a CRM opt-in popup built from the shared DFPExpandedCRM ad: image, headline, caption,
 * body, credit and call-to-action texts. onCreate binds the layout and fills it through
 * loadCrmPopup. onResume logs an analytics event and, when the network is available, reads the
 * crmEnabled3 preference and checks it against the country names resource. The register button
 * logs the opt-in, records the current time and passes it to updateCrmOptIn together with the
 * preference read in onResume, then opens the landing screen and finishes. The back button just
 * finishes, and the explanation link opens WhatItMeansTodayActivity.
 */
package com.hp.pregnancy.lite.onboarding;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.daryl.DFPExpandedCRM;
import com.parse.ParseUser;

import java.util.Calendar;
import java.util.Date;

import unnamed.AdAnalytics;
import unnamed.ImageLoadListener;
import unnamed.ImageLoader;
import unnamed.ImageTarget;
import unnamed.PreferenceHelper;
import unnamed.TodayCrmPopupBinding;
import unnamed.ViewBinder;

public class TodayDfpCrmActivity extends PregnancyActivity implements View.OnClickListener {

    /**
     * Loaded from R.array.crm_country_names in onCreate, before onResume compares the preference
     * against it.
     */
    public String[] countryNames;
    public boolean isCountryEligible;
    private DFPExpandedCRM crmData;
    private TodayCrmPopupBinding binding;
    private ParseUser currentUser;
    /**
     * Stays null until onResume runs with the network available, so an opt-in made while offline
     * passes null on.
     */
    private String crmEnabledPref;
    private Date optInDate;
    private String displayText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentUser = ParseUser.getCurrentUser();
        countryNames = getResources().getStringArray(R.array.crm_country_names);
        crmData = DFPExpandedCRM.getInstance();
        binding = (TodayCrmPopupBinding) ViewBinder.bind(this, R.layout.today_crm_popup);
        binding.setClickHandler(this);
        loadCrmPopup();
    }

    private void loadCrmPopup() {
        // Every popup field is filled only when an ad is loaded; otherwise the layout stays as
        // inflated.
        if (crmData.getAd() != null) {
            ImageLoader.with(this).load(DFPExpandedCRM.getInstance().getExpImage()).listener(new ImageLoadListener<Drawable>() {
                @Override
                public boolean onImageReady(Drawable resource, Object model, ImageTarget<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    binding.imageView.setImageDrawable(resource);
                    // Sizing is posted so it runs after the new drawable has been laid out, when
                    // the image view can be measured.
                    binding.imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            PregnancyAppUtils.applyImageSize(PregnancyAppUtils.measureImage(TodayDfpCrmActivity.this,
                                    binding.imageView), binding.imageContainer);
                        }
                    });
                    return false;
                }

                @Override
                public boolean onImageFailed(GlideException e, Object model, ImageTarget<Drawable> target, boolean isFirstResource) {
                    return false;
                }
            }).into(binding.imageView);

            binding.headlineText.setText(DFPExpandedCRM.getInstance().getExpHeadline());
            binding.captionText.setText(DFPExpandedCRM.getInstance().getSubHeadline());
            String expBody = DFPExpandedCRM.getInstance().getExpBody();
            if (expBody != null && currentUser != null) {
                // Each literal backslash-n pair becomes two spaces, then each backslash followed
                // by a real newline becomes one space; for example "a\nb" written with a literal
                // backslash becomes "a  b". The body is set only when there is a logged-in user.
                displayText = (PregnancyAppUtils.formatText(expBody).replace("\\n", "  ").replace("\\\n", " "));
                binding.bodyText.setText(displayText);
            }
            binding.creditText.setText(DFPExpandedCRM.getInstance().getLinkedContent());
            binding.ctaText.setText(DFPExpandedCRM.getInstance().getExpCallToAction());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the popup logs it again.
        AdAnalytics.trackEvent("CRM Opt In Popup", crmData.getAdId(), crmData.getAdSetId());
        if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
            crmEnabledPref = PreferenceHelper.getString("crmEnabled3", "");
            // Marks the user eligible when the stored preference matches one of the configured
            // country names.
            isCountryEligible = PregnancyAppUtils.arrayContains(countryNames, crmEnabledPref);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back_crm:
                finish();
                break;
            case R.id.today_tv_what_does_means:
                startActivity(new Intent(this, WhatItMeansTodayActivity.class));
                break;
            case R.id.today_register_now:
                // The third value is the loaded ad, or null when no CRM data exists.
                AdAnalytics.trackEvent("CRM Opt In Popup", "Marketing Opt In", crmData == null ? null : crmData.getAd());
                optInDate = new Date(Calendar.getInstance().getTimeInMillis());
                updateCrmOptIn(optInDate, crmEnabledPref);
                startActivity(new Intent(this, LandingScreenPhoneActivity.class));
                parseUser.saveInBackground();
                finish();
                break;
            default:
                break;
        }
    }
}
