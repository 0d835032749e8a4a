/*
 * Builds the media card carousel and the card composables it is made of.
 * MediaCardLazyRowWithTextIcon reads a CarouselCardModel, draws an optional title and a LazyRow,
 * and picks a card for each item by the carousel's type string: MediaCard, or MediaCardLarge,
 * which in turn picks CustomShapeMediaCard or CarousalAdsMediaCard. Both card bodies stack
 * CustomAsyncImage, DimOverlay and then text or chips in one Box, so later children draw on top.
 * Image load results go up through onImageFetched to the model's imageFetchListener, and clicks go
 * to the card's callbacks. When the row stops scrolling, the visible item indices are sent to two
 * impression callbacks on the model.
 */
package com.philips.uicomponent.composeui.listitems

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.philips.uicomponent.R
import com.philips.uicomponent.composeui.Colors
import com.philips.uicomponent.composeui.MediaCardMediaType
import com.philips.uicomponent.composeui.chipTextStyle
import com.philips.uicomponent.composeui.resolveDimen
import com.philips.uicomponent.composeui.largeTitleTextStyle
import com.philips.uicomponent.composeui.space12dp
import com.philips.uicomponent.composeui.space14dp
import com.philips.uicomponent.composeui.space16dp
import com.philips.uicomponent.composeui.space200dp
import com.philips.uicomponent.composeui.space20dp
import com.philips.uicomponent.composeui.space240dp
import com.philips.uicomponent.composeui.space290dp
import com.philips.uicomponent.composeui.space2dp
import com.philips.uicomponent.composeui.space32dp
import com.philips.uicomponent.composeui.space360dp
import com.philips.uicomponent.composeui.space4dp
import com.philips.uicomponent.composeui.space8dp
import com.philips.uicomponent.composeui.titleTextStyle
import com.philips.uicomponent.composeui.model.ImageData
import com.philips.uicomponent.composeui.model.MediaCardData
import com.philips.uicomponent.composeui.model.MediaCardTileData
import com.philips.uicomponent.customviews.visibleItemsWithThreshold
import com.philips.uicomponent.models.CarouselCardModel
import com.philips.uicomponent.models.base.ChipData
import com.philips.uicomponent.utils.ImageRequestUtils

/**
 * Shared outline for ChipView: a 0.5dp stroke of tone08 at 10% alpha, drawn along the same
 * CircleShape the chip is clipped to.
 */
val border = BorderStroke(0.5.dp, Colors.tone08.copy(0.1f))

/**
 * Size, clicks and other outer behaviour come only from the caller's modifier. mediaCardType LARGE
 * picks largeTitleTextStyle, and every other type calls titleTextStyle(). The inner Box draws its
 * children in order: image, gradient, optional type chip at top-left, title at bottom-start,
 * optional premium chip.
 */
@Composable
fun CustomShapeMediaCard(
    data: MediaCardData,
    modifier: Modifier,
    mediaCardType: MediaCardType = MediaCardType.DEFAULT,
    onImageFetched: ((ImageData) -> Unit)? = null
) {
    val textStyle = if (mediaCardType == MediaCardType.LARGE) {
        largeTitleTextStyle
    } else {
        titleTextStyle()
    }

    // The value named colors is the 2dp elevation passed to Card, not a color set.
    val colors = CardDefaults.cardElevation(resolveDimen(space2dp))
    val cornerShape = RoundedCornerShape(resolveDimen(space8dp))

    Card(
        modifier = modifier,
        shape = cornerShape,
        elevation = colors,
    ) {
        // Order matters here: DimOverlay must come after the image so the gradient covers it, and
        // the text must come after the gradient so it is not dimmed.
        Box {
            val horizontalPadding: Dp = resolveDimen(space12dp)
            CustomAsyncImage(
                imageUrl = data.imageUrl,
                onImageFetched = onImageFetched
            )
            DimOverlay()
            // The chip is drawn only when chipData is present. Its type and text are copied into a
            // new ChipData for ChipView, and ChipView then picks the icon from that type.
            if (data.chipData != null) {
                Box(
                    modifier = Modifier
                        .padding(resolveDimen(space12dp))
                        .wrapContentWidth()
                        .wrapContentHeight()
                ) {
                    ChipView(
                        boxScope = this,
                        chipData = ChipData(
                            data.chipData.chipType,
                            data.chipData.chipText
                        )
                    )
                }
            }

            // The title sits at the bottom-start, over the darkest end of DimOverlay's gradient.
            Text(
                text = data.title,
                modifier = Modifier
                    .padding(horizontal = horizontalPadding, vertical = resolveDimen(space16dp))
                    .align(Alignment.BottomStart),
                style = textStyle
            )
            // PremiumChip fills the available width and aligns its badge to the end, so the badge
            // lands at the top-right, across from the type chip at the top-left.
            if (data.isContentLocked) {
                Box(
                    modifier = Modifier
                        .padding(resolveDimen(space12dp))
                        .wrapContentWidth()
                        .wrapContentHeight()
                ) {
                    PremiumChip(data.premiumText)
                }
            }
        }
    }
}

