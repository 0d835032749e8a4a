/*
 * Renders an expanded ad as a full-height column: a scrollable part holding an image header, the
 * headline and a markdown body, then a call-to-action button below it. The view model builds the
 * header item and the button colour, and receives the close and button clicks. The header's size
 * comes from the ad's aspect ratio string.
 */
package com.hp.pregnancy.util.daryl.ads

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.hp.pregnancy.compose.ButtonNormalMediumStyle
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.headlineCentered
import com.hp.pregnancy.compose.resources.subtitleRegular
import com.hp.pregnancy.lite.premium.ui.ArticleHeaderItem
import com.hp.pregnancy.lite.premium.ui.markdownTextCompose
import com.philips.hp.components.dpads.models.AdExpanded

@Composable
fun ExpandedAdsScreen(adExpanded: AdExpanded, viewModel: ExpandedAdViewModel) {
    val dimens16 = getDimen(Dimens.paddingPrimary)

    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // The weight without fill lets this part grow only up to the space left over, so long
        // content scrolls and the button stays visible below it. When content is short,
        // SpaceBetween pushes the button to the bottom.
        Column(
            modifier = Modifier
                .weight(1f, false)
                .verticalScroll(rememberScrollState())
        ) {
            val headerModifier: Modifier
            // With no ratio given, the header gets a fixed height and full width instead of a
            // proportional size.
            if(adExpanded.aspectRatio.isEmpty()){
                headerModifier = Modifier.height(getDimen(Dimens.heightFixed)).fillMaxWidth()
            }else{
                // Falls back to a square header when the ratio cannot be parsed or is not positive
                var aspect = 1f
                try{
                   // For example, "1.5" gives a header 1.5 times as wide as it is tall, while
                   // "16:9" throws and the ratio stays 1.
                   aspect = adExpanded.aspectRatio.toFloat()
                }catch (e: NumberFormatException){
                }
                // Modifier.aspectRatio rejects ratios that are not positive, so values such as "0"
                // or "-2" must be replaced before they reach it.
                if (aspect <= 0f) aspect = 1f
                headerModifier =  Modifier.aspectRatio(aspect)
            }

            // The header receives the item built from the ad, a close callback routed to the view
            // model, the size modifier chosen above and the analytics helper.
            ArticleHeaderItem(
                viewModel.toHeaderItem(adExpanded),
                { viewModel.onCloseClicked()},
                headerModifier,
                viewModel.adContentAnalyticsUtil
            )
            Column(
                modifier = Modifier.padding(start = dimens16, top = dimens16, end = dimens16)
            ) {
                // A null headline is shown as empty text, not omitted, so the body keeps its
                // position.
                Text(
                    text = adExpanded.headline.orEmpty(),
                    style = headlineCentered
                )
                markdownTextCompose(
                    adExpanded.getExpandableBody(adExpanded.body),
                    Modifier.padding(top = getDimen(Dimens.spacingSmall)),
                    style = subtitleRegular)
            }
        }
        // The button's colour comes from the ad via the view model, and a null call-to-action
        // gives an empty label. A click passes the whole ad to the view model.
        ButtonNormalMediumStyle(
            modifier = Modifier
                .padding(
                    start = dimens16,
                    top = dimens16,
                    end = dimens16,
                    bottom = getDimen(Dimens.paddingBottom)
                )
                .fillMaxWidth()
                .height(getDimen(Dimens.buttonHeight)),
            viewModel.parseAdColor(adExpanded),
            adExpanded.callToAction.orEmpty(),
            true,
            onClick = {
                viewModel.onCustomLinkClicked(adExpanded)
            })
    }
}
