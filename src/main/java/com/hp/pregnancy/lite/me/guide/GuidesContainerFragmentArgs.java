/*
 * Rebuilds the guides container's arguments from the Bundle written by the Me screen's guides
 * action, reading the same "tabNameToSelect" and "topicNames" keys. fromBundle validates the
 * required tab name and records an explicit null when topics are absent, so every instance it
 * returns holds both keys. The getters then read from the arguments map. Builder starts either
 * from an existing instance or from a tab name, copying entries into its own map.
 */
package com.hp.pregnancy.lite.me.guide;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.philips.hp.cms.local.TopicNames;

import java.util.Arrays;
import java.util.HashMap;

public class GuidesContainerFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private GuidesContainerFragmentArgs() {
    }

    private GuidesContainerFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static GuidesContainerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        GuidesContainerFragmentArgs __result = new GuidesContainerFragmentArgs();
        // Sets the class loader before any value is read, so that unparcelling TopicNames elements
        // can find the application's classes.
        bundle.setClassLoader(GuidesContainerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("tabNameToSelect")) {
            String tabNameToSelect;
            tabNameToSelect = bundle.getString("tabNameToSelect");
            // A key that is present but holds null is rejected just like a missing key; both end
            // in IllegalArgumentException.
            if (tabNameToSelect == null) {
                throw new IllegalArgumentException("Argument \"tabNameToSelect\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("tabNameToSelect", tabNameToSelect);
        } else {
            throw new IllegalArgumentException("Required argument \"tabNameToSelect\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("topicNames")) {
            TopicNames[] topicNames;
            // getParcelableArray is typed as Parcelable[], and its runtime type need not be
            // TopicNames[], so it is not cast directly.
            Parcelable[] __array = bundle.getParcelableArray("topicNames");
            if (__array != null) {
                topicNames = new TopicNames[__array.length];
                // Copies element by element into a new TopicNames array: three parcelable entries
                // become a TopicNames[3] holding the same objects. System.arraycopy throws
                // ArrayStoreException if any element is not a TopicNames.
                System.arraycopy(__array, 0, topicNames, 0, __array.length);
            } else {
                topicNames = null;
            }
            __result.arguments.put("topicNames", topicNames);
        } else {
            // An absent optional argument is stored as an explicit null entry, so equals sees the
            // key as present for instances from fromBundle.
            __result.arguments.put("topicNames", null);
        }
        return __result;
    }

    public String getTabNameToSelect() {
        return (String) arguments.get("tabNameToSelect");
    }

    public TopicNames[] getTopicNames() {
        return (TopicNames[]) arguments.get("topicNames");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GuidesContainerFragmentArgs that = (GuidesContainerFragmentArgs) object;
        if (arguments.containsKey("tabNameToSelect") != that.arguments.containsKey("tabNameToSelect")) {
            return false;
        }
        if (getTabNameToSelect() != null ? !getTabNameToSelect().equals(that.getTabNameToSelect()) : that.getTabNameToSelect() != null) {
            return false;
        }
        if (arguments.containsKey("topicNames") != that.arguments.containsKey("topicNames")) {
            return false;
        }
        if (getTopicNames() != null ? !getTopicNames().equals(that.getTopicNames()) : that.getTopicNames() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getTabNameToSelect() != null ? getTabNameToSelect().hashCode() : 0);
        result = 31 * result + Arrays.hashCode(getTopicNames());
        return result;
    }

    @Override
    public String toString() {
        return "GuidesContainerFragmentArgs{"
                + "tabNameToSelect=" + getTabNameToSelect()
                + ", topicNames=" + getTopicNames()
                + "}";
    }

    public static final class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * Copies map entries, not the values themselves; the builder shares the same String and
         * array references as original.
         */
        public Builder(@NonNull GuidesContainerFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Enforces the same non-null rule as fromBundle, so a builder never starts with a null tab
         * name.
         */
        public Builder(@NonNull String tabNameToSelect) {
            if (tabNameToSelect == null) {
                throw new IllegalArgumentException("Argument \"tabNameToSelect\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tabNameToSelect", tabNameToSelect);
        }
    }
}
