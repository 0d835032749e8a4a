/*
 * Navigation directions from the shopping category screen to the shopping base screen, carrying a
 * heading and a category string. actionToShoppingBaseScreen builds the action, and its arguments
 * map feeds getArguments, the typed getters, equals, hashCode and toString, so all of them agree
 * on the same two keys.
 */
package com.hp.pregnancy.lite.more.shopping;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;

import java.util.HashMap;

public class ShoppingCategoryScreenDirections {
  /**
   * Instances are created only through the static factory.
   */
  private ShoppingCategoryScreenDirections() {
  }

  public static ActionShoppingCategoryScreenToShoppingBaseScreen actionToShoppingBaseScreen(
      String Heading, String Category) {
    return new ActionShoppingCategoryScreenToShoppingBaseScreen(Heading, Category);
  }

  public static class ActionShoppingCategoryScreenToShoppingBaseScreen implements NavDirections {
    /**
     * The constructor always sets both keys, possibly to null; the "Category" key is the one
     * SuggestedShoppingScreen reads from its arguments.
     */
    public final HashMap arguments = new HashMap();

    private ActionShoppingCategoryScreenToShoppingBaseScreen(@Nullable String Heading,
        @Nullable String Category) {
      this.arguments.put("Heading", Heading);
      this.arguments.put("Category", Category);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Copies each present key with putString, so a null value is still stored as a mapping;
      // Bundle.getString with a default returns that default for it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("Heading")) {
        String Heading = (String) arguments.get("Heading");
        __result.putString("Heading", Heading);
      }
      if (arguments.containsKey("Category")) {
        String Category = (String) arguments.get("Category");
        __result.putString("Category", Category);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getHeading() {
      return (String) arguments.get("Heading");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCategory() {
      return (String) arguments.get("Category");
    }

    @Override
    public int getActionId() {
      return R.id.action_shoppingCategoryScreen_to_shoppingBaseScreen;
    }

    /**
     * Two actions are equal when each key is present in both or in neither, the values match with
     * null equal only to null, and the action ids match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShoppingCategoryScreenToShoppingBaseScreen that = (ActionShoppingCategoryScreenToShoppingBaseScreen) object;
      if (arguments.containsKey("Heading") != that.arguments.containsKey("Heading")) {
        return false;
      }
      if (getHeading() != null ? !getHeading().equals(that.getHeading()) : that.getHeading() != null) {
        return false;
      }
      if (arguments.containsKey("Category") != that.arguments.containsKey("Category")) {
        return false;
      }
      if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // Folds heading, category and action id with the usual 31 multiplier, null counting as 0, so
      // equal actions get equal hashes.
      int result = 1;
      result = 31 * result + (getHeading() != null ? getHeading().hashCode() : 0);
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShoppingCategoryScreenToShoppingBaseScreen(actionId=" + getActionId() + "){"
        + "Heading=" + getHeading()
        + ", Category=" + getCategory()
        + "}";
    }
  }
}
