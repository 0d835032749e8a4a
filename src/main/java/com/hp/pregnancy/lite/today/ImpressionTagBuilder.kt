/*
 * Collects up to six analytics name/value pairs for a card impression and turns them into an
 * ImpressionTag. Callers set pairs with chained withParam calls, then call build once they are
 * done.
 */
package com.hp.pregnancy.lite.today

import android.view.View
import com.hp.pregnancy.analytics.AnalyticsHelpersDeprecated
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import java.lang.ref.WeakReference

class ImpressionTagBuilder(
    rootView: View?,
    val dayId: Int,
    val uniqueId: String = ""
) {
    var category = AnalyticsCategory.PERFORMANCE
    var action = AnalyticsAction.IMPRESSION
    var firstParamName: AnalyticsParam? = AnalyticsParam.TYPE
    var firstParamValue: String? = null

    var secondParamName : AnalyticsParam? = null
    var secondParamValue: String? = null

    var thirdParamName : AnalyticsParam? = null
    var thirdParamValue: String? = null

    var fourthParamName : AnalyticsParam? = null
    var fourthParamValue: String? = null

    var fifthParamName : AnalyticsParam? = null
    var fifthParamValue: String? = null

    var sixthParamName : AnalyticsParam? = null
    var sixthParamValue: String? = null

    /**
     * Held weakly so the builder does not keep the view alive; build checks it before adding
     * parameters.
     */
    var rootView: WeakReference<View>? = WeakReference(rootView)

    /**
     * Category and action are always set, but the named parameters are added only while the root
     * view is still referenced. The id joins dayId, the first three values and uniqueId, and null
     * values appear as "null". Example: dayId 12 and first value "card" with nothing else set
     * gives "12cardnullnull". Because firstParamName defaults to TYPE, a TYPE parameter is added
     * even when withParam(1, …) was never called.
     */
    fun build(): ImpressionTag {
        val analyticsParams = AnalyticsHelpersDeprecated.AnalyticParameters(category, action)
        rootView?.get()?.let {
            firstParamName?.let{ name -> analyticsParams.addParam(name, firstParamValue) }
            secondParamName?.let{ name -> analyticsParams.addParam(name, secondParamValue) }
            thirdParamName?.let{ name -> analyticsParams.addParam(name, thirdParamValue) }
            fourthParamName?.let{ name -> analyticsParams.addParam(name, fourthParamValue) }
            fifthParamName?.let{ name -> analyticsParams.addParam(name, fifthParamValue) }
            sixthParamName?.let{ name -> analyticsParams.addParam(name, sixthParamValue) }
        }
        return ImpressionTag("$dayId$firstParamValue$secondParamValue$thirdParamValue$uniqueId", analyticsParams)
    }
    /**
     * Indexes 1 to 6 replace that slot's name and value; any other index is silently ignored.
     * Returns the same builder, so calls can be chained.
     */
    fun withParam(index:Int, param: AnalyticsParam, value: String) : ImpressionTagBuilder {
        when(index){
            1 -> {
                firstParamName = param
                firstParamValue = value
            }
            2 -> {
                secondParamName = param
                secondParamValue = value
            }
            3 -> {
                thirdParamName = param
                thirdParamValue = value
            }
            4 -> {
                fourthParamName = param
                fourthParamValue = value
            }

            5 -> {
                fifthParamName = param
                fifthParamValue = value
            }

            6 -> {
                sixthParamName = param
                sixthParamValue = value
            }
        }
        return this
    }

}
