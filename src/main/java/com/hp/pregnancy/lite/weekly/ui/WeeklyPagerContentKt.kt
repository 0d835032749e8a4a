/*
 * Renders one weekly overview page as a vertically scrolling list of markdown body sections with
 * inline ads, "read next" cards and collapsible snippets, and sends clicks, ad load and visibility
 * changes and toggles to WeeklyOverviewViewModel. WeeklyPagerContent owns the list scroll state.
 * It jumps to the top unless the view model has set isContentReady, and when it leaves composition
 * it reports the final scroll position and the height of the visible items for time tracking. The
 * two collapsible composables each keep a local expanded flag, seeded from the model, and pass
 * only icon-driven toggles to onToggle. The 3D model and size cards scale their fonts from a 405dp
 * reference width, and both unit labels share one font-size state.
 */
package com.hp.pregnancy.lite.weekly.ui

import android.content.Context
import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.robotoFamily
import com.hp.pregnancy.compose.resources.bodySmallMedium
import com.hp.pregnancy.compose.resources.titleBoldLarge
import com.hp.pregnancy.compose.resources.subtitleRegular
import com.hp.pregnancy.compose.resources.bodyMediumAccent
import com.hp.pregnancy.compose.resources.white
import com.hp.pregnancy.compose.resources.translucentDark
import com.hp.pregnancy.compose.resources.tomato
import com.hp.pregnancy.compose.utils.scaleDownTextSize
import com.hp.pregnancy.fetus3d.Fetus3DOnDemandResourceManager
import com.hp.pregnancy.lite.ads.AdData
import com.hp.pregnancy.lite.ads.AdExpandedData
import com.hp.pregnancy.lite.ads.AdUIData
import com.hp.pregnancy.lite.premium.ui.markdownTextCompose
import com.hp.pregnancy.lite.premium.ui.articleBodyMarkDownWithAd
import com.hp.pregnancy.lite.weekly.WeeklyOverviewViewModel
import com.hp.pregnancy.lite.weekly.models.CollapsibleContent
import com.hp.pregnancy.lite.weekly.models.WeeklyOverviewBodyItem
import com.hp.pregnancy.lite.weekly.models.WeeklyOverviewReadNextItem
import com.hp.pregnancy.lite.weekly.models.WeeklyOverviewSnippetItem
import com.hp.pregnancy.lite.weekly.models.WeightLengthData
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.cms.utils.CmsImageApiUtils
import com.philips.uicomponent.composeui.listitems.MediaCardSmall
import com.philips.uicomponent.composeui.model.MediaCardSmallData
import com.philips.uicomponent.composeui.space14dp
import com.philips.uicomponent.composeui.space24dp
import com.philips.uicomponent.models.base.ImageRes

/**
 * Renders nothing when text is null, and an empty list gives an empty white column. The when has
 * no else branch, so items that are not body, read-next or snippet items take no space in the
 * list.
 */
@Composable
fun WeeklyPagerContent(text: List<Any>?, viewModel: WeeklyOverviewViewModel) {
    val isBodyAdCollapsed = remember { mutableStateOf(false) }
    text?.let { bodyItems ->
        val scrollState =
            rememberSaveable(saver = LazyListState.Saver, key = "weeklyVerticalScrollState") {
                createWeeklyScrollState()
            }

        val textMeasurer = rememberTextMeasurer()

        // Runs once each time this list enters composition. A restored position is kept only when
        // the view model flagged the content as ready. The flag is cleared afterwards, so the next
        // entry scrolls back to the top unless the flag is set again.
        LaunchedEffect(Unit) {
            if (!viewModel.isContentReady) {
                scrollState.scrollToItem(0)
            }
            viewModel.isContentReady = false
        }

        // derivedStateOf reads layoutInfo, so the sum follows the items currently laid out, partly
        // visible ones included. For example, visible items of 400, 600 and 300 px give 1300.
        val visibleItemsHeight = remember {
            derivedStateOf {
                scrollState.sumItemSizes()
            }
        }

        // The dispose callback reads the scroll state once, at the moment the page leaves
        // composition. It passes the first visible index, its pixel offset and the current visible
        // height sum to trackTimeSpent.
        DisposableEffect(Unit) {
            onDispose {
                viewModel.trackTimeSpent(
                    scrollState.firstVisibleItemIndex,
                    scrollState.firstVisibleItemScrollOffset,
                    visibleItemsHeight.value
                )
            }
        }

        LazyColumn(
            modifier = Modifier
                .background(white)
                .fillMaxSize(), state = scrollState
        ) {
            // No item key is given, so items are matched by position when the list changes.
            itemsIndexed(bodyItems) { _, item ->
                when (item) {
                    is WeeklyOverviewBodyItem -> WeeklyBodyText(item, viewModel)
                    is WeeklyOverviewReadNextItem -> WeeklyBodyReadNext(viewModel, item)
                    is WeeklyOverviewSnippetItem -> WeeklyBodySnippet(item, viewModel)
                }
            }

        }
    }
}

