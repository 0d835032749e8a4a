package com.hp.pregnancy.util.deviceroot

import android.content.pm.PackageManager
import android.os.Build
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.CoroutineWrapper
import com.hp.pregnancy.util.reportException
import java.io.BufferedReader
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader

/**
 * Utility class for detecting whether the device is rooted or not.
 */
object RootCheckUtil {
    private val rootCheckCoroutine = CoroutineWrapper<Boolean>()

    /**
     * Interface for handling root check results asynchronously.
     */
    interface DeviceRootCallback {
        fun onRootCheckResult(isRooted: Boolean)
    }

    /**
     * Runs the root detection checks in order and returns true as soon as one of them detects root.
     */
    private fun isDeviceRooted(): Boolean {
        // The checks stop at the first hit. The cheap property check runs first, and spawning
        // 'which su' only happens when it and the file check find nothing. An emulator counts as
        // rooted here.
        return isEmulator() ||
                hasSuBinaryFile() ||
                isSuAvailable() ||
                hasRootManagementApp() ||
                isSystemWritable() ||
                hasXposedFiles()
    }

    /**
     * Logs any error of the root check and forwards the result to the callback.
     */
    private fun onRootCheckComplete(
        callback: DeviceRootCallback,
        result: Boolean?,
        throwable: Exception?
    ) {
        // A failed check only logs the error. The callback is not called when there is no result,
        // so no dialog or analytics value is set then.
        throwable?.let { logException("RootCheckUtil", it) }
        result?.let { callback.onRootCheckResult(it) }
    }

    /**
     * Checks if the app is running on an emulator or a test-keys build by analyzing device properties.
     */
    private fun isEmulator() =

            Build.TAGS?.contains("test-keys") == true ||
                    Build.FINGERPRINT.startsWith("generic") ||
                    Build.FINGERPRINT.startsWith("unknown") ||
                    Build.FINGERPRINT.contains("genric.*test-keys") ||
                    Build.PRODUCT.contains("generic") ||
                    Build.PRODUCT.contains("sdk") ||
                    Build.HARDWARE.contains("goldfish") ||
                    Build.DISPLAY.contains(".*test-keys") ||
                    Build.MODEL.contains("google_sdk") ||
                    Build.MODEL.contains("Emulator") ||
                    Build.MODEL.contains("Android SDK built for x86") ||
                    Build.MANUFACTURER.contains("Genymotion") ||
                    (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                    "google_sdk" == Build.PRODUCT

    /**
     * Checks for the presence of the 'su' binary in common system paths.
     */
    private fun hasSuBinaryFile(): Boolean {
        val suPaths = arrayOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/system/usr/we-need-root/",
            "/data/local/su",
            "/su/bin/su",
            "/system/bin/.ext"
        )
        // Any one existing path is enough. Some entries are files or folders other than 'su'
        // itself.
        return suPaths.any { File(it).exists() }
    }

    /**
     * Detects the presence of common root management apps via package names.
     */
    private fun hasRootManagementApp(): Boolean {
        val rootApps = arrayOf(
            "eu.chainfire.supersu",
            "com.topjohnwu.magisk",
            "com.kingroot.kinguser",
            "com.noshufou.android.su",
            "com.noshufou.android.su.elite",
            "com.devadvance.rootcloak",
            "com.devadvance.rootcloakplus",
            "com.thirdparty.superuser",
            "com.koushikdutta.superuser",
            "de.robv.android.xposed.installer",
            "com.saurik.substrate",
            "com.yellowes.su",
            "com.zachspong.temprootremovejb",
            "com.ramdroid.appquarantine"
        )
        val packageManager = PregnancyAppDelegate.getInstance().packageManager

        // A package that getPackageInfo can resolve counts as installed. NameNotFoundException
        // means it is absent.
        return rootApps.any { pkg ->
            try {
                packageManager.getPackageInfo(pkg, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }

    /**
     * Checks if the system partition is writable, which could indicate root access.
     */
    private fun isSystemWritable(): Boolean = File("/system").canWrite()

    /**
     * Runs 'which su' to check whether the 'su' binary can be found.
     */
    private fun isSuAvailable(): Boolean {
        var process: Process? = null
        return try {
            // Invoked by absolute path with an argument array, so no shell is involved. Any
            // printed line means 'su' was found on the path.
            process = Runtime.getRuntime().exec(arrayOf("/system/bin/which", "su"))
            (BufferedReader(InputStreamReader(process.inputStream)).readLine() != null).also { hasSu ->
                if (!hasSu) {
                    // The error output is read only when nothing was found, so it can be reported.
                    logRootCheckErrors(process.errorStream)
                }
            }
        } catch (e: Exception) {
            // Any failure to start or read the process is treated as not rooted.
            logException("RootCheckUtil", e)
            false
        } finally {
            // Destroyed in every case, including after an exception, so no child process is left
            // running.
            process?.destroy()
        }
    }

    /**
     * Detects Xposed framework files, which are often associated with rooted environments.
     */
    private fun hasXposedFiles(): Boolean {
        val xposedPaths = arrayOf(
            "/system/framework/XposedBridge.jar",
            "/system/bin/app_process_xposed"
        )
        return xposedPaths.any { path -> File(path).exists() }
    }

    /**
     * Runs the root check asynchronously and reports the result to the callback.
     *
     * @param callback Listener to receive the root status (true if rooted, false otherwise).
     */
    fun checkDeviceRootAsync(callback: DeviceRootCallback) {
        // The checks touch the file system and start a process, so they run in the coroutine
        // wrapper. The callback receives the result, or the exception if one was thrown.
        rootCheckCoroutine.execute(
            { isDeviceRooted() },
            { result, throwable -> onRootCheckComplete(callback, result, throwable) }
        )
    }

    /**
     * Logs and reports anything the process wrote to its error stream.
     */
    private fun logRootCheckErrors(errorStream: InputStream) {
        try {
            // Every error line is read and joined into one reported exception. An empty stream
            // reports nothing.
            BufferedReader(InputStreamReader(errorStream)).readLines().let { error ->
                if (error.isNotEmpty()) {
                    logException(
                        "RootCheckUtil",
                        Exception("RootCheck ${error.joinToString()}")
                    )
                }
            }
        } catch (e: Exception) {
            // Failures while reading the error stream are only reported, so the check itself is
            // not interrupted.
            reportException(e)
        }
    }

    /**
     * Logs an exception and records it in Crashlytics.
     */
    fun logException(tag: String, e: Exception) {
        // Also used by the checks above, so each error is both logged locally and recorded in
        // Crashlytics.
        Logger.debug(tag, e.localizedMessage)
        CrashlyticsHelper.recordException(e)
    }
}
