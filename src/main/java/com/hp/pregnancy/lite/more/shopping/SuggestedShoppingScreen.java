/*
 * Lists the pending shopping items of one category and saves changes to them. onCreateView injects
 * the repository, reads the category from the "Category" argument, fills shoppingItems from the
 * repository and binds a SuggestedShoppingScreenAdapter given that list and this fragment.
 * updateItemSelection writes an item back under the screen's category, and onResume reloads the
 * list, re-sends the sub-screen event and refreshes the bottom bar for the current destination.
 */
package com.hp.pregnancy.lite.more.shopping;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hp.pregnancy.adapter.more.shopping.SuggestedShoppingScreenAdapter;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.dbops.repository.ShoppingRepository;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.SuggestedHospitalBagLayoutBinding;
import com.hp.pregnancy.room_database.entity.Shopping;
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

import java.util.ArrayList;

import javax.inject.Inject;

public class SuggestedShoppingScreen extends BaseLayoutFragment {

    /**
     * Final and refilled in place by loadItems, so anything holding this reference sees the
     * reloaded items.
     */
    public final ArrayList<Shopping> shoppingItems = new ArrayList<>();
    public SuggestedHospitalBagLayoutBinding binding;
    public SuggestedShoppingScreenAdapter adapter;
    public String categoryName;

    @Inject
    public ShoppingRepository shoppingRepository;

    private void setupRecyclerView() {
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SuggestedShoppingScreenAdapter(getActivity(), shoppingItems, this);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void trackSubScreenView(String subScreen){
        if(subScreen == null) return;

        // Records the category as the sub-screen with the suggested view type, both on creation
        // and on every resume.
        new PPAnalyticsEventKmm("292").setScreen(AnalyticsScreen.SHOPPING).setCategory(AnalyticsCategory.TRACKING)
                .setParameter(AnalyticsParam.SUB_SCREEN, subScreen, -1)
                .setParameter(AnalyticsParam.VIEW_TYPE, AnalyticsValue.SUGGESTED, -1).getEventId();
    }

    /**
     * Replaces the contents with the repository's pending items for categoryName; the adapter must
     * be notified afterwards, as setupRecyclerView and onResume do.
     */
    private void loadItems(){
        shoppingItems.clear();
        shoppingItems.addAll(shoppingRepository.getPendingByCategory(categoryName));
    }

    @Override
    public ToolbarMenuOptions getDefaultToolbarMenuOptions(){
        return ScreenBarProperties.SHOPPING_BASE_SCREEN.getToolbarMenuOptions();
    }

    @Override
    public void hideViewsExcept(ArrayList<Integer> visibleViews){
        // Keeps the shopping tabs among the visible views before the base class hides the rest;
        // without a landing binding the list passes through unchanged.
        if(landingScreenBinding != null) {
            visibleViews.add(landingScreenBinding.shoppingListTabs.getId());
        }
        super.hideViewsExcept(visibleViews);
    }

    /**
     * Stamps the item with this screen's category before saving, so the stored row is filed under
     * the category shown, and redraws the list whatever the save returns.
     */
    public boolean updateItemSelection(Shopping item){
        item.category = categoryName;

        final boolean result = shoppingRepository.updateShopping(item);
        adapter.notifyDataSetChanged();

        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection comes first because loadItems uses shoppingRepository.
        PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity)getActivity()).injectSuggestedShoppingScreen(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.suggested_hospital_bag_layout, container, false);
        // getArguments must be non-null here; a missing or null "Category" value becomes an empty
        // string.
        this.categoryName = getArguments().getString("Category", "");
        // Items are loaded before the adapter is built so the first bind already has them.
        loadItems();
        setHasOptionsMenu(true);
        setupRecyclerView();
        trackSubScreenView(categoryName);
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume so changes made while away are shown.
        loadItems();

        trackSubScreenView(categoryName);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Re-applies the bottom bar visibility of the current destination.
        androidx.navigation.NavDestination currentDestination = androidx.navigation.fragment.NavHostFragment.findNavController(this).getCurrentDestination();
        // The host must be a LandingScreenPhoneActivity, since the activity is cast to reach its
        // bottom bar controller.
        if (currentDestination != null) {
            ((LandingScreenPhoneActivity) getActivity()).bottomNavigationViewController.updateVisibilityForScreen(currentDestination.getId());
        }
        notifyHostActivity();
    }
}
