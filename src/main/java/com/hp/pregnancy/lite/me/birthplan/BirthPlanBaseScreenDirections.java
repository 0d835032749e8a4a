/*
 * Describes the navigation action from the birth-plan base screen to the upgrade screen. The
 * nested action keeps CallingActivity and IapSource in a raw map, getActionId supplies the
 * navigation graph's action id, and getArguments turns the map into a Bundle, writing "" for any
 * absent key. equals, hashCode and toString cover both strings and the action id.
 */
package com.hp.pregnancy.lite.me.birthplan;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;

import java.util.HashMap;

public class BirthPlanBaseScreenDirections {

    /**
     * Private constructor: the class only serves as a holder for the nested action type.
     */
    private BirthPlanBaseScreenDirections() {
    }

    @SuppressWarnings("unchecked")
    public static class ActionBirthPlanBaseScreenToUpgradeScreen implements NavDirections {
        /**
         * Starts empty, so both getters return null until entries are put into the map.
         */
        public final HashMap values;

        @SuppressWarnings("unchecked")
        private ActionBirthPlanBaseScreenToUpgradeScreen() {
            values = new HashMap();
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.action_birthPlanBaseScreen_to_upgradeScreen;
        }

        @SuppressWarnings("unchecked")
        public String getCallingActivity() {
            // Returns null for an absent key, while getArguments writes "" for it, so the getter
            // and the Bundle can differ.
            return (String) values.get("CallingActivity");
        }

        @SuppressWarnings("unchecked")
        public String getIapSource() {
            return (String) values.get("IapSource");
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Builds a new Bundle on each call; an empty map gives CallingActivity "" and
            // IapSource "".
            Bundle __result = new Bundle();
            if (values.containsKey("CallingActivity")) {
                String CallingActivity = (String) values.get("CallingActivity");
                // A key present with a null value is written into the Bundle as null, not "".
                __result.putString("CallingActivity", CallingActivity);
            } else {
                __result.putString("CallingActivity", "");
            }
            if (values.containsKey("IapSource")) {
                String IapSource = (String) values.get("IapSource");
                __result.putString("IapSource", IapSource);
            } else {
                __result.putString("IapSource", "");
            }
            return __result;
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            com.hp.pregnancy.lite.me.birthplan.BirthPlanBaseScreenDirections.ActionBirthPlanBaseScreenToUpgradeScreen that = (com.hp.pregnancy.lite.me.birthplan.BirthPlanBaseScreenDirections.ActionBirthPlanBaseScreenToUpgradeScreen) object;
            // Key presence is compared before the values, null-safely, and the action ids must
            // match as well.
            if (this.values.containsKey("CallingActivity") != that.values.containsKey("CallingActivity")) {
                return false;
            }
            if (getCallingActivity() != null ? !getCallingActivity().equals(that.getCallingActivity()) : that.getCallingActivity() != null) {
                return false;
            }
            if (this.values.containsKey("IapSource") != that.values.containsKey("IapSource")) {
                return false;
            }
            if (getIapSource() != null ? !getIapSource().equals(that.getIapSource()) : that.getIapSource() != null) {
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
            result = 31 * result + (getCallingActivity() != null ? getCallingActivity().hashCode() : 0);
            result = 31 * result + (getIapSource() != null ? getIapSource().hashCode() : 0);
            // The action id is folded in last; with both strings null the result is 31 * (31 * (31
            // * 1 + 0) + 0) + id = 29791 + id.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Shows the action id followed by both argument values.
            return "ActionBirthPlanBaseScreenToUpgradeScreen(actionId=" + getActionId() + "){"
                    + "CallingActivity=" + getCallingActivity()
                    + ", IapSource=" + getIapSource()
                    + "}";
        }
    }
}
