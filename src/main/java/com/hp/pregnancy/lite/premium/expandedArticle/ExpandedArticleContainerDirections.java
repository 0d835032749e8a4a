/*
 * Builds the navigation actions that leave the expanded article container. Each static factory
 * creates a small NavDirections object that stores its arguments in a per-instance map keyed by
 * argument name. When the Navigation library reads that object, getActionId gives a fixed R.id
 * action and getArguments copies the map into a Bundle under the same string keys. Constructors
 * check arguments annotated @NonNull at runtime, so a null fails when the direction is built, not
 * when it is navigated. equals and hashCode cover the stored values plus the action id, so two
 * directions built from equal values compare equal.
 */
package com.hp.pregnancy.lite.premium.expandedArticle;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;
import com.philips.hp.cms.model.premiumcontent.ArticleScreenArg;
import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent;
import com.philips.hp.components.dpads.models.carousel.ExpandedCarouselAdModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holder for the static factories and their direction types; it keeps no state of its own.
 */
public class ExpandedArticleContainerDirections {
  /**
   * Private so the class cannot be instantiated; callers use only the static factory methods.
   */
  private ExpandedArticleContainerDirections() {
  }

  /**
   * Wraps articleScreenArg for the self action. A null value passes the annotation, which is only
   * a compile-time hint, but the constructor rejects it with IllegalArgumentException.
   */
  @NonNull
  public static ActionExpandedArticleContainerToSelf actionToSelf(
      @NonNull ArticleScreenArg articleScreenArg) {
    return new ActionExpandedArticleContainerToSelf(articleScreenArg);
  }

  /**
   * The ad model may be null; it is stored unchanged and later written to the Bundle as a null
   * Parcelable, so the key is still present.
   */
  @NonNull
  public static ActionExpandedArticleContainerToExpandedAdNavGraph actionToExpandedAdNavGraph(
      @Nullable ExpandedCarouselAdModel expandedCarouselModel) {
    return new ActionExpandedArticleContainerToExpandedAdNavGraph(expandedCarouselModel);
  }

  /**
   * The parameter and its map key keep the capital S, and any reader of the Bundle must use
   * exactly "ScreenTitle".
   */
  @NonNull
  public static ActionExpandedArticleContainerToGamCarouselNavGraph actionToGamCarouselNavGraph(
      @Nullable String ScreenTitle) {
    return new ActionExpandedArticleContainerToGamCarouselNavGraph(ScreenTitle);
  }

  @NonNull
  public static ActionExpandedArticleContainerToGamDetailSubNavGraph actionToGamDetailSubNavGraph(
      @Nullable String gamType) {
    return new ActionExpandedArticleContainerToGamDetailSubNavGraph(gamType);
  }

  /**
   * mediaUri and seriesId are null-checked in the constructor; mediaData may be null, and the two
   * flags are stored as boxed Booleans.
   */
  @NonNull
  public static ActionExpandedArticleContainerToVideoAudioPlayerContainer actionToVideoAudioPlayerContainer(
      @NonNull String mediaUri, boolean shouldSendMuxAnalytics, @NonNull String seriesId,
      @Nullable MediaCarouselItemContent mediaData, boolean isFromPremiumScreen) {
    return new ActionExpandedArticleContainerToVideoAudioPlayerContainer(mediaUri, shouldSendMuxAnalytics, seriesId, mediaData, isFromPremiumScreen);
  }

