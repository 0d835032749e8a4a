/*
 * Defines two navigation actions, each pairing a fixed action id with an argument map that
 * getArguments copies into a Bundle for the navigation controller. Both action constructors are
 * private, so instances are created only from inside this class. equals, hashCode and toString all
 * read through the same map, so two actions compare equal when their ids match and their argument
 * keys and values match.
 */
package com.hp.pregnancy.lite;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class PplusSourceNavigationDirections {
  private PplusSourceNavigationDirections() {
  }

  public static class ActionSetLoginScreenAsRootNavigation implements NavDirections {
    /**
     * Starts empty, because the constructor stores nothing, so getArguments must supply the flag
     * when the key is absent.
     */
    public final HashMap arguments = new HashMap();

    private ActionSetLoginScreenAsRootNavigation() {
    }

    @Override
    public int getActionId() {
      return R.id.action_set_login_screen_as_root_navigation;
    }

    @SuppressWarnings("unchecked")
    public boolean isFromResetLink() {
      return (boolean) arguments.get("isFromResetLink");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When "isFromResetLink" is absent, the flag is written as false, so the receiving
      // destination always finds it in the Bundle.
      if (arguments.containsKey("isFromResetLink")) {
        boolean isFromResetLink = (boolean) arguments.get("isFromResetLink");
        __result.putBoolean("isFromResetLink", isFromResetLink);
      } else {
        __result.putBoolean("isFromResetLink", false);
      }
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSetLoginScreenAsRootNavigation that = (ActionSetLoginScreenAsRootNavigation) object;
      // Key presence is compared before values, so an action that explicitly stores a flag differs
      // from one that never stored it.
      if (arguments.containsKey("isFromResetLink") != that.arguments.containsKey("isFromResetLink")) {
        return false;
      }
      if (isFromResetLink() != that.isFromResetLink()) {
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
      // Folds in the flag as 1 or 0 and then the action id with the usual multiply-by-31 scheme,
      // covering the same values that equals compares.
      result = 31 * result + (isFromResetLink() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSetLoginScreenAsRootNavigation(actionId=" + getActionId() + "){"
          + "isFromResetLink=" + isFromResetLink()
          + "}";
    }
  }

  public static class ActionSetEmailAsRootNavigation implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * A null type is rejected here, so every instance holds a non-null "type" and getType's
     * non-null contract holds.
     */
    private ActionSetEmailAsRootNavigation(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @Override
    public int getActionId() {
      return R.id.action_set_email_as_root_navigation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Unlike the reset-link action there is no default, but the constructor always stores
      // "type", so the Bundle always receives it.
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSetEmailAsRootNavigation that = (ActionSetEmailAsRootNavigation) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      // Null-tolerant comparison of the two type strings.
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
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
      // A null type would contribute 0, and the action id is folded in after it.
      result = 31 * result + ((getType() != null ? getType().hashCode() : 0));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSetEmailAsRootNavigation(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }
  }
}
