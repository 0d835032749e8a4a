/*
 * Drives the first onboarding screen, where the user enters a first name and picks a relation,
 * baby gender, units, age and first-child answer from spinners whose position 0 is a blank entry.
 * onCreateView binds the layout, reads the launching intent's extras, builds the spinners and
 * starts a region lookup. onResume restores earlier choices from PreferencesManager and replays
 * any save result that arrived while paused. Tapping done validates the name and copies the
 * choices into the shared RegistrationActivity.registeredUser and into preferences. It then either
 * moves straight to the second screen (local-only mode or no network) or, once remote config is
 * fetched, saves the profile to the current ParseUser in the background. A successful save opens
 * the landing activity in consent regions and the second registration screen elsewhere.
 */
package com.hp.pregnancy.lite.onboarding;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.hp.bindings.BindingsKt;
import com.hp.config.DPRemoteConfig;
import com.hp.dpanalytics.DPAnalytics;
import com.hp.ipgeolocationtool.IGeoLocationServiceCallback;
import com.hp.ipgeolocationtool.UserTimeRegionData;
import com.hp.ipgeolocationtool.rest.errors.GeoLocationServiceError;
import com.hp.pregnancy.analytics.AnalyticsStateVariables;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.LongPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.FragmentRegistrationFirstScreenBinding;
import com.hp.pregnancy.model.CRMTitleKt;
import com.hp.pregnancy.util.AppFileUtils;
import com.hp.pregnancy.util.CRMManager;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.FragmentUtilsKt;
import com.hp.pregnancy.util.ImageUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.hp.pregnancy.util.daryl.DFPViewModel;
import com.hp.pregnancy.util.geolocation.GeoLocationWrapper;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.SaveCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Acts as its own listener for clicks, spinner selection, the CRM switch, the region lookup and
 * the remote config fetch, so all of these callbacks land on the members below and share its
 * fields.
 */
