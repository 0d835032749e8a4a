/*
 * Draws a screen header: a title that takes the spare width and a round 40sdp profile avatar at
 * the end of the same row. The avatar is the profile bitmap when one is set; otherwise it is a
 * pale grey circle showing the first name in white. Both avatar forms call onProfileIconClick when
 * tapped. The gradientTitle flag switches the title to a larger gradient-filled style, changes the
 * row's bottom padding and adds a divider under the row. isSearchEntryPresent only affects that
 * bottom padding.
 */
package com.hp.pregnancy.lite.premium.ui.items

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.paleGrey
import com.hp.pregnancy.compose.resources.robotoFamily
import com.hp.pregnancy.compose.resources.captionRegular
import com.hp.pregnancy.compose.resources.white
import com.hp.pregnancy.compose.resources.titleBold
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.premium.ui.model.ToolbarUIData

@Composable
fun ToolbarItem(
    toolbarUIData: ToolbarUIData,
    isSearchEntryPresent: Boolean,
    onProfileIconClick: () -> Unit,
) {
    // A gradient title builds its own style: a linear gradient over titleGradientColors, with
    // Clamp repeating the edge colors past the gradient's ends. A plain title reuses the shared
    // titleBold style.
    val textStyle = if (toolbarUIData.gradientTitle) {
        TextStyle(
            brush = Brush.linearGradient(
                colors = toolbarUIData.titleGradientColors,
                tileMode = TileMode.Clamp
            ),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = robotoFamily,
            lineHeight = 36.4.sp
        )
    } else {
        titleBold
    }

    // Branch order sets precedence. With both flags true the padding is 10dp, not 16dp, because
    // the search check runs first. With neither flag set it falls back to 20dp.
    val bottomPadding = if (isSearchEntryPresent) {
        getDimen(R.dimen.dpui_10dp)
    } else if (toolbarUIData.gradientTitle) {
        getDimen(R.dimen.dpui_16dp)
    } else {
        getDimen(R.dimen.common_20dp)
    }
    Row(
        modifier = Modifier
            .padding(
                start = getDimen(R.dimen.dpui_16dp),
                top = getDimen(R.dimen.dpui_16dp),
                end = getDimen(R.dimen.dpui_16dp),
                bottom = bottomPadding
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // weight(1f) gives the title all width left after the fixed 40sdp avatar, which pushes the
        // avatar to the row's end.
        Text(
            modifier = Modifier.weight(1f),
            text = toolbarUIData.title,
            style = textStyle,

            )
        val profileImage = toolbarUIData.profileImage
        // Reading the property into a local once lets this null check smart-cast it for the bitmap
        // argument.
        if (profileImage != null) {
            // Crop scaling fills the circle without distortion. A null contentDescription leaves
            // the avatar without an accessibility label.
            Image(
                modifier = Modifier
                    .size(getDimen(R.dimen._40sdp))
                    .clip(CircleShape)
                    .clickable {
                        onProfileIconClick()
                    },
                bitmap = profileImage,
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        } else {
            // Fallback avatar showing the first name when there is no profile image
            Box(
                modifier =
                    Modifier
                        .size(getDimen(R.dimen._40sdp))
                        .clip(CircleShape)
                        .background(paleGrey)
                        .clickable {
                            onProfileIconClick()
                        },
                contentAlignment = Alignment.Center,
            ) {
                // The explicit 20sp size and white color take precedence over the matching values
                // in captionRegular.
                Text(
                    text = toolbarUIData.profileFirstName,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center,
                    color = white,
                    style = captionRegular,
                )
            }
        }
    }
    // The divider is emitted after the Row as a sibling, not inside it, so the caller's layout
    // decides where it sits. It is a 2dp pale grey line drawn only for gradient titles.
    if (toolbarUIData.gradientTitle) {
        Divider(
            modifier = Modifier
                .padding(bottom = getDimen(R.dimen.common_20dp)),
            thickness = getDimen(R.dimen.common_2dp),
            color = paleGrey,
        )
    }
}
