/*
 * Renders a scrollable pregnancy-care support screen from view model state: a header block with a
 * remote hero image, a close control, a headline and a subheadline, followed by rows built from
 * the page list. Two state flows are collected from the view model, and the screen recomposes
 * whenever either emits. Page entries are routed by runtime type: PageItem entries become section
 * headings and Resource entries become tappable cards. Back navigation and link taps go to an
 * optional interactor, so with a null interactor the controls still show but taps do nothing.
 */
package com.hp.pregnancy.lite.pregnancycare

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.hp.pregnancy.compose.custom.ExpandedCardItem
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.bodySmallRegular
import com.hp.pregnancy.compose.resources.blushRed
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.titleBold
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.pregnancycare.viewmodel.PregnancyCareSupportViewModel
import com.philips.hp.cms.model.pregnancycare.PageItem
import com.philips.hp.cms.model.pregnancycare.Resource

@Composable
internal fun PregnancyCareExpandedScreen(
    viewModel: PregnancyCareSupportViewModel,
    interactor: PregnancyCareExpandedScreenInteractor?,
) {
    // Reading through the delegate subscribes this composable, so a new supportData or pages value
    // redraws the header and list.
    val supportData by viewModel.supportData.collectAsState()
    val items by viewModel.pages.collectAsState()

    LazyColumn(
        modifier = Modifier
            .background(blushRed)
            .padding(
                bottom = getDimen(Dimens.mediumSpacing)
            )
            .fillMaxSize()
    ) {
        // The whole header sits in one lazy item, so it scrolls away with the content rather than
        // staying pinned.
        item {
            // Box stacks its children in order, so the close button drawn after the image overlays
            // the image's top-start corner.
            Box {

                HeaderImage(supportData.pageImage)
                Image(
                    painterResource(R.drawable.close_btn),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            start = getDimen(Dimens.mediumSpacing),
                            top = getDimen(Dimens.closeButtonTopSpacing)
                        )
                        .size(getDimen(Dimens.closeButtonSize))
                        .clickable {
                            interactor?.navigateBack()
                        })
            }
            HeaderText(
                text = supportData.pageHeadline,
                modifier = Modifier.padding(
                    start = getDimen(Dimens.standardSpacing),
                    top = getDimen(Dimens.standardSpacing),
                    end = getDimen(Dimens.standardSpacing),
                ),
            )
            SubHeadingText(
                text = supportData.pageSubHeadline,
                modifier = Modifier.padding(
                    start = getDimen(Dimens.standardSpacing),
                    top = getDimen(Dimens.subHeadingTopSpacing),
                    end = getDimen(Dimens.standardSpacing),
                ),
            )
        }

        // The index is ignored and no key is given, so rows are identified by position. Entries
        // matching neither branch produce no row.
        itemsIndexed(items) { _, item ->
            when (item) {

                is PageItem -> {
                    HeaderListItem(item)
                }

                is Resource -> {
                    // A Resource with a null name is skipped entirely, so its link cannot be
                    // opened from this screen.
                    item.resourceName?.let {
                        ExpandedCardItem(
                            it,
                            {
                                // The link is read from this row's item when the tap happens and
                                // is passed unchanged.
                                interactor?.onLinkClicked(item.resourceLink)
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * The section heading is always drawn. The subheading appears only when it is non-null, and it
 * alone carries bottom spacing.
 */
@Composable
fun HeaderListItem(item: PageItem) {
    HeaderText(
        text = item.sectionHeading,
        modifier = Modifier.padding(
            start = getDimen(Dimens.standardSpacing),
            top = getDimen(Dimens.itemTopSpacing),
            end = getDimen(Dimens.standardSpacing),
        ),
    )
    item.subHeading?.let {
        SubHeadingText(
            text = it,
            modifier = Modifier.padding(
                start = getDimen(Dimens.standardSpacing),
                top = getDimen(Dimens.subHeadingTopSpacing),
                end = getDimen(Dimens.standardSpacing),
                bottom = getDimen(Dimens.subHeadingBottomSpacing),
            ),
        )
    }
}

@Composable
private fun HeaderImage(
    imageUrl: String,
) {
    val context = LocalContext.current

    // A fixed 375dp height with Crop scaling fills the width and trims any overflow, so the header
    // height does not depend on the image's proportions.
    Image(
        modifier = Modifier
            .height(375.dp)
            .fillMaxWidth(),
        painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(context).data(imageUrl).apply {
                // The same local drawable is used for both loading and failure, so a broken or
                // slow URL looks the same as an image still loading.
                placeholder(R.drawable.pregnancy_care_support_header)
                error(R.drawable.pregnancy_care_support_header)
            }.build()
        ),
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun SubHeadingText(
    text: String,
    modifier: Modifier,
) {
    Text(text = text, modifier = modifier, style = bodySmallRegular)
}

/**
 * Identical to SubHeadingText except for the text style, which sets headings apart from body text.
 */
@Composable
private fun HeaderText(
    text: String,
    modifier: Modifier,
) {
    Text(text = text, modifier = modifier, style = titleBold)
}
