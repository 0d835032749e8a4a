/*
 * Holds five navigation arguments in a map keyed by argument name, with typed getters over it.
 * fromBundle reads a launch bundle: it fills defaults for the two optional origin flags and throws
 * IllegalArgumentException when Heading, Url or AnalyticsScreenKey is missing. equals, hashCode
 * and toString all read through the getters, so instances compare by their five stored values.
 * Builder starts a map either from an existing instance or from the three required values.
 */
package com.hp.pregnancy.lite;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AboutUsWebScreenActivityArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  public final HashMap arguments = new HashMap();

  private AboutUsWebScreenActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private AboutUsWebScreenActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AboutUsWebScreenActivityArgs fromBundle(@NonNull Bundle bundle) {
    AboutUsWebScreenActivityArgs __result = new AboutUsWebScreenActivityArgs();
    // Lets the bundle resolve any app-defined classes when it unparcels its values.
    bundle.setClassLoader(AboutUsWebScreenActivityArgs.class.getClassLoader());
    // The two origin flags are optional and stored as the string "false" when absent: a bundle
    // holding only Heading=5, Url="x" and AnalyticsScreenKey="k" yields IsFromProfile="false",
    // IsFromMore="false" plus those three.
    if (bundle.containsKey("IsFromProfile")) {
      String isFromProfile;
      isFromProfile = bundle.getString("IsFromProfile");
      __result.arguments.put("IsFromProfile", isFromProfile);
    } else {
      __result.arguments.put("IsFromProfile", "false");
    }
    if (bundle.containsKey("IsFromMore")) {
      String isFromMore;
      isFromMore = bundle.getString("IsFromMore");
      __result.arguments.put("IsFromMore", isFromMore);
    } else {
      __result.arguments.put("IsFromMore", "false");
    }
    if (bundle.containsKey("Heading")) {
      int heading;
      heading = bundle.getInt("Heading");
      __result.arguments.put("Heading", heading);
    } else {
      throw new IllegalArgumentException("Required argument \"Heading\" is missing and does not have an android:defaultValue");
    }
    // Url must be present, but its value may be null, unlike AnalyticsScreenKey below, whose value
    // is also checked for null.
    if (bundle.containsKey("Url")) {
      String url;
      url = bundle.getString("Url");
      __result.arguments.put("Url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"Url\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("AnalyticsScreenKey")) {
      String analyticsScreenKey;
      analyticsScreenKey = bundle.getString("AnalyticsScreenKey");
      if (analyticsScreenKey == null) {
        throw new IllegalArgumentException("Argument \"AnalyticsScreenKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("AnalyticsScreenKey", analyticsScreenKey);
    } else {
      throw new IllegalArgumentException("Required argument \"AnalyticsScreenKey\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getIsFromProfile() {
    return (String) arguments.get("IsFromProfile");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getIsFromMore() {
    return (String) arguments.get("IsFromMore");
  }

  /**
   * Unboxes the stored Integer; an instance from fromBundle always has it, since the key is
   * required there.
   */
  @SuppressWarnings("unchecked")
  public int getHeading() {
    return (int) arguments.get("Heading");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUrl() {
    return (String) arguments.get("Url");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAnalyticsScreenKey() {
    return (String) arguments.get("AnalyticsScreenKey");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AboutUsWebScreenActivityArgs that = (AboutUsWebScreenActivityArgs) object;
    // Each argument is compared twice: first whether both maps hold the key, then the values, with
    // two nulls counting as equal.
    if (arguments.containsKey("IsFromProfile") != that.arguments.containsKey("IsFromProfile")) {
      return false;
    }
    if (getIsFromProfile() != null ? !getIsFromProfile().equals(that.getIsFromProfile()) : that.getIsFromProfile() != null) {
      return false;
    }
    if (arguments.containsKey("IsFromMore") != that.arguments.containsKey("IsFromMore")) {
      return false;
    }
    if (getIsFromMore() != null ? !getIsFromMore().equals(that.getIsFromMore()) : that.getIsFromMore() != null) {
      return false;
    }
    if (arguments.containsKey("Heading") != that.arguments.containsKey("Heading")) {
      return false;
    }
    if (getHeading() != that.getHeading()) {
      return false;
    }
    if (arguments.containsKey("Url") != that.arguments.containsKey("Url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (arguments.containsKey("AnalyticsScreenKey") != that.arguments.containsKey("AnalyticsScreenKey")) {
      return false;
    }
    if (getAnalyticsScreenKey() != null ? !getAnalyticsScreenKey().equals(that.getAnalyticsScreenKey()) : that.getAnalyticsScreenKey() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the five values in a fixed order with multiplier 31, a null counting as 0; it reads
    // the same values as equals, so equal instances hash alike.
    int result = 1;
    result = 31 * result + (getIsFromProfile() != null ? getIsFromProfile().hashCode() : 0);
    result = 31 * result + (getIsFromMore() != null ? getIsFromMore().hashCode() : 0);
    result = 31 * result + getHeading();
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getAnalyticsScreenKey() != null ? getAnalyticsScreenKey().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AboutUsWebScreenActivityArgs{"
        + "IsFromProfile=" + getIsFromProfile()
        + ", IsFromMore=" + getIsFromMore()
        + ", Heading=" + getHeading()
        + ", Url=" + getUrl()
        + ", AnalyticsScreenKey=" + getAnalyticsScreenKey()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    public final HashMap arguments = new HashMap();

    /**
     * Copies every entry of an existing instance, including the origin flags.
     */
    public Builder(@NonNull AboutUsWebScreenActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes the three required arguments; Url may be null, while a null AnalyticsScreenKey throws
     * IllegalArgumentException. The origin flags are left unset.
     */
    public Builder(int Heading, @Nullable String Url, @NonNull String AnalyticsScreenKey) {
      this.arguments.put("Heading", Heading);
      this.arguments.put("Url", Url);
      if (AnalyticsScreenKey == null) {
        throw new IllegalArgumentException("Argument \"AnalyticsScreenKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("AnalyticsScreenKey", AnalyticsScreenKey);
    }
  }
}
