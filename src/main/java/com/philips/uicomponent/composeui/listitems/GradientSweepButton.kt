/*
 * Renders a full-width, pill-shaped ad button and a partner row with optional remote logo.
 * GradientSweepButton picks its background brush from three states. If the ad id is recorded in
 * GradientButtonStateManager, or the sweep has finished, it shows the solid end colour. If the
 * host is not visible, it shows the solid start colour. Otherwise it shows a moving gradient
 * driven by an Animatable. Visibility is recomputed in onGloballyPositioned from Android view
 * rectangles, and each change re-keys the LaunchedEffect that runs the sweep. parseColor and
 * getLogoHeight turn model strings into an opaque Color and a logo height.
 */
package com.philips.uicomponent.composeui.listitems

import android.graphics.Rect
import android.net.Uri
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.philips.uicomponent.composeui.Colors
import com.philips.uicomponent.composeui.gradientButtonTextStyle
import com.philips.uicomponent.composeui.partnerLogoMaxWidth
import com.philips.uicomponent.composeui.partnerTextStyle
import com.philips.uicomponent.composeui.resolveDimen
import com.philips.uicomponent.composeui.space11dp
import com.philips.uicomponent.composeui.space44dp
import com.philips.uicomponent.models.datacards.GAMDataCardModel
import com.philips.uicomponent.utils.GradientButtonStateManager
import com.philips.uicomponent.widgets.DPUIButton
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GradientSweepButton(gamDataCardModel: GAMDataCardModel) {
    // This is the hosting Android View, not the button, so visibility below is measured for that
    // host each time the button is positioned.
    val view = LocalView.current
    var isVisible by remember { mutableStateOf(false) }
    // Because remember has no key, this is read once per composition instance, so a click made
    // here does not flip it until the button is composed again.
    val isClicked by remember { mutableStateOf(GradientButtonStateManager.containsValue(gamDataCardModel.dfpModel?.adId ?: "")) }

    // A missing start colour falls back to adUnitID, and when both are null the empty string makes
    // parseColor return Colors.tone28.
    val colorFrom = parseColor(gamDataCardModel.dfpModel?.gradientColourStart ?: gamDataCardModel.dfpModel?.adUnitID ?: "")
    val colorTo = parseColor(gamDataCardModel.dfpModel?.gradientColourEnd ?: gamDataCardModel.dfpModel?.adUnitID ?: "")
    val text = gamDataCardModel.attributes[DPUIButton.Type.Primary]?.text?.get().orEmpty()

    var animationComplete by remember { mutableStateOf(false) }
    // Progress runs from -1 at the start of the sweep to 1 at its end.
    val progress = remember { Animatable(-1f) }

    // For example, progress -1 puts start at x=2000 and end at x=1000, so the clamped colorFrom
    // covers anything narrower than 1000px. At progress 1, start is 0 and end is -1000, so the
    // clamped colorTo covers the whole button.
    val brush: Brush = when {
        isClicked || animationComplete -> {
            Brush.linearGradient(listOf(colorTo, colorTo))
        }
        !isVisible -> {
            Brush.linearGradient(listOf(colorFrom, colorFrom))
        }
        // Moves the gradient leftwards while progress runs from -1 to 1
        else -> Brush.linearGradient(
            colors = listOf(colorTo, colorFrom),
            start = Offset((1f - progress.value) * 1000f, 0f),
            end = Offset(-1000f * progress.value, 0f),
            tileMode = TileMode.Clamp
        )
    }

    // Any change to either key cancels the running coroutine and starts this block again. A button
    // that scrolls away and back therefore resets animationComplete and replays the sweep from -1.
    LaunchedEffect(isVisible, isClicked) {
        if (isClicked || !isVisible) {
            if (!isVisible) progress.stop()
        } else {
            animationComplete = false
            progress.snapTo(-1f)
            // The sweep waits one second after becoming visible, then runs linearly for four
            // seconds.
            delay(1000)
            progress.animateTo(
                1f,
                animationSpec = tween(durationMillis = 4000, easing = LinearEasing)
            )
            // This is reached only if animateTo finishes without being cancelled by a key change.
            animationComplete = true
        }
    }

    val borderRadius = resolveDimen(space44dp)
    val shape = RoundedCornerShape(borderRadius)

    // Turning off the minimum touch-target enforcement lets the height follow the vertical content
    // padding instead of being padded up.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        Button(
            onClick = {
                gamDataCardModel.attributes[DPUIButton.Type.Primary]?.dispatchCardClick(gamDataCardModel)
                GradientButtonStateManager.addValue(gamDataCardModel.dfpModel?.adId ?: "")
            },
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 0.dp)
                .clip(shape)
                .background(brush)
                .onGloballyPositioned {
                    // The button counts as visible when its on-screen bounds overlap the parent's
                    val viewBounds = Rect()
                    // getGlobalVisibleRect returns false when no part of the host is visible on
                    // screen.
                    if (view.getGlobalVisibleRect(viewBounds)) {
                        val parentBounds = Rect()
                        (view.parent as? View)?.getGlobalVisibleRect(parentBounds)
                        // If the host has no View parent, parentBounds stays empty and both checks
                        // return false.
                        val currentlyVisible = parentBounds.contains(viewBounds) || parentBounds.intersect(viewBounds)
                        // Writing state only on change avoids extra recompositions and restarts of
                        // the LaunchedEffect.
                        if (currentlyVisible != isVisible) {
                            isVisible = currentlyVisible
                        }
                    } else {
                        if (isVisible) {
                            isVisible = false
                        }
                    }
                },
            shape = shape,
            colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
            contentPadding = PaddingValues(
                horizontal = 0.dp,
                vertical = resolveDimen(space11dp)
            )
        ) {
            Text(text = text, style = gradientButtonTextStyle)
        }
    }
}

