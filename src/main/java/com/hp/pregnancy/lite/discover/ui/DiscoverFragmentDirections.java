/*
 * Describes five navigation actions, whose resource ids start from discoverFragment or
 * exploreFragment, as androidx Navigation NavDirections objects, with one nested class per action.
 * Callers obtain each one only through a static method of the outer class. Every action keeps its
 * arguments in a raw HashMap keyed by argument name. The factory method or the chainable setters
 * fill that map, getArguments copies it into a Bundle, and getActionId names the action resource a
 * NavController follows. equals and hashCode read the same map entries plus the action id, so two
 * directions holding the same values are interchangeable.
 */
package com.hp.pregnancy.lite.discover.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;
import com.philips.hp.cms.model.premiumcontent.ArticleScreenArg;
import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The private constructor keeps this class a holder of static factories, and each nested action
 * constructor is private too, so these methods are the only way to obtain an action object.
 */
public class DiscoverFragmentDirections {
  private DiscoverFragmentDirections() {
  }

  /**
   * The search and week-by-week actions have no required arguments, so their factories take no
   * parameters and optional values are added afterwards through setters.
   */
  @NonNull
  public static ActionDiscoverFragmentToSearchFragment actionDiscoverFragmentToSearchFragment() {
    return new ActionDiscoverFragmentToSearchFragment();
  }

  @NonNull
  public static ActionDiscoverFragmentToWeekByWeekContainer actionDiscoverFragmentToWeekByWeekContainer(
      ) {
    return new ActionDiscoverFragmentToWeekByWeekContainer();
  }

  /**
   * Passes all five values straight to the private constructor, which throws
   * IllegalArgumentException if mediaUri or seriesId is null; mediaData may be null.
   */
  @NonNull
  public static ActionDiscoverFragmentToVideoAudioPlayerContainer actionDiscoverFragmentToVideoAudioPlayerContainer(
      @NonNull String mediaUri, boolean shouldSendMuxAnalytics, @NonNull String seriesId, @Nullable
      MediaCarouselItemContent mediaData, boolean isFromPremiumScreen) {
    return new ActionDiscoverFragmentToVideoAudioPlayerContainer(mediaUri, shouldSendMuxAnalytics, seriesId, mediaData, isFromPremiumScreen);
  }

  /**
   * articleScreenArg must be non-null; otherwise the constructor throws IllegalArgumentException.
   */
  @NonNull
  public static ActionExploreFragmentToExpandedArticleNavGraph actionExploreFragmentToExpandedArticleNavGraph(
      @NonNull ArticleScreenArg articleScreenArg) {
    return new ActionExploreFragmentToExpandedArticleNavGraph(articleScreenArg);
  }

  /**
   * seriesCMSId, carouselTitle and parentCmsId must be non-null; the constructor checks them in
   * that order and throws on the first null one.
   */
  @NonNull
  public static ActionExploreFragmentToExpandedSeriesNavGraph actionExploreFragmentToExpandedSeriesNavGraph(
      @NonNull String seriesCMSId, boolean isFromPremiumScreen, @NonNull String carouselTitle,
      @NonNull String parentCmsId, boolean isPremium) {
    return new ActionExploreFragmentToExpandedSeriesNavGraph(seriesCMSId, isFromPremiumScreen, carouselTitle, parentCmsId, isPremium);
  }

