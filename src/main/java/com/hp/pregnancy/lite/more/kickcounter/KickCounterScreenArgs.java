/*
 * Builds the kick counter screen's navigation arguments from a Bundle, storing the single string
 * argument subsection in a public map keyed by name. Instances come only from fromBundle. The
 * getter, equals, hashCode and toString read that map, and the nested Builder starts from a copy
 * of an existing instance's map.
 */
package com.hp.pregnancy.lite.more.kickcounter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class KickCounterScreenArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private KickCounterScreenArgs() {
  }

  private KickCounterScreenArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static KickCounterScreenArgs fromBundle(@NonNull Bundle bundle) {
    KickCounterScreenArgs __result = new KickCounterScreenArgs();
    bundle.setClassLoader(KickCounterScreenArgs.class.getClassLoader());
    // An absent key yields an empty string, while a present key holding null throws
    // IllegalArgumentException, so fromBundle never stores null.
    if (bundle.containsKey("subsection")) {
      String subsection;
      subsection = bundle.getString("subsection");
      if (subsection == null) {
        throw new IllegalArgumentException("Argument \"subsection\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subsection", subsection);
    } else {
      __result.arguments.put("subsection", "");
    }
    return __result;
  }

  public String getSubsection() {
    return (String) arguments.get("subsection");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    KickCounterScreenArgs that = (KickCounterScreenArgs) object;
    // Compares key presence first, then the values, with null treated as equal to null.
    if (arguments.containsKey("subsection") != that.arguments.containsKey("subsection")) {
      return false;
    }
    if (getSubsection() != null ? !getSubsection().equals(that.getSubsection()) : that.getSubsection() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null subsection contributes 0, so the result is then 31 * 1 = 31.
    result = 31 * result + (getSubsection() != null ? getSubsection().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "KickCounterScreenArgs{"
        + "subsection=" + getSubsection()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull KickCounterScreenArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }
  }
}
