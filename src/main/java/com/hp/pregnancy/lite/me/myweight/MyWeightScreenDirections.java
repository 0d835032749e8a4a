/*
 * Supplies the single navigation action from the weight screen to the add-weight screen; the class
 * only hosts this static factory and cannot be instantiated.
 */
package com.hp.pregnancy.lite.me.myweight;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;

public class MyWeightScreenDirections {
  private MyWeightScreenDirections() {
  }

  public static NavDirections actionToAddMyWeightScreen() {
    return new ActionOnlyNavDirections(R.id.action_myWeightScreen_to_addMyWeightScreenFragment);
  }
}
