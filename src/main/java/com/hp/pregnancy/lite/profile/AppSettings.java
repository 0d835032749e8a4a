/*
 * Settings screen fragment inside ProfileActivity that lets the user pick length and weight units,
 * toggle a weekly reminder, reset the app, share their data and clear the CMS cache. onCreateView
 * injects dependencies, inflates the layout and wires adapters and click listeners; onViewCreated
 * decides whether the cache row shows. onResume attaches the spinner listeners and then loads
 * stored values into the widgets. Unit and reminder changes are written both to PreferencesManager
 * and to the injected data manager. Share-data requests a geolocation, whose callbacks pass the
 * region to the data-sharing helper until onStop unregisters this fragment.
 */
package com.hp.pregnancy.lite.profile;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.hp.dpanalytics.DPAnalytics;
import com.hp.ipgeolocationtool.IGeoLocationServiceCallback;
import com.hp.ipgeolocationtool.UserTimeRegionData;
import com.hp.ipgeolocationtool.rest.errors.GeoLocationServiceError;
import com.hp.pregnancy.adapter.widgetadapter.SpinnerAdapter;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.analytics.AnalyticsStateVariables;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.cms.CMSRepositoryManager;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.AppSettingScreenBinding;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.ResetAppUtils;
import com.hp.pregnancy.util.WeeklyNotificationScheduler;
import com.hp.pregnancy.util.geolocation.GeoLocationWrapper;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@SuppressLint("ClickableViewAccessibility")
public class AppSettings extends PregnancyFragment implements CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener, IGeoLocationServiceCallback {

    /**
     * Set in onCreateView; every method touching views assumes it is already inflated.
     */
    public AppSettingScreenBinding binding;

    /**
     * Assigned in onCreate from the PreferencesManager singleton, so it is the same store the
     * other methods reach through PreferencesManager.INSTANCE.
     */
    public PreferencesManager preferences;

    /**
     * lengthUnit and weightUnit stay null until loadUnitSettings runs; only reminderFlag starts as
     * an empty string.
     */
    public String lengthUnit, weightUnit, reminderFlag = "";
    /**
     * Uptime of the last accepted click; starting at 0 means the first click is measured against
     * time since boot.
     */
    public long lastClickTime = 0;

    @Inject
    public PregnancyAppDataManager dataManager;

    /**
     * Hides the keyboard when a finger lifts from a spinner; returning false leaves the event
     * unconsumed so the spinner still opens its dropdown.
     */
    public View.OnTouchListener touchListener = (view, event) -> {
        if (MotionEvent.ACTION_UP == event.getAction()) {
            PregnancyAppUtils.hideSoftKeyboard(getContext(), view.getWindowToken());
        }
        return false;
    };
    public ProgressDialog progressDialog = null;

