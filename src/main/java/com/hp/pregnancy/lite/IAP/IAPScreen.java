/*
 * Backs the pre-purchase upgrade screen for one pack, chosen by the type string. The caller fills
 * the public context, fragmentManager and type fields before any click arrives. getTitle and
 * getKey turn type into a display title and a lookup key, and onClick uses both for analytics and
 * for launching the upgrade. Dismissing goes through the held fragment manager on tablets, or
 * through the activity's own manager on phones.
 */
package com.hp.pregnancy.lite.IAP;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.hp.dpanalytics.DPAnalytics;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.PregnancyAppUtils;

/**
 * This is where user will see two items the IAP packs
 * <ul>
 * <li>Hospital Bag Upgrade</li>
 * <li>Birth Plan Upgrade</li>
 * </ul>
 */
public class IAPScreen implements PregnancyAppConstants, View.OnClickListener {

    public Context context;
    public FragmentManager fragmentManager;
    public String type;

    /**
     * @return package title
     */
    @SuppressWarnings("WeakerAccess")
    public String getTitle() {
        // A null type throws NullPointerException at this switch; any value other than the two
        // cases yields an empty title.
        switch (type) {
            case "HospitalBag":
                return "Hospital Bag";
            case "BirthPlan":
                return "Birth Plan";
        }
        return "";
    }

    /**
     * @return package corresponding key
     */
    public String getKey() {
        // Example: type "BirthPlan" gives key "birthplan" while getTitle gives "Birth Plan", and
        // the upgrade launch receives both.
        switch (type) {
            case "HospitalBag":
                return "hospitalbag";
            case "BirthPlan":
                return "birthplan";
        }
        return "";
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_upgrade_view_button:
                DPAnalytics.getInstance().logEventWithProperty("IAP Pre Screen", "Upgrade", "Source", getTitle());
                PregnancyAppUtils.launchUpgrade(getKey(), getTitle(), context);
                break;

            case R.id.mayBeLater:
                DPAnalytics.getInstance().logEventWithProperty("IAP Pre Screen", "Dismiss", "Source", getTitle());
                // On phones the context must be a LandingScreenPhoneActivity, since the else
                // branch casts it; clicks on other view ids are ignored.
                boolean isTablet = LandingScreenPhoneActivity.isTablet(context);
                if (isTablet) {
                    fragmentManager.H0();
                } else {
                    ((LandingScreenPhoneActivity) context)
                            .getSupportFragmentManager().H0();
                }
                break;
        }
    }
}
