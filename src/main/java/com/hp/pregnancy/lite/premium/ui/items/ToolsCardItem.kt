/*
 * Draws a square, clickable tool card from a ToolsCardUiData, plus the small chip that labels it
 * as a tool. ToolsCard stacks a gradient image under a column split by weight into a chip row, a
 * circular picture and a text block, and passes taps straight to onClick. The description's font
 * size lives in remembered state. Each text layout hands its result to onTitleTextLayout, which
 * writes back the size returned by scaleDownTextSize, and a changed value recomposes the text at
 * that size.
 */
package com.hp.pregnancy.lite.premium.ui.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.captionMedium
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.robotoFamily
import com.hp.pregnancy.compose.resources.slateGreen
import com.hp.pregnancy.compose.resources.subtitleMedium
import com.hp.pregnancy.compose.utils.scaleDownTextSize
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.premium.ui.model.ToolsCardUiData
import com.philips.uicomponent.composeui.listitems.PremiumChip

/**
 * Padding sits inside the background, so the translucent black pill extends beyond the icon and
 * label by paddingSmall horizontally and paddingVerticalSmall vertically.
 */
@Composable
fun TextToolChips() {
    Row(
        Modifier
            .background(
                color = Color.Black.copy(alpha = 0.2f),
                shape = RoundedCornerShape(getDimen(Dimens.chipCorner))
            )
            .padding(
                horizontal = getDimen(Dimens.paddingSmall),
                vertical = getDimen(Dimens.paddingVerticalSmall)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.business_center),
            contentDescription = "tools",
            tint = Color.White
        )
        // Start padding separates the label from the icon, and both are white to stand out against
        // the dark pill.
        Text(
            text = stringResource(id = R.string.tool),
            modifier = Modifier.padding(start = getDimen(Dimens.spacingSmall)),
            color = Color.White,
            style = captionMedium
        )
    }
}

@Composable
fun ToolsCard(
    toolsCardUiData: ToolsCardUiData,
    onClick: () -> Unit
) {

    // Starting at 14.sp, this state sizes the description text, not the title. remember has no
    // keys, so it keeps its last value across recompositions, including when a different
    // description arrives.
    var titleFontSize = remember { mutableStateOf(14.sp) }

    // Padding follows the fixed size, so the visible card is cardSize minus paddingSmall at top
    // and end, leaving a gap toward neighbours. clickable follows the padding, so taps in that gap
    // are not handled.
    Card(
        modifier = Modifier
            .width(getDimen(Dimens.cardSize))
            .height(getDimen(Dimens.cardSize))
            .padding(
                top = getDimen(Dimens.paddingSmall),
                end = getDimen(Dimens.paddingSmall)
            )
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(getDimen(Dimens.cardCorner)),
        elevation = CardDefaults.cardElevation(
            defaultElevation = getDimen(Dimens.paddingSmall)
        )
    ) {
        // ContentScale.None draws the gradient at its intrinsic size, centred by default, without
        // stretching it to the card; any excess is clipped by the card's shape.
        Box(modifier = Modifier.fillMaxSize()) {
            // Background Gradient
            Image(
                painter = painterResource(id = R.drawable.premium_tools_common_gradient),
                contentDescription = "gradient",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.None
            )

            // Weights 0.2, 0.4 and 0.4 divide the whole column height, so a 150dp content height
            // gives slots of 30dp, 60dp and 60dp. Because the weights take all the space,
            // SpaceBetween has nothing left to distribute.
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Top Section: Chips
                Box(
                    modifier = Modifier
                        .weight(0.2f)
                        .fillMaxSize()
                ) {
                    // SpaceBetween keeps the tool chip at the start and pushes the premium chip,
                    // when shown, to the far end.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(getDimen(Dimens.paddingSmall)),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        TextToolChips()
                        // Only locked content shows the premium chip; otherwise the row holds the
                        // tool chip alone.
                        if (toolsCardUiData.isContentLocked) PremiumChip(stringResource(id = R.string.premium_value))
                    }
                }

                // Middle Section: Centered Image in Circle
                Box(
                    modifier = Modifier
                        .weight(0.4f)
                        .fillMaxSize()
                ) {
                    // The background comes before the padding, so the white circle spans the full
                    // imageSize and the picture is inset by imagePadding inside it. Crop fills
                    // that inset area and may trim the picture's edges.
                    Image(
                        painter = painterResource(toolsCardUiData.image),
                        contentDescription = "image",
                        modifier = Modifier
                            .size(getDimen(Dimens.imageSize))
                            .align(Alignment.Center)
                            .background(Color.White, CircleShape)
                            .padding(getDimen(Dimens.imagePadding)),
                        contentScale = ContentScale.Crop
                    )
                }

                // Bottom Section: Title + Description
                Box(
                    modifier = Modifier
                        .weight(0.4f)
                        .fillMaxSize()
                ) {
                    // BottomStart anchors the text block to the bottom of its slot, so short text
                    // leaves empty space above it rather than below.
                    Column(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .fillMaxWidth()
                            .padding(getDimen(Dimens.paddingSmall)),
                        horizontalAlignment = Alignment.Start
                    ) {

                        Text(
                            text = toolsCardUiData.title,
                            modifier = Modifier.padding(bottom = getDimen(Dimens.paddingVerticalSmall)),
                            color = Color.White,
                            style = subtitleMedium,
                        )

                        // The explicit white color argument is used instead of the style's
                        // slateGreen, because Material3 Text prefers a specified color over the
                        // style's. lineHeight stays 19.6.sp whatever font size the state holds.
                        Text(
                            text = toolsCardUiData.description,
                            modifier = Modifier.fillMaxWidth(),
                            color = Color.White,
                            style = TextStyle(
                                color = slateGreen,
                                fontSize = titleFontSize.value,
                                fontWeight = FontWeight.Normal,
                                fontFamily = robotoFamily,
                                lineHeight = 19.6.sp,
                            ),
                            onTextLayout = { textLayoutResult ->
                                onTitleTextLayout(titleFontSize, textLayoutResult)
                            }

                        )
                    }
                }
            }
        }
    }
}

/**
 * Feeds a finished description layout back into its own size state, so the state is both input and
 * output. mutableStateOf compares values by equality, so writing back the size it already holds
 * triggers no recomposition, and that ends the layout cycle.
 */
private fun onTitleTextLayout(
    titleFontSize: MutableState<TextUnit>,
    textLayoutResult: TextLayoutResult
) {
    // The current size, the layout result and a limit of 3 lines go to scaleDownTextSize, and its
    // return value replaces the stored size.
    titleFontSize.value = scaleDownTextSize(
        textLayoutResult,
        textSize = titleFontSize.value,
        maxLine = 3
    )
}
