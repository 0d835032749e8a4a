/*
 * Builds a GAMDataCardModel from an ad model, branching on whether the ad is AdExpanded or
 * AdCarouselAdStory to fill the title, subtitle, highlight flag, CTA buttons and cover image.
 * Button colours come from the ad palette through getPaletteColor and getColorWithOpacity, with
 * fixed hex fallbacks. Each button's click lambda reports to OnAdClickInteractor. Any other
 * AdCommon type gets only the plain headline title.
 */
package com.philips.hp.components.dpads.utils

import android.text.SpannableString
import android.widget.ImageView
import androidx.databinding.ObservableField
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.components.dpads.DpAdTypes
import com.philips.hp.components.dpads.R
import com.philips.hp.components.dpads.appdependencies.IAdDependencies
import com.philips.hp.components.dpads.models.AdCommon
import com.philips.hp.components.dpads.models.AdExpanded
import com.philips.hp.components.dpads.models.carousel.AdCarouselAdStory
import com.philips.hp.components.dpads.provider.OnAdClickInteractor
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.ImageRes
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.models.datacards.DataCardModel
import com.philips.uicomponent.models.datacards.GAMDataCardModel
import com.philips.uicomponent.utils.ColorOpacityHelper
import com.philips.uicomponent.utils.gam.DfpModel
import com.philips.uicomponent.widgets.DPUIButton

