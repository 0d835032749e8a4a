/*
 * Builds the navigation action that leads from the take-survey screen to the custom privacy URL
 * link screen, carrying one string argument under the key "Url". The static factory creates the
 * action, whose constructor stores the URL in a map. getArguments copies it into a Bundle that the
 * destination reads under the same key, and getActionId supplies the navigation resource id.
 * equals and hashCode both go by the URL and the action id, so two actions built with the same URL
 * compare equal.
 */
package com.hp.pregnancy.survey;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;

import java.util.HashMap;

public class TakeSurveyFragmentDirections {
  /**
   * Private so the class is used only through its static factory and nested action type.
   */
  private TakeSurveyFragmentDirections() {
  }

  public static ActionTakeSurveyFragmentToCustomPrivacyUrlLinkFragment actionToCustomPrivacyUrlLinkFragment(
      String Url) {
    return new ActionTakeSurveyFragmentToCustomPrivacyUrlLinkFragment(Url);
  }

  public static class ActionTakeSurveyFragmentToCustomPrivacyUrlLinkFragment implements NavDirections {
    /**
     * The constructor puts "Url" even when the value is null, so containsKey is true for every
     * instance the factory builds.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTakeSurveyFragmentToCustomPrivacyUrlLinkFragment(@Nullable String Url) {
      this.arguments.put("Url", Url);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Because the key is always present, a null URL is written to the Bundle as a null string
      // rather than being left out.
      if (arguments.containsKey("Url")) {
        String Url = (String) arguments.get("Url");
        __result.putString("Url", Url);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_takeSurveyFragment_to_customPrivacyUrlLinkFragment;
    }

    @SuppressWarnings("unchecked")
    public String getUrl() {
      return (String) arguments.get("Url");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTakeSurveyFragmentToCustomPrivacyUrlLinkFragment that = (ActionTakeSurveyFragmentToCustomPrivacyUrlLinkFragment) object;
      if (arguments.containsKey("Url") != that.arguments.containsKey("Url")) {
        return false;
      }
      // Null-safe comparison: two null URLs count as equal, and a null and a non-null URL do not.
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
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
      // With a null URL this step gives 31 * 1 + 0 = 31, and the next step gives 961 + actionId.
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTakeSurveyFragmentToCustomPrivacyUrlLinkFragment(actionId=" + getActionId() + "){"
          + "Url=" + getUrl()
          + "}";
    }
  }
}