/**
 * Fills the parent Box and draws a vertical gradient from transparent at the top to tone28 at 40%
 * alpha at the bottom. This darkens the lower area where the card text is placed.
 */
@Composable
fun DimOverlay() {
    val gradientColors = listOf(
        Color.Transparent,
        Colors.tone28.copy(0.4f),
    )

    val gradientBrush = Brush.verticalGradient(gradientColors)

    Box(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .background(gradientBrush)
    )
}


/**
 * Standard card, sized by space290dp for height and space240dp for width, and drawn by
 * CustomShapeMediaCard with the DEFAULT type. The click area is always added. With a null
 * onCTAClicked a tap does nothing.
 */
@Composable
fun MediaCard(
    itemData: MediaCardData,
    onImageFetched: ((ImageData) -> Unit)? = null,
    onCTAClicked: (() -> Unit)? = null
) {
    val modifier = Modifier
        .height(resolveDimen(space290dp))
        .width(resolveDimen(space240dp))
    CustomShapeMediaCard(
        data = itemData,
        modifier = modifier.clickable {
            invokeOptionalAction(onCTAClicked)
        },
        onImageFetched = onImageFetched
    )
}

/**
 * Runs the callback only when one was given, so the clickable lambda can stay non-null.
 */
private fun invokeOptionalAction(onCTAClicked: (() -> Unit)?) {
    onCTAClicked?.invoke()
}

/**
 * One string, carouselCardType, sets both the size and the body. "Today_Media_Card_Large" gives a
 * 200 by 200 CustomShapeMediaCard in LARGE style. Any other string, for example
 * "Today_Media_Card_Large_Carousal_V2" passed from the lazy row, gives a card space360dp tall and
 * space200dp wide drawn by CarousalAdsMediaCard.
 */
@Composable
fun MediaCardLarge(
    itemData: MediaCardData,
    carouselCardType: String = "Today_Media_Card_Large",
    onImageFetched: ((ImageData) -> Unit)? = null,
    onCTAClicked: (() -> Unit)? = null
) {
    val heightSize = if (carouselCardType == "Today_Media_Card_Large") {
        resolveDimen(space200dp)
    } else {
        resolveDimen(space360dp)
    }
    val modifier = Modifier
        .height(heightSize)
        .width(resolveDimen(space200dp))
        .clickable {
            invokeOptionalLargeAction(onCTAClicked)
        }

    // Uses the same string test as heightSize, so the square size always goes with the LARGE
    // custom card.
    if (carouselCardType == "Today_Media_Card_Large") {
        CustomShapeMediaCard(
            data = itemData,
            modifier = modifier,
            mediaCardType = MediaCardType.LARGE,
            onImageFetched = onImageFetched
        )
    } else {
        CarousalAdsMediaCard(
            data = itemData,
            modifier = modifier,
            onImageFetched = onImageFetched
        )
    }
}

private fun invokeOptionalLargeAction(onCTAClicked: (() -> Unit)?) {
    onCTAClicked?.invoke()
}


