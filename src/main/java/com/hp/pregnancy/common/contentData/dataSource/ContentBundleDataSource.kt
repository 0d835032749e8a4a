/*
 * Reads a bundled file through AssetProvider as UTF-8 text and decodes it with Gson into the
 * injected model type, rethrowing failures as ContentBundleDataSourceError cases.
 */
package com.hp.pregnancy.common.contentData.dataSource

import com.google.gson.Gson
import com.hp.pregnancy.common.contentData.errors.ContentBundleDataSourceError
import java.io.IOException
import java.lang.reflect.Type
import javax.inject.Inject

class ContentBundleDataSource @Inject constructor(
    private val assetProvider: AssetProvider,
    private val gson: Gson,
    private val config: BundleConfig,
    private val modelClass: Type
) : ContentDataSourceInterface {

    override suspend fun fetch(key: String): Any? {
        val filename = config.filename ?: key
        // With filename null, key "weeks" and the default type, this opens "weeks.json".
        val fullFilename = "$filename.${config.fileType}"

        return try {
            assetProvider.openAsset(fullFilename).use { inputStream ->
                inputStream.bufferedReader(Charsets.UTF_8).use { reader ->
                    val jsonString = reader.readText()
                    gson.fromJson<Any?>(jsonString, modelClass)
                }
            }
        } catch (e: IOException) {
            // Any IOException from opening or reading lands here and is reported with the resolved
            // name, not the original exception.
            throw ContentBundleDataSourceError.ResourceNotFound(
                key, filename, config.fileType
            )
        } catch (e: Exception) {
            // Gson parse errors and other non-IO exceptions end up here with the cause attached.
            throw ContentBundleDataSourceError.DecodingFailed(e)
        }
    }
}
