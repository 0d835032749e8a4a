/*
 * Holds navigation arguments for a belly image screen in a raw map keyed by argument name, with
 * typed getters that cast the stored values back. fromBundle fills an instance by copying three
 * keys out of a Bundle and putting defaults in place of absent ones, so the getters find every
 * key. equals, hashCode and toString all go through those getters, so two instances compare by
 * toolbar title, subsection and pregnancy month. Builder holds a copy of such a map.
 */
package com.hp.pregnancy.lite.me.mybelly;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MyBellyImageContainerArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private MyBellyImageContainerArgs() {
    }

    @SuppressWarnings("unchecked")
    private MyBellyImageContainerArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static MyBellyImageContainerArgs fromBundle(@NonNull Bundle bundle) {
        MyBellyImageContainerArgs __result = new MyBellyImageContainerArgs();
        // Sets the class loader before reading, so the bundle can unmarshal its values with this
        // app's classes.
        bundle.setClassLoader(MyBellyImageContainerArgs.class.getClassLoader());
        // A present key holding null is rejected with an exception, while an absent key falls back
        // to an empty string; the subsection key below follows the same rule.
        if (bundle.containsKey("toolbarTitle")) {
            String toolbarTitle;
            toolbarTitle = bundle.getString("toolbarTitle");
            if (toolbarTitle == null) {
                throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("toolbarTitle", toolbarTitle);
        } else {
            __result.arguments.put("toolbarTitle", "");
        }
        if (bundle.containsKey("subsection")) {
            String subsection;
            subsection = bundle.getString("subsection");
            if (subsection == null) {
                throw new IllegalArgumentException("Argument \"subsection\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("subsection", subsection);
        } else {
            __result.arguments.put("subsection", "");
        }
        // getInt cannot yield null, so no null check is needed here; an absent month is stored as
        // -1.
        if (bundle.containsKey("pregnancy_month")) {
            int pregnancyMonth;
            pregnancyMonth = bundle.getInt("pregnancy_month");
            __result.arguments.put("pregnancy_month", pregnancyMonth);
        } else {
            __result.arguments.put("pregnancy_month", -1);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getPregnancyMonth() {
        // Unboxes the stored Integer; an instance coming straight from fromBundle always has this
        // key set.
        return (int) arguments.get("pregnancy_month");
    }

    @SuppressWarnings("unchecked")
    public String getSubsection() {
        return (String) arguments.get("subsection");
    }

    @SuppressWarnings("unchecked")
    public String getToolbarTitle() {
        return (String) arguments.get("toolbarTitle");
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
        MyBellyImageContainerArgs that = (MyBellyImageContainerArgs) object;
        // Key presence is compared before values, so a missing key and a key mapped to null are
        // not treated as equal even though both getters return null.
        if (arguments.containsKey("toolbarTitle") != that.arguments.containsKey("toolbarTitle")) {
            return false;
        }
        if (getToolbarTitle() != null ? !getToolbarTitle().equals(that.getToolbarTitle()) : that.getToolbarTitle() != null) {
            return false;
        }
        if (arguments.containsKey("subsection") != that.arguments.containsKey("subsection")) {
            return false;
        }
        if (getSubsection() != null ? !getSubsection().equals(that.getSubsection()) : that.getSubsection() != null) {
            return false;
        }
        if (arguments.containsKey("pregnancy_month") != that.arguments.containsKey("pregnancy_month")) {
            return false;
        }
        if (getPregnancyMonth() != that.getPregnancyMonth()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Mixes the three fields with the usual 31 multiplier; for the fromBundle defaults ("",
        // "", -1) the result is 31*31*31 - 1 = 29790.
        result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
        result = 31 * result + (getSubsection() != null ? getSubsection().hashCode() : 0);
        result = 31 * result + getPregnancyMonth();
        return result;
    }

    @Override
    public String toString() {
        return "MyBellyImageContainerArgs{" +
                "toolbarTitle=" + getToolbarTitle() +
                ", subsection=" + getSubsection() +
                ", pregnancyMonth=" + getPregnancyMonth() +
                "}";
    }

    /**
     * Starts from a copy of an existing instance's map, or from an empty one; it holds only that
     * map.
     */
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull MyBellyImageContainerArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder() {
        }
    }

}
