/*
 * Reads baby names from a static names table and keeps the user's favourite names in a my_names
 * table, using the database helpers of PregnancyAppDataManager. The language queries feed A to Z
 * lists and top-name lists, which are built as BabyName objects marked non-favourite. Favourites
 * come back as FavortieBabyName rows ordered by seq. Every write to my_names first sets a
 * db_changed preference flag. The constructor stores the preferences and the data manager in
 * static fields, so all instances share whatever the most recent construction set.
 */
package com.hp.pregnancy.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.BabyName;
import com.hp.pregnancy.model.FavortieBabyName;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;

import java.util.ArrayList;
import java.util.Collections;

public class BabyNamesDao implements PregnancyAppConstants {

	private Context context;
	private static PregnancyAppSharedPrefs mAppPrefs;
	private static PregnancyAppDataManager mPregnancyAppDataManager;

	public BabyNamesDao(Context context) {
		this.context = context;
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(context);
		mPregnancyAppDataManager = PregnancyAppDataManager
				.getSingleInstance(context);
	}

	/**************************************************************************************
	 * Function : getCountryNameList
	 * 
	 * Description : Gets the distinct name languages, sorted, with "Muslim"
	 * shown as "Arabic" and "English" placed after "Brazilian".
	 **************************************************************************************
	 */
	public ArrayList<String> getCountryNameList() {
		final String query = "SELECT DISTINCT(lang)  AS language FROM names";
		PregnancyAppDataManager.getSingleInstance(context);
		Cursor cursor = PregnancyAppDataManager.getDBManager()
				.getStaticDatabaseHelper().rawQuery(query, null);
		ArrayList<String> languageNmaeList = new ArrayList<String>();

		// moveToFirst returns false for an empty result, so the list stays empty and the renaming
		// and reordering steps below change nothing.
		if (cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				languageNmaeList.add(cursor.getString(0));
				cursor.moveToNext();
			}
		}
		for (int i = 0; i < languageNmaeList.size(); i++) {
			// Only the first Muslim entry is renamed. It is renamed in place before sorting, so
			// Arabic lands in its alphabetical position.
			if (languageNmaeList.get(i).equals("Muslim")) {
				languageNmaeList.remove(i);
				languageNmaeList.add(i, "Arabic");
				break;
			}
		}

		cursor.close();
		// Natural String order, which is case-sensitive: capitalised values sort before lower-case
		// ones.
		Collections.sort(languageNmaeList);
		for (int i = 0; i < languageNmaeList.size(); i++) {
			// English is taken out of the sorted list and put back directly after Brazilian. If no
			// Brazilian entry exists, English does not appear in the result.
			if (languageNmaeList.get(i).equals("English")) {
				languageNmaeList.remove(i);
				break;
			}
		}

