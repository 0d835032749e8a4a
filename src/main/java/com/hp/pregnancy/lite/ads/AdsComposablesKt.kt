/*
 * Jetpack Compose UI that draws custom ads from AdUIData and AdExpanded models: an inline expanded
 * template, a carousel story card, an image or video card, a wrapped ad exchange view and a
 * full-screen interstitial. Data moves from the model into small shared pieces (sponsored label,
 * icon, image, headline, body, call-to-action button). Each user action is reported back through
 * the callbacks the caller supplies, tagged with an AnalyticsValue such as CALL_TO_ACTION or
 * IMAGE. Impressions are reported through two trackItemVisibility modifiers per ad. The
 * interstitial keeps its own visible and dismissed state so it can fade out before it tells the
 * caller to close.
 */
package com.hp.pregnancy.lite.ads

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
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
import com.hp.pregnancy.compose.custom.CloseIcon
import com.hp.pregnancy.compose.custom.CustomSpacer
import com.hp.pregnancy.compose.custom.GradientOverlay
import com.hp.pregnancy.compose.custom.ImageComposable
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.black
import com.hp.pregnancy.compose.resources.captionSecondary
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.greenAccent
import com.hp.pregnancy.compose.resources.grey
import com.hp.pregnancy.compose.resources.paleGrey
import com.hp.pregnancy.compose.resources.headlineCentered
import com.hp.pregnancy.compose.resources.robotoFamily
import com.hp.pregnancy.compose.resources.steelGrey
import com.hp.pregnancy.compose.resources.titleMedium
import com.hp.pregnancy.compose.resources.weightMediumStyle
import com.hp.pregnancy.compose.resources.white
import com.hp.pregnancy.compose.utils.trackItemVisibility
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.baby.articles.viewholders.GAMAdExchangeDesignedAdViewHolder
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.hp.pregnancy.lite.premium.ui.markdownTextCompose
import com.hp.pregnancy.lite.weekly.models.CollapsibleContent
import com.hp.pregnancy.lite.weekly.ui.CollapsibleAdReferenceComposable
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.components.dpads.models.AdExpanded
import com.philips.hp.components.dpads.models.carousel.AdCarouselAdStory
import com.philips.uicomponent.composeui.listitems.HorizontalDivider
import kotlinx.coroutines.delay

/**
 * Thresholds read only by isSmallDevice; a screen counts as small when either dimension is
 * strictly below its threshold.
 */
val smallDeviceHeightDp = 800.dp
val smallDeviceWidthDp = 360.dp

/**
 * Renders nothing unless adCommon is an AdExpanded. Children are stacked top to bottom in this
 * order: optional divider and image, then the sponsored label and icon row, headline, optional
 * body, CTA button, and an optional collapsible references block.
 */
@Composable
fun MidArticleExpandedTemplate1Composable(
    adUiData: AdUIData,
    adContentAnalyticsUtil: AdContentAnalyticsUtil
) {
    (adUiData.adCommon as? AdExpanded)?.let { adColContent ->
        val bg = adColContent.palette.parseColorOrDefault()
        AdColumn(adUiData) {
            AdImageWithDivider(adColContent, adUiData, adContentAnalyticsUtil)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = getDimen(Dimens.mediumSpacing)),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                SponsoredTextComposable()
                ShowIconComposable(
                    adExpanded = adColContent,
                    adContentAnalyticsUtil = adContentAnalyticsUtil
                )
            }

            HeadLineComposable(
                adColContent,
                modifier = Modifier.padding(
                    top = getDimen(Dimens.closeIconSize)
                )
            )

            (adUiData.adCommon as AdExpanded).body?.let { body ->
                BodyTextComposable(
                    body,
                    modifier = Modifier.padding(
                        top = getDimen(Dimens.smallSpacing)
                    )
                )
            }

            CtaButtonComposable(
                adColContent, bg,
                adUiData.onCustomExpandedAdClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = getDimen(Dimens.standardSpacing))
                    .height(getDimen(Dimens.buttonHeight))
            )

            // The references block and the divider after it appear only when referenceText is
            // non-empty. An empty string leaves the CTA button as the last child.
            if ((adUiData.adCommon as AdExpanded).referenceText.isNotEmpty()) {

                CollapsibleAdReferenceComposable(
                    CollapsibleContent(
                        false,
                        title = stringResource(R.string.ad_references),
                        iconExpandedId = R.drawable.arrow_down
                    ),
                    {
                        // The reference text is rendered as markdown inside the collapsible area,
                        // with caption styling.
                        markdownTextCompose(
                            (adUiData.adCommon as AdExpanded).referenceText,
                            Modifier.padding(top = getDimen(Dimens.smallSpacing)),
                            style = captionSecondary
                        )
                    }
                )

                HorizontalDivider(
                    modifier = Modifier,
                    thickness = getDimen(Dimens.dividerThickness),
                    color = paleGrey
                )

            }
        }
    }
}

