package com.philips.uicomponent.composeui.listitems

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.philips.uicomponent.composeui.Colors
import com.philips.uicomponent.composeui.model.ImageData
import com.philips.uicomponent.composeui.model.MediaCardData
import com.philips.uicomponent.composeui.model.TitleTextData
import com.philips.uicomponent.composeui.resolveDimen
import com.philips.uicomponent.composeui.space1dp

/**
 * The items of a content feed's rows: a topic or week-by-week entry is the regular media card, an
 * album entry the large one, and a row heading the carousel title.
 */
@Composable
fun MediaCardData.TopicItem(onImageFetchDone: (ImageData) -> Unit, onClick: () -> Unit) =
    MediaCard(itemData = this, onImageFetched = onImageFetchDone, onCTAClicked = onClick)

@Composable
fun MediaCardData.AlbumCardItem(onImageFetchSuccess: (ImageData) -> Unit, onClick: () -> Unit) =
    MediaCardLarge(itemData = this, onImageFetched = onImageFetchSuccess, onCTAClicked = onClick)

@Composable
fun AlbumMediaCard(data: MediaCardData, onImageClick: (ImageData) -> Unit, onCardClick: () -> Unit) =
    data.AlbumCardItem(onImageClick, onCardClick)

@Composable
fun Title(title: String) = TitleTextComposable(TitleTextData(title))

/**
 * The list divider under the names its callers use; all draw DividerComposable.
 */
@Composable
fun Divider(modifier: Modifier = Modifier, color: Color = Colors.tone01, thickness: Dp = resolveDimen(space1dp)) =
    DividerComposable(modifier, color, thickness)

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = resolveDimen(space1dp), color: Color = Colors.tone01) =
    DividerComposable(modifier, color, thickness)

@Composable
fun ListDivider(modifier: Modifier = Modifier, color: Color = Colors.tone01, thickness: Dp = resolveDimen(space1dp)) =
    DividerComposable(modifier, color, thickness)
