/*
 * Renders a scrollable premium article screen from a list of typed row items supplied by
 * ExpandedArticleViewModel. ExpandedArticleComposable watches the model's content state and, on
 * success, hands the list to ExpandedArticleScreen, which resets the scroll position and passes
 * the rows to ArticleContent. ArticleContent picks a composable for each row by its rowType and
 * casts the item to the matching model class, so a row's rowType and class must agree. User taps
 * and ad events go back to the view model through small top-level handlers: the header button
 * loads the previous article, the footer loads the next one, and a media card opens a chosen
 * article. Inline ad callbacks go to the model's ad loaders and click handlers.
 */
package com.hp.pregnancy.lite.premium.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.compose.custom.CustomSpacer
import com.hp.pregnancy.compose.custom.ImageComposable
import com.hp.pregnancy.compose.custom.LoadingScreen
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.headlineCentered
import com.hp.pregnancy.compose.resources.headlineMedium
import com.hp.pregnancy.compose.resources.subtitleRegular
import com.hp.pregnancy.compose.resources.titleMedium
import com.hp.pregnancy.compose.resources.weightRegularStyle
import com.hp.pregnancy.compose.resources.white
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.ads.AdData
import com.hp.pregnancy.lite.ads.AdExpandedData
import com.hp.pregnancy.lite.ads.AdUIData
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.hp.pregnancy.lite.premium.expandedArticle.ExpandedArticleViewModel
import com.hp.pregnancy.lite.premium.ui.model.BaseCardHeaderItem
import com.hp.pregnancy.lite.premium.ui.model.BaseCardListItem
import com.hp.pregnancy.lite.premium.ui.model.DisclaimerItem
import com.hp.pregnancy.lite.premium.ui.model.ExpandedSeriesRowTypes
import com.hp.pregnancy.lite.premium.ui.model.FooterArticleItem
import com.hp.pregnancy.lite.premium.ui.model.ImageWithTitleAndDescItem
import com.hp.pregnancy.lite.premium.ui.model.MediaCardSmallItem
import com.hp.pregnancy.lite.premium.ui.model.TitleDescAndSourcesItem
import com.hp.pregnancy.lite.weekly.models.CollapsibleContent
import com.hp.pregnancy.lite.weekly.ui.CollapsibleContentComposable
import com.philips.hp.cms.model.premiumcontent.ArticleScreenArg
import com.philips.uicomponent.composeui.listitems.MediaCardSmall
import com.philips.uicomponent.composeui.model.ImageData

/**
 * Draws every row of cardContent, in list order, in one column. The model is passed down only so
 * each row's callbacks and analytics can reach it.
 */
