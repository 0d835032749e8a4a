/*
 * Shows the baby-name countries as a RecyclerView and, when a row is chosen, opens the name screen
 * for that country. setupList builds three lists that line up by position: country labels, flag
 * drawables and language codes read from the baby-names DAO. It then moves one entry to the front
 * based on the stored device locale. openCountrySpecificScreen repeats the locale test on a
 * separate array of page titles, so the tapped position maps to a language code and a title. It
 * then replaces the content fragment, passing both in the arguments. The list is built only after
 * onCreateView has set activity and preferencesManager, and only when the app data is flagged
 * ready.
 */
package com.hp.pregnancy.lite.more.babynames;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.dpanalytics.DPAnalytics;
import com.hp.pregnancy.adapter.more.babynames.BabyNameCountryAdapter;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.dbops.DBConstants;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.FragmentUtilsKt;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Implements the checked-change listener only to track a debounce time, and takes
 * CLICK_DEBOUNCE_INTERVAL from the constants interface.
 */
public class CountryNamesScreen extends BaseLayoutFragment implements CompoundButton.OnCheckedChangeListener, PregnancyAppConstants {
    public View rootView;
    public LandingScreenPhoneActivity activity;
    public PreferencesManager preferencesManager;
    public boolean fromToday = false;
    /**
     * Elapsed-realtime milliseconds of the last accepted toggle; onResume resets it to 0.
     */
    public long mLastClickTime = 0;
    public String[] countryNames = null;
    /**
     * Lines up by position with countryNames and languageCodes once setupList has run.
     */
    public Integer[] flagResIds = new Integer[0];
    public MenuItem optionsMenuItem;
    /**
     * Stays null until setupList runs, and moveCountryToFront reorders it in place.
     */
    public ArrayList<String> languageCodes;
    public ArrayList<Integer> screenIds;

    public final void setupToolbar() {
        // Needs activity, so it works only after onCreateView has set it; onResume calls it.
        activity.getBinding().toolbarBinding.titleText.setText(R.string.baby_names);
        activity.getBinding().toolbarBinding.toolbarIcon.setVisibility(View.GONE);
    }

