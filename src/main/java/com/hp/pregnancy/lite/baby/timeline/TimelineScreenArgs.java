/*
 * Holds one navigation argument, the pregnancy week, that fromBundle copies from a Bundle into the
 * arguments map. getPregnancyWeek reads the week back from that map. equals, hashCode and toString
 * all go through that getter, so they depend on the map holding the key, which fromBundle ensures.
 */
package com.hp.pregnancy.lite.baby.timeline;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TimelineScreenArgs implements NavArgs {
  /**
   * String-keyed map behind every getter. Its key "pregnancy_week" must match the Bundle key that
   * fromBundle reads.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TimelineScreenArgs() {
  }

  @SuppressWarnings("unchecked")
  private TimelineScreenArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TimelineScreenArgs fromBundle(@NonNull Bundle bundle) {
    TimelineScreenArgs __result = new TimelineScreenArgs();
    bundle.setClassLoader(TimelineScreenArgs.class.getClassLoader());
    if (bundle.containsKey("pregnancy_week")) {
      int pregnancyWeek;
      pregnancyWeek = bundle.getInt("pregnancy_week");
      __result.arguments.put("pregnancy_week", pregnancyWeek);
    } else {
      // A missing key still gets an entry, with -1 as the value, so getPregnancyWeek can always
      // unbox a value on instances built by fromBundle.
      __result.arguments.put("pregnancy_week", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getPregnancyWeek() {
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
    TimelineScreenArgs that = (TimelineScreenArgs) object;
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
    // Example: week 20 gives 31*1+20 = 51, and a defaulted week of -1 gives 30.
    result = 31 * result + getPregnancyWeek();
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "TimelineScreenArgs{"
        + "pregnancyWeek=" + getPregnancyWeek()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull TimelineScreenArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }
  }
}
