/*
 * Reads the required GuidesInfoArguments value back out of a navigation Bundle under the
 * "GuidesInfoArg" key, the key GuidesContainerFragmentDirections writes. fromBundle throws
 * IllegalArgumentException if the key is missing or holds null, so an instance it returns holds a
 * non-null value. The getter reads from the arguments map. Builder copies an existing instance's
 * entries or starts from a non-null value.
 */
package com.hp.pregnancy.lite.me.guide;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.hp.pregnancy.util.navigation.arguments.GuidesInfoArguments;

import java.io.Serializable;
import java.util.HashMap;

public class GuidesInfoFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private GuidesInfoFragmentArgs() {
    }

    private GuidesInfoFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static GuidesInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
        GuidesInfoFragmentArgs __result = new GuidesInfoFragmentArgs();
        // Sets the class loader before reading so that the stored object's class can be found
        // while unparcelling.
        bundle.setClassLoader(GuidesInfoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("GuidesInfoArg")) {
            com.hp.pregnancy.util.navigation.arguments.GuidesInfoArguments GuidesInfoArg;
            // The value is accepted only if the declared class implements Parcelable or
            // Serializable. bundle.get returns whichever form was stored, and the cast throws
            // ClassCastException if some other type sits under the key.
            if (Parcelable.class.isAssignableFrom(GuidesInfoArguments.class)
                    || Serializable.class.isAssignableFrom(GuidesInfoArguments.class)) {
                GuidesInfoArg = (GuidesInfoArguments) bundle.get("GuidesInfoArg");
            } else {
                throw new UnsupportedOperationException(GuidesInfoArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A present key holding null is treated as an error, the same as a missing required
            // key.
            if (GuidesInfoArg == null) {
                throw new IllegalArgumentException("Argument \"GuidesInfoArg\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("GuidesInfoArg", GuidesInfoArg);
        } else {
            throw new IllegalArgumentException("Required argument \"GuidesInfoArg\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public com.hp.pregnancy.util.navigation.arguments.GuidesInfoArguments getGuidesInfoArg() {
        return (GuidesInfoArguments) arguments.get("GuidesInfoArg");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GuidesInfoFragmentArgs that = (GuidesInfoFragmentArgs) object;
        if (arguments.containsKey("GuidesInfoArg") != that.arguments.containsKey("GuidesInfoArg")) {
            return false;
        }
        if (getGuidesInfoArg() != null ? !getGuidesInfoArg().equals(that.getGuidesInfoArg()) : that.getGuidesInfoArg() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With one field, the result is 31 + the value's hash: a hash of 5 gives 36, and null
        // gives 31.
        result = 31 * result + (getGuidesInfoArg() != null ? getGuidesInfoArg().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GuidesInfoFragmentArgs{"
                + "GuidesInfoArg=" + getGuidesInfoArg()
                + "}";
    }

    public static final class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * Copies entries only; the builder holds the same GuidesInfoArguments reference as
         * original.
         */
        public Builder(@NonNull GuidesInfoFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * The null check mirrors fromBundle, so both ways of building hold a non-null value.
         */
        public Builder(@NonNull com.hp.pregnancy.util.navigation.arguments.GuidesInfoArguments GuidesInfoArg) {
            if (GuidesInfoArg == null) {
                throw new IllegalArgumentException("Argument \"GuidesInfoArg\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("GuidesInfoArg", GuidesInfoArg);
        }
    }
}
