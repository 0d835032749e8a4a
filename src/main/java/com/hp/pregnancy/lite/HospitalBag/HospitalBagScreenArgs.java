/*
 * Reads this screen's two navigation arguments, bag and subsection, from a Bundle into a map and
 * returns them as strings. fromBundle always stores both keys: a missing key becomes "" and a key
 * holding null throws IllegalArgumentException, so an instance built this way never returns null
 * from getBag or getSubsection. equals and hashCode compare these two values, and Builder can
 * start from a copy of an existing instance's map.
 */
package com.hp.pregnancy.lite.HospitalBag;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HospitalBagScreenArgs implements NavArgs {
    /**
     * Maps each argument name to its String value; the getters cast the stored value back to
     * String.
     */
    public final HashMap values = new HashMap();

    private HospitalBagScreenArgs() {
    }

    @SuppressWarnings("unchecked")
    private HospitalBagScreenArgs(HashMap argumentsMap) {
        // Copies the given map's entries into this instance's own map.
        values.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static HospitalBagScreenArgs fromBundle(@NonNull Bundle bundle) {
        HospitalBagScreenArgs __result = new HospitalBagScreenArgs();
        // The class loader is set on the Bundle before any value is read from it.
        bundle.setClassLoader(HospitalBagScreenArgs.class.getClassLoader());
        if (bundle.containsKey("bag")) {
            String bag;
            bag = bundle.getString("bag");
            // The key exists but holds null; this is rejected rather than replaced by the default.
            if (bag == null) {
                throw new IllegalArgumentException("Argument \"bag\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("bag", bag);
        } else {
            // A missing bag is stored as "", which bagTypeToIndex maps to -1.
            __result.values.put("bag","");
        }
        if (bundle.containsKey("subsection")) {
            String subsection;
            subsection = bundle.getString("subsection");
            if (subsection == null) {
                throw new IllegalArgumentException("Argument \"subsection\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("subsection", subsection);
        } else {
            __result.values.put("subsection","");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBag() {
        return (String) values.get("bag");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubsection() {
        return (String) values.get("subsection");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HospitalBagScreenArgs that = (HospitalBagScreenArgs) object;
        // Whether each key is present is compared first, then its value, with nulls treated as
        // equal only to each other.
        if (values.containsKey("bag") != that.values.containsKey("bag")) {
            return false;
        }
        if (getBag() != null ? !getBag().equals(that.getBag()) : that.getBag() != null) {
            return false;
        }
        if (values.containsKey("subsection") != that.values.containsKey("subsection")) {
            return false;
        }
        if (getSubsection() != null ? !getSubsection().equals(that.getSubsection()) : that.getSubsection() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines both values as 31 * (31 + hash of bag) + hash of subsection, so two args that
        // are equal under equals give the same result.
        result = 31 * result + (getBag() != null ? getBag().hashCode() : 0);
        result = 31 * result + (getSubsection() != null ? getSubsection().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "HospitalBagScreenArgs{"
            + "bag=" + getBag()
            + ", subsection=" + getSubsection()
            + "}";
    }

    /**
     * Both constructors only set up the map; the copy constructor takes every entry from the given
     * instance.
     */
    public static final class Builder {
        public final HashMap values = new HashMap();

        public Builder(@NonNull HospitalBagScreenArgs original) {
            values.putAll(original.values);
        }

        public Builder() {
        }
    }
}
