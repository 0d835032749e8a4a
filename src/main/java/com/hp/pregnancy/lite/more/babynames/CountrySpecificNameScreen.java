/*
 * Shows one country's baby-name list with boy/girl and ranked ("Top") versus alphabetical
 * switching, and lets the user mark favourites stored through the baby-names DAO. Four toolbar
 * views act as tabs: the start and end icons pick gender, and the subtitle and title views pick
 * ordering. setupScreen runs from onViewCreated; it styles the tabs, builds the list, applies the
 * gender and ordering arguments, then rebuilds. The tab handlers only restyle and set the two
 * static flags isRanked and isBoySelected. onUpdate then reloads the names for those flags and
 * installs a fresh adapter.
 */
package com.hp.pregnancy.lite.more.babynames;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.Effects.EffectHelpers;
import com.hp.pregnancy.adapter.more.babynames.CountrySpecificNameAdapter;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.dbops.dao.UserBabyNamesDao;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.room_database.DaoHelper;
import com.hp.pregnancy.room_database.entity.BabyName;
import com.hp.pregnancy.util.CommonBindingUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

import java.util.ArrayList;

import javax.inject.Inject;

public class CountrySpecificNameScreen extends BaseLayoutFragment implements PregnancyAppConstants, View.OnClickListener
{

	/**
	 * Injected in onCreateView, so it is available before setupScreen runs from onViewCreated.
	 */
	@Inject
	UserBabyNamesDao mBabyNamesDao;
	/**
	 * Database language name from the navigation arguments; stays null when the fragment has no
	 * arguments.
	 */
	String mCountry;

	private CountrySpecificNameAdapter mAdapter;
	private RecyclerView mNamesList;
	private View mRootView;
	private PreferencesManager mPreferences;
	/**
	 * Static, so the value is shared by every instance; setupScreen resets it to true before each
	 * screen is built.
	 */
	private static boolean isRanked = true;
	/**
	 * Static like isRanked and also reset to true in setupScreen; written through the synchronized
	 * setter.
	 */
	private static boolean isBoySelected = true;
	/**
	 * The list shown by the current adapter, replaced on each loadList; onNameToggled indexes it
	 * with adapter positions.
	 */
	ArrayList names = null ;
	/**
	 * Time of the last accepted tab tap in elapsedRealtime milliseconds; onResume zeroes it so the
	 * first tap after resuming always passes.
	 */
	private long mLastClickTime = 0;

	private static synchronized void setIsBoySelected(boolean value) {
		CountrySpecificNameScreen.isBoySelected = value;
	}
	/**
	 * Makes the view a square of the given size.
	 */
	private void setViewSize(View view, int size) {
		CommonBindingUtils.setHeight(view, size);
		CommonBindingUtils.setWidth(view, size);
	}

	private static synchronized void setIsRanked(boolean value) {
		CountrySpecificNameScreen.isRanked = value;
	}

