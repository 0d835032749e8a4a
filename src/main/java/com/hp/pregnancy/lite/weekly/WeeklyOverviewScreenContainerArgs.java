/*
 * Reads the week, cmsId and publishedVersion arguments out of a navigation Bundle into a value map
 * and exposes them through typed getters. Both constructors are private, so outside code gets an
 * instance through fromBundle. fromBundle fills all three keys and uses -1 or an empty string when
 * a key is absent, so the getters on such an instance always find an entry. equals, hashCode and
 * toString all read through those getters, so two instances match when all three values match.
 */
package com.hp.pregnancy.lite.weekly;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class WeeklyOverviewScreenContainerArgs implements NavArgs {
    /**
     * Keyed by argument name, it holds a boxed Integer under week and Strings under the other two
     * keys, which the getters cast back to their types.
     */
    public final HashMap values = new HashMap();

    private WeeklyOverviewScreenContainerArgs() {
    }

    private WeeklyOverviewScreenContainerArgs(HashMap values) {
        this.values.putAll(values);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static WeeklyOverviewScreenContainerArgs fromBundle(@NonNull Bundle bundle) {
        WeeklyOverviewScreenContainerArgs weeklyOverviewScreenContainerArgs = new WeeklyOverviewScreenContainerArgs();
        // Points the bundle at this class's loader before any read, so any unparcelling that the
        // reads trigger uses it.
        bundle.setClassLoader(WeeklyOverviewScreenContainerArgs.class.getClassLoader());
        // containsKey is checked first because getInt returns 0 for a missing key, and 0 could not
        // then be told apart from a real week 0. An absent week maps to -1 instead.
        if (bundle.containsKey("week")) {
            int week;
            week = bundle.getInt("week");
            weeklyOverviewScreenContainerArgs.values.put("week", week);
        } else {
            weeklyOverviewScreenContainerArgs.values.put("week", -1);
        }
        if (bundle.containsKey("cmsId")) {
            String cmsId;
            cmsId = bundle.getString("cmsId");
            // A cmsId key that is present but null is rejected. An absent key becomes an empty
            // string, so getCmsId never yields null on an instance built by fromBundle.
            if (cmsId == null) {
                throw new IllegalArgumentException(
                        "Argument \"cmsId\" is marked as non-null but was passed a null value.");
            }
            weeklyOverviewScreenContainerArgs.values.put("cmsId", cmsId);
        } else {
            weeklyOverviewScreenContainerArgs.values.put("cmsId", "");
        }
        if (bundle.containsKey("publishedVersion")) {
            String publishedVersion;
            publishedVersion = bundle.getString("publishedVersion");
            if (publishedVersion == null) {
                throw new IllegalArgumentException(
                        "Argument \"publishedVersion\" is marked as non-null but was passed a "
                                + "null value.");
            }
            weeklyOverviewScreenContainerArgs.values.put("publishedVersion", publishedVersion);
        } else {
            weeklyOverviewScreenContainerArgs.values.put("publishedVersion", "");
        }
        return weeklyOverviewScreenContainerArgs;
    }

    public String getCmsId() {
        return (String) values.get("cmsId");
    }

    public String getPublishedVersion() {
        return (String) values.get("publishedVersion");
    }

    public int getWeek() {
        // Unboxes the stored Integer. fromBundle always stores one, so instances from that path
        // never hit a null here.
        return (int) values.get("week");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WeeklyOverviewScreenContainerArgs that = (WeeklyOverviewScreenContainerArgs) object;
        // Key presence is compared before the values, so an instance lacking a key is unequal to
        // one holding it.
        if (values.containsKey("week") != that.values.containsKey("week")) {
            return false;
        }
        if (getWeek() != that.getWeek()) {
            return false;
        }
        if (values.containsKey("cmsId") != that.values.containsKey("cmsId")) {
            return false;
        }
        if (getCmsId() != null ? !getCmsId().equals(that.getCmsId()) : that.getCmsId() != null) {
            return false;
        }
        if (values.containsKey("publishedVersion") != that.values.containsKey("publishedVersion")) {
            return false;
        }
        if (getPublishedVersion() != null ? !getPublishedVersion().equals(that.getPublishedVersion())
                : that.getPublishedVersion() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three values with multiplier 31, and a null string counts as 0. For example,
        // week 5 with two null strings gives 31+5=36, then 36*31=1116, then 1116*31=34596.
        int result = 1;
        result = 31 * result + getWeek();
        result = 31 * result + (getCmsId() != null ? getCmsId().hashCode() : 0);
        result = 31 * result + (getPublishedVersion() != null ? getPublishedVersion().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WeeklyOverviewScreenContainerArgs{" + "week=" + getWeek() + ", cmsId=" + getCmsId()
                + ", publishedVersion=" + getPublishedVersion() + "}";
    }

    @SuppressWarnings("unused")
    public static final class Builder {
        public final HashMap values = new HashMap();


        public Builder(@NonNull WeeklyOverviewScreenContainerArgs original) {
            this.values.putAll(original.values);
        }

        public Builder() {
        }

    }
}
