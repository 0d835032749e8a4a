/*
 * Material3 buttons that share a green default container, no elevation and a one-line title that
 * shrinks to fit. Most of the buttons wrap Button around AutoResizeSingleLineText, and some fix a
 * full width and a minimum height. The loader variant keeps a remembered Boolean state, shows a
 * spinner for a set delay and only then runs the click callback. AutoResizeSingleLineText loops
 * between layout and an effect: onTextLayout flags overflow, a LaunchedEffect lowers the font by
 * one step and clears the flag, and the smaller size causes a new layout until the text fits or
 * the minimum is reached.
 */
package com.hp.pregnancy.compose

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.bodyMedium
import com.hp.pregnancy.compose.resources.greenAccent
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.italicMediumBody
import com.hp.pregnancy.compose.resources.tomato
import com.hp.pregnancy.compose.resources.tomatoOverlay
import com.hp.pregnancy.compose.resources.translucentLight
import com.philips.uicomponent.composeui.space6dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fills the parent's width with at least Dimens.buttonHeight of height. Setting elevation to null
 * removes the shadow. The click is forwarded with Unit, so callers supply a (Unit) -> Unit lambda.
 */
@Composable
fun ButtonNormalMediumStyle(
    modifier: Modifier,
    containerColor: Color = greenAccent,
    title: String,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    onClick: (Unit) -> Unit,
    textStyle: TextStyle = italicMediumBody,
) {
    Button(
        onClick = { onClick(Unit) },
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = getDimen(Dimens.buttonHeight)),
        shape = shape,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = containerColor),
        elevation = null,
        content = {
            AutoResizeSingleLineText(
                text = title,
                style = textStyle,
                textAlign = TextAlign.Center,
            )
        },
    )
}

/**
 * Adds no size modifiers, so the caller's modifier and the title's own width decide the size.
 * Unlike the other variants, onClick takes no argument.
 */
@Composable
fun ButtonNormalMediumWrapStyle(
    modifier: Modifier,
    containerColor: Color = greenAccent,
    title: String,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    onClick: () -> Unit,
    textStyle: TextStyle = italicMediumBody,
) {
    Button(
        onClick = { onClick() },
        modifier = modifier,
        shape = shape,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = containerColor),
        elevation = null,
        content = {
            AutoResizeSingleLineText(
                text = title,
                style = textStyle,
                textAlign = TextAlign.Center,
            )
        },
    )
}

/**
 * Delegates to ButtonNormalMediumStyle, so it keeps the full width and minimum height, but uses
 * the translucentLight container and greenAccent bodyMedium text.
 */
@Composable
fun ButtonLightMediumStyle(
    title: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: (Unit) -> Unit,
) {
    ButtonNormalMediumStyle(
        modifier = modifier,
        containerColor = translucentLight,
        title = title,
        enabled = enabled,
        onClick = onClick,
        textStyle = bodyMedium.copy(color = greenAccent),
    )
}

@Composable
fun ButtonNormalMediumStyleWithLoader(
    modifier: Modifier,
    loadingDelayInMillis: Long = 500,
    containerColor: Color = greenAccent,
    title: String,
    enabled: Boolean = true,
    onClick: (Unit) -> Unit,
    textStyle: TextStyle = italicMediumBody,
) {
    // Remembered across recompositions, so a second tap during the delay hits the early return
    // instead of scheduling onClick again.
    val isLoading = remember { mutableStateOf(false) }
    // The scope is cancelled when the button leaves composition, so a tap still inside its delay
    // then never reaches onClick.
    val coroutineScope = rememberCoroutineScope()
    Button(
        onClick = {
            // Show the loader for loadingDelayInMillis, then run onClick and hide it again
            if (isLoading.isLoading) return@Button
            isLoading.updateLoading(true)
            coroutineScope.launch {
                // With the default of 500, a tap at 0 ms shows the spinner at once, and onClick
                // runs at about 500 ms.
                delay(loadingDelayInMillis)
                onClick(Unit)
                // The spinner clears only after onClick returns, and the title then comes back.
                isLoading.updateLoading(false)
            }
        },
        modifier = modifier
            .size(getDimen(Dimens.loaderWidth))
            .height(getDimen(Dimens.loaderHeight)),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = if (!isLoading.isLoading) containerColor else tomatoOverlay,
        ),
        elevation = null,
        content = {
            if (isLoading.isLoading) {
                // While loading, the spinner replaces the title and the container turns
                // tomatoOverlay, because both read the same isLoading state.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(getDimen(Dimens.loaderSize))
                        .aspectRatio(1F)
                        .padding(getDimen(Dimens.loaderPadding)),
                    color = tomato,
                    strokeWidth = getDimen(Dimens.loaderStrokeWidth),
                )
            } else {
                AutoResizeSingleLineText(
                    text = title,
                    style = textStyle,
                    textAlign = TextAlign.Center,
                )
            }
        },
    )
}