/**
 * Lays out the title, a 4dp spacer and the LazyRow of cards. All click targets and impression data
 * come from carouselCardModel.
 */
@Composable
fun MediaCardLazyRowWithTextIcon(
    carouselCardModel: CarouselCardModel,
) {
    // Starting scroll target, taken from the index of the last visited card.
    var animateOnceToPosition = carouselCardModel.lastMediaCardVisitedNumber
    val lazyRowState = rememberLazyListState()
    var visibleItemsIndex: List<Int>? = null
    var visibleItemsIndexOnePixel: List<Int>? = null

    // Only V2 carousels with a non-zero target jump. The effect is keyed on true, so it runs once
    // each time this branch enters composition, and scrollToItem moves there at once with no
    // animation.
    if (carouselCardModel.carouselCardType == "Today_Media_Card_Large_Carousal_V2" && animateOnceToPosition != 0) {
        LaunchedEffect(key1 = true) {
            lazyRowState.scrollToItem(animateOnceToPosition)
            animateOnceToPosition = 0
        }
    }

    Column(
        modifier = Modifier
            .padding(start = 4.dp, top = 8.dp, bottom = 8.dp)
            .background(Color.White)
    ) {
        // The title row is left out when the model has no titleTextData.
        carouselCardModel.titleTextData?.let { titleTextData ->
            TitleTextComposable(
                carousalRowTitle = titleTextData,
            )
        }
        Spacer(
            Modifier
                .height(4.dp)
        )
        LazyRow(
            modifier = Modifier
                .padding(top = resolveDimen(space14dp)),
            state = lazyRowState,
            horizontalArrangement = Arrangement.spacedBy(resolveDimen(space12dp)),
        ) {
            // Before drawing, each card gets the carousel's cardPosition as a string in feedRank.
            // This changes the shared model objects each time the item composes.
            itemsIndexed(carouselCardModel.mediaCardList) { index, mediaCard ->
                mediaCard.feedRank = carouselCardModel.cardPosition.toString()
                // Every type except the two large strings uses the standard MediaCard. A tap sends
                // a MediaCardTileData with this item's index, and the carousel title falls back to
                // "" when missing.
                if (carouselCardModel.carouselCardType != "Today_Media_Card_Large" && carouselCardModel.carouselCardType != "Today_Media_Card_Large_Carousal_V2") {
                    MediaCard(itemData = mediaCard, onImageFetched = {
                        carouselCardModel.imageFetchListener?.onImageFetched(it)
                    }) {
                        mediaCard.onMediaCardClick?.invoke(
                            MediaCardTileData(
                                mediaData = mediaCard,
                                feedRank = carouselCardModel.cardPosition,
                                listIndex = index,
                                cardType = carouselCardModel.carouselCardType,
                                carouselTitle = carouselCardModel.titleTextData?.title ?: ""
                            )
                        )
                    }
                } else {
                    // Both large types go through MediaCardLarge, which picks the body by the type
                    // string.
                    MediaCardLarge(
                        itemData = mediaCard,
                        carouselCardType = carouselCardModel.carouselCardType,
                        onImageFetched = {
                            carouselCardModel.imageFetchListener?.onImageFetched(it)
                        }, onCTAClicked = {
                            if (mediaCard.chipData?.chipType == MediaCardMediaType.VIDEO) {
                                // Video cards skip MediaCardTileData and get the card and its
                                // index directly. Every other chip type, and cards with no chip,
                                // go to onMediaCardClick.
                                mediaCard.onVideoCardClicked?.invoke(mediaCard, index)
                            } else {
                                mediaCard.onMediaCardClick?.invoke(
                                    MediaCardTileData(
                                        mediaData = mediaCard,
                                        feedRank = carouselCardModel.cardPosition,
                                        listIndex = index,
                                        cardType = carouselCardModel.carouselCardType,
                                        carouselTitle = carouselCardModel.titleTextData?.title ?: ""
                                    )
                                )
                            }
                        }
                    )
                }
            }
        }

        // Visible items are only measured while the row is not scrolling
        if (!lazyRowState.isScrollInProgress) {
            // While scrolling, both lists stay null, because the vars are reset to null on each
            // composition. Reading isScrollInProgress here causes a recomposition when the scroll
            // stops, and the lists are measured then.
            visibleItemsIndex = lazyRowState.visibleItemsWithThreshold(threshold = 0.5f)
            visibleItemsIndexOnePixel = lazyRowState.layoutInfo.let { info ->
                info.visibleItemsInfo.filter {
                    // An item counts if any pixel of it overlaps the viewport. With a viewport of
                    // 0..1000, an item at offset -50 with size 60 ends at 10 > 0, so it counts. An
                    // item at offset 1000 fails 1000 < 1000, so it does not.
                    it.offset + it.size > info.viewportStartOffset && it.offset < info.viewportEndOffset
                }.map { it.index }
            }
        }

        // The impression is sent as cardPosition paired with (visible indices paired with the full
        // card list), so the receiver can map indices back to cards.
        LaunchedEffect(key1 = visibleItemsIndex) {
            // A null list (mid-scroll) sends nothing. Keys are compared by equality, so
            // recomposing with the same visible indices does not send the impression again.
            visibleItemsIndex?.let { visibleItems ->
                val impression = carouselCardModel.cardPosition to (visibleItems to carouselCardModel.mediaCardList)
                carouselCardModel.onMediaCardsIndexImpressed?.invoke(impression)
            }
        }

        // Same flow as above, but based on the one-pixel list and sent to the separate 1Px
        // callback.
        LaunchedEffect(key1 = visibleItemsIndexOnePixel) {
            visibleItemsIndexOnePixel?.let { visibleItems ->
                val impression = carouselCardModel.cardPosition to (visibleItems to carouselCardModel.mediaCardList)
                carouselCardModel.onMediaCardsIndex1PxImpressed?.invoke(impression)
            }
        }
    }
}

