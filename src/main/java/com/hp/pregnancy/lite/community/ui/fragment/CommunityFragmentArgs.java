/*
 * Navigation arguments holder for the community fragment, carrying a single string, load_url, in a
 * raw HashMap. fromBundle is the entry point: it reads the Bundle and fills the map, and
 * getLoadUrl, equals, hashCode and toString all read from that same map. Builder can start from a
 * copy of an existing instance's map.
 */
package com.hp.pregnancy.lite.community.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CommunityFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private CommunityFragmentArgs() {
  }

  private CommunityFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CommunityFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CommunityFragmentArgs __result = new CommunityFragmentArgs();
    // The class's loader is set on the bundle before reading, so any parcelled values inside it
    // can be unmarshalled with the app's classes.
    bundle.setClassLoader(CommunityFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("load_url")) {
      String loadUrl;
      loadUrl = bundle.getString("load_url");
      // A present key holding null is rejected, while an absent key falls back to an empty string
      // below. After this method the map therefore always contains load_url with a non-null value.
      if (loadUrl == null) {
        throw new IllegalArgumentException("Argument \"load_url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("load_url", loadUrl);
    } else {
      __result.arguments.put("load_url", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getLoadUrl() {
    return (String) arguments.get("load_url");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CommunityFragmentArgs that = (CommunityFragmentArgs) object;
    if (arguments.containsKey("load_url") != that.arguments.containsKey("load_url")) {
      return false;
    }
    if (getLoadUrl() != null ? !getLoadUrl().equals(that.getLoadUrl()) : that.getLoadUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getLoadUrl() != null ? getLoadUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CommunityFragmentArgs{"
        + "loadUrl=" + getLoadUrl()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull CommunityFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }
  }
}
