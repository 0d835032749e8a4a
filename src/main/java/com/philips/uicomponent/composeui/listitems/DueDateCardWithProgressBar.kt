/*
 * Renders a clickable card with several parts: a title that cycles through the title, the subtitle
 * and an optional German text, a description, a row of two top-layout texts, and a progress bar
 * drawn by CustomProgressBar. The card works out the bar's animation flags from the model's
 * animation type and its hasProgressAnimatedOnce flag. The bar reports each completion stage back
 * through GlowingProgressBar, which sets that flag and two MutableState values owned by the card.
 * One state lets the title cycling in AnimatedTitleText begin, and the other makes the whole card
 * pulse to 1.03 scale and back. AutoSizeText shrinks each title text until it fits its width.
 */
package com.philips.uicomponent.composeui.listitems

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import com.philips.uicomponent.composeui.Colors
import com.philips.uicomponent.composeui.descriptionStyle
import com.philips.uicomponent.composeui.resolveDimen
import com.philips.uicomponent.composeui.space16dp
import com.philips.uicomponent.composeui.space30dp
import com.philips.uicomponent.composeui.space4dp
import com.philips.uicomponent.composeui.space6dp
import com.philips.uicomponent.composeui.space8dp
import com.philips.uicomponent.composeui.subtitleStyle
import com.philips.uicomponent.composeui.titleStyle
import com.philips.uicomponent.models.datacards.DataCardProgressAnimationType
import com.philips.uicomponent.models.datacards.DataCardProgressBarModel
import com.philips.uicomponent.composeui.model.CustomProgressBarData
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The card owns two states that the progress bar callback writes: one gates the title cycling, the
 * other drives the card pulse. The model's hasProgressAnimatedOnce flag is read again on every
 * recomposition, so once the callback sets it, all three bar flags and the pulse target fall back
 * to off.
 */
@Composable
fun DueDateCardWithProgressBar(
    dataCardModel: DataCardProgressBarModel,
    view: ComposeView?
) {
    // True from the start for type NONE, so the title can begin cycling without waiting for the
    // bar. Otherwise it stays false until the bar reports SCALE_COMPLETED or, for
    // ANIMATE_WITH_GLOW, GLOW_COMPLETED.
    val startAnimateScale = remember { mutableStateOf(dataCardModel.animationType == DataCardProgressAnimationType.NONE) }
    val animationState = dataCardModel.animationType
    val glowStarted = remember { mutableStateOf(false) }

    // The target is 1.03 only after a PROGRESS_COMPLETED report for ANIMATE_WITH_FULL_SCALE_GLOW
    // and before the model is marked as animated.
    val scaleTarget = if (glowStarted.value && !dataCardModel.hasProgressAnimatedOnce)
        1.03f else 1f

    // For the pulse, the scale first animates to 1.03 over 300 ms. The finished listener then
    // clears glowStarted, so the target drops back to 1 and a second 300 ms run returns the card
    // to normal size. That run's finish clears the already false state again.
    val scale = animateFloatAsState(
        targetValue = scaleTarget,
        animationSpec = tween(durationMillis = 300),
        label = "scaleAnimation",
        finishedListener = {
            glowStarted.value = false
        }
    )

    // Remembered so that the same source, and with it the ripple state, survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    // Clicks are forwarded only when a ComposeView was passed in; with a null view or a null
    // interactor a click only shows the ripple.
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(resolveDimen(space6dp))
            .scale(scale.value),
        elevation = CardDefaults.cardElevation(defaultElevation = resolveDimen(space4dp)),
        colors = CardDefaults.cardColors(containerColor = Colors.tone27),
        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(
                            color = Colors.tone04,
                        ),
                        onClick = {
                            view?.let { view ->
                                dataCardModel.interactor?.onCardInteraction(view)
                            }
                        }
                    )
            ) {
                // From top to bottom: the animated title, the description, the row with the two
                // top-layout texts, then the progress bar.
                Column {
                    // Title + optional subtitle with animation
                    AnimatedTitleText(dataCardModel = dataCardModel, startAnimateScale.value)

                    // Description
                    Text(
                        text = dataCardModel.titleText.description,
                        style = descriptionStyle(),
                        modifier = Modifier.padding(
                            start = resolveDimen(space16dp),
                            end = resolveDimen(space16dp),
                            bottom = resolveDimen(space8dp)
                        )
                    )

                    // Top Layout (Top-left + Top-right)
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // If topLayoutTextModel, its model or title is null, toString() shows the text
                        // "null". The same applies to the subtitle on the right.
                        Text(
                            text = dataCardModel.topLayoutTextModel?.titleSubtitleModel?.title.toString(),
                            style = titleStyle(),
                            modifier = Modifier
                                .padding(horizontal = resolveDimen(space16dp))
                                .alignByBaseline()
                        )
                        // Takes all the leftover width, so the subtitle text sits at the end of
                        // the row.
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = dataCardModel.topLayoutTextModel?.titleSubtitleModel?.subTitle.toString(),
                            style = subtitleStyle(),
                            modifier = Modifier
                                .padding(horizontal = resolveDimen(space16dp))
                                .alignByBaseline()
                        )
                    }

                    // Glowing animated Progress Bar
                    GlowingProgressBar(
                        CustomProgressBarData(
                            indicatorProgress = dataCardModel.toProgressPercent(dataCardModel.progressValue)
                        ,
                            animateProgress = shouldAnimateScale(dataCardModel, animationState)
                            , enableGlow =shouldAnimateProgress(dataCardModel, animationState),
                            enableScale = shouldAnimateFullScaleGlow(dataCardModel, animationState),
                            startDelay = dataCardModel.animationStartDelay,
                        ),
                        model = dataCardModel,
                        startAnimateScale = startAnimateScale,
                        animateOnceGlow = glowStarted
                    )
                }
            }
        }
    )
}

