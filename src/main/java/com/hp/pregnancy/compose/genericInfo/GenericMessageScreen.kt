/*
 * Draws a full-screen message: an image fills the upper part, and a title, a description and an
 * optional button sit below it. Content comes from the caller's GenericMessageData, or else
 * createGenericMessageData builds it from the message type. Each run of the screen body builds a
 * popup-shown analytics event. A retry click runs the caller's callback and then builds a retry
 * event. The retry button appears only for the two error types. The close icon needs both the data
 * flag and a close callback.
 */
package com.hp.pregnancy.compose.genericInfo

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.compose.ButtonNormalMediumStyleWithLoader
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.black
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.ivory
import com.hp.pregnancy.compose.resources.steelGrey
import com.hp.pregnancy.compose.resources.tomato
import com.hp.pregnancy.compose.resources.weightBoldStyle
import com.hp.pregnancy.compose.resources.weightRegularStyle
import com.hp.pregnancy.compose.resources.white
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.util.applyBottomInsetPaddingToParent
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.uicomponent.composeui.listitems.CircularIcon
import com.philips.uicomponent.composeui.space14dp
import com.philips.uicomponent.models.base.ImageRes

@Composable
fun GenericMessageScreen(
    type: GenericMessageType,
    onRetryClick: (() -> Unit)?,
    onCloseClick: (() -> Unit)? = null,
    data: GenericMessageData? = null
) {
    // Send Analytics Event
    sendPopupShownAnalytics()
    // Runs on the parent of the hosting Android view during every composition of this body, before
    // any content is laid out.
    LocalView.current.parent.applyBottomInsetPaddingToParent(true)
    // Caller data replaces every per-type default, so a caller that passes data must set all the
    // fields it needs. Otherwise the strings are read through the current composition's context.
    val messageData = data ?: createGenericMessageData(LocalContext.current, type)
    // The close icon is emitted after the Column, so it is drawn on top of the image and text.
    Box(
        modifier = Modifier.background(white),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 0.57 and 0.43 weights split the Column's height. With 1000px available, the
            // image gets 570px and the text block gets 430px. ContentScale.Fit keeps the whole
            // image visible inside its share.
            Image(
                painter = painterResource(messageData.imageResId),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.57f),
                contentScale = ContentScale.Fit
            )
            // spacedBy puts a fixed 14dp gap between the title, the description and the button
            // box, packed from the top.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.43f)
                    .padding(horizontal = getDimen(Dimens.contentPadding)),
                verticalArrangement = Arrangement.spacedBy(getDimen(space14dp), Alignment.Top),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = messageData.title,
                    color = black,
                    fontSize = 24.sp,
                    style = weightBoldStyle
                )
                Text(
                    text = messageData.description,
                    color = steelGrey,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                    style = weightRegularStyle
                )
                // Both conditions must hold. The else branch of createGenericMessageData sets
                // showButton to false, and a null retry callback also hides the button.
                if (messageData.showButton && onRetryClick != null) {
                    Box(
                        modifier = Modifier
                            .padding()
                            .padding(top = getDimen(Dimens.spacing))
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        // ComingSoon and InvalidDueDate get button text and an ivory colour from
                        // createGenericMessageData. Here they fall into the else branch, which
                        // only logs, so no button is drawn for them.
                        when (type) {
                            GenericMessageType.InternalServerError, GenericMessageType.NoInternet -> {
                                ButtonNormalMediumStyleWithLoader(
                                    modifier = Modifier
                                        .height(getDimen(Dimens.buttonHeight))
                                        .align(Alignment.BottomCenter),
                                    loadingDelayInMillis = 500L,
                                    containerColor = messageData.buttonColor,
                                    title = messageData.buttonText,
                                    onClick = remember(onRetryClick) {
                                        {
                                            // The caller's retry runs first and the retry
                                            // analytics event is built afterwards.
                                            onRetryClicked(onRetryClick, it)
                                        }
                                    }
                                )
                            }

                            else -> {
                                Logger.debug("Non Error", "Generic Message")
                            }
                        }
                    }
                }
            }
        }
        // Only ComingSoon sets showCloseIcon by default. Without a close callback the icon is not
        // drawn, even when the flag is set.
        if (messageData.showCloseIcon && onCloseClick != null) {
            CircularIcon(
                Modifier
                    .padding(getDimen(Dimens.spacing))
                    .clickable(onClick = remember(onCloseClick) { { onCloseClicked(onCloseClick) } }),
                backgroundColor = Color.Transparent,
                iconRes = ImageRes(com.hp.cmsuilib.R.drawable.close_btn, ""),
                iconTint = white,
                size = getDimen(Dimens.closeIconSize),
                padding = getDimen(Dimens.closeIconPadding)
            )
        }
    }
}

