/*
 * Handles the end of a consume call for an UpgradeScreen and does nothing once that screen's
 * billing helper is gone. On success it marks the app purchased locally and, except for login type
 * 4, on the Parse user, then closes the screen. On failure it shows the screen's billing error
 * dialog.
 */
package com.hp.pregnancy.lite.IAP;

import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.parse.ParseUser;

	public class UpgradeScreenConsumeListener implements IabHelper.OnConsumeFinishedListener {

	private UpgradeScreen screen;
	UpgradeScreenConsumeListener(UpgradeScreen screen) {
		this.screen = screen;
	}

	@Override
		public void onConsumeFinished(Purchase info, IabResult result) {
			if (screen.billingHelper == null) {
				return;
			}

			if (result.isSuccess()) {
				PreferencesManager.INSTANCE.setString(StringPreferencesKey.IS_APP_PURCHASED,"true");
				if(screen.preferencesManager.getInt(IntPreferencesKey.LOGIN_TYPE,-1) != 4) {
					ParseUser user = ParseUser.getCurrentUser();
					if (user != null) {
						user.put(StringPreferencesKey.IS_APP_PURCHASED.getKeyName(), true);
						PregnancyAppUtils.prepareUserForSave(user);
						user.saveInBackground(parseException -> {
							if (parseException != null){
								Logger.error(UpgradeScreen.class.getSimpleName(), parseException.getMessage());
							}
						});
					}
				}
				// Closes the screen after the save has only been queued.
				screen.finish();
			} else {
				screen.showInitError(result.getMessage());
			}
		}
	}
