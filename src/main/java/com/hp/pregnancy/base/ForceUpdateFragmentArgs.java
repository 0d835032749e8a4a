/*
 * Reads the force-update screen's navigation arguments from a Bundle into a name-keyed map and
 * exposes them through typed getters. fromBundle writes all five keys, using a default for any
 * missing key and rejecting a string key that is present but null. As a result, the getters on a
 * fromBundle instance never meet an absent key. equals, hashCode and toString all read through
 * those getters, and Builder starts from a copy of an existing instance's map.
 */
package com.hp.pregnancy.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ForceUpdateFragmentArgs implements NavArgs {
  /**
   * Values are the Integer, Boolean or String objects boxed by fromBundle.
   */
  private final HashMap values = new HashMap();

  private ForceUpdateFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later changes to argumentsMap do not reach this instance.
   */
  private ForceUpdateFragmentArgs(HashMap argumentsMap) {
    this.values.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ForceUpdateFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ForceUpdateFragmentArgs __result = new ForceUpdateFragmentArgs();
    // Sets the class loader before any read, so unparceling uses this app's loader.
    bundle.setClassLoader(ForceUpdateFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fromScreen")) {
      int fromScreen;
      fromScreen = bundle.getInt("fromScreen");
      __result.values.put("fromScreen", fromScreen);
    } else {
      // A missing fromScreen becomes 22; a present key is used as is.
      __result.values.put("fromScreen", 22);
    }
    if (bundle.containsKey("isHardUpdate")) {
      boolean isHardUpdate;
      isHardUpdate = bundle.getBoolean("isHardUpdate");
      __result.values.put("isHardUpdate", isHardUpdate);
    } else {
      __result.values.put("isHardUpdate", false);
    }
    if (bundle.containsKey("bodyText")) {
      String bodyText;
      bodyText = bundle.getString("bodyText");
      // Missing and null are treated differently. A bundle without bodyText yields "", while
      // putString("bodyText", null) makes this method throw IllegalArgumentException.
      if (bodyText == null) {
        throw new IllegalArgumentException("Argument \"bodyText\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("bodyText", bodyText);
    } else {
      __result.values.put("bodyText", "");
    }
    if (bundle.containsKey("headline")) {
      String headline;
      headline = bundle.getString("headline");
      if (headline == null) {
        throw new IllegalArgumentException("Argument \"headline\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("headline", headline);
    } else {
      __result.values.put("headline", "");
    }
    if (bundle.containsKey("ctaText")) {
      String ctaText;
      ctaText = bundle.getString("ctaText");
      if (ctaText == null) {
        throw new IllegalArgumentException("Argument \"ctaText\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("ctaText", ctaText);
    } else {
      __result.values.put("ctaText", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getBodyText() {
    return (String) values.get("bodyText");
  }

  @SuppressWarnings("unchecked")
  public String getCtaText() {
    return (String) values.get("ctaText");
  }

  @SuppressWarnings("unchecked")
  public int getFromScreen() {
    // The unboxing cast is safe for fromBundle instances because that method always stores this
    // key.
    return (int) values.get("fromScreen");
  }

  @SuppressWarnings("unchecked")
  public String getHeadline() {
    return (String) values.get("headline");
  }

  @SuppressWarnings("unchecked")
  public boolean isHardUpdate() {
    return (boolean) values.get("isHardUpdate");
  }

  @SuppressWarnings("RedundantIfStatement")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ForceUpdateFragmentArgs that = (ForceUpdateFragmentArgs) object;
    // Key presence is compared before the values, so a map lacking a key never equals one that has
    // it.
    if (values.containsKey("fromScreen") != that.values.containsKey("fromScreen")) {
      return false;
    }
    if (getFromScreen() != that.getFromScreen()) {
      return false;
    }
    if (values.containsKey("isHardUpdate") != that.values.containsKey("isHardUpdate")) {
      return false;
    }
    if (isHardUpdate() != that.isHardUpdate()) {
      return false;
    }
    if (values.containsKey("bodyText") != that.values.containsKey("bodyText")) {
      return false;
    }
    // Null-safe comparison: the strings match if both are null or if equals holds.
    if (getBodyText() != null ? !getBodyText().equals(that.getBodyText()) : that.getBodyText() != null) {
      return false;
    }
    if (values.containsKey("headline") != that.values.containsKey("headline")) {
      return false;
    }
    if (getHeadline() != null ? !getHeadline().equals(that.getHeadline()) : that.getHeadline() != null) {
      return false;
    }
    if (values.containsKey("ctaText") != that.values.containsKey("ctaText")) {
      return false;
    }
    if (getCtaText() != null ? !getCtaText().equals(that.getCtaText()) : that.getCtaText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The fields are combined with a 31 multiplier in a fixed order. For the all-default arguments
    // (22, false, "", "", ""), the result goes 53, 1643, 50933, 1578923, 48946613, since
    // "".hashCode() is 0.
    result = 31 * result + getFromScreen();
    result = 31 * result + (isHardUpdate() ? 1 : 0);
    result = 31 * result + (getBodyText() != null ? getBodyText().hashCode() : 0);
    result = 31 * result + (getHeadline() != null ? getHeadline().hashCode() : 0);
    result = 31 * result + (getCtaText() != null ? getCtaText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ForceUpdateFragmentArgs{"
        + "fromScreen=" + getFromScreen()
        + ", isHardUpdate=" + isHardUpdate()
        + ", bodyText=" + getBodyText()
        + ", headline=" + getHeadline()
        + ", ctaText=" + getCtaText()
        + "}";
  }

  public static final class Builder {
    private final HashMap values = new HashMap();

    /**
     * Copies the original's entries, so the builder never shares that instance's map.
     */
    public Builder(@NonNull ForceUpdateFragmentArgs original) {
      this.values.putAll(original.values);
    }

    public Builder() {
    }
  }
}
