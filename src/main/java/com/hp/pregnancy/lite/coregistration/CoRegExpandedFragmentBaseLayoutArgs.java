/*
 * Holds the one required string argument, adType, for a navigation destination; fromBundle reads
 * it from a Bundle and keeps it in a key-to-value map. Every accessor, equals, hashCode and
 * toString reads that map, so an instance built by fromBundle always carries a non-null adType.
 * The nested Builder only seeds its own map, either by copying an existing instance or from a
 * non-null adType.
 */
package com.hp.pregnancy.lite.coregistration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CoRegExpandedFragmentBaseLayoutArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private CoRegExpandedFragmentBaseLayoutArgs() {
  }

  private CoRegExpandedFragmentBaseLayoutArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CoRegExpandedFragmentBaseLayoutArgs fromBundle(@NonNull Bundle bundle) {
    CoRegExpandedFragmentBaseLayoutArgs __result = new CoRegExpandedFragmentBaseLayoutArgs();
    // Sets the Bundle's class loader before any value is read, so parcelled contents are unpacked
    // with this class's loader.
    bundle.setClassLoader(CoRegExpandedFragmentBaseLayoutArgs.class.getClassLoader());
    if (bundle.containsKey("adType")) {
      String adType;
      adType = bundle.getString("adType");
      // A present key with a null value is rejected just like an absent key, so getAdType never
      // returns null on an instance from fromBundle.
      if (adType == null) {
        throw new IllegalArgumentException("Argument \"adType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("adType", adType);
    } else {
      throw new IllegalArgumentException("Required argument \"adType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getAdType() {
    return (String) arguments.get("adType");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CoRegExpandedFragmentBaseLayoutArgs that = (CoRegExpandedFragmentBaseLayoutArgs) object;
    if (arguments.containsKey("adType") != that.arguments.containsKey("adType")) {
      return false;
    }
    if (getAdType() != null ? !getAdType().equals(that.getAdType()) : that.getAdType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in adType: adType "a" (hash 97) gives 31 * 1 + 97 = 128, and a null
    // adType gives 31.
    result = 31 * result + (getAdType() != null ? getAdType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CoRegExpandedFragmentBaseLayoutArgs{"
        + "adType=" + getAdType()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull CoRegExpandedFragmentBaseLayoutArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String adType) {
      // The @NonNull annotation is not enforced at runtime, so null is checked here explicitly.
      if (adType == null) {
        throw new IllegalArgumentException("Argument \"adType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("adType", adType);
    }
  }
}
