/*
 * Runs the background root check and reacts to its result. checkDeviceRoot starts the check only
 * while no popup flag is stored. onRootCheckResult records the rooted state for analytics once,
 * and on a rooted device whose activity is still alive it may show a warning dialog. Remote test
 * config decides whether the dialog appears, and showing it stores the popup flag. Both steps
 * share one SharedPreferences file.
 */
package com.hp.pregnancy.util.deviceroot

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import com.hp.config.testconfig.TestConfig
import com.hp.pregnancy.analytics.AnalyticsStateVariables
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.SplashScreenActivity
import java.lang.ref.WeakReference
import javax.inject.Inject

class DeviceRootStatusHandler @Inject constructor(
    appCompatActivity: AppCompatActivity
):RootCheckUtil.DeviceRootCallback {
    private var preferences: SharedPreferences? = appCompatActivity.getSharedPreferences(PREF_ROOT_STATUS, 0)
    private var activityRef: WeakReference<AppCompatActivity>? = WeakReference(appCompatActivity)

    override fun onRootCheckResult(isRooted: Boolean) {
        preferences?.apply {
            // The sent flag is written whatever the result, so the analytics state is set only
            // from the first result ever received.
            if (!getBoolean(BooleanPreferencesKey.IS_ROOTED_TAG_SENT.keyName, false)) {
                AnalyticsStateVariables.setRooted(isRooted)
                edit()?.putBoolean(BooleanPreferencesKey.IS_ROOTED_TAG_SENT.keyName, true)?.apply()
            }
        }
        // The activity is held weakly, so a result that arrives after it is gone is dropped.
        activityRef?.get()?.let { activity ->
            if (!activity.isFinishing && !activity.isDestroyed && isRooted) {
                try {
                    if (TestConfig.getInstance().getBoolean(
                            SHOW_DEVICE_ROOTED_CONFIG,
                            DEFAULT_SHOW_DEVICE_ROOTED
                        )
                    ) {
                        DialogUtils.SINGLE_INSTANCE.displayAlert(
                            activity,
                            null,
                            activity.getString(R.string.device_root_warning_message)
                        )

                        // hasShownRootPopup checks only whether this key exists, so later
                        // checkDeviceRoot calls skip the check entirely.
                        preferences?.edit()?.putBoolean(PREF_IS_ROOT_POPUP_SHOWN, true)?.apply()
                    }
                } catch (e: Exception) {
                    Logger.debug(SplashScreenActivity::class.java.simpleName, e.message)
                }
            }
        }
    }
    fun checkDeviceRoot() {
        if (!hasShownRootPopup()) {
            RootCheckUtil.checkDeviceRootAsync(this)
        }
    }

    private fun hasShownRootPopup(): Boolean {
        return preferences?.contains(PREF_IS_ROOT_POPUP_SHOWN) ?: false
    }
}
