/*
 * Shared Compose building blocks: two full-screen loading indicators, two Coil-backed loaders for
 * remote images, a close icon, spacers and a gradient scrim. The composables do not call each
 * other except for the loaders' use of CustomSpacer, and there is no shared state. They share the
 * theme colors and Dimens values, with Int dimension keys resolved through getDimen. Both image
 * loaders attach a listener built by ImageRequestUtils from the URL, and that listener forwards
 * its result to AdContentAnalyticsUtil.trackImageLoad.
 */
package com.hp.pregnancy.compose.custom

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.blushPink
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.iceBlue
import com.hp.pregnancy.compose.resources.paleRose
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.philips.uicomponent.composeui.subtitleTextStyle
import com.philips.uicomponent.utils.ImageRequestUtils

/**
 * Shows a centered pale-rose spinner with a caption below it. The caption falls back to
 * R.string.loading_text only when text is null, and showText = false hides the caption even if
 * text is supplied. Without showOverlay the box has no background and no click handler.
 */
@Composable
fun LoadingScreen(
    showOverlay: Boolean = false,
    showText: Boolean = true,
    text: String? = null
) {
    Box(
        // The overlay swallows clicks so the content underneath can't be touched.
        modifier = if (showOverlay) Modifier
            .fillMaxSize()
            .background(iceBlue)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {}) else Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator(color = paleRose)
            CustomSpacer(Dimens.loadingSpacing)
            if (showText) {
                Text(text = text ?: stringResource(R.string.loading_text),
                    color = blushPink,
                    textAlign = TextAlign.Center,
                    style = subtitleTextStyle())
            }
        }
    }
}

/**
 * Dims everything behind it with black at 50% alpha. Unlike LoadingScreen's overlay, it adds no
 * clickable modifier. The spinner keeps its default theme color, and the "please wait" caption can
 * be turned off.
 */
@Composable
fun LoadingScreenWithTransperentBG(
    showPleaseWait:Boolean = true
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            ,
        contentAlignment = Alignment.Center,
    ) {
        Box(contentAlignment = Alignment.Center,
            modifier = Modifier
                .background(Color.Unspecified, MaterialTheme.shapes.medium)
                .padding(horizontal = 10.dp, vertical = 20.dp)) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator()
                CustomSpacer(Dimens.loadingSpacing)
                if (showPleaseWait) {
                    Text(
                        text = stringResource(R.string.pleaseWait),
                        color = blushPink,
                        textAlign = TextAlign.Center,
                        style = subtitleTextStyle()
                    )
                }
            }
        }
    }
}



/**
 * Builds a new Coil request on every recomposition, without remember. The placeholder shows while
 * the image loads and errorRes is shown if loading fails; both default to the same drawable.
 */
@Composable
fun AsyncImageComposable(
    imageUrl: String,
    modifier: Modifier,
    placeholderRes: Int = R.drawable.placeholder,
    errorRes: Int = R.drawable.placeholder,
    scale: ContentScale = ContentScale.Crop,
    adContentAnalyticsUtil: AdContentAnalyticsUtil
) {
    val context = LocalContext.current
    // The builder is left unfinished here, so the analytics listener can be attached inside the
    // AsyncImage call just before build().
    val imageRequest = ImageRequest.Builder(context)
        .data(imageUrl)
        .placeholder(placeholderRes)
        .error(errorRes)

    AsyncImage(
        model = imageRequest.listener(
            ImageRequestUtils.createCoilListener(
                imageUrl,
                {
                    adContentAnalyticsUtil.trackImageLoad(it)
                }
            )
        ).build(),
        contentDescription = null,
        modifier = modifier,
        contentScale = scale
    )
}

/**
 * Common composable for rendering a close (dismiss) icon.
 *
 * @param elevation The padding for the icon within its box. Default is 0.dp.
 * @param tint The tint color applied to the close icon. Default is [Color.Unspecified].
 * @param onCloseClicked Lambda invoked when the close icon is clicked.
 */
@Composable
fun CloseIcon(
    elevation: Dp = 0.dp,
    tint: Color = Color.Unspecified,
    onCloseClicked: () -> Unit
) {
    // The whole closeIconSize box takes the click. Elevation is only padding on the image inside
    // it, so it shrinks the drawn icon but not the touch target. For example, if the size were
    // 24dp with elevation 4dp, the icon would draw in 16dp.
    Box(
        modifier = Modifier.size(getDimen(Dimens.closeIconSize)).clickable(
            onClick = { onCloseClicked() }
        ),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.leading_icon),
            contentDescription = null,
            modifier = Modifier.size(getDimen(Dimens.closeIconSize)).padding(elevation),
            colorFilter =  if (tint != Color.Unspecified) ColorFilter.tint(tint) else null
        )
    }
}

/**
 * Treats height as a Dimens key and passes it to getDimen to get the Dp. The Dp overload below
 * uses its argument directly.
 */
@Composable
fun CustomSpacer(height: Int) {
    Spacer(
        modifier = Modifier.height(
            getDimen(height)
        )
    )
}

@Composable
fun CustomSpacer(height: Dp) {
    Spacer(
        modifier = Modifier.height(
            height
        )
    )
}

/**
 * Because startY is infinite and endY is 0, the gradient runs from bottom to top. With
 * listOf(Black, Transparent), black sits at the bottom and fades upward. The whole layer is then
 * drawn at 60% opacity.
 */
@Composable
fun GradientOverlay(colorList: List<Color>, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .alpha(0.6f)
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    colors = colorList,
                    startY = Float.POSITIVE_INFINITY,
                    endY = 0.0f
                )
            )
    )
}

/**
 * Does the same as AsyncImageComposable, but attaches the listener first and draws through
 * rememberAsyncImagePainter inside a plain Image.
 */
@Composable
fun ImageComposable(
    imageUrl: String,
    modifier: Modifier,
    placeholderRes: Int = R.drawable.placeholder,
    errorRes: Int = R.drawable.placeholder,
    scale: ContentScale = ContentScale.Crop,
    adContentAnalyticsUtil: AdContentAnalyticsUtil
) {
    val context = LocalContext.current
    val builder = ImageRequest.Builder(context)
        .data(imageUrl).listener(
            ImageRequestUtils.createCoilListener(
                imageUrl,
                {
                    adContentAnalyticsUtil.trackImageLoad(it)
                }
            )
        )
    // Coil's builder setters change the builder in place, so these calls take effect without
    // reassigning builder.
    builder.placeholder(placeholderRes)
    builder.error(errorRes)

    Image(
        painter = rememberAsyncImagePainter(builder.build()),
        contentDescription = null,
        modifier = modifier,
        contentScale = scale
    )
}
