/*
 * Builds the NavDirections for the three actions that leave the daily articles screen, each
 * identified by an R.id action and carrying its arguments in a HashMap. The static factory methods
 * are the only way to make them, because the action constructors are private. When navigating,
 * getArguments turns the map into a Bundle under the same key names, which the destination must
 * read back with exactly the same spelling. equals and hashCode compare both the arguments and the
 * action id.
 */
package com.hp.pregnancy.lite.baby.daily;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.hp.model.BannerContentViewModel;
import com.hp.pregnancy.lite.R;

import java.io.Serializable;
import java.util.HashMap;

public class DailyArticlesFragmentDirections {
    private DailyArticlesFragmentDirections() {
    }

    /**
     * Puts all three values into the map, including a null model, so getArguments always writes
     * all three keys.
     */
    @NonNull
    public static ActionDailyArticlesFragmentSelfBlog actionToSelfBlog(@Nullable BannerContentViewModel bannerContentViewModel, int startedFrom,
                                                                       boolean isBlog) {
        return new ActionDailyArticlesFragmentSelfBlog(bannerContentViewModel, startedFrom, isBlog);
    }

    /**
     * The title may be null, and it is then passed on as a null string under the key
     * "ScreenTitle".
     */
    @NonNull
    public static ActionDailyArticlesFragmentToGamCarouselNavGraph actionToGamCarouselNavGraph(
            @Nullable String screenTitle) {
        return new ActionDailyArticlesFragmentToGamCarouselNavGraph(screenTitle);
    }

    /**
     * gamType must not be null; the constructor throws IllegalArgumentException before any
     * direction object exists.
     */
    @NonNull
    public static ActionDailyArticlesFragmentToGamDetailSubNavGraph actionToGamDetailSubNavGraph(
            @NonNull String gamType) {
        return new ActionDailyArticlesFragmentToGamDetailSubNavGraph(gamType);
    }

    public static class ActionDailyArticlesFragmentToGamCarouselNavGraph implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionDailyArticlesFragmentToGamCarouselNavGraph(@Nullable String screenTitle) {
            // The key is spelled "ScreenTitle" with a capital S, unlike the other argument keys in
            // this file, and the receiving side has to use the same spelling.
            this.arguments.put("ScreenTitle", screenTitle);
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always puts this key, so the check only matters for code that
            // removes it from the public map.
            if (arguments.containsKey("ScreenTitle")) {
                String screenTitle = (String) arguments.get("ScreenTitle");
                __result.putString("ScreenTitle", screenTitle);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_dailyArticlesFragment_to_gam_carousel_nav_graph;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public String getScreenTitle() {
            return (String) arguments.get("ScreenTitle");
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
            ActionDailyArticlesFragmentToGamCarouselNavGraph that = (ActionDailyArticlesFragmentToGamCarouselNavGraph) object;
            if (arguments.containsKey("ScreenTitle") != that.arguments.containsKey("ScreenTitle")) {
                return false;
            }
            // Two actions are equal when both titles are null or when the titles are equal by
            // equals.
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
            // With a null title the result is 31*1 + 0 = 31, then 31*31 + the action id, that is
            // 961 + the id.
            int result = 1;
            result = 31 * result + (getScreenTitle() != null ? getScreenTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDailyArticlesFragmentToGamCarouselNavGraph(actionId=" + getActionId() + "){" +
                    "ScreenTitle=" + getScreenTitle() +
                    "}";
        }
    }

    public static class ActionDailyArticlesFragmentToGamDetailSubNavGraph implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionDailyArticlesFragmentToGamDetailSubNavGraph(@NonNull String gamType) {
            // An explicit check, because the @NonNull annotation alone does not stop a null at run
            // time.
            if (gamType == null) {
                throw new IllegalArgumentException("Argument \"gamType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("gamType", gamType);
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("gamType")) {
                String gamType = (String) arguments.get("gamType");
                __result.putString("gamType", gamType);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_dailyArticlesFragment_to_gam_detail_sub_nav_graph;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getGamType() {
            return (String) arguments.get("gamType");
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
            ActionDailyArticlesFragmentToGamDetailSubNavGraph that = (ActionDailyArticlesFragmentToGamDetailSubNavGraph) object;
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
            // The null branch can only be reached if the map entry was changed after construction,
            // because the constructor rejects null.
            result = 31 * result + (getGamType() != null ? getGamType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDailyArticlesFragmentToGamDetailSubNavGraph(actionId=" + getActionId() + "){" +
                    "gamType=" + getGamType() +
                    "}";
        }
    }

    /**
     * Carries the same three arguments that DailyArticlesFragmentArgs.fromBundle requires, so a
     * Bundle built from this action passes all of its presence checks.
     */
    public static class ActionDailyArticlesFragmentSelfBlog implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionDailyArticlesFragmentSelfBlog(@Nullable BannerContentViewModel bannerContentViewModel, int startedFrom, boolean isBlog) {
            this.arguments.put("bannerContentViewModel", bannerContentViewModel);
            this.arguments.put("startedFrom", startedFrom);
            this.arguments.put("isBlog", isBlog);
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("bannerContentViewModel")) {
                BannerContentViewModel bannerContentViewModel = (BannerContentViewModel) arguments.get("bannerContentViewModel");
                // A null model is written with putParcelable whatever the class implements, so the
                // key is still present and a reader finds it with a null value.
                if (Parcelable.class.isAssignableFrom(BannerContentViewModel.class) || bannerContentViewModel == null) {
                    __result.putParcelable("bannerContentViewModel", (Parcelable) Parcelable.class.cast(bannerContentViewModel));
                } else if (Serializable.class.isAssignableFrom(BannerContentViewModel.class)) {
                    __result.putSerializable("bannerContentViewModel", (Serializable) Serializable.class.cast(bannerContentViewModel));
                } else {
                    throw new UnsupportedOperationException(BannerContentViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("startedFrom")) {
                // The cast unboxes the Integer that the constructor stored; a null value put there
                // later would throw NullPointerException.
                int startedFrom = (int) arguments.get("startedFrom");
                __result.putInt("startedFrom", startedFrom);
            }
            if (arguments.containsKey("isBlog")) {
                boolean isBlog = (boolean) arguments.get("isBlog");
                __result.putBoolean("isBlog", isBlog);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_dailyArticlesFragment_self_blog;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public BannerContentViewModel getBannerContentViewModel() {
            return (BannerContentViewModel) arguments.get("bannerContentViewModel");
        }

        @SuppressWarnings("unchecked")
        public boolean isBlog() {
            return (boolean) arguments.get("isBlog");
        }

        @SuppressWarnings("unchecked")
        public int getStartedFrom() {
            return (int) arguments.get("startedFrom");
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
            ActionDailyArticlesFragmentSelfBlog that = (ActionDailyArticlesFragmentSelfBlog) object;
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
            if (isBlog() != that.isBlog()) {
                return false;
            }
            // All instances of this class return the same action id, so this check never separates
            // two of them.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With a null model, startedFrom 0 and isBlog false: 31, then 961, then 29791, and
            // finally 923521 + the action id.
            result = 31 * result + (getBannerContentViewModel() != null ? getBannerContentViewModel().hashCode() : 0);
            result = 31 * result + getStartedFrom();
            result = 31 * result + (isBlog() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDailyArticlesFragmentSelfBlog(actionId=" + getActionId() + "){" +
                    "bannerContentViewModel=" + getBannerContentViewModel() +
                    ", startedFrom=" + getStartedFrom() +
                    ", isBlog=" + isBlog() +
                    "}";
        }
    }
}
