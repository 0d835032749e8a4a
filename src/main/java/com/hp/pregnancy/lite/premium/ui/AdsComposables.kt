/*
 * Renders sponsored ad content inside article screens as Compose UI: a carousel card, two stacked
 * layouts for an expanded ad, an image or video card, and a bridge that hosts an ad manager view.
 * Each card-level composable attaches two visibility trackers to its root. One reports an
 * impression at partial visibility and the other reports a view at full visibility, both to
 * ExpandedArticleViewModel. Taps are passed to caller callbacks wrapped in AdData or
 * AdExpandedData. The expanded layouts are built from shared pieces (image, headline, sponsored
 * label, icon, CTA button) that read their fields directly from AdExpanded. CTA color strings fall
 * back to the default ad color when they are missing or cannot be parsed.
 */
package com.hp.pregnancy.lite.premium.ui

import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hp.pregnancy.compose.custom.commonImage
import com.hp.pregnancy.compose.resources.adFontFamily
import com.hp.pregnancy.compose.resources.adTextStyle
import com.hp.pregnancy.compose.resources.blackColor
import com.hp.pregnancy.compose.resources.defaultAdColor
import com.hp.pregnancy.compose.resources.dimenResource
import com.hp.pregnancy.compose.resources.dividerColor
import com.hp.pregnancy.compose.resources.greyColor
import com.hp.pregnancy.compose.resources.whiteColor
import com.hp.pregnancy.compose.utils.trackListItemVisibility
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.baby.articles.viewholders.GAMAdExchangeDesignedAdViewHolder
import com.hp.pregnancy.lite.premium.expandedArticle.ExpandedArticleViewModel
import com.hp.pregnancy.lite.premium.repository.AdData
import com.hp.pregnancy.lite.premium.repository.AdExpandedData
import com.hp.pregnancy.util.logError
import com.philips.hp.components.dpads.models.AdExpanded
import com.philips.hp.components.dpads.models.carousel.AdCarouselAdStory
import com.philips.uicomponent.composeui.verticalSpacingDimen

/**
 * Draws a tappable carousel card: a wide image, with an optional headline overlaid on its lower
 * left and an optional label box on its lower right.
 */
@Composable
fun CustomAdCarouselComposable(
    carouselAdStory: AdCarouselAdStory, viewModel: ExpandedArticleViewModel, onAdsClicked: (AdData) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = dimenResource(R.dimen.common_20dp))
            .clickable {
                // A tap anywhere on the card reports AdData built from the story. The ad id is
                // null when the story has no adWrapper, and the third argument is always an empty
                // string here.
                onAdsClicked.invoke(
                    AdData(
                        carouselAdStory,
                        carouselAdStory.adWrapper?.adId(),
                        "",
                        carouselAdStory.adUnitId,
                        carouselAdStory.templateId
                    )
                )

            }
            .trackListItemVisibility(LocalConfiguration.current, LocalContext.current, 0.5f) {
                // The first tracker, called with 0.5f, reports the impression. The second tracker,
                // with trackFullVisibility set, reports the view. Both pass the tracker's value
                // through together with the template id and the story.
                viewModel.trackAdImpression(it, carouselAdStory.templateId, carouselAdStory)
            }
            .trackListItemVisibility(LocalConfiguration.current, LocalContext.current, trackFullVisibility = true) {
                viewModel.trackAdView(it, carouselAdStory.templateId, carouselAdStory)
            }
    ) {
        // Constraint references: the headline and the label are positioned against the image and
        // against each other, not against a row or column.
        val (image, textHeadLine, labelBox) = createRefs()


        // The image width comes from the parent, and the height is derived from the 1.7 ratio, so
        // a 340dp wide card gives an image 200dp tall. Uri.EMPTY is used when the story has no
        // card image.
        commonImage(
            imageUrl = carouselAdStory.cardImage?.uri ?: Uri.EMPTY, modifier = Modifier
                .aspectRatio(ratio = 1.7f, matchHeightConstraintsFirst = false)
                .fillMaxHeight()
                .clip(shape = RoundedCornerShape(size = dimenResource(R.dimen.common_1dp)))
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )
        // The headline is shown only when it is non-null and is not the literal text "null" in any
        // letter case, so "NULL" is also hidden.
        if (carouselAdStory.headline != null && !carouselAdStory.headline.equals("null", ignoreCase = true)) {
            // The let hands the Text a non-null local copy of the headline.
            carouselAdStory.headline?.let { headline ->
                Text(
                    text = headline,
                    // Overlaid on the bottom of the card image
                    modifier = Modifier.constrainAs(textHeadLine)
                    {
                        // Places the headline 16dp in from the card's start edge and 16dp above
                        // the image's bottom edge, so it sits on top of the picture.
                        start.linkTo(parent.start, 16.dp)
                        bottom.linkTo(image.bottom, 16.dp)
                    },
                    color = Color.White,
                    fontSize = 18.sp,
                    style = adTextStyle()
                )
            }
        }
        // The label is shown only when cardLabel() is non-empty and is not the text "null".
        // cardLabel() is called again for the Text below, so it is evaluated up to three times in
        // each composition.
        if (!carouselAdStory.cardLabel().equals(
                "null",
                ignoreCase = true
            ) && carouselAdStory.cardLabel().isNotEmpty()
        ) {
            Box(
                modifier = Modifier
                    .background(Color.White).constrainAs(labelBox)
                    {
                        // Puts the white label box 16dp from the end edge, with its bottom lined
                        // up with the headline's bottom.
                        end.linkTo(parent.end, 16.dp)
                        bottom.linkTo(textHeadLine.bottom)

                    },
                contentAlignment = Alignment.TopStart

            ) {
                // Padding modifiers add up: the start and end insets are the all-sides padding
                // plus the extra start and end padding, while top and bottom get only the
                // all-sides padding.
                Text(
                    text = carouselAdStory.cardLabel(),
                    modifier = Modifier
                        .padding(dimenResource(R.dimen.common_5dp))
                        .padding(start = dimenResource(R.dimen.dpui_10dp))
                        .padding(end = dimenResource(R.dimen.dpui_10dp)),
                    color = colorResource(R.color.new_colorPrimary),
                    textAlign = TextAlign.Center,
                    style = adTextStyle()
                )
            }
        }
    }

}

