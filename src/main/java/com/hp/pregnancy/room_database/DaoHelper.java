package com.hp.pregnancy.room_database;

import android.content.ContentValues;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.model.IAPModel;
import com.hp.pregnancy.room_database.entity.BabyName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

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

    /**
     * Turns raw names rows (CountryBabyNamesDao) into the rows CountrySpecificNameScreen shows:
     * the shown text (pronunciation, also the text favourites are matched against, meaning) is
     * "seq. name" for ranked lists (as the older top lists showed, e.g. "3. Liam") and the bare
     * name for A-Z lists, which are sorted by name in natural String order. Every row gets the
     * gender and starts as not favourite; the screen marks favourites afterwards.
     */
    public ArrayList<BabyName> prepareBabyNames(ArrayList<BabyName> babyNames, String gender, boolean alphabetical) {
        ArrayList<BabyName> prepared = new ArrayList<>(babyNames.size());
        for (BabyName babyName : babyNames) {
            if (babyName == null || babyName.getName() == null) continue;
            String shown = alphabetical || babyName.sortOrder == null
                    ? babyName.getName()
                    : String.format("%s. %s", babyName.sortOrder, babyName.getName());
            babyName.setPronunciation(shown);
            babyName.setMeaning(shown);
            babyName.setGender(gender);
            babyName.setFavourite(false);
            prepared.add(babyName);
        }
        if (alphabetical) {
            Collections.sort(prepared, new Comparator<BabyName>() {
                @Override
                public int compare(BabyName a, BabyName b) {
                    return a.getName().compareTo(b.getName());
                }
            });
        }
        return prepared;
    }

    /**
     * The name languages for the baby names country list: distinct names.lang sorted, with
     * "Muslim" shown as "Arabic" (renamed before sorting) and "English" moved right after
     * "Brazilian" (left out when there is no "Brazilian"), as the older dao.BabyNamesDao did.
     */
    public ArrayList<String> getCountryNameList() {
        ArrayList<String> languages = new ArrayList<>(database().countryBabyNamesDao().getLanguages());
        int muslim = languages.indexOf("Muslim");
        if (muslim >= 0) {
            languages.set(muslim, "Arabic");
        }
        Collections.sort(languages);
        languages.remove("English");
        int brazilian = languages.indexOf("Brazilian");
        if (brazilian >= 0) {
            languages.add(brazilian + 1, "English");
        }
        return languages;
    }
}
