/*
 * Builds a PromotionCTAModel whose resolved icon colour comes from getColorFromPaletteOrLog, with
 * new_colorPrimary as the colour to use and the coupon's ad identifiers wrapped in GamLogData.
 */
package com.hp.pregnancy.lite.coupon.model

import android.content.Context
import com.hp.pregnancy.lite.R
import com.philips.hp.components.dpads.GamLogData
import com.philips.hp.components.dpads.coupon.CouponModel
import com.philips.hp.components.dpads.utils.getColorFromPaletteOrLog

fun createPromotionCta(context: Context?, couponModel: CouponModel): PromotionCTAModel {
    // With no context no colour can be resolved, so defaults are returned and
    // iconBackgroundResolvedColor stays 0.
    if (context == null) return PromotionCTAModel()

    val promotionCTAModel = PromotionCTAModel()
    // The palette passed is the default iconBackgroundColor of a fresh model, not a value from
    // couponModel; only the GamLogData differs per coupon.
    return promotionCTAModel.copy(
        iconBackgroundResolvedColor = getColorFromPaletteOrLog(
            context = context,
            palette = promotionCTAModel.iconBackgroundColor,
            colorToUse = R.color.new_colorPrimary,
            adType = "PromotionModel",
            gamLogData = GamLogData(
                "",
                couponModel.adId,
                couponModel.adSetId,
                couponModel.adUnitId,
                couponModel.templateId
            )
        )
    )
}
