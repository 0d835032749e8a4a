/*
 * Turns a Bundle into three typed navigation arguments: startedFrom, weekSelected and
 * isWeeklyOverview. fromBundle stores each one in a string-keyed map and substitutes -1, -1 or
 * false when a key is missing. The getters, equals, hashCode and toString then read those boxed
 * values back, which works because fromBundle leaves every key filled.
 */
package com.hp.pregnancy.lite.baby.weekly;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WeeklyContainerFragmentUserNavArgs implements NavArgs {
  /**
   * Uses the same key strings that fromBundle reads from the Bundle, so a key renamed in one place
   * must be renamed in the other.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private WeeklyContainerFragmentUserNavArgs() {
  }

  @SuppressWarnings("unchecked")
  private WeeklyContainerFragmentUserNavArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WeeklyContainerFragmentUserNavArgs fromBundle(@NonNull Bundle bundle) {
    WeeklyContainerFragmentUserNavArgs __result = new WeeklyContainerFragmentUserNavArgs();
    // The class loader is set before reading, so the Bundle unparcels its contents with this app's
    // classes.
    bundle.setClassLoader(WeeklyContainerFragmentUserNavArgs.class.getClassLoader());
    if (bundle.containsKey("startedFrom")) {
      int startedFrom;
      startedFrom = bundle.getInt("startedFrom");
      __result.arguments.put("startedFrom", startedFrom);
    } else {
      // startedFrom falls back to -1, weekSelected to -1 and isWeeklyOverview to false, so every
      // key ends up present.
      __result.arguments.put("startedFrom", -1);
    }
    if (bundle.containsKey("weekSelected")) {
      int weekSelected;
      weekSelected = bundle.getInt("weekSelected");
      __result.arguments.put("weekSelected", weekSelected);
    } else {
      __result.arguments.put("weekSelected", -1);
    }
    if (bundle.containsKey("isWeeklyOverview")) {
      boolean isWeeklyOverview;
      isWeeklyOverview = bundle.getBoolean("isWeeklyOverview");
      __result.arguments.put("isWeeklyOverview", isWeeklyOverview);
    } else {
      __result.arguments.put("isWeeklyOverview", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean isWeeklyOverview() {
    // Unboxes the stored Boolean, relying on fromBundle having always stored this key.
    return (boolean) arguments.get("isWeeklyOverview");
  }

  @SuppressWarnings("unchecked")
  public int getStartedFrom() {
    return (int) arguments.get("startedFrom");
  }

  @SuppressWarnings("unchecked")
  public int getWeekSelected() {
    return (int) arguments.get("weekSelected");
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
    WeeklyContainerFragmentUserNavArgs that = (WeeklyContainerFragmentUserNavArgs) object;
    // Compares key presence and then value for startedFrom, weekSelected and isWeeklyOverview in
    // turn, returning false at the first difference.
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
    if (arguments.containsKey("isWeeklyOverview") != that.arguments.containsKey("isWeeklyOverview")) {
      return false;
    }
    if (isWeeklyOverview() != that.isWeeklyOverview()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: all defaults (-1, -1, false) give 31-1 = 30, then 30*31-1 = 929, then 929*31+0 =
    // 28799.
    result = 31 * result + getStartedFrom();
    result = 31 * result + getWeekSelected();
    result = 31 * result + (isWeeklyOverview() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "WeeklyContainerFragmentUserNavArgs{"
        + "startedFrom=" + getStartedFrom()
        + ", weekSelected=" + getWeekSelected()
        + ", isWeeklyOverview=" + isWeeklyOverview()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull WeeklyContainerFragmentUserNavArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }
  }
}
