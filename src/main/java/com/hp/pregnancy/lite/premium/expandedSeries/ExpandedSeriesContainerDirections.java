/*
 * Creates the two navigation actions that leave the expanded series screen: one to the expanded
 * article screen and one to the video and audio player screen. Callers use the static methods
 * toExpandedArticleContainer and toVideoAudioPlayerContainer. Each action checks its required
 * arguments when it is built and keeps them in a name-keyed map. The navigation library later
 * reads getActionId and getArguments to perform the move. getArguments turns the map into a Bundle
 * keyed by argument name, choosing parcelable or serializable storage for object arguments at that
 * point. equals and hashCode cover both the arguments and the action id.
 */
package com.hp.pregnancy.lite.premium.expandedSeries;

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

public class ExpandedSeriesContainerDirections {
  /**
   * Private so that the class serves only as a holder for the static action factories.
   */
  private ExpandedSeriesContainerDirections() {
  }

  @NonNull
  public static ActionExpandedSeriesContainerToExpandedArticleContainer toExpandedArticleContainer(
      @NonNull ArticleScreenArg articleScreenArg) {
    return new ActionExpandedSeriesContainerToExpandedArticleContainer(articleScreenArg);
  }

  @NonNull
  public static ActionExpandedSeriesContainerToVideoAudioPlayerContainer toVideoAudioPlayerContainer(
      @NonNull String mediaUri, boolean shouldSendMuxAnalytics, @NonNull String seriesId,
      @Nullable MediaCarouselItemContent mediaData, boolean isFromPremiumScreen) {
    return new ActionExpandedSeriesContainerToVideoAudioPlayerContainer(mediaUri, shouldSendMuxAnalytics, seriesId, mediaData, isFromPremiumScreen);
  }

  public static class ActionExpandedSeriesContainerToExpandedArticleContainer implements NavDirections {
    /**
     * Filled once in the constructor with the single articleScreenArg entry; the getter and
     * getArguments read it back by the same key.
     */
    public final HashMap arguments = new HashMap();

