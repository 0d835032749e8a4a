package com.hp.pregnancy.dao;

import android.content.Context;
import android.text.TextUtils;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;

/**
 * Forwards profile unit changes to the app's PregnancyAppDataManager (its units repository).
 */
public class ProfileDao implements PregnancyAppConstants {
	private Context context;
	public PregnancyAppDataManager mPregnancyAppDataManager;

	public ProfileDao(Context context) {
		this.context = context;
		mPregnancyAppDataManager = PregnancyAppDelegate.getInstance().getDataManager();
	}

	/**
	 * Stores the weight and/or length unit of the profile. Callers pass "" for the unit they do
	 * not change; an empty or null unit is left as stored (the length setter would otherwise turn
	 * anything but "cm" into "in").
	 */
	public void updateProfileForUnits(String wtUnit, String lengthUnit) {
		if (!TextUtils.isEmpty(wtUnit)) {
			mPregnancyAppDataManager.userProfileUnitsRepository.updateWeightUnits(wtUnit);
		}
		if (!TextUtils.isEmpty(lengthUnit)) {
			mPregnancyAppDataManager.userProfileUnitsRepository.updateLengthUnits(lengthUnit);
		}
	}

}