public class RegistrationFirstScreenFragment extends PregnancyFragment implements View.OnClickListener,
        PregnancyAppConstants, AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener, IGeoLocationServiceCallback, DPRemoteConfig.Callback {
    /**
     * Read from the "LoginType" intent extra. submitUserProfile branches on it: 5 adds an
     * account_type field, 1 skips the email and uploads a stored profile image. navigateToLanding
     * also persists it.
     */
    public int loginType;
    /**
     * Taken from the "PicSend" extra, and set to true again once submitUserProfile saves an
     * existing profile image file.
     */
    public boolean picSent;
    /**
     * Only filled when the intent carries a "deepLink" extra; navigateToLanding forwards it
     * unchanged to the landing activity.
     */
    public String deepLink;
    public FragmentRegistrationFirstScreenBinding binding;
    /**
     * Mirrors the CRM opt-in switch through onCheckedChanged. submitUserProfile reads it to decide
     * between saving an opt-in date and removing the three optInMK fields from the user.
     */
    public boolean optInChecked;
    /**
     * Created anew on each submitUserProfile call and dismissed in the save callback before the
     * result is handled.
     */
    public ProgressDialog progressDialog;
    /**
     * Cached in onCreate so that code running later, including getHostActivity and the adapter,
     * uses the activity the fragment was created with.
     */
    public Activity activity;
    public CRMManager crmManager;
    public boolean regionAllowed = false; // false until the region lookup reports otherwise
    // Save result that arrived while paused; handled in onResume
    private Runnable pendingSaveResult;
    /**
     * Filled by the injection call in onCreate, so nothing may use it before onCreate has run.
     */
    @Inject
    public PregnancyAppDataManager appDataManager;

    /**
     * Every spinner list gets a blank entry at position 0 so that "nothing chosen" has a position
     * of its own; e.g. {"a","b"} becomes {"","a","b"}. indexOfValue compensates for this shift.
     */
    public final String[] prependEmptyOption(String[] original) {
        ArrayList<String> list = new ArrayList<>(Arrays.asList(original));
        list.add(0, "");
        return list.toArray(new String[list.size()]);
    }

    /**
     * Maps each string to its index in the unshifted array. If an entry appears twice, the later
     * index wins because put overwrites.
     */
    public final HashMap<String, Integer> toIndexMap(String[] values) {
        HashMap<String, Integer> map = new HashMap<>();
        for (int i = 0; i < values.length; i++) {
            map.put(values[i], i);
        }
        return map;
    }

    /**
     * Copies the launch extras into loginType, picSent and deepLink. When the intent or its extras
     * bundle is null, all three keep their current values.
     */
    public final void readIntentExtras() {
        Intent intent = getActivity().getIntent();
        if ((intent != null) && (intent.getExtras() != null)) {
            loginType = intent.getExtras().getInt("LoginType");
            picSent = intent.getExtras().getBoolean("PicSend");
            if (picSent) {
                if (intent.hasExtra("ImageArray")) {
                    intent.getExtras().getByteArray("ImageArray");
                }
            }
            if (intent.getExtras().get("deepLink") != null) {
                deepLink = intent.getExtras().get("deepLink").toString();
            }
            Logger.debug("deepLink" , "" + deepLink);
        }
    }

    /**
     * Age is stored as the displayed spinner text and restored later by restoreSpinnerByKey. The
     * first-child answer is converted to English so that restoreYesNoSelection can match
     * "Yes"/"No" whatever the UI language.
     */
    public final void savePersonalPrefs() {
        if (PreferencesManager.INSTANCE != null) {
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.USER_AGE, getSpinnerValue(binding.ageSpinner));
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.IS_FIRST_CHILD,
                    PregnancyAppUtils.toEnglishYesNo(getContext(),
                            getSpinnerValue(binding.firstChildSpinner)));
        }
    }

    /**
     * When the stored LOGIN_TYPE is 1 (also the default when unset), the raw position saved under
     * key by saveGenderPrefs wins. Otherwise the caller's position, computed from a stored string,
     * is used.
     */
    public final void restoreOrDefaultSelection(IntPreferencesKey key, Spinner spinner, int defaultPosition) {
        if (PreferencesManager.INSTANCE.getIntWithDefault(IntPreferencesKey.LOGIN_TYPE, 1) == 1) {
            spinner.setSelection(PreferencesManager.INSTANCE.getInt(key));
        } else {
            spinner.setSelection(defaultPosition);
        }
    }

    /**
     * Leaves the spinner untouched when nothing is stored. Otherwise it selects the shifted
     * position; e.g. an age stored as the array's third entry (index 2) selects spinner position
     * 3. An unknown value gives -1.
     */
    public final void restoreSpinnerByKey(StringPreferencesKey key,
                                     HashMap<String, Integer> indexMap,
                                     Spinner spinner) {
        String value = PreferencesManager.INSTANCE.getString(key, "");
        if (!TextUtils.isEmpty(value)) {
            spinner.setSelection(indexOfValue(value, indexMap));
        }
    }

    /**
     * The stored value is an English "Yes"/"No". It is mapped back through the localized
     * R.string.yes/no labels before the lookup. For an empty or unrecognised value the index stays
     * -1 and is still passed to setSelection.
     */
    public final void restoreYesNoSelection(StringPreferencesKey key,
                                       HashMap<String, Integer> indexMap,
                                       Spinner spinner) {
        int index = -1;
        String value = PreferencesManager.INSTANCE.getString(key, "");
        if (!TextUtils.isEmpty(value)) {
            if (value.equalsIgnoreCase("Yes")) {
                index = indexOfValue(getResources().getString(R.string.yes), indexMap);
            } else if (value.equalsIgnoreCase("No")) {
                index = indexOfValue(getResources().getString(R.string.no), indexMap);
            }
        }
        spinner.setSelection(index);
    }

    // Action pending on the remote config fetch: 1 sets up the CRM views, 2 submits the profile
    public int generalConfigState = -1;

    /**
     * Registered by setupViews (state 1) or proceedToNextScreen (state 2). A failed fetch is only
     * logged, and the pending action still runs with whatever config is available.
     */
    @Override
    public void onConfigFetched(boolean success) {
        // A result that arrives while the fragment is not resumed returns before the callback is
        // removed or the state is reset.
        if (!isResumed()) {
            return;
        }
        try {
            // The callback unregisters itself first, and generalConfigState is reset to -1
            // afterwards, so a repeated notification finds no pending action.
            DPRemoteConfig.Companion.getInstance().removeCallback(this);
            if (generalConfigState == 1) {
                if (!success) {
                    CommonUtilsKt.logNonFatal(new Exception("Unable to fetch crmEnabled4 from firebase"));
                }
                setupCrmViews();

            } else if (generalConfigState == 2) {
                if (!success) {
                    CommonUtilsKt.logNonFatal(new Exception("Unable to fetch crmEnabled4 from firebase"));
                }
                submitUserProfile();
            }
            generalConfigState = -1;
        } catch (Exception ex) {
            CrashlyticsHelper.recordException(ex);
        }
    }


    /**
     * The stored relation is a string, so it is turned into a spinner position first. When
     * "Sibling" is stored but does not appear in the localized relations array, position 4 is used
     * instead of -1.
     */
    public final void restoreRelationSelection() {
        if (PreferencesManager.INSTANCE.containsKey(StringPreferencesKey.RELATION_WITH_BABY)) {
            String relation = PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.RELATION_WITH_BABY, "");
            HashMap<String, Integer> map = toIndexMap(getResources().getStringArray(R.array.relations));
            int pos = indexOfValue(relation, map);
            if ((pos == -1) && (relation.equalsIgnoreCase("Sibling"))) {
                pos = 4;
            }
            restoreOrDefaultSelection(IntPreferencesKey.USER_UPDATE_RELATIONS,
                    binding.relationSpinner,
                    pos);
        }
    }

    /**
     * Stores the name untrimmed; submitUserProfile trims it when writing firstName to the server.
     * The spinner values are the displayed texts, or "" for the blank entry.
     */
    public final void storeRegistrationData(String firstName) {
        RegistrationActivity.registeredUser.setmFirstName(firstName);
        RegistrationActivity.registeredUser.setmRelationWithBaby(getSpinnerValue(binding.relationSpinner));
        RegistrationActivity.registeredUser.setmUnits(getSpinnerValue(binding.unitSpinner));
        RegistrationActivity.registeredUser.setIsFirstChild(getSpinnerValue(binding.firstChildSpinner));
        RegistrationActivity.registeredUser.setAge(getSpinnerValue(binding.ageSpinner));
    }

    /**
     * Shared by every spinner. It hides the soft keyboard when the finger lifts and returns false,
     * so the spinner still handles the touch and opens its list.
     */
    public View.OnTouchListener spinnerTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                PregnancyAppUtils.hideKeyboard(RegistrationFirstScreenFragment.getHostActivity(RegistrationFirstScreenFragment.this),
                        v.getWindowToken());
            }
            return false;
        }
    };

    /**
     * When the region lookup allowed it or the app default is the current week, it writes
     * "current" to the Parse user and "Current" to preferences. Otherwise neither is touched, so
     * an earlier value stays.
     */
    public final void saveShowWeekPreference() {
        if (regionAllowed || PregnancyAppUtils.isShowWeekCurrentDefault()) {
            if (ParseUser.getCurrentUser() != null) {
                ParseUser.getCurrentUser().put("showweek", "Current".toLowerCase());
            }
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.SHOW_WEEK, "Current");
        }
    }

    /**
     * GENDER_BABY takes priority over GENDER when both keys exist. Nothing is restored when
     * neither exists.
     */
    public final void restoreGenderSelection() {
        if ((PreferencesManager.INSTANCE.containsKey(StringPreferencesKey.GENDER_BABY)) || PreferencesManager.INSTANCE.containsKey(StringPreferencesKey.GENDER)) {
            String genderString = "";
            if (PreferencesManager.INSTANCE.containsKey(StringPreferencesKey.GENDER_BABY)) {
                genderString = PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.GENDER_BABY, "");
            } else if (PreferencesManager.INSTANCE.containsKey(StringPreferencesKey.GENDER)) {
                genderString = PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.GENDER, "");
            }

            int position = indexOfValue(genderString, toIndexMap(getResources().getStringArray(R.array.babygenders)));

            restoreOrDefaultSelection(IntPreferencesKey.USER_UPDATE_GENDER,
                    binding.genderSpinner, position);
        }
    }

    /**
     * Uses fixed positions: "kg" maps to 1 and "lb" to 2, the same positions onItemSelected writes
     * back as "kg" and "lb". Any other stored value leaves the spinner as it is.
     */
    public final void restoreWeightUnit() {
        if (PreferencesManager.INSTANCE.containsKey(StringPreferencesKey.WEIGHT_UNIT)) {
            if (PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.WEIGHT_UNIT, "").equalsIgnoreCase("kg")) {
                binding.unitSpinner.setSelection(1);
            } else if (PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.WEIGHT_UNIT, "").equalsIgnoreCase("lb")) {
                binding.unitSpinner.setSelection(2);
            }
        }
    }

    /**
     * Called from every onResume, so choices made on this screen and persisted by onItemSelected
     * or saveGenderPrefs reappear after the fragment returns.
     */
    public final void restoreSavedSelections() {
        restoreRelationSelection();
        restoreGenderSelection();
        restoreFirstName();
        restoreWeightUnit();
        restoreSpinnerByKey(StringPreferencesKey.USER_AGE, toIndexMap(getResources().getStringArray(R.array.age)), binding.ageSpinner);
        restoreYesNoSelection(StringPreferencesKey.IS_FIRST_CHILD, toIndexMap(getResources().getStringArray(R.array.isFirstChild)), binding.firstChildSpinner);
    }

    /**
     * Local-only mode always hides the CRM block; otherwise CRMManager decides. The click and
     * switch listeners are attached in every case, including when the block is hidden.
     */
    public final void setupCrmViews() {

        if (CommonUtilsKt.isLocalOnlyMode()) {
            binding.crmLayout.setVisibility(View.GONE);
        } else if (crmManager.isCrmEnabled()) {
            binding.setCrmTitle(CRMTitleKt.getCrmTitle());
            binding.crmLayout.setVisibility(View.VISIBLE);

        } else {
            binding.crmLayout.setVisibility(View.GONE);
        }
        binding.tvCrmWhatmeans.setOnClickListener(this);
        binding.switchCrmOptIn.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Only the CRM switch is handled. Each toggle also calls DFPViewModel.fetchOldCrmData.
        if (buttonView == binding.switchCrmOptIn) {
            this.optInChecked = isChecked;
            DFPViewModel.fetchOldCrmData();
        }

    }

    /**
     * Refreshes the analytics user, device and app properties before replacing this fragment with
     * the second screen in the registration container.
     */
    public final void navigateToSecondScreen() {
        AnalyticsStateVariables.Companion.refreshUserProperties(getContext());
        AnalyticsStateVariables.Companion.refreshDeviceProperties(getContext());
        AnalyticsStateVariables.Companion.refreshAppProperties(getContext());
        RegistrationSecondScreenFragment secondFragment = new RegistrationSecondScreenFragment();
        FragmentUtilsKt.replaceFragment(getActivity(), secondFragment, R.id.registration_fragment_container, null, "Registration");
    }

    /**
     * Stops early with a no-internet dialog when offline and with an alert when no ParseUser is
     * logged in; in both cases no progress dialog is shown. Otherwise it shows a non-cancelable
     * progress dialog and fills the user's fields from registeredUser, the spinners and
     * preferences. It then saves in the background, and the callback decides where to navigate.
     */
    public final void submitUserProfile() {
        if (!NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
            PregnancyAppUtils.showNoInternetDialog(activity, getActivity().getSupportFragmentManager());
            return;
        }
        ParseUser currentUser = ParseUser.getCurrentUser();
        if (currentUser == null) {
            ((RegistrationActivity) (getActivity())).showAlert(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.facebookUpdateError), getResources().getString(R.string.ok_button));
            return;
        }
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.savingData));
        progressDialog.show();
        if (loginType == 5) {
            currentUser.put("account_type", "g");
        }
        // Assumes registeredUser already holds a first name, which validateAndProceed guarantees
        // before it can reach here.
        currentUser.put("firstName", RegistrationActivity.registeredUser.getmFirstName().trim());
        currentUser.put(StringPreferencesKey.BABY_GENDER.getKeyName(), PregnancyAppUtils.toEnglishBabyGender(activity, RegistrationActivity.registeredUser.getmBabyGender()));
        // The relation is converted to English once. That one value feeds the derived gender
        // field, the RELATION_WITH_BABY preference and the relationship column, so all three stay
        // consistent.
        String text = PregnancyAppUtils.toEnglishRelation(activity, RegistrationActivity.registeredUser.getmRelationWithBaby());
        currentUser.put(StringPreferencesKey.GENDER.getKeyName(), PregnancyAppUtils.genderForRelation(text));
        // The spinner texts pass through emptyIfSelectPrompt first, so a "select" prompt value is
        // sent as "" rather than being converted.
        currentUser.put("userAge", PregnancyAppUtils.toEnglishAge(activity, emptyIfSelectPrompt(getSpinnerValue(binding.ageSpinner))));
        currentUser.put("isFirstChild", PregnancyAppUtils.toEnglishFirstChild(activity, emptyIfSelectPrompt(getSpinnerValue(binding.firstChildSpinner))));
        if (loginType != 1) {
            currentUser.setEmail((RegistrationActivity.registeredUser.getmEmail() != null)
                    ? RegistrationActivity.registeredUser.getmEmail() : "");
        }
        PreferencesManager.INSTANCE.putString(StringPreferencesKey.RELATION_WITH_BABY, text);
        currentUser.put("relationship", text);
        // When no last name came with the registration, one saved earlier in preferences is sent
        // instead, if present.
        if (RegistrationActivity.registeredUser.getmLastName().equals("")) {
            if (PreferencesManager.INSTANCE.containsKey(StringPreferencesKey.LAST_NAME)) {
                currentUser.put("lastName", PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.LAST_NAME, ""));
            }
        }
        if (PregnancyAppUtils.isAppPurchased()) {
            currentUser.put(StringPreferencesKey.IS_APP_PURCHASED.getKeyName(), true);
            PregnancyAppUtils.savePurchaseDetails(currentUser);
        } else {
            currentUser.put(StringPreferencesKey.IS_APP_PURCHASED.getKeyName(), false);
        }
        // The opt-in date is saved through the activity. Without an opt-in, any optInMK fields
        // left from an earlier save are removed so the server does not keep a stale opt-in.
        if (optInChecked) {
            DPAnalytics.getInstance().logEvent("Onboarding", "Allowed", "Type", "CRM");
            ((RegistrationActivity) getActivity()).saveOptInDate(new Date(System.currentTimeMillis()));
        } else {
            currentUser.remove("optInMK");
            currentUser.remove("optInDateMK");
            currentUser.remove("optInTextMK");
        }
        saveShowWeekPreference();
        // Resets the quick-tips "displayed" flags to false so those dialogs count as not yet shown
        // for this newly registered profile.
        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_DIALOG_DISPLAYED, true);
        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_WEEKLY_HARDCODED_QUICK_TIPS_DIALOG_DISPLAYED, false);
        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_DAILY_HARDCODED_QUICK_TIPS_DIALOG_DISPLAYED, false);
        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_SIZE_HARDCODED_QUICK_TIPS_DIALOG_DISPLAYED, false);
        if (loginType == 1) {
            File image = AppFileUtils.Companion.getProfileImageFile();
            if (image != null && image.exists()) {
                ImageUtils.saveProfileImage(image.getPath());
                picSent = true;
            }
        }
        // In consent regions the agreement flag and the current time are stored locally first,
        // then read back into the user. If the second, database consent flag is set, its date and
        // text go up as well. The text falls back to the Japanese or the general heading depending
        // on IS_JP_IAP_FREE.
        if (PregnancyAppUtils.isConsentRegion(activity)) {
            PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.CONST_IS_AGREED, true);
            PreferencesManager.INSTANCE.putLong(LongPreferencesKey.CONST_AGREED_DATE, DateTimeUtils.getCurrentTime());

            currentUser.put(BooleanPreferencesKey.CONST_IS_AGREED.getKeyName(), PreferencesManager.INSTANCE.getBooleanWithDefault(BooleanPreferencesKey.CONST_IS_AGREED, false));
            currentUser.put(LongPreferencesKey.CONST_AGREED_DATE.getKeyName(), new Date(Long.valueOf("" + PreferencesManager.INSTANCE.getLongWithDefault(LongPreferencesKey.CONST_AGREED_DATE, DateTimeUtils.getCurrentTime()))));
            currentUser.put(StringPreferencesKey.CONST_AGREED_TEXT.getKeyName(), PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.CONST_AGREED_TEXT, getString(R.string.consent_heading)));
            if (PreferencesManager.INSTANCE.getBooleanWithDefault(BooleanPreferencesKey.CONST_IS_AGREED_DB, false)) {
                currentUser.put(BooleanPreferencesKey.CONST_IS_AGREED_DB.getKeyName(), PreferencesManager.INSTANCE.getBooleanWithDefault(BooleanPreferencesKey.CONST_IS_AGREED_DB, true));
                currentUser.put(LongPreferencesKey.CONST_AGREED_DATE_DB.getKeyName(), new Date(Long.valueOf("" + PreferencesManager.INSTANCE.getLongWithDefault(LongPreferencesKey.CONST_AGREED_DATE_DB, DateTimeUtils.getCurrentTime()))));
                if (PreferencesManager.INSTANCE.getBoolean(BooleanPreferencesKey.IS_JP_IAP_FREE)) {
                    currentUser.put(StringPreferencesKey.CONST_AGREED_TEXT_DB.getKeyName(), PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.CONST_AGREED_TEXT_DB, getString(R.string.japanse_consent2_heading)));
                } else {
                    currentUser.put(StringPreferencesKey.CONST_AGREED_TEXT_DB.getKeyName(), PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.CONST_AGREED_TEXT_DB, getString(R.string.consent2_heading)));
                }

            }
        }
        currentUser.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
            // A late result on a detached fragment is dropped, and one on a paused fragment is
            // kept until onResume, so nothing below touches its views meanwhile.
            if (isDetached() || !isResumed()) {
                // A detached fragment keeps nothing. A paused one stores a runnable that
                // re-invokes done with the same exception, and onResume runs it once.
                if (!isDetached()) {
                    pendingSaveResult = () -> done(e);
                }
                return;
            }
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
            ((RegistrationActivity) getActivity()).dismissProgress();
            if (e == null) {
                if (getActivity() != null) {
                    // After a successful save the locally kept names are blanked. restoreFirstName
                    // then finds the key but with an empty value.
                    PreferencesManager.INSTANCE.putString(StringPreferencesKey.FIRST_NAME, "");
                    PreferencesManager.INSTANCE.putString(StringPreferencesKey.LAST_NAME, "");
                    // Unit preferences are written only when updateFromParseUser reports true.
                    if (appDataManager.updateFromParseUser(ParseUser.getCurrentUser())) {
                        saveUnitPrefs();
                    }
                    if (PregnancyAppUtils.isConsentRegion(activity)) {
                        navigateToLanding();
                    } else {
                        navigateToSecondScreen();
                    }
                }
            } else {
                if (getActivity() != null) {
                    try {
                        PregnancyAppUtils.showAlertDialog((AppCompatActivity) (getActivity()), getResources().getString(R.string.alertDialogTitle),
                                getResources().getString(R.string.updateError));
                    } catch (Throwable throwable) {
                        CrashlyticsHelper.recordException(throwable);
                    }
                }

            }
            }
        });
    }

    /**
     * Converts an array index into a spinner position by adding one for the blank entry at 0; e.g.
     * index 0 becomes 1. A value absent from the map gives -1.
     */
    public final Integer indexOfValue(String value, HashMap<String, Integer> valueMap) {
        Integer index = valueMap.get(value);
        return (index == null) ? -1 : (index + 1);
    }

    /**
     * Request code 101 is not checked on return; onActivityResult only looks at the "optInMK"
     * extra in the returned data.
     */
    public final void openCrmExplanation() {
        Intent intentCRM = new Intent(activity, WhatItMeansCRMActivity.class);
        intentCRM.putExtra("screen_name", "registration");
        intentCRM.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intentCRM, 101);
    }

    /**
     * A name that is empty after trimming, e.g. "   ", shows an error on the input layout and
     * stops here. Otherwise the untrimmed text is stored, the error is cleared, preferences are
     * saved and the flow moves on.
     */
    public final void validateAndProceed() {
        String nameString = binding.firstNameEditText.getText().toString();
        if (nameString.trim().length() == 0) {
            binding.firstNameInputLayout.setError(getResources().getString(R.string.firstNameNotEmpty));
            PregnancyAppUtils.setFieldError(binding.firstNameEditText, true);
            return;
        } else {
            storeRegistrationData(nameString);
        }

        binding.firstNameInputLayout.setErrorEnabled(false);
        PregnancyAppUtils.setFieldError(binding.firstNameEditText, false);


        saveGenderPrefs();
        savePersonalPrefs();
        proceedToNextScreen();


    }

    /**
     * For "_in" locales the gender spinner is hidden, so neither spinner position is stored for
     * them. Elsewhere the relation and gender positions are saved for restoreOrDefaultSelection to
     * read back later.
     */
    public final void saveGenderPrefs() {
        if (CommonUtilsKt.getLocaleCode(activity).contains("_in")) {
            //Populate registeredUser.mGender to "Unknown" for all "_in" country codes
            RegistrationActivity.registeredUser.setmGender(getString(R.string.babygenderunknown));
        } else {
            if (PreferencesManager.INSTANCE != null) {
                PreferencesManager.INSTANCE.putInt(IntPreferencesKey.USER_UPDATE_RELATIONS, binding.relationSpinner.getSelectedItemPosition());
            }
            RegistrationActivity.registeredUser.setmGender(getSpinnerValue(binding.genderSpinner));
            if (PreferencesManager.INSTANCE != null) {
                PreferencesManager.INSTANCE.putInt(IntPreferencesKey.USER_UPDATE_GENDER, binding.genderSpinner.getSelectedItemPosition());
            }
        }
    }

    /**
     * Prefills the saved first name only when the field is still empty, so text already typed or
     * taken from registeredUser is never overwritten.
     */
    public final void restoreFirstName() {
        if (PreferencesManager.INSTANCE.containsKey(StringPreferencesKey.FIRST_NAME)) {
            if (binding.firstNameEditText.getText().length() < 1) {
                binding.firstNameEditText.setText(PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.FIRST_NAME, ""));

            }
        }
    }

    /**
     * Every spinner gets the same adapter class, touch listener and item listener. selection is
     * applied after the adapter is set, so it refers to a position in the given, already shifted,
     * array.
     */
    public final void setupSpinner(Spinner spinner, int selection, String[] strings) {
        MyArrayAdapter myArrayAdapter = new MyArrayAdapter(activity, R.layout.custom_spinner_onboarding, strings);
        spinner.setAdapter(myArrayAdapter);
        spinner.setSelection(selection);
        spinner.setOnTouchListener(RegistrationFirstScreenFragment.this.spinnerTouchListener);
        spinner.setOnItemSelectedListener(RegistrationFirstScreenFragment.this);
    }

    /**
     * The name field is prefilled from registeredUser when that holds a non-empty name, e.g. when
     * the user returns to this screen.
     */
    public final void setupViews() {
        if (RegistrationActivity.registeredUser.getmFirstName() != null && !RegistrationActivity.registeredUser.getmFirstName().equals("")) {
            binding.firstNameEditText.setText(RegistrationActivity.registeredUser.getmFirstName());
        }
        binding.firstNameEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Enter or the Next action hides the keyboard. Returning false lets the default editor
            // handling, such as moving focus, still run.
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_NEXT)) {
                InputMethodManager in = (InputMethodManager)
                        getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                in.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return false;
        });
        binding.initialFocusView.performClick();

        setupSpinner(binding.relationSpinner, DropDownType.Relationship.getPosition(), prependEmptyOption(getResources().getStringArray(R.array.relations)));
        // "_in" locales get no gender spinner at all: its label and spinner are hidden and no
        // adapter is set.
        if (CommonUtilsKt.getLocaleCode(activity).contains("_in")) {
            //hide gender for all _in country codes
            binding.genderLabel.setVisibility(View.GONE);
            binding.genderSpinner.setVisibility(View.GONE);
        } else {
            setupSpinner(binding.genderSpinner, DropDownType.Gender.getPosition(), prependEmptyOption(getResources().getStringArray(R.array.babygenders)));
        }
        setupSpinner(binding.unitSpinner, DropDownType.Unit.getPosition(), prependEmptyOption(getResources().getStringArray(R.array.unit_array)));
        setupSpinner(binding.ageSpinner, DropDownType.Age.getPosition(), prependEmptyOption(getResources().getStringArray(R.array.age)));
        setupSpinner(binding.firstChildSpinner, DropDownType.IsFirstTimeMum.getPosition(), prependEmptyOption(getResources().getStringArray(R.array.isFirstChild)));
        binding.bottomDoneBtn.setOnClickListener(this);
        // CRM views need the remote config. If it is not fetched yet, state 1 tells
        // onConfigFetched to run setupCrmViews later.
        if (DPRemoteConfig.Companion.getInstance().isFetched()) {
            setupCrmViews();
        } else {
            CommonUtilsKt.logNonFatal(
                    new Exception("RegistrationFirstScreen:navigateToNextScreen adding call back Config not fetched - retrying by adding callback"));
            generalConfigState = 1;
            DPRemoteConfig.Companion.getInstance().addCallback(this, true);
        }
    }

    /**
     * Returns "" for a null spinner or when nothing is selected. Position 0 also yields "" because
     * that entry is the prepended blank.
     */
    @NonNull
    public final String getSpinnerValue(Spinner spinner) {
        return ((spinner == null) || (spinner.getSelectedItem() == null))
                ? ""
                : spinner.getSelectedItem().toString();
    }

    /**
     * Turns a null or the localized "select" label (compared ignoring case) into "", so the prompt
     * is never sent as a real answer.
     */
    public final String emptyIfSelectPrompt(String value) {
        return (value == null ||
                value.equalsIgnoreCase(getResources().getString(R.string.select))) ? "" : value;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The CRM explanation screen reports the choice in the "optInMK" extra: 101 turns the
        // switch on, 102 off. Setting the switch calls onCheckedChanged, which updates
        // optInChecked. Any other value changes nothing.
        if (data != null) {
            if (data.getIntExtra("optInMK", 0) == 101) {
                binding.switchCrmOptIn.setChecked(true);
            } else if (data.getIntExtra("optInMK", 0) == 102) {
                binding.switchCrmOptIn.setChecked(false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The base class sees the click first; then only the done button and the CRM explanation
        // link are handled here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.bottomDoneBtn:
                validateAndProceed();
                break;
            case R.id.tv_crm_whatmeans:
                openCrmExplanation();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before any code uses appDataManager.
        PregnancyAppDelegate.getInstance().getAppComponent().inject(this);
        activity = getActivity();
        crmManager = new CRMManager();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // DropDownType is initialised before setupViews, which reads its positions as the
        // spinners' initial selections.
        DropDownType.Companion.init(activity.getApplicationContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_first_screen, container, false);
        readIntentExtras();
        setupViews();
        binding.executePendingBindings();
        // Look up the user's region; the result arrives in onRegionFetched()
        GeoLocationWrapper.Companion.requestRegion(this, getLifecycle());
        return binding.getRoot();
    }

    /**
     * Position 0 is the blank entry, so the hints are cleared only for a real choice. The unit
     * spinner also writes the unit straight to preferences: position 1 as "kg", any later position
     * as "lb".
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Recolours the spinner's shown text after each selection.
        for (int i = 0; i < parent.getChildCount(); i++) {
            TextView temp = (TextView) parent.getChildAt(0);
            temp.setTextColor(CommonUtilsKt.getColorCompat(getActivity(), R.color.light_black));
        }
        if ((parent == binding.relationSpinner) && (position != 0)) {
            binding.relationSelectedView.performClick();
            binding.relationHint.setText(" ");
        }
        if ((parent == binding.genderSpinner) && (position != 0)) {
            binding.genderHint.setText(" ");
        }
        if ((parent == binding.unitSpinner) && (position != 0)) {
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.WEIGHT_UNIT, position == 1 ? "kg" : "lb");
            binding.unitHint.setText(" ");
        }
        if ((parent == binding.ageSpinner) && (position != 0)) {
            binding.ageHint.setText(" ");
        }
        if ((parent == binding.firstChildSpinner) && (position != 0)) {
            binding.firstChildHint.setText(" ");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Runs after the view exists on first show and again on every return. The order matters: saved
     * selections are restored first, then blank relation and gender spinners get defaults
     * (positions 1 and 4), and only then is a deferred save result replayed.
     */
    @Override
    public void onResume() {
        super.onResume();
        DPAnalytics.getInstance().logScreen("Onboarding", "User Detail");
        DPAnalytics.getInstance().flush();
        restoreSavedSelections();
        Typeface lightTypeface = PregnancyConfiguration.getLightTypeface(activity);
        PregnancyAppUtils.setMovementMethod(binding.termsText, LinkMovementMethod.getInstance());
        // The terms text is rebuilt as a spannable with a link for the terms of use. The link
        // movement method set just before makes that link clickable.
        binding.termsText.setText(
                PregnancyAppUtils.buildTermsText(
                        getActivity(),
                        getResources().getString(R.string.terms_text, getString(R.string.done_onboarding)),
                        R.string.terms_of_use,
                        R.string.terms_link,
                        R.color.light_black,
                        "Terms of Use"),
                TextView.BufferType.SPANNABLE);
        binding.termsText.setTypeface(lightTypeface, Typeface.NORMAL);
        PregnancyAppUtils.styleLinks(binding.termsText);
        if (TextUtils.isEmpty(getSpinnerValue(binding.relationSpinner))) {
            binding.relationSpinner.setSelection(1);
        }
        if (TextUtils.isEmpty(getSpinnerValue(binding.genderSpinner))) {
            binding.genderSpinner.setSelection(4);
        }
        // The field is cleared before the runnable runs. If done finds the fragment paused again,
        // it can then store a fresh runnable without the old one being replayed twice.
        if (pendingSaveResult != null) {
            Runnable result = pendingSaveResult;
            pendingSaveResult = null;
            result.run();
        }
    }

    /**
     * Lets the anonymous touch listener reach the activity cached in onCreate.
     */
    public static Activity getHostActivity(RegistrationFirstScreenFragment registrationFirstScreenFragment) {
        return registrationFirstScreenFragment.activity;
    }

    /**
     * Adapter shared by all spinners on this screen. It uses the onboarding spinner row layout and
     * a fixed 14sp text size for both the closed view and the drop-down rows.
     */
    public class MyArrayAdapter extends ArrayAdapter<String> {
        public int layoutResId;

        public MyArrayAdapter(Context ctx, int layoutResourceId, String[] objects) {
            super(ctx, layoutResourceId, objects);
            this.layoutResId = layoutResourceId;
        }

        /**
         * Recycled rows are reused when given, and every row's height is set again. The blank
         * entry at position 0 is squeezed to 1 pixel so it is barely visible in the open list,
         * while other rows get 96 pixels. Without resetting the height, a recycled row could keep
         * the wrong height.
         */
        @Override
        public View getDropDownView(final int position, View convertView, @NonNull final ViewGroup parent) {
            View v = convertView;
            if (v == null) {
                v = (View) getLayoutInflater().inflate(layoutResId, parent, false);
            }
            ((TextView) v).setText(getItem(position));
            BindingsKt.setTextSizeSp(((TextView) v), 14);
            if (position == 0) {
                ViewGroup.LayoutParams params = v.getLayoutParams();
                params.height = 1;
                v.setLayoutParams(params);
            } else {
                final ViewGroup.LayoutParams params = v.getLayoutParams();
                params.height = 96;
                v.setLayoutParams(params);
            }
            return v;

        }

        /**
         * The closed spinner uses the standard view, with only the text size adjusted.
         */
        @Override
        @NonNull
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            View itemView = super.getView(position, convertView, parent);
            BindingsKt.setTextSizeSp((TextView) itemView, 14);

            return itemView;
        }
    }

    @Override
    public void onRegionFetched(@NonNull UserTimeRegionData userTimeRegionData) {
        // Only this success path sets regionAllowed. A failed lookup leaves it false, so
        // saveShowWeekPreference then relies on the app default alone.
        regionAllowed = PregnancyAppUtils.isShowWeekCurrentRegion(userTimeRegionData.getRegionCode());
    }

    @Override
    public void onRegionFetchFailed(@NonNull GeoLocationServiceError error,
                    @NonNull UserTimeRegionData userTimeRegionData) {

    }

    // Stores the chosen measurement units in the preferences and the local data
    public final void saveUnitPrefs() {
        // Only "kg/cm" (compared ignoring case) counts as metric; any other units text, including
        // "", gives lb and IN.
        boolean isMetricUnit = RegistrationActivity.registeredUser.getmUnits().equalsIgnoreCase("kg/cm");

        String weightUnit = "kg";
        String lengthUnit = "CM";

        if (isMetricUnit) {
            weightUnit = "kg";
            lengthUnit = "CM";
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.WEIGHT_UNIT, weightUnit);
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.LENGTH_UNIT, lengthUnit);
        } else {
            weightUnit = "lb";
            lengthUnit = "IN";
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.WEIGHT_UNIT, weightUnit);
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.LENGTH_UNIT, lengthUnit);
        }

        // Preferences are always written, but the data manager is updated only when the stored
        // LOGIN_TYPE is not 4. LOGIN_TYPE defaults to 1 when unset.
        if (PreferencesManager.INSTANCE.getIntWithDefault(IntPreferencesKey.LOGIN_TYPE, 1) != 4) {
            appDataManager.setWeightUnit(weightUnit);
            appDataManager.setLengthUnit(lengthUnit);
        }
    }

    /**
     * In local-only mode or offline, nothing is sent to the server and the show-week preference is
     * still applied. Online, submission waits for the remote config, and state 2 makes
     * onConfigFetched call submitUserProfile.
     */
    public final void proceedToNextScreen() {
        if (CommonUtilsKt.isLocalOnlyMode() || !NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
            saveShowWeekPreference();
            RegistrationSecondScreenFragment secondFragment = new RegistrationSecondScreenFragment();
            FragmentUtilsKt.replaceFragment(getActivity(), secondFragment, R.id.registration_fragment_container, null, "Registration");
        } else {
            if (!DPRemoteConfig.Companion.getInstance().isFetched()) {
                generalConfigState = 2;
                CommonUtilsKt.logNonFatal(
                        new Exception("RegistrationFirstScreen:navigateToNextScreen adding call back Config not fetched - retrying by adding callback"));
                DPRemoteConfig.Companion.getInstance().addCallback(this, true);
            } else {
                submitUserProfile();
            }
        }
    }

    /**
     * Marks consent and sign-up as done, records the login type and resets the notification count.
     * The task is cleared so the landing activity becomes the new root, and the deep link is
     * passed along. Local data is updated from the saved user and the landing screen is prepared
     * before the activity starts and this one finishes.
     */
    public final void navigateToLanding() {
        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.CONST_IS_AGREED, true);
        PreferencesManager.INSTANCE.putLong(LongPreferencesKey.CONST_AGREED_DATE, DateTimeUtils.getCurrentTime());
        PreferencesManager.INSTANCE.putString(StringPreferencesKey.IS_DUE_DATE, "no");
        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_SIGNED_UP, true);
        PreferencesManager.INSTANCE.putInt(IntPreferencesKey.LOGIN_TYPE, loginType);
        PreferencesManager.INSTANCE.putInt(IntPreferencesKey.NOTIFICATION_PRESENT, 0);
        Intent intent = new Intent(activity, LandingScreenPhoneActivity.class);
        intent.putExtra("deepLink", deepLink);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        boolean flag = appDataManager.updateFromParseUser(ParseUser.getCurrentUser());
        if (flag) {
            saveUnitPrefs();
        }
        PregnancyAppUtils.prepareLandingScreen(getActivity());
        startActivity(intent);
        getActivity().finish();
    }


}
