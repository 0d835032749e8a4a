/*
 * Holds the four boolean navigation flags for the data center status screen in a map keyed by
 * argument name. fromBundle reads each flag from a Bundle and stores false when it is absent, so
 * an instance built there always has all four keys. The getters, equals, hashCode and toString all
 * read from that map.
 */
package com.hp.pregnancy.datacenter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DataCenterStatusFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; each getter unboxes its entry, so a missing key would throw
     * NullPointerException.
     */
    public final HashMap arguments = new HashMap();

    private DataCenterStatusFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private DataCenterStatusFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static HashMap getArguments(DataCenterStatusFragmentArgs instance) {
        // Returns the live map, not a copy; Builder copies entries out of it.
        return instance.arguments;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static DataCenterStatusFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DataCenterStatusFragmentArgs __result = new DataCenterStatusFragmentArgs();
        // Sets this class's loader so that reading the bundle resolves classes through the app's
        // loader.
        bundle.setClassLoader(DataCenterStatusFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isFromLogin")) {
            boolean isFromLogin;
            isFromLogin = bundle.getBoolean("isFromLogin");
            __result.arguments.put("isFromLogin", isFromLogin);
        } else {
            __result.arguments.put("isFromLogin", false);
        }
        if (bundle.containsKey("isDeleteAccount")) {
            boolean isDeleteAccount;
            isDeleteAccount = bundle.getBoolean("isDeleteAccount");
            __result.arguments.put("isDeleteAccount", isDeleteAccount);
        } else {
            __result.arguments.put("isDeleteAccount", false);
        }
        if (bundle.containsKey("isFromSplash")) {
            boolean isFromSplash;
            isFromSplash = bundle.getBoolean("isFromSplash");
            __result.arguments.put("isFromSplash", isFromSplash);
        } else {
            __result.arguments.put("isFromSplash", false);
        }
        if (bundle.containsKey("isCancelFlow")) {
            boolean isCancelFlow;
            isCancelFlow = bundle.getBoolean("isCancelFlow");
            __result.arguments.put("isCancelFlow", isCancelFlow);
        } else {
            __result.arguments.put("isCancelFlow", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean isCancelFlow() {
        return (boolean) arguments.get("isCancelFlow");
    }

    @SuppressWarnings("unchecked")
    public boolean isDeleteAccount() {
        return (boolean) arguments.get("isDeleteAccount");
    }

    @SuppressWarnings("unchecked")
    public boolean isFromLogin() {
        return (boolean) arguments.get("isFromLogin");
    }

    @SuppressWarnings("unchecked")
    public boolean isFromSplash() {
        return (boolean) arguments.get("isFromSplash");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DataCenterStatusFragmentArgs that = (DataCenterStatusFragmentArgs) object;
        // Key presence is compared before each value, so two instances are equal only if every
        // flag is present in both with the same value.
        if (arguments.containsKey("isFromLogin") != that.arguments.containsKey("isFromLogin")) {
            return false;
        }
        if (isFromLogin() != that.isFromLogin()) {
            return false;
        }
        if (arguments.containsKey("isDeleteAccount") != that.arguments.containsKey("isDeleteAccount")) {
            return false;
        }
        if (isDeleteAccount() != that.isDeleteAccount()) {
            return false;
        }
        if (arguments.containsKey("isFromSplash") != that.arguments.containsKey("isFromSplash")) {
            return false;
        }
        if (isFromSplash() != that.isFromSplash()) {
            return false;
        }
        if (arguments.containsKey("isCancelFlow") != that.arguments.containsKey("isCancelFlow")) {
            return false;
        }
        if (isCancelFlow() != that.isCancelFlow()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the flags in a fixed order: all false gives 923521, and only isFromLogin true
        // gives 32 * 29791 = 953312.
        result = 31 * result + (isFromLogin() ? 1 : 0);
        result = 31 * result + (isDeleteAccount() ? 1 : 0);
        result = 31 * result + (isFromSplash() ? 1 : 0);
        result = 31 * result + (isCancelFlow() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DataCenterStatusFragmentArgs{" +
                "isFromLogin=" + isFromLogin() +
                ", isDeleteAccount=" + isDeleteAccount() +
                ", isFromSplash=" + isFromSplash() +
                ", isCancelFlow=" + isCancelFlow() +
                "}";
    }

    public static final class Builder {
        /**
         * Starts empty unless built from an existing instance, whose entries are then copied in.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull DataCenterStatusFragmentArgs original) {
            this.arguments.putAll(DataCenterStatusFragmentArgs.getArguments(original));
        }

        public Builder() {
        }

    }
}
