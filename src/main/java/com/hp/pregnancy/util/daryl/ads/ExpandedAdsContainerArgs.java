/*
 * Holds the navigation arguments for a destination that takes one nullable
 * ExpandedCarouselAdModel. fromBundle requires the key to be present but accepts a null value,
 * reading it with the untyped Bundle.get and casting it. It throws UnsupportedOperationException
 * if the model type is neither Parcelable nor Serializable. The resulting map feeds the getter,
 * equals, hashCode and toString, and Builder seeds a new map from an instance or a model.
 */
package com.hp.pregnancy.util.daryl.ads;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.philips.hp.components.dpads.models.carousel.ExpandedCarouselAdModel;

import java.io.Serializable;
import java.util.HashMap;

public class ExpandedAdsContainerArgs implements NavArgs {
  /**
   * Uses the single key "expandedCarouselModel", whose value may be null.
   */
  public final HashMap arguments = new HashMap();

  private ExpandedAdsContainerArgs() {
  }

  @SuppressWarnings("unchecked")
  private ExpandedAdsContainerArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ExpandedAdsContainerArgs fromBundle(@NonNull Bundle bundle) {
    ExpandedAdsContainerArgs __result = new ExpandedAdsContainerArgs();
    bundle.setClassLoader(ExpandedAdsContainerArgs.class.getClassLoader());
    if (bundle.containsKey("expandedCarouselModel")) {
      // The check is on the model class, not the stored value, so its outcome is the same for
      // every call.
      if (Parcelable.class.isAssignableFrom(ExpandedCarouselAdModel.class) || Serializable.class.isAssignableFrom(ExpandedCarouselAdModel.class)) {
        // Bundle.get returns the object untyped; a value of another type fails at this cast with
        // ClassCastException.
        ExpandedCarouselAdModel expandedCarouselModel = (ExpandedCarouselAdModel) bundle.get("expandedCarouselModel");
        __result.arguments.put("expandedCarouselModel", expandedCarouselModel);
      } else {
        throw new UnsupportedOperationException(ExpandedCarouselAdModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is treated differently from a null value: a present key holding null passes,
      // while a missing key throws.
      throw new IllegalArgumentException("Required argument \"expandedCarouselModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ExpandedCarouselAdModel getExpandedCarouselModel() {
    return (ExpandedCarouselAdModel) arguments.get("expandedCarouselModel");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ExpandedAdsContainerArgs that = (ExpandedAdsContainerArgs) object;
    if (arguments.containsKey("expandedCarouselModel") != that.arguments.containsKey("expandedCarouselModel")) {
      return false;
    }
    // Delegates to the model's own equals; two null models count as equal.
    if (getExpandedCarouselModel() != null ? !getExpandedCarouselModel().equals(that.getExpandedCarouselModel()) : that.getExpandedCarouselModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getExpandedCarouselModel() != null ? getExpandedCarouselModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ExpandedAdsContainerArgs{"
        + "expandedCarouselModel=" + getExpandedCarouselModel()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull ExpandedAdsContainerArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Unlike the GamDetailFragmentArgs builder, this one stores a null value as is.
     */
    public Builder(@Nullable ExpandedCarouselAdModel expandedCarouselModel) {
      this.arguments.put("expandedCarouselModel", expandedCarouselModel);
    }
  }
}