/**
 * Collapsible composable for ad reference content.
 */
@Composable
fun CollapsibleAdReferenceComposable(
    collapsibleContent: CollapsibleContent,
    content: @Composable () -> Unit,
    padding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = getDimen(space14dp)),
    onToggle: (Boolean) -> Unit = {}
) {
    // Manage expanded/collapsed state - initialize from model's isExpanded flag
    val isExpanded = remember { mutableStateOf(collapsibleContent.isExpanded()) }

    // Rotate the icon to 180° when expanded and back to 0° when collapsed
    val rotationAngle by animateFloatAsState(
        targetValue = if (isExpanded.isStateTrue()) 180f else 0f,
        animationSpec = tween(durationMillis = 500),
        label = ""
    )

    // Main layout: Title + Icon, then animated content below
    Column(
        modifier = Modifier.padding(padding)
    ) {
        // Title + Expand/Collapse Icon Row
        Row(
            modifier = Modifier.padding(vertical = getDimen(Dimens.rowVerticalPadding)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Unlike the snippet variant, the title has no weight, so the icon sits directly after
            // the title text rather than at the row's end.
            Text(
                text = collapsibleContent.title,
                modifier = Modifier.padding(end = 0.dp),
                style = titleBoldLarge
            )
            // The icon flips the flag and reports the new value to onToggle. The icon turns to
            // 180° while expanded.
            IconButton(onClick = { isExpanded.toggleExpandedAndNotify(onToggle) }, modifier = Modifier.size(getDimen(space24dp))) {
                Image(
                    painter = painterResource(collapsibleContent.iconExpandedId),
                    contentDescription = "Expand/Collapse",
                    modifier = Modifier.rotate(rotationAngle)
                )
            }
        }

        // Animated visibility of the content
        AnimatedVisibility(
            visible = isExpanded.isStateTrue(),
        ) {
            // Tapping the open content collapses it through the non-notifying toggle, so onToggle
            // hears only icon taps. The flag is remembered without a key, so a new
            // collapsibleContent in the same slot keeps the old expanded value.
            Box(
                modifier = Modifier
                    .clickable { isExpanded.toggleAdReferenceState() }
                    .padding(bottom = getDimen(Dimens.itemSpacing))
            ) {
                content()
            }
        }
    }
}

/**
 * Creates a fresh state at index 0 with offset 0. It is used only when rememberSaveable has no
 * saved value.
 */
private fun createWeeklyScrollState(): LazyListState = LazyListState()

/**
 * Writing the MutableState schedules recomposition of every reader of the flag.
 */
private fun writeBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * The flag is written before onToggle runs, so the callback receives the value after the toggle.
 * For example, a collapsed section reports true.
 */
private fun MutableState<Boolean>.toggleExpandedAndNotify(onToggle: (Boolean) -> Unit) {
    writeBooleanState(this, !isStateTrue())
    onToggle(isStateTrue())
}

/**
 * Flips the flag without calling any callback.
 */
private fun MutableState<Boolean>.toggleAdReferenceState() {
    writeBooleanState(this, !isStateTrue())
}

/**
 * Compares with true, so the result is true only for a stored true value.
 */
private fun MutableState<Boolean>.isStateTrue(): Boolean = this.value == true

/**
 * Adds up the main-axis pixel size of each laid-out item. The result is 0 before the first layout
 * or when no item is visible.
 */
private fun LazyListState.sumItemSizes(): Int =
    layoutInfo.visibleItemsInfo.sumOf { itemInfo -> itemInfo.size }

/**
 * Same layout as the ad reference variant, plus a label between the title and the icon that names
 * the action for the current state. The title takes the remaining width through weight(1F), which
 * pushes the label and icon to the end of the row.
 */
@Composable
fun CollapsibleContentComposable(
    collapsibleContent: CollapsibleContent,
    content: @Composable () -> Unit,
    padding: PaddingValues = PaddingValues(0.dp, 0.dp),
    onToggle: (Boolean) -> Unit = {}
) {
    // Manage expanded/collapsed state - initialize from model's isExpanded flag
    val isExpanded = remember { mutableStateOf(collapsibleContent.isExpanded()) }

    // Determine which text ID to use based on expanded state
    val textId = if (isExpanded.isContentExpanded()) {
        // When expanded, the label shows the model's expanded-state string resource.
        collapsibleContent.textExpandedId
    } else {
        // When collapsed, the label shows the model's collapsed-state string resource.
        collapsibleContent.textCollapsedId
    }

    // Animate rotation from 0° to 180° and back
    val rotationAngle by animateFloatAsState(
        targetValue = if (isExpanded.isContentExpanded()) 0f else 180f,
        animationSpec = tween(durationMillis = 500),
        label = ""
    )

    // Main layout: Title + Icon, then animated content below
    Column(
        modifier = Modifier.padding(padding)
    ) {
        // Title + Expand/Collapse Icon Row
        Row(
            modifier = Modifier.padding(vertical = getDimen(Dimens.rowVerticalPadding)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = collapsibleContent.title,
                modifier = Modifier.weight(1F),
                style = bodyMediumAccent
            )
            // When textId changes, the old and new labels cross-fade instead of switching at once.
            AnimatedContent(
                targetState = textId,
                transitionSpec = { contentFadeTransform() },
                label = ""
            ) { targetTextId ->
                Text(text = stringResource(targetTextId))
            }
            // The icon toggles the flag and notifies. The rotation mapping here is the reverse of
            // the ad reference variant: 0° while expanded and 180° while collapsed.
            IconButton(onClick = { isExpanded.toggleContentExpanded(onToggle) }) {
                Image(
                    painter = painterResource(collapsibleContent.iconExpandedId),
                    contentDescription = "Expand/Collapse",
                    modifier = Modifier.rotate(rotationAngle)
                )
            }
        }

        // Animated visibility of the content
        AnimatedVisibility(
            visible = isExpanded.isContentExpanded(),
        ) {
            // Tapping the expanded body collapses it without notifying onToggle, so any view model
            // state set through onToggle is not updated by this tap.
            Box(
                modifier = Modifier
                    .clickable { isExpanded.toggleContentState() }
                    .padding(bottom = getDimen(Dimens.itemSpacing))
            ) {
                content()
            }
        }
    }
}

/**
 * Writes the flag used by CollapsibleContentComposable, which triggers recomposition of the label,
 * rotation and visibility.
 */
private fun writeContentExpanded(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Writes the flag first and then reports the post-toggle value, in the same order as the ad
 * reference toggle.
 */
private fun MutableState<Boolean>.toggleContentExpanded(onToggle: (Boolean) -> Unit) {
    writeContentExpanded(this, !isContentExpanded())
    onToggle(isContentExpanded())
}

/**
 * Flips the flag with no callback. This path is used for taps on the open content.
 */
private fun MutableState<Boolean>.toggleContentState() {
    writeContentExpanded(this, !isContentExpanded())
}

/**
 * Compares with true, so the result is true only for a stored true value.
 */
private fun MutableState<Boolean>.isContentExpanded(): Boolean = this.value == true

/**
 * Both fades run together over 500 ms. SizeTransform(clip = false) lets a longer or shorter label
 * resize the slot without being cut off during the change.
 */
private fun AnimatedContentTransitionScope<Int>.contentFadeTransform(): ContentTransform {
    return (fadeIn(animationSpec = tween(durationMillis = 500)) togetherWith fadeOut(
        animationSpec = tween(durationMillis = 500)
    )) using SizeTransform(clip = false)
}

/**
 * The caller's modifier, typically an alignment, comes first and chevronPadding is added after it,
 * so the padding sits inside the aligned position.
 */
@Composable
fun ExpandChevronIcon(iconRes: Int, modifier: Modifier) {
    Image(
        painter = painterResource(iconRes),
        contentDescription = "Expand chevron",
        modifier = modifier.padding(getDimen(Dimens.chevronPadding))
    )
}

/**
 * Puts the weight block above the length block inside the size card column. The shared unit font
 * size starts at 18sp scaled by screen width.
 */
@Composable
private fun LengthWeightDataComposable(updatedWeeklyLengthAndWeightData: WeightLengthData, context: Context) {
    // Adjust font sizes based on screen width
    // Base sizes are defined for 405dp width and scale proportionally with the screen width
    val configuration = LocalConfiguration.current
    val baseScreenWidth = 405f
    // For example, a 360dp-wide screen gives 360 / 405 ≈ 0.889, so the unit font starts near 16sp.
    val scaleFactor = configuration.screenWidthDp.toFloat() / baseScreenWidth

    // Track the unit font size so we can shrink-to-fit within the available width.
    val unitFontSize = remember { mutableStateOf((18.sp * scaleFactor)) }

    // Both calls get the same unitFontSize state, so a size written by one unit label also applies
    // to the other. The state is remembered without a key, so a later change in screen width
    // within the same composition does not reset it.
    ValueWithUnitComposable(
        value = updatedWeeklyLengthAndWeightData.weightValue,
        unit = updatedWeeklyLengthAndWeightData.weightUnit,
        subtitleString = context.getString(com.hp.pregnancy.lite.R.string.weight),
        unitFontSizeState = unitFontSize
    )

    ValueWithUnitComposable(
        value = updatedWeeklyLengthAndWeightData.lengthValue,
        unit = updatedWeeklyLengthAndWeightData.lengthUnit,
        subtitleString = context.getString(com.hp.pregnancy.lite.R.string.length),
        unitFontSizeState = unitFontSize
    )
}

/**
 * Draws two equal-width square cards side by side: the 3D model image on the left and the weight
 * and length guide on the right. Each has a chevron in its top-end corner and a click handler that
 * passes the page index to the view model.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ThreeDModelAndSizeComposable(
    weightLengthData: WeightLengthData,
    imageUrl: String,
    localPoseImageUri: Uri?,
    index: Int,
    viewModel: WeeklyOverviewViewModel
) {
    val context = LocalContext.current
    val childModifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(
            start = getDimen(Dimens.cardHorizontalPadding),
            end = getDimen(Dimens.cardHorizontalPadding),
            top = getDimen(Dimens.innerSpacing),
            bottom = getDimen(Dimens.itemSpacing)
        )
    val openUrl = CmsImageApiUtils.ensureScheme(imageUrl)
    // A local pose image URI, when present, is used instead of the remote URL. The placeholder
    // drawable shows while the image loads or when no image is available.
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(localPoseImageUri ?: openUrl)
        .placeholder(com.hp.pregnancy.lite.R.drawable.ic_3d_placeholder)

    Row(
        modifier = childModifier,
        horizontalArrangement = Arrangement.spacedBy(15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) on both boxes splits the row width equally after the 15dp gap.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .semantics {
                    // testTagsAsResourceId exposes this tag as a resource id, so UI tests can find
                    // the card by it.
                    testTag = "weekly_3d_model"
                    testTagsAsResourceId = true
                }
                .clickable {
                    // The model variant is read when the card is clicked, not during composition,
                    // and is passed to onThreeDModelClicked together with the page index.
                    val themeStamp = viewModel.getFetusModelVariant(context)
                    viewModel.onThreeDModelClicked(index, themeStamp)
                }
        ) {
            AsyncImage(
                model = imageRequest.build(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxSize()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(getDimen(space14dp)))
            )
            ExpandChevronIcon(
                com.hp.pregnancy.lite.R.drawable.ic_3d_chevron,
                Modifier.align(Alignment.TopEnd)
            )
        }
        // The translucent rounded background is drawn before the click modifier, so the whole
        // rounded card is tappable.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .background(
                    color = translucentDark,
                    shape = RoundedCornerShape(getDimen(space14dp))
                )
                .semantics {
                    testTag = "weekly_size_guide"
                    testTagsAsResourceId = true
                }
                .clickable { viewModel.onSizeGuideClicked(index) }
        ) {
            // aspectRatio(1f) keeps the size card square, which matches the image card next to it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(getDimen(space14dp)))
                    .padding(bottom = getDimen(Dimens.sizeCardBottomPadding))
            ) {
                LengthWeightDataComposable(weightLengthData, context)
            }
            // The chevron is placed after the column, so it is drawn on top of the text.
            ExpandChevronIcon(
                com.hp.pregnancy.lite.R.drawable.ic_size_chevron,
                Modifier.align(Alignment.TopEnd)
            )
        }
    }
}

/**
 * Draws a large value followed by its unit on one baseline row, and a subtitle line below it. All
 * font sizes scale by screen width over 405dp.
 */
@Composable
fun ValueWithUnitComposable(
    value: String,
    unit: String,
    subtitleString: String,
    unitFontSizeState: MutableState<TextUnit>
) {
    // Adjust font sizes based on screen width
    // Base sizes are defined for 405dp width and scale proportionally with the screen width
    val configuration = LocalConfiguration.current
    val baseScreenWidth = 405f
    val scaleFactor = configuration.screenWidthDp.toFloat() / baseScreenWidth
    // For example, at 405dp the scale is 1, the value line height is 46.8sp and the value font is
    // 36sp. The unit uses the same line height, so both texts share vertical metrics.
    val valueLineHeight = 46.8.sp * scaleFactor

    // The value text is cut to one line with an ellipsis. After each layout, the unit text stores
    // the result of scaleDownTextSize, applied to its current size, in the shared state. A changed
    // size triggers another composition with the new size.
    Row(
        modifier = Modifier.padding(top = getDimen(Dimens.innerSpacing))
    ) {
        // Large value text (36sp base)
        Text(
            text = value,
            modifier = Modifier
                .padding(
                    top = getDimen(Dimens.itemSpacing),
                    start = getDimen(Dimens.cardHorizontalPadding)
                )
                .align(Alignment.Bottom),
            style = TextStyle(
                color = tomato,
                fontSize = (36.sp * scaleFactor),
                fontWeight = FontWeight.Bold,
                fontFamily = robotoFamily,
                lineHeight = valueLineHeight
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // Smaller unit text (18sp base)
        Text(
            text = unit,
            modifier = Modifier
                .padding(
                    top = getDimen(Dimens.itemSpacing),
                    start = getDimen(Dimens.innerSpacing),
                    end = getDimen(Dimens.innerSpacing),
                    bottom = 3.dp
                )
                .align(Alignment.Bottom),
            fontSize = unitFontSizeState.value,
            style = TextStyle(
                color = tomato,
                fontSize = unitFontSizeState.value,
                fontWeight = FontWeight.Bold,
                fontFamily = robotoFamily,
                lineHeight = valueLineHeight
            ),
            onTextLayout = { textLayoutResult ->
                unitFontSizeState.value = scaleDownTextSize(textLayoutResult, unitFontSizeState.value, 1)
            }
        )
    }

    // Description text below with padding
    Text(
        text = subtitleString,
        modifier = Modifier.padding(
            start = getDimen(Dimens.cardHorizontalPadding),
            end = getDimen(Dimens.cardHorizontalPadding)
        ),
        fontSize = 16.sp * scaleFactor,
        lineHeight = 22.4.sp * scaleFactor,
        style = bodySmallMedium
    )
}

/**
 * Renders one markdown body section with its optional inline ad, horizontally padded. All ad
 * callbacks are routed to the view model through the helpers below.
 */
@Composable
internal fun WeeklyBodyText(
    body: WeeklyOverviewBodyItem,
    showAds: WeeklyOverviewViewModel
) {
    articleBodyMarkDownWithAd(
        bodyContentInlineAd = body.bodyContentInlineAd,
        adUiData = AdUIData(
            adCommon = body.adCommon,
            sendImpression = { loaded -> onBodyAdLoadChanged(body, showAds, loaded) },
            sendViewableImpression = { visible ->
                onBodyAdVisibilityChanged(
                    body,
                    showAds,
                    visible
                )
            },
            onCustomExpandedAdClick = { data -> onAdExpanded(showAds, data) },
            onCustomAdClick = { data -> onAdDataSelected(showAds, data) }
        ),
        adContentAnalyticsUtil = showAds.getAdContentAnalytics(),
        modifier = Modifier.padding(horizontal = getDimen(Dimens.bodyHorizontalPadding))
    )
}

/**
 * Ignored when the item has no adCommon. Otherwise it forwards the loaded flag with the ad id and
 * ad data to requestAd.
 */
private fun onBodyAdLoadChanged(
    body: WeeklyOverviewBodyItem,
    showAds: WeeklyOverviewViewModel,
    isLoaded: Boolean
) {
    body.adCommon?.let { adCommon ->
        showAds.requestAd(isLoaded, adCommon.adId, adCommon)
    }
}

/**
 * Ignored when the item has no adCommon. Otherwise it forwards visibility changes to
 * requestAdRefresh, keyed by the ad id.
 */
private fun onBodyAdVisibilityChanged(
    body: WeeklyOverviewBodyItem,
    showAds: WeeklyOverviewViewModel,
    isVisible: Boolean
) {
    body.adCommon?.let { adCommon ->
        showAds.requestAdRefresh(isVisible, adCommon.adId, adCommon)
    }
}

/**
 * Forwards expanded-ad clicks unchanged.
 */
private fun onAdExpanded(
    showAds: WeeklyOverviewViewModel,
    data: AdExpandedData
) {
    showAds.onCustomExpandedAdClick(data)
}

/**
 * Forwards custom ad clicks unchanged.
 */
private fun onAdDataSelected(showAds: WeeklyOverviewViewModel, data: AdData) {
    showAds.onCustomAdClick(data)
}

/**
 * Shows a small media card for the suggested next article. A tap logs analytics first and then
 * asks the view model to navigate.
 */
@Composable
internal fun WeeklyBodyReadNext(
    viewModel: WeeklyOverviewViewModel,
    bodyReadNext: WeeklyOverviewReadNextItem
) {
    // The premium flag is used for both premium and locked, so every premium article appears
    // locked. The image comes only from the URL, and the resource id is 0.
    val mediaCardSmallData = MediaCardSmallData(
        contentImage = ImageRes(0, imageURL = bodyReadNext.readNext.image),
        contentTitle = bodyReadNext.readNext.title,
        mediaCardId = bodyReadNext.readNext.destinationCmsId,
        isContentPremium = bodyReadNext.readNext.isPremium,
        isContentLocked = bodyReadNext.readNext.isPremium
    )
    // The card's id is the destination CMS id, which is also the id passed to tracking and
    // navigation on click.
    MediaCardSmall(
        mediaCardSmall = mediaCardSmallData,
        onClick = {
            val rowId = bodyReadNext.readNext.destinationCmsId
            val versionString = bodyReadNext.readNext.publishedVersion
            val versionParam = if (versionString.isEmpty()) {
                // An empty published version is replaced by NOT_FETCHED's raw value, so tracking
                // never receives an empty string.
                AnalyticsValue.NOT_FETCHED.rawValue
            } else {
                // A non-empty published version is passed to tracking as it is.
                versionString
            }
            viewModel.trackArticleNavigation(
                rowId,
                versionParam
            )
            viewModel.onReadNextClicked(
                bodyReadNext.readNext.destinationCmsId
            )
        }
    )
}

/**
 * The snippet item itself is passed as the CollapsibleContent, so its own expanded flag, title and
 * string and icon ids drive the section. Its markdown body is shown only while expanded.
 */
@Composable
internal fun WeeklyBodySnippet(
    snippetData: WeeklyOverviewSnippetItem,
    viewModel: WeeklyOverviewViewModel
) {
    CollapsibleContentComposable(
        collapsibleContent = snippetData,
        content = {
            markdownTextCompose(
                snippetData.snippet.body,
                style = subtitleRegular
            )
        },
        padding = PaddingValues(horizontal = getDimen(Dimens.bodyHorizontalPadding)),
        onToggle = { expanded -> onSnippetToggle(viewModel, snippetData, expanded) }
    )
}

/**
 * Called only from the icon toggle. It records the new expanded state in the view model under the
 * snippet's type.
 */
private fun onSnippetToggle(
    viewModel: WeeklyOverviewViewModel,
    snippetData: WeeklyOverviewSnippetItem,
    expanded: Boolean
) {
    viewModel.setSnippetVisible(snippetData.snippet.type, expanded)
}
