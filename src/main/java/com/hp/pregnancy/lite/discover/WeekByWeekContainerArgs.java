/*
 * Turns a navigation Bundle into two non-null string arguments, "weeklyCMSId" and "seriesCMSId",
 * kept in a map keyed by name. fromBundle fills both keys on every path that returns. A key that
 * is present must hold a non-null string or an IllegalArgumentException ends the read, and a key
 * that is absent falls back to the empty string. The getters, equals, hashCode and toString all
 * read that map, and Builder copies it into a map of its own.
 */
package com.hp.pregnancy.lite.discover;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WeekByWeekContainerArgs implements NavArgs {
    @SuppressWarnings("unused")
    public final HashMap arguments;
    private WeekByWeekContainerArgs() {
        arguments = new HashMap();
    }

    @SuppressWarnings("unused")
    private WeekByWeekContainerArgs(HashMap argumentsMap) {
        arguments = new HashMap();
        arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unused")
    @NonNull
    public static WeekByWeekContainerArgs fromBundle(@NonNull Bundle bundle) {
        WeekByWeekContainerArgs __result = new WeekByWeekContainerArgs();
        // Sets the class loader first so the Bundle can unmarshal its values with this app's
        // classes.
        bundle.setClassLoader(WeekByWeekContainerArgs.class.getClassLoader());
        if (bundle.containsKey("weeklyCMSId")) {
            String weeklyCMSId;
            weeklyCMSId = bundle.getString("weeklyCMSId");
            // A key that is present but holds null is rejected outright; only a missing key gets
            // the "" default.
            if (weeklyCMSId == null) {
                throw new IllegalArgumentException("Argument \"weeklyCMSId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("weeklyCMSId", weeklyCMSId);
        } else {
            // Empty-string default keeps getWeeklyCMSId non-null after fromBundle even when the
            // caller omitted the argument.
            __result.arguments.put("weeklyCMSId", "");
        }
        if (bundle.containsKey("seriesCMSId")) {
            String seriesCMSId;
            seriesCMSId = bundle.getString("seriesCMSId");
            if (seriesCMSId == null) {
                throw new IllegalArgumentException("Argument \"seriesCMSId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("seriesCMSId", seriesCMSId);
        } else {
            // Same default rule as weeklyCMSId, so both getters return a non-null string once
            // fromBundle succeeds.
            __result.arguments.put("seriesCMSId", "");
        }
        return __result;
    }

    @SuppressWarnings("unused")
    @NonNull
    public String getSeriesCMSId() {
        // Plain cast of the stored value; the non-null promise holds only for instances filled by
        // fromBundle.
        return (String) arguments.get("seriesCMSId");
    }

    @SuppressWarnings("unused")
    @NonNull
    public String getWeeklyCMSId() {
        return (String) arguments.get("weeklyCMSId");
    }

    @SuppressWarnings("unused")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WeekByWeekContainerArgs that = (WeekByWeekContainerArgs) object;
        // Presence is compared before value, so an instance lacking the key differs from one
        // holding it even if both getters return null.
        if (arguments.containsKey("weeklyCMSId") != that.arguments.containsKey("weeklyCMSId")) {
            return false;
        }
        // Null-safe string comparison: two null values count as equal, a null and a non-null value
        // do not.
        if (getWeeklyCMSId() != null ? !getWeeklyCMSId().equals(that.getWeeklyCMSId()) : that.getWeeklyCMSId() != null) {
            return false;
        }
        if (arguments.containsKey("seriesCMSId") != that.arguments.containsKey("seriesCMSId")) {
            return false;
        }
        if (getSeriesCMSId() != null ? !getSeriesCMSId().equals(that.getSeriesCMSId()) : that.getSeriesCMSId() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unused")
    @Override
    public int hashCode() {
        int result = 1;
        // Folds the two strings in field order starting from 1, using 0 for null: with both ids ""
        // (hash 0) the result is 31*(31*1+0)+0 = 961.
        result = 31 * result + (getWeeklyCMSId() != null ? getWeeklyCMSId().hashCode() : 0);
        result = 31 * result + (getSeriesCMSId() != null ? getSeriesCMSId().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unused")
    @Override
    public String toString() {
        return "WeekByWeekContainerArgs{"
                + "weeklyCMSId=" + getWeeklyCMSId()
                + ", seriesCMSId=" + getSeriesCMSId()
                + "}";
    }

    @SuppressWarnings("unused")
    public static HashMap getArguments(WeekByWeekContainerArgs __args) {
        return __args.arguments;
    }

    @SuppressWarnings("unused")
    public static final class Builder {
        public final HashMap arguments;

        public Builder(@NonNull WeekByWeekContainerArgs original) {
            arguments = new HashMap();
            // Copies the entries into a new map so edits made through the builder do not change
            // the original args.
            arguments.putAll(WeekByWeekContainerArgs.getArguments(original));
        }

        public Builder() {
            arguments = new HashMap();
        }

    }
}
