/*
 * Loads every row of the phone table into Phone objects, in the order the unfiltered query returns
 * them.
 */
package com.hp.pregnancy.dbops.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.Phone;
import com.hp.pregnancy.util.PreferencesManager;

import java.util.ArrayList;

public class PhoneDao implements PregnancyAppConstants {
    public final PregnancyAppDataManager dataManager;

    public PhoneDao(PregnancyAppDataManager pregnancyAppDataManager) {
        this.dataManager = pregnancyAppDataManager;
        PreferencesManager preferencesManager = PreferencesManager.INSTANCE;
    }

    public ArrayList<Phone> getPhones() {
        SQLiteDatabase database = dataManager.getDbManager().getDatabase();
        ArrayList<Phone> phone = new ArrayList<>();
        // This column order fixes the indexes cursorToPhone reads: 0 pk, 1 name, 2 profession, 3
        // number, so the two must change together.
        Cursor query = database.query("phone", new String[]{"pk", "name", "profession", "number"}, null, null, null, null, null);

        // An empty table makes moveToFirst false, so the method returns an empty list.
        if (query.moveToFirst()) {
            while (!query.isAfterLast()) {
                phone.add(cursorToPhone(query));
                query.moveToNext();
            }
        }
        query.close();
        return phone;
    }

    public final Phone cursorToPhone(Cursor cursor) {
        Phone phone = new Phone();
        // The pk column is read as a string and stored as the phone's key.
        phone.setKey(cursor.getString(0));
        phone.setName(cursor.getString(1));
        phone.setProfession(cursor.getString(2));
        phone.setNumber(cursor.getString(3));
        return phone;
    }
}
