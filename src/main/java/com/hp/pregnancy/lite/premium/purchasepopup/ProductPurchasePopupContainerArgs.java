/*
 * Reads the arguments of the product purchase popup destination out of a navigation Bundle and
 * keeps them in a HashMap behind typed getters. fromBundle is the entry point: it always fills
 * both keys, placementId and isBuilderPaywall, taking the Bundle value when the key is present and
 * a default otherwise, so the getters can rely on both keys existing. equals, hashCode and
 * toString all go through the getters.
 */
package com.hp.pregnancy.lite.premium.purchasepopup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProductPurchasePopupContainerArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private ProductPurchasePopupContainerArgs() {
  }

  private ProductPurchasePopupContainerArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ProductPurchasePopupContainerArgs fromBundle(@NonNull Bundle bundle) {
    ProductPurchasePopupContainerArgs __result = new ProductPurchasePopupContainerArgs();
    // Sets this class's class loader on the Bundle before any value is read from it.
    bundle.setClassLoader(ProductPurchasePopupContainerArgs.class.getClassLoader());
    if (bundle.containsKey("placementId")) {
      String placementId;
      placementId = bundle.getString("placementId");
      // A key that is present but holds a null string is rejected with IllegalArgumentException,
      // while a missing key falls back to an empty string below. A missing placementId is
      // tolerated; a null one is not.
      if (placementId == null) {
        throw new IllegalArgumentException("Argument \"placementId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("placementId", placementId);
    } else {
      __result.arguments.put("placementId", "");
    }
    if (bundle.containsKey("isBuilderPaywall")) {
      boolean isBuilderPaywall;
      isBuilderPaywall = bundle.getBoolean("isBuilderPaywall");
      __result.arguments.put("isBuilderPaywall", isBuilderPaywall);
    } else {
      // A missing flag defaults to false, so after fromBundle getIsBuilderPaywall always finds a
      // Boolean to unbox.
      __result.arguments.put("isBuilderPaywall", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsBuilderPaywall() {
    // Unboxes the stored Boolean; this relies on fromBundle having put the key.
    return (boolean) arguments.get("isBuilderPaywall");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPlacementId() {
    return (String) arguments.get("placementId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProductPurchasePopupContainerArgs that = (ProductPurchasePopupContainerArgs) object;
    // Presence is compared before value, but fromBundle always sets both keys, so for instances
    // built that way only the values decide.
    if (arguments.containsKey("placementId") != that.arguments.containsKey("placementId")) {
      return false;
    }
    if (getPlacementId() != null ? !getPlacementId().equals(that.getPlacementId()) : that.getPlacementId() != null) {
      return false;
    }
    if (arguments.containsKey("isBuilderPaywall") != that.arguments.containsKey("isBuilderPaywall")) {
      return false;
    }
    if (getIsBuilderPaywall() != that.getIsBuilderPaywall()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPlacementId() != null ? getPlacementId().hashCode() : 0);
    result = 31 * result + (getIsBuilderPaywall() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProductPurchasePopupContainerArgs{"
        + "placementId=" + getPlacementId()
        + ", isBuilderPaywall=" + getIsBuilderPaywall()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries into this builder's own map, so later changes to the builder's
     * map leave the original's map as it was.
     */
    public Builder(@NonNull ProductPurchasePopupContainerArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }
  }
}
