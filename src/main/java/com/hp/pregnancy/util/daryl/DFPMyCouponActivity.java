/*
 * Lists the user's saved coupons on a BlurBehind background, using a dialog theme when
 * LandingScreenPhoneActivity.shouldShowAsDialog allows it. onCreate loads the saved coupons from
 * DataStore into a list and then hands that same list to a CouponAdapter, so setupHeader must run
 * before setupRecyclerView. An empty list, found at resume or reported by the adapter, hides the
 * list and shows the empty message. Stopping the screen clears
 * LandingScreenPhoneActivity.isCouponScreenOpen.
 */
package com.hp.pregnancy.util.daryl;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.faradaj.blurbehind.BlurBehind;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.today.TodayScreen;
import com.hp.pregnancy.util.PregnancyAppUtils;

import java.util.ArrayList;

import unnamed.AnalyticsTracker;
import unnamed.Coupon;
import unnamed.CouponAdapter;
import unnamed.CouponAdapter.CouponAdapterListener;
import unnamed.CouponBinding;
import unnamed.DataStore;
import unnamed.ku;

public class DFPMyCouponActivity extends PregnancyActivity implements CouponAdapterListener {
    private Activity activity;
    private ArrayList<Coupon> coupons = new ArrayList<>();
    private CouponAdapter adapter;
    private DataStore dataStore;
    private CouponBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog theme is applied before the layout is inflated below, so the inflated views
        // use it.
        if (LandingScreenPhoneActivity.shouldShowAsDialog(this)) {
            setTheme(R.style.New_Dialog_AppBaseTheme);
        }

        binding = (CouponBinding) ku.a(this, R.layout.activity_today_dfp_coupon);
        activity = this;
        binding.header.titleBar.f().setVisibility(View.GONE);
        // Back-button clicks go to this activity's onClick, which finishes the activity.
        binding.imgBackButton.setOnClickListener(this);
        BlurBehind.getInstance().setBackground(this);
        supportPostponeEnterTransition();
        setupHeader();
        setupRecyclerView();
        AnalyticsTracker.trackScreen("My Coupons");

    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.b(1);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new CouponAdapter(activity, coupons);
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupHeader() {
        binding.header.setBackgroundImage(R.drawable.dfp_coupan_bg);
        dataStore = DataStore.getInstance(activity);
        // Coupons are read only once, here. onResume does not reload them, so coupons saved while
        // the screen is open do not appear.
        coupons.addAll(dataStore.getSavedCoupons());
        binding.bannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TodayScreen.currentAd is read at click time. The banner acts on whatever ad is
                // current then, and does nothing when there is none.
                if (TodayScreen.currentAd != null) {
                    PregnancyAppUtils.handleAdClick(activity, TodayScreen.currentAd, "My Coupons", null, null);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This only switches into the empty state; nothing here switches back if coupons are added
        // later.
        if (coupons.size() <= 0) {
            binding.emptyMessage.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_back_button:
                this.finish();
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The static flag is reset on every stop, including when the screen only moves to the
        // background.
        LandingScreenPhoneActivity.isCouponScreenOpen = false;
    }

    @Override
    public void showEmptyState() {
        binding.emptyMessage.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }
}
