/*
 * Declares what the CMS module needs from its host: preferences storage, logging, analytics,
 * database callbacks, locale and request settings, and per-week card counts.
 */
package com.philips.hp.cms.injections

import android.content.SharedPreferences
import com.philips.hp.cms.builder.CMSInitialisationModel
import com.philips.hp.cms.model.ICard
import com.philips.uicomponent.interactor.IBaseCardInteractor

interface ICMSDependency {

    val allowedLocales: Array<String>
    fun createCardInteractor(
        iCard: ICard,
        cardType: String
    ): IBaseCardInteractor
    val logger: ILogger
    /**
     * Its keys are the card types that CMSPreferencesManager walks when clearing and comparing
     * stored timestamps.
     */
    val cardTypeMap: Map<String, Any>
    val databaseDependency: IDatabaseDependency

    val analytics: ICMSAnalytics

    val sharedPreferences: SharedPreferences

    val isDebugMode: Boolean

    val initialisationModel: CMSInitialisationModel

    val requestHeaders: Map<ContentType, String>

    val countryCode: String

    val currentWeek: Int

    val personalisation: String

    fun getCardCountForWeek(currentWeek: Int): Int
    enum class ContentType {
        GLOBAL_CARD, CARD, TOPICS, PARAGRAPH
    }

}