/**
 * Shows the accessibility text followed by the icon, sized by getLogoHeight and capped at
 * partnerLogoMaxWidth.
 */
@Composable
fun PartnerStackView(gamDataCardModel: GAMDataCardModel) {
    val logoText = gamDataCardModel.accessibilityText
    val logoImageUri: Uri? = gamDataCardModel.dfpModel?.iconUri
    val adAspectRatio: String? = gamDataCardModel.dfpModel?.iconAspectRatio

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = logoText, style = partnerTextStyle)
        val logoHeight = getLogoHeight(adAspectRatio)

        // The logo is drawn only for a non-null, non-empty URI, so the row can contain the text
        // alone.
        if (logoImageUri != null && logoImageUri.toString().isNotEmpty()) {
            val painter = rememberAsyncImagePainter(logoImageUri)
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .height(logoHeight)
                    .widthIn(max = resolveDimen(partnerLogoMaxWidth)),
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * Strips a leading '#', parses at most eight hex digits and forces full alpha. For example,
 * "#1A2B3C" becomes 0xFF1A2B3C, and "801A2B3C" also ends up with alpha FF. Empty or non-hex input
 * gives Colors.tone28.
 */
fun parseColor(colorCodeString: String): Color {
    if (colorCodeString.isEmpty()) return Colors.tone28
    return try {
        // The Long literal converted to Int keeps only the alpha byte set, so OR-ing it in makes
        // every result opaque.
        val colorCodeAlpha = 0xFF000000.toInt()
        val colorCodeRGB = colorCodeString.removePrefix("#").take(8).toLong(16).toInt()
        val colorCode = colorCodeRGB or colorCodeAlpha
        Color(colorCode)
    } catch (e: NumberFormatException) {
        Colors.tone28
    }
}

@Composable
fun getLogoHeight(aspectRatio: String?): Dp {
    // A null or non-numeric ratio becomes 0 and lands in the 30dp default. Values between the
    // ranges, such as 1.5 or 2.95, also get 30dp, while "3.5" gives 25dp.
    val num = aspectRatio?.toFloatOrNull() ?: 0f
    return when {
        num > 4f -> 15.dp
        num in 3f..4f -> 25.dp
        num in 1.9f..2.9f -> 40.dp
        num in 0.9f..1.1f -> 50.dp
        else -> 30.dp
    }
}
