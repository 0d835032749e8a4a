/*
 * Builds the navigation actions that lead away from the weekly articles container. Each static
 * factory returns a NavDirections object that pairs a fixed action id with a string-keyed argument
 * map. getArguments turns that map into the Bundle handed to navigation. Required arguments come
 * in through the factory, and the constructor null-checks those marked non-null. Optional ones are
 * chained on through setters and receive their defaults (-1 or false) only when the Bundle is
 * built, not in the map.
 */
package com.hp.pregnancy.lite.baby.weekly;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.hp.model.BannerContentViewModel;
import com.hp.pregnancy.lite.R;

import java.io.Serializable;
import java.util.HashMap;

public class WeeklyArticlesContainerFragmentDirections {
  private WeeklyArticlesContainerFragmentDirections() {
  }

  /**
   * A null bannerContentViewModel makes the constructor throw IllegalArgumentException.
   * startedFrom and isBlog are optional and are chained onto the returned object.
   */
  @NonNull
  public static ActionWeeklyArticlesContainerFragmentToDailySubNavGraph actionToDailySubNavGraph(
      BannerContentViewModel bannerContentViewModel) {
    return new ActionWeeklyArticlesContainerFragmentToDailySubNavGraph(bannerContentViewModel);
  }

  /**
   * gamType is this action's one argument and is required; null throws IllegalArgumentException.
   */
  @NonNull
  public static ActionWeeklyArticlesContainerFragmentToGamDetailSubNavGraph actionToGamDetailSubNavGraph(
      @NonNull String gamType) {
    return new ActionWeeklyArticlesContainerFragmentToGamDetailSubNavGraph(gamType);
  }

  /**
   * Takes no arguments. startedFrom can be chained on afterwards, and it becomes -1 in the Bundle
   * if never set.
   */
  @NonNull
  public static ActionWeeklyArticlesContainerFragmentToSelect3dModelNavGraph actionToSelect3dModelNavGraph(
      ) {
    return new ActionWeeklyArticlesContainerFragmentToSelect3dModelNavGraph();
  }

  /**
   * pregnancy_week can be chained on with setPregnancyWeek; without it the Bundle carries -1.
   */
  @NonNull
  public static ActionWeeklyArticlesContainerFragmentToSizeGuideScreen actionToSizeGuideScreen(
      ) {
    return new ActionWeeklyArticlesContainerFragmentToSizeGuideScreen();
  }

  /**
   * Both the pregnancy week and the started-from value are optional setters here, and each falls
   * back to -1 in the Bundle on its own.
   */
  @NonNull
  public static ActionWeeklyArticlesContainerFragmentToThreeDModelNavGraph actionToThreeDModelNavGraph(
      ) {
    return new ActionWeeklyArticlesContainerFragmentToThreeDModelNavGraph();
  }

  /**
   * screenTitle is stored even when it is null, so its key is present in the map from
   * construction.
   */
  @NonNull
  public static ActionWeeklyArticlesContainerFragmentToGamCarouselNavGraph actionToGamCarouselNavGraph(
      String screenTitle) {
    return new ActionWeeklyArticlesContainerFragmentToGamCarouselNavGraph(screenTitle);
  }

  /**
   * Action toward the daily sub graph. Its map holds bannerContentViewModel from construction,
   * plus startedFrom and isBlog once their setters run.
   */
  public static class ActionWeeklyArticlesContainerFragmentToDailySubNavGraph implements NavDirections {
    /**
     * Keys match the Bundle keys written in getArguments, so a renamed key must change in both
     * places.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWeeklyArticlesContainerFragmentToDailySubNavGraph(
        @NonNull BannerContentViewModel bannerContentViewModel) {
      if (bannerContentViewModel == null) {
        throw new IllegalArgumentException("Argument \"bannerContentViewModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bannerContentViewModel", bannerContentViewModel);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWeeklyArticlesContainerFragmentToDailySubNavGraph setStartedFrom(int startedFrom) {
      this.arguments.put("startedFrom", startedFrom);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWeeklyArticlesContainerFragmentToDailySubNavGraph setBlog(boolean isBlog) {
      this.arguments.put("isBlog", isBlog);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("bannerContentViewModel")) {
        BannerContentViewModel bannerContentViewModel = (BannerContentViewModel) arguments.get("bannerContentViewModel");
        // Chooses Bundle storage from the declared class. It uses Parcelable if the class
        // implements it or the value is null, since casting null succeeds. Otherwise it uses
        // Serializable, and if neither applies, building the Bundle throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(BannerContentViewModel.class) || bannerContentViewModel == null) {
          __result.putParcelable("bannerContentViewModel", Parcelable.class.cast(bannerContentViewModel));
        } else if (Serializable.class.isAssignableFrom(BannerContentViewModel.class)) {
          __result.putSerializable("bannerContentViewModel", Serializable.class.cast(bannerContentViewModel));
        } else {
          throw new UnsupportedOperationException(BannerContentViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Defaults are applied only here. An action whose setters never ran still sends startedFrom
      // = -1 and isBlog = false.
      if (arguments.containsKey("startedFrom")) {
        int startedFrom = (int) arguments.get("startedFrom");
        __result.putInt("startedFrom", startedFrom);
      } else {
        __result.putInt("startedFrom", -1);
      }
      if (arguments.containsKey("isBlog")) {
        boolean isBlog = (boolean) arguments.get("isBlog");
        __result.putBoolean("isBlog", isBlog);
      } else {
        __result.putBoolean("isBlog", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of the navigation action this object triggers. It also takes part in equals
      // and hashCode.
      return R.id.action_weeklyArticlesContainerFragment_to_daily_sub_nav_graph;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BannerContentViewModel getBannerContentViewModel() {
      return (BannerContentViewModel) arguments.get("bannerContentViewModel");
    }

    /**
     * Unboxes straight from the map, without the -1 fallback that getArguments uses, so
     * setStartedFrom must have run before this is called.
     */
    @SuppressWarnings("unchecked")
    public int getStartedFrom() {
      return (int) arguments.get("startedFrom");
    }

