/*
 * Shows the CRM opt-in explanation page: a header title, call-to-action, linked text, and a
 * rich-text body taken from the shared DFPExpandedCRM instance. onCreate binds the layout and
 * calls setupHeader, which fills the texts and then calls setupContent for the body. Tapping any
 * link in the body opens the privacy policy web screen. That screen is opened behind a blur when
 * blur is supported, and a no-network dialog is shown when offline. onResume logs the screen and,
 * when online, reads the crmEnabled3 preference and checks it against the country list. Both the
 * back action and the register button open the landing screen and finish.
 */
package com.hp.pregnancy.lite.onboarding;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.faradaj.blurbehind.BlurBehind;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.WebScreenActivity;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.daryl.DFPExpandedCRM;

import io.square1.richtextlib.spans.ClickableSpan;
import io.square1.richtextlib.ui.RichContentViewDisplay;

import java.util.Calendar;
import java.util.Date;

import unnamed.AnalyticsTracker;
import unnamed.BlurCallback;
import unnamed.PreferenceHelper;
import unnamed.ViewBinder;
import unnamed.WhatItMeansTodayBinding;

public class WhatItMeansTodayActivity extends PregnancyActivity implements View.OnClickListener {

    public boolean isCountryEligible;
    private WhatItMeansTodayBinding binding;
    private String crmEnabledPref;
    private Date optInDate;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        crmCountryNames = getResources().getStringArray(R.array.crm_country_names);
        binding = (WhatItMeansTodayBinding) ViewBinder.bind(this, R.layout.activity_what_does_means);
        binding.setClickHandler(this);
        setupHeader();
    }

    private void setupHeader() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                onBackPressed();
            }
        });
        // Header and body are filled only when the shared CRM instance exists; otherwise only the
        // toolbar listener is set.
        if (DFPExpandedCRM.getInstance() != null) {
            binding.header.titleText.setText(getResources().getString(R.string.information_page_title));
            binding.ctaText.setText(DFPExpandedCRM.getInstance().getExpCallToAction());
            binding.linkedText.setText(DFPExpandedCRM.getInstance().getLinkedContent());
            setupContent();
        }
    }

    private void setupContent() {
        // The body and its link handler are set only when explained content is present; the inner
        // null check below repeats this test.
        if (DFPExpandedCRM.getInstance().getLinkedContentExplained() != null) {
            String data = DFPExpandedCRM.getInstance().getLinkedContentExplained();
            String formattedData = null;
            if (data != null) {
                // Each <br> becomes <br>&nbsp;<br> to leave a blank line: "a<br>b" turns into
                // "a<br>&nbsp;<br>b".
                formattedData = data.replace("<br>", "<br>&nbsp;<br>");
            }
            binding.contentView.setText(formattedData);
            binding.contentView.setOnSpanClickedObserver(new RichContentViewDisplay.OnSpanClickedObserver() {
                @Override
                public boolean onSpanClicked(final ClickableSpan span) {
                    String action = span.getAction();
                    // TextUtils.isEmpty treats null as empty, so a missing action becomes " no
                    // action" and the check below always passes. Every span click therefore opens
                    // the privacy policy, whatever its action.
                    action = TextUtils.isEmpty(action) ? " no action" : action;
                    if (action != null) {
                        openWebScreen(R.string.privacy_policy, R.string.privacy_link);
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Both arguments are resource IDs stored as ints under "Heading" and "Url" for
     * WebScreenActivity.
     */
    private void openWebScreen(final int title, final int url) {
        if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
            Bundle bundle = new Bundle();
            bundle.putInt("Heading", title);
            bundle.putInt("Url", url);
            final Intent intent = new Intent(this, WebScreenActivity.class);
            intent.putExtras(bundle);
            // With blur support, the landing screen's instance is blurred first, and the web
            // screen starts only in the completion callback.
            if (LandingScreenPhoneActivity.isBlurSupported(this)) {
                BlurBehind.getInstance().execute(LandingScreenPhoneActivity.instance, new BlurCallback() {
                    @Override
                    public void onBlurComplete() {
                        startActivity(intent);
                    }
                });
            } else {
                startActivity(intent);
            }
        } else {
            PregnancyAppUtils.showNoNetworkDialog(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen("CRM Opt In Details");
        if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
            // Same eligibility check as the popup: when offline, crmEnabledPref keeps its earlier
            // value, which is null on the first visit.
            crmEnabledPref = PreferenceHelper.getString("crmEnabled3", "");
            isCountryEligible = PregnancyAppUtils.arrayContains(crmCountryNames, crmEnabledPref);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always starts a new landing screen and closes this one, instead of only returning
        // to the previous screen.
        super.onBackPressed();
        startActivity(new Intent(this, LandingScreenPhoneActivity.class));
        finish();
    }

    @Override
    public void onClick(final View view) {
        // Only the register button is handled here, because the toolbar's navigation button has
        // its own listener set in setupHeader.
        switch (view.getId()) {
            case R.id.today_register_now:
                AnalyticsTracker.trackEvent("CRM Opt In Popup", "Marketing Opt In");
                // The opt-in time is the moment of the tap, passed on with the preference read in
                // onResume.
                optInDate = new Date(Calendar.getInstance().getTimeInMillis());
                updateCrmOptIn(optInDate, crmEnabledPref);
                startActivity(new Intent(this, LandingScreenPhoneActivity.class));
                finish();
                break;
            default:
                break;
        }
    }
}
