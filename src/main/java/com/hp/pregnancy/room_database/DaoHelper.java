package com.hp.pregnancy.room_database;

import android.content.ContentValues;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.model.IAPModel;

import java.util.ArrayList;

/**
 * Checks whether an item the user kept from an older app version is one of the suggested items of
 * the static text database, by its detail text.
 */
public class DaoHelper {

    private Pregnancy_RoomDatabase database() {
        return PregnancyAppDelegate.getInstance().getRoomDatabase();
    }

    public boolean containsShoppingItem(ContentValues values) {
        return !database().suggestedShoppingDao().getByDetail(values.getAsString("detail")).isEmpty();
    }

    public boolean isSameAsHospitalBagDetail(ContentValues values) {
        return database().hospitalBagDao().findHospitalBagPk(values.getAsString("detail")) != 0;
    }

    public boolean isSameAsBirthPlanDetail(ContentValues values) {
        return database().birthPlanDao().findBirthPlanPk(values.getAsString("detail")) != 0;
    }

    /**
     * The user reviews listed on the upgrade screen.
     */
    public ArrayList<IAPModel> getReviews() {
        return new ArrayList<>(database().hpReviewDao().getReviews());
    }
}