/**
 * The leading divider depends only on shouldShowDivider. The image needs a non-null imageUri whose
 * string form is non-empty. The spacer between them is added only when both are present, so a lone
 * image gets no gap above it.
 */
@Composable
private fun ColumnScope.AdImageWithDivider(
    adExpanded: AdExpanded,
    adUiData: AdUIData,
    adContentAnalyticsUtil: AdContentAnalyticsUtil
) {
    if (adUiData.shouldShowDivider) HorizontalDivider(
        modifier = Modifier,
        thickness = getDimen(Dimens.dividerThickness),
        color = paleGrey
    )
    val imageUri = adExpanded.imageUri
    if (imageUri != null && imageUri.toString().isNotEmpty()) {

        if (adUiData.shouldShowDivider) {
            CustomSpacer(Dimens.smallSpacing)
        }
        AdImageComposable(
            adExpanded = adExpanded,
            onAnalyticsTrigger = adUiData.onCustomExpandedAdClick,
            adContentAnalyticsUtil = adContentAnalyticsUtil
        )
    }
}

/**
 * Shared wrapper for inline expanded ads. A tap anywhere in it reports CALL_TO_ACTION, and a null
 * adCommon is replaced by a fresh AdExpanded() so the callback always receives a non-null ad.
 * clickable comes before padding, so the padded edges also respond to taps. The first visibility
 * tracker is given 0.5f and drives sendViewableImpression. The second is given fullyVisible = true
 * and drives sendImpression. Both callbacks receive every reported visibility change, true or
 * false.
 */
@Composable
fun AdColumn(adUiData: AdUIData, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier
            .clickable {
                adUiData.onCustomExpandedAdClick?.invoke(
                    AdExpandedData(
                        adUiData.adCommon ?: AdExpanded(),
                        AnalyticsValue.CALL_TO_ACTION.rawValue
                    )
                )
            }
            .padding(
                top = getDimen(Dimens.largeSpacing),
                bottom = getDimen(Dimens.smallSpacing)
            )
            .fillMaxWidth()
            .wrapContentHeight()
            .trackItemVisibility(LocalConfiguration.current, LocalContext.current, 0.5f) { isVisible ->
                adUiData.sendViewableImpression?.invoke(isVisible)
            }
            .trackItemVisibility(LocalConfiguration.current, LocalContext.current, fullyVisible = true) { isVisible ->
                adUiData.sendImpression?.invoke(isVisible)
            },
        verticalArrangement = Arrangement.Top
    ) {
        content()
    }
}

/**
 * Draws the advertiser icon only when its string form is non-empty. By default the height is
 * largeSpacing and the width follows iconAspectRatio, capped at 120.dp. With isDimensionMatched
 * true, the height is iconSize and no aspect ratio is applied, so the image's own scaling sets the
 * width, up to the same cap.
 */