		// For example, [Arabic, Brazilian, Danish] after English was removed becomes [Arabic,
		// Brazilian, English, Danish].
		for (int i = 0; i < languageNmaeList.size(); i++) {
			if (languageNmaeList.get(i).equals("Brazilian")) {
				languageNmaeList.add(i + 1, "English");
				break;
			}
		}
		return languageNmaeList;
	}

	/**************************************************************************************
	 * Function : getCountrySpecificBoyAtoZNames
	 * 
	 * Description : Gets A to Z boy names
	 **************************************************************************************
	 */
	public ArrayList<BabyName> getCountrySpecificBoyAtoZNames(String language) {
		PregnancyAppDataManager.getSingleInstance(context);
		SQLiteDatabase staticSqlLiteDatabase = PregnancyAppDataManager
				.getDBManager().getStaticDatabaseHelper();
		// The language is matched case-insensitively by upper-casing both sides, and it is bound
		// as a query argument. A null language throws at toUpperCase.
		Cursor cursor = staticSqlLiteDatabase.rawQuery(
				"SELECT boy FROM names WHERE UPPER(lang) = ?",
				new String[] { language.toUpperCase() });
		ArrayList<String> boyNameList = new ArrayList<String>();
		if (cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				boyNameList.add(cursor.getString(0));
				cursor.moveToNext();
			}
		}
		cursor.close();
		// The query has no ORDER BY, so the names are sorted in Java before they are wrapped.
		Collections.sort(boyNameList);
		return getBabyNameListForAtoZ(boyNameList, "boy");
	}

	/**************************************************************************************
	 * Function : getCountrySpecificTopNames
	 * 
	 * Description : Gets the top boy names
	 **************************************************************************************
	 */
	public ArrayList<BabyName> getCountrySpecificTopNames(String language) {
		PregnancyAppDataManager.getSingleInstance(context);
		SQLiteDatabase staticSqlLiteDatabase = PregnancyAppDataManager
				.getDBManager().getStaticDatabaseHelper();
		// Rows arrive in seq order. cursorToBabyNameTop prefixes each row's two name columns with
		// its seq.
		Cursor cursor = staticSqlLiteDatabase.rawQuery(
				"SELECT seq, boy, boy1 FROM names WHERE UPPER(lang) = ? ORDER BY seq ASC",
				new String[] { language.toUpperCase() });
		ArrayList<BabyName> babyNameList = new ArrayList<BabyName>();
		if (cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				babyNameList.add(cursorToBabyNameTop(cursor, "boy"));
				cursor.moveToNext();
			}
		}
		cursor.close();
		return babyNameList;
	}

	/**************************************************************************************
	 * Function : getCountrySpecificGirlAtoZNames
	 * 
	 * Description : Gets A to Z girl names
	 **************************************************************************************
	 */
	public ArrayList<BabyName> getCountrySpecificGirlAtoZNames(String language) {
		PregnancyAppDataManager.getSingleInstance(context);
		SQLiteDatabase staticSqlLiteDatabase = PregnancyAppDataManager
				.getDBManager().getStaticDatabaseHelper();
		Cursor cursor = staticSqlLiteDatabase.rawQuery(
				"SELECT girl FROM names WHERE UPPER(lang) = ?",
				new String[] { language.toUpperCase() });
		ArrayList<String> boyNameList = new ArrayList<String>();
		if (cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				boyNameList.add(cursor.getString(0));
				cursor.moveToNext();
			}
		}
		cursor.close();
		Collections.sort(boyNameList);
		return getBabyNameListForAtoZ(boyNameList, "girl");
	}

	/**************************************************************************************
	 * Function : getCountrySpecificGirlTopNames
	 * 
	 * Description : Gets the top girl names
	 **************************************************************************************
	 */
	public ArrayList<BabyName> getCountrySpecificGirlTopNames(String language) {
		PregnancyAppDataManager.getSingleInstance(context);
		SQLiteDatabase staticSqlLiteDatabase = PregnancyAppDataManager
				.getDBManager().getStaticDatabaseHelper();
		Cursor cursor = staticSqlLiteDatabase.rawQuery(
				"SELECT seq, girl, girl1 FROM names WHERE UPPER(lang) = ? ORDER BY seq ASC",
				new String[] { language.toUpperCase() });
		ArrayList<BabyName> babyNameList = new ArrayList<BabyName>();
		if (cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				babyNameList.add(cursorToBabyNameTop(cursor, "girl"));
				cursor.moveToNext();
			}
		}
		cursor.close();
		return babyNameList;
	}

	/**************************************************************************************
	 * Function : addBabyNameToUserDB
	 * 
	 * Description : Adds name to my name DB
	 **************************************************************************************
	 */
	public boolean addBabyNameToUserDB(String name, String gender) {
		// The flag is committed synchronously before the insert, so it stays set even when the
		// insert then fails.
		mAppPrefs.getAppPrefs().edit().putBoolean("db_changed", true)
				.commit();
		SQLiteDatabase sqlLiteDatabase = PregnancyAppDataManager.getDBManager()
				.getDatabaseHelper();
		ContentValues contentValues = new ContentValues();
		contentValues.put("name", name);
		contentValues.put("gender", gender);
		// The largest int as seq places a new name after all others in the seq-ordered favourite
		// queries, until updateFavoriteNameSeq renumbers it.
		contentValues.put("seq", Integer.MAX_VALUE);
		// SQLiteDatabase.insert returns -1 on failure, so false means no row was added.
		return sqlLiteDatabase.insert("my_names", null,
				contentValues) != -1;
	}

	/**************************************************************************************
	 * Function : getFavoriteNames (Boy or Girl)
	 * 
	 * Description : Gets my favoriteName List
	 **************************************************************************************
	 */
	public ArrayList<FavortieBabyName> getFavoriteNames(String gender) {
		PregnancyAppDataManager.getSingleInstance(context);
		SQLiteDatabase sqlLiteDatabase = PregnancyAppDataManager.getDBManager()
				.getDatabaseHelper();
		// The gender match here is exact and case-sensitive, unlike the one in deleteFavoriteName.
		Cursor cursor = sqlLiteDatabase.rawQuery(
				"SELECT name,gender,seq FROM my_names WHERE gender = ? ORDER BY seq ASC",
				new String[] { gender });
		ArrayList<FavortieBabyName> favoriteBabyList = new ArrayList<FavortieBabyName>();
		if (cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				favoriteBabyList.add(cursorToFavoriteNameBean(cursor));
				cursor.moveToNext();
			}
		}
		cursor.close();
		return favoriteBabyList;
	}

	/**************************************************************************************
	 * Function : getFavoriteNames
	 * 
	 * Description : Gets my favoriteName List
	 **************************************************************************************
	 */
	public ArrayList<FavortieBabyName> getFavoriteNames() {
		SQLiteDatabase sqlLiteDatabase = PregnancyAppDataManager.getDBManager()
				.getDatabaseHelper();
		// Returns both genders in one list, with gender in descending text order and seq order
		// within each gender; for example, rows with gender girl come before rows with gender boy.
		Cursor cursor = sqlLiteDatabase.rawQuery(
				"SELECT name,gender,seq FROM my_names ORDER BY gender DESC, seq ASC", null);
		ArrayList<FavortieBabyName> favoriteBabyList = new ArrayList<FavortieBabyName>();
		if (cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				favoriteBabyList.add(cursorToFavoriteNameBean(cursor));
				cursor.moveToNext();
			}
		}
		cursor.close();
		return favoriteBabyList;
	}

	/**************************************************************************************
	 * Function : getFavoriteNamesOnly
	 * 
	 * Description : Gets my favorite names for a gender
	 **************************************************************************************
	 */
	public ArrayList<String> getFavoriteNamesOnly(String gender) {
		// Delegates to the shared data manager instead of querying here.
		return mPregnancyAppDataManager.getFavoriteNamesOnly(gender);
	}

	/**
	 * Column positions follow the select list name, gender, seq that both getFavoriteNames queries
	 * use.
	 */
	private FavortieBabyName cursorToFavoriteNameBean(Cursor cursor) {
		FavortieBabyName favortieBabyName = new FavortieBabyName();
		favortieBabyName.setName(cursor.getString(0));
		favortieBabyName.setGender(cursor.getString(1));
		favortieBabyName.setSeq(cursor.getInt(2));
		return favortieBabyName;
	}

	private BabyName cursorToBabyNameTop(Cursor cursor, String gender) {
		BabyName babyName = new BabyName();
		// Prefixes the rank: seq 3 with the boy name Noah gives "3. Noah". setName1 does the same
		// with the second name column, boy1 or girl1.
		babyName.setName(String.format("%s. %s", cursor.getString(0),
				cursor.getString(1)));
		babyName.setFavorite(false);
		babyName.setGender(gender);
		babyName.setName1(String.format("%s. %s", cursor.getString(0),
				cursor.getString(2)));
		return babyName;
	}

	/**
	 * Keeps the input order, which the A to Z callers have already sorted.
	 */
	private ArrayList<BabyName> getBabyNameListForAtoZ(
			ArrayList<String> nameList, String gender) {
		ArrayList<BabyName> babyNameList = new ArrayList<BabyName>();
		for (String name : nameList) {
			BabyName babyName = new BabyName();
			babyName.setName(name);
			babyName.setFavorite(false);
			babyName.setGender(gender);
			babyNameList.add(babyName);
		}
		return babyNameList;
	}

	/**************************************************************************************
	 * Function : updateFavoriteNameSeq
	 * 
	 * Description : Updates Favorite name with new seq number given
	 * after re arrangement of names by user.
	 **************************************************************************************
	 */
	public void updateFavoriteNameSeq(String name, String seq, String gender) {
		mAppPrefs.getAppPrefs().edit().putBoolean("db_changed", true)
				.commit();
		PregnancyAppDataManager.getSingleInstance(context);
		SQLiteDatabase sqlLiteDatabase = PregnancyAppDataManager.getDBManager()
				.getDatabaseHelper();
		ContentValues contentValues = new ContentValues();
		// parseInt throws NumberFormatException for a non-numeric seq, and by then the db_changed
		// flag has already been set.
		contentValues
				.put("seq", Integer.parseInt(seq));
		// Gender and name must match exactly, so a name stored with different letter case is not
		// renumbered.
		sqlLiteDatabase.update("my_names", contentValues,
				"gender = ? AND name = ?", new String[] { gender,
				name });
	}

	/**************************************************************************************
	 * Function : deleteFavoriteName
	 * 
	 * Description : Deletes Favorite name when user clicks on cross
	 * 
	 **************************************************************************************
	 */
	public void deleteFavoriteName(String name, String gender) {
		mAppPrefs.getAppPrefs().edit().putBoolean("db_changed", true)
				.commit();
		SQLiteDatabase sqlLiteDatabase = PregnancyAppDataManager.getDBManager()
				.getDatabaseHelper();
		// Both sides are lower-cased, so every my_names row that matches regardless of case is
		// removed, duplicates included.
		sqlLiteDatabase.delete("my_names",
				"LOWER(gender) = ? AND LOWER(name) = ?", new String[] {
				gender.toLowerCase(), name.toLowerCase() });
	}

	/**************************************************************************************
	 * Function : getFavoriteNamesCount
	 * 
	 * Description : Gets count of fav names
	 **************************************************************************************
	 */
	public int getFavoriteNamesCount() {
		PregnancyAppDataManager.getSingleInstance(context);
		SQLiteDatabase sqlLiteDatabase = PregnancyAppDataManager.getDBManager()
				.getDatabaseHelper();
		Cursor cursor = sqlLiteDatabase.rawQuery(
				"SELECT COUNT(name) FROM my_names", null);
		int count = 0;
		// A COUNT query returns one row, and count starts at 0 only as a fallback.
		if (cursor.moveToFirst()) {
			count = cursor.getInt(0);
		}
		cursor.close();
		return count;
	}
}
