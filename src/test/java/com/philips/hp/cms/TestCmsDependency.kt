/*
 * Supplies every host-side interface of the CMS library from one object: the logger, analytics and
 * database dependencies are this same instance, and their callbacks do nothing. Its content
 * settings are fixed at week 12, card type Weekly mapped to Card, and supported locales en and de.
 * supportedLocales and isIndia can be changed, so a test can vary the locale inputs.
 */
package com.philips.hp.cms

import android.content.Context
import android.content.SharedPreferences
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.philips.hp.cms.builder.CMSInitialisationModel
import com.philips.hp.cms.injections.CMSOnDemandDependency
import com.philips.hp.cms.injections.ICMSAnalytics
import com.philips.hp.cms.injections.ICMSDependency
import com.philips.hp.cms.injections.IDatabaseDependency
import com.philips.hp.cms.injections.ILogger
import com.philips.hp.cms.model.DailyArticle
import com.philips.hp.cms.model.ICard

/** The host app's side of the CMS library as a test gives it: English content, "Localised" country field. */
class TestCmsDependency(context: Context) : ICMSDependency, CMSOnDemandDependency, ILogger, ICMSAnalytics,
    IDatabaseDependency {
    override val allowedLocales = emptyArray<String>()
    /**
     * Any path that builds a card interactor throws.
     */
    override fun createCardInteractor(iCard: ICard, cardType: String) = throw UnsupportedOperationException()
    override val logger: ILogger = this
    override val cardTypeMap: Map<String, Any> = mapOf("Weekly" to "Card")
    override val databaseDependency: IDatabaseDependency = this
    override val analytics: ICMSAnalytics = this
    /**
     * Private preferences file named "cms" in the test application.
     */
    override val sharedPreferences: SharedPreferences = context.getSharedPreferences("cms", Context.MODE_PRIVATE)
    override val isDebugMode = true
    override val initialisationModel = CMSInitialisationModel("space", "master", "token")
    override val requestHeaders = mapOf(ICMSDependency.ContentType.GLOBAL_CARD to "GlobalCard",
        ICMSDependency.ContentType.CARD to "Card", ICMSDependency.ContentType.PARAGRAPH to "Paragraph")
    override val countryCode = "Localised"
    override val currentWeek = 12
    override val personalisation = ""
    /**
     * The card count for a week equals the week number, so week 12 gives 12.
     */
    override fun getCardCountForWeek(currentWeek: Int) = currentWeek

    override fun trackEvent(eventName: String, category: AnalyticsCategory, action: AnalyticsAction,
                            params: Array<AnalyticsParam>, values: Array<String>) = 0
    override val isOnDemandEnabled = true
    /**
     * Mutable so that a locale test can add an entry; it starts with en and de.
     */
    override val supportedLocales = mutableListOf("en", "de")
    /**
     * A var so that a test can switch India handling on.
     */
    override var isIndia = false

    override fun info(tag: String, message: String) {}
    override fun error(tag: String, throwable: Throwable) {}
    override fun logException(tag: String, exception: Exception) {}
    override fun trackEvent(category: String, action: String, paramNameArray: Array<out String>, paramValueArray: Array<out String>) {}
    override fun removeCards(cardType: String, cardIdList: List<String>?) {}
    override fun onCardsSaved(cardType: String, dailyArticles: List<DailyArticle>) {}
}
