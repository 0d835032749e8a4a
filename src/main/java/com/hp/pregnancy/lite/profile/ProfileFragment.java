/*
 * Implements the profile screen of the hosting ProfileActivity: it builds a list of menu rows and
 * reacts to the row callbacks that the adapter raises through ProfileItem_ClickListener. Each
 * edited profile value goes three ways in a fixed order: first to PreferencesManager, then to the
 * local profile table through mDataManager, then to the Parse user through ParseHelper when the
 * user is not a guest. Due-date handling is split between a date picker, two switches and a
 * confirmation dialog. All of them share the dueDateSet flag, the CONST_DUE_DATE and IS_DUE_DATE
 * preferences, and the stored user's pregnancy-loss value. Navigation handlers start web, login,
 * signup and sharing screens. When blurring applies, a launch waits for the blur to finish.
 */
package com.hp.pregnancy.lite.profile;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.faradaj.blurbehind.BlurBehind;
import com.hp.dpanalytics.DPAnalytics;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.analytics.AnalyticsStateVariables;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.listeners.ParseHelperCallback;
import com.hp.pregnancy.lite.AboutUsWebScreenActivity;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.WebScreenActivity;
import com.hp.pregnancy.lite.databinding.FragmentProfileBinding;
import com.hp.pregnancy.lite.onboarding.CalculateDueDate_Activity;
import com.hp.pregnancy.lite.onboarding.CrmMessagePopupActivity;
import com.hp.pregnancy.lite.onboarding.LoginActivity;
import com.hp.pregnancy.lite.onboarding.SignupActivity;
import com.hp.pregnancy.lite.onboarding.TellAFriendActivity;
import com.hp.pregnancy.model.User;
import com.hp.pregnancy.util.AlertDialogFragment;
import com.hp.pregnancy.util.CRMManager;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.DatePickerDialogHelper;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.FragmentUtilsKt;
import com.hp.pregnancy.util.LogoutUtils;
import com.hp.pregnancy.util.ParseHelper;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.RateUsDialog;
import com.hp.pregnancy.util.ResetAppUtils;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.SaveCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

public class ProfileFragment extends PregnancyFragment implements PregnancyAppConstants, ProfileItem_ClickListener {
    /**
     * Data-binding object for fragment_profile; assigned in onCreateView and read for the
     * RecyclerView, so it is null before the view exists.
     */
    public FragmentProfileBinding ProfileBinding;
    /**
     * Fresh User built in onCreate and filled field by field by the pregnancy-loss and
     * due-date-off dialogs before it is handed to reset or copy-save calls.
     */
    public User user;
    /**
     * Parallel lists for the adapter: the title at index i is shown with the icon at index i,
     * where 0 means no icon.
     */
    public List<String> menuTitles = new ArrayList<>();
    public List<Integer> menuIcons = new ArrayList<>();
    public AlertDialogFragment alertDialog;
    /**
     * progressDialog is shared by syncToServer calls so that several quick edits reuse one visible
     * dialog; savingDialog belongs only to applyDueDate's server save.
     */
    public ProgressDialog progressDialog, savingDialog;
    /**
     * Set to true by the picker, toggle and dialog paths before they call applyDueDate;
     * applyDueDate does nothing beyond the IS_DUE_DATE and FEEDS_SET_DATE writes while it is
     * false.
     */
    public boolean dueDateSet;
    /**
     * Current time in milliseconds as a string, written on each resume. The picker uses it as the
     * fallback due date when CONST_DUE_DATE is not stored.
     */
    public String resumeTimestamp;
    public PreferencesManager preferences;
    public ParseHelper parseHelper;
    public Profile_Adapter_New profileAdapter;
    public ProfileActivity activity;
    public CRMManager crmManager;
    @Inject
    public PregnancyAppDataManager mDataManager;
    /**
     * When non-null, syncToServer also sends it as the "user" entry of an installation update.
     */
    public ParseUser pUser;

    /**
     * Injection must run before any handler touches mDataManager. The cast requires the host to be
     * a ProfileActivity, or it throws ClassCastException. Locale setup runs before preferences are
     * used, so that dates and strings are built in the app locale.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PregnancyAppDelegate.getInstance().getComponent().inject(this);
        activity = (ProfileActivity) getActivity();
        parseHelper = new ParseHelper(activity);
        user = new User();
        DateTimeUtils.setLocale(PregnancyAppUtils.getLocale());
        preferences = PreferencesManager.INSTANCE;
        PregnancyAppUtils.setupAppLocale(activity.getApplicationContext());
        PregnancyAppUtils.initPreferences(preferences);
        crmManager = new CRMManager();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment manager attaches the returned
        // root.
        ProfileBinding = (FragmentProfileBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);

        Bundle bundle = getArguments();

        // A daily-link entry jumps straight to AppSettings. Clearing the arguments bundle matters
        // in two ways: the same bundle is returned on later view rebuilds, so without clearing the
        // redirect would repeat, and the cleared bundle also drops "fromDueDate", so the scroll
        // below is skipped on this path.
        if (bundle != null && bundle.getBoolean("isFromDailyLink") && getActivity() != null) {
            FragmentUtilsKt.replaceFragment(getActivity(),
                    new AppSettings(), R.id.frame_layout, null, "AppSetting");
            bundle.clear();
        }

        // setupMenu must fill the title and icon lists before setupRecyclerView builds the adapter
        // from them.
        setupMenu();
        setupRecyclerView();
        activity.invalidateOptionsMenu();
        setHasOptionsMenu(true);

        if (bundle != null) {
            // Arriving from the due-date flow with fromDueDate == 1 scrolls the list to position
            // 12; any other value or a missing key leaves it at the top.
            if (bundle.getInt("fromDueDate") == 1) {
                ProfileBinding.recyclerViewProfile.scrollToPosition(12);
            }
        }

        showCrmPopup();
        return ProfileBinding.getRoot();
    }

    /**
     * The shared progress dialog is dismissed and dropped so a later syncToServer cannot reuse a
     * dialog tied to a destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog(progressDialog);
        progressDialog = null;
    }


    /**
     * Each resume logs the screen, retitles the activity and redraws the rows so they show
     * preference values changed on other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        DPAnalytics.getInstance().trackScreen("Profile", "Profile");
        activity.bindTitle(getString(R.string.profile_title), 0);
        if (profileAdapter != null) {
            // The static flag is reset before saveDueDate so the stored due date is pushed only
            // once, not again on the next resume.
            if (CalculateDueDate_Activity.dateChanged) {
                CalculateDueDate_Activity.dateChanged = false;
                saveDueDate();
            }
            resumeTimestamp = "" + System.currentTimeMillis();
            profileAdapter.notifyDataSetChanged();
        }
        if (getActivity() != null && ((ProfileActivity) getActivity()).getNavigation() != null) {
            activity.getNavigation().setNavigationEnabled(true);
        }

        // Guests get one more adapter refresh.
        if (CommonUtilsKt.isGuestUser()) {
            refreshAdapter();
        }
    }

    /**
     * Both lists are cleared first, so calling this again rebuilds the menu instead of appending
     * duplicates.
     */
    public final void setupMenu() {
        String[] titles = getResources().getStringArray(R.array.profile_menu_array);
        // 26 icons aligned by index with the entries of profile_menu_array, which is expected to
        // have the same length. Zeros mark rows drawn without an icon.
        Integer[] icons = {0, 0, R.drawable.profile_app_settings, R.drawable.profile_faq, R.drawable.profile_tell_friend,
                R.drawable.profile_about_us, R.drawable.profile_rate_us, R.drawable.profile_contact_us, R.drawable.profile_other_apps, R.drawable.profile_terms_of_use,
                R.drawable.profile_terms_of_use, R.drawable.profile_terms_of_use, R.drawable.profile_terms_of_use, 0, R.drawable.profile_baby_gender, 0, R.drawable.profile_first_name,
                R.drawable.profile_last_name, R.drawable.ic_age, R.drawable.profile_you_are, R.drawable.drawer_newsletter, 0, R.drawable.ic_export_data, R.drawable.ic_personalised_communication, R.drawable.profile_reset_icon, 0};

        menuTitles.clear();
        menuIcons.clear();
        menuTitles.addAll(Arrays.asList(titles));
        menuIcons.addAll(Arrays.asList(icons));
        boolean isLoggedIn = PreferencesManager.INSTANCE.getBoolean(BooleanPreferencesKey.IS_LOGGED_IN, false);
        boolean isSignedUp = PreferencesManager.INSTANCE.getBoolean(BooleanPreferencesKey.IS_SIGNED_UP, false);
        // The last menu entry is only shown to registered users
        if(!isLoggedIn && !isSignedUp) {
            // The same index is removed from both lists, using the titles list's last index, to
            // keep titles and icons paired.
            int lastIndex = menuTitles.size() - 1;
            menuTitles.remove(lastIndex);
            menuIcons.remove(lastIndex);
        }
    }

