/*
 * Reads the contractions screen's navigation arguments from a Bundle into a public map keyed by
 * argument name, holding one string argument, subsection. fromBundle is the only public way to
 * create an instance. The getter, equals, hashCode and toString all read back through that map,
 * and the nested Builder starts from a copy of an existing instance's map.
 */
package com.hp.pregnancy.lite.more.contraction;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ContractionsScreenArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private ContractionsScreenArgs() {
  }

  private ContractionsScreenArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ContractionsScreenArgs fromBundle(@NonNull Bundle bundle) {
    ContractionsScreenArgs __result = new ContractionsScreenArgs();
    bundle.setClassLoader(ContractionsScreenArgs.class.getClassLoader());
    // An absent key falls back to an empty string, but a key that is present with a null value is
    // rejected with IllegalArgumentException.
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
    // Returns null only when the map lacks the key, and fromBundle always stores it.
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
    ContractionsScreenArgs that = (ContractionsScreenArgs) object;
    // Two instances match when both hold or both lack the subsection key, and the values are equal
    // or both null.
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
    // With a null subsection this gives 31 * 1 + 0 = 31; otherwise 31 plus the string's hash.
    result = 31 * result + (getSubsection() != null ? getSubsection().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContractionsScreenArgs{"
        + "subsection=" + getSubsection()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull ContractionsScreenArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }
  }
}
