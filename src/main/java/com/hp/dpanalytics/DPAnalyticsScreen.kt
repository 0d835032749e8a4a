/*
 * A no-op screen descriptor: each setter ignores its argument, and only screenName holds a value.
 */
package com.hp.dpanalytics

class DPAnalyticsScreen {
    fun setPageName(pageName: String):Unit{}
    fun setTags(tags: Array<String>):Unit{}
    fun setKeywords(keywords: Array<String>):Unit{}
    fun setVersion(version: Int):Unit{}
    var screenName:String=""
}