    /**
     * Shown only when CRMManager asks for it and no other popup is blocked or already showing.
     * Request code 2 is matched in onActivityResult, where RESULT_OK refreshes the rows.
     * REORDER_TO_FRONT brings an existing popup instance forward instead of stacking a new one.
     */
    public final void showCrmPopup() {
        if (crmManager.isCrmPopupNeeded() && !PregnancyAppUtils.isPopupBlocked(activity) && !PregnancyAppUtils.isOtherPopupShowing(activity)) {
            Intent intent = new Intent(getActivity(), CrmMessagePopupActivity.class);
            intent.putExtra("screen_name", "profile");
            intent.putExtra("show_badge_dfp_flag", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, 2);
        }
    }

    /**
     * The adapter receives this fragment as its click listener, so every row callback below is
     * raised by Profile_Adapter_New.
     */
    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ProfileBinding.recyclerViewProfile.setLayoutManager(layoutManager);
        profileAdapter = new Profile_Adapter_New(activity, menuTitles, menuIcons, this);
        ProfileBinding.recyclerViewProfile.setAdapter(profileAdapter);
    }

    /**
     * Despite the callback name, the code saves the trimmed text as the first name: to the
     * FIRST_NAME preference, the "name" profile column and the "firstName" server field. For
     * example, "  Ana " is stored as "Ana".
     */
    @Override
    public void setDueDateText(TextView textView) {
        PregnancyAppUtils.hideSoftKeyboard(activity, textView.getWindowToken());
        String currentText = textView.getText().toString().trim();

        savePreference2(StringPreferencesKey.FIRST_NAME, currentText);
        updateUserValue("name", currentText);
        syncToServer("firstName", currentText);
    }

    /**
     * Thin preference write; callers pair it with updateUserValue and syncToServer when the value
     * must also reach the local table and the server.
     */
    public final void savePreference2(@NonNull StringPreferencesKey key, @NonNull String value) {
        PreferencesManager.INSTANCE.put(key, value);
    }

    /**
     * Writes one column of the local profile row; the key must be a profile column name such as
     * "name" or "relationship".
     */
    public final void updateUserValue(@NonNull String key, @NonNull String value) {
        ContentValues values = new ContentValues();
        values.put(key, value);
        mDataManager.updateProfile(values);
    }

    /**
     * Guests return at once, so their edits stay local. Callers write the preference and the local
     * table before this call, so the local value stays even when the server save fails or login is
     * required.
     */
    public final void syncToServer(@NonNull String key, @NonNull String value) {
        if (!CommonUtilsKt.isGuestUser()) {
            // Only the single given field is sent, so each edit updates one server field.
            final HashMap valueMap = new HashMap<>();
            valueMap.put(key, value);
            ParseHelper parseHelper = new ParseHelper(activity);
            if (pUser != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("user", pUser);
                parseHelper.updateInstallation(map);
            }

            if (PregnancyAppDelegate.isUserLoggedIn()) {
                // A dialog that is already showing is reused instead of creating a second one. The
                // callback dismisses it whether or not the save failed; errors are only logged.
                if (progressDialog == null || !progressDialog.isShowing()) {
                    progressDialog = ProgressDialog.createDialog(activity, null, getResources().getString(R.string.savingData));
                }
                parseHelper.updateCurrentUser(valueMap, new ParseHelperCallback() {
                    @Override
                    public void onCompleted(ParseException e) {
                        if (e != null) {
                            CommonUtilsKt.logError(e);
                        }
                        dismissDialog(progressDialog);
                    }
                });
            } else {
                // A registered but logged-out user gets the login prompt and nothing is sent.
                PregnancyAppUtils.showLoginRequired(activity, activity.getSupportFragmentManager());
            }
        }
    }

    /**
     * Only USER_AGE and IS_FIRST_CHILD are acted on; any other key is ignored. Age text is passed
     * through formatAge before it is stored, and each branch updates its analytics state after
     * saving.
     */
    @Override
    public void savePreference(StringPreferencesKey key, String value) {
        if (key == StringPreferencesKey.USER_AGE) {
            String ageValue = PregnancyAppUtils.formatAge(getContext(), value);
            saveProfileValue(key, ageValue);
            AnalyticsStateVariables.Companion.trackAge(getContext());
        } else if (key == StringPreferencesKey.IS_FIRST_CHILD) {
            String isFirstChild = value;
            saveProfileValue(key, isFirstChild);
            AnalyticsStateVariables.Companion.trackFirstChild(getContext());
        }
    }

    /**
     * USER_AGE, IS_FIRST_CHILD and SHOW_WEEK are stored under a different server field name
     * obtained from getCloudKey. Every other key uses its preference key name for both the local
     * column and the server field.
     */
    public final void saveProfileValue(StringPreferencesKey key, String value) {
        savePreference2(key, value);
        updateUserValue(key.getKeyName(), value);
        if (key == StringPreferencesKey.USER_AGE || key == StringPreferencesKey.IS_FIRST_CHILD || key == StringPreferencesKey.SHOW_WEEK) {
            syncToServer(CommonUtilsKt.getCloudKey(key), value);
        } else {
            syncToServer(key.getKeyName(), value);
        }
    }

    /**
     * Despite the name, this stores the baby gender. In a country code containing "_in", the
     * choice is ignored and the localized unknown-gender string goes to the table and server,
     * while the BABY_GENDER preference is left untouched. Elsewhere the preference gets the
     * canonical form from toGenderValue, and the table and server get the localized text.
     */
    @Override
    public void onTitleSelected(String value) {
        String gender = "";
        if (CommonUtilsKt.getCountryCode(activity).contains("_in")) {
            gender = PregnancyAppUtils.localize(activity, (activity.getString(R.string.babygenderunknown)));
            updateUserValue("gender", gender);
            syncToServer(StringPreferencesKey.BABY_GENDER.getKeyName(), gender);
        } else {
            gender = PregnancyAppUtils.localize(activity, value);
            PreferencesManager.INSTANCE.put(StringPreferencesKey.BABY_GENDER, toGenderValue(value));
            updateUserValue("gender", gender);
            syncToServer(StringPreferencesKey.BABY_GENDER.getKeyName(), gender);
        }
        AnalyticsStateVariables.Companion.trackGender(getContext());
    }

    /**
     * Despite the name, this stores the relation to the baby. A null value falls back to "Mother".
     * The local and server copies are lower-cased, and "Single mother" is collapsed to
     * "singlemother".
     */
    @Override
    public void onDateSelected(String value) {
        savePreference2(StringPreferencesKey.RELATION_WITH_BABY, PregnancyAppUtils.localizeRelation(getActivity(), value));
        String finalRelationShip;
        if (value != null)
            finalRelationShip = PregnancyAppUtils.localizeRelation(getActivity(), value).toLowerCase();
        else {
            finalRelationShip = PregnancyAppUtils.localizeRelation(getActivity(), "Mother").toLowerCase();
        }

        if (finalRelationShip.equalsIgnoreCase("Single mother"))
            finalRelationShip = "Singlemother".toLowerCase();

        updateUserValue("relationship", finalRelationShip);
        syncToServer("relationship", finalRelationShip);

    }

    /**
     * State 1 opens the picker bounded to the allowed range and, through mode 1, sets the due date
     * itself.
     */
    @Override
    public void updateSwitchState(String value, TextView dueDateTextView, TextView calculateDueDateTextview, SwitchCompat dueDateSwitchCompat, SwitchCompat pregnancyLoss) {
        pickDueDate(1, value, dueDateTextView, calculateDueDateTextview, dueDateSwitchCompat, pregnancyLoss, false);
    }

    @Override
    public void updateToggleState(String value, TextView dueDateTextView, TextView calculateDueDateTextview, SwitchCompat dueDateSwitchCompat, SwitchCompat pregnancyLoss) {
        // The placeholder "select" text or an empty value means no calculated date exists yet, so
        // the picker is not opened. Otherwise state 0 opens an unbounded picker that sets the
        // calculated due date.
        if (!value.equalsIgnoreCase(getResources().getString(R.string.select)) && !value.equalsIgnoreCase("")) {
            pickDueDate(0, value, dueDateTextView, calculateDueDateTextview, dueDateSwitchCompat, pregnancyLoss, true);
        }
    }

    /**
     * value must be a date string that DateTimeUtils.parseDateTime accepts. It seeds the picker's
     * initial day and the state also becomes the picker mode. Joda months run 1 to 12 while the
     * picker expects 0 to 11, so March arrives as month 2.
     */
    public final void pickDueDate(int state, String value, TextView dueDateTextView, TextView calculateDueDateTextview, SwitchCompat dueDateSwitchCompat, SwitchCompat pregnancyLoss, boolean fromToggleClick) {
        AbstractDateTime dateTime = DateTimeUtils.parseDateTime(value);
        int year = dateTime.getYear();
        int month = dateTime.getMonthOfYear() - 1;
        int dayOfMonth = dateTime.getDayOfMonth();

        final long firstDate = PregnancyAppUtils.getFirstDate().getTime().getTime();
        final long lastDate = PregnancyAppUtils.getLastDate().getTime().getTime();

        // With state 1, minDate takes lastDate and maxDate takes firstDate from PregnancyAppUtils.
        // With state 0, both are 0.
        long maxDate = 0;
        long minDate = lastDate;

        // State 0 leaves the picker unbounded; otherwise it is limited to the allowed due date range
        if (state == 0) {
            minDate = 0;
        } else {
            maxDate = firstDate;
        }

        showDatePicker(activity, year, month, dayOfMonth, minDate, maxDate, dueDateTextView, calculateDueDateTextview, dueDateSwitchCompat, pregnancyLoss, state);

        refreshAdapter();
    }

    public final void refreshAdapter() {
        profileAdapter.notifyDataSetChanged();
    }

    /**
     * Despite the name, this opens the local About Us page; openInfoPage picks the dedicated
     * about-us activity for this heading.
     */
    @Override
    public void onPreviousClicked(View currentTextView) {
        openInfoPage(R.string.about_us, true, PregnancyAppUtils.getHtmlBasePath(activity) + "About_Us.html", "About Us");
    }

    /**
     * Despite the name, this saves the trimmed text as the last name, to the LAST_NAME preference,
     * the "lastname" column and the "lastName" server field.
     */
    @Override
    public void onNextClicked(TextView textView) {
        PregnancyAppUtils.hideSoftKeyboard(activity, textView.getWindowToken());
        String currentText = textView.getText().toString().trim();

        savePreference2(StringPreferencesKey.LAST_NAME, currentText);
        updateUserValue("lastname", currentText);
        syncToServer("lastName", currentText);
    }

    /**
     * Despite the name, this opens AppSettings in the activity's frame_layout with tag
     * "AppSetting", the same target used for daily-link entry.
     */
    @Override
    public void onCancelClicked(View currentTextView) {
        if (getActivity() != null) {
            FragmentUtilsKt.replaceFragment(getActivity(),
                    new AppSettings(), R.id.frame_layout, null, "AppSetting");
        }
    }

    @Override
    public void onDoneClicked(View currentTextView) {
        new RateUsDialog(activity, "Profile", true).show();
    }

    /**
     * Saves the baby name to preferences and the local table only; no server sync happens here. A
     * null text becomes an empty name.
     */
    @Override
    public void onSettingsClicked(final TextView currentTextView) {
        PregnancyAppUtils.hideSoftKeyboard(activity, currentTextView.getWindowToken());
        String babyName = "";
        if (currentTextView.getText() != null) {
            babyName = currentTextView.getText().toString().trim();
        }
        DPAnalytics.getInstance().logEvent("Profile", "Added", "Type", "Baby Name");
        savePreference2(StringPreferencesKey.BABY_NAME, babyName);
        // The "babyname" column may be absent from the profile table, so it is added as VARCHAR
        // before the update that writes to it.
        if (!mDataManager.hasColumn("babyname", "profile")) {
            mDataManager.addColumn("profile", "babyname", "VARCHAR");
        }
        updateUserValue("babyname", babyName);
    }

    /**
     * Opens login marked as a registered user coming from the profile screen, with an empty deep
     * link.
     */
    @Override
    public void onSaveClicked(View currentTextView) {
        Intent intent = new Intent();
        intent.setClassName(activity, LoginActivity.class.getName());
        intent.putExtra("is_registered_user", true);
        intent.putExtra("is_from_profile_screen", true);
        intent.putExtra("deepLink", "");
        startActivity(intent);
    }

    /**
     * Same launch shape as onSaveClicked but for signup, with is_registered_user false.
     */
    @Override
    public void onLinkClicked(View currentTextView) {
        Intent intent = new Intent();
        intent.setClassName(activity, SignupActivity.class.getName());
        intent.putExtra("deepLink", "");
        intent.putExtra("is_registered_user", false);
        intent.putExtra("is_from_profile_screen", true);
        startActivity(intent);
    }

    /**
     * Logged-out users get the login prompt; openLegalPage also checks login itself.
     */
    @Override
    public void onDefaultClicked(View currentTextView) {
        if (!PregnancyAppDelegate.isUserLoggedIn()) {
            PregnancyAppUtils.showLoginRequired(getActivity(), activity.getSupportFragmentManager());
            return;
        }
        openLegalPage(R.string.privacy_policy, R.string.privacy_link, "Privacy Policy");
    }

    /**
     * Despite the name, this performs logout through LogoutUtils with the shared data manager.
     */
    @Override
    public void onEditClicked(final View currentTextView) {
        LogoutUtils logoutUtils = new LogoutUtils(activity, mDataManager);
        logoutUtils.logout();
    }

    @Override
    public void onDeleteClicked(View currentTextView) {
        if (!PregnancyAppDelegate.isUserLoggedIn()) {
            PregnancyAppUtils.showLoginRequired(getActivity(), activity.getSupportFragmentManager());
            return;
        }
        openLegalPage(R.string.terms_of_use, R.string.terms_link, "Terms of Use");
    }

    @Override
    public void onShareClicked(View currentTextView) {
        if (!PregnancyAppDelegate.isUserLoggedIn()) {
            PregnancyAppUtils.showLoginRequired(getActivity(), activity.getSupportFragmentManager());
            return;
        }
        openUrlPage(R.string.credits, "https://health-and-parenting.com/credits/Android_Pregnancy.html", "Credits");
    }

    @Override
    public void onPhotoClicked(View currentTextView) {
        Intent intent = new Intent(getContext(), TellAFriendActivity.class);
        startActivity(intent);
    }

    /**
     * The data-center calls pass the activity wrapped in a WeakReference, so the facade does not
     * keep the screen alive.
     */
    @Override
    public void onDataCenterClick() {
        DataCenterFacade.INSTANCE.openDataCenter(new WeakReference<>(getActivity()), mDataManager);
    }

    @Override
    public void onDataCenterLoad() {
        DataCenterFacade.INSTANCE.loadData(new WeakReference<>(getActivity()));
    }

    @Override
    public void onDataCenterRefresh() {
        DataCenterFacade.INSTANCE.refreshData(new WeakReference<>(getActivity()));
    }

    @Override
    public void onInfoClicked(View currentTextView) {
        openInfoPage(R.string.special_thanks, true, PregnancyAppUtils.getHtmlBasePath(activity) + "Special_Thanks.html", "Special Thanks");
    }

    @Override
    public void onFaqClicked(View currentTextView) {
        openFaq();
    }

    @Override
    public void onContactUsClicked(View currentTextView) {
        DPAnalytics.getInstance().logEvent("Profile", "Clicked", "Type", "Contact Us");
        PregnancyAppUtils.openContactUs(activity);
    }

    @Override
    public void onCalculateDueDateClicked(View currentTextView) {
        Intent intent = new Intent(activity, CalculateDueDate_Activity.class);
        intent.putExtra("AnalyticsScreen", "Profile");
        startActivity(intent);
    }

    /**
     * Stores the show-week choice as "Completed" or "Current". saveProfileValue writes the
     * preference again, then the local column and the server field under SHOW_WEEK's cloud key.
     */
    @Override
    public void onNameChanged(String value) {
        PreferencesManager.INSTANCE.put(StringPreferencesKey.SHOW_WEEK, toShowWeekValue(value));
        AnalyticsStateVariables.Companion.trackShowWeek();
        ContentValues preference = new ContentValues();
        preference.put("showweek", toShowWeekValue(value));
        saveProfileValue(StringPreferencesKey.SHOW_WEEK, toShowWeekValue(value));
    }

    /**
     * dueDateString is written as IS_DUE_DATE on every call and FEEDS_SET_DATE is cleared. Further
     * work happens only when dueDateSet is true. For "Yes", the due date is stored, the calculated
     * date is cleared and the loss flag is reset to 0. For any other value, only the due-date
     * display is updated from viewText.
     */
    public final void applyDueDate(final String dueDateString, long timeInMillis, final Date dueDate, String viewText) {
        PreferencesManager.INSTANCE.put(StringPreferencesKey.IS_DUE_DATE, dueDateString);
        PreferencesManager.INSTANCE.put(StringPreferencesKey.FEEDS_SET_DATE, "");
        if (dueDateString.equals("Yes")) {
            if (dueDateSet) {
                PreferencesManager.INSTANCE.put(StringPreferencesKey.CONST_DUE_DATE, "" + timeInMillis);
                mDataManager.setDueDate(dueDate);
                mDataManager.setCalculatedDueDate(null);
                User user = mDataManager.getUser();
                user.setmPregnancyLoss(0);
                mDataManager.saveUserProfile(user);

                // Logged-in users also get duedate and pregloss=false on the Parse user, plus an
                // installation update. The saving dialog is dismissed in the save callback, or at
                // once when there is no current Parse user.
                if (PregnancyAppDelegate.isUserLoggedIn()) {
                    savingDialog = ProgressDialog.createDialog(activity, null, getResources().getString(R.string.savingData));
                    final ParseUser currentUser = ParseUser.getCurrentUser();
                    if (currentUser != null) {
                        final HashMap<String, Object> map = new HashMap<String, Object>();
                        map.put("duedate", dueDate);
                        map.put("user", currentUser);
                        currentUser.put("duedate", dueDate);
                        currentUser.put("pregloss", Boolean.FALSE);
                        parseHelper.saveUser(currentUser, new ParseHelperCallback() {
                            @Override
                            public void onCompleted(final ParseException error) {
                                dismissDialog(savingDialog);
                            }
                        });
                        parseHelper.updateInstallation(map);
                    } else {
                        dismissDialog(savingDialog);
                    }
                }
            }
        } else {
            if (dueDateSet) {
                PregnancyAppUtils.updateDueDateDisplay(PreferencesManager.INSTANCE, viewText, getContext());
            }
        }
    }

    /**
     * @param mode            1 sets the due date, any other value sets the calculated due date
     * @param currentTextview
     * @param relTextview
     * @param dueSwitch
     * @param pregSwitch
     */
    public final void showDatePicker(Context context, int year, int month, int date,
                                long minDate, long maxDate, final TextView currentTextview,
                                final TextView relTextview,
                                final SwitchCompat dueSwitch,
                                final SwitchCompat pregSwitch,
                                final int mode) {

        // The callback builds the picked day at the start of the day. pickedMonth is zero-based,
        // hence the +1, so picker month 0 becomes January.
        new DatePickerDialogHelper(activity, year, month, date, minDate, maxDate,
                (view, pickedYear, pickedMonth, pickedDay) -> {
                    DateTime dateTime = new DateTime().withDate(pickedYear, pickedMonth + 1, pickedDay).withTimeAtStartOfDay();
                    Date dueDate = dateTime.toDate();
                    // Mode 1 replaces the due date: it turns off both switches, clears the
                    // calculated date, shows the placeholder in the related field and raises
                    // dueDateSet before applyDueDate so that the save branch runs.
                    if (mode == 1) {
                        long millis = dateTime.getMillis();
                        currentTextview.setText(DateTimeUtils.formatDate(dueDate));
                        PreferencesManager.INSTANCE.put(StringPreferencesKey.CONST_DUE_DATE, "" + millis);
                        pregSwitch.setChecked(false);
                        dueSwitch.setChecked(false);
                        PregnancyAppUtils.updateDueDateDisplay(PreferencesManager.INSTANCE, "", getContext());
                        mDataManager.setCalculatedDueDate(null);
                        relTextview.setText(getResources().getString(R.string.select));
                        dueDateSet = true;
                        applyDueDate("Yes", millis, dueDate, relTextview.getText().toString());
                        // The current week is computed from the just-stored due date, falling back
                        // to the resume timestamp. It is stored for CRM use before the popup check
                        // runs.
                        int currentWeek = PregnancyAppUtils.calculateCurrentWeek("" + preferences.getString(StringPreferencesKey.CONST_DUE_DATE, resumeTimestamp));
                        preferences.putInt(IntPreferencesKey.CRM_CURRENT_WEEK, currentWeek);
                        refreshAdapter();
                        showCrmPopup();
                    } else {
                        // Any other mode keeps the due date and records the picked day as the
                        // calculated due date, both on the server via syncDueDate and locally.
                        PregnancyAppUtils.syncDueDate(new ParseHelper(getActivity()), dueDate);
                        mDataManager.setCalculatedDueDate(dueDate);
                        dueDateSet = true;
                        relTextview.setText(DateTimeUtils.formatDate(dueDate));
                        PregnancyAppUtils.updateDueDateDisplay(PreferencesManager.INSTANCE, relTextview.getText().toString(), getContext());
                        refreshAdapter();
                    }
                    AnalyticsStateVariables.Companion.trackDatePicked();
                }
        ).show();
    }

    /**
     * Logs a cross-promotion click and opens a fixed external link.
     */
    @Override
    public void onRowClicked(View currentTextView) {
        DPAnalytics.getInstance().logEventDetails("Support", "Clicked", "Type", "Cross-Promotion", "App", "Baby+");
        PregnancyAppUtils.openUrl(activity, "https://baby.app.link/pplusprofile");
    }

    /**
     * url is a string resource id stored as an int under "Url", unlike openInfoPage and
     * openUrlPage, which store a String. The receiving screen must read the key with the matching
     * type. Logged-out callers get an error dialog instead.
     */
    public final void openLegalPage(int headingId, int url, String screenName) {
        if (PregnancyAppDelegate.isUserLoggedIn()) {
            Bundle bundle = new Bundle();
            bundle.putInt("Heading", headingId);
            bundle.putInt("Url", url);
            bundle.putString("AnalyticsScreen", screenName);
            Intent intent = new Intent(activity, WebScreenActivity.class);
            intent.putExtras(bundle);
            // When blurring applies, the launch waits for BlurBehind to finish. The fragment may
            // be detached or the activity finishing by then, so both are checked again before
            // starting.
            if (LandingScreenPhoneActivity.shouldBlur(getActivity())) {
                BlurBehind.getInstance().execute(LandingScreenPhoneActivity.blurTarget, () -> {
                    if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                        activity.startActivity(intent);
                    }
                });
            } else {
                activity.startActivity(intent);
            }
        } else {
            PregnancyAppUtils.showErrorDialog(activity);
        }
    }



    /**
     * doShow false does nothing. The about-us heading selects AboutUsWebScreenActivity; every
     * other heading uses WebScreenActivity.
     */
    public final void openInfoPage(int heading, boolean doShow, String url, String screenName) {
        if (doShow) {
            Bundle bundle = new Bundle();
            bundle.putString("isFromProfile", "true");
            bundle.putInt("Heading", heading);
            bundle.putString("Url", url);
            bundle.putString("AnalyticsScreen", screenName);
            Intent intent;
            if (heading == R.string.about_us) {
                intent = new Intent(activity, AboutUsWebScreenActivity.class);
            } else {
                intent = new Intent(activity, WebScreenActivity.class);
            }
            intent.putExtras(bundle);
            if (LandingScreenPhoneActivity.shouldBlur(getActivity())) {
                // intent is assigned in two branches, so it is not effectively final; the lambda
                // needs this final copy.
                Intent blurIntent = intent;
                BlurBehind.getInstance().execute(LandingScreenPhoneActivity.blurTarget, () -> {
                    if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                        activity.startActivity(blurIntent);
                    }
                });
            } else {
                activity.startActivity(intent);
            }
        }
    }

    /**
     * The locale is matched in order and the first hit wins; most tests are prefixes, but "_NO",
     * "in" and "ar" are substring tests. For example, "nb_NO" passes every prefix test, then
     * matches "_NO" and gets HTML_NO. "pt_BR" maps to HTML_BR, and an unset locale defaults to
     * "en_US" and falls through to HTML_EN.
     */
    public final void openFaq() {
        String url;
        if (PreferencesManager.INSTANCE.getString(StringPreferencesKey.DEVICE_LOCALE, "en_US").startsWith("de")) {
            url = "file:///android_asset/HTML_DE/faq.html";
        } else if (PreferencesManager.INSTANCE.getString(StringPreferencesKey.DEVICE_LOCALE, "en_US").startsWith("fr")) {
            url = "file:///android_asset/HTML_FR/faq.html";
        } else if (PreferencesManager.INSTANCE.getString(StringPreferencesKey.DEVICE_LOCALE, "en_US").startsWith("ru")) {
            url = "file:///android_asset/HTML_RU/faq.html";
        } else if (PreferencesManager.INSTANCE.getString(StringPreferencesKey.DEVICE_LOCALE, "en_US").startsWith("pt")) {
            url = "file:///android_asset/HTML_BR/faq.html";
        } else if (PreferencesManager.INSTANCE.getString(StringPreferencesKey.DEVICE_LOCALE, "en_US").startsWith("es")) {
            url = "file:///android_asset/HTML_ES/faq.html";
        } else if (PreferencesManager.INSTANCE.getString(StringPreferencesKey.DEVICE_LOCALE, "en_US").startsWith("en_UK")) {
            url = "file:///android_asset/HTML_UK/faq.html";
        } else if (PreferencesManager.INSTANCE.getString(StringPreferencesKey.DEVICE_LOCALE, "en_US").startsWith("it")) {
            url = "file:///android_asset/HTML_IT/faq.html";
        } else if (PreferencesManager.INSTANCE.getString(StringPreferencesKey.DEVICE_LOCALE, "en_US").startsWith("nl")) {
            url = "file:///android_asset/HTML_NL/faq.html";
        } else if (PreferencesManager.INSTANCE.getString(StringPreferencesKey.DEVICE_LOCALE, "en_US").startsWith("pl")) {
            url = "file:///android_asset/HTML_PL/faq.html";
        } else if (PreferencesManager.INSTANCE.getString(StringPreferencesKey.DEVICE_LOCALE, "en_US").startsWith("fi")) {
            url = "file:///android_asset/HTML_FI/faq.html";
        } else if (PreferencesManager.INSTANCE.getString(StringPreferencesKey.DEVICE_LOCALE, "en_US").startsWith("ro")) {
            url = "file:///android_asset/HTML_RO/faq.html";
        } else if (PreferencesManager.INSTANCE.getString(StringPreferencesKey.DEVICE_LOCALE, "en_US").startsWith("zh")) {
            url = "file:///android_asset/HTML_ZH/faq.html";
        } else if (PreferencesManager.INSTANCE.getString(StringPreferencesKey.DEVICE_LOCALE, "en_US").startsWith("da")) {
            url = "file:///android_asset/HTML_DA/faq.html";
        } else if (PreferencesManager.INSTANCE.getString(StringPreferencesKey.DEVICE_LOCALE, "en_US").contains("_NO")) {
            url = "file:///android_asset/HTML_NO/faq.html";
        } else if (PreferencesManager.INSTANCE.getString(StringPreferencesKey.DEVICE_LOCALE, "en_US").startsWith("sv")) {
            url = "file:///android_asset/HTML_SV/faq.html";
        } else if (PreferencesManager.INSTANCE.getString(StringPreferencesKey.DEVICE_LOCALE, "en_US").contains("in_") || PreferencesManager.INSTANCE.getString(StringPreferencesKey.DEVICE_LOCALE, "en_US").contains("in")) {
            url = "file:///android_asset/HTML_ID/faq.html";
        } else if (PreferencesManager.INSTANCE.getString(StringPreferencesKey.DEVICE_LOCALE, "en_US").startsWith("ko")) {
            url = "file:///android_asset/HTML_KO/faq.html";
        } else if (PreferencesManager.INSTANCE.getString(StringPreferencesKey.DEVICE_LOCALE, "en_US").startsWith("tr")) {
            url = "file:///android_asset/HTML_TR/faq.html";
        } else if (PreferencesManager.INSTANCE.getString(StringPreferencesKey.DEVICE_LOCALE, "en_US").startsWith("cs")) {
            url = "file:///android_asset/HTML_CZ/faq.html";
        } else if (PreferencesManager.INSTANCE.getString(StringPreferencesKey.DEVICE_LOCALE, "en_US").startsWith("ja")) {
            url = "file:///android_asset/HTML_JP/faq.html";
        } else if (PreferencesManager.INSTANCE.getString(StringPreferencesKey.DEVICE_LOCALE, "en_US").contains("ar")) {
            url = "file:///android_asset/HTML_AR/faq.html";
        } else {
            url = "file:///android_asset/HTML_EN/faq.html";
        }

        Intent intent = new Intent(getContext(), WebScreenActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("Heading", R.string.f_a_q);
        bundle.putString("Url", url);
        bundle.putString("AnalyticsScreen", "FAQ");
        bundle.putString("isFromMore", "true");
        intent.putExtras(bundle);

        if (LandingScreenPhoneActivity.shouldBlur(getActivity())) {
            BlurBehind.getInstance().execute(LandingScreenPhoneActivity.blurTarget, () -> {
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    startActivity(intent);
                }
            });
        } else {
            startActivity(intent);
        }
    }

    /**
     * Loads a remote URL string with the same extras and blur handling as openInfoPage, but only
     * for logged-in users; others get an error dialog.
     */
    public final void openUrlPage(int heading, String url, String screenName) {
        if (PregnancyAppDelegate.isUserLoggedIn()) {
            Bundle bundle = new Bundle();
            bundle.putString("isFromProfile", "true");
            bundle.putInt("Heading", heading);
            bundle.putString("Url", url);
            bundle.putString("AnalyticsScreen", screenName);
            Intent intent = new Intent(activity, WebScreenActivity.class);
            intent.putExtras(bundle);
            if (LandingScreenPhoneActivity.shouldBlur(getActivity())) {
                BlurBehind.getInstance().execute(LandingScreenPhoneActivity.blurTarget, () -> {
                    if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                        activity.startActivity(intent);
                    }
                });
            } else {
                activity.startActivity(intent);
            }
        } else {
            PregnancyAppUtils.showErrorDialog(activity);
        }
    }

    /**
     * Code 2 is the CRM popup started by showCrmPopup, and only RESULT_OK refreshes the rows.
     * Codes 222 and 223 ignore the result code and record the CRM source or hand off to
     * DataCenterFacade.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                refreshAdapter();
            }
        } else if (requestCode == 222) {
            AnalyticsHelpers.trackSource(PregnancyAppUtils.getCrmSource());
        } else if (requestCode == 223) {
            DataCenterFacade.INSTANCE.handleResult();
        }
    }

    /**
     * Handles the pregnancy-loss switch. The isPressed check ignores changes made by code, such as
     * setChecked calls below, so they do not re-enter this logic. While toggleReminder is on, a
     * tap is reverted at once.
     */
    @Override
    public void onSwitchToggled(CompoundButton buttonView, CompoundButton toggleReminder, boolean isChecked, TextView textView, String gender, String showWeek) {
        if (!buttonView.isPressed()) return;

        if (toggleReminder.isChecked()) {
            buttonView.setChecked(false);
            return;
        }

        if (isChecked) {
            // The switch stays on only if the user confirms. "No" and the back key both dismiss
            // the dialog and turn the switch off again.
            alertDialog = AlertDialogFragment.newInstance(getActivity(), null, getResources().getString(R.string.pregnancy_loss_desc), getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // On confirmation, IS_DUE_DATE becomes "No", the user object is filled from
                    // stored preferences with pregnancy loss 1, and the app is reset with it. The
                    // loss flag is then synced, and guests leave the profile activity.
                    textView.setText("");
                    getAlertDialog(ProfileFragment.this).dismiss();
                    getUser(ProfileFragment.this).setmGender(genderValueOf(ProfileFragment.this, gender));
                    PreferencesManager.INSTANCE.put(StringPreferencesKey.IS_DUE_DATE, "No");
                    AnalyticsStateVariables.Companion.trackDueDate(true);
                    getUser(ProfileFragment.this).setmShowWeek(showWeekValueOf(ProfileFragment.this, showWeek));
                    getUser(ProfileFragment.this).setmFirstName(PreferencesManager.INSTANCE.getString(StringPreferencesKey.FIRST_NAME, ""));
                    getUser(ProfileFragment.this).setmLastName(PreferencesManager.INSTANCE.getString(StringPreferencesKey.LAST_NAME, ""));
                    getUser(ProfileFragment.this).setmRelationWithBaby(PreferencesManager.INSTANCE.getString(StringPreferencesKey.RELATION_WITH_BABY, ""));
                    getUser(ProfileFragment.this).setmLenghtUnits(PreferencesManager.INSTANCE.getString(StringPreferencesKey.LENGTH_UNIT, ""));
                    getUser(ProfileFragment.this).setmWeightUnits(PreferencesManager.INSTANCE.getString(StringPreferencesKey.WEIGHT_UNIT, ""));
                    getUser(ProfileFragment.this).setmPregnancyLoss(1);
                    new ResetAppUtils(getProfileActivity(ProfileFragment.this), ProfileFragment.this.getActivity(), true, getUser(ProfileFragment.this)).reset();
                    syncPregnancyLossOf(ProfileFragment.this, true);
                    if (CommonUtilsKt.isGuestUser()) {
                        getProfileActivity(ProfileFragment.this).finish();
                    }
                }
            }, getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    alertDialog.dismiss();
                    buttonView.setChecked(false);
                }
            }, new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
                        alertDialog.dismiss();
                        buttonView.setChecked(false);
                        return true;
                    }
                    return false;
                }
            });
            alertDialog.show(activity.getSupportFragmentManager(), activity.getClass().getSimpleName());
        } else {
            // Turning loss off sets the due date to today. saveDueDate then reads that
            // CONST_DUE_DATE value back, so the stored and synced due date is today, with the loss
            // flag 0 both locally and on the server.
            Calendar calendar = PregnancyAppUtils.getTodayCalendar();
            user.setmPregnancyLoss(0);
            syncPregnancyLoss(false);
            preferences.put(StringPreferencesKey.CONST_DUE_DATE, "" + calendar.getTimeInMillis());
            user.setmDueDate(calendar.getTimeInMillis());
            PreferencesManager.INSTANCE.put(StringPreferencesKey.IS_DUE_DATE, "Yes");
            AnalyticsStateVariables.Companion.trackDueDate(false);
            saveDueDate();
            refreshAdapter();
        }
    }

    /**
     * Same pressed and reminder guards as onSwitchToggled. Turning on asks for confirmation, or,
     * when the due-date field is empty, shows a "please set due date" alert and turns the switch
     * back off.
     */
    @Override
    public void onToggleRowChanged(CompoundButton buttonView, CompoundButton toggleReminder, boolean isChecked, TextView dueDate, TextView calculateDueDate, String gender, String showWeek) {
        if (!buttonView.isPressed()) return;
        PreferencesManager.INSTANCE.getString(StringPreferencesKey.IS_DUE_DATE, "");
        if (toggleReminder.isChecked()) {
            buttonView.setChecked(false);
            return;
        }

        if (isChecked) {
            if (dueDate.getText().toString().equals("")) {
                alertDialog = AlertDialogFragment.newInstance(getActivity(), getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.pleaseSetDueDate), getResources().getString(R.string.ok_button), (dialog, which) -> {
                    alertDialog.dismiss();
                    buttonView.setChecked(false);
                }, null, null, (dialog, keyCode, event) -> {
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
                        alertDialog.dismiss();
                        buttonView.setChecked(false);
                        return true;
                    }
                    return false;
                });
                if (getActivity() != null)
                    alertDialog.show(getActivity().getSupportFragmentManager(), ProfileFragment.class.getSimpleName());
            } else {
                showDueDateOffDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.SettingDueDateOff), getResources().getString(R.string.yes), getResources().getString(R.string.no), buttonView, dueDate, calculateDueDate, gender, showWeek);
            }
        } else {
            // Turning off promotes the calculated date: its text is parsed with
            // DateTimeUtils.parseDate, copied into the due-date field and saved through
            // applyDueDate with dueDateSet raised. The calculated field is then reset to the
            // placeholder.
            PreferencesManager.INSTANCE.put(StringPreferencesKey.IS_DUE_DATE, "Yes");
            PregnancyAppUtils.updateDueDateDisplay(PreferencesManager.INSTANCE, "", getContext());
            Calendar calendar = DateTimeUtils.parseDate(calculateDueDate.getText().toString());
            dueDate.setText(calculateDueDate.getText().toString());
            long timeInMillis = calendar.getTimeInMillis();
            Date dueDate1 = calendar.getTime();
            dueDateSet = true;
            mDataManager.setCalculatedDueDate(null);
            calculateDueDate.setText(getResources().getString(R.string.select));
            applyDueDate("Yes", timeInMillis, dueDate1, calculateDueDate.getText().toString());
            refreshAdapter();
            AnalyticsStateVariables.Companion.trackReminder(false);
        }
    }

    /**
     * A null, hidden or finishing-screen dialog is left alone. Any exception from dismissing, for
     * example after the window is gone, is logged instead of crashing the callback that called
     * this.
     */
    public final void dismissDialog(@NonNull final ProgressDialog dialog) {
        try {
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } catch (Throwable throwable) {
            CommonUtilsKt.logError(throwable);
        }
    }

    @Override
    public void onImageLoaded(ImageView circularPhotoView) {
        activity.chooseProfileImage(circularPhotoView);
    }

    /**
     * Confirming moves the current due-date text into the calculated field, sets IS_DUE_DATE to
     * "No", shows the placeholder in the due-date field and saves the built due-date data locally
     * and to the server. Declining or pressing back turns the switch off again.
     */
    public final void showDueDateOffDialog(String title, String msg, String positive, String negative, final CompoundButton buttonView, final TextView textView, TextView calculateDueDate, String gender, String showWeek) {
        alertDialog = AlertDialogFragment.newInstance(getActivity(), title, msg, positive, (dialog, which) -> {
            dueDateSet = true;
            calculateDueDate.setText(textView.getText().toString());
            PregnancyAppUtils.updateDueDateDisplay(PreferencesManager.INSTANCE, textView.getText().toString(), getContext());
            PreferencesManager.INSTANCE.put(StringPreferencesKey.IS_DUE_DATE, "No");
            textView.setText(getResources().getString(R.string.select));
            PregnancyAppUtils.saveUserData(parseHelper, mDataManager, PregnancyAppUtils.buildDueDateData(PreferencesManager.INSTANCE, getContext()));

            // Guests also get a profile copy built from preferences. prevDate is the text just
            // copied into the calculated field, so it holds the due date being switched off.
            // Empty, "null" and placeholder texts are skipped.
            if (CommonUtilsKt.isGuestUser()) {
                user.setmGender(toGenderValue(gender));
                user.setmShowWeek(toShowWeekValue(showWeek));
                user.setmFirstName(PreferencesManager.INSTANCE.getString(StringPreferencesKey.FIRST_NAME, ""));
                user.setmLastName(PreferencesManager.INSTANCE.getString(StringPreferencesKey.LAST_NAME, ""));
                user.setmRelationWithBaby(PreferencesManager.INSTANCE.getString(StringPreferencesKey.RELATION_WITH_BABY, ""));
                user.setmLenghtUnits(PreferencesManager.INSTANCE.getString(StringPreferencesKey.LENGTH_UNIT, ""));
                user.setmWeightUnits(PreferencesManager.INSTANCE.getString(StringPreferencesKey.WEIGHT_UNIT, ""));
                String prevDate = calculateDueDate.getText().toString();
                if (!TextUtils.isEmpty(prevDate) && !prevDate.equalsIgnoreCase("null") && !prevDate.equalsIgnoreCase(getResources().getString(R.string.select))) {
                    Date prevDueDate = DateTimeUtils.parseDate(prevDate).getTime();
                    Calendar c = Calendar.getInstance();
                    c.setTime(prevDueDate);
                    // Stored in whole seconds: 1,700,000,000,123 ms becomes 1,700,000,000.
                    user.setmPrevDueDate(c.getTimeInMillis() / 1000);
                }
                mDataManager.saveUserProfileCopy(user);
            }
            alertDialog.dismiss();
            refreshAdapter();

        }, negative, (dialog, which) -> {
            buttonView.setChecked(false);
            alertDialog.dismiss();
        }, (dialog, keyCode, event) -> {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
                buttonView.setChecked(false);
                alertDialog.dismiss();
                return true; // pretend we've processed it
            } else
                return false; // pass on to be processed as normal
        });

        alertDialog.show(activity.getSupportFragmentManager(), activity.getClass().getSimpleName());
    }

    /**
     * An empty CONST_DUE_DATE is replaced with today and stored. Otherwise the stored text is
     * parsed as milliseconds, and text that is not a number throws NumberFormatException. The
     * resulting date is then saved the same way as applyDueDate's "Yes" branch, with a local
     * dialog dismissed in the save callback.
     */
    public final void saveDueDate() {
        Calendar calendar = Calendar.getInstance();
        String date = PreferencesManager.INSTANCE.getString(StringPreferencesKey.CONST_DUE_DATE, "");
        if (date.equalsIgnoreCase("")) {
            calendar = PregnancyAppUtils.getTodayCalendar();
            PreferencesManager.INSTANCE.put(StringPreferencesKey.CONST_DUE_DATE, "" + calendar.getTimeInMillis());
        } else {
            calendar.setTimeInMillis(Long.parseLong(PreferencesManager.INSTANCE.getString(StringPreferencesKey.CONST_DUE_DATE, "")));
        }
        Date dueDate = calendar.getTime();

        PreferencesManager.INSTANCE.put(StringPreferencesKey.FEEDS_SET_DATE, "");
        mDataManager.setDueDate(dueDate);
        mDataManager.setCalculatedDueDate(null);
        User user = mDataManager.getUser();
        user.setmPregnancyLoss(0);
        mDataManager.saveUserProfile(user);

        if (PregnancyAppDelegate.isUserLoggedIn()) {
            ProgressDialog progressDialog = ProgressDialog.createDialog(activity, null, getResources().getString(R.string.savingData));
            final ParseUser currentUser = ParseUser.getCurrentUser();
            if (currentUser != null) {
                final HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("duedate", dueDate);
                map.put("user", currentUser);
                currentUser.put("duedate", dueDate);
                currentUser.put("pregloss", Boolean.FALSE);
                parseHelper.saveUser(currentUser, new ParseHelperCallback() {
                    @Override
                    public void onCompleted(final ParseException error) {
                        dismissDialogOf(ProfileFragment.this, progressDialog);
                    }
                });
                parseHelper.updateInstallation(map);
            } else {
                dismissDialog(progressDialog);
            }
        }
    }

    /**
     * Case-insensitive match against the localized "completed" label returns "Completed"; any
     * other text, including an empty one, returns "Current".
     */
    public final String toShowWeekValue(String name) {
        final String completed = getResources().getString(R.string.completed);
        return name.equalsIgnoreCase(completed) ? "Completed" : "Current";
    }

    /**
     * Maps a localized gender label to its stored form, ignoring case: the boy label gives "boy",
     * girl "girl", twins "Twin", anything else "Unknown".
     */
    public final String toGenderValue(final String gender) {
        return gender.equalsIgnoreCase(getResources().getString(R.string.babygenderboy)) ? "boy" : gender.equalsIgnoreCase(getResources().getString(R.string.babygendergirl)) ? "girl" : gender.equalsIgnoreCase(getResources().getString(R.string.babygendertwins)) ? "Twin" : "Unknown";
    }

    /**
     * Skipped for login type 4, for a missing Parse user and when logged out. On a successful
     * background save, the server's update time is kept as DB_LAST_UPDATED and adapter row 21 is
     * redrawn.
     */
    public final void syncPregnancyLoss(final boolean pregnancyLoss) {
        ParseUser currentUser = ParseUser.getCurrentUser();
        int userLoginType = PreferencesManager.INSTANCE.getInt(IntPreferencesKey.LOGIN_TYPE, -1);
        if (userLoginType != 4 && currentUser != null && PregnancyAppDelegate.isUserLoggedIn()) {
            currentUser.put("pregloss", pregnancyLoss);
            currentUser.saveInBackground(new SaveCallback() {
                @Override
                public void done(ParseException e) {
                    if (e == null) {
                        PreferencesManager.INSTANCE.put(StringPreferencesKey.DB_LAST_UPDATED, String.valueOf(currentUser.getUpdatedAt().getTime()));
                        getAdapter(ProfileFragment.this).notifyItemChanged(21);
                    }
                }
            });
        }
    }

    // Static accessors used from the dialog and save callbacks

    public static AlertDialogFragment getAlertDialog(ProfileFragment fragment) {
        // The static accessors below let the anonymous dialog and save callbacks reach this
        // fragment's fields and methods through an explicit instance.
        return fragment.alertDialog;
    }

    public static String genderValueOf(ProfileFragment fragment, String gender) {
        return fragment.toGenderValue(gender);
    }

    public static User getUser(ProfileFragment fragment) {
        return fragment.user;
    }

    public static String showWeekValueOf(ProfileFragment fragment, String showWeek) {
        return fragment.toShowWeekValue(showWeek);
    }

    public static ProfileActivity getProfileActivity(ProfileFragment fragment) {
        return fragment.activity;
    }

    public static void syncPregnancyLossOf(ProfileFragment fragment, boolean pregnancyLoss) {
        fragment.syncPregnancyLoss(pregnancyLoss);
    }

    public static void dismissDialogOf(final ProfileFragment fragment, final ProgressDialog dialog) {
        fragment.dismissDialog(dialog);
    }

    public static ProgressDialog getSavingDialog(ProfileFragment fragment) {
        return fragment.savingDialog;
    }

    public static Profile_Adapter_New getAdapter(ProfileFragment fragment) {
        return fragment.profileAdapter;
    }
}