    /**
     * Clears the CMS cache through a background task, with a non-cancelable progress dialog while
     * it runs and an alert if it fails.
     */
    public final void clearCmsData(final FragmentManager fragmentManager) {
        final CMSDataClearTask taskRunner = new CMSDataClearTask();
        final MutableLiveData<CMSDataClearTask.Status> data = taskRunner.getStatus();
        // The observer is registered before start() and is tied to this fragment's lifecycle, so
        // status updates stop when the fragment is destroyed.
        data.observe(AppSettings.this, status -> {
                    // Status updates that arrive after the fragment has left its activity are
                    // ignored, since the dialog calls below need a context.
                    if (getActivity() == null) return;

                    switch (status) {
                        case LOADING:
                            // The dialog is built only when none exists, so repeated LOADING
                            // updates do not stack dialogs.
                            if (AppSettings.this.progressDialog == null) {
                                AppSettings.this.progressDialog = new ProgressDialog(getContext());
                                AppSettings.this.progressDialog.setCancelable(false);
                                AppSettings.this.progressDialog.setMessage(getString(R.string.clearing_app_cache));
                                AppSettings.this.progressDialog.show();
                            }
                            break;
                        case DONE: {
                            // Removing the observers on a final status stops this run's callbacks
                            // from firing again.
                            data.removeObservers(AppSettings.this);
                            if (AppSettings.this.progressDialog != null) {
                                AppSettings.this.progressDialog.dismiss();
                                if (fragmentManager != null) {
                                    fragmentManager.H0();
                                }
                            }
                            break;
                        }
                        case ERROR:
                            data.removeObservers(AppSettings.this);
                            if (AppSettings.this.progressDialog != null) {
                                AppSettings.this.progressDialog.dismiss();
                                try {
                                    // Alert building is wrapped so a failure, for example from the
                                    // activity cast, is recorded instead of crashing.
                                    PregnancyAppUtils.showAlertDialog((AppCompatActivity) getActivity(), "", getString(R.string.clearing_cms_cache_error));
                                } catch (Throwable e) {
                                    CrashlyticsHelper.recordException(e);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
        );

        // start() needs the application context, so nothing runs if the fragment is already
        // detached.
        if (getActivity() != null) {
            taskRunner.start(getActivity().getApplicationContext(), this);
        }

    }

    public final void hideKeyboard() {
        // The 500 ms delay lets the screen settle before the keyboard is dismissed using the
        // content view's window token.
        new Handler().postDelayed(() -> {
            if (null != getActivity()) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow((getActivity().findViewById(android.R.id.content)).getWindowToken(), 0);
            }
        }, 500);
    }

    public final void setupViews() {
        long milliSeconds = System.currentTimeMillis();
        String stringDate = "" + milliSeconds;
        preferences.getString(StringPreferencesKey.SHOW_WEEK, "").equals("Current");
        // Both spinners use string arrays whose item order must match the indexes chosen in
        // loadUnitSettings.
        binding.lengthSpinner.setAdapter(new SpinnerAdapter(AppSettings.this.getContext(), R.layout.custom_spinner, getResources().getStringArray(R.array.length_array)));
        binding.weightSpinner.setAdapter(new SpinnerAdapter(AppSettings.this.getContext(), R.layout.custom_spinner, getResources().getStringArray(R.array.weight_array)));
        // The reminder switch listener is set here, before loadUnitSettings calls setChecked, so
        // loading a stored state can also trigger onCheckedChanged.
        binding.swReminder.setOnCheckedChangeListener(this);
        binding.tvResetAll.setOnClickListener(this);
        binding.tvClearCMSData.setOnClickListener(this);
        // The share-data row is only clickable and visible when preference storage is enabled.
        if (CommonUtilsKt.isPreferenceStorageEnabled()) {
            binding.tvShareData.setOnClickListener(this);
            binding.tvShareData.setVisibility(View.VISIBLE);
            binding.shareDataDivider.setVisibility(View.VISIBLE);
        } else {
            binding.tvShareData.setVisibility(View.GONE);
            binding.shareDataDivider.setVisibility(View.GONE);
        }
        ((ProfileActivity) getActivity()).bindTitle(getString(R.string.profile_setting), View.GONE);
    }

    /**
     * Reads units and the reminder flag from preferences or, when preference storage is off, from
     * the data manager, then reflects them in the widgets.
     */
    public final void loadUnitSettings() {
        if (CommonUtilsKt.isPreferenceStorageEnabled()) {
            lengthUnit = PreferencesManager.INSTANCE.getString(StringPreferencesKey.LENGTH_UNIT, "IN");
            weightUnit = PreferencesManager.INSTANCE.getString(StringPreferencesKey.WEIGHT_UNIT, "lb");
            reminderFlag = PreferencesManager.INSTANCE.getString(StringPreferencesKey.REMINDER_FLAG, "OFF");
        } else {
            lengthUnit = dataManager.getLengthUnit();
            weightUnit = dataManager.getWeightUnit();
            reminderFlag = dataManager.getReminderFlag();
        }
        // Matching is case-insensitive; a value matching no case leaves the spinner's current
        // selection unchanged.
        switch (lengthUnit.toLowerCase()) {
            case "in":
                binding.lengthSpinner.setSelection(0);
                break;
            case "cm":
                binding.lengthSpinner.setSelection(1);
                break;
        }
        // Weight indexes are kg 0, lb 1, st 2: for example a stored "LB" lowercases to "lb" and
        // selects index 1.
        switch (weightUnit.toLowerCase()) {
            case "lb":
                binding.weightSpinner.setSelection(1);
                break;
            case "kg":
                binding.weightSpinner.setSelection(0);
                break;
            case "st":
                binding.weightSpinner.setSelection(2);
                break;
        }
        // Anything other than "on", including the empty starting value, turns the switch off.
        switch (reminderFlag.toLowerCase()) {
            case "on":
                binding.swReminder.setChecked(true);
                break;
            case "off":
                binding.swReminder.setChecked(false);
                break;
            default:
                binding.swReminder.setChecked(false);
                break;
        }
    }


    /**
     * Hides the clear-cache row and its divider when the CMS repository reports an empty status,
     * since there is nothing to clear.
     */
    public final void updateCmsVisibility() {
        if(CMSRepositoryManager.Companion.getComponent().hasEmptyStatus()) {
            setCmsViewsVisibility(View.GONE);
        } else {
            setCmsViewsVisibility(View.VISIBLE);
        }
    }

    public final void setCmsViewsVisibility(int visibility) {
        binding.clearCmsDivider.setVisibility(visibility);
        binding.tvClearCMSData.setVisibility(visibility);
    }

    @Override
    public void onActivityResult(int i, int i1, @Nullable Intent intent) {
        // Logs a Sharing/Exported event for every result, whatever the request code, result code
        // or data.
        String eventAction, eventCategory;
        eventCategory = "Sharing";
        eventAction = "Exported";
        AnalyticsHelpers.logEvent(AnalyticsHelpers.buildEvent(eventCategory, eventAction, "Type", "Data"));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.sw_reminder:
                // Turning the reminder on schedules the weekly notification, stores status 1 in
                // the data manager and "ON" in preferences; turning it off cancels it and stores 0
                // and "OFF".
                if (isChecked) {
                    WeeklyNotificationScheduler.INSTANCE.schedule(getActivity());
                    dataManager.setReminderStatus(1);
                    reminderFlag = "ON";
                    PreferencesManager.INSTANCE.putString(StringPreferencesKey.REMINDER_FLAG, "ON");
                } else {
                    WeeklyNotificationScheduler.INSTANCE.cancel(getActivity());
                    dataManager.setReminderStatus(0);
                    reminderFlag = "OFF";
                    PreferencesManager.INSTANCE.putString(StringPreferencesKey.REMINDER_FLAG, "OFF");
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (null == getActivity()) {
            return;
        }
        // Ignore clicks that arrive within the debounce interval
        if (SystemClock.elapsedRealtime() - lastClickTime > PregnancyAppConstants.CLICK_DEBOUNCE_INTERVAL) {
            // The timestamp is refreshed only for accepted clicks, so quick repeats never push the
            // window forward.
            lastClickTime = SystemClock.elapsedRealtime();
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            switch (v.getId()) {
                case R.id.tv_reset_all:
                    ResetAppUtils resetAppUtils = new ResetAppUtils(getActivity());
                    resetAppUtils.resetApp();
                    break;
                case R.id.tv_share_data:
                    // The result arrives later through onLocationReceived or onLocationError.
                    GeoLocationWrapper.INSTANCE.request(this, getLifecycle());
                    break;
                case R.id.tvClearCMSData: {
                    // Clearing needs the network; on success the cache row is hidden at once
                    // rather than waiting for the task to finish.
                    if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
                        clearCmsData(fragmentManager);
                        setCmsViewsVisibility(View.GONE);
                    } else {
                        PregnancyAppUtils.showNoInternetDialog(getContext(), getActivity().getSupportFragmentManager());
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferencesManager.INSTANCE;
        DPAnalytics.getInstance().trackScreen("Profile", "Settings");
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must precede setupViews and the later lifecycle methods that use dataManager.
        PregnancyAppDelegate.getInstance().getAppComponent().inject(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.app_setting_screen, container, false);
        setupViews();
        // Needed for onPrepareOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Any length item whose text is not the inch string is stored as "CM".
        if (parent == binding.lengthSpinner) {
            String length = binding.lengthSpinner.getSelectedItem().toString();
            if (length.equalsIgnoreCase(getResources().getString(R.string.inch))) {
                lengthUnit = "IN";
            } else {
                lengthUnit = "CM";
            }
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.LENGTH_UNIT, lengthUnit);
            dataManager.setLengthUnit(lengthUnit);
        } else if (parent == binding.weightSpinner) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                ((TextView) parent.getChildAt(0)).setTextColor(CommonUtilsKt.getColorCompat(getActivity(), R.color.black));
            }
            String weight = binding.weightSpinner.getSelectedItem().toString();
            if (weight.equalsIgnoreCase(getResources().getString(R.string.kg))) {
                weightUnit = "kg";
            } else if (weight.equalsIgnoreCase(getResources().getString(R.string.lbs))) {
                weightUnit = "lb";
            } else {
                weightUnit = "st";
            }
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.WEIGHT_UNIT, weightUnit);
            dataManager.setWeightUnit(weightUnit);
        }
        // Runs for either spinner so analytics state picks up the new unit.
        AnalyticsStateVariables.Companion.update(getActivity());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        if (getActivity() == null)
            return false;
        // The home press is consumed whether or not navigation happens; it only acts when the
        // "AppSetting" fragment exists and the back stack holds more than one entry.
        if (item.getItemId() == android.R.id.home) {
            if (getActivity().getSupportFragmentManager() != null) {
                Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(
                        "AppSetting");
                if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1 && fragment != null) {
                    getActivity().getSupportFragmentManager().J0(
                            "AppSetting", 1);
                    getActivity().onBackPressed();
                }
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPrepareOptionsMenu(@NotNull Menu menu) {
        MenuItem helpMenuItem = menu.findItem(R.id.helpBtn);
        // The help item is hidden on this screen.
        helpMenuItem.setVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A NullPointerException from hiding the keyboard is logged rather than allowed to crash
        // onResume.
        try {
            hideKeyboard();
        } catch (NullPointerException e) {
            Logger.logError(AppSettings.class.getSimpleName(), e.getMessage());
        }
        ((ProfileActivity) getActivity()).getBinding().toolbarLayout.headerIcon.setVisibility(View.GONE);
        binding.weightSpinner.setOnTouchListener(touchListener);
        binding.lengthSpinner.setOnTouchListener(touchListener);
        // Spinner listeners are attached before loadUnitSettings sets selections, so those
        // selections can reach onItemSelected and be written back to both stores.
        binding.weightSpinner.setOnItemSelectedListener(this);
        binding.lengthSpinner.setOnItemSelectedListener(this);
        loadUnitSettings();
        ((ProfileActivity) getActivity()).i().s(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here stops a geolocation reply from reaching this fragment after it stops.
        GeoLocationWrapper.INSTANCE.removeCallback(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateCmsVisibility();
    }

    @Override
    public void onLocationError(@NotNull GeoLocationServiceError geoLocationServiceError, @NotNull UserTimeRegionData userTimeRegionData) {
        // A failed lookup still shares the data, using the region data the error callback
        // supplies.
        PregnancyAppUtils.shareUserData(getActivity(), false, dataManager, userTimeRegionData);
    }

    @Override
    public void onLocationReceived(@NotNull UserTimeRegionData userTimeRegionData) {
        PregnancyAppUtils.shareUserData(getActivity(), false, dataManager, userTimeRegionData);
    }
}
