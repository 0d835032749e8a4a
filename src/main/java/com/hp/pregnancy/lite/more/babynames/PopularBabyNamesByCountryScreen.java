/*
 * Lists the baby-name countries for the current locale and forwards to the country-specific names
 * screen. onCreateView injects dependencies and onViewCreated builds the country list. Each
 * onResume logs an analytics event and then reads the one-shot "nation", "gender" and "ordering"
 * arguments. A nation that matches a known country navigates there at once. Arguments are removed
 * once read, so coming back to this screen does not navigate again.
 */
package com.hp.pregnancy.lite.more.babynames;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.adapter.more.babynames.BabyNameCountryAdapter;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.User;
import com.hp.pregnancy.util.UserProfileUtils;
import com.hp.pregnancy.util.navigation.BabyNamesNavUtil;
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PopularBabyNamesByCountryScreen extends BaseLayoutFragment implements CompoundButton.OnCheckedChangeListener, PregnancyAppConstants
{

	private View rootView;
	private LandingScreenPhoneActivity activity;

	private String gender;
	private String ordering;
	@Inject
	BabyNamesNavUtil navUtil;

    @Inject
    UserProfileAccountRepository userProfileAccountRepository;

	/**
	 * Returns "girl" only when the profile's baby gender, localised, equals the localised girl
	 * string ignoring case. A null context or any other gender gives "boy".
	 */
	private String resolveGender(Context context) {
		User user;
		if (context != null) {
			user = userProfileAccountRepository.getCurrentUser();
			String babyGender = UserProfileUtils.INSTANCE.getLocalisedGender(getContext(), user.getBabyGender());
			if (babyGender != null && !babyGender.isEmpty() && babyGender.equalsIgnoreCase(context.getString(R.string.babygendergirl))) {
				return "girl";
			}
		}
		return "boy";
	}

	private void readArguments() {
		String country = popArgument("nation");
		gender = popArgument("gender");
		// popArgument returns "" for a missing gender, which triggers the profile fallback.
		gender = gender.isEmpty() ? resolveGender(getContext()) : gender;
		ordering = popArgument("ordering");
		if (!TextUtils.isEmpty(country)) {
			// An unknown nation name yields null, and then no navigation happens.
			BabyNamesCountry matchedCountry = BabyNamesCountry.Companion.findByLanguageName(country);
			if (matchedCountry != null) {
				openCountry(matchedCountry);
			}
		}
	}

	private void setupAdapter()
	{
		// Countries come from the locale-specific list, not from the arguments.
		List setAdapterData = BabyNamesCountry.Companion.getCountriesForLocale();
		BabyNameCountryAdapter adapter = new BabyNameCountryAdapter(this, activity, setAdapterData);
		RecyclerView adapterRecyclerView = rootView.findViewById(R.id.country_names_list);
		adapterRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
		adapterRecyclerView.setAdapter(adapter);
	}

	@Override
	public ToolbarMenuOptions getDefaultToolbarMenuOptions()
	{
		return ScreenBarProperties.BABY_NAME_BASE_SCREEN.getToolbarMenuOptions();
	}

	@Override
	public void hideViewsExcept(ArrayList exceptionList) {
		// Adds the bottom navigation view to the caller's exception list so the base class keeps
		// it visible.
		if(activity!=null && activity.getBinding()!=null) {
			exceptionList.add(activity.getBinding().bottomNavView.getId());
		}
		super.hideViewsExcept(exceptionList);
	}
	public void openCountry(BabyNamesCountry country) {
		// gender is null until readArguments has run, so it is resolved from the profile and the
		// ordering argument is popped here instead.
		if(gender==null){
			gender= resolveGender(getContext());
		    ordering = popArgument("ordering");
		}
		// Passes the country's database language name as the selected country and its localised
		// title as the toolbar title.
		navUtil.navigateToCountrySpecificNames(getActivity(), country.getLanguageNameInDatabase(), getString(country.getCountryTitle()), gender, ordering);
	}

	// Reads an argument once and removes it so it is not applied again
	private String popArgument(String argKey) {
		// Returns "" when there are no arguments or the key is absent; a key stored with a null
		// value returns null.
		if (getArguments() == null || !getArguments().containsKey(argKey)) return "";
		String value = getArguments().getString(argKey);
		getArguments().remove(argKey);
		return value;
	}

	private long mLastClickTime = 0;
	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean isCheckedOnNow)
	{
		// Only records the time of changes that come at least SHORT_INTERVAL milliseconds apart;
		// nothing else reacts to the change.
		if (SystemClock.elapsedRealtime() - mLastClickTime > PregnancyAppConstants.SHORT_INTERVAL)
		{
			mLastClickTime = SystemClock.elapsedRealtime();
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.country_names_screen, container, false);
		activity = (LandingScreenPhoneActivity) getActivity();
		// Injection happens here because onResume uses userProfileAccountRepository and navUtil through
		// readArguments.
		PregnancyAppDelegate.getInstance()
			.createMainActivitySubComponent(activity).injectPopularBabyNamesByCountryScreen(this);
		setHasOptionsMenu(true);
		return rootView;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Logged on every resume, before any argument-driven navigation.
		PPAnalyticsEventKmm event = new PPAnalyticsEventKmm("249");
		event.setCategory(AnalyticsCategory.TRACKING)
				.setScreen(AnalyticsScreen.BABY_NAMES)
			.setParameter(AnalyticsParam.SUB_SCREEN, AnalyticsValue.COUNTRIES, -1)
				.getEventId();

		// Runs on every resume, but popped arguments make the automatic navigation happen at most
		// once.
		readArguments();
	}


	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Builds the list after the view exists, since setupAdapter looks up the RecyclerView in
		// rootView.
		setupAdapter();
	}
}
