/*
 * Holds the navigation arguments for a destination that takes one required string, gamType.
 * fromBundle reads the value from a Bundle and throws IllegalArgumentException if the key is
 * missing or the value is null. It stores the value in the arguments map, which getGamType,
 * equals, hashCode and toString all read. Builder starts its own map, either copied from an
 * existing instance or seeded with a non-null gamType.
 */
package com.hp.pregnancy.util.daryl;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GamDetailFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the only key used is "gamType", and its value is a String.
   */
  public final HashMap arguments = new HashMap();

  private GamDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private GamDetailFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GamDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GamDetailFragmentArgs __result = new GamDetailFragmentArgs();
    // The class loader is set before any read so that values in the bundle can be unmarshalled
    // with this app's classes.
    bundle.setClassLoader(GamDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("gamType")) {
      String gamType;
      gamType = bundle.getString("gamType");
      if (gamType == null) {
        throw new IllegalArgumentException("Argument \"gamType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("gamType", gamType);
    } else {
      throw new IllegalArgumentException("Required argument \"gamType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getGamType() {
    // The cast is unchecked, but fromBundle only stores a non-null String under this key, so it
    // succeeds for instances created there.
    return (String) arguments.get("gamType");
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
    GamDetailFragmentArgs that = (GamDetailFragmentArgs) object;
    // Key presence is compared first, so an instance that lacks the key never equals one that
    // holds it.
    if (arguments.containsKey("gamType") != that.arguments.containsKey("gamType")) {
      return false;
    }
    if (getGamType() != null ? !getGamType().equals(that.getGamType()) : that.getGamType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the 31 * result pattern. For gamType "a" the result is 31 * 1 + 97 = 128; a null value
    // hashes to 31.
    result = 31 * result + (getGamType() != null ? getGamType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GamDetailFragmentArgs{"
        + "gamType=" + getGamType()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull GamDetailFragmentArgs original) {
      // Entries are copied into the builder's own map, so later puts on the builder leave the
      // original's map unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String gamType) {
      // Applies the same null rule as fromBundle, so a builder made this way never holds a null
      // gamType.
      if (gamType == null) {
        throw new IllegalArgumentException("Argument \"gamType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gamType", gamType);
    }
  }
}
