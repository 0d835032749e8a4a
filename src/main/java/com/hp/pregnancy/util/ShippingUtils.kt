/*
 * Reads feed JSON as raw text without parsing it. The first source is a file in the app's files
 * directory. The next is the same name under the assets' DynamicFeed/ folder. The last is
 * Today_Default.json from those assets.
 */
package com.hp.pregnancy.util

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import kotlin.text.Charsets

open class ShippingUtils @Inject constructor() {
    private val dynamicFeedDir = "DynamicFeed/"
    private val defaultTodayFile = "Today_Default.json"
    private val masterConfigFile = "MasterConfig.json"

    fun getMasterConfigFileName(): String = masterConfigFile
    /**
     * Takes the name without an extension. For example, "Today" tries filesDir/Today.json, then
     * DynamicFeed/Today.json, then DynamicFeed/Today_Default.json. Only a failure while reading
     * that default escapes.
     */
    fun loadJsonOrDefault(context: Context?, fileName: String): String {
        return try {
            readFilesDirJson(context, "$fileName.json") // Append the ".json" extension
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            readAssetJson(context, defaultTodayFile)
        }
    }

    /**
     * Copies the asset in 1 KB chunks into a byte stream and decodes it as UTF-8. With a null
     * context the stream is null, bytesRead starts at -1, and the result is an empty string.
     */
    fun readAssetJson(context: Context?, fileName: String): String {
        val mngr = context?.assets
        val inputStream : InputStream? = mngr?.open("$dynamicFeedDir$fileName")
        var data = ByteArray(1024)
        var bytesRead: Int? = inputStream?.read(data) ?: -1
        val output = ByteArrayOutputStream()
        var jsonData = ""
        while (bytesRead != -1) {
            if (data.isNotEmpty()) {
                output.write(data, 0, bytesRead ?: 0)
            }
            // Each pass gets a fresh buffer, and only the bytes actually read are kept.
            data = ByteArray(1024)
            bytesRead = inputStream?.read(data)
        }
        inputStream?.close()
        jsonData = String(output.toByteArray(), Charsets.UTF_8)
        // Keep the text up to the last closing brace.
        jsonData = jsonData.substring(0, jsonData.lastIndexOf("}") + 1)
        return jsonData
    }

    fun getDefaultFileName(): String = defaultTodayFile

    /**
     * A failure to open the file (such as a missing file) and an IOException while reading both
     * fall back to the asset of the same name.
     */
    fun readFilesDirJson(context: Context?, fileName: String): String {

        val dir = context?.filesDir
        // The file of the given name is read from filesDir.
        val inputFile = File(dir, fileName)
        var bufferedReader: BufferedReader
        try {
            bufferedReader = BufferedReader(FileReader(inputFile))
        } catch (e: IOException) {
            return readAssetJson(context, fileName)
        }


        var buffer = StringBuilder()
        try {
            var nextLine: String? = bufferedReader.readLine()
            while (nextLine != null) {
                buffer.append(nextLine)
                // Every line gets '\n', so the result ends with a newline even when the file does
                // not.
                buffer.append('\n')
                nextLine = bufferedReader.readLine()
            }
        } catch (ex: IOException) {
            return readAssetJson(context, fileName)
        }finally {
            // Runs on the success path and the read-failure path alike, closing the reader before
            // the fallback value is returned.
            bufferedReader.close()
        }
        return buffer.toString()
    }
}
