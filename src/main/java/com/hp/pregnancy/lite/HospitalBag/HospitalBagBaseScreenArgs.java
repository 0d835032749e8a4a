/*
 * Typed holder for this screen's navigation arguments, read from a Bundle into a string-keyed map.
 * fromBundle always stores all three keys and fills absent ones with defaults, so holders it
 * builds never lack a key. equals, hashCode and toString are built from the three getter values,
 * so two holders with the same values compare equal.
 */
package com.hp.pregnancy.lite.HospitalBag;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HospitalBagBaseScreenArgs implements NavArgs {
    /**
     * Keys are selectedPosition, packedCount and toolbarTitle; the values are an Integer and two
     * Strings, which the getters cast back.
     */
    public final HashMap arguments = new HashMap();

    private HospitalBagBaseScreenArgs() {
    }

    private HospitalBagBaseScreenArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static HospitalBagBaseScreenArgs fromBundle(@NonNull Bundle bundle) {
        HospitalBagBaseScreenArgs __result = new HospitalBagBaseScreenArgs();
        // Set before any reads, so the Bundle unparcels with this class's loader.
        bundle.setClassLoader(HospitalBagBaseScreenArgs.class.getClassLoader());
        if (bundle.containsKey("selectedPosition")) {
            int selectedPosition;
            selectedPosition = bundle.getInt("selectedPosition");
            __result.arguments.put("selectedPosition", selectedPosition);
        } else {
            // -1 stands for no position; getBagType turns it into the mother bag.
            __result.arguments.put("selectedPosition", -1);
        }
        if (bundle.containsKey("packedCount")) {
            String packedCount;
            packedCount = bundle.getString("packedCount");
            // A key that is present but holds null is rejected; only an absent key gets "-1".
            if (packedCount == null) {
                throw new IllegalArgumentException("Argument \"packedCount\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("packedCount", packedCount);
        } else {
            __result.arguments.put("packedCount", "-1");
        }
        if (bundle.containsKey("toolbarTitle")) {
            String toolbarTitle;
            toolbarTitle = bundle.getString("toolbarTitle");
            if (toolbarTitle == null) {
                throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("toolbarTitle", toolbarTitle);
        } else {
            __result.arguments.put("toolbarTitle", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getPackedCount() {
        return (String) arguments.get("packedCount");
    }

    @SuppressWarnings("unchecked")
    public int getSelectedPosition() {
        // Unboxes the stored Integer; a map without this key throws NullPointerException here.
        return (int) arguments.get("selectedPosition");
    }

    @SuppressWarnings("unchecked")
    public String getToolbarTitle() {
        return (String) arguments.get("toolbarTitle");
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
        HospitalBagBaseScreenArgs that = (HospitalBagBaseScreenArgs) object;
        // Key presence is compared before values, so a holder missing a key differs from one that
        // has it.
        if (arguments.containsKey("selectedPosition") != that.arguments.containsKey("selectedPosition")) {
            return false;
        }
        if (getSelectedPosition() != that.getSelectedPosition()) {
            return false;
        }
        if (arguments.containsKey("packedCount") != that.arguments.containsKey("packedCount")) {
            return false;
        }
        if (getPackedCount() != null ? !getPackedCount().equals(that.getPackedCount()) : that.getPackedCount() != null) {
            return false;
        }
        if (arguments.containsKey("toolbarTitle") != that.arguments.containsKey("toolbarTitle")) {
            return false;
        }
        if (getToolbarTitle() != null ? !getToolbarTitle().equals(that.getToolbarTitle()) : that.getToolbarTitle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three values that equals compares, using the usual 31 multiplier, so
        // equal holders hash alike.
        int result = 1;
        result = 31 * result + getSelectedPosition();
        result = 31 * result + (getPackedCount() != null ? getPackedCount().hashCode() : 0);
        result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HospitalBagBaseScreenArgs{"
                + "selectedPosition=" + getSelectedPosition()
                + ", packedCount=" + getPackedCount()
                + ", toolbarTitle=" + getToolbarTitle()
                + "}";
    }

    public static final class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of another holder's entries.
         */
        public Builder(@NonNull HospitalBagBaseScreenArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }
    }
}
