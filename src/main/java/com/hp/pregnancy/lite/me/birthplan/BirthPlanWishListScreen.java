/*
 * Shows the wishes of one birth plan category, named by the DBCategory argument, in a
 * RecyclerView, and records a sub-screen analytics event each time the screen is created or
 * resumed. The list is a field-held ArrayList given directly to the adapter. reloadWishList
 * therefore clears and refills that same list from the repository and notifies the adapter instead
 * of building a new one. onCreateView has to run first, because it injects dependencies, reads the
 * category and creates the adapter that onResume later notifies.
 */
package com.hp.pregnancy.lite.me.birthplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.adapter.me.birthplan.WishListAdapter;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.repository.BirthPlanRepository;
import com.hp.pregnancy.listeners.WishListEventListener;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.lite.util.LocaleUtils;
import com.hp.pregnancy.room_database.entity.BirthPlan;
import com.hp.pregnancy.util.AppTextUtils;
import com.hp.pregnancy.util.navigation.BirthPlanNavUtils;
import com.hp.pregnancy.util.navigation.ToolsSectionCommonNavUtil;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * This class will contain Wish List RecyclerView of Birth Plan Sub Categories Screen
 */

public class BirthPlanWishListScreen extends BaseLayoutFragment implements PregnancyAppConstants,
		WishListEventListener {

	@Inject
	public BirthPlanRepository birthPlanRepository;

	@Inject
	public FeatureAvailabilityHelper featureAvailabilityHelper;

	@Inject
	public ToolsSectionCommonNavUtil toolsSectionCommonNavUtil;

	@Inject
	public BirthPlanNavUtils birthPlanNavUtils;
	/**
	 * Value passed to this class is stored in this String.
	 */
	public String dbCategory;
	public View rootView;
	/**
	 * Created in setupRecyclerView. reloadWishList dereferences it, so it must not run before
	 * onCreateView.
	 */
	public WishListAdapter wishListAdapter;
	public LandingScreenPhoneActivity landingActivity;
	/**
	 * Final and handed to the adapter by reference, so its contents are replaced in place and the
	 * adapter is then notified.
	 */
	public final ArrayList wishList = new ArrayList<>();

	/**
	 * Set up RecyclerView and call loadWishList().
	 */
	private void setupRecyclerView() {
		// Fills the list before the adapter is built, so the first layout already has its rows.
		loadWishList();
		RecyclerView listView = rootView.findViewById(R.id.birthPlanWishList);
		listView.setLayoutManager(new LinearLayoutManager(getActivity()));
		wishListAdapter = new WishListAdapter(this.wishList, this, birthPlanNavUtils, iapAndSubscriptionUtils, featureAvailabilityHelper, toolsSectionCommonNavUtil);
		listView.setAdapter(wishListAdapter);
	}

	// Loads the plans of the current category into the list
	private void loadWishList() {
		// Appends rather than replaces, and reloadWishList clears the list before calling this.
		// The mode value is passed as given, and a null dbCategory is passed straight to the
		// repository.
		wishList.addAll(birthPlanRepository.getPlansByMode(dbCategory, 2));
	}

	@Override
	public ToolbarMenuOptions getDefaultToolbarMenuOptions() {
		return new ToolbarMenuOptions(true, false, "");
	}

	@Override
	public void hideViewsExcept(ArrayList<Integer> viewsIds) {
		// The birth plan's tab strip is always added to the views kept visible.
		viewsIds.add(landingScreenBinding.toolbarView.getId());
		super.hideViewsExcept(viewsIds);
	}

	@Override
	public void onClick(View v) {
		// Every click routed here goes to the saved plan screen, whichever view was tapped.
		birthPlanNavUtils.navigateToMyBirthPlan(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity()).injectBirthPlanWishListScreen(this);
		// Inflate the layout for this fragment
		rootView = inflater.inflate(R.layout.birthplan_wish_list, container, false);
		// Precondition: the host must be a LandingScreenPhoneActivity, or this cast throws.
		// trackSubScreen casts the host the same way.
		landingActivity = (LandingScreenPhoneActivity) getActivity();

		Bundle bundle = getArguments();
		if (null != bundle) {
			// With no arguments dbCategory stays null, and trackSubScreen then returns without
			// tracking. A Bundle lacking the key gives an empty string instead.
			this.dbCategory = bundle.getString("DBCategory", "");
		}

		setupRecyclerView();
		setHasOptionsMenu(true);
		// onResume calls this again, so a first display sends the event from both places.
		trackSubScreen(dbCategory);
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refreshes from the repository, so plan changes made on other screens show when the user
		// returns here.
		reloadWishList();
		trackSubScreen(dbCategory);
	}

	public void reloadWishList() {
		wishList.clear();
		loadWishList();
		wishListAdapter.notifyDataSetChanged();
	}

	public void savePlan(BirthPlan plan) {
		// Whatever title the plan carried is replaced by dbCategory before the plan is written to
		// the repository.
		plan.setTitle(dbCategory);
		birthPlanRepository.updateBirthPlan(plan);

	}

	public final void trackSubScreen(String dbCategory) {
		if (dbCategory == null) {
			return;
		}

		String category = dbCategory;
		// Two category names are renamed, only under the en_GB device locale and matched
		// case-insensitively. For example, "companions" is reported as "Birth partners" and "After
		// delivery" as "After the birth". All other categories and locales pass through unchanged.
		if (LocaleUtils.INSTANCE.getDeviceLocale().equalsIgnoreCase("en_GB") && dbCategory.equalsIgnoreCase("Companions")) {
			category = "Birth partners";
		} else if (LocaleUtils.INSTANCE.getDeviceLocale().equalsIgnoreCase("en_GB") && dbCategory.equalsIgnoreCase("After delivery")) {
			category = "After the birth";
		}

		notifyHostActivity();
		// Re-applies the bottom bar visibility of the current destination.
		androidx.navigation.NavDestination currentDestination = androidx.navigation.fragment.NavHostFragment.findNavController(this).getCurrentDestination();
		// The current destination can be null, and the bottom bar update is then skipped. The cast
		// again assumes the landing activity is the host.
		if (currentDestination != null) {
		    ((LandingScreenPhoneActivity) getActivity()).bottomNavigationViewController.updateVisibilityForScreen(currentDestination.getId());
		}
		// The sub-screen parameter is the possibly renamed category, title-cased. The id string is
		// passed as given and the returned event id is discarded.
		new PPAnalyticsEventKmm("250")
				.setScreen(AnalyticsScreen.BIRTH_PLAN)
				.setCategory(AnalyticsCategory.TRACKING)
				.setParameter(AnalyticsParam.SUB_SCREEN, AppTextUtils.INSTANCE.toTitleCase(category), -1)
				.setParameter(AnalyticsParam.VIEW_TYPE, AnalyticsValue.SUGGESTED, -1)
				.getEventId();
	}
}
