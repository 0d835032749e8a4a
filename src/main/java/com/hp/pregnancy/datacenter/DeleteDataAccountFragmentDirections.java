/*
 * Builds the navigation action from the account deletion screen to its destination. It carries one
 * optional string argument stored under "load_url". The static factory returns an action with no
 * argument set; setLoadUrl fills it in; getArguments turns it into the Bundle that is handed to
 * navigation with the fixed action id.
 */
package com.hp.pregnancy.datacenter;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;

import java.util.HashMap;

public class DeleteDataAccountFragmentDirections {
    private DeleteDataAccountFragmentDirections() {
    }

    public static ActionDeleteDataAccountFragmentToCommunityProfileFragment actionDeleteDataAccountFragmentToCommunityProfileFragment() {
        return new ActionDeleteDataAccountFragmentToCommunityProfileFragment();
    }

    public static class ActionDeleteDataAccountFragmentToCommunityProfileFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionDeleteDataAccountFragmentToCommunityProfileFragment() {
        }

        @SuppressWarnings("unchecked")
        public ActionDeleteDataAccountFragmentToCommunityProfileFragment setLoadUrl(String loadUrl) {
            if (loadUrl == null) {
                // Null is rejected, so a stored value is never null; getLoadUrl returns null only
                // when the argument was never set.
                throw new IllegalArgumentException("Argument \"load_url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("load_url", loadUrl);
            // Returns the same instance so calls can be chained onto the factory.
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getLoadUrl() {
            return (String) arguments.get("load_url");
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("load_url")) {
                String loadUrl = (String) arguments.get("load_url");
                __result.putString("load_url", loadUrl);
            } else {
                // When unset, the Bundle still carries the key with an empty string, so the
                // destination always finds it.
                __result.putString("load_url", "");
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_deleteDataAccountFragment_to_communityProfileFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDeleteDataAccountFragmentToCommunityProfileFragment that = (ActionDeleteDataAccountFragmentToCommunityProfileFragment) object;
            if (arguments.containsKey("load_url") != that.arguments.containsKey("load_url")) {
                return false;
            }
            // Compares values with null handling, since either side may never have had the
            // argument set.
            if (getLoadUrl() != null ? !getLoadUrl().equals(that.getLoadUrl()) : that.getLoadUrl() != null) {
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
            result = 31 * result + (getLoadUrl() != null ? getLoadUrl().hashCode() : 0);
            // With no argument set this gives 31 + 30 * 31 + actionId, that is 961 + actionId.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDeleteDataAccountFragmentToCommunityProfileFragment(actionId=" + getActionId() + "){" +
                    "loadUrl=" + getLoadUrl() +
                    "}";
        }
    }
}