@Composable
fun ArticleContent(
    scrollState: ScrollState,
    cardContent: List<BaseCardListItem>,
    model: ExpandedArticleViewModel
) {
    // The scroll state comes from the caller, so ExpandedArticleScreen can move the column back to
    // the top.
    Column(
        modifier = Modifier
            .background(white)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The index is used only to look at the next row, which decides the spacing after a media
        // card.
        cardContent.forEachIndexed { index, item ->
            when (item.rowType) {
                ExpandedSeriesRowTypes.MEDIA_SMALL_ITEM -> {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // This cast throws ClassCastException if an item is tagged
                        // MEDIA_SMALL_ITEM but is not a MediaCardSmallItem. The same holds for
                        // each hard cast in the branches below.
                        val mediaCardItem = item as MediaCardSmallItem
                        // An image tap only sends an analytics event, and the ImageData for it is
                        // built from the tapped URL alone. A tap on the card itself opens that
                        // card's article.
                        MediaCardSmall(
                            mediaCardSmall = mediaCardItem.mediaCardSmallData,
                            onImageClick = { imageUrl ->
                                onMediaCardImageClicked(
                                    model,
                                    ImageData(imageUrl, "", "", "", "", "")
                                )
                            },
                            onClick = { onMediaCardClicked(model, item) }
                        )
                        // A run of consecutive media cards gets a single section spacer, placed
                        // after the last card in the run. For example, with rows [MEDIA, MEDIA,
                        // DIVIDER], no spacer follows the first card and one follows the second.
                        // The index + 1 check stops the lookahead from reading past the end when a
                        // card is the final row.
                        if (index + 1 != cardContent.size &&
                            cardContent[index + 1].rowType == ExpandedSeriesRowTypes.MEDIA_SMALL_ITEM
                        ) {
                        } else {
                            CustomSpacer(height = Dimens.sectionSpacing)
                        }
                    }
                }

                ExpandedSeriesRowTypes.DISCLAIMER -> {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A safe cast is used here, so an item of another class reaches
                        // DisclaimerTextComposable as null instead of throwing.
                        DisclaimerTextComposable(
                            disclaimerItem = item as? DisclaimerItem,
                            verticalPadding = getDimen(Dimens.standardSpacing),
                        )
                    }
                }

                ExpandedSeriesRowTypes.DIVIDER -> {
                    DividerItemComposable(padding = getDimen(Dimens.standardSpacing))
                }

                ExpandedSeriesRowTypes.TITLE_DESCRIPTION_SOURCES -> {
                    ArticleBodyItem(item as TitleDescAndSourcesItem, model)
                }

                ExpandedSeriesRowTypes.IMAGE_WITH_HEADER_TEXT_AND_BUTTON -> {
                    // The fixed headerImageHeight modifier is applied to the header image itself,
                    // inside ArticleHeaderItem. The screen argument decides whether the button
                    // shows a close icon or a back arrow. Either way, the button calls
                    // onHeaderButtonClicked.
                    ArticleHeaderItem(
                        item as BaseCardHeaderItem,
                        { onHeaderButtonClicked(model) },
                        modifier = Modifier
                            .height(getDimen(id = Dimens.headerImageHeight))
                            .fillMaxWidth(1f),
                        model.adContentAnalyticsUtil,
                        arg = model.articleScreenArg
                    )
                }

                ExpandedSeriesRowTypes.FOOTER_ARTICLE -> {
                    ArticleFooter(item as FooterArticleItem, model)
                }

                ExpandedSeriesRowTypes.YOU_MIGHT_LIKE -> {
                    // This heading takes no data from the item.
                    YouMightLike()
                }

                ExpandedSeriesRowTypes.IMAGE_WITH_TITLE_DESCRIPTION -> {
                    val imageWithTitleAndDescItem = item as ImageWithTitleAndDescItem
                    // The two spacing values are passed by position, in the order largeSpacing and
                    // then mediumSpacing.
                    CircularImageWithTitleAndDescriptionComposable(
                        imageWithTitleAndDescItem,
                        model.adContentAnalyticsUtil,
                        getDimen(id = Dimens.largeSpacing),
                        getDimen(id = Dimens.mediumSpacing)
                    )
                }

                else -> {
                    // A row type with no branch here is only logged and takes no space on screen.
                    Logger.debug("Invalid", "option")
                }
            }
        }
    }
}

/**
 * Callers must pass a MediaCardSmallItem, because the item is cast again here. The model receives
 * both the card's series content and whether the card is locked.
 */
fun onMediaCardClicked(
    model: ExpandedArticleViewModel,
    item: BaseCardListItem,
) {
    val mediaCardItem = item as MediaCardSmallItem
    model.showDesiredArticle(
        mediaCardItem.seriesMediaContent,
        mediaCardItem.mediaCardSmallData.isContentLocked
    )
}

/**
 * Only records the image for analytics; it does not change which article is shown.
 */
fun onMediaCardImageClicked(
    model: ExpandedArticleViewModel,
    imageData: ImageData
) {
    model.adContentAnalyticsUtil.trackImageLoad(imageData)
}

/**
 * Goes to the previous article whether the header shows a back arrow or a close icon.
 */
fun onHeaderButtonClicked(
    model: ExpandedArticleViewModel
) {
    model.showPreviousArticle()
}

/**
 * The opt-in is needed for testTagsAsResourceId, which is marked experimental in Compose UI.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ArticleFooter(item: FooterArticleItem, model: ExpandedArticleViewModel) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The footer has two parts: a title row, then a tappable image card that leads to the next
        // article.
        FooterHeader(item.footerLeftTitle, item.footerRightTitle)
        Box(
            modifier = Modifier
                .semantics {
                    testTag = "expandedseries.up_next_article"
                    // Makes the test tag visible to UI test tools as a view resource id.
                    testTagsAsResourceId = true
                }
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(onClick = { onFooterClicked(model) })
        ) {

            // The image has a fixed height. The caption box and the chevron below are aligned to
            // its bottom edge inside the same Box.
            ImageComposable(
                imageUrl = item.footerImage.imageURL,
                modifier = Modifier
                    .height(height = 485.dp)
                    .fillMaxWidth(),
                adContentAnalyticsUtil = model.adContentAnalyticsUtil,
            )
            // A 70% black rounded panel sits over the bottom of the image so the caption stays
            // readable on any picture. Its minimum height uses the cornerRadius dimension.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(getDimen(id = Dimens.smallSpacing))
                    .fillMaxWidth()
                    .heightIn(min = getDimen(id = Dimens.cornerRadius))
                    .clip(RoundedCornerShape(getDimen(id = Dimens.sectionSpacing)))
                    .background(
                        Color.Black.copy(alpha = 0.7f),
                    )
            ) {
                // The caption is limited to two lines and ends with an ellipsis. Its end padding
                // uses textEndPadding, while start, top and bottom use mediumSpacing.
                Text(
                    text = item.footerText,
                    modifier = Modifier.padding(
                        start = getDimen(Dimens.mediumSpacing),
                        top = getDimen(Dimens.mediumSpacing),
                        end = getDimen(Dimens.textEndPadding),
                        bottom = getDimen(Dimens.mediumSpacing)
                    ),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = titleMedium
                )
            }
            // This chevron is the last child of the Box, so it is drawn on top of both the image
            // and the caption panel at the bottom-end corner.
            Image(
                painter = painterResource(id = R.drawable.right_chevron),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        end = getDimen(Dimens.mediumSpacing),
                        bottom = getDimen(Dimens.iconEndPadding)
                    ),
                contentScale = ContentScale.Crop
            )
        }

    }
}

/**
 * The whole footer image area is clickable, not only the chevron, and every tap asks the model for
 * the next article.
 */
