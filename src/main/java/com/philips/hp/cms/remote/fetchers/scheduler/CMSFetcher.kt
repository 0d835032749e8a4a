/*
 * Gives a content fetch a Runnable form, so that an executor running the task calls the subclass's
 * fetch() directly.
 */
package com.philips.hp.cms.remote.fetchers.scheduler

import com.philips.hp.cms.injections.ICMSDependency
import com.philips.hp.cms.remote.QueryBuilder
import com.philips.hp.cms.remote.parsers.ContentParser

abstract class CMSFetcher(
        open val queryBuilder: QueryBuilder,
        open val contentParser: ContentParser,
        open var lastUpdated: String,
        open val iCmsDependency: ICMSDependency
) : Runnable {

    abstract fun fetch()

    override fun run() {
        fetch()
    }
}
