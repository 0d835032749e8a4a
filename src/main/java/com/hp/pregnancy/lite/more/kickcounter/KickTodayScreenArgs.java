/*
 * Holds the kick-today screen's three navigation arguments in one map keyed by argument name.
 * fromBundle copies sessionId, dateText and sessionDuration from a Bundle, and throws
 * IllegalArgumentException if a key is missing or dateText is null. The getters cast entries back
 * out of the map, while equals, hashCode and toString are built on those getters. Builder fills
 * its own map, either from an existing instance or from three values.
 */
package com.hp.pregnancy.lite.more.kickcounter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class KickTodayScreenArgs implements NavArgs {
  /**
   * Raw map whose keys are "sessionId", "dateText" and "sessionDuration"; an int getter throws
   * NullPointerException if its key is absent.
   */
  public final HashMap values = new HashMap();

  private KickTodayScreenArgs() {
  }

  private KickTodayScreenArgs(HashMap argumentsMap) {
    this.values.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static KickTodayScreenArgs fromBundle(@NonNull Bundle bundle) {
    KickTodayScreenArgs __result = new KickTodayScreenArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(KickTodayScreenArgs.class.getClassLoader());
    if (bundle.containsKey("sessionId")) {
      int sessionId;
      // getInt is called only after containsKey, so a stored 0 is a real value rather than a
      // default.
      sessionId = bundle.getInt("sessionId");
      __result.values.put("sessionId", sessionId);
    } else {
      throw new IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("dateText")) {
      String dateText;
      dateText = bundle.getString("dateText");
      if (dateText == null) {
        throw new IllegalArgumentException("Argument \"dateText\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("dateText", dateText);
    } else {
      throw new IllegalArgumentException("Required argument \"dateText\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("sessionDuration")) {
      int sessionDuration;
      sessionDuration = bundle.getInt("sessionDuration");
      __result.values.put("sessionDuration", sessionDuration);
    } else {
      throw new IllegalArgumentException("Required argument \"sessionDuration\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getSessionId() {
    // The cast unboxes the stored Integer.
    return (int) values.get("sessionId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDateText() {
    return (String) values.get("dateText");
  }

  @SuppressWarnings("unchecked")
  public int getSessionDuration() {
    return (int) values.get("sessionDuration");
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
    KickTodayScreenArgs that = (KickTodayScreenArgs) object;
    // Key presence is compared before values, so an instance lacking a key never equals one that
    // has it.
    if ((values.containsKey("sessionId")) != that.values.containsKey("sessionId")) return
            false;
    if (getSessionId() != that.getSessionId()) {
        return false;
    }
    if ((values.containsKey("dateText")) != that.values.containsKey("dateText")) return
            false;
    // Null-safe comparison: two null dateText values count as equal.
    if (getDateText() != null ? !getDateText().equals(that.getDateText()) : that.getDateText
            () != null) return false;
    if ((values.containsKey("sessionDuration")) != that.values.containsKey("sessionDuration")) 
return false;
    if (getSessionDuration() != that.getSessionDuration()) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard multiply-by-31 hash; for sessionId 5, dateText hash h and sessionDuration 0 the
    // result is ((31 + 5) * 31 + h) * 31.
    result = 31 * result + getSessionId();
    result = 31 * result + (getDateText() != null ? getDateText().hashCode() : 0);
    result = 31 * result + getSessionDuration();
    return result;
  }

  @Override
  public String toString() {
    return "KickTodayScreenArgs{"
        + "sessionId=" + getSessionId()
        + ", dateText=" + getDateText()
        + ", sessionDuration=" + getSessionDuration()
        + "}";
  }

  /**
   * Gathers the same three entries as the outer class in a separate map.
   */
  public static final class Builder {
    public final HashMap values = new HashMap();

    public Builder(@NonNull KickTodayScreenArgs original) {
      this.values.putAll(original.values);
    }

    public Builder(int sessionId, @NonNull String dateText, int sessionDuration) {
      this.values.put("sessionId", sessionId);
      // Rejects a null dateText at runtime, since the annotation alone does not stop one.
      if (dateText == null) {
        throw new IllegalArgumentException("Argument \"dateText\" is marked as non-null but was passed a null value.");
      }
      this.values.put("dateText", dateText);
      this.values.put("sessionDuration", sessionDuration);
    }
  }
}
