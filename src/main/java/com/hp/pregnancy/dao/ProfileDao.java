package com.hp.pregnancy.dao;

import android.content.Context;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;

/**
 * Forwards profile changes to the shared PregnancyAppDataManager.
 */
public class ProfileDao implements PregnancyAppConstants {
	private Context context;
	/**
	 * Static, shared by all instances, and replaced on each construction.
	 */
	private static PregnancyAppSharedPrefs mAppPrefs;
	public PregnancyAppDataManager mPregnancyAppDataManager;

	public ProfileDao(Context context) {
		this.context = context;
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(context);
		mPregnancyAppDataManager = PregnancyAppDataManager.getSingleInstance(context);
	}

	public void updateProfileForUnits(String wtUnit, String lengthUnit) {
		mPregnancyAppDataManager.updateProfileForUnits(wtUnit, lengthUnit);

	}

}