/**
 * Lays out an expanded ad as image, headline, then a fixed-height row with the sponsored label and
 * optional icon on the left and the CTA on the right, ending with a divider.
 */
@Composable
fun MidArticleExpandedTemplate2Composable(
    adExpanded: AdExpanded,
    viewModel: ExpandedArticleViewModel,
    templateIds: String,
    onAdClick: (AdExpandedData) -> Unit
) {
    // Falls back to the default ad color when the ad carries none
    if (adExpanded.ctaColor.isEmpty())
        // Writes the fallback back into the ad object, so later compositions see a non-empty
        // color. For an opaque red default, toArgb gives 0xFFFF0000 and the format gives
        // "#FFFF0000", the #AARRGGBB form that parseColor accepts.
        adExpanded.ctaColor = String.format("#%08X", Color(defaultAdColor()).toArgb())

    adExpanded.let {
        Column(
            modifier = Modifier
                .padding(
                    top = dimenResource(R.dimen.dpui_30dp),
                    bottom = dimenResource(R.dimen.dpui_10dp),
                )
                .fillMaxWidth()
                .wrapContentHeight()
                .trackListItemVisibility(LocalConfiguration.current, LocalContext.current, 0.5f) {
                    viewModel.trackAdImpression(it, templateIds, adExpanded)
                }
                .trackListItemVisibility(LocalConfiguration.current, LocalContext.current, trackFullVisibility = true) {
                    viewModel.trackAdView(it, templateIds, adExpanded)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AdImageComposable(adExpanded, onAdClick)
            HeadLineComposable(
                adExpanded,
                modifier = Modifier.padding(top = dimenResource(R.dimen.dpui_10dp))
            )
            // SpaceBetween pushes the CTA button to the far end of the row, and the fixed height
            // keeps the row the same size whether or not an icon is shown.
            Row(
                modifier = Modifier
                    .padding(top = dimenResource(R.dimen.dpui_10dp))
                    .fillMaxWidth()
                    .height(
                        dimenResource(R.dimen.common_58dp)
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {


                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    SponsoredTextComposable()
                    // The icon appears under the sponsored label only when isValidRatio accepts
                    // the icon aspect ratio string. Its width then follows from the 30dp-style
                    // height times that ratio.
                    if (adExpanded.isValidRatio(adExpanded.iconAspectRatio)) {
                        AdIconComposable(
                            adExpanded,
                            Modifier
                                .padding(top = dimenResource(R.dimen.common_6dp))
                                .height(dimenResource(R.dimen.dpui_30dp))
                                .aspectRatio(adExpanded.iconAspectRatio.toFloat())
                        )
                    }
                }

                // The color string goes through parseCtaColor, so a value that cannot be parsed
                // falls back to the default ad color instead of throwing while composing.
                CtaButtonComposable(
                    adExpanded, parseCtaColor(adExpanded.ctaColor, Color(defaultAdColor())), onAdClick, Modifier
                        .wrapContentWidth()
                        .padding(start = dimenResource(R.dimen.dpui_10dp))
                )
            }


            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimenResource(R.dimen.dpui_10dp),
                    )
                    .height(dimenResource(R.dimen.common_2dp))
                    .background(dividerColor())
            )
        }
    }
}

