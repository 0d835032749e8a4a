/*
 * Holds the navigation arguments for the timeline container screen in a map keyed by argument
 * name. fromBundle is the only public way to create an instance: it reads "pregnancy_week" from a
 * Bundle and stores -1 when the key is absent. The getter, equals, hashCode and toString all read
 * that one entry.
 */
package com.hp.pregnancy.lite.timeline;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TimelineV2ContainerArgs implements NavArgs {
  /**
   * Values are stored boxed under their string keys. For instances made by fromBundle,
   * "pregnancy_week" is always present as an Integer.
   */
  public final HashMap arguments = new HashMap();

  private TimelineV2ContainerArgs() {
  }

  private TimelineV2ContainerArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Example: a bundle holding pregnancy_week = 12 gives getPregnancyWeek() = 12, and an empty
   * bundle gives -1. No range check is made, so any int in the bundle, including 0 or a negative
   * number, is kept as it is.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static TimelineV2ContainerArgs fromBundle(@NonNull Bundle bundle) {
    TimelineV2ContainerArgs __result = new TimelineV2ContainerArgs();
    // Sets the class loader the Bundle uses when it unparcels its stored values, before any key is
    // read.
    bundle.setClassLoader(TimelineV2ContainerArgs.class.getClassLoader());
    if (bundle.containsKey("pregnancy_week")) {
      int pregnancyWeek;
      pregnancyWeek = bundle.getInt("pregnancy_week");
      __result.arguments.put("pregnancy_week", pregnancyWeek);
    } else {
      __result.arguments.put("pregnancy_week", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getPregnancyWeek() {
    // The cast unboxes the stored Integer. If the key were missing it would throw
    // NullPointerException, which fromBundle prevents by storing -1 as the default.
    return (int) arguments.get("pregnancy_week");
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
    TimelineV2ContainerArgs that = (TimelineV2ContainerArgs)object;
    // Key presence is compared before the values, so the unboxing below runs only when both maps
    // have the key, or both lack it.
    if (arguments.containsKey("pregnancy_week") != that.arguments.containsKey("pregnancy_week")) {
      return false;
    }
    if (getPregnancyWeek() != that.getPregnancyWeek()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked values: week 12 gives 31 * 1 + 12 = 43, and the -1 default gives 30. Objects that are
    // equal share a week, so their hashes match.
    result = 31 * result + getPregnancyWeek();
    return result;
  }

  @Override
  public String toString() {
    return "TimelineV2ContainerArgs{"
        + "pregnancyWeek=" + getPregnancyWeek()
        + "}";
  }

  /**
   * Starts from an empty map or a copy of an existing instance's entries. The copy is shallow, but
   * the stored values are immutable Integers, so that has no effect.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TimelineV2ContainerArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }
  }
}