fun onFooterClicked(model: ExpandedArticleViewModel) {
    model.showNextArticle()
}

/**
 * Stacks the header image, a gradient strip, the back or close button, and an optional title. The
 * modifier parameter sizes only the image, not the outer Box, so the overlays are laid out against
 * the image's bounds.
 */
@Composable
fun ArticleHeaderItem(
    headerItem: BaseCardHeaderItem,
    onIconClicked: () -> Unit,
    modifier: Modifier,
    adContentAnalyticsUtil: AdContentAnalyticsUtil,
    arg: ArticleScreenArg? = null
) {
    Box(
        modifier = Modifier,
    ) {
        ImageComposable(
            headerItem.headerImage.imageURL,
            modifier,
            adContentAnalyticsUtil = adContentAnalyticsUtil
        )
        // The strip fades from 25% black to white, top to bottom. requiredHeight forces the
        // headerHeight size even if the parent's constraints are tighter.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .requiredHeight(getDimen(id = Dimens.headerHeight))
                .background(
                    Brush.verticalGradient(
                        colors = listOf(Color.Black.copy(alpha = 0.25f), Color.White)
                    )
                )
        )
        // The button sits at the top-start corner, offset by mediumSpacing and headerSpacing, with
        // a square size of iconSize.
        IconButton(
            onClick = { onIconClicked() },
            modifier = Modifier
                .padding(
                    start = getDimen(id = Dimens.mediumSpacing),
                    top = getDimen(id = Dimens.headerSpacing)
                )
                .height(getDimen(Dimens.iconSize))
                .width(getDimen(Dimens.iconSize))
                .clickable(onClick = { onIconClicked() })
                .align(Alignment.TopStart),
            enabled = true
        ) {
            // Close icon when the screen asks for it, back arrow otherwise
            val icon = if (arg?.shouldShowCloseIcon == true) {
                headerItem.closeIconImage
            } else {
                // A null arg also ends up here, because the safe call yields null, and null is not
                // equal to true.
                headerItem.backButtonImage
            }
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        }
        // An empty header text draws no title at all, not a blank line.
        if (headerItem.headerText.isNotEmpty()) {
            Text(
                text = headerItem.headerText,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(
                        vertical = getDimen(id = Dimens.headerSpacing),
                        horizontal = getDimen(id = Dimens.textStartPadding)
                    ),
                color = white,
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                style = weightRegularStyle
            )
        }

    }
}

@Composable
fun ExpandedArticleComposable(
    viewModel: ExpandedArticleViewModel,
) {
    // Each new value from contentUiState causes recomposition, which picks the screen below.
    val uiState by viewModel.contentUiState.collectAsState()

    // The Success value is cast without a check to a list of BaseCardListItem. Individual elements
    // are cast to their concrete classes only later, row by row. Any state that is neither Success
    // nor Loading is logged and draws nothing.
    when (uiState) {
        is UIState.Success<*> -> ExpandedArticleScreen(
            (uiState as UIState.Success<List<BaseCardListItem>>).value,
            viewModel
        )

        is UIState.Loading -> LoadingScreen()
        else -> Logger.debug("Invalid", "State")
    }
}

/**
 * Unlike the Loading branch above, which replaces the whole screen, this composable keeps the
 * article composed and can add a loader on top of it.
 */
@Composable
internal fun ExpandedArticleScreen(
    screenItems: List<BaseCardListItem>,
    viewModel: ExpandedArticleViewModel
) {
    val scrollState = rememberScrollState()
    // With Unit as the key, the effect runs once each time this composable enters composition. It
    // does not run again when screenItems changes while the screen stays shown.
    LaunchedEffect(Unit) {
        scrollState.animateScrollTo(0)
    }
    // stateEvent starts as Idle until the flow emits. A Loading value from it adds the loader
    // after the content.
    val overlayState by viewModel.stateEvent.collectAsState(UIState.Idle)
    // Dynamic Article Content
    ArticleContent(scrollState, screenItems, viewModel)
    if (overlayState is UIState.Loading) {
        LoadingScreen(true)
    }
}

