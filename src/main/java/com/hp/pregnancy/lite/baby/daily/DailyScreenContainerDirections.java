/*
 * Builds the navigation actions that leave the daily screen container. All three action classes
 * have private constructors, so the static factory methods are the only way to create them. The
 * navigation component then reads getActionId and getArguments to reach the target. Of the three
 * actions, only the gam detail action rejects a null argument at construction. The banner model's
 * bundle form is chosen when getArguments runs. Every equals and hashCode here includes the action
 * id, so two actions with the same arguments but different ids differ.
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

/**
 * Typed actions out of the daily screen container. Each keeps its arguments in a map, writes them
 * to a new Bundle in getArguments(), and returns its action id from getActionId().
 */
public class DailyScreenContainerDirections {
    private DailyScreenContainerDirections() {
    }

    /**
     * startedFrom and isBlog are primitives, so they are always set; bannerContentViewModel may be
     * null.
     */
    public static ActionDailyScreenContainerToDailyArticlesFragment actionToDailyArticlesFragment(BannerContentViewModel bannerContentViewModel, int startedFrom, boolean isBlog) {
        return new ActionDailyScreenContainerToDailyArticlesFragment(bannerContentViewModel, startedFrom, isBlog);
    }

    /**
     * A null title is accepted, stored, and later written to the bundle as null.
     */
    public static ActionDailyScreenContainerToGamCarouselNavGraph actionToGamCarouselNavGraph(String ScreenTitle) {
        return new ActionDailyScreenContainerToGamCarouselNavGraph(ScreenTitle);
    }

    /**
     * If gamType is null, IllegalArgumentException is thrown here, before any navigation happens.
     */
    public static ActionDailyScreenContainerToGamDetailSubNavGraph actionToGamDetailSubNavGraph(String gamType) {
        return new ActionDailyScreenContainerToGamDetailSubNavGraph(gamType);
    }

    public static class ActionDailyScreenContainerToDailyArticlesFragment implements NavDirections {
        /**
         * Keys are argument names and values are boxed or object values. The constructor always
         * puts all three keys, but the map is public, so the containsKey checks in getArguments
         * matter only if someone removes an entry.
         */
        public final HashMap arguments = new HashMap();