/**
 * A right-aligned badge. The drawable is painted with Crop behind the text so it covers the whole
 * padded box, and the box's size comes from the 12dp and 4dp padding around the text.
 */
@Composable
fun PremiumChip(premiumText: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.End)
                .paint(
                    painterResource(R.drawable.premium_chip_gradient_file),
                    contentScale = ContentScale.Crop
                )
                .wrapContentWidth()
                .wrapContentHeight()
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = resolveDimen(space12dp), vertical = resolveDimen(space4dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = premiumText,
                    style = chipTextStyle,
                )
            }
        }
    }
}

// Icon resource for the chip's media type
fun chipIconResId(mediaCardMediaType: MediaCardMediaType): Int {
    // Media types other than the four listed fall back to the article icon, so every chip gets an
    // icon.
    return when (mediaCardMediaType) {
        MediaCardMediaType.ARTICLE -> R.drawable.ic_article
        MediaCardMediaType.AUDIO -> R.drawable.ic_audio_icon
        MediaCardMediaType.VIDEO -> R.drawable.ic_video_icon
        MediaCardMediaType.RECIPES -> R.drawable.ic_recipe_icon
        else -> R.drawable.ic_article
    }
}


/**
 * A sponsored layout drawn over the image and gradient: a label, a headline of at most three lines
 * and, for non-expandable data, a white call-to-action button, all pushed to the bottom. An
 * optional icon sits at the top-end.
 */
