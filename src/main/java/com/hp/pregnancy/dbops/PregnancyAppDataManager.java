/*
 * Gives the app and the CMS layer one entry point to the user database. It forwards reset and
 * vacuum calls to PregnancyAppDBManager and copies profile fields from the database into
 * PreferencesManager, and it takes saved daily articles through IDatabaseDependency.
 * syncUserProfile reads the profile cursor from UserProfileAccountDao and feeds the due date,
 * gender and relationship in turn, then refreshes week settings. The repositories and handlers are
 * filled by the app component during construction.
 */
package com.hp.pregnancy.dbops;

import android.database.Cursor;
import android.text.TextUtils;

import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.CommonConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.dbops.dao.UserProfileAccountDao;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository;
import com.hp.pregnancy.lite.baby.daily.model.LikeDislikeViewModel;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.WeekSettingsHandler;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

import com.philips.hp.cms.injections.IDatabaseDependency;
import com.philips.hp.cms.model.DailyArticle;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class PregnancyAppDataManager implements DBConstants, IDatabaseDependency {

    /**
     * Static, so each newly constructed instance replaces the manager that every other instance
     * sees.
     */
    public static PregnancyAppDBManager dbManager;
    public final PreferencesManager preferencesManager;
    public UserProfileAccountDao userProfileAccountDao;
    public UserProfileAccountRepository userProfileAccountRepository;
    public UserProfileUnitsRepository userProfileUnitsRepository;
    public DueDateDataSource dueDateDataSource;
    public WeekSettingsHandler weekSettingsHandler;

    public PregnancyAppDataManager(PregnancyAppDBManager pregnancyAppDBManager, PreferencesManager preferencesManager) {
        dbManager = pregnancyAppDBManager;
        this.preferencesManager = preferencesManager;
        PregnancyAppDelegate.getInstance().getAppComponent().injectPregnancyAppDataManager(this);
    }

    public void resetDatabase() {
        dbManager.reopenDatabase();
    }

    public void vacuumDatabase() {
        dbManager.vacuumDatabase();
    }

    public PregnancyAppDBManager getDbManager() {
        return dbManager;
    }

    public String getUnitSystem() {
        return userProfileUnitsRepository.getLengthUnits();
    }

    /**
     * duedate is stored in seconds and converted to milliseconds, e.g. 1700000000 becomes
     * "1700000000000". The duedatesource column is optional and reads as "" when it is absent. A
     * zero due date saves empty strings for both values. IS_DUE_DATE is set to YES whenever the
     * data source then reports a non-empty value.
     */
    public final void loadDueDate(Cursor cursor) {
        long dueDateinMillis = cursor.getLong(cursor.getColumnIndexOrThrow("duedate")) * 1000;
        int dueDateColumnIndex = cursor.getColumnIndex("duedatesource");
        String dueDateSource = dueDateColumnIndex != -1 ? cursor.getString(dueDateColumnIndex) : "";
        if (dueDateinMillis != 0) {
            dueDateDataSource.saveDueDateWithSource(String.valueOf(dueDateinMillis), dueDateSource);
        } else {
            dueDateDataSource.saveDueDateWithSource("", "");
        }
        if (!dueDateDataSource.getDueDateMillis().isEmpty()) {
            preferencesManager.putString(StringPreferencesKey.IS_DUE_DATE, CommonConstants.YES.getCamelCase());
        }
    }

    public final void loadGender(Cursor cursor) {
        // The column name comes from the GENDER preference key's name, and the value is copied to
        // GENDER_BABY unchanged.
        String gender = cursor.getString(cursor.getColumnIndexOrThrow(StringPreferencesKey.GENDER.getKeyName()));
        preferencesManager.putString(StringPreferencesKey.GENDER_BABY, gender);
    }

    /***
     * Loads due date, gender and relationship from the user profile into preferences.
     */
    public void syncUserProfile() {
        // Only the first profile row is read; a null or empty cursor changes nothing.
        // refreshWeekSettings runs after the due date is saved. Any exception is logged, recorded
        // and sent as analytics event 409 with its message, and the cursor is closed in every
        // case.
        Cursor cursor = null;
        try {
            cursor = userProfileAccountDao.getProfileCursor();
            if (cursor != null && cursor.moveToFirst()) {
                loadDueDate(cursor);
                loadGender(cursor);
                loadRelationship(cursor);
                refreshWeekSettings();
            }
        } catch (Exception e) {
            Logger.debug(PregnancyAppDBManager.class.getSimpleName(), e.getMessage());
            CrashlyticsHelper.recordException(e);
            new PPAnalyticsEventKmm("409").setCategory(AnalyticsCategory.PERFORMANCE).setAction(AnalyticsAction.REQUESTED).setParameter(AnalyticsParam.TYPE, AnalyticsValue.DOWNLOAD_USER_DB, -1).setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED, -1).setParameter(AnalyticsParam.ERROR_REASON, e.getLocalizedMessage(), -1).getEventId();
        } finally {
            CursorUtilsKt.closeCursor(cursor);
        }
    }

    public final void loadRelationship(Cursor cursor) {
        // A null or empty relationship falls back to "Mother"; any other value is stored as read.
        String relationShip = cursor.getString(cursor.getColumnIndexOrThrow("relationship"));
        if (TextUtils.isEmpty(relationShip)) {
            preferencesManager.putString(StringPreferencesKey.RELATION_WITH_BABY, "Mother");
        } else {
            preferencesManager.putString(StringPreferencesKey.RELATION_WITH_BABY, relationShip);
        }
    }

    public final void refreshWeekSettings() {
        weekSettingsHandler.saveShowWeek();
    }

    /**
     * The user database keeps no CMS card rows, so there is nothing to remove here.
     */
    @Override
    public void removeCards(String cardType, List<String> cardIdList) {
    }

    /**
     * Keeps the like status of every stored daily article, read back by the article screens.
     */
    @Override
    public void onCardsSaved(String cardType, List<DailyArticle> dailyArticles) {
        // Hands the whole list to LikeDislikeViewModel.Companion.saveStatuses, whatever the card
        // type.
        LikeDislikeViewModel.Companion.saveStatuses(dailyArticles);
    }
}
