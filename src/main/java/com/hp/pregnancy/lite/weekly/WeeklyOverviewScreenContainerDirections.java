/*
 * Builds the navigation directions that lead from the weekly overview container to seven
 * destinations. Each direction pairs a fixed action resource id with its own argument map. Every
 * direction constructor is private, so the static factory methods are the entry points. Required
 * or nullable values are passed to the factory, while optional integer arguments are added
 * afterwards through chained setters that return the same object. getArguments turns each map into
 * a Bundle, writing -1 for integer arguments that were never set and choosing putParcelable or
 * putSerializable for model objects. equals and hashCode combine the argument values with the
 * action id.
 */
package com.hp.pregnancy.lite.weekly;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;
import com.philips.hp.cms.model.premiumcontent.ArticleScreenArg;
import com.philips.hp.components.dpads.models.carousel.ExpandedCarouselAdModel;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class WeeklyOverviewScreenContainerDirections {
  private WeeklyOverviewScreenContainerDirections() {
  }

  /**
   * Returns a direction with no week set. Chain setPregnancyWeek to pass a week; otherwise the
   * Bundle carries -1.
   */
  @NonNull
  public static ActionNavigationWeeklyOverviewContainerToSizeGuideNavGraph actionToSizeGuideNavGraph(
      ) {
    return new ActionNavigationWeeklyOverviewContainerToSizeGuideNavGraph();
  }

  /**
   * The ad model may be null. The constructor stores it even then, so the key is always present
   * and getArguments always writes it.
   */
  @NonNull
  public static ActionWeeklyContainerToExpandedAdNavGraph actionToExpandedAd(
      @Nullable ExpandedCarouselAdModel expandedCarouselModel) {
    return new ActionWeeklyContainerToExpandedAdNavGraph(expandedCarouselModel);
  }

  /**
   * The article argument is required. A null value makes the constructor throw
   * IllegalArgumentException before any navigation happens.
   */
  @NonNull
  public static ActionWeeklyContainerToExpandedArticleNavGraph actionToExpandedArticle(
      @NonNull ArticleScreenArg articleScreenArg) {
    return new ActionWeeklyContainerToExpandedArticleNavGraph(articleScreenArg);
  }

  /**
   * The value is stored under the key ScreenTitle with a capital S, and a null title is kept and
   * passed through.
   */
  @NonNull
  public static ActionWeeklyContainerToGamCarouselNavGraph actionToGamCarousel(
      @Nullable String screenTitle) {
    return new ActionWeeklyContainerToGamCarouselNavGraph(screenTitle);
  }

  @NonNull
  public static ActionWeeklyContainerToGamDetailSubNavGraph actionToGamDetailSub(
      @Nullable String gamType) {
    return new ActionWeeklyContainerToGamDetailSubNavGraph(gamType);
  }

  /**
   * Returns a direction with startedFrom unset, so the Bundle carries -1 unless setStartedFrom is
   * chained.
   */
  @NonNull
  public static ActionWeeklyOverviewContainerToSelect3dModelNavGraph actionToSelect3dModelNavGraph(
      ) {
    return new ActionWeeklyOverviewContainerToSelect3dModelNavGraph();
  }

  /**
   * Returns a direction with both integer arguments unset. Each one is sent as -1 unless its
   * setter is chained.
   */
  @NonNull
  public static ActionWeeklyOverviewContainerToThreeDModel actionToThreeDModel() {
    return new ActionWeeklyOverviewContainerToThreeDModel();
  }

  public static class ActionNavigationWeeklyOverviewContainerToSizeGuideNavGraph implements NavDirections {
    /**
     * Starts empty. Only setPregnancyWeek adds an entry, under the snake_case key pregnancy_week
     * that getArguments also writes.
     */
    public final HashMap arguments = new HashMap();

    private ActionNavigationWeeklyOverviewContainerToSizeGuideNavGraph() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigationWeeklyOverviewContainerToSizeGuideNavGraph setPregnancyWeek(
        int pregnancyWeek) {
      this.arguments.put("pregnancy_week", pregnancyWeek);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // -1 is written when the week was never set, so the destination always receives an int under
      // this key.
      if (arguments.containsKey("pregnancy_week")) {
        int pregnancyWeek = (int) arguments.get("pregnancy_week");
        __result.putInt("pregnancy_week", pregnancyWeek);
      } else {
        __result.putInt("pregnancy_week", -1);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_weeklyOverview_container_to_size_guide_nav_graph;
    }

    @SuppressWarnings("unchecked")
    public int getPregnancyWeek() {
      return (int) arguments.get("pregnancy_week");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionNavigationWeeklyOverviewContainerToSizeGuideNavGraph that = (ActionNavigationWeeklyOverviewContainerToSizeGuideNavGraph) object;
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
      // For example, week 12 gives (31+12)*31 = 1333, to which the action id is added.
      result = 31 * result + getPregnancyWeek();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationWeeklyOverviewContainerToSizeGuideNavGraph(actionId=" + getActionId() + "){"
          + "pregnancyWeek=" + getPregnancyWeek()
          + "}";
    }
  }

  @SuppressWarnings("unused")
  public static class ActionWeeklyContainerToExpandedAdNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    private ActionWeeklyContainerToExpandedAdNavGraph(
        @Nullable ExpandedCarouselAdModel expandedCarouselModel) {
      this.arguments.put("expandedCarouselModel", expandedCarouselModel);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("expandedCarouselModel")) {
        ExpandedCarouselAdModel expandedCarouselModel = (ExpandedCarouselAdModel) arguments.get("expandedCarouselModel");
        // The type test is made on the declared class, not on the value. If
        // ExpandedCarouselAdModel implements Parcelable, or the value is null, it goes in through
        // putParcelable, and a null becomes a null entry. Otherwise Serializable is tried, and a
        // class that is neither makes this call throw UnsupportedOperationException at navigation
        // time.
        if (Parcelable.class.isAssignableFrom(ExpandedCarouselAdModel.class) || expandedCarouselModel == null) {
          __result.putParcelable("expandedCarouselModel", (Parcelable) Parcelable.class.cast(expandedCarouselModel));
        } else if (Serializable.class.isAssignableFrom(ExpandedCarouselAdModel.class)) {
          __result.putSerializable("expandedCarouselModel", (Serializable) Serializable.class.cast(expandedCarouselModel));
        } else {
          throw new UnsupportedOperationException(ExpandedCarouselAdModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_weekly_container_to__expanded_ad_nav_graph;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ExpandedCarouselAdModel getExpandedCarouselModel() {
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
      ActionWeeklyContainerToExpandedAdNavGraph that = (ActionWeeklyContainerToExpandedAdNavGraph) object;
      if (arguments.containsKey("expandedCarouselModel") != that.arguments.containsKey("expandedCarouselModel")) {
        return false;
      }
      // Two null models count as equal, and a non-null model defers to its own equals.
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
      // A null model contributes 0 before the action id is folded in.
      result = 31 * result + (getExpandedCarouselModel() != null ? getExpandedCarouselModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWeeklyContainerToExpandedAdNavGraph(actionId=" + getActionId() + "){"
          + "expandedCarouselModel=" + getExpandedCarouselModel()
          + "}";
    }
  }

  @SuppressWarnings("unused")
  public static class ActionWeeklyContainerToExpandedArticleNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    private ActionWeeklyContainerToExpandedArticleNavGraph(
        @NonNull ArticleScreenArg articleScreenArg) {
      // Checked at runtime, since the NonNull annotation alone does not stop a Java caller from
      // passing null.
      if (articleScreenArg == null) {
        throw new IllegalArgumentException("Argument \"articleScreenArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("articleScreenArg", articleScreenArg);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("articleScreenArg")) {
        ArticleScreenArg articleScreenArg = (ArticleScreenArg) arguments.get("articleScreenArg");
        // Uses the same declared-class test as the ad model. Through the factory the constructor
        // has already ruled out null, so that part of the condition does not decide the branch.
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
    public int getActionId() {
      return R.id.action_weekly_container_to_expanded_article_nav_graph;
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
      ActionWeeklyContainerToExpandedArticleNavGraph that = (ActionWeeklyContainerToExpandedArticleNavGraph) object;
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
      result = 31 * result + (getArticleScreenArg() != null ? getArticleScreenArg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWeeklyContainerToExpandedArticleNavGraph(actionId=" + getActionId() + "){"
          + "articleScreenArg=" + getArticleScreenArg()
          + "}";
    }
  }

  public static class ActionWeeklyContainerToGamCarouselNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionWeeklyContainerToGamCarouselNavGraph(@Nullable String ScreenTitle) {
      this.arguments.put("ScreenTitle", ScreenTitle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // After construction the key is always present, so a ScreenTitle entry, possibly null, is
      // written every time.
      if (arguments.containsKey("ScreenTitle")) {
        String ScreenTitle = (String) arguments.get("ScreenTitle");
        __result.putString("ScreenTitle", ScreenTitle);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_weekly_container_to__gam_carousel_nav_graph;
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
      ActionWeeklyContainerToGamCarouselNavGraph that = (ActionWeeklyContainerToGamCarouselNavGraph) object;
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
      // A null title hashes as 0, matching equals, which treats two null titles as equal.
      result = 31 * result + (getScreenTitle() != null ? getScreenTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWeeklyContainerToGamCarouselNavGraph(actionId=" + getActionId() + "){"
          + "ScreenTitle=" + getScreenTitle()
          + "}";
    }
  }

  public static class ActionWeeklyContainerToGamDetailSubNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionWeeklyContainerToGamDetailSubNavGraph(@Nullable String gamType) {
      this.arguments.put("gamType", gamType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores the key, so putString runs even for a null gamType and the
      // Bundle then holds the key with a null value.
      if (arguments.containsKey("gamType")) {
        String gamType = (String) arguments.get("gamType");
        __result.putString("gamType", gamType);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_weekly_container_to__gam_detail_sub_nav_graph;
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
      ActionWeeklyContainerToGamDetailSubNavGraph that = (ActionWeeklyContainerToGamDetailSubNavGraph) object;
      if (arguments.containsKey("gamType") != that.arguments.containsKey("gamType")) {
        return false;
      }
      // Two null gamType values count as equal; otherwise String equality decides.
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
      result = 31 * result + (getGamType() != null ? getGamType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWeeklyContainerToGamDetailSubNavGraph(actionId=" + getActionId() + "){"
          + "gamType=" + getGamType()
          + "}";
    }
  }

  public static class ActionWeeklyOverviewContainerToSelect3dModelNavGraph implements NavDirections {
    /**
     * Only setStartedFrom fills this map, under the camelCase key startedFrom. The three-D model
     * direction below uses started_from instead, so the two destinations read different key names.
     */
    public final HashMap arguments = new HashMap();

    private ActionWeeklyOverviewContainerToSelect3dModelNavGraph() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWeeklyOverviewContainerToSelect3dModelNavGraph setStartedFrom(int startedFrom) {
      this.arguments.put("startedFrom", startedFrom);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset startedFrom is sent as -1.
      if (arguments.containsKey("startedFrom")) {
        int startedFrom = (int) arguments.get("startedFrom");
        __result.putInt("startedFrom", startedFrom);
      } else {
        __result.putInt("startedFrom", -1);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_weeklyOverview_container_to_select_3d_model_nav_graph;
    }

    @SuppressWarnings("unchecked")
    public int getStartedFrom() {
      // Like the other integer getters, it unboxes without a default, so it expects setStartedFrom
      // to have been called.
      return (int) arguments.get("startedFrom");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionWeeklyOverviewContainerToSelect3dModelNavGraph that = (ActionWeeklyOverviewContainerToSelect3dModelNavGraph) object;
      if (arguments.containsKey("startedFrom") != that.arguments.containsKey("startedFrom")) {
        return false;
      }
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
      // For example, startedFrom 3 gives (31+3)*31 = 1054, plus the action id.
      result = 31 * result + getStartedFrom();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWeeklyOverviewContainerToSelect3dModelNavGraph(actionId=" + getActionId() + "){"
          + "startedFrom=" + getStartedFrom()
          + "}";
    }
  }

  public static class ActionWeeklyOverviewContainerToThreeDModel implements NavDirections {
    /**
     * Holds up to two optional ints, started_from and pregnancy_week, each set by its own chained
     * setter.
     */
    public final HashMap arguments = new HashMap();

    private ActionWeeklyOverviewContainerToThreeDModel() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWeeklyOverviewContainerToThreeDModel setStartedFrom(int startedFrom) {
      // Uses the snake_case key started_from, which getArguments and getStartedFrom also read.
      this.arguments.put("started_from", startedFrom);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWeeklyOverviewContainerToThreeDModel setPregnancyWeek(int pregnancyWeek) {
      this.arguments.put("pregnancy_week", pregnancyWeek);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each int is defaulted on its own, so setting only the week sends started_from as -1 and
      // pregnancy_week as the given value.
      if (arguments.containsKey("started_from")) {
        int startedFrom = (int) arguments.get("started_from");
        __result.putInt("started_from", startedFrom);
      } else {
        __result.putInt("started_from", -1);
      }
      if (arguments.containsKey("pregnancy_week")) {
        int pregnancyWeek = (int) arguments.get("pregnancy_week");
        __result.putInt("pregnancy_week", pregnancyWeek);
      } else {
        __result.putInt("pregnancy_week", -1);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_weeklyOverview_container_to_three_d_model;
    }

    @SuppressWarnings("unchecked")
    public int getStartedFrom() {
      return (int) arguments.get("started_from");
    }

    @SuppressWarnings("unchecked")
    public int getPregnancyWeek() {
      return (int) arguments.get("pregnancy_week");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionWeeklyOverviewContainerToThreeDModel that = (ActionWeeklyOverviewContainerToThreeDModel) object;
      // Presence, then value, is compared for each key in turn, and the action id is compared
      // last.
      if (arguments.containsKey("started_from") != that.arguments.containsKey("started_from")) {
        return false;
      }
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
      // For example, startedFrom 2 and week 20 give (31+2)*31 = 1023, then 1023+20 = 1043, then
      // 1043*31 = 32333, plus the action id.
      int result = 1;
      result = 31 * result + getStartedFrom();
      result = 31 * result + getPregnancyWeek();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWeeklyOverviewContainerToThreeDModel(actionId=" + getActionId() + "){"
          + "startedFrom=" + getStartedFrom()
          + ", pregnancyWeek=" + getPregnancyWeek()
          + "}";
    }
  }
}
