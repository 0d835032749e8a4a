/*
 * Builds the navigation directions that lead from the tools screen to each tool destination. Each
 * static factory either wraps a bare action id in ActionOnlyNavDirections or returns a nested
 * NavDirections class that keeps its arguments in a raw HashMap keyed by bundle key. A caller may
 * chain setters on those classes before navigating; NavDirections then hands the Navigation
 * component an action id and a Bundle. getArguments() copies stored values into a fresh Bundle and
 * writes a default for each key that was never set. equals and hashCode compare key presence,
 * values and action id, so two directions match only when they set the same keys to equal values.
 */
package com.hp.pregnancy.lite.tools;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.navigation.arguments.MyWeightScreenArguments;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories; the private constructor below keeps it from being instantiated.
 */
public class ToolScreenDirections {
  private ToolScreenDirections() {
  }

  /**
   * Destinations without arguments use ActionOnlyNavDirections, which carries just the action id
   * and an empty argument Bundle.
   */
  @NonNull
  public static NavDirections toShopping() {
    return new ActionOnlyNavDirections(R.id.action_navigation_tools_base_to_shopping);
  }

  @NonNull
  public static NavDirections toAddWeightFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_tools_screen_to_add_weight_fragment);
  }

  @NonNull
  public static NavDirections toAppointment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_tools_screen_to_appointment);
  }

  @NonNull
  public static NavDirections toBirthplanNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_navigation_tools_screen_to_birthplan_nav_graph);
  }

  @NonNull
  public static NavDirections toContractionsScreen() {
    return new ActionOnlyNavDirections(R.id.action_navigation_tools_screen_to_contractionsScreen);
  }

  /**
   * Returns the concrete type rather than NavDirections so the caller can chain setErrorType
   * before navigating; left unset, the bundle gets errorType 1.
   */
  @NonNull
  public static ToolScreenDirections.ActionNavigationToolsScreenToErrorScreenFragment toErrorScreenFragment(
      ) {
    return new ToolScreenDirections.ActionNavigationToolsScreenToErrorScreenFragment();
  }

  @NonNull
  public static NavDirections toHospitalBagNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_navigation_tools_screen_to_hospital_bag_nav_graph);
  }

  @NonNull
  public static NavDirections toKickCounterNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_navigation_tools_screen_to_kick_counter_nav_graph);
  }

  /**
   * The argument is stored even when null, so getArguments writes a weightScreenArguments entry
   * for it, null included.
   */
  @NonNull
  public static ToolScreenDirections.ActionNavigationToolsScreenToMyweight toMyweight(
      @Nullable MyWeightScreenArguments weightScreenArguments) {
    return new ToolScreenDirections.ActionNavigationToolsScreenToMyweight(weightScreenArguments);
  }

  @NonNull
  public static NavDirections toQuestions() {
    return new ActionOnlyNavDirections(R.id.action_navigation_tools_screen_to_questions);
  }

  /**
   * No argument is required; setPregnancyWeek may be chained on the result, otherwise the week
   * defaults to -1.
   */
  @NonNull
  public static ToolScreenDirections.ActionNavigationToolsScreenToSizeGuideScreen toSizeGuideScreen(
      ) {
    return new ToolScreenDirections.ActionNavigationToolsScreenToSizeGuideScreen();
  }

  @NonNull
  public static NavDirections toTodoScreen() {
    return new ActionOnlyNavDirections(R.id.action_navigation_tools_screen_to_todo_screen);
  }

  /**
   * Same pattern as the size guide: an optional pregnancy_week that falls back to -1.
   */
  @NonNull
  public static ToolScreenDirections.ActionNavigationToolsScreenToTwoDThreeDImagesNavGraph toTwoDThreeDImagesNavGraph(
      ) {
    return new ToolScreenDirections.ActionNavigationToolsScreenToTwoDThreeDImagesNavGraph();
  }

  /**
   * The result offers no setter, so tabIndex reaches the bundle only when put into the public
   * arguments map; otherwise getArguments writes -1.
   */
  @NonNull
  public static ToolScreenDirections.ActionNavigationToolsSectionToBabyNames toBabyNames() {
    return new ToolScreenDirections.ActionNavigationToolsSectionToBabyNames();
  }

  /**
   * toolbarTitle is required: passing null throws IllegalArgumentException from the constructor
   * instead of producing a direction.
   */
  @NonNull
  public static ToolScreenDirections.ActionNavigationToolsToMyBelly toMyBelly(
      @NonNull String toolbarTitle) {
    return new ToolScreenDirections.ActionNavigationToolsToMyBelly(toolbarTitle);
  }

  /**
   * Chain setStartedFrom to set the startedFrom argument; when unset, getArguments writes -1.
   */
  @NonNull
  public static ToolScreenDirections.ActionNavigationToolsToSelect3dModelNavGraph toSelect3dModelNavGraph(
      ) {
    return new ToolScreenDirections.ActionNavigationToolsToSelect3dModelNavGraph();
  }

  /**
   * Both pregnancy_week and started_from are optional and each defaults to -1 on its own when not
   * set.
   */
  @NonNull
  public static ToolScreenDirections.ActionNavigationToolsToThreeDModelNavGraph toThreeDModelNavGraph(
      ) {
    return new ToolScreenDirections.ActionNavigationToolsToThreeDModelNavGraph();
  }

  @NonNull
  public static NavDirections toTimelineScreenV2Container() {
    return new ActionOnlyNavDirections(R.id.action_toolsFragment_to_timelineScreenV2Container);
  }

  public static class ActionNavigationToolsSectionToBabyNames implements NavDirections {
    /**
     * Argument storage keyed by bundle key; whether a key is present, not its value, decides if
     * getArguments uses the stored value or the default.
     */
    public final HashMap arguments = new HashMap();

    private ActionNavigationToolsSectionToBabyNames() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      int tabIndex;
      Bundle __result = new Bundle();
      // An absent key means the value was never set, so the default -1 is written instead of
      // reading the map.
      if (arguments.containsKey("tabIndex")) {
        tabIndex = (int) arguments.get("tabIndex");
        __result.putInt("tabIndex", tabIndex);
      } else {
        __result.putInt("tabIndex", -1);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_navigation_tools_section_to_baby_names;
    }

    /**
     * Reads the boxed value straight from the map and unboxes it; it does not fall back to the -1
     * default used by getArguments.
     */
    public int getTabIndex() {
      return (int) arguments.get("tabIndex");
    }

    @Override
    public boolean equals(Object object) {
      // The same instance short-circuits to true; the exact getClass comparison below means a
      // subclass instance never equals this one.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationToolsSectionToBabyNames that = (ActionNavigationToolsSectionToBabyNames) object;
      // Key presence is compared before values, so a direction with tabIndex explicitly put as -1
      // is not equal to one that never set it, even though both bundles hold -1.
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
      // Standard 31-based fold: the result is 961 + 31 * tabIndex + actionId, e.g. tabIndex 2
      // gives 1023 + actionId; int overflow just wraps.
      int result = 1;
      result = 31 * result + getTabIndex();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationToolsSectionToBabyNames(actionId=" + getActionId() + "){"
          + "tabIndex=" + getTabIndex()
          + "}";
    }
  }

  /**
   * Directions to the belly destination with one required String argument, toolbarTitle, set only
   * through the constructor.
   */
  public static class ActionNavigationToolsToMyBelly implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavigationToolsToMyBelly(@NonNull String toolbarTitle) {
      // @NonNull is only an annotation and is not enforced at runtime, so Java callers could still
      // pass null; this check rejects it immediately.
      if (toolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("toolbarTitle", toolbarTitle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      String toolbarTitle;
      Bundle __result = new Bundle();
      // The constructor stores this key, so the title is copied here; unlike the int arguments
      // there is no fallback, and a missing key would leave the bundle without toolbarTitle.
      if (arguments.containsKey("toolbarTitle")) {
        toolbarTitle = (String) arguments.get("toolbarTitle");
        __result.putString("toolbarTitle", toolbarTitle);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_navigation_tools_to_my_belly;
    }

    /**
     * Returns the stored title as is, which is non-null for any instance built through the
     * constructor.
     */
    public String getToolbarTitle() {
      return (String) arguments.get("toolbarTitle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationToolsToMyBelly that = (ActionNavigationToolsToMyBelly) object;
      if (arguments.containsKey("toolbarTitle") != that.arguments.containsKey("toolbarTitle")) {
        return false;
      }
      // Null-safe string comparison: two null titles match, one null and one non-null do not.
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
      // A null title contributes 0, matching equals, which treats two nulls as equal.
      result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationToolsToMyBelly(actionId=" + getActionId() + "){"
          + "toolbarTitle=" + getToolbarTitle()
          + "}";
    }
  }

  /**
   * Directions to the 3D model selection graph with an optional int startedFrom that defaults to
   * -1.
   */
  public static class ActionNavigationToolsToSelect3dModelNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionNavigationToolsToSelect3dModelNavGraph() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      int startedFrom;
      Bundle __result = new Bundle();
      // A present key means setStartedFrom was called or the public map was written, so its value
      // is copied; otherwise -1 goes into the bundle.
      if (arguments.containsKey("startedFrom")) {
        startedFrom = (int) arguments.get("startedFrom");
        __result.putInt("startedFrom", startedFrom);
      } else {
        __result.putInt("startedFrom", -1);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_navigation_tools_to_select_3d_model_nav_graph;
    }

    public int getStartedFrom() {
      return (int) arguments.get("startedFrom");
    }

    /**
     * Autoboxes the int into the map and returns this so calls can be chained, e.g.
     * toSelect3dModelNavGraph().setStartedFrom(2).
     */
    @NonNull
    public ActionNavigationToolsToSelect3dModelNavGraph setStartedFrom(int startedFrom) {
      this.arguments.put("startedFrom", startedFrom);
      return this;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationToolsToSelect3dModelNavGraph that = (ActionNavigationToolsToSelect3dModelNavGraph) object;
      // Same presence-then-value rule as the other directions: setStartedFrom(-1) on one side only
      // makes them unequal.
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
      result = 31 * result + getStartedFrom();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationToolsToSelect3dModelNavGraph(actionId=" + getActionId() + "){"
          + "startedFrom=" + getStartedFrom()
          + "}";
    }
  }

  /**
   * Directions to the 3D model graph with two optional int arguments whose keys are snake_case
   * (pregnancy_week, started_from), unlike the camelCase setters.
   */
  public static class ActionNavigationToolsToThreeDModelNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionNavigationToolsToThreeDModelNavGraph() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      int pregnancy_week;
      int started_from;
      Bundle __result = new Bundle();
      // Each key is handled on its own, so setting only the week yields e.g. pregnancy_week 12 and
      // started_from -1.
      if (arguments.containsKey("pregnancy_week")) {
        pregnancy_week = (int) arguments.get("pregnancy_week");
        __result.putInt("pregnancy_week", pregnancy_week);
      } else {
        __result.putInt("pregnancy_week", -1);
      }
      if (arguments.containsKey("started_from")) {
        started_from = (int) arguments.get("started_from");
        __result.putInt("started_from", started_from);
      } else {
        __result.putInt("started_from", -1);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_navigation_tools_to_three_d_model_nav_graph;
    }

    public int getPregnancyWeek() {
      return (int) arguments.get("pregnancy_week");
    }

    /**
     * Stores under the snake_case key pregnancy_week, the key that getArguments and the getter
     * read; renaming one side would lose the value.
     */
    @NonNull
    public ActionNavigationToolsToThreeDModelNavGraph setPregnancyWeek(int pregnancyWeek) {
      this.arguments.put("pregnancy_week", pregnancyWeek);
      return this;
    }

    public int getStartedFrom() {
      return (int) arguments.get("started_from");
    }

    /**
     * Chainable like setPregnancyWeek, so both may be set in one expression in either order.
     */
    @NonNull
    public ActionNavigationToolsToThreeDModelNavGraph setStartedFrom(int startedFrom) {
      this.arguments.put("started_from", startedFrom);
      return this;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationToolsToThreeDModelNavGraph that = (ActionNavigationToolsToThreeDModelNavGraph) object;
      // Checks presence and then value for each argument in turn, then the action id; any mismatch
      // returns false early.
      if (arguments.containsKey("pregnancy_week") != that.arguments.containsKey("pregnancy_week")) {
        return false;
      }
      if (getPregnancyWeek() != that.getPregnancyWeek()) {
        return false;
      }
      if (arguments.containsKey("started_from") != that.arguments.containsKey("started_from")) {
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
      // Folds both arguments and then the action id: 29791 + 961 * week + 31 * startedFrom +
      // actionId, e.g. week 12 and startedFrom 0 give 41323 + actionId.
      int result = 1;
      result = 31 * result + getPregnancyWeek();
      result = 31 * result + getStartedFrom();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationToolsToThreeDModelNavGraph(actionId=" + getActionId() + "){"
          + "pregnancyWeek=" + getPregnancyWeek()
          + ", startedFrom=" + getStartedFrom()
          + "}";
    }
  }

  /**
   * Directions to the error screen with an optional int errorType; unlike the other int arguments
   * in this class its default is 1, not -1.
   */
  public static class ActionNavigationToolsScreenToErrorScreenFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionNavigationToolsScreenToErrorScreenFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      int errorType;
      Bundle __result = new Bundle();
      if (arguments.containsKey("errorType")) {
        errorType = (int) arguments.get("errorType");
        __result.putInt("errorType", errorType);
      } else {
        // Default used when setErrorType was never called.
        __result.putInt("errorType", 1);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_navigation_tools_screen_to_error_screen_fragment;
    }

    public int getErrorType() {
      return (int) arguments.get("errorType");
    }

    @NonNull
    public ActionNavigationToolsScreenToErrorScreenFragment setErrorType(int errorType) {
      // Stores the boxed value and returns this, so the factory call and setter can be written as
      // one chain.
      this.arguments.put("errorType", errorType);
      return this;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationToolsScreenToErrorScreenFragment that = (ActionNavigationToolsScreenToErrorScreenFragment) object;
      // Presence is compared first, so setErrorType(1) on one side and no call on the other are
      // unequal despite identical bundles.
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
      // Example: errorType 1 gives 961 + 31 + actionId = 992 + actionId.
      result = 31 * result + getErrorType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationToolsScreenToErrorScreenFragment(actionId=" + getActionId() + "){"
          + "errorType=" + getErrorType()
          + "}";
    }
  }

  /**
   * Directions to the weight screen carrying one nullable MyWeightScreenArguments object under the
   * key weightScreenArguments.
   */
  public static class ActionNavigationToolsScreenToMyweight implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavigationToolsScreenToMyweight(@Nullable MyWeightScreenArguments weightScreenArguments) {
      // The key is put even for null, so containsKey is true and getArguments still writes an
      // entry, a null Parcelable in that case.
      this.arguments.put("weightScreenArguments", weightScreenArguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      MyWeightScreenArguments weightScreenArguments;
      Bundle __result = new Bundle();
      if (arguments.containsKey("weightScreenArguments")) {
        weightScreenArguments = (MyWeightScreenArguments) arguments.get("weightScreenArguments");
        // Chooses how to store the object: the class check picks putParcelable when
        // MyWeightScreenArguments implements Parcelable, and a null value also goes through
        // putParcelable because casting null never fails; otherwise Serializable is tried.
        if (Parcelable.class.isAssignableFrom(MyWeightScreenArguments.class) || weightScreenArguments == null) {
          __result.putParcelable("weightScreenArguments", (Parcelable) Parcelable.class.cast(weightScreenArguments));
        } else if (Serializable.class.isAssignableFrom(MyWeightScreenArguments.class)) {
          __result.putSerializable("weightScreenArguments", (Serializable) Serializable.class.cast(weightScreenArguments));
        } else {
          // Neither interface applies, so building the bundle fails here, when getArguments is
          // called, not when the direction is created.
          throw new UnsupportedOperationException(MyWeightScreenArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_navigation_tools_screen_to_myweight;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public MyWeightScreenArguments getWeightScreenArguments() {
      // Returns whatever was passed to the constructor, null included; no copy is made here.
      return (MyWeightScreenArguments) arguments.get("weightScreenArguments");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationToolsScreenToMyweight that = (ActionNavigationToolsScreenToMyweight) object;
      if (arguments.containsKey("weightScreenArguments") != that.arguments.containsKey("weightScreenArguments")) {
        return false;
      }
      // Uses MyWeightScreenArguments.equals for non-null values, so equality of two directions
      // depends on how that class defines equals.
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
      // Null arguments hash as 0; otherwise the object's own hashCode feeds the fold.
      result = 31 * result + (getWeightScreenArguments() != null ? getWeightScreenArguments().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationToolsScreenToMyweight(actionId=" + getActionId() + "){"
          + "weightScreenArguments=" + getWeightScreenArguments()
          + "}";
    }
  }

  /**
   * Directions to the size guide with an optional pregnancy_week defaulting to -1; same storage
   * and equality rules as the 3D model directions, with one key.
   */
  public static class ActionNavigationToolsScreenToSizeGuideScreen implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionNavigationToolsScreenToSizeGuideScreen() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      int pregnancy_week;
      Bundle __result = new Bundle();
      // Both branches write the key, so the bundle has a pregnancy_week entry whether or not the
      // week was set.
      if (arguments.containsKey("pregnancy_week")) {
        pregnancy_week = (int) arguments.get("pregnancy_week");
        __result.putInt("pregnancy_week", pregnancy_week);
      } else {
        __result.putInt("pregnancy_week", -1);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_navigation_tools_screen_to_size_guide_screen;
    }

    public int getPregnancyWeek() {
      return (int) arguments.get("pregnancy_week");
    }

    @NonNull
    public ActionNavigationToolsScreenToSizeGuideScreen setPregnancyWeek(int pregnancyWeek) {
      // Chainable: stores the boxed week and returns this.
      this.arguments.put("pregnancy_week", pregnancyWeek);
      return this;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationToolsScreenToSizeGuideScreen that = (ActionNavigationToolsScreenToSizeGuideScreen) object;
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
      // Example: week 20 gives 961 + 620 + actionId = 1581 + actionId.
      result = 31 * result + getPregnancyWeek();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationToolsScreenToSizeGuideScreen(actionId=" + getActionId() + "){"
          + "pregnancyWeek=" + getPregnancyWeek()
          + "}";
    }
  }

  /**
   * Same single pregnancy_week argument and -1 default as
   * ActionNavigationToolsScreenToSizeGuideScreen; only the action id differs.
   */
  public static class ActionNavigationToolsScreenToTwoDThreeDImagesNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionNavigationToolsScreenToTwoDThreeDImagesNavGraph() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      int pregnancy_week;
      Bundle __result = new Bundle();
      if (arguments.containsKey("pregnancy_week")) {
        pregnancy_week = (int) arguments.get("pregnancy_week");
        __result.putInt("pregnancy_week", pregnancy_week);
      } else {
        __result.putInt("pregnancy_week", -1);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_navigation_tools_screen_to_two_d_three_d_images_nav_graph;
    }

    public int getPregnancyWeek() {
      return (int) arguments.get("pregnancy_week");
    }

    @NonNull
    public ActionNavigationToolsScreenToTwoDThreeDImagesNavGraph setPregnancyWeek(
        int pregnancyWeek) {
      this.arguments.put("pregnancy_week", pregnancyWeek);
      return this;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationToolsScreenToTwoDThreeDImagesNavGraph that = (ActionNavigationToolsScreenToTwoDThreeDImagesNavGraph) object;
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
      return "ActionNavigationToolsScreenToTwoDThreeDImagesNavGraph(actionId=" + getActionId() + "){"
          + "pregnancyWeek=" + getPregnancyWeek()
          + "}";
    }
  }

  /**
   * Directions to the upgrade screen with three optional String arguments, each written as an
   * empty string when absent from the arguments map.
   */
  public static class ActionNavigationToolsScreenToUpgradeScreen implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionNavigationToolsScreenToUpgradeScreen() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      String CallingActivity;
      String IapSource;
      String PlacementId;
      Bundle __result = new Bundle();
      // Keys keep their capitalized names (CallingActivity, IapSource, PlacementId), which must
      // match the keys the receiving destination reads.
      if (arguments.containsKey("CallingActivity")) {
        CallingActivity = (String) arguments.get("CallingActivity");
        __result.putString("CallingActivity", CallingActivity);
      } else {
        // A missing argument becomes the empty string, not null, so the receiver always finds a
        // String under this key.
        __result.putString("CallingActivity", "");
      }
      if (arguments.containsKey("IapSource")) {
        IapSource = (String) arguments.get("IapSource");
        __result.putString("IapSource", IapSource);
      } else {
        __result.putString("IapSource", "");
      }
      if (arguments.containsKey("PlacementId")) {
        PlacementId = (String) arguments.get("PlacementId");
        __result.putString("PlacementId", PlacementId);
      } else {
        __result.putString("PlacementId", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_navigation_tools_screen_to_upgrade_screen;
    }

    /**
     * These getters return the raw map value, which is null for an unset key rather than the
     * empty-string default of getArguments.
     */
    public String getCallingActivity() {
      return (String) arguments.get("CallingActivity");
    }

    public String getIapSource() {
      return (String) arguments.get("IapSource");
    }

    public String getPlacementId() {
      return (String) arguments.get("PlacementId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationToolsScreenToUpgradeScreen that = (ActionNavigationToolsScreenToUpgradeScreen) object;
      // Each of the three strings is checked for presence and then null-safe equality, in key
      // order, before the action id.
      if (arguments.containsKey("CallingActivity") != that.arguments.containsKey("CallingActivity")) {
        return false;
      }
      if (getCallingActivity() != null ? !getCallingActivity().equals(that.getCallingActivity()) : that.getCallingActivity() != null) {
        return false;
      }
      if (arguments.containsKey("IapSource") != that.arguments.containsKey("IapSource")) {
        return false;
      }
      if (getIapSource() != null ? !getIapSource().equals(that.getIapSource()) : that.getIapSource() != null) {
        return false;
      }
      if (arguments.containsKey("PlacementId") != that.arguments.containsKey("PlacementId")) {
        return false;
      }
      if (getPlacementId() != null ? !getPlacementId().equals(that.getPlacementId()) : that.getPlacementId() != null) {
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
      // Null strings contribute 0; the four-step fold is 923521 + 29791 * h(CallingActivity) + 961
      // * h(IapSource) + 31 * h(PlacementId) + actionId, so with nothing set only 923521 +
      // actionId remains.
      result = 31 * result + (getCallingActivity() != null ? getCallingActivity().hashCode() : 0);
      result = 31 * result + (getIapSource() != null ? getIapSource().hashCode() : 0);
      result = 31 * result + (getPlacementId() != null ? getPlacementId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationToolsScreenToUpgradeScreen(actionId=" + getActionId() + "){"
          + "CallingActivity=" + getCallingActivity()
          + ", IapSource=" + getIapSource()
          + ", PlacementId=" + getPlacementId()
          + "}";
    }
  }
}
