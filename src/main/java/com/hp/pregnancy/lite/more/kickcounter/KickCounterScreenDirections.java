/*
 * Offers the navigation actions leaving the kick counter screen, each a NavDirections value
 * pairing an action id with a Bundle of arguments. The upgrade action carries CallingActivity and
 * IapSource strings and defaults both to empty strings when it builds its Bundle. The today-screen
 * action is created through the static factory with a session id, a date text and a session
 * duration, all stored at construction. Each action class keeps its values in a public map that
 * its getters, getArguments, equals, hashCode and toString read.
 */
package com.hp.pregnancy.lite.more.kickcounter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;

import java.util.HashMap;

public class KickCounterScreenDirections {
  private KickCounterScreenDirections() {
  }

  /**
   * The only public way to create the today-screen action; a null dateText fails in the
   * constructor with IllegalArgumentException.
   */
  public static ActionKickCounterScreenToKickTodayScreen actionKickCounterScreenToKickTodayScreen(
      int sessionId, String dateText, int sessionDuration) {
    return new ActionKickCounterScreenToKickTodayScreen(sessionId, dateText, sessionDuration);
  }

  public static class ActionKickCounterScreenToUpgradeScreen implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionKickCounterScreenToUpgradeScreen() {
    }

    public String getCallingActivity() {
      return (String) arguments.get("CallingActivity");
    }

    public String getIapSource() {
      return (String) arguments.get("IapSource");
    }

    @Override
    public Bundle getArguments() {
      // Every Bundle built here carries both keys, and an entry missing from the map is written as
      // an empty string.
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
      return R.id.action_kickCounterScreen_to_upgradeScreen;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionKickCounterScreenToUpgradeScreen that = (ActionKickCounterScreenToUpgradeScreen) object;
      // Equal only when both hold the same keys with equal or both-null values and return the same
      // action id.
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
      // Combines CallingActivity, IapSource and the action id with multiplier 31. Nulls count as
      // 0, so two null strings give 29791 + actionId.
      result = 31 * result + (getCallingActivity() != null ? getCallingActivity().hashCode() : 0);
      result = 31 * result + (getIapSource() != null ? getIapSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionKickCounterScreenToUpgradeScreen(actionId=" + getActionId() + "){"
          + "CallingActivity=" + getCallingActivity()
          + ", IapSource=" + getIapSource()
          + "}";
    }
  }

  public static class ActionKickCounterScreenToKickTodayScreen implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionKickCounterScreenToKickTodayScreen(int sessionId, @NonNull String dateText,
        int sessionDuration) {
      // The ints are boxed into the map, and the getters' unboxing casts rely on the constructor
      // having stored all three keys.
      this.arguments.put("sessionId", sessionId);
      if (dateText == null) {
        throw new IllegalArgumentException("Argument \"dateText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateText", dateText);
      this.arguments.put("sessionDuration", sessionDuration);
    }

    public int getSessionId() {
      return (int) arguments.get("sessionId");
    }

    public String getDateText() {
      return (String) arguments.get("dateText");
    }

    public int getSessionDuration() {
      return (int) arguments.get("sessionDuration");
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Unlike the upgrade action, no defaults are written here: a key missing from the map is
      // left out of the Bundle. The ints go in through putInt, so the receiver reads them as ints.
      if (arguments.containsKey("sessionId")) {
        int sessionId = (int) arguments.get("sessionId");
        __result.putInt("sessionId", sessionId);
      }
      if (arguments.containsKey("dateText")) {
        String dateText = (String) arguments.get("dateText");
        __result.putString("dateText", dateText);
      }
      if (arguments.containsKey("sessionDuration")) {
        int sessionDuration = (int) arguments.get("sessionDuration");
        __result.putInt("sessionDuration", sessionDuration);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_kickCounterScreen_to_kickTodayScreen;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionKickCounterScreenToKickTodayScreen that = (ActionKickCounterScreenToKickTodayScreen) object;
      // Checks key presence and then the value for each of the three arguments in turn, comparing
      // the ints by value, and finally the action id.
      if (arguments.containsKey("sessionId") != that.arguments.containsKey("sessionId")) {
        return false;
      }
      if (getSessionId() != that.getSessionId()) {
        return false;
      }
      if (arguments.containsKey("dateText") != that.arguments.containsKey("dateText")) {
        return false;
      }
      if (getDateText() != null ? !getDateText().equals(that.getDateText()) : that.getDateText() != null) {
        return false;
      }
      if (arguments.containsKey("sessionDuration") != that.arguments.containsKey("sessionDuration")) {
        return false;
      }
      if (getSessionDuration() != that.getSessionDuration()) {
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
      // Folds in order ((31 + sessionId) * 31 + dateText hash) * 31 + sessionDuration, then * 31 +
      // actionId. For example, sessionId 2 gives 33 after this first step.
      result = 31 * result + getSessionId();
      result = 31 * result + (getDateText() != null ? getDateText().hashCode() : 0);
      result = 31 * result + getSessionDuration();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id followed by the three arguments, reading each one through its getter.
      return "ActionKickCounterScreenToKickTodayScreen(actionId=" + getActionId() + "){"
          + "sessionId=" + getSessionId()
          + ", dateText=" + getDateText()
          + ", sessionDuration=" + getSessionDuration()
          + "}";
    }
  }
}
