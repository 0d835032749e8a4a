/*
 * Navigation directions out of the hospital bag screen, holding the one action that leads to the
 * upgrade screen. The action object keeps its arguments in a map. getArguments turns them into the
 * Bundle the navigation library hands to the destination, and getActionId names the graph action
 * to follow. equals and hashCode cover both argument values and the action id.
 */
package com.hp.pregnancy.lite.HospitalBag;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;

import java.util.HashMap;

public class HospitalBagBaseScreenDirections {
    /**
     * Private and empty, since the class only groups the nested action type.
     */
    private HospitalBagBaseScreenDirections() {
    }

    public static class ActionNavigationHospitalBagBaseScreenToUpgradeScreen implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionNavigationHospitalBagBaseScreenToUpgradeScreen() {
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each key is always written, with the empty string when it was never set, so the
            // destination always finds both.
            if (arguments.containsKey("CallingActivity")) {
                String CallingActivity = (String) arguments.get("CallingActivity");
                __result.putString("CallingActivity", CallingActivity);
            } else {
                __result.putString("CallingActivity", "");
            }
            if (arguments.containsKey("IapSource")) {
                String IapSource = (String) arguments.get("IapSource");
                __result.putString("IapSource", IapSource);
            } else {
                __result.putString("IapSource", "");
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_navigation_hospitalBagBaseScreen_to_upgradeScreen;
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
            ActionNavigationHospitalBagBaseScreenToUpgradeScreen that = (ActionNavigationHospitalBagBaseScreenToUpgradeScreen) object;
            // Presence of each key is checked before its value, so an unset key differs from one
            // set to a matching string.
            if (arguments.containsKey("CallingActivity") != that.arguments.containsKey("CallingActivity")) {
                return false;
            }
            if (getCallingActivity() != null ? !getCallingActivity().equals(that.getCallingActivity()) : that.getCallingActivity() != null) {
                return false;
            }
            if (arguments.containsKey("IapSource") != that.arguments.containsKey("IapSource")) {
                return false;
            }
            if (getIapSource() != null ? !getIapSource().equals(that.getIapSource()) : that.getIapSource() != null) {
                return false;
            }
            // Two directions match only when they also follow the same action.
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
            // Mixes both argument strings and the action id with the usual 31 multiplier, matching
            // what equals compares.
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        public String getCallingActivity() {
            // Returns null when the key was never set, whereas getArguments sends the empty string
            // in that case.
            return (String) arguments.get("CallingActivity");
        }

        @SuppressWarnings("unchecked")
        public String getIapSource() {
            return (String) arguments.get("IapSource");
        }

        @Override
        public String toString() {
            return "ActionNavigationHospitalBagBaseScreenToUpgradeScreen(actionId=" + getActionId() + "){"
                    + "CallingActivity=" + getCallingActivity()
                    + ", IapSource=" + getIapSource()
                    + "}";
        }
    }
}
