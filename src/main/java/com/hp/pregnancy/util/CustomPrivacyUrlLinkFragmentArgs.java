/*
 * Holds the navigation arguments of a fragment whose only argument is the string Url, kept in the
 * values map under that key. fromBundle reads a Bundle into a new instance and rejects a missing
 * or null Url. getUrl, equals, hashCode and toString all read the map through getUrl. Builder
 * seeds its own map from an existing instance or from a non-null Url.
 */
package com.hp.pregnancy.util;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CustomPrivacyUrlLinkFragmentArgs implements NavArgs {
  @SuppressWarnings("unused")
  public final HashMap values = new HashMap();

  private CustomPrivacyUrlLinkFragmentArgs() {
  }

  @SuppressWarnings("unused")
  private CustomPrivacyUrlLinkFragmentArgs(HashMap __args) {
    this.values.putAll(__args);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static CustomPrivacyUrlLinkFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CustomPrivacyUrlLinkFragmentArgs __result = new CustomPrivacyUrlLinkFragmentArgs();
    // The class loader is set on the bundle before any value is read, so its contents are unpacked
    // with this app's classes.
    bundle.setClassLoader(CustomPrivacyUrlLinkFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("Url")) {
      String Url;
      Url = bundle.getString("Url");
      if (Url == null) {
        throw new IllegalArgumentException("Argument \"Url\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("Url", Url);
    } else {
      // Url has no default value, so a bundle without the key fails here instead of yielding an
      // instance with an empty map.
      throw new IllegalArgumentException("Required argument \"Url\" is missing and does not have an android:defaultValue");	}
    return __result;
  }

  @SuppressWarnings("unused")
  public String getUrl() {
    return (String) values.get("Url");
  }

  @SuppressWarnings("unused")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CustomPrivacyUrlLinkFragmentArgs that = (CustomPrivacyUrlLinkFragmentArgs) object;
    // Key presence is compared before the value. getUrl returns null both for a missing key and
    // for a null value, so this check is what tells those two cases apart.
    if (values.containsKey("Url") != that.values.containsKey("Url")) {
        return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
    }
    return true;
  }

  @SuppressWarnings("unused")
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unused")
  @Override
  public String toString() {
    return "CustomPrivacyUrlLinkFragmentArgs{"
        + "Url=" + getUrl()
        + "}";
  }
  @SuppressWarnings("unused")
  public static final class Builder {
    public final HashMap values = new HashMap();

    public Builder(@NonNull CustomPrivacyUrlLinkFragmentArgs original) {
      this.values.putAll(original.values);
    }

    public Builder(@NonNull String Url) {
      if (Url == null) {
        throw new IllegalArgumentException("Argument \"Url\" is marked as non-null but was passed a null value.");
      }
      this.values.put("Url", Url);
    }
  }
}
