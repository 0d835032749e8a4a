/*
 * Describes the navigation action from the update personalised consent screen to the
 * what-does-this-mean screen. actionToWhatDoesThisMeanFragment records a bundle URL and a
 * calling-fragment name in an argument map. The Navigation library then takes the action from
 * getActionId and a Bundle holding both strings from getArguments. Equality, hashing and the
 * string form are all derived from those two values and the action id.
 */
package com.hp.pregnancy.lite.personalisedConsent;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;

import java.util.HashMap;

public class UpdatePersonalisedConsentDirections {
  private UpdatePersonalisedConsentDirections() {
  }

  /**
   * Nulls are allowed for both values. The entries are created regardless, so the resulting Bundle
   * contains each key even when its string is null.
   */
  public static ActionUpdatePersonalisedConsentToWhatDoesThisMeanFragment actionToWhatDoesThisMeanFragment(
      String BundleUrl, String CallingFragment) {
    return new ActionUpdatePersonalisedConsentToWhatDoesThisMeanFragment(BundleUrl, CallingFragment);
  }

  public static class ActionUpdatePersonalisedConsentToWhatDoesThisMeanFragment implements NavDirections {
    /**
     * Untyped map keyed by argument name. Construction always inserts both keys, so each new
     * instance has them present.
     */
    public final HashMap arguments = new HashMap();

    private ActionUpdatePersonalisedConsentToWhatDoesThisMeanFragment(@Nullable String BundleUrl,
        @Nullable String CallingFragment) {
      this.arguments.put("BundleUrl", BundleUrl);
      this.arguments.put("CallingFragment", CallingFragment);
    }

    @Override
    public Bundle getArguments() {
      // The Bundle is filled under the same key strings as the map. A null entry is written as a
      // null string, not dropped.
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
      return R.id.action_update_personalisedConsent_to_whatDoesThisMeanFragment;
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
      ActionUpdatePersonalisedConsentToWhatDoesThisMeanFragment that = (ActionUpdatePersonalisedConsentToWhatDoesThisMeanFragment) object;
      // Key presence is checked separately from value, since the getters return null both for an
      // absent key and for a key mapped to null.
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
      // Null values contribute 0, consistent with equals treating two nulls as equal. Ignoring key
      // presence here still keeps the hashes of equal objects equal.
      result = 31 * result + (getBundleUrl() != null ? getBundleUrl().hashCode() : 0);
      result = 31 * result + (getCallingFragment() != null ? getCallingFragment().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUpdatePersonalisedConsentToWhatDoesThisMeanFragment(actionId=" + getActionId() + "){BundleUrl=" + getBundleUrl() + ", CallingFragment=" + getCallingFragment() + "}";
    }
  }
}
