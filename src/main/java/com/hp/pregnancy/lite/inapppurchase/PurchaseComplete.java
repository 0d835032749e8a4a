/*
 * Shows the screen a user sees after a successful in-app purchase. onCreate inflates the
 * paid-premium layout, registers this activity as the click listener, applies edge-to-edge insets,
 * and marks the app as purchased both in the analytics state and through the inherited
 * parseHelper. It then fills the title with the user's first name. Both the get-started and back
 * buttons only close the activity. onResume logs a popup analytics event for the IAP screen and
 * sets the purchased flag again, so it still holds when the user comes back to this screen.
 */
package com.hp.pregnancy.lite.inapppurchase;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.hp.pregnancy.analytics.AnalyticsStateVariables;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.PaidPremiumLayoutBinding;
import com.hp.pregnancy.lite.util.WindowInsetsUtilsKt;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

public class PurchaseComplete extends PregnancyActivity implements PregnancyAppConstants, View.OnClickListener {

    public PaidPremiumLayoutBinding binding;

    /**
     * Puts the user's first name into the iap_user_name format string, giving a personalised
     * title.
     */
    private String buildUserName() {
        Object[] formatArgs = new Object[]{CommonUtilsKt.getUserFirstName()};
        String titleText = getResources().getString(R.string.iap_user_name, formatArgs);
        return titleText;
    }

    private void updateUserName() {
        binding.iapTitle.setText(buildUserName());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both buttons only close the screen; any other view id is ignored.
        if (id == R.id.btn_let_get_started
                || id == R.id.img_back_button) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.paid_premium_layout);
        // The layout sends its clicks to onClick through this listener.
        binding.setListener(this);
        WindowInsetsUtilsKt.enableEdgeToEdge(this);
        WindowInsetsUtilsKt.applyTopAndOptionalBottomPadding(binding.getRoot(), true);
        AnalyticsStateVariables.Companion.setPurchasedIap(true);
        // Records the purchase before the title is filled in, so the paid state is stored even if
        // building the name fails.
        CommonUtilsKt.setAppPurchased(true, parseHelper);
        updateUserName();
    }

    @Override
    public void onResume() {
        super.onResume();
        new PPAnalyticsEventKmm("267")
                .setScreen(AnalyticsScreen.IAP)
                .setCategory(AnalyticsCategory.POPUP)
                .setPriority(1)
                .getEventId();
        // Sets the analytics purchase flag again on each resume, not only at creation.
        AnalyticsStateVariables.Companion.setPurchasedIap(true);
    }
}
