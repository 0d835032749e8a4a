/*
 * Carries the three arguments of the expanded coupon screen, startedFrom, couponModel and
 * couponId, which fromBundle reads from a navigation Bundle into one map. Only startedFrom is a
 * required key. When absent, couponModel falls back to null and couponId to 0, so an instance from
 * fromBundle always has all three keys. The getters, equals, hashCode and toString read that map,
 * and the nested Builder only fills its own map.
 */
package com.hp.pregnancy.lite.coupon;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.philips.hp.components.dpads.coupon.CouponModel;

import java.io.Serializable;
import java.util.HashMap;

public class ExpandedCouponFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private ExpandedCouponFragmentArgs() {
  }

  private ExpandedCouponFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ExpandedCouponFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ExpandedCouponFragmentArgs __result = new ExpandedCouponFragmentArgs();
    bundle.setClassLoader(ExpandedCouponFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("startedFrom")) {
      String startedFrom;
      // The key must exist, but its value is not null-checked, so a Bundle holding startedFrom as
      // null yields a null getStartedFrom.
      startedFrom = bundle.getString("startedFrom");
      __result.arguments.put("startedFrom", startedFrom);
    } else {
      throw new IllegalArgumentException("Required argument \"startedFrom\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("couponModel")) {
      CouponModel couponModel;
      // The check looks at CouponModel's declared type, not the stored value, so it gives the same
      // answer on every call. When it passes, the value is read untyped and cast, and a value of
      // another type in the Bundle fails here with ClassCastException.
      if (Parcelable.class.isAssignableFrom(CouponModel.class) || Serializable.class.isAssignableFrom(CouponModel.class)) {
        couponModel = (CouponModel) bundle.get("couponModel");
      } else {
        throw new UnsupportedOperationException(CouponModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("couponModel", couponModel);
    } else {
      __result.arguments.put("couponModel", null);
    }
    if (bundle.containsKey("couponId")) {
      long couponId;
      couponId = bundle.getLong("couponId");
      __result.arguments.put("couponId", couponId);
    } else {
      // Storing 0L rather than leaving the key out keeps the unboxing cast in getCouponId from
      // meeting a null.
      __result.arguments.put("couponId", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getStartedFrom() {
    return (String) arguments.get("startedFrom");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public CouponModel getCouponModel() {
    return (CouponModel) arguments.get("couponModel");
  }

  @SuppressWarnings("unchecked")
  public long getCouponId() {
    // Relies on fromBundle always storing couponId; a null value here would throw on unboxing.
    return (long) arguments.get("couponId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ExpandedCouponFragmentArgs that = (ExpandedCouponFragmentArgs) object;
    if (arguments.containsKey("startedFrom") != that.arguments.containsKey("startedFrom")) {
      return false;
    }
    if (getStartedFrom() != null ? !getStartedFrom().equals(that.getStartedFrom()) : that.getStartedFrom() != null) {
      return false;
    }
    if (arguments.containsKey("couponModel") != that.arguments.containsKey("couponModel")) {
      return false;
    }
    if (getCouponModel() != null ? !getCouponModel().equals(that.getCouponModel()) : that.getCouponModel() != null) {
      return false;
    }
    if (arguments.containsKey("couponId") != that.arguments.containsKey("couponId")) {
      return false;
    }
    if (getCouponId() != that.getCouponId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getStartedFrom() != null ? getStartedFrom().hashCode() : 0);
    result = 31 * result + (getCouponModel() != null ? getCouponModel().hashCode() : 0);
    // Folds the long into an int by XOR of its high and low halves. couponId 5 contributes 5,
    // while 4294967297 (2^32 + 1) has high and low halves of 1, so its low 32 bits after XOR are 0
    // and it contributes 0.
    result = 31 * result + (int) (getCouponId() ^ (getCouponId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "ExpandedCouponFragmentArgs{"
        + "startedFrom=" + getStartedFrom()
        + ", couponModel=" + getCouponModel()
        + ", couponId=" + getCouponId()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull ExpandedCouponFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * startedFrom is nullable here, matching the getter, so no check is made.
     */
    public Builder(@Nullable String startedFrom) {
      this.arguments.put("startedFrom", startedFrom);
    }
  }
}