/**
 * Turns the bar's completion stages into card state. SCALE_COMPLETED always ends the first
 * animation, and GLOW_COMPLETED ends it only for ANIMATE_WITH_GLOW. PROGRESS_COMPLETED never ends
 * it, but it starts the card pulse for ANIMATE_WITH_FULL_SCALE_GLOW.
 */
@Composable
private fun GlowingProgressBar(
    progressBarData: CustomProgressBarData,
    model: DataCardProgressBarModel,
    startAnimateScale: MutableState<Boolean>,
    animateOnceGlow: MutableState<Boolean>
) {
    CustomProgressBar(progressBarData) { completionType ->
        when (completionType) {
            CustomProgressBarCompletionType.SCALE_COMPLETED -> {
                // Both writes are needed. The model flag switches off the bar's animation flags
                // and the pulse target, while the state write triggers recomposition and lets the
                // title cycling begin.
                model.hasProgressAnimatedOnce = true
                startAnimateScale.value = true
            }

            CustomProgressBarCompletionType.PROGRESS_COMPLETED -> {
                if (model.animationType == DataCardProgressAnimationType.ANIMATE_WITH_FULL_SCALE_GLOW) {
                    // Starts the pulse in the card; the pulse's own finished listener resets this
                    // state.
                    animateOnceGlow.value = true
                }
            }

            CustomProgressBarCompletionType.GLOW_COMPLETED -> {
                if (model.animationType == DataCardProgressAnimationType.ANIMATE_WITH_GLOW) {
                    model.hasProgressAnimatedOnce = true
                    startAnimateScale.value = true
                }
            }
        }
    }
}

/**
 * The Boolean receives the card's startAnimateScale value, and either it or the model flag being
 * true lets the cycle run.
 */
@Composable
private fun AnimatedTitleText(
    dataCardModel: DataCardProgressBarModel,
    hasProgressAnimatedOnce: Boolean
) {
    val titleText = dataCardModel.titleText.titleSubtitleModel.title.toString()
    val subTitleText = dataCardModel.titleText.titleSubtitleModel.subTitle.toString()
    val germanTitleText = dataCardModel.progressTextForGerman
    // This starts from the title and is reset to it whenever any of the texts change. Otherwise it
    // changes only through the loop below.
    var animatedText by remember(titleText, subTitleText, germanTitleText) { mutableStateOf(titleText) }

    // Cycles through subtitle, German title and title once the progress has animated
    LaunchedEffect(
        hasProgressAnimatedOnce || dataCardModel.hasProgressAnimatedOnce,
        titleText,
        subTitleText,
        germanTitleText
    ) {
        // The model flag is read again on each pass. When any effect key changes, the running loop
        // is cancelled at its current delay, and a new one starts from the title that remember has
        // reset.
        while (subTitleText.isNotEmpty() && isActive &&
            (hasProgressAnimatedOnce || dataCardModel.hasProgressAnimatedOnce)
        ) {
            // Worked timing with a German text: one round takes 250 + 2500 + 2750 + 2500 = 8000
            // ms, showing the subtitle for 2500 ms and the German text and the title for 2750 ms
            // each. Without a German text a round takes 250 + 2750 + 2500 = 5500 ms.
            delay(250)
            animatedText = subTitleText
            if (germanTitleText.isNotEmpty()) {
                delay(2500)
                animatedText = germanTitleText
            }
            delay(2750)
            animatedText = titleText
            delay(2500)
        }
    }

    // Each text change cross-fades. Both the fade-in and the fade-out wait 1000 ms before
    // starting, so the old text stays visible for a second after animatedText changes.
    AnimatedContent(
        targetState = animatedText,
        transitionSpec = {
            fadeIn(animationSpec = tween(delayMillis = 1000, easing = LinearEasing)) togetherWith
                fadeOut(animationSpec = tween(delayMillis = 1000, easing = LinearEasing))
        },
        label = ""
    ) { text ->
        AutoSizeText(
            modifier = Modifier.padding(horizontal = resolveDimen(space16dp)),
            text = text,
            style = titleStyle()
        )
    }
}

