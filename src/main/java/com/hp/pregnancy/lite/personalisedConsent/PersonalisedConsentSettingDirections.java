/*
 * Describes the navigation action from the personalised consent setting screen to the
 * what-does-this-mean screen. actionToWhatDoesThisMeanFragment puts a bundle URL and a
 * calling-fragment name into an argument map. The Navigation library reads getActionId to pick the
 * action and getArguments to get a Bundle with both strings. equals, hashCode and toString use the
 * same two values plus the action id.
 */
package com.hp.pregnancy.lite.personalisedConsent;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;

import java.util.HashMap;

public class PersonalisedConsentSettingDirections {
  private PersonalisedConsentSettingDirections() {
  }

  /**
   * Either argument may be null. The key is stored anyway, so the Bundle still carries it, holding
   * a null string.
   */
  public static ActionPersonalisedConsentSettingToWhatDoesThisMeanFragment actionToWhatDoesThisMeanFragment(
      String BundleUrl, String CallingFragment) {
    return new ActionPersonalisedConsentSettingToWhatDoesThisMeanFragment(BundleUrl, CallingFragment);
  }

  public static class ActionPersonalisedConsentSettingToWhatDoesThisMeanFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor puts both keys, so every instance
     * starts with both present.
     */
    public final HashMap arguments = new HashMap();

    private ActionPersonalisedConsentSettingToWhatDoesThisMeanFragment(@Nullable String BundleUrl,
        @Nullable String CallingFragment) {
      this.arguments.put("BundleUrl", BundleUrl);
      this.arguments.put("CallingFragment", CallingFragment);
    }

    @Override
    public Bundle getArguments() {
      // The Bundle keys reuse the map's key strings. A null value is copied as a null string
      // rather than skipped.
      Bundle __result = new Bundle();
      if (arguments.containsKey("BundleUrl")) {
        __result.putString("BundleUrl", (String) arguments.get("BundleUrl"));
      }
      if (arguments.containsKey("CallingFragment")) {
        __result.putString("CallingFragment", (String) arguments.get("CallingFragment"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_personalisedConsentSetting_to_whatDoesThisMeanFragment;
    }

    @SuppressWarnings("unchecked")
    public String getBundleUrl() {
      return (String) arguments.get("BundleUrl");
    }

    @SuppressWarnings("unchecked")
    public String getCallingFragment() {
      return (String) arguments.get("CallingFragment");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPersonalisedConsentSettingToWhatDoesThisMeanFragment that = (ActionPersonalisedConsentSettingToWhatDoesThisMeanFragment) object;
      // Presence is compared before value, because a missing key and a key mapped to null both
      // read back as null through the getters.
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
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null value adds 0, which matches equals treating two nulls as equal. Key presence is
      // left out, and equal objects still get equal hashes.
      result = 31 * result + (getBundleUrl() != null ? getBundleUrl().hashCode() : 0);
      result = 31 * result + (getCallingFragment() != null ? getCallingFragment().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPersonalisedConsentSettingToWhatDoesThisMeanFragment(actionId=" + getActionId() + "){BundleUrl=" + getBundleUrl() + ", CallingFragment=" + getCallingFragment() + "}";
    }
  }
}
