/*
 * Stateless Compose building blocks for a premium "expanded series" screen, each drawing one item
 * model. They cover a round avatar row with a title and description, an optional disclaimer band,
 * a padded divider, and a full-width header image with a title and close button laid over it. Text
 * and image URLs come from the item models. Image loads also receive an AdContentAnalyticsUtil,
 * taken from the caller or from the view model in the header. The only outward action is the
 * header's close tap, which goes to ExpandedSeriesViewModel, and no state is held between calls.
 */
package com.hp.pregnancy.lite.premium.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import com.hp.pregnancy.compose.custom.CloseIcon
import com.hp.pregnancy.compose.custom.CustomSpacer
import com.hp.pregnancy.compose.custom.ImageComposable
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.captionSecondary
import com.hp.pregnancy.compose.resources.displayMedium
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.labelMediumSmall
import com.hp.pregnancy.compose.resources.labelRegularSmall
import com.hp.pregnancy.compose.resources.paleRose
import com.hp.pregnancy.compose.resources.titleMediumLarge
import com.hp.pregnancy.compose.resources.white
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedSeriesViewModel
import com.hp.pregnancy.lite.premium.ui.model.BaseCardHeaderItem
import com.hp.pregnancy.lite.premium.ui.model.DisclaimerItem
import com.hp.pregnancy.lite.premium.ui.model.ImageWithTitleAndDescItem
import com.philips.uicomponent.composeui.listitems.Divider

/**
 * Side padding is fixed at defaultPadding; only top and bottom can be overridden, so a caller
 * stacking several rows can pass smaller values to tighten the gaps between them.
 */
@Composable
fun CircularImageWithTitleAndDescriptionComposable(
    circularImageItem:ImageWithTitleAndDescItem,
    adContentAnalyticsUtil: AdContentAnalyticsUtil,
    topPadding:Dp = getDimen(Dimens.defaultPadding),
    bottomPadding:Dp = getDimen(Dimens.defaultPadding)
){
    Row(
        modifier = Modifier
            .padding(start = getDimen(Dimens.defaultPadding), top = topPadding, end = getDimen(Dimens.defaultPadding), bottom = bottomPadding)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    )
    {
        // The image is sized to avatarSize in both directions and then clipped to a circle, so a
        // non-square source is drawn cropped into a round frame; it also passes an error drawable
        // and a placeholder drawable to ImageComposable.
        ImageComposable(
            imageUrl = circularImageItem.headerImage.imageURL,
            modifier = Modifier
                .width(getDimen(Dimens.avatarSize))
                .height(getDimen(Dimens.avatarSize))
                .clip(CircleShape),
            errorRes = R.drawable.dpui_ic_user_avatar,
            placeholderRes = R.drawable.placeholder,
            adContentAnalyticsUtil = adContentAnalyticsUtil
        )
        // The start padding of avatarTextSpacing is the only gap between avatar and text; the
        // header line sits above the description line.
        Column(
            modifier = Modifier.padding(start = getDimen(Dimens.avatarTextSpacing)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = circularImageItem.headerText, style = labelMediumSmall )
            Text(text = circularImageItem.descriptionText,  style = captionSecondary)
        }
    }

}
@Composable
fun DisclaimerTextComposable(
    disclaimerItem: DisclaimerItem?,
    verticalPadding:Dp = getDimen(Dimens.defaultPadding),
) {
    // A null item emits nothing at all, so its top padding disappears too and neighbouring items
    // close up.
    disclaimerItem?.let {
        Column(
            modifier = Modifier
                .padding(top = verticalPadding)
                .semantics {
                    testTag = "disclaimer_text"
                    testTagsAsResourceId = true
                }
                .wrapContentHeight()
                .fillMaxWidth()
                .background(paleRose),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Column has no inner vertical padding, so these spacers set the band's top and
            // bottom insets; the heading is a fixed string resource and only the body text comes
            // from the item.
            CustomSpacer(height = Dimens.defaultPadding)
            val disclaimerLabel = stringResource(id = R.string.disclaimer_header)
            Text(
                text = disclaimerLabel,
                modifier = Modifier.padding(horizontal = getDimen(Dimens.defaultPadding)),
                style = titleMediumLarge
            )
            CustomSpacer(height = Dimens.smallPadding)
            Text(
                text = it.descriptionText,
                modifier = Modifier.padding(horizontal = getDimen(Dimens.defaultPadding)),
                style = labelRegularSmall
            )
            CustomSpacer(height = Dimens.defaultPadding)
        }
    }
}

/**
 * Only the bottom gap is configurable; start and end always use defaultPadding, and the line
 * colour matches the disclaimer band.
 */
@Composable
fun DividerItemComposable(
    padding:Dp = getDimen(Dimens.smallPadding),
)
{
    Divider(
        Modifier
            .padding(start = getDimen(Dimens.defaultPadding), end = getDimen(Dimens.defaultPadding), bottom = padding),
        color = paleRose,
        thickness = getDimen(Dimens.dividerThickness)
    )
}

@Composable
fun HeaderImageWithTextAndButtonComposable(
    viewModel: ExpandedSeriesViewModel,
    headerItem: BaseCardHeaderItem
) {
    // A Box draws its children in declaration order, so the image comes first, the gradient over
    // it, and then the close icon and title on top.
    Box(
        modifier = Modifier.fillMaxWidth().wrapContentHeight()
    ) {
        // Unlike the avatar, no error or placeholder drawable is passed here. The gradient that
        // follows spreads its three colours evenly at stops 0, 0.5 and 1, so the top half of
        // headerGradientHeight stays at 25% black and the lower half fades to clear.
        ImageComposable(
            modifier = Modifier
                .fillMaxWidth(1f)
                .width(getDimen(Dimens.headerImageSize)),
            imageUrl = headerItem.headerImage.imageURL,
            adContentAnalyticsUtil = viewModel.adContentAnalyticsUtil
        )
        // a dark gradient over the top of the image keeps the texts readable whatever the colours in the image
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(getDimen(Dimens.headerGradientHeight))
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Black.copy(alpha = 0.25f),
                            Color.Black.copy(alpha = 0.25f),
                            Color.Transparent
                        )
                    )
                )
        )

        // TopStart alignment with headerContentTopPadding keeps the icon and title inside the
        // darkened top area.
        Column(
            Modifier.align(Alignment.TopStart)
                .padding(
                    start = getDimen(Dimens.defaultPadding),
                    top = getDimen(Dimens.headerContentTopPadding)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // The tap only calls onCloseClicked; whatever closing involves is left to the view
            // model. The closeIconPadding dimension is used as the icon's elevation.
            CloseIcon(elevation = getDimen(Dimens.closeIconPadding)) {
                viewModel.onCloseClicked()
            }
            // The top padding separates the title from the close icon above it.
            Text(
                text = headerItem.headerText,
                modifier =  Modifier
                    .padding(top = getDimen(Dimens.defaultPadding)),
                color = white,
                style = displayMedium
            )
        }
    }
}
