/*
 * Builds the navigation actions that lead from the weekly container screen to a daily sub-graph, a
 * carousel graph and a detail sub-graph. A caller gets an action from one of the static factory
 * methods and can chain setters on it. The caller then hands it to the Navigation component, which
 * reads getActionId for the route and getArguments for the Bundle given to the destination. Each
 * action keeps its arguments in a raw HashMap, using the same key strings that getArguments writes
 * into the Bundle. Equality and hashing compare which keys are present, their values and the
 * action id.
 */
package com.hp.pregnancy.lite.baby.weekly;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.hp.model.BannerContentViewModel;
import com.hp.pregnancy.lite.R;

import java.io.Serializable;
import java.util.HashMap;

public class WeeklyContainerFragmentUserNavDirections {
    /**
     * The constructor is private, so the class only holds the factory methods and the nested
     * action types.
     */
    private WeeklyContainerFragmentUserNavDirections() {
    }

    /**
     * The model must be non-null, because the action's constructor rejects null with
     * IllegalArgumentException. startedFrom and isBlog stay unset here, and getArguments writes -1
     * and false for them.
     */
    @NonNull
    public static ActionWeeklyContainerFragmentUserNavToDailySubNavGraph actionToDailySubNavGraph(
            @NonNull BannerContentViewModel bannerContentViewModel) {
        return new ActionWeeklyContainerFragmentUserNavToDailySubNavGraph(bannerContentViewModel);
    }

    /**
     * The title may be null. It is stored as is and written into the Bundle under the key
     * "ScreenTitle", spelled exactly like that.
     */
    public static ActionWeeklyContainerFragmentUserNavToGamCarouselNavGraph actionToGamCarouselNavGraph(
            String ScreenTitle) {
        return new ActionWeeklyContainerFragmentUserNavToGamCarouselNavGraph(ScreenTitle);
    }

    /**
     * gamType may be null and is passed through unchanged as the only argument.
     */
    public static ActionWeeklyContainerFragmentUserNavToGamDetailSubNavGraph actionToGamDetailSubNavGraph(
            String gamType) {
        return new ActionWeeklyContainerFragmentUserNavToGamDetailSubNavGraph(gamType);
    }

