/*
 * Holds the four navigation arguments of the daily screen container in a map keyed by argument
 * name, and reads them back through typed getters. fromBundle copies daySelected, startedFrom,
 * totalCount and isBlog out of a Bundle, and throws IllegalArgumentException for the first one
 * that is missing. equals, hashCode and toString all read through those getters, so they expect
 * all four keys to be present. The nested Builder fills its own map, either by copying an existing
 * args object or from four explicit values.
 */
package com.hp.pregnancy.lite.baby.daily;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DailyScreenContainerArgs implements NavArgs {
    /**
     * Keys are the argument names as plain strings; values are boxed Integer or Boolean. The field
     * is public and mutable, so any caller can add or remove entries after construction.
     */
    public final HashMap arguments = new HashMap();

    private DailyScreenContainerArgs() {
    }

    private DailyScreenContainerArgs(HashMap hashMap) {
        // Copies the entries into this object's own map, so later changes to the passed map do not
        // show up here.
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static DailyScreenContainerArgs fromBundle(@NonNull Bundle bundle) {
        DailyScreenContainerArgs dailyScreenContainerArgs = new DailyScreenContainerArgs();
        // The bundle's class loader is set before any read, so values that need unparceling
        // resolve against this app's classes.
        bundle.setClassLoader(DailyScreenContainerArgs.class.getClassLoader());
        // The checks are nested in the order daySelected, startedFrom, totalCount, isBlog, and the
        // first missing key decides the exception. For example, a bundle holding only daySelected
        // and startedFrom fails with the totalCount message.
        if (bundle.containsKey("daySelected")) {
            int i = bundle.getInt("daySelected");
            dailyScreenContainerArgs.arguments.put("daySelected", Integer.valueOf(i));
            if (bundle.containsKey("startedFrom")) {
                int i2 = bundle.getInt("startedFrom");
                dailyScreenContainerArgs.arguments.put("startedFrom", Integer.valueOf(i2));
                if (bundle.containsKey("totalCount")) {
                    int i3 = bundle.getInt("totalCount");
                    dailyScreenContainerArgs.arguments.put("totalCount", Integer.valueOf(i3));
                    if (bundle.containsKey("isBlog")) {
                        boolean z = bundle.getBoolean("isBlog");
                        dailyScreenContainerArgs.arguments.put("isBlog", Boolean.valueOf(z));
                        return dailyScreenContainerArgs;
                    }
                    throw new IllegalArgumentException("Required argument \"isBlog\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Required argument \"totalCount\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"startedFrom\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"daySelected\" is missing and does not have an android:defaultValue");
    }

    /**
     * The getters cast and then unbox, so an absent key gives null and unboxing throws
     * NullPointerException. Objects built by fromBundle always hold all four keys.
     */
    public int getDaySelected() {
        return (Integer) this.arguments.get("daySelected");
    }

    public boolean isBlog() {
        return (Boolean) this.arguments.get("isBlog");
    }

    public int getStartedFrom() {
        return (Integer) this.arguments.get("startedFrom");
    }

    public int getTotalCount() {
        return (Integer) this.arguments.get("totalCount");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            DailyScreenContainerArgs dailyScreenContainerArgs = (DailyScreenContainerArgs) obj;
            // Each key is compared for presence first and then for value. If both objects lack the
            // same key, the getter call throws instead of returning false.
            if (this.arguments.containsKey("daySelected") != dailyScreenContainerArgs.arguments.containsKey("daySelected") || getDaySelected() != dailyScreenContainerArgs.getDaySelected() || this.arguments.containsKey("startedFrom") != dailyScreenContainerArgs.arguments.containsKey("startedFrom") || getStartedFrom() != dailyScreenContainerArgs.getStartedFrom() || this.arguments.containsKey("totalCount") != dailyScreenContainerArgs.arguments.containsKey("totalCount") || getTotalCount() != dailyScreenContainerArgs.getTotalCount() || this.arguments.containsKey("isBlog") != dailyScreenContainerArgs.arguments.containsKey("isBlog") || isBlog() != dailyScreenContainerArgs.isBlog()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: daySelected 3, startedFrom 1, totalCount 10 and isBlog true give
        // ((((3+31)*31+1)*31+10)*31)+1 = 1014166. Large values wrap around under int overflow.
        return ((((((getDaySelected() + 31) * 31) + getStartedFrom()) * 31) + getTotalCount()) * 31) + (isBlog() ? 1 : 0);
    }

    @Override
    public String toString() {
        return "DailyScreenContainerArgs{daySelected=" + getDaySelected() + ", startedFrom=" + getStartedFrom() + ", totalCount=" + getTotalCount() + ", isBlog=" + isBlog() + "}";
    }

    /**
     * Holds its own map, filled by one of the two constructors. Entries are copied in, so editing
     * the builder's map leaves the source args unchanged.
     */
    public static final class Builder {
        public final HashMap arguments;

        public Builder(@NonNull DailyScreenContainerArgs dailyScreenContainerArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(dailyScreenContainerArgs.arguments);
        }

        /**
         * Each primitive is autoboxed. Unlike a bundle passed to fromBundle, a builder made this
         * way always has all four keys.
         */
        public Builder(int daySelected, int startedFrom, int totalCount, boolean isBlog) {
            this.arguments = new HashMap();
            this.arguments.put("daySelected", daySelected);
            this.arguments.put("startedFrom", startedFrom);
            this.arguments.put("totalCount", totalCount);
            this.arguments.put("isBlog", isBlog);
        }
    }
}
