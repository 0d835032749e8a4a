package com.hp.pregnancy.room_database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.hp.pregnancy.room_database.dao.BabyNamesDao;
import com.hp.pregnancy.room_database.dao.BirthPlanDao;
import com.hp.pregnancy.room_database.dao.CountryBabyNamesDao;
import com.hp.pregnancy.room_database.dao.HP_ReviewDao;
import com.hp.pregnancy.room_database.dao.HospitalBagDao;
import com.hp.pregnancy.room_database.dao.PlaySectionPointsOfInterestDao;
import com.hp.pregnancy.room_database.dao.QuickTipsDao;
import com.hp.pregnancy.room_database.dao.SizeGuideDao;
import com.hp.pregnancy.room_database.dao.SuggestedQuestionsDao;
import com.hp.pregnancy.room_database.dao.SuggestedShoppingDao;
import com.hp.pregnancy.room_database.dao.WeightLengthDao;

/**
 * The read-only static text database (statictext_v3.0_<LANG>.db, shipped in assets). Room builds
 * Pregnancy_RoomDatabase_Impl for it; one instance is kept per database name until
 * resetInstance.
 */
public abstract class Pregnancy_RoomDatabase extends RoomDatabase {

    private static Pregnancy_RoomDatabase instance;
    private static String instanceName;

    public abstract BabyNamesDao babyNamesDao();

    public abstract BirthPlanDao birthPlanDao();

    public abstract CountryBabyNamesDao countryBabyNamesDao();

    public abstract HospitalBagDao hospitalBagDao();

    public abstract HP_ReviewDao hpReviewDao();

    public abstract PlaySectionPointsOfInterestDao playSectionPointsOfInterestDao();

    public abstract QuickTipsDao quickTipsDao();

    public abstract SizeGuideDao sizeGuideDao();

    public abstract SuggestedQuestionsDao suggestedQuestionsDao();

    public abstract SuggestedShoppingDao suggestedShoppingDao();

    public abstract WeightLengthDao weightLengthDao();

    /**
     * The database for dbName, copied from the asset of the same name on first open. Asking for
     * another name (the language changed) opens that one instead.
     */
    public static synchronized Pregnancy_RoomDatabase getDatabase(Context context, String dbName) {
        if (instance == null || !dbName.equals(instanceName)) {
            instance = Room.databaseBuilder(context.getApplicationContext(), Pregnancy_RoomDatabase.class, dbName)
                    .createFromAsset(dbName)
                    .allowMainThreadQueries()
                    .build();
            instanceName = dbName;
        }
        return instance;
    }

    /**
     * The next getDatabase builds a new instance; the current one stays usable by whoever holds it.
     */
    public static synchronized void resetInstance() {
        instance = null;
        instanceName = null;
    }
}