/**
 * Draws one text in a box of fixed height, shrinking the font until the text no longer visually
 * overflows the incoming constraints. The layout result lives in a plain local that both the
 * layout and draw lambdas capture, so drawing uses whatever the latest measure pass produced. It
 * is not state, so writing it triggers no recomposition.
 */
@Composable
fun AutoSizeText(
    modifier: Modifier,
    text: String,
    style: TextStyle,
    maxLines: Int = 1
) {
    val textMeasurer = rememberTextMeasurer()
    var textLayoutResult: TextLayoutResult? = remember { null }
    val fontSize = style.fontSize

    // The fixed height followed by wrapContentHeight(Alignment.Top) lets the inner layout be
    // shorter than that height and pins it to the top.
    Box(
        modifier = modifier
            .height(resolveDimen(space30dp))
            .wrapContentHeight(Alignment.Top)
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                var currentFontSize = style.fontSize
                // Shrink the font by 1% per step until the text fits or half the original size is reached
                do {
                    textLayoutResult = textMeasurer.measure(
                        text = text,
                        style = style.copy(fontSize = currentFontSize),
                        maxLines = maxLines,
                        constraints = constraints
                    )
                    // Worked example at 20sp: the sizes 20, 19.8, 19.602 and so on are measured,
                    // and the loop stops at the first size that fits. At most 69 measurements are
                    // made, the last at 20 × 0.99^68 ≈ 10.1sp, because the next value, about
                    // 9.99sp, is not above 10sp. The kept result is always one step larger than
                    // currentFontSize.
                    currentFontSize *= 0.99f
                } while (textLayoutResult?.hasVisualOverflow == true && currentFontSize > fontSize / 2)

                if (textLayoutResult == null) {
                    textLayoutResult = textMeasurer.measure(
                        text = text,
                        style = style.copy(fontSize = currentFontSize),
                        maxLines = maxLines,
                        constraints = constraints
                    )
                }
                // The node takes the measured text's size rather than the wrapped content's size,
                // and the wrapped content is placed at the origin.
                val size = textLayoutResult!!.size
                layout(size.width, size.height) {
                    placeable.place(0, 0)
                }
            }
            .drawWithContent {
                // Draws the text at the node's top-left corner; before the first measure pass the
                // result is null and nothing is drawn.
                textLayoutResult?.let { drawText(it) }
            }
    )
}

/**
 * Passed as animateProgress. True only for a type other than NONE before the model is marked as
 * animated, which is the same condition as shouldAnimateProgress.
 */
private fun shouldAnimateScale(
    model: DataCardProgressBarModel,
    animationState: DataCardProgressAnimationType
): Boolean = !model.hasProgressAnimatedOnce && animationState != DataCardProgressAnimationType.NONE

/**
 * Passed as enableGlow. Once the callback sets hasProgressAnimatedOnce, it is false on every later
 * recomposition.
 */
private fun shouldAnimateProgress(
    model: DataCardProgressBarModel,
    animationState: DataCardProgressAnimationType
): Boolean = animationState != DataCardProgressAnimationType.NONE && !model.hasProgressAnimatedOnce

/**
 * Passed as enableScale. It yields true only for ANIMATE_WITH_FULL_SCALE_GLOW before the first
 * animation has been marked as done.
 */
private fun shouldAnimateFullScaleGlow(
    model: DataCardProgressBarModel,
    animationState: DataCardProgressAnimationType
): Boolean = animationState == DataCardProgressAnimationType.ANIMATE_WITH_FULL_SCALE_GLOW &&
    !model.hasProgressAnimatedOnce
