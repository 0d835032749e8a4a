/*
 * Reads the video/audio player's navigation arguments from a Bundle into the string-keyed map
 * `values` and exposes typed getters, value equality, hashing and a text form over that map.
 * `fromBundle` is the entry point. For each of the five argument names it stores either the
 * bundle's value or a default. The one exception is `isFromPremiumScreen`, which has no default
 * and must be present. The nested `Builder` collects argument values into its own separate map,
 * either copied from existing args or seeded with the required flag.
 */
package com.hp.pregnancy.lite.videoPlayer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent;

import java.io.Serializable;
import java.util.HashMap;

public class VideoAudioPlayerContainerArgs implements NavArgs {
  /**
   * Keys are the argument names. `fromBundle` puts an entry for all five, so the getters' casts
   * always find a stored value on instances it creates.
   */
  public final HashMap values = new HashMap();

  private VideoAudioPlayerContainerArgs() {
  }

  /**
   * Copies the given map's entries into this instance's own map, so later changes to either map do
   * not affect the other.
   */
  private VideoAudioPlayerContainerArgs(HashMap argumentsMap) {
    this.values.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VideoAudioPlayerContainerArgs fromBundle(@NonNull Bundle bundle) {
    VideoAudioPlayerContainerArgs __result = new VideoAudioPlayerContainerArgs();
    // Bundle unparcelling needs a class loader that knows the app's classes, such as
    // `MediaCarouselItemContent`, before `bundle.get` on the `mediaData` key can rebuild the
    // object.
    bundle.setClassLoader(VideoAudioPlayerContainerArgs.class.getClassLoader());
    // The key is optional, but an explicit null is rejected. A missing key gives "". A key holding
    // null throws before any later key is read.
    if (bundle.containsKey("mediaUri")) {
      String mediaUri;
      mediaUri = bundle.getString("mediaUri");
      if (mediaUri == null) {
        throw new IllegalArgumentException("Argument \"mediaUri\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("mediaUri", mediaUri);
    } else {
      __result.values.put("mediaUri", "");
    }
    // If the key is absent, false is stored.
    if (bundle.containsKey("shouldSendMuxAnalytics")) {
      boolean shouldSendMuxAnalytics;
      shouldSendMuxAnalytics = bundle.getBoolean("shouldSendMuxAnalytics");
      __result.values.put("shouldSendMuxAnalytics", shouldSendMuxAnalytics);
    } else {
      __result.values.put("shouldSendMuxAnalytics", false);
    }
    if (bundle.containsKey("seriesId")) {
      String seriesId;
      seriesId = bundle.getString("seriesId");
      if (seriesId == null) {
        throw new IllegalArgumentException("Argument \"seriesId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("seriesId", seriesId);
    } else {
      __result.values.put("seriesId", "");
    }
    // The assignability check depends only on the type, not on the bundle contents. A missing key
    // stores null, so `getMediaData` can return null.
    if (bundle.containsKey("mediaData")) {
      MediaCarouselItemContent mediaData;
      if (Parcelable.class.isAssignableFrom(MediaCarouselItemContent.class) || Serializable.class.isAssignableFrom(MediaCarouselItemContent.class)) {
        mediaData = (MediaCarouselItemContent) bundle.get("mediaData");
      } else {
        throw new UnsupportedOperationException(MediaCarouselItemContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.values.put("mediaData", mediaData);
    } else {
      __result.values.put("mediaData", null);
    }
    // This is the only required argument. A missing key throws after the other four keys were
    // already read, and no instance is returned.
    if (bundle.containsKey("isFromPremiumScreen")) {
      boolean isFromPremiumScreen;
      isFromPremiumScreen = bundle.getBoolean("isFromPremiumScreen");
      __result.values.put("isFromPremiumScreen", isFromPremiumScreen);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromPremiumScreen\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean isFromPremiumScreen() {
    // The cast unboxes a Boolean, so a map with no entry for this key would throw
    // NullPointerException.
    return (boolean) this.values.get("isFromPremiumScreen");
  }

  @SuppressWarnings("unchecked")
  public MediaCarouselItemContent getMediaData() {
    return (MediaCarouselItemContent) this.values.get("mediaData");
  }

  @SuppressWarnings("unchecked")
  public String getMediaUri() {
    return (String) this.values.get("mediaUri");
  }

  @SuppressWarnings("unchecked")
  public String getSeriesId() {
    return (String) this.values.get("seriesId");
  }

  /**
   * This getter also unboxes, so it needs an entry for the key.
   */
  public boolean getShouldSendMuxAnalytics() {
    return (boolean) this.values.get("shouldSendMuxAnalytics");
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
    VideoAudioPlayerContainerArgs that = (VideoAudioPlayerContainerArgs) object;
    // Each argument is compared first by whether the key is present, then by value, in the same
    // order that `fromBundle` reads them.
    if (this.values.containsKey("mediaUri") != that.values.containsKey("mediaUri")) {
      return false;
    }
    // This is a null-safe comparison: two nulls count as equal, and one null against a non-null
    // value does not.
    if (getMediaUri() != null ? !getMediaUri().equals(that.getMediaUri()) : that.getMediaUri() != null) {
      return false;
    }
    if (this.values.containsKey("shouldSendMuxAnalytics") != that.values.containsKey("shouldSendMuxAnalytics")) {
      return false;
    }
    if (getShouldSendMuxAnalytics() != that.getShouldSendMuxAnalytics()) {
      return false;
    }
    if (this.values.containsKey("seriesId") != that.values.containsKey("seriesId")) {
      return false;
    }
    if (getSeriesId() != null ? !getSeriesId().equals(that.getSeriesId()) : that.getSeriesId() != null) {
      return false;
    }
    if (this.values.containsKey("mediaData") != that.values.containsKey("mediaData")) {
      return false;
    }
    if (getMediaData() != null ? !getMediaData().equals(that.getMediaData()) : that.getMediaData() != null) {
      return false;
    }
    if (this.values.containsKey("isFromPremiumScreen") != that.values.containsKey("isFromPremiumScreen")) {
      return false;
    }
    if (isFromPremiumScreen() != that.isFromPremiumScreen()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash combines the same five values that `equals` compares, so equal args give equal
    // hashes. For the all-default case (empty strings, false, null, false), each term adds 0, and
    // the result is 31^5 = 28629151.
    int result = 1;
    result = 31 * result + (getMediaUri() != null ? getMediaUri().hashCode() : 0);
    result = 31 * result + (getShouldSendMuxAnalytics() ? 1 : 0);
    result = 31 * result + (getSeriesId() != null ? getSeriesId().hashCode() : 0);
    result = 31 * result + (getMediaData() != null ? getMediaData().hashCode() : 0);
    result = 31 * result + (isFromPremiumScreen() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VideoAudioPlayerContainerArgs{"
        + "mediaUri=" + getMediaUri()
        + ", shouldSendMuxAnalytics=" + getShouldSendMuxAnalytics()
        + ", seriesId=" + getSeriesId()
        + ", mediaData=" + getMediaData()
        + ", isFromPremiumScreen=" + isFromPremiumScreen()
        + "}";
  }

  /**
   * Holds its own mutable map of argument values, separate from any args instance.
   */
  public final static class Builder {
    public final HashMap values = new HashMap();

    /**
     * Starts from every entry of an existing args object, so the copy carries all five values.
     */
    public Builder(@NonNull VideoAudioPlayerContainerArgs original) {
      this.values.putAll(original.values);
    }

    /**
     * Starts with only the required flag, so the other four keys are absent from the map.
     */
    public Builder(boolean isFromPremiumScreen) {
      this.values.put("isFromPremiumScreen", isFromPremiumScreen);
    }
  }
}
