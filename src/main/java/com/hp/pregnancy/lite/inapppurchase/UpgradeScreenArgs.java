/*
 * Holds the navigation arguments CallingActivity, IapSource and PlacementId for the upgrade screen
 * in one untyped map. fromBundle fills all three keys, using an empty string for each one that is
 * absent. It throws if a key is present with a null value. The getters cast the map entries back
 * to String. equals, hashCode and toString work through those getters, so two args objects match
 * when each key's presence and value match. Builder starts either empty or as a copy of an
 * existing args map.
 */
package com.hp.pregnancy.lite.inapppurchase;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UpgradeScreenArgs implements NavArgs {
	/**
	 * Holds every argument by name as a String value; fromBundle fills this map.
	 */
	public final HashMap values = new HashMap();

	private UpgradeScreenArgs() {
	}

	private UpgradeScreenArgs(HashMap values) {
		this.values.putAll(values);
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public static UpgradeScreenArgs fromBundle(@NonNull Bundle bundle) {
		UpgradeScreenArgs __result = new UpgradeScreenArgs();
		// Sets the class loader the bundle uses before any value is read from it.
		bundle.setClassLoader(UpgradeScreenArgs.class.getClassLoader());
		// Each argument follows the same rule: a present, non-null value is copied, a present null
		// throws IllegalArgumentException, and an absent key becomes "".
		if (bundle.containsKey("CallingActivity")) {
			String callingActivity = bundle.getString("CallingActivity");
			if (callingActivity == null) {
				throw new IllegalArgumentException("Argument \"CallingActivity\" is marked as non-null but was passed a null value.");
			}
			__result.values.put("CallingActivity", callingActivity);
		} else {
			__result.values.put("CallingActivity", "");
		}
		if (bundle.containsKey("IapSource")) {
			String iapSource = bundle.getString("IapSource");
			if (iapSource == null) {
				throw new IllegalArgumentException("Argument \"IapSource\" is marked as non-null but was passed a null value.");
			}
			__result.values.put("IapSource", iapSource);
		} else {
			__result.values.put("IapSource", "");
		}
		if (bundle.containsKey("PlacementId")) {
			String placementId;
			placementId = bundle.getString("PlacementId");
			if (placementId == null) {
				throw new IllegalArgumentException("Argument \"PlacementId\" is marked as non-null but was passed a null value.");
			}
			__result.values.put("PlacementId", placementId);
		} else {
			__result.values.put("PlacementId", "");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public String getCallingActivity() {
		// Returns null only for an object whose map lacks the key; fromBundle always puts this key
		// in.
		return (String) values.get("CallingActivity");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public String getIapSource() {
		return (String) values.get("IapSource");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public String getPlacementId() {
		return (String) values.get("PlacementId");
	}

	@Override

	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		UpgradeScreenArgs that = (UpgradeScreenArgs) object;
		// Compares key presence before the values, so a missing key and a key holding null do not
		// count as equal.
		if (values.containsKey("CallingActivity") != that.values.containsKey("CallingActivity")) {
			return false;
		}
		if (getCallingActivity() != null ? !getCallingActivity().equals(that.getCallingActivity()) : that.getCallingActivity() != null) {
			return false;
		}
		if (values.containsKey("IapSource") != that.values.containsKey("IapSource")) {
			return false;
		}
		if (getIapSource() != null ? !getIapSource().equals(that.getIapSource()) : that.getIapSource() != null) {
			return false;
		}
		if (values.containsKey("PlacementId") != that.values.containsKey("PlacementId")) {
			return false;
		}
		if (getPlacementId() != null ? !getPlacementId().equals(that.getPlacementId()) : that.getPlacementId() != null) {
			return false;
		}
		return true;
	}

	@Override

	public int hashCode() {
		// Combines the three values with the usual 31 multiplier; a null value adds 0 for that
		// slot.
		int result = 1;
		result = 31 * result + (getCallingActivity() != null ? getCallingActivity().hashCode() : 0);
		result = 31 * result + (getIapSource() != null ? getIapSource().hashCode() : 0);
		result = 31 * result + (getPlacementId() != null ? getPlacementId().hashCode() : 0);
		return result;
	}

	@Override

	public String toString() {
		return "UpgradeScreenArgs{" +
				"CallingActivity=" + getCallingActivity() +
				", IapSource=" + getIapSource() +
				", PlacementId=" + getPlacementId() +
				"}";
	}

	public static final class Builder {
		public final HashMap values = new HashMap();

		/**
		 * Copies the original's entries into a new map, so later changes to this builder do not
		 * touch the original.
		 */
		public Builder(@NonNull UpgradeScreenArgs original) {
			this.values.putAll(original.values);
		}

		public Builder() {
		}

	}
}