    public final void setupList() {
        // Index order matters, because the locale checks below and the title array in
        // openCountrySpecificScreen use the same positions; for example, 12 is the French entry
        // and 14 the Hispanic one.
        countryNames = new String[]{activity.getResources().getString(R.string.africanNames), activity.getResources().getString(R.string.americanNames), activity.getResources().getString(R.string.arabicNames), activity.getResources().getString(R.string.australianNames), activity.getResources().getString(R.string.brazilianNames), activity.getResources().getString(R.string.englishNames), activity.getResources().getString(R.string.canadianNames), activity.getResources().getString(R.string.chineseNames), activity.getResources().getString(R.string.czechNames), activity.getResources().getString(R.string.danishNames), activity.getResources().getString(R.string.dutchNames), activity.getResources().getString(R.string.finnishNames), activity.getResources().getString(R.string.frenchNames), activity.getResources().getString(R.string.germanNames), activity.getResources().getString(R.string.hispanicNames), activity.getResources().getString(R.string.indianNames), activity.getResources().getString(R.string.indonesianNames), activity.getResources().getString(R.string.italianNames), activity.getResources().getString(R.string.japaneseNames), activity.getResources().getString(R.string.koreanNames), activity.getResources().getString(R.string.norwegianNames), activity.getResources().getString(R.string.polishNames), activity.getResources().getString(R.string.romanianNames), activity.getResources().getString(R.string.russianNames), activity.getResources().getString(R.string.swedishNames), activity.getResources().getString(R.string.turkishNames), activity.getResources().getString(R.string.unisexNames)};
        flagResIds = new Integer[]{R.drawable.african_flag, R.drawable.america_flag, R.drawable.arabic_flag, R.drawable.australia_flag, R.drawable.brazil_flag, R.drawable.english_flag, R.drawable.canada_flag, R.drawable.chinese, R.drawable.czech_flag, R.drawable.denmark_flag, R.drawable.nl_flag, R.drawable.finland_flag, R.drawable.french_flag, R.drawable.german_flag, R.drawable.hispanic_flag, R.drawable.indian_flag, R.drawable.indonesian_flag, R.drawable.italy_flag, R.drawable.japan_flag, R.drawable.korean_flag, R.drawable.norway_flag, R.drawable.poland_flag, R.drawable.romania_flag, R.drawable.russia_flag, R.drawable.sweden_flag, R.drawable.turky_flag, R.drawable.unisex_flag};
        // The codes are copied into a new ArrayList, so the reordering below changes only this
        // fragment's list.
        languageCodes = new ArrayList<String>(PregnancyAppDelegate.getInstance().getDbHelper().getBabyNamesDao().getLanguageCodes());
        // Falls back to "en_US" when no locale is stored; that value matches none of the checks,
        // so the default order is kept.
        String deviceDefaultLocale = preferencesManager.getString(StringPreferencesKey.DEVICE_LOCALE, "en_US");
        // The checks run in order and the first match wins. Most test the language prefix, but
        // Norway is found by its "_NO" country part, and the last four use contains, so they also
        // match those letters anywhere in the string. Example: "fr_CA" starts with "fr", so entry
        // 12 moves to the front and entries 0 to 11 shift down one place.
        if (deviceDefaultLocale.startsWith("es")) {
            moveCountryToFront(14);
        } else if (deviceDefaultLocale.startsWith("fr")) {
            moveCountryToFront(12);
        } else if (deviceDefaultLocale.startsWith("de")) {
            moveCountryToFront(13);
        } else if (deviceDefaultLocale.startsWith("ru")) {
            moveCountryToFront(23);
        } else if (deviceDefaultLocale.startsWith("pt")) {
            moveCountryToFront(4);
        } else if (deviceDefaultLocale.startsWith("nl")) {
            moveCountryToFront(10);
        } else if (deviceDefaultLocale.startsWith("it")) {
            moveCountryToFront(17);
        } else if (deviceDefaultLocale.startsWith("fi")) {
            moveCountryToFront(11);
        } else if (deviceDefaultLocale.startsWith("pl")) {
            moveCountryToFront(21);
        } else if (deviceDefaultLocale.startsWith("ro")) {
            moveCountryToFront(22);
        } else if (deviceDefaultLocale.startsWith("da")) {
            moveCountryToFront(9);
        } else if (deviceDefaultLocale.startsWith("sv")) {
            moveCountryToFront(24);
        } else if (deviceDefaultLocale.contains("_NO")) {
            moveCountryToFront(20);
        } else if (deviceDefaultLocale.startsWith("cs")) {
            moveCountryToFront(8);
        } else if (deviceDefaultLocale.contains("ko")) {
            moveCountryToFront(19);
        } else if (deviceDefaultLocale.contains("tr")) {
            moveCountryToFront(25);
        } else if (deviceDefaultLocale.contains("ja")) {
            moveCountryToFront(18);
        } else if (deviceDefaultLocale.contains("in_") || deviceDefaultLocale.contains("in")) {
            moveCountryToFront(16);
        }
        // The adapter gets the lists already reordered, so row positions follow the locale order.
        BabyNameCountryAdapter adapter = new BabyNameCountryAdapter(this, activity, languageCodes, countryNames, flagResIds);
        RecyclerView commonMyths = (RecyclerView) rootView.findViewById(R.id.country_names_list);
        commonMyths.setLayoutManager(new LinearLayoutManager(activity));
        commonMyths.setAdapter(adapter);

    }