  /**
   * Search action whose only argument, searchText, is optional and appears in the map only after
   * setSearchText has been called.
   */
  public static class ActionDiscoverFragmentToSearchFragment implements NavDirections {
    /**
     * Public raw map from argument name to value that the getters, getArguments, equals and
     * hashCode all read, so changing it after the object is used as a hash key alters its hash.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDiscoverFragmentToSearchFragment() {
    }

    @NonNull
    public ActionDiscoverFragmentToSearchFragment setSearchText(@NonNull String searchText) {
      // Rejects null explicitly so the map never holds a null searchText, because the annotation
      // alone does not stop Java callers.
      if (searchText == null) {
        throw new IllegalArgumentException("Argument \"searchText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchText", searchText);
      // Returns this so setters can be chained on the result of the factory method.
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When setSearchText was never called, the Bundle still carries searchText set to the empty
      // string, so the receiving screen always finds the key.
      if (arguments.containsKey("searchText")) {
        String searchText = (String) arguments.get("searchText");
        __result.putString("searchText", searchText);
      } else {
        __result.putString("searchText", "");
      }
      return __result;
    }

    /**
     * The id names this action in the navigation graph, and a NavController uses it together with
     * getArguments to reach the destination.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_discoverFragment_to_searchFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchText() {
      return (String) arguments.get("searchText");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Compares with getClass rather than instanceof, so only objects of exactly this class can
      // be equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDiscoverFragmentToSearchFragment that = (ActionDiscoverFragmentToSearchFragment) object;
      // Presence is compared first: an object with searchText set and one without differ before
      // any values are compared.
      if (arguments.containsKey("searchText") != that.arguments.containsKey("searchText")) {
        return false;
      }
      // Null-tolerant comparison: two unset values are equal, while a set value and an unset one
      // are not.
      if (getSearchText() != null ? !getSearchText().equals(that.getSearchText()) : that.getSearchText() != null) {
        return false;
      }
      // The action id is a constant for this class, so for two objects that got this far it always
      // matches.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual 31-multiplier mix. With searchText unset this step gives 31*1+0 = 31, and
      // the final result is 31*31 + actionId = 961 + actionId.
      result = 31 * result + (getSearchText() != null ? getSearchText().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDiscoverFragmentToSearchFragment(actionId=" + getActionId() + "){"
          + "searchText=" + getSearchText()
          + "}";
    }
  }

  /**
   * Week-by-week action with two optional string arguments, weeklyCMSId and seriesCMSId, each set
   * independently through its own setter.
   */
  public static class ActionDiscoverFragmentToWeekByWeekContainer implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDiscoverFragmentToWeekByWeekContainer() {
    }

