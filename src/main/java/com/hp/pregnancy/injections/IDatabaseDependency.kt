/*
 * Receives the daily articles for one week so the host can store them.
 */
package com.hp.pregnancy.injections

import com.hp.pregnancy.model.DailyArticle

interface IDatabaseDependency {
    fun saveDailyArticles(week: String, articles: List<DailyArticle>)
}
