/*
 * Shows the birth plan categories in a list and sends taps from that list either to a category's
 * screen or to the saved plan. The repository feeds the adapter built in setupRecyclerView. Its
 * plan count also decides whether the toolbar shows the share icon and whether an add-plan tap
 * navigates or shows an alert. Dependencies are injected at the start of onCreateView, so the
 * repository and nav-util fields are null until then. The same sharing analytics parameters are
 * handed to shareAllBirthPlans and sent again when the share request returns.
 */
package com.hp.pregnancy.lite.me.birthplan;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.adapter.me.birthplan.BirthPlanAdapter;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.analytics.AnalyticsHelpersDeprecated;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.dbops.repository.BirthPlanRepository;
import com.hp.pregnancy.lite.DialogUtils;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.navigation.BirthPlanNavUtils;
import com.hp.pregnancy.util.navigation.ToolsSectionCommonNavUtil;
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;
import com.parse.ParseUser;

import javax.inject.Inject;

public class BirthPlanListScreen extends BaseLayoutFragment {

	@Inject
	public BirthPlanRepository birthPlanRepository;

	@Inject
	public FeatureAvailabilityHelper featureAvailabilityHelper;

	@Inject
	public BirthPlanNavUtils birthPlanNavUtils;

	@Inject
	public ToolsSectionCommonNavUtil toolsSectionCommonNavUtil;

	/**
	 * A single instance shared by every adapter that setupRecyclerView creates; it sends category
	 * taps to openCategory and add-plan taps to showBirthPlanOrPrompt.
	 */
	public final BirthPlanAdapter.Callback callback = new BirthPlanAdapter.Callback() {
		@Override
		public void onCategoryClicked(BirthPlanCategory category) {
			openCategory(category);
		}

		@Override
		public void onAddPlanClicked() {
			showBirthPlanOrPrompt();
		}
	};

	@Override
	public ToolbarMenuOptions getDefaultToolbarMenuOptions() {
		ToolbarMenuOptions options = ScreenBarProperties.BIRTH_PLAN_LIST_SCREEN.getToolbarMenuOptions();
		// The share icon appears only when at least one plan exists, and a count of 0 hides it.
		// This reads the injected repository, so it relies on onCreateView having run the
		// injection.
		options.setShowShareIcon(birthPlanRepository.countAllPlans() > 0);
		return options;
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Request code of the share intent
		if (requestCode == 222) {
			// Only the request code is checked. resultCode and data are ignored, so the event is
			// sent whether or not the share completed.
			AnalyticsHelpers.INSTANCE.sendParameters(buildSharingAnalytics());
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Injection has to come first, because setupRecyclerView and clearUserPlans below both use
		// the injected repository.
		PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity()).injectBirthPlanListScreen(this);

		View root = inflater.inflate(R.layout.birth_plan_list_screen, container, false);
		setupRecyclerView(root);
		setHasOptionsMenu(true);

		// Runs once per view creation, after the adapter has been given the repository. onResume
		// then builds a fresh adapter over whatever the repository holds.
		birthPlanRepository.clearUserPlans();
		return root;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The id string is passed as given. getEventId only ends the builder chain, and its return
		// value is discarded.
		new PPAnalyticsEventKmm("250")
				.setScreen(AnalyticsScreen.BIRTH_PLAN)
				.setCategory(AnalyticsCategory.TRACKING)
				.getEventId();
		AnalyticsHelpers.INSTANCE.resetNotificationState();

		// A new adapter is built on each resume, so the list is rebuilt from the repository every
		// time the screen comes back to the foreground. The adapter from onCreateView is replaced.
		setupRecyclerView(requireView());
	}

	@Override
	public void onOptionSelected() {
		// Handles the toolbar option by sharing every plan through the repository, together with
		// the sharing analytics parameters.
		BirthPlanUtils.INSTANCE.shareAllBirthPlans(getActivity(), birthPlanRepository, buildSharingAnalytics());
	}


	public final void setupRecyclerView(View root) {
		RecyclerView listView = root.findViewById(R.id.birthPlanList);
		listView.setLayoutManager(new LinearLayoutManager(getActivity()));
		// The trailing null is passed as given for the adapter's last constructor parameter. The
		// current ParseUser and login type are read fresh on every call.
		BirthPlanAdapter adapter = new BirthPlanAdapter(
				birthPlanRepository,
				ParseUser.getCurrentUser(),
				CommonUtilsKt.isDefaultLoginType(),
				this.callback,
				null
		);
		listView.setAdapter(adapter);
	}

	public final void openCategory(BirthPlanCategory category) {
		String categoryName = category.getCategoryName();
		// Both the untranslated category name and the text of its string resource are passed on.
		// The raw name is used for navigation, while the resolved string follows the device
		// language.
		String localisedCategoryName = getString(category.getStringResId());
		birthPlanNavUtils.navigateToBirthPlanBase(getActivity(), categoryName, localisedCategoryName);
	}

	public final void showBirthPlanOrPrompt() {
		// Returns quietly when the fragment is detached, since both navigation and the dialog need
		// the activity.
		if (getActivity() == null) return;

		int planCount = birthPlanRepository.countAllPlans();
		// A user who is neither purchased (or forced) nor a deprecated IAP user triggers a paywall
		// fetch. The code still falls through to the plan-count branch below.
		if (!iapAndSubscriptionUtils.isPurchasedOrForced() && !iapAndSubscriptionUtils.isDeprecatedIapUser()) {
			toolsSectionCommonNavUtil.fetchPaywall();
		}

		// Example: with 3 saved plans the user is taken to the plan screen, and with 0 they get
		// the firstSelectBirthWishes alert.
		if (planCount > 0) {
			birthPlanNavUtils.navigateToMyBirthPlan(getActivity());

		} else {
			this.showAlertDialog(getString(R.string.alertDialogTitle),
					getString(R.string.firstSelectBirthWishes),
					getString(R.string.ok_button));
		}
	}

	private void showAlertDialog(String title, String message, String okButtonText) {
		if (getActivity() != null) {

			// The OK button and the Back key both dismiss the dialog through the static handlers
			// below.
			DialogUtils.SINGLE_INSTANCE.displayAlertDialog(getActivity(), title, message, okButtonText, (dialog, which) -> dismissDialog(dialog, which), null, null, (dialog, keyCode, event) -> onDialogKey(dialog, keyCode, event));
		}
	}

	private AnalyticsHelpersDeprecated.AnalyticParameters buildSharingAnalytics() {
		return AnalyticsHelpers.INSTANCE.createParameters(AnalyticsCategory.SHARING,
				AnalyticsAction.SHARED,
				AnalyticsParam.TYPE,
				AnalyticsValue.PLAN.getRawValue());
	}

	/**
	 * Uses no fragment state, so it is static and holds no reference to the screen.
	 */
	public static void dismissDialog(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	public static boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Only the key-up of Back is consumed. The key-down and every other key return false and
		// are left to the dialog's default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			dialog.dismiss();
			return true;
		} else {
			return false;
		}
	}

}
