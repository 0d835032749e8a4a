/*
 * Builds the navigation action from this screen to the bag base screen, carrying a selected
 * position, a packed count and a toolbar title. The setters store values in a map and return the
 * same object so calls can be chained. getArguments turns the map into a Bundle and fills any
 * argument that was never set with -1, "-1" or "". getActionId links the action to its navigation
 * graph id, and equals, hashCode and toString read the stored values back through the getters.
 */
package com.hp.pregnancy.lite.HospitalBag;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;

import java.util.HashMap;

public class HospitalBagScreenDirections {
    private HospitalBagScreenDirections() {
    }

    @NonNull
    public static ActionHospitalBagScreenToHospitalBagBaseScreen actionToBagBaseScreen() {
        return new ActionHospitalBagScreenToHospitalBagBaseScreen();
    }

    public static class ActionHospitalBagScreenToHospitalBagBaseScreen implements NavDirections {
        public final HashMap values = new HashMap();

        private ActionHospitalBagScreenToHospitalBagBaseScreen() {
        }

        @NonNull
        public ActionHospitalBagScreenToHospitalBagBaseScreen setSelectedPosition(
            int selectedPosition) {
            // The int is stored boxed as an Integer, and getArguments and getSelectedPosition cast
            // it back.
            values.put("selectedPosition", selectedPosition);
            return this;
        }

        @NonNull
        public ActionHospitalBagScreenToHospitalBagBaseScreen setPackedCount(
            @NonNull String packedCount) {
            // The annotation does not stop a Java caller from passing null, so the check rejects
            // it before it reaches the map.
            if (packedCount == null) {
                throw new IllegalArgumentException("Argument \"packedCount\" is marked as non-null but was passed a null value.");
            }
            values.put("packedCount", packedCount);
            return this;
        }

        @NonNull
        public ActionHospitalBagScreenToHospitalBagBaseScreen setToolbarTitle(
            @NonNull String toolbarTitle) {
            if (toolbarTitle == null) {
                throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
            }
            values.put("toolbarTitle", toolbarTitle);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each argument is written from the map when it was set, otherwise from its default,
            // so the Bundle always holds all three keys.
            if (values.containsKey("selectedPosition")) {
                int selectedPosition;
                selectedPosition = (int) values.get("selectedPosition");
                __result.putInt("selectedPosition", selectedPosition);
            }else{
                // Without a call to setSelectedPosition, the receiving screen reads -1 here.
                __result.putInt("selectedPosition",-1);
            }
            if (values.containsKey("packedCount")) {
                String packedCount;
                packedCount = (String) values.get("packedCount");
                __result.putString("packedCount", packedCount);
            }else{
                // A missing packed count is sent as the string "-1", matching what openBagItem
                // produces for -1.
                __result.putString("packedCount","-1");
            }
            if (values.containsKey("toolbarTitle")) {
                String toolbarTitle;
                toolbarTitle = (String) values.get("toolbarTitle");
                __result.putString("toolbarTitle", toolbarTitle);
            }else{
                __result.putString("toolbarTitle","");
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_hospitalBagScreen_to_hospitalBagBaseScreen;
        }

        @SuppressWarnings("unchecked")
        public int getSelectedPosition() {
            // Requires setSelectedPosition to have been called: a missing entry comes back as
            // null, and unboxing null throws NullPointerException. equals, hashCode and toString
            // all call this getter.
            return (int) values.get("selectedPosition");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPackedCount() {
            return (String) values.get("packedCount");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getToolbarTitle() {
            return (String) values.get("toolbarTitle");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionHospitalBagScreenToHospitalBagBaseScreen that = (ActionHospitalBagScreenToHospitalBagBaseScreen) object;
            // For each argument, presence is checked before value. Position is compared as an int,
            // the strings with null-aware equality, and the action id last.
            if (values.containsKey("selectedPosition") != that.values.containsKey("selectedPosition")) {
                return false;
            }
            if (getSelectedPosition() != that.getSelectedPosition()) {
                return false;
            }
            if (values.containsKey("packedCount") != that.values.containsKey("packedCount")) {
                return false;
            }
            if (getPackedCount() != null ? !getPackedCount().equals(that.getPackedCount()) : that.getPackedCount() != null) {
                return false;
            }
            if (values.containsKey("toolbarTitle") != that.values.containsKey("toolbarTitle")) {
                return false;
            }
            if (getToolbarTitle() != null ? !getToolbarTitle().equals(that.getToolbarTitle()) : that.getToolbarTitle() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Adds each value in turn as result = 31 * result + part, starting from 1. For
            // example, position 2 gives 31 * 1 + 2 = 33 before the strings and the action id are
            // mixed in.
            result = 31 * result + getSelectedPosition();
            result = 31 * result + (getPackedCount() != null ? getPackedCount().hashCode() : 0);
            result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Shows the action id and all three argument values; like hashCode, it needs a stored
            // selected position.
            return "ActionHospitalBagScreenToHospitalBagBaseScreen(actionId=" + getActionId() + "){"
                + "selectedPosition=" + getSelectedPosition()
                + ", packedCount=" + getPackedCount()
                + ", toolbarTitle=" + getToolbarTitle()
                + "}";
        }
    }
}
