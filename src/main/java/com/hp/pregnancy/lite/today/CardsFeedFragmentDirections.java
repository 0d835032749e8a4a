/*
 * Builds the navigation requests that the today/cards feed screen passes to the AndroidX
 * Navigation component, one request type per outgoing action. Static factory methods at the top
 * take each action's required arguments and return a request object, or an ActionOnlyNavDirections
 * when the action carries no arguments. Each request class keeps its arguments in its own public
 * map keyed by the Bundle key names, and optional arguments are added afterwards through chained
 * setters that return the same object. When the navigator asks for them, getArguments copies the
 * map into a fresh Bundle and supplies a fixed default for any optional key never set. Each
 * request also reports a fixed action id, and equality and hashing combine that id with the stored
 * argument values.
 */
package com.hp.pregnancy.lite.today;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.navigation.arguments.MyWeightScreenArguments;
import com.hp.pregnancy.util.navigation.arguments.QuickTipsArguments;
import com.philips.hp.cms.model.premiumcontent.ArticleScreenArg;
import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent;
import com.philips.hp.components.dpads.coupon.CouponModel;
import com.philips.hp.components.dpads.models.carousel.ExpandedCarouselAdModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holder for the factory methods and request types only; the private constructor below stops
 * anyone from creating an instance, so every method is called statically, e.g.
 * CardsFeedFragmentDirections.toQuickTips(arg).
 */
public class CardsFeedFragmentDirections {
  private CardsFeedFragmentDirections() {
  }

  /**
   * All five values are required and are placed in the map straight away. mediaUri and seriesId
   * must not be null, because the constructor throws IllegalArgumentException for them. mediaData
   * may be null, and it is then written to the Bundle as a null Parcelable.
   */
  public static ActionCardsFeedFragmentToVideoPlayerNavGraph toVideoPlayerNavGraph(
      @NonNull String mediaUri, boolean shouldSendMuxAnalytics, @NonNull String seriesId,
      @Nullable MediaCarouselItemContent mediaData, boolean isFromPremiumScreen) {
    return new ActionCardsFeedFragmentToVideoPlayerNavGraph(mediaUri, shouldSendMuxAnalytics, seriesId, mediaData, isFromPremiumScreen);
  }

  /**
   * Takes no required argument. The onboarding flag can be set afterwards through
   * setFromOnboarding, and if it is never set the Bundle carries true for it.
   */
  public static ActionCardsFeedFragmentToSingleConsentScreenNavGraph toSingleConsentScreenNavGraph(
      ) {
    return new ActionCardsFeedFragmentToSingleConsentScreenNavGraph();
  }

  /**
   * The article argument is mandatory. Passing null fails at once inside the constructor, not
   * later when the navigator builds the Bundle.
   */
  public static ActionCardsFeedFragmentToExpandedArticleContainer toExpandedArticleContainer(
      @NonNull ArticleScreenArg articleScreenArg) {
    return new ActionCardsFeedFragmentToExpandedArticleContainer(articleScreenArg);
  }

  /**
   * Accepts a null model. The key is still stored, so getArguments writes an explicit null entry
   * instead of leaving the key out.
   */
  public static ActionCardsFeedFragmentToExpandedAdNavGraph toExpandedAdNavGraph(
      @Nullable ExpandedCarouselAdModel expandedCarouselModel) {
    return new ActionCardsFeedFragmentToExpandedAdNavGraph(expandedCarouselModel);
  }

  /**
   * Both strings are checked for null in the constructor, and both booleans are stored boxed, so
   * all four keys are always present in the map and in the resulting Bundle.
   */
  public static ActionCardsFeedFragmentToExpandedSeriesContainer toExpandedSeriesContainer(
      @NonNull String seriesCMSId, boolean isFromPremiumScreen, @NonNull String carouselTitle,
      boolean isPremium) {
    return new ActionCardsFeedFragmentToExpandedSeriesContainer(seriesCMSId, isFromPremiumScreen, carouselTitle, isPremium);
  }

  /**
   * An ActionOnlyNavDirections returns only the action id and an empty Bundle, so nothing can be
   * passed to the timeline destination through this call.
   */
  public static NavDirections toTimelineV2NavGraph() {
    return new ActionOnlyNavDirections(R.id.action_cardsFeedFragment_to_timeline_v2_nav_graph);
  }

  /**
   * Both arguments of this action are optional. A caller chains setSubsection and setPregnancyWeek
   * on the returned object before navigating, and any that are skipped fall back to "" and -1 in
   * the Bundle.
   */
  public static ActionNavigationTodayToTwoDThreeDImagesNavGraph toTwoDThreeDImagesNavGraph() {
    return new ActionNavigationTodayToTwoDThreeDImagesNavGraph();
  }

  /**
   * Returns an object with no arguments set. cmsId and publishedVersion are added through the
   * chained setters, and either one left unset becomes "" in the Bundle.
   */
  public static ActionNavigationTodayToWeeklyOverviewScreen toWeeklyOverviewScreen() {
    return new ActionNavigationTodayToWeeklyOverviewScreen();
  }

  /**
   * The error type is optional and set through setErrorType. Unlike the -1 used elsewhere in this
   * class, its Bundle default is 1.
   */
  public static ActionNavigationTodayBaseScreenToInvalidDueDate toInvalidDueDate() {
    return new ActionNavigationTodayBaseScreenToInvalidDueDate();
  }

  /**
   * No method in this class stores tabIndex, so the request built here always sends -1 for it, and
   * getTabIndex reports that same -1.
   */
  public static ActionNavigationTodayBaseToBabyNamesScreen toBabyNamesScreen() {
    return new ActionNavigationTodayBaseToBabyNamesScreen();
  }

  /**
   * pregnancyMonth is a primitive and cannot be null. toolbarTitle is checked, and a null title
   * throws IllegalArgumentException.
   */
  public static ActionNavigationTodayBaseToMyBelly toMyBelly(int pregnancyMonth,
      @NonNull String toolbarTitle) {
    return new ActionNavigationTodayBaseToMyBelly(pregnancyMonth, toolbarTitle);
  }

  /**
   * Accepts a null argument object. The key is kept either way, and a null value is written
   * through putParcelable.
   */
  public static ActionNavigationTodayBaseToMyweight toMyweight(
      @Nullable MyWeightScreenArguments weightScreenArguments) {
    return new ActionNavigationTodayBaseToMyweight(weightScreenArguments);
  }

  /**
   * adType is required and non-null, so getAdType never returns null on an object made through
   * this factory.
   */
  public static ActionNavigationTodayToCoRegExpandedFragmentBaseLayout toCoRegExpandedFragmentBaseLayout(
      @NonNull String adType) {
    return new ActionNavigationTodayToCoRegExpandedFragmentBaseLayout(adType);
  }

  /**
   * startedFrom is a String here, which is a different type from the int startedFrom used by the
   * 3D model actions. Each request keeps its own map, so the two never clash.
   */
  public static ActionNavigationTodayToExpandedCouponFragment toExpandedCouponFragment(
      @NonNull String startedFrom, @Nullable CouponModel couponModel) {
    return new ActionNavigationTodayToExpandedCouponFragment(startedFrom, couponModel);
  }

  /**
   * This factory and the two after it take the same nullable ScreenTitle and store it under the
   * same key. They differ only in the action id that their request objects return.
   */
  public static ActionNavigationTodayToGamCarouselNavGraph toGamCarouselNavGraph(
      @Nullable String ScreenTitle) {
    return new ActionNavigationTodayToGamCarouselNavGraph(ScreenTitle);
  }

  public static ActionNavigationTodayToGamDarylFragment toGamDarylFragment(
      @Nullable String ScreenTitle) {
    return new ActionNavigationTodayToGamDarylFragment(ScreenTitle);
  }

  public static ActionNavigationTodayToGamDetailFragment toGamDetailFragment(
      @Nullable String ScreenTitle) {
    return new ActionNavigationTodayToGamDetailFragment(ScreenTitle);
  }