    @NonNull
    public ActionDiscoverFragmentToWeekByWeekContainer setWeeklyCMSId(@NonNull String weeklyCMSId) {
      if (weeklyCMSId == null) {
        throw new IllegalArgumentException("Argument \"weeklyCMSId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("weeklyCMSId", weeklyCMSId);
      return this;
    }

    @NonNull
    public ActionDiscoverFragmentToWeekByWeekContainer setSeriesCMSId(@NonNull String seriesCMSId) {
      if (seriesCMSId == null) {
        throw new IllegalArgumentException("Argument \"seriesCMSId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("seriesCMSId", seriesCMSId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each missing argument is written as an empty string, so the Bundle always has both keys;
      // setting only seriesCMSId to "abc" yields weeklyCMSId="" and seriesCMSId="abc".
      if (arguments.containsKey("weeklyCMSId")) {
        String weeklyCMSId = (String) arguments.get("weeklyCMSId");
        __result.putString("weeklyCMSId", weeklyCMSId);
      } else {
        __result.putString("weeklyCMSId", "");
      }
      if (arguments.containsKey("seriesCMSId")) {
        String seriesCMSId = (String) arguments.get("seriesCMSId");
        __result.putString("seriesCMSId", seriesCMSId);
      } else {
        __result.putString("seriesCMSId", "");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_discoverFragment_to_weekByWeekContainer;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWeeklyCMSId() {
      return (String) arguments.get("weeklyCMSId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSeriesCMSId() {
      return (String) arguments.get("seriesCMSId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDiscoverFragmentToWeekByWeekContainer that = (ActionDiscoverFragmentToWeekByWeekContainer) object;
      // Keys are checked in a fixed order, weeklyCMSId, then seriesCMSId, then the action id, and
      // the first mismatch ends the comparison.
      if (arguments.containsKey("weeklyCMSId") != that.arguments.containsKey("weeklyCMSId")) {
        return false;
      }
      if (getWeeklyCMSId() != null ? !getWeeklyCMSId().equals(that.getWeeklyCMSId()) : that.getWeeklyCMSId() != null) {
        return false;
      }
      if (arguments.containsKey("seriesCMSId") != that.arguments.containsKey("seriesCMSId")) {
        return false;
      }
      if (getSeriesCMSId() != null ? !getSeriesCMSId().equals(that.getSeriesCMSId()) : that.getSeriesCMSId() != null) {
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
      // Both strings feed the hash in the same order equals checks them, and an unset string
      // contributes 0.
      result = 31 * result + (getWeeklyCMSId() != null ? getWeeklyCMSId().hashCode() : 0);
      result = 31 * result + (getSeriesCMSId() != null ? getSeriesCMSId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDiscoverFragmentToWeekByWeekContainer(actionId=" + getActionId() + "){"
          + "weeklyCMSId=" + getWeeklyCMSId()
          + ", seriesCMSId=" + getSeriesCMSId()
          + "}";
    }
  }

  /**
   * Media player action whose constructor requires all five arguments, so every key is always in
   * the map and no setters exist.
   */
  public static class ActionDiscoverFragmentToVideoAudioPlayerContainer implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDiscoverFragmentToVideoAudioPlayerContainer(@NonNull String mediaUri,
        boolean shouldSendMuxAnalytics, @NonNull String seriesId, @Nullable
        MediaCarouselItemContent mediaData, boolean isFromPremiumScreen) {
      // Each null check sits before its put, so a null mediaUri or seriesId aborts construction
      // without ever storing null under those keys.
      if (mediaUri == null) {
        throw new IllegalArgumentException("Argument \"mediaUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaUri", mediaUri);
      // The booleans are stored boxed as Boolean objects in the raw map and are unboxed again by
      // the getters and getArguments.
      this.arguments.put("shouldSendMuxAnalytics", shouldSendMuxAnalytics);
      if (seriesId == null) {
        throw new IllegalArgumentException("Argument \"seriesId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("seriesId", seriesId);
      // mediaData is stored even when null, so its key is present and getArguments writes a null
      // entry for it.
      this.arguments.put("mediaData", mediaData);
      this.arguments.put("isFromPremiumScreen", isFromPremiumScreen);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Unlike the search and week-by-week actions there is no default branch, because the
      // constructor fills every key.
      if (arguments.containsKey("mediaUri")) {
        String mediaUri = (String) arguments.get("mediaUri");
        __result.putString("mediaUri", mediaUri);
      }
      if (arguments.containsKey("shouldSendMuxAnalytics")) {
        // The cast from Object to boolean unboxes the stored Boolean; the constructor always put
        // this key, so the value is present.
        boolean shouldSendMuxAnalytics = (boolean) arguments.get("shouldSendMuxAnalytics");
        __result.putBoolean("shouldSendMuxAnalytics", shouldSendMuxAnalytics);
      }
      if (arguments.containsKey("seriesId")) {
        String seriesId = (String) arguments.get("seriesId");
        __result.putString("seriesId", seriesId);
      }
      if (arguments.containsKey("mediaData")) {
        MediaCarouselItemContent mediaData = (MediaCarouselItemContent) arguments.get("mediaData");
        // The type test runs on the declared class, not the value. If MediaCarouselItemContent is
        // Parcelable, or the value is null, it goes in as a Parcelable; otherwise a Serializable
        // class goes through putSerializable; any other class throws UnsupportedOperationException
        // when the Bundle is built.
        if (Parcelable.class.isAssignableFrom(MediaCarouselItemContent.class) || mediaData == null) {
          __result.putParcelable("mediaData", (Parcelable) Parcelable.class.cast(mediaData));
        } else if (Serializable.class.isAssignableFrom(MediaCarouselItemContent.class)) {
          __result.putSerializable("mediaData", (Serializable) Serializable.class.cast(mediaData));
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
    @IdRes
    public int getActionId() {
      return R.id.action_discoverFragment_to_videoAudioPlayerContainer;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMediaUri() {
      return (String) arguments.get("mediaUri");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldSendMuxAnalytics() {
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
      // May return null, since the constructor accepts and stores a null mediaData.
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
      ActionDiscoverFragmentToVideoAudioPlayerContainer that = (ActionDiscoverFragmentToVideoAudioPlayerContainer) object;
      if (arguments.containsKey("mediaUri") != that.arguments.containsKey("mediaUri")) {
        return false;
      }
      if (getMediaUri() != null ? !getMediaUri().equals(that.getMediaUri()) : that.getMediaUri() != null) {
        return false;
      }
      if (arguments.containsKey("shouldSendMuxAnalytics") != that.arguments.containsKey("shouldSendMuxAnalytics")) {
        return false;
      }
      // Booleans are compared after unboxing; the presence check just before always passes for
      // objects built by the factory.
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
      // Equality here relies on MediaCarouselItemContent.equals, and two null values count as
      // equal.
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
      result = 31 * result + (getMediaUri() != null ? getMediaUri().hashCode() : 0);
      // Booleans contribute 1 or 0. If mediaUri hashes to h and shouldSendMuxAnalytics is true,
      // the running hash after this step is 31*(31+h)+1.
      result = 31 * result + (getShouldSendMuxAnalytics() ? 1 : 0);
      result = 31 * result + (getSeriesId() != null ? getSeriesId().hashCode() : 0);
      result = 31 * result + (getMediaData() != null ? getMediaData().hashCode() : 0);
      result = 31 * result + (isFromPremiumScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDiscoverFragmentToVideoAudioPlayerContainer(actionId=" + getActionId() + "){"
          + "mediaUri=" + getMediaUri()
          + ", shouldSendMuxAnalytics=" + getShouldSendMuxAnalytics()
          + ", seriesId=" + getSeriesId()
          + ", mediaData=" + getMediaData()
          + ", isFromPremiumScreen=" + isFromPremiumScreen()
          + "}";
    }
  }

  /**
   * Article action carrying one required argument, articleScreenArg, which is set only by the
   * constructor.
   */
  public static class ActionExploreFragmentToExpandedArticleNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionExploreFragmentToExpandedArticleNavGraph(@NonNull ArticleScreenArg articleScreenArg)
    {
      if (articleScreenArg == null) {
        throw new IllegalArgumentException("Argument \"articleScreenArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("articleScreenArg", articleScreenArg);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("articleScreenArg")) {
        ArticleScreenArg articleScreenArg = (ArticleScreenArg) arguments.get("articleScreenArg");
        // Same class-based choice as for mediaData: Parcelable first, Serializable second,
        // otherwise an exception. The null branch cannot occur because the constructor rejects
        // null.
        if (Parcelable.class.isAssignableFrom(ArticleScreenArg.class) || articleScreenArg == null) {
          __result.putParcelable("articleScreenArg", (Parcelable) Parcelable.class.cast(articleScreenArg));
        } else if (Serializable.class.isAssignableFrom(ArticleScreenArg.class)) {
          __result.putSerializable("articleScreenArg", (Serializable) Serializable.class.cast(articleScreenArg));
        } else {
          throw new UnsupportedOperationException(ArticleScreenArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_exploreFragment_to_expanded_article_nav_graph;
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
      ActionExploreFragmentToExpandedArticleNavGraph that = (ActionExploreFragmentToExpandedArticleNavGraph) object;
      if (arguments.containsKey("articleScreenArg") != that.arguments.containsKey("articleScreenArg")) {
        return false;
      }
      // Equality of the single argument rests on ArticleScreenArg.equals.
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
      // Since result starts at 1, the final hash is 31*(31 + hash of articleScreenArg) + actionId.
      result = 31 * result + (getArticleScreenArg() != null ? getArticleScreenArg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionExploreFragmentToExpandedArticleNavGraph(actionId=" + getActionId() + "){"
          + "articleScreenArg=" + getArticleScreenArg()
          + "}";
    }
  }

  /**
   * Series action with five required arguments: three strings checked for null, plus two booleans,
   * isFromPremiumScreen and isPremium, stored as given.
   */
  public static class ActionExploreFragmentToExpandedSeriesNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionExploreFragmentToExpandedSeriesNavGraph(@NonNull String seriesCMSId, boolean
        isFromPremiumScreen, @NonNull String carouselTitle, @NonNull String parentCmsId, boolean
        isPremium) {
      // A null in a later string throws after earlier values were already put, but the half-filled
      // object is never returned to the caller.
      if (seriesCMSId == null) {
        throw new IllegalArgumentException("Argument \"seriesCMSId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("seriesCMSId", seriesCMSId);
      this.arguments.put("isFromPremiumScreen", isFromPremiumScreen);
      if (carouselTitle == null) {
        throw new IllegalArgumentException("Argument \"carouselTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("carouselTitle", carouselTitle);
      if (parentCmsId == null) {
        throw new IllegalArgumentException("Argument \"parentCmsId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parentCmsId", parentCmsId);
      this.arguments.put("isPremium", isPremium);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Strings go in with putString and booleans with putBoolean, under the same names used as
      // map keys, so the receiving screen reads these exact names.
      if (arguments.containsKey("seriesCMSId")) {
        String seriesCMSId = (String) arguments.get("seriesCMSId");
        __result.putString("seriesCMSId", seriesCMSId);
      }
      if (arguments.containsKey("isFromPremiumScreen")) {
        boolean isFromPremiumScreen = (boolean) arguments.get("isFromPremiumScreen");
        __result.putBoolean("isFromPremiumScreen", isFromPremiumScreen);
      }
      if (arguments.containsKey("carouselTitle")) {
        String carouselTitle = (String) arguments.get("carouselTitle");
        __result.putString("carouselTitle", carouselTitle);
      }
      if (arguments.containsKey("parentCmsId")) {
        String parentCmsId = (String) arguments.get("parentCmsId");
        __result.putString("parentCmsId", parentCmsId);
      }
      if (arguments.containsKey("isPremium")) {
        boolean isPremium = (boolean) arguments.get("isPremium");
        __result.putBoolean("isPremium", isPremium);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_exploreFragment_to_expanded_series_nav_graph;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSeriesCMSId() {
      return (String) arguments.get("seriesCMSId");
    }

    @SuppressWarnings("unchecked")
    public boolean isFromPremiumScreen() {
      // Unboxes the stored Boolean, which the constructor always puts, so the cast finds a value.
      return (boolean) arguments.get("isFromPremiumScreen");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCarouselTitle() {
      return (String) arguments.get("carouselTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getParentCmsId() {
      return (String) arguments.get("parentCmsId");
    }

    @SuppressWarnings("unchecked")
    public boolean isPremium() {
      return (boolean) arguments.get("isPremium");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionExploreFragmentToExpandedSeriesNavGraph that = (ActionExploreFragmentToExpandedSeriesNavGraph) object;
      // Arguments are compared in constructor order, then the action id, and the first difference
      // returns false.
      if (arguments.containsKey("seriesCMSId") != that.arguments.containsKey("seriesCMSId")) {
        return false;
      }
      if (getSeriesCMSId() != null ? !getSeriesCMSId().equals(that.getSeriesCMSId()) : that.getSeriesCMSId() != null) {
        return false;
      }
      if (arguments.containsKey("isFromPremiumScreen") != that.arguments.containsKey("isFromPremiumScreen")) {
        return false;
      }
      if (isFromPremiumScreen() != that.isFromPremiumScreen()) {
        return false;
      }
      if (arguments.containsKey("carouselTitle") != that.arguments.containsKey("carouselTitle")) {
        return false;
      }
      if (getCarouselTitle() != null ? !getCarouselTitle().equals(that.getCarouselTitle()) : that.getCarouselTitle() != null) {
        return false;
      }
      if (arguments.containsKey("parentCmsId") != that.arguments.containsKey("parentCmsId")) {
        return false;
      }
      if (getParentCmsId() != null ? !getParentCmsId().equals(that.getParentCmsId()) : that.getParentCmsId() != null) {
        return false;
      }
      if (arguments.containsKey("isPremium") != that.arguments.containsKey("isPremium")) {
        return false;
      }
      if (isPremium() != that.isPremium()) {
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
      // Mixes the five values in the order equals checks them, then the action id, using 31 as the
      // multiplier at each step.
      result = 31 * result + (getSeriesCMSId() != null ? getSeriesCMSId().hashCode() : 0);
      result = 31 * result + (isFromPremiumScreen() ? 1 : 0);
      result = 31 * result + (getCarouselTitle() != null ? getCarouselTitle().hashCode() : 0);
      result = 31 * result + (getParentCmsId() != null ? getParentCmsId().hashCode() : 0);
      result = 31 * result + (isPremium() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and each argument by name; string concatenation prints any null value
      // as "null".
      return "ActionExploreFragmentToExpandedSeriesNavGraph(actionId=" + getActionId() + "){"
          + "seriesCMSId=" + getSeriesCMSId()
          + ", isFromPremiumScreen=" + isFromPremiumScreen()
          + ", carouselTitle=" + getCarouselTitle()
          + ", parentCmsId=" + getParentCmsId()
          + ", isPremium=" + isPremium()
          + "}";
    }
  }
}
