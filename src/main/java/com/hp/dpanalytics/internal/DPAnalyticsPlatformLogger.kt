/*
 * Writes each state variable and event as one readable line to Android logcat under the
 * DPAnalytics tag. Each call builds its line from the event fields and sorted parameters, then
 * returns the same codes the other platforms use. flush only logs a marker, and shutdown does
 * nothing.
 */
package com.hp.dpanalytics.internal

import android.util.Log
import com.hp.dpanalytics.DPAnalytics
import com.hp.dpanalytics.DPAnalyticsConfig
import com.hp.dpanalytics.DPAnalyticsEvent

class DPAnalyticsPlatformLogger(val config: DPAnalyticsConfig) : DPAnalyticsPlatform
{
    override val isActive=true


    companion object {
        fun log(str:String) {
            Log.i("DPAnalytics",str)
        }
    }


    //----------------------------------------
    override fun logStateVariable(
        group: String,
        name: String,
        state: String,
        screen: String,
        prevScreen: String,
        priority: Int,
        isFrameworkStateVariable: Boolean
    ): Int {
        var str="Set State Variable: group=\"$group\" name=\"$name\" state=\"$state\" screen=\"$screen\""
        str+=" priority=$priority"

        log(str)
        return DPAnalyticsPlatformAmazon.successCode()
    }


    override fun flush() {
        log("Flushing Events")
    }


    override fun logEvent(event: DPAnalyticsEvent, prevScreen: String): Int {
        var str=if (event.isScreenEvent) "Set Screen:" else "Send Event:"
        if (event.isPersistent) {
            str+="(Silent)"
        }

        str+=" category=\"${event.category}\""
        str+=" screen=\"${event.screen}\""
        str+=" action=\"${event.action}\""

        // The platform list is appended only when the filter differs from config.eventBatchSize.
        if (event.filter != config.eventBatchSize) {
            str += platformFilterString(event.filter)
        }

        // Parameters print in sorted order inside braces, as in parameters={ 1:"copies":"2"}; the
        // braces are left out when there are none.
        val params=event.getSortedParameters()

        if (params.isNotEmpty()) {
            str += " parameters={"
        }

        for (parm in params) {
            str += " "+parm.index+":\""+parm.name+"\":\""+parm.value+"\""
        }

        if (params.size>0) {
            str+="}"
        }

        str+=" priority=${event.priority}"
        log(str)

        return DPAnalyticsPlatformAmazon.eventCode()
    }


    // Both bits set gives "  platform:[|AWS||FIR|]"; neither gives "  platform:[]".
    fun platformFilterString(platformFilter:Int) : String {
        val doAmazon=(platformFilter and DPAnalytics.FLAG_AMAZON) != 0
        val doFirebase=(platformFilter and DPAnalytics.FLAG_FIREBASE) != 0

        var result = "  platform:["

        if (doAmazon) {
            result+="|AWS|"
        }

        if (doFirebase) {
            result+="|FIR|"
        }

        return  "$result]"
    }

    override fun shutdown() {

    }
}
