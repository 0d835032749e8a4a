/*
 * Navigation arguments for the expanded ad screen, holding one String argument, ScreenTitle, in a
 * raw HashMap. fromBundle reads it from a Bundle and throws when the key is missing. equals,
 * hashCode and toString all derive from getScreenTitle.
 */
package com.hp.pregnancy.util.daryl;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GamDarylFragmentArgs implements NavArgs {
  /**
   * Maps argument names to values; a stored key may hold null, because neither the Bundle value
   * nor the Builder parameter is checked.
   */
  public final HashMap values = new HashMap();

  private GamDarylFragmentArgs() {
  }

  private GamDarylFragmentArgs(HashMap argumentsMap) {
    this.values.putAll(argumentsMap);
  }

  @NonNull @SuppressWarnings("unchecked")
  public static GamDarylFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GamDarylFragmentArgs __result = new GamDarylFragmentArgs();
    // The class loader is set before reading so the bundle is unpacked with this app's classes.
    bundle.setClassLoader(GamDarylFragmentArgs.class.getClassLoader());
    // Presence is all that is required; a null value under the key is stored as null.
    if (bundle.containsKey("ScreenTitle")) {
      String screenTitle;
      screenTitle = bundle.getString("ScreenTitle");
      __result.values.put("ScreenTitle", screenTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"ScreenTitle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getScreenTitle() {
    return (String) values.get("ScreenTitle");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object != null && getClass() == object.getClass()) {
      GamDarylFragmentArgs that = (GamDarylFragmentArgs) object;
      // A key mapped to null and a missing key both read back as null from getScreenTitle, so this
      // presence check keeps such args unequal.
      if (values.containsKey("ScreenTitle") != that.values.containsKey("ScreenTitle")) {
        return false;
      }
      if (getScreenTitle() != null ? !getScreenTitle().equals(that.getScreenTitle()) : that.getScreenTitle() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the title feeds the hash, with null counted as 0; for example, "a" hashes to 31 + 97 =
    // 128.
    result = 31 * result + (getScreenTitle() != null ? getScreenTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GamDarylFragmentArgs{"
        + "ScreenTitle=" + getScreenTitle()
        + "}";
  }

  public static final class Builder {
    public final HashMap values = new HashMap();

    public Builder(@NonNull GamDarylFragmentArgs original) {
      // Copies all entries of the original, a null-valued ScreenTitle key included.
      this.values.putAll(original.values);
    }

    public Builder(@Nullable String ScreenTitle) {
      // The key is stored even for a null title, so it is always present after this constructor.
      this.values.put("ScreenTitle", ScreenTitle);
    }
  }
}