	/**
	 * Without arguments nothing is set up, the list is never created and mCountry stays null.
	 */
	private void setupScreen() {
		if (getArguments() == null) {
			return;
		}
		CountrySpecificNameScreenArgs args = CountrySpecificNameScreenArgs.fromBundle(getArguments());
		// Resets the shared static flags so a previous instance's selection does not carry over.
		setIsRanked(true);
		setIsBoySelected(true);
		mCountry = args.getSelectedCountry();

		// Initial styling: Boy and Top selected, with selected tabs at the larger size and text
		// size 16, the others smaller with text size 13.
		setTabTitles();
		int selectedSize = getResources()
			.getInteger(R.integer.baby_name_selected_radio_button_size);
		int deselectedSize = getResources()
			.getInteger(R.integer.baby_name_unselected_radio_button_size);
		setViewSize(getToolbarStartIcon(), selectedSize);
		setViewSize(getSubtitleView(), selectedSize);
		setViewSize(getToolbarEndIcon(), deselectedSize);
		setViewSize(getToolbarTitleView(), deselectedSize);
		getToolbarStartIcon().setImageResource(R.drawable.baby_boy_bg_selected);
		getSubtitleView().setBackgroundResource(R.drawable.bg_selected);
		getSubtitleView().setTextColor(ContextCompat.getColor(landingScreenActivity, R.color.baby_tab_select_text_color));
		BindingsKt.setScaledTextSize(getSubtitleView(), 16);
		getToolbarEndIcon().setImageResource(R.drawable.baby_girl_bg_unselected);
		getToolbarTitleView().setBackgroundResource(R.drawable.bg_unselected);
		getToolbarTitleView().setTextColor(ContextCompat.getColor(landingScreenActivity, R.color.baby_tab_deselect_text_color));
		BindingsKt.setScaledTextSize(getToolbarTitleView(), 13);
		View.OnClickListener tabClickListener = view -> onTabClicked(view);
		getSubtitleView().setOnClickListener(tabClickListener);
		getToolbarTitleView().setOnClickListener(tabClickListener);
		getToolbarStartIcon().setOnClickListener(tabClickListener);
		getToolbarEndIcon().setOnClickListener(tabClickListener);

		// Builds the list before the gender and ordering arguments are applied; loadColumn inside
		// it may already switch unranked countries to alphabetical.
		setupNamesList();
		String gender = args.getBabySex();
		// A babySex other than "boy" or "girl" (case-insensitive) leaves Boy selected.
		if (!TextUtils.isEmpty(gender)) {
			if (gender.equalsIgnoreCase("boy")) {
				setIsBoySelected(true);
				onBoyTabSelected();
			} else if (gender.equalsIgnoreCase("girl")) {
				setIsBoySelected(false);
				onGirlTabSelected();
			}
		}
		String orderingStr = args.getOrdering();
		if (!TextUtils.isEmpty(orderingStr)) {
			// Only "A-Z" changes the ordering; any other value keeps whatever loadColumn left.
			if (orderingStr.equalsIgnoreCase("A-Z")) {
				onAtoZTabSelected();
			}
		}
		// Rebuilds the list because the one from setupNamesList was loaded before the gender and
		// ordering arguments were applied.
		onUpdate();

	}

	/**
	 * Restyles the gender icons and sets the flag only; the caller must call onUpdate to reload
	 * the names.
	 */
	private void onBoyTabSelected() {
		View startIcon = getToolbarStartIcon();
		int selectedResId = R.integer.baby_name_selected_radio_button_size;
		setViewSize(startIcon, getResources().getInteger(selectedResId));
		setViewSize(getToolbarEndIcon(), getResources().getInteger(R.integer.baby_name_unselected_radio_button_size));
		getToolbarStartIcon().setImageResource(R.drawable.baby_boy_bg_selected);
		getToolbarEndIcon().setImageResource(R.drawable.baby_girl_bg_unselected);
		setIsBoySelected(true);
	}


	/**
	 * Creates a new adapter instead of notifying the old one, because the adapter receives
	 * isRanked when it is constructed.
	 */
	private void onUpdate() {
		loadList();
		mAdapter = null;
		mAdapter = new CountrySpecificNameAdapter(this, getActivity(), names, mCountry, isRanked);
		mNamesList.setAdapter(mAdapter);
	}

	/**
	 * Mirror of onBoyTabSelected for the girl icon; it also needs a following onUpdate.
	 */
	private void onGirlTabSelected() {
		setViewSize(getToolbarEndIcon(), getResources().getInteger(R.integer.baby_name_selected_radio_button_size));
		setViewSize(getToolbarStartIcon(), getResources().getInteger(R.integer.baby_name_unselected_radio_button_size));
		getToolbarEndIcon().setImageResource(R.drawable.baby_girl_bg_selected);
		getToolbarStartIcon().setImageResource(R.drawable.baby_boy_bg_unselected);
		setIsBoySelected(false);
	}

	/**
	 * Makes the subtitle view the selected ordering tab (larger, text size 16) and shrinks the A-Z
	 * tab to 13, then selects ranked ordering.
	 */
	private void onTopTabSelected()
	{

		setViewSize(getSubtitleView(), getResources().getInteger(R.integer.baby_name_selected_radio_button_size));
		setViewSize(getToolbarTitleView(), getResources().getInteger(R.integer.baby_name_unselected_radio_button_size));
		getSubtitleView().setBackgroundResource(R.drawable.bg_selected);
		getSubtitleView().setTextColor(ContextCompat.getColor(landingScreenActivity ,R.color.baby_tab_select_text_color));
		BindingsKt.setScaledTextSize(getSubtitleView(), 16);
		getToolbarTitleView().setBackgroundResource(R.drawable.bg_unselected);
		getToolbarTitleView().setTextColor(ContextCompat.getColor(landingScreenActivity ,R.color.baby_tab_deselect_text_color));
		BindingsKt.setScaledTextSize(getToolbarTitleView(), 13);
		setIsRanked(true);
	}

