package com.hp.pregnancy.lite.baby.articles.darylads

import android.content.Context
import com.hp.pregnancy.lite.R
import com.philips.hp.components.dpads.GamLogData
import com.philips.hp.components.dpads.models.AdCommon

val tag: String = DpAdsFetcherForArticleScreens::class.java.simpleName


fun resolveBannerTitle(context: Context, adCommon: AdCommon): String {
    // Blank titles and the literal text "null" both fall back to the default banner title string.
    return adCommon.headline?.takeIf { it.isNotEmpty() && it != "null" } ?: context.getString(R.string.native_image_banner_title)
}
fun toGamLogData(adCommon: AdCommon): GamLogData {
    return GamLogData.fromAdCommon(adCommon)
}
/**
 * A null ad, or one with no ad unit id, is never fetchable. An expandable ad ("true", in any
 * letter case) opens the expanded-ad screen instead.
 */
fun isFetchable(adCommon: AdCommon?): Boolean {
    return !adCommon?.isExpandable.equals("true", ignoreCase = true) && !adCommon?.adUnitId.isNullOrEmpty()
}
