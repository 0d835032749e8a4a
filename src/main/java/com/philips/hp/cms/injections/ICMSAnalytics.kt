package com.philips.hp.cms.injections

interface ICMSAnalytics {
    /**
     * Parameter names and values pair by position.
     */
    fun trackEvent(category: String, action: String, paramNameArray: Array<out String>, paramValueArray: Array<out String>)
}
