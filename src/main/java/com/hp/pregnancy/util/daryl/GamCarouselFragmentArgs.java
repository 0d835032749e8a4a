/*
 * Navigation arguments for the carousel screen, holding a single String argument, ScreenTitle, in
 * a raw HashMap. fromBundle copies it from a Bundle and throws when the key is absent. Equality,
 * hashing and toString all go through getScreenTitle.
 */
package com.hp.pregnancy.util.daryl;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GamCarouselFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; a present key may still map to null, because both the Bundle value and
   * the Builder parameter can be null.
   */
  public final HashMap values = new HashMap();

  private GamCarouselFragmentArgs() {
  }

  private GamCarouselFragmentArgs(HashMap argumentsMap) {
    this.values.putAll(argumentsMap);
  }

  @NonNull @SuppressWarnings("unchecked")
  public static GamCarouselFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GamCarouselFragmentArgs __result = new GamCarouselFragmentArgs();
    // The class loader is set before any read so the bundle's contents can be unpacked with this
    // app's classes.
    bundle.setClassLoader(GamCarouselFragmentArgs.class.getClassLoader());
    // Only the key's presence is checked; a key holding null is accepted and stored as null.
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
      GamCarouselFragmentArgs that = (GamCarouselFragmentArgs) object;
      // Key presence is compared first, so args holding ScreenTitle as null differ from args
      // without the key, even though getScreenTitle returns null for both.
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
    // The hash depends only on the title, and null counts as 0; for example, a null title hashes
    // to 31 * 1 + 0 = 31.
    result = 31 * result + (getScreenTitle() != null ? getScreenTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GamCarouselFragmentArgs{"
        + "ScreenTitle=" + getScreenTitle()
        + "}";
  }

  public static final class Builder {
    public final HashMap values = new HashMap();

    /**
     * Copies every entry of the original, including a ScreenTitle key that maps to null.
     */
    public Builder(@NonNull GamCarouselFragmentArgs original) {
      this.values.putAll(original.values);
    }

    /**
     * A null title is still stored under the key, so this constructor always leaves the key
     * present.
     */
    public Builder(@Nullable String ScreenTitle) {
      this.values.put("ScreenTitle", ScreenTitle);
    }
  }
}
