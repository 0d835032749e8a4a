/*
 * Gives the whole app one SharedPreferences file, opened in private mode the first time an
 * instance is requested.
 */
package com.hp.pregnancy.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PregnancyAppSharedPrefs {

	private static PregnancyAppSharedPrefs singleInstance = null;
	private static SharedPreferences appPrefs;
	private static Context context;

	private PregnancyAppSharedPrefs() {
	}

	/**
	 *
	 * @return The Singleton Instance of the class.
	 */
	public static PregnancyAppSharedPrefs getSingleInstance(Context c) {
		// The context is replaced on every call, but the file is opened only once. Later contexts
		// therefore change nothing unless init is called again.
		context = c;
		if (singleInstance == null) {
			synchronized (PregnancyAppSharedPrefs.class) {
				if (singleInstance == null) {
					singleInstance = new PregnancyAppSharedPrefs();
					init();
				}
			}
		}
		return singleInstance;
	}

	/**
	 * Initialize all the variables needed.
	 */
	public static void init() {
		try {
			appPrefs = context.getSharedPreferences("PregnancyAppSharedPrefs", Context.MODE_PRIVATE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public SharedPreferences getAppPrefs() {
		return appPrefs;
	}

}
