/*
 * Handles landing-screen chores. It warns about kick-counter and contraction sessions that
 * preferences still mark as running. It offers to open a URL found in the com.parse.Data intent
 * extra. It resets data and restarts the activity when the device locale changes. Shared state
 * lives mostly in the PreferencesManager singleton. The kick and contraction screens are optional,
 * are attached through setters, and are told to reset only when present. Several methods first
 * check the activity reference, the data manager or both, and do nothing when they are missing.
 */
package com.hp.pregnancy.util;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.CommonConstants;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.LongPreferencesKey;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.dao.ContractionDao;
import com.hp.pregnancy.dbops.model.Kick;
import com.hp.pregnancy.dbops.repository.KickRepository;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.lite.DialogUtils;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.more.contraction.ContractionsScreen;
import com.hp.pregnancy.lite.more.kickcounter.KickCounterScreen;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAccountHelper {
    public KickCounterScreen kickCounterScreen;
    public ContractionsScreen contractionsScreen;
    public UserProfileAccountRepository profileAccountRepository;
    public KickRepository kickRepository;
    public PregnancyAppDataManager appDataManager;
    /**
     * The activity may be gone, and the WeakReference itself may also be null; the guards below
     * check both.
     */
    public WeakReference<LandingScreenPhoneActivity> activityRef;

    public UserAccountHelper(@Nullable PregnancyAppDataManager dataManager, @Nullable WeakReference<LandingScreenPhoneActivity> activityRef, @NonNull KickRepository kickRepository,
                             UserProfileAccountRepository profileAccountRepository) {
        this.appDataManager = dataManager;
        this.activityRef = activityRef;
        this.kickRepository = kickRepository;
        this.profileAccountRepository = profileAccountRepository;
    }

    /**
     * Dialog click callback that stops the given kick session.
     */
    public final void onStopKickClick(Kick kick, DialogInterface dialog, int id) {
        stopKickCounter(kick);
    }

    /**
     * Key callback that stops the session and returns true, so the dialog treats the key event as
     * handled.
     */
    public final boolean onStopKickKey(Kick kick, DialogInterface dialog, int keyCode, KeyEvent event) {
        stopKickCounter(kick);
        return true;
    }

    public final void onKickSessionClick(Kick kick, DialogInterface dialog, int id) {
        stopKickCounter(kick);
    }

    public final boolean onKickSessionKey(Kick kick, DialogInterface dialog, int keyCode, KeyEvent event) {
        stopKickCounter(kick);
        return true;
    }

    /**
     * Opens the uri with an ACTION_VIEW intent from the activity and lets the system choose a
     * handler.
     */
    public final void onOpenUrlClick(String uri, DialogInterface dialog, int id) {
        Intent intentView = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        activityRef.get().startActivity(intentView);
    }

    /**
     * If both sessions are running, the combined dialog is shown. Both are instead stopped without
     * asking when the profile records a pregnancy loss or the stored due-date value equals NO,
     * ignoring case. Otherwise a running kick session shows its dialog only while fewer than 10
     * kicks are stored, so a count of 9 shows it and 10 does not. A running contraction session
     * alone shows its own dialog.
     */
    public void checkActiveSessions(ContractionDao contractionDao) {
        PreferencesManager mPreferencesManager = PreferencesManager.INSTANCE;
        String expectedDue = mPreferencesManager.getStringWithDefault(StringPreferencesKey.IS_DUE_DATE,"");
        int kickCount = mPreferencesManager.getIntWithDefault(IntPreferencesKey.KICK_COUNTER,0);
        if (activityRef != null && activityRef.get() != null) {
            if (mPreferencesManager.getBooleanWithDefault(BooleanPreferencesKey.IS_CONTRACTION_STARTED,false) && mPreferencesManager.getBooleanWithDefault(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED,false)) {
                // The fallback here is expectedDue, itself read from the same key with an empty
                // default, so an unset due date reads as empty and never matches NO.
                if (!profileAccountRepository.isPregnancyLoss()&&!mPreferencesManager.getStringWithDefault(StringPreferencesKey.IS_DUE_DATE,expectedDue).equalsIgnoreCase(CommonConstants.NO.getLowerCase())) {
                    // The latest kick is captured now and bound into the callbacks, so the dialog
                    // acts on this record even if another is saved before the user answers.
                    Kick lastUserRecord = kickRepository.getLatestKick();

                    DialogUtils.SINGLE_INSTANCE.displayBothSessionRunningDialog(activityRef.get(), kickRepository, contractionDao, contractionsScreen, (dialog, id) -> onStopKickClick(lastUserRecord, dialog, id), (dialog, keyCode, event) -> onStopKickKey(lastUserRecord, dialog, keyCode, event));

                } else {
                    stopAllSessions(contractionDao);
                }
            } else if (mPreferencesManager.getBooleanWithDefault(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED,false) && kickCount < 10) {
                Kick lastUserRecord = kickRepository.getLatestKick();

                DialogUtils.SINGLE_INSTANCE.displayKickSessionDialog(activityRef.get(), kickRepository, (dialog, id) -> onKickSessionClick(lastUserRecord, dialog, id), (dialog, keyCode, event) -> onKickSessionKey(lastUserRecord, dialog, keyCode, event));
            } else if (mPreferencesManager.getBooleanWithDefault(BooleanPreferencesKey.IS_CONTRACTION_STARTED,false)) {
                DialogUtils.SINGLE_INSTANCE.displayContractionSessionRunningDialog(activityRef.get(), contractionDao, contractionsScreen);
            }
        }
    }

    /**
     * Reads the com.parse.Data extra and removes it, so a later call with the same intent finds
     * nothing. The value is parsed as JSON and its url field is offered in a dialog. The static
     * dismissing flag on AlertDialogFragment stops a second dialog from stacking, and it is set
     * true after showing. A missing url or bad JSON throws JSONException, which is logged and
     * skipped. The locale check runs in every case once the activity and data manager are present.
     */
    public void handleParseIntent(Intent intent) {
        if (activityRef != null && activityRef.get() != null && appDataManager != null) {
            if (intent.getExtras() != null) {
                String action = intent.getExtras().getString("com.parse.Data");
                intent.removeExtra("com.parse.Data");
                if (action != null) {
                    try{
                        JSONObject obj = new JSONObject(action);
                        String uri = obj.getString("url");
                        final AlertDialogFragment alertDialogFragment = DialogUtils.SINGLE_INSTANCE.dialogDeleteAllRecordedContraction(activityRef.get(),  (dialog, id) -> onOpenUrlClick(uri, dialog, id));
                        if (!AlertDialogFragment.dismissing) {
                            alertDialogFragment.show(activityRef.get().getSupportFragmentManager(), getClass().getSimpleName());
                            AlertDialogFragment.setDismissing(true);
                        }
                    }catch (JSONException e) {
                        Logger.debug(LandingScreenPhoneActivity.class.getSimpleName(), e.getMessage());
                    }
                }
            }
            refreshLocaleIfChanged();

        }
    }

    /**
     * Marks the kick counter stopped in preferences, saves the given record with its kick count
     * set to 7200, and resets the kick screen's timer if one is attached. Does nothing without a
     * data manager, and a null record throws at setKickCount.
     */
    public final void stopKickCounter(Kick lastUserRecord) {
        if (appDataManager != null) {
            PreferencesManager mPreferencesManager = PreferencesManager.INSTANCE;
            mPreferencesManager.putBoolean(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, false);
            int timer = 7200;
            lastUserRecord.setKickCount(timer);
            kickRepository.saveKickToDb(lastUserRecord);
            if (kickCounterScreen != null) {
                kickCounterScreen.resetTimer();
            }

        }
    }


    public void setContractionsScreen(ContractionsScreen contractionsScreen) {
        this.contractionsScreen = contractionsScreen;
    }

    /**
     * Uses the first locale of the activity's current configuration and falls back to
     * Locale.getDefault(). toString() gives forms like en_US, which matches the stored default.
     */
    public final String getDeviceLocale() {
        Locale locale = Locale.getDefault();

        if (activityRef != null && activityRef.get() != null) {
            locale = activityRef.get().getResources().getConfiguration().getLocales().get(0);
        }

        return locale.toString();
    }

    /**
     * Compares the stored locale, which defaults to en_US, with the current one. On a first run on
     * an en_US device they already match, so nothing is reset.
     */
    public final void refreshLocaleIfChanged() {
        if (activityRef != null && activityRef.get() != null && appDataManager != null) {
            PreferencesManager mPreferencesManager = PreferencesManager.INSTANCE;
            String previousDeviceLocale = mPreferencesManager.getStringWithDefault(StringPreferencesKey.DEVICE_LOCALE, "en_US");
            if (!previousDeviceLocale.equals(getDeviceLocale())) {
                // Store the new locale and clear the database
                mPreferencesManager.putString(StringPreferencesKey.DEVICE_LOCALE, getDeviceLocale());
                mPreferencesManager.putString(StringPreferencesKey.FEED_TITLE, "Getting feeds...");
                appDataManager.resetDatabase();

                // Restart the activity
                Intent intent = activityRef.get().getIntent();
                // The intent was read before finish(), so the restart reuses the same intent with
                // its extras.
                activityRef.get().finish();
                activityRef.get().startActivity(intent);
            }
        }
    }

    public void setKickCounterScreen(KickCounterScreen kickCounterScreen) {
        this.kickCounterScreen = kickCounterScreen;
    }

    /**
     * Finishes the contraction keyed by the stored last start time as a string, or "0" when none
     * is stored. It then clears both running flags, zeroes the kick count and stops or resets any
     * attached screens. Unlike stopKickCounter, it saves no kick record.
     */
    public void stopAllSessions(ContractionDao contractionDao) {
        if (appDataManager != null) {
            PreferencesManager mPreferencesManager = PreferencesManager.INSTANCE;
            contractionDao.finishContraction("" + mPreferencesManager.getLongWithDefault(LongPreferencesKey.LAST_CONTRACTION_START_TIME, 0L));
            mPreferencesManager.putBoolean(BooleanPreferencesKey.IS_CONTRACTION_STARTED, false);
            if (contractionsScreen != null) {
                contractionsScreen.stopSession();
            }
            if (kickCounterScreen != null) {
                kickCounterScreen.resetTimer();
            }
            mPreferencesManager.putBoolean(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, false);
            mPreferencesManager.putInt(IntPreferencesKey.KICK_COUNTER, 0);
        }
    }
}
