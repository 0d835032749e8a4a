/*
 * Imports test automation data from a folder in the app's external files directory into
 * preferences, then opens the landing screen if the imported state shows a known user.
 * requestStoragePermissionAndLoad is the entry point. On Android 11+ without all-files access, it
 * sends the user to the settings page. When both storage permissions are held, it loads at once;
 * otherwise it asks for them through SignupActivity and loads on grant. Loading goes ahead only
 * when a populated test config database exists, and it may reset the app database to its default
 * copy before importing.
 */
package com.hp.pregnancy.lite

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.aress.permission.handler.PermissionResultListener
import com.hp.config.DPDatabaseConfig
import com.hp.config.testconfig.TestConfigDatabase
import com.hp.hpgraphicslibraryandroid.FileUtils
import com.hp.hpgraphicslibraryandroid.HPSharedUtils
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.dbops.PregnancyAppDataManager
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.SignupActivity
import com.hp.pregnancy.util.PreferencesManager
import org.json.JSONObject
import java.io.File

@StabilityInferred(parameters = 0)
object AutomationTestDataManager {

    
    fun requestStoragePermissionAndLoad(activity: FragmentActivity, pregnancyAppDataManager: PregnancyAppDataManager) {
        when {
            // Nothing is loaded in this branch; the call only opens the settings page, so loading
            // needs a later call after access is granted.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager() -> {
                requestAllFilesAccess(activity)
            }
            
            // Reached on API 30+ only when all-files access is already granted; both legacy
            // storage permissions must be granted for a direct load.
            ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED -> {
                loadAutomationData(activity, pregnancyAppDataManager)
            }
            else -> {
                (activity as SignupActivity).requestPermissionsWithListener(
                    arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE), 
                    1, 
                    object : PermissionResultListener {
                        // A denial only logs; no data is loaded and no retry is made.
                        override fun onPermissionDenied(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
                            Logger.debug(AutomationTestDataManager::class.java.simpleName, "onPermissionDenied")
                        }

                        override fun onPermissionGranted(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
                            loadAutomationData(activity, pregnancyAppDataManager)
                        }
                    }
                )
            }
        }
    }

    
    /**
     * The path is built from getExternalFilesDir(null) as a string; the mkdirs result is ignored,
     * so the returned folder may still not exist, which restoreAndOpenLanding checks.
     */
    fun getAutomationDir(context: Context): File {
        val automationPath = File("${context.getExternalFilesDir(null)}/PregnancyLite_automation/automation/")
        if (!automationPath.exists()) {
            automationPath.mkdirs()
        }
        return automationPath
    }

    
    /**
     * Does nothing when no test config database is set or when it is not populated; otherwise the
     * optional reset runs before the preference import and navigation.
     */
    private fun loadAutomationData(activity: FragmentActivity, pregnancyAppDataManager: PregnancyAppDataManager) {
        DPDatabaseConfig.database?.let { testConfigDb ->
            if (testConfigDb.isPopulated()) {
                clearDataIfConfigured(testConfigDb, pregnancyAppDataManager)
                restoreAndOpenLanding(getAutomationDir(activity), activity)
            }
        }
    }

    
    private fun clearDataIfConfigured(testConfigDb: TestConfigDatabase, pregnancyAppDataManager: PregnancyAppDataManager) {
        if (testConfigDb.isCleared()) {
            // When the config asks for a cleared state, the app database is replaced by its
            // default copy.
            pregnancyAppDataManager.dbManager.copyDefaultDatabase()
        }
    }

    
    /**
     * Navigates only if the folder exists and, after the import, the user is logged in or signed
     * up, or the login type is 4; otherwise the current activity stays open.
     */
    private fun restoreAndOpenLanding(autoBuDir: File, activity: FragmentActivity) {
        if(autoBuDir.exists()){
            importUserData(autoBuDir)
            if (PreferencesManager.getBooleanWithDefault(BooleanPreferencesKey.IS_LOGGED_IN,false)
                    || PreferencesManager.getBooleanWithDefault(BooleanPreferencesKey.IS_SIGNED_UP,false)
                    || PreferencesManager.getIntWithDefault(IntPreferencesKey.LOGIN_TYPE,0) == 4) {
                val landingActivity = Intent(activity, LandingScreenPhoneActivity::class.java)
                // Resets the notification count and marks the launch as a splash launch before
                // starting the landing screen, then finishes this activity so back does not return
                // to it.
                PreferencesManager.putInt(IntPreferencesKey.NOTIFICATION_PRESENT, 0)
                landingActivity.putExtra(BooleanPreferencesKey.IS_SPLASH_LAUNCH.keyName,true)
                activity.startActivity(landingActivity)
                activity.finish()
            }
        }
    }

    
    /**
     * Reads local_user_data.json from the folder; a null read skips the import, while malformed
     * JSON makes the JSONObject constructor throw, and that is not caught here.
     */
    fun importUserData(autoBuDir: File){
        val localUserDataJson = FileUtils.readFileToString(HPSharedUtils.joinPaths(autoBuDir.toString(), "local_user_data.json"))
        if (localUserDataJson != null) {
            val localUserJson = JSONObject(localUserDataJson)
            PreferencesManager.setJsonValues(localUserJson)
        }
    }
    
    /**
     * Opens the all-files-access settings page for this package; if starting it throws, the error
     * is only logged and no page opens.
     */
    private fun requestAllFilesAccess(activity: FragmentActivity){
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
            try{
                Logger.debug("AutomationTestDataManager", "requestPermission: ")
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                val uri = Uri.fromParts("package", activity.packageName, null)
                intent.data = uri
                activity.startActivity(intent)
            }catch (e: Exception){
                Logger.debug("AutomationTestDataManager", "requestPermission: $e")
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
            }
        }else{
            ActivityCompat.requestPermissions(activity, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE),1)
        }

    }

}
