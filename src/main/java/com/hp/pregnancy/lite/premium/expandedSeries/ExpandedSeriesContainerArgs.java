/*
 * Holds the five navigation arguments of the expanded series screen in one untyped map keyed by
 * argument name: seriesCMSId, isFromPremiumScreen, carouselTitle, parentCmsId and isPremium.
 * fromBundle is the entry point. It reads a Bundle, fills in defaults for absent keys and rejects
 * explicit null strings, so every instance it returns has all five keys. The typed getters cast
 * values out of that map, and equals, hashCode and toString are all built on those getters.
 * Builder can copy an existing instance's map or start with an empty one.
 */
package com.hp.pregnancy.lite.premium.expandedSeries;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ExpandedSeriesContainerArgs implements NavArgs {
  
  /**
   * Values are stored boxed under the same names used as Bundle keys. The getters assume the key
   * is present, because a missing boolean key would unbox null and throw.
   */
  public final HashMap argumentsMap = new HashMap();

  @SuppressWarnings("unchecked")
  private ExpandedSeriesContainerArgs() {
  }

  @SuppressWarnings("unchecked")
  private ExpandedSeriesContainerArgs(HashMap argumentsMap) {
    this.argumentsMap.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ExpandedSeriesContainerArgs fromBundle(@NonNull Bundle bundle) {
    ExpandedSeriesContainerArgs __result = new ExpandedSeriesContainerArgs();
    // Set before any value is read, so that unpacking the Bundle uses the loader that loaded this
    // class.
    bundle.setClassLoader(ExpandedSeriesContainerArgs.class.getClassLoader());
    // An absent key gets a default: an empty string for text, false for flags. A key that is
    // present but holds a null string is an error. For example, a Bundle holding only
    // isPremium=true yields empty seriesCMSId, carouselTitle and parentCmsId, isFromPremiumScreen
    // false and isPremium true.
    if (bundle.containsKey("seriesCMSId")) {
      String seriesCMSId;
      seriesCMSId = bundle.getString("seriesCMSId");
      if (seriesCMSId == null) {
        throw new IllegalArgumentException("Argument \"seriesCMSId\" is marked as non-null but was passed a null value.");
      }
      __result.argumentsMap.put("seriesCMSId", seriesCMSId);
    } else {
      __result.argumentsMap.put("seriesCMSId", "");
    }
    if (bundle.containsKey("isFromPremiumScreen")) {
      boolean isFromPremiumScreen;
      // getBoolean cannot return null, so the two boolean arguments need no null check, unlike the
      // three string arguments.
      isFromPremiumScreen = bundle.getBoolean("isFromPremiumScreen");
      __result.argumentsMap.put("isFromPremiumScreen", isFromPremiumScreen);
    } else {
      __result.argumentsMap.put("isFromPremiumScreen", false);
    }
    if (bundle.containsKey("carouselTitle")) {
      String carouselTitle;
      carouselTitle = bundle.getString("carouselTitle");
      if (carouselTitle == null) {
        throw new IllegalArgumentException("Argument \"carouselTitle\" is marked as non-null but was passed a null value.");
      }
      __result.argumentsMap.put("carouselTitle", carouselTitle);
    } else {
      __result.argumentsMap.put("carouselTitle", "");
    }
    if (bundle.containsKey("parentCmsId")) {
      String parentCmsId;
      parentCmsId = bundle.getString("parentCmsId");
      if (parentCmsId == null) {
        throw new IllegalArgumentException("Argument \"parentCmsId\" is marked as non-null but was passed a null value.");
      }
      __result.argumentsMap.put("parentCmsId", parentCmsId);
    } else {
      __result.argumentsMap.put("parentCmsId", "");
    }
    if (bundle.containsKey("isPremium")) {
      boolean isPremium;
      isPremium = bundle.getBoolean("isPremium");
      __result.argumentsMap.put("isPremium", isPremium);
    } else {
      __result.argumentsMap.put("isPremium", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSeriesCMSId() {
    return (String) argumentsMap.get("seriesCMSId");
  }

  @SuppressWarnings("unchecked")
  public boolean isFromPremiumScreen() {
    return (boolean) argumentsMap.get("isFromPremiumScreen");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCarouselTitle() {
    return (String) argumentsMap.get("carouselTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getParentCmsId() {
    return (String) argumentsMap.get("parentCmsId");
  }

  @SuppressWarnings("unchecked")
  public boolean isPremium() {
    return (boolean) argumentsMap.get("isPremium");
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
    ExpandedSeriesContainerArgs that = (ExpandedSeriesContainerArgs) object;
    // Each argument is checked in two steps, in a fixed order: first whether both maps hold the
    // key, then the value through its getter. The first difference returns false.
    if (argumentsMap.containsKey("seriesCMSId") != that.argumentsMap.containsKey("seriesCMSId")) {
      return false;
    }
    if (getSeriesCMSId() != null ? !getSeriesCMSId().equals(that.getSeriesCMSId()) : that.getSeriesCMSId() != null) {
      return false;
    }
    if (argumentsMap.containsKey("isFromPremiumScreen") != that.argumentsMap.containsKey("isFromPremiumScreen")) {
      return false;
    }
    if (isFromPremiumScreen() != that.isFromPremiumScreen()) {
      return false;
    }
    if (argumentsMap.containsKey("carouselTitle") != that.argumentsMap.containsKey("carouselTitle")) {
      return false;
    }
    if (getCarouselTitle() != null ? !getCarouselTitle().equals(that.getCarouselTitle()) : that.getCarouselTitle() != null) {
      return false;
    }
    if (argumentsMap.containsKey("parentCmsId") != that.argumentsMap.containsKey("parentCmsId")) {
      return false;
    }
    if (getParentCmsId() != null ? !getParentCmsId().equals(that.getParentCmsId()) : that.getParentCmsId() != null) {
      return false;
    }
    if (argumentsMap.containsKey("isPremium") != that.argumentsMap.containsKey("isPremium")) {
      return false;
    }
    if (isPremium() != that.isPremium()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The five values are folded left to right with multiplier 31, so later fields weigh less. Two
    // instances that differ only in isPremium have hash codes 1 apart. Two that differ only in
    // isFromPremiumScreen are 29791 (31 cubed) apart.
    result = 31 * result + (getSeriesCMSId() != null ? getSeriesCMSId().hashCode() : 0);
    result = 31 * result + (isFromPremiumScreen() ? 1 : 0);
    result = 31 * result + (getCarouselTitle() != null ? getCarouselTitle().hashCode() : 0);
    result = 31 * result + (getParentCmsId() != null ? getParentCmsId().hashCode() : 0);
    result = 31 * result + (isPremium() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ExpandedSeriesContainerArgs{"
        + "seriesCMSId=" + getSeriesCMSId()
        + ", isFromPremiumScreen=" + isFromPremiumScreen()
        + ", carouselTitle=" + getCarouselTitle()
        + ", parentCmsId=" + getParentCmsId()
        + ", isPremium=" + isPremium()
        + "}";
  }

  public static final class Builder {
    public final HashMap argumentsMap = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ExpandedSeriesContainerArgs original) {
      // Copies the given args' entries into this builder's own map, so later changes to the
      // builder's map leave the original instance's map untouched. The entry values are shared
      // references, not copies.
      this.argumentsMap.putAll(original.argumentsMap);
    }

    public Builder() {
    }
  }
}