class BuildAdCardUiHelper(
    private val adDependencies: IAdDependencies,
    private val adClickInteractor: OnAdClickInteractor
) {
    /**
     * Empty or white (any letter case) maps to "#00BEDB". For example, "#FFFFFF" becomes
     * "#00BEDB", while "#123456" is kept.
     */
    private fun normalizeColor(color: String): String {
        return if (color.isEmpty() || color.equals("#ffffff", true)) {
            "#00BEDB"
        } else color
    }

    fun createCardModel(
        adCommon: AdCommon,
        coverImageCardPosition: Int,
        cardPosition: Int
    ): DataCardModel {
        // A null headline gives an empty title. Both typed branches below overwrite this title
        // with the trimmed, HTML-formatted headline.
        val titleSubtitleModel =
            CardTextModel(TitleSubtitleModel(adCommon.headline ?: ""))
        val dataCardModel = GAMDataCardModel(
            DfpModel(
                adCommon.adUnitId,
                adCommon.templateId,
                adCommon.adWrapper
            ), titleSubtitleModel, coverImageCardPosition, sequence = cardPosition
        )
        titleSubtitleModel.titleSubtitleModel.titleMaxLines = 3

        if (adCommon is AdExpanded) {
            // Only Expanded Story 2.0 templates pass the palette through
            // ColorOpacityHelper.validateColor. Every other template uses the raw palette.
            val bgColorR = adCommon.palette
                .takeIf { isExpandedStory20(adCommon) }
                ?.run { ColorOpacityHelper.validateColor(adCommon.palette) }
                ?: adCommon.palette

            titleSubtitleModel.titleSubtitleModel.title =
                SpannableString(adDependencies.formatHtml(adCommon.headline.trimAllWhitespace()))
            titleSubtitleModel.titleSubtitleModel.subTitle =
                SpannableString(adDependencies.formatHtml(adCommon.subtitle ?: ""))

            val highlight = adCommon.highlight
            // The flag is true only for the text "true" in any case. Null or any other value gives
            // false.
            dataCardModel.isHighlighted = if (highlight != null) {
                highlight.equals("true", true)
            } else {
                false
            }

            val ctaText = adCommon.callToAction
            // Null CTA text puts an empty Secondary button wired to the left handler. Blank text
            // adds no Primary button. Non-blank text adds a Primary button whose text and subtitle
            // share the palette colour.
            if (ctaText != null) {
                if (ctaText.isNotBlank()) {
                    dataCardModel.attributes[DPUIButton.Type.Primary] =
                        DPUIButton(ObservableField(ctaText), onLeftCtaClicked(adCommon))
                    dataCardModel.attributes[DPUIButton.Type.Primary]?.textColor?.set(
                        getPaletteColor(bgColorR)
                    )
                    dataCardModel.attributes[DPUIButton.Type.Primary]?.subtitle?.set(
                        getPaletteColor(bgColorR)
                    )
                }
            } else {
                dataCardModel.attributes[DPUIButton.Type.Secondary] = DPUIButton(
                    ObservableField(""),
                    onLeftCtaClicked(adCommon)
                )
            }

            // This block runs after the Primary block, so it decides the final Secondary slot. For
            // example, if both CTA texts are null, Secondary ends as an empty button wired to
            // onRightCtaClicked.
            val secondaryCtaText = adCommon.expCallToAction2
            if (secondaryCtaText != null) {
                if (secondaryCtaText.isNotBlank()) {
                    dataCardModel.attributes[DPUIButton.Type.Secondary] =
                        DPUIButton(ObservableField(secondaryCtaText), onRightCtaClicked(adCommon))
                    dataCardModel.attributes[DPUIButton.Type.Secondary]?.textColor?.set(
                        getPaletteColor(bgColorR)
                    )
                    // The subtitle uses the palette at opacity 12. A blank palette falls back to
                    // "#FC8EAB" here without the white check.
                    dataCardModel.attributes[DPUIButton.Type.Secondary]?.subtitle?.set(
                        getColorWithOpacity(bgColorR, 12)
                    )
                    // A visible second CTA turns the highlight off, even when highlight was
                    // "true".
                    dataCardModel.isHighlighted = false
                }
            } else {
                dataCardModel.attributes[DPUIButton.Type.Secondary] = DPUIButton(
                    ObservableField(""),
                    onRightCtaClicked(adCommon)
                )
            }
        } else if (adCommon is AdCarouselAdStory) {
            // Carousel stories use the raw palette and set no subtitle, highlight or Secondary
            // button.
            titleSubtitleModel.titleSubtitleModel.title =
                SpannableString(adDependencies.formatHtml(adCommon.headline.trimAllWhitespace()))
            val bgColorR = adCommon.palette
            val cardCta = adCommon.cardCta
            if (cardCta.isNotBlank()) {
                dataCardModel.attributes[DPUIButton.Type.Primary] =
                    DPUIButton(ObservableField(cardCta), onLeftCtaClicked(adCommon))
                dataCardModel.attributes[DPUIButton.Type.Primary]?.textColor?.set(
                    getPaletteColor(bgColorR)
                )
                dataCardModel.attributes[DPUIButton.Type.Primary]?.subtitle?.set(
                    getPaletteColor(bgColorR)
                )
            }
        }
        // The image is set last, after the text and buttons.
        setCardImage(adCommon, dataCardModel)

        dataCardModel.shouldHideBumpLayout = true
        return dataCardModel
    }

    /**
     * Blank gives "#FC8EAB", so normalizeColor only sees non-blank text. For example, "#ffffff"
     * becomes "#00BEDB".
     */
    fun getPaletteColor(palette: String): String {
        return if (palette.isNotBlank()) normalizeColor(palette) else "#FC8EAB"
    }

    private fun getColorWithOpacity(color: String, opacity: Int): String {
        return if (color.isNotBlank()) {
            ColorOpacityHelper.withOpacity(color, opacity)
        } else {
            ColorOpacityHelper.withOpacity("#FC8EAB", opacity)
        }
    }

    /**
     * Walks inward from both ends, dropping characters with code 0x20 or lower, spaces and control
     * characters alike. For example, "  ab \n" gives startIndex 2 and endIndex 3, so the result is
     * "ab". An all-whitespace, empty or null string gives "".
     */
    private fun String?.trimAllWhitespace(): String {
       return this?.let {
            var startIndex = 0
            var endIndex = it.length - 1
            var startFound = false

            while (startIndex <= endIndex) {
                val index = if (!startFound) startIndex else endIndex
                val match = it[index].code <= 0x20

                if (!startFound) {
                    if (!match) startFound = true else startIndex++
                } else {
                    if (!match) break else endIndex--
                }
            }

            it.subSequence(startIndex, endIndex+1).toString()
        } ?: ""
    }

    private fun isExpandedStory20(adExpanded: AdExpanded) =
        adExpanded.templateId == DpAdTypes.EXPANDED_STORY_2_0.templateId

    /**
     * Returns a lambda run later with the tapped card. Ads with video media log a CTA click with
     * the card position as text. All others go through onCardClicked.
     */
    fun onLeftCtaClicked(adCommon: AdCommon): (IndexedBaseCardModel) -> Unit = { cardModel ->
        if (adCommon.hasVideoMedia()) {
            adClickInteractor.trackDfpCtaClick(
                adCommon,
                AnalyticsValue.CALL_TO_ACTION.rawValue,
                cardModel.cardPosition.toString()
            )
        } else {
            adClickInteractor.onCardClicked(adCommon, cardModel)
        }
    }

    /**
     * The right-hand CTA only reports the card as viewed.
     */
    private fun onRightCtaClicked(adCommon: AdCommon): (IndexedBaseCardModel) -> Unit = { cardModel ->
        adClickInteractor.onCardViewed(adCommon, cardModel)
    }

    /**
     * For AdExpanded, a non-null imageUri replaces the whole coverImage, with rounded corners only
     * for Story 2.0. For carousel stories, only the URL of the existing coverImage changes. A null
     * URI leaves the image as GAMDataCardModel built it.
     */
    private fun setCardImage(adCommon: AdCommon?, dataCardModel: IndexedBaseCardModel)  {
        if (adCommon is AdExpanded) {
            adCommon.imageUri?.let {
                dataCardModel.coverImage = ImageRes(
                    iconDrawableResId = R.drawable.dpui_ic_hnp,
                    imageURL = it.toString(),
                    backgroundColorResId = R.color.dpui_white,
                    isRoundedCorner = isExpandedStory20(adCommon)
                )
                dataCardModel.coverImage.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        } else if (adCommon is AdCarouselAdStory) {
            adCommon.image?.uri?.let {
                dataCardModel.coverImage.imageURL = it.toString()
                dataCardModel.coverImage.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
    }
}
