/*
 * Builds the navigation actions that lead from the baby screen, each as a NavDirections holding an
 * action id and its arguments. Callers get an instance only from the static factory methods,
 * optionally set more arguments through chained setters, and pass it to a nav controller, which
 * reads getActionId and getArguments. Each action with arguments stores them in a raw name-keyed
 * map. getArguments copies the map into a Bundle and fills in defaults for missing keys. equals
 * and hashCode compare the key presence, the values and the action id, so equal actions are
 * interchangeable.
 */
package com.hp.pregnancy.lite.baby;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;

import java.util.HashMap;

public class BabyScreenDirections {
  /**
   * Only the static methods are used; the class is never instantiated.
   */
  private BabyScreenDirections() {
  }

  /**
   * This is the only factory that takes arguments, and all four are required.
   */
  @NonNull
  public static ActionNavigationBabyBaseScreenToDailyScreenContainer toDailyScreenContainer(
      int daySelected, int startedFrom, int totalCount, boolean isBlog) {
    return new ActionNavigationBabyBaseScreenToDailyScreenContainer(daySelected, startedFrom, totalCount, isBlog);
  }

  @NonNull
  public static ActionNavigationBabyBaseScreenToWeeklyOldUserNav toWeeklyOldUserNav() {
    return new ActionNavigationBabyBaseScreenToWeeklyOldUserNav();
  }

  @NonNull
  public static ActionNavigationBabyBaseScreenToTwoDThreeDImagesNavGraph toTwoDThreeDImagesNavGraph(
      ) {
    return new ActionNavigationBabyBaseScreenToTwoDThreeDImagesNavGraph();
  }

  @NonNull
  public static NavDirections toSizeGuideScreen() {
    return new ActionOnlyNavDirections(R.id.action_navigation_baby_base_screen_to_sizeGuideScreen);
  }

  @NonNull
  public static NavDirections toTimelineScreen() {
    return new ActionOnlyNavDirections(R.id.action_navigation_baby_base_screen_to_timelineScreen);
  }

  @NonNull
  public static NavDirections toTimelineV2NavGraph() {
    return new ActionOnlyNavDirections(R.id.action_navigation_baby_base_screen_to_timeline_v2_nav_graph);
  }

  @NonNull
  public static ActionNavigationBabyBaseToBabyNamesScreen toBabyNamesScreen() {
    return new ActionNavigationBabyBaseToBabyNamesScreen();
  }

  /**
   * Navigation to the daily container with four fixed arguments.
   */
  public static class ActionNavigationBabyBaseScreenToDailyScreenContainer implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the getters cast values back to their types.
     */
    public final HashMap arguments = new HashMap();

    /**
     * All four keys are stored here, so each containsKey check below is always true for this
     * class.
     */
    private ActionNavigationBabyBaseScreenToDailyScreenContainer(int daySelected,
        int startedFrom, int totalCount, boolean isBlog) {
      this.arguments.put("daySelected", daySelected);
      this.arguments.put("startedFrom", startedFrom);
      this.arguments.put("totalCount", totalCount);
      this.arguments.put("isBlog", isBlog);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Each value is unboxed and put under the same key name it has in the map.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("daySelected")) {
        int daySelected = (int) arguments.get("daySelected");
        __outBundle.putInt("daySelected", daySelected);
      }
      if (arguments.containsKey("startedFrom")) {
        int startedFrom = (int) arguments.get("startedFrom");
        __outBundle.putInt("startedFrom", startedFrom);
      }
      if (arguments.containsKey("totalCount")) {
        int totalCount = (int) arguments.get("totalCount");
        __outBundle.putInt("totalCount", totalCount);
      }
      if (arguments.containsKey("isBlog")) {
        boolean isBlog = (boolean) arguments.get("isBlog");
        __outBundle.putBoolean("isBlog", isBlog);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_baby_base_screen_to_dailyScreenContainer;
    }

