/*
 * Draws a 176dp sponsored banner from the StateFlows of a CustomBannerAdProvider and recomposes
 * whenever any of them change. Clicks, on-screen visibility and disposal are passed to an optional
 * CustomBannerAdHandler. The banner is a 36dp label strip above a 120dp rounded card. The card
 * layers the cropped image under a row holding the logo and a pill-shaped button, followed by a
 * headline of up to two lines. If the handler is null the banner still draws, but clicks and
 * visibility changes have no effect.
 */
package com.hp.pregnancy.lite.ads

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.hp.pregnancy.compose.resources.halfTransparent
import com.hp.pregnancy.compose.resources.robotoFamily
import com.hp.pregnancy.compose.utils.trackScreenVisibility
import com.hp.pregnancy.lite.R

@Composable
fun CustomBannerAd(provider: CustomBannerAdProvider, handler: CustomBannerAdHandler?) {
    // Each collectAsState starts from the flow's current value and triggers recomposition when the
    // provider sets a new one, so fields can be filled in after the banner is already shown.
    val headline = provider.headline.collectAsState()
    val buttonText = provider.buttonText.collectAsState()
    val image = provider.image.collectAsState()
    val logo = provider.logo.collectAsState()
    val buttonColor = provider.buttonColor.collectAsState()
    val buttonTextColor = provider.buttonTextColor.collectAsState()
    val visible = provider.visible.collectAsState()
    // When visible turns true, alpha fades from 0 to 1 over 500ms; when it turns false, the 0ms
    // tween snaps alpha straight to 0. Alpha hides the banner only visually, so it still takes its
    // full 176dp of height.
    val alpha by animateFloatAsState(
        targetValue = if (visible.value) 1f else 0f,
        animationSpec = if (visible.value) {
            tween(durationMillis = 500)
        } else {
            tween(durationMillis = 0)     // no animation when hiding
        }
    )

    // Keyed on Unit, so the effect is set up once when the banner enters composition and onDispose
    // runs only when it leaves; at that point the handler is asked to cancel its visibility job.
    DisposableEffect(Unit) {
        onDispose {
            handler?.cancelVisibilityJob()
        }
    }
    // Two trackScreenVisibility modifiers are chained. The one with fullyVisible = true reports to
    // onViewableChanged and the other reports to onHalfVisibilityChanged, each passing its
    // argument straight through.
    Column(
        modifier = Modifier.fillMaxWidth().height(176.dp).background(Color.White).alpha(alpha)
            .trackScreenVisibility(fullyVisible = true) {
                handler?.onViewableChanged(it)
            }.trackScreenVisibility {
                handler?.onHalfVisibilityChanged(it)
            }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // A fixed 36dp header of a 14dp spacer plus the label; with the 120dp card this uses 156dp
        // of the 176dp, leaving 20dp empty at the bottom.
        Column(
            modifier = Modifier.fillMaxWidth().height(36.dp)
        ) {
            Spacer(modifier = Modifier.height(14.dp))
            Text(
                text = stringResource(id = R.string.sponsored),
                modifier = Modifier.padding(horizontal = 15.dp),
                color = halfTransparent,
                style = TextStyle(
                    fontSize = 10.sp,
                    fontWeight = FontWeight(510),
                    fontFamily = robotoFamily,
                )
            )
        }

        // The whole card, including the button drawn inside it, is the single click target for
        // handleCtaClick. Because clip comes before background and clickable, both the fill and
        // the click ripple follow the 15dp corners.
        Box(
            modifier = Modifier.fillMaxWidth().height(120.dp).padding(horizontal = 10.dp)
                .clip(RoundedCornerShape(15.dp)).background(Color.White).clickable{handler?.handleCtaClick()}
        ) {
            // Drawn first so that the Column later in the Box sits on top of it; a null bitmap
            // leaves the white background showing.
            image.value?.let {
                Image(
                    bitmap = it.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }

            // Content fits the 120dp card: 16dp + 30dp row + 14dp + two 22.4sp headline lines
            // (44.8 at default font scale) comes to about 105.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier.fillMaxWidth().height(30.dp).padding(horizontal = 15.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    logo.value?.let {
                        Image(
                            bitmap = it.asImageBitmap(),
                            contentDescription = null,
                            modifier = Modifier.fillMaxHeight(),
                            contentScale = ContentScale.Fit
                        )
                    }
                    // The weighted spacer takes all the remaining width, which pushes the button
                    // to the right edge whatever the logo's width.
                    Spacer(modifier = Modifier.weight(1f))
                    Box(
                        modifier = Modifier.height(30.dp).clip(RoundedCornerShape(15.dp))
                            .background(color = Color(buttonColor.value)).padding(horizontal = 10.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = buttonText.value,
                            color = Color(buttonTextColor.value),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(
                                fontSize = 16.sp,
                                fontWeight = FontWeight(500),
                                fontFamily = robotoFamily,
                            )
                        )
                    }
                }

                Spacer(modifier = Modifier.height(14.dp))
                Text(
                    text = headline.value,
                    modifier = Modifier.padding(horizontal = 15.dp),
                    color = Color(buttonColor.value),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = robotoFamily,
                        lineHeight = 22.4.sp
                    )
                )
            }
        }

    }

}