  public static class ActionExpandedArticleContainerToSelf implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor always stores the one key, so the
     * containsKey checks in getArguments and equals see it unless a caller edits this public map.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionExpandedArticleContainerToSelf(@NonNull ArticleScreenArg articleScreenArg) {
      // Runtime guard, because @NonNull is not enforced when the code runs and a null from any
      // caller would otherwise reach the Bundle.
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
        // The test looks at the declared class, not the instance. If ArticleScreenArg implements
        // Parcelable, the value goes in with putParcelable. A null also takes this branch, since
        // casting null succeeds and the Bundle stores a null entry.
        if (Parcelable.class.isAssignableFrom(ArticleScreenArg.class)
            || articleScreenArg == null) {
          __result.putParcelable("articleScreenArg", Parcelable.class.cast(articleScreenArg));
        } else if (Serializable.class.isAssignableFrom(ArticleScreenArg.class)) {
          // Reached only when the type is not Parcelable but is Serializable; the value is then
          // stored with putSerializable under the same key.
          __result.putSerializable("articleScreenArg", Serializable.class.cast(articleScreenArg));
        } else {
          // Thrown from getArguments, not from the constructor, so a type that is neither
          // Parcelable nor Serializable fails only when navigation reads the arguments.
          throw new UnsupportedOperationException(ArticleScreenArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ArticleScreenArg getArticleScreenArg() {
      // Returns the stored reference itself, with no copy, so changes to the returned object are
      // seen by this direction.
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
      ActionExpandedArticleContainerToSelf that = (ActionExpandedArticleContainerToSelf) object;
      // Key presence is compared before the values, so a map missing the key differs from one
      // holding a null under it.
      if (arguments.containsKey("articleScreenArg") != that.arguments.containsKey("articleScreenArg")) {
        return false;
      }
      // Null-safe comparison: two nulls are equal; otherwise the value's own equals decides.
      if (getArticleScreenArg() != null ? !getArticleScreenArg().equals(that.getArticleScreenArg()) : that.getArticleScreenArg() != null) {
        return false;
      }
      // The runtime class check has already matched, so this id comparison holds for any two
      // instances of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hash of the argument folded with the action id; for a null argument, result = 31*1+0 = 31,
      // then 31*31 + actionId = 961 + actionId, and int overflow simply wraps.
      result = 31 * result + (getArticleScreenArg() != null ? getArticleScreenArg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public int getActionId() {
      // Resource id of the action in the navigation graph; the Navigation library resolves the
      // destination from it.
      return R.id.action_expandedArticleContainer_to_self;
    }

    @Override
    public String toString() {
      // Debug text giving the action id and argument.
      return "ActionExpandedArticleContainerToSelf(actionId=" + getActionId() + "){"
          + "articleScreenArg=" + getArticleScreenArg()
          + "}";
    }
  }

  public static class ActionExpandedArticleContainerToExpandedAdNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionExpandedArticleContainerToExpandedAdNavGraph(
        @Nullable ExpandedCarouselAdModel expandedCarouselModel) {
      // No null check here, because the argument is nullable; the key is always stored, even with
      // a null value.
      this.arguments.put("expandedCarouselModel", expandedCarouselModel);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("expandedCarouselModel")) {
        ExpandedCarouselAdModel expandedCarouselModel = (ExpandedCarouselAdModel) arguments.get("expandedCarouselModel");
        // A null model takes the Parcelable branch, so the Bundle still gets the key with a null
        // value.
        if (Parcelable.class.isAssignableFrom(ExpandedCarouselAdModel.class)
            || expandedCarouselModel == null) {
          __result.putParcelable("expandedCarouselModel", Parcelable.class.cast(expandedCarouselModel));
        } else if (Serializable.class.isAssignableFrom(ExpandedCarouselAdModel.class)) {
          __result.putSerializable("expandedCarouselModel", Serializable.class.cast(expandedCarouselModel));
        } else {
          // Raised when navigation reads the arguments if the model type is neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(ExpandedCarouselAdModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ExpandedCarouselAdModel getExpandedCarouselModel() {
      // May return null, because the factory accepts a null model.
      return (ExpandedCarouselAdModel) arguments.get("expandedCarouselModel");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionExpandedArticleContainerToExpandedAdNavGraph that = (ActionExpandedArticleContainerToExpandedAdNavGraph) object;
      // Same order as the other equals methods: key presence, then a null-safe value check, then
      // the action id.
      if (arguments.containsKey("expandedCarouselModel") != that.arguments.containsKey("expandedCarouselModel")) {
        return false;
      }
      if (getExpandedCarouselModel() != null ? !getExpandedCarouselModel().equals(that.getExpandedCarouselModel()) : that.getExpandedCarouselModel() != null) {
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
      // With a null model the result is 961 + actionId, the same formula as in the other
      // single-argument directions.
      result = 31 * result + (getExpandedCarouselModel() != null ? getExpandedCarouselModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public int getActionId() {
      // Action id leading to the expanded ad graph.
      return R.id.action_expandedArticleContainer_to_expanded_ad_nav_graph;
    }

    @Override
    public String toString() {
      return "ActionExpandedArticleContainerToExpandedAdNavGraph(actionId=" + getActionId() + "){"
          + "expandedCarouselModel=" + getExpandedCarouselModel()
          + "}";
    }
  }

  public static class ActionExpandedArticleContainerToGamCarouselNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionExpandedArticleContainerToGamCarouselNavGraph(@Nullable String ScreenTitle) {
      // Stored even when null, so the key is always present for getArguments and equals.
      this.arguments.put("ScreenTitle", ScreenTitle);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ScreenTitle")) {
        String ScreenTitle = (String) arguments.get("ScreenTitle");
        // putString accepts null, so a null title is written as a present key with a null value
        // rather than left out.
        __result.putString("ScreenTitle", ScreenTitle);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getScreenTitle() {
      // Returns null when the factory was given null.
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
      ActionExpandedArticleContainerToGamCarouselNavGraph that = (ActionExpandedArticleContainerToGamCarouselNavGraph) object;
      if (arguments.containsKey("ScreenTitle") != that.arguments.containsKey("ScreenTitle")) {
        return false;
      }
      // String equality by content; a null title equals only another null title.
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
      // String.hashCode is content-based, so equal titles give equal hashes, as equals requires.
      result = 31 * result + (getScreenTitle() != null ? getScreenTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public int getActionId() {
      // Action id leading to the carousel graph.
      return R.id.action_expandedArticleContainer_to_gam_carousel_nav_graph;
    }

    @Override
    public String toString() {
      return "ActionExpandedArticleContainerToGamCarouselNavGraph(actionId=" + getActionId() + "){"
          + "ScreenTitle=" + getScreenTitle()
          + "}";
    }
  }

  public static class ActionExpandedArticleContainerToGamDetailSubNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionExpandedArticleContainerToGamDetailSubNavGraph(@Nullable String gamType) {
      // A null gamType is allowed and stored under the key "gamType".
      this.arguments.put("gamType", gamType);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("gamType")) {
        String gamType = (String) arguments.get("gamType");
        // putString stores a null gamType as a present key with a null value.
        __result.putString("gamType", gamType);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGamType() {
      // Returns the stored string, or null.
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
      ActionExpandedArticleContainerToGamDetailSubNavGraph that = (ActionExpandedArticleContainerToGamDetailSubNavGraph) object;
      if (arguments.containsKey("gamType") != that.arguments.containsKey("gamType")) {
        return false;
      }
      // Content comparison of gamType, null-safe on both sides.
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
      // A null gamType contributes 0, so the hash is 961 + actionId.
      result = 31 * result + (getGamType() != null ? getGamType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public int getActionId() {
      // Action id leading to the detail sub-graph.
      return R.id.action_expandedArticleContainer_to_gam_detail_sub_nav_graph;
    }

    @Override
    public String toString() {
      return "ActionExpandedArticleContainerToGamDetailSubNavGraph(actionId=" + getActionId() + "){"
          + "gamType=" + getGamType()
          + "}";
    }
  }

  public static class ActionExpandedArticleContainerToVideoAudioPlayerContainer implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionExpandedArticleContainerToVideoAudioPlayerContainer(@NonNull String mediaUri,
        boolean shouldSendMuxAnalytics, @NonNull String seriesId,
        @Nullable MediaCarouselItemContent mediaData, boolean isFromPremiumScreen) {
      // Checked before anything is stored. If seriesId is null, the exception is thrown after
      // mediaUri and the analytics flag are in the map, but the half-filled object is never
      // returned.
      if (mediaUri == null) {
        throw new IllegalArgumentException("Argument \"mediaUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaUri", mediaUri);
      // The primitive is autoboxed to Boolean in the raw map, and the getters unbox it again.
      this.arguments.put("shouldSendMuxAnalytics", shouldSendMuxAnalytics);
      if (seriesId == null) {
        throw new IllegalArgumentException("Argument \"seriesId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("seriesId", seriesId);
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
        // The cast unboxes; it would throw NullPointerException only if the entry had been
        // replaced with null through the public map.
        boolean shouldSendMuxAnalytics = (boolean) arguments.get("shouldSendMuxAnalytics");
        __result.putBoolean("shouldSendMuxAnalytics", shouldSendMuxAnalytics);
      }
      if (arguments.containsKey("seriesId")) {
        String seriesId = (String) arguments.get("seriesId");
        __result.putString("seriesId", seriesId);
      }
      if (arguments.containsKey("mediaData")) {
        MediaCarouselItemContent mediaData = (MediaCarouselItemContent) arguments.get("mediaData");
        // Same rule as the other parcelable arguments: a Parcelable type, or a null value, goes
        // through putParcelable.
        if (Parcelable.class.isAssignableFrom(MediaCarouselItemContent.class)
            || mediaData == null) {
          __result.putParcelable("mediaData", Parcelable.class.cast(mediaData));
        } else if (Serializable.class.isAssignableFrom(MediaCarouselItemContent.class)) {
          __result.putSerializable("mediaData", Serializable.class.cast(mediaData));
        } else {
          // Raised when navigation reads the arguments if MediaCarouselItemContent is neither
          // Parcelable nor Serializable.
          throw new UnsupportedOperationException(MediaCarouselItemContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isFromPremiumScreen")) {
        boolean isFromPremiumScreen = (boolean) arguments.get("isFromPremiumScreen");
        __result.putBoolean("isFromPremiumScreen", isFromPremiumScreen);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMediaUri() {
      return (String) arguments.get("mediaUri");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldSendMuxAnalytics() {
      // Unboxes the stored Boolean; the constructor always stores this key, so the value is
      // present unless the map is edited.
      return (boolean) arguments.get("shouldSendMuxAnalytics");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSeriesId() {
      // Returns the id checked in the constructor, so it is non-null unless the map is edited.
      return (String) arguments.get("seriesId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public MediaCarouselItemContent getMediaData() {
      return (MediaCarouselItemContent) arguments.get("mediaData");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromPremiumScreen() {
      // Unboxes the stored flag, like getShouldSendMuxAnalytics.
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
      ActionExpandedArticleContainerToVideoAudioPlayerContainer that = (ActionExpandedArticleContainerToVideoAudioPlayerContainer) object;
      if (arguments.containsKey("mediaUri") != that.arguments.containsKey("mediaUri")) {
        return false;
      }
      if (getMediaUri() != null ? !getMediaUri().equals(that.getMediaUri()) : that.getMediaUri() != null) {
        return false;
      }
      if (arguments.containsKey("shouldSendMuxAnalytics") != that.arguments.containsKey("shouldSendMuxAnalytics")) {
        return false;
      }
      // The booleans are compared as primitives after unboxing, so no null check is needed here.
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
      // mediaData is nullable, so it gets the same null-safe comparison as the object arguments.
      if (getMediaData() != null ? !getMediaData().equals(that.getMediaData()) : that.getMediaData() != null) {
        return false;
      }
      if (arguments.containsKey("isFromPremiumScreen") != that.arguments.containsKey("isFromPremiumScreen")) {
        return false;
      }
      if (getIsFromPremiumScreen() != that.getIsFromPremiumScreen()) {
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
      result = 31 * result + (getMediaUri() != null ? getMediaUri().hashCode() : 0);
      // Each boolean adds 1 or 0. Fields are folded in a fixed order (mediaUri, flag, seriesId,
      // mediaData, flag, actionId), so swapping the two flags changes the hash. For example, true
      // then false gives a different result from false then true.
      result = 31 * result + (getShouldSendMuxAnalytics() ? 1 : 0);
      result = 31 * result + (getSeriesId() != null ? getSeriesId().hashCode() : 0);
      result = 31 * result + (getMediaData() != null ? getMediaData().hashCode() : 0);
      result = 31 * result + (getIsFromPremiumScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public int getActionId() {
      // Action id leading to the video and audio player container.
      return R.id.action_expandedArticleContainer_to_videoAudioPlayerContainer;
    }

    @Override
    public String toString() {
      // Lists all five arguments in constructor order after the action id, for logging.
      return "ActionExpandedArticleContainerToVideoAudioPlayerContainer(actionId=" + getActionId() + "){"
          + "mediaUri=" + getMediaUri()
          + ", shouldSendMuxAnalytics=" + getShouldSendMuxAnalytics()
          + ", seriesId=" + getSeriesId()
          + ", mediaData=" + getMediaData()
          + ", isFromPremiumScreen=" + getIsFromPremiumScreen()
          + "}";
    }
  }
}
