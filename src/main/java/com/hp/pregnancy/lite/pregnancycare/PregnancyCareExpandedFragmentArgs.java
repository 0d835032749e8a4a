/*
 * Holds the single optional navigation argument cmsId for the expanded pregnancy care screen, in a
 * map keyed by its name. fromBundle reads it from the fragment's Bundle, or puts in an empty
 * default when the key is absent. equals, hashCode and toString all go through getCmsId.
 */
package com.hp.pregnancy.lite.pregnancycare;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PregnancyCareExpandedFragmentArgs implements NavArgs {
	public final HashMap arguments = new HashMap();

	private PregnancyCareExpandedFragmentArgs() {
	}

	@SuppressWarnings("unchecked")
	private PregnancyCareExpandedFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public static PregnancyCareExpandedFragmentArgs fromBundle(@NonNull Bundle bundle) {
		PregnancyCareExpandedFragmentArgs __result = new PregnancyCareExpandedFragmentArgs();
		bundle.setClassLoader(PregnancyCareExpandedFragmentArgs.class.getClassLoader());
		// The key is optional but its value is not. A missing key falls back to the empty default,
		// while a key present with a null value throws. So an args object from fromBundle always
		// has a non-null cmsId.
		if (bundle.containsKey("cmsId")) {
			String cmsId;
			cmsId = bundle.getString("cmsId");
			if (cmsId == null) {
				throw new IllegalArgumentException("Argument \"cmsId\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("cmsId", cmsId);
		} else {
			__result.arguments.put("cmsId", "");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public String getCmsId() {
		// This value is non-null only for instances whose map holds cmsId. A Builder started with
		// the no-argument constructor has an empty map.
		return (String) arguments.get("cmsId");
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
		PregnancyCareExpandedFragmentArgs that = (PregnancyCareExpandedFragmentArgs) object;
		if (arguments.containsKey("cmsId") != that.arguments.containsKey("cmsId")) {
			return false;
		}
		if (getCmsId() != null ? !getCmsId().equals(that.getCmsId()) : that.getCmsId() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// With the empty default, cmsId hashes to 0, so the result is 31 * 1 + 0 = 31.
		result = 31 * result + (getCmsId() != null ? getCmsId().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "PregnancyCareExpandedFragmentArgs{"
				+ "cmsId=" + getCmsId()
				+ "}";
	}

	public static final class Builder {
		public final HashMap arguments = new HashMap();

		/**
		 * Copies the existing map, so this Builder keeps whatever cmsId the original held.
		 */
		public Builder(@NonNull PregnancyCareExpandedFragmentArgs original) {
			this.arguments.putAll(original.arguments);
		}

		public Builder() {
		}
	}
}
