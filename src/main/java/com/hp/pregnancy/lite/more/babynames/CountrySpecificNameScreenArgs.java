/*
 * Holds the four string navigation arguments of the country-specific names screen in one map.
 * fromBundle puts "" in place of any key that is absent and throws when a key is present with a
 * null value. The getters cast the map values back to String. equals, hashCode and toString all
 * cover the same four values.
 */
package com.hp.pregnancy.lite.more.babynames;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class CountrySpecificNameScreenArgs implements NavArgs {
  /**
   * After fromBundle this holds all four keys, each with a non-null String.
   */
  private final HashMap values = new HashMap();

  private CountrySpecificNameScreenArgs() {
  }

  private CountrySpecificNameScreenArgs(HashMap argumentsMap) {
    this.values.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CountrySpecificNameScreenArgs fromBundle(@NonNull Bundle bundle) {
    CountrySpecificNameScreenArgs __result = new CountrySpecificNameScreenArgs();
    // Ensures any unparcelling done by the bundle uses this class's class loader.
    bundle.setClassLoader(CountrySpecificNameScreenArgs.class.getClassLoader());
    // A bundle without "selectedCountry" yields ""; a bundle mapping it to null throws
    // IllegalArgumentException.
    if (bundle.containsKey("selectedCountry")) {
      String selectedCountry;
      selectedCountry = bundle.getString("selectedCountry");
      if (selectedCountry == null) {
        throw new IllegalArgumentException("Argument \"selectedCountry\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("selectedCountry", selectedCountry);
    } else {
      __result.values.put("selectedCountry", "");
    }
    if (bundle.containsKey("toolbarTitle")) {
      String toolbarTitle;
      toolbarTitle = bundle.getString("toolbarTitle");
      if (toolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("toolbarTitle", toolbarTitle);
    } else {
      __result.values.put("toolbarTitle", "");
    }
    if (bundle.containsKey("babySex")) {
      String babySex;
      babySex = bundle.getString("babySex");
      if (babySex == null) {
        throw new IllegalArgumentException("Argument \"babySex\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("babySex", babySex);
    } else {
      __result.values.put("babySex", "");
    }
    if (bundle.containsKey("ordering")) {
      String ordering;
      ordering = bundle.getString("ordering");
      if (ordering == null) {
        throw new IllegalArgumentException("Argument \"ordering\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("ordering", ordering);
    } else {
      __result.values.put("ordering", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getBabySex() {
    // Never null for an instance built by fromBundle, because every key is filled in.
    return (String) values.get("babySex");
  }

  @SuppressWarnings("unchecked")
  public String getOrdering() {
    return (String) values.get("ordering");
  }

  @SuppressWarnings("unchecked")
  public String getSelectedCountry() {
    return (String) values.get("selectedCountry");
  }

  @SuppressWarnings("unchecked")
  public String getToolbarTitle() {
    return (String) values.get("toolbarTitle");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    // Two instances are equal when each of the four keys is present in both or neither, and the
    // values are equal or both null.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CountrySpecificNameScreenArgs that = (CountrySpecificNameScreenArgs) object;
    if (values.containsKey("selectedCountry") != that.values.containsKey("selectedCountry")) {
      return false;
    }
    if (getSelectedCountry() != null ? !getSelectedCountry().equals(that.getSelectedCountry()) : that.getSelectedCountry() != null) {
      return false;
    }
    if (values.containsKey("toolbarTitle") != that.values.containsKey("toolbarTitle")) {
      return false;
    }
    if (getToolbarTitle() != null ? !getToolbarTitle().equals(that.getToolbarTitle()) : that.getToolbarTitle() != null) {
      return false;
    }
    if (values.containsKey("babySex") != that.values.containsKey("babySex")) {
      return false;
    }
    if (getBabySex() != null ? !getBabySex().equals(that.getBabySex()) : that.getBabySex() != null) {
      return false;
    }
    if (values.containsKey("ordering") != that.values.containsKey("ordering")) {
      return false;
    }
    if (getOrdering() != null ? !getOrdering().equals(that.getOrdering()) : that.getOrdering() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier combination over the same four values that equals compares; a
    // null value adds 0.
    int result = 1;
    result = 31 * result + (getSelectedCountry() != null ? getSelectedCountry().hashCode() : 0);
    result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
    result = 31 * result + (getBabySex() != null ? getBabySex().hashCode() : 0);
    result = 31 * result + (getOrdering() != null ? getOrdering().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CountrySpecificNameScreenArgs{"
        + "selectedCountry=" + getSelectedCountry()
        + ", toolbarTitle=" + getToolbarTitle()
        + ", babySex=" + getBabySex()
        + ", ordering=" + getOrdering()
        + "}";
  }

  public static final class Builder {
    private final HashMap values;

    public Builder(@NonNull CountrySpecificNameScreenArgs original) {
      // Copies the map, so later changes to the builder do not affect the original arguments.
      this.values = new HashMap(original.values);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
      this.values = new HashMap();
    }
  }
}
