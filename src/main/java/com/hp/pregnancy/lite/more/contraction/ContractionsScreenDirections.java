/*
 * Describes the navigation action from the contractions screen to the upgrade screen as a
 * NavDirections value. getActionId names the action, and getArguments packs the CallingActivity
 * and IapSource strings from the instance's map into a Bundle. The outer class holds no state and
 * cannot be instantiated. The nested action class keeps its arguments in a public map that its
 * getters, equals, hashCode and toString all read, so the key names must match across those
 * methods.
 */
package com.hp.pregnancy.lite.more.contraction;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;

import java.util.HashMap;

public class ContractionsScreenDirections {
  private ContractionsScreenDirections() {
  }

  public static class ActionNavigationContractionScreenToUpgrade implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionNavigationContractionScreenToUpgrade() {
    }

    public String getCallingActivity() {
      return (String) arguments.get("CallingActivity");
    }

    public String getIapSource() {
      return (String) arguments.get("IapSource");
    }

    @Override
    public Bundle getArguments() {
      // Both keys are always written to the Bundle, and an absent map entry becomes an empty
      // string, so the receiving side finds each key even when nothing was set.
      Bundle __result = new Bundle();
      if (arguments.containsKey("CallingActivity")) {
        String callingActivity = (String) arguments.get("CallingActivity");
        __result.putString("CallingActivity", callingActivity);
      } else {
        __result.putString("CallingActivity", "");
      }
      if (arguments.containsKey("IapSource")) {
        String iapSource = (String) arguments.get("IapSource");
        __result.putString("IapSource", iapSource);
      } else {
        __result.putString("IapSource", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_contraction_screen_to_upgrade;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionNavigationContractionScreenToUpgrade that = (ActionNavigationContractionScreenToUpgrade) object;
      // Equality needs the same presence of each key, equal or both-null values for each, and the
      // same action id.
      if (arguments.containsKey("CallingActivity") != that.arguments.containsKey("CallingActivity")) {
        return false;
      }
      if (getCallingActivity() != null ? !getCallingActivity().equals(that.getCallingActivity()) : that.getCallingActivity() != null) {
        return false;
      }
      if (arguments.containsKey("IapSource") != that.arguments.containsKey("IapSource")) {
        return false;
      }
      if (getIapSource() != null ? !getIapSource().equals(that.getIapSource()) : that.getIapSource() != null) {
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
      // Folds the two strings and then the action id in order with multiplier 31, and a null
      // string adds 0. With both strings null: 31, then 961, then 29791 + actionId.
      result = 31 * result + (getCallingActivity() != null ? getCallingActivity().hashCode() : 0);
      result = 31 * result + (getIapSource() != null ? getIapSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationContractionScreenToUpgrade(actionId=" + getActionId() + "){"
          + "CallingActivity=" + getCallingActivity()
          + ", IapSource=" + getIapSource()
          + "}";
    }
  }
}
