/*
 * Holds the navigation arguments for a search screen in a map with one key, searchText. fromBundle
 * reads that key from a Bundle, defaulting to an empty string when it is absent and rejecting an
 * explicit null. So an instance built this way always carries a non-null searchText. getSearchText
 * reads the map back, and equals, hashCode and toString all derive from it.
 */
package com.philips.search.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class SearchFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private SearchFragmentArgs() {
    }

    @SuppressWarnings("unused")
    private SearchFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static SearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SearchFragmentArgs __result = new SearchFragmentArgs();
        // Sets the class loader before the bundle's contents are read.
        bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
        // Absent key yields "", while a key present with a null value throws; for example, an
        // empty bundle gives searchText "".
        if (bundle.containsKey("searchText")) {
            String searchText;
            searchText = bundle.getString("searchText");
            if (searchText == null) {
                throw new IllegalArgumentException("Argument \"searchText\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("searchText", searchText);
        } else {
            __result.arguments.put("searchText", "");
        }
        return __result;
    }

    @SuppressWarnings("unused")
    public String getSearchText() {
        // Returns null if the map has no searchText entry, which happens only for instances not
        // built through fromBundle.
        return (String) arguments.get("searchText");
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
        SearchFragmentArgs that = (SearchFragmentArgs) object;
        // Key presence is compared first, so an instance with no entry never equals one that holds
        // any entry.
        if (arguments.containsKey("searchText") != that.arguments.containsKey("searchText")) {
            return false;
        }
        if (getSearchText() != null ? !getSearchText().equals(that.getSearchText()) : that.getSearchText() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: searchText null gives 31 * 1 + 0 = 31.
        result = 31 * result + (getSearchText() != null ? getSearchText().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unused")
    @Override
    public String toString() {
        return "SearchFragmentArgs{" +
            "searchText=" + getSearchText() +
            "}";
    }

    @SuppressWarnings("unused")
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unused")
        public Builder(@NonNull SearchFragmentArgs original) {
            // Copies the entries of the original's map, so later changes to this builder's map do
            // not alter the original's map.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unused")
        public Builder() {
        }
    }
}
