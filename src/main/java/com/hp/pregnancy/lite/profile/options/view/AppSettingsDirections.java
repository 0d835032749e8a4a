/*
 * Holds the navigation action that goes from the app settings screen back to the profile screen;
 * the private constructor keeps the class from being instantiated.
 */
package com.hp.pregnancy.lite.profile.options.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;

public class AppSettingsDirections {
  private AppSettingsDirections() {
  }

  public static NavDirections actionSettingsBackToProfile() {
    return new ActionOnlyNavDirections(R.id.action_settings_back_to_profile);
  }
}
