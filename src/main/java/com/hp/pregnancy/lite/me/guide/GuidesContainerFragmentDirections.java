/*
 * Builds the single navigation request from the guides container to the guides sub graph. It
 * carries one required GuidesInfoArguments value under the key "GuidesInfoArg". The factory
 * rejects null at once. getArguments later writes the value to a Bundle as Parcelable or
 * Serializable, depending on which interface the class implements, and
 * GuidesInfoFragmentArgs.fromBundle reads that same key back.
 */
package com.hp.pregnancy.lite.me.guide;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.navigation.arguments.GuidesInfoArguments;

import java.io.Serializable;
import java.util.HashMap;

public class GuidesContainerFragmentDirections {
    /**
     * The constructor is private, so instances come only from the static factory.
     */
    private GuidesContainerFragmentDirections() {
    }

    public static ActionGuidesContainerFragmentToGuidesSubNavGraph toGuidesSubNavGraph(GuidesInfoArguments GuidesInfoArg) {
        return new ActionGuidesContainerFragmentToGuidesSubNavGraph(GuidesInfoArg);
    }

    public static class ActionGuidesContainerFragmentToGuidesSubNavGraph implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Null fails here with IllegalArgumentException, so the action is never built without
         * guide info.
         */
        private ActionGuidesContainerFragmentToGuidesSubNavGraph(@NonNull GuidesInfoArguments GuidesInfoArg) {
            if (GuidesInfoArg == null) {
                throw new IllegalArgumentException("Argument \"GuidesInfoArg\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("GuidesInfoArg", GuidesInfoArg);
        }

        public GuidesInfoArguments getGuidesInfoArg() {
            return (GuidesInfoArguments) arguments.get("GuidesInfoArg");
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("GuidesInfoArg")) {
                GuidesInfoArguments GuidesInfoArg = (GuidesInfoArguments) arguments.get("GuidesInfoArg");
                // Parcelable is chosen over Serializable when the class implements both. Since the
                // constructor rejects null, the null test only matters if the public arguments map
                // is changed after construction.
                if (Parcelable.class.isAssignableFrom(GuidesInfoArguments.class) || GuidesInfoArg == null) {
                    __outBundle.putParcelable("GuidesInfoArg", (Parcelable) Parcelable.class.cast(GuidesInfoArg));
                } else if (Serializable.class.isAssignableFrom(GuidesInfoArguments.class)) {
                    __outBundle.putSerializable("GuidesInfoArg", (Serializable) Serializable.class.cast(GuidesInfoArg));
                } else {
                    // Reached only when GuidesInfoArguments implements neither interface; the
                    // failure surfaces when the bundle is built for navigation.
                    throw new UnsupportedOperationException(GuidesInfoArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // Returns the action id that the navigator resolves to the guides sub graph; the
            // bundle above travels with it.
            return R.id.action_guidesContainerFragment_to_guides_sub_nav_graph;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGuidesContainerFragmentToGuidesSubNavGraph that = (ActionGuidesContainerFragmentToGuidesSubNavGraph) object;
            if (arguments.containsKey("GuidesInfoArg") != that.arguments.containsKey("GuidesInfoArg")) {
                return false;
            }
            if (getGuidesInfoArg() != null ? !getGuidesInfoArg().equals(that.getGuidesInfoArg()) : that.getGuidesInfoArg() != null) {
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
            // A value hash of 5 gives 31 * 1 + 5 = 36, then 31 * 36 + actionId = 1116 + actionId.
            // A null value would contribute 0 instead.
            result = 31 * result + (getGuidesInfoArg() != null ? getGuidesInfoArg().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGuidesContainerFragmentToGuidesSubNavGraph(actionId=" + getActionId() + "){"
                    + "GuidesInfoArg=" + getGuidesInfoArg()
                    + "}";
        }

    }
}
