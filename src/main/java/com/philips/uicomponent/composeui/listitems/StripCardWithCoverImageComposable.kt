/*
 * Renders a tappable strip card: a Material 3 card whose body shows an optional cover image above
 * a row with a title, a subtitle and an optional chevron, all read from the model's listItem. A
 * tap anywhere on the card body goes to the model's interactor along with the hosting ComposeView,
 * so the caller decides what the tap does. If interactor is null, the tap still shows a ripple but
 * triggers nothing.
 */
package com.philips.uicomponent.composeui.listitems

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.philips.uicomponent.R
import com.philips.uicomponent.composeui.Colors
import com.philips.uicomponent.composeui.resolveDimen
import com.philips.uicomponent.composeui.space4dp
import com.philips.uicomponent.composeui.space6dp
import com.philips.uicomponent.composeui.titleTextStyle
import com.philips.uicomponent.composeui.subtitleTextStyle
import com.philips.uicomponent.models.StripCardWithCoverImageModel

/**
 * The ComposeView is never drawn here; it is only handed to onCardInteraction so the receiver gets
 * the view that hosts this card.
 */
@Composable
fun StripCardCoverImageComposable(stripCardWithCoverImageMode:StripCardWithCoverImageModel,stripCardComposable: ComposeView) {
    // remember keeps one interaction source across recompositions. Creating it inline would give
    // the clickable a new source on each recomposition and drop any press or ripple in progress.
    val interactionSource = remember { MutableInteractionSource() }
    // The background comes after the padding, so the white rounded shape covers only the area
    // inside the space6dp margin. The card's own container color, tone27, is painted over it.
    Card(
        modifier = Modifier
            .wrapContentSize()
            .fillMaxWidth()
            .padding(resolveDimen(space6dp))
            .background(color = Color.White, shape = RoundedCornerShape(8.dp)),
        colors = CardDefaults.cardColors(
            containerColor = Colors.tone27,
        ),
        elevation = CardDefaults.cardElevation(
                defaultElevation = resolveDimen(space4dp)
        )

    ){
        // The Box fills the card and carries the click, so the whole content area, including the
        // Column's padding, is the touch target.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(color = Colors.tone04),
                    onClick = { stripCardWithCoverImageMode.interactor?.onCardInteraction(stripCardComposable) }
                )
        ) {
            // There is no bottom padding here because the Row's 16dp vertical padding supplies the
            // space below the text.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, top = 5.dp, end = 16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The cover image is only drawn when no circle icon text is set
                if (stripCardWithCoverImageMode.listItem.circleIconTextProps == null) {
                    // If either imageRes or iconDrawableResId is null, no painter is created and
                    // no Image is emitted, so the text row moves up to the top.
                    stripCardWithCoverImageMode.listItem.imageRes?.iconDrawableResId?.let { painterResource(it) }
                        ?.let {
                            // width(328.dp) runs before fillMaxWidth and fixes the constraint the
                            // later modifier works within. The image is therefore 328dp wide, or
                            // narrower if the column is narrower, and always 106dp tall.
                            Image(
                                painter = it,
                                contentDescription = null,
                                modifier = Modifier
                                    .height(106.dp)
                                    .width(328.dp)
                                    .fillMaxWidth()
                            )
                        }
                }
                // The vertical centering lines the chevron up with the middle of the two-line text
                // block.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 5.dp, vertical = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the text all the width the chevron leaves, which pushes the
                    // chevron to the right end of the row.
                    Column(
                        modifier = Modifier
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Color.Unspecified lets the color defined in titleTextStyle() apply. The
                        // dpui_2dp bottom padding is the gap between title and subtitle.
                        Text(
                            text = stripCardWithCoverImageMode.listItem.cardTextModel.titleSubtitleModel.title.toString(),
                            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.dpui_2dp)),
                            style = titleTextStyle(), color = Color.Unspecified
                        )
                        // The subtitle overrides its style's color with a fixed ARGB literal.
                        Text(
                            text = stripCardWithCoverImageMode.listItem.cardTextModel.titleSubtitleModel.subTitle.toString(),
                            style = subtitleTextStyle(),
                            color =  Color(4288782753)
                        )
                    }
                    // When showChevron is false, nothing follows the weighted column, so the text
                    // spans the full row.
                    if (stripCardWithCoverImageMode.listItem.showChevron) {
                        Image(
                            painter = painterResource(id = R.drawable.dpui_ic_right_chevron),
                            contentDescription = null,
                            modifier = Modifier
                                .size(dimensionResource(id = R.dimen.dpui_16dp))
                        )
                    }
                }
            }
        }
    }
}
