/*
 * Navigation directions out of the select-baby screen, with one action into the 3D model graph.
 * actionToThreeDModelNavGraph returns an empty action, and setStartedFrom and setPregnancyWeek
 * fill its map and return the same object for chaining. getArguments turns the map into the bundle
 * that the navigation component delivers along with the action id.
 */
package com.hp.pregnancy.fetus3d;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;

import java.util.HashMap;

public class SelectBabyFragmentDirections {
  /**
   * Private constructor; the class only serves its static factory.
   */
  private SelectBabyFragmentDirections() {
  }

  @NonNull
  public static ActionSelectBabyFragmentDownloadPendingToThreeDModelNavGraph actionToThreeDModelNavGraph(
      ) {
    // Each call returns a fresh action with no arguments set.
    return new ActionSelectBabyFragmentDownloadPendingToThreeDModelNavGraph();
  }

  public static class ActionSelectBabyFragmentDownloadPendingToThreeDModelNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionSelectBabyFragmentDownloadPendingToThreeDModelNavGraph(
        ) {
    }

    @NonNull
    public ActionSelectBabyFragmentDownloadPendingToThreeDModelNavGraph setStartedFrom(
        int startedFrom) {
      // Stored under "started_from"; getArguments and getStartedFrom read back the same key.
      this.arguments.put("started_from", startedFrom);
      return this;
    }

    @NonNull
    public ActionSelectBabyFragmentDownloadPendingToThreeDModelNavGraph setPregnancyWeek(
        int pregnancyWeek) {
      this.arguments.put("pregnancy_week", pregnancyWeek);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Both keys are always written to the bundle, defaulting to -1 when their setter was not
      // called, so the destination always finds both ints.
      Bundle __result = new Bundle();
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
      // Resource id of the navigation action in the generated R class.
      return R.id.action_selectBabyFragmentDownloadPending_to_three_d_model_nav_graph;
    }

    @SuppressWarnings("unchecked")
    public int getStartedFrom() {
      // Unboxes the stored value, so call this only after setStartedFrom.
      return (int) arguments.get("started_from");
    }

    public int getPregnancyWeek() {
      // Same rule as getStartedFrom: this needs setPregnancyWeek first.
      return (int) arguments.get("pregnancy_week");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      //noinspection SimplifiableIfStatement
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionSelectBabyFragmentDownloadPendingToThreeDModelNavGraph that = (ActionSelectBabyFragmentDownloadPendingToThreeDModelNavGraph) object;
      // For each argument, presence is compared before value, and then the action ids must match.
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
      // Combines both argument values and the action id with the usual multiply-by-31 scheme,
      // covering the same fields that equals compares.
      result = 31 * result + getStartedFrom();
      result = 31 * result + getPregnancyWeek();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelectBabyFragmentDownloadPendingToThreeDModelNavGraph(actionId=" + getActionId() + "){"
          + "startedFrom=" + getStartedFrom()
          + ", pregnancyWeek=" + getPregnancyWeek()
          + "}";
    }
  }
}
