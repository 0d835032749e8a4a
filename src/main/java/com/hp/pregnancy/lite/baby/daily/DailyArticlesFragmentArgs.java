/*
 * Holds the three navigation arguments of the daily articles screen in a HashMap keyed by argument
 * name. fromBundle is the way to read them from a Bundle: it checks that each key is present and
 * throws IllegalArgumentException if one is missing, and the getters then unbox the stored values.
 * The nested Builder starts from the same three values or from an existing instance. equals,
 * hashCode and toString all work from the map.
 */
package com.hp.pregnancy.lite.baby.daily;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.hp.model.BannerContentViewModel;

import java.io.Serializable;
import java.util.HashMap;

public class DailyArticlesFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private DailyArticlesFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private DailyArticlesFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static DailyArticlesFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DailyArticlesFragmentArgs __result = new DailyArticlesFragmentArgs();
        // The class loader is set before reading, so that the Bundle can unparcel the app's
        // BannerContentViewModel class.
        bundle.setClassLoader(DailyArticlesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("bannerContentViewModel")) {
            // This checks the type and not the stored value, so a key that is present with a null
            // value is still accepted and stored as null.
            if (Parcelable.class.isAssignableFrom(BannerContentViewModel.class) || Serializable.class.isAssignableFrom(BannerContentViewModel.class)) {
                BannerContentViewModel bannerContentViewModel = (BannerContentViewModel) bundle.get("bannerContentViewModel");
                __result.arguments.put("bannerContentViewModel", bannerContentViewModel);
            } else {
                throw new UnsupportedOperationException(BannerContentViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"bannerContentViewModel\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("startedFrom")) {
            int startedFrom;
            // getInt is reached only when the key exists, so the default of 0 for a missing key
            // never applies here.
            startedFrom = bundle.getInt("startedFrom");
            __result.arguments.put("startedFrom", startedFrom);
        } else {
            throw new IllegalArgumentException("Required argument \"startedFrom\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isBlog")) {
            boolean isBlog;
            isBlog = bundle.getBoolean("isBlog");
            __result.arguments.put("isBlog", isBlog);
        } else {
            throw new IllegalArgumentException("Required argument \"isBlog\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public BannerContentViewModel getBannerContentViewModel() {
        return (BannerContentViewModel) arguments.get("bannerContentViewModel");
    }

    @SuppressWarnings("unchecked")
    public boolean isBlog() {
        // Unboxing a missing entry throws NullPointerException; fromBundle and the Builder
        // constructor that takes three values always put this key.
        return (boolean) arguments.get("isBlog");
    }

    @SuppressWarnings("unchecked")
    public int getStartedFrom() {
        return (int) arguments.get("startedFrom");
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
        DailyArticlesFragmentArgs that = (DailyArticlesFragmentArgs) object;
        // Checks first that the key is present in both maps and then that the values are equal,
        // with null models equal only to null.
        if (arguments.containsKey("bannerContentViewModel") != that.arguments.containsKey("bannerContentViewModel")) {
            return false;
        }
        if (getBannerContentViewModel() != null ? !getBannerContentViewModel().equals(that.getBannerContentViewModel()) : that.getBannerContentViewModel() != null) {
            return false;
        }
        if (arguments.containsKey("startedFrom") != that.arguments.containsKey("startedFrom")) {
            return false;
        }
        if (getStartedFrom() != that.getStartedFrom()) {
            return false;
        }
        if (arguments.containsKey("isBlog") != that.arguments.containsKey("isBlog")) {
            return false;
        }
        if (isBlog() != that.isBlog()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With a null model, startedFrom 2 and isBlog true: 31*1 + 0 = 31, then 31*31 + 2 = 963,
        // then 963*31 + 1 = 29854.
        int result = 1;
        result = 31 * result + (getBannerContentViewModel() != null ? getBannerContentViewModel().hashCode() : 0);
        result = 31 * result + getStartedFrom();
        result = 31 * result + (isBlog() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DailyArticlesFragmentArgs{" +
                "bannerContentViewModel=" + getBannerContentViewModel() +
                ", startedFrom=" + getStartedFrom() +
                ", isBlog=" + isBlog() +
                "}";
    }

    public static final class Builder {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull DailyArticlesFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@Nullable BannerContentViewModel bannerContentViewModel, int startedFrom, boolean isBlog) {
            this.arguments.put("bannerContentViewModel", bannerContentViewModel);
            this.arguments.put("startedFrom", startedFrom);
            this.arguments.put("isBlog", isBlog);
        }
    }
}
