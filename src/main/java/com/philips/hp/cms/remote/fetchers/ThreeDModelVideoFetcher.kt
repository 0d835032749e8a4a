/*
 * Looks up a 3D variant by variantName, saves it under the app's files directory, and reports
 * success through the optional isJsonDownloadComplete callback. A missing entry or any exception
 * reports false; this fetcher sends nothing to a performance tag.
 */
package com.philips.hp.cms.remote.fetchers

import android.content.Context
import com.hp.hpgraphicslibraryandroid.HPSharedUtils
import com.philips.hp.cms.injections.ICMSDependency
import com.philips.hp.cms.remote.QueryBuilder
import com.philips.hp.cms.remote.fetchers.scheduler.CMSFetcher
import com.philips.hp.cms.remote.parsers.ContentParser

class ThreeDModelVideoFetcher(
    override val queryBuilder: QueryBuilder, override val contentParser: ContentParser,
    override var lastUpdated: String,
    override val iCmsDependency: ICMSDependency,
    private var variantName: String,
    private var context: Context,
    private val isJsonDownloadComplete: ((Boolean) -> Unit)?
) : CMSFetcher(queryBuilder, contentParser, lastUpdated, iCmsDependency) {

     override fun fetch() {
        try {
            val entry = queryBuilder.fetchVariant(variantName)
            val baseModelPath =
                HPSharedUtils.joinPaths(context.filesDir.toString(), "3DPlayOnDemandResources/3DResource/V11")
            entry?.let { cdaEntry ->
                contentParser.save3DVariant(cdaEntry, baseModelPath, variantName).apply {
                    isJsonDownloadComplete?.invoke(this)
                    // Returning here keeps the fallback false below from firing after the save
                    // result was already reported.
                    return
                }
            }
            isJsonDownloadComplete?.invoke(false)
        } catch (exception: Exception) {
            // The callback hears false before the error is logged; with a null callback no caller
            // learns the outcome.
            isJsonDownloadComplete?.invoke(false)
            iCmsDependency.logger.info("CMS", "3dFetus Json Result: parse error " + exception.localizedMessage + " ")
            iCmsDependency.logger.error(exception.localizedMessage
                ?: "", exception)
        }
    }
}
