/*
 * Dagger module that builds the two database managers and hands out Room DAOs. The generated
 * factory classes call these methods and reject null results. Each DAO method reads the Room
 * database held by the app delegate singleton.
 */
package com.hp.pregnancy.dbops.module;

import android.content.Context;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.dbops.PregnancyAppDBManager;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.room_database.dao.BirthPlanDao;
import com.hp.pregnancy.room_database.dao.HospitalBagDao;
import com.hp.pregnancy.room_database.dao.QuickTipsDao;
import com.hp.pregnancy.room_database.dao.SizeGuideDao;
import com.hp.pregnancy.room_database.dao.SuggestedQuestionsDao;
import com.hp.pregnancy.room_database.dao.SuggestedShoppingDao;
import com.hp.pregnancy.util.PreferencesManager;

import javax.inject.Provider;

import dagger.Module;

@Module
public class DatabaseModule {

    /**
     * Calls get() once, right away, so the data manager receives a single DB manager instance
     * together with the shared PreferencesManager.INSTANCE.
     */
    public PregnancyAppDataManager createDataManager(Provider<PregnancyAppDBManager> dbManagerProvider) {
        return new PregnancyAppDataManager(dbManagerProvider.get(), PreferencesManager.INSTANCE);
    }

    /**
     * The file name, null and 33 are fixed literals, so any change to them reaches every manager
     * built through this module.
     */
    public PregnancyAppDBManager createDBManager(Context context) {
        return new PregnancyAppDBManager(context, "hppregnancy_v3.0.db",
                null, 33);
    }

    /**
     * Each DAO method here repeats the delegate lookup on every call, so the delegate and its Room
     * database must be reachable before any of them runs.
     */
    public SuggestedQuestionsDao suggestedQuestionsDao() {
        return PregnancyAppDelegate.getInstance().getRoomDatabase().suggestedQuestionsDao();
    }

    public QuickTipsDao quickTipsDao() {
        return PregnancyAppDelegate.getInstance().getRoomDatabase().quickTipsDao();
    }

    public SizeGuideDao sizeGuideDao() {
        return PregnancyAppDelegate.getInstance().getRoomDatabase().sizeGuideDao();
    }

    public SuggestedShoppingDao suggestedShoppingDao() {
        return PregnancyAppDelegate.getInstance().getRoomDatabase().suggestedShoppingDao();
    }

    public HospitalBagDao hospitalBagDao() {
        return PregnancyAppDelegate.getInstance().getRoomDatabase().hospitalBagDao();
    }

    public BirthPlanDao birthPlanDao() {
        return PregnancyAppDelegate.getInstance().getRoomDatabase().birthPlanDao();
    }
}