	/**
	 * The subtitle view serves as the Top tab and the toolbar title view as the A-Z tab.
	 */
	private void setTabTitles() {
		getSubtitleView().setText(getResources().getString(R.string.Top_new));
		getToolbarTitleView().setText(getResources().getString(R.string.AtoZ));
	}

	@Override
	public ToolbarMenuOptions getDefaultToolbarMenuOptions() {
		return ScreenBarProperties.COUNTRY_SPECIFIC_BABY_NAMES_SCREEN
			.getToolbarMenuOptions();
	}

	/**
	 * Order matters: bottom views are shown first, so loadColumn can hide them again for countries
	 * without ranked lists.
	 */
	@Override
	public void hideViewsExcept(ArrayList exceptionList) {
		super.hideViewsExcept(exceptionList);
		showBottomViews();
		loadColumn();
		showTopBar();
	}

	/**
	 * For the unisex country the name is stored under both genders with the same id; otherwise it
	 * goes under the selected gender only.
	 */
	private void addFavoriteName(String name, Integer nameId) {
		if (mCountry != null && mCountry.equalsIgnoreCase(getString(R.string.unisex)))
		{
			mBabyNamesDao.insertFavouriteName(name, "boy", mCountry, nameId);
			mBabyNamesDao.insertFavouriteName(name, "girl", mCountry, nameId);
		} else
		{
			if (isBoySelected())
				mBabyNamesDao.insertFavouriteName(name, "boy", mCountry, nameId);
			else
				mBabyNamesDao.insertFavouriteName(name, "girl", mCountry, nameId);
		}
	}

