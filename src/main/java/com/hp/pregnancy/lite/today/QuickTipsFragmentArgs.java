/*
 * Carries the single required navigation argument of the quick tips screen: a QuickTipsArguments
 * value stored under the key "QuickTipsArg" in a HashMap. fromBundle reads it from an Android
 * Bundle and rejects a missing key or a null value. The Builder fills its own map either from an
 * existing args object or from a non-null argument. equals, hashCode and toString all work through
 * getQuickTipsArg, and equals also compares whether the key is present.
 */
package com.hp.pregnancy.lite.today;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.hp.pregnancy.util.navigation.arguments.QuickTipsArguments;

import java.io.Serializable;
import java.util.HashMap;

public class QuickTipsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. "QuickTipsArg" is the only key that fromBundle or the Builder
   * puts in it.
   */
  public final HashMap arguments = new HashMap();

  private QuickTipsFragmentArgs() {
  }

  private QuickTipsFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  /**
   * Returns the live map, not a copy, so the Builder can copy entries out of an existing instance.
   */
  public static HashMap __getArguments(QuickTipsFragmentArgs __instance) {
    return __instance.arguments;
  }

  @NonNull
  @SuppressWarnings("all")
  public static QuickTipsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QuickTipsFragmentArgs __result = new QuickTipsFragmentArgs();
    // Bundle needs this app's class loader to rebuild a custom Parcelable or Serializable value;
    // without it, reading QuickTipsArguments may fail to find the class.
    bundle.setClassLoader(QuickTipsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("QuickTipsArg")) {
      // Run-time type check. If QuickTipsArguments were neither Parcelable nor Serializable, it
      // could not travel in a Bundle, so the method throws UnsupportedOperationException instead.
      if (Parcelable.class.isAssignableFrom(QuickTipsArguments.class) || Serializable.class.isAssignableFrom(QuickTipsArguments.class)) {
        QuickTipsArguments quickTipsArg = (QuickTipsArguments) bundle.get("QuickTipsArg");
        // A key that is present but holds null is rejected, so an object returned by fromBundle
        // always holds a non-null argument.
        if (quickTipsArg == null) {
          throw new IllegalArgumentException("Argument \"QuickTipsArg\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("QuickTipsArg", quickTipsArg);
      } else {
        throw new UnsupportedOperationException(QuickTipsArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"QuickTipsArg\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public QuickTipsArguments getQuickTipsArg() {
    return (QuickTipsArguments) arguments.get("QuickTipsArg");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    QuickTipsFragmentArgs that = (QuickTipsFragmentArgs) object;
    // An object made by the private no-argument constructor has no key at all, so key presence is
    // compared before the values are.
    if (arguments.containsKey("QuickTipsArg") != that.arguments.containsKey("QuickTipsArg")) {
      return false;
    }
    if (getQuickTipsArg() != null ? !getQuickTipsArg().equals(that.getQuickTipsArg()) : that.getQuickTipsArg() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with a null argument the hash is 31 * 1 + 0 = 31. Otherwise it is 31 plus the
    // argument's own hash code.
    int result = 1;
    result = 31 * result + (getQuickTipsArg() != null ? getQuickTipsArg().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QuickTipsFragmentArgs{"
        + "QuickTipsArg=" + getQuickTipsArg()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    /**
     * Copies the entries into a new map, so later Builder changes leave the original args object
     * untouched. The QuickTipsArguments object itself is shared, not copied.
     */
    public Builder(@NonNull QuickTipsFragmentArgs original) {
      this.arguments.putAll(QuickTipsFragmentArgs.__getArguments(original));
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull QuickTipsArguments QuickTipsArg) {
      if (QuickTipsArg == null) {
        throw new IllegalArgumentException("Argument \"QuickTipsArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("QuickTipsArg", QuickTipsArg);
    }
  }
}