@Composable
fun FooterHeader(leftTitle: String, rightTitle: String) {
    // The left title has weight 1f, so it fills the space left over after the right title takes
    // its natural width. A long left title wraps instead of pushing the right title off the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = getDimen(id = Dimens.smallSpacing),
                end = getDimen(id = Dimens.smallSpacing),
                bottom = getDimen(id = Dimens.smallSpacing)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = leftTitle,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
            style = headlineCentered
        )
        Text(
            text = rightTitle,
            modifier = Modifier.wrapContentWidth(),
            textAlign = TextAlign.Right,
            style = headlineMedium
        )
    }
}

@Composable
fun YouMightLike() {
    // The heading text comes from a string resource, not from the row item.
    Box(
        modifier = Modifier.padding(
            start = getDimen(id = Dimens.smallSpacing),
            bottom = getDimen(id = Dimens.smallSpacing)
        )
    ) {
        Text(
            text = stringResource(id = R.string.you_might_like),
            textAlign = TextAlign.Start,
            style = headlineCentered
        )
    }
}

@Composable
fun ArticleBodyItem(item: TitleDescAndSourcesItem, model: ExpandedArticleViewModel) {
    // Lays out the title, then the markdown body with its inline ad, then an optional collapsed
    // sources section. The bottom gap is largeSpacing when sources are present and sectionSpacing
    // when they are not.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = getDimen(id = Dimens.smallSpacing),
                top = getDimen(Dimens.mediumSpacing),
                end = getDimen(id = Dimens.smallSpacing)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = item.titleText,
            style = headlineCentered
        )
        // An empty Spacer with bottom padding takes up exactly that padding as height.
        Spacer(modifier = Modifier.padding(bottom = getDimen(Dimens.mediumSpacing)))
        // Four ad callbacks are wired to the model. sendImpression goes to loadInlineAd, and
        // sendViewableImpression goes to loadEndAd; both go through handlers that need
        // item.adCommon. The two custom click callbacks are forwarded unchanged.
        articleBodyMarkDownWithAd(
            item.bodyContentInlineAd, AdUIData(
                adCommon = item.adCommon,
                adManagerAdView = item.adManagerAdView,
                sendImpression = {
                    onAdVisibilityChanged(item, model, it)
                },
                sendViewableImpression = {
                    onAdClickStateChanged(item, model, it)
                },
                onCustomExpandedAdClick = {
                    onExpandedAdLoaded(model, it)
                },
                onCustomAdClick = {
                    onAdDataLoaded(model, it)
                }
            ), model.adContentAnalyticsUtil
        )
        Spacer(modifier = Modifier.padding(bottom = getDimen(Dimens.smallSpacing)))
        if (item.sourcesText.isNotEmpty()) {
            // The sources section starts collapsed each time it is composed. Its body is rendered
            // as markdown in the subtitle style.
            CollapsibleContentComposable(
                CollapsibleContent(
                    isExpandedInitially = false,
                    title = stringResource(id = R.string.sources)
                ), {
                    markdownTextCompose(
                        item.sourcesText,
                        style = subtitleRegular
                    )
                }
            )
            Spacer(modifier = Modifier.padding(bottom = getDimen(Dimens.largeSpacing)))
        } else Spacer(modifier = Modifier.padding(bottom = getDimen(Dimens.sectionSpacing)))
    }
}

/**
 * Does nothing when the item has no adCommon. Otherwise it passes the callback's boolean, together
 * with the ad's templateId and adCommon, to loadInlineAd.
 */
fun onAdVisibilityChanged(
    item: TitleDescAndSourcesItem,
    model: ExpandedArticleViewModel,
    it: Boolean
) {
    val adCommon = item.adCommon
    if (adCommon != null) model.loadInlineAd(
        it, adCommon.templateId, adCommon
    )
}

/**
 * Follows the same null rule as onAdVisibilityChanged, but calls loadEndAd instead of
 * loadInlineAd.
 */
fun onAdClickStateChanged(
    item: TitleDescAndSourcesItem,
    model: ExpandedArticleViewModel,
    it: Boolean
) {
    val adCommon = item.adCommon
    if (adCommon != null) model.loadEndAd(
        it, adCommon.templateId, adCommon
    )
}

/**
 * Passes the expanded ad data to the model unchanged.
 */
private fun onExpandedAdLoaded(model: ExpandedArticleViewModel, adExpandedData: AdExpandedData) {
    model.onCustomExpandedAdClick(adExpandedData)
}

/**
 * Passes the tapped ad's data to the model unchanged.
 */
private fun onAdDataLoaded(model: ExpandedArticleViewModel, adData: AdData) {
    model.onCustomAdClick(adData)
}