  /**
   * cmsId is optional and set with setCmsId. Left unset, the Bundle carries "" for it.
   */
  public static ActionNavigationTodayToPregnancyCareExpanded toPregnancyCareExpanded() {
    return new ActionNavigationTodayToPregnancyCareExpanded();
  }

  /**
   * The quick tips argument object is required. A null one is rejected in the constructor.
   */
  public static ActionNavigationTodayToQuickTips toQuickTips(
      @NonNull QuickTipsArguments QuickTipsArg) {
    return new ActionNavigationTodayToQuickTips(QuickTipsArg);
  }

  /**
   * startedFrom is optional here and defaults to -1 in the Bundle when setStartedFrom is not
   * called.
   */
  public static ActionNavigationTodayToSelect3dModelNavGraph toSelect3dModelNavGraph() {
    return new ActionNavigationTodayToSelect3dModelNavGraph();
  }

  /**
   * size_by and pregnancy_week are optional and set through chained setters, with Bundle defaults
   * of "" and -1.
   */
  public static ActionNavigationTodayToSizeGuideNavGraph toSizeGuideNavGraph() {
    return new ActionNavigationTodayToSizeGuideNavGraph();
  }

  /**
   * Both int arguments, startedFrom and pregnancy_week, are optional and each defaults to -1 in
   * the Bundle.
   */
  public static ActionNavigationTodayToThreeDModelNavGraph toThreeDModelNavGraph() {
    return new ActionNavigationTodayToThreeDModelNavGraph();
  }

  /**
   * Request with a single optional load_url argument. The constructor is private and no setter
   * exists, so from inside this class the map stays empty and the Bundle always carries "" for
   * load_url.
   */
  public static class ActionCardsFeedFragmentToCommunityFragment implements NavDirections {
    /**
     * Raw map from Bundle key to boxed value. It is final but public and mutable, so code holding
     * the object can add or change entries, and getArguments, equals and hashCode all read its
     * current contents.
     */
    public final HashMap arguments = new HashMap();

    private ActionCardsFeedFragmentToCommunityFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing the map later does not affect Bundles
      // already handed out.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("load_url")) {
        String loadUrl = (String) arguments.get("load_url");
        __outBundle.putString("load_url", loadUrl);
      } else {
        // The default applies only to the Bundle. getLoadUrl reads the map and still returns null
        // in this case.
        __outBundle.putString("load_url","");
      }
      return __outBundle;
    }

    @Nullable
    public String getLoadUrl() {
      return (String) arguments.get("load_url");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      // Equality first takes the identity shortcut, then requires the exact same class. A subclass
      // instance therefore never equals a base instance, which keeps the relation symmetric.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCardsFeedFragmentToCommunityFragment that = (ActionCardsFeedFragmentToCommunityFragment) object;
      // Presence is compared before value. A request that never stored load_url differs from one
      // that stored it, even if both end up sending "" in the Bundle.
      if (arguments.containsKey("load_url") != that.arguments.containsKey("load_url")) {
        return false;
      }
      // Null-safe string comparison: both null counts as equal, and exactly one null counts as
      // different.
      if (getLoadUrl() != null ? !getLoadUrl().equals(that.getLoadUrl()) : that.getLoadUrl() != null) {
        return false;
      }
      // The action id is a constant per class, so after the class check this comparison cannot
      // fail for instances of the same type.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The usual 31-multiplier fold, starting from 1. With no URL the first step gives 31*1+0 =
      // 31, and the second gives 31*31+actionId = 961+actionId. Key presence is not hashed, so
      // objects that differ only in presence may share a hash, which equals allows.
      result = 31 * result + (getLoadUrl() != null ? getLoadUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // Used for logging only. It prints the map value, so an unset URL shows as null even though
      // the Bundle would carry "".
      return "ActionCardsFeedFragmentToCommunityFragment(actionId=" + getActionId() + "){"
          + "loadUrl=" + getLoadUrl()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id that the navigator resolves against the navigation graph to choose the
      // destination.
      return R.id.action_cardsFeedFragment_to_communityFragment;
    }
  }

  /**
   * Request to the video player graph with five required arguments, all stored by the constructor.
   */
  public static class ActionCardsFeedFragmentToVideoPlayerNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Each non-null check runs before its own put. If seriesId is null the exception leaves a
     * half-filled map, but the constructor never returns, so no caller sees that object.
     */
    private ActionCardsFeedFragmentToVideoPlayerNavGraph(@NonNull String mediaUri,
        boolean shouldSendMuxAnalytics, @NonNull String seriesId,
        @Nullable MediaCarouselItemContent mediaData, boolean isFromPremiumScreen) {
      if (mediaUri == null) {
        throw new IllegalArgumentException("Argument \"mediaUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaUri", mediaUri);
      // The boolean is autoboxed to Boolean on insertion. The getters below unbox it with a
      // (boolean) cast.
      this.arguments.put("shouldSendMuxAnalytics", shouldSendMuxAnalytics);
      if (seriesId == null) {
        throw new IllegalArgumentException("Argument \"seriesId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("seriesId", seriesId);
      this.arguments.put("mediaData", mediaData);
      this.arguments.put("isFromPremiumScreen", isFromPremiumScreen);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Every key is written by the constructor, so each containsKey guard below is true for an
      // unmodified object and no defaults are needed here.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("mediaUri")) {
        String mediaUri = (String) arguments.get("mediaUri");
        __outBundle.putString("mediaUri", mediaUri);
      }
      if (arguments.containsKey("shouldSendMuxAnalytics")) {
        // Casting Object to boolean unboxes the stored Boolean. The value must have been put as a
        // Boolean, or the cast throws ClassCastException.
        boolean shouldSendMuxAnalytics = (boolean) arguments.get("shouldSendMuxAnalytics");
        __outBundle.putBoolean("shouldSendMuxAnalytics", shouldSendMuxAnalytics);
      }
      if (arguments.containsKey("seriesId")) {
        String seriesId = (String) arguments.get("seriesId");
        __outBundle.putString("seriesId", seriesId);
      }
      if (arguments.containsKey("mediaData")) {
        MediaCarouselItemContent mediaData = (MediaCarouselItemContent) arguments.get("mediaData");
        // A Parcelable type or a null value takes the putParcelable path.
        // Parcelable.class.cast(null) returns null, so a missing mediaData is written as a null
        // Parcelable whatever its type.
        if (Parcelable.class.isAssignableFrom(MediaCarouselItemContent.class) || mediaData == null) {
          __outBundle.putParcelable("mediaData", (Parcelable) Parcelable.class.cast(mediaData));
        } else if (Serializable.class.isAssignableFrom(MediaCarouselItemContent.class)) {
          __outBundle.putSerializable("mediaData", (Serializable) Serializable.class.cast(mediaData));
        } else {
          // Reached only for a non-null value whose type is neither Parcelable nor Serializable,
          // in which case the Bundle cannot hold it.
          throw new UnsupportedOperationException(MediaCarouselItemContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isFromPremiumScreen")) {
        boolean isFromPremiumScreen = (boolean) arguments.get("isFromPremiumScreen");
        __outBundle.putBoolean("isFromPremiumScreen", isFromPremiumScreen);
      }
      return __outBundle;
    }

    @Nullable
    public String getMediaUri() {
      return (String) arguments.get("mediaUri");
    }

    /**
     * Reads the map directly and unboxes. The value comes from the constructor and is present
     * unless someone removes it from the public map.
     */
    public boolean shouldSendMuxAnalytics() {
      return (boolean) arguments.get("shouldSendMuxAnalytics");
    }

    @Nullable
    public String getSeriesId() {
      return (String) arguments.get("seriesId");
    }

    @Nullable
    public MediaCarouselItemContent getMediaData() {
      return (MediaCarouselItemContent) arguments.get("mediaData");
    }

    public boolean isFromPremiumScreen() {
      return (boolean) arguments.get("isFromPremiumScreen");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCardsFeedFragmentToVideoPlayerNavGraph that = (ActionCardsFeedFragmentToVideoPlayerNavGraph) object;
      if (arguments.containsKey("mediaUri") != that.arguments.containsKey("mediaUri")) {
        return false;
      }
      if (getMediaUri() != null ? !getMediaUri().equals(that.getMediaUri()) : that.getMediaUri() != null) {
        return false;
      }
      if (arguments.containsKey("shouldSendMuxAnalytics") != that.arguments.containsKey("shouldSendMuxAnalytics")) {
        return false;
      }
      if (shouldSendMuxAnalytics() != that.shouldSendMuxAnalytics()) {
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
      // mediaData equality defers to MediaCarouselItemContent.equals, so two requests with
      // separate but equal content objects compare equal only if that class defines value
      // equality.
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
      // Booleans contribute 1 or 0. For example mediaUri hash h1, true and seriesId hash h2 give
      // ((31+h1)*31+1)*31+h2 before the remaining fields.
      result = 31 * result + (shouldSendMuxAnalytics() ? 1 : 0);
      result = 31 * result + (getSeriesId() != null ? getSeriesId().hashCode() : 0);
      result = 31 * result + (getMediaData() != null ? getMediaData().hashCode() : 0);
      result = 31 * result + (isFromPremiumScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // Lists every argument, reading each from the map with its getter.
      return "ActionCardsFeedFragmentToVideoPlayerNavGraph(actionId=" + getActionId() + "){"
          + "mediaUri=" + getMediaUri()
          + ", shouldSendMuxAnalytics=" + shouldSendMuxAnalytics()
          + ", seriesId=" + getSeriesId()
          + ", mediaData=" + getMediaData()
          + ", isFromPremiumScreen=" + isFromPremiumScreen()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_cardsFeedFragment_to_video_player_nav_graph;
    }
  }

  /**
   * Request to the consent graph with one optional boolean.
   */
  public static class ActionCardsFeedFragmentToSingleConsentScreenNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionCardsFeedFragmentToSingleConsentScreenNavGraph() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCardsFeedFragmentToSingleConsentScreenNavGraph setFromOnboarding(
        boolean fromOnboarding) {
      // The key is "IsFromOnboarding" with a capital I, not the setter's parameter name. The
      // Bundle uses this exact key, so a rename on one side only would lose the value.
      this.arguments.put("IsFromOnboarding", fromOnboarding);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("IsFromOnboarding")) {
        boolean isFromOnboarding = (boolean) arguments.get("IsFromOnboarding");
        __outBundle.putBoolean("IsFromOnboarding", isFromOnboarding);
      } else {
        // An unset flag is sent as true, so a caller that skips the setter navigates as if coming
        // from onboarding.
        __outBundle.putBoolean("IsFromOnboarding",true);
      }
      return __outBundle;
    }

    /**
     * Reads the map only. The true default from getArguments is not applied here, so the key has
     * to be set before this getter gives a usable value.
     */
    public boolean isFromOnboarding() {
      return (boolean) arguments.get("IsFromOnboarding");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCardsFeedFragmentToSingleConsentScreenNavGraph that = (ActionCardsFeedFragmentToSingleConsentScreenNavGraph) object;
      // An object with the flag never set and one explicitly set to true produce the same Bundle
      // but are not equal, because key presence is compared first.
      if (arguments.containsKey("IsFromOnboarding") != that.arguments.containsKey("IsFromOnboarding")) {
        return false;
      }
      if (isFromOnboarding() != that.isFromOnboarding()) {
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
      // Folds the flag as 1 or 0. With true this gives 31+1 = 32, then 32*31+actionId =
      // 992+actionId.
      result = 31 * result + (isFromOnboarding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionCardsFeedFragmentToSingleConsentScreenNavGraph(actionId=" + getActionId() + "){"
          + "IsFromOnboarding=" + isFromOnboarding()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_cardsFeedFragment_to_single_consent_screen_nav_graph;
    }
  }

  /**
   * Request to the expanded article container carrying one required argument object.
   */
  public static class ActionCardsFeedFragmentToExpandedArticleContainer implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionCardsFeedFragmentToExpandedArticleContainer(
        @NonNull ArticleScreenArg articleScreenArg) {
      // Rejecting null here means the nullable branch in getArguments is never taken for objects
      // built through the factory.
      if (articleScreenArg == null) {
        throw new IllegalArgumentException("Argument \"articleScreenArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("articleScreenArg", articleScreenArg);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("articleScreenArg")) {
        ArticleScreenArg articleScreenArg = (ArticleScreenArg) arguments.get("articleScreenArg");
        // ArticleScreenArg takes the Parcelable path if it implements Parcelable, the Serializable
        // path if only that, and the exception otherwise. The check is on the declared class, not
        // on the runtime object.
        if (Parcelable.class.isAssignableFrom(ArticleScreenArg.class) || articleScreenArg == null) {
          __outBundle.putParcelable("articleScreenArg", (Parcelable) Parcelable.class.cast(articleScreenArg));
        } else if (Serializable.class.isAssignableFrom(ArticleScreenArg.class)) {
          __outBundle.putSerializable("articleScreenArg", (Serializable) Serializable.class.cast(articleScreenArg));
        } else {
          throw new UnsupportedOperationException(ArticleScreenArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Marked non-null because the constructor refuses null. That holds only while nobody
     * overwrites the public map entry.
     */
    @NonNull
    public ArticleScreenArg getArticleScreenArg() {
      return (ArticleScreenArg) arguments.get("articleScreenArg");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCardsFeedFragmentToExpandedArticleContainer that = (ActionCardsFeedFragmentToExpandedArticleContainer) object;
      if (arguments.containsKey("articleScreenArg") != that.arguments.containsKey("articleScreenArg")) {
        return false;
      }
      // Equality of the argument object uses ArticleScreenArg.equals.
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
      // Hash of the argument object, or 0 if absent, folded with the action id:
      // (31+h)*31+actionId.
      result = 31 * result + (getArticleScreenArg() != null ? getArticleScreenArg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionCardsFeedFragmentToExpandedArticleContainer(actionId=" + getActionId() + "){"
          + "articleScreenArg=" + getArticleScreenArg()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_cardsFeedFragment_to_expandedArticleContainer;
    }
  }

  /**
   * Request to the 2D/3D images graph. Both of its arguments are optional and are set through
   * chained setters.
   */
  public static class ActionNavigationTodayToTwoDThreeDImagesNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionNavigationTodayToTwoDThreeDImagesNavGraph() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigationTodayToTwoDThreeDImagesNavGraph setSubsection(
        @NonNull String subsection) {
      // The setter refuses null even though the argument is optional. To send the default, skip
      // the call, and getArguments then puts "".
      if (subsection == null) {
        throw new IllegalArgumentException("Argument \"subsection\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subsection", subsection);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigationTodayToTwoDThreeDImagesNavGraph setPregnancyWeek(int pregnancyWeek) {
      // The week is stored under "pregnancy_week" with an underscore, while the Java name is
      // camelCase. The Bundle key is the underscored form.
      this.arguments.put("pregnancy_week", pregnancyWeek);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("subsection")) {
        String subsection = (String) arguments.get("subsection");
        __outBundle.putString("subsection", subsection);
      } else {
        // Default for a subsection that was never set.
        __outBundle.putString("subsection","");
      }
      if (arguments.containsKey("pregnancy_week")) {
        int pregnancyWeek = (int) arguments.get("pregnancy_week");
        __outBundle.putInt("pregnancy_week", pregnancyWeek);
      } else {
        // -1 is the default sent when no week was set. Any int the caller passes, including -1 or
        // 0, is sent unchanged.
        __outBundle.putInt("pregnancy_week", -1);
      }
      return __outBundle;
    }

    @NonNull
    public String getSubsection() {
      // Returns the map value and does not apply the "" default. It can be null when setSubsection
      // was not called, despite the annotation.
      return (String) arguments.get("subsection");
    }

    public int getPregnancyWeek() {
      // Unboxes the stored Integer. The -1 default is used only in getArguments, so this getter
      // relies on setPregnancyWeek having been called.
      return (int) arguments.get("pregnancy_week");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationTodayToTwoDThreeDImagesNavGraph that = (ActionNavigationTodayToTwoDThreeDImagesNavGraph) object;
      if (arguments.containsKey("subsection") != that.arguments.containsKey("subsection")) {
        return false;
      }
      // Null-safe comparison of the subsection strings after the presence check.
      if (getSubsection() != null ? !getSubsection().equals(that.getSubsection()) : that.getSubsection() != null) {
        return false;
      }
      if (arguments.containsKey("pregnancy_week") != that.arguments.containsKey("pregnancy_week")) {
        return false;
      }
      if (getPregnancyWeek() != that.getPregnancyWeek()) {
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
      result = 31 * result + (getSubsection() != null ? getSubsection().hashCode() : 0);
      // ints are added directly. For subsection hash h and week 20: (31+h)*31+20, then times 31
      // plus actionId.
      result = 31 * result + getPregnancyWeek();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // Builds the log text by calling the getters, so it reads the map in the same way they do.
      return "ActionNavigationTodayToTwoDThreeDImagesNavGraph(actionId=" + getActionId() + "){"
          + "subsection=" + getSubsection()
          + ", pregnancyWeek=" + getPregnancyWeek()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_today_to_two_d_three_d_images_nav_graph;
    }
  }

  /**
   * Request with one nullable string. The constructor is private and no factory in this class
   * calls it.
   */
  public static class ActionCardsFeedFragmentToAddAppointmentNavigationGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionCardsFeedFragmentToAddAppointmentNavigationGraph(
        @Nullable String appointmentViewType) {
      // A null value is still stored, so containsKey is true and the Bundle gets an explicit null
      // string for appointmentViewType.
      this.arguments.put("appointmentViewType", appointmentViewType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("appointmentViewType")) {
        String appointmentViewType = (String) arguments.get("appointmentViewType");
        // putString accepts null, so a null view type is carried as a present key with a null
        // value.
        __outBundle.putString("appointmentViewType", appointmentViewType);
      }
      return __outBundle;
    }

    @Nullable
    public String getAppointmentViewType() {
      return (String) arguments.get("appointmentViewType");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCardsFeedFragmentToAddAppointmentNavigationGraph that = (ActionCardsFeedFragmentToAddAppointmentNavigationGraph) object;
      if (arguments.containsKey("appointmentViewType") != that.arguments.containsKey("appointmentViewType")) {
        return false;
      }
      // Two requests with null view types compare equal here, because both sides are null.
      if (getAppointmentViewType() != null ? !getAppointmentViewType().equals(that.getAppointmentViewType()) : that.getAppointmentViewType() != null) {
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
      // A null view type contributes 0, giving 31*31+actionId = 961+actionId.
      result = 31 * result + (getAppointmentViewType() != null ? getAppointmentViewType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionCardsFeedFragmentToAddAppointmentNavigationGraph(actionId=" + getActionId() + "){"
          + "appointmentViewType=" + getAppointmentViewType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_cardsFeedFragment_to_add_appointment_navigation_graph;
    }
  }

  /**
   * Request to the expanded series container with two required strings and two required booleans.
   */
  public static class ActionCardsFeedFragmentToExpandedSeriesContainer implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionCardsFeedFragmentToExpandedSeriesContainer(@NonNull String seriesCMSId,
        boolean isFromPremiumScreen, @NonNull String carouselTitle, boolean isPremium) {
      // seriesCMSId is checked before it is stored. carouselTitle is checked after the first
      // boolean has been stored, so the check order follows the parameter order.
      if (seriesCMSId == null) {
        throw new IllegalArgumentException("Argument \"seriesCMSId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("seriesCMSId", seriesCMSId);
      this.arguments.put("isFromPremiumScreen", isFromPremiumScreen);
      if (carouselTitle == null) {
        throw new IllegalArgumentException("Argument \"carouselTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("carouselTitle", carouselTitle);
      this.arguments.put("isPremium", isPremium);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The guards always pass for objects built by the factory, because the constructor stores
      // all four keys.
      if (arguments.containsKey("seriesCMSId")) {
        String seriesCMSId = (String) arguments.get("seriesCMSId");
        __outBundle.putString("seriesCMSId", seriesCMSId);
      }
      if (arguments.containsKey("isFromPremiumScreen")) {
        boolean isFromPremiumScreen = (boolean) arguments.get("isFromPremiumScreen");
        __outBundle.putBoolean("isFromPremiumScreen", isFromPremiumScreen);
      }
      if (arguments.containsKey("carouselTitle")) {
        String carouselTitle = (String) arguments.get("carouselTitle");
        __outBundle.putString("carouselTitle", carouselTitle);
      }
      if (arguments.containsKey("isPremium")) {
        boolean isPremium = (boolean) arguments.get("isPremium");
        __outBundle.putBoolean("isPremium", isPremium);
      }
      return __outBundle;
    }

    /**
     * Non-null for factory-built objects, because the constructor refuses a null ID.
     */
    @NonNull
    public String getSeriesCMSId() {
      return (String) arguments.get("seriesCMSId");
    }

    public boolean isFromPremiumScreen() {
      return (boolean) arguments.get("isFromPremiumScreen");
    }

    @NonNull
    public String getCarouselTitle() {
      return (String) arguments.get("carouselTitle");
    }

    public boolean isPremium() {
      return (boolean) arguments.get("isPremium");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCardsFeedFragmentToExpandedSeriesContainer that = (ActionCardsFeedFragmentToExpandedSeriesContainer) object;
      if (arguments.containsKey("seriesCMSId") != that.arguments.containsKey("seriesCMSId")) {
        return false;
      }
      if (getSeriesCMSId() != null ? !getSeriesCMSId().equals(that.getSeriesCMSId()) : that.getSeriesCMSId() != null) {
        return false;
      }
      if (arguments.containsKey("isFromPremiumScreen") != that.arguments.containsKey("isFromPremiumScreen")) {
        return false;
      }
      // Primitive booleans are compared with != after unboxing both sides.
      if (isFromPremiumScreen() != that.isFromPremiumScreen()) {
        return false;
      }
      if (arguments.containsKey("carouselTitle") != that.arguments.containsKey("carouselTitle")) {
        return false;
      }
      if (getCarouselTitle() != null ? !getCarouselTitle().equals(that.getCarouselTitle()) : that.getCarouselTitle() != null) {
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
      // Four fields fold in parameter order, so swapping the two boolean values changes the hash.
      // For example true,false gives a different result than false,true at the same positions.
      result = 31 * result + (getSeriesCMSId() != null ? getSeriesCMSId().hashCode() : 0);
      result = 31 * result + (isFromPremiumScreen() ? 1 : 0);
      result = 31 * result + (getCarouselTitle() != null ? getCarouselTitle().hashCode() : 0);
      result = 31 * result + (isPremium() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionCardsFeedFragmentToExpandedSeriesContainer(actionId=" + getActionId() + "){"
          + "seriesCMSId=" + getSeriesCMSId()
          + ", isFromPremiumScreen=" + isFromPremiumScreen()
          + ", carouselTitle=" + getCarouselTitle()
          + ", isPremium=" + isPremium()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_cardsFeedFragment_to_expandedSeriesContainer;
    }
  }

  /**
   * Request to the expanded ad graph with one nullable model.
   */
  public static class ActionCardsFeedFragmentToExpandedAdNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionCardsFeedFragmentToExpandedAdNavGraph(
        @Nullable ExpandedCarouselAdModel expandedCarouselModel) {
      // Stored even if null, so the key is present and getArguments always writes it.
      this.arguments.put("expandedCarouselModel", expandedCarouselModel);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("expandedCarouselModel")) {
        ExpandedCarouselAdModel expandedCarouselModel = (ExpandedCarouselAdModel) arguments.get("expandedCarouselModel");
        // A null model goes through putParcelable as null, so the receiving side sees the key with
        // a null value instead of a missing key.
        if (Parcelable.class.isAssignableFrom(ExpandedCarouselAdModel.class) || expandedCarouselModel == null) {
          __outBundle.putParcelable("expandedCarouselModel", (Parcelable) Parcelable.class.cast(expandedCarouselModel));
        } else if (Serializable.class.isAssignableFrom(ExpandedCarouselAdModel.class)) {
          __outBundle.putSerializable("expandedCarouselModel", (Serializable) Serializable.class.cast(expandedCarouselModel));
        } else {
          throw new UnsupportedOperationException(ExpandedCarouselAdModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Nullable
    public ExpandedCarouselAdModel getExpandedCarouselModel() {
      return (ExpandedCarouselAdModel) arguments.get("expandedCarouselModel");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCardsFeedFragmentToExpandedAdNavGraph that = (ActionCardsFeedFragmentToExpandedAdNavGraph) object;
      if (arguments.containsKey("expandedCarouselModel") != that.arguments.containsKey("expandedCarouselModel")) {
        return false;
      }
      // Model equality depends on ExpandedCarouselAdModel.equals.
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
      // A null model contributes 0.
      result = 31 * result + (getExpandedCarouselModel() != null ? getExpandedCarouselModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionCardsFeedFragmentToExpandedAdNavGraph(actionId=" + getActionId() + "){"
          + "expandedCarouselModel=" + getExpandedCarouselModel()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_cardsFeedFragment_to_expanded_ad_nav_graph;
    }
  }

  /**
   * Request to the size guide graph with two optional arguments.
   */
  public static class ActionNavigationTodayToSizeGuideNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionNavigationTodayToSizeGuideNavGraph() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigationTodayToSizeGuideNavGraph setSizeBy(@NonNull String sizeBy) {
      // The error text names the Bundle key size_by, not the parameter name sizeBy.
      if (sizeBy == null) {
        throw new IllegalArgumentException("Argument \"size_by\" is marked as non-null but was passed a null value.");
      }
      // The string goes under "size_by", matching the argument name that getArguments writes to
      // the Bundle.
      this.arguments.put("size_by", sizeBy);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigationTodayToSizeGuideNavGraph setPregnancyWeek(int pregnancyWeek) {
      this.arguments.put("pregnancy_week", pregnancyWeek);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("size_by")) {
        String sizeBy = (String) arguments.get("size_by");
        __outBundle.putString("size_by", sizeBy);
      } else {
        // An unset size_by is sent as "", and an unset week as -1.
        __outBundle.putString("size_by","");
      }
      if (arguments.containsKey("pregnancy_week")) {
        int pregnancyWeek = (int) arguments.get("pregnancy_week");
        __outBundle.putInt("pregnancy_week", pregnancyWeek);
      } else {
        __outBundle.putInt("pregnancy_week", -1);
      }
      return __outBundle;
    }

    @NonNull
    public String getSizeBy() {
      // Returns null, not "", when setSizeBy was never called. The default lives only in
      // getArguments.
      return (String) arguments.get("size_by");
    }

    public int getPregnancyWeek() {
      return (int) arguments.get("pregnancy_week");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationTodayToSizeGuideNavGraph that = (ActionNavigationTodayToSizeGuideNavGraph) object;
      if (arguments.containsKey("size_by") != that.arguments.containsKey("size_by")) {
        return false;
      }
      // A request with size_by set to "" and one never set send the same Bundle but are not equal,
      // because the presence check runs first.
      if (getSizeBy() != null ? !getSizeBy().equals(that.getSizeBy()) : that.getSizeBy() != null) {
        return false;
      }
      if (arguments.containsKey("pregnancy_week") != that.arguments.containsKey("pregnancy_week")) {
        return false;
      }
      if (getPregnancyWeek() != that.getPregnancyWeek()) {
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
      // A null size_by adds 0, so an unset value and a null value hash the same, while equals
      // still separates them by presence.
      result = 31 * result + (getSizeBy() != null ? getSizeBy().hashCode() : 0);
      result = 31 * result + getPregnancyWeek();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionNavigationTodayToSizeGuideNavGraph(actionId=" + getActionId() + "){"
          + "sizeBy=" + getSizeBy()
          + ", pregnancyWeek=" + getPregnancyWeek()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_today_to_size_guide_nav_graph;
    }
  }

  /**
   * Request to the expanded pregnancy care screen with one optional cmsId.
   */
  public static class ActionNavigationTodayToPregnancyCareExpanded implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionNavigationTodayToPregnancyCareExpanded() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigationTodayToPregnancyCareExpanded setCmsId(@NonNull String cmsId) {
      // null is refused here. Leaving cmsId unset is how the "" default is reached.
      if (cmsId == null) {
        throw new IllegalArgumentException("Argument \"cmsId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cmsId", cmsId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("cmsId")) {
        String cmsId = (String) arguments.get("cmsId");
        __outBundle.putString("cmsId", cmsId);
      } else {
        // "" is sent when cmsId was never set.
        __outBundle.putString("cmsId","");
      }
      return __outBundle;
    }

    @NonNull
    public String getCmsId() {
      // Can return null for an unset cmsId even though it is annotated non-null, because only the
      // Bundle receives the "" default.
      return (String) arguments.get("cmsId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationTodayToPregnancyCareExpanded that = (ActionNavigationTodayToPregnancyCareExpanded) object;
      if (arguments.containsKey("cmsId") != that.arguments.containsKey("cmsId")) {
        return false;
      }
      if (getCmsId() != null ? !getCmsId().equals(that.getCmsId()) : that.getCmsId() != null) {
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
      // A cmsId hash h gives (31+h)*31+actionId.
      result = 31 * result + (getCmsId() != null ? getCmsId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionNavigationTodayToPregnancyCareExpanded(actionId=" + getActionId() + "){"
          + "cmsId=" + getCmsId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_today_to_pregnancy_care_expanded;
    }
  }

  /**
   * Request to the 3D model graph with two optional ints.
   */
  public static class ActionNavigationTodayToThreeDModelNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionNavigationTodayToThreeDModelNavGraph() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigationTodayToThreeDModelNavGraph setStartedFrom(int startedFrom) {
      // Stored as a boxed Integer under "startedFrom". The receiving side reads it as an int from
      // the Bundle.
      this.arguments.put("startedFrom", startedFrom);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigationTodayToThreeDModelNavGraph setPregnancyWeek(int pregnancyWeek) {
      this.arguments.put("pregnancy_week", pregnancyWeek);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("startedFrom")) {
        int startedFrom = (int) arguments.get("startedFrom");
        __outBundle.putInt("startedFrom", startedFrom);
      } else {
        // Both int arguments default to -1 when unset, as in the week default used by the other
        // actions.
        __outBundle.putInt("startedFrom", -1);
      }
      if (arguments.containsKey("pregnancy_week")) {
        int pregnancyWeek = (int) arguments.get("pregnancy_week");
        __outBundle.putInt("pregnancy_week", pregnancyWeek);
      } else {
        __outBundle.putInt("pregnancy_week", -1);
      }
      return __outBundle;
    }

    public int getStartedFrom() {
      // Unboxes the map value. If setStartedFrom was never called the entry is missing and the -1
      // default is not applied here.
      return (int) arguments.get("startedFrom");
    }

    public int getPregnancyWeek() {
      return (int) arguments.get("pregnancy_week");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationTodayToThreeDModelNavGraph that = (ActionNavigationTodayToThreeDModelNavGraph) object;
      if (arguments.containsKey("startedFrom") != that.arguments.containsKey("startedFrom")) {
        return false;
      }
      // ints are compared by value after the presence check on each key.
      if (getStartedFrom() != that.getStartedFrom()) {
        return false;
      }
      if (arguments.containsKey("pregnancy_week") != that.arguments.containsKey("pregnancy_week")) {
        return false;
      }
      if (getPregnancyWeek() != that.getPregnancyWeek()) {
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
      // For startedFrom 2 and week 20: 31*1+2 = 33, then 33*31+20 = 1043, then 1043*31+actionId =
      // 32333+actionId.
      result = 31 * result + getStartedFrom();
      result = 31 * result + getPregnancyWeek();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionNavigationTodayToThreeDModelNavGraph(actionId=" + getActionId() + "){"
          + "startedFrom=" + getStartedFrom()
          + ", pregnancyWeek=" + getPregnancyWeek()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_today_to_three_d_model_nav_graph;
    }
  }

  /**
   * Request to the CoReg expanded layout with one required string.
   */
  public static class ActionNavigationTodayToCoRegExpandedFragmentBaseLayout implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionNavigationTodayToCoRegExpandedFragmentBaseLayout(@NonNull String adType) {
      // Non-null is enforced here, so getAdType returns the stored string for factory-built
      // objects.
      if (adType == null) {
        throw new IllegalArgumentException("Argument \"adType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("adType", adType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("adType")) {
        String adType = (String) arguments.get("adType");
        // No default branch is needed, because the constructor always stores adType.
        __outBundle.putString("adType", adType);
      }
      return __outBundle;
    }

    @NonNull
    public String getAdType() {
      return (String) arguments.get("adType");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationTodayToCoRegExpandedFragmentBaseLayout that = (ActionNavigationTodayToCoRegExpandedFragmentBaseLayout) object;
      if (arguments.containsKey("adType") != that.arguments.containsKey("adType")) {
        return false;
      }
      if (getAdType() != null ? !getAdType().equals(that.getAdType()) : that.getAdType() != null) {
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
      // An adType hash h gives (31+h)*31+actionId.
      result = 31 * result + (getAdType() != null ? getAdType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionNavigationTodayToCoRegExpandedFragmentBaseLayout(actionId=" + getActionId() + "){"
          + "adType=" + getAdType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_today_to_coRegExpandedFragmentBaseLayout;
    }
  }

  /**
   * Request to the select 3D model graph with one optional int.
   */
  public static class ActionNavigationTodayToSelect3dModelNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionNavigationTodayToSelect3dModelNavGraph() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigationTodayToSelect3dModelNavGraph setStartedFrom(int startedFrom) {
      // Any int is accepted and sent unchanged, including -1, which is also the unset default.
      this.arguments.put("startedFrom", startedFrom);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("startedFrom")) {
        int startedFrom = (int) arguments.get("startedFrom");
        __outBundle.putInt("startedFrom", startedFrom);
      } else {
        // -1 is sent when setStartedFrom was never called.
        __outBundle.putInt("startedFrom", -1);
      }
      return __outBundle;
    }

    public int getStartedFrom() {
      return (int) arguments.get("startedFrom");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationTodayToSelect3dModelNavGraph that = (ActionNavigationTodayToSelect3dModelNavGraph) object;
      if (arguments.containsKey("startedFrom") != that.arguments.containsKey("startedFrom")) {
        return false;
      }
      // After the presence check, the stored ints are compared by value.
      if (getStartedFrom() != that.getStartedFrom()) {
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
      // For startedFrom 3: 31+3 = 34, then 34*31+actionId = 1054+actionId.
      result = 31 * result + getStartedFrom();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionNavigationTodayToSelect3dModelNavGraph(actionId=" + getActionId() + "){"
          + "startedFrom=" + getStartedFrom()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_today_to_select_3d_model_nav_graph;
    }
  }

  /**
   * Request to the Gam carousel graph with one nullable title.
   */
  public static class ActionNavigationTodayToGamCarouselNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionNavigationTodayToGamCarouselNavGraph(@Nullable String ScreenTitle) {
      // The key is "ScreenTitle" with a capital S, the same as the parameter. A null title is
      // stored and sent as a null string.
      this.arguments.put("ScreenTitle", ScreenTitle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("ScreenTitle")) {
        // The local variable shares the key's capitalised name. It is still just the String read
        // back from the map.
        String ScreenTitle = (String) arguments.get("ScreenTitle");
        __outBundle.putString("ScreenTitle", ScreenTitle);
      }
      return __outBundle;
    }

    @Nullable
    public String getScreenTitle() {
      return (String) arguments.get("ScreenTitle");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationTodayToGamCarouselNavGraph that = (ActionNavigationTodayToGamCarouselNavGraph) object;
      if (arguments.containsKey("ScreenTitle") != that.arguments.containsKey("ScreenTitle")) {
        return false;
      }
      // Null-safe comparison, so two requests with null titles are equal.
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
      // A null title contributes 0, giving 961+actionId.
      result = 31 * result + (getScreenTitle() != null ? getScreenTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionNavigationTodayToGamCarouselNavGraph(actionId=" + getActionId() + "){"
          + "ScreenTitle=" + getScreenTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      // This id alone separates this request from the two other ScreenTitle requests with the same
      // shape.
      return R.id.action_navigation_today_to_gam_carousel_nav_graph;
    }
  }

  /**
   * Same argument handling as the carousel request, aimed at a different destination through its
   * own action id.
   */
  public static class ActionNavigationTodayToGamDetailFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionNavigationTodayToGamDetailFragment(@Nullable String ScreenTitle) {
      // A nullable title is stored as given, and null is stored as a present key.
      this.arguments.put("ScreenTitle", ScreenTitle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("ScreenTitle")) {
        String ScreenTitle = (String) arguments.get("ScreenTitle");
        __outBundle.putString("ScreenTitle", ScreenTitle);
      }
      return __outBundle;
    }

    @Nullable
    public String getScreenTitle() {
      return (String) arguments.get("ScreenTitle");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Requests of different classes never compare equal, even with the same title, because the
      // getClass check runs first.
      ActionNavigationTodayToGamDetailFragment that = (ActionNavigationTodayToGamDetailFragment) object;
      if (arguments.containsKey("ScreenTitle") != that.arguments.containsKey("ScreenTitle")) {
        return false;
      }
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
      // A null title adds 0.
      result = 31 * result + (getScreenTitle() != null ? getScreenTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionNavigationTodayToGamDetailFragment(actionId=" + getActionId() + "){"
          + "ScreenTitle=" + getScreenTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_today_to_gamDetailFragment;
    }
  }

  /**
   * The third ScreenTitle request. It is structured like the other two and differs only in the
   * action id it returns.
   */
  public static class ActionNavigationTodayToGamDarylFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionNavigationTodayToGamDarylFragment(@Nullable String ScreenTitle) {
      // Stores the title as given, null included.
      this.arguments.put("ScreenTitle", ScreenTitle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("ScreenTitle")) {
        String ScreenTitle = (String) arguments.get("ScreenTitle");
        __outBundle.putString("ScreenTitle", ScreenTitle);
      }
      return __outBundle;
    }

    @Nullable
    public String getScreenTitle() {
      return (String) arguments.get("ScreenTitle");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Same class-then-presence-then-value order as the sibling requests.
      ActionNavigationTodayToGamDarylFragment that = (ActionNavigationTodayToGamDarylFragment) object;
      if (arguments.containsKey("ScreenTitle") != that.arguments.containsKey("ScreenTitle")) {
        return false;
      }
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
      // Hash equals (31+h)*31+actionId for title hash h, or 961+actionId for a null title.
      result = 31 * result + (getScreenTitle() != null ? getScreenTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionNavigationTodayToGamDarylFragment(actionId=" + getActionId() + "){"
          + "ScreenTitle=" + getScreenTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_today_to_gamDarylFragment;
    }
  }

  /**
   * Request to the expanded coupon screen with a required string origin and a nullable coupon
   * model.
   */
  public static class ActionNavigationTodayToExpandedCouponFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionNavigationTodayToExpandedCouponFragment(@NonNull String startedFrom,
        @Nullable CouponModel couponModel) {
      // startedFrom is checked before either key is stored, so a null origin leaves the map empty
      // when the constructor throws.
      if (startedFrom == null) {
        throw new IllegalArgumentException("Argument \"startedFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startedFrom", startedFrom);
      // The coupon model can be null and is still stored, so the Bundle receives an explicit null
      // entry.
      this.arguments.put("couponModel", couponModel);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("startedFrom")) {
        String startedFrom = (String) arguments.get("startedFrom");
        __outBundle.putString("startedFrom", startedFrom);
      }
      if (arguments.containsKey("couponModel")) {
        CouponModel couponModel = (CouponModel) arguments.get("couponModel");
        // A null coupon, or a CouponModel type that implements Parcelable, goes through
        // putParcelable. A Serializable-only type goes through putSerializable.
        if (Parcelable.class.isAssignableFrom(CouponModel.class) || couponModel == null) {
          __outBundle.putParcelable("couponModel", (Parcelable) Parcelable.class.cast(couponModel));
        } else if (Serializable.class.isAssignableFrom(CouponModel.class)) {
          __outBundle.putSerializable("couponModel", (Serializable) Serializable.class.cast(couponModel));
        } else {
          // Thrown only when CouponModel is neither Parcelable nor Serializable and the value is
          // non-null.
          throw new UnsupportedOperationException(CouponModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @NonNull
    public String getStartedFrom() {
      return (String) arguments.get("startedFrom");
    }

    @Nullable
    public CouponModel getCouponModel() {
      return (CouponModel) arguments.get("couponModel");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationTodayToExpandedCouponFragment that = (ActionNavigationTodayToExpandedCouponFragment) object;
      if (arguments.containsKey("startedFrom") != that.arguments.containsKey("startedFrom")) {
        return false;
      }
      if (getStartedFrom() != null ? !getStartedFrom().equals(that.getStartedFrom()) : that.getStartedFrom() != null) {
        return false;
      }
      if (arguments.containsKey("couponModel") != that.arguments.containsKey("couponModel")) {
        return false;
      }
      // Coupon equality uses CouponModel.equals.
      if (getCouponModel() != null ? !getCouponModel().equals(that.getCouponModel()) : that.getCouponModel() != null) {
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
      // Two fields fold in order: (31+hs)*31+hc, then times 31 plus actionId, with 0 for a null
      // coupon.
      result = 31 * result + (getStartedFrom() != null ? getStartedFrom().hashCode() : 0);
      result = 31 * result + (getCouponModel() != null ? getCouponModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionNavigationTodayToExpandedCouponFragment(actionId=" + getActionId() + "){"
          + "startedFrom=" + getStartedFrom()
          + ", couponModel=" + getCouponModel()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_today_to_expandedCouponFragment;
    }
  }

  /**
   * Request to the quick tips screen with one required argument object.
   */
  public static class ActionNavigationTodayToQuickTips implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionNavigationTodayToQuickTips(@NonNull QuickTipsArguments QuickTipsArg) {
      // The key and parameter share the capitalised name QuickTipsArg. A null value is refused
      // here.
      if (QuickTipsArg == null) {
        throw new IllegalArgumentException("Argument \"QuickTipsArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("QuickTipsArg", QuickTipsArg);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("QuickTipsArg")) {
        QuickTipsArguments QuickTipsArg = (QuickTipsArguments) arguments.get("QuickTipsArg");
        // The choice is made on the declared QuickTipsArguments class. The null test is part of
        // the same condition, but the constructor already rules null out.
        if (Parcelable.class.isAssignableFrom(QuickTipsArguments.class) || QuickTipsArg == null) {
          __outBundle.putParcelable("QuickTipsArg", (Parcelable) Parcelable.class.cast(QuickTipsArg));
        } else if (Serializable.class.isAssignableFrom(QuickTipsArguments.class)) {
          __outBundle.putSerializable("QuickTipsArg", (Serializable) Serializable.class.cast(QuickTipsArg));
        } else {
          throw new UnsupportedOperationException(QuickTipsArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @NonNull
    public QuickTipsArguments getQuickTipsArg() {
      // Non-null for factory-built objects, because the constructor refuses null.
      return (QuickTipsArguments) arguments.get("QuickTipsArg");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationTodayToQuickTips that = (ActionNavigationTodayToQuickTips) object;
      if (arguments.containsKey("QuickTipsArg") != that.arguments.containsKey("QuickTipsArg")) {
        return false;
      }
      if (getQuickTipsArg() != null ? !getQuickTipsArg().equals(that.getQuickTipsArg()) : that.getQuickTipsArg() != null) {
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
      // The argument's own hashCode, folded with the action id.
      result = 31 * result + (getQuickTipsArg() != null ? getQuickTipsArg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionNavigationTodayToQuickTips(actionId=" + getActionId() + "){"
          + "QuickTipsArg=" + getQuickTipsArg()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_today_to_quick_tips;
    }
  }

  /**
   * Request to the weekly overview screen with two optional strings.
   */
  public static class ActionNavigationTodayToWeeklyOverviewScreen implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionNavigationTodayToWeeklyOverviewScreen() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigationTodayToWeeklyOverviewScreen setCmsId(@NonNull String cmsId) {
      if (cmsId == null) {
        throw new IllegalArgumentException("Argument \"cmsId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cmsId", cmsId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigationTodayToWeeklyOverviewScreen setPublishedVersion(
        @NonNull String publishedVersion) {
      // The same rule applies to publishedVersion: null throws, and leaving it unset sends "".
      if (publishedVersion == null) {
        throw new IllegalArgumentException("Argument \"publishedVersion\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("publishedVersion", publishedVersion);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("cmsId")) {
        String cmsId = (String) arguments.get("cmsId");
        __outBundle.putString("cmsId", cmsId);
      } else {
        // cmsId falls back to "" when unset, and publishedVersion does the same below.
        __outBundle.putString("cmsId","");
      }
      if (arguments.containsKey("publishedVersion")) {
        String publishedVersion = (String) arguments.get("publishedVersion");
        __outBundle.putString("publishedVersion", publishedVersion);
      } else {
        __outBundle.putString("publishedVersion","");
      }
      return __outBundle;
    }

    @NonNull
    public String getCmsId() {
      // Returns the raw map value, which is null when cmsId was never set.
      return (String) arguments.get("cmsId");
    }

    @NonNull
    public String getPublishedVersion() {
      return (String) arguments.get("publishedVersion");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationTodayToWeeklyOverviewScreen that = (ActionNavigationTodayToWeeklyOverviewScreen) object;
      if (arguments.containsKey("cmsId") != that.arguments.containsKey("cmsId")) {
        return false;
      }
      if (getCmsId() != null ? !getCmsId().equals(that.getCmsId()) : that.getCmsId() != null) {
        return false;
      }
      if (arguments.containsKey("publishedVersion") != that.arguments.containsKey("publishedVersion")) {
        return false;
      }
      // Each string is checked for presence and then for value, so setting only cmsId and setting
      // both give unequal requests.
      if (getPublishedVersion() != null ? !getPublishedVersion().equals(that.getPublishedVersion()) : that.getPublishedVersion() != null) {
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
      // For hashes ha and hb: (31+ha)*31+hb, then times 31 plus actionId. Unset strings count as
      // 0.
      result = 31 * result + (getCmsId() != null ? getCmsId().hashCode() : 0);
      result = 31 * result + (getPublishedVersion() != null ? getPublishedVersion().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionNavigationTodayToWeeklyOverviewScreen(actionId=" + getActionId() + "){"
          + "cmsId=" + getCmsId()
          + ", publishedVersion=" + getPublishedVersion()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_today_to_weekly_overview_screen;
    }
  }

  /**
   * Request to the baby names screen with one optional tabIndex, for which this class has no
   * setter.
   */
  public static class ActionNavigationTodayBaseToBabyNamesScreen implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionNavigationTodayBaseToBabyNamesScreen() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Only a direct write to the public map can make this branch run. Otherwise tabIndex is sent
      // as -1.
      if (arguments.containsKey("tabIndex")) {
        int tabIndex = (int) arguments.get("tabIndex");
        __outBundle.putInt("tabIndex", tabIndex);
      } else {
        __outBundle.putInt("tabIndex", -1);
      }
      return __outBundle;
    }

    public int getTabIndex() {
      // The only getter in this class that applies its default itself, so it never unboxes a
      // missing entry and returns -1 when tabIndex is unset.
      return arguments.containsKey("tabIndex") ? (int) arguments.get("tabIndex") : -1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationTodayBaseToBabyNamesScreen that = (ActionNavigationTodayBaseToBabyNamesScreen) object;
      // Presence is compared first, so an entry written as -1 into the map differs from an absent
      // one, even though both read as -1.
      if (arguments.containsKey("tabIndex") != that.arguments.containsKey("tabIndex")) {
        return false;
      }
      if (getTabIndex() != that.getTabIndex()) {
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
      // With no tabIndex: 31*1+(-1) = 30, then 30*31+actionId = 930+actionId.
      result = 31 * result + getTabIndex();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionNavigationTodayBaseToBabyNamesScreen(actionId=" + getActionId() + "){"
          + "tabIndex=" + getTabIndex()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_today_base_to_baby_names_screen;
    }
  }

  /**
   * Request to the belly screen with a required month and title.
   */
  public static class ActionNavigationTodayBaseToMyBelly implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionNavigationTodayBaseToMyBelly(int pregnancyMonth,
        @NonNull String toolbarTitle) {
      // The month is stored under "pregnancy_month", and before the title check, so a null title
      // throws after the month is already in the map of an object that is never returned.
      this.arguments.put("pregnancy_month", pregnancyMonth);
      if (toolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("toolbarTitle", toolbarTitle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Both keys are always present after construction, so neither branch needs a default.
      if (arguments.containsKey("pregnancy_month")) {
        int pregnancyMonth = (int) arguments.get("pregnancy_month");
        __outBundle.putInt("pregnancy_month", pregnancyMonth);
      }
      if (arguments.containsKey("toolbarTitle")) {
        String toolbarTitle = (String) arguments.get("toolbarTitle");
        __outBundle.putString("toolbarTitle", toolbarTitle);
      }
      return __outBundle;
    }

    public int getPregnancyMonth() {
      // Unboxes the month stored by the constructor.
      return (int) arguments.get("pregnancy_month");
    }

    @NonNull
    public String getToolbarTitle() {
      return (String) arguments.get("toolbarTitle");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationTodayBaseToMyBelly that = (ActionNavigationTodayBaseToMyBelly) object;
      if (arguments.containsKey("pregnancy_month") != that.arguments.containsKey("pregnancy_month")) {
        return false;
      }
      if (getPregnancyMonth() != that.getPregnancyMonth()) {
        return false;
      }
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
      // For month 5 and title hash h: (31+5)*31+h = 1116+h, then times 31 plus actionId.
      result = 31 * result + getPregnancyMonth();
      result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionNavigationTodayBaseToMyBelly(actionId=" + getActionId() + "){"
          + "pregnancyMonth=" + getPregnancyMonth()
          + ", toolbarTitle=" + getToolbarTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_today_base_to_my_belly;
    }
  }

  /**
   * Request to the weight screen with one nullable argument object.
   */
  public static class ActionNavigationTodayBaseToMyweight implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionNavigationTodayBaseToMyweight(
        @Nullable MyWeightScreenArguments weightScreenArguments) {
      // null is stored as a present key and later sent as a null Parcelable.
      this.arguments.put("weightScreenArguments", weightScreenArguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("weightScreenArguments")) {
        MyWeightScreenArguments weightScreenArguments = (MyWeightScreenArguments) arguments.get("weightScreenArguments");
        // The declared MyWeightScreenArguments type decides between Parcelable and Serializable
        // storage, and null always goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(MyWeightScreenArguments.class) || weightScreenArguments == null) {
          __outBundle.putParcelable("weightScreenArguments", (Parcelable) Parcelable.class.cast(weightScreenArguments));
        } else if (Serializable.class.isAssignableFrom(MyWeightScreenArguments.class)) {
          __outBundle.putSerializable("weightScreenArguments", (Serializable) Serializable.class.cast(weightScreenArguments));
        } else {
          throw new UnsupportedOperationException(MyWeightScreenArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Nullable
    public MyWeightScreenArguments getWeightScreenArguments() {
      return (MyWeightScreenArguments) arguments.get("weightScreenArguments");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationTodayBaseToMyweight that = (ActionNavigationTodayBaseToMyweight) object;
      if (arguments.containsKey("weightScreenArguments") != that.arguments.containsKey("weightScreenArguments")) {
        return false;
      }
      // Equality relies on MyWeightScreenArguments.equals.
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
      // A null argument adds 0.
      result = 31 * result + (getWeightScreenArguments() != null ? getWeightScreenArguments().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionNavigationTodayBaseToMyweight(actionId=" + getActionId() + "){"
          + "weightScreenArguments=" + getWeightScreenArguments()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_today_base_to_myweight;
    }
  }

  /**
   * Request to the invalid due date screen with one optional int error type.
   */
  public static class ActionNavigationTodayBaseScreenToInvalidDueDate implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionNavigationTodayBaseScreenToInvalidDueDate() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigationTodayBaseScreenToInvalidDueDate setErrorType(int errorType) {
      // Any int is accepted and stored boxed under "errorType".
      this.arguments.put("errorType", errorType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("errorType")) {
        int errorType = (int) arguments.get("errorType");
        __outBundle.putInt("errorType", errorType);
      } else {
        // The unset default is 1, not the -1 used by the other optional ints here. Calling
        // setErrorType(1) sends the same Bundle but makes the request unequal to an unset one.
        __outBundle.putInt("errorType", 1);
      }
      return __outBundle;
    }

    public int getErrorType() {
      // Reads the map without the default, so setErrorType must have been called first.
      return (int) arguments.get("errorType");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationTodayBaseScreenToInvalidDueDate that = (ActionNavigationTodayBaseScreenToInvalidDueDate) object;
      if (arguments.containsKey("errorType") != that.arguments.containsKey("errorType")) {
        return false;
      }
      if (getErrorType() != that.getErrorType()) {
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
      // For error type 2: 31+2 = 33, then 33*31+actionId = 1023+actionId.
      result = 31 * result + getErrorType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionNavigationTodayBaseScreenToInvalidDueDate(actionId=" + getActionId() + "){"
          + "errorType=" + getErrorType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_today_base_screen_to_invalid_due_date;
    }
  }

  /**
   * This factory and the ones after it return ActionOnlyNavDirections, which carries only the
   * action id and an empty Bundle, so these destinations receive no arguments from this screen.
   */
  public static NavDirections toDOBaseScreen() {
    return new ActionOnlyNavDirections(R.id.action_navigation_today_to_toDOBaseScreen);
  }

  public static NavDirections toProfileNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_navigation_today_to_profile_nav_graph);
  }

  /**
   * The action id is the only thing that separates these plain requests. Two requests built from
   * the same factory compare equal by that id.
   */
  public static NavDirections toAddWeightFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_today_base_to_add_weight_fragment);
  }

  public static NavDirections toBabyBornFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_today_base_screen_to_babyBorn_fragment);
  }

  public static NavDirections toCouponsList() {
    return new ActionOnlyNavDirections(R.id.action_navigation_today_base_screen_to_coupons_list);
  }

  public static NavDirections toAppointment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_today_base_screen_to_appointment);
  }
}