    private ActionExpandedSeriesContainerToExpandedArticleContainer(
        @NonNull ArticleScreenArg articleScreenArg) {
      if (articleScreenArg == null) {
        throw new IllegalArgumentException("Argument \"articleScreenArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("articleScreenArg", articleScreenArg);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("articleScreenArg")) {
        ArticleScreenArg articleScreenArg = (ArticleScreenArg) arguments.get("articleScreenArg");
        // The storage kind is chosen from the declared class, not the runtime object. If
        // ArticleScreenArg is Parcelable, the value goes in with putParcelable; otherwise, if it
        // is Serializable, it goes in with putSerializable. If it is neither, this call fails with
        // UnsupportedOperationException rather than failing when the action was built.
        if (Parcelable.class.isAssignableFrom(ArticleScreenArg.class) || articleScreenArg == null) {
          __result.putParcelable("articleScreenArg", Parcelable.class.cast(articleScreenArg));
        } else if (Serializable.class.isAssignableFrom(ArticleScreenArg.class)) {
          __result.putSerializable("articleScreenArg", Serializable.class.cast(articleScreenArg));
        } else {
          throw new UnsupportedOperationException(ArticleScreenArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation graph action this object triggers; it is also mixed into
      // equals and hashCode.
      return R.id.action_expandedSeriesContainer_to_expandedArticleContainer;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ArticleScreenArg getArticleScreenArg() {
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
      ActionExpandedSeriesContainerToExpandedArticleContainer that = (ActionExpandedSeriesContainerToExpandedArticleContainer) object;
      if (arguments.containsKey("articleScreenArg") != that.arguments.containsKey("articleScreenArg")) {
        return false;
      }
      if (getArticleScreenArg() != null ? !getArticleScreenArg().equals(that.getArticleScreenArg()) : that.getArticleScreenArg() != null) {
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
      // Folds the argument's hash with multiplier 31 and then adds the action id. For an argument
      // with hashCode h, the result is 31 * (31 + h) plus the action id, wrapping on int overflow.
      result = 31 * result + (getArticleScreenArg() != null ? getArticleScreenArg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionExpandedSeriesContainerToExpandedArticleContainer(actionId=" + getActionId() + "){"
          + "articleScreenArg=" + getArticleScreenArg()
          + "}";
    }
  }

  public static class ActionExpandedSeriesContainerToVideoAudioPlayerContainer implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Checks run in parameter order, and each value is stored right after its check. A null
     * seriesId therefore throws after mediaUri and shouldSendMuxAnalytics are already in the map,
     * but the half-filled object is never returned because the exception leaves the constructor.
     */
    private ActionExpandedSeriesContainerToVideoAudioPlayerContainer(@NonNull String mediaUri,
        boolean shouldSendMuxAnalytics, @NonNull String seriesId,
        @Nullable MediaCarouselItemContent mediaData, boolean isFromPremiumScreen) {
      if (mediaUri == null) {
        throw new IllegalArgumentException("Argument \"mediaUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaUri", mediaUri);
      this.arguments.put("shouldSendMuxAnalytics", shouldSendMuxAnalytics);
      if (seriesId == null) {
        throw new IllegalArgumentException("Argument \"seriesId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("seriesId", seriesId);
      // mediaData is stored even when null, so the key is always present and getArguments always
      // writes it.
      this.arguments.put("mediaData", mediaData);
      this.arguments.put("isFromPremiumScreen", isFromPremiumScreen);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mediaUri")) {
        String mediaUri = (String) arguments.get("mediaUri");
        __result.putString("mediaUri", mediaUri);
      }
      if (arguments.containsKey("shouldSendMuxAnalytics")) {
        boolean shouldSendMuxAnalytics = (boolean) arguments.get("shouldSendMuxAnalytics");
        __result.putBoolean("shouldSendMuxAnalytics", shouldSendMuxAnalytics);
      }
      if (arguments.containsKey("seriesId")) {
        String seriesId = (String) arguments.get("seriesId");
        __result.putString("seriesId", seriesId);
      }
      if (arguments.containsKey("mediaData")) {
        MediaCarouselItemContent mediaData = (MediaCarouselItemContent) arguments.get("mediaData");
        // A null mediaData always takes the first branch and is written with putParcelable as a
        // null value, whatever MediaCarouselItemContent implements. Only a non-null value whose
        // declared class is neither Parcelable nor Serializable reaches the exception.
        if (Parcelable.class.isAssignableFrom(MediaCarouselItemContent.class) || mediaData == null) {
          __result.putParcelable("mediaData", Parcelable.class.cast(mediaData));
        } else if (Serializable.class.isAssignableFrom(MediaCarouselItemContent.class)) {
          __result.putSerializable("mediaData", Serializable.class.cast(mediaData));
        } else {
          throw new UnsupportedOperationException(MediaCarouselItemContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isFromPremiumScreen")) {
        boolean isFromPremiumScreen = (boolean) arguments.get("isFromPremiumScreen");
        __result.putBoolean("isFromPremiumScreen", isFromPremiumScreen);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_expandedSeriesContainer_to_videoAudioPlayerContainer;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMediaUri() {
      return (String) arguments.get("mediaUri");
    }

    @SuppressWarnings("unchecked")
    public boolean isShouldSendMuxAnalytics() {
      // Unboxes the stored Boolean. The constructor always puts this key, so for an instance made
      // through the factory method the cast never meets null.
      return (boolean) arguments.get("shouldSendMuxAnalytics");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSeriesId() {
      return (String) arguments.get("seriesId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public MediaCarouselItemContent getMediaData() {
      return (MediaCarouselItemContent) arguments.get("mediaData");
    }

    @SuppressWarnings("unchecked")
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
      ActionExpandedSeriesContainerToVideoAudioPlayerContainer that = (ActionExpandedSeriesContainerToVideoAudioPlayerContainer) object;
      // Each of the five arguments is compared as key presence and then value, in constructor
      // order, and the action id is compared last. mediaData uses its own equals, with two nulls
      // counting as equal.
      if (arguments.containsKey("mediaUri") != that.arguments.containsKey("mediaUri")) {
        return false;
      }
      if (getMediaUri() != null ? !getMediaUri().equals(that.getMediaUri()) : that.getMediaUri() != null) {
        return false;
      }
      if (arguments.containsKey("shouldSendMuxAnalytics") != that.arguments.containsKey("shouldSendMuxAnalytics")) {
        return false;
      }
      if (isShouldSendMuxAnalytics() != that.isShouldSendMuxAnalytics()) {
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

    @Override
    public int hashCode() {
      int result = 1;
      // Six terms are folded with multiplier 31 in the same order as equals, with the action id
      // last. Changing only isFromPremiumScreen moves the hash by 31, and changing only the action
      // id moves it by the difference between the ids.
      result = 31 * result + (getMediaUri() != null ? getMediaUri().hashCode() : 0);
      result = 31 * result + (isShouldSendMuxAnalytics() ? 1 : 0);
      result = 31 * result + (getSeriesId() != null ? getSeriesId().hashCode() : 0);
      result = 31 * result + (getMediaData() != null ? getMediaData().hashCode() : 0);
      result = 31 * result + (isFromPremiumScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionExpandedSeriesContainerToVideoAudioPlayerContainer(actionId=" + getActionId() + "){"
          + "mediaUri=" + getMediaUri()
          + ", shouldSendMuxAnalytics=" + isShouldSendMuxAnalytics()
          + ", seriesId=" + getSeriesId()
          + ", mediaData=" + getMediaData()
          + ", isFromPremiumScreen=" + isFromPremiumScreen()
          + "}";
    }
  }
}