    /**
     * Action toward the daily sub-graph that carries one required model and two optional values.
     * The setters return this so they can be chained before navigating.
     */
    public static class ActionWeeklyContainerFragmentUserNavToDailySubNavGraph implements NavDirections {
        /**
         * This map is untyped, and every getter casts on read. Each key must therefore hold only
         * the type its getter expects: BannerContentViewModel for bannerContentViewModel, Integer
         * for startedFrom and Boolean for isBlog.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionWeeklyContainerFragmentUserNavToDailySubNavGraph(
                @NonNull BannerContentViewModel bannerContentViewModel) {
            // The annotation alone does not stop a null at runtime. This check makes a null fail
            // at construction instead of later, when the Bundle is built.
            if (bannerContentViewModel == null) {
                throw new IllegalArgumentException("Argument \"bannerContentViewModel\" is marked as non-null but was passed a null value.");
            }
            arguments.put("bannerContentViewModel", bannerContentViewModel);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionWeeklyContainerFragmentUserNavToDailySubNavGraph setStartedFrom(int startedFrom) {
            this.arguments.put("startedFrom", startedFrom);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionWeeklyContainerFragmentUserNavToDailySubNavGraph setIsBlog(boolean isBlog) {
            this.arguments.put("isBlog", isBlog);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (arguments.containsKey("bannerContentViewModel")) {
                BannerContentViewModel bannerContentViewModel = (BannerContentViewModel) arguments.get("bannerContentViewModel");
                // Parcelable types (and null) are stored as Parcelable, otherwise as Serializable
                if (Parcelable.class.isAssignableFrom(BannerContentViewModel.class)
                        || bannerContentViewModel == null) {
                    // The branch is chosen by checking the class at runtime, so every instance
                    // takes the same path. A null model would also go through putParcelable, but
                    // the constructor never lets one in.
                    result.putParcelable("bannerContentViewModel", (Parcelable) Parcelable.class.cast(bannerContentViewModel));
                } else if (Serializable.class.isAssignableFrom(BannerContentViewModel.class)) {
                    result.putSerializable("bannerContentViewModel", (Serializable) Serializable.class.cast(bannerContentViewModel));
                } else {
                    // Reached only when BannerContentViewModel is neither Parcelable nor
                    // Serializable. Because the check is on the class, every call would throw the
                    // same way.
                    throw new UnsupportedOperationException(BannerContentViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("startedFrom")) {
                int startedFrom = (Integer) arguments.get("startedFrom");
                result.putInt("startedFrom", startedFrom);
            } else {
                // When setStartedFrom was never called, the Bundle gets -1.
                result.putInt("startedFrom", -1);
            }

            if (arguments.containsKey("isBlog")) {
                boolean isBlog = (Boolean) arguments.get("isBlog");
                result.putBoolean("isBlog", isBlog);
            } else {
                result.putBoolean("isBlog", false);
            }

            return result;
        }

        @Override
        public int getActionId() {
            // Resource id of the navigation action. The navigation graph maps this id to its
            // destination.
            return R.id.action_weeklyContainerFragmentUserNav_to_daily_sub_nav_graph;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public BannerContentViewModel getBannerContentViewModel() {
            return (BannerContentViewModel) arguments.get("bannerContentViewModel");
        }

        @SuppressWarnings("unchecked")
        public int getStartedFrom() {
            // Unboxes the stored value with no default, so setStartedFrom must have been called
            // first. The -1 default exists only inside getArguments.
            return (Integer) arguments.get("startedFrom");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsBlog() {
            // Like getStartedFrom, this needs setIsBlog to have been called first. The false
            // default exists only inside getArguments.
            return (Boolean) arguments.get("isBlog");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionWeeklyContainerFragmentUserNavToDailySubNavGraph that = (ActionWeeklyContainerFragmentUserNavToDailySubNavGraph) object;
            if (arguments.containsKey("bannerContentViewModel") != that.arguments.containsKey("bannerContentViewModel")) {
                return false;
            }
            if (getBannerContentViewModel() != null ? !getBannerContentViewModel().equals(that.getBannerContentViewModel()) : that.getBannerContentViewModel() != null) {
                return false;
            }
            if (arguments.containsKey("startedFrom") != that.arguments.containsKey("startedFrom")) {
                return false;
            }
            if (getStartedFrom() != that.getStartedFrom()) {
                return false;
            }
            if (arguments.containsKey("isBlog") != that.arguments.containsKey("isBlog")) {
                return false;
            }
            if (getIsBlog() != that.getIsBlog()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields with multiplier 31, and int overflow wraps. For a model hash h,
            // startedFrom 2, isBlog true and action id a, the result is ((31*(31+h)+2)*31+1)*31+a.
            int result = 1;
            result = 31 * result + (getBannerContentViewModel() != null ? getBannerContentViewModel().hashCode() : 0);
            result = 31 * result + getStartedFrom();
            result = 31 * result + (getIsBlog() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionWeeklyContainerFragmentUserNavToDailySubNavGraph(actionId=" + getActionId() + "){"
                    + "bannerContentViewModel=" + getBannerContentViewModel()
                    + ", startedFrom=" + getStartedFrom()
                    + ", isBlog=" + getIsBlog()
                    + "}";
        }
    }

    /**
     * Carousel action with one optional title argument and no setters.
     */
    public static class ActionWeeklyContainerFragmentUserNavToGamCarouselNavGraph implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionWeeklyContainerFragmentUserNavToGamCarouselNavGraph(@Nullable String ScreenTitle) {
            // The key is stored even when the title is null. So getArguments always emits
            // "ScreenTitle", and its value may be null.
            arguments.put("ScreenTitle", ScreenTitle);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (arguments.containsKey("ScreenTitle")) {
                String ScreenTitle = (String) arguments.get("ScreenTitle");
                result.putString("ScreenTitle", ScreenTitle);
            }
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.action_weeklyContainerFragmentUserNav_to_gam_carousel_nav_graph;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getScreenTitle() {
            return (String) arguments.get("ScreenTitle");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionWeeklyContainerFragmentUserNavToGamCarouselNavGraph that = (ActionWeeklyContainerFragmentUserNavToGamCarouselNavGraph) object;
            if (arguments.containsKey("ScreenTitle") != that.arguments.containsKey("ScreenTitle")) {
                return false;
            }
            // This comparison handles null: two null titles are equal, and a null title never
            // equals a non-null one.
            if (getScreenTitle() != null ? !getScreenTitle().equals(that.getScreenTitle()) : that.getScreenTitle() != null) {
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
            // With a null title the result is 31*31 plus the action id, that is 961 + actionId.
            result = 31 * result + (getScreenTitle() != null ? getScreenTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionWeeklyContainerFragmentUserNavToGamCarouselNavGraph(actionId=" + getActionId() + "){"
                    + "ScreenTitle=" + getScreenTitle()
                    + "}";
        }
    }

    /**
     * Detail action, built the same way as the carousel action but with one gamType argument.
     */
    public static class ActionWeeklyContainerFragmentUserNavToGamDetailSubNavGraph implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionWeeklyContainerFragmentUserNavToGamDetailSubNavGraph(@Nullable String gamType) {
            // Stored even when null, so the Bundle always contains the "gamType" key.
            arguments.put("gamType", gamType);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (arguments.containsKey("gamType")) {
                String gamType = (String) arguments.get("gamType");
                result.putString("gamType", gamType);
            }
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.action_weeklyContainerFragmentUserNav_to_gam_detail_sub_nav_graph;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getGamType() {
            return (String) arguments.get("gamType");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionWeeklyContainerFragmentUserNavToGamDetailSubNavGraph that = (ActionWeeklyContainerFragmentUserNavToGamDetailSubNavGraph) object;
            if (arguments.containsKey("gamType") != that.arguments.containsKey("gamType")) {
                return false;
            }
            if (getGamType() != null ? !getGamType().equals(that.getGamType()) : that.getGamType() != null) {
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
            // Same fold as the carousel action: a null gamType gives 961 + actionId.
            result = 31 * result + (getGamType() != null ? getGamType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionWeeklyContainerFragmentUserNavToGamDetailSubNavGraph(actionId=" + getActionId() + "){"
                    + "gamType=" + getGamType()
                    + "}";
        }
    }
}
