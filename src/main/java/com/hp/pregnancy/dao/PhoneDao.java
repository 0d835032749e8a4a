/*
 * Reads and deletes rows of the "phone" table in the user database, which it reaches through the
 * app-wide data manager taken from PregnancyAppDelegate. getPhoneNumberList turns each row into a
 * Phone through cursorToPhone. removeContact sets the PreferencesManager "db changed" flag before
 * deleting.
 */
package com.hp.pregnancy.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.Phone;
import com.hp.pregnancy.util.PreferencesManager;

import java.util.ArrayList;

public class PhoneDao implements PregnancyAppConstants {
	private Context context;
	private PregnancyAppDataManager mPregnancyAppDataManager;

	public PhoneDao(Context context) {
		this.context = context;
		// The data manager is fetched once here; userDatabase() asks it for the database again on
		// every call.
		mPregnancyAppDataManager = PregnancyAppDelegate.getInstance().getDataManager();

	}

	/**
	 * The user database (hppregnancy_v3.0.db) the phone table lives in.
	 */
	private SQLiteDatabase userDatabase() {
		return mPregnancyAppDataManager.getDbManager().getDatabase();
	}

	public void addPhoneNumber(String name, String profession, String number) {
		PreferencesManager.INSTANCE.setDbChanged(true);
	}

	public ArrayList<Phone> getPhoneNumberList() {
		SQLiteDatabase sqlLiteDatabase = userDatabase();
		ArrayList<Phone> phoneList = new ArrayList<Phone>();
		// No selection, grouping or ordering is given, so every row comes back in the database's
		// own order, and an empty table yields an empty list. The column order here must match the
		// indexes 0 to 3 read in cursorToPhone.
		Cursor cursor = sqlLiteDatabase.query("phone", new String[] { "pk", "name", "profession", "number" }, null, null, null, null, null);

		if (cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				Phone phone = cursorToPhone(cursor);
				phoneList.add(phone);
				cursor.moveToNext();
			}
		}
		// make sure to close the cursor
		cursor.close();
		return phoneList;
	}

	/**
	 * Reads by column position, not by name: 0 pk, 1 name, 2 profession, 3 number, as requested in
	 * the query of getPhoneNumberList.
	 */
	private Phone cursorToPhone(Cursor cursor) {
		Phone phone = new Phone();
		phone.setKey(cursor.getString(0));
		phone.setName(cursor.getString(1));
		phone.setProfession(cursor.getString(2));
		phone.setNumber(cursor.getString(3));
		return phone;
	}

	public void removeContact(String phNo) {

		// The flag is set before the delete, so it is raised even when no row matches phNo.
		PreferencesManager.INSTANCE.setDbChanged(true);
		SQLiteDatabase sqlLiteDatabase = userDatabase();
		// Deletes every row whose number equals phNo exactly, so duplicate entries of the same
		// number all go at once.
		sqlLiteDatabase.delete("phone", "number = ?", new String[] { phNo });

	}

}
