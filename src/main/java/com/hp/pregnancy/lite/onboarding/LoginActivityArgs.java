/*
 * Holds navigation arguments for the login screen as one boolean, isFromResetLink, kept in a map.
 * fromBundle is the only way shown to build an instance, and it always stores the key, with false
 * when the bundle lacks it; the getter, equals, hashCode and toString then read that value.
 */
package com.hp.pregnancy.lite.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginActivityArgs implements NavArgs {
  public final HashMap values = new HashMap();

  private LoginActivityArgs() {
  }

  private LoginActivityArgs(HashMap argumentsMap) {
    this.values.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LoginActivityArgs fromBundle(@NonNull Bundle bundle) {
    LoginActivityArgs __result = new LoginActivityArgs();
    // The bundle's class loader is set to this class's loader before any keys are read from it.
    bundle.setClassLoader(LoginActivityArgs.class.getClassLoader());
    if (bundle.containsKey("isFromResetLink")) {
      boolean isFromResetLink;
      isFromResetLink = bundle.getBoolean("isFromResetLink");
      __result.values.put("isFromResetLink", isFromResetLink);
    } else {
      __result.values.put("isFromResetLink", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean isFromResetLink() {
    // The stored value is cast and unboxed here, so this relies on the key being present, as
    // fromBundle ensures.
    return (boolean) values.get("isFromResetLink");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LoginActivityArgs that = (LoginActivityArgs) object;
    // Two instances are equal when both have or both lack the key and their flags match.
    if (values.containsKey("isFromResetLink") != that.values.containsKey("isFromResetLink")) {
      return false;
    }
    if (isFromResetLink() != that.isFromResetLink()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the flag feeds the hash: true gives 32 and false gives 31.
    result = 31 * result + (isFromResetLink() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoginActivityArgs{"
        + "isFromResetLink=" + isFromResetLink()
        + "}";
  }

  public static final class Builder {
    public final HashMap values = new HashMap();

    public Builder() {
    }

    /**
     * Starts from a copy of another instance's argument map.
     */
    public Builder(@NonNull LoginActivityArgs original) {
      this.values.putAll(original.values);
    }

  }
}
