/*
 * Runs the onboarding step where the user picks or confirms a due date and, when retargeting
 * consent is enabled, chooses between personalised and basic analytics consent before registration
 * finishes. The due date is kept as a millisecond string under CONST_DUE_DATE in
 * PreferencesManager: onResume fills in a default when it is empty, the date picker overwrites it,
 * and both save paths read it back. Pressing agree needs the due-date caution dialog to have set
 * IS_DATE_ALERT_SHOWN first, then goes through checkConsentThenSave to saveDueDate. With a Parse
 * user, saveDueDate updates that user and saves it in the background; without one, it stores a
 * local User. Both paths record the consent choice, start LandingScreenPhoneActivity and finish
 * the host activity. A choice tapped in the consent list is held in pendingConsentType and
 * pendingConsentText until a save path compares it with the stored consentType.
 */
package com.hp.pregnancy.lite.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hp.dpanalytics.DPAnalytics;
import com.hp.pregnancy.analytics.AnalyticsStateVariables;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.LongPreferencesKey;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.listeners.CallToConsentPopupListener;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.FragmentRegistrationSecondScreenBinding;
import com.hp.pregnancy.lite.personalisedConsent.AnalyticsConsent;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsent;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsentAdapter;
import com.hp.pregnancy.lite.personalisedConsent.RetargetingConsent;
import com.hp.pregnancy.lite.personalisedConsent.WhatDoesThisMeanFragment;
import com.hp.pregnancy.model.User;
import com.hp.pregnancy.util.AlertDialogFragment;
import com.hp.pregnancy.util.DatePickerDialogHelper;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.FragmentUtilsKt;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.parse.ParseUser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

/**
 * The host activity must be a RegistrationActivity, because the lifecycle methods and save paths
 * cast getActivity() to it. The static RegistrationActivity.registeredUser supplies every profile
 * field read here (units, relationship, gender, name, age).
 */
public class RegistrationSecondScreenFragment extends PregnancyFragment implements View.OnClickListener{
    public Context context;
    /**
     * Start-of-day millis of the default due date, recomputed in every onResume; it is only used
     * to fill CONST_DUE_DATE when that preference is empty.
     */
    public long dueDate;
    public FragmentRegistrationSecondScreenBinding binding;
    public String deepLink;
    /**
     * Comes from the launching intent's "LoginType" extra and stays 0 when that extra is absent.
     * launchLandingScreen writes it back to the LOGIN_TYPE preference.
     */
    public int loginType;
    public ProgressDialog progressDialog;
    public AlertDialogFragment dueDateAlert = null;
    /**
     * The consent type already stored in PersonalisedConsent; the save paths compare it, ignoring
     * case, with pendingConsentType. An empty string means nothing is stored.
     */
    public String consentType = "";
    public String consentText = "";
    /**
     * Set only by the adapter callback: "Personalised" for list position 0 and "Basic" for any
     * other position. Stays empty until the user taps an option.
     */
    public String pendingConsentType = "";
    public String pendingConsentText = "";
    /**
     * loadConsentState resets isPersonalisedSelected to false and updateConsentFlags sets it;
     * isBasicSelected is only ever set to true here, never reset.
     */
    public boolean isPersonalisedSelected = false;
    public boolean isBasicSelected = false;
    public RetargetingConsent retargetingConsent;
    /**
     * Drawable ids handed to the two consent rows; they stay 0 unless applyConsentIcons sees the
     * icon style "ThreeStars".
     */
    public int threeStarIconRes = 0;
    public int oneStarIconRes = 0;
    /**
     * Filled by the injection in onCreate; getDataManager falls back to the app delegate's manager
     * if it is still null.
     */
    @Inject
    public PregnancyAppDataManager dataManager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any click or save can reach getDataManager. The context is
        // captured once here, and the fragment's own progress dialog is bound to it.
        PregnancyAppDelegate.getInstance().getAppComponent().inject(this);
        context = getActivity();
        progressDialog = new ProgressDialog(context);

    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before the calls below. setupViews has to run before
        // setupConsentView because it loads retargetingConsent, which setupConsentView checks for
        // null.
        binding = (FragmentRegistrationSecondScreenBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_registration_second_screen, container, false);
         readIntentExtras();
        setupViews();
        ((RegistrationActivity)getActivity()).setActionBarTitle(getString(R.string.my_setting));
        setupConsentView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Dismisses the host activity's progress indicator when the fragment is destroyed.
        super.onDestroy();
        ((RegistrationActivity)getActivity()).dismissProgress();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((RegistrationActivity)getActivity()).dismissProgress();
        // Both the host activity's progress indicator and this fragment's own dialog are dismissed
        // on pause, so a background save whose callback arrives later does not find them still
        // shown.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        DPAnalytics.getInstance().trackScreen("Onboarding", "Due Date");
        DPAnalytics.getInstance().dispatch();
        // The default due date is normalised to the start of the day; it is written to preferences
        // only on the first visit, when nothing is stored yet.
        dueDate = PregnancyAppUtils.getStartOfDay(PregnancyAppUtils.getDefaultDueDateCalendar().getTimeInMillis());