    @SuppressWarnings("unchecked")
    public int getDaySelected() {
      return (int) arguments.get("daySelected");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass instead of instanceof means instances of different classes never compare equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationBabyBaseScreenToDailyScreenContainer that = (ActionNavigationBabyBaseScreenToDailyScreenContainer) object;
      // Key presence is checked before the value for each argument, and the action id is compared
      // last.
      if (arguments.containsKey("daySelected") != that.arguments.containsKey("daySelected")) {
        return false;
      }
      if (getDaySelected() != that.getDaySelected()) {
        return false;
      }
      if (arguments.containsKey("startedFrom") != that.arguments.containsKey("startedFrom")) {
        return false;
      }
      if (getStartedFrom() != that.getStartedFrom()) {
        return false;
      }
      if (arguments.containsKey("totalCount") != that.arguments.containsKey("totalCount")) {
        return false;
      }
      if (getTotalCount() != that.getTotalCount()) {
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
      // Each step multiplies by 31 and adds the next field, wrapping on int overflow. For
      // BabyScreen's call (-1, 3, 294, false): 31+(-1)=30, 930+3=933, 28923+294=29217,
      // 905727+0=905727, and the result is 28077537 plus the action id.
      int result = 1;
      result = 31 * result + getDaySelected();
      result = 31 * result + getStartedFrom();
      result = 31 * result + getTotalCount();
      result = 31 * result + (isBlog() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    public int getStartedFrom() {
      return (int) arguments.get("startedFrom");
    }
    @SuppressWarnings("unchecked")
    public int getTotalCount() {
      return (int) arguments.get("totalCount");
    }

    @SuppressWarnings("unchecked")
    public boolean isBlog() {
      return (boolean) arguments.get("isBlog");
    }

    @Override
    public String toString() {
      return "ActionNavigationBabyBaseScreenToDailyScreenContainer(actionId=" + getActionId() + "){"
          + "daySelected=" + getDaySelected()
          + ", startedFrom=" + getStartedFrom()
          + ", totalCount=" + getTotalCount()
          + ", isBlog=" + isBlog()
          + "}";
    }
  }

  /**
   * Navigation to the weekly flow, where both arguments are optional.
   */
  public static class ActionNavigationBabyBaseScreenToWeeklyOldUserNav implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionNavigationBabyBaseScreenToWeeklyOldUserNav() {
    }

    @NonNull
    public ActionNavigationBabyBaseScreenToWeeklyOldUserNav setStartedFrom(int startedFrom) {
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
        // A missing startedFrom becomes -1 in the Bundle.
        __outBundle.putInt("startedFrom", -1);
      }
      // No method in this class stores weekSelected, so this branch always writes -1.
      if (arguments.containsKey("weekSelected")) {
        int weekSelected = (int) arguments.get("weekSelected");
        __outBundle.putInt("weekSelected", weekSelected);
      } else {
        __outBundle.putInt("weekSelected", -1);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_baby_base_screen_to_weekly_old_user_nav;
    }

    @SuppressWarnings("unchecked")
    public int getStartedFrom() {
      return (int) arguments.get("startedFrom");
    }

    @SuppressWarnings("unchecked")
    public int getWeekSelected() {
      // Unlike getStartedFrom, this falls back to -1, the same default that getArguments uses.
      return arguments.containsKey("weekSelected") ? (int) arguments.get("weekSelected") : -1;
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
      ActionNavigationBabyBaseScreenToWeeklyOldUserNav that = (ActionNavigationBabyBaseScreenToWeeklyOldUserNav) object;
      if (arguments.containsKey("startedFrom") != that.arguments.containsKey("startedFrom")) {
        return false;
      }
      if (getStartedFrom() != that.getStartedFrom()) {
        return false;
      }
      if (arguments.containsKey("weekSelected") != that.arguments.containsKey("weekSelected")) {
        return false;
      }
      if (getWeekSelected() != that.getWeekSelected()) {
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
      // Hashing with the setter used: startedFrom 2 gives 31+2=33, then 33*31+(-1)=1022, then
      // 1022*31 plus the action id.
      result = 31 * result + getStartedFrom();
      result = 31 * result + getWeekSelected();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationBabyBaseScreenToWeeklyOldUserNav(actionId=" + getActionId() + "){"
          + "startedFrom=" + getStartedFrom()
          + ", weekSelected=" + getWeekSelected()
          + "}";
    }
  }

  /**
   * Navigation to the images graph, with one optional string argument.
   */
  public static class ActionNavigationBabyBaseScreenToTwoDThreeDImagesNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionNavigationBabyBaseScreenToTwoDThreeDImagesNavGraph() {
    }

    @NonNull
    public ActionNavigationBabyBaseScreenToTwoDThreeDImagesNavGraph setSubsection(
        @NonNull String subsection) {
      // The @NonNull annotation is not enforced at runtime, so a null is rejected here with
      // IllegalArgumentException.
      if (subsection == null) {
        throw new IllegalArgumentException("Argument \"subsection\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subsection", subsection);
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
        // When setSubsection was never called, the Bundle gets a fixed default string instead of
        // omitting the key.
        __outBundle.putString("subsection", "");
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_baby_base_screen_to_two_d_three_d_images_nav_graph;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSubsection() {
      // Returns null when unset, unlike getArguments, which supplies the default.
      return (String) arguments.get("subsection");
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
      ActionNavigationBabyBaseScreenToTwoDThreeDImagesNavGraph that = (ActionNavigationBabyBaseScreenToTwoDThreeDImagesNavGraph) object;
      if (arguments.containsKey("subsection") != that.arguments.containsKey("subsection")) {
        return false;
      }
      // Compares in a null-safe way: two unset subsections are equal, and one unset and one set
      // are not.
      if (getSubsection() != null ? !getSubsection().equals(that.getSubsection()) : that.getSubsection() != null) {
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
      // A null subsection adds 0, so an unset action hashes to 31*31 plus the action id.
      result = 31 * result + (getSubsection() != null ? getSubsection().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationBabyBaseScreenToTwoDThreeDImagesNavGraph(actionId=" + getActionId() + "){"
          + "subsection=" + getSubsection()
          + "}";
    }
  }

  /**
   * Navigation to the baby names screen; tabIndex has no setter here, so it is always missing.
   */
  public static class ActionNavigationBabyBaseToBabyNamesScreen implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionNavigationBabyBaseToBabyNamesScreen() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // With no setter, this branch always writes -1.
      if (arguments.containsKey("tabIndex")) {
        int tabIndex = (int) arguments.get("tabIndex");
        __outBundle.putInt("tabIndex", tabIndex);
      } else {
        __outBundle.putInt("tabIndex", -1);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_baby_base_to_baby_names_screen;
    }

    /**
     * Reads the map directly and returns -1 when the key is missing, as getArguments does.
     */
    @SuppressWarnings("unchecked")
    public int getTabIndex() {
      return arguments.containsKey("tabIndex") ? (int) arguments.get("tabIndex") : -1;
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
      ActionNavigationBabyBaseToBabyNamesScreen that = (ActionNavigationBabyBaseToBabyNamesScreen) object;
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
      // With tabIndex missing: 31*1+(-1)=30, then 30*31 gives 930 plus the action id.
      result = 31 * result + getTabIndex();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationBabyBaseToBabyNamesScreen(actionId=" + getActionId() + "){"
          + "tabIndex=" + getTabIndex()
          + "}";
    }
  }
}