@Composable
fun CarousalAdsMediaCard(
    data: MediaCardData,
    modifier: Modifier,
    onImageFetched: ((ImageData) -> Unit)? = null
) {
    val colors = CardDefaults.cardElevation(resolveDimen(space2dp))
    val cornerShape = RoundedCornerShape(resolveDimen(space8dp))
    Card(
        modifier = modifier,
        shape = cornerShape,
        elevation = colors,
    ) {
        Box {
            val horizontalPadding: Dp = resolveDimen(space20dp)
            CustomAsyncImage(
                imageUrl = data.imageUrl,
                onImageFetched = onImageFetched
            )
            DimOverlay()

            // The weight(1f) spacer takes all the height left over, which pushes the text block to
            // the bottom of the card.
            Column {
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    Text(
                        text = data.sponsoredLocalized,
                        modifier = Modifier.padding(horizontal = horizontalPadding),
                        style = chipTextStyle
                    )
                    // Headline vertical padding is 2dp when a button follows it and 8dp when the
                    // card is expandable and has no button.
                    Text(
                        text = data.headline, modifier = Modifier.padding(
                            horizontal = horizontalPadding, vertical = if (!data.isExpandable) {
                                resolveDimen(space2dp)
                            } else {
                                resolveDimen(space8dp)
                            }
                        ), maxLines = 3, style = largeTitleTextStyle
                    )

                    // The button's own onClick calls invokeCardAction, and this is separate from
                    // the clickable that MediaCardLarge puts on the whole card.
                    if (!data.isExpandable) {
                        Button(
                            onClick = {
                                invokeCardAction(data)
                            },
                            modifier = Modifier
                                .padding(horizontal = horizontalPadding, vertical = resolveDimen(space8dp))
                                .fillMaxWidth(),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color.White,
                                contentColor = Color.Black
                            ),
                        ) {
                            Text(text = data.callToAction)
                        }
                    }
                }
            }

            // The icon needs a non-empty URL and a positive ratio, because Compose's aspectRatio
            // rejects zero or negative values. The height is set to 32dp and the width follows the
            // ratio: a ratio of 2.0 gives 64dp wide.
            if (data.iconUrl.isNotEmpty() && data.iconAspectRatio > 0.0f) {
                Image(
                    painter = rememberAsyncImagePainter(data.iconUrl),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontalPadding)
                        .height(resolveDimen(space32dp))
                        .align(Alignment.TopEnd)
                        .aspectRatio(data.iconAspectRatio)
                        .heightIn(min = resolveDimen(space32dp)),
                    alignment = Alignment.TopEnd,
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }
}


/**
 * Sends the card's mediaCardId to the data's own onCTAClicked, and does nothing when that callback
 * is null.
 */
private fun invokeCardAction(data: MediaCardData) {
    val onCtaClicked = data.onCTAClicked
    onCtaClicked?.invoke(data.mediaCardId)
}


/**
 * Draws a pill: the modifier clips to a circle, fills it with tone02 and outlines it with the
 * shared border. A 14dp white-tinted icon chosen by chipIconResId sits 8dp before the chip text.
 */
@Composable
fun ChipView(
    boxScope: BoxScope? = null,
    chipData: ChipData
) {
    val modifier = Modifier
        .clip(CircleShape)
        .background(Colors.tone02)
        .border(
            border = border,
            shape = CircleShape
        )
        .wrapContentWidth()
        .wrapContentHeight()
    boxScope?.apply {
        modifier.align(Alignment.TopStart)
    }

    // The icon comes from the chip's media type, so unknown types show the article icon.
    val resId = chipIconResId(chipData.chipType)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.padding(horizontal = resolveDimen(space12dp), vertical = resolveDimen(space4dp)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(resId),
                contentDescription = null,
                modifier = Modifier.size(resolveDimen(space14dp)),
                tint = Color.White
            )
            Text(
                text = chipData.chipText,
                modifier = Modifier
                    .padding(start = resolveDimen(space8dp)),
                style = chipTextStyle
            )
        }


    }
}

/**
 * Loads imageUrl with Coil into an image that fills its parent, cropped to fit. The listener from
 * ImageRequestUtils is built from the same URL and callback, and a null onImageFetched is passed
 * on as is.
 */
@Composable
fun CustomAsyncImage(
    imageUrl: String,
    onImageFetched: ((ImageData) -> Unit)?
) {
    val modifier = Modifier
        .fillMaxSize()
    val context = LocalContext.current
    AsyncImage(
        model = ImageRequest.Builder(context)
            .listener(ImageRequestUtils.createCoilListener(imageUrl, onImageFetched))
            .data(imageUrl)
            .build(),
        contentDescription = null,
        modifier = modifier, contentScale = ContentScale.Crop
    )
}