        // An empty stored value means no due date has been chosen yet, so the default is shown and
        // persisted. Otherwise the stored value is parsed and shown, and sysDate is only used if
        // the key has no value.
        if (PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.CONST_DUE_DATE, "").length() == 0) {
            binding.inputDueDate.setText(DateTimeUtils.formatDisplayDate(PregnancyAppUtils.getDefaultDueDateCalendar()));

            PreferencesManager.INSTANCE.putString(StringPreferencesKey.CONST_DUE_DATE, "" + dueDate);
        } else {
            String sysDate = "" + (System.currentTimeMillis() / 1000);
            binding.inputDueDate.setText(DateTimeUtils.formatDisplayDate(PregnancyAppUtils.parseDueDate(PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.CONST_DUE_DATE, sysDate))));
        }

        // Re-renders the field from CONST_DUE_DATE whenever that key exists, so the field matches
        // the stored value, including a value written while this screen was paused.
        updateDueDateText();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Opening the picker or the calculator clears IS_DATE_ALERT_SHOWN, so after a possible
        // date change the next agree press shows the caution dialog again.
        if (id == R.id.tv_due_date_new) {
            showDatePicker();
            PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_DATE_ALERT_SHOWN, false);
        } else if (id == R.id.btn_calculator_due_date_new) {
            Intent intent = new Intent(context, CalculateDueDate_Activity.class);
            intent.putExtra("AnalyticsScreen", "Onboarding");
            LandingScreenPhoneActivity.isCalledFromLanding = false;
            startActivity(intent);
            PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_DATE_ALERT_SHOWN, false);
        } else if (id == R.id.btn_agree_new) {
            progressDialog.show();
            progressDialog.dismiss();
            // Agree is a two-step flow. With the flag false, the first press only shows the
            // caution dialog. Its positive button sets the flag to true and calls
            // onClick(buttonAgree) again, and that second pass records agreement and saves.
            if (PreferencesManager.INSTANCE.getBoolean(BooleanPreferencesKey.IS_DATE_ALERT_SHOWN)) {
                PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.CONST_IS_AGREED, true);
                // The agreed flag and timestamp are stored before saving, because
                // saveDueDateToServer reads both back into the Parse user.
                PreferencesManager.INSTANCE.putLong(LongPreferencesKey.CONST_AGREED_DATE, DateTimeUtils.getCurrentMillis());
                checkConsentThenSave();
            } else {
                showDueDateAlert(getResources().getString(R.string.caution), getResources().getString(R.string.due_date_consent), getString(R.string.cancel), getResources().getString(R.string.i_understand));
            }

        }
    }

    public final void setupViews() {
        // Agree starts out unclickable; setupConsentView, or later the consent adapter callback,
        // enables it through setAgreeButtonEnabled.
        binding.buttonAgree.setClickable(false);
        binding.inputDueDate.setOnClickListener(this);
        binding.buttonSubmit.setOnClickListener(this);
        // Links are attached to the subtitle only if the layout shows it at this point; the
        // spannable text and link styling are applied together.
        if (binding.textSubtitle.getVisibility() == View.VISIBLE) {

            PregnancyAppUtils.setMovementMethod(binding.textSubtitle, LinkMovementMethod.getInstance());
            binding.textSubtitle.setText(PregnancyAppUtils.getLinkedSpannable(getActivity(), getResources().getString(R.string.registration_due_date_bottom_heading), R.string.privacy, R.string.analytics_link, R.color.new_title_text_color, "Privacy Policy"), TextView.BufferType.SPANNABLE);
            PregnancyAppUtils.styleLinks(binding.textSubtitle);
        }

        // retargetingConsent may be null. setupConsentView checks it before showing the consent
        // list, and the save paths check it before reading its texts.
        retargetingConsent = PersonalisedConsent.INSTANCE.getRetargetingConsent(context);
        consentType = PersonalisedConsent.INSTANCE.getValue(StringPreferencesKey.PERSONALISED_CONSENT_TYPE);


        
    }

    public final void saveUnitPreferences() {
        String weightUnit = "kg";
        String lengthUnit = "CM";
        // Metric when the registered user's units match the kg_cm string ignoring case; any other
        // value gives lb and IN. The same units are sent to the data manager below.
        boolean isMetric = RegistrationActivity.registeredUser.getmUnits().equalsIgnoreCase(context.getString(R.string.kg_cm));
        if (isMetric) {
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.WEIGHT_UNIT, "kg");
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.LENGTH_UNIT, "CM");
        } else {
            weightUnit = "lb";
            lengthUnit = "IN";
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.WEIGHT_UNIT, "lb");
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.LENGTH_UNIT, "IN");
        }
        AnalyticsStateVariables.instance.updateUnitDimension(getActivity());
        // This local loginType shadows the field and comes from preferences with a default of 1;
        // the data-manager unit updates are skipped only when the value is 4.
        int loginType = PreferencesManager.INSTANCE.getIntWithDefault(IntPreferencesKey.LOGIN_TYPE, 1);
        if (loginType != 4) {
            getDataManager().updateWeightUnit(weightUnit);
            getDataManager().updateLengthUnit(lengthUnit);
        }
    }

    public final void showDatePicker() {
        binding.inputDueDate.getText().toString();
        // The picker starts from the date currently displayed. Joda months are 1-based and the
        // picker's are 0-based, hence -1 here and +1 in the callback; for example, month 3 in Joda
        // is passed as 2.
        AbstractDateTime dateTime = DateTimeUtils.parseDisplayDate(binding.inputDueDate.getText().toString());
        int year = dateTime.getYear();
        int month = dateTime.getMonthOfYear() - 1;
        int day = dateTime.getDayOfMonth();

        // The selectable range comes from the min and max due-date calendars and is passed to the
        // helper as epoch millis.
        Date maxdate = PregnancyAppUtils.getMaxDueDateCalendar().getTime();
        Date mindate = PregnancyAppUtils.getMinDueDateCalendar().getTime();
        DatePickerDialogHelper datePickerDialogHelper = new DatePickerDialogHelper(context, year, month, day, mindate.getTime(), maxdate.getTime(), (view, year1, month1, day1) -> {
            // The chosen date is normalised to the start of the day in the default time zone,
            // shown in the field, and stored as a millis string, the same form onResume and the
            // save paths parse.
            DateTime dateTime12 = new DateTime()
                    .withDate(year1, month1 + 1, day1)
                    .withTimeAtStartOfDay();
            binding.inputDueDate.setText(DateTimeUtils.formatDate(dateTime12.toDate()));
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.CONST_DUE_DATE, "" + dateTime12.getMillis());
        });

        datePickerDialogHelper.show();
    }

    /**
     * Builds the two-row consent list. Order matters: loadConsentState sets consentType,
     * consentText and the agree button state; updateConsentFlags then sets the selection flags;
     * applyConsentIcons picks the icons. The caller must ensure retargetingConsent is non-null.
     */
    public final void showConsentOptions() {

        loadConsentState();
        updateConsentFlags();
        applyConsentIcons();
        binding.textSubtitle.setVisibility(View.GONE);
        binding.textDescription.setVisibility(View.VISIBLE);
        binding.recyclerConsent.setVisibility(View.VISIBLE);
        binding.viewDivider.setVisibility(View.VISIBLE);
        ArrayList<AnalyticsConsent> analyticsConsentArrayList = new ArrayList<>();
        // Row 0 is personalised and carries the "what does this mean" link text; row 1 is basic
        // with no link. These positions match the 0 and non-0 mapping in the agree callback below.
        analyticsConsentArrayList.add(new AnalyticsConsent(retargetingConsent.getPersonalisedTitle(), retargetingConsent.getPersonalisedText(),threeStarIconRes,
                R.drawable.analytics_consent_bg_border_grey, getResources().getString(R.string.what_does_this_mean), isPersonalisedSelected));
        analyticsConsentArrayList.add(new AnalyticsConsent(retargetingConsent.getBasicTitle(), retargetingConsent.getBasicText(),oneStarIconRes,
                R.drawable.analytics_consent_bg_border_grey, "", isBasicSelected));
        // 0 = personalised, 1 = basic, 2 = nothing selected yet
        int selectedPos = 2;
        // Example: a stored "basic" gives selectedPos 1, and an empty or any other value gives 2,
        // so no row starts selected.
        if (consentType.equalsIgnoreCase("Personalised")) {
            selectedPos = 0;
        } else if (consentType.equalsIgnoreCase("Basic")) {
            selectedPos = 1;
        }
        PersonalisedConsentAdapter personalisedConsentAdapter = new PersonalisedConsentAdapter(analyticsConsentArrayList,getActivity(), selectedPos);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerConsent.setLayoutManager(linearLayoutManager);
        binding.setConsentAdapter(personalisedConsentAdapter);
        personalisedConsentAdapter.notifyDataSetChanged();
        // The info link opens WhatDoesThisMeanFragment in the registration container with the
        // consent's info URL only when online; offline, it shows the no-internet dialog instead.
        // Nothing happens once the fragment is detached.
        personalisedConsentAdapter.setWhatDoesThisMeanListener(() -> {
            if (getActivity() != null) {
                if (PregnancyAppDelegate.isOnline()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", retargetingConsent.getInfoUrl());
                    DPAnalytics.getInstance().trackEventWithParam("Support", "Information", "Type", "Analytics Consent");
                    FragmentUtilsKt.addFragment(getActivity(), new WhatDoesThisMeanFragment(), R.id.registration_fragment_container, bundle, WhatDoesThisMeanFragment.class.getSimpleName());
                } else {
                    PregnancyAppUtils.showNoInternetDialog(getActivity(), getActivity().getSupportFragmentManager());
                }
            }
        });
        // Each tap enables or disables agree and records the pending choice. The consetType
        // argument is ignored: position alone decides the type, and the adapter supplies the text.
        personalisedConsentAdapter.setEnableDisableAgreeButtonListener((isEnabled, consetType, consentText, position) -> {
            setAgreeButtonEnabled(isEnabled);
            if (position == 0) {
                pendingConsentType = "Personalised";
                pendingConsentText = consentText;
            } else {
                pendingConsentType = "Basic";
                pendingConsentText = consentText;
            }
        });
    }


    /**
     * When the intent or its extras are missing, loginType keeps its current value and deepLink
     * stays null; deepLink is forwarded unchanged to the landing intent.
     */
    public final void readIntentExtras() {
        Intent i = getActivity().getIntent();
        if (i != null) {
            if (i.getExtras() != null) {
                loginType = i.getExtras().getInt("LoginType");
                if (i.getExtras().getBoolean("PicSend")) {
                    if (i.hasExtra("ImageArray")) {
                        i.getExtras().getByteArray("ImageArray");
                    }
                }
                // Any extra type stored under "deepLink" is accepted and converted with toString.
                if (i.getExtras().get("deepLink") != null) {
                    deepLink = i.getExtras().get("deepLink").toString();
                }
            }
        }
    }


    /**
     * When consent is enabled, the list drives the agree button, starting disabled unless a type
     * is already stored. Otherwise the subtitle is shown and agree is enabled at once.
     */
    public final void setupConsentView() {

        if (retargetingConsent != null && retargetingConsent.isEnabled()) {
            showConsentOptions();
            binding.textDescription.setVisibility(View.VISIBLE);
        } else {
            binding.textSubtitle.setVisibility(View.VISIBLE);
            binding.textDescription.setVisibility(View.GONE);
            setAgreeButtonEnabled(true);
        }
    }



    /**
     * The consent popup is shown only when a Parse user exists, the delegate's consentPopupShown
     * flag is false, and LOGIN_TYPE (default 4) is not 1; saving then waits for the popup's
     * callback. Both branches clear IS_DATE_ALERT_SHOWN after saveDueDate, so a later agree press
     * shows the caution dialog again.
     */
    public final void checkConsentThenSave() {

        if ((ParseUser.getCurrentUser() != null && !PregnancyAppDelegate.getInstance().consentPopupShown) && PreferencesManager.INSTANCE.getIntWithDefault(IntPreferencesKey.LOGIN_TYPE, 4) != 1) {
            ((RegistrationActivity) getActivity()).showConsentPopup(new CallToConsentPopupListener() {
                @Override
                public void onConsentHandled() {
                    saveDueDate();
                    PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_DATE_ALERT_SHOWN, false);
                }
            });
        } else {
            saveDueDate();
            PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_DATE_ALERT_SHOWN, false);
        }
    }

    /**
     * IS_DUE_DATE is written before the attachment check, so it is recorded even when the fragment
     * is already detached and nothing else runs.
     */
    public final void saveDueDate() {
        PreferencesManager.INSTANCE.putString(StringPreferencesKey.IS_DUE_DATE, "Yes");
        if (getActivity() == null) {
            return;
        }

        HashMap<String,Object> prop=new HashMap<>();
        if (ParseUser.getCurrentUser() != null){
            prop.put("user",ParseUser.getCurrentUser());
            // CONST_DUE_DATE must hold a numeric string here, since an empty value makes
            // Long.valueOf throw NumberFormatException. previousduedate takes the raw millis;
            // duedate takes the same millis converted by toServerDueDate.
            prop.put("previousduedate",new Date(Long.valueOf(PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.CONST_DUE_DATE,""))));
            prop.put("duedate",new Date(DateTimeUtils.toServerDueDate(Long.valueOf(PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.CONST_DUE_DATE,""))).longValue()));
            // The gender property is derived from the relationship value, not from the baby gender
            // field that saveOfflineUser stores.
            prop.put(StringPreferencesKey.GENDER.getKeyName(), PregnancyAppUtils.getGenderFromRelationship(PregnancyAppUtils.getRelationWithBabyValue(context, RegistrationActivity.registeredUser.getmRelationWithBaby())));
            prop.put("relationship",PregnancyAppUtils.getRelationWithBabyValue(context, RegistrationActivity.registeredUser.getmRelationWithBaby()));
            PregnancyAppDelegate.getInstance().updateUserProperties(prop);
            saveDueDateToServer();
        } else {
            saveOfflineUser();
        }
        // Analytics dimensions are refreshed after either branch. On the local branch,
        // saveOfflineUser has already started the landing activity and finished the host by this
        // point.
        AnalyticsStateVariables.instance.updateDueDateDimension();
        AnalyticsStateVariables.instance.updatePregnancyDimension();
        AnalyticsStateVariables.instance.updateUserDimension(context);
        AnalyticsStateVariables.instance.updateUnitDimension(getContext());
        AnalyticsStateVariables.instance.updateLoginDimension();


    }

    /**
     * When offline, launchLandingScreen runs first and the method then still continues to build
     * the Parse update and call saveInBackground.
     */
    public final void saveDueDateToServer() {
        if (!PregnancyAppDelegate.isOnline()) {
            launchLandingScreen();
        }
        ParseUser currentUser = ParseUser.getCurrentUser();
        if (currentUser == null) {
            ((RegistrationActivity) getActivity()).showAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.facebookUpdateError), getResources().getString(R.string.ok_button));

        } else {
            // The non-cancelable dialog stays up until the saveInBackground callback dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.savingData));
            progressDialog.show();
            long currentTimeMillis = DateTimeUtils.toServerDueDate(Long.valueOf(PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.CONST_DUE_DATE, ""))).longValue();
            currentUser.put("duedate", new Date(currentTimeMillis));
            currentUser.put(BooleanPreferencesKey.CONST_IS_AGREED.getKeyName(), PreferencesManager.INSTANCE.getBooleanWithDefault(BooleanPreferencesKey.CONST_IS_AGREED,false));
            // When no agreed date is stored, the current millis are used; the value passes through
            // a string to Long before becoming a Date.
            currentUser.put(LongPreferencesKey.CONST_AGREED_DATE.getKeyName(), new Date(Long.valueOf(""+PreferencesManager.INSTANCE.getLongWithDefault(LongPreferencesKey.CONST_AGREED_DATE,DateTimeUtils.getCurrentMillis())).longValue()));
            // Keep the stored consent unless the user picked a different option on this screen
            if(pendingConsentType.isEmpty() && !consentType.isEmpty()){
                // Example: stored "Basic" with nothing tapped leaves pending empty, so the stored
                // type and the text loaded by loadConsentState are written back unchanged.
                PersonalisedConsent.INSTANCE.saveValue(context,StringPreferencesKey.PERSONALISED_CONSENT_TYPE,consentType);
                PersonalisedConsent.INSTANCE.saveValue(context,StringPreferencesKey.PERSONALISED_CONSENT_TEXT,consentText);

            }
            else if(!pendingConsentType.equalsIgnoreCase(consentType) ) {
                // Reached when pending differs from the stored type ignoring case, such as stored
                // "Basic" with the personalised row tapped, which saves "Personalised" and the
                // adapter's text.
                PersonalisedConsent.INSTANCE.saveValue(context,StringPreferencesKey.PERSONALISED_CONSENT_TYPE,pendingConsentType);
                PersonalisedConsent.INSTANCE.saveValue(context,StringPreferencesKey.PERSONALISED_CONSENT_TEXT,pendingConsentText);

            } else if(isPersonalisedSelected && retargetingConsent != null){
                // Reached only when pending equals the stored type ignoring case; the personalised
                // choice is rewritten with the current text from retargetingConsent.
                PersonalisedConsent.INSTANCE.saveValue(context,StringPreferencesKey.PERSONALISED_CONSENT_TYPE,"Personalised");
                PersonalisedConsent.INSTANCE.saveValue(context,StringPreferencesKey.PERSONALISED_CONSENT_TEXT,retargetingConsent.getPersonalisedText());

            }
            // If no type ends up stored, or there is no consent configuration, the agreed text
            // falls back to the consent_heading string and no consent analytics event is sent.
            if(PersonalisedConsent.INSTANCE.getValue(StringPreferencesKey.PERSONALISED_CONSENT_TYPE).isEmpty() || retargetingConsent == null){
                currentUser.put(StringPreferencesKey.CONST_AGREED_TEXT.getKeyName(), getString(R.string.consent_heading));

            }
            else {
                trackConsentAnalytics();
                // Only a stored type equal to "Basic" (ignoring case) sends the basic
                // text; every other value sends the personalised text.
                if (PersonalisedConsent.INSTANCE.getValue(StringPreferencesKey.PERSONALISED_CONSENT_TYPE).equalsIgnoreCase("Basic")) {
                    currentUser.put(StringPreferencesKey.CONST_AGREED_TEXT.getKeyName(), retargetingConsent.getBasicText());
                } else {
                    currentUser.put(StringPreferencesKey.CONST_AGREED_TEXT.getKeyName(), retargetingConsent.getPersonalisedText());
                }
            }
            // The stored type, which may be empty, is sent alongside the agreed text.
            currentUser.put(StringPreferencesKey.PERSONALISED_CONSENT_TYPE.getKeyName(),PersonalisedConsent.INSTANCE.getValue(StringPreferencesKey.PERSONALISED_CONSENT_TYPE));
            // Dialogs are dismissed only while attached. On success the landing screen is
            // launched, which itself does nothing unless resumed; on failure the updateError alert
            // is shown only while attached.
            currentUser.saveInBackground(e -> {
                if (getActivity() != null) {
                    ((RegistrationActivity) getActivity()).dismissProgress();
                    progressDialog.dismiss();
                }
                if (e == null) {
                    launchLandingScreen();
                } else if (getActivity() != null) {
                    ((RegistrationActivity) getActivity()).showAlertDialog(getResources().getString(R.string.alertDialogTitle),getResources().getString(R.string.updateError),getResources().getString(R.string.ok_button));
                }
            });



        }


    }

    /**
     * Acts only while attached and resumed; otherwise it returns without navigating, leaving the
     * user on this screen.
     */
    public final void launchLandingScreen() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (isResumed()) {
            PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_SIGNED_UP, true);
            PreferencesManager.INSTANCE.putInt(IntPreferencesKey.NOTIFICATION_PRESENT, 0);
            // LOGIN_TYPE is overwritten with the loginType read from the launching intent.
            PreferencesManager.INSTANCE.putInt(IntPreferencesKey.LOGIN_TYPE, loginType);
            Intent intent = new Intent(context, LandingScreenPhoneActivity.class);
            intent.putExtra("deepLink", deepLink);
            intent.setFlags(32768);
            intent.addFlags(335544320);
            // Unit preferences are saved only when the data manager reports the current Parse user
            // as saved.
            if (getDataManager().isUserSaved(ParseUser.getCurrentUser())) {
                saveUnitPreferences();
            }
            if (activity != null) {
                // Onboarding is marked finished before the landing activity starts and the host
                // finishes.
                PregnancyAppUtils.finishOnboarding(activity);
                startActivity(intent);
                activity.finish();
            }
        }
    }

    /**
     * An empty stored consent type is reported to analytics as "Basic".
     */
    public final void trackConsentAnalytics() {

        if (PersonalisedConsent.INSTANCE != null) {
            String dependingConsentType = PersonalisedConsent.INSTANCE.getValue(StringPreferencesKey.PERSONALISED_CONSENT_TYPE);
            if (dependingConsentType.isEmpty()) {
                dependingConsentType = "Basic";
            }
            DPAnalytics.getInstance().trackEventWithParams("Onboarding", "Allowed", "Type", "Analytics", "Consent", dependingConsentType);

        }
    }

    /**
     * The containsKey guard skips rendering when no due date was ever stored; the current-millis
     * fallback only matters if the stored value is absent.
     */
    public final void updateDueDateText() {
        if (PreferencesManager.INSTANCE.containsKey(StringPreferencesKey.CONST_DUE_DATE)) {
            binding.inputDueDate.setText(DateTimeUtils.formatDisplayDate(PregnancyAppUtils.parseDueDate(PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.CONST_DUE_DATE, "" + System.currentTimeMillis()))));
        }
    }

    /**
     * DUE_DATE_ALERT is set whenever the dialog is built. All three exits set IS_DATE_ALERT_SHOWN
     * to true, but only the positive button re-enters onClick to save; cancel and back just
     * dismiss, so the next agree press saves directly.
     */
    public final void showDueDateAlert(String title, String message, String cancelText, String okText) {
        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.DUE_DATE_ALERT, true);
        dueDateAlert = AlertDialogFragment.newInstance(context, title, message, okText,
                (dialog, which) -> {
                    PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_DATE_ALERT_SHOWN, true);
                    onClick(binding.buttonAgree);
                },
                cancelText,
                (dialog, which) -> {
                    PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_DATE_ALERT_SHOWN, true);
                    dueDateAlert.dismiss();
                },
                (dialog, keyCode, event) -> {
                    // Back is handled on ACTION_UP only and consumed by returning true; every
                    // other key returns false and passes through.
                    if ((keyCode == android.view.KeyEvent.KEYCODE_BACK) && (event.getAction() == android.view.KeyEvent.ACTION_UP)) {
                        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_DATE_ALERT_SHOWN, true);
                        dueDateAlert.dismiss();
                        return true;
                    }
                    return false;
                }, R.layout.due_date_popup);

        // The dialog is built even when detached but shown only when an activity is present.
        if (getActivity() != null) {
            dueDateAlert.show(getActivity().getSupportFragmentManager(), getActivity().getClass().getSimpleName());
        }
    }


    /**
     * Local path used when there is no Parse user. It stores install date, profile fields and
     * LOGIN_TYPE 4, inserts a User, records consent, then starts the landing screen with
     * IS_FIRST_TIME "1" and finishes the host. It returns early when detached.
     */
    public final void saveOfflineUser() {
        if (getActivity() == null || !isAdded()) return;

        Calendar c = Calendar.getInstance();
        // Day, abbreviated month and two-digit year, formatted in the default locale.
        SimpleDateFormat df = new SimpleDateFormat("dd MMM yy");
        String formattedDate = df.format(c.getTime());

        PreferencesManager.INSTANCE.putString(StringPreferencesKey.USER_DATE_OF_INSTALL, formattedDate);
        PreferencesManager.INSTANCE.putInt(IntPreferencesKey.NOTIFICATION_PRESENT, 0);
        // IS_SIGNED_UP is false on this path, whereas launchLandingScreen sets it to true on the
        // server path.
        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_SIGNED_UP, false);

        Intent i = new Intent(context, LandingScreenPhoneActivity.class);
        i.putExtra(StringPreferencesKey.IS_FIRST_TIME.getKeyName(), "1");
        i.putExtra("deepLink", deepLink);
        PreferencesManager.INSTANCE.putString(StringPreferencesKey.RELATION_WITH_BABY, PregnancyAppUtils.getRelationWithBabyValue(context, RegistrationActivity.registeredUser.getmRelationWithBaby()));
        // GENDER_BABY and GENDER both take the baby gender value on this path.
        PreferencesManager.INSTANCE.putString(StringPreferencesKey.GENDER_BABY, PregnancyAppUtils.getBabyGenderValue(context, RegistrationActivity.registeredUser.getmBabyGender()));
        PreferencesManager.INSTANCE.putString(StringPreferencesKey.GENDER, PregnancyAppUtils.getBabyGenderValue(context, RegistrationActivity.registeredUser.getmBabyGender()));
        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_DIALOG_DISPLAYED, true);
        PreferencesManager.INSTANCE.putInt(IntPreferencesKey.LOGIN_TYPE, 4);
        PreferencesManager.INSTANCE.putString(StringPreferencesKey.FIRST_NAME, RegistrationActivity.registeredUser.getmFirstName());

        String weightUnit = "kg";
        String lengthUnit = "CM";
        // Compared ignoring case with the same localized string that saveUnitPreferences
        // uses.
        boolean isMetric = RegistrationActivity.registeredUser.getmUnits().equalsIgnoreCase(context.getString(R.string.kg_cm));
        if (isMetric) {
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.WEIGHT_UNIT, "kg");
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.LENGTH_UNIT, "CM");
        } else {
            weightUnit = "lb";
            lengthUnit = "IN";
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.WEIGHT_UNIT, "lb");
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.LENGTH_UNIT, "IN");
        }
        // Same precondition as the server path: CONST_DUE_DATE must parse as a long.
        long know_due_date = Long.valueOf(PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.CONST_DUE_DATE, ""));

        User user = new User();
        user.setmFirstName(RegistrationActivity.registeredUser.getmFirstName());
        user.setmGender(PregnancyAppUtils.getBabyGenderValue(context, RegistrationActivity.registeredUser.getmBabyGender()));
        // The User gets lower-cased units: "kg" and "cm", or "lb" and "in".
        user.setmLenghtUnits(lengthUnit.toLowerCase());
        user.setmWeightUnits(weightUnit.toLowerCase());
        user.setmRelationWithBaby(PregnancyAppUtils.getRelationWithBabyValue(context, RegistrationActivity.registeredUser.getmRelationWithBaby()));
        user.setmDueDate(know_due_date);
        user.setmReminderFlag(1);
        user.setAge(PregnancyAppUtils.getAgeValue(context, RegistrationActivity.registeredUser.getAge()));
        user.setIsFirstChild(RegistrationActivity.registeredUser.getIsFirstChild());

        getDataManager().insertUser(user);
        i.setFlags(32768);
        // Records the pending choice when it differs from the stored type ignoring case. When they
        // are equal and personalised is selected, the personalised type is rewritten with the
        // current text from retargetingConsent.
        if(!pendingConsentType.equalsIgnoreCase(consentType) ) {
            PersonalisedConsent.INSTANCE.saveValue(context, StringPreferencesKey.PERSONALISED_CONSENT_TYPE, pendingConsentType);
            PersonalisedConsent.INSTANCE.saveValue(context, StringPreferencesKey.PERSONALISED_CONSENT_TEXT, pendingConsentText);

        } else if(isPersonalisedSelected && retargetingConsent != null){
            PersonalisedConsent.INSTANCE.saveValue(context,StringPreferencesKey.PERSONALISED_CONSENT_TYPE,"Personalised");
            PersonalisedConsent.INSTANCE.saveValue(context,StringPreferencesKey.PERSONALISED_CONSENT_TEXT,retargetingConsent.getPersonalisedText());

        }
        i.addFlags(335544320);
        // Consent is saved above before it is tracked and before the consent dimension is updated,
        // so both read the new value.
        trackConsentAnalytics();
        AnalyticsStateVariables.instance.updateInstallDimension(getContext());
        AnalyticsStateVariables.instance.updateProfileDimension(getContext());
        AnalyticsStateVariables.instance.updateConsentDimension(getContext());
        startActivity(i);
        getActivity().finish();
    }


    /**
     * Lazily falls back to the delegate's data manager when injection left the field null; every
     * data-manager use in this class goes through here.
     */
    public final PregnancyAppDataManager getDataManager() {
        if (dataManager == null) {
            dataManager = PregnancyAppDelegate.getInstance().getDataManager();
        }
        return dataManager;
    }

    /**
     * The enabled branch re-attaches this fragment as the click listener each time. The disabled
     * branch keeps any listener but turns the button off with setEnabled(false) and the grey
     * background.
     */
    public final void setAgreeButtonEnabled(boolean clickable) {
        if (clickable) {
            binding.buttonAgree.setClickable(clickable);
            binding.buttonAgree.setBackgroundResource(R.drawable.ripple);
            binding.buttonAgree.setOnClickListener(this::onClick);
            binding.buttonAgree.setEnabled(true);
        } else {
            binding.buttonAgree.setClickable(clickable);
            binding.buttonAgree.setBackgroundResource(R.drawable.background_button_grey);
            binding.buttonAgree.setEnabled(false);
        }
    }
    /**
     * Agree starts enabled only when a consent type is already stored, so a returning user can
     * proceed without tapping a row again.
     */
    public final void loadConsentState(){
        isPersonalisedSelected = false;
        if(PersonalisedConsent.INSTANCE.getValue(StringPreferencesKey.PERSONALISED_CONSENT_TYPE).isEmpty()){
            setAgreeButtonEnabled(false);
        } else{
            setAgreeButtonEnabled(true);
        }
        consentType = PersonalisedConsent.INSTANCE.getValue(StringPreferencesKey.PERSONALISED_CONSENT_TYPE);
        consentText = PersonalisedConsent.INSTANCE.getValue(StringPreferencesKey.PERSONALISED_CONSENT_TEXT);
    }
    /**
     * Sets at most one flag per call, matching the stored type ignoring case; any other value
     * leaves both flags unchanged.
     */
    public final void updateConsentFlags(){
        if (PersonalisedConsent.INSTANCE.getValue(StringPreferencesKey.PERSONALISED_CONSENT_TYPE).equalsIgnoreCase("Personalised")) {
            isPersonalisedSelected = true;
        } else if (PersonalisedConsent.INSTANCE.getValue(StringPreferencesKey.PERSONALISED_CONSENT_TYPE).equalsIgnoreCase("Basic")) {
            isBasicSelected = true;
        }
    }
    /**
     * Requires a non-null retargetingConsent. Any icon style other than "ThreeStars" (ignoring
     * case), including null, leaves both icon ids at their current values.
     */
    public final void applyConsentIcons(){
        if(retargetingConsent.getIconStyle() != null && retargetingConsent.getIconStyle().equalsIgnoreCase("ThreeStars")) {
            threeStarIconRes = R.drawable.analytics_opt_in_three_star_selector;
            oneStarIconRes = R.drawable.analytics_opt_in_one_star_selector;
        }
    }

}