@Composable
fun ShowIconComposable(
    isDimensionMatched: Boolean = false,
    adExpanded: AdExpanded,
    adContentAnalyticsUtil: AdContentAnalyticsUtil
) {
    if ((adExpanded.icon?.toString()?.isNotEmpty() == true)) {
        val aspectRatio: Float =
            adExpanded.iconAspectRatio.toFloat()
        (if (!isDimensionMatched) {
            Modifier
                .height(getDimen(Dimens.largeSpacing))
                .aspectRatio(aspectRatio)
                .widthIn(max = 120.dp)
        } else {
            Modifier
                .height(getDimen(Dimens.iconSize))
                .widthIn(max = 120.dp)
        }).let { modifier ->
            AdIconComposable(adExpanded, modifier, adContentAnalyticsUtil)
        }
    }
}

/**
 * Embeds a classic AdManagerAdView. AndroidView calls the factory when it creates the view; there
 * is no update lambda, so binding through GAMAdExchangeDesignedAdViewHolder happens once for each
 * created view, not on each recomposition.
 */
@Composable
fun AdExchangeViewComposable(adManagerAdView: AdManagerAdView) {
    AndroidView(
        factory = { context ->
            createAdContainerLayout(context).also { layout ->
                GAMAdExchangeDesignedAdViewHolder(layout).bindGAEDesignedAd(adManagerAdView)
            }
        },
        modifier = Modifier
            .padding(top = getDimen(Dimens.topSpacing))
            .wrapContentHeight()
            .fillMaxWidth()
    )
}

/**
 * Builds the host container for the ad view: a vertical LinearLayout that matches its parent's
 * width, wraps its height and centres its children.
 */
fun createAdContainerLayout(context: Context): LinearLayout {
    return LinearLayout(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.CENTER
        orientation = LinearLayout.VERTICAL
    }
}

/**
 * Small grey "sponsored" label used by the inline template. The size and line height are fixed in
 * sp here rather than taken from a shared style.
 */
@Composable
private fun SponsoredTextComposable() {
    Text(
        text = stringResource(R.string.sponsored),
        style = TextStyle(
            color = steelGrey,
            fontSize = 10.sp,
            fontFamily = robotoFamily,
            fontWeight = FontWeight.Medium,
            lineHeight = 14.sp
        )
    )
}

/**
 * Shows nothing when icon is null or its string form is empty. ContentScale.Fit keeps the whole
 * icon inside the bounds the caller's modifier sets.
 */
@Composable
fun AdIconComposable(
    adExpanded: AdExpanded,
    modifier: Modifier,
    adContentAnalyticsUtil: AdContentAnalyticsUtil
) {
    adExpanded.icon?.let { imageUri ->
        if (imageUri.toString().isNotEmpty()) {
            ImageComposable(
                imageUrl = imageUri.toString(),
                modifier,
                scale = ContentScale.Fit,
                adContentAnalyticsUtil = adContentAnalyticsUtil
            )
        }
    }
}

/**
 * Ad image with a width-driven aspect ratio and rounded corners. A tap reports IMAGE, separately
 * from the CALL_TO_ACTION sent by the surrounding column.
 */
@Composable
fun AdImageComposable(
    adExpanded: AdExpanded,
    onAnalyticsTrigger: ((AdExpandedData) -> Unit)?,
    adContentAnalyticsUtil: AdContentAnalyticsUtil,
    modifier: Modifier = Modifier,
    shouldAddPadding: Boolean = true
) {

    // A missing, unparsable or non-positive ratio falls back to 1.7, so "1.5" gives 1.5 and "" gives 1.7.
    // Modifier.aspectRatio requires a value above zero.
    val aspectRatio: Float = adExpanded.aspectRatio.toFloatOrNull()?.takeIf { it > 0f } ?: 1.7f

    // This value is used as the corner radius of the clip, not as padding. Passing
    // shouldAddPadding = false gives square corners.
    val paddingValues = if (shouldAddPadding) getDimen(Dimens.standardSpacing) else 0.dp
    ImageComposable(
        imageUrl = adExpanded.imageUri.toString(),
        modifier
            .aspectRatio(aspectRatio).clip(
                RoundedCornerShape(
                    paddingValues
                )
            )
            .clickable {
                onAnalyticsTrigger?.invoke(
                    AdExpandedData(
                        adExpanded, AnalyticsValue.IMAGE.rawValue
                    )
                )
            },
        adContentAnalyticsUtil = adContentAnalyticsUtil
    )
}

