/*
 * Holds the navigation arguments of the baby-name base screen in a map keyed by argument name.
 * fromBundle is the public way to build one: it stores all five keys, using -1 for a missing
 * tabIndex and an empty string for a missing string argument, and throws IllegalArgumentException
 * when a string key is present with a null value. Typed getters cast the stored entries back, and
 * equals, hashCode and toString cover all five arguments. Builder starts from an empty map or from
 * a copy of an existing instance's map.
 */
package com.hp.pregnancy.lite.more.babynames;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BabyNameBaseScreenArgs implements NavArgs {
    @SuppressWarnings("unchecked")
    public static HashMap valuesOf(BabyNameBaseScreenArgs babyNameBaseScreenArgs) {
        return babyNameBaseScreenArgs.values;
    }

    /**
     * Holds a boxed Integer under "tabIndex" and Strings under the other four keys; the getters
     * cast to exactly these types.
     */
    public final HashMap values;

    public static final class Builder {
        public final HashMap values;

        /**
         * Copies the entries, so later changes to the builder's map leave the source args
         * unchanged.
         */
        public Builder(@NonNull BabyNameBaseScreenArgs babyNameBaseScreenArgs) {
            HashMap hashMap = new HashMap();
            this.values = hashMap;
            hashMap.putAll(BabyNameBaseScreenArgs.valuesOf(babyNameBaseScreenArgs));
        }

        public Builder() {
            this.values = new HashMap();
        }
    }

    private BabyNameBaseScreenArgs() {
        this.values = new HashMap();
    }

    @SuppressWarnings("unchecked")
    private BabyNameBaseScreenArgs(HashMap hashMap) {
        HashMap copy = new HashMap();
        this.values = copy;
        copy.putAll(hashMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static BabyNameBaseScreenArgs fromBundle(@NonNull Bundle bundle) {
        // Fallback for any of the four string arguments that is absent from the bundle.
        String defaultValue = "";
        String orderingKey = "ordering";
        String nationKey = "nation";
        String genderKey = "gender";
        String subsectionKey = "subsection";
        String tabIndexKey = "tabIndex";
        BabyNameBaseScreenArgs babyNameBaseScreenArgs = new BabyNameBaseScreenArgs();
        // Sets this class's loader on the bundle before any value is read, as the Bundle API
        // expects when it unparcels its contents.
        bundle.setClassLoader(BabyNameBaseScreenArgs.class.getClassLoader());
        if (bundle.containsKey(tabIndexKey)) {
            babyNameBaseScreenArgs.values.put(tabIndexKey, Integer.valueOf(bundle.getInt(tabIndexKey)));
        } else {
            // -1 marks that no tab was requested; BabyNameBaseScreen.selectTabFromArgs then leaves
            // the page unchanged.
            babyNameBaseScreenArgs.values.put(tabIndexKey, Integer.valueOf(-1));
        }
        if (bundle.containsKey(subsectionKey)) {
            String subsectionValue = bundle.getString(subsectionKey);
            if (subsectionValue != null) {
                babyNameBaseScreenArgs.values.put(subsectionKey, subsectionValue);
            } else {
                // A present key with a null value is rejected rather than replaced by the default;
                // only an absent key gets the empty string.
                throw new IllegalArgumentException("Argument \"subsection\" is marked as non-null but was passed a null value.");
            }
        } else {
            babyNameBaseScreenArgs.values.put(subsectionKey, defaultValue);
        }
        if (bundle.containsKey(genderKey)) {
            String genderValue = bundle.getString(genderKey);
            if (genderValue != null) {
                babyNameBaseScreenArgs.values.put(genderKey, genderValue);
            } else {
                throw new IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value.");
            }
        } else {
            babyNameBaseScreenArgs.values.put(genderKey, defaultValue);
        }
        if (bundle.containsKey(nationKey)) {
            String nationValue = bundle.getString(nationKey);
            if (nationValue != null) {
                babyNameBaseScreenArgs.values.put(nationKey, nationValue);
            } else {
                throw new IllegalArgumentException("Argument \"nation\" is marked as non-null but was passed a null value.");
            }
        } else {
            babyNameBaseScreenArgs.values.put(nationKey, defaultValue);
        }
        if (bundle.containsKey(orderingKey)) {
            String orderingValue = bundle.getString(orderingKey);
            if (orderingValue != null) {
                babyNameBaseScreenArgs.values.put(orderingKey, orderingValue);
            } else {
                throw new IllegalArgumentException("Argument \"ordering\" is marked as non-null but was passed a null value.");
            }
        } else {
            babyNameBaseScreenArgs.values.put(orderingKey, defaultValue);
        }
        return babyNameBaseScreenArgs;
    }

    @SuppressWarnings("unchecked")
    public int getTabIndex() {
        // Unboxes the stored Integer; every instance from fromBundle has this key, while an
        // instance lacking it would throw NullPointerException here.
        return (int) ((Integer) this.values.get("tabIndex")).intValue();
    }

    @SuppressWarnings("unchecked")
    public String getSubsection() {
        return (String) this.values.get("subsection");
    }

    @SuppressWarnings("unchecked")
    public String getGender() {
        return (String) this.values.get("gender");
    }

    @SuppressWarnings("unchecked")
    public String getNation() {
        return (String) this.values.get("nation");
    }

    @SuppressWarnings("unchecked")
    public String getOrdering() {
        return (String) this.values.get("ordering");
    }

    @SuppressWarnings("unchecked")
    public boolean equals(Object obj) {
        // Starts as true and is cleared only when the ordering values match, which is checked
        // after all other arguments have passed.
        boolean orderingDiffers = true;
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            BabyNameBaseScreenArgs babyNameBaseScreenArgs = (BabyNameBaseScreenArgs) obj;
            // Compares key presence as well as values, so for each argument both instances must
            // either have it or both lack it.
            if (this.values.containsKey("tabIndex") != babyNameBaseScreenArgs.values.containsKey("tabIndex") || getTabIndex() != babyNameBaseScreenArgs.getTabIndex() || this.values.containsKey("subsection") != babyNameBaseScreenArgs.values.containsKey("subsection")) {
                return false;
            }
            if (getSubsection() == null ? babyNameBaseScreenArgs.getSubsection() != null : !getSubsection().equals(babyNameBaseScreenArgs.getSubsection())) {
                return false;
            }
            if (this.values.containsKey("gender") != babyNameBaseScreenArgs.values.containsKey("gender")) {
                return false;
            }
            if (getGender() == null ? babyNameBaseScreenArgs.getGender() != null : !getGender().equals(babyNameBaseScreenArgs.getGender())) {
                return false;
            }
            if (this.values.containsKey("nation") != babyNameBaseScreenArgs.values.containsKey("nation")) {
                return false;
            }
            if (getNation() == null ? babyNameBaseScreenArgs.getNation() != null : !getNation().equals(babyNameBaseScreenArgs.getNation())) {
                return false;
            }
            if (this.values.containsKey("ordering") != babyNameBaseScreenArgs.values.containsKey("ordering")) {
                return false;
            }
            // Example: orderings "A" and "A" clear the flag so equals returns true, while "A" and
            // "" leave it set and equals returns false.
            if (getOrdering() == null ? babyNameBaseScreenArgs.getOrdering() == null : getOrdering().equals(babyNameBaseScreenArgs.getOrdering())) {
                orderingDiffers = false;
            }
            return !orderingDiffers;
        } else {
            return false;
        }
    }

    public int hashCode() {
        int genderHash;
        int nationHash;
        int orderingHash;
        // Starts from (tabIndex + 31) * 31 and folds in each string's hash, 0 for null,
        // multiplying by 31 between steps; int overflow wraps. Example: tabIndex -1 and four empty
        // strings give 30 * 31 = 930, then 28830, 893730 and finally 27705630.
        int result = ((getTabIndex() + 31) * 31) + (getSubsection() != null ? getSubsection().hashCode() : 0);
        if (getGender() != null) {
            genderHash = getGender().hashCode();
        } else {
            genderHash = 0;
        }
        int withGender = (result * 31) + genderHash;
        if (getNation() != null) {
            nationHash = getNation().hashCode();
        } else {
            nationHash = 0;
        }
        int withNation = (withGender * 31) + nationHash;
        if (getOrdering() != null) {
            orderingHash = getOrdering().hashCode();
        } else {
            orderingHash = 0;
        }
        return (withNation * 31) + orderingHash;
    }

    public String toString() {
        // Prints every argument; a missing tabIndex would throw here as well, since getTabIndex
        // unboxes it.
        return "BabyNameBaseScreenArgs{tabIndex=" + getTabIndex() + ", subsection=" + getSubsection() + ", gender=" + getGender() + ", nation=" + getNation() + ", ordering=" + getOrdering() + "}";
    }
}
