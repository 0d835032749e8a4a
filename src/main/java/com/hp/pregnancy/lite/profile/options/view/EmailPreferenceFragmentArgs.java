/*
 * Holds the navigation arguments for the email preference screen in a map keyed by argument name,
 * with a single string argument "subsection". fromBundle reads that argument from a Bundle. It
 * substitutes an empty string when the key is absent and rejects a key present with null.
 * getSubsection, equals, hashCode and toString all read through the same map.
 */
package com.hp.pregnancy.lite.profile.options.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EmailPreferenceFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private EmailPreferenceFragmentArgs() {
    }

    private EmailPreferenceFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static EmailPreferenceFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EmailPreferenceFragmentArgs __result = new EmailPreferenceFragmentArgs();
        // The class loader is set before any read so that Bundle values are unparcelled with this
        // class's loader.
        bundle.setClassLoader(EmailPreferenceFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("subsection")) {
            String subsection;
            subsection = bundle.getString("subsection");
            // A key that is present but holds null throws IllegalArgumentException, while a key
            // that is absent falls back to the default below.
            if (subsection == null) {
                throw new IllegalArgumentException("Argument \"subsection\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("subsection", subsection);
        } else {
            // Because of this default, an instance built by fromBundle always contains the key and
            // never returns null from getSubsection.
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
        EmailPreferenceFragmentArgs that = (EmailPreferenceFragmentArgs) object;
        // Key presence is compared first, so an object lacking the entry never equals one that
        // holds it, even if both return null from getSubsection.
        if (arguments.containsKey("subsection") != that.arguments.containsKey("subsection")) {
            return false;
        }
        return getSubsection() == null ? that.getSubsection() == null : getSubsection().equals(that.getSubsection());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only the subsection feeds the hash, consistent with equals; two instances holding
        // "email" compute 31 + "email".hashCode() and so match.
        result = 31 * result + (getSubsection() != null ? getSubsection().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EmailPreferenceFragmentArgs{"
                + "subsection=" + getSubsection()
                + "}";
    }

    /**
     * Starts either empty or with a copy of an existing instance's map, so later changes to the
     * builder's map do not touch the original instance.
     */
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        public Builder(@NonNull EmailPreferenceFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }
    }
}
