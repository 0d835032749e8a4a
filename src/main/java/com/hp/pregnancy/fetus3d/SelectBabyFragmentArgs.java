/*
 * Navigation arguments for the select-baby screen, holding a single int under "startedFrom".
 * fromBundle copies it from a bundle, or stores -1 when the key is absent. getStartedFrom, equals,
 * hashCode and toString all read that map entry.
 */
package com.hp.pregnancy.fetus3d;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectBabyFragmentArgs implements NavArgs {
	public final HashMap arguments = new HashMap();

	private SelectBabyFragmentArgs() {
	}

	private SelectBabyFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	@NonNull
	public static SelectBabyFragmentArgs fromBundle(@NonNull Bundle bundle) {
		SelectBabyFragmentArgs __result = new SelectBabyFragmentArgs();
		// The class loader is set before reading so the bundle can unparcel its contents.
		bundle.setClassLoader(SelectBabyFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("startedFrom")) {
			int startedFrom;
			startedFrom = bundle.getInt("startedFrom");
			__result.arguments.put("startedFrom", startedFrom);
		} else {
			// -1 marks that no origin was passed.
			__result.arguments.put("startedFrom", -1);
		}
		return __result;
	}

	public int getStartedFrom() {
		// Unboxes the stored value; instances made by fromBundle always hold the key.
		return (int) arguments.get("startedFrom");
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		//noinspection SimplifiableIfStatement
		if (object == null || getClass() != object.getClass()) {
			return false;
		}

		SelectBabyFragmentArgs that = (SelectBabyFragmentArgs) object;
		// Presence is checked before value, so two instances differ if only one holds the key.
		if (arguments.containsKey("startedFrom") != that.arguments.containsKey("startedFrom")) {
			return false;
		}
		return getStartedFrom() == that.getStartedFrom();
	}

	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + getStartedFrom();
		return result;
	}

	@Override
	public String toString() {
		return "SelectBabyFragmentArgs{"
				+ "startedFrom=" + getStartedFrom()
				+ "}";
	}

	public static final class Builder {
		public final HashMap arguments = new HashMap();

		/**
		 * Starts from a copy of an existing instance's map, so later edits to the builder leave
		 * that instance unchanged.
		 */
		public Builder(@NonNull SelectBabyFragmentArgs original) {
			this.arguments.putAll(original.arguments);
		}

		public Builder() {
		}
	}
}
