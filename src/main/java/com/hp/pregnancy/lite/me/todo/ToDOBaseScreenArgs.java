/*
 * Holds the to-do screen's navigation arguments, a subsection and a pregnancy week, in a map keyed
 * by their bundle keys. fromBundle copies both out of a Bundle, fills in an empty string or -1 for
 * absent keys and rejects a subsection key that is present but null. Because of that, instances
 * built by fromBundle always hold both keys. equals, hashCode and toString all read through the
 * two getters, while the Builder only creates or copies the map.
 */
package com.hp.pregnancy.lite.me.todo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class ToDOBaseScreenArgs implements NavArgs {
    public final HashMap values;

    private ToDOBaseScreenArgs() {
        values = new HashMap();
    }

    private ToDOBaseScreenArgs(HashMap argumentsMap) {
        values = new HashMap();
        values.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static com.hp.pregnancy.lite.me.todo.ToDOBaseScreenArgs fromBundle(@NonNull Bundle bundle) {
        com.hp.pregnancy.lite.me.todo.ToDOBaseScreenArgs __result = new com.hp.pregnancy.lite.me.todo.ToDOBaseScreenArgs();
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(com.hp.pregnancy.lite.me.todo.ToDOBaseScreenArgs.class.getClassLoader());
        if (bundle.containsKey("subsection")) {
            String subsection;
            subsection = bundle.getString("subsection");
            if (subsection == null) {
                throw new IllegalArgumentException("Argument \"subsection\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("subsection", subsection);
        } else {
            __result.values.put("subsection", "");
        }
        if (bundle.containsKey("pregnancy_week")) {
            int pregnancyWeek;
            pregnancyWeek = bundle.getInt("pregnancy_week");
            __result.values.put("pregnancy_week", pregnancyWeek);
        } else {
            // -1 marks that no pregnancy week was passed.
            __result.values.put("pregnancy_week", -1);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getPregnancyWeek() {
        // fromBundle always stores this key as an Integer, so the cast unboxes it to an int.
        return (int) values.get("pregnancy_week");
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
        com.hp.pregnancy.lite.me.todo.ToDOBaseScreenArgs that = (com.hp.pregnancy.lite.me.todo.ToDOBaseScreenArgs) object;
        if (this.values.containsKey("subsection") != that.values.containsKey("subsection")) {
            return false;
        }
        // Subsections are compared by value, not by reference.
        if (getSubsection() != null ? !getSubsection().equals(that.getSubsection()) : that.getSubsection() != null) {
            return false;
        }
        if (this.values.containsKey("pregnancy_week") != that.values.containsKey("pregnancy_week")) {
            return false;
        }
        if (getPregnancyWeek() != that.getPregnancyWeek()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: the default subsection "" hashes to 0, giving 31*1+0 = 31, and a week of
        // -1 then gives 31*31-1 = 960.
        int result = 1;
        result = 31 * result + (getSubsection() != null ? getSubsection().hashCode() : 0);
        result = 31 * result + getPregnancyWeek();
        return result;
    }

    @Override
    public String toString() {
        return "ToDOBaseScreenArgs{"
                + "subsection=" + getSubsection()
                + ", pregnancyWeek=" + getPregnancyWeek()
                + "}";
    }

    @SuppressWarnings("WeakerAccess")
    public static final class Builder {
        public final HashMap values;

        public Builder() {
            values = new HashMap();
        }

        public Builder(@NonNull com.hp.pregnancy.lite.me.todo.ToDOBaseScreenArgs original) {
            // A new HashMap is built from the original's entries, so putting keys into the builder
            // leaves the original's map unchanged.
            this.values = new HashMap(original.values);
        }

    }
}
