/*
 * Carries the single required adType string for a navigation destination; fromBundle reads it from
 * a Bundle into a map. The getter, equals, hashCode and toString all work from that map, and
 * fromBundle rejects a missing or null value, so an instance it returns always holds a real
 * adType. The nested Builder fills only its own map, from an existing instance or a non-null
 * adType.
 */
package com.hp.pregnancy.lite.coregistration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CoRegExpandedFragmentPregnancyArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private CoRegExpandedFragmentPregnancyArgs() {
  }

  private CoRegExpandedFragmentPregnancyArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CoRegExpandedFragmentPregnancyArgs fromBundle(@NonNull Bundle bundle) {
    CoRegExpandedFragmentPregnancyArgs __result = new CoRegExpandedFragmentPregnancyArgs();
    // The loader is set before reading so that any parcelled values in the Bundle are resolved
    // with this class's loader.
    bundle.setClassLoader(CoRegExpandedFragmentPregnancyArgs.class.getClassLoader());
    if (bundle.containsKey("adType")) {
      String adType;
      adType = bundle.getString("adType");
      // A key that is present but holds null fails the same way as an absent key, keeping
      // getAdType non-null for instances from fromBundle.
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
    CoRegExpandedFragmentPregnancyArgs that = (CoRegExpandedFragmentPregnancyArgs) object;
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
    // For adType "b" (hash 98) the result is 31 * 1 + 98 = 129; a null adType contributes 0,
    // giving 31.
    result = 31 * result + (getAdType() != null ? getAdType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CoRegExpandedFragmentPregnancyArgs{"
        + "adType=" + getAdType()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull CoRegExpandedFragmentPregnancyArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String adType) {
      // The annotation alone does not stop a null at runtime, hence this explicit check.
      if (adType == null) {
        throw new IllegalArgumentException("Argument \"adType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("adType", adType);
    }
  }
}