	/**
	 * Mirrors addFavoriteName, but deletes by name and gender only, without the country.
	 */
	private void removeFavoriteName(String name)
	{
		if (mCountry != null && mCountry.equalsIgnoreCase(getString(R.string.unisex)))
		{
			mBabyNamesDao.deleteFavouriteName(name, "boy");
			mBabyNamesDao.deleteFavouriteName(name, "girl");
		} else
		{
			if (isBoySelected())
				mBabyNamesDao.deleteFavouriteName(name, "boy");
			else
				mBabyNamesDao.deleteFavouriteName(name, "girl");
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{

		// Injection must come before onViewCreated, where setupNamesList uses mBabyNamesDao.
		final AppCompatActivity activity = (AppCompatActivity) getActivity();
		PregnancyAppDelegate.getInstance()
			.createMainActivitySubComponent(activity).injectCountrySpecificNameScreen(this);
		mRootView = inflater.inflate(R.layout.country_specific_names_layout, container, false);

		// checkCountry reads the device locale through this, so it must be set before the list
		// loads.
		mPreferences = PreferencesManager.INSTANCE;
		setHasOptionsMenu(true);
		return mRootView;
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Paired with showTopBar in hideViewsExcept.
		hideTopBar();
	}


	@Override
	public void onResume()
	{
		super.onResume();
		mLastClickTime = 0;
		// Unisex favourites are saved for both genders, so the gender tabs are hidden.
		if(mCountry!=null && mCountry.equalsIgnoreCase(getString(R.string.unisex))) {
			landingScreenBinding.toolbarLayout.genderTabs.setVisibility(View.GONE);
		}
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		setupScreen();
	}

	// Countries without ranked lists only offer the alphabetical ordering
	private void loadColumn()
	{
		switch (mCountry)
		{
			case "Indian":
			case "Muslim":
			case "Unisex":
			case "Indonesian":
			case "Russian":
			case "African":
			case "Turkish":
			case "Arabic":
			case "Danish":
				// Only these exact, case-sensitive names switch to alphabetical; for any other
				// country isRanked is left as it was.
				hideBottomViews();
				setIsRanked(false);
				break;
			default:
				Logger.verbose(CountrySpecificNameScreen.class.getSimpleName(), "Default Language");
		}
	}

	/**
	 * Sets each row's favourite flag by comparing text from its meaning field (or origin if
	 * meaning is null) against the favourite names, ignoring case. In ranked lists, everything up
	 * to and including the first '.' is removed first, e.g. "12. Oliver" becomes "Oliver"; with no
	 * '.', indexOf gives -1 and the whole string is kept. A match sets true and stops the inner
	 * loop, and each non-matching entry before it sets false. An empty favourites list leaves the
	 * flag as prepareBabyNames set it.
	 */
	private void markFavourites(ArrayList babyNames, ArrayList babyNamesFav, boolean isForRanking) {
		String compareName = "";
		for (BabyName babyName : (ArrayList<BabyName>) babyNames)
		{
			if (babyName.getMeaning() != null) compareName = babyName.getMeaning();
			else if (babyName.getOrigin() != null) compareName = babyName.getOrigin();

			if (isForRanking)
			{
				int nameStartIndex = compareName.indexOf(".");
				compareName = compareName.substring(nameStartIndex + 1).trim();
			}

			for (String name : (ArrayList<String>) babyNamesFav) {
				if (compareName.equalsIgnoreCase(name)) {
					babyName.setFavourite(true);
					break;
				}
				babyName.setFavourite(false);
			}
		}
	}

	/**
	 * The four branches cover every combination of ordering and gender. Each one queries the
	 * matching ranked or alphabetical DAO method and marks favourites from that gender's list. The
	 * last prepareBabyNames argument is true only for alphabetical lists.
	 */
	private void loadList()
	{
		if (isRanked && isBoySelected())
		{
			names = new DaoHelper().prepareBabyNames(new ArrayList<BabyName>(PregnancyAppDelegate.getInstance().getRoomDatabase().countryBabyNamesDao().getRankedBoyNames(checkCountry(mCountry))), "boy", false);
			ArrayList babyNamesBoyFavList = mBabyNamesDao.getFavouriteNameStrings("boy");
			markFavourites(names, babyNamesBoyFavList, isRanked);
		} else if (isRanked && !isBoySelected()) {
			names = new DaoHelper().prepareBabyNames(new ArrayList<BabyName>(PregnancyAppDelegate.getInstance().getRoomDatabase().countryBabyNamesDao().getRankedGirlNames(checkCountry(mCountry))), "girl", false);
			ArrayList babyNamesGirlFavList = mBabyNamesDao.getFavouriteNameStrings("girl");
			markFavourites(names, babyNamesGirlFavList, isRanked);
		} else if (!isRanked && !isBoySelected()) {
			names = new DaoHelper().prepareBabyNames(new ArrayList<BabyName>(PregnancyAppDelegate.getInstance().getRoomDatabase().countryBabyNamesDao().getAlphabeticalGirlNames(checkCountry(mCountry))), "girl", true);
			ArrayList babyNamesGirlFavList = mBabyNamesDao.getFavouriteNameStrings("girl");
			markFavourites(names, babyNamesGirlFavList, false);
		} else if (!isRanked && isBoySelected()) {
			names = new DaoHelper().prepareBabyNames(new ArrayList<BabyName>(PregnancyAppDelegate.getInstance().getRoomDatabase().countryBabyNamesDao().getAlphabeticalBoyNames(checkCountry(mCountry))), "boy", true);
			ArrayList babyNamesBoyFavList = mBabyNamesDao.getFavouriteNameStrings("boy");
			markFavourites(names, babyNamesBoyFavList, false);
		}
	}

	// On a Russian device locale the Russian names come from the native-script column
	private String checkCountry(String country)
	{
		String ru="ru";
		// Falls back to "en_US" when no locale is stored, so only a stored locale starting with
		// "ru" switches "Russian" to "RussianNative".
		if(mPreferences.getStringWithDefault(StringPreferencesKey.DEVICE_LOCALE, "en_US").startsWith(ru)  && country.equals("Russian")) return "RussianNative";
		return country;
	}

	/**
	 * loadColumn runs first so isRanked is right before loading, and addCountryColumn runs before
	 * any favourites query. Any exception is only logged, which leaves the list without an
	 * adapter.
	 */
	private void setupNamesList()
	{
		try
		{
			loadColumn();
			mBabyNamesDao.addCountryColumn();
			loadList();
			mAdapter = new CountrySpecificNameAdapter(this, getActivity(), names, mCountry, isRanked);
			mNamesList = mRootView.findViewById(R.id.country_specific_names_list);
			mNamesList.setLayoutManager(new LinearLayoutManager(getActivity()));
			mNamesList.setAdapter(mAdapter);
		} catch (Exception e)
		{
			Logger.verbose(CountrySpecificNameScreen.class.getSimpleName(), e.getMessage());
		}
	}

	/**
	 * Reads the static flag shared by all instances.
	 */
	private synchronized boolean isBoySelected() {
		return CountrySpecificNameScreen.isBoySelected;
	}


	/**
	 * Ignores taps that come within SHORT_INTERVAL milliseconds of the last accepted one. It then
	 * matches the tapped view by identity against the four tab views. onUpdate runs after every
	 * accepted tap.
	 */
	private void onTabClicked(View view) {
		if (SystemClock.elapsedRealtime() - mLastClickTime < PregnancyAppConstants.SHORT_INTERVAL)
			return;

		mLastClickTime = SystemClock.elapsedRealtime();
		if (view == getToolbarTitleView()) {
			onAtoZTabSelected();
		} else if (view == getSubtitleView()) {
			onTopTabSelected();
		} else if (view == getToolbarStartIcon()) {
			onBoyTabSelected();
		} else if (view == getToolbarEndIcon()) {
			onGirlTabSelected();
		}
		onUpdate();
	}

	/**
	 * Called with an adapter position and flips that row's favourite both in memory and in the
	 * DAO. The saved name comes from the row's pronunciation field. In ranked lists the text
	 * before the first '.' is removed; trim then removes ordinary spaces but not U+00A0, which the
	 * replace removes.
	 */
	public void onNameToggled(int listPosition, View animView) {
		String nameId = String.valueOf(((BabyName) names.get(listPosition)).getNameId());
		String babyName  = ((BabyName) names.get(listPosition)).getPronunciation();
		if(isRanked) {
			int nameStartIndex = babyName.indexOf(".");
			babyName = babyName.substring(nameStartIndex + 1).trim();
			babyName = babyName.replace("\u00a0","");
		}
		// Only adding a favourite logs the analytics event and plays the sound; the particle
		// effect also needs a non-null animView.
		if (((BabyName) names.get(listPosition)).isFavourite()) {
			((BabyName) names.get(listPosition)).setFavourite(false);
			removeFavoriteName(babyName);
		} else {
			((BabyName) names.get(listPosition)).setFavourite(true);
			addFavoriteName(babyName, ((BabyName) names.get(listPosition)).getNameId());

			new PPAnalyticsEventKmm("32")
				.setCategory(AnalyticsCategory.TRACKING)
				.setAction(AnalyticsAction.ADDED)
				.setParameter(AnalyticsParam.TYPE, AnalyticsValue.BABY_NAME, -1)
				.setParameter(AnalyticsParam.NAME_ID, nameId, -1)
				.setParameter(AnalyticsParam.BABY_GENDER, isBoySelected() ? AnalyticsValue.MALE : AnalyticsValue.FEMALE, -1)
				.setParameter(AnalyticsParam.COUNTRY, mCountry, -1)
				.getEventId();

			if (animView != null) {
				EffectHelpers.startParticleEffect(animView, R.drawable.pink_heart, getContext());
			}
			EffectHelpers.playSound(getContext(), R.raw.marker07);
		}

		// Refreshes only the toggled row, not the whole list.
		if(mAdapter != null) {
			mAdapter.notifyItemChanged(listPosition);
		}
	}

	/**
	 * Mirror of onTopTabSelected: the A-Z tab becomes the larger selected tab and ranking is
	 * turned off; onUpdate must follow.
	 */
	private void onAtoZTabSelected() {
		setViewSize(getToolbarTitleView(), getResources().getInteger(R.integer.baby_name_selected_radio_button_size));
		setViewSize(getSubtitleView(), getResources().getInteger(R.integer.baby_name_unselected_radio_button_size));
		getToolbarTitleView().setBackgroundResource(R.drawable.bg_selected);
		getToolbarTitleView().setTextColor(ContextCompat.getColor(landingScreenActivity ,R.color.baby_tab_select_text_color));
		BindingsKt.setScaledTextSize(getToolbarTitleView(), 16);
		getSubtitleView().setBackgroundResource(R.drawable.bg_unselected);
		getSubtitleView().setTextColor(ContextCompat.getColor(landingScreenActivity ,R.color.baby_tab_deselect_text_color));
		BindingsKt.setScaledTextSize(getSubtitleView(), 13);
		setIsRanked(false);
	}
}
