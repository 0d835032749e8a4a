/*
 * Holds the size guide screen's navigation arguments in one map keyed by argument name. fromBundle
 * is the entry point: it copies size_by, a String rejected if present but null, and
 * pregnancy_week, an int, out of a Bundle. When a key is absent it stores a default of an empty
 * string or -1, so both keys exist in any instance it returns. The typed getters, equals, hashCode
 * and toString all read back through that map, and Builder starts from a copy of an existing
 * instance's map.
 */
package com.hp.pregnancy.lite.baby.size;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SizeGuideScreenArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private SizeGuideScreenArgs() {
  }

  @SuppressWarnings("unchecked")
  private SizeGuideScreenArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SizeGuideScreenArgs fromBundle(@NonNull Bundle bundle) {
    SizeGuideScreenArgs __result = new SizeGuideScreenArgs();
    // Sets the class loader before reading so that values unparcelled from the bundle resolve
    // against this app's classes.
    bundle.setClassLoader(SizeGuideScreenArgs.class.getClassLoader());
    if (bundle.containsKey("size_by")) {
      String sizeBy;
      sizeBy = bundle.getString("size_by");
      // A key that is present with a null value is an error rather than a fallback to the default.
      if (sizeBy == null) {
        throw new IllegalArgumentException("Argument \"size_by\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("size_by", sizeBy);
    } else {
      __result.arguments.put("size_by", "");
    }
    if (bundle.containsKey("pregnancy_week")) {
      int pregnancyWeek;
      pregnancyWeek = bundle.getInt("pregnancy_week");
      __result.arguments.put("pregnancy_week", pregnancyWeek);
    } else {
      // -1 marks that no week was passed.
      __result.arguments.put("pregnancy_week", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getPregnancyWeek() {
    // The key must be present, otherwise the cast unboxes null and throws NullPointerException.
    return (int) arguments.get("pregnancy_week");
  }

  @SuppressWarnings("unchecked")
  public String getSizeBy() {
    return (String) arguments.get("size_by");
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
    SizeGuideScreenArgs that = (SizeGuideScreenArgs) object;
    // Key presence is compared before values, so an instance lacking a key differs from one that
    // holds a default.
    if (arguments.containsKey("size_by") != that.arguments.containsKey("size_by")) {
      return false;
    }
    if (getSizeBy() != null ? !getSizeBy().equals(that.getSizeBy()) : that.getSizeBy() != null) {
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
    // Uses the usual multiply-by-31 scheme over the same two values that equals compares, so equal
    // instances hash alike.
    result = 31 * result + (getSizeBy() != null ? getSizeBy().hashCode() : 0);
    result = 31 * result + getPregnancyWeek();
    return result;
  }

  @Override
  public String toString() {
    return "SizeGuideScreenArgs{"
        + "sizeBy=" + getSizeBy()
        + ", pregnancyWeek=" + getPregnancyWeek()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    /**
     * Starts empty or as a copy of an instance's map; putAll copies the entries, so changing this
     * map leaves the source instance unchanged.
     */
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull SizeGuideScreenArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }
  }
}
