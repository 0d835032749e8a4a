/*
 * Fragment that shows the suggested items for the bag type taken from its arguments. readArguments
 * must set bagType before reloadItems fills the list that the adapter displays. The adapter is
 * also given this fragment, the nav utils and the subscription utils. onResume reloads the list,
 * hides the bottom navigation, notifies the host and logs a view event.
 */
package com.hp.pregnancy.lite.HospitalBag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hp.pregnancy.adapter.more.hospitalbag.SuggestedHospitalBagAdapter;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.dbops.repository.HospitalBagRepository;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.SuggestedHospitalBagLayoutBinding;
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.room_database.entity.HospitalBag;
import com.hp.pregnancy.util.navigation.HospitalBagNavUtils;
import com.hp.pregnancy.util.navigation.ToolsSectionCommonNavUtil;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

/**
 * Lists the suggested items that getUntakenBags returns for the current bag type.
 */
public class SuggestedHospitalBagList extends BaseLayoutFragment {

    /**
     * Shared with the adapter and refilled in place, so the adapter always sees the current
     * contents.
     */
    private final List<HospitalBag> items = new ArrayList<>();

    @Inject
    HospitalBagRepository repository;
    @Inject
    HospitalBagNavUtils navUtils;

    @Inject
    FeatureAvailabilityHelper featureAvailabilityHelper;

    @Inject
    ToolsSectionCommonNavUtil toolsNavUtil;
    SuggestedHospitalBagLayoutBinding binding;
    SuggestedHospitalBagAdapter adapter;
    private String bagType = "";
    private String subScreen = "";

    /**
     * Skipped when there is no activity, which leaves adapter null; onResume checks for that.
     */
    private void setupRecyclerView() {
        if (getActivity() != null) {
            binding.recyclerView.setHasFixedSize(true);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            binding.recyclerView.setLayoutManager(linearLayoutManager);

            adapter = new SuggestedHospitalBagAdapter(getActivity(), items,this, navUtils, iapAndSubscriptionUtils, toolsNavUtil);
            binding.recyclerView.setAdapter(adapter);

            adapter.notifyDataSetChanged();
        }
    }

    private void reloadItems() {
        items.clear();
        items.addAll(repository.getUntakenBags(bagType));
    }

    @Override
    public ToolbarMenuOptions getDefaultToolbarMenuOptions() {
        return new ToolbarMenuOptions(true, false, "");
    }

    @Override
    public void hideViewsExcept(ArrayList<Integer> idList) {
        // Guarded because landingScreenBinding may be null; when present, the bag tabs stay
        // visible.
        if (landingScreenBinding != null) {
            idList.add(landingScreenBinding.hospitalBagListTabs.getId());
        }

        super.hideViewsExcept(idList);
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        Pair<String, String> result = navUtils.getBagTypeAndTitle(arguments, getActivity());
        bagType = result.getFirst();
        subScreen = result.getSecond();
    }

    /**
     * Writes a changed item back through updateHospitalBag without reloading items.
     */
    public void saveBag(HospitalBag bag) {
        repository.updateHospitalBag(bag);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        if(getActivity() != null)
        {
            PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity()).injectSuggestedHospitalBagList(this);
        }

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.suggested_hospital_bag_layout, viewGroup, false);
        // Must precede reloadItems, since getUntakenBags filters by bagType.
        readArguments();

        reloadItems();

        setupRecyclerView();
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads only while attached; the adapter may be null if the view was built without an
        // activity.
        if(isAdded()) {
            reloadItems();
            if(null != adapter)adapter.notifyDataSetChanged();
        }

        if(getActivity() != null){
            ((LandingScreenPhoneActivity) getActivity()).bottomNavigationViewController.hideBottomNavigation();
        }

        notifyHostActivity();

        // Same event "266" as the my-items list, told apart by the SUGGESTED view type.
        new PPAnalyticsEventKmm("266")
                .setCategory(AnalyticsCategory.TRACKING)
                .setScreen(AnalyticsScreen.HOSPITAL_BAG)
                .setParameter(AnalyticsParam.SUB_SCREEN, subScreen, -1)
                .setParameter(AnalyticsParam.VIEW_TYPE, AnalyticsValue.SUGGESTED, -1)
                .getEventId();
    }

}
