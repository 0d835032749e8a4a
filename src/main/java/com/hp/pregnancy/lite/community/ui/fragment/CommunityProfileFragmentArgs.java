/*
 * Navigation arguments for the community profile fragment, holding one string, load_url, in a raw
 * HashMap. fromBundle builds an instance from a Bundle. getLoadUrl reads the value back, and
 * equals, hashCode and toString all derive from it. Builder starts from an empty map or from a
 * copy of an existing instance's entries.
 */
package com.hp.pregnancy.lite.community.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CommunityProfileFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private CommunityProfileFragmentArgs() {
  }

  private CommunityProfileFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CommunityProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CommunityProfileFragmentArgs __result = new CommunityProfileFragmentArgs();
    bundle.setClassLoader(CommunityProfileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("load_url")) {
      String loadUrl;
      loadUrl = bundle.getString("load_url");
      // A null under a present key throws IllegalArgumentException, while a missing key yields an
      // empty string instead. A parsed instance therefore never holds null for load_url.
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
    CommunityProfileFragmentArgs that = (CommunityProfileFragmentArgs) object;
    // Two instances differ if only one of their maps contains the key, before any value comparison
    // happens.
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
    // The hash is seeded with 1 and multiplied by 31. A null URL would hash to 31 * 1 + 0 = 31,
    // and equal URLs always give equal hashes, which keeps hashCode consistent with equals.
    result = 31 * result + (getLoadUrl() != null ? getLoadUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CommunityProfileFragmentArgs{"
        + "loadUrl=" + getLoadUrl()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CommunityProfileFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }
  }
}
