/*
 * Holds the two navigation arguments of the WhatDoesThisMean screen, BundleUrl and
 * CallingFragment, in a map keyed by their names. fromBundle fills the map from the Bundle handed
 * to the fragment. The getters cast values back out of that same map. equals, hashCode and
 * toString are built from the getters, so two instances with the same strings compare equal.
 */
package com.hp.pregnancy.lite.personalisedConsent;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WhatDoesThisMeanFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. A key can be present with a null value, which is why
   * equals checks presence and value separately.
   */
  public final HashMap arguments = new HashMap();

  private WhatDoesThisMeanFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WhatDoesThisMeanFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WhatDoesThisMeanFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WhatDoesThisMeanFragmentArgs __result = new WhatDoesThisMeanFragmentArgs();
    // The class loader is set before any value is read, so the Bundle can unparcel with this app's
    // classes.
    bundle.setClassLoader(WhatDoesThisMeanFragmentArgs.class.getClassLoader());
    // Both arguments must be present as keys, but their values may be null. For example, a Bundle
    // holding only "BundleUrl" passes this check and then throws on CallingFragment. A Bundle with
    // "BundleUrl" mapped to null is stored as null.
    if (bundle.containsKey("BundleUrl")) {
      String bundleUrl;
      bundleUrl = bundle.getString("BundleUrl");
      __result.arguments.put("BundleUrl", bundleUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"BundleUrl\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("CallingFragment")) {
      String callingFragment;
      callingFragment = bundle.getString("CallingFragment");
      __result.arguments.put("CallingFragment", callingFragment);
    } else {
      throw new IllegalArgumentException("Required argument \"CallingFragment\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getBundleUrl() {
    return (String) arguments.get("BundleUrl");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCallingFragment() {
    return (String) arguments.get("CallingFragment");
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
    WhatDoesThisMeanFragmentArgs that = (WhatDoesThisMeanFragmentArgs) object;
    // Presence is compared first, so a missing key and a key stored with null count as different,
    // even though both getters return null for them.
    if (arguments.containsKey("BundleUrl") != that.arguments.containsKey("BundleUrl")) {
      return false;
    }
    if (getBundleUrl() != null ? !getBundleUrl().equals(that.getBundleUrl()) : that.getBundleUrl() != null) {
      return false;
    }
    if (arguments.containsKey("CallingFragment") != that.arguments.containsKey("CallingFragment")) {
      return false;
    }
    if (getCallingFragment() != null ? !getCallingFragment().equals(that.getCallingFragment()) : that.getCallingFragment() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null value contributes 0. With both values null the result is 31 * (31 * 1 + 0) + 0 = 961,
    // matching equals, which treats two nulls as equal.
    result = 31 * result + (getBundleUrl() != null ? getBundleUrl().hashCode() : 0);
    result = 31 * result + (getCallingFragment() != null ? getCallingFragment().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WhatDoesThisMeanFragmentArgs{"
        + "BundleUrl=" + getBundleUrl()
        + ", CallingFragment=" + getCallingFragment()
        + "}";
  }

  /**
   * Starts from a copy of the arguments, so changes to the Builder's map do not reach the original
   * args object.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WhatDoesThisMeanFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Both values are stored exactly as given, nulls included, so both keys are always present in
     * the map.
     */
    public Builder(@Nullable String BundleUrl, @Nullable String CallingFragment) {
      this.arguments.put("BundleUrl", BundleUrl);
      this.arguments.put("CallingFragment", CallingFragment);
    }
  }
}