        private ActionDailyScreenContainerToDailyArticlesFragment(@Nullable BannerContentViewModel bannerContentViewModel, int startedFrom, boolean isBlog) {
            this.arguments.put("bannerContentViewModel", bannerContentViewModel);
            this.arguments.put("startedFrom", startedFrom);
            this.arguments.put("isBlog", isBlog);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("bannerContentViewModel")) {
                BannerContentViewModel bannerContentViewModel = (BannerContentViewModel) this.arguments.get("bannerContentViewModel");
                // The check uses the declared class, not the runtime object, so the same branch is
                // taken on every call. A null model always goes this way and is stored as a null
                // parcelable.
                if (Parcelable.class.isAssignableFrom(BannerContentViewModel.class) || bannerContentViewModel == null) {
                    bundle.putParcelable("bannerContentViewModel", (Parcelable) Parcelable.class.cast(bannerContentViewModel));
                } else if (Serializable.class.isAssignableFrom(BannerContentViewModel.class)) {
                    // This branch runs only when BannerContentViewModel is not Parcelable but is
                    // Serializable.
                    bundle.putSerializable("bannerContentViewModel", (Serializable) Serializable.class.cast(bannerContentViewModel));
                } else {
                    // This is reached only when getArguments() builds the bundle, not at construction, so an
                    // unsupported type fails at that point.
                    throw new UnsupportedOperationException(BannerContentViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("startedFrom")) {
                // Unboxes the stored Integer; a null value placed in the public map would throw
                // here.
                bundle.putInt("startedFrom", (Integer) this.arguments.get("startedFrom"));
            }
            if (this.arguments.containsKey("isBlog")) {
                bundle.putBoolean("isBlog", (Boolean) this.arguments.get("isBlog"));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // Both equals and hashCode include this id.
            return R.id.action_dailyScreenContainer_to_dailyArticlesFragment;
        }

        public BannerContentViewModel getBannerContentViewModel() {
            return (BannerContentViewModel) this.arguments.get("bannerContentViewModel");
        }

        public int getStartedFrom() {
            return (Integer) this.arguments.get("startedFrom");
        }

        public boolean isBlog() {
            return (Boolean) this.arguments.get("isBlog");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ActionDailyScreenContainerToDailyArticlesFragment actionDailyScreenContainerToDailyArticlesFragment = (ActionDailyScreenContainerToDailyArticlesFragment) obj;
                if (this.arguments.containsKey("bannerContentViewModel") != actionDailyScreenContainerToDailyArticlesFragment.arguments.containsKey("bannerContentViewModel")) {
                    return false;
                }
                // Null-safe check: two null models are equal; otherwise
                // BannerContentViewModel.equals decides.
                if (getBannerContentViewModel() != null ? !getBannerContentViewModel().equals(actionDailyScreenContainerToDailyArticlesFragment.getBannerContentViewModel()) : actionDailyScreenContainerToDailyArticlesFragment.getBannerContentViewModel() != null) {
                    return false;
                }
                // The primitive arguments are compared after unboxing, and the action id is
                // compared last.
                if (this.arguments.containsKey("startedFrom") != actionDailyScreenContainerToDailyArticlesFragment.arguments.containsKey("startedFrom") || getStartedFrom() != actionDailyScreenContainerToDailyArticlesFragment.getStartedFrom() || this.arguments.containsKey("isBlog") != actionDailyScreenContainerToDailyArticlesFragment.arguments.containsKey("isBlog") || isBlog() != actionDailyScreenContainerToDailyArticlesFragment.isBlog() || getActionId() != actionDailyScreenContainerToDailyArticlesFragment.getActionId()) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: a null model, startedFrom 2 and isBlog false give ((((0+31)*31+2)*31+0)*31)
            // + getActionId() = 925443 + getActionId().
            return (((((((getBannerContentViewModel() != null ? getBannerContentViewModel().hashCode() : 0) + 31) * 31) + getStartedFrom()) * 31) + (isBlog() ? 1 : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionDailyScreenContainerToDailyArticlesFragment(actionId=" + getActionId() + "){bannerContentViewModel=" + getBannerContentViewModel() + ", startedFrom=" + getStartedFrom() + ", isBlog=" + isBlog() + "}";
        }
    }

    public static class ActionDailyScreenContainerToGamCarouselNavGraph implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * The key is always put, even for a null title, so getArguments always writes ScreenTitle.
         */
        private ActionDailyScreenContainerToGamCarouselNavGraph(@Nullable String ScreenTitle) {
            this.arguments.put("ScreenTitle", ScreenTitle);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("ScreenTitle")) {
                // putString accepts null, so a null title reaches the destination as a null
                // string.
                bundle.putString("ScreenTitle", (String) this.arguments.get("ScreenTitle"));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_dailyScreenContainer_to_gam_carousel_nav_graph;
        }

        public String getScreenTitle() {
            return (String) this.arguments.get("ScreenTitle");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ActionDailyScreenContainerToGamCarouselNavGraph actionDailyScreenContainerToGamCarouselNavGraph = (ActionDailyScreenContainerToGamCarouselNavGraph) obj;
                if (this.arguments.containsKey("ScreenTitle") != actionDailyScreenContainerToGamCarouselNavGraph.arguments.containsKey("ScreenTitle")) {
                    return false;
                }
                // Null-safe check: two null titles are equal; otherwise String.equals decides.
                if (getScreenTitle() != null ? !getScreenTitle().equals(actionDailyScreenContainerToGamCarouselNavGraph.getScreenTitle()) : actionDailyScreenContainerToGamCarouselNavGraph.getScreenTitle() != null) {
                    return false;
                }
                if (getActionId() != actionDailyScreenContainerToGamCarouselNavGraph.getActionId()) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: a null title gives (0 + 31) * 31 + getActionId() = 961 + getActionId().
            return (((getScreenTitle() != null ? getScreenTitle().hashCode() : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionDailyScreenContainerToGamCarouselNavGraph(actionId=" + getActionId() + "){ScreenTitle=" + getScreenTitle() + "}";
        }
    }

    public static class ActionDailyScreenContainerToGamDetailSubNavGraph implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionDailyScreenContainerToGamDetailSubNavGraph(@NonNull String gamType) {
            // The explicit check runs because @NonNull is not enforced at runtime.
            if (gamType != null) {
                this.arguments.put("gamType", gamType);
                return;
            }
            throw new IllegalArgumentException("Argument \"gamType\" is marked as non-null but was passed a null value.");
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // After construction the key is always present, unless it was removed through the
            // public map.
            if (this.arguments.containsKey("gamType")) {
                bundle.putString("gamType", (String) this.arguments.get("gamType"));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_dailyScreenContainer_to_gam_detail_sub_nav_graph;
        }

        public String getGamType() {
            return (String) this.arguments.get("gamType");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ActionDailyScreenContainerToGamDetailSubNavGraph actionDailyScreenContainerToGamDetailSubNavGraph = (ActionDailyScreenContainerToGamDetailSubNavGraph) obj;
                if (this.arguments.containsKey("gamType") != actionDailyScreenContainerToGamDetailSubNavGraph.arguments.containsKey("gamType")) {
                    return false;
                }
                // Construction rejects null, so getGamType is non-null here unless the map was
                // changed directly.
                if (getGamType() != null ? !getGamType().equals(actionDailyScreenContainerToGamDetailSubNavGraph.getGamType()) : actionDailyScreenContainerToGamDetailSubNavGraph.getGamType() != null) {
                    return false;
                }
                if (getActionId() != actionDailyScreenContainerToGamDetailSubNavGraph.getActionId()) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With a gamType whose hashCode is h, the result is (h + 31) * 31 + getActionId().
            return (((getGamType() != null ? getGamType().hashCode() : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionDailyScreenContainerToGamDetailSubNavGraph(actionId=" + getActionId() + "){gamType=" + getGamType() + "}";
        }
    }
}
