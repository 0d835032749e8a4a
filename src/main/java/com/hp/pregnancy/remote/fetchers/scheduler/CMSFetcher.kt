/*
 * Base for content fetch tasks that carry a query builder, parser, logger and a changeable
 * last-updated marker, and do their fetch when an executor runs them.
 */
package com.hp.pregnancy.remote.fetchers.scheduler

import com.hp.pregnancy.injections.ILogger
import com.hp.pregnancy.remote.QueryBuilder
import com.hp.pregnancy.remote.parsers.ContentParser

abstract class CMSFetcher(
    open val queryBuilder: QueryBuilder,
    open val contentParser: ContentParser,
    open var lastUpdated: String,
    open val logger: ILogger
) : Runnable {
    abstract fun fetch()

    override fun run() {
        fetch()
    }
}
