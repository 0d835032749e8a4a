/*
 * Renders article body markdown in Compose by hosting a platform TextView through AndroidView, and
 * can place an ad block in front of the section keyed 1. articleBodyMarkDownWithAd walks the
 * position-to-text map. For key 1 it chooses a custom ad composable from the runtime type and
 * template id of adUiData.adCommon, then adds the optional ad manager view and a spacer before the
 * text. Every section's text passes through markdownTextCompose. That function builds its TextView
 * once with createStyledTextView, which copies colour, size, line height, font and alignment from
 * a Compose TextStyle, and then rebinds the text, line limit and interaction flag on each update.
 */
package com.hp.pregnancy.lite.premium.ui

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import com.hp.pregnancy.compose.custom.CustomSpacer
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.subtitleRegular
import com.hp.pregnancy.constants.FontFile
import com.hp.pregnancy.lite.ads.AdUIData
import com.hp.pregnancy.lite.ads.AdExchangeViewComposable
import com.hp.pregnancy.lite.ads.CustomAdCarouselComposable
import com.hp.pregnancy.lite.ads.CustomAdVideoImageComposable
import com.hp.pregnancy.lite.ads.MidArticleExpandedTemplate1Composable
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.philips.hp.components.dpads.DpAdTypes
import com.philips.hp.components.dpads.models.AdExpanded
import com.philips.hp.components.dpads.models.carousel.AdCarouselAdStory
import com.philips.uicomponent.markdown.MarkDownComponent
import java.lang.ref.WeakReference

/**
 * Only the entry whose key equals 1 gets ad content, and the ad goes before that entry's text.
 * Sections appear in the order the map yields them, and a map without key 1 produces plain text
 * with no ad.
 */
@Composable
fun articleBodyMarkDownWithAd(
    bodyContentInlineAd: HashMap<Int, String>,
    adUiData: AdUIData,
    adContentAnalyticsUtil: AdContentAnalyticsUtil,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        bodyContentInlineAd.forEach { (position, article) ->
            if(position == 1) {
                // Any adCommon other than AdExpanded or AdCarouselAdStory, including null, renders
                // no custom ad, though the ad manager view and spacer below still appear.
                when (val customAd = adUiData.adCommon) {
                    is AdExpanded -> {
                        // Two template ids share the mid-article expanded layout. Every other
                        // AdExpanded falls back to the video/image composable, which gets its
                        // impression and click callbacks from adUiData.
                        if (customAd.templateId == DpAdTypes.MID_ARTICLE_MPU_2_0.templateId ||
                            customAd.templateId == DpAdTypes.ADVERTORIAL_2_0.templateId
                        ) {
                            MidArticleExpandedTemplate1Composable(
                                adUiData = adUiData,
                                adContentAnalyticsUtil = adContentAnalyticsUtil
                            )
                        } else {
                            CustomAdVideoImageComposable(
                                adExpanded = customAd,
                                sendViewableImpression = adUiData.sendViewableImpression,
                                sendImpression = adUiData.sendImpression,
                                onAnalyticsTrigger = adUiData.onCustomAdClick,
                                adContentAnalyticsUtil = adContentAnalyticsUtil
                            )
                        }
                    }

                    is AdCarouselAdStory -> {
                        CustomAdCarouselComposable(
                            adUiData = adUiData,
                            adContentAnalyticsUtil = adContentAnalyticsUtil
                        )
                    }

                    else -> { }
                }

                // GAM ad at mid article
                adUiData.adManagerAdView?.let { adView ->
                    AdExchangeViewComposable(adManagerAdView = adView)
                }
                // The spacer separates the ad block from the text of section 1, so only that
                // section gets the extra gap.
                CustomSpacer(
                    height = Dimens.articleSectionSpacing
                )
                markdownTextCompose(
                    markdownText = article,
                    style = subtitleRegular
                )
            } else {
                markdownTextCompose(
                    markdownText = article,
                    style = subtitleRegular
                )
            }
        }
    }
}

/**
 * In AndroidView, factory runs once per view instance and update runs on each recomposition. So
 * style is fixed when the TextView is created, while markdownText, maxLines and disableInteraction
 * are reapplied whenever they change.
 */
@Composable
fun markdownTextCompose(
    markdownText: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
    disableInteraction: Boolean = false
) {
    AndroidView(
        factory = { context ->
            createMarkdownTextView(style, context)
        },
        modifier = modifier,
        update = { textView ->
            bindMarkdownText(
                markdownText = markdownText,
                maxLines = maxLines,
                disableInteraction = disableInteraction,
                textView = textView
            )
        }
    )
}

/**
 * Creates a styled TextView for markdown content.
 */
private fun createMarkdownTextView(
    style: TextStyle,
    ctx: Context
): TextView = createStyledTextView(ctx, style)

/**
 * Binds markdown text to the TextView using MarkDownComponent.
 */
private fun bindMarkdownText(
    markdownText: String,
    maxLines: Int,
    disableInteraction: Boolean,
    textView: TextView
) {
    // Use MarkDownComponent to process markdown
    MarkDownComponent
        .bindTextView(WeakReference(textView))
        .setCustomMarkdown(markdownText)

    // Apply other properties
    textView.maxLines = maxLines

    // Disable interaction if needed
    if (disableInteraction) {
        // Clearing clickability and focus and removing the movement method stops taps and key
        // navigation from reaching links in the rendered markdown.
        textView.isClickable = false
        textView.isFocusable = false
        textView.movementMethod = null
    }
}

/**
 * Creates a styled TextView for markdown content using Compose TextStyle.
 */
fun createStyledTextView(context: Context, style: TextStyle): TextView {
    // The float textSize setter takes SP, but the getter returns pixels. That is why textSizePx
    // below is already in pixels and can be subtracted from the converted line height.
    return TextView(context).apply {
        // Apply color
        setTextColor(style.color.toArgb())

        // Apply font size independent of density (SP)
        textSize = style.fontSize.value

        // Reset lineSpacingMultiplier to 1.0 because we are setting absolute line height via Spacing (extra)
        val textSizePx = textSize
        // Worked example: at a scaled density of 2, fontSize 16sp gives textSize 32px, and
        // lineHeight 24sp converts to 48px, so 16px of extra spacing is added. A lineHeight
        // smaller than the font size gives negative extra spacing, which tightens the lines.
        val lineHeightSp = style.lineHeight.value

        // Calculate extra spacing needed in pixels
        val extraSpacingPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            lineHeightSp,
            resources.displayMetrics
        ) - textSizePx

        // Apply line spacing with multiplier 1.0 (no scaling) and calculated extra spacing
        setLineSpacing(extraSpacingPx, 1.0f)

        // Apply font family
        val hpFont = FontFile.ROBOTO_REGULAR
        // The font is looked up by family name with normal style, so the TextStyle's fontFamily
        // and fontWeight are ignored.
        typeface = Typeface.create(hpFont.filename, Typeface.NORMAL)

        // Apply text alignment
        textAlignment = when (style.textAlign) {
            // Left and Right map to the relative start and end, so they mirror in right-to-left
            // layouts. Justify and unspecified alignment fall back to start.
            TextAlign.Center -> View.TEXT_ALIGNMENT_CENTER
            TextAlign.Start, TextAlign.Left -> View.TEXT_ALIGNMENT_TEXT_START
            TextAlign.End, TextAlign.Right -> View.TEXT_ALIGNMENT_TEXT_END
            else -> View.TEXT_ALIGNMENT_TEXT_START
        }
    }
}
