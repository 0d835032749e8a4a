/*
 * Builds navigation actions out of and into the force-update screen. actionForceUpdateToToday
 * returns an argument-free action identified only by its resource id.
 * ActionNavigationTodayBaseScreenToForceUpdateScreen keeps argument values in a map. Its
 * getArguments turns them into a Bundle with the same five keys that
 * ForceUpdateFragmentArgs.fromBundle reads, writing a default for each absent key. Its equals and
 * hashCode cover the action id as well as the argument values.
 */
package com.hp.pregnancy.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;

import java.util.HashMap;

public class ForceUpdateFragmentDirections {
  /**
   * Static factory holder; it cannot be instantiated.
   */
  private ForceUpdateFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionForceUpdateToToday() {
    // ActionOnlyNavDirections carries the id with an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_navigation_force_update_to_today);
  }

  public static class ActionNavigationTodayBaseScreenToForceUpdateScreen implements NavDirections {
    /**
     * Argument name to boxed value; it stays empty for an instance made by the private
     * constructor.
     */
    private final HashMap values = new HashMap();

    private ActionNavigationTodayBaseScreenToForceUpdateScreen() {
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (values.containsKey("fromScreen")) {
        int fromScreen = (int) values.get("fromScreen");
        __result.putInt("fromScreen", fromScreen);
      } else {
        // The key is always written here, so ForceUpdateFragmentArgs.fromBundle never uses its own
        // default of 22. An unset fromScreen therefore arrives as 0.
        __result.putInt("fromScreen", 0);
      }
      if (values.containsKey("isHardUpdate")) {
        boolean isHardUpdate = (boolean) values.get("isHardUpdate");
        __result.putBoolean("isHardUpdate", isHardUpdate);
      } else {
        __result.putBoolean("isHardUpdate", false);
      }
      if (values.containsKey("bodyText")) {
        String bodyText = (String) values.get("bodyText");
        // The value is copied as stored. A null here would reach fromBundle as a present-but-null
        // key and make it throw IllegalArgumentException.
        __result.putString("bodyText", bodyText);
      } else {
        __result.putString("bodyText", "");
      }
      if (values.containsKey("ctaText")) {
        String ctaText = (String) values.get("ctaText");
        __result.putString("ctaText", ctaText);
      } else {
        __result.putString("ctaText", "");
      }
      if (values.containsKey("headline")) {
        String headline = (String) values.get("headline");
        __result.putString("headline", headline);
      } else {
        __result.putString("headline", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_today_base_screen_to_force_update_screen;
    }

    @SuppressWarnings("unchecked")
    public int getFromScreen() {
      // Unlike getArguments, the getters apply no defaults. With the key absent, this unboxing
      // cast throws NullPointerException, and equals, hashCode and toString call it too.
      return (int) values.get("fromScreen");
    }

    @SuppressWarnings("unchecked")
    public boolean isHardUpdate() {
      return (boolean) values.get("isHardUpdate");
    }

    @SuppressWarnings("unchecked")
    public String getBodyText() {
      // With the key absent this returns null, while getArguments would send "".
      return (String) values.get("bodyText");
    }

    @SuppressWarnings("unchecked")
    public String getCtaText() {
      return (String) values.get("ctaText");
    }

    @SuppressWarnings("unchecked")
    public String getHeadline() {
      return (String) values.get("headline");
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionNavigationTodayBaseScreenToForceUpdateScreen that = (ActionNavigationTodayBaseScreenToForceUpdateScreen) object;
      if (values.containsKey("fromScreen") != that.values.containsKey("fromScreen")) {
        return false;
      }
      if (getFromScreen() != that.getFromScreen()) {
        return false;
      }
      if (values.containsKey("isHardUpdate") != that.values.containsKey("isHardUpdate")) {
        return false;
      }
      if (isHardUpdate() != that.isHardUpdate()) {
        return false;
      }
      if (values.containsKey("bodyText") != that.values.containsKey("bodyText")) {
        return false;
      }
      if (getBodyText() != null ? !getBodyText().equals(that.getBodyText()) : that.getBodyText() != null) {
        return false;
      }
      if (values.containsKey("ctaText") != that.values.containsKey("ctaText")) {
        return false;
      }
      if (getCtaText() != null ? !getCtaText().equals(that.getCtaText()) : that.getCtaText() != null) {
        return false;
      }
      if (values.containsKey("headline") != that.values.containsKey("headline")) {
        return false;
      }
      if (getHeadline() != null ? !getHeadline().equals(that.getHeadline()) : that.getHeadline() != null) {
        return false;
      }
      // getActionId returns a constant, so two instances of this class that got this far always
      // pass this check.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Same 31-multiplier scheme as ForceUpdateFragmentArgs, but ctaText is folded in before
      // headline and the action id is added. Equal argument values therefore hash differently in
      // the two classes.
      result = 31 * result + getFromScreen();
      result = 31 * result + (isHardUpdate() ? 1 : 0);
      result = 31 * result + (getBodyText() != null ? getBodyText().hashCode() : 0);
      result = 31 * result + (getCtaText() != null ? getCtaText().hashCode() : 0);
      result = 31 * result + (getHeadline() != null ? getHeadline().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id ahead of the argument values, which are listed in the same order as
      // in equals.
      return "ActionNavigationTodayBaseScreenToForceUpdateScreen(actionId=" + getActionId() + "){"
          + "fromScreen=" + getFromScreen()
          + ", isHardUpdate=" + isHardUpdate()
          + ", bodyText=" + getBodyText()
          + ", ctaText=" + getCtaText()
          + ", headline=" + getHeadline()
          + "}";
    }
  }
}
