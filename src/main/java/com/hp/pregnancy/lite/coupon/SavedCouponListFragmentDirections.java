/*
 * Describes the single navigation action from the saved coupon list to the expanded coupon graph,
 * pairing an action id with the arguments startedFrom and couponId. The static factory builds the
 * action, and its constructor stores both values in a map. getArguments copies that map into a new
 * Bundle for the navigation library. equals, hashCode and toString also take the action id into
 * account.
 */
package com.hp.pregnancy.lite.coupon;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;

import java.util.HashMap;

public class SavedCouponListFragmentDirections {
  private SavedCouponListFragmentDirections() {
  }

  @NonNull
  public static ActionCouponSavedListToCouponExpandedNavGraph actionCouponSavedListToCouponExpandedNavGraph(
      @NonNull String startedFrom, long couponId) {
    return new ActionCouponSavedListToCouponExpandedNavGraph(startedFrom, couponId);
  }

  public static class ActionCouponSavedListToCouponExpandedNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCouponSavedListToCouponExpandedNavGraph(@NonNull String startedFrom,
        long couponId) {
      // A null startedFrom fails at construction, so getStartedFrom on an action never returns
      // null; couponId is a primitive and needs no check.
      if (startedFrom == null) {
        throw new IllegalArgumentException("Argument \"startedFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startedFrom", startedFrom);
      this.arguments.put("couponId", couponId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so putting or removing entries in a returned Bundle
      // does not change this action's map.
      Bundle __result = new Bundle();
      // The constructor always puts both keys, so both branches run. The key names match those
      // read by ExpandedCouponFragmentArgs.fromBundle.
      if (arguments.containsKey("startedFrom")) {
        String startedFrom = (String) arguments.get("startedFrom");
        __result.putString("startedFrom", startedFrom);
      }
      if (arguments.containsKey("couponId")) {
        long couponId = (long) arguments.get("couponId");
        __result.putLong("couponId", couponId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_couponSavedList_to_coupon_expanded_nav_graph;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStartedFrom() {
      return (String) arguments.get("startedFrom");
    }

    @SuppressWarnings("unchecked")
    public long getCouponId() {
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
      ActionCouponSavedListToCouponExpandedNavGraph that = (ActionCouponSavedListToCouponExpandedNavGraph) object;
      if (arguments.containsKey("startedFrom") != that.arguments.containsKey("startedFrom")) {
        return false;
      }
      if (getStartedFrom() != null ? !getStartedFrom().equals(that.getStartedFrom()) : that.getStartedFrom() != null) {
        return false;
      }
      if (arguments.containsKey("couponId") != that.arguments.containsKey("couponId")) {
        return false;
      }
      if (getCouponId() != that.getCouponId()) {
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
      result = 31 * result + (getStartedFrom() != null ? getStartedFrom().hashCode() : 0);
      result = 31 * result + (int) (getCouponId() ^ (getCouponId() >>> 32));
      // With startedFrom "a" (hash 97) and couponId 5, the value so far is 31 * (31 + 97) + 5 =
      // 3973, and the action id is then added as 31 * 3973 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCouponSavedListToCouponExpandedNavGraph(actionId=" + getActionId() + "){"
          + "startedFrom=" + getStartedFrom()
          + ", couponId=" + getCouponId()
          + "}";
    }
  }
}
