/*
 * Reads the web screen's launch arguments from a Bundle into a map and exposes them through typed
 * getters. fromBundle stores every key: the two flags default to false, Heading defaults to -1 and
 * AnalyticsScreenKey defaults to an empty string, while a missing Url throws
 * IllegalArgumentException. The getters, equals, hashCode and toString all read that one map.
 * Builder starts either from a copy of an existing instance's map or from a single Url.
 */
package com.hp.pregnancy.lite;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WebScreenActivityArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. It is filled once by fromBundle or the copying constructor,
   * and read by every getter.
   */
  public final HashMap arguments = new HashMap();

  private WebScreenActivityArgs() {
  }

  private WebScreenActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WebScreenActivityArgs fromBundle(@NonNull Bundle bundle) {
    WebScreenActivityArgs __result = new WebScreenActivityArgs();
    // Setting the class loader lets parcelable values in the bundle be unmarshalled with this
    // application's classes.
    bundle.setClassLoader(WebScreenActivityArgs.class.getClassLoader());
    if (bundle.containsKey("IsFromProfile")) {
      boolean isFromProfile = bundle.getBoolean("IsFromProfile");
      __result.arguments.put("IsFromProfile", isFromProfile);
    } else {
      __result.arguments.put("IsFromProfile", false);
    }
    if (bundle.containsKey("IsFromMore")) {
      boolean isFromMore = bundle.getBoolean("IsFromMore");
      __result.arguments.put("IsFromMore", isFromMore);
    } else {
      __result.arguments.put("IsFromMore", false);
    }
    if (bundle.containsKey("Heading")) {
      int heading = bundle.getInt("Heading");
      __result.arguments.put("Heading", heading);
    } else {
      // -1 marks "no heading"; WebScreenActivity resolves the heading only when it is greater than
      // 0.
      __result.arguments.put("Heading", -1);
    }
    // Only the presence of the key is required. A present but null Url is accepted and stored,
    // unlike AnalyticsScreenKey below.
    if (bundle.containsKey("Url")) {
      String url;
      url = bundle.getString("Url");
      __result.arguments.put("Url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"Url\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("AnalyticsScreenKey")) {
      String analyticsScreen;
      analyticsScreen = bundle.getString("AnalyticsScreenKey");
      // A present but null AnalyticsScreenKey is rejected, so getAnalyticsScreenKey never returns
      // null for an instance built by fromBundle.
      if (analyticsScreen == null) {
        throw new IllegalArgumentException("Argument \"AnalyticsScreenKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("AnalyticsScreenKey", analyticsScreen);
    } else {
      __result.arguments.put("AnalyticsScreenKey", "");
    }
    return __result;
  }


  public boolean isFromProfile() {
    // The unboxing casts in these getters work because fromBundle stores a value under every flag
    // and heading key.
    return (boolean) arguments.get("IsFromProfile");
  }

  public boolean isFromMore() {
    return (boolean) arguments.get("IsFromMore");
  }

  public int getHeading() {
    return (int) arguments.get("Heading");
  }

  @SuppressWarnings("unchecked")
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
    @SuppressWarnings("unchecked")
    WebScreenActivityArgs that = (WebScreenActivityArgs) object;
    // For each argument, key presence is compared before the value, so a stored value and an
    // absent key are never treated as equal.
    if (arguments.containsKey("IsFromProfile") != that.arguments.containsKey("IsFromProfile")) {
      return false;
    }
    if (isFromProfile() != that.isFromProfile()) {
      return false;
    }
    if (arguments.containsKey("IsFromMore") != that.arguments.containsKey("IsFromMore")) {
      return false;
    }
    if (isFromMore() != that.isFromMore()) {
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
    // Null-tolerant comparison, needed because fromBundle can store a null Url.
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
    int result = 1;
    // Fields are folded in declaration order. With both flags false and Heading -1, the running
    // value goes 31, 961, then 29790 before the Url hash is added.
    result = 31 * result + (isFromProfile() ? 1 : 0);
    result = 31 * result + (isFromMore() ? 1 : 0);
    result = 31 * result + getHeading();
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getAnalyticsScreenKey() != null ? getAnalyticsScreenKey().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WebScreenActivityArgs{"
        + "IsFromProfile=" + isFromProfile()
        + ", IsFromMore=" + isFromMore()
        + ", Heading=" + getHeading()
        + ", Url=" + getUrl()
        + ", AnalyticsScreenKey=" + getAnalyticsScreenKey()
        + "}";
  }

  /**
   * Collects arguments in its own map. The copying constructor duplicates an existing instance's
   * entries, so later changes here leave that instance's map untouched.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull WebScreenActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with only Url. A null url is stored as-is.
     */
    public Builder(@Nullable String url) {
      this.arguments.put("Url", url);
    }
  }
}