/**
 * Order matters here: if onRetry throws, the retry analytics event is never built.
 */
private fun onRetryClicked(onRetry: () -> Unit, it: Any) {
    onRetry()
    sendRetryAnalytics()
}

/**
 * The close path builds no analytics event, unlike the retry path.
 */
private fun onCloseClicked(onClose: () -> Unit) {
    onClose()
}

/**
 * Maps a type to default screen content, reading strings through the given context at call time.
 * For example, NoInternet gets the default no-internet image, a visible tomato button and no close
 * icon. Types not listed get empty title and description and showButton false, so the screen shows
 * only the default image.
 */
fun createGenericMessageData(
    context: Context,
    type: GenericMessageType
): GenericMessageData = when (type) {
    // Both error types share identical content. They differ only in the type that
    // GenericMessageScreen switches on.
    GenericMessageType.InternalServerError,
    GenericMessageType.NoInternet -> GenericMessageData(
        title = context.getString(R.string.error_fullscreen_title),
        description = context.getString(R.string.error_fullscreen_message),
        buttonText = context.getString(R.string.btn_try_again),
        buttonColor = tomato

    )

    // ComingSoon is the only type that turns on the close icon by default, and it swaps in its own
    // image.
    GenericMessageType.ComingSoon -> GenericMessageData(
        title = context.getString(R.string.coming_soon_dialog_title),
        description = context.getString(R.string.coming_soon_dialog_subtitle),
        imageResId = R.drawable.ic_coming_soon,
        showCloseIcon = true,
        buttonText = context.getString(R.string.continueText),
        buttonColor = ivory
    )

    // InvalidDueDate keeps the button flag on and sets its own image, but GenericMessageScreen
    // draws no button for this type.
    GenericMessageType.InvalidDueDate -> GenericMessageData(
        title = context.getString(R.string.due_date_change_title),
        description = context.getString(R.string.due_date_change_subtitle),
        imageResId = R.drawable.ic_due_date_change,
        buttonText = context.getString(R.string.due_date_change_button),
        buttonColor = ivory

    )

    else -> GenericMessageData(
        title = "",
        description = "",
        showButton = false
    )
}

/**
 * Builds a clicked event on the network-failed popup screen with the retry CTA, the full-screen
 * design style and the content type. The chain ends with getEventId, whose return value is
 * discarded.
 */
private fun sendRetryAnalytics() {
    PPAnalyticsEventKmm("626").setCategory(AnalyticsCategory.POPUP).setAction(AnalyticsAction.CLICKED)
        .setScreenName(AnalyticsScreen.NETWORK_FAILED_POPUP).setParameter(AnalyticsParam.TYPE, AnalyticsValue.CONTENT)
        .setParameter(AnalyticsParam.DESIGN_STYLE, AnalyticsValue.FULL_SCREEN)
        .setParameter(AnalyticsParam.CTA, AnalyticsValue.RETRY)
        .setParameter(AnalyticsParam.FAILURE_EVENT_ID, "").getEventId()
}

/**
 * Builds the shown event with the same screen, type, design style and failure id as the retry
 * event, but with no action or CTA. The screen is set through setScreen here rather than
 * setScreenName. It is built for every message type, not only the network errors.
 */
private fun sendPopupShownAnalytics() {
    PPAnalyticsEventKmm("625").setCategory(AnalyticsCategory.POPUP).setScreen(AnalyticsScreen.NETWORK_FAILED_POPUP)
        .setParameter(AnalyticsParam.TYPE, AnalyticsValue.CONTENT)
        .setParameter(AnalyticsParam.DESIGN_STYLE, AnalyticsValue.FULL_SCREEN)
        .setParameter(AnalyticsParam.FAILURE_EVENT_ID, "").getEventId()
}
