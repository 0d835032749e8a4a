/*
 * Reads the error screen's navigation arguments out of a Bundle into a map keyed by argument name,
 * holding a single integer "errorType". fromBundle is the entry point and always fills that key,
 * falling back to 1, so getErrorType, equals, hashCode and toString can read it without a presence
 * check. Builder starts from an empty map or from a copy of an existing instance's map, so the
 * copy can change without touching the original.
 */
package com.hp.pregnancy.lite.discover;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ErrorFragmentArgs implements NavArgs {
    @SuppressWarnings("unused")
    public final HashMap arguments;
    private ErrorFragmentArgs() {
        arguments = new HashMap();
    }

    @SuppressWarnings("unused")
    private ErrorFragmentArgs(HashMap argumentsMap) {
        arguments = new HashMap();
        arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unused")
    @NonNull
    public static ErrorFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ErrorFragmentArgs __result = new ErrorFragmentArgs();
        // Sets the class loader before any read so the Bundle can unmarshal its contents with this
        // app's classes.
        bundle.setClassLoader(ErrorFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("errorType")) {
            int errorType;
            errorType = bundle.getInt("errorType");
            __result.arguments.put("errorType", errorType);
        } else {
            // Default for a caller that passed no errorType; keeping the key present means the
            // unboxing cast in getErrorType never meets null.
            __result.arguments.put("errorType", 1);
        }
        return __result;
    }

    @SuppressWarnings("unused")
    public int getErrorType() {
        // Unboxes the stored Integer; this relies on fromBundle having put the key, as it does on
        // both of its paths.
        return (int) arguments.get("errorType");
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
        ErrorFragmentArgs that = (ErrorFragmentArgs) object;
        // Key presence is compared before the value, so presence alone can make two instances
        // differ.
        if (arguments.containsKey("errorType") != that.arguments.containsKey("errorType")) {
            return false;
        }
        if (getErrorType() != that.getErrorType()) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unused")
    @Override
    public int hashCode() {
        int result = 1;
        // Hash of one int seeded with 1: for errorType 1 the result is 31*1+1 = 32.
        result = 31 * result + getErrorType();
        return result;
    }

    @SuppressWarnings("unused")
    @Override
    public String toString() {
        return "ErrorFragmentArgs{"
                + "errorType=" + getErrorType()
                + "}";
    }

    @SuppressWarnings("unused")
    public static HashMap getArguments(ErrorFragmentArgs __args) {
        return __args.arguments;
    }

    @SuppressWarnings("unused")
    public static final class Builder {
        public final HashMap arguments;

        public Builder(@NonNull ErrorFragmentArgs original) {
            arguments = new HashMap();
            // Copies entries into the builder's own map, so later changes to it do not reach the
            // original args.
            arguments.putAll(ErrorFragmentArgs.getArguments(original));
        }

        public Builder() {
            arguments = new HashMap();
        }

    }
}
