/*
 * Parses two string navigation arguments, engCategory and localisedCategory, from a Bundle into a
 * raw map keyed by argument name. fromBundle stores an empty string for a missing key and throws
 * IllegalArgumentException when a key is present with a null value. The getters read the map, and
 * equals, hashCode and toString work on both values. Builder only copies an existing map into its
 * own.
 */
package com.hp.pregnancy.lite.me.birthplan;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BirthPlanBaseScreenArgs implements NavArgs {
    /**
     * After fromBundle both keys are always present and hold non-null strings.
     */
    public final HashMap values;

    @SuppressWarnings("unchecked")
    private BirthPlanBaseScreenArgs() {
        values = new HashMap();
    }

    @SuppressWarnings("unchecked")
    private BirthPlanBaseScreenArgs(@NonNull HashMap argumentsMap) {
        values = new HashMap();
        values.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static com.hp.pregnancy.lite.me.birthplan.BirthPlanBaseScreenArgs fromBundle(@NonNull Bundle bundle) {
        com.hp.pregnancy.lite.me.birthplan.BirthPlanBaseScreenArgs __result = new com.hp.pregnancy.lite.me.birthplan.BirthPlanBaseScreenArgs();
        // Sets this app's class loader on the Bundle before any value is read.
        bundle.setClassLoader(com.hp.pregnancy.lite.me.birthplan.BirthPlanBaseScreenArgs.class.getClassLoader());
        if (bundle.containsKey("engCategory")) {
            String engCategory;
            engCategory = bundle.getString("engCategory");
            // A key present with a null value is rejected, which differs from a missing key that
            // gets "".
            if (engCategory == null) {
                throw new IllegalArgumentException("Argument \"engCategory\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("engCategory", engCategory);
        } else {
            // A missing key becomes "", so an empty Bundle yields "" for both categories.
            __result.values.put("engCategory", "");
        }
        if (bundle.containsKey("localisedCategory")) {
            String localisedCategory;
            localisedCategory = bundle.getString("localisedCategory");
            if (localisedCategory == null) {
                throw new IllegalArgumentException("Argument \"localisedCategory\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("localisedCategory", localisedCategory);
        } else {
            __result.values.put("localisedCategory", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getEngCategory() {
        // Returns null only if the key is absent from values.
        return (String) values.get("engCategory");
    }

    @SuppressWarnings("unchecked")
    public String getLocalisedCategory() {
        return (String) values.get("localisedCategory");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        com.hp.pregnancy.lite.me.birthplan.BirthPlanBaseScreenArgs that = (com.hp.pregnancy.lite.me.birthplan.BirthPlanBaseScreenArgs) object;
        // Two instances are equal only when each key is present in both or in neither and the
        // strings match by equals, with null on both sides counted as a match.
        if (this.values.containsKey("engCategory") != that.values.containsKey("engCategory")) {
            return false;
        }
        if (getEngCategory() != null ? !getEngCategory().equals(that.getEngCategory()) : that.getEngCategory() != null) {
            return false;
        }
        if (this.values.containsKey("localisedCategory") != that.values.containsKey("localisedCategory")) {
            return false;
        }
        if (getLocalisedCategory() != null ? !getLocalisedCategory().equals(that.getLocalisedCategory()) : that.getLocalisedCategory() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the usual 31 multiplier and counts null as 0; with both values "" (whose hash is 0)
        // the result is 31 * (31 * 1 + 0) + 0 = 961.
        result = 31 * result + (getEngCategory() != null ? getEngCategory().hashCode() : 0);
        result = 31 * result + (getLocalisedCategory() != null ? getLocalisedCategory().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BirthPlanBaseScreenArgs{"
                + "engCategory=" + getEngCategory()
                + ", localisedCategory=" + getLocalisedCategory()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public static final class Builder {
        public final HashMap values;

        /**
         * Copies the original's entries into a new map, leaving the original instance unchanged.
         */
        public Builder(BirthPlanBaseScreenArgs original) {
            values = new HashMap();
            values.putAll(original.values);
        }

        public Builder() {
            values = new HashMap();
        }

    }
}
