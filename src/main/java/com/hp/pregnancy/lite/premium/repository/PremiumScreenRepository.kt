/*
 * Supplies premium screen data on top of DynamicContentFetchRepository. It provides the screen
 * title, plus the tools carousel and unlimited-access card, each built by its injected data
 * source. It also maps tool card titles to analytics screen names. The media card data source and
 * profile image repository are passed straight to the superclass.
 */
package com.hp.pregnancy.lite.premium.repository

import android.content.Context
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.dynamiccontent.datasources.MediaCardDataSource
import com.hp.pregnancy.lite.dynamiccontent.repository.DynamicContentFetchRepository
import com.hp.pregnancy.lite.premium.ui.model.PremiumToolsCarouselData
import com.hp.pregnancy.lite.premium.ui.model.UnlimitedAccessCardUIData
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.philips.hp.cms.model.premiumcontent.MediaCarouselContent
import javax.inject.Inject

class PremiumScreenRepository @Inject constructor(
    private val context: Context,
   private val unlimitedAccessDataSource: UnlimitedAccessCardDataSource,
    private val premiumToolsSectionDataSource: PremiumToolsSectionDataSource,
    mediaCardDataSource :MediaCardDataSource,
    userProfileImageRepository: UserProfileImageRepository
) : DynamicContentFetchRepository(userProfileImageRepository=userProfileImageRepository,mediaCardDataSource=mediaCardDataSource) {

    /**
     * The title is read from resources on each call, so it follows the current app language.
     */
    override fun getTitle(): String = context.getString(R.string.premium_value)

    /**
     * The result is nullable as the data source returns it, so callers must handle null.
     */
    fun getToolsCarouselData(
        mediaContent: MediaCarouselContent
    ): PremiumToolsCarouselData? {
        return premiumToolsSectionDataSource.buildCarouselData(mediaContent)
    }

    fun getUnlimitedAccessCardData(): UnlimitedAccessCardUIData {
        return unlimitedAccessDataSource.buildHeaderCardUIData()
    }

    //mapping the title to grab the screen name
    fun mapToAnalyticsScreen(toolsCardTitle:String):String{
        // Compares against localized strings, so matching follows the current app language, and
        // the first matching branch wins. A title that matches none of them is passed through
        // unchanged as the screen name.
        return when (toolsCardTitle) {
            context.getString(R.string.kickCounterTitle) -> AnalyticsScreen.KICK_COUNTER.rawValue
            context.getString(R.string.hospital_bag) ->AnalyticsScreen.HOSPITAL_BAG.rawValue
            context.getString(R.string.birthPlanTitle) ->AnalyticsScreen.BIRTH_PLAN.rawValue
            context.getString(R.string.contraction) ->AnalyticsScreen.CONTRACTIONS.rawValue
            else -> toolsCardTitle
        }
    }
}