// Falls back to the given color when the string is empty or not a valid color.
private fun String.parseColorOrDefault(defaultColor: Color = greenAccent): Color {
    // android.graphics.Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
    // IllegalArgumentException otherwise. The catch turns that exception into the default colour.
    return try {
        if (this.isNotEmpty()) Color(android.graphics.Color.parseColor(this)) else defaultColor
    } catch (e: Exception) {
        defaultColor
    }
}

/**
 * The body is cut to its first 450 characters before markdown rendering; a 600-character body
 * shows characters 0 to 449. Interaction stays enabled, because disableInteraction is false.
 */
@Composable
private fun BodyTextComposable(
    text: String, modifier: Modifier
) {
    markdownTextCompose(
        text.take(450),
        modifier,
        style = TextStyle(
            color = grey,
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = robotoFamily,
            lineHeight = 23.sp
        ),
        disableInteraction = false
    )
}

/**
 * A null headline renders as empty text. Long headlines stop at three lines, and because no
 * overflow is set, Text's default clipping applies rather than an ellipsis.
 */
@Composable
fun HeadLineComposable(
    adExpanded: AdExpanded, modifier: Modifier
) {
    Text(
        text = adExpanded.headline.orEmpty(),
        modifier = modifier,
        color = black,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFamily,
        lineHeight = 28.sp,
        maxLines = 3
    )
}

/**
 * Image card with an optional play icon. It uses the same two-tracker impression scheme as
 * AdColumn, but takes the callbacks directly instead of through AdUIData.
 */
