/*
 * Holds this screen's navigation arguments, a subsection string and a pregnancy week, in a map
 * read back through typed getters. fromBundle always stores both keys, filling in "" and -1 when
 * the bundle lacks them. equals, hashCode and toString all work from that map, and Builder copies
 * it.
 */
package com.hp.pregnancy.lite.baby.images;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WeeklyImagesContainerScreenArgs implements NavArgs {
    /**
     * Keys are "subsection" and "pregnancy_week"; the getters cast the stored values to String and
     * Integer.
     */
    public final HashMap values = new HashMap();

    private WeeklyImagesContainerScreenArgs() {
    }

    private WeeklyImagesContainerScreenArgs(HashMap map) {
        this.values.putAll(map);
    }

    public static HashMap getValues(WeeklyImagesContainerScreenArgs args) {
        return args.values;
    }

    @NonNull
    public static WeeklyImagesContainerScreenArgs fromBundle(@NonNull Bundle bundle) {
        WeeklyImagesContainerScreenArgs args = new WeeklyImagesContainerScreenArgs();
        // Sets this class's loader on the bundle before any values are read from it.
        bundle.setClassLoader(WeeklyImagesContainerScreenArgs.class.getClassLoader());
        if (bundle.containsKey("subsection")) {
            String subsection = bundle.getString("subsection");
            // A key that is present but holds null is rejected rather than replaced by the
            // default.
            if (subsection == null) {
                throw new IllegalArgumentException("Argument \"subsection\" is marked as non-null but was passed a null value.");
            }

            args.values.put("subsection", subsection);
        } else {
            // Absent keys get sentinel values, "" and -1, which the screen treats as unset.
            args.values.put("subsection", "");
        }

        if (bundle.containsKey("pregnancy_week")) {
            int pregnancyWeek = bundle.getInt("pregnancy_week");
            args.values.put("pregnancy_week", pregnancyWeek);
        } else {
            args.values.put("pregnancy_week", -1);
        }

        return args;
    }

    public int getPregnancyWeek() {
        // Unboxes the stored Integer, so the key must be present in the map.
        return (Integer)this.values.get("pregnancy_week");
    }

    public String getSubsection() {
        return (String)this.values.get("subsection");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            WeeklyImagesContainerScreenArgs other = (WeeklyImagesContainerScreenArgs)object;
            // Two instances are equal only when they agree on which keys are present and on the
            // values under those keys.
            if (this.values.containsKey("subsection") != other.values.containsKey("subsection")) {
                return false;
            } else {
                if (this.getSubsection() != null) {
                    if (!this.getSubsection().equals(other.getSubsection())) {
                        return false;
                    }
                } else if (other.getSubsection() != null) {
                    return false;
                }

                if (this.values.containsKey("pregnancy_week") != other.values.containsKey("pregnancy_week")) {
                    return false;
                } else {
                    return this.getPregnancyWeek() == other.getPregnancyWeek();
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = this.getSubsection() != null ? this.getSubsection().hashCode() : 0;
        // Example: a null subsection and week 5 give (0 + 31) * 31 + 5 = 966.
        return (result + 31) * 31 + this.getPregnancyWeek();
    }

    @Override
    public String toString() {
        return "WeeklyImagesContainerScreenArgs{subsection=" + this.getSubsection() + ", pregnancyWeek=" + this.getPregnancyWeek() + "}";
    }

    public static final class Builder {
        public final HashMap values;

        public Builder() {
            this.values = new HashMap();
        }

        /**
         * Starts from a copy of the given arguments' map, so changes here do not touch the
         * original.
         */
        public Builder(@NonNull WeeklyImagesContainerScreenArgs original) {
            this.values = new HashMap();
            this.values.putAll(WeeklyImagesContainerScreenArgs.getValues(original));
        }
    }
}
