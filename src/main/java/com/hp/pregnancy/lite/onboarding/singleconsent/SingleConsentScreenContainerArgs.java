/*
 * Carries the navigation arguments of the single-consent screen in a raw map keyed by argument
 * name. fromBundle fills the map from a Bundle, and equals, hashCode and toString each read the
 * one IsFromOnboarding flag through isFromOnboarding.
 */
package com.hp.pregnancy.lite.onboarding.singleconsent;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SingleConsentScreenContainerArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private SingleConsentScreenContainerArgs() {
  }

  private SingleConsentScreenContainerArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SingleConsentScreenContainerArgs fromBundle(@NonNull Bundle bundle) {
    SingleConsentScreenContainerArgs __result = new SingleConsentScreenContainerArgs();
    bundle.setClassLoader(SingleConsentScreenContainerArgs.class.getClassLoader());
    if (bundle.containsKey("IsFromOnboarding")) {
      boolean isFromOnboarding;
      isFromOnboarding = bundle.getBoolean("IsFromOnboarding");
      __result.arguments.put("IsFromOnboarding", isFromOnboarding);
    } else {
      // A Bundle without the key gives true, so opening the screen with no arguments treats it as
      // coming from onboarding.
      __result.arguments.put("IsFromOnboarding", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean isFromOnboarding() {
    // Unboxes the stored Boolean. fromBundle always puts the key, so any object it returns has a
    // value here.
    return (boolean) arguments.get("IsFromOnboarding");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SingleConsentScreenContainerArgs that = (SingleConsentScreenContainerArgs) object;
    // Compares whether the key is present before comparing values, so two objects differ when only
    // one of them holds the key.
    if (arguments.containsKey("IsFromOnboarding") != that.arguments.containsKey("IsFromOnboarding")) {
      return false;
    }
    if (isFromOnboarding() != that.isFromOnboarding()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1, so a true flag gives 31 * 1 + 1 = 32 and a false flag gives 31.
    result = 31 * result + (isFromOnboarding() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SingleConsentScreenContainerArgs{"
        + "IsFromOnboarding=" + isFromOnboarding()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    /**
     * Copies the entries, so later changes to the builder's map leave the original's map
     * unchanged.
     */
    public Builder(@NonNull SingleConsentScreenContainerArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }
  }
}