    public void openCountrySpecificScreen(final int position) {
        // Rebuilds the page titles in the same base order as countryNames, because setupList
        // reordered only its own lists.
        String[] countries = {activity.getResources().getString(R.string.african), activity.getResources().getString(R.string.american), activity.getResources().getString(R.string.arabic), activity.getResources().getString(R.string.australian), activity.getResources().getString(R.string.brazilian), activity.getResources().getString(R.string.english), activity.getResources().getString(R.string.canadian), activity.getResources().getString(R.string.chinese), activity.getResources().getString(R.string.czech), activity.getResources().getString(R.string.danish), activity.getResources().getString(R.string.dutch), activity.getResources().getString(R.string.finnish), activity.getResources().getString(R.string.french), activity.getResources().getString(R.string.german), activity.getResources().getString(R.string.hispanic), activity.getResources().getString(R.string.indian), activity.getResources().getString(R.string.indonesian), activity.getResources().getString(R.string.italian), activity.getResources().getString(R.string.japanese), activity.getResources().getString(R.string.korean), activity.getResources().getString(R.string.norwegian), activity.getResources().getString(R.string.polish), activity.getResources().getString(R.string.romanian), activity.getResources().getString(R.string.russian), activity.getResources().getString(R.string.swedish), activity.getResources().getString(R.string.turkish), activity.getResources().getString(R.string.unisex)};
        String deviceDefaultLocale = preferencesManager.getString(StringPreferencesKey.DEVICE_LOCALE, "en_US");
        // Titles line up with the rows only when this chain picks the same entry as setupList did;
        // the tests here differ slightly: Danish is tested after "_NO", Czech uses contains, and
        // Korean, Turkish and Japanese use startsWith.
        if (deviceDefaultLocale.startsWith("es")) {
            moveStringToFront(14, countries);
        } else if (deviceDefaultLocale.startsWith("fr")) {
            moveStringToFront(12, countries);
        } else if (deviceDefaultLocale.startsWith("de")) {
            moveStringToFront(13, countries);
        } else if (deviceDefaultLocale.startsWith("ru")) {
            moveStringToFront(23, countries);
        } else if (deviceDefaultLocale.startsWith("pt")) {
            moveStringToFront(4, countries);
        } else if (deviceDefaultLocale.startsWith("nl")) {
            moveStringToFront(10, countries);
        } else if (deviceDefaultLocale.startsWith("it")) {
            moveStringToFront(17, countries);
        } else if (deviceDefaultLocale.startsWith("fi")) {
            moveStringToFront(11, countries);
        } else if (deviceDefaultLocale.startsWith("pl")) {
            moveStringToFront(21, countries);
        } else if (deviceDefaultLocale.startsWith("ro")) {
            moveStringToFront(22, countries);
        } else if (deviceDefaultLocale.startsWith("sv")) {
            moveStringToFront(24, countries);
        } else if (deviceDefaultLocale.contains("_NO")) {
            moveStringToFront(20, countries);
        } else if (deviceDefaultLocale.startsWith("da")) {
            moveStringToFront(9, countries);
        } else if (deviceDefaultLocale.contains("cs")) {
            moveStringToFront(8, countries);
        } else if (deviceDefaultLocale.startsWith("ko")) {
            moveStringToFront(19, countries);
        } else if (deviceDefaultLocale.startsWith("tr")) {
            moveStringToFront(25, countries);
        } else if (deviceDefaultLocale.startsWith("ja")) {
            moveStringToFront(18, countries);
        } else if (deviceDefaultLocale.contains("in_") || deviceDefaultLocale.contains("in")) {
            moveStringToFront(16, countries);
        }
        CountrySpecificNameScreen screen = new CountrySpecificNameScreen();
        Bundle args = new Bundle();
        // languageCodes already holds the codes as reordered by setupList, so position indexes it
        // directly; it is null if setupList never ran.
        String langCode = languageCodes.get(position);
        String pageTitle = countries[position];
        args.putString("SELECTED_LANGUAGE", langCode);
        args.putString("Page_Title", pageTitle);
        FragmentManager fm = activity.getSupportFragmentManager();
        // Replaces the fragment in realtabcontent with the name screen, tagged "from_drawer".
        FragmentUtilsKt.replaceFragment(fm, screen, R.id.realtabcontent, args, "from_drawer");
    }

