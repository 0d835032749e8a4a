/*
 * Builds the two navigation actions that leave the week-by-week container: one to the video player
 * graph and one to the expanded article graph. Each static factory method passes its parameters to
 * an action object that stores them in a name-keyed map and rejects null for the parameters marked
 * non-null. The navigation component then calls getActionId for the destination and getArguments
 * for a Bundle, which copies each stored value under the same key using the Bundle put method that
 * fits its type. equals and hashCode cover every stored argument and the action id, so two actions
 * are equal only if both match.
 */
package com.hp.pregnancy.lite.discover;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;
import com.philips.hp.cms.model.premiumcontent.ArticleScreenArg;
import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class WeekByWeekContainerDirections {
    /**
     * Private constructor: the class serves only as a holder for the static factory methods.
     */
    private WeekByWeekContainerDirections() {
    }

    /**
     * Hands all five values to the action's constructor, which enforces the non-null rule for
     * mediaUri and seriesId; mediaData may be null.
     */
    @NonNull
    public static ActionWeekByWeekContainerToVideoPlayerNavGraph actionToVideoPlayerNavGraph(
            @NonNull String mediaUri, boolean shouldSendMuxAnalytics,
            @NonNull String seriesId, @Nullable MediaCarouselItemContent mediaData,
            boolean isFromPremiumScreen) {
        return new ActionWeekByWeekContainerToVideoPlayerNavGraph(mediaUri, shouldSendMuxAnalytics, seriesId, mediaData, isFromPremiumScreen);
    }

    @NonNull
    public static ActionWeekByWeekContainerToExpandedArticleNavGraph actionToExpandedArticleNavGraph(
            @NonNull ArticleScreenArg articleScreenArg) {
        // The action's constructor throws IllegalArgumentException for a null articleScreenArg.
        return new ActionWeekByWeekContainerToExpandedArticleNavGraph(articleScreenArg);
    }

    @SuppressWarnings("unused")
    public static class ActionWeekByWeekContainerToVideoPlayerNavGraph implements NavDirections {
        /**
         * Maps argument name to value; the constructor puts all five keys, so getArguments writes
         * all five into the Bundle.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unused")
        private ActionWeekByWeekContainerToVideoPlayerNavGraph(@NonNull String mediaUri,
                boolean shouldSendMuxAnalytics,
                @NonNull String seriesId, @Nullable MediaCarouselItemContent mediaData,
                boolean isFromPremiumScreen) {
            // Checked at run time because the @NonNull annotation alone does not stop a null from
            // arriving.
            if (mediaUri == null) {
                throw new IllegalArgumentException("Argument \"mediaUri\" is marked as non-null but was passed a null value.");
            }
            arguments.put("mediaUri", mediaUri);
            arguments.put("shouldSendMuxAnalytics", shouldSendMuxAnalytics);
            if (seriesId == null) {
                throw new IllegalArgumentException("Argument \"seriesId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("seriesId", seriesId);
            // A null mediaData is still stored under its key, so the key is present and
            // getArguments writes it as a null parcelable.
            arguments.put("mediaData", mediaData);
            arguments.put("isFromPremiumScreen", isFromPremiumScreen);
        }

        @Override
        public int getActionId(){
            // Resource id of this action; the navigation graph resolves it to the video player
            // destination.
            return R.id.action_week_by_week_container_to_video_player_nav_graph;
        }
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each key is copied only if present; this class's constructor sets every key, so each
            // branch runs.
            if (arguments.containsKey("mediaUri")) {
                String mediaUri = (String) arguments.get("mediaUri");
                __result.putString("mediaUri", mediaUri);
            }
            if (arguments.containsKey("shouldSendMuxAnalytics")) {
                // Unboxes the stored Boolean; it cannot be null because the constructor stores a
                // primitive.
                boolean shouldSendMuxAnalytics = (boolean) arguments.get("shouldSendMuxAnalytics");
                __result.putBoolean("shouldSendMuxAnalytics", shouldSendMuxAnalytics);
            }
            if (arguments.containsKey("seriesId")) {
                String seriesId = (String) arguments.get("seriesId");
                __result.putString("seriesId", seriesId);
            }
            if (arguments.containsKey("mediaData")) {
                MediaCarouselItemContent mediaData = (MediaCarouselItemContent) arguments.get("mediaData");
                // Null values go through putParcelable; otherwise the type decides how it is stored
                if (Parcelable.class.isAssignableFrom(MediaCarouselItemContent.class) || mediaData == null) {
                    __result.putParcelable("mediaData", (Parcelable) Parcelable.class.cast(mediaData));
                } else if (Serializable.class.isAssignableFrom(MediaCarouselItemContent.class)) {
                    // Fallback taken only for a non-null value whose class is not Parcelable but
                    // is Serializable.
                    __result.putSerializable("mediaData", (Serializable) Serializable.class.cast(mediaData));
                } else {
                    // A type that is neither Parcelable nor Serializable fails here, when the
                    // Bundle is built, not when the action is created.
                    throw new UnsupportedOperationException(MediaCarouselItemContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("isFromPremiumScreen")) {
                boolean isFromPremiumScreen = (boolean) arguments.get("isFromPremiumScreen");
                __result.putBoolean("isFromPremiumScreen", isFromPremiumScreen);
            }
            return __result;
        }

        @SuppressWarnings("unused")
        @NonNull
        public String getMediaUri() {
            return (String) arguments.get("mediaUri");
        }

        @SuppressWarnings("unused")
        public boolean getShouldSendMuxAnalytics() {
            // Unboxing cast; safe because the constructor always stores this key from a primitive
            // boolean.
            return (boolean) arguments.get("shouldSendMuxAnalytics");
        }

        @SuppressWarnings("unused")
        @NonNull
        public String getSeriesId() {
            return (String) arguments.get("seriesId");
        }

        @SuppressWarnings("unused")
        @Nullable
        public MediaCarouselItemContent getMediaData() {
            // May return null, since the factory method accepts a null mediaData.
            return (MediaCarouselItemContent) arguments.get("mediaData");
        }

        @SuppressWarnings("unused")
        public boolean isFromPremiumScreen() {
            return (boolean) arguments.get("isFromPremiumScreen");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionWeekByWeekContainerToVideoPlayerNavGraph that = (ActionWeekByWeekContainerToVideoPlayerNavGraph) object;
            // Each argument is checked for key presence first, then value, and the action id last.
            if (arguments.containsKey("mediaUri") != that.arguments.containsKey("mediaUri")) {
                return false;
            }
            // Null-safe comparison where two null values count as equal.
            if (getMediaUri() != null ? !getMediaUri().equals(that.getMediaUri()) : that.getMediaUri() != null) {
                return false;
            }
            if (arguments.containsKey("shouldSendMuxAnalytics") != that.arguments.containsKey("shouldSendMuxAnalytics")) {
                return false;
            }
            if (getShouldSendMuxAnalytics() != that.getShouldSendMuxAnalytics()) {
                return false;
            }
            if (arguments.containsKey("seriesId") != that.arguments.containsKey("seriesId")) {
                return false;
            }
            if (getSeriesId() != null ? !getSeriesId().equals(that.getSeriesId()) : that.getSeriesId() != null) {
                return false;
            }
            if (arguments.containsKey("mediaData") != that.arguments.containsKey("mediaData")) {
                return false;
            }
            // Relies on MediaCarouselItemContent's own equals; null matches only null.
            if (getMediaData() != null ? !getMediaData().equals(that.getMediaData()) : that.getMediaData() != null) {
                return false;
            }
            if (arguments.containsKey("isFromPremiumScreen") != that.arguments.containsKey("isFromPremiumScreen")) {
                return false;
            }
            if (isFromPremiumScreen() != that.isFromPremiumScreen()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("unused")
        @Override
        public int hashCode() {
            int result = 1;
            // Six parts are folded in order, each step multiplying by 31; a null object adds 0 and
            // a boolean adds 1 for true and 0 for false.
            result = 31 * result + (getMediaUri() != null ? getMediaUri().hashCode() : 0);
            result = 31 * result + (getShouldSendMuxAnalytics() ? 1 : 0);
            result = 31 * result + (getSeriesId() != null ? getSeriesId().hashCode() : 0);
            result = 31 * result + (getMediaData() != null ? getMediaData().hashCode() : 0);
            result = 31 * result + (isFromPremiumScreen() ? 1 : 0);
            // The action id is mixed in last, matching its place in equals.
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unused")
        @Override
        public String toString() {
            return "ActionWeekByWeekContainerToVideoPlayerNavGraph("
                    + "actionId=" + getActionId()
                    + "){"
                    + "mediaUri=" + getMediaUri()
                    + ", shouldSendMuxAnalytics=" + getShouldSendMuxAnalytics()
                    + ", seriesId=" + getSeriesId()
                    + ", mediaData=" + getMediaData()
                    + ", isFromPremiumScreen=" + isFromPremiumScreen()
                    + "}";
        }
    }

    @SuppressWarnings("unused")
    public static class ActionWeekByWeekContainerToExpandedArticleNavGraph implements NavDirections {
        /**
         * Holds the single argument; the constructor always sets it to a non-null value.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unused")
        private ActionWeekByWeekContainerToExpandedArticleNavGraph(@NonNull ArticleScreenArg articleScreenArg) {
            // Runtime null check, since the annotation does not stop a null from being passed.
            if (articleScreenArg == null) {
                throw new IllegalArgumentException("Argument \"articleScreenArg\" is marked as non-null but was passed a null value.");
            }
            arguments.put("articleScreenArg", articleScreenArg);
        }

        @Override
        public int getActionId(){
            // Resource id of this action; the navigation graph resolves it to the expanded article
            // destination.
            return R.id.action_week_by_week_container_to_expanded_article_nav_graph;
        }
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("articleScreenArg")) {
                ArticleScreenArg articleScreenArg = (ArticleScreenArg) arguments.get("articleScreenArg");
                // Null values go through putParcelable; otherwise the type decides how it is stored
                if (Parcelable.class.isAssignableFrom(ArticleScreenArg.class) || articleScreenArg == null) {
                    __result.putParcelable("articleScreenArg", (Parcelable) Parcelable.class.cast(articleScreenArg));
                } else if (Serializable.class.isAssignableFrom(ArticleScreenArg.class)) {
                    // Fallback taken only for a non-null value whose class is not Parcelable but
                    // is Serializable.
                    __result.putSerializable("articleScreenArg", (Serializable) Serializable.class.cast(articleScreenArg));
                } else {
                    // A type that is neither Parcelable nor Serializable fails here, when the
                    // Bundle is built.
                    throw new UnsupportedOperationException(ArticleScreenArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings("unused")
        @NonNull
        public ArticleScreenArg getArticleScreenArg() {
            // Non-null for any instance built through the constructor, which rejects null.
            return (ArticleScreenArg) arguments.get("articleScreenArg");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionWeekByWeekContainerToExpandedArticleNavGraph that = (ActionWeekByWeekContainerToExpandedArticleNavGraph) object;
            if (arguments.containsKey("articleScreenArg") != that.arguments.containsKey("articleScreenArg")) {
                return false;
            }
            // Relies on ArticleScreenArg's own equals for the value check.
            if (getArticleScreenArg() != null ? !getArticleScreenArg().equals(that.getArticleScreenArg()) : that.getArticleScreenArg() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("unused")
        @Override
        public int hashCode() {
            int result = 1;
            // Result is 31*(31*1 + hash of the argument) + action id, with 0 used for a null
            // argument.
            result = 31 * result + (getArticleScreenArg() != null ? getArticleScreenArg().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unused")
        @Override
        public String toString() {
            return "ActionWeekByWeekContainerToExpandedArticleNavGraph("
                    + "actionId=" + getActionId()
                    + "){"
                    + "articleScreenArg=" + getArticleScreenArg()
                    + "}";
        }
    }
}
