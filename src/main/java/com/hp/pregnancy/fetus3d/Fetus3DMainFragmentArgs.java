/*
 * Navigation arguments for the 3D fetus main screen, holding two ints under the keys
 * "started_from" and "pregnancy_week". fromBundle copies them out of a Bundle into the private map
 * and stores -1 for any key the bundle lacks. Because of that, the getters always find a value in
 * results of fromBundle. equals, hashCode and toString read through the getters, so two instances
 * compare by these two values. Builder starts either empty or from a copy of another instance's
 * map.
 */
package com.hp.pregnancy.fetus3d;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class
Fetus3DMainFragmentArgs implements NavArgs {
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  private Fetus3DMainFragmentArgs() {
  }

  private Fetus3DMainFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to argumentsMap do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static Fetus3DMainFragmentArgs fromBundle(@NonNull Bundle bundle) {
    Fetus3DMainFragmentArgs __result = new Fetus3DMainFragmentArgs();
    // The loader is set before the first read, which is when the bundle unpacks its contents.
    bundle.setClassLoader(Fetus3DMainFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("started_from")) {
      int startedFrom;
      // Bundle.getInt gives 0 if the key holds something other than an int.
      startedFrom = bundle.getInt("started_from");
      __result.arguments.put("started_from", startedFrom);
    } else {
      // -1 marks an absent value; for example, an empty bundle gives startedFrom -1 and
      // pregnancyWeek -1.
      __result.arguments.put("started_from", -1);
    }
    if (bundle.containsKey("pregnancy_week")) {
      int pregnancyWeek;
      pregnancyWeek = bundle.getInt("pregnancy_week");
      __result.arguments.put("pregnancy_week", pregnancyWeek);
    } else {
      __result.arguments.put("pregnancy_week", -1);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "WeakerAccess"})
  public int getPregnancyWeek() {
    // Unboxes the stored Integer; fromBundle ensures the key is present.
    return (int) arguments.get("pregnancy_week");
  }

  @SuppressWarnings({"unchecked", "WeakerAccess"})
  public int getStartedFrom() {
    return (int) arguments.get("started_from");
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
    Fetus3DMainFragmentArgs that = (Fetus3DMainFragmentArgs) object;
    // Presence is compared before values; instances from fromBundle always have both keys.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: startedFrom -1 and pregnancyWeek -1 give 31*1-1 = 30, then 31*30-1 = 929.
    result = 31 * result + getStartedFrom();
    result = 31 * result + getPregnancyWeek();
    return result;
  }

  @Override
  public String toString() {
    return "Fetus3DMainFragmentArgs{"
        + "startedFrom=" + getStartedFrom()
        + ", pregnancyWeek=" + getPregnancyWeek()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    public Builder(@NonNull Fetus3DMainFragmentArgs original) {
      // Copies the original's entries into this builder's own separate map.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("CheckResult")
    public Builder() {
    }
  }
}