/**
 * Same sizing as ButtonNormalMediumStyle, but the title gets textPadding on each side and space6dp
 * above and below. That padding reduces its width, so shrinking starts sooner.
 */
@Composable
fun ButtonNormalMediumStyleWithPadding(
    modifier: Modifier,
    containerColor: Color = greenAccent,
    title: String,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    onClick: (Unit) -> Unit,
    textStyle: TextStyle = italicMediumBody,
) {
    Button(
        onClick = { onClick(Unit) },
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = getDimen(Dimens.buttonHeight)),
        shape = shape,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = containerColor),
        elevation = null,
        content = {
            AutoResizeSingleLineText(
                text = title,
                style = textStyle,
                modifier = Modifier.padding(
                    horizontal = getDimen(Dimens.textPadding),
                    vertical = getDimen(space6dp),
                ),
                textAlign = TextAlign.Center,
            )
        },
    )
}

private val ButtonHeight = 48.dp

private fun MutableState<Boolean>.updateLoading(isLoading: Boolean) {
    this.value = isLoading
}

private val MutableState<Boolean>.isLoading get() = this.value

@Composable
fun AutoResizeSingleLineText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    minFontSize: TextUnit = 12.sp,
    initialFontSize: TextUnit = style.fontSize,
    stepSize: TextUnit = 1.sp,
    textAlign: TextAlign = TextAlign.Center,
) {
    // Keyed on text and initialFontSize, so a new title or starting size discards earlier shrink
    // steps and starts again from initialFontSize.
    val fontSizeState = remember(text, initialFontSize) {
        mutableStateOf(initialFontSize)
    }
    val doShrink = remember(text) { mutableStateOf(false) }

    val currentFontSize = fontSizeState.fontSize
    val shouldShrink = doShrink.isShrinking

    // Restarts whenever the flag, the size or the text changes. Each run that finds the flag set
    // removes exactly one stepSize. Example: with 16sp, a step of 1 and a minimum of 12, a title
    // that overflows goes 16, 15, 14 and so on, and stops at 12 at the latest.
    LaunchedEffect(shouldShrink, currentFontSize, text) {
        if (doShrink.isShrinking) {
            val newSize = fontSizeState.fontSize.value - stepSize.value
            // Repeats the minimum check from onTextLayout because the size read here may differ
            // from the one that was laid out.
            if (newSize >= minFontSize.value) {
                fontSizeState.updateFontSize(newSize.sp)
            }
            // The flag must drop back to false. Writing true over true changes no state, so
            // without this reset the next overflow could not restart the effect.
            doShrink.updateShrinking(false)
        }
    }
    // softWrap false and maxLines 1 keep the title on one line, so a long text shows up as
    // hasVisualOverflow instead of wrapping.
    Text(
        text = text,
        modifier = modifier,
        style = style.copy(fontSize = currentFontSize),
        textAlign = textAlign,
        softWrap = false,
        maxLines = 1,
        onTextLayout = { result ->
            // Request one shrink step while the text overflows and the next size stays above the minimum
            if (result.hasVisualOverflow && fontSizeState.fontSize.value - stepSize.value >= minFontSize.value) {
                doShrink.updateShrinking(true)
            }
        },
    )
}

/**
 * Read during composition in AutoResizeSingleLineText, so each updateFontSize makes Text recompose
 * and lay out at the new size.
 */
private val MutableState<TextUnit>.fontSize
    get() = this.value

private fun MutableState<TextUnit>.updateFontSize(size: TextUnit) {
    this.value = size
}

private val MutableState<Boolean>.isShrinking get() = this.value

private fun MutableState<Boolean>.updateShrinking(isShrinking: Boolean) {
    this.value = isShrinking
}
