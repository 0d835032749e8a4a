/*
 * Copies three navigation arguments from a Bundle into a string-keyed map and exposes them through
 * typed getters. The arguments are startedFrom, weekSelected and isWeeklyOverview. fromBundle
 * fills any absent argument with -1, -1 or false, so each of the three keys ends up present. The
 * getters, equals, hashCode and toString all unbox values from that map, so they rely on every key
 * having been filled.
 */
package com.hp.pregnancy.lite.baby.weekly;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WeeklyArticlesContainerFragmentArgs implements NavArgs {
  /**
   * Keys here are the same strings fromBundle looks up in the Bundle, so renaming one means
   * changing it in both places.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private WeeklyArticlesContainerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WeeklyArticlesContainerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WeeklyArticlesContainerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WeeklyArticlesContainerFragmentArgs __result = new WeeklyArticlesContainerFragmentArgs();
    // Sets the class loader before any read, so the Bundle unparcels its contents using this app's
    // classes.
    bundle.setClassLoader(WeeklyArticlesContainerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("startedFrom")) {
      int startedFrom;
      startedFrom = bundle.getInt("startedFrom");
      __result.arguments.put("startedFrom", startedFrom);
    } else {
      // -1 marks a startedFrom that was never passed. weekSelected below uses the same marker, and
      // isWeeklyOverview falls back to false.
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
    // The cast unboxes a stored Boolean, which works because fromBundle always stores this key.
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
    WeeklyArticlesContainerFragmentArgs that = (WeeklyArticlesContainerFragmentArgs) object;
    // Checks presence and then value for each key, in the order startedFrom, weekSelected,
    // isWeeklyOverview, and returns false at the first mismatch.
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
    // Example: startedFrom 2, weekSelected 10 and isWeeklyOverview true give 31+2 = 33, then
    // 33*31+10 = 1033, then 1033*31+1 = 32024.
    result = 31 * result + getStartedFrom();
    result = 31 * result + getWeekSelected();
    result = 31 * result + (isWeeklyOverview() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "WeeklyArticlesContainerFragmentArgs{"
        + "startedFrom=" + getStartedFrom()
        + ", weekSelected=" + getWeekSelected()
        + ", isWeeklyOverview=" + isWeeklyOverview()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull WeeklyArticlesContainerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }
  }
}
