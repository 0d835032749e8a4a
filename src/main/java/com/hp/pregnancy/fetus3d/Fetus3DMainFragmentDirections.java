/*
 * Navigation action from the 3D fetus main screen to the baby selection screen.
 * actionFetus3DMainFragmentToSelectBabyFragment returns an action with no arguments set.
 * setStartedFrom stores an int under "startedFrom" and returns the same object, so calls can be
 * chained. getArguments turns the map into a Bundle that always includes "startedFrom", using -1
 * when it was never set. getActionId supplies the navigation action id.
 */
package com.hp.pregnancy.fetus3d;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;

import java.util.HashMap;

public class Fetus3DMainFragmentDirections {
  private Fetus3DMainFragmentDirections() {
  }

  @NonNull
  public static ActionFetus3DMainFragmentToSelectBabyFragment actionFetus3DMainFragmentToSelectBabyFragment(
      ) {
    return new ActionFetus3DMainFragmentToSelectBabyFragment();
  }

  public static class ActionFetus3DMainFragmentToSelectBabyFragment implements NavDirections {
    /**
     * Holds only values set through setStartedFrom and stays empty until then.
     */
    private final HashMap arguments = new HashMap();

    private ActionFetus3DMainFragmentToSelectBabyFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFetus3DMainFragmentToSelectBabyFragment setStartedFrom(int startedFrom) {
      // A later call overwrites the earlier value.
      this.arguments.put("startedFrom", startedFrom);
      return this;
    }

    @Override
    @SuppressWarnings({"unchecked", "unused"})
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Example: without a setStartedFrom call the Bundle holds startedFrom -1; after
      // setStartedFrom(4) it holds 4.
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
    @SuppressWarnings({"unchecked", "unused" })
    public int getActionId() {
      return R.id.action_fetus3DMainFragment_to_selectBabyFragment;
    }

    @SuppressWarnings({"unchecked", "unused"})
    public int getStartedFrom() {
      // Uses the same -1 default as getArguments, so the getter and the Bundle agree.
      return arguments.containsKey("startedFrom") ? (int) arguments.get("startedFrom") : -1;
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
      ActionFetus3DMainFragmentToSelectBabyFragment that = (ActionFetus3DMainFragmentToSelectBabyFragment) object;
      // Presence counts here: an action given setStartedFrom(-1) and one never set produce equal
      // Bundles, yet are not equal.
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
      // Example: with startedFrom unset, 31*1 + (-1) = 30, then 31*30 plus the action id.
      result = 31 * result + getStartedFrom();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFetus3DMainFragmentToSelectBabyFragment(actionId=" + getActionId() + "){"
          + "startedFrom=" + getStartedFrom()
          + "}";
    }
  }
}