/**
 * android.graphics.Color.parseColor accepts #RRGGBB, #AARRGGBB and a few color names. Any other
 * text, such as "bluish", throws IllegalArgumentException, and the fallback is returned.
 */
private fun parseCtaColor(ctaColor: String, fallback: Color): Color =
    try {
        Color(android.graphics.Color.parseColor(ctaColor))
    } catch (e: IllegalArgumentException) {
        fallback
    }

/**
 * Lays out an expanded ad as image, a row with the sponsored label on the left and the icon on the
 * right, the headline, then a full-width CTA button.
 */
@Composable
fun MidArticleExpandedTemplate1Composable(
    adExpanded: AdExpanded, viewModel: ExpandedArticleViewModel, templateIds: String, onAdClick: (AdExpandedData) -> Unit
) {

    var parseColor: Color
    try
    {
        // An empty color goes straight to the default. A color that does not parse is caught below
        // and also gets the default. Unlike the other template, the ad object is not modified.
        parseColor = if (adExpanded.ctaColor.isEmpty()) Color(defaultAdColor())
        else Color(android.graphics.Color.parseColor(adExpanded.ctaColor))

    } catch (e: IllegalArgumentException)
    {
        parseColor = Color(defaultAdColor())
    }


    adExpanded.let {

        Column(
            modifier = Modifier
                .padding(
                    top = dimenResource(R.dimen.dpui_30dp),
                    bottom = dimenResource(R.dimen.dpui_10dp),
                )
                .fillMaxWidth()
                .wrapContentHeight()
                .trackListItemVisibility(LocalConfiguration.current, LocalContext.current, 0.5f) {
                    viewModel.trackAdImpression(it, templateIds, adExpanded)
                }
                .trackListItemVisibility(LocalConfiguration.current, LocalContext.current, trackFullVisibility = true) {
                    viewModel.trackAdView(it, templateIds, adExpanded)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {


            AdImageComposable(adExpanded, onAdClick)
            // With SpaceBetween, the sponsored label sits at the start and the icon at the end.
            // Top alignment keeps the label level with the top of the icon.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimenResource(R.dimen.common_11dp)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            )
            {
                SponsoredTextComposable()
                ShowIconComposable(adExpanded)

            }


            HeadLineComposable(
                adExpanded,
                modifier = Modifier.padding(top = dimenResource(R.dimen.common_4dp))
            )

            // The button stretches across the column with a fixed height. Its top gap comes from
            // the shared verticalSpacingDimen resource.
            CtaButtonComposable(
                adExpanded,
                parseColor,
                onAdClick,
                Modifier
                    .fillMaxWidth()
                    .padding(top = dimenResource(verticalSpacingDimen()))
                    .height(dimenResource(R.dimen.common_40dp))
            )


        }


    }
}

/**
 * Shows the headline text returned by headlineText for the ad's headline, cut off after three
 * lines, in bold 20sp on a 28sp line height.
 */
@Composable
fun HeadLineComposable(adExpanded: AdExpanded, modifier: Modifier) {
    Text(
        text = adExpanded.headlineText(adExpanded.headline), modifier = modifier,
        maxLines = 3,
        style = TextStyle(
            color = blackColor(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = adFontFamily(),
            lineHeight = 28.sp
        )
    )
}

/**
 * A colored button showing ctaText. A click reports AdExpandedData tagged "Calltoaction", so the
 * caller can tell it apart from an image tap, which is tagged "Image".
 */
@Composable
fun CtaButtonComposable(
    adExpanded: AdExpanded,
    buttonColor: Color,
    onAdClick: (AdExpandedData) -> Unit,
    modifier: Modifier
) {
    Button(
        onClick = {
            val adExpandedData =
                AdExpandedData(adExpanded, "Calltoaction")
            onAdClick.invoke(adExpandedData)
        },
        modifier = modifier,

        colors = ButtonDefaults.buttonColors(containerColor = buttonColor),
    ) {
        Text(
            text = adExpanded.ctaText(adExpanded.callToAction),
            maxLines = 1,
            style = TextStyle(
                color = whiteColor(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = adFontFamily(),
                textAlign = TextAlign.Center,
                lineHeight = 19.6.sp
            )

        )

    }
}
/**
 * Small grey bold "sponsored" label from string resources, shared by both expanded layouts.
 */
@Composable
fun SponsoredTextComposable() {

    Text(
        text = stringResource(id = R.string.sponsored),
        style = TextStyle(
            color = greyColor(),
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = adFontFamily(),
            lineHeight = 14.sp
        )
    )
}
/**
 * The image height comes from the width and imageAspectRatio converted with toFloat, so "1.5" on a
 * 300dp width gives 200dp. A tap reports AdExpandedData tagged "Image".
 */
@Composable
fun AdImageComposable(adExpanded: AdExpanded, onAdClick: (AdExpandedData) -> Unit) {
    commonImage(
        imageUrl = adExpanded.imageUri ?: Uri.EMPTY,
        modifier = Modifier
            .aspectRatio(adExpanded.imageAspectRatio.toFloat())
            .clip(RoundedCornerShape(14.dp))
            .clickable {
                val adExpandedData =
                    AdExpandedData(adExpanded, "Image")
                onAdClick.invoke(adExpandedData)
            }
    )
}

@Composable
fun AdIconComposable(adExpanded: AdExpanded, modifier: Modifier) {
    // The icon is drawn only when iconUri is non-null and its text form is non-empty. Otherwise
    // nothing is composed and the space stays empty. Crop fills the sized box and trims the
    // overflow.
    adExpanded.iconUri?.let {
        if (it.toString().isNotEmpty()) {
            commonImage(
                imageUrl = it,
                modifier = modifier, contentScale = ContentScale.Crop,
            )
        }
    }

}

/**
 * Draws the icon at a fixed height, with its width set by the aspect ratio, when isValidRatio
 * passes.
 */
@Composable
fun ShowIconComposable(adExpanded: AdExpanded) {
    if (adExpanded.isValidRatio(adExpanded.iconAspectRatio)) {
        // If the ratio string still fails toFloat, the error is logged and a square 1.0 ratio is
        // used instead of failing the composition.
        val floatStr = try {
            adExpanded.iconAspectRatio.toFloat()
        } catch (e: NumberFormatException) {
            logError(e)
            1.0f
        }
        AdIconComposable(
            adExpanded,
            Modifier
                .height(dimenResource(R.dimen.dpui_30dp))
                .aspectRatio(floatStr)
        )
    }
}
/**
 * Draws a sponsored image card: a right-aligned "sponsored" label above a tappable image at a 1.25
 * ratio, with a centered play icon when the ad is a video. It uses the same impression and view
 * tracking as the carousel card.
 */
@Composable
fun CustomAdVideoImageComposable(
    adExpanded: AdExpanded, viewModel: ExpandedArticleViewModel, onAdClick: (AdData) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(top = dimenResource(R.dimen.common_20dp))
            .fillMaxWidth()
            .wrapContentHeight()
            .trackListItemVisibility(LocalConfiguration.current, LocalContext.current, 0.5f) {
                viewModel.trackAdImpression(
                    it, adExpanded.templateId, adExpanded
                )
            }
            .trackListItemVisibility(LocalConfiguration.current, LocalContext.current, trackFullVisibility = true) {
                viewModel.trackAdView(it, adExpanded.templateId, adExpanded)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.sponsored), modifier = Modifier.align(Alignment.End),
            fontFamily = adFontFamily(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Box(modifier = Modifier.padding(top = dimenResource(R.dimen.dpui_10dp))) {
            commonImage(imageUrl = adExpanded.imageUri ?: Uri.EMPTY, modifier = Modifier
                .clickable {
                    // Builds the same AdData shape as the carousel card: the ad id is null when
                    // adWrapper is missing, and the third field is left empty.
                    val adData = AdData(
                        adExpanded,
                        adExpanded.adWrapper?.adId(),
                        "",
                        adExpanded.adUnitId,
                        adExpanded.templateId
                    )
                    onAdClick.invoke(
                        adData
                    )
                }
                .aspectRatio(1.25f))
            // The Box stacks the play icon over the image and centers it. Its empty content
            // description gives screen readers no label for it.
            if (adExpanded.isVideo()) {
                Image(
                    painter = painterResource(id = R.drawable.play_icon),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }


}

/**
 * Hosts a classic Android ad view inside Compose. The factory runs once when the view is created
 * and binds adManagerAdView through the view holder into a fresh container. With no update block,
 * a different adManagerAdView passed in a later composition is not bound.
 */
@Composable
fun AdExchangeViewComposable(adManagerAdView: AdManagerAdView) {
    AndroidView(modifier = Modifier
        .padding(top = dimenResource(R.dimen.common_20dp))
        .wrapContentHeight()
        .fillMaxWidth(),
        factory = { context ->
            val layout = createAdLayout(context)
            GAMAdExchangeDesignedAdViewHolder(layout).bind(adManagerAdView)
            layout
        }
    )
}

/** Full-width, vertically stacked container that hosts the ad exchange view. */
fun createAdLayout(context: Context): LinearLayout {
    // The container is created with the hosting Compose context, so it inherits that context's
    // theme and resources.
    val layout = LinearLayout(context)
    // Full width with height following the content, so the ad view sets how tall the slot is.
    layout.layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // Centers the bound ad horizontally when it is narrower than the screen. Children are stacked
    // top to bottom.
    layout.gravity = Gravity.CENTER
    layout.orientation = LinearLayout.VERTICAL
    return layout
}
