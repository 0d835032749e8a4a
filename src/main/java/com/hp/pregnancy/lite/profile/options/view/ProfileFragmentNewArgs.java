/*
 * Carries the navigation arguments for the profile screen as a map keyed by argument name, holding
 * one string argument "subsection". fromBundle copies the value out of a Bundle and throws when
 * the key holds null. It stores an empty string when the key is missing, so getSubsection, equals,
 * hashCode and toString always see a non-null entry after parsing.
 */
package com.hp.pregnancy.lite.profile.options.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProfileFragmentNewArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private ProfileFragmentNewArgs() {
    }

    private ProfileFragmentNewArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static ProfileFragmentNewArgs fromBundle(@NonNull Bundle bundle) {
        ProfileFragmentNewArgs __result = new ProfileFragmentNewArgs();
        // Sets the Bundle's class loader to this class's loader before reading, so stored values
        // are unparcelled with it.
        bundle.setClassLoader(ProfileFragmentNewArgs.class.getClassLoader());
        if (bundle.containsKey("subsection")) {
            String subsection;
            subsection = bundle.getString("subsection");
            // Only a present-but-null value is rejected; a missing key is not an error and takes
            // the default in the else branch.
            if (subsection == null) {
                throw new IllegalArgumentException("Argument \"subsection\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("subsection", subsection);
        } else {
            // Missing keys get an empty string rather than null, so every fromBundle result holds
            // the "subsection" entry.
            __result.arguments.put("subsection", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getSubsection() {
        return (String) arguments.get("subsection");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProfileFragmentNewArgs that = (ProfileFragmentNewArgs) object;
        // A difference in key presence alone makes the objects unequal, because getSubsection
        // cannot tell a missing key from a stored null.
        if (arguments.containsKey("subsection") != that.arguments.containsKey("subsection")) {
            return false;
        }
        return getSubsection() == null ? that.getSubsection() == null : getSubsection().equals(that.getSubsection());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1, the result is 31 plus the subsection's hash, or 31 when it is null,
        // matching the single field compared in equals.
        result = 31 * result + (getSubsection() != null ? getSubsection().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProfileFragmentNewArgs{"
                + "subsection=" + getSubsection()
                + "}";
    }

    /**
     * The copying constructor snapshots the source instance's map, so edits to the builder leave
     * that instance unchanged.
     */
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        public Builder(@NonNull ProfileFragmentNewArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }
    }
}
