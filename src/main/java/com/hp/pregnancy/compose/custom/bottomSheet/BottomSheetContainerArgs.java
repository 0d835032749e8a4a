/*
 * Carries the navigation arguments of a bottom sheet container as a single string entry,
 * "AppPopupType", held in a raw map. fromBundle fills the map from a Bundle: a missing key falls
 * back to a default, and a key present with a null value is rejected. getAppPopupType reads the
 * entry back. equals, hashCode and toString all compare or print only that one value.
 */
package com.hp.pregnancy.compose.custom.bottomSheet;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BottomSheetContainerArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Values are read back through a cast to String in
   * getAppPopupType.
   */
  public final HashMap argumentMap = new HashMap();

  private BottomSheetContainerArgs() {
  }

  /**
   * Copies entries into this instance's own map, so later changes to the passed map do not reach
   * it.
   */
  private BottomSheetContainerArgs(HashMap argumentsMap) {
    this.argumentMap.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BottomSheetContainerArgs fromBundle(@NonNull Bundle bundle) {
    BottomSheetContainerArgs __result = new BottomSheetContainerArgs();
    // Sets the bundle's class loader to this class's loader before any value is read, so the
    // bundle unparcels its contents with the app's loader.
    bundle.setClassLoader(BottomSheetContainerArgs.class.getClassLoader());
    if (bundle.containsKey("AppPopupType")) {
      String appPopupType;
      appPopupType = bundle.getString("AppPopupType");
      // A key that is present but holds null is an error. Only a key that is absent gets the
      // default.
      if (appPopupType == null) {
        throw new IllegalArgumentException("Argument \"AppPopupType\" is marked as non-null but was passed a null value.");
      }
      __result.argumentMap.put("AppPopupType", appPopupType);
    } else {
      // Example: an empty Bundle gives args whose getAppPopupType() returns "TellAFriend".
      __result.argumentMap.put("AppPopupType", "TellAFriend");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getAppPopupType() {
    return (String) argumentMap.get("AppPopupType");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BottomSheetContainerArgs that = (BottomSheetContainerArgs) object;
    // Checks that the key is present on both sides before comparing values, so a map that lacks
    // the key differs from one holding it.
    if (argumentMap.containsKey("AppPopupType") != that.argumentMap.containsKey("AppPopupType")) {
      return false;
    }
    if (getAppPopupType() != null ? !getAppPopupType().equals(that.getAppPopupType()) : that.getAppPopupType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hash depends only on the popup type. Example: a null value gives 31 * 1 + 0 = 31.
    result = 31 * result + (getAppPopupType() != null ? getAppPopupType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BottomSheetContainerArgs{"
        + "AppPopupType=" + getAppPopupType()
        + "}";
  }

  /**
   * Starts from a copy of an existing instance's entries, or from an empty map. putAll copies into
   * the builder's own map, so the original is left untouched.
   */
  public static final class Builder {
    public final HashMap argumentMap = new HashMap();

    public Builder(@NonNull BottomSheetContainerArgs original) {
      this.argumentMap.putAll(original.argumentMap);
    }

    public Builder() {
    }
  }
}
