/*
 * Builds the navigation action from the add-weight screen into the weight graph, carrying one
 * MyWeightScreenArguments value that may be null. The action object keeps that value in a raw map
 * and turns it into a Bundle only when getArguments is called. The argument type decides whether
 * Parcelable or Serializable storage is used. equals and hashCode cover both the argument and the
 * action id, so equal actions carry equal arguments.
 */
package com.hp.pregnancy.lite.me.myweight;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.navigation.arguments.MyWeightScreenArguments;

import java.io.Serializable;
import java.util.HashMap;

public class AddMyWeightScreenFragmentDirections {
    private AddMyWeightScreenFragmentDirections() {
    }

    /**
     * The argument may be null; it is stored either way, so the key is always present in the map.
     */
    public static ActionAddMyWeightFragmentToWeightNavGraph actionToWeightNavGraph(MyWeightScreenArguments weightScreenArguments) {
        return new ActionAddMyWeightFragmentToWeightNavGraph(weightScreenArguments);
    }

    public static class ActionAddMyWeightFragmentToWeightNavGraph implements NavDirections {
        public final HashMap argumentsMap = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionAddMyWeightFragmentToWeightNavGraph(@Nullable MyWeightScreenArguments weightScreenArguments) {
            // Putting the key even for null makes getArguments write an entry for it every time.
            this.argumentsMap.put("weightScreenArguments", weightScreenArguments);
        }

        @Override
        public int getActionId() {
            return R.id.action_addMyWeightFragment_to_weight_nav_graph;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (argumentsMap.containsKey("weightScreenArguments")) {
                MyWeightScreenArguments weightScreenArguments = (MyWeightScreenArguments) argumentsMap.get("weightScreenArguments");
                // The type checks are made on the declared class, not the value, so each call
                // takes the same branch. A null value goes down the Parcelable branch, since
                // casting null succeeds and the bundle stores null.
                if (Parcelable.class.isAssignableFrom(MyWeightScreenArguments.class) || weightScreenArguments == null) {
                    __result.putParcelable("weightScreenArguments", (Parcelable) Parcelable.class.cast(weightScreenArguments));
                } else if (Serializable.class.isAssignableFrom(MyWeightScreenArguments.class)) {
                    __result.putSerializable("weightScreenArguments", (Serializable) Serializable.class.cast(weightScreenArguments));
                } else {
                    // Reached only if MyWeightScreenArguments implements neither interface, and
                    // then on each call with a non-null value.
                    throw new UnsupportedOperationException(MyWeightScreenArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public MyWeightScreenArguments getWeightScreenArguments() {
            return (MyWeightScreenArguments) argumentsMap.get("weightScreenArguments");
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
            ActionAddMyWeightFragmentToWeightNavGraph that = (ActionAddMyWeightFragmentToWeightNavGraph) object;
            if (argumentsMap.containsKey("weightScreenArguments") != that.argumentsMap.containsKey("weightScreenArguments")) {
                return false;
            }
            // A null argument equals only another null argument.
            if (getWeightScreenArguments() != null ? !getWeightScreenArguments().equals(that.getWeightScreenArguments()) : that.getWeightScreenArguments() != null) {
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
            // With a null argument the hash is 31 * 31 + actionId, that is 961 plus the resource
            // id.
            result = 31 * result + (getWeightScreenArguments() != null ? getWeightScreenArguments().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionAddMyWeightFragmentToWeightNavGraph(actionId=" + getActionId() + "){" +
                    "weightScreenArguments=" + getWeightScreenArguments() +
                    "}";
        }
    }

}
