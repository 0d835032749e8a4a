/*
 * Typed holder for the Heading and Category navigation arguments, stored in a map keyed by
 * argument name. fromBundle copies both strings out of a bundle and rejects a bundle that lacks
 * either key, while the getters cast map entries back to String and may return null. Equality
 * checks both that each key is present and that the values match, and the hash is built from the
 * two values.
 */
package com.hp.pregnancy.lite.more.shopping;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ShoppingBaseScreenArgs implements NavArgs {
    public final HashMap values = new HashMap();

    private ShoppingBaseScreenArgs() {
    }

    private ShoppingBaseScreenArgs(HashMap argumentsMap) {
        values.putAll(argumentsMap);
    }

    @NonNull
    public static ShoppingBaseScreenArgs fromBundle(@NonNull Bundle bundle) {
        ShoppingBaseScreenArgs __result = new ShoppingBaseScreenArgs();
        // Sets the bundle's class loader before any value is read.
        bundle.setClassLoader(ShoppingBaseScreenArgs.class.getClassLoader());
        if (bundle.containsKey("Heading")) {
            String heading;
            // containsKey is true even for a key mapped to null, so a null heading passes the
            // check and is stored as null; the same holds for Category.
            heading = bundle.getString("Heading");
            __result.values.put("Heading", heading);
        }
        else {
            throw new IllegalArgumentException("Required argument \"Heading\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("Category")) {
            String category;
            category = bundle.getString("Category");
            __result.values.put("Category", category);
        }
        else {
            throw new IllegalArgumentException("Required argument \"Category\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getHeading() {
        return (String) values.get("Heading");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCategory() {
        return (String) values.get("Category");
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
        ShoppingBaseScreenArgs that = (ShoppingBaseScreenArgs) object;
        if (values.containsKey("Heading") != that.values.containsKey("Heading")) {
            return false;
        }
        // Null-safe comparison: two null headings count as equal, and null against non-null does
        // not.
        if (getHeading() != null ? !getHeading().equals(that.getHeading()) : that.getHeading() != null) {
            return false;
        }
        if (values.containsKey("Category") != that.values.containsKey("Category")) {
            return false;
        }
        if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the usual 31-multiplier hash, with null counted as 0; when both values are null the
        // result is 31 * (31 * 1 + 0) + 0 = 961.
        result = 31 * result + (getHeading() != null ? getHeading().hashCode() : 0);
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ShoppingBaseScreenArgs{"
            + "Heading=" + getHeading()
            + ", Category=" + getCategory()
            + "}";
    }

    /**
     * Holds its own copy of the argument map, either copied from existing args or filled from two
     * strings.
     */
    public static final class Builder {
        public final HashMap values = new HashMap();

        public Builder(@NonNull ShoppingBaseScreenArgs original) {
            values.putAll(original.values);
        }

        /**
         * Both keys are stored even when the values are null, so presence checks on this map
         * succeed.
         */
        public Builder(@Nullable String Heading, @Nullable String Category) {
            values.put("Heading", Heading);
            values.put("Category", Category);
        }
    }
}