    // Moves the entry at the given position to the front of all three lists,
    // shifting the entries before it back by one place.
    public final void moveCountryToFront(int position) {
        // Nothing moves when languageCodes is null or empty, so the arrays keep their order too;
        // otherwise position must be a valid index in all three lists. Example with [A, B, C, D]
        // and position 2: slot 0 becomes C, then the loop writes A to slot 1 and B to slot 2,
        // giving [C, A, B, D].
        String prevLangCode;
        if (languageCodes != null && languageCodes.size() > 0) {
            prevLangCode = languageCodes.get(0);
            String prevCountryName = countryNames[0];
            Integer prevFlagId = flagResIds[0];
            // Slot 0 is overwritten first while its old values are held in the prev variables;
            // each loop step drops the held value into slot i and holds what was there. Position 0
            // changes nothing because the loop does not run.
            languageCodes.set(0, languageCodes.get(position));
            countryNames[0] = countryNames[position];
            flagResIds[0] = flagResIds[position];
            String tempLangCode = "";
            String tempCountryName = "";
            Integer tempFlagId;
            for (int i = 1; i <= position; i++) {
                tempLangCode = languageCodes.get(i);
                languageCodes.set(i, prevLangCode);
                prevLangCode = tempLangCode;

                tempCountryName = countryNames[i];
                countryNames[i] = prevCountryName;
                prevCountryName = tempCountryName;

                tempFlagId = flagResIds[i];
                flagResIds[i] = prevFlagId;
                prevFlagId = tempFlagId;
            }
        }
    }

    // Moves the entry at the given position to the front, shifting the entries before it back by one place.
    public final String[] moveStringToFront(int position, String[] countries) {
        // Same shift as moveCountryToFront but on one array, with no empty check; the array is
        // changed in place and also returned.
        String prevCountryName = countries[0];
        countries[0] = countries[position];
        String tempCountryName = "";
        for (int i = 1; i <= position; i++) {
            tempCountryName = countries[i];
            countries[i] = prevCountryName;
            prevCountryName = tempCountryName;
        }
        return countries;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Moves the timestamp forward only when the interval has passed since the last accepted
        // toggle; nothing else reacts to the change here.
        if (elapsedRealtime - mLastClickTime > CLICK_DEBOUNCE_INTERVAL) {
            mLastClickTime = elapsedRealtime;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh list is made on each creation, holding only the baby-names id.
        screenIds = new ArrayList<>();
        screenIds.add(DBConstants.BABY_NAMES_ID);
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.toolbar_menu, menu);
        // Keeps the sync item so that onResume can hand it to the activity again.
        optionsMenuItem = menu.findItem(R.id.sync_menu_id).setVisible(true);
        menu.findItem(R.id.tv_toolbar_share).setVisible(false);
        menu.findItem(R.id.helpBtn).setVisible(false);
        PregnancyActivity pregnancyActivity = activity;
        // activity is null until onCreateView runs, and the check skips the hand-off in that case.
        if (null != pregnancyActivity) {
            pregnancyActivity.setSyncMenuItem(menu.findItem(R.id.sync_menu_id));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.country_names_screen, container, false);
        // The cast throws ClassCastException when the host is not a LandingScreenPhoneActivity.
        activity = (LandingScreenPhoneActivity) getActivity();
        preferencesManager = PreferencesManager.INSTANCE;
        // Defaults to false when there are no arguments or the key is absent.
        fromToday = getArguments() != null && getArguments().getBoolean("mIsFromToday", false);
        // Without this, the fragment's options-menu callbacks are not called.
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.sync_menu_id) {
            if (getActivity() != null) {
                // The click is reported as handled even when no activity is attached.
                CommonUtilsKt.startSync(getActivity(), 0);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume logs the view event and sets the toolbar title and icon again.
        DPAnalytics.getInstance().logEvent("Tracking", "Baby Names", "Subscreen", "Countries");
        setupToolbar();
        // optionsMenuItem is null until the menu is first created, so a resume before that skips
        // the hand-off.
        if (optionsMenuItem != null) {
            activity.setSyncMenuItem(optionsMenuItem);
        }
        // Clearing the time means the first toggle after a resume always passes the debounce
        // check.
        mLastClickTime = 0;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When the data is not ready, no adapter is set and languageCodes stays null.
        if (PregnancyAppUtils.isDataReady) {
            setupList();
        }
    }

    @Override
    public void addViewIds(ArrayList<Integer> arrLst) {
        if ((this.activity != null) && (this.activity.getBinding() != null)) {
            // Adds the bottom bar's id before the parent's ids; the null checks skip it when the
            // activity or its binding is missing.
            arrLst.add(this.activity.getBinding().bottomBar.getId());
        }
        super.addViewIds(arrLst);
    }


}
