/*
 * Static factories for the navigation actions that leave the More screen. Each one wraps a single
 * action id in an ActionOnlyNavDirections, which carries no arguments.
 */
package com.hp.pregnancy.lite.more;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;

public class MoreScreenDirections {
  /**
   * The private constructor prevents instances; only the static methods are meant to be used.
   */
  private MoreScreenDirections() {
  }

  public static NavDirections contractionsScreen() {
    return new ActionOnlyNavDirections(R.id.action_moreScreen_to_contractionsScreen);
  }

  public static NavDirections hospitalBagNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_moreScreen_to_hospital_bag_nav_graph);
  }

  public static NavDirections kickCounterNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_moreScreen_to_kick_counter_nav_graph);
  }

  public static NavDirections shoppingNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_moreScreen_to_shopping_nav_graph);
  }
}
