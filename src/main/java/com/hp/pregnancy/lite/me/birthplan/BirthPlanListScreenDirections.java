/*
 * Describes the navigation actions that leave the birth plan list screen as NavDirections objects,
 * each pairing a fixed action id with a Bundle of string arguments. The base-screen action comes
 * from actionToBirthPlanBaseScreen and is filled through chained setters that reject null.
 * getArguments copies those values into a Bundle, writing an empty string for any argument never
 * set. The my-birth-plan action carries no arguments. Equality and hashing compare argument values
 * and the action id, so two directions built with the same values are interchangeable as map keys.
 */
package com.hp.pregnancy.lite.me.birthplan;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;

import java.util.HashMap;

public class BirthPlanListScreenDirections {
  /**
   * The private constructor means the class is used only through its static factory methods.
   */
  private BirthPlanListScreenDirections() {
  }

  public static ActionBirthPlanListScreenToBirthPlanBaseScreen actionToBirthPlanBaseScreen() {
    return new ActionBirthPlanListScreenToBirthPlanBaseScreen();
  }

  /**
   * Built as an ActionOnlyNavDirections, so its arguments Bundle is empty and only the action id
   * matters.
   */
  public static NavDirections actionToMyBirthPlanScreen() {
    return new ActionOnlyNavDirections(R.id.action_birthPlanListScreen_to_myBirthPlanScreen);
  }

  public static class ActionBirthPlanListScreenToBirthPlanBaseScreen implements NavDirections {
    /**
     * Raw map from argument name to value. A key appears only after its setter has run, and
     * getArguments and equals rely on this to tell an unset argument from a set one.
     */
    public final HashMap arguments = new HashMap();

    private ActionBirthPlanListScreenToBirthPlanBaseScreen() {
    }

    public ActionBirthPlanListScreenToBirthPlanBaseScreen setEngCategory(String engCategory) {
      // Null is rejected up front, so getArguments never writes a null string for this key.
      if (engCategory == null) {
        throw new IllegalArgumentException("Argument \"engCategory\" is marked as non-null but was passed a null value.");
      }
      arguments.put("engCategory", engCategory);
      return this;
    }

    public ActionBirthPlanListScreenToBirthPlanBaseScreen setLocalisedCategory(String localisedCategory) {
      if (localisedCategory == null) {
        throw new IllegalArgumentException("Argument \"localisedCategory\" is marked as non-null but was passed a null value.");
      }
      arguments.put("localisedCategory", localisedCategory);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Every key is always written. For example, if only setEngCategory("Labour") ran, the Bundle
      // holds engCategory="Labour" and localisedCategory="".
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("engCategory")) {
        String engCategory = (String) arguments.get("engCategory");
        __outBundle.putString("engCategory", engCategory);
      } else {
        __outBundle.putString("engCategory", "");
      }
      if (arguments.containsKey("localisedCategory")) {
        String localisedCategory = (String) arguments.get("localisedCategory");
        __outBundle.putString("localisedCategory", localisedCategory);
      } else {
        __outBundle.putString("localisedCategory", "");
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_birthPlanListScreen_to_birthPlanBaseScreen;
    }

    @SuppressWarnings("unchecked")
    public String getEngCategory() {
      // Returns null when the setter was never called, unlike getArguments, which writes an empty
      // string.
      return (String) arguments.get("engCategory");
    }

    @SuppressWarnings("unchecked")
    public String getLocalisedCategory() {
      return (String) arguments.get("localisedCategory");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBirthPlanListScreenToBirthPlanBaseScreen that = (ActionBirthPlanListScreenToBirthPlanBaseScreen) object;
      // Presence is compared before value. Since the setters reject null, a null getter result
      // means the key is absent.
      if (arguments.containsKey("engCategory") != that.arguments.containsKey("engCategory")) {
        return false;
      }
      if (getEngCategory() != null ? !getEngCategory().equals(that.getEngCategory()) : that.getEngCategory() != null) {
        return false;
      }
      if (arguments.containsKey("localisedCategory") != that.arguments.containsKey("localisedCategory")) {
        return false;
      }
      if (getLocalisedCategory() != null ? !getLocalisedCategory().equals(that.getLocalisedCategory()) : that.getLocalisedCategory() != null) {
        return false;
      }
      // The action id is constant for the class, so this check passes whenever the class check
      // above did.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses a 31-multiplier hash over the same fields that equals compares. Unset arguments
      // contribute 0, which keeps hashCode consistent with equals.
      result = 31 * result + (getEngCategory() != null ? getEngCategory().hashCode() : 0);
      result = 31 * result + (getLocalisedCategory() != null ? getLocalisedCategory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the raw getter values, so an unset argument shows as null rather
      // than as an empty string.
      return "ActionBirthPlanListScreenToBirthPlanBaseScreen(actionId=" + getActionId() + "){"
          + "engCategory=" + getEngCategory()
          + ", localisedCategory=" + getLocalisedCategory()
          + "}";
    }
  }

  /**
   * Same shape as the base-screen action, but with CallingActivity and IapSource arguments and the
   * upgrade-screen action id.
   */
  public static class ActionBirthPlanListScreenToUpgradeScreen implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionBirthPlanListScreenToUpgradeScreen() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // As with the base-screen action, an argument missing from the map is written to the Bundle
      // as an empty string.
      if (arguments.containsKey("CallingActivity")) {
        String CallingActivity = (String) arguments.get("CallingActivity");
        __outBundle.putString("CallingActivity", CallingActivity);
      } else {
        __outBundle.putString("CallingActivity", "");
      }
      if (arguments.containsKey("IapSource")) {
        String IapSource = (String) arguments.get("IapSource");
        __outBundle.putString("IapSource", IapSource);
      } else {
        __outBundle.putString("IapSource", "");
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_birthPlanListScreen_to_upgradeScreen;
    }

    @SuppressWarnings("unchecked")
    public String getCallingActivity() {
      // Returns null when CallingActivity is absent from the map.
      return (String) arguments.get("CallingActivity");
    }

    @SuppressWarnings("unchecked")
    public String getIapSource() {
      return (String) arguments.get("IapSource");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBirthPlanListScreenToUpgradeScreen that = (ActionBirthPlanListScreenToUpgradeScreen) object;
      // Compares presence and then value for each argument, then the action id, in the same way as
      // the base-screen action.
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
      // Hashes CallingActivity, IapSource and the action id, the same fields that equals uses,
      // with 0 for an absent argument.
      result = 31 * result + (getCallingActivity() != null ? getCallingActivity().hashCode() : 0);
      result = 31 * result + (getIapSource() != null ? getIapSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBirthPlanListScreenToUpgradeScreen(actionId=" + getActionId() + "){"
          + "CallingActivity=" + getCallingActivity()
          + ", IapSource=" + getIapSource()
          + "}";
    }
  }
}
