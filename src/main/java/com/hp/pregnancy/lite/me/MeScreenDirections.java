/*
 * Builds the navigation requests that leave the Me base screen. Each static factory returns a
 * NavDirections that pairs a fixed action id with the arguments its destination expects.
 * Destinations that need no data get an ActionOnlyNavDirections with no arguments. The three
 * destinations that take data get a nested class that keeps its values in its own map under string
 * keys, and only turns them into a Bundle when getArguments is called. The key strings written
 * here must match the ones the receiving side reads; for example,
 * GuidesContainerFragmentArgs.fromBundle reads "tabNameToSelect" and "topicNames".
 */
package com.hp.pregnancy.lite.me;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.navigation.arguments.MyWeightScreenArguments;
import com.philips.hp.cms.local.TopicNames;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class MeScreenDirections {
    /**
     * The constructor is private, so the class is only used through its static factories.
     */
    private MeScreenDirections() {
    }

    public static NavDirections toBirthplaceNavGraph() {
        return new ActionOnlyNavDirections(R.id.action_navigation_me_base_screen_to_birthplan_nav_graph);
    }

    /**
     * A null tabNameToSelect fails at once with IllegalArgumentException from the action's
     * constructor, before any navigation happens. topicNames may be null.
     */
    public static ActionNavigationMeBaseScreenToGuidesContainerSubNavGraph toGuidesContainerSubNavGraph(String tabNameToSelect, TopicNames[] topicNames) {
        return new ActionNavigationMeBaseScreenToGuidesContainerSubNavGraph(tabNameToSelect, topicNames);
    }

    public static NavDirections toAddWeight() {
        return new ActionOnlyNavDirections(R.id.action_navigation_me_base_to_add_Weight);
    }

    public static NavDirections toAppointment() {
        return new ActionOnlyNavDirections(R.id.action_navigation_me_base_to_appointment);
    }

    public static ActionNavigationMeBaseToMyBelly toMyBelly(String toolbarTitle) {
        return new ActionNavigationMeBaseToMyBelly(toolbarTitle);
    }

    /**
     * weightScreenArguments may be null and is stored as given. Whether its class is Parcelable or
     * Serializable is only checked later, when getArguments builds the bundle.
     */
    public static ActionNavigationMeBaseToMyWeight toMyWeight(MyWeightScreenArguments weightScreenArguments) {
        return new ActionNavigationMeBaseToMyWeight(weightScreenArguments);
    }

    public static NavDirections toDOBaseScreen() {
        return new ActionOnlyNavDirections(R.id.action_navigation_me_base_to_toDOBaseScreen);
    }

    /**
     * Carries a required tab name and an optional topic array to the guides container sub graph.
     * Because values live in a map, both whether a key is present and the value it holds take part
     * in equals.
     */
    public static class ActionNavigationMeBaseScreenToGuidesContainerSubNavGraph implements NavDirections {
        /**
         * Maps argument name to value. The constructor always puts both keys, storing null for
         * absent topics, so getArguments always writes both keys to the bundle.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Rejects a null tab name before anything is stored, so an instance built here holds a
         * non-null tab name unless the public map is changed afterwards.
         */
        private ActionNavigationMeBaseScreenToGuidesContainerSubNavGraph(@NonNull String tabNameToSelect, @Nullable TopicNames[] topicNames) {
            if (tabNameToSelect == null) {
                throw new IllegalArgumentException("Argument \"tabNameToSelect\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tabNameToSelect", tabNameToSelect);
            this.arguments.put("topicNames", topicNames);
        }

        public String getTabNameToSelect() {
            return (String) arguments.get("tabNameToSelect");
        }

        public TopicNames[] getTopicNames() {
            return (TopicNames[]) arguments.get("topicNames");
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("tabNameToSelect")) {
                String tabNameToSelect = (String) arguments.get("tabNameToSelect");
                __outBundle.putString("tabNameToSelect", tabNameToSelect);
            }
            if (arguments.containsKey("topicNames")) {
                TopicNames[] topicNames = (TopicNames[]) arguments.get("topicNames");
                // The call only compiles if TopicNames is a Parcelable type, so the topics travel
                // as a parcelable array. A null array is passed through under the same key.
                __outBundle.putParcelableArray("topicNames", topicNames);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // Returns the action id that the navigator uses to pick the destination; the arguments
            // above are delivered with it.
            return R.id.action_navigation_me_base_screen_to_guides_container_sub_nav_graph;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNavigationMeBaseScreenToGuidesContainerSubNavGraph that = (ActionNavigationMeBaseScreenToGuidesContainerSubNavGraph) object;
            if (arguments.containsKey("tabNameToSelect") != that.arguments.containsKey("tabNameToSelect")) {
                return false;
            }
            // This comparison handles null: two nulls match, while a null and a non-null value
            // never do.
            if (getTabNameToSelect() != null ? !getTabNameToSelect().equals(that.getTabNameToSelect()) : that.getTabNameToSelect() != null) {
                return false;
            }
            if (arguments.containsKey("topicNames") != that.arguments.containsKey("topicNames")) {
                return false;
            }
            if (getTopicNames() != null ? !getTopicNames().equals(that.getTopicNames()) : that.getTopicNames() != null) {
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
            // Combines fields with the multiplier 31. For a tab name "a" (hash 97) and null
            // topics, result goes 1, then 31 + 97 = 128, then 31 * 128 + 0 = 3968, then 31 * 3968
            // + actionId.
            result = 31 * result + (getTabNameToSelect() != null ? getTabNameToSelect().hashCode() : 0);
            // Arrays.hashCode hashes the array's contents and gives 0 for a null array, so a
            // missing topic list does not throw here.
            result = 31 * result + Arrays.hashCode(getTopicNames());
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavigationMeBaseScreenToGuidesContainerSubNavGraph(actionId=" + getActionId() + "){"
                    + "tabNameToSelect=" + getTabNameToSelect()
                    + ", topicNames=" + getTopicNames()
                    + "}";
        }

    }

    /**
     * Carries the weight screen arguments, which may be null, to the weight screen.
     */
    public static class ActionNavigationMeBaseToMyWeight implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionNavigationMeBaseToMyWeight(@Nullable MyWeightScreenArguments weightScreenArguments) {
            this.arguments.put("weightScreenArguments", weightScreenArguments);
        }

        public MyWeightScreenArguments getWeightScreenArguments() {
            return (MyWeightScreenArguments) arguments.get("weightScreenArguments");
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("weightScreenArguments")) {
                MyWeightScreenArguments weightScreenArguments = (MyWeightScreenArguments) arguments.get("weightScreenArguments");
                // The type check looks at the declared class, not at the value. If
                // MyWeightScreenArguments is Parcelable, every value, null included, goes through
                // putParcelable. A null value also takes this branch when the class is not
                // Parcelable, so the key is still written to the bundle.
                if (Parcelable.class.isAssignableFrom(MyWeightScreenArguments.class) || weightScreenArguments == null) {
                    __outBundle.putParcelable("weightScreenArguments", (Parcelable) Parcelable.class.cast(weightScreenArguments));
                } else if (Serializable.class.isAssignableFrom(MyWeightScreenArguments.class)) {
                    // Reached only for a non-null value whose class is Serializable but not
                    // Parcelable.
                    __outBundle.putSerializable("weightScreenArguments", (Serializable) Serializable.class.cast(weightScreenArguments));
                } else {
                    // Reached only when the class implements neither interface and the value is
                    // non-null. Navigation then fails when the bundle is built, not when the
                    // action is created.
                    throw new UnsupportedOperationException(MyWeightScreenArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_navigation_me_base_to_my_weight;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNavigationMeBaseToMyWeight that = (ActionNavigationMeBaseToMyWeight) object;
            if (arguments.containsKey("weightScreenArguments") != that.arguments.containsKey("weightScreenArguments")) {
                return false;
            }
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
            // Hashes the single value, using 0 for null, then mixes in the action id: a value hash
            // of 5 gives 31 + 5 = 36, then 31 * 36 + actionId = 1116 + actionId.
            result = 31 * result + (getWeightScreenArguments() != null ? getWeightScreenArguments().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavigationMeBaseToMyWeight(actionId=" + getActionId() + "){"
                    + "weightScreenArguments=" + getWeightScreenArguments()
                    + "}";
        }

    }

    /**
     * Carries a required toolbar title to the belly screen as a plain string argument.
     */
    public static class ActionNavigationMeBaseToMyBelly implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * The null check happens here rather than in getArguments, so a bad caller fails where the
         * action is created.
         */
        private ActionNavigationMeBaseToMyBelly(@NonNull String toolbarTitle) {
            if (toolbarTitle == null) {
                throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("toolbarTitle", toolbarTitle);
        }

        public String getToolbarTitle() {
            return (String) arguments.get("toolbarTitle");
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The key is always present for instances built by the constructor, so the title is
            // always written to the bundle.
            if (arguments.containsKey("toolbarTitle")) {
                String toolbarTitle = (String) arguments.get("toolbarTitle");
                __outBundle.putString("toolbarTitle", toolbarTitle);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_navigation_me_base_to_my_belly;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNavigationMeBaseToMyBelly that = (ActionNavigationMeBaseToMyBelly) object;
            if (arguments.containsKey("toolbarTitle") != that.arguments.containsKey("toolbarTitle")) {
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
            result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavigationMeBaseToMyBelly(actionId=" + getActionId() + "){"
                    + "toolbarTitle=" + getToolbarTitle()
                    + "}";
        }

    }
}