@Composable
fun CustomAdVideoImageComposable(
    adExpanded: AdExpanded,
    sendViewableImpression: ((Boolean) -> Unit)?,
    sendImpression: ((Boolean) -> Unit)?,
    onAnalyticsTrigger: ((AdData) -> Unit)?,
    adContentAnalyticsUtil: AdContentAnalyticsUtil
) {
    Column(
        modifier = Modifier
            .padding(top = getDimen(Dimens.topSpacing))
            .fillMaxWidth()
            .wrapContentHeight()
            .trackItemVisibility(LocalConfiguration.current, LocalContext.current, 0.5f) { isVisible ->
                sendViewableImpression?.invoke(isVisible)
            }
            .trackItemVisibility(LocalConfiguration.current, LocalContext.current, fullyVisible = true) { isVisible ->
                sendImpression?.invoke(isVisible)
            }
    ) {
        // The sponsored label is aligned to the end edge and limited to one line with an ellipsis.
        Text(
            text = stringResource(R.string.sponsored),
            modifier = Modifier.align(Alignment.End),
            fontFamily = robotoFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // A Box is used so that the play icon can be centred on top of the image.
        Box(
            modifier = Modifier.padding(top = getDimen(Dimens.smallSpacing))
        ) {
            ImageComposable(
                adExpanded.imageUri.toString(),
                Modifier
                    .clickable {
                        // A tap reports an AdData built from the ad, its wrapped custom-format ad
                        // (null when there is no adWrapper), an empty string, the ad unit id and
                        // the template id.
                        onAnalyticsTrigger?.invoke(
                            AdData(
                                adExpanded,
                                adExpanded.adWrapper?.customFormatAd,
                                "",
                                adExpanded.adUnitId,
                                adExpanded.templateId
                            )
                        )
                    }
                    .aspectRatio(ratio = 1.25f),
                adContentAnalyticsUtil = adContentAnalyticsUtil
            )
            // The play icon is drawn only for ads whose media is a video; image-only ads show the
            // bare picture.
            if (adExpanded.hasVideoMedia()) {
                Image(
                    painter = painterResource(R.drawable.play_icon),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}

/**
 * Returns early and draws nothing when adCommon is not an AdCarouselAdStory. A tap anywhere on the
 * card reports through onCustomAdClick, not through onCustomExpandedAdClick.
 */
@Composable
fun CustomAdCarouselComposable(
    adUiData: AdUIData,
    adContentAnalyticsUtil: AdContentAnalyticsUtil
) {
    val storyData = adUiData.adCommon as? AdCarouselAdStory ?: return
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = getDimen(Dimens.topSpacing))
            .clickable {
                adUiData.onCustomAdClick?.invoke(
                    AdData(
                        storyData,
                        storyData.adWrapper?.customFormatAd,
                        "",
                        storyData.adUnitId,
                        storyData.templateId
                    )
                )
            }
            .trackItemVisibility(LocalConfiguration.current, LocalContext.current, 0.5f) { isVisible ->
                adUiData.sendViewableImpression?.invoke(isVisible)
            }
            .trackItemVisibility(LocalConfiguration.current, LocalContext.current, fullyVisible = true) { isVisible ->
                adUiData.sendImpression?.invoke(isVisible)
            }
    ) {
        // References used to lay out the headline over the image and to place the CTA chip below
        // the headline.
        val (container, headline, callToAction) = createRefs()
        ImageComposable(
            storyData.image?.uri.toString(),
            modifier = Modifier
                .aspectRatio(1.7f)
                .fillMaxSize()
                .clip(
                    RoundedCornerShape(getDimen(Dimens.imageCornerRadius))
                )
                .constrainAs(container) {
                    // Only the image's top edge is linked, to the parent's top. The other elements
                    // are positioned against the image.
                    top.linkTo(parent.top)
                },
            adContentAnalyticsUtil = adContentAnalyticsUtil
        )
        // The headline is skipped both when it is null and when it equals "null" in any letter
        // case, so "NULL" is hidden as well.
        storyData.headline?.let { story ->
            if (!story.equals("null", true))
                Text(
                    text = story,
                    color = Color.White,
                    fontSize = 18.sp,
                    style = weightMediumStyle,
                    modifier = Modifier
                        .constrainAs(headline) {
                            // Linking start to start and bottom to bottom lays the white headline
                            // over the lower-left corner of the image.
                            start.linkTo(container.start)
                            bottom.linkTo(container.bottom)
                        }
                )
        }
        // Same rule as for the headline: the CTA chip appears only when cardCta is neither empty
        // nor the text "null" in any case.
        if (!storyData.cardCta.equals("null", true) && storyData.cardCta.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .background(color = Color.White)
                    .constrainAs(callToAction) {
                        // The chip is centred horizontally between the headline's start and end
                        // and placed directly under it.
                        start.linkTo(headline.start)
                        end.linkTo(headline.end)
                        top.linkTo(headline.bottom)
                    }
            ) {
                // The start and end paddings add to buttonPadding, so each side gets buttonPadding
                // plus smallSpacing.
                Text(
                    text = storyData.cardCta,
                    color = colorResource(R.color.new_colorPrimary),
                    textAlign = TextAlign.Center,
                    style = weightMediumStyle,
                    modifier = Modifier
                        .padding(getDimen(Dimens.buttonPadding))
                        .padding(start = getDimen(Dimens.smallSpacing))
                        .padding(end = getDimen(Dimens.smallSpacing))
                )
            }
        }
    }
}

/**
 * Filled button in the palette colour. A click reports CALL_TO_ACTION, the same value the
 * surrounding AdColumn sends. The text stays on one line, and a null callToAction shows an empty
 * label.
 */
@Composable
fun CtaButtonComposable(
    adExpanded: AdExpanded,
    bg: Color,
    onAnalyticsTrigger: ((AdExpandedData) -> Unit)?,
    modifier: Modifier
) {
    Button(
        onClick = {
            onAnalyticsTrigger?.invoke(
                AdExpandedData(
                    adExpanded, AnalyticsValue.CALL_TO_ACTION.rawValue
                )
            )
        },
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            containerColor = bg
        ),
    ) {
        Text(
            text = adExpanded.callToAction.orEmpty(),
            color = white,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = robotoFamily,
            lineHeight = 19.6.sp,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

/**
 * Reads the current configuration, so the result follows rotation. A 411 by 891 dp portrait phone
 * is not small. The same phone in landscape, with a height near 400 dp, is small. A width of
 * exactly 360 dp is not small, because the comparison is strict.
 */
@Composable
private fun isSmallDevice(): Boolean {
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    return screenHeight < smallDeviceHeightDp || screenWidth < smallDeviceWidthDp
}

/**
 * Full-screen interstitial. It starts hidden, fades in on the first composition and fades out on
 * dismissal before handing control back through closeIconClick.
 */
@Composable
fun InterstitialAdComposable(
    adExpanded: AdExpanded,
    sendViewableImpression: ((Boolean) -> Unit)?,
    adContentAnalyticsUtil: AdContentAnalyticsUtil,
    imageClick: () -> Unit,
    primaryCtaClick: () -> Unit,
    secondaryCtaClick: () -> Unit,
    closeIconClick: () -> Unit
) {
    // On small screens the headline uses titleMedium instead of headlineCentered, and
    // InterstitialAdButtons shrinks its font to match.
    val isLadscapeWithLittleHeight = isSmallDevice()

    val style = if (isLadscapeWithLittleHeight)
        titleMedium
    else headlineCentered

    // Unlike AdImageComposable, a missing, unparsable or non-positive ratio falls back to 1f here.
    // For example, "0" or "" gives a square card.
    val aspectRation = (adExpanded.aspectRatio.toFloatOrNull()?.takeIf { it > 0f } ?: 1f).toFloat()

    // isVisible drives AnimatedVisibility. isDismissed records a close request from either the
    // back button or the close icon.
    var isVisible by remember { mutableStateOf(false) }
    var isDismissed by remember { mutableStateOf(false) }

    // Runs once per entry into composition. It flips isVisible to true so that the fade-in plays,
    // and reports the viewable impression as true only at that moment.
    LaunchedEffect(Unit) {
        isVisible = true
        sendViewableImpression?.invoke(true)
    }

    // Back presses are intercepted while this ad is composed. Instead of popping straight away,
    // back starts the same fade-out path as the close icon.
    BackHandler {
        isDismissed = true
    }

    // Fade out and notify closeIconClick once the ad is dismissed
    LaunchedEffect(isDismissed) {
        // isDismissed is false on the first run, so this branch does nothing until a close request
        // arrives.
        if (isDismissed) {
            isVisible = false
            // The 650 ms delay equals the fadeOut tween, so the caller is notified only after the
            // exit animation has had time to play.
            delay(650) // Wait until animation completes
            closeIconClick()
        }
    }

    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(animationSpec = tween(650)),
        exit = fadeOut(animationSpec = tween(650))
    ) {
        // Full-screen translucent scrim. No dismissal is attached to it; only the close icon and
        // the back button end the ad.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.black_with_transparency))
                .focusable(true)
                .clickable(enabled = false) { }
        ) {
            // The ad card: centred, full width less the horizontal padding, with its height set by
            // the aspect ratio and corners clipped.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .padding(horizontal = getDimen(Dimens.horizontalPadding))
                    .aspectRatio(aspectRation)
                    .clip(RoundedCornerShape(getDimen(Dimens.cornerRadius)))
            ) {
                // A tap on the image calls imageClick, while the buttons below have their own
                // handlers.
                ImageComposable(
                    imageUrl = adExpanded.imageUri.toString(), modifier = Modifier
                        .fillMaxSize()
                        .clickable { imageClick() }, adContentAnalyticsUtil = adContentAnalyticsUtil
                )

                // Gradient Overlay
                GradientOverlay(
                    listOf(
                        black,
                        black.copy(alpha = 0.2f)
                    )
                )

                // SpaceBetween pushes the icon and close row to the top of the card and the text
                // and button block to the bottom.
                Column(modifier = Modifier.fillMaxSize(), Arrangement.SpaceBetween) {
                    Row(
                        modifier = Modifier.padding(
                            horizontal = getDimen(Dimens.contentPadding),
                            vertical = getDimen(Dimens.verticalPadding)
                        )
                    ) {
                        // true selects the fixed iconSize height from ShowIconComposable.
                        ShowIconComposable(true, adExpanded, adContentAnalyticsUtil)
                        // The weighted spacer takes up the free width, pushing the close icon to
                        // the end edge.
                        Spacer(modifier = Modifier.weight(1f))
                        CloseIcon(
                            onCloseClicked = {
                                isDismissed = true
                            }
                        )
                    }
                    // Bottom block holding the sponsored label, headline and buttons, drawn over
                    // the darker part of the gradient.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(getDimen(Dimens.contentPadding))
                    ) {
                        Text(
                            text = stringResource(id = R.string.sponsored),
                            modifier = Modifier.align(Alignment.Start),
                            color = white,
                            fontSize = 10.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = weightMediumStyle
                        )
                        // The cornerRadius dimension is reused here as the gap below the sponsored
                        // label.
                        CustomSpacer(Dimens.cornerRadius)
                        // The headline is limited to two lines with an ellipsis, and the chosen
                        // text style is recoloured white to stand out on the gradient.
                        Text(
                            text = adExpanded.headline.orEmpty(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = style.copy(color = white)
                        )
                        CustomSpacer(Dimens.topSpacing)
                        // The primary and secondary CTA clicks are passed straight through;
                        // dismissing the ad after a CTA click is left to the caller.
                        InterstitialAdButtons(
                            general = adExpanded,
                            onCallToAction = primaryCtaClick,
                            onSecondaryCallToAction = secondaryCtaClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * Stacked primary and secondary buttons for the interstitial. Each button appears only when its
 * text is non-null and non-empty.
 */
@Composable
private fun InterstitialAdButtons(
    general: AdExpanded,
    onCallToAction: () -> Unit,
    onSecondaryCallToAction: () -> Unit
) {
    // Font size is 12 sp on small screens and 14 sp otherwise, for both buttons.
    val isLandscapeWithLittleHeight = isSmallDevice()
    val dynamicFontSize = if (isLandscapeWithLittleHeight) 12 else 14
    val modifier = Modifier
        .fillMaxWidth()
        .height(43.dp)
    // Here the fallback is white, not greenAccent as in the inline template. The same color
    // fills the primary button and tints the secondary button's text.
    val parseColorOrDefault =
        general.palette.parseColorOrDefault(white)

    // With an empty palette, the primary button is white with black text, and the secondary text
    // below it is also white.
    if (!general.callToAction.isNullOrEmpty())
        Button(
            onClick = { onCallToAction() },
            modifier = modifier,
            shape = RoundedCornerShape(getDimen(Dimens.cornerRadius)),
            colors = ButtonDefaults.buttonColors(containerColor = parseColorOrDefault)
        ) {
            Text(
                text = general.callToAction.orEmpty(),
                color = black,
                fontSize = dynamicFontSize.sp,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = weightMediumStyle
            )
        }
    // This spacer is always added, even when neither button is shown.
    CustomSpacer(Dimens.smallSpacing)
    // The check above makes expCallToAction2 non-null inside this branch, which is why it can be
    // passed as text without a fallback.
    if (!general.expCallToAction2.isNullOrEmpty())
        TextButton(
            onClick = { onSecondaryCallToAction() },
            modifier = modifier
        ) {
            Text(
                text = general.expCallToAction2,
                color = parseColorOrDefault,
                fontSize = dynamicFontSize.sp,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = weightMediumStyle
            )
        }
}