    @SuppressWarnings("unchecked")
    public boolean isBlog() {
      return (boolean) arguments.get("isBlog");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWeeklyArticlesContainerFragmentToDailySubNavGraph that = (ActionWeeklyArticlesContainerFragmentToDailySubNavGraph) object;
      // Presence of each key is compared before its value. So an action with setStartedFrom(-1)
      // called and one with no setter call are unequal, even though both send -1.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The view model's hash goes in first, then startedFrom, isBlog as 1 or 0, and the action
      // id, each step multiplying the running total by 31.
      result = 31 * result + (getBannerContentViewModel() != null ? getBannerContentViewModel().hashCode() : 0);
      result = 31 * result + getStartedFrom();
      result = 31 * result + (isBlog() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWeeklyArticlesContainerFragmentToDailySubNavGraph(actionId=" + getActionId() + "){"
          + "bannerContentViewModel=" + getBannerContentViewModel()
          + ", startedFrom=" + getStartedFrom()
          + ", isBlog=" + isBlog()
          + "}";
    }
  }

  /**
   * Action toward the gam detail sub graph, carrying the required string gamType and nothing else.
   */
  public static class ActionWeeklyArticlesContainerFragmentToGamDetailSubNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWeeklyArticlesContainerFragmentToGamDetailSubNavGraph(@NonNull String gamType) {
      if (gamType == null) {
        throw new IllegalArgumentException("Argument \"gamType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gamType", gamType);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores gamType, so this branch runs unless the public map has been
      // altered, and there is no default value.
      if (arguments.containsKey("gamType")) {
        String gamType = (String) arguments.get("gamType");
        __result.putString("gamType", gamType);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_weeklyArticlesContainerFragment_to_gam_detail_sub_nav_graph;
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
      ActionWeeklyArticlesContainerFragmentToGamDetailSubNavGraph that = (ActionWeeklyArticlesContainerFragmentToGamDetailSubNavGraph) object;
      if (arguments.containsKey("gamType") != that.arguments.containsKey("gamType")) {
        return false;
      }
      // Compares the strings by content, and treats two null values as equal.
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
      return "ActionWeeklyArticlesContainerFragmentToGamDetailSubNavGraph(actionId=" + getActionId() + "){"
          + "gamType=" + getGamType()
          + "}";
    }
  }

  /**
   * Action toward the 3D model selection graph, with one optional int, startedFrom.
   */
  public static class ActionWeeklyArticlesContainerFragmentToSelect3dModelNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWeeklyArticlesContainerFragmentToSelect3dModelNavGraph() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWeeklyArticlesContainerFragmentToSelect3dModelNavGraph setStartedFrom(
        int startedFrom) {
      this.arguments.put("startedFrom", startedFrom);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When startedFrom was never set, -1 is written, matching the default the other actions here
      // use.
      if (arguments.containsKey("startedFrom")) {
        int startedFrom = (int) arguments.get("startedFrom");
        __result.putInt("startedFrom", startedFrom);
      } else {
        __result.putInt("startedFrom", -1);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_weeklyArticlesContainerFragment_to_select_3d_model_nav_graph;
    }

    @SuppressWarnings("unchecked")
    public int getStartedFrom() {
      // Reads the raw map entry, so it needs setStartedFrom to have been called first.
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
      ActionWeeklyArticlesContainerFragmentToSelect3dModelNavGraph that = (ActionWeeklyArticlesContainerFragmentToSelect3dModelNavGraph) object;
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
      // Example: startedFrom 2 gives 31*1+2 = 33, and the result is then 33*31 plus the action id.
      result = 31 * result + getStartedFrom();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWeeklyArticlesContainerFragmentToSelect3dModelNavGraph(actionId=" + getActionId() + "){"
          + "startedFrom=" + getStartedFrom()
          + "}";
    }
  }

  /**
   * Action toward the size guide screen, with one optional int under the snake-case key
   * pregnancy_week, the same key that TimelineScreenArgs.fromBundle reads.
   */
  public static class ActionWeeklyArticlesContainerFragmentToSizeGuideScreen implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWeeklyArticlesContainerFragmentToSizeGuideScreen() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWeeklyArticlesContainerFragmentToSizeGuideScreen setPregnancyWeek(
        int pregnancyWeek) {
      this.arguments.put("pregnancy_week", pregnancyWeek);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pregnancy_week")) {
        int pregnancyWeek = (int) arguments.get("pregnancy_week");
        __result.putInt("pregnancy_week", pregnancyWeek);
      } else {
        // -1 is written when setPregnancyWeek was never called.
        __result.putInt("pregnancy_week", -1);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_weeklyArticlesContainerFragment_to_sizeGuideScreen;
    }

    @SuppressWarnings("unchecked")
    public int getPregnancyWeek() {
      // Unboxes without a fallback, so setPregnancyWeek must have run first.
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
      ActionWeeklyArticlesContainerFragmentToSizeGuideScreen that = (ActionWeeklyArticlesContainerFragmentToSizeGuideScreen) object;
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
      result = 31 * result + getPregnancyWeek();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWeeklyArticlesContainerFragmentToSizeGuideScreen(actionId=" + getActionId() + "){"
          + "pregnancyWeek=" + getPregnancyWeek()
          + "}";
    }
  }

  /**
   * Action toward the 3D model graph, with two optional ints that are set independently.
   */
  public static class ActionWeeklyArticlesContainerFragmentToThreeDModelNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWeeklyArticlesContainerFragmentToThreeDModelNavGraph() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWeeklyArticlesContainerFragmentToThreeDModelNavGraph setPregnancyWeek(
        int pregnancyWeek) {
      this.arguments.put("pregnancy_week", pregnancyWeek);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWeeklyArticlesContainerFragmentToThreeDModelNavGraph setStartedFrom(int startedFrom) {
      // Stored under started_from, not the startedFrom key that the other actions in this class
      // use, so the receiving side must read started_from.
      this.arguments.put("started_from", startedFrom);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each int falls back to -1 on its own, so setting only the pregnancy week still sends
      // started_from = -1.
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
    @IdRes
    public int getActionId() {
      return R.id.action_weeklyArticlesContainerFragment_to_three_d_model_nav_graph;
    }

    @SuppressWarnings("unchecked")
    public int getPregnancyWeek() {
      return (int) arguments.get("pregnancy_week");
    }

    @SuppressWarnings("unchecked")
    public int getStartedFrom() {
      // Reads started_from directly, so setStartedFrom must have run before this is called.
      return (int) arguments.get("started_from");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWeeklyArticlesContainerFragmentToThreeDModelNavGraph that = (ActionWeeklyArticlesContainerFragmentToThreeDModelNavGraph) object;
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
      int result = 1;
      // Order matters: startedFrom is mixed in before pregnancyWeek. Swapped values (3,5) and
      // (5,3) give 1059 and 1119 before the action id is added.
      result = 31 * result + getStartedFrom();
      result = 31 * result + getPregnancyWeek();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWeeklyArticlesContainerFragmentToThreeDModelNavGraph(actionId=" + getActionId() + "){"
          + "startedFrom=" + getStartedFrom()
          + ", pregnancyWeek=" + getPregnancyWeek()
          + "}";
    }
  }

  /**
   * Action toward the gam carousel graph, whose single string argument may be null.
   */
  public static class ActionWeeklyArticlesContainerFragmentToGamCarouselNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWeeklyArticlesContainerFragmentToGamCarouselNavGraph(@Nullable String ScreenTitle) {
      // The key keeps the capitalised spelling ScreenTitle, and getArguments writes that same key
      // into the Bundle.
      this.arguments.put("ScreenTitle", ScreenTitle);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ScreenTitle")) {
        String ScreenTitle = (String) arguments.get("ScreenTitle");
        // A null title is written as a null string entry, so the key still exists in the Bundle.
        __result.putString("ScreenTitle", ScreenTitle);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_weeklyArticlesContainerFragment_to_gam_carousel_nav_graph;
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
      ActionWeeklyArticlesContainerFragmentToGamCarouselNavGraph that = (ActionWeeklyArticlesContainerFragmentToGamCarouselNavGraph) object;
      if (arguments.containsKey("ScreenTitle") != that.arguments.containsKey("ScreenTitle")) {
        return false;
      }
      // Compares titles by content, and treats two null titles as equal.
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
      // A null title contributes 0, giving 31*1+0 = 31 before the action id is folded in.
      result = 31 * result + (getScreenTitle() != null ? getScreenTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWeeklyArticlesContainerFragmentToGamCarouselNavGraph(actionId=" + getActionId() + "){"
          + "ScreenTitle=" + getScreenTitle()
          + "}";
    }
  }

}
